/*
 * Data binding for a list row that reads a HomeItemViewModel and keeps four things in sync with
 * it: an avatar image loaded from one string field, a text view set from another, two click
 * listeners, and the visibility of one view. setViewModel and the observable callbacks reached
 * through onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits and rewrites only the views whose mask matches. Each observable is
 * registered under a fixed local slot from 0 to 3, which is how onFieldChange tells them apart.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.draroro.frame.statusbar.GlideImageLoader;
import com.beltenor.xuezhi.R;
import com.beltenor.xuezhi.module.home.viewmodel.HomeItemViewModel;

public class LearnLiveItemBinding extends AvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // bit 0: imageUrl, bit 1: title, bit 2: viewModel, bit 3: visibility, bit 4: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView5;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((HomeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeItemViewModel viewModel) {
        // Registers the model as observable slot 2, so a whole-object change on it later reaches
        // onChangeViewModel; passing null drops that registration.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of all four view masks in executeBindings, so a new model refreshes
            // the image, the text, both listeners and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Six slots are mapped from the root; slot 2 becomes the inherited avatarImage, and the other
     * slots are kept in the fields below.
     */
    public LearnLiveItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LearnLiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the registration slots 0 to 3 used by setViewModel
        // and executeBindings.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask in executeBindings, so a full invalidation
                // rewrites every bound view, even when no model is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot that was given to updateRegistration: 0 is the field read
        // through getTitle, 1 the one read through getSubtitle, 2 the model, and 3 the flag read
        // through getVisible. A true return lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((HomeItemViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        // Only fieldId 0 is acted on, which is the whole-value change an ObservableField reports
        // on set. Any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HomeItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(ObservableBoolean ViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelImageUrl = null;
        ObservableField<String> viewModelTitle = null;
        ObservableBoolean viewModelVisibility = null;
        String viewModelImageUrlGet = null;
        String viewModelTitleGet = null;
        boolean viewModelVisibilityGet = false;
        int viewModelVisibilityInt8Visible = 0;
        View.OnClickListener viewModelItemClick = null;
        View.OnClickListener viewModelItemStudyLive = null;

        // Mask 0x1f covers bits 0 to 4, and each inner mask combines one field bit with 0x4 (model
        // replaced) and 0x10 (invalidate all). For example, if only the getSubtitle field changes,
        // the flags are 0x2, which matches 0x16 but not 0x15, 0x14 or 0x1c. Only the text view is
        // then reset, and the image is not reloaded.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrl = viewModel.getTitle();
                        }
                        // Re-registering on every pass makes slot 0 watch the field that the
                        // current model returns, replacing one from an earlier model. With a null
                        // model the slot is unregistered and the string stays null.
                        updateRegistration(0, viewModelImageUrl);
                        if (viewModelImageUrl != null) {
                            viewModelImageUrlGet = viewModelImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getSubtitle();
                        }
                        // Slot 1 is re-registered in the same way, so the text view follows the
                        // current model's getSubtitle field.
                        updateRegistration(1, viewModelTitle);
                        if (viewModelTitle != null) {
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // The listeners come from plain getters with no observable, so they refresh only
                // when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemClick
                            viewModelItemClick = viewModel.getLeftClickListener();
                            // read viewModel.itemStudyLive
                            viewModelItemStudyLive = viewModel.getRightClickListener();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.visibility
                            viewModelVisibility = viewModel.getVisible();
                        }
                        // Slot 3 is re-registered like the others. If the model or the flag is
                        // null, the value stays false and the view ends up GONE.
                        updateRegistration(3, viewModelVisibility);
                        if (viewModelVisibility != null) {
                            viewModelVisibilityGet = viewModelVisibility.get();
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelVisibilityGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                        // read viewModel.visibility ? View.VISIBLE : View.GONE
                        viewModelVisibilityInt8Visible = (viewModelVisibilityGet) ? (View.VISIBLE) : (View.GONE);
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The string read through getTitle is handed to GlideImageLoader together with the
            // img_learn_live drawable, resolved from the avatar's context. A null model passes a
            // null string.
            GlideImageLoader.loadImage(this.avatarImage, viewModelImageUrlGet, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_learn_live), null, null, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The getLeftClickListener result is set on the inner LinearLayout and the
            // getRightClickListener result on one text view; a null model clears both.
            this.mboundView0.setOnClickListener(viewModelItemClick);
            this.mboundView4.setOnClickListener(viewModelItemStudyLive);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // GONE is used rather than INVISIBLE, so a hidden view also gives up its space in the
            // layout.
            this.mboundView5.setVisibility(viewModelVisibilityInt8Visible);
        }
    }
}
