/*
 * Drives a notice bar inside a LinearLayout. setRollEntity stores the entity, shows the bar and
 * sets its text. Tapping the text passes the entity's link to the registered listener, but only
 * when a listener exists and the link is non-empty. The close icon and release both hide the bar.
 */
package com.zalrerex.cloudlive.core.play.live.mix;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.sdk.module.RollEntity;

public class RollMarqueeHelper {

    private RollClickListener mRollClickListener;
    private RollEntity rollEntity;

    private View root;
    private TextView rollContentTV;
    private ImageView closeIV;

    /**
     * Looks up tv_roll_content and iv_close inside the given layout and wires their click
     * listeners; both views must exist there.
     */
    public RollMarqueeHelper(LinearLayout rootView) {
        this.root = rootView;

        rollContentTV = rootView.findViewById(R.id.tv_roll_content);
        closeIV = rootView.findViewById(R.id.iv_close);


        rollContentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRollClickListener != null && !TextUtils.isEmpty(rollEntity.getLink())) {
                    mRollClickListener.onTextClick(rollEntity.getLink());
                }
            }
        });

        closeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGone();
            }
        });
    }

    private void setGone() {
        if (root == null)
            return;
        root.setVisibility(View.GONE);
    }

    /**
     * 隐藏滚动通知
     */
    public void release() {
        setGone();
    }

    public void setRollClickListener(RollClickListener rollClickListener) {
        this.mRollClickListener = rollClickListener;
    }


    /**
     * 显示滚动通知内容
     *
     * @param rollEntity
     */
    public void setRollEntity(RollEntity rollEntity) {
        // A null entity is ignored, which keeps the previous entity, text and visibility.
        if (rollEntity == null) return;

        this.rollEntity = rollEntity;

        root.setVisibility(View.VISIBLE);
        rollContentTV.setText(rollEntity.getContent());
    }


    public interface RollClickListener {
        void onTextClick(String link);
    }
}
