/*
 * Binds a layout whose root FrameLayout holds a ViewPager (id vp_guide) and a TextView (id
 * guide_start), both found by id and handed to AbstractPagerBinding. No variables or observables
 * are tracked. invalidateAll sets the single dirty bit and executeBindings only clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.beltenor.xuezhi.R;

public class GuideBinding extends AbstractPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final FrameLayout rootLayout;

  /**
   * Starts at -1 so a pending rebind is reported until the constructor's invalidateAll sets it to
   * 1.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_guide,1);
    sViewsWithIds.put(R.id.guide_start,2);
  }

  public GuideBinding(DataBindingComponent bindingComponent,View root) {
    // Maps 3 views: the root at index 0, the ViewPager at 1 and the TextView at 2, per
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private GuideBinding(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // The arguments reverse the index order: the TextView (2) comes before the ViewPager (1).
    super(bindingComponent,root, 0, (TextView) bindings[2]
        ,(ViewPager) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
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
        // Returns true for any id, although nothing is stored.
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.mDirtyFlags = 0;
    }
  }
}
