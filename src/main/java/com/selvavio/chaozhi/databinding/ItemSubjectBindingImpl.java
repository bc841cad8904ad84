/*
 * Keeps a row made of a LinearLayout, an ImageView and a TextView in step with a
 * SubjectItemXmlModel. Each change is recorded as a bit in mDirtyFlags: setXmlmodel sets the model
 * bit, and the image and title observables set their own bits when they notify. A rebind request
 * leads to executeBindings, which takes and clears the bits under the lock. It then reads only the
 * model values those bits cover, re-registers listeners on the current observables, and writes the
 * click listener, image and title. invalidateAll marks everything stale, so the first pass fills
 * every view.
 */
package com.selvavio.chaozhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.selvavio.chaozhi.R;
import com.draroro.frame.utils.ViewBindingAdapterKt;

public class ItemSubjectBindingImpl extends ItemSubjectBinding {

    /**
     * Both are null, so no included layouts or id-only views exist, and mapBindings finds the
     * three views purely through their binding tags.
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
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views, which the private constructor unpacks by index:
        // 0 is the root LinearLayout, 1 the image, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots: 0 for image, 1 for the model, 2 for title,
        // matching the updateRegistration ids and the onFieldChange switch.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root so a later lookup on the same view returns this object
        // instead of building another.
        setRootTag(root);
        // Sets bit 0x8, which lies inside every mask tested in executeBindings (0xa, 0xb, 0xe), so
        // the first pass writes all three views even while mXmlmodel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone already selects every group that any
            // other bit could.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts as all ones, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false so the caller knows nothing
        // was set.
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.SubjectItemXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.home.xmlmodel.SubjectItemXmlModel Xmlmodel) {
        // Moves the slot-1 listener from the old model to the new one, or simply drops it when the
        // new model is null.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration. Returning true means a bit was
        // set, so a rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.SubjectItemXmlModel) object, fieldId);
            case 2:
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlmodelImage(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value notice sent when an ObservableField is set, marks
            // the image stale; other ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.home.xmlmodel.SubjectItemXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared together under the lock, so a change arriving
            // mid-bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListener = null;
        java.lang.String xmlmodelImageGet = null;
        java.lang.String xmlmodelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelImage = null;
        com.selvavio.chaozhi.module.home.xmlmodel.SubjectItemXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xa is the model bit plus the full-refresh bit; the click listener depends on
            // nothing else.
            if ((dirtyFlags & 0xaL) != 0) {
                if (xmlmodel != null) {
                    // read xmlmodel::itemClick
                    xmlmodelItemClickAndroidViewViewOnClickListener = xmlmodel.getItemClick();
                }
            }
            // 0xb is image 0x1, model 0x2 and refresh 0x8. For example, if only title notified,
            // the bits are 0x4, and 0x4 & 0xb is 0, so the image is not reloaded.
            if ((dirtyFlags & 0xbL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.image
                    xmlmodelImage = xmlmodel.getImage();
                }
                // Re-registers slot 0 on whatever image field the model now returns, so a replaced
                // field is observed and the old one released; null unregisters.
                updateRegistration(0, xmlmodelImage);


                if (xmlmodelImage != null) {
                    // read xmlmodel.image.get()
                    xmlmodelImageGet = xmlmodelImage.get();
                }
            }
            // 0xe is model 0x2, title 0x4 and refresh 0x8.
            if ((dirtyFlags & 0xeL) != 0) {


                if (xmlmodel != null) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                }
                updateRegistration(2, xmlmodelTitle);


                if (xmlmodelTitle != null) {
                    // read xmlmodel.title.get()
                    xmlmodelTitleGet = xmlmodelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null model the listener stays null, which clears any earlier click handler.
            this.mboundView0.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Loads the image string into the ImageView with default_square_img as the placeholder
            // drawable and null for the two optional Boolean and Integer arguments.
            ViewBindingAdapterKt.imageUri(this.mboundView1, xmlmodelImageGet, getDrawableFromResource(this.mboundView1, R.drawable.default_square_img), (java.lang.Boolean) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.image
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.title
        flag 3 (0x8L): null
    flag mapping end*/
}
