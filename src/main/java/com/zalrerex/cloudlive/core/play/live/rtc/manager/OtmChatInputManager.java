/*
 * Wraps one OTMMessageInputDialog and forwards its send events (chat message, question, flower) to
 * an OnSendListener. Build collects the settings, and create(context) builds the manager, whose
 * constructor creates the dialog at once. Public setters that configure or show the dialog call
 * initMsgDialog first, so they work on that same instance. A null listener makes the send
 * callbacks do nothing.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.manager;

import android.content.Context;
import android.view.WindowManager;

import com.zalrerex.cloudlive.core.play.live.rtc.view.dialog.OTMMessageInputDialog;
import com.zalrerex.sdk.consts.TFMode;

public class OtmChatInputManager implements OTMMessageInputDialog.OnSendMessageListener{

    /**
     * 普通模式
     */
    public static final int TYPE_CHAT = 1;
    /**
     * 提问模式
     */
    public static final int TYPE_QUESIONT = 2;

    private Context context;
    private int mode;
    private OnSendListener mOnSendListener;
    private int width;
    private int height;
    private boolean enable = true;

    private OTMMessageInputDialog msgDialog;
    /**
     * 高度变化标志
     */
    private boolean isChange;

    /**
     * Copies the builder's values, then creates the dialog, so setFlowerNum and
     * resetMsgTextAndSendBtn can use msgDialog without initializing it themselves.
     */
    private OtmChatInputManager(Build build){
        this.context = build.context;
        this.mode = build.mode;
        this.width = build.width;
        this.height = build.height;
        mOnSendListener = build.onSendListener;
        createView();
    }

    private void createView() {
        initMsgDialog();
    }

    private int getDimension(int resId) {
        return (int) context.getResources().getDimension(resId);
    }


    public void setFlowerNum(int num){
        msgDialog.setFlowerNum(num);
    }

    public void disMissDialog(){
        if(msgDialog != null){
            msgDialog.dismiss();
        }
    }


    /**
     * 初始化Dialog
     */
    private void initMsgDialog(){
        // The null guard means repeated calls from setRtcMode, setType and showDialog reuse one
        // dialog instead of replacing it and its listener.
        if (msgDialog == null) {
            msgDialog = new OTMMessageInputDialog(context);
            msgDialog.setOnSendMessageListener(this);
            msgDialog.setCancelable(true);
            // With ADJUST_NOTHING the dialog window is neither resized nor panned when the soft
            // keyboard opens.
            msgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * 设置观看模式
     * @param mode
     */
    public void setRtcMode(TFMode mode){
        initMsgDialog();
        msgDialog.setRtcMode(mode);
    }

    /**
     * 发送信息
     * @param message
     */
    private void sendMsg(String message){
        // With no listener the message is dropped silently.
        if(mOnSendListener == null){
            return;
        }

        this.mOnSendListener.sendMessage(message);
    }

    /**
     * 重置消息框
     */
    public void resetMsgTextAndSendBtn() {
        // Clears the input by setting it to an empty string.
        msgDialog.setMessageEdit("");
    }

    @Override
    public void onMsg(String msg) {

    }

    @Override
    public void onSendMsg(String msg) {
        sendMsg(msg);
        // Only a chat send closes the dialog; questions and flowers leave it open.
        if(msgDialog!=null)msgDialog.dismiss();
    }

    @Override
    public void onSendQuestion(String question) {
        if(mOnSendListener!=null)mOnSendListener.sendQuestion(question);
    }

    @Override
    public void onSendFlower() {
        if(mOnSendListener == null) return;
        this.mOnSendListener.sendFlower();
    }

    /**
     * 设置发送消息监听
     * @param onSendListener
     */
    public void setOnSendListener(OnSendListener onSendListener){
        this.mOnSendListener = onSendListener;
    }

    /**
     * 发送消息监听
     */
    public interface OnSendListener{
        /**
         * 发送消息事件
         * @param msg
         */
        void sendMessage(String msg);
        /**
         * 发送提问事件
         * @param content
         */
        void sendQuestion(String content);

        void sendFlower();
    }

    public static class Build{

        private Context context;

        private int mode;

        /**
         * Stays -2 unless width() or height() is called before create.
         */
        private int width = -2;

        private int height = -2;
        private OnSendListener onSendListener;

        public Build mode(int mode) {
            this.mode = mode;
            return this;
        }

        public Build width(int width) {
            this.width = width;
            return this;
        }
        public Build height(int height) {
            this.height = height;
            return this;
        }

        public Build onSendListener(OnSendListener listener) {
            this.onSendListener = listener;
            return this;
        }

        /**
         * The context is stored only here, so it must be passed to create rather than set earlier.
         */
        public OtmChatInputManager create(Context context){
            this.context = context;
            return new OtmChatInputManager(this);
        }
    }

    /**
     * 设置模式
     * @param type OtmChatInputManager.TYPE_CHAT || OtmChatInputManager.TYPE_QUESIONT
     */
    public void setType(final int type) {
        initMsgDialog();
        msgDialog.setType(type);
    }


    /**
     * 显示消息弹层
     */
    public void showDialog(boolean isLandscape){
        initMsgDialog();
        // Passes the orientation to the dialog before showing it.
        msgDialog.showSoft(isLandscape);
        msgDialog.show();
    }

    public void setHeight(int height){
        // Example: with height 100, setHeight(100) sets isChange false and keeps 100;
        // setHeight(200) sets isChange true and stores 200.
        if (this.height==height){
            isChange=false;
        }else{
            isChange=true;
            this.height=height;
        }
    }
}
