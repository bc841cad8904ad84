/*
 * Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): one danmaku, shown from its
 * time for its duration.
 */
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;

    public final int type;
    public CharSequence text;
    public int textColor;
    public int textShadowColor;
    public int padding;
    public byte priority;
    public boolean isLive;
    public Object tag;
    /**
     * A plain millisecond count here, where the library's BaseDanmaku holds a Duration object.
     */
    public long duration = 3800;
    public DanmakuTimer timer;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isTimeOut() {
        return timer != null && timer.currMillisecond > time + duration;
    }
}
