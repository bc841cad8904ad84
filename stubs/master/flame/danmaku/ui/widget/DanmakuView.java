/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): shows each danmaku's text on
 * its own line from its time until it times out, and keeps the clock while started.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private final List<BaseDanmaku> danmakus = new ArrayList<>();
    private final DanmakuTimer timer = new DanmakuTimer();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DrawHandler.Callback callback;
    private boolean prepared;
    private boolean paused = true;
    private long startedAt;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public long getCurrentTime() {
        timer.currMillisecond = paused ? timer.currMillisecond : SystemClock.uptimeMillis() - startedAt;
        return timer.currMillisecond;
    }

    @Override
    public void addDanmaku(BaseDanmaku danmaku) {
        synchronized (danmakus) {
            danmaku.timer = timer;
            danmakus.add(danmaku);
        }
        postInvalidate();
    }

    /** The danmaku on screen now. */
    public List<BaseDanmaku> getShownDanmakus() {
        List<BaseDanmaku> shown = new ArrayList<>();
        long now = getCurrentTime();
        synchronized (danmakus) {
            for (Iterator<BaseDanmaku> it = danmakus.iterator(); it.hasNext(); ) {
                BaseDanmaku danmaku = it.next();
                if (danmaku.isTimeOut()) it.remove();
                else if (danmaku.getTime() <= now) shown.add(danmaku);
            }
        }
        return shown;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = paint.getTextSize();
        // Each shown danmaku is drawn on its own still line, left at its padding, where the
        // library's view moves scrolling danmaku across the screen.
        for (BaseDanmaku danmaku : getShownDanmakus()) {
            if (danmaku.text == null) continue;
            paint.setColor(danmaku.textColor == 0 ? Color.WHITE : danmaku.textColor);
            canvas.drawText(danmaku.text.toString(), danmaku.padding, y, paint);
            y += paint.getTextSize() * 1.5f;
            if (callback != null) callback.danmakuShown(danmaku);
        }
    }

    @Override
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        // The recorded danmaku load at once on the calling thread here, where the library's view
        // prepares them on its own draw thread before it calls prepared.
        List<BaseDanmaku> recorded = parser.getDanmakus();
        if (recorded != null) {
            for (BaseDanmaku danmaku : recorded) addDanmaku(danmaku);
        }
        prepared = true;
        if (callback != null) post(callback::prepared);
    }

    /**
     * The flag is ignored here, where the library's view uses it to turn its drawing cache on or
     * off.
     */
    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    @Override
    public void start() {
        startedAt = SystemClock.uptimeMillis();
        paused = false;
        invalidate();
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void pause() {
        getCurrentTime();
        paused = true;
    }

    @Override
    public void resume() {
        startedAt = SystemClock.uptimeMillis() - timer.currMillisecond;
        paused = false;
        invalidate();
    }

    @Override
    public void release() {
        paused = true;
        prepared = false;
        synchronized (danmakus) {
            danmakus.clear();
        }
    }
}
