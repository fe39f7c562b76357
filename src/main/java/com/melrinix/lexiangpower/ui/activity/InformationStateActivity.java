/*
 * Chooses one of two paths from SP's login user type. The text and button are set once in
 * onCreate; the click then either fetches commonInfo and hands its whole reply to
 * CompleteInformationActivity, or opens LoginActivity.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The account's state after registering (state 0: registered). A shop goes on to complete its
 * information, with the trade list of commonInfo; the other roles go on to log in.
 */
public class InformationStateActivity extends BaseActivity {

    public static void startThis(BaseActivity activity, int state) {
        // The state travels as the int extra named state, added by the lambda that
        // BaseActivity.start receives.
        activity.start(InformationStateActivity.class, intent -> intent.putExtra("state", state));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_state);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The registered account's id, which the shop's information is saved under.
        SP.getUser().put(SP.userid, SP.getLogin().getUserId());
        // Computed once and captured by the click listener, so a user type changed later does not
        // switch the button's action.
        boolean shop = "ROLE_SHOP".equals(SP.getLoginUserType());
        ((TextView) findViewById(R.id.tvState)).setText(shop ? R.string.state_registered_shop : R.string.state_registered);
        Button btnNext = (Button) findViewById(R.id.btnNext);
        btnNext.setText(shop ? R.string.complete_information : R.string.login);
        btnNext.setOnClickListener(v -> {
            if (shop) completeInformation();
            else LoginActivity.startThis(getThis());
        });
    }

    private void completeInformation() {
        showLoadingDialog();
        postForm(URL.commonInfo, new Param(), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                // The reply is passed on as its full JSON text for CompleteInformationActivity to
                // parse; finish keeps Back from returning to this state screen.
                CompleteInformationActivity.startThis(getThis(), json.toString());
                finish();
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                // On an error nothing is started and this screen stays, so the button can be
                // pressed again.
                TS.show(json.getString("msg"));
            }
        });
    }
}
