/*
 * Serves pager pages from a fragment list passed in at construction; the pager calls getCount for
 * the page total and getItem for each position, and both read that same stored list through helper
 * calls.
 */
package com.ys.module.adapter.base;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import welsaren.effect.ColorMatrixProgram;

public class PageAdapter extends FragmentStatePagerAdapter {
    /**
     * Stored by reference, not copied.
     */
    private List<Fragment> fragments;

    public PageAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragments = list;
    }

    @Override
    public Fragment getItem(int i) {
        return (Fragment) ColorMatrixProgram.Access.itemAt(this.fragments, i);
    }

    @Override
    public int getCount() {
        return AccessibilityNodeInfoCompat.RangeInfoCompat._ۙۨۖ(this.fragments);
    }

    /**
     * Defers to the base adapter, which by default reports pages as unchanged.
     */
    @Override
    public int getItemPosition(Object obj) {
        return super.getItemPosition(obj);
    }
}
