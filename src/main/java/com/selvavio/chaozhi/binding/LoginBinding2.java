/*
 * Binds the login form to a LoginViewModel in both directions. In one direction, setLogin and the
 * observable callbacks set dirty bits, and executeBindings copies the phone and password
 * observables into the two inputs and installs four click listeners from the model. In the other,
 * two inverse listeners are attached only on a full rebind and write each edit back into the phone
 * or password observable, which marks the binding dirty again.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel;
import com.draroro.frame.widget.ClearEditText;

public class LoginBinding2 extends LoginBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;
  private final ImageView icon;
  private final ClearEditText accountInput;
  private final ClearEditText passwordInput;
  private final Button loginButton;
  private final TextView registerText;
  private final TextView forgetText;
    /**
     * Bits: 1 is the phone observable, 2 the view model, 4 the password observable and 8 the full
     * rebind from invalidateAll. Starting at -1 reports a pending rebind before the constructor
     * runs.
     */
    private long mDirtyFlags = -1;
    /**
     * Runs after each edit of the account input and copies its text into login.getPhone(). With no
     * view model or no phone observable, the edit is dropped.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountInputGetText = TextViewBindingAdapter.getTextString(accountInput);
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login != null ? login.getPhone() : null
            ObservableField<String> loginGetPhone = null;
            // login
            LoginViewModel login = LoginBinding2.this.login;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {



                loginGetPhone = login.getPhone();
            }

            if (loginJavaLangObjectNull) {
                // login.getPhone
                ObservableField<String> phone = loginGetPhone;
                // login.getPhone != null
                boolean phoneJavaLangObjectNull = false;



                phoneJavaLangObjectNull = (phone) != (null);
                if (phoneJavaLangObjectNull) {



                    // Setting the observable fires onChangeAccount, which schedules a rebind that
                    // writes the same text back. TextViewBindingAdapter.setText leaves an input
                    // alone when its text already matches, so this round trip does not loop.
                    phone.set(accountInputGetText);
                }
            }
        }
    };
    /**
     * Works like accountWatcher, but for the password input and login.getPassword().
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordInputGetText = TextViewBindingAdapter.getTextString(passwordInput);
            // login != null
            boolean loginJavaLangObjectNull = false;
            // login != null ? login.getPassword() : null
            ObservableField<String> loginGetPassword = null;
            // login
            LoginViewModel login = LoginBinding2.this.login;



            loginJavaLangObjectNull = (login) != (null);
            if (loginJavaLangObjectNull) {



                loginGetPassword = login.getPassword();
            }

            if (loginJavaLangObjectNull) {
                // login.getPassword
                ObservableField<String> password = loginGetPassword;
                // login.getPassword != null
                boolean passwordJavaLangObjectNull = false;



                passwordJavaLangObjectNull = (password) != (null);
                if (passwordJavaLangObjectNull) {



                    password.set(passwordInputGetText);
                }
            }
        }
    };

  static {
    sViewsWithIds = null;
  }

  public LoginBinding2(DataBindingComponent bindingComponent,View root) {
    // Maps 7 views by binding tag, since sViewsWithIds is null: 0 root, 1 icon, 2 account input, 3
    // password input, 4 login button, 5 register text, 6 forget text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private LoginBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // Three observable slots: 0 phone, 1 view model, 2 password, as dispatched in onFieldChange.
    super(bindingComponent, root, 3);
    this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
    this.icon = (ImageView)bindings[1];
        this.icon.setTag(null);
    this.accountInput = (ClearEditText)bindings[2];
        this.accountInput.setTag(null);
    this.passwordInput = (ClearEditText)bindings[3];
        this.passwordInput.setTag(null);
    this.loginButton = (Button)bindings[4];
        this.loginButton.setTag(null);
    this.registerText = (TextView)bindings[5];
        this.registerText.setTag(null);
    this.forgetText = (TextView)bindings[6];
        this.forgetText.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // 8 is in every mask that executeBindings tests, and it is the only bit in mask 0x8,
          // which attaches the text watchers.
          this.mDirtyFlags = 8;
      }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return this.mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onChangeAccount((ObservableField<String>) object,fieldId);
      case 1 :
        return onChangeLogin((LoginViewModel) object,fieldId);
      case 2 :
        return onChangePassword((ObservableField<String>) object,fieldId);
    }
        return false;
  }
  private boolean onChangeAccount(ObservableField<String> account, int fieldId) {
      if (fieldId == 0) {
    
        synchronized(LoginBinding2.this) {
              mDirtyFlags |= 1;
        }
        return true;
      }

        return false;
    }
  /**
   * A whole-model change (fieldId 0) sets bit 2, which refreshes the listeners and re-reads both
   * observables.
   */
  private boolean onChangeLogin(LoginViewModel login, int fieldId) {
      if (fieldId == 0) {
    
        synchronized(LoginBinding2.this) {
              mDirtyFlags |= 2;
        }
        return true;
      }

        return false;
    }
  private boolean onChangePassword(ObservableField<String> password, int fieldId) {
      if (fieldId == 0) {
    
        synchronized(LoginBinding2.this) {
              mDirtyFlags |= 4;
        }
        return true;
      }

        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only variable id 10 is accepted; any other id returns false.
      if (10 == variableId) {
        setLogin((LoginViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  @Override
  public void setLogin(LoginViewModel login) {
    // Moves slot 1 to the new view model before storing it. The phone and password slots move in
    // the next executeBindings.
    updateRegistration(1, login);
    this.login = login;
    synchronized(this) {
        mDirtyFlags |= 2;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
      ObservableField<String> loginPassword = null;
      LoginViewModel login;
      View.OnClickListener forgetClickListener = null;
      String accountInputGetText = null;
      View.OnClickListener loginClickListener = null;
      View.OnClickListener wechatClickListener = null;
      long dirtyFlags = 0;
      ObservableField<String> loginPhone = null;
      View.OnClickListener registerClickListener = null;
      String passwordInputGetText = null;
      // Reads and clears the bits under the lock, so changes that arrive mid-pass set them again
      // for the next pass.
      synchronized (this) {
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0;
      }
      login = this.login;
      if ((dirtyFlags & 0xfL)!=0) {



                // The listeners depend only on the view model, so bits 2 and 8 refresh them. With
                // a null model all four stay null and are removed from the views.
                if ((dirtyFlags & 0xaL)!=0 && login != null) {

                    forgetClickListener = login.getForgotPasswordListener();
                    loginClickListener = login.getLoginListener();
                    registerClickListener = login.getRegisterListener();
                    wechatClickListener = login.getHelpListener();
                }
            // 0xb covers the phone, model and full-rebind bits. Re-registering slot 0 moves the
            // listener to the current phone observable; a missing model or phone leaves the text
            // null.
            if ((dirtyFlags & 0xbL)!=0) {

                        // read login.phone
                        loginPhone = login!=null?login.getPhone():null;
                    updateRegistration(0, loginPhone);


                    if (loginPhone != null) {
                        // read login.phone.get()
                        accountInputGetText = loginPhone.get();
                    }
                }
            // 0xe covers the password, model and full-rebind bits; this block matches the phone
            // block, using slot 2 and the password.
            if ((dirtyFlags & 0xeL)!=0) {

                        // read login.password
                        loginPassword = login!=null?login.getPassword():null;
                    updateRegistration(2, loginPassword);


                    if (loginPassword != null) {
                        // read login.password.get()
                        passwordInputGetText = loginPassword.get();
                    }
                }
        }
        if ((dirtyFlags & 0xaL)!=0) {

            // The icon gets the model's help listener.
            this.icon.setOnClickListener(wechatClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            this.registerText.setOnClickListener(registerClickListener);
            this.forgetText.setOnClickListener(forgetClickListener);
        }
        if ((dirtyFlags & 0xbL)!=0) {

            TextViewBindingAdapter.setText(this.accountInput, accountInputGetText);
        }
        // Only the full-rebind bit attaches the watchers, so they are installed after construction
        // or invalidateAll and not on every model change.
        if ((dirtyFlags & 0x8L)!=0) {

            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordWatcher);
        }
        if ((dirtyFlags & 0xeL)!=0) {

            // On a full rebind the account text is set before the watchers attach and the password
            // text after, so only passwordWatcher can see this initial write.
            TextViewBindingAdapter.setText(this.passwordInput, passwordInputGetText);
        }
  }
}
