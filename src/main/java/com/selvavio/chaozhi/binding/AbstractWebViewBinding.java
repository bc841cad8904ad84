/*
 * Abstract data-binding base for a layout holding a com.tencent.smtt WebView. Only the component,
 * root and field count reach ViewDataBinding.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class AbstractWebViewBinding extends ViewDataBinding {

    protected AbstractWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , WebView webView
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
