package com.normerix.education.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.normerix.education.R;

/**
 * Binding for layout/fra_main_one.xml, as the data-binding compiler makes it:
 * a field per view that the screen reads.
 */
public class FraMainOneBinding {

    public final ConstraintLayout conTitleSearch;
    public final RecyclerView recycler;
    public final FrameLayout container5;

    private FraMainOneBinding(View root) {
        // Clicking conTitleSearch opens the search screen. The recycler is the home article list.
        conTitleSearch = root.findViewById(R.id.con_title_search);
        recycler = root.findViewById(R.id.recycler);
        container5 = root.findViewById(R.id.container5);
    }

    public static FraMainOneBinding bind(View root) {
        return new FraMainOneBinding(root);
    }
}
