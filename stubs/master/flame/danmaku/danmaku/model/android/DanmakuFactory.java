/* Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): makes danmaku by type. */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type) {
        return type == BaseDanmaku.TYPE_SCROLL_RL || type == BaseDanmaku.TYPE_FIX_TOP ? new BaseDanmaku(type) : null;
    }
}
