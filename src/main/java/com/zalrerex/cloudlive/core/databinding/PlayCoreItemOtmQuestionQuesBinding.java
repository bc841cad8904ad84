/*
 * Gives code that shows one question row typed handles to the six views of layout
 * play_core_item_otm_question_ques, plus a slot for the question shown there. Either inflate
 * builds the views under the given parent, attaching them only when attachToRoot is true, or bind
 * wraps a view already built from that layout. Both go through ViewDataBinding with the default
 * component and cast the result to this type. The question is pushed in with setQuestionEntity,
 * whose body lives in a subclass, and read back with getQuestionEntity.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.sdk.module.QuestionEntity;
import com.zalrerex.widget.round.RoundTextView;

/**
 * Typed access to one question of the question list: avatar, nickname, role, time, text and the
 * line above it.
 */
public abstract class PlayCoreItemOtmQuestionQuesBinding extends ViewDataBinding {
  public final ImageView iv1;

  public final ConstraintLayout rightLayout;

  public final TextView rightMsg;

  public final TextView tvNickname;

  public final RoundTextView tvRole;

  public final View viewLine;

  /**
   * This class only reads this field, so getQuestionEntity sees a question only after
   * setQuestionEntity has stored it here.
   */
  protected QuestionEntity mQuestionEntity;

  protected PlayCoreItemOtmQuestionQuesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ConstraintLayout rightLayout, TextView rightMsg, TextView tvNickname,
      RoundTextView tvRole, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.rightLayout = rightLayout;
    this.rightMsg = rightMsg;
    this.tvNickname = tvNickname;
    this.tvRole = tvRole;
    this.viewLine = viewLine;
  }

  public abstract void setQuestionEntity(QuestionEntity questionEntity);

  public QuestionEntity getQuestionEntity() {
    return mQuestionEntity;
  }

  public static PlayCoreItemOtmQuestionQuesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.play_core_item_otm_question_ques, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreItemOtmQuestionQuesBinding bind(View view) {
    return (PlayCoreItemOtmQuestionQuesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_core_item_otm_question_ques);
  }
}
