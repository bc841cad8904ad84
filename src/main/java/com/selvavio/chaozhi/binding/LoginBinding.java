/*
 * Two-way binds a LoginViewModel to a login layout. Values read from the viewModel fill a title,
 * three edit texts and two buttons, while text watchers write each edit's text back into its
 * observable. The viewModel sits in slot 1 and six observable fields sit in slots 0 and 2 to 6;
 * each change callback sets bit 1 << slot, and executeBindings re-reads only the groups whose
 * masks match. Bit 0x80 comes from invalidateAll and is the only trigger for attaching the
 * watchers.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel;
import com.draroro.frame.widget.ClearEditText;
import com.beltenor.xuezhi.R;

/**
 * viewModel and quickLoginButton are not declared here, so they are fields inherited from
 * AbstractLoginBinding.
 */
public class LoginBinding extends AbstractLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.layout goes to slot 7, after the tagged slots 0 to 6. That FrameLayout is passed to
        // the base class and is not bound to anything here.
        sViewsWithIds.put(R.id.layout, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ClearEditText phoneEdit;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final ClearEditText passwordEdit;
    @NonNull
    private final Button loginButton;
    // listeners
    private InverseBindingListener phoneInverseBindingListener = new InverseBindingListener() {
        // Called by the text watcher on phoneEdit, this copies the edit's current text into
        // viewModel.getPhone(). If the viewModel or that field is null, the edit is simply not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String phoneGet = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBinding.this.viewModel;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;

            // The viewModel is read at callback time, so edits go to whichever viewModel is bound
            // at that moment.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which rebinds phoneEdit.
                    // TextViewBindingAdapter.setText skips text whose contents already match, so
                    // the round trip stops there.
                    viewModelPhone.set(((java.lang.String) (phoneGet)));
                }
            }
        }
    };
    /**
     * Same pattern for codeEdit: its text goes to getRegisterText(), the field that slot 5
     * registers and writes back into codeEdit.
     */
    private InverseBindingListener codeInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registerText.get()
            //         is viewModel.registerText.set((java.lang.String) callbackArg_0)
            java.lang.String codeEditGet = TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registerText != null
            boolean viewModelRegisterTextJavaLangObjectNull = false;
            // viewModel.registerText
            ObservableField<java.lang.String> viewModelRegisterText = null;
            // viewModel
            LoginViewModel viewModel = LoginBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegisterText = viewModel.getRegisterText();

                viewModelRegisterTextJavaLangObjectNull = (viewModelRegisterText) != (null);
                if (viewModelRegisterTextJavaLangObjectNull) {




                    viewModelRegisterText.set(((java.lang.String) (codeEditGet)));
                }
            }
        }
    };
    /**
     * Same pattern for passwordEdit, writing into getPassword(), the field registered in slot 3.
     */
    private InverseBindingListener passwordInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String passwordEditGet = TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBinding.this.viewModel;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (passwordEditGet)));
                }
            }
        }
    };

    // Stateful
    private long mDirtyFlags = -1L;
    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight entries: slots 0 to 6 come from binding tags and slot 7 from the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots (0 to 6) are reserved; bindings[7] and bindings[4] go to the
        // base-class constructor.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.phoneEdit = (ClearEditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.codeEdit = (EditText) bindings[3];
        this.codeEdit.setTag(null);
        this.passwordEdit = (ClearEditText) bindings[5];
        this.passwordEdit.setTag(null);
        this.loginButton = (Button) bindings[6];
        this.loginButton.setTag(null);
        this.quickLoginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 (bit 7) is contained in every mask below, and it alone triggers the watcher
                // block, so an invalidate rebinds everything and reattaches the text watchers.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the viewModel variable; any other id returns false.
        if (10 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Slot 1 observes the viewModel object itself; passing null stops observing the previous
        // one.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every read mask, so a new viewModel re-reads all fields and moves every
            // registration to its observables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler for slot n sets bit 1 << n (slot 6 sets 0x40). The observable in each slot
        // is the one executeBindings registers there; for example, slot 2 holds getAgreementText()
        // and slot 4 holds getPhoneHint().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCodeHint((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change, counts; a notification for one named viewModel
        // property marks nothing and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A phone change (slot 0) sets 0x1, which selects group 0x83 and the phoneEdit text write.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeHint(ObservableField<java.lang.String> ViewModelCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cast in onFieldChange expects an ObservableBoolean for slot 6, which matches the
     * getPasswordVisible() registered there.
     */
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps bits set by callbacks during this pass, for
        // example from the text watchers, for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelCodeHintGet = null;
        View.OnClickListener viewModelQuickLoginListener = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelPasswordGet = null;
        View.OnClickListener viewModelWifiListener = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelCodeGet = null;
        // A single snapshot of the viewModel is used for the whole pass.
        LoginViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelEnabled = null;
        ObservableField<java.lang.String> viewModelPassword = null;
        ObservableField<java.lang.String> viewModelCodeHint = null;
        ObservableField<java.lang.String> viewModelCode = null;
        ObservableField<java.lang.String> viewModelTitle = null;

        // 0xff spans bits 0 to 7. With none set, no field is read and no write mask below matches.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0x83 is invalidate 0x80 | new viewModel 0x2 | slot 0 0x1. For example, typing
                // into phoneEdit sets slot 0, and only this group and the phoneEdit write run.
                if ((dirtyFlags & 0x83L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Registering on each pass tracks the current field. A null unregisters,
                        // and the edit then receives null text.
                        updateRegistration(0, viewModelPhone);
                        // read viewModel.phone != null
                        boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                        if (viewModelPhoneJavaLangObjectNull) {


                            // read viewModel.phone.get()
                            viewModelPhoneGet = viewModelPhone.get();
                        }
                }
                // Slot 2 holds getAgreementText(), whose value is shown in titleText.
                if ((dirtyFlags & 0x86L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.agreementText
                            viewModelTitle = viewModel.getAgreementText();
                        }
                        updateRegistration(2, viewModelTitle);
                        // read viewModel.agreementText != null
                        boolean viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                        if (viewModelTitleJavaLangObjectNull) {


                            // read viewModel.agreementText.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        updateRegistration(3, viewModelPassword);
                        // read viewModel.password != null
                        boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                        if (viewModelPasswordJavaLangObjectNull) {


                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }
                // The two click listeners come from plain getters and are not observed, so only
                // 0x80 or 0x2 refreshes them. A null viewModel leaves both null and clears the
                // handlers.
                if ((dirtyFlags & 0x82L) != 0 && viewModel != null) {

                        // read viewModel.wifiListener
                        viewModelWifiListener = viewModel.getWifiListener();
                        // read viewModel.quickLoginListener
                        viewModelQuickLoginListener = viewModel.getQuickLoginListener();
                }
                // Slot 4 holds getPhoneHint(), whose value becomes the text of quickLoginButton.
                if ((dirtyFlags & 0x92L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneHint
                            viewModelCodeHint = viewModel.getPhoneHint();
                        }
                        updateRegistration(4, viewModelCodeHint);
                        // read viewModel.phoneHint != null
                        boolean viewModelCodeHintJavaLangObjectNull = (viewModelCodeHint) != (null);
                        if (viewModelCodeHintJavaLangObjectNull) {


                            // read viewModel.phoneHint.get()
                            viewModelCodeHintGet = viewModelCodeHint.get();
                        }
                }
                // Slot 5 holds getRegisterText(), which is shared with codeEdit in both
                // directions.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.registerText
                            viewModelCode = viewModel.getRegisterText();
                        }
                        updateRegistration(5, viewModelCode);
                        // read viewModel.registerText != null
                        boolean viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                        if (viewModelCodeJavaLangObjectNull) {


                            // read viewModel.registerText.get()
                            viewModelCodeGet = viewModelCode.get();
                        }
                }
                // getPasswordVisible() in slot 6 drives the enabled state of quickLoginButton. A
                // null viewModel or field leaves the default false, so the button is disabled.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.passwordVisible
                            viewModelEnabled = viewModel.getPasswordVisible();
                        }
                        updateRegistration(6, viewModelEnabled);
                        if (viewModelEnabled != null) {
                            // read viewModel.passwordVisible.get()
                            viewModelEnabledGet = viewModelEnabled.get();
                        }
                }
        }
        // Each write uses its read group's mask, so a view is written only when its value was
        // re-read in this pass; otherwise an unmatched block would push a null.
        if ((dirtyFlags & 0x86L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        // Watchers are set only on the invalidate bit, not on each field change. The before, on
        // and after callbacks are null, and the inverse listener serves as the text-change hook.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeInverseBindingListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordInverseBindingListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // loginButton runs getWifiListener() and quickLoginButton runs
            // getQuickLoginListener().
            this.loginButton.setOnClickListener(viewModelWifiListener);
            this.quickLoginButton.setOnClickListener(viewModelQuickLoginListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // For example, setting passwordVisible to true sets 0x40; mask 0xc2 then matches and
            // the button is enabled.
            this.quickLoginButton.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The text write is kept separate from the enabled write, so a hint change (0x10)
            // leaves the enabled state alone.
            TextViewBindingAdapter.setText(this.quickLoginButton, viewModelCodeHintGet);
        }
    }
}
