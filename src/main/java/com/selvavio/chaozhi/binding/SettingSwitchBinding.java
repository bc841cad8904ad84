/*
 * Abstract data-binding base for a settings row. A subclass passes in an icon, a title and a
 * SwitchCompat, which are kept in public final fields, and must implement setViewModel for a
 * SettingOptionsViewModel.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel;

public abstract class SettingSwitchBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final SwitchCompat switchView;

    /**
     * Protected so that concrete subclasses can assign and read it; nothing in this class sets it.
     */
    protected SettingOptionsViewModel viewModel;

    protected SettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.switchView = switchView;
    }

    public abstract void setViewModel(@Nullable SettingOptionsViewModel settingOptionsViewModel);
}
