/*
 * Shows a right-side popup list of playback lines and switches the network line through the SDK
 * when a row is tapped. showPopupWindow fills the list: in RTC mode, the default until
 * setType(false), it shows one placeholder row; otherwise it asks HtSdk for the CDN list and loads
 * it on success. A tap on a new row in non-RTC mode calls setNetwork with the row index and that
 * row's first operator, then toasts the result and closes the popup. lastPosition keeps the chosen
 * row between calls and is rolled back if the switch fails.
 */
package com.zalrerex.cloudlive.core.play.live.mix;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.common.pop.ListBasePop;
import com.zalrerex.cloudlive.core.databinding.PlayCorePopLineBinding;
import com.zalrerex.cloudlive.core.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.core.util.ToastUtil;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.OnGetNetworkChoicesCallback;
import com.zalrerex.sdk.event.OnSetNetworkCallback;
import com.zalrerex.sdk.module.CDNItem;
import com.zalrerex.sdk.module.NetItem;
import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.widget.recycleview.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LinePop extends ListBasePop {

    /**
     * Row of the line last requested, starting at the first row; a click on this same row sends no
     * request.
     */
    private int lastPosition = 0;
    /**
     * Starts true, so clicks do nothing and the list shows a placeholder until setType(false) is
     * called.
     */
    private boolean isRtc = true;

    public LinePop(Context context) {
        super(context);
        setWidth(getDimension(150));
        setPopupGravity(Gravity.RIGHT);
        recyclerView.setBackgroundColor(parseColor("#FA1C1F23"));
        recyclerView.addItemDecoration(new CommonItemDecoration(0, getDimension(18)));
        recyclerView.setPadding(getDimension(37), getDimension(30), getDimension(37), 0);
        baseDatabindingAdapter = new LineAdapter();
        baseDatabindingAdapter.setOnItemClickListener(new BaseDatabindingAdapter.OnItemClickListener<CDNItem>() {
            @Override
            public void onItemClick(CDNItem data, int position) {
                if (lastPosition == position) {
                    return;
                }
                // The RTC placeholder row cannot be switched.
                if (isRtc){
                    return;
                }
                // lastPosition changes before the callback, so repeated taps on the same row
                // during a switch are ignored, and the old value is kept for rollback.
                final int previousPosition = lastPosition;
                lastPosition = position;
                // The list index doubles as the line index for the SDK, and only the first
                // operator of the CDN item is used.
                HtSdk.getInstance().setNetwork(position, (NetItem) data.getOperators().get(0), new OnSetNetworkCallback() {
                    @Override
                    public void onSwitchError(String msg) {
                        lastPosition = previousPosition;
                        ToastUtil.show(getContext(), msg, 0);
                        dismiss();
                    }

                    @Override
                    public void onSwitchSuccess() {
                        ToastUtil.show(getContext(), getContext().getResources().getString(R.string.switch_net_success), 0);
                        dismiss();
                    }
                });
            }
        });
        setAdapter(baseDatabindingAdapter);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.pop_chat_exit_anim);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.pop_chat_enter_anim);
    }

    public void setType(boolean isRTC) {
        this.isRtc = isRTC;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // One empty CDNItem gives a single row labelled by position 0.
        if (isRtc) {
            List<CDNItem> dataList = new ArrayList<>();
            dataList.add(new CDNItem());
            baseDatabindingAdapter.setDataList(dataList);
            return;
        }
        HtSdk.getInstance().getNetworkList(new OnGetNetworkChoicesCallback() {
            @Override
            public void onGetChoicesError(String msg) {
                ToastUtil.show(getContext(), msg);
            }

            @Override
            public void onGetChoicesSuccess(NetWorkEntity netWorkEntity) {
                // A null or empty result leaves whatever rows the adapter already had.
                if (netWorkEntity == null || netWorkEntity.getCdnItems().size() == 0) {
                    return;
                }
                baseDatabindingAdapter.setDataList(netWorkEntity.getCdnItems());
            }
        });
    }

    private class LineAdapter extends BaseDatabindingAdapter<CDNItem> {
        /**
         * The row index picks the numeral, so position 0 shows the first label and position 2 the
         * third.
         */
        private final String[] line = new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九"};

        @Override
        protected int getLayoutId() {
            return R.layout.play_core_pop_line;
        }

        @Override
        protected int getVariableId() {
            return 0;
        }

        @Override
        public boolean isOpenSelectFunction() {
            return true;
        }

        @Override
        public void onBindViewHolder(ViewHolder<CDNItem> holder, int position, List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            PlayCorePopLineBinding binding = (PlayCorePopLineBinding) holder.getBinding();
            binding.tvContent.setText("线路" + line[position]);
            // selectPosition comes from the base adapter because the select function is turned on;
            // the selected row uses the theme color and every other row is white.
            binding.tvContent.setTextColor(position == selectPosition ? mContext.getResources().getColor(R.color.theme_color) : Color.WHITE);
        }
    }

}
