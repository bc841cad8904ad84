/*
 * Binds a downloaded data-library row to a MyDataLibraryItemXmlModel, covering its size, name and
 * line fields and its delete and item click listeners. Setting the model or a watched field
 * changes a bit in mDirtyFlags and requests a rebind. executeBindings takes those bits, re-reads
 * only the affected fields, re-registers the observable ones, and writes them to the views. Here
 * the size field holds slot 0 and the model holds slot 1, so the bit for each field differs from
 * the other data-library row binding.
 */
package com.selvavio.chaozhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.selvavio.chaozhi.R;

public class ItemDatalibraryDownloadBindingImpl extends ItemDatalibraryDownloadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon is found by its id and stored at index 6, outside the tag-numbered views 0 to
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_datalibrary_icon, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public ItemDatalibraryDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers the six tagged views plus the icon at index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemDatalibraryDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The icon is not in this list of cleared tags because it is located by id rather than by
        // a tag.
        this.itemDatalibraryDelete.setTag(null);
        this.itemDatalibrarySize.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x13, 0x12, 0x16,
                // 0x1a), so this one bit refreshes every view.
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
        // variable id 1: xmlmodel
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyDataLibraryItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyDataLibraryItemXmlModel Xmlmodel) {
        // The model is registered in slot 1, and a change to it marks bit 0x2.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: 0 to 0x1 (size), 1 to 0x2 (model), 2 to 0x4 (name), 3 to
        // 0x8 (line). Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyDataLibraryItemXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelSize(androidx.databinding.ObservableField<java.lang.String> XmlmodelSize, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyDataLibraryItemXmlModel Xmlmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelLine(androidx.databinding.ObservableBoolean XmlmodelLine, int fieldId) {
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
        // The bits are copied and cleared under the lock, so changes that arrive mid-pass schedule
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int xmlmodelLineViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelDeleteClick = null;
        java.lang.String xmlmodelSizeGet = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        boolean xmlmodelLineGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSize = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyDataLibraryItemXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelNameGet = null;
        androidx.databinding.ObservableBoolean xmlmodelLine = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // The mask 0x13 combines the size, model and invalidate-all bits. For example, a
                // size change alone re-reads just the size text.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.size
                            xmlmodelSize = xmlmodel.getSize();
                        }
                        updateRegistration(0, xmlmodelSize);


                        if (xmlmodelSize != null) {
                            // read xmlmodel.size.get()
                            xmlmodelSizeGet = xmlmodelSize.get();
                        }
                }
                // Neither listener is observable, so both are re-read only for a new model or a
                // full invalidate. A null model leaves both null, which clears the handlers below.
                if ((dirtyFlags & 0x12L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.deleteClick
                            xmlmodelDeleteClick = xmlmodel.getDeleteClick();
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                // The mask 0x16 combines the name, model and invalidate-all bits. The field is
                // re-registered even when null, so slot 2 follows the current model.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName = xmlmodel.getName();
                        }
                        updateRegistration(2, xmlmodelName);


                        if (xmlmodelName != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
                }
                // The mask 0x1a combines the line, model and invalidate-all bits. A null model or
                // null field leaves the value false, so the view at index 5 becomes GONE.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.line
                            xmlmodelLine = xmlmodel.getLine();
                        }
                        updateRegistration(3, xmlmodelLine);


                        if (xmlmodelLine != null) {
                            // read xmlmodel.line.get()
                            xmlmodelLineGet = xmlmodelLine.get();
                        }
                    // This records which branch the line value took, as 0x40 for true and 0x20 for
                    // false.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(xmlmodelLineGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read xmlmodel.line.get() ? View.VISIBLE : View.GONE
                        xmlmodelLineViewVISIBLEViewGONE = ((xmlmodelLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The delete button and the inner layout are updated together because both listeners
            // come from the same 0x12 read.
            this.itemDatalibraryDelete.setOnClickListener(xmlmodelDeleteClick);
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null size string is written when there is no model or no size field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDatalibrarySize, xmlmodelSizeGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The view at index 5 is visible only while line reads true.
            this.mboundView5.setVisibility(xmlmodelLineViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: xmlmodel.size
        0x2L: xmlmodel
        0x4L: xmlmodel.name
        0x8L: xmlmodel.line
        0x10L: invalidate all
        0x20L: xmlmodel.line.get() is false
        0x40L: xmlmodel.line.get() is true
    flag mapping end*/
}
