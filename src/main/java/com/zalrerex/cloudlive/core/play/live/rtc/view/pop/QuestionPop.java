/*
 * Side popup, 335 dp wide and full height, that lists questions in a vertical list over a
 * semi-transparent black background. Callers add entries with appendQuestion and remove them by id
 * with deleteQuestion, and both then scroll the list to its last row. A tap on the launch row is
 * forwarded to whatever LanchQuestionListener has been registered.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.view.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.play.live.rtc.adapter.OTMQuestionAdapter;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.sdk.module.QuestionEntity;

public class QuestionPop extends PopupWindow {
    private RecyclerView  rvQuestion;
    private OTMQuestionAdapter adapter;
    private LanchQuestionListener mLanchQuestionListener;

    public QuestionPop(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.play_core_pop_quesiton, null);
        setContentView(contentView);
        setWidth((int) DensityUtils.dip2px(context, 335));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rvQuestion = contentView.findViewById(R.id.rv_question);
        //设置PopupWindow可获得焦点
        setFocusable(true);
        //设置PopupWindow外部可触摸
        setOutsideTouchable(true);
        // An alpha of 0x8f over black gives a dimmed, see-through backdrop behind the list.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#8f000000")));
        rvQuestion.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OTMQuestionAdapter();
        rvQuestion.setAdapter(adapter);
        contentView.findViewById(R.id.ll_lanch_question).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until setLanchQuestionListener has supplied a listener.
                if (mLanchQuestionListener != null)
                    mLanchQuestionListener.onLanchQuestion();
            }
        });
    }

    public void appendQuestion(QuestionEntity questionEntity) {
        adapter.appendQuestion(questionEntity);
        // Keeps the newest question in view after the adapter adds it.
        rvQuestion.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void deleteQuestion(String question_id) {
        adapter.deleteQuestion(question_id);
        // After removal by id, the list is scrolled back to its last remaining row.
        rvQuestion.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Replaces any earlier listener; passing null turns the launch row into a no-op.
     */
    public void setLanchQuestionListener(LanchQuestionListener lanchQuestionListener) {
        mLanchQuestionListener = lanchQuestionListener;
    }

    /**
     * Callback fired when the launch row in the popup is tapped.
     */
    public interface LanchQuestionListener {
        void onLanchQuestion();
    }
}
