/*
 * Binds one data-library list row to a DataLibraryItemXmlModel by watching the model and its
 * observable name, progress, line and image fields. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes those bits, re-reads and re-registers only the
 * fields that changed, and writes them to the row's views. The progress value also decides which
 * of the image and the completed-progress view is visible.
 */
package com.selvavio.chaozhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

/**
 * Keeps the four row views that the base class does not expose, in addition to the image and
 * progress views that it does.
 */
public class ItemDatalibraryBindingImpl extends ItemDatalibraryBinding  {

    /**
     * Both tables are null because the row has no included layouts and no views found by id, so
     * mapBindings locates all six views through their tags.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView5;

    public ItemDatalibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array to indices 0..5, and the private constructor casts each
        // index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDatalibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots: the model at slot 0 and its name, progress,
        // line and image fields at slots 1 to 4, matching the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (com.selvavio.chaozhi.widget.CompletedView) bindings[4]
            );
        // The tags used to locate each view are cleared once that view is stored in its field.
        this.itemDatalibraryImg.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tasksView.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x20 is part of every mask
                // tested in executeBindings (0x3f, 0x23, 0x25, 0x29, 0x21, 0x31), so this single
                // bit re-runs every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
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
            setXmlmodel((com.selvavio.chaozhi.module.datalibrary.xmlmodel.DataLibraryItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.datalibrary.xmlmodel.DataLibraryItemXmlModel Xmlmodel) {
        // Moves the slot-0 listener to the new model so that its change notifications reach
        // onChangeXmlmodel.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that xmlmodel changed, before the rebind that is
        // requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slots 0 to 4 map to dirty
        // bits 0x1, 0x2, 0x4, 0x8 and 0x10, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.datalibrary.xmlmodel.DataLibraryItemXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeXmlmodelLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelImage((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.datalibrary.xmlmodel.DataLibraryItemXmlModel Xmlmodel, int fieldId) {
        // Only a fieldId of 0 marks the model dirty. Notifications carrying any other id are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(androidx.databinding.ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelProgress(androidx.databinding.ObservableInt XmlmodelProgress, int fieldId) {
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
    private boolean onChangeXmlmodelImage(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one model even if setXmlmodel runs
        // meanwhile.
        com.selvavio.chaozhi.module.datalibrary.xmlmodel.DataLibraryItemXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelName = null;
        java.lang.String xmlmodelNameGet = null;
        boolean xmlmodelLineGet = false;
        androidx.databinding.ObservableBoolean xmlmodelLine = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;
        androidx.databinding.ObservableInt xmlmodelProgress = null;
        int xmlmodelProgressGet = 0;
        boolean xmlmodelProgressGetIntMinus1 = false;
        boolean xmlmodelProgressGetInt101 = false;
        int xmlmodelProgressGetInt101ViewVISIBLEViewGONE = 0;
        int xmlmodelProgressGetInt101ViewGONEViewVISIBLE = 0;
        int itemDatalibraryImgVisibility = 0;
        int tasksViewVisibility = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelImage = null;
        android.graphics.drawable.Drawable xmlmodelImageGet = null;
        int xmlmodelLineViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


                // The mask 0x23 combines the model, name and invalidate-all bits. For example, a
                // name-only change (0x2) re-reads the name without touching the progress, line or
                // image fields.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.name
                            xmlmodelName = xmlmodel.getName();
                        }
                        // This is called even when xmlmodelName is null, so slot 1 always follows
                        // what the current model holds.
                        updateRegistration(1, xmlmodelName);


                        if (xmlmodelName != null) {
                            // read xmlmodel.name.get()
                            xmlmodelNameGet = xmlmodelName.get();
                        }
                }
                // The mask 0x25 combines the model, progress and invalidate-all bits. With no
                // model or no progress field, xmlmodelProgressGet stays 0.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.progress
                            xmlmodelProgress = xmlmodel.getProgress();
                        }
                        updateRegistration(2, xmlmodelProgress);


                        if (xmlmodelProgress != null) {
                            // read xmlmodel.progress.get()
                            xmlmodelProgressGet = xmlmodelProgress.get();
                        }


                        // read xmlmodel.progress.get() == -1
                        xmlmodelProgressGetIntMinus1 = (xmlmodelProgressGet) == (-1);
                    // This records which branch of the -1 test was taken. 0x40 and 0x400 are set
                    // only when progress is not -1, and they are what lets the ==101 test below
                    // run.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(xmlmodelProgressGetIntMinus1) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                }
                // The mask 0x29 combines the model, line and invalidate-all bits. A null model or
                // null line field leaves xmlmodelLineGet false, so the view ends up GONE.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.line
                            xmlmodelLine = xmlmodel.getLine();
                        }
                        updateRegistration(3, xmlmodelLine);


                        if (xmlmodelLine != null) {
                            // read xmlmodel.line.get()
                            xmlmodelLineGet = xmlmodelLine.get();
                        }
                    if((dirtyFlags & 0x29L) != 0) {
                        if(xmlmodelLineGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read xmlmodel.line.get() ? View.VISIBLE : View.GONE
                        xmlmodelLineViewVISIBLEViewGONE = ((xmlmodelLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The click listener is not observable, so it is only re-read for a new model or a
                // full invalidate. A null model yields a null listener.
                if ((dirtyFlags & 0x21L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.itemClick
                            xmlmodelItemClick = xmlmodel.getItemClick();
                        }
                }
                // The mask 0x31 combines the model, image and invalidate-all bits. A missing image
                // field leaves the drawable null.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.image
                            xmlmodelImage = xmlmodel.getImage();
                        }
                        updateRegistration(4, xmlmodelImage);


                        if (xmlmodelImage != null) {
                            // read xmlmodel.image.get()
                            xmlmodelImageGet = xmlmodelImage.get();
                        }
                }
        }
        // This runs only when the -1 test failed in this pass. For example, progress 101 sets 0x40
        // and 0x400, the test is true, the image becomes VISIBLE and the progress view GONE.
        // Progress 50 gives the reverse.
        if ((dirtyFlags & 0x440L) != 0) {

                // read xmlmodel.progress.get() == 101
                xmlmodelProgressGetInt101 = (xmlmodelProgressGet) == (101);
            if((dirtyFlags & 0x400L) != 0) {
                if(xmlmodelProgressGetInt101) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(xmlmodelProgressGetInt101) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x400L) != 0) {

                    // read xmlmodel.progress.get() == 101 ? View.VISIBLE : View.GONE
                    xmlmodelProgressGetInt101ViewVISIBLEViewGONE = ((xmlmodelProgressGetInt101) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0x40L) != 0) {

                    // read xmlmodel.progress.get() == 101 ? View.GONE : View.VISIBLE
                    xmlmodelProgressGetInt101ViewGONEViewVISIBLE = ((xmlmodelProgressGetInt101) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // With progress -1 the nested results keep their default of 0, which is View.VISIBLE, but
        // they are never chosen because the -1 branch wins.
        if ((dirtyFlags & 0x25L) != 0) {

                // the image shows while progress is -1 or 101, the progress view otherwise
                itemDatalibraryImgVisibility = ((xmlmodelProgressGetIntMinus1) ? (android.view.View.VISIBLE) : (xmlmodelProgressGetInt101ViewVISIBLEViewGONE));
                tasksViewVisibility = ((xmlmodelProgressGetIntMinus1) ? (android.view.View.GONE) : (xmlmodelProgressGetInt101ViewGONEViewVISIBLE));
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // A null listener removes any click handler left over from a previous model.
            this.mboundView1.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Writes a null name when there is no model or no name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelNameGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The view at index 5 is shown only while the line field reads true.
            this.mboundView5.setVisibility(xmlmodelLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.itemDatalibraryImg.setVisibility(itemDatalibraryImgVisibility);
            this.tasksView.setVisibility(tasksViewVisibility);
            // completedView receives the raw progress, including -1 and 101, even while tasksView
            // is hidden.
            com.selvavio.chaozhi.util.BindingAdapterKt.completedView(this.tasksView, xmlmodelProgressGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The drawable is set on the same image view whose visibility was set from progress
            // above.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.itemDatalibraryImg, xmlmodelImageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: xmlmodel
        0x2L: xmlmodel.name
        0x4L: xmlmodel.progress
        0x8L: xmlmodel.line
        0x10L: xmlmodel.image
        0x20L: invalidate all
        0x40L, 0x400L: xmlmodel.progress.get() == -1 is false
        0x80L, 0x800L: xmlmodel.progress.get() == -1 is true
        0x100L, 0x4000L: xmlmodel.progress.get() == 101 is false
        0x200L, 0x8000L: xmlmodel.progress.get() == 101 is true
        0x1000L: xmlmodel.line.get() is false
        0x2000L: xmlmodel.line.get() is true
    flag mapping end*/
}
