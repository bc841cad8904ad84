/*
 * Binds a HomeFooterViewModel to a product card: a root LinearLayout, one image and two text
 * views. setViewModel stores the model in the inherited item field and marks bit 0x1. Callbacks
 * from the model or from its three ObservableFields, obtained through getTitle, getFooter and
 * getHint, mark their own bits. executeBindings reads only the dirty values. The value from
 * getHint goes to titleText, the value from getTitle to subtitleText, the value from getFooter to
 * iconView through GlideImageLoader, and the click listener to the root layout.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.home.viewmodel.HomeFooterViewModel;
import com.draroro.frame.statusbar.GlideImageLoader;

public class ProductCardBinding extends AbstractHomeItemBinding  {

    /**
     * Both are null, so every view in the four-slot array is located by its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    /**
     * Bit set of pending work: 0x1 view model, 0x2 getTitle field, 0x4 getFooter field, 0x8
     * getHint field, 0x10 full invalidation. -1 means all dirty until invalidateAll narrows it in
     * the constructor.
     */
    private long dirtyFlags = -1;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root layout; indices 3, 1 and 2 are passed to the superclass in that
        // order, as a TextView, an ImageView and a TextView.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Binding tags are cleared after capture, and setRootTag ties the root view to this
        // binding.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces an initial full pass, so with no model set yet the text views get null and the
        // root gets no listener.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 satisfies every mask in executeBindings, so all outputs are rewritten next
            // time.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 10 is accepted; other ids return false and change nothing. An object
        // under id 10 that is not a HomeFooterViewModel fails the cast.
        boolean variableSet = true;
        // 10 is the id of the bound view-model variable
        if (10 == variableId) {
            setViewModel((HomeFooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeFooterViewModel ViewModel) {
        // Slot 0 watches the model itself; registering a new model replaces the previous observer.
        updateRegistration(0, ViewModel);
        this.item = ViewModel;
        // 0x1 appears in every field mask, so the next pass re-reads all three fields and
        // re-registers slots 1 to 3 on the new model.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls. Returning true asks the base class to
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((HomeFooterViewModel) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onIconUrlChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property changed
    private boolean onViewModelChanged(HomeFooterViewModel ViewModel, int fieldId) {
        // Only the all-properties id 0 counts; notifications for a specific property are dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        // Bit 0x8 reaches only masks 0x19 and 0x1f, so only titleText is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconUrlChanged(ObservableField<String> IconUrl, int fieldId) {
        // Bit 0x4 reaches only masks 0x15 and 0x1f, so only the image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Bit 0x2 reaches only masks 0x13 and 0x1f, so only subtitleText is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and reset atomically, so updates during this pass schedule
            // a new one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeFooterViewModel viewModel = item;
        String label = null;
        String title = null;
        View.OnClickListener viewModelClickListener = null;
        String iconUrl = null;

        // For example, flags 0x8 from a getHint change match 0x19 but not 0x13, 0x15 or 0x11, so
        // only the label is read and written.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Moves the slot 1 observer to the current getTitle field; a null field clears the
                // slot.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    title = viewModelTitle.get();
                }
            }
            // The click listener is not observable, so it is refreshed only through bit 0x1 or
            // 0x10.
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                // read viewModel.clickListener
                viewModelClickListener = viewModel.getClickListener();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> viewModelIconUrl = null;
                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getFooter();
                }
                // Slot 2 follows the getFooter field, whose value is used as the image URL.
                updateRegistration(2, viewModelIconUrl);

                if (viewModelIconUrl != null) {
                    // read viewModel.iconUrl.get()
                    iconUrl = viewModelIconUrl.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getHint();
                }
                // Slot 3 follows the getHint field, whose value is shown in titleText.
                updateRegistration(3, viewModelLabel);

                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    label = viewModelLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Every argument other than the view and URL is null, and a null URL is passed on
            // unchanged.
            GlideImageLoader.loadImage(this.iconView, iconUrl,
                null, null, null, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null model yields a null listener, which removes the root's click handler.
            this.rootLayout.setOnClickListener(viewModelClickListener);
        }
    }

}
