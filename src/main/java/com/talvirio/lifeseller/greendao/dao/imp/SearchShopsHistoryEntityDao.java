/*
 * Maps SearchShopsHistoryEntity to the SEARCH_SHOPS_HISTORY_ENTITY table for greenDAO. Properties
 * names the four columns by index, createTable and dropTable issue the DDL, bindValues writes an
 * entity into statement slots 1 to 4, and readEntity and readKey read cursor columns back in the
 * same order from an offset. After an insert, updateKeyAfterInsert copies the SQLite row id into
 * the entity, which hasKey then reports, so later saves update the row instead of inserting a new
 * one.
 */
package com.talvirio.lifeseller.greendao.dao.imp;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.talvirio.lifeseller.greendao.entity.SearchShopsHistoryEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "SEARCH_SHOPS_HISTORY_ENTITY".
*/
public class SearchShopsHistoryEntityDao extends AbstractDao<SearchShopsHistoryEntity, Long> {

    public static final String TABLENAME = "SEARCH_SHOPS_HISTORY_ENTITY";

    /**
     * Properties of entity SearchShopsHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 must match the column order in createTable and the cursor offsets in
         * readEntity; only Id is the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SearchName = new Property(1, String.class, "searchName", false, "SEARCH_NAME");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
    }


    public SearchShopsHistoryEntityDao(DaoConfig config) {
        super(config);
    }
    
    public SearchShopsHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // A true ifNotExists yields CREATE TABLE IF NOT EXISTS, so creating the table again does
        // not throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_SHOPS_HISTORY_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SEARCH_NAME\" TEXT," + // 1: searchName
                "\"DATE\" INTEGER NOT NULL ," + // 2: date
                "\"TYPE\" INTEGER NOT NULL );"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_SHOPS_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchShopsHistoryEntity entity) {
        // Clearing first matters on a reused statement, because a null id or name then leaves its
        // slot unbound, meaning NULL, rather than holding the previous entity's value; a null id
        // lets AUTOINCREMENT assign one.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(2, searchName);
        }
        // Date and type are primitives, so they are always bound, matching their NOT NULL columns.
        stmt.bindLong(3, entity.getDate());
        stmt.bindLong(4, entity.getType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchShopsHistoryEntity entity) {
        // Performs the same binding as the DatabaseStatement overload, for the raw Android
        // SQLiteStatement path.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(2, searchName);
        }
        stmt.bindLong(3, entity.getDate());
        stmt.bindLong(4, entity.getType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a cursor; for example, an offset
        // of 0 reads _id from the first column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SearchShopsHistoryEntity readEntity(Cursor cursor, int offset) {
        SearchShopsHistoryEntity entity = new SearchShopsHistoryEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // searchName
            cursor.getLong(offset + 2), // date
            cursor.getInt(offset + 3) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SearchShopsHistoryEntity entity, int offset) {
        // Refills an existing entity in place, using the same column order and null handling as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSearchName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SearchShopsHistoryEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SearchShopsHistoryEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchShopsHistoryEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
