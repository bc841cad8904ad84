/*
 * Binds a CourseXmlModel to the course view. Five ObservableField strings of the model feed the
 * image view and four text views, while the two title labels are only looked up by id. A seven-bit
 * dirty mask links each source to its views: bit 1 is the model itself, bits 0 and 2 to 5 are
 * subTitle, title, image, question and time, and bit 6 is a full refresh. setXmlmodel and the
 * change handlers set bits under the lock. executeBindings then takes and clears the mask,
 * re-reads only the fields whose masks match, re-registers their listeners and writes the values
 * to the views.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.selvavio.chaozhi.R;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two title labels take indexes 6 and 7. Index 0 is the root and indexes 1 to 5 are
        // the views that carry bound values.
        sViewsWithIds.put(R.id.course_time_title, 6);
        sViewsWithIds.put(R.id.course_question_title, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the five views with bound values, and the two labels found only
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, one for each case in onFieldChange: subTitle, the model,
        // title, image, question and time.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.courseImg.setTag(null);
        this.courseQuestion.setTag(null);
        this.courseTime.setTag(null);
        this.courseTitle.setTag(null);
        this.courseType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x43, 0x46, 0x4a, 0x52 and
                // 0x62). A full invalidate therefore re-reads all five fields and updates all five
                // views.
                mDirtyFlags = 0x40L;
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
        // Id 1 is the only variable accepted here, and every other id returns false. A value of
        // the wrong type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.CourseXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.home.xmlmodel.CourseXmlModel Xmlmodel) {
        // Moves the listener in slot 1 from the previous model to the new one, so changes on the
        // old model stop marking this binding dirty.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 is in all five field masks, so a new model re-reads every field. For
            // example, 0x02 & 0x43 = 0x02, which is nonzero.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable id 1 changed, after the field and the
        // dirty bit are already updated.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. Each case casts the object
        // to that slot's type and sets the matching bit.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.home.xmlmodel.CourseXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodelSubTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelSubTitle, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with property id 0, which is the only id that marks
            // subTitle dirty. Any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.home.xmlmodel.CourseXmlModel Xmlmodel, int fieldId) {
        switch (fieldId) {
            // Only id 0, meaning any change on the model, marks it dirty, so notifications for a
            // specific property id are ignored here.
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
    private boolean onChangeXmlmodelImage(androidx.databinding.ObservableField<java.lang.String> XmlmodelImage, int fieldId) {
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
    private boolean onChangeXmlmodelQuestion(androidx.databinding.ObservableField<java.lang.String> XmlmodelQuestion, int fieldId) {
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
    private boolean onChangeXmlmodelTime(androidx.databinding.ObservableField<java.lang.String> XmlmodelTime, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the mask under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelSubTitleGet = null;
        java.lang.String xmlmodelTitleGet = null;
        java.lang.String xmlmodelImageGet = null;
        java.lang.String xmlmodelQuestionGet = null;
        java.lang.String xmlmodelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSubTitle = null;
        // Read once into a local, so the whole pass works on one model even if setXmlmodel runs
        // meanwhile.
        com.selvavio.chaozhi.module.home.xmlmodel.CourseXmlModel xmlmodel = mXmlmodel;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelImage = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelQuestion = null;
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTime = null;

        // 0x7f covers all seven bits. With none of them set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x43 is subTitle (0x1) plus the model (0x2) plus full refresh (0x40). A mask of 0x2
            // after setXmlmodel enters this branch, but a time change (0x20) does not.
            if ((dirtyFlags & 0x43L) != 0) {
                    // read xmlmodel.subTitle
                    xmlmodelSubTitle = xmlmodel != null ? xmlmodel.getSubTitle() : null;
                    // Registration runs even when the field is null, which moves slot 0's listener
                    // off the previous field so that field no longer triggers rebinds.
                    updateRegistration(0, xmlmodelSubTitle);

                // If either the model or the field is null, the text stays null.
                if (xmlmodelSubTitle != null) {
                    // read xmlmodel.subTitle.get()
                    xmlmodelSubTitleGet = xmlmodelSubTitle.get();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel != null ? xmlmodel.getTitle() : null;
                    updateRegistration(2, xmlmodelTitle);

                if (xmlmodelTitle != null) {
                    // read xmlmodel.title.get()
                    xmlmodelTitleGet = xmlmodelTitle.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    // read xmlmodel.image
                    xmlmodelImage = xmlmodel != null ? xmlmodel.getImage() : null;
                    updateRegistration(3, xmlmodelImage);

                if (xmlmodelImage != null) {
                    // read xmlmodel.image.get()
                    xmlmodelImageGet = xmlmodelImage.get();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read xmlmodel.question
                    xmlmodelQuestion = xmlmodel != null ? xmlmodel.getQuestion() : null;
                    updateRegistration(4, xmlmodelQuestion);

                if (xmlmodelQuestion != null) {
                    // read xmlmodel.question.get()
                    xmlmodelQuestionGet = xmlmodelQuestion.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read xmlmodel.time
                    xmlmodelTime = xmlmodel != null ? xmlmodel.getTime() : null;
                    updateRegistration(5, xmlmodelTime);

                if (xmlmodelTime != null) {
                    // read xmlmodel.time.get()
                    xmlmodelTimeGet = xmlmodelTime.get();
                }
            }
        }
        // Each view check uses the same mask as its read above, so a view is only written when its
        // value was just read. Otherwise the null local would blank the view.
        if ((dirtyFlags & 0x4aL) != 0) {

            // Sends the image string to the imageUri adapter together with the default_course
            // drawable and the fixed true and null arguments.
            com.draroro.frame.utils.ViewBindingAdapterKt.imageUri(this.courseImg, xmlmodelImageGet, getDrawableFromResource(this.courseImg, R.drawable.default_course), true, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseQuestion, xmlmodelQuestionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTime, xmlmodelTimeGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTitle, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // courseType shows the model's subTitle field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseType, xmlmodelSubTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.subTitle
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.title
        flag 3 (0x8L): xmlmodel.image
        flag 4 (0x10L): xmlmodel.question
        flag 5 (0x20L): xmlmodel.time
        flag 6 (0x40L): null
    flag mapping end*/
}
