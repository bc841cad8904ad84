/*
 * Binds an agreement layout that has no variables or observed fields. The constructor locates
 * three id-tagged views plus the root, hands them to the base class, and marks one dirty bit that
 * executeBindings merely clears.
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

public class AgreementBinding extends AbstractAgreementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slot indexes in the array that mapBindings fills. Slot 0 is the root layout,
        // so the three ids take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds.put(R.id.appProtocol, 1);
        sViewsWithIds.put(R.id.agreeNO, 2);
        sViewsWithIds.put(R.id.agree, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // Stateful
    private long mDirtyFlags = -1L;
    public AgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are passed because nothing here is registered for change
        // callbacks; slot 3 becomes agree, slot 2 agreeNO and slot 1 appProtocol.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (TextView) bindings[1]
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
