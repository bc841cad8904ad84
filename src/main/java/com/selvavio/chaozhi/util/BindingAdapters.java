/*
 * Passes an integer progress value to a CompletedView through its setProgress method.
 */
package com.selvavio.chaozhi.util;

import com.selvavio.chaozhi.widget.CompletedView;

public final class BindingAdapters {
   public static final void setProgress(CompletedView view, int progress) {
      view.setProgress(progress);
   }
}
