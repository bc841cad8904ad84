/*
 * Shows a question-and-answer thread in a RecyclerView, using one layout for questions and another
 * for answers. When the list is empty but not null, a single placeholder row of view type 4096
 * shows a fixed message. appendQuestion puts each answer just after the last entry of its thread,
 * so answers stay below their question. deleteQuestion removes a question together with every
 * answer that replies to it.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.core.BR;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.databinding.PlayCoreItemOtmQuestionQuesBinding;
import com.zalrerex.cloudlive.core.databinding.RvEmptyBinding;
import com.zalrerex.cloudlive.core.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.sdk.module.QuestionEntity;

import java.util.Iterator;
import java.util.List;

public class OTMQuestionAdapter extends BaseDatabindingAdapter<QuestionEntity> {
    private static final int TYPE_QUESTION = 0;
    private static final int TYPE_ANSWER = 1;

    @Override
    protected int getVariableId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // 4096 is the placeholder type that getItemViewType returns for an empty list, and it
        // binds through BR.emptyData.
        if (viewType == 4096) {
            RvEmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.rv_empty, parent, false);
            return new ViewHolder(binding, BR.emptyData);
        } else {
            int layout;
            // A view type of 0 matches TYPE_QUESTION; any other type, which here is TYPE_ANSWER,
            // gets the answer layout.
            if (viewType == 0) {
                layout = R.layout.play_core_item_otm_question_ques;
            } else {
                layout = R.layout.play_core_item_otm_question_ans;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layout, parent, false);
            return new ViewHolder(binding, BR.questionEntity);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<QuestionEntity> holder, int position, @NonNull List<Object> payloads) {
        // The placeholder row skips the super bind because there is no QuestionEntity at this
        // position.
        if (getItemViewType(position) == 4096) {
            ((RvEmptyBinding) holder.getBinding()).setEmptyData("当前无问答");
        } else {
            super.onBindViewHolder(holder, position, payloads);
            // Only a question in the top row hides its divider line, so nothing is drawn above the
            // first item.
            if (getItemViewType(position) == 0) {
                ((PlayCoreItemOtmQuestionQuesBinding) holder.getBinding()).viewLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList == null || dataList.isEmpty()) {
            return 4096;
        } else {
            return dataList.get(position).isAnswer() ? TYPE_ANSWER : TYPE_QUESTION;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, and an empty list gives one row for the placeholder.
        return dataList == null ? 0 : dataList.isEmpty() ? 1 : dataList.size();
    }

    /**
     * 添加一个问题或回复
     *
     * @param entity 消息实体
     */
    public void appendQuestion(QuestionEntity entity) {
        // For example, with [Q1, A1 replying to Q1, Q2], a new answer to Q1 scans from Q2 back to
        // A1, matches A1's replyId, and is inserted at index 2, before Q2.
        if (entity.isAnswer()) {
            int index = dataList.size();
            String replyId = entity.getReplyId();
            for (int i = index - 1; i >= 0; i--) {
                QuestionEntity questionEntity = dataList.get(i);
                if (questionEntity.getId().equals(replyId) || (!TextUtils.isEmpty(questionEntity.getReplyId()) && questionEntity.getReplyId().equals(replyId))) {
                    index = i + 1;
                    break;
                }
            }
            // If no entry matches, index stays at the list size and the answer is appended at the
            // end.
            dataList.add(index, entity);
        } else {
            dataList.add(entity);
        }
        notifyDataSetChanged();
    }

    /**
     * 删除一个问题或回复
     *
     * @param qid 消息id
     */
    public void deleteQuestion(String qid) {
        if (TextUtils.isEmpty(qid) || dataList == null || dataList.size() == 0) {
            return;
        }
        // Removing through the iterator allows deletion while traversing the list.
        for (Iterator<QuestionEntity> iterator = dataList.iterator(); iterator.hasNext(); ) {
            QuestionEntity questionEntity = iterator.next();
            if (qid.equals(questionEntity.getId()) || qid.equals(questionEntity.getReplyId())) {
                iterator.remove();
            }
        }
        notifyDataSetChanged();
    }
}
