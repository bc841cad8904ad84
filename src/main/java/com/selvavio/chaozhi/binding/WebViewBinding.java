/*
 * Abstract data-binding base for a screen with a title TextView, a title-bar FrameLayout and a
 * WebView, the last exposed as the public final webView field.
 */
package com.selvavio.chaozhi.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.WebView;

public abstract class WebViewBinding extends ViewDataBinding {

    public final WebView webView;


    protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title, FrameLayout titleBar, WebView webView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
  }
}
