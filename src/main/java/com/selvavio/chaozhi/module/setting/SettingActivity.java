/*
 * Runs the settings screen: initView shows or hides the logo based on a boolean resource.
 * initListener fills a lazily created SettingOptionsViewModel with the push flag, the sound flag,
 * a version label and click handlers, and then binds it. The sound flag is read from UserSession
 * and written back to it as "1" or "0". The handlers open the about, agreement and privacy pages,
 * the reset, modify-password and account screens; one clears the session token and moves to the
 * login screen.
 */
package com.selvavio.chaozhi.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.selvavio.chaozhi.api.bean.ConfigBean;
import com.selvavio.chaozhi.app.App;
import com.selvavio.chaozhi.app.AppLinks;
import com.selvavio.chaozhi.binding.SettingSwitchBinding;
import com.selvavio.chaozhi.module.login.ForgotPasswordActivity;
import com.selvavio.chaozhi.module.login.LoginActivity;
import com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel;
import com.selvavio.chaozhi.module.web.WebActivity;
import com.selvavio.chaozhi.network.UserSession;
import com.draroro.base.BaseActivity;
import com.draroro.frame.statusbar.StatusBarDarkMode;
import com.draroro.util.AndroidUtilsKt;
import com.orhanobut.logger.Logger;
import com.beltenor.xuezhi.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SettingActivity extends BaseActivity<SettingSwitchBinding> {

  static final KProperty[] $$delegatedProperties;
  public static final SettingActivity.Launcher Companion = new SettingActivity.Launcher(null);
  private final Lazy xmlModel$delegate = LazyKt.lazy(SettingViewModelFactory.INSTANCE);

  @Override
  public int getLayoutId() {
    return R.layout.activity_setting;
  }

  @Override
  public void initView() {
    ImageView logoView;
    int visibility;
    // A true setting_logo gives visibility 0 (View.VISIBLE) and false gives 8 (View.GONE); a
    // missing binding or iconView returns early and leaves the logo as the layout set it.
    if (this.getResources().getBoolean(R.bool.setting_logo)) {
      SettingSwitchBinding binding = this.getBinding();
      if (binding == null) {
        return;
      }

      logoView = binding.iconView;
      if (logoView == null) {
        return;
      }

      visibility = 0;
    } else {
      SettingSwitchBinding binding = this.getBinding();
      if (binding == null) {
        return;
      }

      logoView = binding.iconView;
      if (logoView == null) {
        return;
      }

      visibility = 8;
    }
    logoView.setVisibility(visibility);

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
    // The push switch shows whether the session currently holds a token.
    this.getViewModel().getPushEnabled().set(UserSession.Companion.getInstance().hasToken());
    // areEqual is null-safe, so only the exact string "1" turns sound on; a null or "0" value
    // leaves it off.
    this.getViewModel().getSoundEnabled().set(Intrinsics.areEqual("1", UserSession.Companion.getInstance().getWifi()));
    SettingOptionsViewModel model = this.getViewModel();
    // Builds a label of the letter V followed by the app's version name and stores it in the
    // cacheSize field.
    StringBuilder builder = new StringBuilder();
    builder.append("V");
    App app = App.Companion.getInstance();
    builder.append(AndroidUtilsKt.getAppVersionName(app));
    model.getCacheSize().set(builder.toString());
    this.getViewModel().setFeedbackClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        Logger.d("wifi:" + SettingActivity.getViewModelOf(SettingActivity.this).getSoundEnabled().get(), new Object[0]);
        UserSession session;
        String value;
        // Reads the flag at tap time and writes it back in the same "1"/"0" form that initListener
        // reads, so the choice is there on the next visit.
        if (SettingActivity.getViewModelOf(SettingActivity.this).getSoundEnabled().get()) {
          session = UserSession.Companion.getInstance();
          value = "1";
        } else {
          session = UserSession.Companion.getInstance();
          value = "0";
        }

        session.setWifi(value);
      }
    });
    this.getViewModel().setProfileClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        WebActivity.Companion.start(SettingActivity.this, " ", AppLinks.aboutUrl, false);
      }
    });
    this.getViewModel().setPhoneClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        String agreementUrl = AppLinks.userAgreementUrl;
        // Same fallback as on the login screen: an empty AppLinks.userAgreementUrl uses the
        // config's user_service link, or null when the config or its agreement is missing.
        if (TextUtils.isEmpty(agreementUrl)) {
          WebActivity.Companion launcher = WebActivity.Companion;
          SettingActivity activity = SettingActivity.this;
          String title = " ";
          UserSession session = UserSession.Companion.getInstance();
          ConfigBean config = session.getConfig();
          String url = null;
          if (config != null) {
            ConfigBean.AgreementBean agreement = config.getAgreement();
            if (agreement != null) {
              url = agreement.getUser_service();
            }
          }

          WebActivity.Companion.start(activity, title, url, false);
        } else {
          WebActivity.Companion.start(SettingActivity.this, " ", agreementUrl, false);
        }

      }
    });
    this.getViewModel().setCacheClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ResetAccountActivity.Companion.start(SettingActivity.this);
      }
    });
    this.getViewModel().setPasswordClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        String privacyUrl = AppLinks.privacyUrl;
        // An empty AppLinks.privacyUrl uses the config's user_privacy link, or null when the
        // config or its agreement is missing.
        if (TextUtils.isEmpty(privacyUrl)) {
          WebActivity.Companion launcher = WebActivity.Companion;
          SettingActivity activity = SettingActivity.this;
          String title = " ";
          UserSession session = UserSession.Companion.getInstance();
          ConfigBean config = session.getConfig();
          String url = null;
          if (config != null) {
            ConfigBean.AgreementBean agreement = config.getAgreement();
            if (agreement != null) {
              url = agreement.getUser_privacy();
            }
          }

          WebActivity.Companion.start(activity, title, url, false);
        } else {
          WebActivity.Companion.start(SettingActivity.this, " ", privacyUrl, false);
        }

      }
    });
    this.getViewModel().setLogoutClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        ForgotPasswordActivity.ForgotPasswordLauncher launcher = ForgotPasswordActivity.ForgotPasswordLauncher;
        Activity activity = SettingActivity.this;
        launcher.start(activity, activity.getString(R.string.setting_modify_password));
      }
    });
    this.getViewModel().setAboutClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        AccountActivity.Companion.start(SettingActivity.this);
      }
    });
    this.getViewModel().setVersionClick(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Deletes the push alias and clears the token before opening login, then finishes this
        // screen. The launcher sets no back extra, so back on the login screen opens HomeActivity
        // instead of returning here.
        JPushInterface.deleteAlias(App.Companion.getInstance(), 0);
        UserSession.Companion.getInstance().clearToken();
        LoginActivity.Companion.start(SettingActivity.this);
        SettingActivity.this.finish();
      }
    });
    SettingSwitchBinding binding = this.getBinding();
    if (binding != null) {
      // The model is bound last, after every value and handler is in place.
      binding.setViewModel(this.getViewModel());
    }

  }

  /**
   * Public static accessor the feedback handler uses to reach the private getViewModel.
   */
  public static final SettingOptionsViewModel getViewModelOf(SettingActivity activity) {
    return activity.getViewModel();
  }

  private final SettingOptionsViewModel getViewModel() {
    Lazy lazy = this.xmlModel$delegate;
    KProperty property = $$delegatedProperties[0];
    return (SettingOptionsViewModel)lazy.getValue();
  }

  static {
    KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SettingActivity.class), "xmlModel", "getXmlModel()Lcom/selvavio/chaozhi/module/setting/xmlmodel/SettingXmlModel;"))};
    $$delegatedProperties = properties;
  }

  public static final class Launcher {
    public final void start(Activity activity) {
      if (activity != null) {
        Intent intent = new Intent(activity, SettingActivity.class);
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
