/*
 * Tests the main screen after consent. The radio buttons and the ViewPager2 pages follow each
 * other. The home page lists its articles and opens search. Category rows that share a kind are
 * merged, and each kind fills a newest tab and a hot tab. A recreated screen keeps its category
 * pages, and the mine page's rows open their screens. The static channel field changes what the
 * mine page shows.
 */
package com.normerix.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.normerix.education.common.App;
import com.normerix.education.entitys.DBKnowledgeEntity;
import com.normerix.education.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.education.ui.mime.main.MainActivity;
import com.normerix.education.ui.mime.search.SearchActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainScreenTest extends AppTestCase {

    @Test
    public void tabsAndRadioButtonsFollowEachOther() {
        MainActivity main = startMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // A click on the second radio button moves the pager to page 1. Moving the pager to page 2
        // then checks the third button, so the sync works both ways.
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        idle();
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
    }

    @Test
    public void homeListsStudyArticlesWithAnImage() {
        MainActivity main = startMain();
        View home = page(main, 0);
        RecyclerView list = home.findViewById(R.id.recycler);
        // The home page lists exactly two articles, checked by their row order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("语文学习方法", text(row(list, 0), R.id.tv_name));
        assertEquals("2001", text(row(list, 0), R.id.tv_count));
        assertEquals("英语学习计划", text(row(list, 1), R.id.tv_name));
        home.findViewById(R.id.con_title_search).performClick();
        next(main, SearchActivity.class);
    }

    @Test
    public void categoriesAreMergedByKindAndListTheirArticles() {
        MainActivity main = startMain();
        Fragment two = main.getSupportFragmentManager().findFragmentByTag("f1");
        RecyclerView kinds = two.requireView().findViewById(R.id.recycler);
        // The category rows reduce to three kinds once rows with the same kind are merged.
        assertEquals(3, kinds.getAdapter().getItemCount());
        TabLayout tabs = two.requireView().findViewById(R.id.tab_layout);
        // Tab 0 is newest and tab 1 is hot, and the sub-pages read below use these positions.
        assertEquals("最新", tabs.getTabAt(0).getText());
        assertEquals("热点", tabs.getTabAt(1).getText());

        View newest = sub(two, 0);
        View hot = sub(two, 1);
        // Picking a kind fills both sub-lists, here with 3 articles each.
        kind(kinds, "数学").performClick();
        idle();
        assertEquals(3, ((RecyclerView) newest.findViewById(R.id.recycler)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) hot.findViewById(R.id.recycler)).getAdapter().getItemCount());

        kind(kinds, "英语").performClick();
        idle();
        // This kind has no hot articles, so the hot page shows its warning while the newest page
        // still lists articles.
        assertEquals(View.VISIBLE, hot.findViewById(R.id.tv_warn).getVisibility());
        assertEquals(View.GONE, newest.findViewById(R.id.tv_warn).getVisibility());
        RecyclerView list = newest.findViewById(R.id.recycler);
        assertEquals("英语学习计划", text(row(list, 0), R.id.tv_title));
        row(list, 0).performClick();
        KnowledgeDetailsActivity details = next(main, KnowledgeDetailsActivity.class);
        // The details screen receives the whole article as a Serializable extra under "knowledge",
        // checked here by its id.
        assertEquals("c2002", ((DBKnowledgeEntity) details.getIntent().getSerializableExtra("knowledge")).getId());
    }

    @Test
    public void categoryPagesKeepTheirTypeWhenTheScreenIsRecreated() {
        // Builds MainActivity directly and skips the launcher, so no consent step runs here.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().findViewById(R.id.rb_two).performClick();
        idle();
        screen.recreate();
        idle();
        Fragment two = screen.get().getSupportFragmentManager().findFragmentByTag("f1");
        // After recreation, the restored page at position 1 still lists 3 articles. The rebuilt
        // fragment therefore knows which list it shows without any new click.
        assertEquals(3, ((RecyclerView) sub(two, 1).findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    /**
     * FragmentPagerAdapter tags each page "android:switcher:" plus the pager's id, a colon and the
     * position, in the categories fragment's child manager. The page must already exist, or
     * requireView is called on null.
     */
    private static View sub(Fragment two, int position) {
        return two.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).requireView();
    }

    /**
     * Lays out and scans the rows in order and returns the first whose title equals the name. If
     * none does, it fails with an AssertionError naming the kind.
     */
    private static View kind(RecyclerView kinds, String name) {
        for (int i = 0; i < kinds.getAdapter().getItemCount(); i++) {
            if (name.equals(text(row(kinds, i), R.id.tv_title))) {
                return row(kinds, i);
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        MainActivity main = startMain();
        View mine = page(main, 2);
        // Under the default channel the personalisation row is shown.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_gxh).getVisibility());
        mine.findViewById(R.id.ll_mine_message).performClick();
        next(main, FeedbackActivity.class);
        mine.findViewById(R.id.ll_mine_about_us).performClick();
        next(main, AboutActivity.class);
        mine.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = next(main, UserPrivacyOrAgreementActivity.class).getIntent();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.viterbi_app_channel, privacy.getStringExtra("channelType"));
        mine.findViewById(R.id.ll_mine_tiaokuan).performClick();
        Intent agreement = next(main, UserPrivacyOrAgreementActivity.class).getIntent();
        assertEquals("agreement", agreement.getStringExtra("type"));
        assertFalse(agreement.hasExtra("channelType"));
    }

    /**
     * The channel is a static field read when the mine page builds, so it is set before startMain.
     */
    @Test
    public void personalisationRowIsHiddenOnHuawei() {
        String channel = App.viterbi_app_channel;
        App.viterbi_app_channel = "huawei";
        try {
            assertEquals(View.GONE, page(startMain(), 2).findViewById(R.id.ll_gxh).getVisibility());
        } finally {
            // Restoring the field in finally keeps the changed channel from leaking into other
            // tests that run in the same JVM.
            App.viterbi_app_channel = channel;
        }
    }
}
