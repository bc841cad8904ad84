/*
 * Shows an account screen bound to its own SettingOptionsViewModel, which AccountViewModelFactory
 * creates lazily on first access. initListener stores two click handlers and then binds the model.
 * The cache click opens ResetAccountActivity, and the logout click opens ForgotPasswordActivity
 * titled with the modify-password string. Launcher.start opens the screen from another activity
 * and ignores a null caller.
 */
package com.selvavio.chaozhi.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvavio.chaozhi.binding.SettingBinding;
import com.selvavio.chaozhi.module.login.ForgotPasswordActivity;
import com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel;
import com.draroro.base.BaseActivity;
import com.draroro.frame.statusbar.StatusBarDarkMode;
import com.beltenor.xuezhi.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AccountActivity extends BaseActivity<SettingBinding> {

  static final KProperty[] $$delegatedProperties;
  public static final AccountActivity.Launcher Companion = new AccountActivity.Launcher(null);
  /**
   * Lazy gives one model per activity instance; it is not shared with SettingActivity, even though
   * both screens use the same model class.
   */
  private final Lazy xmlModel$delegate = LazyKt.lazy(AccountViewModelFactory.INSTANCE);

  @Override
  public int getLayoutId() {
    return R.layout.activity_account;
  }

  @Override
  public void initData() {
  }

  @Override
  public void initStatusBar() {
    StatusBarDarkMode.setLightStatusBar(this.getWindow());
    super.initStatusBar();
  }

  @Override
  public void initListener() {
    this.getViewModel().setCacheClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ResetAccountActivity.Companion.start(AccountActivity.this);
      }
    });
    this.getViewModel().setLogoutClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ForgotPasswordActivity.ForgotPasswordLauncher launcher = ForgotPasswordActivity.ForgotPasswordLauncher;
        Activity activity = AccountActivity.this;
        // Passes the modify-password string as the second argument, where LoginActivity's
        // forgot-password link passes null.
        launcher.start(activity, activity.getString(R.string.setting_modify_password));
      }
    });
    SettingBinding binding = this.getBinding();
    // Bound only after both handlers are stored in the model.
    if (binding != null) {
      binding.setSetting(this.getViewModel());
    }

  }

  private final SettingOptionsViewModel getViewModel() {
    Lazy lazy = this.xmlModel$delegate;
    KProperty property = $$delegatedProperties[0];
    return (SettingOptionsViewModel)lazy.getValue();
  }

  static {
    // Single property reference read at index 0 by getViewModel; the returned model itself comes
    // from the Lazy.
    KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AccountActivity.class), "xmlModel", "getXmlModel()Lcom/selvavio/chaozhi/module/setting/xmlmodel/SettingXmlModel;"))};
    $$delegatedProperties = properties;
  }

  public static final class Launcher {
    public final void start(Activity activity) {
      if (activity != null) {
        Intent intent = new Intent(activity, AccountActivity.class);
        activity.startActivity(intent);
      }

    }

    private Launcher() {
    }

    public Launcher(DefaultConstructorMarker marker) {
      this();
    }
  }
}
