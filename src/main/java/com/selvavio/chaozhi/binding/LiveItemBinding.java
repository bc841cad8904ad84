/*
 * Binds a HomeCardViewModel to a list item layout. The viewModel and eight of its observable
 * string fields are registered in slots 0 to 8, and each change callback sets the bit for its slot
 * in mDirtyFlags. executeBindings snapshots and clears those bits, re-reads only the field groups
 * whose masks match, and writes text, visibility, an image and a click listener to the views. Bit
 * 0x2 marks a new viewModel and 0x200 a full invalidate; every group's mask includes both, so
 * either one refreshes all views.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.home.viewmodel.HomeCardViewModel;
import com.draroro.frame.statusbar.GlideImageLoader;
import com.beltenor.xuezhi.R;

public class LiveItemBinding extends AbstractLiveItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id map, mapBindings finds every view by its binding tag and fills nine slots: slot 0
     * for the root and slots 1 to 8 for the views passed to the base class or kept here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These two views are held privately here rather than in the base class; they come from slots
     * 2 and 3 of the mapped array.
     */
    @NonNull
    private final TextView durationText;
    @NonNull
    private final TextView dateText;

    // Stateful
    private long mDirtyFlags = -1L;
    public LiveItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine-entry array is indexed by binding tag number and consumed by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine observable slots (0 to 8) are reserved for updateRegistration, and each slot's
        // change callback arrives in onFieldChange with that index.
        super(bindingComponent, root, 9
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            );
        // The tags were only needed by mapBindings to locate the views, so each one is cleared
        // once the view is held.
        this.icon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationText = (TextView) bindings[2];
        this.durationText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.subtitleText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit. Every mask in executeBindings contains it, so
                // the next pass re-reads the viewModel and rewrites all views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x200 left by the constructor until the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted and any other id returns false; a value for id 10 that
        // is not a HomeCardViewModel fails the cast.
        if (10 == variableId) {
            setViewModel((HomeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeCardViewModel ViewModel) {
        // Slot 1 is moved to the new viewModel so that its own change notifications reach
        // onFieldChange; passing null stops observing the previous one.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every field mask of executeBindings, so a new viewModel makes all
            // observable fields be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler for slot n sets bit 1 << n; for example, slot 5 sets 0x20. The field in each
        // slot is whichever one executeBindings registered there (slot 0 holds getOriginalPrice(),
        // slot 8 holds getTitle()), so trace changes by slot number. A true return makes the
        // library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((HomeCardViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTag((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelDate((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAuthor((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDuration((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeCardViewModel ViewModel, int fieldId) {
        // fieldId 0 is the whole-object change id. A notification for a single named property of
        // the viewModel returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each slot handler follows the same pattern: on fieldId 0, which ObservableField uses for
     * every set, it ORs its slot's bit under the lock and returns true.
     */
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTag(ObservableField<java.lang.String> ViewModelTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthor(ObservableField<java.lang.String> ViewModelAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuration(ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock makes the read-and-reset atomic. A callback
        // that fires while views are being written sets bits in mDirtyFlags again and causes
        // another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewModelOriginalPrice = null;
        java.lang.String viewModelPriceGet = null;
        ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelOriginalPriceGet = null;
        View.OnClickListener viewModelClickListener = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSourceGet = null;
        ObservableField<java.lang.String> viewModelSource = null;
        ObservableField<java.lang.String> viewModelExtra = null;
        java.lang.String viewModelExtraGet = null;
        // The field is copied once, so the whole pass works on one viewModel even if setViewModel
        // runs in the meantime.
        HomeCardViewModel viewModel = this.viewModel;
        int viewModelSourceGetJavaLangStringEmptyViewModelSourceGetJavaLangStringEmptyR1 = 0;
        int viewModelExtraGetJavaLangStringEmptyViewModelExtraGetJavaLangStringEmptyR1 = 0;
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelSubtitleGet = null;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        int viewModelDateJavaLangStringEmptyR0 = 0;
        ObservableField<java.lang.String> viewModelDate = null;
        java.lang.String viewModelDateGet = null;
        ObservableField<java.lang.String> viewModelAuthor = null;
        int viewModelCountJavaLangStringEmptyR0 = 0;
        java.lang.String authorGet = null;

        // 0x3ff spans bits 0 to 9, which is all nine slots plus the invalidate bit. If none of
        // them is set, no field is read and no view-write mask below matches either.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Mask 0x203 is 0x200 (invalidate) | 0x2 (new viewModel) | 0x1 (slot 0), so
                // getOriginalPrice() is re-read only when one of those changed. For example, a
                // slot-5 change (0x20) skips this group.
                if ((dirtyFlags & 0x203L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.originalPrice
                            viewModelOriginalPrice = viewModel.getOriginalPrice();
                        }
                        // Re-registering on every pass follows the viewModel's current field.
                        // Passing null when the viewModel or the field is null drops the old
                        // listener, and the text then becomes null.
                        updateRegistration(0, viewModelOriginalPrice);
                        // read viewModel.originalPrice != null
                        boolean viewModelOriginalPriceJavaLangObjectNull = (viewModelOriginalPrice) != (null);
                        if (viewModelOriginalPriceJavaLangObjectNull) {


                            // read viewModel.originalPrice.get()
                            viewModelOriginalPriceGet = viewModelOriginalPrice.get();
                        }
                }
                // 0x206 adds slot 2, which holds getPrice(); its value later goes to dateText.
                if ((dirtyFlags & 0x206L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPrice();
                        }
                        updateRegistration(2, viewModelPrice);
                        // read viewModel.price != null
                        boolean viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                        if (viewModelPriceJavaLangObjectNull) {


                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }
                }
                // Source feeds tagText. A null value gives visibility 8 (View.GONE); any other
                // value, even an empty string, gives 0 (View.VISIBLE).
                if ((dirtyFlags & 0x20aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.source
                            viewModelSource = viewModel.getSource();
                        }
                        // Slot 3 now follows getSource(), so its set calls mark 0x8.
                        updateRegistration(3, viewModelSource);
                        if (viewModelSource != null) {
                            // read viewModel.source.get()
                            viewModelSourceGet = viewModelSource.get();
                        }
                        // read viewModel.source.get() == null
                        boolean viewModelSourceGetJavaLangStringEmpty = (viewModelSourceGet) == (null);
                        if((dirtyFlags & 0x20aL) != 0) {
                            if(viewModelSourceGetJavaLangStringEmpty) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // read viewModel.source.get() == null ? View.GONE : View.VISIBLE
                        viewModelSourceGetJavaLangStringEmptyViewModelSourceGetJavaLangStringEmptyR1 = ((viewModelSourceGetJavaLangStringEmpty) ? (8) : (0));
                }
                // Extra (slot 4, bit 0x10) feeds timeText, which is hidden when the value is null.
                if ((dirtyFlags & 0x212L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.extra
                            viewModelExtra = viewModel.getExtra();
                        }
                        updateRegistration(4, viewModelExtra);
                        if (viewModelExtra != null) {
                            // read viewModel.extra.get()
                            viewModelExtraGet = viewModelExtra.get();
                        }
                        // read viewModel.extra.get() == null
                        boolean viewModelExtraGetJavaLangStringEmpty = (viewModelExtraGet) == (null);
                        if((dirtyFlags & 0x212L) != 0) {
                            if(viewModelExtraGetJavaLangStringEmpty) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // read viewModel.extra.get() == null ? View.GONE : View.VISIBLE
                        viewModelExtraGetJavaLangStringEmptyViewModelExtraGetJavaLangStringEmptyR1 = ((viewModelExtraGetJavaLangStringEmpty) ? (8) : (0));
                }
                // Date feeds both the text and the visibility of countText. For example, if only
                // 0x20 is dirty and date is set to null, countText is hidden and every other view
                // is left untouched.
                if ((dirtyFlags & 0x222L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        updateRegistration(5, viewModelDate);
                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                        // read viewModel.date.get() == null
                        boolean viewModelDateGetJavaLangStringEmpty = (viewModelDateGet) == (null);
                        if((dirtyFlags & 0x222L) != 0) {
                            if(viewModelDateGetJavaLangStringEmpty) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        // read viewModel.date.get() == null ? View.GONE : View.VISIBLE
                        viewModelDateJavaLangStringEmptyR0 = ((viewModelDateGetJavaLangStringEmpty) ? (8) : (0));
                }
                // Author (slot 6) feeds subtitleText with the same rule: null means GONE.
                if ((dirtyFlags & 0x242L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.author
                            viewModelAuthor = viewModel.getAuthor();
                        }
                        updateRegistration(6, viewModelAuthor);
                        if (viewModelAuthor != null) {
                            // read viewModel.author.get()
                            authorGet = viewModelAuthor.get();
                        }
                        // read viewModel.author.get() == null
                        boolean viewModelAuthorGetJavaLangStringEmpty = (authorGet) == (null);
                        if((dirtyFlags & 0x242L) != 0) {
                            if(viewModelAuthorGetJavaLangStringEmpty) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }
                        // read viewModel.author.get() == null ? View.GONE : View.VISIBLE
                        viewModelCountJavaLangStringEmptyR0 = ((viewModelAuthorGetJavaLangStringEmpty) ? (8) : (0));
                }
                // Slot 7 holds getSubtitle(), whose value goes to durationText with no change to
                // visibility.
                if ((dirtyFlags & 0x282L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.duration
                            viewModelSubtitle = viewModel.getSubtitle();
                        }
                        updateRegistration(7, viewModelSubtitle);
                        if (viewModelSubtitle != null) {
                            // read viewModel.duration.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                // The click listener is not observed, so only a new viewModel or an invalidate
                // refreshes it. With a null viewModel, the listener stays null and clears the root
                // layout's click handler.
                if ((dirtyFlags & 0x202L) != 0 && viewModel != null) {

                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.getClickListener();
                }
                // Slot 8 holds getTitle(); its value is not shown as text but is passed to the
                // icon image load below.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        updateRegistration(8, viewModelTitle);
                        // read viewModel.title != null
                        boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                        if (viewModelTitleJavaLangObjectNull) {


                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
        }
        // Each write block uses the same mask as the read group that produced its value, so a view
        // is written only when its input was re-read. Otherwise the local would still be null and
        // would blank the view.
        if ((dirtyFlags & 0x302L) != 0) {

            // The getTitle() value is handed to GlideImageLoader.loadImage together with the
            // img_learn_live drawable, which is resolved through AppCompatResources for the icon's
            // context.
            GlideImageLoader.loadImage(this.icon, viewModelTitleGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_learn_live), null, null, null);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.rootLayout.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            TextViewBindingAdapter.setText(this.durationText, viewModelSubtitleGet);
        }
        // dateText shows the price value from slot 2, not the date.
        if ((dirtyFlags & 0x206L) != 0) {

            TextViewBindingAdapter.setText(this.dateText, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            TextViewBindingAdapter.setText(this.countText, viewModelDateGet);
            // Visibility 8 hides countText and 0 shows it, following the null test on the date
            // value above.
            this.countText.setVisibility(viewModelDateJavaLangStringEmptyR0);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, authorGet);
            this.subtitleText.setVisibility(viewModelCountJavaLangStringEmptyR0);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            // For example, if source returns "Live", tagText shows it with visibility 0; if it
            // returns null, the text is null and the visibility is 8.
            TextViewBindingAdapter.setText(this.tagText, viewModelSourceGet);
            this.tagText.setVisibility(viewModelSourceGetJavaLangStringEmptyViewModelSourceGetJavaLangStringEmptyR1);
        }
        if ((dirtyFlags & 0x212L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, viewModelExtraGet);
            this.timeText.setVisibility(viewModelExtraGetJavaLangStringEmptyViewModelExtraGetJavaLangStringEmptyR1);
        }
        // titleText shows the originalPrice value from slot 0.
        if ((dirtyFlags & 0x203L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelOriginalPriceGet);
        }
    }
}
