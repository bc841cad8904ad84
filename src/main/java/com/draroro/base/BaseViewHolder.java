package com.draroro.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.core.BR;

/**
 * A list row bound to its layout: initXmlModel turns the row's item into the view model that the
 * binding shows.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public abstract BindingItem initXmlModel(Object item, int position);

    public void bindViewHolder(Object item, int position) {
        binding.setVariable(BR.xmlmodel, initXmlModel(item, position));
        binding.executePendingBindings();
    }
}
