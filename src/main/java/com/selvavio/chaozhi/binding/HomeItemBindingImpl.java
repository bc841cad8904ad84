/*
 * Binds a HomeEmptyViewModel to a row made of a root layout, an icon and a title. setItem stores
 * the model and registers it in observed slot 1. executeBindings then reads the model's title
 * field as the icon image URL, its message field as the title text and its click listener for the
 * root, and registers the two ObservableFields in slots 0 and 2. Field changes arrive through
 * onFieldChange, set one dirty bit and schedule a rebind, and those bits decide which views
 * executeBindings touches.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltenor.xuezhi.R;

public class HomeItemBindingImpl extends HomeItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout rootLayout;
  private final ImageView icon;
  private final TextView title;

  public HomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observed slots are reserved: 0 for the image-URL field, 1 for the model and 2 for the
    // message field.
    super(bindingComponent, root, 3
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.title = (TextView) bindings[2];
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit 0x8, which falls inside every mask in
        // executeBindings, so the next pass rebinds the listener, the image and the text.
        mDirtyFlags = 0x8L;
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
    // Only variable id 10 is accepted; any other id returns false and leaves the binding
    // unchanged.
    if (10 == variableId) {
      setItem((com.selvavio.chaozhi.module.home.viewmodel.HomeEmptyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.selvavio.chaozhi.module.home.viewmodel.HomeEmptyViewModel Item) {
    // Registering slot 1 moves the listener to the new model, so a whole-model change notice from
    // it reaches onChangeItem.
    updateRegistration(1, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((com.selvavio.chaozhi.module.home.viewmodel.HomeEmptyViewModel) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconUrl(androidx.databinding.ObservableField<java.lang.String> IconUrl, int fieldId) {
        // Only fieldId 0 marks the URL dirty; a notice with any other id returns false and
        // schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.selvavio.chaozhi.module.home.viewmodel.HomeEmptyViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock before any model is read. A change that
      // arrives during this pass therefore sets fresh bits for the next pass instead of being
      // wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> iconUrlImgUrl = null;
    com.selvavio.chaozhi.module.home.viewmodel.HomeEmptyViewModel item = mItem;
    java.lang.String titleGet = null;
    android.view.View.OnClickListener itemJumpAndroidViewViewOnClickListener = null;
    java.lang.String item1Title = null;
    androidx.databinding.ObservableField<java.lang.String> titleGetTitle = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // Mask 0xb covers the image URL, the model and full invalidation. For example, a URL-only
        // change (0x1) passes here but fails 0xa and 0xe, so only the icon reloads.
        if ((dirtyFlags & 0xbL) != 0) {
                if (item != null) {
                    // read item.getTitle()
                    iconUrlImgUrl = item.getTitle();
                }
                // Called even when the field is null, which drops any listener left on a previous
                // model's field.
                updateRegistration(0, iconUrlImgUrl);


                if (iconUrlImgUrl != null) {
                    // read item.getTitle().get()
                    item1Title = iconUrlImgUrl.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                if (item != null) {
                    // read item.getClickListener()
                    itemJumpAndroidViewViewOnClickListener = item.getClickListener();
                }
        }
        // Mask 0xe covers the message, the model and full invalidation. A null model leaves
        // titleGet null, and that null is what gets set on the title.
        if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.getMessage()
                    titleGetTitle = item.getMessage();
                }
                updateRegistration(2, titleGetTitle);


                if (titleGetTitle != null) {
                    // read item.getMessage().get()
                    titleGet = titleGetTitle.get();
                }
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.rootLayout.setOnClickListener(itemJumpAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // The default_square_img drawable is looked up on every image pass and passed alongside
        // the URL, which is null when the model or its field is null.
        com.draroro.frame.statusbar.GlideImageLoader.loadImage(this.icon, item1Title, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_square_img), null, null, null);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): imgUrl
        flag 1 (0x2L): item
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
