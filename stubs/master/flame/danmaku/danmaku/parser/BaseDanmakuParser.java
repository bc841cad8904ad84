/* Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): loads recorded danmaku. */
package master.flame.danmaku.danmaku.parser;

import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseDanmakuParser {
    /** The danmaku known before the view starts; live danmaku are added later. */
    protected abstract List<BaseDanmaku> parse();

    public List<BaseDanmaku> getDanmakus() {
        return parse();
    }
}
