/*
 * Shows the consent page, where the user agreement and privacy policy names inside one text are
 * made clickable. Agreeing records consent through UserSession and relaunches SplashActivity,
 * which then skips the privacy dialog and runs its post-consent setup. Disagreeing opens a
 * confirmation dialog whose exit button tears down the downloader and logger and kills the
 * process. Views are looked up through findViewCached, which keeps each found view in a map keyed
 * by id.
 */
package com.selvavio.chaozhi.module.splash;

import android.content.DialogInterface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.selvavio.chaozhi.AppConstants;
import com.selvavio.chaozhi.api.bean.ConfigBean;
import com.selvavio.chaozhi.app.AppLinks;
import com.selvavio.chaozhi.binding.AbstractAgreementBinding;
import com.selvavio.chaozhi.module.web.WebActivity;
import com.selvavio.chaozhi.network.UserSession;
import com.draroro.base.BaseActivity;
import com.draroro.frame.statusbar.StatusBarDarkMode;
import com.zalrerex.liblog.ZalreRexLogger;
import com.zalrerex.sdk.offline.PlaybackDownloader;
import com.beltenor.xuezhi.R;

import java.util.HashMap;

/**
 * 弹出框页面。
 */
public final class ToastActivity extends BaseActivity<AbstractAgreementBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_toast;
    }

    @Override
    public void initView() {
        //ignore.
    }

    @Override
    public void initData() {
        // The full agreement sentence. The two link names must appear inside it as exact
        // substrings to become links.
        final String text = getString(R.string.app_protocol);
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(text);
        final String spanText = getString(R.string.user_protocol);
        // indexOf finds only the first occurrence, so a repeated name is linked once. A result of
        // -1 means the name is absent and no span is added.
        final int start1 = text.indexOf(spanText);
        if (start1 != -1) {
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Uses the AppLinks URL first. When it is empty, the agreement in the stored
                    // config supplies it, giving a null URL if no config was stored.
                    final String user_service = AppLinks.userAgreementUrl;
                    if (TextUtils.isEmpty(user_service)) {
                        final ConfigBean config = UserSession.Companion.getInstance().getConfig();
                        final ConfigBean.AgreementBean agreement = config == null ? null : config.getAgreement();
                        WebActivity.Companion.start(ToastActivity.this, " ", agreement == null ? null : agreement.getUser_service(), false);
                    } else {
                        WebActivity.Companion.start(ToastActivity.this, " ", user_service, false);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the base link styling, then replaces its color and removes the
                    // underline and shadow.
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(ToastActivity.this, R.color.toastColor));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, start1, start1 + spanText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        final String spanText2 = getString(R.string.privacy_protocol);
        final int start2 = text.indexOf(spanText2);
        if (start2 != -1) {
            sb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Mirrors the user agreement link but reads the privacy URL.
                    final String privacy = AppLinks.privacyUrl;
                    if (TextUtils.isEmpty(privacy)) {
                        final ConfigBean config = UserSession.Companion.getInstance().getConfig();
                        final ConfigBean.AgreementBean agreement = config == null ? null : config.getAgreement();
                        WebActivity.Companion.start(ToastActivity.this, " ", agreement == null ? null : agreement.getUser_privacy(), false);
                    } else {
                        WebActivity.Companion.start(ToastActivity.this, " ", privacy, false);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(ToastActivity.this, R.color.toastColor));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                }
            }, start2, start2 + spanText2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //UI
        TextView appProtocol = (TextView) findViewCached(AppConstants.appProtocolId);
        // Sets the background color shown while a link is pressed.
        appProtocol.setHighlightColor(ContextCompat.getColor(this, R.color.line));
        appProtocol.setText(sb);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        appProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        Button agreeButton = (Button) findViewCached(AppConstants.agreeButtonId);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Records consent before relaunching, so SplashActivity's initData skips the
                // privacy dialog.
                UserSession.Companion.getInstance().markToastShown();
                SplashActivity.launcher.start(ToastActivity.this);
                // Finishes this page so it is not left behind the relaunched splash screen.
                finish();
            }
        });

        Button disagreeButton = (Button) findViewCached(AppConstants.disagreeButtonId);
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Disagreeing does not exit directly. The positive button uses the no-op listener,
                // so it only closes this dialog and leaves the user on the agreement page.
                new AlertDialog.Builder(ToastActivity.this)
                        .setTitle("您需要同意相关协议才能继续使用" + getString(R.string.app_name))
                        .setMessage("若您不同意，很遗憾我们将无法为您提供服务。")
                        .setPositiveButton("查看协议", NoOpDialogClickListener.INSTANCE)
                        .setNegativeButton("退出应用", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                PlaybackDownloader.getInstance().destroy();//销毁离线视频下载的线程资源。
                                ZalreRexLogger.release();
                                // Finishes this page, then kills the process and exits with status
                                // 0.
                                finish();
                                android.os.Process.killProcess(android.os.Process.myPid());
                                System.exit(0);
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void initStatusBar() {
        StatusBarDarkMode.setTransparentLightStatusBar(getWindow());
        super.initStatusBar();
    }

    @Override
    public void initListener() {

    }

    /**
     * Created on the first findViewCached call.
     */
    private HashMap viewCache;
    public View findViewCached(int i) {
        HashMap hashMap = viewCache;
        View _view;
        if (hashMap == null) {
            hashMap = new HashMap();
            viewCache = hashMap;
        }
        // The int id is boxed to an Integer key.
        _view = (View) hashMap.get(i);
        // A missing view caches null, so a later call looks it up again instead of returning a
        // stored value.
        if (_view == null) {
            _view = findViewById(i);
            hashMap.put(i, _view);
        }
        return _view;
    }
}
