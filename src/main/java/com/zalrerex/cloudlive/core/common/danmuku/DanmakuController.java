/*
 * Wraps a DanmakuFlameMaster view so the rest of the app can add live danmaku and control
 * playback. initDanmakuView configures a DanmakuContext: bold stroked text, up to ten scrolling
 * lines, overlap prevention and a view-based cache stuffer. It then installs a parser and prepares
 * the view, which starts drawing once the prepared callback fires. Each message becomes a
 * right-to-left scrolling live danmaku timed 1200 ms after the view's current time. hide, show,
 * pause, resume and isShown forward to the view only while it is non-null, and release drops it.
 * initDanmakuView must run before either addDanmaku, because both dereference mDanmakuContext.
 */
package com.zalrerex.cloudlive.core.common.danmuku;

import android.content.Context;
import android.graphics.Color;

import com.zalrerex.common.interfaces.IOTask;
import com.zalrerex.common.utils.RxUtils;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * 弹幕控制
 */
public class DanmakuController {
    /**
     * Set by initDanmakuView and nulled by release; every method guards against null so calls
     * after release do nothing.
     */
    private IDanmakuView mDanmakuView;
    private BaseDanmakuParser mParser;
    private DanmakuContext mDanmakuContext;

    /**
     * Builds the danmaku on an IO thread via RxUtils, so the call returns before the item reaches
     * the view.
     */
    public void addDanmaku(DanmuItem danmuItem) {
        RxUtils.doOnIOThread(new IOTask<Object>() {
            @Override
            public void doOnIOThread() {
                Thread.currentThread().getName();
                // The danmaku is created outside the lock, but the null check and add happen
                // inside it. Because release() is synchronized on the same object, the view cannot
                // be released and nulled between the check and addDanmaku.
                BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
                synchronized (DanmakuController.this) {
                    if (danmaku == null || mDanmakuView == null) {
                        return;
                    }
                    danmaku.padding = 5;
                    danmaku.priority = 0;  // 1:可能会被各种过滤器过滤并隐藏
                    danmaku.isLive = true;
                    // Schedules the item 1200 ms after the view's current playback time, e.g. a
                    // current time of 50000 places it at 51200, so it enters just after now.
                    danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);
                    // No text is set here; the DanmuItem tag is what
                    // DanmuViewStuffer.onBindViewHolder reads to fill the avatar and content
                    // views.
                    danmaku.setTag(danmuItem);
                    mDanmakuView.addDanmaku(danmaku);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread without the lock and writes the text and colours onto the
     * danmaku itself instead of attaching a DanmuItem tag.
     */
    public void addDanmaku(String message) {
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || mDanmakuView == null) {
            return;
        }
        danmaku.text = message;
        danmaku.padding = 5;
        danmaku.priority = 0;  // 1:可能会被各种过滤器过滤并隐藏
        danmaku.isLive = true;
        danmaku.setTime(mDanmakuView.getCurrentTime() + 1200);
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = Color.WHITE;
        mDanmakuView.addDanmaku(danmaku);
    }

    /**
     * 隐藏弹幕
     */
    public void hide() {
        if (mDanmakuView != null) {
            mDanmakuView.hide();
        }
    }

    /**
     * 初始化弹幕控件
     *
     * @param iDanmakuView
     */
    public void initDanmakuView(Context context, IDanmakuView iDanmakuView) {
        this.mDanmakuView = iDanmakuView;
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Maps a danmaku type to its maximum number of lines; only scrolling danmaku are limited.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 10); // 滚动弹幕最大显示10行
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        // A map passed to preventOverlapping below; true for scrolling and top-fixed types keeps
        // those items from overlapping.
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);


        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext.setDanmakuBold(true);
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3F);
        // setCacheStuffer hands rendering to DanmuViewStuffer, which inflates a layout per
        // danmaku, so tagged items are drawn from views rather than plain text.
        mDanmakuContext.setDuplicateMergingEnabled(false)//是否允许合并重复弹幕
                .setScrollSpeedFactor(1.2f)//设置弹幕滚动速度系数,只对滚动弹幕有效
                .setScaleTextSize(1.2f)//设置弹幕样式的大小比例
                .setCacheStuffer(new DanmuViewStuffer(context), null)  // 设置弹幕样式，在子线程中处理绘制
                //设置弹幕的最大显示行数
                .setMaximumLines(maxLinesPair)
                //设置防弹幕重叠，null为允许重叠
                .preventOverlapping(overlappingEnablePair)
                .setDanmakuMargin(20)
        ;
        if (mDanmakuView != null) {
            //设置解析器
            mParser = new DefaultDanmakuParser();
            // Playback is started from prepared() rather than directly after prepare, so start
            // only runs once the view reports it is ready.
            mDanmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    //准备完成
                    mDanmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {
                    //更新当前时间戳，时间一直在变化，不做处理
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                    //有弹幕显示
                }

                @Override
                public void drawingFinished() {
                    //绘图完成
                }
            });
            // The callback is registered before prepare so the prepared() notification is not
            // missed.
            mDanmakuView.prepare(mParser, mDanmakuContext);
            mDanmakuView.enableDanmakuDrawingCache(true);
        }
    }

    /**
     * 是否显示弹幕
     *
     * @return boolean
     */
    public boolean isShown() {
        // Reports false once the view has been released or was never set.
        return mDanmakuView == null ? false : mDanmakuView.isShown();
    }

    /**
     * 暂停
     */
    public void pause() {
        // Pausing is skipped until the view has finished preparing.
        if (mDanmakuView != null && mDanmakuView.isPrepared()) {
            mDanmakuView.pause();
        }
    }

    /**
     * 释放资源
     */
    public synchronized void release() {
        // Synchronized with the IO-thread block in addDanmaku; after the view is nulled, pending
        // adds see null and return.
        if (mDanmakuView != null) {
            // dont forget release!
            mDanmakuView.release();
            mDanmakuView = null;
        }
    }

    /**
     * 恢复弹幕
     */
    public void resume() {
        // Resume only applies to a prepared view that is currently paused.
        if (mDanmakuView != null && mDanmakuView.isPrepared() && mDanmakuView.isPaused()) {
            mDanmakuView.resume();
        }
    }

    /**
     * 显示弹幕
     */
    public void show() {
        if (mDanmakuView != null) {
            mDanmakuView.show();
        }
    }
}
