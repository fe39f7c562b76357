/*
 * Sets a new pay password, checked by an SMS code sent to the account's stored phone rather than
 * to a typed number. The screen shows that phone masked, requests the code through CountTimer with
 * the get-code button, and then posts the new password together with the code. On success it shows
 * the server message and closes. On error it only shows the message and stays open.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.melrinix.lexiangpower.utils.CountTimer;
import com.melrinix.lexiangpower.view.ViewItem;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 修改支付密码
 */
public class ModifyPayPasswordActivity extends BaseActivity {
    /**
     * The fields are package-visible because the binder in the same package assigns them directly;
     * renaming one means renaming it there too.
     */
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.bindings_phone) TextView tvBindingsPhone;
    @BindView(R.id.verify) ViewItem viVerify;
    @BindView(R.id.btnGetVerify) Button btnGetVerify;
    @BindView(R.id.password) ViewItem viPassword;
    @BindView(R.id.passwordAgain) ViewItem viPasswordAgain;
    @BindView(R.id.confirm) Button btnConfirm;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_modify_pay_password);
        ButterKnife.bind(this);
        getThis().setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so this must follow the
        // previous line.
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing or shorter mobile shows no number.
        String phone = SP.getUserInfo().getUserMobile();
        // The masked number keeps characters 0–2 and 7–10. For example, "13812345678" becomes
        // "138" + "****" + "5678" = "138****5678". Any characters after index 10 are dropped.
        tvBindingsPhone.setText(String.format(getResources().getString(R.string.bindings_phone_format),
                phone == null || phone.length() < 11 ? getString(R.string.empty)
                        : phone.substring(0, 3) + "****" + phone.substring(7, 11)));
    }

    /**
     * Both buttons share one handler and are told apart by view id.
     */
    @OnClick({R.id.confirm, R.id.btnGetVerify}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                commit();
                break;
            case R.id.btnGetVerify:
                getVerifyCode();
                break;
        }
    }

    private void getVerifyCode() {
        // The code goes to the stored mobile, not to user input. When that is empty, the screen
        // shows the prompt asking for a phone number.
        String phone = SP.getUserInfo().getUserMobile();
        if (TextUtils.isEmpty(phone)) {
            TS.show(R.string.tips_input_phone);
            return;
        }
        CountTimer.requestCode(getThis(), URL.sendSmsCaptcha, phone, "phoneNumber", btnGetVerify);
    }

    private void commit() {
        String payPassword = viPassword.getText(R.id.etInfo);
        String payPasswordAgain = viPasswordAgain.getText(R.id.etInfo);
        String verify = viVerify.getText(R.id.etInfo);
        // The checks run in order: both password fields, then the code, then whether the passwords
        // match. An empty code is reported before a mismatch.
        if (TextUtils.isEmpty(payPassword)) {
            TS.show(R.string.tips_input_pay_password);
        } else if (TextUtils.isEmpty(payPasswordAgain)) {
            TS.show(R.string.tips_input_pay_password_again);
        } else if (TextUtils.isEmpty(verify)) {
            TS.show(R.string.tips_input_veriftyCode);
        } else if (!payPassword.equals(payPasswordAgain)) {
            TS.show(R.string.tips_pay_password_not_same);
        } else {
            showLoadingDialog();
            // Only the new pay password and the code are sent; no old pay password is asked for.
            postForm(URL.payUserUpdatePassword, new Param().add("newPayPassword", payPassword).add("code", verify),
                    true, new OkHttp.OkResponseListener() {
                        @Override public void handleJsonSuccess(Call call, Response response, JSONObject json)
                                throws Exception {
                            dismissLoadingDialog();
                            TS.show(json.getString("msg"));
                            // Unlike the login-password and phone screens, success just closes
                            // this one, leaving stored credentials untouched.
                            finish();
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
