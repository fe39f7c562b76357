/*
 * Runs the buy-back as three chained requests. onCreate asks buyBackIndex for the fruit balance
 * and bank card, commit sends the entered count to buyBackalidateNum for the actual number, and
 * submit files num, bankCardId and the pay password with submitBuyBack. Each step starts only from
 * the previous one's callback, except bankCardId: it is the one shared field, stored by onCreate's
 * reply and read by submit. Every error reply just shows its msg and leaves the screen open.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.dialog.ChangeAddressDialog;
import com.melrinix.lexiangpower.dialog.ConfirmBuyBackDialog;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.view.ViewItem;
import com.melrinix.lexiangpower.view.XItem;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Applies for a buy-back of fruit to the bank card that buyBackIndex names: the number actually
 * paid after factorage and tax is shown and confirmed with the pay password before the application
 * is filed.
 */
public class ApplyBuyBackActivity extends BaseActivity {

    private ViewItem xiCount;
    /**
     * Set from buyBackIndex's content; it stays null if the user submits before that reply has
     * arrived.
     */
    private String bankCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_buy_back);
        getThis().setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        xiCount = (ViewItem) findViewById(R.id.xiCount);
        // The button is live at once, before the index reply has filled in the balance and the
        // card.
        findViewById(R.id.btnApply).setOnClickListener(v -> commit());
        postForm(URL.buyBackIndex, new Param(), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                JSONObject content = json.getJSONObject("content");
                ((XItem) findViewById(R.id.xiFruit)).setText(R.id.body, content.getString("fruitNum"));
                // No card yet: none is shown, and the server refuses the application.
                bankCardId = content.getString("bankCardId");
                String bankNo = content.getString("bankNo");
                // Shows the bank name and the card number's last four digits through
                // formatBankCard; for a bankNo of 6222021234567890, the substring from length
                // minus 4 yields 7890.
                if (bankNo != null) ((XItem) findViewById(R.id.xiBankCard)).setText(R.id.body, content.getString("bankName")
                        + " " + getString(R.string.formatBankCard, bankNo.substring(bankNo.length() - 4)));
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    private void commit() {
        // Only trimmed emptiness is checked here; whether the count is a valid number is left to
        // buyBackalidateNum.
        String count = xiCount.getText(R.id.etInfo).trim();
        if (TextUtils.isEmpty(count)) {
            TS.show(R.string.tips_input_buy_back_count);
            return;
        }
        showLoadingDialog();
        postForm(URL.buyBackalidateNum, new Param("num", count), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                // The number actually paid comes back from the server; this screen does no
                // arithmetic on the count itself.
                String actualNum = json.getJSONObject("content").getString("actualNum");
                new ConfirmBuyBackDialog(getThis(), getString(R.string.format_real_buy_back_count, actualNum),
                        getString(R.string.format_buy_back_count, count), new ChangeAddressDialog.OnButtonClickListener() {
                    @Override
                    public void onCommit(View view) {
                        // The clicked view's tag, cast to String, is forwarded as the pay
                        // password; count is the trimmed value captured when commit ran, not a
                        // fresh read of the field.
                        submit(count, (String) view.getTag());
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    private void submit(String count, String payPassword) {
        showLoadingDialog();
        postForm(URL.submitBuyBack, new Param().add("num", count).add("bankCardId", bankCardId).add("payPassword", payPassword),
                true, new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                        TS.show(json.getString("msg"));
                        // The screen closes only after a success reply; on an error reply it stays
                        // so the user can try again.
                        finish();
                    }

                    @Override
                    public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                        TS.show(json.getString("msg"));
                    }
                });
    }
}
