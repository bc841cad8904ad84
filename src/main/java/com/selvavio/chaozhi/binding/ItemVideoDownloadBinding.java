/*
 * Keeps one download row's views in step with a CourseItemViewModel through the data binding
 * framework. setItem, or setVariable with id 10, stores the item, registers it in slot 0 and marks
 * the binding dirty. A later change in the item or in any observable registered during binding
 * reaches onFieldChange, which only sets the dirty flag. The framework then runs executeBindings,
 * which reads every observable afresh, registers each again and pushes all values and listeners
 * onto the views. The dirty flag is the state these methods share, and every access to it holds
 * the binding's lock.
 */
package com.selvavio.chaozhi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.datalibrary.viewmodel.CourseItemViewModel;

/**
 * Binds a CourseItemViewModel to one offline video row. Slot 0 is the item; slots 1 to 9 are its
 * observables (data, name, subtitle, label, status, progress, expanded, icon, summary, visible
 * take 1 to 10). Any change rebinds the whole row.
 */
public class ItemVideoDownloadBinding extends DataLibraryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout contentLayout;
    private final TextView nameText;
    private final TextView sizeText;
    private final TextView percentText;
    private final ProgressBar progressBar;
    private final TextView durationText;
    private final LinearLayout stateLayout;
    private final ImageView stateIcon;
    private final TextView stateText;
    private final Button deleteButton;
    private final View divider;
    private boolean mDirty = true;

    public ItemVideoDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 13 views that the private constructor reads by fixed
        // index, so the layout and those indexes must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemVideoDownloadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots: 0 for the item and 1 to 10 for the fields
        // registered in executeBindings. View 2 is the ImageView handed to the superclass, which
        // executeBindings fills as icon.
        super(bindingComponent, root, 11, (ImageView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.contentLayout = (LinearLayout) bindings[1];
        this.nameText = (TextView) bindings[3];
        this.sizeText = (TextView) bindings[4];
        this.percentText = (TextView) bindings[5];
        this.progressBar = (ProgressBar) bindings[6];
        this.durationText = (TextView) bindings[7];
        this.stateLayout = (LinearLayout) bindings[8];
        this.stateIcon = (ImageView) bindings[9];
        this.stateText = (TextView) bindings[10];
        this.deleteButton = (Button) bindings[11];
        this.divider = (View) bindings[12];
        // mapBindings finds views by their tags, and here they are cleared afterwards; setRootTag
        // then tags the root with this binding, so the binding can be looked up from the view.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        // Marks the row dirty so it binds even before any item is set, and the views start in
        // their empty state (see executeBindings with a null item).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirty holds this lock, so hasPendingBindings and
        // executeBindings see a consistent flag whichever thread changed it.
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
        // 10 is the item's variable id, the same id that setItem announces. Any other id is
        // refused with false, so the caller learns this layout has no such variable.
        if (10 == variableId) {
            setItem((CourseItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable CourseItemViewModel item) {
        // Slot 0 now watches the new item and drops the old one. Passing null only unregisters,
        // and executeBindings then clears the row.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirty = true;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so an observable that changes during the read
            // marks the row dirty again and gets another pass instead of being lost.
            mDirty = false;
        }
        CourseItemViewModel item = mItem;
        Object data = null;
        String name = null;
        String subtitle = null;
        String label = null;
        String status = null;
        int progress = 0;
        boolean expanded = false;
        Drawable icon = null;
        String summary = null;
        boolean visible = false;
        View.OnClickListener itemClick = null;
        View.OnLongClickListener longClick = null;
        View.OnClickListener secondaryClick = null;
        View.OnClickListener actionClick = null;
        // With no item every value keeps its default above: texts and images cleared, listeners
        // removed, progress 0, progress views shown, and the delete button and divider hidden.
        if (item != null) {
            ObservableField<Object> itemData = item.getData();
            // Each observable is registered in its own slot on every pass. After setItem swaps the
            // item, the slots follow the new item's fields and the old item's fields no longer
            // cause rebinds.
            updateRegistration(1, itemData);
            data = itemData.get();
            ObservableField<String> itemName = item.getName();
            updateRegistration(2, itemName);
            name = itemName.get();
            ObservableField<String> itemSubtitle = item.getSubtitle();
            updateRegistration(3, itemSubtitle);
            subtitle = itemSubtitle.get();
            ObservableField<String> itemLabel = item.getLabel();
            updateRegistration(4, itemLabel);
            label = itemLabel.get();
            ObservableField<String> itemStatus = item.getStatus();
            updateRegistration(5, itemStatus);
            status = itemStatus.get();
            ObservableInt itemProgress = item.getProgress();
            updateRegistration(6, itemProgress);
            progress = itemProgress.get();
            ObservableBoolean itemExpanded = item.getExpanded();
            updateRegistration(7, itemExpanded);
            expanded = itemExpanded.get();
            ObservableField<Drawable> itemIcon = item.getIcon();
            updateRegistration(8, itemIcon);
            icon = itemIcon.get();
            ObservableField<String> itemSummary = item.getSummary();
            updateRegistration(9, itemSummary);
            summary = itemSummary.get();
            ObservableBoolean itemVisible = item.getVisible();
            updateRegistration(10, itemVisible);
            visible = itemVisible.get();
            // The four listeners are read through plain getters and are not registered. A listener
            // newly set on the item reaches the views only at the next rebind that something else
            // causes.
            itemClick = item.getItemClickListener();
            longClick = item.getLongClickListener();
            secondaryClick = item.getSecondaryClickListener();
            actionClick = item.getActionClickListener();
        }
        // A finished download (expanded) shows the delete button instead of progress and state.
        int downloadingVisibility = expanded ? View.GONE : View.VISIBLE;
        this.contentLayout.setOnClickListener(itemClick);
        this.contentLayout.setOnLongClickListener(longClick);
        // Only a Drawable in data becomes the icon; any other object, or null, clears it.
        ImageViewBindingAdapter.setImageDrawable(this.icon, data instanceof Drawable ? (Drawable) data : null);
        TextViewBindingAdapter.setText(this.nameText, name);
        TextViewBindingAdapter.setText(this.sizeText, subtitle);
        TextViewBindingAdapter.setText(this.percentText, label);
        this.percentText.setVisibility(downloadingVisibility);
        this.progressBar.setProgress(progress);
        this.progressBar.setVisibility(downloadingVisibility);
        TextViewBindingAdapter.setText(this.durationText, status);
        this.stateLayout.setOnClickListener(secondaryClick);
        this.stateLayout.setVisibility(downloadingVisibility);
        ImageViewBindingAdapter.setImageDrawable(this.stateIcon, icon);
        TextViewBindingAdapter.setText(this.stateText, summary);
        this.deleteButton.setOnClickListener(actionClick);
        // The reverse of downloadingVisibility. Expanded true shows the button and hides the
        // percent text, bar and state row; false, as with a null item, hides it.
        this.deleteButton.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // The divider follows only the item's visible flag and stays hidden while the flag is
        // false or there is no item.
        this.divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
