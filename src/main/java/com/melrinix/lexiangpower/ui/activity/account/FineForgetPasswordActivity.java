/*
 * Lets the user reset the account password with an SMS code. It shows the stored mobile in masked
 * form, requests a code for that mobile, and posts the new password together with the code.
 * initViews sets the layout, binds the views and wires both buttons. commit validates the three
 * inputs in order and stops at the first problem with a toast. On success it blanks the saved
 * password and opens the login screen; on error it shows the server's message. The stored user
 * info from SP is the shared state, read at setup and again on each click.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class FineForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bindings_phone)
    TextView mBindingsPhone;
    @BindView(R.id.verify)
    ViewItem mVerify;
    @BindView(R.id.btnGetVerify)
    Button mBtnGetVerify;
    @BindView(R.id.password)
    ViewItem mPassword;
    @BindView(R.id.passwordAgain)
    ViewItem mPasswordAgain;
    @BindView(R.id.btnCommit)
    Button mBtnCommit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    /**
     * setContentView must come before ButterKnife.bind, which needs the inflated views to fill the
     * fields. Binding must come before the toolbar is used, or toolbar would still be null.
     */
    private void initViews() {
        setContentView(R.layout.activity_fine_forget_password);
        ButterKnife.bind(this);
        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The mask keeps characters 0-2 and 7-10 and hides 3-6, e.g. "13812345678" becomes
        // "138****5678". A missing or shorter mobile shows no number; the click handler's null
        // check then tells the user.
        String userMobile = SP.getUserInfo().getUserMobile();
        mBindingsPhone.setText(String.format(getResources().getString(R.string.bindings_phone_format),
                userMobile == null || userMobile.length() < 11 ? getString(R.string.empty)
                        : userMobile.substring(0, 3) + "****" + userMobile.substring(7, 11)));

        // The mobile is read again at click time instead of reusing the value from setup, so a
        // null here shows an error toast and no code is requested. The button itself is handed to
        // CountTimer.requestCode along with the endpoint and the parameter name.
        mBtnGetVerify.setOnClickListener(v -> {
            if (SP.getUserInfo().getUserMobile() != null) {
                CountTimer.requestCode(getThis(), URL.sendSmsCaptcha, SP.getUserInfo().getUserMobile(), "phoneNumber", mBtnGetVerify);
            } else {
                TS.show(getString(R.string.tips_user_error));
            }
        });


        mBtnCommit.setOnClickListener(v -> {
            commit();
        });
    }



    /**
     * Checks run in order: code, password, repeat, then equality. For example, with an empty code
     * and mismatched passwords only the code prompt appears.
     */
    private void commit(){
        String verifyCode = mVerify.getText(R.id.etInfo);
        String password = mPassword.getText(R.id.etInfo);
        String passwordAgain = mPasswordAgain.getText(R.id.etInfo);

        if (TextUtils.isEmpty(verifyCode)){
            TS.show(R.string.tips_input_veriftyCode);
            return;
        }
        if (TextUtils.isEmpty(password)){
            TS.show(R.string.tips_input_password);
            return;
        }
        if (TextUtils.isEmpty(passwordAgain)){
            TS.show(R.string.tips_input_password_again);
            return;
        }
        if (!password.equals(passwordAgain)){
            TS.show(R.string.tips_input_password_not_same);
            return;
        }

        // The loading dialog is shown just before the request and dismissed in both the success
        // and the error callback.
        showLoadingDialog();
        postForm(URL.forgetUserUpdatePassword, new Param("newPassword", password).add("code", verifyCode), true,
                new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                        dismissLoadingDialog();
                        // Overwrites the saved password with the empty string resource, so the old
                        // password is not kept after the change.
                        SP.getUser().put("password", getString(R.string.empty));
                        TS.show(json.getString("msg"));
                        LoginActivity.startThis(getThis());
                    }

                    @Override
                    public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                        dismissLoadingDialog();
                        TS.show(json.getString("msg"));
                    }
                });
    }



}
