/* Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a view that shows danmaku. */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Only part of the library's IDanmakuView, which also declares seekTo and removeAllDanmakus.
 */
public interface IDanmakuView {
    long getCurrentTime();

    void addDanmaku(BaseDanmaku danmaku);

    void hide();

    void show();

    boolean isShown();

    void setCallback(DrawHandler.Callback callback);

    void prepare(BaseDanmakuParser parser, DanmakuContext context);

    void enableDanmakuDrawingCache(boolean enable);

    void start();

    boolean isPrepared();

    boolean isPaused();

    void pause();

    void resume();

    void release();
}
