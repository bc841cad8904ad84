/*
 * Shows a bottom-anchored rating dialog in which a star bar picks a score. That score selects a
 * Meta from a map keyed by the score as text, and the Meta's title and tag list fill a description
 * line and a two-column grid of checkboxes. Checking a box adds its label to a shared list and
 * unchecking removes it. The commit button passes the whole-number rating and that list to a
 * listener. Metas should be set before the dialog is first shown, because onCreate immediately
 * loads the entry for rating 5.
 */
package com.zalrerex.cloudlive.core.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.chaozhi.api.bean.Meta;
import com.draroro.base.BaseAdapter;
import com.draroro.base.BaseViewHolder;
import com.draroro.base.BindingItem;
import com.orhanobut.logger.Logger;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.common.view.StarRatingBar;
import com.zalrerex.cloudlive.core.databinding.ItemEvaluateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScoreDialog extends Dialog {
    private StarRatingBar ratingBar;
    private TextView des;
    private RecyclerView recyclerView;
    private onCommitListener listener;
    /**
     * Labels of the currently checked boxes, cleared whenever the rating switches and handed to
     * the listener as this same list object.
     */
    private ArrayList<String> contents = new ArrayList<>();
    /**
     * Keyed by the rating written as a decimal string, such as "5", and replaced wholesale by
     * setMetas.
     */
    private Map<String, Meta> metas = new HashMap<>();

    public ScoreDialog(Context context) {
        super(context, R.style.ScoreDialog);
    }

    public ScoreDialog(Context context, int themeResId) {
        super(context, R.style.ScoreDialog);
    }

    protected ScoreDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.ScoreDialog);
    }

    /**
     * For example, if rating 3 has no "3" entry, the text and grid are first emptied and then
     * entry "1" is tried; if "1" exists, its title and tags are shown instead, otherwise the
     * dialog stays blank.
     */
    private void switchContent(int rating) {
        contents.clear();
        Meta meta = metas.get(String.valueOf(rating));
        if (null == meta) {
            des.setText("");
            ((BaseAdapter) recyclerView.getAdapter()).setData(new ArrayList<>());
            meta = metas.get("1");
            if (null == meta) {
                return;
            }
        }
        des.setText(meta.getTitle());
        ((BaseAdapter) recyclerView.getAdapter()).setData(meta.getTag());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_score);
        // The back key and touches outside the window cannot close the dialog, so the close button
        // is the only way out.
        setCancelable(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);

        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // The cast truncates the rating, so 4.5 stars are reported as 4.
                    listener.onCommit((int) ratingBar.getRating(), contents);
                }
            }
        });

        des = findViewById(R.id.des);
        recyclerView = findViewById(R.id.recyclerView);
        // Tags are laid out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new BaseAdapter() {

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(ScoreDialog.this.getContext()), R.layout.item_evaluate, parent, false)) {

                    @Override
                    public BindingItem initXmlModel(Object item, int viewType) {
                        return null;
                    }

                    @Override
                    public void bindViewHolder(Object item, int position) {
                        // Items that are not Strings are bound without any change to the view.
                        if (item instanceof String) {
                            String content = item.toString();
                            ((ItemEvaluateBinding) getBinding()).checkbox.setChecked(false);
                            ((ItemEvaluateBinding) getBinding()).checkbox.setText(content);
                            ((ItemEvaluateBinding) getBinding()).checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // This writes straight into the dialog's contents field, and
                                    // remove drops only the first equal label, so duplicate tag
                                    // texts share one entry.
                                    ArrayList<String> list = contents;
                                    if (isChecked) {
                                        list.add(content);
                                    } else {
                                        list.remove(content);
                                    }
                                }
                            });
                        }
                    }
                };
            }
        });

        ratingBar = findViewById(R.id.rating_bar);
        // The grid is refreshed when the bar is clicked, not on every rating change, and the
        // truncated star count picks the Meta.
        ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("rating:" + ratingBar.getRating());
                switchContent((int) ratingBar.getRating());
            }
        });
        // Starting at five stars loads the matching Meta at once, so the grid is filled before the
        // first click.
        ratingBar.setRating(5);
        switchContent(5);
    }

    /**
     * Returns the dialog so calls can be chained.
     */
    public ScoreDialog setListener(onCommitListener listener) {
        this.listener = listener;
        return ScoreDialog.this;
    }

    /**
     * Changing metas after the dialog is created does not refresh the grid until the rating bar is
     * next clicked.
     */
    public ScoreDialog setMetas(Map<String, Meta> metas) {
        this.metas = metas;
        return ScoreDialog.this;
    }

    /**
     * Receives the truncated star count and the labels that are checked when commit is pressed.
     */
    public interface onCommitListener {
        void onCommit(int grade, ArrayList<String> contents);
    }
}
