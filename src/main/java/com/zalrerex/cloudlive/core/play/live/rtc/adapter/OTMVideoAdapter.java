package com.zalrerex.cloudlive.core.play.live.rtc.adapter;

import androidx.annotation.NonNull;

import com.zalrerex.cloudlive.core.BR;
import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.common.entity.VideoStatusData;
import com.zalrerex.cloudlive.core.databinding.ItemOneToMultiVideoBinding;
import com.zalrerex.cloudlive.core.play.live.rtc.base.BaseDatabindingAdapter;

import java.util.List;

/**
 * The row of videos of those on the mic; a video's button takes it to full screen and back.
 */
public class OTMVideoAdapter extends BaseDatabindingAdapter<VideoStatusData> {
    /** The payload of a partial update: only the camera and microphone state changed. */
    public static final String PART = "part";

    private OnFullScreenListener onFullScreenListener;

    @Override
    protected int getLayoutId() {
        return R.layout.item_one_to_multi_video;
    }

    @Override
    protected int getVariableId() {
        return BR.videoData;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<VideoStatusData> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ItemOneToMultiVideoBinding binding = (ItemOneToMultiVideoBinding) holder.getBinding();
        VideoStatusData data = dataList.get(position);
        binding.ivFullScreen.setOnClickListener(v -> {
            if (onFullScreenListener == null) return;
            if (v.isSelected()) onFullScreenListener.onExitFullScreen(data);
            else onFullScreenListener.onFullScreen(data);
        });
    }

    /** Rebinds the rows from position on for a change of camera or microphone only. */
    public void notifyDataOfPart(int position, int count) {
        notifyItemRangeChanged(position, count, PART);
    }

    public void setOnFullScreenListener(OnFullScreenListener listener) {
        this.onFullScreenListener = listener;
    }

    public interface OnFullScreenListener {
        void onExitFullScreen(VideoStatusData data);

        void onFullScreen(VideoStatusData data);
    }
}
