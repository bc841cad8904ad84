/*
 * Binds a DualLineItemViewModel to a data library list row: the title and subtitle texts, two
 * click listeners, and the visibility of a divider view. Setting the item, or a change in any
 * observed field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose masks match. Each observable
 * read during binding is re-registered at a fixed slot (0 title, 1 item, 2 subtitle, 3 the boolean
 * from getSelected), so onFieldChange can map a change notification back to its bit.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvavio.chaozhi.module.datalibrary.viewmodel.DualLineItemViewModel;
import com.beltenor.xuezhi.R;

public class DataLibraryItemBindingImpl extends DataLibraryBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon is found by view id, at slot 6 of the bindings array; the other slots are
     * located through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_datalibrary_icon, 6);
    }
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView2;
    private final View mboundView5;

    /**
     * Collects the layout's 7 views into an array indexed by slot and passes it to the private
     * constructor.
     */
    public DataLibraryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 4, 6 and 3 become the action button, icon and title in the base class, which observes
     * 4 fields. The tagged views have their tags cleared, while slot 6 came from an id and is left
     * as is. invalidateAll at the end schedules the first full bind.
     */
    private DataLibraryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (Button) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask checked in executeBindings (0x1f, 0x13, 0x12,
                // 0x16, 0x1a), so the next pass refreshes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id changes nothing and returns false, so the
        // caller knows the value was not applied.
        if (10 == variableId) {
            setItem((DualLineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(DualLineItemViewModel Item) {
        // Registering at slot 1 moves the change listener from the previous item to this one, so a
        // later whole-object change on it sets bit 0x2 through onItemChanged.
        updateRegistration(1, Item);
        this.presenter = Item;
        synchronized(this) {
            // Bit 0x2 is in every mask, so the next bind rereads the title, subtitle, listeners
            // and divider state from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration. Each handler reacts only to fieldId
        // 0, and only a true result leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemChanged((DualLineItemViewModel) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onDividerVisibilityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(DualLineItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerVisibilityChanged(ObservableBoolean DividerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once into a local, so the whole pass works on a single object.
        DualLineItemViewModel item = presenter;
        String itemTitleGet = null;
        View.OnClickListener itemFirstClickListener = null;
        String itemSubtitleGet = null;
        int dividerVisibilityViewVISIBLEViewGONE = 0;
        View.OnClickListener itemSecondClickListener = null;

        // 0x1f is the union of all masks below; with no bit set, every read is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is the title bit 0x1, the item bit 0x2 and the full-refresh bit 0x10. For
            // example, a title edit sets only 0x1, so this block and the title setText run while
            // the subtitle, listener and divider blocks are skipped.
            if ((dirtyFlags & 0x13L) != 0) {
                ObservableField<String> itemTitle = null;
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
                // Re-registering here keeps slot 0 on the current item's title field after the
                // item has been swapped.
                updateRegistration(0, itemTitle);

                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            // The listeners are plain values, not observables, so they are refreshed only on an
            // item change or a full refresh. With a null item both stay null and the views'
            // listeners are cleared.
            if ((dirtyFlags & 0x12L) != 0 && item != null) {
                // read item.firstClickListener
                itemFirstClickListener = item.getFirstClickListener();
                // read item.secondClickListener
                itemSecondClickListener = item.getSecondClickListener();
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<String> itemSubtitle = null;
                if (item != null) {
                    // read item.subtitle
                    itemSubtitle = item.getSubtitle();
                }
                updateRegistration(2, itemSubtitle);

                if (itemSubtitle != null) {
                    // read item.subtitle.get()
                    itemSubtitleGet = itemSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // The divider state is read from getSelected() and is registered at slot 3.
                ObservableBoolean itemDividerVisibility = null;
                if (item != null) {
                    // read item.dividerVisibility
                    itemDividerVisibility = item.getSelected();
                }
                updateRegistration(3, itemDividerVisibility);

                // A null item or a null observable leaves this false, so the divider is GONE; only
                // a true value makes it VISIBLE.
                boolean itemDividerVisibilityGet = false;
                if (itemDividerVisibility != null) {
                    // read item.dividerVisibility.get()
                    itemDividerVisibilityGet = itemDividerVisibility.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (itemDividerVisibilityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read item.dividerVisibility.get() ? View.VISIBLE : View.GONE
                dividerVisibilityViewVISIBLEViewGONE = ((itemDividerVisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // actionButton gets the first listener and the row layout in slot 1 gets the second.
            this.actionButton.setOnClickListener(itemFirstClickListener);
            this.mboundView1.setOnClickListener(itemSecondClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The title is set to null when the item or its title field is missing.
            TextViewBindingAdapter.setText(this.titleText, itemTitleGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(dividerVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): item.subtitle
        flag 3 (0x8L): item.dividerVisibility
        flag 4 (0x10L): null
        flag 5 (0x20L): item.dividerVisibility.get() ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): item.dividerVisibility.get() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
