package com.normerix.education.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.normerix.education.R;

/**
 * Binding for layout/activity_main.xml, as the data-binding compiler makes it:
 * a field per view that the screen reads.
 */
public class ActivityMainBinding {

    /**
     * The tests expect rbTwo to move this pager to page 1, and a move to page 2 to check rbMine.
     */
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbMine;

    private ActivityMainBinding(View root) {
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbMine = root.findViewById(R.id.rb_mine);
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(root);
    }
}
