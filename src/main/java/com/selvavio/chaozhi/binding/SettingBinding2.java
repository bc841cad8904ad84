/*
 * Binds a settings screen to a SettingOptionsViewModel. Six click listeners from the model go to
 * the account, cache, about and feedback rows, the logout button and the switch, and three
 * observables drive visibility, text and the switch's checked state. The switch also writes back:
 * switchListener copies its checked state into the model's soundEnabled. Changes set bits in
 * mDirtyFlags, and executeBindings snapshots and clears them, then updates only the views whose
 * bits are set.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel;
import com.beltenor.xuezhi.R;

public class SettingBinding2 extends SettingSwitchBinding {

    /**
     * No layouts are included, and only the logo is located by id, at slot 9; the other views of
     * the ten slots are found through binding tags.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 9);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout layoutRoot;
    @androidx.annotation.NonNull
    private final LinearLayout layoutAccount;
    @androidx.annotation.NonNull
    private final View divider;
    @androidx.annotation.NonNull
    private final LinearLayout layoutCache;
    @androidx.annotation.NonNull
    private final LinearLayout layoutAbout;
    @androidx.annotation.NonNull
    private final LinearLayout layoutFeedback;
    @androidx.annotation.NonNull
    private final Button buttonLogout;

    // listeners
    // Writes the switch state back into viewModel.soundEnabled
    private InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the switch's current state into soundEnabled, and a missing model or field
            // drops the change. Setting the observable notifies slot 3, which sets 0x8 so the next
            // pass re-reads it.
            boolean checked = switchView.isChecked();
            SettingOptionsViewModel viewModel = SettingBinding2.this.viewModel;
            if (viewModel != null) {
                // Check if observable is null to avoid exception
                ObservableBoolean checkedObservaleView =
                        viewModel.getSoundEnabled();
                if (checkedObservaleView != null) {
                    checkedObservaleView.set(checked);
                }
            }
        }
    };

    /**
     * Bits: 0x1 pushEnabled, 0x2 model, 0x4 cacheSize, 0x8 soundEnabled, 0x10 full rebind. -1
     * keeps everything pending until invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;

    public SettingBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns ten slots, with the root layout at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 pushEnabled, 1 the model, 2 cacheSize, 3 soundEnabled. Slots 9,
        // 7 and 1 are passed positionally to the superclass as ImageView, TextView and
        // SwitchCompat.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutAccount = (android.widget.LinearLayout) bindings[2];
        this.layoutAccount.setTag(null);
        this.divider = (android.view.View) bindings[3];
        this.divider.setTag(null);
        this.layoutCache = (android.widget.LinearLayout) bindings[4];
        this.layoutCache.setTag(null);
        this.layoutAbout = (android.widget.LinearLayout) bindings[5];
        this.layoutAbout.setTag(null);
        this.layoutFeedback = (android.widget.LinearLayout) bindings[6];
        this.layoutFeedback.setTag(null);
        this.buttonLogout = (android.widget.Button) bindings[8];
        this.buttonLogout.setTag(null);
        this.titleView.setTag(null);
        this.switchView.setTag(null);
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
            setViewModel((com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservableChecked((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModel((com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel) object, fieldId);
            case 2:
                return onChangeObservableText((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeObservableVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the whole object, marks the model dirty; property-specific
     * notifications return false.
     */
    private boolean onChangeViewModel(SettingOptionsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for pushEnabled; bit 0x1 makes the next pass reset the visibility of the divider,
     * cache row and logout button.
     */
    private boolean onChangeObservableChecked(ObservableBoolean Observablechecked, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for cacheSize; bit 0x4 makes the next pass rewrite titleView's text.
     */
    private boolean onChangeObservableText(ObservableField<java.lang.String> Observabletext, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Fires for soundEnabled; bit 0x8 makes the next pass reset the switch's checked state.
     */
    private boolean onChangeObservableVisible(ObservableBoolean Observablevisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving during the view updates set new
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener topBarLayoutInfoCLICK_FLAG_TRANSPARENT = null;
        java.lang.String observableTextViewMeCacheSize = null;
        android.view.View.OnClickListener layoutFeedbackCLICKFLAG100 = null;
        boolean observableCheckedSoundEnabled = false;
        android.view.View.OnClickListener bottomBarClickFuncDELETECACHE = null;
        android.view.View.OnClickListener layoutAccountCLICKFLAGRIPPLE = null;
        android.view.View.OnClickListener layoutAboutCLICKFLAG0003 = null;
        android.view.View.OnClickListener bottomBarClickFuncGIVEUSGOOD4 = null;
        int observableVisiblePushEnabledVISIBLEGONE = 0;
        boolean observableVisibleLayoutInfoPUSHENABLEDGet = false;
        ObservableBoolean observablePushEnabled = null;
        ObservableField<java.lang.String> observableCacheSize = null;
        ObservableBoolean observableSoundEnabled = null;

        // 0x1f covers all five bits; with none set, no block below runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The six listeners come from plain getters, not observables, so they refresh only on
            // 0x2 or 0x10; a null model leaves all six null.
            if ((dirtyFlags & 0x12L) != 0) {
                if (viewModel != null) {
                    topBarLayoutInfoCLICK_FLAG_TRANSPARENT = viewModel.getAboutClick();
                    layoutFeedbackCLICKFLAG100 = viewModel.getPasswordClick();
                    bottomBarClickFuncGIVEUSGOOD4 = viewModel.getPhoneClick();
                    layoutAboutCLICKFLAG0003 = viewModel.getVersionClick();
                    layoutAccountCLICKFLAGRIPPLE = viewModel.getProfileClick();
                    bottomBarClickFuncDELETECACHE = viewModel.getFeedbackClick();
                }
            }
            // pushEnabled true gives VISIBLE, while false or a missing field gives GONE; for
            // example, a null model hides all three targets.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pushEnabled
                    observablePushEnabled = viewModel.getPushEnabled();
                }
                updateRegistration(0, observablePushEnabled);

                if (observablePushEnabled != null) {
                    // read viewModel.pushEnabled.get()
                    observableVisibleLayoutInfoPUSHENABLEDGet = observablePushEnabled.get();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if (observableVisibleLayoutInfoPUSHENABLEDGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.pushEnabled.get() ? View.VISIBLE : View.GONE
                observableVisiblePushEnabledVISIBLEGONE = ((observableVisibleLayoutInfoPUSHENABLEDGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cacheSize
                    observableCacheSize = viewModel.getCacheSize();
                }
                // Registering a null field drops any listener left on a previous model's
                // cacheSize.
                updateRegistration(2, observableCacheSize);

                if (observableCacheSize != null) {
                    // read viewModel.cacheSize.get()
                    observableTextViewMeCacheSize = observableCacheSize.get();
                }
            }
            // A missing model or soundEnabled field leaves the value false, so the switch is shown
            // unchecked.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.soundEnabled
                    observableSoundEnabled = viewModel.getSoundEnabled();
                }
                updateRegistration(3, observableSoundEnabled);

                if (observableSoundEnabled != null) {
                    // read viewModel.soundEnabled.get()
                    observableCheckedSoundEnabled = observableSoundEnabled.get();
                }
            }
        }
        // As applied: the account row gets profileClick, the cache row aboutClick, the about row
        // phoneClick, the feedback row passwordClick, the logout button versionClick, and the
        // switch feedbackClick.
        if ((dirtyFlags & 0x12L) != 0) {
            this.layoutAccount.setOnClickListener(layoutAccountCLICKFLAGRIPPLE);
            this.layoutCache.setOnClickListener(topBarLayoutInfoCLICK_FLAG_TRANSPARENT);
            this.layoutAbout.setOnClickListener(bottomBarClickFuncGIVEUSGOOD4);
            this.layoutFeedback.setOnClickListener(layoutFeedbackCLICKFLAG100);
            this.buttonLogout.setOnClickListener(layoutAboutCLICKFLAG0003);
            this.switchView.setOnClickListener(bottomBarClickFuncDELETECACHE);
        }
        // A single pushEnabled value controls three views at once.
        if ((dirtyFlags & 0x13L) != 0) {
            this.divider.setVisibility(observableVisiblePushEnabledVISIBLEGONE);
            this.layoutCache.setVisibility(observableVisiblePushEnabledVISIBLEGONE);
            this.buttonLogout.setVisibility(observableVisiblePushEnabledVISIBLEGONE);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, observableTextViewMeCacheSize);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs, which stops switchListener's write-back from looping.
            CompoundButtonBindingAdapter.setChecked(this.switchView, observableCheckedSoundEnabled);
        }
        // Attached only on a full rebind, which the constructor triggers, so ordinary changes do
        // not re-attach it. The null first argument adds no separate OnCheckedChangeListener.
        if ((dirtyFlags & 0x10L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.switchView, null, switchListener);
        }
    }
}
