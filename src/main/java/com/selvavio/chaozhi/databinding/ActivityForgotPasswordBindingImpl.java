/*
 * Binds a LoginXmlModel to the forgot-password screen in both directions. executeBindings reads
 * model fields and pushes them into a title label and the phone, SMS-code and password inputs. It
 * also sets a button's click listener, and the get-code button's text, click listener and enabled
 * state. Typing in the three inputs runs inverse listeners that write the text back into the
 * model's observable fields. Each observable is registered under a local id from 0 to 6, and a
 * change marks one bit in mDirtyFlags. The next pass then re-reads only the fields whose own bit,
 * or the model or invalidate-all bit, is set.
 */
package com.selvavio.chaozhi.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id here; all seven are found by index through the binding tags
        // in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.draroro.frame.widget.ClearEditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final com.draroro.frame.widget.ClearEditText mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Two-way link for the phone input: after each text change it copies the input's current text
     * into xmlmodel.phone.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.phone.get()
            //         is xmlmodel.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // xmlmodel.phone
            androidx.databinding.ObservableField<java.lang.String> xmlmodelPhone = null;
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel
            com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel xmlmodel = mXmlmodel;



            // If no model is bound, or the model's phone field is null, the typed text is dropped
            // and nothing is stored.
            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPhone = xmlmodel.getPhone();

                boolean xmlmodelPhoneJavaLangObjectNull = false;

                xmlmodelPhoneJavaLangObjectNull = (xmlmodelPhone) != (null);
                if (xmlmodelPhoneJavaLangObjectNull) {




                    // Setting the field fires its change callback, which marks flag 0x1 and
                    // schedules a rebind. TextViewBindingAdapter.setText then finds the text
                    // unchanged and leaves the input alone, so the echo does not loop.
                    xmlmodelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the SMS-code EditText: it writes into xmlmodel.smsCode and drops the input
     * when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.smsCode.get()
            //         is xmlmodel.smsCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.smsCode
            androidx.databinding.ObservableField<java.lang.String> xmlmodelSmsCode = null;
            // xmlmodel
            com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelSmsCode = xmlmodel.getSmsCode();

                boolean xmlmodelSmsCodeJavaLangObjectNull = false;

                xmlmodelSmsCodeJavaLangObjectNull = (xmlmodelSmsCode) != (null);
                if (xmlmodelSmsCodeJavaLangObjectNull) {




                    xmlmodelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password input, writing into xmlmodel.password.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of xmlmodel.password.get()
            //         is xmlmodel.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // xmlmodel != null
            boolean xmlmodelJavaLangObjectNull = false;
            // xmlmodel.password
            androidx.databinding.ObservableField<java.lang.String> xmlmodelPassword = null;
            // xmlmodel
            com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel xmlmodel = mXmlmodel;



            xmlmodelJavaLangObjectNull = (xmlmodel) != (null);
            if (xmlmodelJavaLangObjectNull) {


                xmlmodelPassword = xmlmodel.getPassword();

                boolean xmlmodelPasswordJavaLangObjectNull = false;

                xmlmodelPasswordJavaLangObjectNull = (xmlmodelPassword) != (null);
                if (xmlmodelPasswordJavaLangObjectNull) {




                    xmlmodelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: slot 0 is the LinearLayout and slots 1 to 6 are
        // the tagged child views, with slot 4 holding the get-code TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 7 is the count of observable slots, ids 0 to 6, that onFieldChange dispatches on;
        // it is not the count of views.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag held the binding marker that mapBindings uses to find it; clearing the
        // tag removes that marker now that the view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.draroro.frame.widget.ClearEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.draroro.frame.widget.ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.registerGetCode.setTag(null);
        // Tags the root with this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Must run last: it overwrites the all-ones initial flag value with 0x80. The first pass
        // needs that bit to attach the text watchers and read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 7 and discards any other pending bits; every block in
                // executeBindings tests a mask that contains 0x80, so all fields are re-read.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flags are 0x80, so this returns true until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller learns this layout has no such variable. A
        // value under id 1 that is not a LoginXmlModel fails the cast with a ClassCastException.
        boolean variableSet = true;
        // 1 is the binding id of the xmlmodel variable
        if (1 == variableId) {
            setXmlmodel((com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXmlmodel(@Nullable com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel Xmlmodel) {
        // Moves the change listener in slot 1 from the previous model to this one, or removes it
        // when the argument is null.
        updateRegistration(1, Xmlmodel);
        this.mXmlmodel = Xmlmodel;
        synchronized(this) {
            // Bit 1 sits in every field mask, so the next pass re-reads all model fields. It does
            // not re-attach the text watchers, whose block needs bit 7.
            mDirtyFlags |= 0x2L;
        }
        // Announces property id 1, the xmlmodel variable, to listeners on this binding before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the slot in which updateRegistration registered the
        // observable. The slot numbers match those used in executeBindings; for example, slot 5 is
        // smsCode.
        switch (localFieldId) {
            case 0 :
                return onChangeXmlmodelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeXmlmodel((com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel) object, fieldId);
            case 2 :
                return onChangeXmlmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeXmlmodelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeXmlmodelCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeXmlmodelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeXmlmodelIsSendBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeXmlmodelPhone(androidx.databinding.ObservableField<java.lang.String> XmlmodelPhone, int fieldId) {
        // Any other fieldId is ignored and false is returned, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodel(com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel Xmlmodel, int fieldId) {
        // Only a whole-object change on the model counts; a notification naming a single property
        // id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like the phone handler, a change here sets one bit, 0x4. Only the title mask 0x86 contains
     * that bit, so just the title label is refreshed.
     */
    private boolean onChangeXmlmodelTitle(androidx.databinding.ObservableField<java.lang.String> XmlmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelPassword(androidx.databinding.ObservableField<java.lang.String> XmlmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelCodeText(androidx.databinding.ObservableField<java.lang.String> XmlmodelCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeXmlmodelSmsCode(androidx.databinding.ObservableField<java.lang.String> XmlmodelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0xc2, so a toggle of isSendBtnEnable refreshes just the
     * get-code button's enabled state.
     */
    private boolean onChangeXmlmodelIsSendBtnEnable(androidx.databinding.ObservableBoolean XmlmodelIsSendBtnEnable, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // xmlmodel.title
        androidx.databinding.ObservableField<java.lang.String> xmlmodelTitle = null;
        // xmlmodel.title.get()
        java.lang.String xmlmodelTitleGet = null;
        // xmlmodel.smsCode.get()
        java.lang.String xmlmodelSmsCodeGet = null;
        // xmlmodel.smsCode
        androidx.databinding.ObservableField<java.lang.String> xmlmodelSmsCode = null;
        // xmlmodel
        com.selvavio.chaozhi.module.login.xmlmodel.LoginXmlModel xmlmodel = mXmlmodel;
        // xmlmodel.codeText.get()
        java.lang.String xmlmodelCodeTextGet = null;
        // xmlmodel.phone
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPhone = null;
        // xmlmodel.sendCodeClick
        android.view.View.OnClickListener xmlmodelSendCodeClick = null;
        // xmlmodel.isSendBtnEnable
        androidx.databinding.ObservableBoolean xmlmodelIsSendBtnEnable = null;
        // xmlmodel.password.get()
        java.lang.String xmlmodelPasswordGet = null;
        // xmlmodel.codeText
        androidx.databinding.ObservableField<java.lang.String> xmlmodelCodeText = null;
        // xmlmodel.phone.get()
        java.lang.String xmlmodelPhoneGet = null;
        // xmlmodel.forgotPasswordClick
        android.view.View.OnClickListener xmlmodelForgotPasswordClick = null;
        // xmlmodel.password
        androidx.databinding.ObservableField<java.lang.String> xmlmodelPassword = null;
        // xmlmodel.isSendBtnEnable.get()
        boolean xmlmodelIsSendBtnEnableGet = false;

        // Mask 0x86 is 0x80 | 0x04 | 0x02: invalidate-all, the title field or the model itself.
        // Each read block below combines 0x80, 0x02 and one field bit in the same way.
        if ((dirtyFlags & 0x86L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.title
                    xmlmodelTitle = xmlmodel.getTitle();
                }
                // Registered even when null, which drops the listener from a previous title field
                // so that a replaced model's field can no longer trigger rebinds.
                updateRegistration(2, xmlmodelTitle);


                if (xmlmodelTitle != null) {
                    // read xmlmodel.title.get()
                    xmlmodelTitleGet = xmlmodelTitle.get();
                }
        }
        // 0xa2 is 0x80 | 0x20 | 0x02, adding the smsCode bit.
        if ((dirtyFlags & 0xa2L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.smsCode
                    xmlmodelSmsCode = xmlmodel.getSmsCode();
                }
                updateRegistration(5, xmlmodelSmsCode);


                if (xmlmodelSmsCode != null) {
                    // read xmlmodel.smsCode.get()
                    xmlmodelSmsCodeGet = xmlmodelSmsCode.get();
                }
        }
        // 0x92 is 0x80 | 0x10 | 0x02, adding the codeText bit.
        if ((dirtyFlags & 0x92L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.codeText
                    xmlmodelCodeText = xmlmodel.getCodeText();
                }
                updateRegistration(4, xmlmodelCodeText);


                if (xmlmodelCodeText != null) {
                    // read xmlmodel.codeText.get()
                    xmlmodelCodeTextGet = xmlmodelCodeText.get();
                }
        }
        // Example: typing in the phone input sets only 0x1. 0x1 & 0x83 is nonzero while every
        // other mask gives zero, so this block and the phone setText are the only work done in
        // that pass.
        if ((dirtyFlags & 0x83L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.phone
                    xmlmodelPhone = xmlmodel.getPhone();
                }
                updateRegistration(0, xmlmodelPhone);


                if (xmlmodelPhone != null) {
                    // read xmlmodel.phone.get()
                    xmlmodelPhoneGet = xmlmodelPhone.get();
                }
        }
        // The two click listeners come from plain getters with no observable slot, so they are
        // refreshed only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x82L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.forgotPasswordClick
                    xmlmodelForgotPasswordClick = xmlmodel.getForgotPasswordClick();
                    // read xmlmodel.sendCodeClick
                    xmlmodelSendCodeClick = xmlmodel.getSendCodeClick();
                }
        }
        // If the model or its isSendBtnEnable field is null, the value stays false and the
        // get-code button ends up disabled.
        if ((dirtyFlags & 0xc2L) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.isSendBtnEnable
                    xmlmodelIsSendBtnEnable = xmlmodel.isSendBtnEnable();
                }
                updateRegistration(6, xmlmodelIsSendBtnEnable);


                if (xmlmodelIsSendBtnEnable != null) {
                    // read xmlmodel.isSendBtnEnable.get()
                    xmlmodelIsSendBtnEnableGet = xmlmodelIsSendBtnEnable.get();
                }
        }
        // 0x8a is 0x80 | 0x08 | 0x02, adding the password bit.
        if ((dirtyFlags & 0x8aL) != 0) {

                if (xmlmodel != null) {
                    // read xmlmodel.password
                    xmlmodelPassword = xmlmodel.getPassword();
                }
                updateRegistration(3, xmlmodelPassword);


                if (xmlmodelPassword != null) {
                    // read xmlmodel.password.get()
                    xmlmodelPasswordGet = xmlmodelPassword.get();
                }
        }
        // The writes below use the same masks as the reads, so a view is touched only when its
        // value was read in this pass; a null value clears the text.
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, xmlmodelTitleGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, xmlmodelPhoneGet);
        }
        // Watchers are attached only on an invalidate-all pass, such as the first one after
        // construction. They carry no model value, so they need not be re-attached when the model
        // changes.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, xmlmodelSmsCodeGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, xmlmodelPasswordGet);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // When no model is bound, null listeners are set, which removes any earlier click
            // handler from both buttons.
            this.mboundView6.setOnClickListener(xmlmodelForgotPasswordClick);
            this.registerGetCode.setOnClickListener(xmlmodelSendCodeClick);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registerGetCode, xmlmodelCodeTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.registerGetCode.setEnabled(xmlmodelIsSendBtnEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xmlmodel.phone
        flag 1 (0x2L): xmlmodel
        flag 2 (0x4L): xmlmodel.title
        flag 3 (0x8L): xmlmodel.password
        flag 4 (0x10L): xmlmodel.codeText
        flag 5 (0x20L): xmlmodel.smsCode
        flag 6 (0x40L): xmlmodel.isSendBtnEnable
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
