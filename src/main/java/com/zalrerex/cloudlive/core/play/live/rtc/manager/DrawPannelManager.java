/*
 * Drives a drawing toolbar made of three collapsible selectors (draw type, color, stroke size) and
 * an eraser toggle, and turns each pick into a call on BaseLiveRtcViewModel. Each selector keeps
 * its current choice in slot 0, which is the collapsed button, followed by the options; picking
 * option p copies it into slot 0 and refreshes that adapter. The adapters receive their lists only
 * in notifyData, which setVisiable calls whenever the panel is shown, while hiding it with GONE
 * clears the eraser and rebuilds the default lists. The eraser flag is shared by the eraser button
 * and the draw-type selector, and any draw-type click clears it.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.manager;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.karumi.expandableselector.ExpandableSelector;
import com.karumi.expandableselector.OnExpandableItemClickListener;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.play.live.rtc.viewmodel.BaseLiveRtcViewModel;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.widget.ColorView;
import com.zalrerex.widget.adapter.Adapter;

import java.util.Arrays;
import java.util.List;

/**
 * 画笔面板管理器
 */
public class DrawPannelManager {
    /**
     * Searched in init for es_draw_type, iv_eraser, es_color and es_stroke; setVisiable does
     * nothing while it is null.
     */
    private ViewGroup drawPannelParent; //根布局

    private BaseLiveRtcViewModel baseViewModel; //viewmodel

    /**
     * Its selected state mirrors isSelectEraser; eraseChecked(boolean) is the only place that
     * changes both, and it always changes them together.
     */
    ImageButton ivEraser;           //橡皮按钮

    /**
     * Kept as a field, unlike the color and stroke selectors, because applicateEraser collapses it
     * from outside init.
     */
    ExpandableSelector esDrawType;              //画笔类型

    /**
     * Parallel to drawList by position: a click on draw-type position p sends mDrawValue[p] to
     * setDrawType, e.g. position 2 (rectangle icon) sends 2 and position 4 (line icon) sends 1;
     * clicks at position 0 never reach setDrawTypeIndex.
     */
    private Integer[] mDrawValue;                  //画笔类型值
    /**
     * Icon resource ids; slot 0 is the collapsed button and holds the current pick, slots 1 to 5
     * are the options. Arrays.asList gives a fixed-size list, so set works but add or remove would
     * throw UnsupportedOperationException.
     */
    private List<Integer> drawList;             //画笔类型数据
    /**
     * Parsed color ints in the same layout: slot 0 is the current color, slots 1 to 5 the choices.
     */
    private List<Integer> colorList;            //颜色数据
    /**
     * Slot 0 is the current size and slots 1 to 4 the choices; values go raw to setStokeWidth and,
     * through dip2px, become the size of each dot in StrokeExpandableAdapter.
     */
    private List<Integer> strokeSizeList;       //笔画大小数据

    private DrawTypeExpandableAdaper drawTpyeAdapter;   //画笔类型适配器
    private ColorExpandableAdaper colorAdapter;         //颜色适配器
    private StrokeExpandableAdapter strokeAdapter;      //笔画大小适配器

    /**
     * True while the eraser is active; while it is true, a click on the collapsed draw-type button
     * restores the previous pen through setLastDrawType.
     */
    private boolean isSelectEraser; //是否选择橡皮

    public DrawPannelManager(ViewGroup drawPannelParent, BaseLiveRtcViewModel baseViewModel) {
        // These defaults must match the ones in reset, since reset rebuilds them each time the
        // panel is hidden.
        drawList = Arrays.asList(R.mipmap.play_core_doodle_draw, R.mipmap.play_core_doodle_circle, R.mipmap.play_core_doodle_rectangle,
                R.mipmap.play_core_doodle_dottedline, R.mipmap.play_core_doodle_line, R.mipmap.play_core_doodle_draw);
        mDrawValue = new Integer[]{3, 3, 2, 6, 1, 0};
        colorList = Arrays.asList(Color.parseColor(ColorValue.RED), Color.parseColor(ColorValue.BLACK), Color.parseColor(ColorValue.WHITE), Color.parseColor(ColorValue.BLUE), Color.parseColor(ColorValue.YELLOW), Color.parseColor(ColorValue.RED));
        strokeSizeList = Arrays.asList(4, 8, 6, 4, 2);

        this.drawPannelParent = drawPannelParent;
        this.baseViewModel = baseViewModel;

        // init reads drawPannelParent, so it runs only after the fields are assigned.
        init();
    }

    /**
     * Finds the selectors and eraser button, attaches adapters that hold no data yet, and wires
     * the click listeners; the lists reach the adapters later, in notifyData.
     */
    private void init() {
        esDrawType = drawPannelParent.findViewById(R.id.es_draw_type);
        ivEraser = drawPannelParent.findViewById(R.id.iv_eraser);
        ivEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applicateEraser();  //应用橡皮，切换橡皮
            }
        });
        ExpandableSelector esColor = drawPannelParent.findViewById(R.id.es_color);
        ExpandableSelector esStroke = drawPannelParent.findViewById(R.id.es_stroke);

        drawTpyeAdapter = new DrawTypeExpandableAdaper();
        colorAdapter = new ColorExpandableAdaper();
        strokeAdapter = new StrokeExpandableAdapter();

        esDrawType.setAdapter(drawTpyeAdapter);
        esColor.setAdapter(colorAdapter);
        esStroke.setAdapter(strokeAdapter);

        // Position 0 is the collapsed button and any position above 0 an option; every click
        // collapses the selector and leaves the eraser unselected.
        esDrawType.setOnExpandableItemClickListener(new OnExpandableItemClickListener() {
            @Override
            public void onExpandableItemClickListener(int position, View collapsedView) {
                if (position > 0) {       //判断是否选择的是压缩的按钮，position=0的时候，为选择压缩的按钮
                    Integer value = drawTpyeAdapter.getItem(position);
                    // Copies the pick into slot 0 of drawList, the list notifyData handed to the
                    // adapter, before the refresh so the collapsed button can show it; e.g.
                    // picking position 1 puts the circle icon in slot 0 and sends mDrawValue[1] =
                    // 3.
                    drawList.set(0, value);

                    setDrawTypeIndex(position);
                    drawTpyeAdapter.notifyDataSetChanged();
                } else if (isSelectEraser) {
                    baseViewModel.setLastDrawType();    //设置橡皮前的画笔
                }

                esDrawType.collapse();  //关闭弹框
                // Runs after every draw-type click, including the branch that restores the last
                // pen, so the eraser button ends up unselected.
                eraseChecked(false);    //画笔状态下，去掉橡皮选中状态
            }
        });

        // Same slot-0 scheme as the draw-type selector, but position 0 only collapses and the
        // eraser state is left untouched.
        esColor.setOnExpandableItemClickListener(new OnExpandableItemClickListener() {
            @Override
            public void onExpandableItemClickListener(int position, View collapsedView) {
                if (position > 0) {       //判断是否选择的是压缩的按钮，position=0的时候，为选择压缩的按钮
                    Integer value = colorAdapter.getItem(position);

                    colorList.set(0, value);
                    // The picked color int goes straight to the view model, e.g. position 4 sends
                    // the yellow parsed from ColorValue.YELLOW.
                    baseViewModel.setPaintColor(value);
                    colorAdapter.notifyDataSetChanged();
                }

                esColor.collapse();  //关闭弹框
            }
        });

        esStroke.setOnExpandableItemClickListener(new OnExpandableItemClickListener() {
            @Override
            public void onExpandableItemClickListener(int position, View collapsedView) {
                if (position > 0) {       //判断是否选择的是压缩的按钮，position=0的时候，为选择压缩的按钮
                    // Same flow for strokes; e.g. position 1 stores 8 in slot 0 and sends 8 to
                    // setStokeWidth.
                    Integer value = strokeAdapter.getItem(position);

                    strokeSizeList.set(0, value);
                    baseViewModel.setStokeWidth(value);
                    strokeAdapter.notifyDataSetChanged();
                }

                esStroke.collapse();  //关闭弹框
            }
        });
    }

    /**
     * 应用橡皮
     */
    private void applicateEraser() {
        // Toggles first so the branch below sees the new state: off to on calls setEraser, on to
        // off calls setLastDrawType.
        eraseChecked();     //切换橡皮状态

        // An open draw-type list is closed so it is not left open while the eraser changes.
        if (esDrawType.isExpanded()) {
            esDrawType.collapse();     //关闭弹框
        }

        if (isSelectEraser) {
            baseViewModel.setEraser();    //设置橡皮
        } else {
            baseViewModel.setLastDrawType();    //设置橡皮前的画笔
        }
    }

    private void eraseChecked() {
        // Flips the flag; only the eraser button uses this.
        eraseChecked(!isSelectEraser);
    }

    private void eraseChecked(boolean isSelectEraser) {
        // Sets the flag and the button's selected state in one place so they cannot disagree.
        this.isSelectEraser = isSelectEraser;
        ivEraser.setSelected(isSelectEraser);
    }

    /**
     * 画笔类型适配器
     */
    private static class DrawTypeExpandableAdaper extends Adapter<Integer> {
        public DrawTypeExpandableAdaper() {
        }

        public DrawTypeExpandableAdaper(List<Integer> mDatas) {
            this.mDatas = mDatas;
        }

        /**
         * Relies on the view built by onCreateView: child 0 of the FrameLayout is the ImageView,
         * and the item at position is a drawable resource id.
         */
        @Override
        public void onBindView(int position, View view) {
            ViewGroup viewGroup = (ViewGroup) view;
            ImageView ivIcon = (ImageView) viewGroup.getChildAt(0);
            ivIcon.setImageResource(mDatas.get(position));
        }

        /**
         * Each item is a 34dp square FrameLayout with an 18dp icon centered in it; onBindView
         * casts child 0, so the icon must stay the first child.
         */
        @Override
        public View onCreateView(ViewGroup viewGroup) {
            Context context = viewGroup.getContext();

            ImageView ivIcon = new ImageView(context);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) DensityUtils.dip2px(context, 18), (int) DensityUtils.dip2px(context, 18));
            params.gravity = Gravity.CENTER;
            ivIcon.setLayoutParams(params);

            FrameLayout parent = new FrameLayout(context);
            parent.setLayoutParams(new FrameLayout.LayoutParams((int) DensityUtils.dip2px(context, 34), (int) DensityUtils.dip2px(context, 34)));
            parent.addView(ivIcon);
            return parent;
        }
    }

    /**
     * 颜色类型适配器
     */
    private static class ColorExpandableAdaper extends Adapter<Integer> {
        public ColorExpandableAdaper() {
        }

        public ColorExpandableAdaper(List<Integer> mDatas) {
            this.mDatas = mDatas;
        }

        /**
         * Child 0 is the ColorView from onCreateView; it takes the item's color int.
         */
        @Override
        public void onBindView(int position, View view) {
            ViewGroup viewGroup = (ViewGroup) view;
            ColorView colorLayout = (ColorView) viewGroup.getChildAt(0);
            colorLayout.setColor(mDatas.get(position));
        }

        /**
         * Same 34dp frame and centered 18dp child as the draw-type items, here a ColorView with
         * shape type 1 and no border.
         */
        @Override
        public View onCreateView(ViewGroup viewGroup) {
            Context context = viewGroup.getContext();

            ColorView colorLayout = new ColorView(context);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) DensityUtils.dip2px(context, 18), (int) DensityUtils.dip2px(context, 18));
            params.gravity = Gravity.CENTER;
            colorLayout.setLayoutParams(params);
            colorLayout.setShapeType(1);
            colorLayout.setBorderWidth(0);

            FrameLayout parent = new FrameLayout(context);
            parent.setLayoutParams(new FrameLayout.LayoutParams((int) DensityUtils.dip2px(context, 34), (int) DensityUtils.dip2px(context, 34)));
            parent.addView(colorLayout);
            return parent;
        }
    }

    /**
     * 笔画粗细适配器
     */
    private static class StrokeExpandableAdapter extends Adapter<Integer> {
        public StrokeExpandableAdapter() {
        }

        public StrokeExpandableAdapter(List<Integer> mDatas) {
            this.mDatas = mDatas;
        }

        /**
         * Shows the stroke size as the size of the dot: the item is converted with dip2px and used
         * as both width and height, e.g. an item of 8 gives dip2px(8) pixels square.
         */
        @Override
        public void onBindView(int position, View view) {
            Context context = view.getContext();

            ViewGroup viewGroup = (ViewGroup) view;
            ColorView colorLayout = (ColorView) viewGroup.getChildAt(0);

            int strokeSize = (int) DensityUtils.dip2px(context, mDatas.get(position));
            //重新设置颜色view的大小
            ViewGroup.LayoutParams params = colorLayout.getLayoutParams();
            // Editing the existing params object keeps the center gravity set in onCreateView.
            params.width = strokeSize;
            params.height = strokeSize;
            colorLayout.setLayoutParams(params);
        }

        /**
         * The dot starts at 18dp, white, borderless and with shape type 0; onBindView then resizes
         * it to the stroke size.
         */
        @Override
        public View onCreateView(ViewGroup viewGroup) {
            Context context = viewGroup.getContext();

            ColorView colorLayout = new ColorView(context);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) DensityUtils.dip2px(context, 18), (int) DensityUtils.dip2px(context, 18));
            params.gravity = Gravity.CENTER;
            colorLayout.setLayoutParams(params);
            colorLayout.setShapeType(0);
            colorLayout.setColor(Color.WHITE);
            colorLayout.setBorderWidth(0);

            FrameLayout parent = new FrameLayout(context);
            parent.setLayoutParams(new FrameLayout.LayoutParams((int) DensityUtils.dip2px(context, 34), (int) DensityUtils.dip2px(context, 34)));
            parent.addView(colorLayout);
            return parent;
        }
    }

    /**
     * 画笔类型
     */
    public void setDrawTypeIndex(int index) {
        // Ignores calls with no view model or an index of 6 or more; indexes 0 to 5 map through
        // mDrawValue.
        if (baseViewModel != null && index < mDrawValue.length) {
            baseViewModel.setDrawType(mDrawValue[index]);
        }
    }

    /**
     * 设置可视
     */
    public void setVisiable(int visibility) {
        if (drawPannelParent == null) {
            return;
        }

        drawPannelParent.setVisibility(visibility);
        // Only GONE counts as hidden: INVISIBLE takes the else branch like VISIBLE, resetting the
        // view model's draw values and reloading the lists.
        if (visibility == View.GONE) {
            // Rebuilds the lists but does not push them to the adapters; that happens in
            // notifyData the next time the panel is shown.
            reset();
        } else {
            // The view model's draw values are reset before the adapters reload the default lists.
            baseViewModel.setDefaultDrawValue();    //设置初始值
            notifyData();
        }
    }

    /**
     * 重置数据
     */
    private void reset() {
        eraseChecked(false);    //取消橡皮选中状态

        // New lists replace the ones the adapters hold, so picks stored in slot 0 are dropped
        // rather than edited back.
        drawList = Arrays.asList(R.mipmap.play_core_doodle_draw, R.mipmap.play_core_doodle_circle, R.mipmap.play_core_doodle_rectangle,
                R.mipmap.play_core_doodle_dottedline, R.mipmap.play_core_doodle_line, R.mipmap.play_core_doodle_draw);

        colorList = Arrays.asList(Color.parseColor(ColorValue.RED), Color.parseColor(ColorValue.BLACK), Color.parseColor(ColorValue.WHITE), Color.parseColor(ColorValue.BLUE), Color.parseColor(ColorValue.YELLOW), Color.parseColor(ColorValue.RED));

        strokeSizeList = Arrays.asList(4, 8, 6, 4, 2);
    }

    /**
     * 重新设置数据
     */
    private void notifyData() {
        //重新设置数据，清除选择过后记录的数据
        if (drawTpyeAdapter != null) {
            // Hands the current field lists, which reset may have replaced, to each adapter before
            // the refresh.
            drawTpyeAdapter.setDatas(drawList);
            drawTpyeAdapter.notifyDataSetChanged();
        }
        if (colorAdapter != null) {
            colorAdapter.setDatas(colorList);
            colorAdapter.notifyDataSetChanged();
        }
        if (strokeAdapter != null) {
            strokeAdapter.setDatas(strokeSizeList);
            strokeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 颜色值
     */
    static class ColorValue {
        /**
         * Hex strings read by Color.parseColor in the constructor and in reset.
         */
        private static final String RED = "#f34747";
        private static final String BLACK = "#000000";
        private static final String WHITE = "#ffffff";
        private static final String BLUE = "#4693f8";
        private static final String YELLOW = "#ffce2d";
    }
}
