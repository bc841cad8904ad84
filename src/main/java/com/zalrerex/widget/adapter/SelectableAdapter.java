package com.zalrerex.widget.adapter;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Adds a set of selected positions, with mSelectMax as the limit. A limit of 0 blocks selection,
 * and the default of -1 never equals the set size, so selection is then unlimited.
 */
public abstract class SelectableAdapter<T> extends Adapter<T> {

    protected OnItemSelectedListener mOnItemSelectedListener;
    protected int mSelectMax = -1;
    protected HashSet<Integer> mSelectedSet = new HashSet<>();

    protected boolean doSelectItem(int pos) {
        // Returns false only when selection is off. Otherwise the listener is told even if pos was
        // already selected.
        if (mSelectMax == 0)
            return false;
        setSelectPosition(pos);
        mSelectedSet.add(pos);
        if (mOnItemSelectedListener != null)
            mOnItemSelectedListener.onItemSelected(pos);
        return true;
    }

    public OnItemSelectedListener getOnItemSelectListener() {
        return mOnItemSelectedListener;
    }

    public int getSelectMax() {
        return mSelectMax;
    }

    public boolean isSelectedItem(int pos) {
        return mSelectedSet.contains(pos);
    }

    public SelectableAdapter setOnItemSelectListener(OnItemSelectedListener selectListener) {
        mOnItemSelectedListener = selectListener;
        return this;
    }

    public SelectableAdapter setSelectMax(int selectMax) {
        mSelectMax = selectMax;
        return this;
    }

    public void setSelectPosition(int pos) {
        if (mSelectMax == 0 || mSelectedSet.contains(pos))
            return;

        // At the limit exactly one element is removed. For example, with a limit of 1 and {3},
        // selecting 5 leaves {5}. Which element goes follows HashSet iteration order, not the
        // order of selection.
        if (mSelectedSet.size() == mSelectMax) {
            Iterator<Integer> iterator = mSelectedSet.iterator();
            for (int size = mSelectedSet.size(); iterator.hasNext() && mSelectMax <= size; size--) {
                iterator.next();
                iterator.remove();
            }
        }
        mSelectedSet.add(pos);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int pos);
    }


}
