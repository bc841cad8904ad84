/*
 * Binds a SettingOptionsViewModel's two click listeners to the two option rows of the settings
 * layout. setSetting stores the model, observes it in slot 0 and flags it dirty. executeBindings
 * then reads getCacheClick for firstItem and getLogoutClick for secondItem. Any change to the
 * model rebinds both listeners together.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class SettingBindingImpl extends SettingBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;
  private final LinearLayout firstItem;
  private final LinearLayout secondItem;

  public SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed slot, 0, for the model; the three views fill slots 0 to 2 of the
    // mapped array.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstItem = (LinearLayout) bindings[1];
    this.firstItem.setTag(null);
    this.secondItem = (LinearLayout) bindings[2];
    this.secondItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means full invalidation; together with bit 0x1 it forms the 0x3 mask that gates
        // all work in executeBindings.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is routed to setSetting; anything else returns false.
    if (10 == variableId) {
      setSetting((com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSetting(com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel Setting) {
    // Observing slot 0 means that a whole-object notice from the model sets bit 0x1 and schedules
    // a new pass through onChangeSetting.
    updateRegistration(0, Setting);
    this.mSetting = Setting;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetting((com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetting(com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel Setting, int fieldId) {
        // Property-specific notices (any fieldId other than 0) return false, so they schedule no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvavio.chaozhi.module.setting.viewmodel.SettingOptionsViewModel setting = mSetting;
    android.view.View.OnClickListener firstClickListener = null;
    android.view.View.OnClickListener secondClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both listeners null, so binding it removes the click
                // handlers from both rows.
                if (setting != null) {
                    // read setting.getLogoutClick()
                    secondClickListener = setting.getLogoutClick();
                    // read setting.getCacheClick()
                    firstClickListener = setting.getCacheClick();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both rows are always set together because they share the single 0x3 mask.
        this.firstItem.setOnClickListener(firstClickListener);
        this.secondItem.setOnClickListener(secondClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
