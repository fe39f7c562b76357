/*
 * Chains three requests. onCreate reads the giftable amount from givingReleaseFruitAmount, commit
 * resolves the typed receiver through searchUser, and give posts the found user's id, the count
 * and the pay password to gift. No fields beyond the two input views are shared; the receiver and
 * count pass from step to step only inside the callbacks' closures. Each error reply shows its msg
 * and leaves the screen as it was.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.SearchUserBean;
import com.melrinix.lexiangpower.dialog.ChangeAddressDialog;
import com.melrinix.lexiangpower.dialog.ConfirmGiftDialog;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.view.ViewItem;
import com.melrinix.lexiangpower.view.XItem;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Gives fruit to another user: the receiver is looked up, the gift is confirmed with the pay
 * password, and on success the gift lists reload ("RefreshPresent") and this screen closes.
 */
public class GiveFruitActivity extends BaseActivity {

    private ViewItem xiReceiver;
    private ViewItem xiCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_fruit);
        getThis().setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        xiReceiver = (ViewItem) findViewById(R.id.xiReceiver);
        xiCount = (ViewItem) findViewById(R.id.xiCount);
        findViewById(R.id.btnGive).setOnClickListener(v -> commit());
        postForm(URL.givingReleaseFruitAmount, new Param(), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                ((XItem) findViewById(R.id.xiFruit)).setText(R.id.body, json.getString("content"));
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    private void commit() {
        String receiver = xiReceiver.getText(R.id.etInfo).trim();
        String count = xiCount.getText(R.id.etInfo).trim();
        // The receiver is checked before the count, so with both fields empty only the receiver
        // tip appears.
        if (TextUtils.isEmpty(receiver)) {
            TS.show(R.string.tips_input_receiver);
        } else if (TextUtils.isEmpty(count)) {
            TS.show(R.string.tips_input_give_count);
        } else {
            showLoadingDialog();
            // The receiver text is sent as consumerSearchKey, and the server decides what it
            // matches.
            postForm(URL.searchUser, new Param("consumerSearchKey", receiver), true, new OkHttp.OkResponseListener() {
                @Override
                public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                    // The whole reply is mapped onto SearchUserBean and only its content is kept;
                    // the real name goes into the confirmation text and the user id into the gift.
                    SearchUserBean.Content user = JSON.toJavaObject(json, SearchUserBean.class).getContent();
                    new ConfirmGiftDialog(getThis(), getString(R.string.format_gift_receiver, user.getRealName()),
                            getString(R.string.format_gift_count, count), new ChangeAddressDialog.OnButtonClickListener() {
                        @Override
                        public void onCommit(View view) {
                            // The id sent is the one the lookup returned, not the typed receiver
                            // text; the password is the clicked view's tag cast to String.
                            give(user.getUserId(), count, (String) view.getTag());
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
                }

                @Override
                public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                    TS.show(json.getString("msg"));
                }
            });
        }
    }

    private void give(String userId, String count, String payPassword) {
        showLoadingDialog();
        postForm(URL.gift, new Param().add("userId", userId).add("num", count).add("payPassword", payPassword),
                true, new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                        TS.show(json.getString("msg"));
                        // Only a successful gift posts RefreshPresent; an error reply posts
                        // nothing and leaves the screen open.
                        postEvent("RefreshPresent");
                        finish();
                    }

                    @Override
                    public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                        TS.show(json.getString("msg"));
                    }
                });
    }
}
