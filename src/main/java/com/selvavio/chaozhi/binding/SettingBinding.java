/*
 * Abstract data-binding base for the settings screen. It keeps the SettingOptionsViewModel in
 * mSetting and requires subclasses to implement setSetting to store and bind it.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SettingBinding extends ViewDataBinding {

    protected com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel mSetting;


    protected SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
  }
  public abstract void setSetting(com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel setting);
}
