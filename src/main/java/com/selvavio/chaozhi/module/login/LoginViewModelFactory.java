/*
 * Supplies the lazy delegate in LoginActivity: the single INSTANCE is a no-argument function whose
 * invoke builds a new LoginViewModel each time it is called.
 */
package com.selvavio.chaozhi.module.login;

import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoginViewModelFactory extends Lambda<LoginViewModel> implements Function0<LoginViewModel> {
   public static final LoginViewModelFactory INSTANCE = new LoginViewModelFactory();

   LoginViewModelFactory() {
      super(0);
   }

   @Override
   public final LoginViewModel invoke() {
      return new LoginViewModel();
   }
}
