/*
 * Serializable holder for an evaluation: a success flag with error text, Meta entries keyed by
 * string, a star count, product and video ids, and tags.
 */
package com.zalrerex.cloudlive.core.common.entity;

import com.selvavio.chaozhi.api.bean.Meta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class EvaluateEntity implements Serializable {

    public boolean success;

    public String error;

    public Map<String, Meta> info;

    public int star;
    public int productId;
    //视频id
    public int videoId;
    public ArrayList<String> tags;
}
