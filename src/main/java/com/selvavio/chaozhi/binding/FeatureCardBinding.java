/*
 * Binds a HomeTagViewModel to a feature card. The constructor captures four views from the root.
 * setViewModel and observable callbacks set bits in dirtyFlags and request a rebind, and
 * executeBindings later consumes those bits, reading only the affected values and pushing them to
 * the views. Observable slot 0 is the view model itself, and slots 1 to 3 hold the
 * ObservableFields returned by getTagColor, getTagIcon and getTagCount. These are re-registered on
 * each pass, so later changes to any of them mark only their own bit. Text goes to titleText and
 * subtitleText, the icon URL to GlideImageLoader, and the click listener to the root layout.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.home.viewmodel.HomeTagViewModel;
import com.draroro.frame.statusbar.GlideImageLoader;
import com.beltenor.xuezhi.R;

public class FeatureCardBinding extends AbstractFeatureCardBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to place, and the
     * four array slots come from the layout's binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout rootLayout;

    /**
     * Bit set of pending work: 0x1 view model, 0x2 title field, 0x4 icon field, 0x8 description
     * field, 0x10 full invalidation. The starting value of -1 marks everything dirty; the
     * constructor narrows it to 0x10 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public FeatureCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of four views. The private constructor treats index 0 as
        // the root RelativeLayout, 1 as the image, 2 as the title and 3 as the subtitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeatureCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 sizes the observable registration slots that updateRegistration uses,
        // numbered 0 to 3.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Binding tags are cleared once each view is captured; setRootTag then ties the root view
        // to this binding.
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are written even before a view model is set,
        // receiving null text and no listener in that case.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone matches every mask in executeBindings, so the next pass rewrites all four
            // outputs.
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
        // Only id 10 is accepted; any other id leaves the binding unchanged and returns false. An
        // object under id 10 that is not a HomeTagViewModel fails the cast.
        boolean variableSet = true;
        // 10 is the id of the bound view-model variable
        if (10 == variableId) {
            setViewModel((HomeTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(HomeTagViewModel ViewModel) {
        // Slot 0 now observes the new model, so its property callbacks reach onFieldChange with
        // localFieldId 0; any previous model in that slot is replaced.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        // Bit 0x1 is part of every field mask, so one pass recomputes all outputs and re-registers
        // slots 1 to 3 against the new model's fields.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case sets that slot's
        // bit and returns true so a rebind follows; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((HomeTagViewModel) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onIconUrlChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means that every property changed
    private boolean onViewModelChanged(HomeTagViewModel ViewModel, int fieldId) {
        // Notifications for a specific property id are ignored here; only the all-properties id 0
        // marks the model dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconUrlChanged(ObservableField<String> IconUrl, int fieldId) {
        // Bit 0x4 passes only the masks 0x15 and 0x1f, so only the icon is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(ObservableField<String> Description, int fieldId) {
        // Bit 0x8 passes only 0x19 and 0x1f, so only subtitleText is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Bit 0x2 passes only 0x13 and 0x1f, so only titleText is rewritten.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for another pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeTagViewModel viewModel = this.viewModel;
        String description = null;
        String title = null;
        View.OnClickListener viewModelClickListener = null;
        String iconUrl = null;

        // Each inner mask includes 0x1 and 0x10 plus one field bit. For example, flags 0x4 from an
        // icon change pass only 0x15, leaving the title, listener and description untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTagColor();
                }
                // Re-registering slot 1 on every pass moves the observer to the current field;
                // with a null field the slot is unregistered.
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    title = viewModelTitle.get();
                }
            }
            // The listener is a plain value and not observed, so it is re-read only when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                // read viewModel.clickListener
                viewModelClickListener = viewModel.getClickListener();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableField<String> viewModelIconUrl = null;
                if (viewModel != null) {
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getTagIcon();
                }
                updateRegistration(2, viewModelIconUrl);

                if (viewModelIconUrl != null) {
                    // read viewModel.iconUrl.get()
                    iconUrl = viewModelIconUrl.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getTagCount();
                }
                updateRegistration(3, viewModelDescription);

                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    description = viewModelDescription.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ImageView imageView = this.imageView;
            // Passes iconUrl, which may be null, to the loader together with the
            // img_feature_product drawable resolved from the image view's context and the
            // remaining fixed arguments.
            GlideImageLoader.loadImage(imageView, iconUrl,
                AppCompatResources.getDrawable(imageView.getContext(), R.drawable.img_feature_product), null, 6, null);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText skips the view update when the text content is
            // unchanged.
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // When no view model is set, the listener is null and the root's click handler is
            // cleared.
            this.rootLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, description);
        }
    }

}
