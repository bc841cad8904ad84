/*
 * Binds a layout holding a PDFView and a page TextView, with no variables or observables. The
 * constructor maps three views, hands the PDFView and TextView to PdfBindingBase and schedules one
 * bind, and executeBindings only clears the pending flag.
 */
package com.selvavio.chaozhi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltenor.xuezhi.R;

public class PdfPageBinding extends PdfBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // R.id.pdfView goes to slot 1 and R.id.tv_page to slot 2; with the root at slot 0, the
        // array size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.tv_page, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public PdfPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PdfPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are declared, so no updateRegistration slot exists for onFieldChange
        // to report.
        super(bindingComponent, root, 0
                , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
