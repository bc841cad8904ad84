/*
 * Binds the answer row to one QuestionEntity. With no id table, mapBindings locates the two
 * TextViews by their binding tags. setVariable routes BR.questionEntity to setQuestionEntity,
 * which stores the entity, marks the binding dirty and requests a rebind. executeBindings then
 * copies the nickname and content from the entity into the views, so the text updates only after
 * that pass runs.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrerex.cloudlive.core.BR;
import com.zalrerex.cloudlive.core.R;

/**
 * The variable binding of layout/play_core_item_otm_question_ans: questionEntity.
 */
public class PlayCoreItemOtmQuestionAnsBindingImpl extends PlayCoreItemOtmQuestionAnsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public PlayCoreItemOtmQuestionAnsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayCoreItemOtmQuestionAnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the nickname view and slot 2 the content view; the super call takes the
        // content view first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.tvContent.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. The cast throws ClassCastException if the value is not a
        // QuestionEntity.
        if (BR.questionEntity == variableId) {
            setQuestionEntity((com.zalrerex.sdk.module.QuestionEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQuestionEntity(@Nullable com.zalrerex.sdk.module.QuestionEntity questionEntity) {
        this.mQuestionEntity = questionEntity;
        synchronized (this) {
            // OR keeps any bit already pending; the only bit used here is 1.
            mDirtyFlags |= 1L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both views are written on any dirty bit, so invalidateAll also refreshes them from the
        // current entity.
        if (dirtyFlags != 0) {
            {
                // A null entity sets both texts to null, which clears them instead of failing.
                com.zalrerex.sdk.module.QuestionEntity v = mQuestionEntity;
                tvNickname.setText(v == null ? null : v.getNickname());
                tvContent.setText(v == null ? null : v.getContent());
            }
        }
    }
}
