/*
 * Holds the views of the categories page, found once by id under the root given to bind.
 */
package com.normerix.education.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import com.normerix.education.R;

/**
 * Binding for layout/fra_main_two.xml, as the data-binding compiler makes it:
 * a field per view that the screen reads.
 */
public class FraMainTwoBinding {

    public final RecyclerView recycler;
    public final TabLayout tabLayout;
    /**
     * This is a classic ViewPager, not ViewPager2. Its FragmentPagerAdapter tags child fragments
     * with this view's id, so the id must stay stable.
     */
    public final ViewPager viewpager;
    public final FrameLayout container;

    private FraMainTwoBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewpager = root.findViewById(R.id.viewpager);
        container = root.findViewById(R.id.container);
    }

    public static FraMainTwoBinding bind(View root) {
        return new FraMainTwoBinding(root);
    }
}
