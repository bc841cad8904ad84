/*
 * Abstract data binding base for a layout with a PDFView and a page TextView; it passes the
 * component, root and observable slot count to ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfBindingBase extends ViewDataBinding {

    protected PdfBindingBase(Object bindingComponent, View root, int localFieldCount
            , PDFView pdf
            , TextView tvPage
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
