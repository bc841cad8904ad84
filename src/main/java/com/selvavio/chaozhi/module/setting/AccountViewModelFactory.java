/*
 * Supplies the lazy delegate in AccountActivity: INSTANCE is a no-argument function whose invoke
 * returns a new SettingOptionsViewModel each time it is called.
 */
package com.selvavio.chaozhi.module.setting;

import com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AccountViewModelFactory extends Lambda<SettingOptionsViewModel> implements Function0<SettingOptionsViewModel> {
   public static final AccountViewModelFactory INSTANCE = new AccountViewModelFactory();

   AccountViewModelFactory() {
      super(0);
   }

   @Override
   public final SettingOptionsViewModel invoke() {
      return new SettingOptionsViewModel();
   }
}
