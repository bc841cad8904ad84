/*
 * Binds a HomeRatingViewModel to a card made of two layouts, an icon and four text views. setItem
 * registers the model in observed slot 1. executeBindings reads five ObservableField<String>
 * values from the model and registers each in its own slot (0, 2, 3, 4 or 5), so a change to one
 * field sets a single dirty bit and refreshes only the view that shows it. The model's click
 * listener goes on layoutB, and the value read from getReviewCount is loaded into the icon as an
 * image URL.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.beltenor.xuezhi.R;

public class HomeLiveBindingImpl extends HomeLiveBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }
  // views
  private final LinearLayout layoutA;
  private final LinearLayout layoutB;
  private final TextView titleA;
  private final TextView titleB;
  private final TextView titleC;

  public HomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are six observed slots (0 to 5) and seven view slots: 0 layoutA, 1 layoutB, 2 icon, 3
    // titleA, 4 titleB, 5 title and 6 titleC.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // icon and title are final fields assigned by the HomeLiveBinding constructor, so their tags
    // can only be cleared after super returns.
    this.icon.setTag(null);
    this.layoutA = (LinearLayout) bindings[0];
    this.layoutA.setTag(null);
    this.layoutB = (LinearLayout) bindings[1];
    this.layoutB.setTag(null);
    this.titleA = (TextView) bindings[3];
    this.titleA.setTag(null);
    this.titleB = (TextView) bindings[4];
    this.titleB.setTag(null);
    this.titleC = (TextView) bindings[6];
    this.titleC.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x40 is set, and every mask below includes it, so a full invalidation rebinds
        // all six view properties.
        mDirtyFlags = 0x40L;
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
    if (10 == variableId) {
      setItem((com.selvavio.chaozhi.module.home.viewmodel.HomeRatingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(com.selvavio.chaozhi.module.home.viewmodel.HomeRatingViewModel Item) {
    // The model occupies slot 1, so its whole-object notices reach onChangeItem and set bit 0x2.
    // Like a full invalidation, that bit is part of each mask.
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
        // Slot numbers match the updateRegistration calls: 0 reviewer, 1 model, 2 label, 3 score,
        // 4 review count and 5 comment.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((com.selvavio.chaozhi.module.home.viewmodel.HomeRatingViewModel) object, fieldId);
            case 2 :
                return onChangeDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Each handler below reacts only to fieldId 0. It sets its own bit (0x1 here, up to 0x20
        // for slot 5) and returns true so that a rebind is scheduled; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.selvavio.chaozhi.module.home.viewmodel.HomeRatingViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDate(androidx.databinding.ObservableField<java.lang.String> Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgUrl(androidx.databinding.ObservableField<java.lang.String> ImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableField<java.lang.String> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock, so a field change that lands while views are being set
      // marks new bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.selvavio.chaozhi.module.home.viewmodel.HomeRatingViewModel item = mItem;
    java.lang.String titleGet = null;
    java.lang.String dateGet = null;
    android.view.View.OnClickListener itemJumpAndroidViewViewOnClickListener = null;
    java.lang.String labelGet = null;
    java.lang.String imgUrlGet = null;
    java.lang.String itemCountGet = null;

    // 0x7f covers all seven bits; when no bit is set there is nothing to read, and every later
    // check fails too.
    if ((dirtyFlags & 0x7fL) != 0) {



        // Each block tests its own slot's bit plus 0x2 (model) and 0x40 (full invalidation). For
        // example, 0x43 = 0x40|0x2|0x1 for the reviewer field shown in title.
        if ((dirtyFlags & 0x43L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
                if (item != null) {
                    // read item.getReviewer()
                    itemTitle = item.getReviewer();
                }
                // Passing null when the model is null unregisters the slot, so a replaced model's
                // old field stops driving this binding.
                updateRegistration(0, itemTitle);


                if (itemTitle != null) {
                    // read item.getReviewer().get()
                    titleGet = itemTitle.get();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemDate = null;
                if (item != null) {
                    // read item.getLabel()
                    itemDate = item.getLabel();
                }
                updateRegistration(2, itemDate);


                if (itemDate != null) {
                    // read item.getLabel().get()
                    dateGet = itemDate.get();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {


                if (item != null) {
                    // read item.getClickListener()
                    itemJumpAndroidViewViewOnClickListener = item.getClickListener();
                }
        }
        // Worked case: a score change sets only 0x8. 0x8 & 0x4a is nonzero while the other masks
        // (0x43, 0x46, 0x42, 0x52, 0x62) give zero, so only titleC is updated.
        if ((dirtyFlags & 0x4aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemLabel = null;
                if (item != null) {
                    // read item.getScore()
                    itemLabel = item.getScore();
                }
                updateRegistration(3, itemLabel);


                if (itemLabel != null) {
                    // read item.getScore().get()
                    labelGet = itemLabel.get();
                }
        }
        // The review-count value read here is what loadImage later receives as the icon's URL.
        if ((dirtyFlags & 0x52L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemImgUrl = null;
                if (item != null) {
                    // read item.getReviewCount()
                    itemImgUrl = item.getReviewCount();
                }
                updateRegistration(4, itemImgUrl);


                if (itemImgUrl != null) {
                    // read item.getReviewCount().get()
                    imgUrlGet = itemImgUrl.get();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemCount = null;
                if (item != null) {
                    // read item.getComment()
                    itemCount = item.getComment();
                }
                updateRegistration(5, itemCount);


                if (itemCount != null) {
                    // read item.getComment().get()
                    itemCountGet = itemCount.get();
                }
        }
    }
    if ((dirtyFlags & 0x52L) != 0) {

        // img_learn_live is resolved on each image pass and handed to loadImage along with the
        // URL, which is null when the model or its field is null.
        com.draroro.frame.statusbar.GlideImageLoader.loadImage(this.icon, imgUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.img_learn_live), null, null, null);
    }
    if ((dirtyFlags & 0x42L) != 0) {

        // Runs on a model change or a full invalidation; a null model sets a null listener.
        this.layoutB.setOnClickListener(itemJumpAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x46L) != 0) {

        // The text calls are ordered by view, not by slot: titleA shows the label, titleB the
        // comment, titleC the score and title the reviewer.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleA, dateGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleB, itemCountGet);
    }
    if ((dirtyFlags & 0x4aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleC, labelGet);
    }
    if ((dirtyFlags & 0x43L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): item
        flag 2 (0x4L): date
        flag 3 (0x8L): label
        flag 4 (0x10L): imgUrl
        flag 5 (0x20L): count
        flag 6 (0x40L): null
    flag mapping end*/
}
