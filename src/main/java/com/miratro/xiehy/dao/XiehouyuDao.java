package com.miratro.xiehy.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.miratro.base.tools.DeCode;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "XIEHOUYU".
 */
public class XiehouyuDao extends AbstractDao<Xiehouyu, Long> {

    public static final String TABLENAME = "XIEHOUYU";

    /**
     * Properties of entity Xiehouyu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sbclassify = new Property(1, String.class, "sbclassify", false, "SBCLASSIFY");
        public final static Property Question = new Property(2, String.class, "question", false, "QUESTION");
        public final static Property Answer = new Property(3, String.class, "answer", false, "ANSWER");
        public final static Property Store = new Property(4, String.class, "store", false, "STORE");
        public final static Property Classify = new Property(5, String.class, "classify", false, "CLASSIFY");
        public final static Property Banswer = new Property(6, String.class, "banswer", false, "BANSWER");
    }

    public XiehouyuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"XIEHOUYU\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"SBCLASSIFY\" TEXT," + // 1: sbclassify
                "\"QUESTION\" TEXT," + // 2: question
                "\"ANSWER\" TEXT," + // 3: answer
                "\"STORE\" TEXT," + // 4: store
                "\"CLASSIFY\" TEXT," + // 5: classify
                "\"BANSWER\" TEXT);"); // 6: banswer
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"XIEHOUYU\"";
        db.execSQL(sql);
    }

    /**
     * The entity's getters decode answer and banswer, so they are encoded again here: the columns
     * keep their stored form.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, Xiehouyu entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindText(stmt, 2, entity.getSbclassify());
        bindText(stmt, 3, entity.getQuestion());
        bindText(stmt, 4, DeCode.encode(entity.getAnswer()));
        bindText(stmt, 5, entity.getStore());
        bindText(stmt, 6, entity.getClassify());
        bindText(stmt, 7, DeCode.encode(entity.getBanswer()));
    }

    private static void bindText(SQLiteStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Xiehouyu readEntity(Cursor cursor, int offset) {
        Xiehouyu entity = new Xiehouyu();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Xiehouyu entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSbclassify(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setQuestion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAnswer(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStore(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClassify(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBanswer(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected Long updateKeyAfterInsert(Xiehouyu entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Xiehouyu entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
