/*
 * Shows dialog_protocol for one product: its name, inputs for a name and an ID card, and three
 * buttons that report to the PrototcolListner. Agree passes the product id and both trimmed
 * inputs, read passes only the id, and not agree passes nothing. No button dismisses the dialog.
 */
package com.selvavio.chaozhi.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.beltenor.xuezhi.R;

/**
 * The real-name confirmation of a purchase's agreement: the name and ID card typed in go to the
 * listener on agree (it checks them); read opens the agreement; not agree tells the listener.
 */
public class ProtocolDialog extends Dialog {
    private PrototcolListner listener;
    /**
     * Stays 0 unless setProductId is called, and every callback that takes an id receives this
     * value.
     */
    private int productId;
    private String productName;

    public ProtocolDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        // Before onCreate the lookup finds no view, so only the field is kept and onCreate writes
        // it into the view. After onCreate the view is updated at once.
        TextView nameView = findViewById(R.id.productName);
        if (nameView != null) {
            nameView.setText(productName);
        }
    }

    public void setProtocolListener(PrototcolListner listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_protocol);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.productName)).setText(productName);
        findViewById(R.id.readProtocol).setOnClickListener(v -> {
            if (listener != null) listener.onProtocol(productId);
        });
        findViewById(R.id.notAgree).setOnClickListener(v -> {
            if (listener != null) listener.onNotAgree();
        });
        findViewById(R.id.agree).setOnClickListener(v -> {
            if (listener != null) {
                // Both inputs are read when agree is tapped and then trimmed, so blank input
                // reaches the listener as an empty string.
                listener.onReadAgree(productId, ((EditText) findViewById(R.id.name)).getText().toString().trim(),
                        ((EditText) findViewById(R.id.idcard)).getText().toString().trim());
            }
        });
    }

    public interface PrototcolListner {
        void onReadAgree(int productId, String name, String idcard);

        void onNotAgree();

        void onProtocol(int productId);
    }
}
