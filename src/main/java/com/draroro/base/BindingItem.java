package com.draroro.base;

import androidx.databinding.BaseObservable;

/**
 * The base of the view models that the bindings observe.
 */
public class BindingItem extends BaseObservable {
}
