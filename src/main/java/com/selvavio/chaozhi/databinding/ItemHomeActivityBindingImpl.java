/*
 * Binds one HomeItemActXmlModel to a row made of a LinearLayout root, an image view and two text
 * views. Replacing the model, or a change to its title, image or content ObservableField, sets a
 * bit in mDirtyFlags and asks for a rebind. The data binding library later calls executeBindings,
 * which takes and clears those bits under the object lock and refreshes only the views whose mask
 * matches. Four observable slots are watched: slot 0 is the model itself and slots 1 to 3 are its
 * three fields.
 */
package com.selvavio.chaozhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemHomeActivityBindingImpl extends ItemHomeActivityBinding {

    /**
     * Both tables are null, so this layout has no included layouts and no views located by id.
     * mapBindings finds the views only by their binding tag indexes, which become the bindings[]
     * positions read in the constructor.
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
     * Starts with every bit set so the binding counts as pending from creation. The constructor's
     * invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers four tagged views into bindings[0..3]. The same count 4 goes to the
        // superclass as the number of observable slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, 1 the image, 2 the title and 3 the content. The
        // superclass receives them in the order content, image, title.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemActivityContent.setTag(null);
        this.itemActivityImg.setTag(null);
        this.itemActivityTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later bind call on that root can find it.
        setRootTag(root);
        // Runs last because it requests a rebind that reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x10 alone matches every mask used in executeBindings (0x11,
        // 0x13, 0x15, 0x19), so every view is refreshed.
        synchronized(this) {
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
        // Only variable id 1 is accepted; other ids return false without touching the binding. A
        // value of the wrong type fails at the cast.
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel Xmlmodel) {
        // Moves slot 0's listener from the old model to the new one; a null model just drops the
        // old listener.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x1 alone matches all four masks, so the title, image, content and click
            // listener are all reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result tells the
        // library to schedule a rebind; false leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel Xmlmodel, int fieldId) {
        // Only field id 0, the id an ObservableField uses when its value is set, marks the view
        // dirty. Notifications for any other property id are ignored.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelContent(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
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
            // The bits are taken and cleared under the lock. A change that arrives while the views
            // are being updated therefore sets fresh bits and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelTitleGet = null;
        java.lang.String xmlmodelImageGet = null;
        com.selvavio.chaozhi.module.home.xmlmodel.HomeItemActXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        java.lang.String xmlmodelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelImage = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelContent = null;

        // 0x1f spans all five flag bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, if only the title field changed, the flags are 0x2. 0x2 & 0x13 is
            // non-zero, but the 0x11, 0x15 and 0x19 masks give zero, so only the title is reread
            // and set.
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
                        // read xmlmodel.content
                        xmlmodelContent = xmlmodel.getContent();
                    }
            }


            if ((dirtyFlags & 0x13L) != 0) {
                        // Re-points slot 1 at whichever ObservableField the model now returns, so
                        // later title changes are heard. A null field or model unregisters the
                        // slot.
                        updateRegistration(1, xmlmodelTitle);

                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                        updateRegistration(2, xmlmodelImage);

                        if (xmlmodelImage != null) {
                            // read xmlmodel.image.get()
                            xmlmodelImageGet = xmlmodelImage.get();
                        }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                        updateRegistration(3, xmlmodelContent);

                        if (xmlmodelContent != null) {
                            // read xmlmodel.content.get()
                            xmlmodelContentGet = xmlmodelContent.get();
                        }
            }
        }
        // With a null model or a null content field, the string stays null and setText receives
        // null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemActivityContent, xmlmodelContentGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the image string and null for the three remaining arguments.
            com.draroro.frame.utils.ViewBindingAdapterKt.imageUri(this.itemActivityImg, xmlmodelImageGet, (android.graphics.drawable.Drawable)null, (java.lang.Boolean)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemActivityTitle, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // A null model leaves xmlmodelItemClick null, which removes any earlier click listener
            // from the root.
            this.mboundView0.setOnClickListener(xmlmodelItemClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.title
        flag 2 (0x4L): xmlmodel.image
        flag 3 (0x8L): xmlmodel.content
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
