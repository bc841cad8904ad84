/*
 * Keeps one row's text, selected state and click handler in step with a HomeSearchViewModel.
 * setViewModel registers the model and asks for a rebind; executeBindings then reads keyword and
 * loading, registering each so that later changes reach onFieldChange, which marks the row dirty
 * and leads to another pass. The click listener is read once per pass and not observed, so
 * replacing it inside the model shows only after some other change or a new setViewModel.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.home.viewmodel.HomeSearchViewModel;

/**
 * Binds a HomeSearchViewModel to one row of the purchased-course chooser: the name (keyword),
 * shown selected while loading is true, and the click. Slot 0 is the view model, 1 its keyword
 * and 2 its loading flag; any change rebinds the row.
 */
public class ItemCourseSelectBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private HomeSearchViewModel mViewModel;
    /**
     * One boolean instead of a bit mask: any change redraws all three values.
     */
    private boolean mDirty = true;

    public ItemCourseSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCourseSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 10 is routed to setViewModel; any other id returns false so the caller knows it was
        // not taken.
        if (10 == variableId) {
            setViewModel((HomeSearchViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable HomeSearchViewModel viewModel) {
        // Registering first drops any watch on the old model and watches the new one; passing null
        // just removes the watch.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirty = true;
        }
        // Tells observers of this binding that property 10 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        // Returns true for every slot, so any watched change, even one that leaves the shown
        // values the same, leads to a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before reading, so a change that lands during this pass marks the row dirty
            // again instead of being lost.
            mDirty = false;
        }
        HomeSearchViewModel viewModel = mViewModel;
        String keyword = null;
        boolean selected = false;
        View.OnClickListener click = null;
        if (viewModel != null) {
            ObservableField<String> viewModelKeyword = viewModel.getKeyword();
            // Registered on each pass so the watch follows whichever keyword field the model
            // returns now; registering the same object again keeps the existing watch.
            updateRegistration(1, viewModelKeyword);
            keyword = viewModelKeyword.get();
            ObservableBoolean viewModelLoading = viewModel.getLoading();
            updateRegistration(2, viewModelLoading);
            // Loading true draws the name as selected; false clears it.
            selected = viewModelLoading.get();
            click = viewModel.getClickListener();
        }
        // With a null model the row gets a null listener, no text and not-selected, so a reused
        // row shows nothing left over from its last model.
        this.rootLayout.setOnClickListener(click);
        TextViewBindingAdapter.setText(this.nameText, keyword);
        this.nameText.setSelected(selected);
    }
}
