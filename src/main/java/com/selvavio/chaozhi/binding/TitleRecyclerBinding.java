/*
 * Binds a layout whose root LinearLayout holds a Toolbar, a title TextView and a
 * SuperRecyclerView, all found by id and passed to RecyclerBaseBinding. With no variables or
 * observables, invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draroro.superrecyclerview.SuperRecyclerView;
import com.beltenor.xuezhi.R;

public class TitleRecyclerBinding extends RecyclerBaseBinding{

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final LinearLayout rootLayout;

  /**
   * Starts at -1 so a pending rebind is reported until invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titlebar,1);
    sViewsWithIds.put(R.id.titleName,2);
    sViewsWithIds.put(R.id.recyclerView,3);
  }

  public TitleRecyclerBinding(DataBindingComponent bindingComponent,View root) {
    // Maps 4 views: the root at index 0, then the toolbar, title text and recycler view at the
    // indexes set in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TitleRecyclerBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // The argument order differs from the index order: the recycler view (3) comes first, then the
    // title text (2) and the toolbar (1).
    super(bindingComponent,root, 0, (SuperRecyclerView) bindings[3]
        ,(TextView) bindings[2],(Toolbar) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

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
        // Returns true for every id, although nothing is stored.
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }
}
