/*
 * Lets the user replace the bound phone number. The user types a new number and asks for an SMS
 * code, which CountTimer requests using the get-code button. Confirm then posts the number and
 * code together. On success, the saved login account becomes the new number, the saved password is
 * blanked and the login screen is opened. On error, only the server's message is shown.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.LoginActivity;
import com.melrinix.lexiangpower.utils.CountTimer;
import com.melrinix.lexiangpower.view.ViewItem;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改绑定手机号
 */
public class ModifyBindingsPhoneActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.viNewPhone)
    ViewItem mViNewPhone;
    @BindView(R.id.verify)
    ViewItem mVerify;
    @BindView(R.id.btnGetVerify)
    Button mBtnGetVerify;
    @BindView(R.id.confirm)
    Button mConfirm;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bindings_phone);
        // Binding must come after setContentView and before any field is touched, because mToolbar
        // is null until this call fills it.
        ButterKnife.bind(this);
        getThis().setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // calls must stay in this order.
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Both buttons share one handler and are told apart by view id; any other id falls through and
     * does nothing.
     */
    @OnClick({R.id.confirm, R.id.btnGetVerify}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                commit();
                break;
            case R.id.btnGetVerify:
                getCode();
                break;
        }
    }

    private void getCode() {
        // ViewItem holds an inner input with id etInfo, and its text is what is read here.
        final String phone = mViNewPhone.getText(R.id.etInfo);
        if (TextUtils.isEmpty(phone)) {
            TS.show(R.string.tips_input_phone);
            return;
        }
        // The number is sent under the parameter name "phoneNumber", and the button is handed over
        // with it.
        CountTimer.requestCode(getThis(), URL.sendSmsCaptcha, phone, "phoneNumber", mBtnGetVerify);
    }

    private void commit() {
        final String newPhone = mViNewPhone.getText(R.id.etInfo);
        String verify = mVerify.getText(R.id.etInfo);
        // The checks run in order and stop at the first failure. An empty number and an empty code
        // together show only the number prompt.
        if (TextUtils.isEmpty(newPhone)) {
            TS.show(R.string.tips_input_new_phone);
        } else if (TextUtils.isEmpty(verify)) {
            TS.show(R.string.tips_input_veriftyCode);
        } else {
            // The loading dialog is closed in both callbacks, so each outcome must keep its
            // dismiss call.
            showLoadingDialog();
            postForm(URL.userNewUpdateMobile, new Param().add("mobile", newPhone).add("code", verify), true,
                    new OkHttp.OkResponseListener() {
                        @Override public void handleJsonSuccess(Call call, Response response, JSONObject json)
                                throws Exception {
                            dismissLoadingDialog();
                            TS.show(json.getString("msg"));
                            // The new number replaces the stored account, and the password is
                            // blanked, so the next login needs it typed again. This activity
                            // itself is not finished here.
                            SP.getUser().put("loginAccount", newPhone);
                            SP.getUser().put("password", getString(R.string.empty));
                            LoginActivity.startThis(getThis());
                        }

                        @Override public void handleJsonError(Call call, Response response, JSONObject json)
                                throws Exception {
                            dismissLoadingDialog();
                            TS.show(json.getString("msg"));
                        }
                    });
        }
    }

}
