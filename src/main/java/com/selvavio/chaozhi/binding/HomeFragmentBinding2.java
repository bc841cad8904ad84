/*
 * Keeps a home screen layout in step with a HomeMenuViewModel. The constructor locates the views.
 * After that, changes to the view model or to its observable header, count, cover URL and title
 * fields set bits in mDirtyFlags. executeBindings then reads and clears those bits and writes only
 * the affected values into views. Each observable is registered under a local field id from 0 to
 * 4, so its change callback comes back through onFieldChange to the matching onChange method. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.home.viewmodel.HomeMenuViewModel;
import com.beltenor.xuezhi.R;

/**
 * Views that the superclass exposes, and mViewModel, are inherited from it. Views that only this
 * class writes are kept in its own final fields.
 */
public class HomeFragmentBinding2 extends HomeFragmentBinding {

    /**
     * There are no included layouts, so null is passed to mapBindings for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to their slots in the bindings
     * array, from 10 to 19.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.load_more_ing, 10);
        sViewsWithIds.put(R.id.load_more_complete, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.home_banner, 13);
        sViewsWithIds.put(R.id.category_recycler, 14);
        sViewsWithIds.put(R.id.layout_subject, 15);
        sViewsWithIds.put(R.id.attention_subject_tip, 16);
        sViewsWithIds.put(R.id.subject_recycler, 17);
        sViewsWithIds.put(R.id.layout_class, 18);
        sViewsWithIds.put(R.id.day_news_recycler, 19);
    }

    /**
     * These four views are taken from slots 1, 3, 4 and 5, and only executeBindings writes to
     * them, by setting their click listeners.
     */
    private final ImageView avatarView;
    private final TextView tabAllText;
    private final TextView tabOtherText;
    private final androidx.cardview.widget.CardView cardContainer;
    /**
     * Bits of pending work: 0x1 header, 0x2 view model, 0x4 count, 0x8 cover URL, 0x10 title and
     * 0x20 full refresh. The starting value of -1 makes hasPendingBindings report true until
     * invalidateAll narrows it to 0x20. Every read and write of this field holds the instance
     * lock.
     */
    private long mDirtyFlags = -1;

    public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of view slots, 0 to 19, that mapBindings fills from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable field ids, 0 to 4, used by updateRegistration and
        // onFieldChange. Each cast takes a view from a fixed slot, so the layout must put a view
        // of that type at that index.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.youth.banner.Banner) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]);
        // Clearing each view's tag removes the marker that mapBindings matched on.
        this.emptyText.setTag(null);
        this.moreText.setTag(null);
        this.bannerImage.setTag(null);
        this.titleText.setTag(null);
        this.actionLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.tabAllText = (android.widget.TextView) bindings[3];
        this.tabAllText.setTag(null);
        this.tabOtherText = (android.widget.TextView) bindings[4];
        this.tabOtherText.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[5];
        this.cardContainer.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag ties this binding to its root view. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone triggers a full pass, because every mask tested in executeBindings
            // includes it. Assigning instead of OR-ing drops bits already pending, and 0x20 covers
            // all of them.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set here, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the variable id of the view model. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (10 == variableId) {
            setViewModel((com.selvavio.chaozhi.module.home.viewmodel.HomeMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selvavio.chaozhi.module.home.viewmodel.HomeMenuViewModel ViewModel) {
        // Registering under id 1 routes later property changes on this view model to
        // onFieldChange(1, ...). It replaces the registration held for the previous view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 appears in every mask that reads from the view model, so a new view model causes
            // all of its values and listeners to be read again.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that variable 10 changed before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to handlers as 0 header, 1 view model, 2 count, 3 cover URL and 4 title.
        // An unknown id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModel((com.selvavio.chaozhi.module.home.viewmodel.HomeMenuViewModel) object, fieldId);
            case 2:
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ObservableField<String> Header, int fieldId) {
        // Only fieldId 0, the whole-value change that these observables send, marks the header
        // dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(HomeMenuViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the view model dirty. A change to a single named
        // property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x4 takes part only in mask 0x26, so a count change touches only the text and visibility of
     * titleText.
     */
    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x8 takes part only in mask 0x2a, which reloads the banner image.
     */
    private boolean onChangeCoverUrl(ObservableField<String> CoverUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x10 takes part only in mask 0x32, which sets the text of moreText.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidBindingsViewModelHeaderGet = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingUpdatePropertyViewModelMineClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelCoverUrl = null;
        java.lang.String androidBindingsViewModelCoverUrlGet = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingUpdatePropertyViewModelHomeClickListener = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingUpdatePropertyViewModelSearchClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String androidBindingsViewModelTitleGet = null;
        com.selvavio.chaozhi.module.home.viewmodel.HomeMenuViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxIntViewModelCount1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIntViewModelCountAndroidBindingsViewModelCountGet0Count = false;
        int androidxDatabindingViewDataBindingSafeUnboxIntViewModelCount = 0;
        android.view.View.OnClickListener androidxDatabindingViewDataBindingUpdatePropertyViewModelMoreClickListener = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxIntViewModelCountString = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelHeader = null;

        // 0x3f covers all six bits. Each view write below is guarded by a subset of these bits, so
        // with none set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Listeners depend only on the view model (0x2) or a full refresh (0x20). With a null
            // view model they stay null, and the four views lose their click listeners.
            if ((dirtyFlags & 0x22L) != 0) {
                if (viewModel != null) {
                    // read viewModel::mineClickListener
                    androidxDatabindingViewDataBindingUpdatePropertyViewModelMineClickListener = viewModel.getMineClickListener();
                    // read viewModel::homeClickListener
                    androidxDatabindingViewDataBindingUpdatePropertyViewModelHomeClickListener = viewModel.getHomeClickListener();
                    // read viewModel::searchClickListener
                    androidxDatabindingViewDataBindingUpdatePropertyViewModelSearchClickListener = viewModel.getSearchClickListener();
                    // read viewModel::moreClickListener
                    androidxDatabindingViewDataBindingUpdatePropertyViewModelMoreClickListener = viewModel.getMoreClickListener();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                if (viewModel != null) {
                    // read viewModel.header
                    androidxDatabindingObservableFieldStringViewModelHeader = viewModel.getMineTitle();
                }
                // Registering again on each pass moves the listener to whatever header field the
                // current view model returns. When there is none, the slot is cleared.
                updateRegistration(0, androidxDatabindingObservableFieldStringViewModelHeader);


                if (androidxDatabindingObservableFieldStringViewModelHeader != null) {
                    // read viewModel.header.get()
                    androidBindingsViewModelHeaderGet = androidxDatabindingObservableFieldStringViewModelHeader.get();
                }
            }
            // Example: a count of 3 gives the text "3" and VISIBLE. A count of 0, a null count
            // field or a null view model gives "0" and GONE.
            if ((dirtyFlags & 0x26L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getBadgeCount();
                }
                updateRegistration(2, viewModelCount);


                // read viewModel.count.get()
                androidxDatabindingViewDataBindingSafeUnboxIntViewModelCount = viewModelCount != null ? viewModelCount.get() : 0;
                // read String.valueOf(viewModel.count.get())
                androidxDatabindingViewDataBindingSafeUnboxIntViewModelCountString = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxIntViewModelCount);
                // read viewModel.count.get() == 0
                androidxDatabindingViewDataBindingSafeUnboxIntViewModelCountAndroidBindingsViewModelCountGet0Count = (androidxDatabindingViewDataBindingSafeUnboxIntViewModelCount) == (0);
                // This repeats the enclosing test. It marks the local copy with 0x80 when the
                // count is zero and 0x40 otherwise.
                if ((dirtyFlags & 0x26L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxIntViewModelCountAndroidBindingsViewModelCountGet0Count) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.count.get() == 0 ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxIntViewModelCount1 = (androidxDatabindingViewDataBindingSafeUnboxIntViewModelCountAndroidBindingsViewModelCountGet0Count) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.coverUrl
                    androidxDatabindingObservableFieldStringViewModelCoverUrl = viewModel.getHomeTitle();
                }
                // Registering under id 3 sends cover URL changes to onChangeCoverUrl.
                updateRegistration(3, androidxDatabindingObservableFieldStringViewModelCoverUrl);


                if (androidxDatabindingObservableFieldStringViewModelCoverUrl != null) {
                    // read viewModel.coverUrl.get()
                    androidBindingsViewModelCoverUrlGet = androidxDatabindingObservableFieldStringViewModelCoverUrl.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getSearchHint();
                }
                // Registering under id 4 sends title changes to onChangeTitle.
                updateRegistration(4, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    androidBindingsViewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            // Each write uses the same mask as its read, so a local left at its null default by a
            // skipped branch is never written. For example, with only 0x4 set, emptyText is left
            // alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, androidBindingsViewModelHeaderGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, androidBindingsViewModelTitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.widget.ImageView bannerImage = this.bannerImage;
            // Loads the image from the cover URL string and passes the default_course drawable to
            // the loader. The URL is null when the view model or its field is missing.
            com.draroro.frame.statusbar.GlideImageLoader.loadImage(bannerImage, androidBindingsViewModelCoverUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(bannerImage.getContext(), R.drawable.default_course), null, 4, null);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxIntViewModelCountString);
            // The count's text and visibility are applied together, so a zero badge is hidden
            // rather than shown as "0".
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIntViewModelCount1);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The listeners map as more to avatarView, home to tabAllText, search to tabOtherText
            // and mine to cardContainer.
            this.avatarView.setOnClickListener(androidxDatabindingViewDataBindingUpdatePropertyViewModelMoreClickListener);
            this.tabAllText.setOnClickListener(androidxDatabindingViewDataBindingUpdatePropertyViewModelHomeClickListener);
            this.tabOtherText.setOnClickListener(androidxDatabindingViewDataBindingUpdatePropertyViewModelSearchClickListener);
            this.cardContainer.setOnClickListener(androidxDatabindingViewDataBindingUpdatePropertyViewModelMineClickListener);
        }
    }
}
