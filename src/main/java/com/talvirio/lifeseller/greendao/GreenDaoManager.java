/*
 * Lazily builds one process-wide greenDAO database named greendao, opens it writable on the first
 * getInstance call, and keeps a DaoMaster plus the current DaoSession.
 */
package com.talvirio.lifeseller.greendao;

import com.talvirio.lifeseller.SellerApplication;
import com.talvirio.lifeseller.greendao.dao.imp.DaoMaster;
import com.talvirio.lifeseller.greendao.dao.imp.DaoSession;

/**
 * 单例
 */
public class GreenDaoManager {

    private DaoMaster mDaoMaster;
    private DaoSession mDaoSession;


    public static GreenDaoManager getInstance(){
        return SingelInstanceHolder.INSTANCE;
    }

    /**
     * The JVM initialises this holder class only on first access, so the manager is built once, at
     * the first getInstance call, under class-initialisation locking.
     */
    private static class SingelInstanceHolder{
        private static final GreenDaoManager INSTANCE = new GreenDaoManager();
    }

    private GreenDaoManager(){
        initDB();
    }

    private void initDB(){
        // The application instance serves as the Context, so it must already exist before
        // getInstance is first called.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(SellerApplication.getInstance(),"greendao");
        mDaoMaster = new DaoMaster(helper.getWritableDatabase());//数据库可写状态
        mDaoSession = mDaoMaster.newSession();//封装dao单例管理器
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    public void clearCache() {
    }

    /**
     * Replaces the stored session, so later getDaoSession calls return the new one, while DAOs
     * taken from the old session go on referencing it.
     */
    public DaoSession getNewSession() {
        mDaoSession = mDaoMaster.newSession();
        return mDaoSession;
    }
}
