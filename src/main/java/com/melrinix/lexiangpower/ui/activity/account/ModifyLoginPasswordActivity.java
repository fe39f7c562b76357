/*
 * Changes the login password. The user enters the old password and the new one twice, and commit
 * checks them locally before posting the old and new values to the server. When the server reports
 * success, the saved password is blanked and the login screen opens, so the user must sign in
 * again. When it reports an error, only its message is shown.
 */
package com.melrinix.lexiangpower.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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

/**
 * 修改登录密码
 */
public class ModifyLoginPasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.xiOldPassword)
    ViewItem mXiOldPassword;
    @BindView(R.id.xiNewPassword)
    ViewItem mXiNewPassword;
    @BindView(R.id.xiRepeatNewPassword)
    ViewItem mXiRepeatNewPassword;
    @BindView(R.id.login)
    Button mLogin;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All view setup lives in initViews, which inflates the layout before binding, so fields
        // are null until it returns.
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_modify_login_password);
        ButterKnife.bind(this);
        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The listener is set by hand rather than through the binder, so taps go straight to
        // commit without the binder's debouncing.
        mLogin.setOnClickListener(v -> commit());
    }

    private void commit() {
        String oldPassword = mXiOldPassword.getText(R.id.etInfo);
        String newPassword = mXiNewPassword.getText(R.id.etInfo);
        String newPasswordRepeat = mXiRepeatNewPassword.getText(R.id.etInfo);
        // The checks run in order and stop at the first failure. For example, new "abc123" with
        // repeat "abc124" passes all three empty checks and then shows the not-same prompt.
        if (TextUtils.isEmpty(oldPassword)) {
            TS.show(R.string.tips_input_old_password);
        }
        else if (TextUtils.isEmpty(newPassword)) {
            TS.show(R.string.tips_input_new_password);
        }
        else if (TextUtils.isEmpty(newPasswordRepeat)) {
            TS.show(R.string.tips_input_new_password_again);
        }
        else if (!newPassword.equals(newPasswordRepeat)) {
            TS.show(R.string.tips_input_password_not_same);
        }
        else { // 提交新密码
            showLoadingDialog();
            // The old password is sent under the key "orderPassword" and the new one under
            // "newPassword".
            postForm(URL.updatePasswordByPassword,
                    new Param("orderPassword", oldPassword).add("newPassword", newPassword), true,
                    new OkHttp.OkResponseListener() {
                        @Override public void handleJsonSuccess(Call call, Response response, JSONObject json)
                                throws Exception {
                            dismissLoadingDialog();
                            // Blanking the stored password means the login screen that opens next
                            // cannot reuse the old one.
                            SP.getUser().put("password", getString(R.string.empty));
                            LoginActivity.startThis(getThis());
                            TS.show(json.getString("msg"));
                        }

                        @Override public void handleJsonError(Call call, Response response, JSONObject json)
                                throws Exception {
                            dismissLoadingDialog();
                            // On error the screen stays open with the inputs untouched, so the
                            // user can correct them and retry.
                            TS.show(json.getString("msg"));
                        }
                    });
        }
    }

}
