/*
 * Serves a fixed list of fragments to a pager and makes notifyDataSetChanged rebuild pages by
 * answering POSITION_NONE from getItemPosition.
 */
package com.zalrerex.cloudlive.core.common.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private int mChildCount = Integer.MIN_VALUE;//当前
    private int lashChildCount = Integer.MIN_VALUE;//上次

    public FragmentListAdapter(Context context, List<Fragment> fragments) {
        // The context must be a FragmentActivity, or this cast throws.
        super(((FragmentActivity) context).getSupportFragmentManager());
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // After a later notify, the first N calls answer NONE, where N is the count at the notify
        // before it. For example, with 3 fragments, three calls answer NONE and later calls use
        // the default.
        if (lashChildCount > 0) {
            lashChildCount--;
            return POSITION_NONE;
        } else if (lashChildCount == Integer.MIN_VALUE) {
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The old count must become the budget before the new count is read.
        lashChildCount = mChildCount;
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }
}
