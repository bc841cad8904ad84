/*
 * Drives a video download row from a MyVideoItemXmlModel, showing title, icon, size, duration,
 * percent, progress, status text and icon, and a divider, and setting four click handlers. The
 * model and ten of its observable properties each own one dirty bit from 0x1 to 0x400. Bit 0x800
 * marks a full refresh, and bits 0x1000 to 0x20000 record which branch a boolean took. setXmlmodel
 * and the observable callbacks OR in bits and request a rebind. executeBindings takes the bits
 * and, for each group whose mask they hit, fetches the property, re-registers it and reads its
 * value, then updates only the views that group feeds.
 */
package com.selvavio.chaozhi.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemVideoDownloadBindingImpl extends ItemVideoDownloadBinding {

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
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public ItemVideoDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 views are collected; bindings[9] is btnDownload, handed to the superclass, while the
        // other twelve are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemVideoDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 observed slots, 0 to 10, where slot n always sets bit 1<<n; slot 4 is the model
        // itself.
        super(bindingComponent, root, 11
                , (android.widget.ImageView) bindings[9]
        );
        // btnDownload was assigned by the superclass constructor, so only its tag is cleared here.
        this.btnDownload.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x800 and no model. Texts and drawables become null and
        // progress 0. Since the hasDownloaded and line values read as false, the delete button and
        // divider are GONE and the percent, progress and status views are VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 appears in every group mask below, from 0x810 to 0xc10, so it alone refreshes
            // every view.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyVideoItemXmlModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyVideoItemXmlModel Xmlmodel) {
        // Slot 4 tracks the model. Its bit 0x10 also appears in every group mask, so a new model
        // refreshes every property and listener.
        updateRegistration(4, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order runs status, size, duration, statusIcon, model, progress, line, icon,
        // percent, title, hasDownloaded, and each case sets that slot's bit from 0x1 up to 0x400.
        switch (localFieldId) {
            case 0:
                return onChangeXmlmodelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeXmlmodelSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeXmlmodelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeXmlmodelStatusIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4:
                return onChangeXmlmodel((com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyVideoItemXmlModel) object, fieldId);
            case 5:
                return onChangeXmlmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 6:
                return onChangeXmlmodelLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 8:
                return onChangeXmlmodelPercent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeXmlmodelHasDownloaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeXmlmodelStatus(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            // Each property handler reacts only to fieldId 0, the whole-value notice, and returns
            // false for anything else so no rebind is scheduled.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodelSize(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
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

    private boolean onChangeXmlmodelDuration(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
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

    private boolean onChangeXmlmodelStatusIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyVideoItemXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            // The model marks itself stale only on a whole-object notice; notices naming a single
            // property id are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodelProgress(androidx.databinding.ObservableInt Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodelLine(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodelPercent(androidx.databinding.ObservableField<java.lang.String> Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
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
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeXmlmodelHasDownloaded(androidx.databinding.ObservableBoolean Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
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
            // The bits are snapshotted and cleared under the lock, so notifications during the
            // pass set new bits for another round instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String xmlmodelSizeGet = null;
        android.graphics.drawable.Drawable xmlmodelStatusIconGet = null;
        com.selvavio.chaozhi.module.datalibrary.xmlmodel.MyVideoItemXmlModel xmlmodel = mXmlmodel;
        android.view.View.OnClickListener xmlmodelStatusClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSize = null;
        androidx.databinding.ObservableInt xmlmodelProgress = null;
        int xmlmodelProgressGet = 0;
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        java.lang.String xmlmodelPercentGet = null;
        int xmlmodelHasDownloadedBooleanVisibility1 = 0;
        int xmlmodelHasDownloadedBooleanVisibility = 0;
        java.lang.String xmlmodelTitleGet = null;
        java.lang.String xmlmodelDurationGet = null;
        androidx.databinding.ObservableBoolean xmlmodelLine = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelDuration = null;
        boolean xmlmodelLineGet = false;
        android.view.View.OnLongClickListener xmlmodelItemLongClickAndroidViewViewOnLongClickListener = null;
        int xmlmodelLineBooleanViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener xmlmodelDeleteClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelStatus = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelStatusIcon = null;
        java.lang.String xmlmodelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPercent = null;
        android.view.View.OnClickListener xmlmodelItemClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean xmlmodelHasDownloaded = null;
        boolean xmlmodelHasDownloadedBooleanValue = false;

        // 0xfff covers bits 0 to 11; the higher branch bits are only ever added to the local copy
        // below.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x811 is status 0x1, model 0x10 and refresh 0x800. For example, status.set(...)
            // yields 0x1, which matches here, but 0x1 & 0x812 is 0, so size is skipped.
            if ((dirtyFlags & 0x811L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel.status
                        xmlmodelStatus = xmlmodel.getStatus();
                    }
                    // Re-registers slot 0 on the current status field, so a replaced field is
                    // observed and the old one released; null unregisters.
                    updateRegistration(0, xmlmodelStatus);


                    if (xmlmodelStatus != null) {
                        // read xmlmodel.status.get()
                        xmlmodelStatusGet = xmlmodelStatus.get();
                    }
            }
            // 0x812 covers size 0x2 plus model and refresh; the value goes to mboundView4.
            if ((dirtyFlags & 0x812L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.size
                        xmlmodelSize = xmlmodel.getSize();
                    }
                    updateRegistration(1, xmlmodelSize);


                    if (xmlmodelSize != null) {
                        // read xmlmodel.size.get()
                        xmlmodelSizeGet = xmlmodelSize.get();
                    }
            }
            if ((dirtyFlags & 0x814L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.duration
                        xmlmodelDuration = xmlmodel.getDuration();
                    }
                    updateRegistration(2, xmlmodelDuration);


                    if (xmlmodelDuration != null) {
                        // read xmlmodel.duration.get()
                        xmlmodelDurationGet = xmlmodelDuration.get();
                    }
            }
            // 0x818 covers statusIcon 0x8; the drawable is shown on btnDownload.
            if ((dirtyFlags & 0x818L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.statusIcon
                        xmlmodelStatusIcon = xmlmodel.getStatusIcon();
                    }
                    updateRegistration(3, xmlmodelStatusIcon);


                    if (xmlmodelStatusIcon != null) {
                        // read xmlmodel.statusIcon.get()
                        xmlmodelStatusIconGet = xmlmodelStatusIcon.get();
                    }
            }
            // 0x810 is only model plus refresh, because the four listeners are plain getters with
            // no observable to register.
            if ((dirtyFlags & 0x810L) != 0) {

                    if (xmlmodel != null) {
                        // read xmlmodel::statusClick
                        xmlmodelStatusClickAndroidViewViewOnClickListener = xmlmodel.getStatusClick();
                        // read xmlmodel::itemLongClick
                        xmlmodelItemLongClickAndroidViewViewOnLongClickListener = xmlmodel.getItemLongClick();
                        // read xmlmodel::deleteClick
                        xmlmodelDeleteClickAndroidViewViewOnClickListener = xmlmodel.getDeleteClick();
                        // read xmlmodel::itemClick
                        xmlmodelItemClickAndroidViewViewOnClickListener = xmlmodel.getItemClick();
                    }
            }
            // 0x830 covers progress 0x20; if the model or its ObservableInt is null, the bar gets
            // 0.
            if ((dirtyFlags & 0x830L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.progress
                        xmlmodelProgress = xmlmodel.getProgress();
                    }
                    updateRegistration(5, xmlmodelProgress);


                    if (xmlmodelProgress != null) {
                        // read xmlmodel.progress.get()
                        xmlmodelProgressGet = xmlmodelProgress.get();
                    }
            }
            if ((dirtyFlags & 0x850L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.line
                        xmlmodelLine = xmlmodel.getLine();
                    }
                    updateRegistration(6, xmlmodelLine);


                    if (xmlmodelLine != null) {
                        // read xmlmodel.line.get()
                        xmlmodelLineGet = xmlmodelLine.get();
                    }
                if((dirtyFlags & 0x850L) != 0) {
                    // Line true puts 0x20000 into the local bits and makes the divider
                    // mboundView12 VISIBLE; false puts 0x10000 and makes it GONE.
                    if(xmlmodelLineGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read xmlmodel.line.get() ? View.VISIBLE : View.GONE
                    xmlmodelLineBooleanViewVISIBLEViewGONE = ((xmlmodelLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x890 covers icon 0x80; the drawable goes to mboundView2.
            if ((dirtyFlags & 0x890L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    updateRegistration(7, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            // 0x910 covers percent 0x100; the text goes to mboundView5.
            if ((dirtyFlags & 0x910L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.percent
                        xmlmodelPercent = xmlmodel.getPercent();
                    }
                    updateRegistration(8, xmlmodelPercent);


                    if (xmlmodelPercent != null) {
                        // read xmlmodel.percent.get()
                        xmlmodelPercentGet = xmlmodelPercent.get();
                    }
            }
            // 0xa10 covers title 0x200; the text goes to mboundView3.
            if ((dirtyFlags & 0xa10L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        xmlmodelTitle = xmlmodel.getTitle();
                    }
                    updateRegistration(9, xmlmodelTitle);


                    if (xmlmodelTitle != null) {
                        // read xmlmodel.title.get()
                        xmlmodelTitleGet = xmlmodelTitle.get();
                    }
            }
            // 0xc10 covers hasDownloaded 0x400; a null model or field reads as false.
            if ((dirtyFlags & 0xc10L) != 0) {


                    if (xmlmodel != null) {
                        // read xmlmodel.hasDownloaded
                        xmlmodelHasDownloaded = xmlmodel.getHasDownloaded();
                    }
                    updateRegistration(10, xmlmodelHasDownloaded);


                    if (xmlmodelHasDownloaded != null) {
                        // read xmlmodel.hasDownloaded.get()
                        xmlmodelHasDownloadedBooleanValue = xmlmodelHasDownloaded.get();
                    }
                if((dirtyFlags & 0xc10L) != 0) {
                    // True records 0x2000 and 0x8000, false records 0x1000 and 0x4000. The two
                    // visibilities computed next are always opposites: true gives VISIBLE and
                    // GONE, false gives GONE and VISIBLE.
                    if(xmlmodelHasDownloadedBooleanValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read xmlmodel.hasDownloaded.get() ? View.GONE : View.VISIBLE
                    xmlmodelHasDownloadedBooleanVisibility1 = ((xmlmodelHasDownloadedBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read xmlmodel.hasDownloaded.get() ? View.VISIBLE : View.GONE
                    xmlmodelHasDownloadedBooleanVisibility = ((xmlmodelHasDownloadedBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x812L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, xmlmodelSizeGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The Button mboundView11 is shown only once downloaded, while percent mboundView5,
            // progress mboundView6 and the status row mboundView8 are shown only before.
            this.mboundView11.setVisibility(xmlmodelHasDownloadedBooleanVisibility);
            this.mboundView5.setVisibility(xmlmodelHasDownloadedBooleanVisibility1);
            this.mboundView6.setVisibility(xmlmodelHasDownloadedBooleanVisibility1);
            this.mboundView8.setVisibility(xmlmodelHasDownloadedBooleanVisibility1);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            // Item click and long click go on mboundView1, delete click on mboundView11, and
            // status click on mboundView8; a null model sets all four to null.
            this.mboundView1.setOnClickListener(xmlmodelItemClickAndroidViewViewOnClickListener);
            this.mboundView1.setOnLongClickListener(xmlmodelItemLongClickAndroidViewViewOnLongClickListener);
            this.mboundView11.setOnClickListener(xmlmodelDeleteClickAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(xmlmodelStatusClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x850L) != 0) {

            this.mboundView12.setVisibility(xmlmodelLineBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x818L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnDownload, xmlmodelStatusIconGet);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // The status text goes to mboundView10, while its icon was set on btnDownload above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, xmlmodelStatusGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            // The duration text goes to mboundView7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, xmlmodelDurationGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelPercentGet);
        }
        if ((dirtyFlags & 0x830L) != 0) {

            // Writes the progress value read above, or 0 when there is no model or field.
            this.mboundView6.setProgress(xmlmodelProgressGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.status
        flag 1 (0x2L): xmlmodel.size
        flag 2 (0x4L): xmlmodel.duration
        flag 3 (0x8L): xmlmodel.statusIcon
        flag 4 (0x10L): xmlmodel
        flag 5 (0x20L): xmlmodel.progress
        flag 6 (0x40L): xmlmodel.line
        flag 7 (0x80L): xmlmodel.icon
        flag 8 (0x100L): xmlmodel.percent
        flag 9 (0x200L): xmlmodel.title
        flag 10 (0x400L): xmlmodel.hasDownloaded
        flag 11 (0x800L): null
        flag 12 (0x1000L): xmlmodel.hasDownloaded.get() == false
        flag 13 (0x2000L): xmlmodel.hasDownloaded.get() == true
        flag 14 (0x4000L): xmlmodel.hasDownloaded.get() == false
        flag 15 (0x8000L): xmlmodel.hasDownloaded.get() == true
        flag 16 (0x10000L): xmlmodel.line.get() == false
        flag 17 (0x20000L): xmlmodel.line.get() == true
    flag mapping end*/
}
