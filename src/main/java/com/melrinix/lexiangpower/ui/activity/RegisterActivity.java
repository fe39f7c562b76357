/*
 * Registration screen where the user picks a user type, fills in a recommend code, a name, an ID
 * card number, a mobile number, an SMS code and the password twice, and then posts the form to the
 * register endpoint. onCreate binds the views and installs the toolbar, and then initViews wires
 * up the spinner and the buttons. Choosing a type relabels the name and ID card rows and toggles
 * the required mark on the recommend code. checkParameter reads the same selected index to decide
 * whether an empty recommend code is allowed and to pick the userType code that is sent. On
 * success the returned user JSON is stored, the information-state screen opens with 0, and this
 * screen finishes.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.utils.CountTimer;
import com.melrinix.lexiangpower.view.ViewItem;

import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.v_select_user_type)
    ViewItem viUserType;
    @BindView(R.id.btn_register)
    Button btnRegisterButton;
    @BindView(R.id.recommandCode)
    ViewItem viRecommendCode;
    @BindView(R.id.realName)
    ViewItem viRealName;
    @BindView(R.id.idCard)
    ViewItem viIdCard;
    @BindView(R.id.verify)
    ViewItem viVerify;
    @BindView(R.id.password)
    ViewItem viPassword;
    @BindView(R.id.passwordAgain)
    ViewItem viPasswordAgain;
    @BindView(R.id.mobile)
    ViewItem viMobile;
    @BindView(R.id.btnGetVerify)
    Button btnGetVerify;
    @BindView(R.id.forward_agreement_tv)
    TextView tvForwardAgreementTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The spinner sits inside the viUserType row. It is set in initViews and read by
     * checkParameter, so the register button only works after initViews has run.
     */
    NiceSpinner userTypeSpinner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The toolbar has to become the action bar before getSupportActionBar returns the bar that
        // gets the up arrow.
        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // initViews depends on the fields bound above.
        initViews();
        initListeners();
    }

    public void initViews() {
        ButterKnife.bind(this);
        // The spinner lives inside the ViewItem layout under id ns, so it is fetched from that row
        // rather than bound directly.
        userTypeSpinner = (NiceSpinner) viUserType.getView(R.id.ns);
        // Only the first four entries of the userType array are offered, so the selected index
        // ranges from 0 to 3 and is later used as an index into Const.userTypeCode.
        List<String> userTypeList = Arrays.asList(getResources().getStringArray(R.array.userType)).subList(0, 4);
        // The items are already strings, so the display mapper only casts each one.
        userTypeSpinner.setDataList(userTypeList, item -> ((String) item));

        btnRegisterButton.setOnClickListener(v -> checkParameter());
        tvForwardAgreementTv.setOnClickListener(v -> start(UserAgreementsActivity.class));
        btnGetVerify.setOnClickListener(v -> getVerify());
        // Position 0 shows person-in-charge labels on both the name and ID card rows, while
        // positions 1 to 3 show the real-name and ID-card labels.
        userTypeSpinner.addOnItemSelect((spinnerView, view, position, id) -> {
            switch (position) {
                case 0:
                    viRealName.setText(R.id.title, R.string.person_in_charge);
                    viIdCard.setText(R.id.title, R.string.person_in_charge_id_card_code);
                    break;
                case 1:
                    viRealName.setText(R.id.title, R.string.real_name);
                    viIdCard.setText(R.id.title, R.string.id_card_code);
                    break;
                default:
                    viRealName.setText(R.id.title, R.string.real_name);
                    viIdCard.setText(R.id.title, R.string.id_card_code);
                    break;
            }
            // the recommend code is optional only for the second user type
            switch (position) {
                case 1:
                    // INVISIBLE rather than GONE keeps the mark's space, so the row layout does
                    // not shift when the type changes.
                    viRecommendCode.getView(R.id.necessary).setVisibility(View.INVISIBLE);
                    break;
                default:
                    viRecommendCode.getView(R.id.necessary).setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private void getVerify() {
        // Each ViewItem row holds its input in an EditText with id etInfo.
        String phone = ((EditText) viMobile.getView(R.id.etInfo)).getText().toString();
        if (TextUtils.isEmpty(phone)) {
            TS.show(R.string.tips_input_phone);
            return;
        }
        // Hands the SMS endpoint, the number under the parameter name phoneNumber, and the button
        // itself to CountTimer.requestCode.
        CountTimer.requestCode(getThis(), URL.sendSmsCaptcha, phone, "phoneNumber", btnGetVerify);

    }

    /**
     * 检查参数
     */
    private void checkParameter() {
        // All seven inputs are read first. The checks below run in screen order and stop at the
        // first failure, so only one tip is shown per tap.
        String recommend = ((EditText) viRecommendCode.getView(R.id.etInfo)).getText().toString();
        String name = ((EditText) viRealName.getView(R.id.etInfo)).getText().toString();
        String idCardCode = ((EditText) viIdCard.getView(R.id.etInfo)).getText().toString();
        String phone = ((EditText) viMobile.getView(R.id.etInfo)).getText().toString();
        String verify = ((EditText) viVerify.getView(R.id.etInfo)).getText().toString();
        String password = ((EditText) viPassword.getView(R.id.etInfo)).getText().toString();
        String passwordAgain = ((EditText) viPasswordAgain.getView(R.id.etInfo)).getText().toString();
        // An empty recommend code is rejected for every type except index 1. For example, type 0
        // with an empty code shows the recommend tip and sends nothing, while type 1 with an empty
        // code moves on to the name check.
        if (TextUtils.isEmpty(recommend) && userTypeSpinner.getSelectedIndex() != 1) {
            TS.show(R.string.tips_input_recommand);
        } else if (TextUtils.isEmpty(name)) {
            TS.show(R.string.tip_input_name);
        } else if (TextUtils.isEmpty(idCardCode)) {
            TS.show(R.string.tips_input_id_card_code);
        } else if (TextUtils.isEmpty(phone)) {
            TS.show(R.string.tips_input_phone);
        } else if (TextUtils.isEmpty(password)) {
            TS.show(R.string.tips_input_password);
        } else if (TextUtils.isEmpty(passwordAgain)) {
            TS.show(R.string.tips_input_password_again);
        } else if (!password.equals(passwordAgain)) {
            TS.show(R.string.tips_input_password_not_same);
        } else {
            showLoadingDialog();
            // The selected index, from 0 to 3, is mapped to the server's type code through
            // Const.userTypeCode. For index 1 the recommend code may go out as an empty value.
            postForm(URL.register,
                    new Param()
                            .add("password", password)
                            .add("mobile", phone)
                            .add("mobileCode", verify)
                            .add("userType", Const.userTypeCode[userTypeSpinner.getSelectedIndex()])
                            .add("recommandCode", recommend)
                            .add("idCard", idCardCode)
                            .add("realName", name),
                    false, new OkHttp.OkResponseListener() {
                        @Override
                        public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                            // The server's msg is shown on both success and error.
                            TS.show(json.getString("msg"));
                            // The content object is saved as a JSON string under the key user in
                            // the user store.
                            SP.getUser().put("user", json.getJSONObject("content").toString());
                            InformationStateActivity.startThis(getThis(), 0);
                            // Finishing removes the completed form from the back stack.
                            finish();
                        }

                        @Override
                        public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {

                            // On error only the message is shown, and the form stays filled so the
                            // user can correct it.
                            TS.show(json.getString("msg"));
                        }
                    });
        }
    }
}
