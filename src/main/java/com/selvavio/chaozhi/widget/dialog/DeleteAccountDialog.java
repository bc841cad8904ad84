package com.selvavio.chaozhi.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.selvavio.chaozhi.binding.SettingBaseBinding;
import com.selvavio.chaozhi.module.setting.viewmodel.SettingViewModel;
import com.beltenor.xuezhi.R;

/**
 * Closing the account: dialog_delete_account bound to the screen's SettingViewModel (the masked
 * phone, the code typed in, send code and confirm), with a container for the slider captcha.
 */
public class DeleteAccountDialog extends Dialog {
    private final SettingBaseBinding binding;

    public DeleteAccountDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_delete_account, null, false);
        setContentView(binding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.clearIcon.setOnClickListener(v -> dismiss());
    }

    public DeleteAccountDialog setXmlModel(SettingViewModel model) {
        binding.setSetting(model);
        return this;
    }

    /** Where the slider captcha goes. */
    public FrameLayout getLayout() {
        return binding.container;
    }

    public void setLayoutVisible(boolean visible) {
        binding.container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
