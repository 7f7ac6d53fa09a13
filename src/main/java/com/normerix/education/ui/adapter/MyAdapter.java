/*
 * Feeds a ViewPager from two parallel lists. Page n shows fragments[n] under the tab label
 * titles[n].
 */
package com.normerix.education.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager pages with titles at the same index, for TabLayout.setupWithViewPager.
 */
public class MyAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public MyAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        // Only the visible page is resumed, and neighbouring pages stay merely started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragments list, or a tab's label lookup
        // throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
