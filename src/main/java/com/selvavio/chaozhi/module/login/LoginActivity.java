/*
 * Runs the password login screen: initListener fills a lazily created LoginViewModel with click
 * handlers and the saved phone, then hands it to the data binding, and those handlers lead to web
 * pages and to the forgot-password, register and login flows. A login tap passes the model's phone
 * and password to attemptLogin, which validates them, shows a progress dialog and subscribes to
 * ApiRepository.loginByPassword. On success it sets the push alias, posts a LoginEvent and leaves
 * through onBackPressed, which either returns normally or opens HomeActivity depending on the
 * intent's back extra.
 */
package com.selvavio.chaozhi.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.selvavio.chaozhi.api.bean.ConfigBean;
import com.selvavio.chaozhi.app.AppLinks;
import com.selvavio.chaozhi.binding.LoginBaseBinding;
import com.selvavio.chaozhi.event.LoginEvent;
import com.selvavio.chaozhi.module.home.HomeActivity;
import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel;
import com.selvavio.chaozhi.module.web.WebActivity;
import com.selvavio.chaozhi.network.ApiRepository;
import com.selvavio.chaozhi.network.UserSession;
import com.draroro.frame.widget.CircleProgressDialog;
import com.draroro.base.BaseActivity;
import com.draroro.frame.statusbar.StatusBarDarkMode;
import com.draroro.http.ApiException;
import com.draroro.http.ResultLiveData;
import com.draroro.util.AndroidUtilsKt;
import com.beltenor.xuezhi.R;

import io.reactivex.functions.Consumer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.greenrobot.eventbus.EventBus;

public final class LoginActivity extends BaseActivity<LoginBaseBinding> {

  /**
   * Holds the one property reference built in the static block; getXmlModel reads index 0, but the
   * model it returns comes only from the Lazy.
   */
  static final KProperty[] $$delegatedProperties;
  /**
   * Shared launcher, called as LoginActivity.Companion.start(activity); the null argument only
   * selects the public constructor.
   */
  public static final LoginActivity.Launcher Companion = new LoginActivity.Launcher(null);
  /**
   * Creates the LoginViewModel on the first getXmlModel call and returns that same instance
   * afterwards, so the listeners, the saved phone and the binding all work on one model.
   */
  private final Lazy xmlModel$delegate = LazyKt.lazy(LoginViewModelFactory.INSTANCE);

  @Override
  public int getLayoutId() {
    return R.layout.activity_login;
  }

  @Override
  public void initData() {
  }

  @Override
  public void initStatusBar() {
    // Applies the light status bar style to the window before the base class runs its own status
    // bar setup.
    StatusBarDarkMode.setLightStatusBar(this.getWindow());
    super.initStatusBar();
  }

  @Override
  public void initListener() {
    // Help opens the about page with an empty title, while the privacy and service pages use a
    // single space.
    this.getXmlModel().setHelpListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        WebActivity.Companion launcher = WebActivity.Companion;
        LoginActivity activity = LoginActivity.this;
        String title = "";
        String url = AppLinks.aboutUrl;
        WebActivity.Companion.start(activity, title, url, false);
      }
    });
    this.getXmlModel().setLoginListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Phone and password are read from the model when the button is tapped, so they hold
        // whatever the bound inputs last wrote.
        LoginActivity.this.attemptLogin(LoginActivity.this.getXmlModel().getPhone().get(), LoginActivity.this.getXmlModel().getPassword().get());
      }
    });
    LoginViewModel viewModel = this.getXmlModel();
    // Prefills the phone with the first saved credential entry; the password keeps its empty
    // starting value.
    String savedPhone = UserSession.Companion.getInstance().getSavedCredentials()[0];
    viewModel.getPhone().set(savedPhone);
    this.getXmlModel().setForgotPasswordListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        LoginActivity.this.openForgotPassword();
      }
    });
    this.getXmlModel().setRegisterListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        LoginActivity.this.startRegister();
      }
    });
    this.getXmlModel().setPrivacyListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        String privacyUrl = AppLinks.privacyUrl;
        // An empty or null AppLinks.privacyUrl falls back to the user_privacy link in the session
        // config; if the config or its agreement is missing, url stays null and WebActivity is
        // started with null.
        if (TextUtils.isEmpty(privacyUrl)) {
          WebActivity.Companion launcher = WebActivity.Companion;
          LoginActivity activity = LoginActivity.this;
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
          WebActivity.Companion.start(LoginActivity.this, " ", privacyUrl, false);
        }

      }
    });
    this.getXmlModel().setServiceListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        String agreementUrl = AppLinks.userAgreementUrl;
        // Same fallback as the privacy link, but it reads user_service from the config agreement.
        if (TextUtils.isEmpty(agreementUrl)) {
          WebActivity.Companion launcher = WebActivity.Companion;
          LoginActivity activity = LoginActivity.this;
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
          WebActivity.Companion.start(LoginActivity.this, " ", agreementUrl, false);
        }

      }
    });
    LoginBaseBinding binding = this.getBinding();
    // The model is bound last, after every listener and the phone are set, so the first bind
    // already sees them.
    if (binding != null) {
      binding.setLogin(this.getXmlModel());
    }

  }

  private final LoginViewModel getXmlModel() {
    Lazy lazy = this.xmlModel$delegate;
    KProperty property = $$delegatedProperties[0];
    return (LoginViewModel)lazy.getValue();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for request 1111 goes to HomeActivity and closes this screen. Any
    // other result leaves the login screen open.
    if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
      HomeActivity.Launcher.start(this, 0);
      this.finish();
    }

  }

  private final void openForgotPassword() {
    ForgotPasswordActivity.ForgotPasswordLauncher.start(this, null);
  }

  private final void attemptLogin(final String phone, final String password) {
    // Checks run in order, so with both fields empty only the phone toast shows and no request is
    // sent; TextUtils.isEmpty treats null like an empty string.
    CharSequence message;
    if (TextUtils.isEmpty(phone)) {
      message = this.getString(R.string.please_intput_phone);
      AndroidUtilsKt.showToast(this, String.valueOf(message));
    } else if (TextUtils.isEmpty(password)) {
      message = this.getString(R.string.please_intput_password);
      AndroidUtilsKt.showToast(this, String.valueOf(message));
    } else {
      View focusedView = this.getCurrentFocus();
      if (focusedView != null) {
        AndroidUtilsKt.hideSoftKeyboard(focusedView);
      }

      Class dialogClass = CircleProgressDialog.class;
      this.showLoadingDialog(dialogClass);
      ApiRepository repository = ApiRepository.Companion.getInstance();
      // Both callbacks are registered before subscribe, and the subscription is handed to the base
      // activity's addDisposable.
      ResultLiveData request = repository.loginByPassword(phone, password);
      request.onSuccess(new Consumer<Object>() {
        @Override
        public final void accept(Object it) {
          LoginActivity.this.closeLoadingDialog();
          // Uses the phone number as the push alias with sequence 0 and then posts LoginEvent;
          // onBackPressed then decides where the user lands.
          JPushInterface.setAlias(LoginActivity.this, 0, phone);
          EventBus.getDefault().post(new LoginEvent());
          LoginActivity.this.onBackPressed();
        }
      });
      request.onError(new Consumer<ApiException>() {
        @Override
        public final void accept(ApiException it) {
          LoginActivity.this.closeLoadingDialog();
          Activity activity = LoginActivity.this;
          String errorMessage = it.getMessage();
          // String.valueOf turns a null exception message into the text null in the toast.
          AndroidUtilsKt.showToast(activity, String.valueOf(errorMessage));
        }
      });
      this.addDisposable(request.subscribe());
    }

  }

  private final void startRegister() {
    RegisterActivity.Companion.startFrom(this);
  }

  @Override
  public void onBackPressed() {
    // The back extra defaults to false, and Launcher.start adds no extras. A screen opened through
    // it therefore goes to HomeActivity and finishes, including after a successful login. For
    // example, SettingActivity's logout handler starts this screen through the launcher.
    if (this.getIntent().getBooleanExtra("back", false)) {
      super.onBackPressed();
    } else {
      HomeActivity.Launcher.start(this, 0);
      this.finish();
    }

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Posts a LoginEvent on the default EventBus on every creation, before the base onCreate runs.
    EventBus.getDefault().post(new LoginEvent());
    super.onCreate(savedInstanceState);
  }

  /**
   * Static forwarders take the activity as an argument and call its private members;
   * access$openRegister forwards to startRegister and access$getViewModelOf forwards to
   * getXmlModel.
   */
  public static final void access$openForgotPassword(LoginActivity activity) {
    activity.openForgotPassword();
  }

  public static final void access$attemptLogin(LoginActivity activity, String phone, String password) {
    activity.attemptLogin(phone, password);
  }

  public static final void access$openRegister(LoginActivity activity) {
    activity.startRegister();
  }

  public static final LoginViewModel access$getViewModelOf(LoginActivity activity) {
    return activity.getXmlModel();
  }

  static {
    KProperty[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LoginActivity.class), "xmlModel", "getXmlModel()Lcom/selvavio/chaozhi/module/login/xmlmodel/LoginXmlModel;"))};
    $$delegatedProperties = properties;
  }

  public static final class Launcher {
    /**
     * Does nothing for a null activity; otherwise it starts LoginActivity with a plain intent that
     * carries no back extra.
     */
    public final void start(Activity activity) {
      if (activity != null) {
        Intent intent = new Intent(activity, LoginActivity.class);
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
