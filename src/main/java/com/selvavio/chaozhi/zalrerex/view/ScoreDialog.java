/*
 * Shows a bottom-anchored dialog that cannot be cancelled, where the user picks a star rating and
 * ticks tags, then passes both to a commit listener. The map given through setMetas decides, for
 * each whole-star rating, the description text and the tag list shown in a two-column grid. Ticked
 * tags are kept in one shared list: the grid's checkboxes add to and remove from it, and
 * switchContent empties it whenever the rating changes. setMetas and setListener should be called
 * before the dialog is first shown, because onCreate immediately renders rating 5 from the map.
 */
package com.selvavio.chaozhi.zalrerex.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.selvavio.chaozhi.zalrerex.R;
import com.selvavio.chaozhi.zalrerex.databinding.ItemEvaluateBinding;
import com.selvavio.chaozhi.zalrerex.entity.Meta;
import com.draroro.base.BaseAdapter;
import com.draroro.base.BaseBindingViewHolder;
import com.draroro.base.BaseXmlModel;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ScoreDialog extends Dialog {

    private StarRatingBar ratingBar;
    private TextView des;
    private RecyclerView recyclerView;

    /**
     * Keys are whole-star ratings written as strings, such as "5". The map starts empty, so no
     * description or tags appear until setMetas supplies entries.
     */
    private Map<String, Meta> metas = new HashMap<>();
    private ScoreDialog.onCommitListener listener;

    /**
     * Holds the text of each tag currently ticked. This same list object is handed to the listener
     * on commit.
     */
    private ArrayList<String> contents = new ArrayList<>();


    /**
     * Each constructor applies R.style.ScoreDialog as the dialog theme.
     */
    public ScoreDialog(Context context) {
        super(context, R.style.ScoreDialog);
    }

    public ScoreDialog(Context context, int themeResId) {
        super(context, R.style.ScoreDialog);
    }

    protected ScoreDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, R.style.ScoreDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_score);
        // The back key and taps outside the dialog cannot close it, so only the close button
        // dismisses it.
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScoreDialog.this.dismiss();
            }
        });
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    // The float rating is truncated to an int, so 4.5 becomes 4. The dialog stays
                    // open after this call, so the listener must dismiss it if that is wanted.
                    listener.onCommit((int) ratingBar.getRating(), contents);
                }
            }
        });
        des = findViewById(R.id.des);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        recyclerView.setAdapter(new BaseAdapter() {
            @NonNull
            @Override
            public BaseBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseBindingViewHolder(DataBindingUtil.inflate(LayoutInflater.from(ScoreDialog.this.getContext()), R.layout.item_evaluate, parent, false)) {

                    @Override
                    public void bindViewHolder(@Nullable Object data, int position) {
                        if(data instanceof String){
                            // The old listener is detached before setChecked so that a recycled
                            // row's previous listener cannot add or remove tags while the row is
                            // rebound. The checked state is then restored from contents.
                            final String content = data.toString();
                            ((ItemEvaluateBinding) getBinding()).checkbox.setText(content);
                            ((ItemEvaluateBinding) getBinding()).checkbox.setOnCheckedChangeListener(null);
                            ((ItemEvaluateBinding) getBinding()).checkbox.setChecked(ScoreDialog.this.contents.contains(content));
                            ((ItemEvaluateBinding) getBinding()).checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                    // Ticking a box adds its text, and unticking it removes the
                                    // first matching entry.
                                    if(b){
                                        ScoreDialog.this.contents.add(content);
                                    }
                                    else{
                                        ScoreDialog.this.contents.remove(content);
                                    }
                                }
                            });
                        }
                    }

                    @NotNull
                    @Override
                    public BaseXmlModel initXmlModel(@Nullable Object data, int position) {
                        return null;
                    }
                };
            }
        });
        ratingBar = findViewById(R.id.rating_bar);
        // Each tap reads the rating again and rebuilds the description and tags, which also drops
        // any tags already ticked.
        ratingBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("rating:"+ratingBar.getRating());
                switchContent((int) ratingBar.getRating());
            }
        });
        // The dialog starts at five stars, so the first content shown matches the stars displayed.
        ratingBar.setRating(5);
        switchContent(5);
    }

    private void switchContent(int rating){
        // Clearing the list first means tags ticked under the previous rating are never submitted
        // with the new one.
        contents.clear();
         // A rating of 3 looks up the key "3".
         Meta meta = metas.get(String.valueOf(rating));
         if(meta == null){
             // The views are emptied first, so they stay empty when neither this rating's entry
             // nor the fallback entry exists.
             des.setText("");
             ((BaseAdapter)recyclerView.getAdapter()).setData(new ArrayList<>());
             // fall back to the entry for rating "1" when the rating has none
             meta = metas.get("1");
             if(meta != null){
                 des.setText(meta.getTitle());
                 ((BaseAdapter)recyclerView.getAdapter()).setData(meta.getTags());
             }
         }
         else{
             des.setText(meta.getTitle());
             ((BaseAdapter)recyclerView.getAdapter()).setData(meta.getTags());
         }
    }

    /**
     * Only replaces the map reference and does not refresh the views. The new entries appear at
     * the next rating change, or in onCreate if the dialog has not been shown yet.
     */
    public ScoreDialog setMetas(Map<String, Meta> metas) {
        this.metas = metas;
        return this;
    }

    public ScoreDialog setListener(ScoreDialog.onCommitListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Receives the truncated rating and the live list of ticked tag texts.
     */
    public interface onCommitListener {
        void onCommit(int rating, ArrayList<String> contents);
    }
}
