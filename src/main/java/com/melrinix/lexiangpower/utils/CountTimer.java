/*
 * Drives a 61-second "send code" countdown on a TextView and posts the verification request that
 * goes with it. A static requestCode call stores the activity, URL and phone in static fields
 * shared by every instance, starts the timer, and then posts the form. While ticking, the button
 * is disabled and shows the seconds left; on finish it gets its original text back and is enabled
 * again. A transport failure cancels the countdown early, so the user can retry at once.
 */
package com.melrinix.lexiangpower.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.base.BaseActivity;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;

import okhttp3.Call;
import okhttp3.Response;

public class CountTimer extends CountDownTimer {
    /**
     * Milliseconds for the default constructors, ticking once per second.
     */
    public static final int TIME_COUNT = 61000;//时间防止从59s开始显示

    /**
     * Form field name used by request() in place of "mobilephone" when not null; it is static, so
     * each requestCode call resets it.
     */
    public static String key = null;    //默认不传参数key

    private TextView btn;
    private int endStrRid;
    private String startText;
    /**
     * Colors are applied only when greater than zero, so the default 0 leaves the text color
     * untouched.
     */
    private int timingColor;
    private int normalColor;

    private static CountTimer countTimer;
    private static BaseActivity activity;
    private static String phone;
    private static String url;

    public CountTimer(TextView btn) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.startText = btn.getText().toString();
    }

    public CountTimer(TextView btn, int endStrRid) {
        super(TIME_COUNT, 1000);
        this.btn = btn;
        this.endStrRid = endStrRid;
        this.startText = btn.getText().toString();
    }

    public CountTimer(long millisInFuture, long countDownInterval, TextView btn, int endStrRid) {
        super(millisInFuture, countDownInterval);
        this.btn = btn;
        this.endStrRid = endStrRid;
        this.startText = btn.getText().toString();
    }

//    后台服务器验证地址
    public static void requestCode(BaseActivity activity, String url, String phone, TextView btn){

        // Cleared so that a key left by an earlier call with a custom key does not rename this
        // request's field.
        key = null;
        countTimer = new CountTimer(activity, url, phone,btn);
        countTimer.start();
        // The countdown starts before the request, so the button is already disabled while the
        // request is in flight.
        countTimer.request();
    }

//    通用地址
    public static void requestCode(BaseActivity activity, String url, String phone, String key, TextView btn){
        CountTimer.key = key;
        countTimer = new CountTimer(activity, url, phone, btn);
        countTimer.start();
        countTimer.request();
    }

    /**
     * Uses the 61-second default and overwrites the shared static fields that request() reads.
     */
    public CountTimer(BaseActivity activity, String url, String phone, TextView btn) {
        this(btn);
        CountTimer.activity = activity;
        CountTimer.url = url;
        CountTimer.phone = phone;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (timingColor > 0)
            btn.setTextColor(timingColor);
        btn.setEnabled(false);
        // Integer division rounds down: 60999 ms shows "60s" and 999 ms shows "0s".
        String value = (millisUntilFinished / 1000) + "s";
        btn.setText(value);
    }

    @Override
    public void onFinish() {
        if (normalColor > 0)
            btn.setTextColor(normalColor);
        btn.setText(startText);
        btn.setEnabled(true);
    }

    public void request() {

            // Success and error replies only toast the server's "msg"; the countdown keeps running
            // in both cases.
            activity.postForm(url, new Param().add(key == null?"mobilephone":key, phone),
                    true, new OkHttp.OkResponseListener() {
                        @Override
                        public void handleJsonSuccess(Call call, Response response, JSONObject data) throws Exception {
                            TS.show(data.getString("msg"));
                        }
                        @Override
                        public void handleJsonError(Call call, Response response, JSONObject data) throws Exception {
                            TS.show(data.getString("msg"));
                        }
                        @Override
                        protected void handleAllFailureSituation(Call call, int code) throws Exception {
                            // cancel() does not call onFinish(), so the button is restored by
                            // hand.
                            CountTimer.this.cancel();
                            CountTimer.this.onFinish();
                        }
                    });
    }
}
