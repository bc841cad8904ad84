/*
 * Binds one HomeItemNewsXmlModel to a RelativeLayout row holding an image and title and time text
 * views. setXmlmodel and the listeners on the model and its title, image and time ObservableFields
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the bits under the object lock, reads only the model parts those bits touch, and pushes them to
 * the views. The image is loaded with a fallback drawable from resources, and the root receives
 * the model's click listener.
 */
package com.selvavio.chaozhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.selvavio.chaozhi.R;

public class ItemHomeNewsBindingImpl extends ItemHomeNewsBinding {

    /**
     * No included layouts and no id-located views, so only the tag-indexed views used by the
     * constructor are collected.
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
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits start set, so the binding is pending before the constructor's invalidateAll sets
     * the flags to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] is the root RelativeLayout, 1 the image, 2 the title and 3 the time view. The
     * constructor assigns the root itself after handing the other three to the superclass.
     */
    private ItemHomeNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemNewImg.setTag(null);
        this.itemNewTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Called only after mboundView0 is assigned, because the rebind it requests sets the click
        // listener on that root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches the 0x11, 0x13, 0x15 and 0x19 masks alike, forcing a full refresh.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding holds; anything else returns false and changes
        // nothing.
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.HomeItemNewsXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.home.xmlmodel.HomeItemNewsXmlModel Xmlmodel) {
        // Re-registers slot 0 before the field is stored, so model-level notifications come from
        // the new model. With null, no model is observed.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 match the updateRegistration calls. A true return schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.HomeItemNewsXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.home.xmlmodel.HomeItemNewsXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelImage(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        // Image changes map to 0x4, which only the 0x15 mask (plus model and invalidateAll bits)
        // picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTime(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        // Time changes set 0x8, read through the 0x19 mask.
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
            // Clearing under the same lock the listeners use ensures a concurrent change sets its
            // bit after the snapshot and is handled on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitleGet = null;
        java.lang.String xmlmodelImageGet = null;
        com.selvavio.chaozhi.module.home.xmlmodel.HomeItemNewsXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelImage = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after setXmlmodel the flags are 0x1. Every mask includes 0x1, so title,
            // click, image and time are all read from the new model.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        xmlmodelTitle = xmlmodel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.image
                        xmlmodelImage = xmlmodel.getImage();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.time
                        xmlmodelTime = xmlmodel.getTime();
                    }
            }


            if ((dirtyFlags & 0x13L) != 0) {
                        updateRegistration(1, xmlmodelTitle);

                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                        // Tracks the image field the model currently returns, dropping the
                        // listener on any earlier one.
                        updateRegistration(2, xmlmodelImage);

                        if (xmlmodelImage != null) {
                            // read xmlmodel.image.get()
                            xmlmodelImageGet = xmlmodelImage.get();
                        }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                        // When the model or its time field is null, slot 3 is unregistered and
                        // xmlmodelTimeGet stays null.
                        updateRegistration(3, xmlmodelTime);

                        if (xmlmodelTime != null) {
                            // read xmlmodel.time.get()
                            xmlmodelTimeGet = xmlmodelTime.get();
                        }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the image string, a drawable taken from R.drawable.img_feature_product, null,
            // and the integer 6. The drawable is looked up on each run where the image mask
            // matches.
            com.draroro.frame.utils.ViewBindingAdapterKt.imageUri(this.itemNewImg, xmlmodelImageGet, getDrawableFromResource(this.itemNewImg, R.drawable.img_feature_product), (java.lang.Boolean)null, 6);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNewTitle, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Applies the model's click listener to the whole row; null clears it.
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The time text is set to null when no time value is available.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, xmlmodelTimeGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.title
        flag 2 (0x4L): xmlmodel.image
        flag 3 (0x8L): xmlmodel.time
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
