/*
 * Verifies the phone number the user has bound by SMS code before moving on to the step that
 * changes it. Button clicks go through onClick. getCode asks for an SMS code for the typed number.
 * commit posts the typed code and, on success, opens ModifyBindingsPhoneActivity. Both read the
 * phone from the viOldPhone item's etInfo field and accept it only when it is 11 characters long.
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
import com.melrinix.lexiangpower.utils.CountTimer;
import com.melrinix.lexiangpower.view.ViewItem;

import okhttp3.Call;
import okhttp3.Response;

public class VerifyBindingsPhoneActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.bindings_phone)
    TextView mBindingsPhone;
    @BindView(R.id.viOldPhone)
    ViewItem mViOldPhone;
    @BindView(R.id.verify)
    ViewItem mVerify;
    @BindView(R.id.btnGetVerify)
    Button mBtnGetVerify;
    @BindView(R.id.confirm)
    Button mConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_bindings_phone);
        ButterKnife.bind(this);

        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick({R.id.btnGetVerify, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnGetVerify:
                getCode();
                break;
            case R.id.confirm:
                commit();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        String phone = mViOldPhone.getText(R.id.etInfo);
        // Only the length is checked, so any 11-character text passes. An empty field, or one with
        // 10 or 12 characters, shows the invalid-phone tip instead.
        if (!TextUtils.isEmpty(phone) && (phone.length() == 11)) {
            CountTimer.requestCode(getThis(), URL.sendSmsCaptcha, phone, "phoneNumber", mBtnGetVerify);
        } else {
            TS.show(R.string.tips_input_lawful_phone);
        }
    }

    /**
     * 提交验证码
     */
    private void commit() {
        String phone = mViOldPhone.getText(R.id.etInfo);
        String verify = mVerify.getText(R.id.etInfo);
        // The phone is validated here but not sent, and only the code goes into the request.
        if (!TextUtils.isEmpty(phone) && (phone.length() == 11)) {
            if (TextUtils.isEmpty(verify)) {
                TS.show(R.string.tips_input_veriftyCode);
            } else {
                // The loading dialog is shown before posting and dismissed in both the success and
                // error callbacks, so neither outcome leaves it open.
                showLoadingDialog();
                Param param = new Param()
                        .add("code", verify);

                postForm(URL.userUpdateMobile, param, true, new OkHttp.OkResponseListener() {

                    @Override
                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                        dismissLoadingDialog();
                        start(ModifyBindingsPhoneActivity.class);
                    }

                    @Override
                    public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                        dismissLoadingDialog();
                        // The error text shown comes from the msg key of the response JSON.
                        TS.show(json.getString("msg"));
                    }
                });
            }
        } else {
            TS.show(R.string.tips_input_lawful_phone);
        }
    }
}
