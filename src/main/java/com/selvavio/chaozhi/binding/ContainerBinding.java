/*
 * Binds a layout whose root LinearLayout holds one inner LinearLayout found by id, and it has no
 * variables or observables to track. The public constructor maps the views and the private one
 * hands them to LinearBaseBinding. invalidateAll then schedules one executeBindings pass, which
 * only clears the dirty flag.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.xuezhi.R;

public class ContainerBinding extends LinearBaseBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout container;

  /**
   * Starts with every bit set, so hasPendingBindings is true until the constructor's invalidateAll
   * narrows the flags to 1.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container,1);
  }

  public ContainerBinding(DataBindingComponent bindingComponent,View root) {
    // Maps 2 views: the root at index 0 and the view with id container at index 1, as set in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ContainerBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    super(bindingComponent,root, 0, (LinearLayout) bindings[1]
        );
    // The field named container holds the root (index 0), not the view whose id is container; that
    // one goes to the base class.
    this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          this.mDirtyFlags = 1;
      }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return this.mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
        // Returns true for every variable id, although nothing is stored.
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }
}
