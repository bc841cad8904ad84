/*
 * Two-way binds a registration form to a LoginXmlModel. Five text inputs mirror the model's phone,
 * SMS code, password, confirm-password and name fields. The code-sending TextView shows codeText,
 * follows isSendBtnEnable and, like the Button, gets its click listener from the model. Model
 * changes reach the views through observable slots 0–7, whose handlers set bits in mDirtyFlags;
 * executeBindings then takes a snapshot of those bits and refreshes only the views whose masks
 * match. User edits flow back through the InverseBindingListener fields into the model's
 * ObservableFields. Until setXmlmodel is called, every view receives null, false or no listener.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel;
import com.draroro.frame.widget.ClearEditText;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the eight bound views only through the binding tags
        // in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 is the phone input. Slots 2, 4, 5 and 6 below hold the SMS code, password,
     * confirm-password and name inputs, and slot 7 holds the register Button. Slot 3 is
     * registerGetCode, which lives in the base class.
     */
    @NonNull
    private final ClearEditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final ClearEditText mboundView4;
    @NonNull
    private final ClearEditText mboundView5;
    @NonNull
    private final ClearEditText mboundView6;
    @NonNull
    private final Button mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the phone input and stores the current text in
        // xmlmodel.phone. If the model or its phone field is null, the edit is dropped. Setting
        // the field fires slot 3, which marks flag 0x8, so the same text is bound back to the view
        // on the next pass.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.phone.get()
            //         is xmlmodel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // xmlmodel.phone != null
            boolean xmlmodelPhoneJavaLangObjectNull = false;
            // xmlmodel.phone
            ObservableField<java.lang.String> xmlmodelPhone = null;
            // xmlmodel
            LoginXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            // mXmlmodel was read once into a local, so the null check and the getPhone call work
            // on the same model object.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPhone = xmlmodel.getPhone();

                xmlmodelPhoneJavaLangObjectNull = (xmlmodelPhone) != (null);
                if (xmlmodelPhoneJavaLangObjectNull) {




                    // This set notifies the field's observers, including this binding's slot-3
                    // listener, so the rest of the form sees the new phone value.
                    xmlmodelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the SMS code input: the text goes into xmlmodel.smsCode, and that
        // change comes back through slot 6 as flag 0x40.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.smsCode.get()
            //         is xmlmodel.smsCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // xmlmodel
            LoginXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.smsCode != null
            boolean xmlmodelSmsCodeJavaLangObjectNull = false;
            // xmlmodel.smsCode
            ObservableField<java.lang.String> xmlmodelSmsCode = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSmsCode = xmlmodel.getSmsCode();

                xmlmodelSmsCodeJavaLangObjectNull = (xmlmodelSmsCode) != (null);
                if (xmlmodelSmsCodeJavaLangObjectNull) {




                    xmlmodelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the password input: the text goes into xmlmodel.password, which is
        // observed in slot 4 as flag 0x10.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.password.get()
            //         is xmlmodel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // xmlmodel
            LoginXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.password
            ObservableField<java.lang.String> xmlmodelPassword = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.password != null
            boolean xmlmodelPasswordJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPassword = xmlmodel.getPassword();

                xmlmodelPasswordJavaLangObjectNull = (xmlmodelPassword) != (null);
                if (xmlmodelPasswordJavaLangObjectNull) {




                    xmlmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the confirm-password input: the text goes into
        // xmlmodel.confirmPassword, observed in slot 2 as flag 0x4.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.confirmPassword.get()
            //         is xmlmodel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // xmlmodel
            LoginXmlModel xmlmodel = mXmlmodel;
            // xmlmodel.confirmPassword != null
            boolean xmlmodelConfirmPasswordJavaLangObjectNull = false;
            // xmlmodel.confirmPassword
            ObservableField<java.lang.String> xmlmodelConfirmPassword = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelConfirmPassword = xmlmodel.getConfirmPassword();

                xmlmodelConfirmPasswordJavaLangObjectNull = (xmlmodelConfirmPassword) != (null);
                if (xmlmodelConfirmPasswordJavaLangObjectNull) {




                    xmlmodelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the name input: the text goes into xmlmodel.name, observed in slot 1 as
        // flag 0x2.
        @Override
        public void onChange() {
            // Inverse of xmlmodel.name.get()
            //         is xmlmodel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // xmlmodel
            LoginXmlModel xmlmodel = mXmlmodel;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.name
            ObservableField<java.lang.String> xmlmodelName = null;
            // xmlmodel.name != null
            boolean xmlmodelNameJavaLangObjectNull = false;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelName = xmlmodel.getName();

                xmlmodelNameJavaLangObjectNull = (xmlmodelName) != (null);
                if (xmlmodelNameJavaLangObjectNull) {




                    xmlmodelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the length of the bindings array: the root in slot 0 and seven tagged views in
        // slots 1–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 8 is the number of observable slots: 0 for the model and 1–7 for its fields,
        // matching the cases in onFieldChange. It is not the view count above, even though both
        // are 8.
        super(bindingComponent, root, 8
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ClearEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ClearEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ClearEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        // registerGetCode was assigned from slot 3 by the base constructor, so only its tag is
        // cleared here.
        this.registerGetCode.setTag(null);
        setRootTag(root);
        // Sets flag 0x100, which every mask in executeBindings includes, so the first pass reads
        // all fields and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: 0x100 alone already selects every branch in
                // executeBindings, so any earlier bits would add nothing.
                mDirtyFlags = 0x100L;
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
        // Only variable id 1 (xmlmodel) is handled. Any other id returns false so the caller can
        // tell the value was not applied. A value of another type fails the cast.
        boolean variableSet = true;
        // 1 is the xmlmodel variable id
        if (1 == variableId) {
            setXmlmodel((LoginXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable LoginXmlModel Xmlmodel) {
        // Moves the slot-0 listener from the previous model to the new one, or drops it when the
        // new model is null, so whole-model notifications reach onChangeXmlmodel.
        updateRegistration(0, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Flag 0x1 is part of every field mask, so a new model makes every view refresh and
            // every field slot re-register on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Reports that property 1, the id matched in setVariable, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot N to the handler that sets bit N of mDirtyFlags.
        // These slot numbers must match the updateRegistration calls in setXmlmodel and
        // executeBindings, or a change would mark the wrong views dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodel((LoginXmlModel) object, fieldId);
            case 1 :
                return onChangeXmlmodelName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeXmlmodelConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelPassword((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelCodeText((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelSmsCode((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeXmlmodelIsSendBtnEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeXmlmodel(LoginXmlModel Xmlmodel, int fieldId) {
        // Only fieldId 0, the whole-object change id, marks the model dirty. A notification for a
        // single named property of the model is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelName(ObservableField<java.lang.String> XmlmodelName, int fieldId) {
        // ObservableField.set reports fieldId 0, so every new name value lands here and sets bit
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelConfirmPassword(ObservableField<java.lang.String> XmlmodelConfirmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPhone(ObservableField<java.lang.String> XmlmodelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPassword(ObservableField<java.lang.String> XmlmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelCodeText(ObservableField<java.lang.String> XmlmodelCodeText, int fieldId) {
        // codeText has no inverse listener, so this slot only carries model-to-view changes for
        // the registerGetCode text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSmsCode(ObservableField<java.lang.String> XmlmodelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelIsSendBtnEnable(ObservableBoolean XmlmodelIsSendBtnEnable, int fieldId) {
        // ObservableBoolean.set also reports fieldId 0, so toggling isSendBtnEnable sets bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String xmlmodelNameGet = null;
        View.OnClickListener xmlmodelSendCodeClick = null;
        java.lang.String xmlmodelConfirmPasswordGet = null;
        java.lang.String xmlmodelPhoneGet = null;
        ObservableField<java.lang.String> xmlmodelPhone = null;
        ObservableField<java.lang.String> xmlmodelSmsCode = null;
        View.OnClickListener xmlmodelRegisterClick = null;
        java.lang.String xmlmodelSmsCodeGet = null;
        ObservableBoolean xmlmodelIsSendBtnEnable = null;
        LoginXmlModel xmlmodel = mXmlmodel;
        java.lang.String xmlmodelPasswordGet = null;
        java.lang.String xmlmodelCodeTextGet = null;
        ObservableField<java.lang.String> xmlmodelPassword = null;
        boolean xmlmodelIsSendBtnEnableGet = false;
        ObservableField<java.lang.String> xmlmodelName = null;
        ObservableField<java.lang.String> xmlmodelCodeText = null;
        ObservableField<java.lang.String> xmlmodelConfirmPassword = null;

        // 0x1ff covers all nine flags. Each block inside reads a field only when its own bit, the
        // model bit 0x1 or the full-rebind bit 0x100 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 = name (0x2) | model (0x1) | full (0x100). For example, typing in the name
            // input sets only 0x2. Since 0x2 & 0x103 is nonzero, the name is reread and rewritten;
            // since 0x2 & 0x109 is zero, the phone view is left alone.
            if ((dirtyFlags & 0x103L) != 0) {
                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                    // read xmlmodel != null ? xmlmodel.name : null
                    xmlmodelName = xmlmodelJavaLangObjectNull ? xmlmodel.getName() : (ObservableField<java.lang.String>) null;


                    // Points slot 1 at the current name field, or at nothing when it is null. A
                    // field object supplied by a new model is watched from now on, and the
                    // previous one no longer marks this binding dirty.
                    updateRegistration(1, xmlmodelName);


                    if((dirtyFlags & 0x103L) != 0) {
                        // read xmlmodel != null ? xmlmodel.name.get() : null
                        xmlmodelNameGet = (xmlmodelName != null) ? xmlmodelName.get() : null;
                    }
            }
            // The click listeners are plain getters with no observable slot. They are reread only
            // when the model is set (0x1) or on a full rebind (0x100), so replacing a listener
            // inside the same model takes effect only after setXmlmodel or invalidateAll.
            if ((dirtyFlags & 0x101L) != 0) {


                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                    // read xmlmodel != null ? xmlmodel.sendCodeClick : null
                    xmlmodelSendCodeClick = xmlmodelJavaLangObjectNull ? xmlmodel.getSendCodeClick() : (View.OnClickListener) null;
                    // read xmlmodel != null ? xmlmodel.registerClick : null
                    xmlmodelRegisterClick = xmlmodelJavaLangObjectNull ? xmlmodel.getRegisterClick() : (View.OnClickListener) null;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                    // read xmlmodel != null ? xmlmodel.confirmPassword : null
                    xmlmodelConfirmPassword = xmlmodelJavaLangObjectNull ? xmlmodel.getConfirmPassword() : (ObservableField<java.lang.String>) null;


                    // Slot 2 must be the confirmPassword field so that its changes map to bit 0x4
                    // in onFieldChange.
                    updateRegistration(2, xmlmodelConfirmPassword);


                    if((dirtyFlags & 0x105L) != 0) {
                        // read xmlmodel != null ? xmlmodel.confirmPassword.get() : null
                        xmlmodelConfirmPasswordGet = (xmlmodelConfirmPassword != null) ? xmlmodelConfirmPassword.get() : null;
                    }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                    // read xmlmodel != null ? xmlmodel.phone : null
                    xmlmodelPhone = xmlmodelJavaLangObjectNull ? xmlmodel.getPhone() : (ObservableField<java.lang.String>) null;


                    // Slot 3 follows the phone field, whose changes come back as bit 0x8.
                    updateRegistration(3, xmlmodelPhone);


                    if((dirtyFlags & 0x109L) != 0) {
                        // read xmlmodel != null ? xmlmodel.phone.get() : null
                        xmlmodelPhoneGet = (xmlmodelPhone != null) ? xmlmodelPhone.get() : null;
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                    // read xmlmodel != null ? xmlmodel.password : null
                    xmlmodelPassword = xmlmodelJavaLangObjectNull ? xmlmodel.getPassword() : (ObservableField<java.lang.String>) null;


                    updateRegistration(4, xmlmodelPassword);


                    if((dirtyFlags & 0x111L) != 0) {
                        // read xmlmodel != null ? xmlmodel.password.get() : null
                        xmlmodelPasswordGet = (xmlmodelPassword != null) ? xmlmodelPassword.get() : null;
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                    // read xmlmodel != null ? xmlmodel.codeText : null
                    xmlmodelCodeText = xmlmodelJavaLangObjectNull ? xmlmodel.getCodeText() : (ObservableField<java.lang.String>) null;


                    // Slot 5 follows codeText, so a new value from the model refreshes
                    // registerGetCode's text through mask 0x121.
                    updateRegistration(5, xmlmodelCodeText);


                    if((dirtyFlags & 0x121L) != 0) {
                        // read xmlmodel != null ? xmlmodel.codeText.get() : null
                        xmlmodelCodeTextGet = (xmlmodelCodeText != null) ? xmlmodelCodeText.get() : null;
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                    // read xmlmodel != null ? xmlmodel.smsCode : null
                    xmlmodelSmsCode = xmlmodelJavaLangObjectNull ? xmlmodel.getSmsCode() : (ObservableField<java.lang.String>) null;


                    updateRegistration(6, xmlmodelSmsCode);


                    if((dirtyFlags & 0x141L) != 0) {
                        // read xmlmodel != null ? xmlmodel.smsCode.get() : null
                        xmlmodelSmsCodeGet = (xmlmodelSmsCode != null) ? xmlmodelSmsCode.get() : null;
                    }
            }
            // Example: if isSendBtnEnable is set to false, bit 0x80 is set and 0x80 & 0x181 is
            // nonzero, so this block rereads the value and the button state is updated below.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read xmlmodel != null
                    boolean xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
                    // read xmlmodel != null ? xmlmodel.isSendBtnEnable : null
                    xmlmodelIsSendBtnEnable = xmlmodelJavaLangObjectNull ? xmlmodel.isSendBtnEnable() : (ObservableBoolean) null;


                    updateRegistration(7, xmlmodelIsSendBtnEnable);


                    if((dirtyFlags & 0x181L) != 0) {
                        // read xmlmodel != null ? xmlmodel.isSendBtnEnable.get() : null
                        xmlmodelIsSendBtnEnableGet = (xmlmodelIsSendBtnEnable != null) ? xmlmodelIsSendBtnEnable.get() : false;
                    }
            }
        }
        // TextViewBindingAdapter.setText does nothing when the view already shows the same text,
        // so echoing a user's own edit back does not replace the text as they type.
        if ((dirtyFlags & 0x109L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, xmlmodelPhoneGet);
        }
        // The watchers do not depend on the model, so they are set only when 0x100 is present: at
        // construction and after invalidateAll. Each forwards text changes in its input to the
        // matching inverse listener above.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null
            , mboundView6androidTextAttrChanged);
        }
        // The SMS code input is refreshed on its own bit 0x40, a new model or a full rebind.
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, xmlmodelSmsCodeGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, xmlmodelPasswordGet);
        }
        // Confirm-password uses mask 0x105, so a change to the password field (0x10) alone does
        // not rewrite it.
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, xmlmodelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, xmlmodelNameGet);
        }
        // Both listeners share mask 0x101 because they come from the same model read. A null model
        // leaves both views without a click listener.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView7.setOnClickListener(xmlmodelRegisterClick);
            this.registerGetCode.setOnClickListener(xmlmodelSendCodeClick);
        }
        // registerGetCode's label follows codeText, so changing that field in the model relabels
        // the view on the next pass without a new model.
        if ((dirtyFlags & 0x121L) != 0) {

            TextViewBindingAdapter.setText(this.registerGetCode, xmlmodelCodeTextGet);
        }
        // The enabled state tracks slot 7 (0x80), so setting isSendBtnEnable in the model enables
        // or disables registerGetCode on the next pass without a new model.
        if ((dirtyFlags & 0x181L) != 0) {

            this.registerGetCode.setEnabled(xmlmodelIsSendBtnEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel
        flag 1 (0x2L): xmlmodel.name
        flag 2 (0x4L): xmlmodel.confirmPassword
        flag 3 (0x8L): xmlmodel.phone
        flag 4 (0x10L): xmlmodel.password
        flag 5 (0x20L): xmlmodel.codeText
        flag 6 (0x40L): xmlmodel.smsCode
        flag 7 (0x80L): xmlmodel.isSendBtnEnable
        flag 8 (0x100L): null
    flag mapping end*/
}
