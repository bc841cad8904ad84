/*
 * Data binding for the agreement dialog layout, which has no bound variables and no observables.
 * It maps four views into slots by id and passes them to the dialog base class, and afterwards it
 * only tracks whether a binding pass is still pending. Construction maps the views, clears the
 * root tag and calls invalidateAll. That sets the single dirty bit, which executeBindings later
 * clears.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.xuezhi.R;

public class AgreementDialogBinding extends AbstractDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table from view id to binding slot. It is filled in the static block when the class loads,
     * so it is ready before any constructor passes it to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The layout has no variables, so nothing is stored; the method still returns true for
     * whatever id it is given.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Five slots are mapped: the root in slot 0 plus the four ids listed in sViewsWithIds.
     */
    public AgreementDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AgreementDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The dialog views come from the slots fixed in sViewsWithIds: titleDes 1, third 2, apply
        // 3, cancel 4. Slot 0 is the root layout.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag left on the root layout now that it has been mapped into slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses, and it stands for the one pending
                // pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the first executeBindings the field still holds its all-ones starting value,
            // so this reports true even before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observables are registered (the local field count is 0), so every change is reported as
     * unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the dirty bits, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleDes, 1);
        sViewsWithIds.put(R.id.third, 2);
        sViewsWithIds.put(R.id.apply, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }
}
