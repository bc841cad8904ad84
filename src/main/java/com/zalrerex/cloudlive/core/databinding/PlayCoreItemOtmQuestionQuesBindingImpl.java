/*
 * Binds one question entry to a row view, showing the avatar, nickname, role label, formatted time
 * and content text. Setting the entity through setQuestionEntity or setVariable sets bit 0x1 of
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * then takes and clears the flags under the lock. It reads every field of the entity once, derives
 * the display values and, when either bit was set, writes all of them to the views. The layout has
 * no observed fields, so onFieldChange never adds work.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrerex.cloudlive.core.BR;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.sdk.module.QuestionEntity;

public class PlayCoreItemOtmQuestionQuesBindingImpl extends PlayCoreItemOtmQuestionQuesBinding  {

    /**
     * With no included layouts, mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no bound value, so it is found by id into slot 6 and only
        // handed to the superclass.
        sViewsWithIds.put(R.id.view_line, 6);
    }
    /**
     * Kept in this class because executeBindings writes the formatted time to it.
     */
    private final TextView mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PlayCoreItemOtmQuestionQuesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills an array of 7 slots (0 to 6), which must
        // match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlayCoreItemOtmQuestionQuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.zalrerex.widget.round.RoundTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Views found through binding tags have those tags reset to null once mapped.
        this.iv1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rightLayout.setTag(null);
        this.rightMsg.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRole.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone passes the 0x3 mask in
                // executeBindings and refreshes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only questionEntity is accepted; any other id returns false so the caller knows the
        // variable belongs elsewhere.
        if (BR.questionEntity == variableId) {
            setQuestionEntity((QuestionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestionEntity(QuestionEntity QuestionEntity) {
        // The field is written outside the lock, and executeBindings copies it into a local so
        // that one pass sees a single entity.
        this.mQuestionEntity = QuestionEntity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed; requestRebind schedules executeBindings rather
            // than running it at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String questionEntityTime = null;
        int questionEntityRoleSpadminIvTvRoleGoneTvRoleVisible = 0;
        boolean roleEqualSpadmin = false;
        java.lang.String questionEntityRole = null;
        java.lang.String questionEntityContent = null;
        // Holds the spannable returned by ExpressionUtil for the content, which is later set on
        // rightMsg.
        android.text.SpannableString contentEmojJave = null;
        boolean contentBoolean = false;
        // Holds the content with null replaced by an empty string before it is passed to
        // ExpressionUtil.
        java.lang.String contentJavaLangStringMergemMddTvRightMsgAndroidStringTimeDisplayjavaLangStringDisplaydurationHhmmQuestionEntityTimeJavaLangString = null;
        java.lang.String displaydurationHhmmQuestionEntityTime = null;
        // Read once into a local; a null entity leaves every field local null.
        com.zalrerex.sdk.module.QuestionEntity questionEntity = mQuestionEntity;
        java.lang.String questionEntityAvatar = null;
        java.lang.String questionEntityNickname = null;

        // The 0x3 mask covers both the entity bit and the invalidate bit, so either one triggers a
        // full read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity every read is skipped, which yields an empty time, empty content,
            // a hidden role label and a null nickname and avatar.
            if(questionEntity != null) {
                // read questionEntity.time
                questionEntityTime = questionEntity.getTime();
                // read questionEntity.role
                questionEntityRole = questionEntity.getRole();
                // read questionEntity.nickname
                questionEntityNickname = questionEntity.getNickname();
                // read questionEntity.avatar
                questionEntityAvatar = questionEntity.getAvatar();
                // read questionEntity.content
                questionEntityContent = questionEntity.getContent();
            }

            // read questionEntity.time == null
            boolean questionEntityTimeJavaLangNull = questionEntityTime == null;
            // read questionEntity.role equals "spadmin"
            roleEqualSpadmin = TextUtils.equals(questionEntityRole, "spadmin");
            // read content == null
            contentBoolean = questionEntityContent == null;

            // The branch bits 0x4 to 0x80 record which side of each condition was taken, and only
            // the local copy receives them.
            if((dirtyFlags & 0x3L) != 0) {
                // A null time sets 0x80 and is replaced by an empty string before being passed to
                // TimeUtils.displayDurationHHMM.
                if(questionEntityTimeJavaLangNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: role "spadmin" sets 0x8 and makes tvRole VISIBLE; a null role or any
                // other value sets 0x4 and hides it with GONE, because TextUtils.equals accepts
                // null.
                if(roleEqualSpadmin) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // A null content sets 0x20 and becomes an empty string before getExpressionString
                // is called with "mipmap".
                if(contentBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read questionEntity.time == null ? "" : questionEntity.time
            displaydurationHhmmQuestionEntityTime = ((questionEntityTimeJavaLangNull) ? ("") : (questionEntityTime));
            // read role.equals("spadmin") ? View.VISIBLE : View.GONE
            questionEntityRoleSpadminIvTvRoleGoneTvRoleVisible = ((roleEqualSpadmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read content == null ? "" : content
            contentJavaLangStringMergemMddTvRightMsgAndroidStringTimeDisplayjavaLangStringDisplaydurationHhmmQuestionEntityTimeJavaLangString = ((contentBoolean) ? ("") : (questionEntityContent));

            // read ExpressionUtil.getExpressionString(getRoot().getContext(), content == null ? "" : content,
            //                "mipmap")
            contentEmojJave = com.zalrerex.cloudlive.core.util.ExpressionUtil
            .getExpressionString(getRoot().getContext(), contentJavaLangStringMergemMddTvRightMsgAndroidStringTimeDisplayjavaLangStringDisplaydurationHhmmQuestionEntityTimeJavaLangString,
                    "mipmap");
            // read TimeUtils.displayDurationHHMM(time == null ? "" : time)
            displaydurationHhmmQuestionEntityTime = com.zalrerex.common.utils.TimeUtils.displayDurationHHMM(displaydurationHhmmQuestionEntityTime);
        }
        // All five views are written together whenever either bit is set; none of them is updated
        // on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar passed here may be null when the entity is null.
            com.zalrerex.cloudlive.core.play.live.rtc.base.binding.ImageViewBindingAdapter.loadImage(
                this.iv1, questionEntityAvatar, true, 0, 0, 0
            );
            // The time view receives the displayDurationHHMM result for the time, or for an empty
            // string when the time is null.
            TextViewBindingAdapter.setText(this.mboundView4,
                displaydurationHhmmQuestionEntityTime
            );
            TextViewBindingAdapter.setText(this.rightMsg, contentEmojJave);
            TextViewBindingAdapter.setText(this.tvNickname, questionEntityNickname);
            // GONE also removes the label from layout, so neighbouring views take its space.
            this.tvRole.setVisibility(questionEntityRoleSpadminIvTvRoleGoneTvRoleVisible);
        }
    }
}
