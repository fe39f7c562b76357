/*
 * Shows a paged list of profit records for one serial type, under a header with account details
 * and the total amount. onCreateView inflates the layout, binds the refresher and maps the "type"
 * argument to a request key. onFirstShow then builds the adapter and wires up the refresher. Its
 * request sends that key and the host activity's date type, and it parses each response into bean.
 * The header reads whichever bean was parsed last, so its totals follow the latest load. A
 * "RefreshMyProfits" event reloads the list.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.unit.MsgEvent;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.ProfitsBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;

import java.util.List;

public class FragmentMyProfits extends BaseFragment
{
    @BindView(R.id.refresher) XRefresher refresher;
    /**
     * Request key from Const.getSerialKey for the "type" argument; it is set in onCreateView and
     * sent as rebateConfigType.
     */
    @SaveState  private String type;
    /**
     * The following fields are copied from bean each time the header binds, and all but serial are
     * shown there.
     */
    @SaveState  private String serial;
    @SaveState  private String account;
    @SaveState  private String accountName;
    @SaveState  private String accountBank;
    @SaveState  private double amount;
    @SaveState(1) private ProfitsBean bean;

    @Override
    protected boolean useEventBus()
    {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_xrefresher, container, false);
        ButterKnife.bind(this, view);

        // getArguments() must hold an int "type"; without an arguments bundle this line throws a
        // NullPointerException.
        type = Const.getSerialKey(getArguments().getInt("type"));
        return view;
    }

    @Override
    protected void onFirstShow()
    {
        setPage();
    }

    private void setPage()
    {
        XAdapter<ProfitsBean.Content.ListBean> adapter = new XAdapter<ProfitsBean.Content.ListBean>(getThis(), null)
        {
            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey)
            {
                holder.setText(R.id.tvSerialName, String.format(getString(R.string.format_serial_cumulative_spent), Const.getSerialTitle(getArguments().getInt("type"))));
                // bean stays null until the first response is parsed, so before that only the
                // series title is filled in.
                if(bean != null)
                {
                    amount = bean.getContent().getTotalAmount();
                    accountName = bean.getContent().getAccountName();
                    account = bean.getContent().getAccount();
                    accountBank = bean.getContent().getBankName();
                    serial =  bean.getContent().getConfigName();

                    holder.setText(R.id.tvAccountName, accountName)
                            .setText(R.id.tvAccountNumber, account)
                            .setText(R.id.tvAccountBank, accountBank)
                            .setText(R.id.tvAmount, String.format(getString(R.string.format_decimal_2), amount));
                }
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<ProfitsBean.Content.ListBean> dataList, int pos)
            {
                ProfitsBean.Content.ListBean data = dataList.get(pos);
                // The status code is used directly as an index into Const.profitsState.
                holder.setDate(R.id.tvDate, "yyyy-MM-dd", data.getCreateTime())
                        .setFormat(R.id.tvMoney, R.string.format_money_pay, data.getShopRebateAmount())
                        .setText(R.id.tvState, Const.profitsState[data.getStatus()]);

                // Status 1 is drawn in red and every other status in the lighter text colour.
                holder.setTextColor(R.id.tvState, getResources().getColor(data.getStatus() == 1 ? R.color.red : R.color.textLite));
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(ProfitsBean.Content.ListBean item)
            {
                return new ViewTypeUnit(0, R.layout.item_my_profits);
            }
        };

        //添加头部
        adapter.addHeader(R.layout.header_my_profits);
        // The lambda only switches off the refreshing indicator; the request object supplies the
        // parameters and parses the rows.
        refresher.setup(getThis(), adapter, true, () -> refresher.setRefreshing(false),
                new XRefresher.RefreshRequest<ProfitsBean.Content.ListBean>()
                {
                    @Override
                    public String setRequestParamsReturnUrl(Param params)
                    {
                        params.add("rebateConfigType", type);
                        // The cast assumes the host activity is a BaseSelectDateActivity; under
                        // any other activity it throws ClassCastException.
                        params.add("dateType", ((BaseSelectDateActivity)getThis()).getDateType());
                        return URL.myProfits;
                    }

                    @Override
                    public List<ProfitsBean.Content.ListBean> setListData(JSONObject json)
                    {
                        // The whole response is kept in bean before its list is returned, so the
                        // header binding reads its totals from the same response as the rows.
                        bean = JSON.toJavaObject(json, ProfitsBean.class);
                        return bean.getContent().getList();
                    }
        });

        //设置refresher分割线
        refresher.setRecyclerViewDivider(R.color.bgDivider, R.dimen.dividerLineHeight);
        // Starts the first load only after the adapter, header and request are all in place.
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent event)
    {
        switch (event.getEventName())
        {
            // Other event names fall through and are ignored.
            case "RefreshMyProfits":
                refresher.refreshList();
                break;
        }
    }
}
