/*
 * Binds one home card layout to a HomeImageViewModel. setItemModel stores the model and listens to
 * it, and executeBindings registers the model's image, caption, visible, loading and enabled
 * observables, each in its own slot. Every change sets a bit in mDirtyFlags. executeBindings
 * snapshots those bits, reads only the values whose bits are set, and pushes them into the avatar,
 * the title, the click target and three visibility targets. All reads and writes of mDirtyFlags
 * are synchronized on the instance.
 */
package com.selvavio.chaozhi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.home.viewmodel.HomeImageViewModel;

public class HomeCardBinding extends HomeItemBindingBase {

    /**
     * Both tables are null: the layout includes no other layouts and no view is located by id, so
     * mapBindings finds all seven views through their binding tags.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final View divider;
    @androidx.annotation.NonNull
    private final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    private final ImageView avatarView;
    @androidx.annotation.NonNull
    private final TextView titleText;
    /**
     * Slot 6 of the bindings array; its visibility follows the model's getEnabled observable.
     */
    @androidx.annotation.Nullable
    private final View bottomDivider;

    /**
     * Bit layout: 0x1 image, 0x2 model, 0x4 caption, 0x8 visible, 0x10 loading, 0x20 enabled, 0x40
     * full rebind. Starting at -1 keeps every bit pending until the constructor's invalidateAll
     * sets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    public HomeCardBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns seven views indexed by slot, with the root layout at 0; the private
        // constructor unpacks that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0–5) used by updateRegistration and onFieldChange;
        // bindings slot 5 becomes the base class's rootView.
        super(bindingComponent, root, 6
                , (android.view.View) bindings[5]
        );
        // Each setTag(null) clears the binding tag left on a captured view.
        this.rootView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[3];
        this.avatarView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        this.bottomDivider = (android.view.View) bindings[6];
        this.bottomDivider.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then replaces the all-ones
        // flags with 0x40 and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setItemModel((com.selvavio.chaozhi.module.home.viewmodel.HomeImageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering in slot 1 moves the listener from any previous model to this one, and null just
     * drops it. Later whole-object changes on the model then arrive as onFieldChange(1, ...). Bit
     * 0x2 is part of every mask executeBindings tests, so all model-derived values are re-read.
     */
    public void setItemModel(@androidx.annotation.Nullable HomeImageViewModel ItemModel) {
        updateRegistration(1, ItemModel);
        this.itemModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImage((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeItemModel((HomeImageViewModel) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVisibleC((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVisibleB((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeVisibleF((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the id reported for a change to the whole object; a notification for a single
     * named property returns false and triggers no rebind.
     */
    private boolean onChangeItemModel(HomeImageViewModel ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 4 (loading) sets 0x10, which selects the divider's visibility.
     */
    private boolean onChangeVisibleB(ObservableBoolean Observablevisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (visible) sets 0x8, which selects the rootView's visibility.
     */
    private boolean onChangeVisibleC(ObservableBoolean Observablevisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 5 (enabled) sets 0x20, which selects bottomDivider's visibility.
     */
    private boolean onChangeVisibleF(ObservableBoolean Observablevisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 0 (image) sets 0x1, which selects the avatar drawable.
     */
    private boolean onChangeImage(ObservableField<android.graphics.drawable.Drawable> Observableimage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (caption) sets 0x4, which selects the title text.
     */
    private boolean onChangeTitle(ObservableField<java.lang.String> Observabletitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // updated sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int observableVisiblePushEnabledVISIBLEGONE = 0;
        ObservableField<android.graphics.drawable.Drawable> observableImage = null;
        com.selvavio.chaozhi.module.home.viewmodel.HomeImageViewModel itemModel = this.itemModel;
        ObservableField<java.lang.String> observableTitle = null;
        View.OnClickListener layoutContainerCLICKFLAGRIPPLE = null;
        ObservableBoolean observableVisible = null;
        boolean observableVisiblePushEnabledGet = false;
        ObservableBoolean observableLoading = null;
        boolean observableLoadingGet = false;
        int observableVisibleForceCheckVISIBLEGONE = 0;
        ObservableBoolean observableBottomVisible = null;
        boolean observableBottomVisibleGet = false;
        android.graphics.drawable.Drawable observableImageAvatar = null;
        java.lang.String observableTitleTitle = null;
        int observableVisibleContainerListBottomVISIBLEGONE = 0;

        // 0x7f covers bits 0–6 and every later mask lies inside it, so when none is set no view is
        // touched.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Example: if only the image observable fired, dirtyFlags is 0x1. 0x1 & 0x43 is
            // nonzero, so this block and the avatar update run, while 0x1 & 0x46, 0x42, 0x4a, 0x52
            // and 0x62 are all zero and the other views keep their values.
            if ((dirtyFlags & 0x43L) != 0) {

                if (itemModel != null) {
                    // read itemModel.image
                    observableImage = itemModel.getImage();
                }
                // Registering even a null field drops the listener on a previous model's image, so
                // that field's changes stop reaching this binding.
                updateRegistration(0, observableImage);

                if (observableImage != null) {
                    // read itemModel.image.get()
                    observableImageAvatar = observableImage.get();
                }
            }
            // With a null model or null caption field the text stays null, and that null is what
            // setText receives.
            if ((dirtyFlags & 0x46L) != 0) {

                if (itemModel != null) {
                    // read itemModel.caption
                    observableTitle = itemModel.getCaption();
                }
                updateRegistration(2, observableTitle);

                if (observableTitle != null) {
                    // read itemModel.caption.get()
                    observableTitleTitle = observableTitle.get();
                }
            }
            // The click listener is read with a plain getter, not an observable, so it is re-read
            // only when the model changes (0x2) or on a full rebind (0x40).
            if ((dirtyFlags & 0x42L) != 0) {

                if (itemModel != null) {
                    // read itemModel.clickListener
                    layoutContainerCLICKFLAGRIPPLE = itemModel.getClickListener();
                }
            }
            // A null model or a null visible field leaves the flag false, so the root view is set
            // to GONE rather than left unchanged.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (itemModel != null) {
                    // read itemModel.visible
                    observableVisible = itemModel.getVisible();
                }
                updateRegistration(3, observableVisible);

                if (observableVisible != null) {
                    // read itemModel.visible.get()
                    observableVisiblePushEnabledGet = observableVisible.get();
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (observableVisiblePushEnabledGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read itemModel.visible.get() ? View.VISIBLE : View.GONE
                observableVisiblePushEnabledVISIBLEGONE = ((observableVisiblePushEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Loading drives the divider in slot 1: true gives VISIBLE, while false or a missing
            // field gives GONE.
            if ((dirtyFlags & 0x52L) != 0) {

                if (itemModel != null) {
                    // read itemModel.loading
                    observableLoading = itemModel.getLoading();
                }
                updateRegistration(4, observableLoading);

                if (observableLoading != null) {
                    // read itemModel.loading.get()
                    observableLoadingGet = observableLoading.get();
                }
                if ((dirtyFlags & 0x52L) != 0) {
                    if (observableLoadingGet) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read itemModel.loading.get() ? View.VISIBLE : View.GONE
                observableVisibleForceCheckVISIBLEGONE = ((observableLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The model's getEnabled observable is registered in slot 5 and decides whether
            // bottomDivider is VISIBLE or GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                if (itemModel != null) {
                    // read itemModel.bottomVisible
                    observableBottomVisible = itemModel.getEnabled();
                }
                updateRegistration(5, observableBottomVisible);

                if (observableBottomVisible != null) {
                    // read itemModel.bottomVisible.get()
                    observableBottomVisibleGet = observableBottomVisible.get();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (observableBottomVisibleGet) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                // read itemModel.bottomVisible.get() ? View.VISIBLE : View.GONE
                observableVisibleContainerListBottomVISIBLEGONE = ((observableBottomVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is written only under the same mask that computed its value, so a default left
        // by a skipped block is never applied.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.rootView.setVisibility(observableVisiblePushEnabledVISIBLEGONE);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.divider.setVisibility(observableVisibleForceCheckVISIBLEGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.frameLayout.setOnClickListener(layoutContainerCLICKFLAGRIPPLE);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, observableImageAvatar);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, observableTitleTitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.bottomDivider.setVisibility(observableVisibleContainerListBottomVISIBLEGONE);
        }
    }
}
