package com.miratro.xiehy.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "INFO".
 */
public class InfoDao extends AbstractDao<Info, Long> {

    public static final String TABLENAME = "INFO";

    /**
     * Properties of entity Info.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Classify = new Property(1, String.class, "classify", false, "CLASSIFY");
        public final static Property Sbclassify = new Property(2, String.class, "sbclassify", false, "SBCLASSIFY");
        public final static Property Cursor = new Property(3, int.class, "cursor", false, "CURSOR");
        public final static Property Total = new Property(4, int.class, "total", false, "TOTAL");
    }

    public InfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"CLASSIFY\" TEXT," + // 1: classify
                "\"SBCLASSIFY\" TEXT," + // 2: sbclassify
                "\"CURSOR\" INTEGER NOT NULL ," + // 3: cursor
                "\"TOTAL\" INTEGER NOT NULL );"); // 4: total
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Info entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String classify = entity.getClassify();
        if (classify != null) {
            stmt.bindString(2, classify);
        }

        String sbclassify = entity.getSbclassify();
        if (sbclassify != null) {
            stmt.bindString(3, sbclassify);
        }
        stmt.bindLong(4, entity.getCursor());
        stmt.bindLong(5, entity.getTotal());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Info readEntity(Cursor cursor, int offset) {
        Info entity = new Info();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Info entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClassify(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSbclassify(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCursor(cursor.getInt(offset + 3));
        entity.setTotal(cursor.getInt(offset + 4));
    }

    @Override
    protected Long updateKeyAfterInsert(Info entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Info entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
