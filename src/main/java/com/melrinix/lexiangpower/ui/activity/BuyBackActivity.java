/*
 * Lists buy-back records fetched from buyBackList, filtered by a date type the user picks from a
 * drop-down popup under xtvSelector. The dateType field links the two parts: the refresher's
 * request reads it each time it builds params, and a new pick in the popup changes it and starts a
 * refresh. Each row maps one record's fields to text, with the audit status turned into a label
 * from Const.buyBackState.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.XTextView;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.BuyBackBean;
import com.melrinix.lexiangpower.extend.BaseActivity;

import java.util.List;

/**
 * 买回管理页面
 */
public class BuyBackActivity extends BaseActivity {
    @BindView(R.id.refresher)
    XRefresher refresher;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.xtvSelector)
    XTextView xtvSelector;

    /**
     * Starts at 1 and survives state restore, and its value is sent as the dateType parameter on
     * every list request.
     */
    @SaveState
    private int dateType = 1;   // 用于筛选的时间字典 DateType


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_back);

        ButterKnife.bind(this);

        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        xtvSelector.setOnClickListener(v -> showSelector());


        XAdapter<BuyBackBean.Content.ContentBean> adapter = new XAdapter<BuyBackBean.Content.ContentBean>(getThis(), null) {

            @Override
            public void bindingHolder(CustomHolder holder, List<BuyBackBean.Content.ContentBean> dataList, int pos) {

                BuyBackBean.Content.ContentBean data = dataList.get(pos);

                // The status defaults to 2 and is clamped to at most 2, so 5 becomes 2. A null or
                // non-Integer value makes the cast throw, and the exception is caught, so the row
                // shows the label at index 2.
                int auditStatus = 2;
                try {
                    auditStatus = (Integer) data.getAuditStatus();
                    if (auditStatus > 2)
                        auditStatus = 2;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the last four characters of bankNo are shown through formatBankCard.
                int length = data.getBankNo().length();
                holder.setText(R.id.tvDate, DateUtils.formatDateTime("yyyy-MM-dd", data.getAppDate()))
                        .setText(R.id.tvOrderNo, data.getAppNo())
                        .setText(R.id.tvPhone, data.getBankMobile())
                        .setFormat(R.id.tvCardNumber, R.string.formatBankCard, data.getBankNo().substring(length - 4, length))
                        .setText(R.id.tvApplyCount, String.format(getString(R.string.format_fruit_int), data.getNum()))
                        .setText(R.id.tvFruitCount, String.format(getString(R.string.format_fruit_int), data.getActualNum()))
                        .setText(R.id.tvFee, String.format(getString(R.string.format_fruit_int), data.getFactorage()))
                        .setText(R.id.tvTax, String.format(getString(R.string.format_fruit_int), data.getTax()))
                        .setText(R.id.tvVerify, Const.buyBackState[auditStatus])
                ;

            }


            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(BuyBackBean.Content.ContentBean item) {
                // Every row uses view type 0 with item_buy_back.
                return new ViewTypeUnit(0, R.layout.item_buy_back);
            }

        };

        // The lambda only stops the refreshing indicator, while the RefreshRequest builds each
        // request and parses its reply into rows.
        refresher.setup(getThis(), adapter, true,
                () -> refresher.setRefreshing(false),
                new XRefresher.RefreshRequest<BuyBackBean.Content.ContentBean>() {
                    // Called for each request, so dateType is read at request time and not when
                    // setup ran.
                    @Override
                    public String setRequestParamsReturnUrl(Param params) {
                        //添加参数回调，返回url
                        params.add("dateType", String.valueOf(dateType));
                        return URL.buyBackList;
                    }

                    @Override
                    public List<BuyBackBean.Content.ContentBean> setListData(JSONObject json) {
                        BuyBackBean bean = JSON.toJavaObject(json, BuyBackBean.class);
                        // Rows come from the nested content.content list of the reply once it is
                        // mapped to BuyBackBean.
                        return bean.getContent().getContent();
                    }
                }
        );
        // Loads the list right away with the starting dateType.
        refresher.refresh();
    }

    // 显示筛选条
    public void showSelector() {
        // Built only once: the inflated view, its list of date types from Const.getDateTypeList,
        // and the PopupWindow are kept in selector and reused on later taps.
        if (selector == null) {
            View view = getLayoutInflater().inflate(R.layout.window_date_type_selector, null);
            RecyclerView rv = (RecyclerView) view.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(getThis()));
            com.melrinix.lexiangpower.extend.XAdapter<Integer> adapter = new com.melrinix.lexiangpower.extend.XAdapter<Integer>(getThis(), Const.getDateTypeList()) {

                @Override
                public void creatingHolder(CustomHolder holder, List<Integer> dataList, ViewTypeUnit viewTypeUnit) {
                    holder.setClick(R.id.tvName);
                }

                @Override
                public void bindingHolder(CustomHolder holder, List<Integer> dataList, int pos) {
                    holder.setText(R.id.tvName, Const.getDateTypeName(dataList.get(pos)));
                }

                @Override
                protected ViewTypeUnit getViewTypeUnitForLayout(Integer item) {
                    return new ViewTypeUnit(0, R.layout.item_date_selector);
                }

                @Override
                protected void handleItemViewClick(CustomHolder holder, Integer item, int viewId, ViewTypeUnit viewTypeUnit) {

                    // dateType is an int, so the Integer item is unboxed and compared by value.
                    // Picking the current type only closes the popup and does not reload.
                    if (item != dateType) {
                        dateType = item;
                        xtvSelector.setText(Const.getDateTypeName(item));

                        refresh();
                    }

                    // The popup is dismissed whether or not the type changed.
                    selector.dismiss();
                }
            };
            rv.setAdapter(adapter);
            selector = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        }

        // Being focusable, having a transparent background and accepting outside touches together
        // let a tap outside the popup close it.
        selector.setFocusable(true);
        selector.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        selector.setOutsideTouchable(true);

        // The popup opens anchored just below xtvSelector.
        selector.showAsDropDown(xtvSelector);
    }

    /**
     * Null until showSelector first runs. handleItemViewClick reads it only after it has been
     * assigned, because the popup must be showing before a row can be tapped.
     */
    private PopupWindow selector;


    /**
     * Reloads the list, and the new request reads the updated dateType in
     * setRequestParamsReturnUrl.
     */
    private void refresh() {
        refresher.refresh();
    }

}
