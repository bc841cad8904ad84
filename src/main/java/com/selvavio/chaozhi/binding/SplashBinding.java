/*
 * Abstract data-binding base for the splash screen, requiring subclasses to implement setSplash,
 * which takes the SplashAdModel to bind.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SplashBinding extends ViewDataBinding {


    protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setSplash(com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel splash);
}
