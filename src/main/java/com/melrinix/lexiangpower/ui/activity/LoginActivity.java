/*
 * Logs a user in and remembers the account. onCreate refills the phone, password, role and
 * auto-login box from SP.getUser, and login sends the mobile, password and role code to the login
 * endpoint. On success the old user data is cleared first, then the reply's content, userId and
 * the entered values are written; MainActivity starts and this screen finishes. The role spinner's
 * list and Const.userTypeCode are paired by index, so both must stay in the same order.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.dialog.ServerDialog;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.utils.TS;

import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Response;

public class LoginActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etPassword;
    private NiceSpinner<String> spUserType;
    private CheckBox cbAutoLogin;

    /**
     * Opens the login screen as the only screen, after the account's credentials have changed.
     */
    public static void startThis(BaseActivity activity) {
        // NEW_TASK with CLEAR_TASK empties the task's back stack before login starts, and the
        // calling activity is then finished as well.
        activity.startActivity(new Intent(activity, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        etPhone = (EditText) findViewById(R.id.etPhone);
        etPassword = (EditText) findViewById(R.id.etPassword);
        spUserType = (NiceSpinner<String>) findViewById(R.id.spUserType);
        // Each string is shown as it stands; the position picked here later indexes
        // Const.userTypeCode.
        spUserType.setDataList(Arrays.asList(getResources().getStringArray(R.array.userType)), item -> item);
        cbAutoLogin = (CheckBox) findViewById(R.id.cbAutoLogin);
        // The last account is filled in again; the password only while it is still saved.
        etPhone.setText(SP.getUser().getString("loginAccount"));
        etPassword.setText(SP.getUser().getString("password"));
        int position = Const.getRolePosition(SP.getUser().getString("userType"));
        // A negative position from getRolePosition falls back to the first role in the list.
        spUserType.setSelectedIndex(position < 0 ? 0 : position);
        cbAutoLogin.setChecked(SP.getUser().getBoolean("autoLogin", false));
        findViewById(R.id.btnLogin).setOnClickListener(v -> login());
        findViewById(R.id.tvRegister).setOnClickListener(v -> start(RegisterActivity.class));
        findViewById(R.id.tvForgetPassword).setOnClickListener(v -> start(VerifyPhoneActivity.class));
        findViewById(R.id.tvServer).setOnClickListener(v -> new ServerDialog(this).show());
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        // Unlike the phone, the password is not trimmed, so leading or trailing spaces are sent as
        // typed.
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            TS.show(R.string.tips_input_phone);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            TS.show(R.string.tips_input_password);
            return;
        }
        // Maps the visible choice to its code: selecting the second entry sends
        // Const.userTypeCode[1].
        String userType = Const.userTypeCode[spUserType.getSelectedIndex()];
        showLoadingDialog();
        postForm(URL.login, new Param()
                        .add("mobile", phone)
                        .add("password", password)
                        .add("userType", userType),
                false, new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                        JSONObject content = json.getJSONObject("content");
                        // Nothing of the last account's profile survives, as at the start.
                        SP.clearAllUserInfo();
                        // Must follow clearAllUserInfo, or the values written here would be wiped
                        // along with the old account's.
                        SP.getUser().put(SP.user, content.toString());
                        SP.getUser().put(SP.userid, content.getString("userId"));
                        SP.getUser().put("loginAccount", phone);
                        SP.getUser().put("password", password);
                        SP.getUser().put("userType", userType);
                        // The auto-login choice is saved only when the login succeeds; a failed
                        // attempt changes nothing in SP.
                        SP.getUser().put("autoLogin", cbAutoLogin.isChecked());
                        start(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                        TS.show(json.getString("msg"));
                    }
                });
    }
}
