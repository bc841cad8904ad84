/* Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): the display settings. */
package master.flame.danmaku.danmaku.model.android;

public class AndroidDisplayer {
    public static class DisplayerConfig {
    }
}
