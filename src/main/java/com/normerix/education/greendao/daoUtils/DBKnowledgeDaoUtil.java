package com.normerix.education.greendao.daoUtils;

import android.content.Context;

import com.google.gson.Gson;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.normerix.education.entitys.DBTitlteEntity;
import com.normerix.education.greendao.gen.DBKnowledgeEntityDao;
import com.normerix.education.greendao.gen.DaoMaster;
import com.normerix.education.greendao.gen.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Reads the categories and articles from the app's database, which is filled on first use from
 * the shipped assets/knowledge.json.
 */
public class DBKnowledgeDaoUtil {

    /**
     * Rows per search page. Page n starts at n * 20, so with 42 matches page 2 gets offset 40 and
     * holds the last 2.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * One session per application, so every screen shares the open database.
     */
    private static final Map<Context, DaoSession> SESSIONS = new WeakHashMap<>();

    private final DaoSession daoSession;

    public DBKnowledgeDaoUtil(Context context) {
        // Keyed by the application context, so every caller shares one session whatever context it
        // passes.
        Context app = context.getApplicationContext();
        // The lock stops two screens from opening the database and filling it twice.
        synchronized (SESSIONS) {
            DaoSession session = SESSIONS.get(app);
            if (session == null) {
                // DevOpenHelper drops and recreates all tables when the schema version changes,
                // after which the empty count below refills them.
                session = new DaoMaster(new DaoMaster.DevOpenHelper(app, "education.db").getWritableDb()).newSession();
                // Filling only while there are no categories makes the import run once per
                // install.
                if (session.getDBTitlteEntityDao().count() == 0) {
                    fill(app, session);
                }
                SESSIONS.put(app, session);
            }
            daoSession = session;
        }
    }

    /**
     * The shipped data, under the data's own field names.
     */
    private static class Data {
        List<DBTitlteEntity> titles;
        List<DBKnowledgeEntity> knowledge;
    }

    private static void fill(Context context, DaoSession session) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("knowledge.json"), StandardCharsets.UTF_8)) {
            Data data = new Gson().fromJson(reader, Data.class);
            // One transaction: if an insert fails, nothing is kept, the count stays zero, no
            // session is cached, and the next construction tries again.
            session.runInTx(() -> {
                session.getDBTitlteEntityDao().insertInTx(data.titles);
                session.getDBKnowledgeEntityDao().insertInTx(data.knowledge);
            });
        } catch (IOException e) {
            // An unreadable asset makes the constructor fail.
            throw new IllegalStateException("knowledge.json cannot be read", e);
        }
    }

    public List<DBTitlteEntity> getDBTitlteAll() {
        return daoSession.getDBTitlteEntityDao().loadAll();
    }

    /**
     * The articles whose title contains the word.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnTitle(String word) {
        return titleContains(word).list();
    }

    /**
     * The articles whose id is one of the ids.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnLong(List<String> ids) {
        return daoSession.getDBKnowledgeEntityDao().queryBuilder()
                .where(DBKnowledgeEntityDao.Properties.Id.in(ids)).list();
    }

    /**
     * One page of the articles whose title contains the text, 20 to a page, page 0 first.
     */
    public List<DBKnowledgeEntity> getDBKnowledgeOnLike(String text, int page) {
        return titleContains(text).limit(PAGE_SIZE).offset(page * PAGE_SIZE).list();
    }

    private QueryBuilder<DBKnowledgeEntity> titleContains(String text) {
        // The text goes between % wildcards, so it may match anywhere in the title.
        return daoSession.getDBKnowledgeEntityDao().queryBuilder()
                .where(DBKnowledgeEntityDao.Properties.Title.like("%" + text + "%"));
    }
}
