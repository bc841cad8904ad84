/*
 * Lists live classes in a RecyclerView inside dialog_live_tip, with one item_live_tip row per
 * TodayLiveBean showing its live_st and live_name. The adapter is built with the dialog and
 * attached in onCreate. update replaces the dialog's own list and redraws, so it can be called
 * before or after the dialog is shown. Close dismisses the dialog.
 */
package com.selvavio.chaozhi.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvavio.chaozhi.api.bean.TodayLiveBean;
import com.beltenor.xuezhi.R;

import java.util.ArrayList;

/**
 * Today's live classes of the signed-in user: a row (item_live_tip) per live with its start time
 * and name.
 */
public class LiveTipDialog extends Dialog {
    private final ArrayList<TodayLiveBean> lives = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The holder is an empty subclass with no fields, so each bind looks its views up in
            // itemView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_live_tip, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Texts are set straight from the bean, and a null live_st or live_name shows as empty
            // text.
            TodayLiveBean live = lives.get(position);
            ((TextView) holder.itemView.findViewById(R.id.time)).setText(live.live_st);
            ((TextView) holder.itemView.findViewById(R.id.name)).setText(live.live_name);
        }

        @Override
        public int getItemCount() {
            return lives.size();
        }
    };

    public LiveTipDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_live_tip);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
    }

    public void update(ArrayList<TodayLiveBean> list) {
        // Entries are copied into the dialog's own list, so later changes to the caller's list
        // appear only after another update call. A null argument empties the list.
        lives.clear();
        if (list != null) {
            lives.addAll(list);
        }
        // Every row is redrawn, since the whole list may have changed.
        adapter.notifyDataSetChanged();
    }
}
