/*
 * Holds the session-level DAO for the search history table. It clones the shared config for that
 * DAO, gives the clone an identity scope of the requested type, builds the DAO against this
 * session, and registers it by entity class so that generic session calls can find it.
 */
package com.talvirio.lifeseller.greendao.dao.imp;

import com.talvirio.lifeseller.greendao.entity.SearchShopsHistoryEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchShopsHistoryEntityDaoConfig;

    private final SearchShopsHistoryEntityDao searchShopsHistoryEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        searchShopsHistoryEntityDaoConfig = daoConfigMap.get(SearchShopsHistoryEntityDao.class).clone();
        searchShopsHistoryEntityDaoConfig.initIdentityScope(type);

        searchShopsHistoryEntityDao = new SearchShopsHistoryEntityDao(searchShopsHistoryEntityDaoConfig, this);

        registerDao(SearchShopsHistoryEntity.class, searchShopsHistoryEntityDao);
    }
    
    /**
     * Empties only the identity-scope cache, not any table rows, so later reads load entities from
     * the database again.
     */
    public void clear() {
        searchShopsHistoryEntityDaoConfig.clearIdentityScope();
    }

    public SearchShopsHistoryEntityDao getSearchShopsHistoryEntityDao() {
        return searchShopsHistoryEntityDao;
    }

}
