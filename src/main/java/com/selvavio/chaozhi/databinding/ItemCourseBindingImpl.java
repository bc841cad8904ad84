/*
 * Binds one course list item's views to a HomeItemCourseXmlModel. The model and five of its
 * ObservableField<String> values (original price, title, comment count, image, price) are watched
 * as six local fields, and each reported change sets a bit in mDirtyFlags. The rebind that
 * requestRebind schedules ends in executeBindings, which takes and clears those bits and refreshes
 * only the views whose masks match. Setting a new model marks every dependent view dirty, while a
 * change inside one field marks only that field's view. The image goes through the imageUri
 * adapter, the click listener onto the inner layout, and the four strings onto text views.
 */
package com.selvavio.chaozhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.selvavio.chaozhi.R;
import com.selvavio.chaozhi.module.home.xmlmodel.HomeItemCourseXmlModel;

@SuppressWarnings("unchecked")
public class ItemCourseBindingImpl extends ItemCourseBinding  {

    /**
     * Both stay null because the layout declares no included layouts and no id-only views for
     * mapBindings to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout (bindings[1]) that receives the model's item click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the title string.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the price string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the comment count string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * One bit per source: 0x1 original price, 0x2 the model itself, 0x4 title, 0x8 comment count,
     * 0x10 image, 0x20 price, and 0x40 set by invalidateAll. Starting at -1 (all bits set) makes
     * the first pass refresh everything. It is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * 7 is the number of views collected into the bindings array, indices 0 through 6.
     */
    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, matching the six ids handled in onFieldChange, and hands
     * bindings[2] and bindings[5] to the base class as itemProductImg and tvDiscount. Each view's
     * tag is cleared after capture, and invalidateAll at the end schedules the first full bind.
     */
    private ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.itemProductImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x40 rather than OR-ing it in; every mask in executeBindings
     * includes 0x40, so the next pass rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while a change has been recorded but not yet applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and its value is cast to HomeItemCourseXmlModel, so a value
     * of another type throws ClassCastException. Any other id leaves the binding untouched and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((HomeItemCourseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new model as local field 1 so that changes it reports reach onChangeXmlmodel,
     * stores it, marks bit 0x2 and schedules a rebind. The per-field listeners move to the new
     * model's fields during executeBindings, not here.
     */
    @Override
    public void setXmlmodel(@Nullable HomeItemCourseXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change by local field id to the handler that owns its dirty bit. Ids outside 0 to 5
     * return false, meaning nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelOriginalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((HomeItemCourseXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelCommentNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when its value is set, and marks
     * bit 0x1. Other ids return false and leave the flags untouched. The handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeXmlmodelOriginalPrice(androidx.databinding.ObservableField<java.lang.String> XmlmodelOriginalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x2, which reaches every view, the same as replacing the model.
     */
    private boolean onChangeXmlmodel(HomeItemCourseXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelCommentNum(androidx.databinding.ObservableField<java.lang.String> XmlmodelCommentNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelImage(androidx.databinding.ObservableField<java.lang.String> XmlmodelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPrice(androidx.databinding.ObservableField<java.lang.String> XmlmodelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, then recomputes only the values whose mask
     * matches and pushes them to their views. Changes that arrive during the pass set fresh bits
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelOriginalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelOriginalPrice = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        com.selvavio.chaozhi.module.home.xmlmodel.HomeItemCourseXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        java.lang.String xmlmodelCommentNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelCommentNum = null;
        java.lang.String xmlmodelImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelImage = null;
        java.lang.String xmlmodelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPrice = null;

        // 0x7f covers all seven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {
                // 0x43 is invalidate (0x40), model (0x2) and original price (0x1). For example, if
                // only the price field changed, the flags are 0x20 and this block is skipped.
                if((dirtyFlags & 0x43L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.original_price
                            xmlmodelOriginalPrice = xmlmodel.getOriginal_price();
                        }
                        // Runs even when the model is null, so local field 0 then watches null and
                        // drops the previous model's field.
                        updateRegistration(0, xmlmodelOriginalPrice);

                        if (xmlmodelOriginalPrice != null) {
                            // read xmlmodel.original_price.get()
                            xmlmodelOriginalPriceGet = xmlmodelOriginalPrice.get();
                        }
                }
                // 0x46 adds the title bit 0x4 to the invalidate and model bits.
                if((dirtyFlags & 0x46L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        updateRegistration(2, xmlmodelTitle);

                        xmlmodelTitleGet = (xmlmodelTitle != null) ? xmlmodelTitle.get() : null;
                }
                // The click listener is a plain value rather than an observable, so only a full
                // invalidate or a new model (0x42) reads it again.
                if ((dirtyFlags & 0x42L) != 0 && xmlmodel != null) {
                    // read xmlmodel.itemClick
                    xmlmodelItemClick = xmlmodel.getItemClick();
                }
                if((dirtyFlags & 0x4aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.commentNum
                            xmlmodelCommentNum = xmlmodel.getCommentNum();
                        }
                        updateRegistration(3, xmlmodelCommentNum);

                        xmlmodelCommentNumGet = (xmlmodelCommentNum != null) ? xmlmodelCommentNum.get() : null;
                }
                if((dirtyFlags & 0x52L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.image
                            xmlmodelImage = xmlmodel.getImage();
                        }
                        updateRegistration(4, xmlmodelImage);

                        xmlmodelImageGet = (xmlmodelImage != null) ? xmlmodelImage.get() : null;
                }
                if((dirtyFlags & 0x62L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.price
                            xmlmodelPrice = xmlmodel.getPrice();
                        }
                        updateRegistration(5, xmlmodelPrice);

                        xmlmodelPriceGet = (xmlmodelPrice != null) ? xmlmodelPrice.get() : null;
                }
        }
        // The write phase reuses the read masks, so a view is touched only when its value was
        // recomputed. For example, image-only flags 0x10 satisfy 0x52 but not 0x62, so only the
        // image is reloaded.
        if ((dirtyFlags & 0x52L) != 0) {
            // A null image string is still passed, together with the img_learn_live drawable; the
            // last two arguments are left null.
            com.draroro.frame.utils.ViewBindingAdapterKt.imageUri(this.itemProductImg, xmlmodelImageGet, getDrawableFromResource(itemProductImg, R.drawable.img_learn_live), (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // A null listener, as produced when there is no model, is set as-is and replaces the
            // previous one.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelPriceGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, xmlmodelCommentNumGet);
        }
        // tvDiscount receives the model's original_price value.
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, xmlmodelOriginalPriceGet);
        }
    }
}
