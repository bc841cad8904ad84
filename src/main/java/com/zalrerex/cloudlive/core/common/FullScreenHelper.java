/*
 * Moves a video view or a whiteboard view out of its layout container into a full-screen host and
 * back, keeping the original container and size in fields between the open and close calls. Video
 * goes into the activity's content root at MATCH_PARENT, while the whiteboard goes into a
 * caller-supplied container that is shown while full screen and hidden afterwards. Each move runs
 * setZOrderOnTopAndOverlay so that the first SurfaceView under the moved view is raised above, or
 * dropped back among, other views. closeVideoFullScreen does nothing until toggleVideoFullScreen
 * has opened a video.
 */
package com.zalrerex.cloudlive.core.common;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zalrerex.cloudlive.core.R;

import java.util.LinkedList;

/**
 * 视频画面全屏帮助类
 */
public class FullScreenHelper {
    /**
     * Non-null only while a video is full screen, and both exit paths do nothing while it is null.
     */
    private View fullScreenVideoView;

    /**
     * Container the video was taken from; set by toggleVideoFullScreen and cleared by
     * closeVideoFullScreen.
     */
    private ViewGroup videoParent;
    private ViewGroup whiteboardFullViewGroup;//白板全屏的容器 只用来当作视图层次结果中的中转站
    private ViewGroup whiteboardParent;
    private Activity activity;
    private int width;//video控件宽度
    private int height;//video控件高度

    /**
     * Decides which way the next toggleWhiteboardFullScreen call goes.
     */
    private boolean isWhiteboardFullScreen = false;

    public FullScreenHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 退出全屏
     *
     * @param videoContainer 放置 videoView 的容器
     */
    private void videoExitFullScreen(ViewGroup videoContainer) {
        if (fullScreenVideoView == null) {
            return;
        }
        // 将放大的 videoView 从视图中移除
        ViewParent fullScreenVideoviewParentView = fullScreenVideoView.getParent();
        // The view is detached from whatever parent it has now, because addView throws if the
        // child still has a parent.
        if (fullScreenVideoviewParentView != null && fullScreenVideoviewParentView instanceof ViewGroup) {
            ((ViewGroup) fullScreenVideoviewParentView).removeView(fullScreenVideoView);
        }
        fullScreenVideoView.setClickable(false);

        // Lowers the surface before it goes back into its normal place.
        setZOrderOnTopAndOverlay(fullScreenVideoView, false);

        // 将 videoView 按原宽高重新放置回容器
        videoContainer.addView(fullScreenVideoView, width, height);
        fullScreenVideoView = null;
    }

    /**
     * 全屏播放
     *
     * @param videoContainer 放置 videoView 的容器
     */
    private void videoFullScreen(Activity activity, ViewGroup videoContainer) {
        // Only the container's first child is moved, and an empty container leaves nothing full
        // screen.
        fullScreenVideoView = videoContainer.getChildAt(0);
        if (fullScreenVideoView == null) return;
        fullScreenVideoView.setClickable(true);

        // 原父容器中移除
        videoContainer.removeView(fullScreenVideoView);

        // 保存原 videoView 的宽高
        width = fullScreenVideoView.getWidth();
        height = fullScreenVideoView.getHeight();

        // (自定义宽高)添加到 Activity 的内容视图中
        ViewGroup rootView = activity.findViewById(android.R.id.content);

        // Raised before being added so the surface draws above the activity's other content.
        setZOrderOnTopAndOverlay(fullScreenVideoView, true);

        rootView.addView(fullScreenVideoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * 关闭视频全屏
     */
    public void closeVideoFullScreen() {
        if (fullScreenVideoView == null || activity == null || videoParent == null) {
            return;
        }

        //从Actiivty的测量树中移除
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        rootView.removeView(fullScreenVideoView);

        setZOrderOnTopAndOverlay(fullScreenVideoView, false);

        //恢复视频原来位置的父容器
        videoParent.addView(fullScreenVideoView, width, height);
        // Clearing both fields makes a repeated close call return at the guard.
        fullScreenVideoView = null;
        videoParent = null;
    }

    /**
     * 关闭白板全屏
     */
    public void closeWhiteboardFullScreen() {
        if (!isWhiteboardFullScreen || whiteboardFullViewGroup == null || whiteboardParent == null) {
            return;
        }
        // Expects the full-screen container's first child to be a ViewGroup; any other type fails
        // this cast.
        ViewGroup child = (ViewGroup) whiteboardFullViewGroup.getChildAt(0);
        if (child != null) {
            whiteboardFullViewGroup.removeView(child);
            // Re-added at the end of the original container with default layout params, not at its
            // old index.
            whiteboardParent.addView(child);
        }
        whiteboardFullViewGroup.setVisibility(View.GONE);
        whiteboardParent = null;
        whiteboardFullViewGroup = null;
        isWhiteboardFullScreen = false;
    }

    /**
     * 广度优先搜索遍历布局树 下面的视图显示在最上方
     *
     * @param view 从此view开始遍历
     * @param flag true时,下面显示在最上面.false 时 上面显示在最上面
     */
    public void setZOrderOnTopAndOverlay(View view, boolean flag) {
        // 1、广度优先搜索 遍历布局树
        if (view == null) {
            return;
        }
        // Used as a FIFO queue: poll takes from the head and children are appended with addLast,
        // which gives level order.
        LinkedList<View> linkedList = new LinkedList<>();
        View currentView = view;
        // 0层的视图节点加入队列
        linkedList.push(currentView);

        // 当前层级视图对象不为空
        while (!linkedList.isEmpty()) {
            currentView = linkedList.poll();

            // Only the first SurfaceView reached, the shallowest and leftmost, is changed; the
            // break ends the search there.
            if (currentView instanceof SurfaceView) {
                ViewGroup vg = (ViewGroup) currentView.getParent();
                if (vg != null) {
                    int index = vg.indexOfChild(currentView);
                    // The z-order settings apply when the surface is attached, so the view is
                    // detached and re-added at the same index to keep its sibling order.
                    vg.removeView(currentView);
                    SurfaceView sv = (SurfaceView) currentView;
                    sv.setZOrderOnTop(flag);
                    sv.setZOrderMediaOverlay(flag);
                    vg.addView(sv, index);
                }
                break;
            }

            if (currentView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) currentView;
                // 将当前层级视图子对象按顺序加入队列
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    View c;
                    // Plain leaf views are skipped because they can neither be nor contain a
                    // SurfaceView.
                    if (child instanceof ViewGroup || child instanceof SurfaceView) {
                        c = group.getChildAt(i);
                        linkedList.addLast(c);
                    }
                }
            }

        }
    }

    /**
     * 切换视频全屏
     *
     * @param videoContainer 全屏容器
     * @param isFullScreen   是否全屏
     */
    public void toggleVideoFullScreen(ViewGroup videoContainer, boolean isFullScreen) {
        if (videoContainer == null) {
            return;
        }
        // Stored on the exit path too, but only closeVideoFullScreen reads it.
        videoParent = videoContainer;
        if (isFullScreen)
            videoFullScreen(activity, videoContainer);
        else
            videoExitFullScreen(videoContainer);
    }

    /**
     * 切换白板全屏
     *
     * @param fullScreenContainer 全屏容器
     * @return isFullScreen 当前全屏状态
     */
    public boolean toggleWhiteboardFullScreen(ViewGroup fullScreenContainer, ViewGroup whiteboardContainer) {
        if (fullScreenContainer == null || whiteboardContainer == null) {
            return false;
        }
        whiteboardFullViewGroup = fullScreenContainer;
        whiteboardParent = whiteboardContainer;
        // Both containers were just replaced, so closing uses the ones passed on this call.
        if (isWhiteboardFullScreen) {
            isWhiteboardFullScreen = false;
            ViewGroup child = (ViewGroup) whiteboardFullViewGroup.getChildAt(0);
            if (child != null) {
                whiteboardFullViewGroup.removeView(child);
                whiteboardParent.addView(child);
            }
            // child may be null here, and the helper returns at once when it is.
            setZOrderOnTopAndOverlay(child, false);
            whiteboardFullViewGroup.setVisibility(View.GONE);
        } else {
            isWhiteboardFullScreen = true;
            whiteboardFullViewGroup.setVisibility(View.VISIBLE);
            // Prefers the view with id parent_viewgroup and otherwise falls back to the child at
            // index 1.
            View whiteboard = whiteboardParent.findViewById(R.id.parent_viewgroup);//白板容器
            if (whiteboard == null) {
                whiteboard = whiteboardParent.getChildAt(1);
            }
            whiteboardParent.removeView(whiteboard);
            setZOrderOnTopAndOverlay(whiteboard, true);
            whiteboardFullViewGroup.addView(whiteboard);
        }
        // Returns the new state: true after opening and false after closing; null arguments also
        // return false without changing anything.
        return isWhiteboardFullScreen;
    }
}
