package com.selvavio.chaozhi.api.response;

import java.util.Map;
import com.selvavio.chaozhi.api.bean.Meta;

/**
 * Whether the lesson is rated yet, and the rating dialog content per star count ("1" to "5").
 */
public class EvaluateResponse {
    private int is_review;
    private Map<String, Meta> meta;

    public int getIs_review() {
        return is_review;
    }

    public void setIs_review(int is_review) {
        this.is_review = is_review;
    }

    public Map<String, Meta> getMeta() {
        return meta;
    }

    public void setMeta(Map<String, Meta> meta) {
        this.meta = meta;
    }
}
