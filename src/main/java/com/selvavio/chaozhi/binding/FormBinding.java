/*
 * Abstract data-binding base for a form layout with two TextViews and four EditTexts, built from a
 * binding component, a root view and an observed-field count.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {


    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView des, TextView phone, EditText text1, EditText text2, EditText text3,
        EditText text4) {
      super(_bindingComponent, _root, _localFieldCount);
  }
}
