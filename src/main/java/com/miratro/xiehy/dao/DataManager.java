/*
 * Lazily created singleton that wraps the two DAOs with list queries and upserts. The first
 * getInstance call keeps its context, fetches the DaoSession from the application class and stores
 * both DAOs in static fields; later calls ignore their argument and return the same instance. Each
 * query builds a fresh QueryBuilder whose conditions are joined by AND, and loads every match into
 * memory.
 */
package com.miratro.xiehy.dao;

import android.content.Context;

import com.miratro.xiehy.XieApp;

import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

public class DataManager {

    private static final String TAG = "DataManager";
    private static DataManager instance = null;
    private static Context mContext = null;
    private static XiehouyuDao mXieDao = null;
    private static InfoDao mInfoDao = null;

    private DataManager() {
    }

    public static DataManager getInstance(Context context) {
        if (instance == null) {
            instance = new DataManager();
            mContext = context;
            DaoSession daoSession = XieApp.getDaoSession(mContext);
            mXieDao = daoSession.getXiehouyuDao();
            mInfoDao = daoSession.getInfoDao();
        }
        return instance;
    }

    public List<Xiehouyu> getAllFromDB() {
        QueryBuilder<Xiehouyu> qb = mXieDao.queryBuilder();
        return qb.list();
    }

    /**
     * Matches sbclassify and skips rows whose answer column is NULL; getcListbyClassify below
     * filters on the same field without the null check.
     */
    public List<Xiehouyu> getgListbyClassify(String classify) {
        QueryBuilder<Xiehouyu> qb = mXieDao.queryBuilder();
        qb.where(XiehouyuDao.Properties.Sbclassify.eq(classify), XiehouyuDao.Properties.Answer.isNotNull());
        return qb.list();
    }

    /**
     * Same answer filter as above, but on the classify column instead of sbclassify.
     */
    public List<Xiehouyu> getgListBigClassify(String classify) {
        QueryBuilder<Xiehouyu> qb = mXieDao.queryBuilder();
        qb.where(XiehouyuDao.Properties.Classify.eq(classify), XiehouyuDao.Properties.Answer.isNotNull());
        return qb.list();
    }

    public List<Xiehouyu> getcListbyClassify(String classify) {
        QueryBuilder<Xiehouyu> qb = mXieDao.queryBuilder();
        qb.where(XiehouyuDao.Properties.Sbclassify.eq(classify));
        return qb.list();
    }

    /**
     * likes is used as a raw SQL LIKE pattern, so the caller supplies the wildcards, e.g. "%abc%"
     * for a substring match.
     */
    public List<Xiehouyu> getLikeFromDB(String likes) {
        QueryBuilder<Xiehouyu> qb = mXieDao.queryBuilder();
        qb.where(XiehouyuDao.Properties.Question.like(likes));
        return qb.list();
    }

    public void updateDb(List<Xiehouyu> entities) {
        // Each entity is inserted or replaces the row with the same key, all inside one
        // transaction.
        mXieDao.insertOrReplaceInTx(entities);
    }

    /**
     * Both Info lookups return every matching row; callers pick from the list themselves.
     */
    public List<Info> getInfoList(String classify) {
        QueryBuilder<Info> qb = mInfoDao.queryBuilder();
        qb.where(InfoDao.Properties.Classify.eq(classify));
        return qb.list();
    }

    public List<Info> getsbInfoList(String classify) {
        QueryBuilder<Info> qb = mInfoDao.queryBuilder();
        qb.where(InfoDao.Properties.Sbclassify.eq(classify));
        return qb.list();
    }

    public void updateInfo(Info entity) {
        mInfoDao.insertOrReplace(entity);
    }

    public void updateInfo(List<Info> entities) {
        mInfoDao.insertOrReplaceInTx(entities);
    }

}
