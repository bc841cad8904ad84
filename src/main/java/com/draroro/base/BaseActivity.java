package com.draroro.base;

import androidx.databinding.ViewDataBinding;

/**
 * The screens that take part in the app's start-up work (App fetches the config through them while
 * it has none); otherwise a BaseBindingActivity.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends BaseBindingActivity<B> {
}
