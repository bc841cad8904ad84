/*
 * Popup window holding a notice bar above a vertical chat list. Callers push objects through
 * receiveEntity or receiveChatEntity: a NoticeEntity replaces the notice text and shows the bar,
 * and any other object is appended to the adapter, trimmed and scrolled into view. Tapping a
 * ChatEntity row opens a single reused PhotoDialog with an adjusted image URL.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.view.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.play.live.rtc.adapter.OTMChatAdapter;
import com.zalrerex.cloudlive.core.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.core.play.live.rtc.view.dialog.PhotoDialog;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.widget.recycleview.CommonItemDecoration;

/**
 * 连麦聊天窗口
 */
public class OtmChatPop extends PopupWindow {
    private Context mContext;
    private OTMChatAdapter mLiveRtcChatAdapter;
    //通知列表
    private final View mNoticeRL;
    private TextView mNoticeTV;
    //聊天列表
    private RecyclerView chatRV;

    //点击图片
    private PhotoDialog photoDialog;

    public OtmChatPop(Context context) {
        super(context);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_live_otm_chat, null);
        setContentView(contentView);
        this.mContext = context;

        chatRV = contentView.findViewById(R.id.chat_layout);
        mNoticeRL = contentView.findViewById(R.id.rl_notice);
        mNoticeTV = contentView.findViewById(R.id.tv_notice);

        setFocusable(true);         //设置PopupWindow可获得焦点
        setOutsideTouchable(true);  //设置PopupWindow外部可触摸

        // setAdapter must run before initEvent, because initEvent registers its click listener on
        // the adapter that setAdapter creates; reversed, that call would hit a null adapter.
        setAdapter();
        initEvent(contentView);
    }

    private void initEvent(View contentView) {
        contentView.findViewById(R.id.iv_notice_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the bar only until the next NoticeEntity arrives and shows it again.
                mNoticeRL.setVisibility(View.GONE);
            }
        });
        //监听RecyclerView的item点击事件
        mLiveRtcChatAdapter.setOnChildClickListener(new BaseDatabindingAdapter.OnChildClickListener<Object>() {
            @Override
            public void onClick(View view, Object result, int position) {
                // Only ChatEntity rows open the viewer; clicks on other item types are ignored.
                if (result instanceof ChatEntity) {
                    // The dialog is built on the first tap and reused for later taps.
                    if (photoDialog == null) {
                        photoDialog = new PhotoDialog(mContext);
                    }
                    // String.replace removes every "_s" in the URL, so "pic_s.png" becomes
                    // "pic.png".
                    String imgUrl = ((ChatEntity) result).getImgUrl().replace("_s", "");
                    photoDialog.setImageUrl(imgUrl);
                    photoDialog.show();
                }
            }
        });
    }

    private void setAdapter() {
        mLiveRtcChatAdapter = new OTMChatAdapter();
        chatRV.setLayoutManager(new LinearLayoutManager(mContext));
        chatRV.setAdapter(mLiveRtcChatAdapter);
        chatRV.addItemDecoration(new CommonItemDecoration(0, (int) DensityUtils.dip2px(mContext, 20)));
    }

    public void receiveChatEntity(Object object) {
        if (object instanceof NoticeEntity) {//通知
            mNoticeRL.setVisibility(View.VISIBLE);
            NoticeEntity notice = (NoticeEntity) object;
            mNoticeTV.setText(notice.getContent());
        } else {
            mLiveRtcChatAdapter.addData(object);
            // This check runs after the add: when the adapter reports 100 or more items, the first
            // entry of its data list, the oldest message, is dropped.
            if (mLiveRtcChatAdapter.getItemCount() >= 100) {
                mLiveRtcChatAdapter.getDataList().remove(0);
            }
            // A full refresh covers both the append and the possible removal at index 0.
            mLiveRtcChatAdapter.notifyDataSetChanged();
            // The count is at least one after the add, so this scrolls to the newest row.
            chatRV.scrollToPosition(mLiveRtcChatAdapter.getItemCount() - 1);
        }
    }

    public void receiveEntity(Object object) {
        if (object instanceof NoticeEntity) {//通知
            mNoticeRL.setVisibility(View.VISIBLE);
            NoticeEntity notice = (NoticeEntity) object;
            mNoticeTV.setText(notice.getContent());
        } else {
            // Notices are handled above, so this call only passes non-notice items to
            // receiveChatEntity.
            receiveChatEntity(object);
        }
    }
}
