/*
 * Renders each danmaku from an inflated item_danmu data-binding layout instead of plain text. The
 * library asks onCreateViewHolder for holders and then calls onBindViewHolder per danmaku.
 * onBindViewHolder reads the danmaku's DanmuItem tag to show or hide the avatar and set the
 * content text. releaseResource clears that tag when the library frees the danmaku.
 */
package com.zalrerex.cloudlive.core.common.danmuku;

import android.content.Context;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.databinding.ItemDanmuBinding;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.AndroidDisplayer;
import master.flame.danmaku.danmaku.model.android.ViewCacheStuffer;

/**
 * 弹幕渲染
 */
public class DanmuViewStuffer extends ViewCacheStuffer<DanmuViewStuffer.MyViewHolder> {
    private Context mContext;

    public DanmuViewStuffer(Context context) {
        // Keeps the application context, so the inflater used in onCreateViewHolder does not hold
        // on to an activity.
        mContext = context.getApplicationContext();
    }

    //弹幕准备
    @Override
    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
        // Timed-out danmaku are skipped, and nothing else is prepared for live ones either.
        if (danmaku.isTimeOut()) {
            return;  // 弹幕已经超时，不再处理

        }

    }

    //给ViewHolder设置数据
    @Override
    public void onBindViewHolder(int type, MyViewHolder holder, BaseDanmaku danmaku, AndroidDisplayer.DisplayerConfig displayerConfig, TextPaint textPaint) {
        Object tag = danmaku.tag;
        // A danmaku without a DanmuItem tag, such as one from the String overload of addDanmaku,
        // leaves the holder's views untouched.
        final DanmuItem danmuItem = tag == null ? null : (DanmuItem) tag;
        if (danmuItem == null) return;
        //设置头像显示与隐藏
        holder.mBinding.ivAvatar.setVisibility(danmuItem.getAvatar() == null ? View.GONE : View.VISIBLE);
        if (danmuItem.getAvatar() != null) {
            holder.mBinding.ivAvatar.setImageBitmap(danmuItem.getAvatar());
        }
        holder.mBinding.tvContent.setText(danmuItem.getContent());
    }

    //创建弹幕ViewHolder
    @Override
    public MyViewHolder onCreateViewHolder(int type) {
        // Inflated without a parent; the root becomes the cached view that the library measures
        // and draws.
        ItemDanmuBinding mBinding = (ItemDanmuBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_danmu, null, false);
        return new MyViewHolder(mBinding);
    }

    static class MyViewHolder extends ViewCacheStuffer.ViewHolder {
        ItemDanmuBinding mBinding;

        public MyViewHolder(ItemDanmuBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        // Clearing the tag drops this danmaku's reference to its DanmuItem and avatar bitmap.
        danmaku.setTag(null);
    }

}
