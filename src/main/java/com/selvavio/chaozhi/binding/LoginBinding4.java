/*
 * Binds a login form to a LoginViewModel in both directions. Outward, a change to the view model
 * or to any of its eight observable fields sets a bit in mDirtyFlags. executeBindings then writes
 * text, checked state, enabled state and click listeners to the views whose bits are set. Inward,
 * six InverseBindingListeners copy what the user types or checks back into the matching
 * observable, and that change returns through onFieldChange as a dirty bit. The watchers are
 * attached only on a pass with the full-refresh bit set, as after the constructor's invalidateAll.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Form views that only this class writes are held in final fields. The frame layout, hintText and
 * mViewModel come from the superclass.
 */
public class LoginBinding4 extends LoginBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the frame layout with id layout is located by resource id, into slot 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 11);
    }

    @NonNull
    private final LinearLayout loginLayout;
    @NonNull
    private final ClearEditText phoneEdit;
    @NonNull
    private final Button loginButton;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final ClearEditText passwordEdit;
    @NonNull
    private final ClearEditText confirmPasswordEdit;
    @NonNull
    private final ClearEditText inviteCodeEdit;
    @NonNull
    private final CheckBox agreementCheck;
    @NonNull
    private final TextView registerText;
    @NonNull
    private final TextView protocolText;
    /**
     * Runs when phoneEdit's text changes and copies that text into the field from getPhone. It
     * reads mViewModel each time it fires, so it follows a view model set later without being
     * attached again.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String viewModelPhoneGet = TextViewBindingAdapter.getTextString(phoneEdit);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = LoginBinding4.this.mViewModel;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone1 = null;




            // If the view model or its phone field is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone1 = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone1) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Example: typing "138" stores "138", and that change sets 0x8. The next pass
                    // writes "138" back, but TextViewBindingAdapter.setText skips text that is
                    // unchanged, so the cursor stays put and no loop starts.
                    viewModelPhone1.set(((String) (viewModelPhoneGet)));
                }
            }
        }
    };
    /**
     * Copies codeEdit's text into the field from getRegisterText. executeBindings reads that same
     * field under id 7 to fill codeEdit.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String viewModelCodeGet = TextViewBindingAdapter.getTextString(codeEdit);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBinding4.this.mViewModel;
            // viewModel.code
            ObservableField<String> viewModelCode = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // A null view model or a null field leaves the input unrecorded, as in the other
                // watchers.
                viewModelCode = viewModel.getRegisterText();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((String) (viewModelCodeGet)));
                }
            }
        }
    };
    /**
     * Copies passwordEdit's text into the field from getPassword, which is registered under id 4
     * and written back to passwordEdit.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String viewModelPasswordGet = TextViewBindingAdapter.getTextString(passwordEdit);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword1 = null;
            // viewModel
            LoginViewModel viewModel = LoginBinding4.this.mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword1 = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword1.set(((String) (viewModelPasswordGet)));
                }
            }
        }
    };
    /**
     * Copies confirmPasswordEdit's text into the field from getPasswordHint, which is registered
     * under id 2 and written back to confirmPasswordEdit.
     */
    private InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String viewModelConfirmPasswordGet = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword
            ObservableField<String> viewModelConfirmPassword1 = null;
            // viewModel
            LoginViewModel viewModel = LoginBinding4.this.mViewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword1 = viewModel.getPasswordHint();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword1) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword1.set(((String) (viewModelConfirmPasswordGet)));
                }
            }
        }
    };
    /**
     * Copies inviteCodeEdit's text into the field from getForgotText, which is registered under id
     * 1 and written back to inviteCodeEdit.
     */
    private InverseBindingListener inviteCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inviteCode.get()
            //         is viewModel.inviteCode.set((java.lang.String) callbackArg_0)
            String viewModelInviteCodeGet = TextViewBindingAdapter.getTextString(inviteCodeEdit);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = LoginBinding4.this.mViewModel;
            // viewModel.inviteCode != null
            boolean viewModelInviteCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.inviteCode
            ObservableField<String> viewModelInviteCode = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelInviteCode = viewModel.getForgotText();

                viewModelInviteCodeJavaLangObjectNull = (viewModelInviteCode) != (null);
                if (viewModelInviteCodeJavaLangObjectNull) {




                    viewModelInviteCode.set(((String) (viewModelInviteCodeGet)));
                }
            }
        }
    };
    /**
     * Reads the checkbox state instead of text and stores it in the boolean from getLoading, the
     * same field that sets agreementCheck under id 6.
     */
    private InverseBindingListener agreementWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreed.get()
            //         is viewModel.agreed.set((java.lang.Boolean) callbackArg_0)
            boolean viewModelAgreedGet = agreementCheck.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreed
            ObservableBoolean viewModelAgreed = null;
            // viewModel.agreed != null
            boolean viewModelAgreedJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBinding4.this.mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreed = viewModel.getLoading();

                viewModelAgreedJavaLangObjectNull = (viewModelAgreed) != (null);
                if (viewModelAgreedJavaLangObjectNull) {




                    // CompoundButtonBindingAdapter.setChecked changes the box only when the state
                    // differs, so the return trip after this set ends there.
                    viewModelAgreed.set(((boolean) (viewModelAgreedGet)));
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 view model, 0x2 invite code, 0x4 confirm password, 0x8 phone, 0x10
     * password, 0x20 hint text, 0x40 agreed, 0x80 code, 0x100 hint enabled and 0x200 full refresh.
     * The starting value of -1 keeps hasPendingBindings true until invalidateAll sets 0x200.
     */
    private long mDirtyFlags = -1L;

    public LoginBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of view slots, 0 to 11, filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LoginBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids, 0 to 8. Slot 11 holds the frame layout found by id,
        // and slot 3 holds hintText.
        super(bindingComponent, root, 9
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[3]);
        // Each view is cast from its fixed slot, and its tag is cleared once mapBindings has found
        // it.
        this.loginLayout = (android.widget.LinearLayout) bindings[0];
        this.loginLayout.setTag(null);
        this.phoneEdit = (com.draroro.frame.widget.ClearEditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.loginButton = (android.widget.Button) bindings[10];
        this.loginButton.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.passwordEdit = (com.draroro.frame.widget.ClearEditText) bindings[4];
        this.passwordEdit.setTag(null);
        this.confirmPasswordEdit = (com.draroro.frame.widget.ClearEditText) bindings[5];
        this.confirmPasswordEdit.setTag(null);
        this.inviteCodeEdit = (com.draroro.frame.widget.ClearEditText) bindings[6];
        this.inviteCodeEdit.setTag(null);
        this.agreementCheck = (android.widget.CheckBox) bindings[7];
        this.agreementCheck.setTag(null);
        this.registerText = (android.widget.TextView) bindings[8];
        this.registerText.setTag(null);
        this.protocolText = (android.widget.TextView) bindings[9];
        this.protocolText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Ties the binding to its root view, then schedules the first full pass, which also
        // attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 appears in every mask in executeBindings. On its own it refreshes every view,
            // and it is the only bit that attaches the watchers and the checkbox listener.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the view model's variable id. Any other id returns false to show the variable is
        // not part of this layout.
        if (10 == variableId) {
            setViewModel((com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel ViewModel) {
        // Id 0 is the view model's slot. Registering here replaces the registration held for the
        // previous view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x1 appears in every mask except the watcher-only 0x200. A new view model therefore
            // causes all fields and listeners to be read again, while the existing watchers stay
            // in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to handlers as 0 view model, 1 invite code, 2 confirm password, 3 phone, 4
        // password, 5 hint text, 6 agreed, 7 code and 8 hint enabled. An unknown id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel) object, fieldId);
            case 1:
                return onChangeInviteCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangePhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeHintEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the view model dirty. A single named
        // property change returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInviteCode(ObservableField<String> InviteCode, int fieldId) {
        // Each field handler below also acts only on fieldId 0 and sets the one bit that its local
        // id owns.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeConfirmPassword(ObservableField<String> ConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePhone(ObservableField<String> Phone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(ObservableField<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAgreed(ObservableBoolean Agreed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCode(ObservableField<String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHintEnabled(ObservableBoolean HintEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and zeroing them under the lock lets a change made during this pass,
        // such as one from a watcher, set new bits and request another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidBindingsViewModelPhoneGet = null;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableFieldBooleanViewModelHintEnabled = null;
        java.lang.String androidBindingsViewModelHintTextGet = null;
        java.lang.String androidBindingsViewModelPasswordGet = null;
        android.view.View.OnClickListener androidBindingsViewModelServiceListener = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelInviteCode = null;
        android.view.View.OnClickListener androidBindingsViewModelPrivacyListener = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelHintText = null;
        java.lang.String androidBindingsViewModelCodeGet = null;
        java.lang.String androidBindingsViewModelInviteCodeGet = null;
        android.view.View.OnClickListener androidBindingsViewModelQuickLoginListener = null;
        com.selvavio.chaozhi.module.login.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String androidBindingsViewModelConfirmPasswordGet = null;
        boolean androidBindingsViewModelAgreedGet = false;
        androidx.databinding.ObservableBoolean androidxDatabindingObservableFieldBooleanViewModelAgreed = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelPassword = null;
        boolean androidBindingsViewModelHintEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelConfirmPassword = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldStringViewModelCode = null;
        android.view.View.OnClickListener androidBindingsViewModelSmsLoginListener = null;

        // 0x3ff covers all ten bits. No read or write below happens when none of them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // The four click listeners depend only on the view model or a full refresh. With a
            // null view model they become null, which removes the click handling.
            if ((dirtyFlags & 0x201L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceListener
                    androidBindingsViewModelServiceListener = viewModel.getServiceListener();
                    // read viewModel.smsLoginListener
                    androidBindingsViewModelSmsLoginListener = viewModel.getSmsLoginListener();
                    // read viewModel.quickLoginListener
                    androidBindingsViewModelQuickLoginListener = viewModel.getQuickLoginListener();
                    // read viewModel.privacyListener
                    androidBindingsViewModelPrivacyListener = viewModel.getPrivacyListener();
                }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inviteCode
                    androidxDatabindingObservableFieldStringViewModelInviteCode = viewModel.getForgotText();
                }
                // Registering again each pass moves the listener to the field the current view
                // model returns. When the view model is null, the slot is cleared and the view
                // receives null.
                updateRegistration(1, androidxDatabindingObservableFieldStringViewModelInviteCode);


                if (androidxDatabindingObservableFieldStringViewModelInviteCode != null) {
                    // read viewModel.inviteCode.get()
                    androidBindingsViewModelInviteCodeGet = androidxDatabindingObservableFieldStringViewModelInviteCode.get();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    androidxDatabindingObservableFieldStringViewModelConfirmPassword = viewModel.getPasswordHint();
                }
                updateRegistration(2, androidxDatabindingObservableFieldStringViewModelConfirmPassword);


                if (androidxDatabindingObservableFieldStringViewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    androidBindingsViewModelConfirmPasswordGet = androidxDatabindingObservableFieldStringViewModelConfirmPassword.get();
                }
            }
            // Example: with only 0x8 pending, 0x8 & 0x209 is nonzero, so the phone field is read
            // again. 0x8 & 0x203 is zero, so the invite code is neither read nor written.
            if ((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    androidxDatabindingObservableFieldStringViewModelPhone = viewModel.getPhone();
                }
                updateRegistration(3, androidxDatabindingObservableFieldStringViewModelPhone);


                if (androidxDatabindingObservableFieldStringViewModelPhone != null) {
                    // read viewModel.phone.get()
                    androidBindingsViewModelPhoneGet = androidxDatabindingObservableFieldStringViewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    androidxDatabindingObservableFieldStringViewModelPassword = viewModel.getPassword();
                }
                updateRegistration(4, androidxDatabindingObservableFieldStringViewModelPassword);


                if (androidxDatabindingObservableFieldStringViewModelPassword != null) {
                    // read viewModel.password.get()
                    androidBindingsViewModelPasswordGet = androidxDatabindingObservableFieldStringViewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintText
                    androidxDatabindingObservableFieldStringViewModelHintText = viewModel.getPhoneHint();
                }
                updateRegistration(5, androidxDatabindingObservableFieldStringViewModelHintText);


                if (androidxDatabindingObservableFieldStringViewModelHintText != null) {
                    // read viewModel.hintText.get()
                    androidBindingsViewModelHintTextGet = androidxDatabindingObservableFieldStringViewModelHintText.get();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreed
                    androidxDatabindingObservableFieldBooleanViewModelAgreed = viewModel.getLoading();
                }
                // The agreed value defaults to false when the view model or its field is null,
                // which leaves the checkbox unchecked.
                updateRegistration(6, androidxDatabindingObservableFieldBooleanViewModelAgreed);


                if (androidxDatabindingObservableFieldBooleanViewModelAgreed != null) {
                    // read viewModel.agreed.get()
                    androidBindingsViewModelAgreedGet = androidxDatabindingObservableFieldBooleanViewModelAgreed.get();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    androidxDatabindingObservableFieldStringViewModelCode = viewModel.getRegisterText();
                }
                updateRegistration(7, androidxDatabindingObservableFieldStringViewModelCode);


                if (androidxDatabindingObservableFieldStringViewModelCode != null) {
                    // read viewModel.code.get()
                    androidBindingsViewModelCodeGet = androidxDatabindingObservableFieldStringViewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hintEnabled
                    androidxDatabindingObservableFieldBooleanViewModelHintEnabled = viewModel.getPasswordVisible();
                }
                updateRegistration(8, androidxDatabindingObservableFieldBooleanViewModelHintEnabled);


                if (androidxDatabindingObservableFieldBooleanViewModelHintEnabled != null) {
                    // read viewModel.hintEnabled.get()
                    androidBindingsViewModelHintEnabledGet = androidxDatabindingObservableFieldBooleanViewModelHintEnabled.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x209L) != 0) {

            // Writes the phone text. setText skips an unchanged string, so a value that
            // phoneWatcher has just stored does not disturb the edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, androidBindingsViewModelPhoneGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The watchers are attached only on a full pass. Because each one reads mViewModel
            // when it fires, setViewModel does not need to attach them again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) phoneWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) codeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) confirmPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) inviteCodeWatcher);
            // The checkbox gets only the inverse listener, and its plain change listener is set to
            // null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheck, (android.widget.CompoundButton.OnCheckedChangeListener) null, (androidx.databinding.InverseBindingListener) agreementWatcher);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The listeners map as smsLogin to loginButton, service to registerText, privacy to
            // protocolText and quickLogin to hintText.
            this.loginButton.setOnClickListener(androidBindingsViewModelSmsLoginListener);
            this.registerText.setOnClickListener(androidBindingsViewModelServiceListener);
            this.protocolText.setOnClickListener(androidBindingsViewModelPrivacyListener);
            this.hintText.setOnClickListener(androidBindingsViewModelQuickLoginListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, androidBindingsViewModelCodeGet);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, androidBindingsViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEdit, androidBindingsViewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeEdit, androidBindingsViewModelInviteCodeGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // setChecked is a no-op when the box already matches, which ends the round trip
            // started by agreementWatcher.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheck, androidBindingsViewModelAgreedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Turns hintText's enabled state on or off, while its click listener above stays set
            // either way.
            this.hintText.setEnabled(androidBindingsViewModelHintEnabledGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Writes the hint text to hintText, or null when the view model or its field is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, androidBindingsViewModelHintTextGet);
        }
    }
}
