/*
 * Stand-in for the Banner 1.4 library (com.youth.banner), which no registry serves at that
 * version: the page animations a banner can be given by class.
 */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
