package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Splash layout binding with one observed slot. Bit 0x1 is the splash model and 0x2 is full
 * invalidation.
 */
public class SplashBindingImpl extends SplashBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final FrameLayout rootLayout;

  public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Only the root FrameLayout fills slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 10 goes to setSplash; any other id returns false.
    if (10 == variableId) {
      setSplash((com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSplash(com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel Splash) {
    // The splash model is not bound to any view, so nothing is stored or registered.
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSplash((com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplash(com.selvavio.chaozhi.module.splash.viewmodel.SplashAdModel Splash, int fieldId) {
        // This only sets bit 0x1, and executeBindings clears it without applying anything.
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
    synchronized(this) {
      // No values are applied, so a rebind only clears the pending flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): splash
        flag 1 (0x2L): null
    flag mapping end*/
}
