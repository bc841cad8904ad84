/*
 * Tracks which item positions a data-binding list adapter has selected, updating the list on each
 * click after the base class handles it. Single-choice mode keeps at most one position. Clicking
 * an already selected position deselects it unless cancelling is switched off.
 */
package com.zalrerex.cloudlive.core.base.adapter;

import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.core.play.live.rtc.base.BaseDatabindingAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseChoiceAdapter<T> extends BaseDatabindingAdapter<T> {
    protected List<Integer> selectedList = new ArrayList<>();
    protected boolean multiChoice;
    protected boolean isSelectcancle = true;

    public void clearSelectedList(){
        selectedList.clear();
        notifyDataSetChanged();
    }

    public List<Integer> getSelectedList(){
        return selectedList;
    }

    @Override
    protected void itemClick(ViewDataBinding binding, T data, int position) {
        super.itemClick(binding, data, position);
        if(isSelectcancle && selectedList.contains(position)){
            // Integer.valueOf makes this remove the stored value, not the element at index
            // position.
            selectedList.remove(Integer.valueOf(position));
        }else {
            if(!multiChoice) {
                selectedList.clear();
            }
            selectedList.add(position);
        }
    }

    public void setSelectCancel(boolean cancel) {
        isSelectcancle = cancel;
    }
}
