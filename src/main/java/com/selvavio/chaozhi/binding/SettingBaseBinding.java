/*
 * Abstract base for bindings that expose a title text, a clear icon, an input field, a hint text
 * and a container as public final views. It also holds a SettingViewModel, which concrete
 * subclasses must accept through setSetting.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.setting.viewmodel.SettingViewModel;

public abstract class SettingBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView clearIcon;
    public final EditText inputEdit;
    public final TextView hintText;
    public final FrameLayout container;
    /**
     * Protected, so subclasses can store and read the model in their binding passes.
     */
    protected SettingViewModel setting;

    protected SettingBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView clearIcon, EditText inputEdit, TextView hintText, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.clearIcon = clearIcon;
        this.inputEdit = inputEdit;
        this.hintText = hintText;
        this.container = container;
    }

    public abstract void setSetting(SettingViewModel setting);
}
