/*
 * Shows the app version on a splash screen, then moves on to the main or login screen. onCreate
 * schedules forward so the splash stays until about 2000 ms after the app's recorded start time.
 * forward clears stored user info, then checks the autoLogin flag. When the flag is set, it posts
 * the saved account, password and user type to the login URL. Success stores the returned content
 * and opens MainActivity; an error or network failure opens LoginActivity. In each path the splash
 * activity finishes after starting the next screen.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;
import com.xycode.xylibrary.utils.VersionUtils;
import com.melrinix.lexiangpower.App;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;

import okhttp3.Call;
import okhttp3.Response;

public class SplashActivity extends BaseActivity {

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Gives the time left of a 2000 ms minimum since app start. An app started 500 ms ago
        // waits 1500 ms; one started 2500 ms ago gets -500, which the postDelayed call clamps to 0
        // so forward runs at once.
        long time = 2000 - (SystemClock.elapsedRealtime() - App.getInstance().getAppStartTime());
        tvVersion.setText(String.format(getString(R.string.format_version), VersionUtils.getVersionName(getThis())));
        tvVersion.postDelayed(this::forward, time < 0 ? 0 : time);
    }

    private void forward() {
        SP.clearAllUserInfo();
        // getBoolean defaults to false, so without a saved flag the user goes straight to
        // LoginActivity.
        if (SP.getUser().getBoolean("autoLogin", false))
            postForm(URL.login, new Param()
                            .add("mobile", SP.getUser().getString("loginAccount"))
                            .add("password", SP.getUser().getString("password"))
                            .add("userType", SP.getUser().getString("userType")),
                    false, new OkHttp.OkResponseListener() {
                        @Override
                        public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                            dismissLoadingDialog();
                            // Only the content object of the reply is kept, stored as a JSON
                            // string under the key user.
                            SP.getUser().put("user", json.getJSONObject("content").toString());
                            start(MainActivity.class);
                            finish();
                        }

                        @Override
                        public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                            dismissLoadingDialog();
                            TS.show(json.getString("msg"));
                            start(LoginActivity.class);
                            finish();
                        }

                        @Override
                        protected void handleNoServerNetwork(Call call, boolean isCanceled) throws Exception {
                            // The default handling from the parent listener runs first, then the
                            // user is sent to the login screen.
                            super.handleNoServerNetwork(call, isCanceled);
                            start(LoginActivity.class);
                            finish();
                        }

                        @Override
                        protected void handleAllFailureSituation(Call call, int resultCode) throws Exception {
                            super.handleAllFailureSituation(call, resultCode);
                            start(LoginActivity.class);
                            finish();
                        }
                    });
        else {
            start(LoginActivity.class);
            finish();
        }
    }
}
