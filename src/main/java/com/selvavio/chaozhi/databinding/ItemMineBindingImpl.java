/*
 * Binds a MineItemXmlModel to a seven-view row. The icon drawable goes to an image view, the title
 * to a text view and the click listener to a frame layout, while three booleans (hasDot, divide,
 * line) set the visibility of the dot, divider and line views. Setting the model, or a change in
 * any of its five observable fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the bits under lock, re-reads only the affected model
 * properties and updates only the matching views. The icon field holds registration slot 0 and the
 * model slot 1, with title, hasDot, divide and line in slots 2 to 5.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemMineBindingImpl extends ItemMineBinding {

    /**
     * Both tables are null, so mapBindings has nothing extra to resolve and all seven views are
     * taken by position in the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View divideView;
    @NonNull
    private final android.widget.FrameLayout clickableLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.view.View lineView;

    /**
     * The 7 is the number of view slots mapBindings fills, indices 0 to 6.
     */
    public ItemMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching cases 0 to 5 in onFieldChange;
        // index 5 is the dot view handed to the base class, and the other indices are assigned
        // here.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[5]
            );
        this.itemMinePoint.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divideView = (android.view.View) bindings[1];
        this.divideView.setTag(null);
        this.clickableLayout = (android.widget.FrameLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.lineView = (android.view.View) bindings[6];
        this.lineView.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first pass can
        // safely write to all of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x40 is part of every mask in executeBindings (0x43, 0x46, 0x42, 0x4a, 0x52, 0x62), so
     * setting only that bit makes the next pass refresh all six bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including the 0x40 left by the constructor until the first
     * executeBindings.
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
     * Only id 1 is accepted and cast to MineItemXmlModel; any other id returns false without
     * touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.MineItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model uses slot 1 here, not 0, because slot 0 belongs to the icon field. Bit 0x2 is in
     * every executeBindings mask, so any new model refreshes every view. With null, the icon and
     * title are cleared, the click listener is removed, and the dot, divider and line views become
     * GONE.
     */
    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.home.xmlmodel.MineItemXmlModel Xmlmodel) {
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes callbacks by registration slot; the case numbers must match the slots passed to
     * updateRegistration in executeBindings and setXmlmodel.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.MineItemXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelHasDot((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeXmlmodelDivide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * On fieldId 0 only, the icon field sets bit 0x1; other property ids return false and cause no
     * rebind.
     */
    private boolean onChangeXmlmodelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> XmlmodelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only the whole-object notification, fieldId 0, marks the model dirty.
     */
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.home.xmlmodel.MineItemXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelHasDot(androidx.databinding.ObservableBoolean XmlmodelHasDot, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelDivide(androidx.databinding.ObservableBoolean XmlmodelDivide, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodelLine(androidx.databinding.ObservableBoolean XmlmodelLine, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed together under the lock, so changes that arrive during this
     * pass are kept for the next one. Example: divide turning false sets only 0x10. That passes
     * 0x7f and matches 0x52, but not 0x43, 0x46, 0x42, 0x4a or 0x62, so only the divider view is
     * changed, to GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable xmlmodelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        int xmlmodelHasDotViewVisibleViewGone = 0;
        int xmlmodelDivideViewVisibleViewGone = 0;
        int xmlmodelLineViewVisibleViewGone = 0;
        com.selvavio.chaozhi.module.home.xmlmodel.MineItemXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTitleGet = null;
        boolean xmlmodelHasDotGet = false;
        boolean xmlmodelDivideGet = false;
        androidx.databinding.ObservableBoolean xmlmodelHasDot = null;
        boolean xmlmodelLineGet = false;
        androidx.databinding.ObservableBoolean xmlmodelDivide = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> xmlmodelIcon = null;
        androidx.databinding.ObservableBoolean xmlmodelLine = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x43L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.icon
                        xmlmodelIcon = xmlmodel.getIcon();
                    }
                    // Called even with a null field, so slot 0 always tracks the icon field the
                    // model currently holds.
                    updateRegistration(0, xmlmodelIcon);


                    if (xmlmodelIcon != null) {
                        // read xmlmodel.icon.get()
                        xmlmodelIconGet = xmlmodelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {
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
            // The click listener has no observable of its own and is re-read only when the model
            // is replaced or everything is invalidated (mask 0x42).
            if (((dirtyFlags & 0x42L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            // A missing hasDot field leaves the value false, which maps to GONE; the same rule
            // holds for divide and line below.
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.hasDot
                        xmlmodelHasDot = xmlmodel.getHasDot();
                    }
                    updateRegistration(3, xmlmodelHasDot);


                    if (xmlmodelHasDot != null) {
                        // read xmlmodel.hasDot.get()
                        xmlmodelHasDotGet = xmlmodelHasDot.get();
                    }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(xmlmodelHasDotGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read (xmlmodel.hasDot.get()) ? (View.VISIBLE) : (View.GONE)
                    xmlmodelHasDotViewVisibleViewGone = ((xmlmodelHasDotGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.divide
                        xmlmodelDivide = xmlmodel.getDivide();
                    }
                    updateRegistration(4, xmlmodelDivide);


                    if (xmlmodelDivide != null) {
                        // read xmlmodel.divide.get()
                        xmlmodelDivideGet = xmlmodelDivide.get();
                    }
                if((dirtyFlags & 0x52L) != 0) {
                    if(xmlmodelDivideGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read (xmlmodel.divide.get()) ? (View.VISIBLE) : (View.GONE)
                    xmlmodelDivideViewVisibleViewGone = ((xmlmodelDivideGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.line
                        xmlmodelLine = xmlmodel.getLine();
                    }
                    updateRegistration(5, xmlmodelLine);


                    if (xmlmodelLine != null) {
                        // read xmlmodel.line.get()
                        xmlmodelLineGet = xmlmodelLine.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(xmlmodelLineGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (xmlmodel.line.get()) ? (View.VISIBLE) : (View.GONE)
                    xmlmodelLineViewVisibleViewGone = ((xmlmodelLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write repeats the mask of its read block, so views whose inputs did not change are
        // left untouched.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.itemMinePoint.setVisibility(xmlmodelHasDotViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.divideView.setVisibility(xmlmodelDivideViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.clickableLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, xmlmodelIconGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.lineView.setVisibility(xmlmodelLineViewVisibleViewGone);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x40; the
     * mapping below names each bit's source.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.icon
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.title
        flag 3 (0x8L): xmlmodel.hasDot
        flag 4 (0x10L): xmlmodel.divide
        flag 5 (0x20L): xmlmodel.line
        flag 6 (0x40L): null
        flag 7 (0x80L): xmlmodel.hasDot.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): xmlmodel.hasDot.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): xmlmodel.line.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): xmlmodel.line.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): xmlmodel.divide.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): xmlmodel.divide.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
