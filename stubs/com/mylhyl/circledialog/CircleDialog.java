/* Stand-in for CircleDialog (com.mylhyl.circledialog, not served): the dialog builder. */
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TextParams;

public class CircleDialog {

    public static class Builder {
        boolean cancelOnTouchOutside = true;
        /**
         * The width is stored but never read, so the dialog keeps AlertDialog's own width.
         * CircleDialog instead sizes its dialog by this value as a fraction of the screen width.
         */
        float width;
        String title;
        String text;
        String positive;
        String negative;
        View.OnClickListener positiveListener;
        View.OnClickListener negativeListener;
        final TextParams textParams = new TextParams();
        final ButtonParams positiveParams = new ButtonParams();
        final ButtonParams negativeParams = new ButtonParams();

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            cancelOnTouchOutside = cancel;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder configText(ConfigText config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positive = text;
            positiveListener = listener;
            return this;
        }

        public Builder configPositive(ConfigButton config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negative = text;
            negativeListener = listener;
            return this;
        }

        public Builder configNegative(ConfigButton config) {
            config.onConfig(negativeParams);
            return this;
        }

        public BaseCircleDialog create() {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.builder = this;
            return dialog;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = create();
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }
}
