/*
 * Binds one list row to an ImageItemViewModel, whose title, progress count, selected flag, image
 * and click listener each drive a view. setItem and the observable callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and re-reads only the observables whose bits are set. It re-registers them and pushes the
 * values to the views, with the progress count deciding whether the icon or the progress view is
 * shown.
 */
package com.selvavio.chaozhi.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.datalibrary.viewmodel.ImageItemViewModel;
import com.selvavio.chaozhi.util.BindingAdapters;
import com.selvavio.chaozhi.widget.CompletedView;

public class DataLibraryItemBinding2 extends ItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Null, so none of the six views is looked up by id; all come from their binding tags.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bits 1, 2, 4, 8 and 16 mark the item, title, progress, selected and image slots dirty, and 32
   * is the full-rebind bit. Starting at -1 makes hasPendingBindings true before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;
  private final FrameLayout frameContainer;
    private final TextView nameText;
    private final LinearLayout actionLayout;
    private final View divider;

  static {
    sViewsWithIds = null;
  }

  public DataLibraryItemBinding2(DataBindingComponent bindingComponent,View root) {
    // Maps 6 views: 0 root frame, 1 click layout, 2 name text, 3 icon, 4 progress view, 5 divider.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DataLibraryItemBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings) {
    // Five observable slots, matching ids 0 to 4 in onFieldChange.
    super(bindingComponent,root, 5, (ImageView) bindings[3]
        ,(CompletedView) bindings[4]
        );
    this.icon.setTag(null);
    this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
    this.actionLayout = (LinearLayout)bindings[1];
        this.actionLayout.setTag(null);
    this.nameText = (TextView)bindings[2];
        this.nameText.setTag(null);
    this.divider = (View)bindings[5];
        this.divider.setTag(null);
    this.progressView.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Replaces any pending bits. 32 lies inside every mask that executeBindings tests, so
          // every view is refreshed.
          this.mDirtyFlags = 32;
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
    // The base class calls this when a registered observable fires, passing the slot given to
    // updateRegistration. Returning true makes it schedule a rebind.
    switch(localFieldId) {
      case 0 :
        return onChangeItem((ImageItemViewModel) object,fieldId);
      case 1 :
        return onChangeTitle((ObservableField<String>) object,fieldId);
      case 2 :
        return onChangeProgress((ObservableInt) object,fieldId);
      case 3 :
        return onChangeVisible((ObservableBoolean) object,fieldId);
      case 4 :
        return onChangeIcon((ObservableField<Drawable>) object,fieldId);
    }
        return false;
  }
  private boolean onChangeItem(ImageItemViewModel item, int fieldId) {
      // fieldId 0 is the whole-object change. Notices about single properties return false and
      // trigger no rebind.
      if (fieldId == 0) {
    
        synchronized(DataLibraryItemBinding2.this) {
              mDirtyFlags |= 1;
        }
        return true;
      }

        return false;
    }
  private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
      if (fieldId == 0) {
    
        synchronized(DataLibraryItemBinding2.this) {
              mDirtyFlags |= 2;
        }
        return true;
      }

        return false;
    }
  private boolean onChangeProgress(ObservableInt progress, int fieldId) {
      if (fieldId == 0) {
    
        synchronized(DataLibraryItemBinding2.this) {
              mDirtyFlags |= 4;
        }
        return true;
      }

        return false;
    }
  private boolean onChangeVisible(ObservableBoolean visible, int fieldId) {
      if (fieldId == 0) {
    
        synchronized(DataLibraryItemBinding2.this) {
              mDirtyFlags |= 8;
        }
        return true;
      }

        return false;
    }
  private boolean onChangeIcon(ObservableField<Drawable> icon, int fieldId) {
      if (fieldId == 0) {
    
        synchronized(DataLibraryItemBinding2.this) {
              mDirtyFlags |= 16;
        }
        return true;
      }

        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Only variable id 10 is accepted; any other id returns false and changes nothing.
      if (10 == variableId) {
        setItem((ImageItemViewModel) variable);
      }
      else {
        variableSet = false;
      }
        return variableSet;
  }

  public void setItem(ImageItemViewModel item) {
    // Moves slot 0's listener to the new item (a null item just unregisters it), so the old item's
    // changes stop marking this row dirty.
    updateRegistration(0, item);
    this.item = item;
    synchronized(this) {
        mDirtyFlags |= 1;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
      ImageItemViewModel item;
      Drawable iconTitle = null;
      boolean selected = false;
      View.OnClickListener itemClickListener = null;
      String nameTitle = null;
      boolean finished = false;
      long dirtyFlags = 0;
      int iconVisible = 0;
      int progressVisible = 0;
      int loadedIconVisibility = 0;
      int loadedProgressVisibility = 0;
      ObservableField<String> nameTitleObject = null;
      int progressCount = 0;
      boolean loading = false;
      ObservableField<Drawable> iconTitleObject = null;
      ObservableInt progressObject = null;
      ObservableBoolean selectedObject = null;
      int viewGone1 = 0;
      // Reads and clears the flags in one locked step, so a change that arrives while the views
      // are being set marks the binding dirty again for the next pass.
      synchronized (this) {
          dirtyFlags = this.mDirtyFlags;
          this.mDirtyFlags = 0;
      }
      item = this.item;
      // Each inner mask is 0x20 plus the item bit 0x1 plus the bit of the one observable that
      // feeds it; for example, 0x25 covers all, item and progress.
      if ((dirtyFlags & 0x3fL)!=0) {

                if ((dirtyFlags & 0x23L)!=0) {

                        // read item.title
                        nameTitleObject = item!=null?item.getTitle():null;
                    // Re-registering each pass moves the listener to the current item's title
                    // object. A null item unregisters it and leaves nameTitle null.
                    updateRegistration(1, nameTitleObject);


                    if (nameTitleObject != null) {
                        // read item.title.get()
                        nameTitle = nameTitleObject.get();
                    }
                }
            if ((dirtyFlags & 0x25L)!=0) {

                        // read item.progress
                        progressObject = item!=null?item.getCount():null;
                    updateRegistration(2, progressObject);


                    // With no item or no progress object the count stays 0, which is neither -1
                    // nor 101, so the icon is hidden and the progress view shows 0.
                    if (progressObject != null) {
                        // read item.progress.get()
                        progressCount = progressObject.get();
                    }


                    // read item.progress == -1
                    loading = (progressCount) == (-1
                    );
                // Local branch bits: 0x40 and 0x400 mark a count other than -1, which the finished
                // test below must resolve.
                if((dirtyFlags & 0x25L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x29L)!=0) {

                        // read item.selected
                        selectedObject = item!=null?item.getSelected():null;
                    updateRegistration(3, selectedObject);


                    if (selectedObject != null) {
                        // read item.selected.get()
                        selected = selectedObject.get();
                    }


                if((dirtyFlags & 0x29L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read item.selected ? View.VISIBLE : View.GONE
                    viewGone1 = ((selected) ? (0) : (8));
            }
            // The listener depends only on the item, so only the item bit and the full-rebind bit
            // refresh it.
            if ((dirtyFlags & 0x21L)!=0) {

                        // read item == null ? null : item.getClickListener()
                        itemClickListener = ((item == null) ? (null) : (item.getClickListener()));
            }
            if ((dirtyFlags & 0x31L)!=0) {

                        // read item.icon
                        iconTitleObject = item!=null?item.getImage():null;
                    updateRegistration(4, iconTitleObject);


                    if (iconTitleObject != null) {
                        // read item.icon.get()
                        iconTitle = iconTitleObject.get();
                    }
                }
        }
        // Runs only when this pass read a count other than -1, because only that branch sets 0x40
        // and 0x400.
        if ((dirtyFlags & 0x440L) != 0) {

                // read item.progress == 101
                finished = (progressCount) == (101);
                if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= finished ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= finished ? 0x8000L : 0x4000L;
                }
                // icon shows only at 101, the progress view hides at 101
                loadedIconVisibility = ((dirtyFlags & 0x400L) != 0 && !finished) ? (8) : (0);
                loadedProgressVisibility = ((dirtyFlags & 0x40L) != 0 && finished) ? (8) : (0);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // Worked values: at -1 the icon is visible and the progress view gone; at 101 the
                // same; at 50 the icon is gone and the progress view visible.
                progressVisible = ((loading) ? (8) : (loadedProgressVisibility));
                iconVisible = ((loading) ? (0) : (loadedIconVisibility));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.icon.setVisibility(iconVisible);
            this.progressView.setVisibility(progressVisible);
            // The count is passed on unchanged, including -1 and 101.
            BindingAdapters.setProgress(this.progressView, progressCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The icon drawable comes from item.getImage(). A null value clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.icon, iconTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Replaces any listener left from a previously bound item; null removes it.
            this.actionLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.divider.setVisibility(viewGone1);
        }
  }
}
