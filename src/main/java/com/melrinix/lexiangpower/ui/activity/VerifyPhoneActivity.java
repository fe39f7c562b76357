/*
 * Verifies a phone number with an SMS code before moving on to password recovery. initViews sets
 * the layout, binds the views, fills the user-type spinner and hooks up two buttons. One button
 * asks for a code and the other posts type, phone and code to URL.verifyPhone. On success, the
 * selected type, the phone and the reply's content field are passed to FinePasswordActivity; on
 * error, the reply's msg is shown.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.ui.activity.account.FinePasswordActivity;
import com.melrinix.lexiangpower.utils.CountTimer;
import com.melrinix.lexiangpower.view.ViewItem;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class VerifyPhoneActivity extends BaseActivity {

    @BindView(R.id.btn_verify_phone)
    Button mVerifyPhone;
    @BindView(R.id.v_select_user_type)
    ViewItem mUserType;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.mobile)
    ViewItem mMobile;
    @BindView(R.id.verify)
    ViewItem mVerify;
    @BindView(R.id.btnGetVerify)
    Button mBtnGetVerify;

    /**
     * Taken from the user-type row after binding; its selected index picks the code sent in
     * requests.
     */
    NiceSpinner userTypeSpinner;
    List<String> mUserTypeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_verify_phone);
        ButterKnife.bind(this);

        userTypeSpinner = (NiceSpinner) mUserType.getView(R.id.ns);
        // Only the first four entries of the userType array are offered, so the selected index
        // ranges from 0 to 3.
        userTypeSpinner.setDataList(Arrays.asList(getResources().getStringArray(R.array.userType)).subList(0, 4),
                o -> (String) o);
        mUserTypeCode = Arrays.asList(getResources().getStringArray(R.array.userTypeCode));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.fine_back_password);
        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mVerifyPhone.setOnClickListener(v -> verifyPhone());
        mBtnGetVerify.setOnClickListener(v -> getVerifyCode());
    }

    private void getVerifyCode() {
        final String phone = mMobile.getText(R.id.etInfo);

        // Only length is checked: an entry of 10 or 12 characters is rejected with a toast, while
        // any 11 characters pass.
        if(TextUtils.isEmpty(phone) || phone.length() != 11){
            TS.show(R.string.tips_input_lawful_phone);
            return;
        }


        // Passes the phone under the parameter name phoneNumber, and the button so the request
        // helper can work with it.
        CountTimer.requestCode(getThis(), URL.sendSmsCaptcha, phone, "phoneNumber", mBtnGetVerify);
    }


    private void verifyPhone() {
        final String phone = mMobile.getText(R.id.etInfo);
        String verify = mVerify.getText(R.id.etInfo);

        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            TS.show(R.string.tips_input_lawful_phone);
            return;
        }

        // Any non-empty code passes this check; whether it is correct is left to the server.
        if (TextUtils.isEmpty(verify)) {
            TS.show(R.string.tips_input_veriftyCode);
            return;
        }

        // Every callback below dismisses this dialog before doing anything else.
        showLoadingDialog();
        // The spinner's index is mapped through Const.userTypeCode, so index 0 sends
        // Const.userTypeCode[0].
        postForm(URL.verifyPhone, new Param("userType", Const.userTypeCode[userTypeSpinner.getSelectedIndex()])
                .add("userMobile", phone)
                .add("code", verify), false, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                dismissLoadingDialog();

                start(FinePasswordActivity.class, intent -> {
                    intent.putExtra("userType", Const.userTypeCode[userTypeSpinner.getSelectedIndex()]);
                    intent.putExtra("userMobile", phone);
                    // The content field of the reply is forwarded under the extra name numbers.
                    intent.putExtra("numbers", json.getString("content"));
                });
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                dismissLoadingDialog();
                // The server's msg text is shown as it is.
                TS.show(json.getString("msg"));
            }
        });
    }
}
