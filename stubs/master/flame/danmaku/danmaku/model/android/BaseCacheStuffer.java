/* Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): draws a danmaku's look. */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    public abstract static class Proxy {
        public abstract void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        public abstract void releaseResource(BaseDanmaku danmaku);
    }

    public void prepare(BaseDanmaku danmaku, boolean fromWorkerThread) {
    }

    public void releaseResource(BaseDanmaku danmaku) {
    }
}
