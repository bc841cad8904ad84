/*
 * Binds one course list row to a CourseSelectSubXmlModel: the row's click goes to the model's
 * listener, and the image, title, price, original price and four tag views take the model's
 * values. The model itself and each of its observable fields has its own local slot and dirty bit.
 * A change reaches onFieldChange, which sets that bit and lets the base class schedule a rebind.
 * executeBindings then takes and clears the bits under the lock, re-reads only the fields whose
 * masks match, re-registers listeners on them and pushes the values into the views. Setting a
 * model or calling invalidateAll makes the next pass refresh every view.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.selvavio.chaozhi.R;

/**
 * The unchecked ObservableField casts in onFieldChange are why warnings are suppressed; the view
 * casts in the constructor rely on the layout's view order.
 */
@SuppressWarnings("unchecked")
public class ItemCourseSelectSubBindingImpl extends ItemCourseSelectSubBinding {

    /**
     * Both tables are null, so no other layout is included and mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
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
     * Title view at binding index 2, filled from xmlmodel.title.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Price view at binding index 3, filled from xmlmodel.price.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * The 9 given to mapBindings is the size of the view array, indices 0 to 8, which the private
     * constructor casts to their view types.
     */
    public ItemCourseSelectSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Here the 9 is the number of local observable slots, 0 to 8, that onFieldChange handles. If
     * the layout's views change order or type, these casts throw ClassCastException.
     */
    private ItemCourseSelectSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, leaving the
        // tag free after setup.
        this.itemProductImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tag1.setTag(null);
        this.tag2.setTag(null);
        this.tag3.setTag(null);
        this.tag4.setTag(null);
        this.tvDiscount.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the 0x200 bit, replacing the all-ones start value of mDirtyFlags, and asks for
        // the first bind.
        invalidateAll();
    }

    /**
     * Assigning 0x200 instead of ORing loses nothing, because 0x200 is part of every mask in
     * executeBindings. For example, the tag3 mask 0x20a and the image mask 0x302 both match it, so
     * every view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; only this binding's own flags are
     * checked.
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
     * Only variable id 1 is taken, as the model. Any other id leaves state unchanged and returns
     * false so the caller can tell it was not consumed. An object of the wrong type for id 1
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.CourseSelectSubXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 1 listens for property changes on the model itself, moving off any previous model. Bit
     * 0x2 is part of every mask in executeBindings, so a new model, or null, re-reads and
     * re-registers every field.
     */
    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.home.xmlmodel.CourseSelectSubXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding hear that the variable changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and each slot has one handler and one
     * dirty bit: 0 original_price 0x1, 1 model 0x2, 2 price 0x4, 3 tag3 0x8, 4 tag4 0x10, 5 tag1
     * 0x20, 6 tag2 0x40, 7 title 0x80, 8 image 0x100. A true result tells the base class a rebind
     * is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelOriginalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.CourseSelectSubXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelTag3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelTag4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelTag1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelTag2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeXmlmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot returns false and schedules nothing.
        return false;
    }
    /**
     * Only fieldId 0 counts as a change, and any other property id returns false. Each handler
     * below follows this pattern and differs only in the bit it sets.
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
     * A change on the model itself sets 0x2, which makes the next pass re-read every field, since
     * the model may now hand out different ObservableField objects.
     */
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.home.xmlmodel.CourseSelectSubXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPrice(androidx.databinding.ObservableField<java.lang.String> XmlmodelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTag3(androidx.databinding.ObservableField<java.lang.String> XmlmodelTag3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTag4(androidx.databinding.ObservableField<java.lang.String> XmlmodelTag4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTag1(androidx.databinding.ObservableField<java.lang.String> XmlmodelTag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTag2(androidx.databinding.ObservableField<java.lang.String> XmlmodelTag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelImage(androidx.databinding.ObservableField<java.lang.String> XmlmodelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and cleared under the lock. A change that arrives while views are being
     * written sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every view in this pass comes from the same model even if
        // setXmlmodel runs meanwhile.
        com.selvavio.chaozhi.module.home.xmlmodel.CourseSelectSubXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelOriginalPriceGet = null;
        java.lang.String xmlmodelPriceGet = null;
        java.lang.String xmlmodelTag1Get = null;
        java.lang.String xmlmodelTag2Get = null;
        java.lang.String xmlmodelTag3Get = null;
        java.lang.String xmlmodelTag4Get = null;
        java.lang.String xmlmodelTitleGet = null;
        java.lang.String xmlmodelImageGet = null;
        int xmlmodelTag1ViewVISIBLEXmlmodelTag1ViewGONE = 0;
        int xmlmodelTag2ViewVISIBLEXmlmodelTag2ViewGONE = 0;
        int xmlmodelTag3ViewVISIBLEXmlmodelTag3ViewGONE = 0;
        int xmlmodelTag4ViewVISIBLEXmlmodelTag4ViewGONE = 0;
        android.view.View.OnClickListener xmlmodelItemClick = null;

        // 0x3ff covers all ten bits from 0x1 to 0x200. With none set, nothing is read and every
        // view step below is skipped too.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block tests its field bit, the model bit 0x2 and 0x200. For example, a change
            // to original_price sets 0x1; 0x1 & 0x203 is non-zero, so this block runs, while the
            // price block's 0x206 does not match.
            if ((dirtyFlags & 0x203L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelOriginalPrice = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.original_price
                            xmlmodelOriginalPrice = xmlmodel.getOriginal_price();
                        }
                        // Registering even a null field moves slot 0 off any old ObservableField
                        // onto the current one, so only the field in use triggers updates.
                        updateRegistration(0, xmlmodelOriginalPrice);

                        // read xmlmodel.original_price.get()
                        if (xmlmodelOriginalPrice != null) {
                            xmlmodelOriginalPriceGet = xmlmodelOriginalPrice.get();
                        }
            }
            if ((dirtyFlags & 0x206L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelPrice = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.price
                            xmlmodelPrice = xmlmodel.getPrice();
                        }
                        updateRegistration(2, xmlmodelPrice);

                        // read xmlmodel.price.get()
                        if (xmlmodelPrice != null) {
                            xmlmodelPriceGet = xmlmodelPrice.get();
                        }
            }
            // For tag3, a null value from get() gives GONE, and a non-null value gives VISIBLE. A
            // null model or null field yields a null value, so the tag is hidden instead of
            // showing stale text.
            if ((dirtyFlags & 0x20aL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelTag3 = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.tag3
                            xmlmodelTag3 = xmlmodel.getTag3();
                        }
                        updateRegistration(3, xmlmodelTag3);

                        // read xmlmodel.tag3.get()
                        if (xmlmodelTag3 != null) {
                            xmlmodelTag3Get = xmlmodelTag3.get();
                        }

                        // read xmlmodel.tag3 == null
                        boolean xmlmodelTag3JavaLangObjectNull = (xmlmodelTag3Get) == (null);
                    if((dirtyFlags & 0x20aL) != 0) {
                        if(xmlmodelTag3JavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        // read xmlmodel.tag3 == null ? View.GONE : View.VISIBLE
                        xmlmodelTag3ViewVISIBLEXmlmodelTag3ViewGONE = ((xmlmodelTag3JavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same handling as tag3, under mask 0x212 with slot 4.
            if ((dirtyFlags & 0x212L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelTag4 = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.tag4
                            xmlmodelTag4 = xmlmodel.getTag4();
                        }
                        updateRegistration(4, xmlmodelTag4);

                        // read xmlmodel.tag4.get()
                        if (xmlmodelTag4 != null) {
                            xmlmodelTag4Get = xmlmodelTag4.get();
                        }

                        // read xmlmodel.tag4 == null
                        boolean xmlmodelTag4JavaLangObjectNull = (xmlmodelTag4Get) == (null);
                    if((dirtyFlags & 0x212L) != 0) {
                        if(xmlmodelTag4JavaLangObjectNull) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read xmlmodel.tag4 == null ? View.GONE : View.VISIBLE
                        xmlmodelTag4ViewVISIBLEXmlmodelTag4ViewGONE = ((xmlmodelTag4JavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same handling as tag3, under mask 0x222 with slot 5.
            if ((dirtyFlags & 0x222L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelTag1 = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.tag1
                            xmlmodelTag1 = xmlmodel.getTag1();
                        }
                        updateRegistration(5, xmlmodelTag1);

                        // read xmlmodel.tag1.get()
                        if (xmlmodelTag1 != null) {
                            xmlmodelTag1Get = xmlmodelTag1.get();
                        }

                        // read xmlmodel.tag1 == null
                        boolean xmlmodelTag1JavaLangObjectNull = (xmlmodelTag1Get) == (null);
                    if((dirtyFlags & 0x222L) != 0) {
                        if(xmlmodelTag1JavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read xmlmodel.tag1 == null ? View.GONE : View.VISIBLE
                        xmlmodelTag1ViewVISIBLEXmlmodelTag1ViewGONE = ((xmlmodelTag1JavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same handling as tag3, under mask 0x242 with slot 6.
            if ((dirtyFlags & 0x242L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelTag2 = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.tag2
                            xmlmodelTag2 = xmlmodel.getTag2();
                        }
                        updateRegistration(6, xmlmodelTag2);

                        // read xmlmodel.tag2.get()
                        if (xmlmodelTag2 != null) {
                            xmlmodelTag2Get = xmlmodelTag2.get();
                        }

                        // read xmlmodel.tag2 == null
                        boolean xmlmodelTag2JavaLangObjectNull = (xmlmodelTag2Get) == (null);
                    if((dirtyFlags & 0x242L) != 0) {
                        if(xmlmodelTag2JavaLangObjectNull) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // read xmlmodel.tag2 == null ? View.GONE : View.VISIBLE
                        xmlmodelTag2ViewVISIBLEXmlmodelTag2ViewGONE = ((xmlmodelTag2JavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Title is read under mask 0x282 and has no visibility rule, so a null title just
            // yields null text.
            if ((dirtyFlags & 0x282L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        updateRegistration(7, xmlmodelTitle);

                        // read xmlmodel.title.get()
                        if (xmlmodelTitle != null) {
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
            }
            // itemClick is read through a plain getter with no registration, so it is refreshed
            // only when the model is replaced or everything is invalidated (mask 0x202).
            if ((dirtyFlags & 0x202L) != 0) {
                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
            }
            // Image is read under mask 0x302 with slot 8.
            if ((dirtyFlags & 0x302L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> xmlmodelImage = null;
                        if (xmlmodel != null) {
                            // read xmlmodel.image
                            xmlmodelImage = xmlmodel.getImage();
                        }
                        updateRegistration(8, xmlmodelImage);

                        // read xmlmodel.image.get()
                        if (xmlmodelImage != null) {
                            xmlmodelImageGet = xmlmodelImage.get();
                        }
            }
        }
        // Each view step uses the same mask as the read that feeds it, so a view is written only
        // in a pass that also read its value, and a skipped read's null never reaches a view.
        if ((dirtyFlags & 0x302L) != 0) {
            // The image string is null when the model or field is missing. It is passed together
            // with the img_learn_live drawable and null for the last two arguments.
            com.draroro.frame.utils.ViewBindingAdapterKt.imageUri(this.itemProductImg, xmlmodelImageGet, getDrawableFromResource(itemProductImg, R.drawable.img_learn_live), (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // A null listener, from a null model or getter, removes the row's click listener.
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelPriceGet);
        }
        // Text and visibility are written together, so a hidden tag also has its text set to null.
        if ((dirtyFlags & 0x222L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag1, xmlmodelTag1Get);
            this.tag1.setVisibility(xmlmodelTag1ViewVISIBLEXmlmodelTag1ViewGONE);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag2, xmlmodelTag2Get);
            this.tag2.setVisibility(xmlmodelTag2ViewVISIBLEXmlmodelTag2ViewGONE);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag3, xmlmodelTag3Get);
            this.tag3.setVisibility(xmlmodelTag3ViewVISIBLEXmlmodelTag3ViewGONE);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag4, xmlmodelTag4Get);
            this.tag4.setVisibility(xmlmodelTag4ViewVISIBLEXmlmodelTag4ViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // tvDiscount shows the original price string, not the current price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, xmlmodelOriginalPriceGet);
        }
    }
    // dirty flag: 0x1-0x100 track xmlmodel and its observable fields, 0x200 invalidates everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
