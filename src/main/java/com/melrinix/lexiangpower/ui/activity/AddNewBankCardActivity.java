/*
 * Collects a new bank card from the user and submits it. The screen shows the stored user's real
 * name, the card number entered twice, the bank name and the branch name. Pressing add validates
 * these fields and posts them; on success it posts a RefreshBankCard event and closes.
 */
package com.melrinix.lexiangpower.ui.activity;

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
import com.melrinix.lexiangpower.view.ViewItem;
import com.melrinix.lexiangpower.view.XItem;

import okhttp3.Call;
import okhttp3.Response;

public class AddNewBankCardActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.xiBandCardCode)
    ViewItem mXiBandCardCode;
    @BindView(R.id.xiRepeatBankCardCode)
    ViewItem mXiRepeatBankCardCode;
    @BindView(R.id.xiBankName)
    ViewItem mXiBankName;
    @BindView(R.id.xiSubbranchName)
    ViewItem mXiSubbranchName;
    @BindView(R.id.btnAdd)
    Button mAdd;
    @BindView(R.id.xiAccountName)
    ViewItem mXiAccountName;
    @BindView(R.id.xiAccount)
    XItem mXiAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_add_new_bankcard);
        ButterKnife.bind(this);
        // Reads the real name from the stored user profile, so a profile must be saved in SP
        // before this screen opens; getUserInfo returns null otherwise.
        mXiAccount.setText(R.id.body, SP.getUserInfo().getRealName());
        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Only btnAdd is bound here, so the switch runs commit for it and ignores any other id.
     */
    @OnClick(R.id.btnAdd)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAdd:
                commit();
                break;
        }
    }

    private void commit() {
        String bankcardCode = mXiBandCardCode.getText(R.id.etInfo);
        String repeatBankcardCode = mXiRepeatBankCardCode.getText(R.id.etInfo);
        String bankName = mXiBankName.getText(R.id.etInfo);
        String subbranchName = mXiSubbranchName.getText(R.id.etInfo);

        // Checks run in order and only the first failure is shown. For example, card 6222 with
        // repeat 6223 (both non-empty) stops at the not-same message before the bank names are
        // checked.
        if (TextUtils.isEmpty(bankcardCode)) {
            TS.show(R.string.tips_input_bank_card_code);
        } else if (TextUtils.isEmpty(repeatBankcardCode)) {
            TS.show(R.string.tips_input_repeat_bank_card_code);
        } else if (!bankcardCode.equals(repeatBankcardCode)) {
            TS.show(R.string.tips_input_bank_code_not_same);
        } else if (TextUtils.isEmpty(bankName)) {
            TS.show(R.string.tips_input_bank_name);
        } else if (TextUtils.isEmpty(subbranchName)) {
            TS.show(R.string.tips_input_subbranch_bank_name);
        } else {
            showLoadingDialog();
            // Sends the card number, bank name and branch name as bankNo, bankName and
            // bankShopName.
            postForm(URL.addbankCard,
                    new Param()
                            .add("bankNo", bankcardCode)
                            .add("bankName", bankName)
                            .add("bankShopName", subbranchName),
                    true, new OkHttp.OkResponseListener() {
                        @Override
                        public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                            TS.show(json.getString("msg"));
                            // Posted before finish so that other screens listening for this event
                            // can refresh.
                            postEvent("RefreshBankCard");
                            finish();
                        }

                        @Override
                        public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                            TS.show(json.getString("msg"));
                        }
                    });
        }
    }
}
