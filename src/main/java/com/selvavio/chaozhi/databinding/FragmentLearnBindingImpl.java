/*
 * Keeps the views of a learning screen in step with a LearnXmlModel: it holds the inflated views,
 * watches the model's observable fields, and on each rebind copies their values into text,
 * visibility and click listeners. setXmlmodel (or setVariable with id 1) registers a listener on
 * the model itself, and executeBindings registers one on each observable field it reads, under
 * local ids 0 to 12. When one of these reports a change, onFieldChange sets that id's bit in
 * mDirtyFlags and a rebind is requested. executeBindings then takes and clears the flags under the
 * object's lock and writes only the views whose bits are set, so mDirtyFlags is the state every
 * method here shares.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvavio.chaozhi.module.home.xmlmodel.LearnXmlModel;
import com.draroro.frame.R;

/**
 * Extends FragmentLearnBinding, from which it inherits the views that have ids, such as docLayout,
 * and the mXmlmodel field; this subclass adds the views that are reached only by their index in
 * the bindings array.
 */
public class FragmentLearnBindingImpl extends FragmentLearnBinding {

    /**
     * Stays null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that carry an id but no
     * bound expression, so mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four entries fill slots 26 to 29, the last four of the 30 slots requested in the
        // public constructor; these views are handed to the superclass but never written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 26);
        sViewsWithIds.put(com.beltenor.xuezhi.R.id.viewPager, 27);
        sViewsWithIds.put(com.beltenor.xuezhi.R.id.learn_radio, 28);
        sViewsWithIds.put(com.selvavio.chaozhi.R.id.no_book_tip2, 29);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Receives the exam time text from xmlmodel.timeExam.
     */
    @NonNull
    private final TextView mboundView10;
    /**
     * Receives the exam score text from xmlmodel.scoreExam.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Shows exam_onemore or exam_join depending on xmlmodel.examStatus and runs the model's exam
     * click listener.
     */
    @NonNull
    private final Button mboundView12;
    /**
     * Its visibility follows xmlmodel.liveVisiable, together with the newest live course title and
     * content.
     */
    @NonNull
    private final View mboundView14;
    /**
     * Its visibility follows xmlmodel.studyisiable, together with the recycler view and the newest
     * study course title.
     */
    @NonNull
    private final View mboundView22;
    /**
     * Shown only while xmlmodel.examVisiable is true.
     */
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Carries the model's examMoreClick listener.
     */
    @NonNull
    private final LinearLayout mboundView7;
    /**
     * Carries the model's examItemClick listener.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Receives the exam title text from xmlmodel.titleExam.
     */
    @NonNull
    private final TextView mboundView9;
    // dirty flags: bits 0..12 follow the observed fields, 0x2000 marks a full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 30-slot array, indexes 0 to 29; views
     * tagged in the layout land at their tag number and the views listed in sViewsWithIds at 26 to
     * 29, matching every index the private constructor reads.
     */
    public FragmentLearnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentLearnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable ids, matching cases 0 to 12 in onFieldChange;
        // the views after it must follow the order of the superclass constructor's parameters, so
        // a cast or index out of place puts the wrong view in a field.
        super(bindingComponent, root, 13
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[24]
            , (RadioGroup) bindings[28]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (RecyclerView) bindings[23]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[2]
            , (ViewPager) bindings[27]
            );
        // Each bound view's layout tag has served its purpose once mapBindings has placed the
        // view, so it is cleared here; views in slots 26 to 29 are located by id and need no
        // clearing.
        this.docLayout.setTag(null);
        this.layoutEmpty.setTag(null);
        this.learnNone.setTag(null);
        this.libraryLayout.setTag(null);
        this.liveInto.setTag(null);
        this.liveLayout.setTag(null);
        this.liveStart.setTag(null);
        this.liveTeacher.setTag(null);
        this.liveTime.setTag(null);
        this.liveTitle.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newestLiveCourseContent.setTag(null);
        this.newestLiveCourseTitle.setTag(null);
        this.newestStudyCourseTitle.setTag(null);
        this.recyclerView.setTag(null);
        this.videoLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings pass writes every view, even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x2000 lies inside every mask that
                // executeBindings tests, so this one bit already forces every read and every view
                // write.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it now; several requests made before the
        // pass runs are served by a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whether it came from invalidateAll, a new model or a field
            // change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; a value of another type for it throws
        // ClassCastException, while null passes the cast and clears the model.
        if (1 == variableId) {
            setXmlmodel((LearnXmlModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id, and
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setXmlmodel(@Nullable LearnXmlModel Xmlmodel) {
        // Moves the id 1 listener from the previous model to the new one before the field is
        // replaced; a null model just drops the old listener.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 0x2 sits in every mask executeBindings tests, so a new model rereads all fields,
            // re-registers each observable and resets every listener and view.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding itself that its xmlmodel property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and each case sets bit 1 << id; for
        // example a change on the teacher field, registered as 5, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeXmlmodel((LearnXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelLiveStatus((ObservableInt) object, fieldId);
            case 3 :
                return onChangeXmlmodelTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelLiveVisiable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeXmlmodelTeacher((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelExamStatus((ObservableInt) object, fieldId);
            case 7 :
                return onChangeXmlmodelTimeExam((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeXmlmodelStudyisiable((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeXmlmodelScoreExam((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeXmlmodelTitleExam((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeXmlmodelTitle((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeXmlmodelExamVisiable((ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 12 is not one this binding registered, so it returns false and no
        // rebind follows.
        return false;
    }
    private boolean onChangeXmlmodelEmpty(ObservableBoolean Xmlmodel_Empty, int fieldId) {
        // The observable field types report a set with field id 0; returning true here is what
        // makes the base class request a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(LearnXmlModel Xmlmodel, int fieldId) {
        // Only a whole-model change (field id 0) marks the model dirty; a notification for a
        // single property id returns false, because each field the views read is watched on its
        // own observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelLiveStatus(ObservableInt Xmlmodel_LiveStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTime(ObservableField<String> Xmlmodel_Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelLiveVisiable(ObservableBoolean Xmlmodel_LiveVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTeacher(ObservableField<String> Xmlmodel_Teacher, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelExamStatus(ObservableInt Xmlmodel_ExamStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTimeExam(ObservableField<String> Xmlmodel_TimeExam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelStudyisiable(ObservableBoolean Xmlmodel_Studyisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelScoreExam(ObservableField<String> Xmlmodel_ScoreExam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitleExam(ObservableField<String> Xmlmodel_TitleExam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelTitle(ObservableField<String> Xmlmodel_Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelExamVisiable(ObservableBoolean Xmlmodel_ExamVisiable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched, so a change
        // that arrives during this pass sets new bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so one pass works against a single model even if setXmlmodel runs
        // meanwhile.
        LearnXmlModel xmlmodel = mXmlmodel;

        // Every value starts at null, 0 or false; when the model or one of its observables is null
        // these defaults are what reaches the views.
        View.OnClickListener xmlmodelExamItemClick = null;
        View.OnClickListener xmlmodelLiveIntoClick = null;
        View.OnClickListener xmlmodelDatabaseClick = null;
        View.OnClickListener xmlmodelRecordCourseClick = null;
        View.OnClickListener xmlmodelQuestionClick = null;
        View.OnClickListener xmlmodelLiveStartClick = null;
        View.OnClickListener xmlmodelLiveCourseClick = null;
        View.OnClickListener xmlmodelExamClick = null;
        View.OnClickListener xmlmodelExamMoreClick = null;

        int xmlmodelEmptyVisibleGone = 0;
        int xmlmodelEmptyGoneVisible = 0;
        int xmlmodelLiveStatus0VisibleGone = 0;
        int xmlmodelLiveStatus0GoneVisible = 0;
        String xmlmodelLiveStatus1IntoLiveLivePlayback = null;
        int xmlmodelLiveVisiableVisibleGone = 0;
        String xmlmodelExamStatus1ExamOnemoreExamJoin = null;
        int xmlmodelStudyisiableVisibleGone = 0;
        int xmlmodelStudyisiableGoneVisible = 0;
        int xmlmodelExamVisiableVisibleGone = 0;

        String xmlmodelTimeGet = null;
        String xmlmodelTeacherGet = null;
        String xmlmodelTimeExamGet = null;
        String xmlmodelScoreExamGet = null;
        String xmlmodelTitleExamGet = null;
        String xmlmodelTitleGet = null;

        ObservableBoolean emptyObj = null;
        boolean xmlmodelEmpty = false;
        ObservableInt liveStatusObj = null;
        int xmlmodelLiveStatus = 0;
        ObservableField<String> xmlmodelTime = null;
        ObservableBoolean liveVisiableObj = null;
        boolean xmlmodelLiveVisiable = false;
        ObservableField<String> xmlmodelTeacher = null;
        ObservableInt examStatusObj = null;
        int xmlmodelExamStatus = 0;
        ObservableField<String> xmlmodelTimeExam = null;
        ObservableBoolean studyableObj = null;
        boolean xmlmodelStudyisiable = false;
        ObservableField<String> xmlmodelScoreExam = null;
        ObservableField<String> xmlmodelTitleExam = null;
        ObservableField<String> xmlmodelTitle = null;
        ObservableBoolean examVisiableObj = null;
        boolean xmlmodelExamVisiable = false;

        // 0x3fff is 0x2000 plus 0x1fff, that is the full-rebind bit and all thirteen field bits;
        // if none is set the reads are skipped and none of the view writes below match either.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2003 is full rebind 0x2000, model 0x2 and empty 0x1; every block below follows the
            // same pattern of 0x2000, 0x2 and its own field bit.
            if ((dirtyFlags & 0x2003L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.empty
                            emptyObj = xmlmodel.getEmpty();
                        }
                        // Registration is renewed on every read because the model may hand back a
                        // different observable; passing null drops the listener on the old one so
                        // a stale object no longer triggers rebinds.
                        updateRegistration(0, emptyObj);
                        if (emptyObj != null) {
                            // read xmlmodel.empty.get()
                            xmlmodelEmpty = emptyObj.get();
                        }
                if((dirtyFlags & 0x2003L) != 0) {
                    if(xmlmodelEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read (xmlmodel.empty) ? (View.VISIBLE : View.GONE)
                    xmlmodelEmptyVisibleGone = ((xmlmodelEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read (xmlmodel.empty) ? (View.GONE : View.VISIBLE)
                    xmlmodelEmptyGoneVisible = ((xmlmodelEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // The click listeners are plain values, not observables, so a listener swapped inside
            // the model is picked up only on a new model, a whole-model notification or a full
            // rebind.
            if ((dirtyFlags & 0x2002L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.examItemClick
                    xmlmodelExamItemClick = xmlmodel.getExamItemClick();
                    // read xmlmodel.liveIntoClick
                    xmlmodelLiveIntoClick = xmlmodel.getLiveIntoClick();
                    // read xmlmodel.databaseClick
                    xmlmodelDatabaseClick = xmlmodel.getDatabaseClick();
                    // read xmlmodel.recordCourseClick
                    xmlmodelRecordCourseClick = xmlmodel.getRecordCourseClick();
                    // read xmlmodel.questionClick
                    xmlmodelQuestionClick = xmlmodel.getQuestionClick();
                    // read xmlmodel.liveStartClick
                    xmlmodelLiveStartClick = xmlmodel.getLiveStartClick();
                    // read xmlmodel.liveCourseClick
                    xmlmodelLiveCourseClick = xmlmodel.getLiveCourseClick();
                    // read xmlmodel.examClick
                    xmlmodelExamClick = xmlmodel.getExamClick();
                    // read xmlmodel.examMoreClick
                    xmlmodelExamMoreClick = xmlmodel.getExamMoreClick();
                }
            }

            // 0x2006 is full rebind, model and liveStatus 0x4; the status yields one text choice
            // and one visibility pair, both written in the block at the end for the same mask.
            if ((dirtyFlags & 0x2006L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.liveStatus
                            liveStatusObj = xmlmodel.getLiveStatus();
                        }
                        updateRegistration(2, liveStatusObj);
                        if (liveStatusObj != null) {
                            // read xmlmodel.liveStatus.get()
                            xmlmodelLiveStatus = liveStatusObj.get();
                        }


                        // read xmlmodel.liveStatus == 1
                        boolean xmlmodelLiveStatus1 = (xmlmodelLiveStatus) == (1);
                        // read xmlmodel.liveStatus == 0
                        boolean xmlmodelLiveStatus0 = (xmlmodelLiveStatus) == (0);
                if((dirtyFlags & 0x2006L) != 0) {
                    if(xmlmodelLiveStatus1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x2006L) != 0) {
                    if(xmlmodelLiveStatus0) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read xmlmodel.liveStatus == 1 ? @string/into_live : @string/live_playback
                    xmlmodelLiveStatus1IntoLiveLivePlayback = ((xmlmodelLiveStatus1) ? (liveInto.getResources().getString(com.selvavio.chaozhi.R.string.into_live)) : (liveInto.getResources().getString(com.selvavio.chaozhi.R.string.live_playback)));
                    // read xmlmodel.liveStatus == 0 ? View.VISIBLE : View.GONE
                    xmlmodelLiveStatus0VisibleGone = ((xmlmodelLiveStatus0) ? (View.VISIBLE) : (View.GONE));
                    // read xmlmodel.liveStatus == 0 ? View.GONE : View.VISIBLE
                    xmlmodelLiveStatus0GoneVisible = ((xmlmodelLiveStatus0) ? (View.GONE) : (View.VISIBLE));
            }

            // 0x200a is full rebind 0x2000, time 0x8 and model 0x2; a null time field leaves the
            // text null.
            if ((dirtyFlags & 0x200aL) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.time
                            xmlmodelTime = xmlmodel.getTime();
                        }
                        updateRegistration(3, xmlmodelTime);
                        if (xmlmodelTime != null) {
                            // read xmlmodel.time.get()
                            xmlmodelTimeGet = xmlmodelTime.get();
                        }
            }

            // 0x2012 covers liveVisiable 0x10; the resulting visibility is shared by three views
            // below.
            if ((dirtyFlags & 0x2012L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.liveVisiable
                            liveVisiableObj = xmlmodel.getLiveVisiable();
                        }
                        updateRegistration(4, liveVisiableObj);
                        if (liveVisiableObj != null) {
                            // read xmlmodel.liveVisiable.get()
                            xmlmodelLiveVisiable = liveVisiableObj.get();
                        }
                if((dirtyFlags & 0x2012L) != 0) {
                    if(xmlmodelLiveVisiable) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read (xmlmodel.liveVisiable) ? (View.VISIBLE : View.GONE)
                    xmlmodelLiveVisiableVisibleGone = ((xmlmodelLiveVisiable) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x2022 covers teacher 0x20; the value goes to liveTeacher.
            if ((dirtyFlags & 0x2022L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.teacher
                            xmlmodelTeacher = xmlmodel.getTeacher();
                        }
                        updateRegistration(5, xmlmodelTeacher);
                        if (xmlmodelTeacher != null) {
                            // read xmlmodel.teacher.get()
                            xmlmodelTeacherGet = xmlmodelTeacher.get();
                        }
            }

            // 0x2042 covers examStatus 0x40; the label string is loaded through mboundView12's
            // resources, the button that later shows it.
            if ((dirtyFlags & 0x2042L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.examStatus
                            examStatusObj = xmlmodel.getExamStatus();
                        }
                        updateRegistration(6, examStatusObj);
                        if (examStatusObj != null) {
                            // read xmlmodel.examStatus.get()
                            xmlmodelExamStatus = examStatusObj.get();
                        }


                        // read xmlmodel.examStatus == 1
                        boolean xmlmodelExamStatus1 = (xmlmodelExamStatus) == (1);
                if((dirtyFlags & 0x2042L) != 0) {
                    if(xmlmodelExamStatus1) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read xmlmodel.examStatus == 1 ? @string/exam_onemore : @string/exam_join
                    xmlmodelExamStatus1ExamOnemoreExamJoin = ((xmlmodelExamStatus1) ? (mboundView12.getResources().getString(com.selvavio.chaozhi.R.string.exam_onemore)) : (mboundView12.getResources().getString(com.selvavio.chaozhi.R.string.exam_join)));
            }

            // 0x2082 covers timeExam 0x80; the value goes to mboundView10.
            if ((dirtyFlags & 0x2082L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.timeExam
                            xmlmodelTimeExam = xmlmodel.getTimeExam();
                        }
                        updateRegistration(7, xmlmodelTimeExam);
                        if (xmlmodelTimeExam != null) {
                            // read xmlmodel.timeExam.get()
                            xmlmodelTimeExamGet = xmlmodelTimeExam.get();
                        }
            }

            // 0x2102 covers studyisiable 0x100; the two opposite visibilities let learnNone show
            // exactly when the study views are hidden.
            if ((dirtyFlags & 0x2102L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.studyisiable
                            studyableObj = xmlmodel.getStudyisiable();
                        }
                        updateRegistration(8, studyableObj);
                        if (studyableObj != null) {
                            // read xmlmodel.studyisiable.get()
                            xmlmodelStudyisiable = studyableObj.get();
                        }
                if((dirtyFlags & 0x2102L) != 0) {
                    if(xmlmodelStudyisiable) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read (xmlmodel.studyisiable) ? (View.GONE : View.VISIBLE)
                    xmlmodelStudyisiableGoneVisible = ((xmlmodelStudyisiable) ? (View.GONE) : (View.VISIBLE));
                    // read (xmlmodel.studyisiable) ? (View.VISIBLE : View.GONE)
                    xmlmodelStudyisiableVisibleGone = ((xmlmodelStudyisiable) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x2202 covers scoreExam 0x200; the value goes to mboundView11.
            if ((dirtyFlags & 0x2202L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.scoreExam
                            xmlmodelScoreExam = xmlmodel.getScoreExam();
                        }
                        updateRegistration(9, xmlmodelScoreExam);
                        if (xmlmodelScoreExam != null) {
                            // read xmlmodel.scoreExam.get()
                            xmlmodelScoreExamGet = xmlmodelScoreExam.get();
                        }
            }

            // 0x2402 covers titleExam 0x400; the value goes to mboundView9.
            if ((dirtyFlags & 0x2402L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.titleExam
                            xmlmodelTitleExam = xmlmodel.getTitleExam();
                        }
                        updateRegistration(10, xmlmodelTitleExam);
                        if (xmlmodelTitleExam != null) {
                            // read xmlmodel.titleExam.get()
                            xmlmodelTitleExamGet = xmlmodelTitleExam.get();
                        }
            }

            // 0x2802 covers title 0x800; the value goes to liveTitle.
            if ((dirtyFlags & 0x2802L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.title
                            xmlmodelTitle = xmlmodel.getTitle();
                        }
                        updateRegistration(11, xmlmodelTitle);
                        if (xmlmodelTitle != null) {
                            // read xmlmodel.title.get()
                            xmlmodelTitleGet = xmlmodelTitle.get();
                        }
            }

            // 0x3002 is full rebind 0x2000, examVisiable 0x1000 and model 0x2.
            if ((dirtyFlags & 0x3002L) != 0) {

                        if (xmlmodel != null) {
                            // read xmlmodel.examVisiable
                            examVisiableObj = xmlmodel.getExamVisiable();
                        }
                        updateRegistration(12, examVisiableObj);
                        if (examVisiableObj != null) {
                            // read xmlmodel.examVisiable.get()
                            xmlmodelExamVisiable = examVisiableObj.get();
                        }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(xmlmodelExamVisiable) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read (xmlmodel.examVisiable) ? (View.VISIBLE : View.GONE)
                    xmlmodelExamVisiableVisibleGone = ((xmlmodelExamVisiable) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Writes use the same masks as the reads above, so a view is touched only when its inputs
        // were recomputed; with a null model every listener here is set to null.
        if ((dirtyFlags & 0x2002L) != 0) {

            this.docLayout.setOnClickListener(xmlmodelDatabaseClick);
            this.libraryLayout.setOnClickListener(xmlmodelQuestionClick);
            this.liveInto.setOnClickListener(xmlmodelLiveIntoClick);
            this.liveLayout.setOnClickListener(xmlmodelLiveCourseClick);
            this.liveStart.setOnClickListener(xmlmodelLiveStartClick);
            this.mboundView12.setOnClickListener(xmlmodelExamClick);
            this.mboundView7.setOnClickListener(xmlmodelExamMoreClick);
            this.mboundView8.setOnClickListener(xmlmodelExamItemClick);
            this.videoLayout.setOnClickListener(xmlmodelRecordCourseClick);
        }
        // Exactly one of the pair is shown: empty true makes layoutEmpty VISIBLE and mboundView1
        // GONE, and false, including the null-model default, does the reverse.
        if ((dirtyFlags & 0x2003L) != 0) {

            this.layoutEmpty.setVisibility(xmlmodelEmptyVisibleGone);
            this.mboundView1.setVisibility(xmlmodelEmptyGoneVisible);
        }
        // With studyisiable true learnNone is GONE and the other three VISIBLE; with false,
        // including when the field is null, only learnNone shows.
        if ((dirtyFlags & 0x2102L) != 0) {

            this.learnNone.setVisibility(xmlmodelStudyisiableGoneVisible);
            this.mboundView22.setVisibility(xmlmodelStudyisiableVisibleGone);
            this.newestStudyCourseTitle.setVisibility(xmlmodelStudyisiableVisibleGone);
            this.recyclerView.setVisibility(xmlmodelStudyisiableVisibleGone);
        }
        // For liveStatus 0 liveStart is VISIBLE and liveInto GONE; for 1 liveInto shows into_live
        // and liveStart is hidden; for any other value, such as 2, liveInto shows live_playback.
        if ((dirtyFlags & 0x2006L) != 0) {

            this.liveInto.setVisibility(xmlmodelLiveStatus0GoneVisible);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // displayed one, which avoids needless layout work on full rebinds.
            TextViewBindingAdapter.setText(this.liveInto, xmlmodelLiveStatus1IntoLiveLivePlayback);
            this.liveStart.setVisibility(xmlmodelLiveStatus0VisibleGone);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            TextViewBindingAdapter.setText(this.liveTeacher, xmlmodelTeacherGet);
        }
        // Time text from the time field, or null when the model or field is missing.
        if ((dirtyFlags & 0x200aL) != 0) {

            TextViewBindingAdapter.setText(this.liveTime, xmlmodelTimeGet);
        }
        // Title text from the title field.
        if ((dirtyFlags & 0x2802L) != 0) {

            TextViewBindingAdapter.setText(this.liveTitle, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, xmlmodelTimeExamGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, xmlmodelScoreExamGet);
        }
        // examStatus 1 gives exam_onemore; 0 or any other value gives exam_join.
        if ((dirtyFlags & 0x2042L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, xmlmodelExamStatus1ExamOnemoreExamJoin);
        }
        // liveVisiable true shows the divider view and both newest live course views; false, the
        // null default, hides all three.
        if ((dirtyFlags & 0x2012L) != 0) {

            this.mboundView14.setVisibility(xmlmodelLiveVisiableVisibleGone);
            this.newestLiveCourseContent.setVisibility(xmlmodelLiveVisiableVisibleGone);
            this.newestLiveCourseTitle.setVisibility(xmlmodelLiveVisiableVisibleGone);
        }
        // Hidden (GONE) unless examVisiable is true, so with no model the exam section stays out
        // of the layout.
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView6.setVisibility(xmlmodelExamVisiableVisibleGone);
        }
        // Exam title text, written only when titleExam, the model or a full rebind is dirty.
        if ((dirtyFlags & 0x2402L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, xmlmodelTitleExamGet);
        }
    }

}
