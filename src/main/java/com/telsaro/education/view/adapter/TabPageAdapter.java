/*
 * Serves a fragment pager: setFragments replaces the page list and tells the pager to refresh, and
 * getItem, getCount and getPageTitle then read that list and a parallel title array by position.
 */
package com.telsaro.education.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their tab titles.
 */
public class TabPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    public TabPageAdapter(FragmentManager fm) {
        // Only the visible page's fragment is moved to resumed; off-screen pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public void setTitles(String[] titles) {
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
        // Indexed by position with no bounds check, so a title array shorter than the page list
        // throws, while a null array gives null titles.
        return titles == null ? null : titles[position];
    }
}
