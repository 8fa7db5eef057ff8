/*
 * Builds one greenDAO session over an open SQLite database. For each of the two entity types it
 * clones the shared DaoConfig, gives the clone an identity scope of the requested type, creates
 * the DAO on that clone and registers it under its entity class. Callers reach the DAOs through
 * the getters, and clear() empties both identity caches.
 */
package com.miratro.xiehy.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig xiehouyuDaoConfig;
    private final DaoConfig infoDaoConfig;

    private final XiehouyuDao xiehouyuDao;
    private final InfoDao infoDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from the config held in the shared
        // map; a map without this entry throws NullPointerException here.
        xiehouyuDaoConfig = daoConfigMap.get(XiehouyuDao.class).clone();
        xiehouyuDaoConfig.initIdentityScope(type);

        infoDaoConfig = daoConfigMap.get(InfoDao.class).clone();
        infoDaoConfig.initIdentityScope(type);

        xiehouyuDao = new XiehouyuDao(xiehouyuDaoConfig, this);
        infoDao = new InfoDao(infoDaoConfig, this);

        registerDao(Xiehouyu.class, xiehouyuDao);
        registerDao(Info.class, infoDao);
    }
    
    public void clear() {
        // Only the cached entity instances are dropped; database rows are untouched.
        xiehouyuDaoConfig.getIdentityScope().clear();
        infoDaoConfig.getIdentityScope().clear();
    }

    public XiehouyuDao getXiehouyuDao() {
        return xiehouyuDao;
    }

    public InfoDao getInfoDao() {
        return infoDao;
    }

}
