/*
 * Sets up the greenDAO database, whose only table is the search history. The constructor registers
 * SearchShopsHistoryEntityDao so its config lands in daoConfigMap, and each newSession hands that
 * map and the database to a fresh DaoSession. The open helpers pass SCHEMA_VERSION to the SQLite
 * helper: a new database gets every table created, and a version change in DevOpenHelper drops and
 * recreates them.
 */
package com.talvirio.lifeseller.greendao.dao.imp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of schema version 1: knows the DAO classes and makes sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this makes existing databases go through onUpgrade on their next open.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so a call on a database that already has the table does
        // not fail.
        SearchShopsHistoryEntityDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        SearchShopsHistoryEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(SearchShopsHistoryEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope caches loaded entities by key within the session, so reading the same row
        // twice gives the same object.
        return newSession(IdentityScopeType.Session);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database is first opened.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // false, because a brand-new database cannot hold the table yet.
            createAllTables(db, false);
        }
    }

    /**
     * On a schema change it drops every table and creates them again, losing the history.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
