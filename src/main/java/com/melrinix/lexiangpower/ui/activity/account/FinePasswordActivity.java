/*
 * Sets a new password for an account identified by data in the launching Intent: the mobile, the
 * user type and a value under "numbers". commit reads the two entered passwords and the three
 * extras, validates them, and posts all of them to the update-password endpoint. On success it
 * clears the saved password, stores the mobile as the login account along with the user type, and
 * opens the login screen. On error it only dismisses the loading dialog.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;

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
import com.melrinix.lexiangpower.view.ViewItem;

import okhttp3.Call;
import okhttp3.Response;

public class FinePasswordActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xiNewPassword)
    ViewItem mXiNewPassword;
    @BindView(R.id.xiRepeatNewPassword)
    ViewItem mXiRepeatNewPassword;
    @BindView(R.id.btnCommit)
    Button mBtnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    /**
     * The layout must be set before ButterKnife.bind so the toolbar and items exist to be bound.
     * Binding must come before setSupportActionBar so mToolbar is not null.
     */
    private void initViews() {
        setContentView(R.layout.activity_fine_password);
        ButterKnife.bind(this);

        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mBtnCommit.setOnClickListener(view -> {
            commit();
        });
    }

    private void commit() {
        String newPassword = mXiNewPassword.getText(R.id.etInfo);
        String repeatPassword = mXiRepeatNewPassword.getText(R.id.etInfo);
        // These extras come from the screen that started this one; a missing extra yields null.
        String phone = getIntent().getStringExtra("userMobile");
        String type = getIntent().getStringExtra("userType");
        String numbers = getIntent().getStringExtra("numbers");

        if (TextUtils.isEmpty(newPassword)) {
            TS.show(R.string.tips_input_new_password);
            return;
        }

        if (TextUtils.isEmpty(repeatPassword)) {
            TS.show(R.string.tips_input_password_again);
            return;
        }

        // Both values are non-null by now, because TextUtils.isEmpty returned false for each, so
        // equals is never called on null.
        if (!repeatPassword.equals(newPassword)) {
            TS.show(R.string.tips_repeat_password_error);
            return;
        }

        // The phone and numbers must both be present, while the user type is sent without a check.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(numbers)) {
            TS.show(R.string.tips_system_error);
            return;
        }

        showLoadingDialog();
        postForm(URL.updatePassword,
                new Param().add("userType", type).add("userMobile", phone)
                        .add("numbers", numbers)
                        .add("password", newPassword), true, new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, Response response,
                                                  JSONObject json) throws Exception {
                        dismissLoadingDialog();
                        SP.getUser().put("password", getString(R.string.empty));
                        // Stores the same phone and type that were sent, under loginAccount and
                        // userType, replacing any earlier values.
                        SP.getUser().put("loginAccount", phone);
                        SP.getUser().put("userType", type);
                        TS.show(json.getString("msg"));
                        LoginActivity.startThis(getThis());
                    }

                    @Override
                    public void handleJsonError(Call call, Response response, JSONObject json)
                            throws Exception {
                        dismissLoadingDialog();
                    }
                });

    }


}
