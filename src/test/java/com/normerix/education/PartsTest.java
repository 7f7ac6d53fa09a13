/*
 * Robolectric tests check three parts of the app: the circle view, the popup manager and the
 * greenDAO session. A fake Canvas records each drawCircle call in the colour and radius fields,
 * and every draw overwrites them, so the assertions read the latest paint. The database test
 * inserts one row for each entity and clears the session cache. It then reads the rows back to
 * check that the list fields come back from storage.
 */
package com.normerix.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.normerix.education.entitys.DBContentEntity;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.normerix.education.entitys.DBTitlteEntity;
import com.normerix.education.greendao.gen.DaoMaster;
import com.normerix.education.greendao.gen.DaoSession;
import com.normerix.education.widget.pop.PopupWindowManager;
import com.normerix.education.widget.view.CicleView;
import com.viterbi.common.baseUi.FeedbackActivity;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PartsTest extends AppTestCase {

    /**
     * Written by the fake canvas in draw; holds the paint colour and radius from the most recent
     * drawCircle call.
     */
    private int colour;
    private float radius;

    @Test
    public void circleTakesColourAndRadiusFromItsAttributesAndRepaintsInANewColour() {
        CicleView circle = new CicleView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cicle_color, "#FF0000").addAttribute(R.attr.cicle_radius, "7px").build());
        // The 40 by 40 bounds set the centre x that draw asserts: 20, half the width.
        circle.layout(0, 0, 40, 40);
        draw(circle);
        assertEquals(Color.RED, colour);
        assertEquals(7f, radius, 0f);
        circle.setColor(Color.BLUE);
        draw(circle);
        assertEquals(Color.BLUE, colour);
    }

    private void draw(CicleView circle) {
        // Only drawCircle is overridden, so its assertion on cx fails the test from inside the
        // view's own draw.
        circle.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float r, Paint paint) {
                assertEquals(20f, cx, 0f);
                colour = paint.getColor();
                radius = r;
            }
        });
    }

    @Test
    public void popupKeepsItsActivity() {
        // The local subclass exposes the protected mContext, so the test can check that the
        // constructor kept the same Activity instance.
        class Kept extends PopupWindowManager {
            Kept(Activity activity) {
                super(activity);
            }

            Activity kept() {
                return mContext;
            }
        }
        Activity activity = Robolectric.buildActivity(FeedbackActivity.class).get();
        assertSame(activity, new Kept(activity).kept());
    }

    @Test
    public void sessionStoresTheThreeEntitiesAndClearReadsFreshRows() {
        Database db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "parts.db").getWritableDb();
        DaoSession session = new DaoMaster(db).newSession();
        session.getDBContentEntityDao().insert(new DBContentEntity("1", "http://localhost/a.png"));
        session.getDBTitlteEntityDao().insert(new DBTitlteEntity("数学", new ArrayList<>(List.of("c1")), new ArrayList<>(List.of("c2", "c3"))));
        session.getDBKnowledgeEntityDao().insert(new DBKnowledgeEntity("c1", "标题", "2024-01-01",
                Collections.singletonList(new DBContentEntity("0", "文字"))));
        // Clearing the session's cache makes the loads below read the rows from the database
        // instead of returning the inserted objects.
        session.clear();

        assertEquals("http://localhost/a.png", session.getDBContentEntityDao().loadAll().get(0).getCt());
        DBTitlteEntity title = session.getDBTitlteEntityDao().loadAll().get(0);
        assertEquals(List.of("c1"), title.getHot_bd_id());
        assertEquals(Arrays.asList("c2", "c3"), title.getHot_new_id());
        DBKnowledgeEntity article = session.getDBKnowledgeEntityDao().load("c1");
        assertEquals("文字", article.getContent().get(0).getCt());

        // This raw SQL goes around the DAO, so the cached entity keeps its old title and load
        // returns that same object until the next clear.
        db.execSQL("UPDATE DBKNOWLEDGE_ENTITY SET TITLE = ? WHERE ID = ?", new Object[]{"新标题", "c1"});
        assertSame(article, session.getDBKnowledgeEntityDao().load("c1"));
        session.clear();
        DBKnowledgeEntity fresh = session.getDBKnowledgeEntityDao().load("c1");
        assertNotSame(article, fresh);
        assertEquals("新标题", fresh.getTitle());
    }
}
