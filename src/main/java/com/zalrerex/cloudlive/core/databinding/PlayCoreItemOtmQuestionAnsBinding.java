/*
 * Holds the nickname and content TextViews of one answer row, together with the QuestionEntity
 * they show. A subclass stores the entity in mQuestionEntity through the abstract setter.
 * getQuestionEntity returns whatever was last set, or null before any set.
 */
package com.zalrerex.cloudlive.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.core.R;

/**
 * One answer under a question.
 */
public abstract class PlayCoreItemOtmQuestionAnsBinding extends ViewDataBinding {
  public final android.widget.TextView tvContent;

  public final android.widget.TextView tvNickname;

  /**
   * Written only by setQuestionEntity in a subclass; it is protected so the subclass can read it
   * when filling the views.
   */
  protected com.zalrerex.sdk.module.QuestionEntity mQuestionEntity;

  protected PlayCoreItemOtmQuestionAnsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNickname = tvNickname;
  }

  /**
   * The Impl subclass in this package stores the entity, marks the binding dirty and requests a
   * rebind; it accepts null.
   */
  public abstract void setQuestionEntity(com.zalrerex.sdk.module.QuestionEntity questionEntity);

  public com.zalrerex.sdk.module.QuestionEntity getQuestionEntity() {
    return mQuestionEntity;
  }

  public static PlayCoreItemOtmQuestionAnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.play_core_item_otm_question_ans, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreItemOtmQuestionAnsBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, R.layout.play_core_item_otm_question_ans, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PlayCoreItemOtmQuestionAnsBinding bind(View view) {
    return (PlayCoreItemOtmQuestionAnsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_core_item_otm_question_ans);
  }
}
