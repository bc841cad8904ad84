/*
 * Concrete binding for the form layout. The public constructor calls mapBindings to gather the
 * root and six id-bearing views into a seven-slot array, hands them to FormBinding, then schedules
 * a first bind. No observables are registered, so the dirty flags only record whether a pass is
 * pending, and executeBindings just clears them.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.beltenor.xuezhi.R;

public class FormBindingImpl extends FormBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each view id maps to its slot in the bindings array. Slot 0 is taken by the root, so ids
    // start at 1, and the highest, 6, needs an array of seven.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone, 1);
    sViewsWithIds.put(R.id.text1, 2);
    sViewsWithIds.put(R.id.text2, 3);
    sViewsWithIds.put(R.id.text3, 4);
    sViewsWithIds.put(R.id.text4, 5);
    sViewsWithIds.put(R.id.des, 6);
  }
  // views
  private final LinearLayout rootLayout;

  public FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow FormBinding's parameter order, with des first, so slot 6 is passed before
    // slots 1 to 5.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
