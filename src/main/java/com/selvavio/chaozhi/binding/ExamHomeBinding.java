/*
 * Binds a HomeDetailViewModel to an exam home layout. The view model's observable fields and
 * booleans drive text, visibility and a cover image, and its click listeners are attached to nine
 * views. The view model and ten of its observables occupy eleven local slots. A change in slot n
 * sets bit 1<<n of mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x800.
 * executeBindings then takes and clears the flags under the lock, recomputes only the groups whose
 * mask matches, and writes them to the views. Until setViewModel or setVariable supplies a model,
 * every observable reads as null, false or 0.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beltenor.xuezhi.R;

import com.selvavio.chaozhi.module.home.viewmodel.HomeDetailViewModel;
import com.draroro.frame.statusbar.GlideImageLoader;

/**
 * No included layouts, so mapBindings receives null for them.
 */
public class ExamHomeBinding extends AbstractHomeContentBinding { private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Views matched by these ids are placed at slots 23 and 24 of the bindings array, and the
        // private constructor hands both slots to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 23);
        sViewsWithIds.put(com.beltenor.xuezhi.R.id.no_book_tip2, 24);
    }
    // views
    private final androidx.core.widget.NestedScrollView scrollView;
    private final android.widget.LinearLayout layoutAdvice;
    private final android.widget.LinearLayout layoutSchedule;
    private final android.widget.LinearLayout layoutPlan;
    private final android.widget.LinearLayout layoutRecord;
    private final android.widget.TextView titleText2;
    private final android.widget.TextView noticeText;
    private final android.widget.TextView countText2;
    private final android.widget.Button actionButton;
    private final android.widget.TextView labelText;
    private final android.widget.TextView hintText;
    private final android.widget.TextView detailText;
    private final android.widget.TextView titleText;
    private final android.widget.TextView timeText;
    private final android.widget.TextView countText;
    private final androidx.recyclerview.widget.RecyclerView gridRecyclerView;
    private final android.widget.LinearLayout footerLayout;

    /**
     * Collects the layout's views from the inflated root into an array, then delegates to the
     * private constructor, which casts each slot.
     */
    public ExamHomeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps 30 views, so valid bindings indices are 0–29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the local field count, one slot per registration (0–10), matching the
     * cases of onFieldChange. Each cast assumes the layout puts that view type at that index;
     * otherwise a ClassCastException is thrown here.
     */
    private ExamHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slots 25–29 go into this class's own fields rather than to the superclass.
        this.titleText = (android.widget.TextView) bindings[25];
        this.timeText = (android.widget.TextView) bindings[26];
        this.countText = (android.widget.TextView) bindings[27];
        this.gridRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.footerLayout = (android.widget.LinearLayout) bindings[29];
        // Clears the tags that mapBindings used to locate these views; the id-matched views in
        // slots 23 and 24 are not touched here.
        this.container.setTag(null);
        this.coverImage.setTag(null);
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        this.learnLayout.setTag(null);
        this.liveLayout.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutAdvice = (android.widget.LinearLayout) bindings[1];
        this.layoutAdvice.setTag(null);
        this.layoutSchedule = (android.widget.LinearLayout) bindings[10];
        this.layoutSchedule.setTag(null);
        this.layoutPlan = (android.widget.LinearLayout) bindings[11];
        this.layoutPlan.setTag(null);
        this.layoutRecord = (android.widget.LinearLayout) bindings[12];
        this.layoutRecord.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[13];
        this.titleText2.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[14];
        this.noticeText.setTag(null);
        this.countText2 = (android.widget.TextView) bindings[15];
        this.countText2.setTag(null);
        this.actionButton = (android.widget.Button) bindings[16];
        this.actionButton.setTag(null);
        this.labelText = (android.widget.TextView) bindings[2];
        this.labelText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[4];
        this.hintText.setTag(null);
        this.detailText = (android.widget.TextView) bindings[5];
        this.detailText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.recyclerView.setTag(null);
        this.gridRecyclerView.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts at all ones from its field
        // initializer, which runs before this body; invalidateAll replaces that value with 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings clears the flags; there are no included
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((HomeDetailViewModel) variable); 
        }
        else {
            variableSet = false; 
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeDetailViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((HomeDetailViewModel) object, fieldId);
            case 3 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeStatusCode((ObservableInt) object, fieldId);
            case 5 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeAction((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler here reacts only to fieldId 0, the id that ObservableField, ObservableBoolean
     * and ObservableInt send from set(); any other property id returns false. Slot 0 holds the
     * field returned by getAuthor(), shown in hintText, so its bit 0x1 feeds mask 0x805.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getLoading(); bit 0x2 recomputes the emptyLayout and layoutAdvice visibility
     * pair through mask 0x806.
     */
    private boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the view model itself; a whole-object notification sets 0x4, which recomputes
     * everything the model supplies.
     */
    private boolean onChangeViewModel(HomeDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getSelected(); bit 0x8 drives countText and gridRecyclerView visibility through
     * mask 0x80c.
     */
    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getViews(); bit 0x10 recomputes the action button text through mask 0x814.
     */
    private boolean onChangeStatusCode(ObservableInt StatusCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getContent(), shown in noticeText.
     */
    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getFavorite(); bit 0x40 toggles titleText against timeText and recyclerView.
     */
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getSummary(), shown in countText2.
     */
    private boolean onChangeHint(ObservableField<String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getLocation(), the url passed to the cover image loader.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getHeading(), shown in titleText2.
     */
    private boolean onChangeAction(ObservableField<String> Action, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getFollowing(); bit 0x400 sets layoutSchedule visibility through mask 0xc04.
     */
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeDetailViewModel viewModel = this.mViewModel;
        // These defaults stand whenever the model or an observable is null: text binds as null and
        // booleans as false, so visibilities come from the false branch.
        int layoutAdviceVisibility = 0;
        String viewModelTitleGet = null;
        String viewModelHintGet = null;
        String actionButtonText = null;
        String viewModelNoticeGet = null;
        String viewModelCountGet = null;
        String viewModelCoverUrlGet = null;
        int titleTextVisibility = 0;
        int emptyLayoutVisibility = 0;
        View.OnClickListener viewModelRecordClick = null;
        int layoutScheduleVisibility = 0;
        View.OnClickListener viewModelContainerClick = null;
        View.OnClickListener viewModelDetailClick = null;
        View.OnClickListener viewModelFooterClick = null;
        View.OnClickListener viewModelLabelClick = null;
        View.OnClickListener viewModelLearnClick = null;
        View.OnClickListener viewModelLiveClick = null;
        View.OnClickListener viewModelActionClick = null;
        View.OnClickListener viewModelPlanClick = null;
        int contentVisibility = 0;
        int listVisibility = 0;

        // 0x800 marks a full rebind, the lower bits one changed observable each
        if ((dirtyFlags & 0xfffL) != 0) {
            // Mask 0x805 means a full rebind, a new view model, or a change in slot 0; every other
            // observable block uses 0x800|0x4 plus its own slot bit in the same way.
            if ((dirtyFlags & 0x805L) != 0) {
                ObservableField<String> viewModelHint = null;
                if (viewModel != null) {
                    viewModelHint = viewModel.getAuthor();
                }
                // Registering on every pass moves the slot's listener to whichever field object
                // the model returns now, and passing null drops it when there is no model.
                updateRegistration(0, viewModelHint);
                if (viewModelHint != null) {
                    viewModelHintGet = viewModelHint.get();
                }
            }
            if ((dirtyFlags & 0x806L) != 0) {
                ObservableBoolean viewModelEmptyVisible = null;
                boolean viewModelEmptyVisibleGet = false;
                if (viewModel != null) {
                    viewModelEmptyVisible = viewModel.getLoading();
                }
                updateRegistration(1, viewModelEmptyVisible);
                if (viewModelEmptyVisible != null) {
                    viewModelEmptyVisibleGet = viewModelEmptyVisible.get();
                }
                if((dirtyFlags & 0x806L) != 0) {
                    if(viewModelEmptyVisibleGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                // getLoading() true shows emptyLayout and hides layoutAdvice; false, or a missing
                // model or field, does the reverse.
                emptyLayoutVisibility = viewModelEmptyVisibleGet ? View.VISIBLE : View.GONE;
                layoutAdviceVisibility = viewModelEmptyVisibleGet ? View.GONE : View.VISIBLE;
            }
            // Listeners come from plain getters, not observables, so they refresh only on a full
            // rebind or a model change (0x804). With a null model they all stay null, and the nine
            // views are given null listeners.
            if ((dirtyFlags & 0x804L) != 0) {
                if (viewModel != null) {
                    viewModelRecordClick = viewModel.getMoreClickListener();
                    viewModelContainerClick = viewModel.getLikeClickListener();
                    viewModelDetailClick = viewModel.getCloseClickListener();
                    viewModelFooterClick = viewModel.getQuestionBankClickListener();
                    viewModelLabelClick = viewModel.getCancelClickListener();
                    viewModelLearnClick = viewModel.getBackClickListener();
                    viewModelLiveClick = viewModel.getFollowClickListener();
                    viewModelActionClick = viewModel.getPlayClickListener();
                    viewModelPlanClick = viewModel.getReportClickListener();
                }
            }
            if ((dirtyFlags & 0x80cL) != 0) {
                ObservableBoolean viewModelListVisible = null;
                boolean viewModelListVisibleGet = false;
                if (viewModel != null) {
                    viewModelListVisible = viewModel.getSelected();
                }
                updateRegistration(3, viewModelListVisible);
                if (viewModelListVisible != null) {
                    viewModelListVisibleGet = viewModelListVisible.get();
                }
                if((dirtyFlags & 0x80cL) != 0) {
                    if(viewModelListVisibleGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // getSelected() true shows countText and gridRecyclerView; otherwise both are
                // GONE.
                listVisibility = viewModelListVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x814L) != 0) {
                ObservableInt viewModelStatusCode = null;
                int viewModelStatusCodeGet = 0;
                if (viewModel != null) {
                    viewModelStatusCode = viewModel.getViews();
                }
                updateRegistration(4, viewModelStatusCode);
                if (viewModelStatusCode != null) {
                    viewModelStatusCodeGet = viewModelStatusCode.get();
                }
                // Only exactly 1 picks exam_onemore. The value 0, which is also used when the
                // field is null, and any other value pick exam_join.
                boolean viewModelStatusCodeIntValue = viewModelStatusCodeGet == 1;
                if((dirtyFlags & 0x814L) != 0) {
                    if(viewModelStatusCodeIntValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                actionButtonText = (viewModelStatusCodeIntValue) ? (actionButton.getResources().getString(com.beltenor.xuezhi.R.string.exam_onemore)) : (actionButton.getResources().getString(com.beltenor.xuezhi.R.string.exam_join));
            }
            if ((dirtyFlags & 0x824L) != 0) {
                ObservableField<String> viewModelNotice = null;
                if (viewModel != null) {
                    viewModelNotice = viewModel.getContent();
                }
                updateRegistration(5, viewModelNotice);
                if (viewModelNotice != null) {
                    viewModelNoticeGet = viewModelNotice.get();
                }
            }
            if ((dirtyFlags & 0x844L) != 0) {
                ObservableBoolean viewModelContentVisible = null;
                boolean viewModelContentVisibleGet = false;
                if (viewModel != null) {
                    viewModelContentVisible = viewModel.getFavorite();
                }
                updateRegistration(6, viewModelContentVisible);
                if (viewModelContentVisible != null) {
                    viewModelContentVisibleGet = viewModelContentVisible.get();
                }
                if((dirtyFlags & 0x844L) != 0) {
                    if(viewModelContentVisibleGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // getFavorite() true shows timeText and recyclerView and hides titleText; false
                // flips all three.
                contentVisibility = viewModelContentVisibleGet ? View.VISIBLE : View.GONE;
                titleTextVisibility = viewModelContentVisibleGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x884L) != 0) {
                ObservableField<String> viewModelCount = null;
                if (viewModel != null) {
                    viewModelCount = viewModel.getSummary();
                }
                updateRegistration(7, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x904L) != 0) {
                ObservableField<String> viewModelCoverUrl = null;
                if (viewModel != null) {
                    viewModelCoverUrl = viewModel.getLocation();
                }
                updateRegistration(8, viewModelCoverUrl);
                if (viewModelCoverUrl != null) {
                    viewModelCoverUrlGet = viewModelCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getHeading();
                }
                updateRegistration(9, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewModelScheduleVisible = null;
                boolean viewModelScheduleVisibleGet = false;
                if (viewModel != null) {
                    viewModelScheduleVisible = viewModel.getFollowing();
                }
                updateRegistration(10, viewModelScheduleVisible);
                if (viewModelScheduleVisible != null) {
                    viewModelScheduleVisibleGet = viewModelScheduleVisible.get();
                }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelScheduleVisibleGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // getFollowing() true shows layoutSchedule; false, or no model, hides it.
                layoutScheduleVisibility = viewModelScheduleVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // Apply phase: each block repeats a compute mask, so a view is written only when its
        // source was recomputed in this pass.
        if ((dirtyFlags & 0x804L) != 0) {
            this.container.setOnClickListener(viewModelContainerClick);
            this.learnLayout.setOnClickListener(viewModelLearnClick);
            this.liveLayout.setOnClickListener(viewModelLiveClick);
            this.layoutPlan.setOnClickListener(viewModelPlanClick);
            this.layoutRecord.setOnClickListener(viewModelRecordClick);
            this.actionButton.setOnClickListener(viewModelActionClick);
            this.labelText.setOnClickListener(viewModelLabelClick);
            this.detailText.setOnClickListener(viewModelDetailClick);
            this.footerLayout.setOnClickListener(viewModelFooterClick);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            // The url is null when the model or field is. The img_learn_live drawable is looked up
            // on each call through AppCompatResources with the image view's context, and the last
            // three arguments are passed as null.
            GlideImageLoader.loadImage(this.coverImage, viewModelCoverUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), com.beltenor.xuezhi.R.drawable.img_learn_live), null, null, null);
        }
        if ((dirtyFlags & 0x806L) != 0) {
            this.emptyLayout.setVisibility(emptyLayoutVisibility);
            this.layoutAdvice.setVisibility(layoutAdviceVisibility);
        }
        if ((dirtyFlags & 0x844L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
            this.timeText.setVisibility(contentVisibility);
            this.recyclerView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.layoutSchedule.setVisibility(layoutScheduleVisibility);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // TextViewBindingAdapter.setText writes only when the new text differs from what the
            // view already shows, so a full rebind with unchanged text does not reset the view.
            TextViewBindingAdapter.setText(this.titleText2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x824L) != 0) {
            TextViewBindingAdapter.setText(this.noticeText, viewModelNoticeGet);
        }
        if ((dirtyFlags & 0x884L) != 0) {
            TextViewBindingAdapter.setText(this.countText2, viewModelCountGet);
        }
        if ((dirtyFlags & 0x814L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelHintGet);
        }
        if ((dirtyFlags & 0x80cL) != 0) {
            this.countText.setVisibility(listVisibility);
            this.gridRecyclerView.setVisibility(listVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
