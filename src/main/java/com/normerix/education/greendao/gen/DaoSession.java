/*
 * Builds one database session that owns a data-access object for each of three entity types:
 * DBContentEntity, DBKnowledgeEntity and DBTitlteEntity. The constructor copies each DaoConfig
 * from the supplied map and gives the copy its own identity scope of the requested type. It then
 * builds the DAO on that copy and registers the DAO against its entity class. clear() later
 * empties exactly those three scopes.
 */
package com.normerix.education.greendao.gen;

import com.normerix.education.entitys.DBContentEntity;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.normerix.education.entitys.DBTitlteEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig dBContentEntityDaoConfig;
    private final DaoConfig dBKnowledgeEntityDaoConfig;
    private final DaoConfig dBTitlteEntityDaoConfig;

    private final DBContentEntityDao dBContentEntityDao;
    private final DBKnowledgeEntityDao dBKnowledgeEntityDao;
    private final DBTitlteEntityDao dBTitlteEntityDao;

    /**
     * The map must hold an entry for each of the three DAO classes. Cloning each config means that
     * scoping or clearing this session's configs leaves the map's originals untouched.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        dBContentEntityDaoConfig = daoConfigMap.get(DBContentEntityDao.class).clone();
        dBContentEntityDaoConfig.initIdentityScope(type);

        dBKnowledgeEntityDaoConfig = daoConfigMap.get(DBKnowledgeEntityDao.class).clone();
        dBKnowledgeEntityDaoConfig.initIdentityScope(type);

        dBTitlteEntityDaoConfig = daoConfigMap.get(DBTitlteEntityDao.class).clone();
        dBTitlteEntityDaoConfig.initIdentityScope(type);

        // Each DAO is created only after its config has an identity scope, so the DAO picks that
        // scope up from the config.
        dBContentEntityDao = new DBContentEntityDao(dBContentEntityDaoConfig, this);
        dBKnowledgeEntityDao = new DBKnowledgeEntityDao(dBKnowledgeEntityDaoConfig, this);
        dBTitlteEntityDao = new DBTitlteEntityDao(dBTitlteEntityDaoConfig, this);

        // Registering by entity class lets the generic methods inherited from AbstractDaoSession,
        // such as insert or load by class, find the matching DAO.
        registerDao(DBContentEntity.class, dBContentEntityDao);
        registerDao(DBKnowledgeEntity.class, dBKnowledgeEntityDao);
        registerDao(DBTitlteEntity.class, dBTitlteEntityDao);
    }
    
    /**
     * Drops the entity instances cached in the three identity scopes, so later loads build fresh
     * objects from the rows; the database itself is not changed.
     */
    public void clear() {
        dBContentEntityDaoConfig.clearIdentityScope();
        dBKnowledgeEntityDaoConfig.clearIdentityScope();
        dBTitlteEntityDaoConfig.clearIdentityScope();
    }

    public DBContentEntityDao getDBContentEntityDao() {
        return dBContentEntityDao;
    }

    public DBKnowledgeEntityDao getDBKnowledgeEntityDao() {
        return dBKnowledgeEntityDao;
    }

    public DBTitlteEntityDao getDBTitlteEntityDao() {
        return dBTitlteEntityDao;
    }

}
