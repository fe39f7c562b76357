/*
 * Shows an offline checkout screen whose only list content is one header, holding amount, customer
 * ID, series spinner and note inputs plus links to order management and turnover pages. Creating
 * an order takes two requests: the typed customer ID goes to a user search, the found user is
 * shown in a confirmation dialog, and only on commit is the checkout form posted with the searched
 * user's ID. Views are bound in onCreateView, while the adapter and header are built in
 * onFirstShow and attached only for the shop role.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.utils.TS;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.SearchUserBean;
import com.melrinix.lexiangpower.dialog.ChangeAddressDialog;
import com.melrinix.lexiangpower.dialog.ConfirmCreateOrderDialog;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.XAdapter;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.MyTurnoverActivity;
import com.melrinix.lexiangpower.ui.activity.OrderAdminActivity;
import com.melrinix.lexiangpower.view.ViewItem;

import java.util.Arrays;

import butterknife.BindView;
import butterknife.ButterKnife;
import okhttp3.Call;
import okhttp3.Response;

public class FragmentCart extends BaseFragment {
    @BindView(R.id.refresher)
    XRefresher refresher;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    public static final int REQUEST_CODE_REFRESH = 1001;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to follow inflation and come before the field uses below, or
        // tvTitle, toolbar and refresher are still null.
        View view = inflater.inflate(R.layout.fragment_casher, container, false);
        ButterKnife.bind(this, view);
        tvTitle.setText(getString(R.string.checkout_under_line));
        // The toolbar's own title is blanked so only tvTitle shows text once the toolbar becomes
        // the host's action bar.
        toolbar.setTitle("");
        getThis().setSupportActionBar(toolbar);
        // Pull-to-refresh is switched off, so the refresher only hosts the header list.
        refresher.getSwipeRefreshLayout().setEnabled(false);
        return view;
    }

    @Override
    protected void onFirstShow() {
        // The adapter starts with no data list, so the header added in initRoleShop is all it
        // displays.
        XAdapter adapter = new XAdapter(getThis(), null) {
            @Override
            protected void creatingHeader(CustomHolder holder, int headerKey) {
                // Inputs are read at click time: money is checked before the customer ID, and
                // series and note are not checked, so an empty note is sent as an empty string.
                holder.getView(R.id.create).setOnClickListener(v -> {
                    String money = holder.<ViewItem>getView(R.id.viMoney).getText(R.id.etInfo);
                    String userId = holder.<ViewItem>getView(R.id.viCustomerId).getText(R.id.etInfo);
                    NiceSpinner<String> ns = (NiceSpinner<String>) holder.<ViewItem>getView(R.id.viSelectSeries)
                            .getView(R.id.ns);
                    // The spinner index picks the value that is sent, while ns.getSelectedString()
                    // passes the displayed text to the dialog; with the default index 2,
                    // serialsNum[2] becomes rebateConfigType. An index past the end of serialsNum
                    // would throw.
                    String series = Const.serialsNum[ns.getSelectedIndex()];
                    String note = ((EditText) holder.getView(R.id.etNote)).getText().toString();
                    if (TextUtils.isEmpty(money)) {
                        TS.show(R.string.tips_input_money);
                    } else if (TextUtils.isEmpty(userId)) {
                        TS.show(R.string.tips_input_user_id);
                    } else {
                        //搜索用户
                        getThis().showLoadingDialog();
                        // The raw customer ID text is sent as the search key; nothing happens past
                        // the loading dialog until a response arrives.
                        getThis().postForm(URL.searchUser, new Param("consumerSearchKey", userId), true, new OkHttp.OkResponseListener() {
                            @Override
                            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                                // The response is mapped to SearchUserBean, and its content
                                // supplies the real name and user ID shown in the dialog and used
                                // in the checkout request.
                                SearchUserBean user = JSON.toJavaObject(json, SearchUserBean.class);
                                // The dialog is built and shown through runOnUiThread, so it runs
                                // on the main thread whatever thread the response callback arrives
                                // on.
                                getThis().runOnUiThread(() -> {
                                    ConfirmCreateOrderDialog dialog = new ConfirmCreateOrderDialog(getThis(), user.getContent()
                                            .getRealName(), user.getContent().getUserId(), money, ns.getSelectedString()
                                            , new ChangeAddressDialog.OnButtonClickListener() {
                                        @Override
                                        public void onCommit(View view) {
                                            getThis().showLoadingDialog();
                                            // money, series and note are the values captured when
                                            // create was tapped, so editing the fields while the
                                            // dialog is open does not change this request.
                                            getThis().postForm(URL.offlineCasher
                                                    , new Param().add("rebateConfigType", series)
                                                            .add("subAmount", money)
                                                            .add("consumeRemarks", note)
                                                            .add("consumerUserId", user.getContent().getUserId())
                                                    , true, new OkHttp.OkResponseListener() {
                                                        @Override
                                                        public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                                                            // The server's msg is shown, then the customer ID,
                                                            // amount and note inputs are cleared for the next
                                                            // order; the series spinner keeps its selection.
                                                            TS.show(json.getString("msg"));
                                                            ((TextInputLayout) holder.getXItem(R.id.viCustomerId).getView(R.id.tlHint)).getEditText().setText("");
                                                            ((TextInputLayout) holder.getXItem(R.id.viMoney).getView(R.id.tlHint)).getEditText().setText("");
                                                            holder.setText(R.id.etNote, "");
                                                        }

                                                        @Override
                                                        public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                                                            TS.show(json.getString("msg"));
                                                        }
                                                    });
                                        }

                                        // Cancelling closes the flow without sending the checkout
                                        // request.
                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                    dialog.show();
                                });
                            }

                            @Override
                            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                                TS.show(json.getString("msg"));
                            }
                        });
                    }
                });
                holder.getView(R.id.tvOrderManage).setOnClickListener(v -> {
                    getThis().start(OrderAdminActivity.class);
                });
                holder.getView(R.id.tvMyTurnover).setOnClickListener(v -> {
                    MyTurnoverActivity.startThis(getThis());
                });
            }

            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey) {
                // Each bind sets the series list again and resets the selection to index 2, so
                // re-binding the header drops any earlier choice.
                NiceSpinner<String> ns = (NiceSpinner<String>) holder.<ViewItem>getView(R.id.viSelectSeries)
                        .getView(R.id.ns);
                ns.setDataList(Arrays.asList(Const.serials), o -> o);
                ns.setSelectedIndex(2);
            }
        };
        // Only "ROLE_SHOP" is handled; for any other login user type the adapter is built but
        // never attached to the refresher, so the list stays empty.
        switch (SP.getLoginUserType()) {
            case "ROLE_SHOP":
                initRoleShop(adapter);
                break;
        }
    }

    /**
     * The checkout header is added before the adapter is handed to the refresher.
     */
    private void initRoleShop(XAdapter adapter) {
        adapter.addHeader(R.layout.header_checkout_under_line);
        refresher.setup(getThis(), adapter, false, null);
    }

    @Override
    protected void onShow() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
