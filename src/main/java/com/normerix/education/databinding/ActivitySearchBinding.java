/*
 * Holds the views of the search screen, found once by id when bind is given the inflated root. The
 * screen reads each view through its final field, and a view missing from the layout leaves its
 * field null.
 */
package com.normerix.education.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normerix.education.R;

/**
 * Binding for layout/activity_search.xml, as the data-binding compiler makes it:
 * a field per view that the screen reads.
 */
public class ActivitySearchBinding {

    /**
     * The types are the ones the layout declares, so ivBack and ivSearch are TextViews despite
     * their prefix, and casting them to ImageView would fail.
     */
    public final TextView ivBack;
    public final EditText etSearch;
    public final TextView ivSearch;
    public final TextView tvWarn;
    public final RecyclerView recycler;
    public final LinearLayout llOffset;
    public final TextView tvHomePage;
    public final TextView tvPreviousPage;
    public final TextView tvNextPage;

    private ActivitySearchBinding(View root) {
        ivBack = root.findViewById(R.id.iv_back);
        etSearch = root.findViewById(R.id.et_search);
        ivSearch = root.findViewById(R.id.iv_search);
        tvWarn = root.findViewById(R.id.tv_warn);
        recycler = root.findViewById(R.id.recycler);
        llOffset = root.findViewById(R.id.ll_offset);
        tvHomePage = root.findViewById(R.id.tv_home_page);
        tvPreviousPage = root.findViewById(R.id.tv_previous_page);
        tvNextPage = root.findViewById(R.id.tv_next_page);
    }

    /**
     * findViewById searches only root and its descendants, so root must be the activity_search
     * layout or a view that contains it.
     */
    public static ActivitySearchBinding bind(View root) {
        return new ActivitySearchBinding(root);
    }
}
