package com.zalrerex.cloudlive.core.common.danmuku;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * A live class has no recorded danmaku: every one is added as it arrives.
 */
public class DefaultDanmakuParser extends BaseDanmakuParser {
    @Override
    protected List<BaseDanmaku> parse() {
        return new ArrayList<>();
    }
}
