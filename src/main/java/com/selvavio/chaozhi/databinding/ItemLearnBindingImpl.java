/*
 * Binds a LearnItemXmlModel to a five-view item layout. It puts the title and time strings into
 * two text views, the click listener onto a linear layout and the line flag into a view's
 * visibility. Setting the model, or a change in any of its observable fields, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and refreshes only the views whose masks overlap them. The model sits in
 * registration slot 0 and its title, time and line fields in slots 1 to 3; each field is
 * re-registered whenever it is read, so a replaced field object is still observed.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemLearnBindingImpl extends ItemLearnBinding {

    /**
     * Both tables are null, so mapBindings has no included layouts or id-only views to resolve and
     * the views are picked out by position in the bindings array.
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
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout clickLayout;
    @NonNull
    private final android.view.View lineView;

    /**
     * The 5 is the number of view slots mapBindings fills; the private constructor below takes
     * each view by its index in that array.
     */
    public ItemLearnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLearnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching cases 0 to 3 in onFieldChange;
        // index 3 becomes the time text view and index 2 the title text view.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.learnPlanTime.setTag(null);
        this.learnPlanTitle.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickLayout = (android.widget.LinearLayout) bindings[1];
        this.clickLayout.setTag(null);
        this.lineView = (android.view.View) bindings[4];
        this.lineView.setTag(null);
        // invalidateAll runs last so the first pass happens only after every view field is
        // assigned; that pass fills the views from the model, or with defaults if none is set yet.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10, which every mask in executeBindings (0x13, 0x11, 0x15, 0x19)
     * contains, so the next pass refreshes every view; from the constructor this also overwrites
     * the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, for example right after construction when 0x10 is pending
     * until executeBindings clears it.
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
     * Only id 1 is accepted and it is cast to LearnItemXmlModel, so an object of another type
     * under id 1 throws ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.LearnItemXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot 0 listener to the new model before storing it, then sets 0x1, which every
     * executeBindings mask contains, so a new model refreshes all four bindings; with null, both
     * texts become null, the click listener is removed and the line view is GONE.
     */
    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.home.xmlmodel.LearnItemXmlModel Xmlmodel) {
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change callback by registration slot; returning true tells the base class to
     * rebind, false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.LearnItemXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelLine((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification covering the whole object, marks the model dirty;
     * notifications for a single property id return false and cause no rebind.
     */
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.home.xmlmodel.LearnItemXmlModel Xmlmodel, int fieldId) {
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
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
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
    private boolean onChangeXmlmodelTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelTime, int fieldId) {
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
    private boolean onChangeXmlmodelLine(androidx.databinding.ObservableBoolean XmlmodelLine, int fieldId) {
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

    /**
     * Copying and zeroing the flags inside one synchronized block means a change arriving while
     * views are being set lands in mDirtyFlags for the next pass rather than being lost. Example:
     * a title change alone leaves 0x2; this passes 0x1f and 0x13 but not 0x11, 0x15 or 0x19, so
     * only the title view is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTime = null;
        com.selvavio.chaozhi.module.home.xmlmodel.LearnItemXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelTitleGet = null;
        int xmlmodelLineViewVisibleViewGone = 0;
        java.lang.String xmlmodelTimeGet = null;
        androidx.databinding.ObservableBoolean xmlmodelLine = null;
        boolean xmlmodelLineGet = false;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        android.view.View.OnClickListener xmlmodelItemClick = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.title
                        xmlmodelTitle = xmlmodel.getTitle();
                    }
                    // Called even when the field is null, so slot 1 always tracks whichever title
                    // field the model holds now.
                    updateRegistration(1, xmlmodelTitle);


                    if (xmlmodelTitle != null) {
                        // read xmlmodel.title.get()
                        xmlmodelTitleGet = xmlmodelTitle.get();
                    }
            }
            // The click listener is not observable on its own, so it is re-read only when the
            // model is set again or everything is invalidated (mask 0x11).
            if (((dirtyFlags & 0x11L) != 0)) {

                    if (xmlmodel != null) {
                        // read xmlmodel.itemClick
                        xmlmodelItemClick = xmlmodel.getItemClick();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.time
                        xmlmodelTime = xmlmodel.getTime();
                    }
                    updateRegistration(2, xmlmodelTime);


                    if (xmlmodelTime != null) {
                        // read xmlmodel.time.get()
                        xmlmodelTimeGet = xmlmodelTime.get();
                    }
            }
            // A missing line field leaves xmlmodelLineGet false, so the line view becomes GONE;
            // only a true value makes it VISIBLE.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (xmlmodel != null) {
                        // read xmlmodel.line
                        xmlmodelLine = xmlmodel.getLine();
                    }
                    updateRegistration(3, xmlmodelLine);


                    if (xmlmodelLine != null) {
                        // read xmlmodel.line.get()
                        xmlmodelLineGet = xmlmodelLine.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(xmlmodelLineGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (xmlmodel.line.get()) ? (View.VISIBLE) : (View.GONE)
                    xmlmodelLineViewVisibleViewGone = ((xmlmodelLineGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when one of the
        // bits it depends on was set.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.learnPlanTime, xmlmodelTimeGet);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.learnPlanTitle, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.clickLayout.setOnClickListener(xmlmodelItemClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.lineView.setVisibility(xmlmodelLineViewVisibleViewGone);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10; the
     * comment below maps each bit to its source.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.title
        flag 2 (0x4L): xmlmodel.time
        flag 3 (0x8L): xmlmodel.line
        flag 4 (0x10L): null
        flag 5 (0x20L): xmlmodel.line.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): xmlmodel.line.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
