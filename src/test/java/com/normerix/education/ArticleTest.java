/*
 * Walks the app's article screens from the main screen with the shipped data. The first test opens
 * an article and checks how its blocks render. The second runs the search screen through empty
 * input, paging both ways, opening a result, a search with no match, and the back button.
 */
package com.normerix.education;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.education.ui.mime.details.KnowledgeDetailsActivity;
import com.normerix.education.ui.mime.main.MainActivity;
import com.normerix.education.ui.mime.search.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ArticleTest extends AppTestCase {

    @Test
    public void detailsShowTheArticleAndItsBlocks() {
        MainActivity main = startMain();
        // Row 1 of the home list is the second article. A click on it starts the details screen
        // with that article.
        row(page(main, 0).findViewById(R.id.recycler), 1).performClick();
        KnowledgeDetailsActivity details = next(main, KnowledgeDetailsActivity.class);
        assertEquals("英语学习计划", text(details.findViewById(android.R.id.content), R.id.tv_title_name));
        assertEquals("2024-04-02", text(details.findViewById(android.R.id.content), R.id.tv_time));
        RecyclerView blocks = details.findViewById(R.id.recycler);
        // The article has two blocks. The first row shows only the image view and the second only
        // its text view, so each row picks one view to show.
        assertEquals(2, blocks.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(blocks, 0).findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.GONE, row(blocks, 0).findViewById(R.id.tv_con).getVisibility());
        assertEquals(View.GONE, row(blocks, 1).findViewById(R.id.iv_img).getVisibility());
        assertEquals("每天背十个单词，每周读一篇短文。", text(row(blocks, 1), R.id.tv_con));
    }

    @Test
    public void searchPagesThroughTitles() {
        MainActivity main = startMain();
        page(main, 0).findViewById(R.id.con_title_search).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.recycler);

        // With the field still empty, searching shows a toast and loads nothing.
        click(search, R.id.iv_search);
        assertEquals("请先输入内容", ShadowToast.getTextOfLatestToast());

        EditText input = search.findViewById(R.id.et_search);
        // The keyboard's search action triggers the same query as the search button.
        input.setText("数学");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        // 20 equals PAGE_SIZE, so the first page is full and the paging bar appears.
        assertEquals(20, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_offset).getVisibility());
        // On page 0 the previous button only shows a toast, and the page stays put.
        click(search, R.id.tv_previous_page);
        assertEquals("没有上一页了", ShadowToast.getTextOfLatestToast());
        // Each step moves one page of 20. Next goes to offset 20, the title numbered 21. Previous
        // returns to 1, and next again gives 21.
        assertEquals("数学练习21", firstTitle(search, R.id.tv_next_page));
        assertEquals("数学练习1", firstTitle(search, R.id.tv_previous_page));
        assertEquals("数学练习21", firstTitle(search, R.id.tv_next_page));
        // Offset 40 starts at title 41 and holds only 2 rows, so 42 titles match in all.
        assertEquals("数学练习41", firstTitle(search, R.id.tv_next_page));
        assertEquals(2, results.getAdapter().getItemCount());
        // On the last page the next button only shows a toast.
        click(search, R.id.tv_next_page);
        assertEquals("没有下一页了", ShadowToast.getTextOfLatestToast());
        // The home button jumps straight back to page 0 from any page.
        assertEquals("数学练习1", firstTitle(search, R.id.tv_home_page));

        row(results, 0).performClick();
        next(search, KnowledgeDetailsActivity.class);

        // A query that matches nothing empties the list and shows the warning view.
        input.setText("没有这篇");
        click(search, R.id.iv_search);
        assertEquals(0, results.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_warn).getVisibility());
        // The back view finishes the search screen.
        click(search, R.id.iv_back);
        assertEquals(true, search.isFinishing());
    }

    /**
     * Idles the main looper after the click, so the posted work and toasts land before the next
     * assertion.
     */
    private static void click(SearchActivity search, int id) {
        search.findViewById(id).performClick();
        idle();
    }

    /**
     * The click comes first, so the row read afterwards belongs to the page the button led to.
     */
    private static String firstTitle(SearchActivity search, int button) {
        click(search, button);
        return text(row(search.findViewById(R.id.recycler), 0), R.id.tv_name);
    }
}
