/*
 * Keeps a search history capped at maxSize rows in the greenDAO table. addData upserts by search
 * name, then trims the oldest rows by date when the total row count exceeds the cap. getTopTenData
 * reads the newest entries of one type, and clearData deletes those entries. The singleton takes
 * its DAO from GreenDaoManager's session once; if that fails, the DAO stays null and
 * getTopTenData, getTotalCount, addData, delTimeMin and deleteData return empty, zero or false.
 */
package com.talvirio.lifeseller.greendao.dao;

import com.talvirio.lifeseller.greendao.GreenDaoManager;
import com.talvirio.lifeseller.greendao.dao.imp.SearchShopsHistoryEntityDao;
import com.talvirio.lifeseller.greendao.entity.SearchShopsHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 *  搜索历史
 */
public class SearchShopsDaoHelper {
    private static SearchShopsDaoHelper instance;
    private SearchShopsHistoryEntityDao searchShopsHistoryEntityDao;

    private final int maxSize = 10;

    private SearchShopsDaoHelper() {
        try {
            searchShopsHistoryEntityDao = GreenDaoManager.getInstance().getDaoSession().getSearchShopsHistoryEntityDao();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The DAO is fetched once, when the instance is built, so sessions created later by
     * GreenDaoManager.getNewSession are not picked up here.
     */
    public static SearchShopsDaoHelper getInstance() {
        if (instance == null) {
            instance = new SearchShopsDaoHelper();
        }
        return instance;
    }

    public List<SearchShopsHistoryEntity> getTopTenData(int type) {
        if (searchShopsHistoryEntityDao != null) {
            return searchShopsHistoryEntityDao.queryBuilder().
                            orderDesc(SearchShopsHistoryEntityDao.Properties.Date).
                            where(SearchShopsHistoryEntityDao.Properties.Type.eq(type)).
                            limit(maxSize).build().list();
        } else {
            return new ArrayList<SearchShopsHistoryEntity>();
        }
    }

    public boolean addData(SearchShopsHistoryEntity entity) {
        if (searchShopsHistoryEntityDao != null && entity != null) {
            // Matches existing rows by search name regardless of type. If a row exists, its id is
            // reused so that save updates it; otherwise a null id makes save insert a new row.
            List<SearchShopsHistoryEntity> data = searchShopsHistoryEntityDao.queryBuilder().where(SearchShopsHistoryEntityDao.Properties.SearchName.eq(entity.getSearchName())).list();
            searchShopsHistoryEntityDao.save(new SearchShopsHistoryEntity(data.size() == 0 ? null : data.get(0).getId(), entity.getSearchName(), entity.getDate(), entity.getType()));
            // The cap counts rows of every type together: with 10 rows stored, adding an 11th new
            // name makes the count 11 and removes the oldest row.
            if (getTotalCount() > maxSize) {
                delTimeMin();
            }
            return true;
        } else {
            return false;
        }
    }

    public long getTotalCount() {
        if (searchShopsHistoryEntityDao == null) {
            return 0;
        }
        return searchShopsHistoryEntityDao.queryBuilder().buildCount().count();
    }

    public boolean delTimeMin() {
        if (searchShopsHistoryEntityDao != null) {
            List<SearchShopsHistoryEntity> data = searchShopsHistoryEntityDao.queryBuilder().orderAsc(SearchShopsHistoryEntityDao.Properties.Date).build().list();
            int count = data.size();
            if (count > maxSize) {
                // Deletes the count minus maxSize oldest rows; for example, 13 rows removes
                // indices 0 to 2.
                for (int i = 0; i < count - maxSize; i++) {
                    deleteData(data.get(i).getId());
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public boolean deleteData(Long id) {
        if (searchShopsHistoryEntityDao != null) {
            searchShopsHistoryEntityDao.deleteByKey(id);
            return true;
        } else {
            return false;
        }
    }

    /**
     *  清除搜索数据
     * @param type
     */
    public void clearData(int type){
        // Deletes at most maxSize of the newest rows of this type, which covers all of them as
        // long as the cap holds.
        List<SearchShopsHistoryEntity> data = getTopTenData(type);
        searchShopsHistoryEntityDao.deleteInTx(data);
    }
}
