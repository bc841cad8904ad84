/*
 * Binds a HomeHeaderViewModel to a course list row. getHeading fills the title and getSubheading
 * fills the price. The string from getMoreText goes to GlideImageLoader for the cover image, and a
 * click listener goes to a separate text view. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, rereads only
 * the matching fields, and re-registers each observable at its slot (0 heading, 1 item, 2
 * subheading, 3 more-text) so later changes map back to the right bit.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.home.viewmodel.HomeHeaderViewModel;
import com.draroro.frame.statusbar.GlideImageLoader;
import com.beltenor.xuezhi.R;

public class HomeCourseItemBindingImpl extends AbstractHomeCourseItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all five slots come from layout tags.
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final TextView mboundView4;

    public HomeCourseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 are the cover, price and title views, passed to the base class with 4 observed
     * fields. Slot 0 is the root layout and slot 4 is the clickable text view.
     */
    private HomeCourseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.coverImage.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask in executeBindings (0x1f, 0x13, 0x16, 0x1a, 0x12), so
                // all views refresh on the next pass.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled; other ids return false.
        if (10 == variableId) {
            setItem((HomeHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(HomeHeaderViewModel Item) {
        // Slot 1 tracks the item itself, so a change notification on it with fieldId 0 sets bit
        // 0x2, which refreshes every view.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot used in updateRegistration. Handlers react only to fieldId 0
        // and otherwise return false, which causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemChanged((HomeHeaderViewModel) object, fieldId);
            case 2 :
                return onPriceChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(HomeHeaderViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChanged(ObservableField<String> Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(ObservableField<String> ImageUrl, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeHeaderViewModel item = this.item;
        View.OnClickListener itemClickListener = null;
        String itemTitleGet = null;
        String itemPriceGet = null;
        String itemImageUrlGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is heading 0x1, item 0x2 and full 0x10. A heading change alone (flags 0x1)
            // refreshes only the title text.
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> itemTitle = null;
                if (item != null) {
                    // read item.title
                    itemTitle = item.getHeading();
                }
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> itemPrice = null;
                if (item != null) {
                    // read item.price
                    itemPrice = item.getSubheading();
                }
                updateRegistration(2, itemPrice);

                if (itemPrice != null) {
                    // read item.price.get()
                    itemPriceGet = itemPrice.get();
                }
            }
            // 0x1a is more-text 0x8, item 0x2 and full 0x10, so the image is reloaded only in
            // these cases, not on a title or price change.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> itemImageUrl = null;
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getMoreText();
                }
                updateRegistration(3, itemImageUrl);

                if (itemImageUrl != null) {
                    // read item.imageUrl.get()
                    itemImageUrlGet = itemImageUrl.get();
                }
            }
            // The click listener is not observable, so it is reread only when the item is replaced
            // or on a full refresh.
            if ((dirtyFlags & 0x12L) != 0 && item != null) {
                // read item.clickListener
                itemClickListener = item.getClickListener();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null string, from a missing item or field, is still passed to the loader, together
            // with the default_course drawable taken from the image view's context.
            GlideImageLoader.loadImage(this.coverImage, itemImageUrlGet, AppCompatResources.getDrawable(coverImage.getContext(), R.drawable.default_course), Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, itemPriceGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitleGet);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // With a null item the listener is null, and any earlier listener on the text view is
            // removed.
            this.mboundView4.setOnClickListener(itemClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): item.price
        flag 3 (0x8L): item.imageUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
