/*
 * Binds a HomeDetailViewModel to a live-course card held in a CardView. One ObservableInt picks
 * the title's text and which of two text views is visible, three observable fields fill other text
 * views, and a click listener is attached to the title. Slots 0–4 hold the model and its four
 * observables, and each change sets bit 1<<slot in mDirtyFlags, while invalidateAll sets bit 32.
 * executeBindings snapshots and clears these bits, recomputes only the groups whose mask matches,
 * then writes to the views.
 */
package com.selvavio.chaozhi.binding;

import android.content.res.Resources;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.home.viewmodel.HomeDetailViewModel;
import com.beltenor.xuezhi.R;

public class NewestLiveItemBinding extends AbstractStatsItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static  {
        // The view matched by this id goes to slot 6 and is passed to the superclass as a
        // LinearLayout.
        sViewsWithIds.put(R.id.newest_live_course_content, 6);
    }

    private final CardView cardView;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 32. Bits: 1
     * view model, 2 getLikes(), 4 getDescription(), 8 getRichText(), 16 getSubtitle(), 32 full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects 7 views, slots 0–6, from the inflated root.
     */
    public NewestLiveItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private NewestLiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable slots, matching the five cases of onFieldChange. The casts require
        // TextViews in slots 1–5 and a LinearLayout in slot 6, or a ClassCastException is thrown.
        super(bindingComponent, root, 5, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (LinearLayout) bindings[6]);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        // Slot 0 is cast to CardView and its tag cleared like the text views'.
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // Attaches this binding to the root and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Here the model sits in slot 0. Its bit 1 is in every mask in executeBindings, so setting a
     * model recomputes all texts, the visibilities and the listener.
     */
    public void setViewModel(@Nullable HomeDetailViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Overwrites pending bits with 32, which is contained in every mask (33, 35, 37, 41, 49).
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((HomeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((HomeDetailViewModel) object, fieldId);
            case 1:
                return onChangeViewModelStatusCode((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((ObservableField<SpannableString>) object, fieldId);
            case 4:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * As in each handler below, only fieldId 0, a whole-value change, sets the bit; other ids
     * return false and schedule nothing.
     */
    private boolean onChangeViewModel(HomeDetailViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelStatusCode(ObservableInt StatusCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelDescription(ObservableField<SpannableString> Description, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during binding requests another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HomeDetailViewModel viewModel = this.mViewModel;
        View.OnClickListener viewModelLiveEnterClick = null;
        String TxtIntoLivePlayback = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeIntValueEquals1IntValue1IntValue0 = 0;
        SpannableString viewModelDescription = null;
        String viewModelSubtitle = null;
        String viewModelTitle = null;
        int AndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeIntValueEquals1IntValue1IntValue1 = 0;
        // 63 is the union of all six bits; each inner block tests 32|1 plus its own slot bit.
        if ((63 & dirtyFlags) != 0) {
            ObservableInt viewModelStatusCode2;
            ObservableField<String> viewModelTitle2;
            ObservableField<SpannableString> viewModelDescription2;
            ObservableField<String> viewModelSubtitle2;
            // The listener is not observable, so it refreshes only on a full rebind or a model
            // change (mask 33).
            if ((dirtyFlags & 33) != 0) {
                if (viewModel != null) {
                    viewModelLiveEnterClick = viewModel.getCommentClickListener();
                }
            }
            if ((dirtyFlags & 35) != 0) {
                if (viewModel == null) {
                    viewModelStatusCode2 = null;
                } else {
                    viewModelStatusCode2 = viewModel.getLikes();
                }
                // Re-registering follows the field object the model returns now; with no model,
                // the slot is registered with null.
                updateRegistration(1, viewModelStatusCode2);
                int viewModelStatusCodeGetIntValue0;
                if (viewModelStatusCode2 == null) {
                    viewModelStatusCodeGetIntValue0 = 0;
                } else {
                    viewModelStatusCodeGetIntValue0 = viewModelStatusCode2.get();
                }
                // Two separate tests: equality with 1 picks the text, and equality with 0 picks
                // visibility. For example, 1 shows into_live on a visible titleText, 2 shows
                // live_playback on a visible titleText, and both hide subtitleText.
                boolean viewModelStatusCodeIntValueEquals1 = viewModelStatusCodeGetIntValue0 == 1;
                boolean z = viewModelStatusCodeGetIntValue0 == 0;
                if ((dirtyFlags & 35) != 0) {
                    if (viewModelStatusCodeIntValueEquals1) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if ((dirtyFlags & 35) != 0) {
                    if (z) {
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                    }
                }
                AndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeIntValueEquals1IntValue1IntValue0 = z ? 8 : 0;
                AndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeIntValueEquals1IntValue1IntValue1 = z ? 0 : 8;
                Resources resources;
                int liveTextRes;
                if (viewModelStatusCodeIntValueEquals1) {
                    // Both branches read the string from titleText's resources, since titleText is
                    // where it is shown.
                    resources = this.titleText.getResources();
                    liveTextRes = R.string.into_live;
                } else {
                    resources = this.titleText.getResources();
                    liveTextRes = R.string.live_playback;
                }
                TxtIntoLivePlayback = resources.getString(liveTextRes);
            }
            if ((dirtyFlags & 37) != 0) {
                if (viewModel == null) {
                    viewModelTitle2 = null;
                } else {
                    viewModelTitle2 = viewModel.getDescription();
                }
                updateRegistration(2, viewModelTitle2);
                if (viewModelTitle2 == null) {
                    viewModelTitle = null;
                } else {
                    viewModelTitle = viewModelTitle2.get();
                }
            }
            if ((dirtyFlags & 41) != 0) {
                if (viewModel == null) {
                    viewModelDescription2 = null;
                } else {
                    // Kept as a SpannableString, so its spans reach hintText through the
                    // CharSequence setText.
                    viewModelDescription2 = viewModel.getRichText();
                }
                updateRegistration(3, viewModelDescription2);
                if (viewModelDescription2 == null) {
                    viewModelDescription = null;
                } else {
                    viewModelDescription = viewModelDescription2.get();
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (viewModel == null) {
                    viewModelSubtitle2 = null;
                } else {
                    viewModelSubtitle2 = viewModel.getSubtitle();
                }
                updateRegistration(4, viewModelSubtitle2);
                if (viewModelSubtitle2 == null) {
                    viewModelSubtitle = null;
                } else {
                    viewModelSubtitle = viewModelSubtitle2.get();
                }
            }
        }
        // Apply phase: each write repeats its compute mask, so only recomputed values reach the
        // views.
        if ((dirtyFlags & 33) != 0) {
            this.titleText.setOnClickListener(viewModelLiveEnterClick);
        }
        if ((dirtyFlags & 35) != 0) {
            // Text and visibility are set together, so a hidden titleText still holds the current
            // string.
            TextViewBindingAdapter.setText(this.titleText, TxtIntoLivePlayback);
            this.titleText.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeIntValueEquals1IntValue1IntValue0);
            this.subtitleText.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxViewModelStatusCodeIntValueEquals1IntValue1IntValue1);
        }
        // valueText shows getSubtitle(), labelText shows getDescription() and hintText shows
        // getRichText().
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelSubtitle);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelTitle);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelDescription);
        }
    }
}
