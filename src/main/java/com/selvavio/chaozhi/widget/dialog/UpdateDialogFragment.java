/*
 * Shows dialog_update for a new version, using the version, note, grade and url that getInstance
 * stores in the arguments. Update now posts an UpdateEvent carrying the url on the default
 * EventBus. Grade 3 hides the later button, blocks back and outside touches, and keeps the dialog
 * open after posting. Any other grade allows closing and dismisses after posting.
 */
package com.selvavio.chaozhi.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.selvavio.chaozhi.event.UpdateEvent;
import com.beltenor.xuezhi.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Offers a new version: its note, and update now, which posts UpdateEvent(url) for the home
 * screen to download or open the market. Grade 3 is a forced update: the dialog cannot be closed
 * without updating.
 */
public class UpdateDialogFragment extends DialogFragment {
    private static final String VERSION = "version";
    private static final String NOTE = "note";
    private static final String GRADE = "grade";
    private static final String URL = "url";

    /**
     * Values go into the arguments Bundle, and onViewCreated reads them with requireArguments,
     * which throws if the fragment was built without arguments.
     */
    public static UpdateDialogFragment getInstance(String version, String note, int grade, String url) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        Bundle args = new Bundle();
        args.putString(VERSION, version);
        args.putString(NOTE, note);
        args.putInt(GRADE, grade);
        args.putString(URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is not shown as a dialog. Otherwise the dialog's
        // window drops its title and gets a transparent background.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return inflater.inflate(R.layout.dialog_update, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // A missing grade reads as 0, so only an explicit 3 forces the update. For example, grade
        // 2 gives forced false, cancelable true and a visible later button.
        boolean forced = args.getInt(GRADE) == 3;
        setCancelable(!forced);
        ((TextView) view.findViewById(R.id.title)).setText(getString(R.string.update_title, args.getString(VERSION)));
        ((TextView) view.findViewById(R.id.note)).setText(args.getString(NOTE));
        View later = view.findViewById(R.id.cancel);
        later.setVisibility(forced ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.confirm).setOnClickListener(v -> {
            EventBus.getDefault().post(new UpdateEvent(args.getString(URL)));
            if (!forced) {
                dismiss();
            }
        });
    }
}
