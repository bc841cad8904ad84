/*
 * Abstract data binding base whose constructor takes a title TextView, a title bar FrameLayout and
 * a WebView after the three ViewDataBinding arguments.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebBindingBase extends ViewDataBinding {

    protected WebBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView title
            , FrameLayout titleBar
            , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
