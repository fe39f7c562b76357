/*
 * Searches shop orders with filters placed in a list header. onCreate reuses FragmentOrderAdmin's
 * OrderAdapter and overrides its header hooks: a date row opens a picker that writes into the
 * shared calendar field, two spinners choose series and order state, and the commit button calls
 * refresher.refresh. The refresher's request callback then reads the header's current spinner,
 * keyword and date values into the query parameters and maps the response to the order list, so
 * filters take effect only when a refresh runs.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.OrderBean;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.ui.fragment.FragmentOrderAdmin;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class OrderSearchActivity extends BaseActivity {

    /**
     * Shared by the picker, the header label and the request; it starts at the current date and
     * each pick changes it in place.
     */
    Calendar calendar = DateUtils.getCalendar(DateUtils.getNow());

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);

        ButterKnife.bind(this);

        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        XAdapter customAdapter = new FragmentOrderAdmin.OrderAdapter(getThis(), null) {
            @Override
            protected void creatingHeader (CustomHolder holder, int headerKey) {
                holder.getXItem(R.id.xiDate).getView(R.id.body).setOnClickListener(v -> {
                    // The dialog opens on the calendar's current day; Calendar months and the
                    // picker's month are both zero-based, so month goes into calendar.set
                    // unchanged.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getThis(), R.style.AppThemeDatePicker, (view, year, month, dayOfMonth) -> {
                        calendar.set(year, month, dayOfMonth);
                        // Only the label changes here; the new date is sent with the next commit.
                        holder.getXItem(R.id.xiDate).setText(R.id.body, DateUtils.formatDateTime("yyyy-MM-dd", calendar.getTimeInMillis()));
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                });
                NiceSpinner<Integer> nsSerial = holder.getView(R.id.nsSerial);
                NiceSpinner<Integer> nsState = holder.getView(R.id.nsState);

                nsSerial.setDataList(Arrays.asList(Const.serialsPosition), o -> Const.getSerialTitle(o));
                nsState.setDataList(Arrays.asList(Const.orderStatePosition), o -> Const.orderState[o]);

                // Preselects index 2 of the series list; the state spinner gets no index here.
                nsSerial.setSelectedIndex(2);

                // Registers btnCommit so its clicks reach handleItemViewClick, where they start a
                // refresh.
                holder.setClick(R.id.btnCommit);
            }

            @Override
            protected void bindingHeader (CustomHolder holder, int headerKey) {
                super.bindingHeader(holder, headerKey);
                // Rewrites the date label from calendar on each bind, so a rebound header still
                // shows the picked date.
                holder.getXItem(R.id.xiDate).setText(R.id.body, DateUtils.formatDateTime("yyyy-MM-dd", calendar.getTimeInMillis()));
            }

            @Override
            public void bindingHolder (CustomHolder holder, List<OrderBean.Content.OrderListBean> dataList, int pos) {
                super.bindingHolder(holder, dataList, pos);
                // Each row hides tvDate, because the date is already fixed by the header filter.
                holder.setVisibility(R.id.tvDate, View.GONE);
            }

            @Override
            protected void handleItemViewClick (CustomHolder holder, OrderBean.Content.OrderListBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                super.handleItemViewClick(holder, item, viewId, viewTypeUnit);
                switch (viewId) {
                    case R.id.btnCommit:
                        // Shows the loading dialog, then reloads the list, which rebuilds the
                        // params from the header's current values.
                        showLoadingDialog();
                        refresher.refresh();
                        break;
                }
            }
        };

        customAdapter.addHeader(R.layout.header_order_search);

        refresher.setup(getThis(), customAdapter, true, null, new XRefresher.RefreshRequest<OrderBean.Content.OrderListBean>() {
            @Override
            public String setRequestParamsReturnUrl (Param params) {
                // Filters are read straight from the header views, so whatever they show at
                // refresh time is what gets sent.
                XAdapter.CustomHolder header = refresher.getHeader();

                NiceSpinner<Integer> nsSerial = header.getView(R.id.nsSerial);
                NiceSpinner<Integer> nsState = header.getView(R.id.nsState);
                // The keyword is trimmed before sending, so surrounding spaces do not change the
                // search.
                String keyword = header.getXItem(R.id.xiKeyword).getText(R.id.etInfo);

                params.add("rebateConfigType", Const.getSerialKey(nsSerial.getSelectedData()))
                        .add("key", keyword.trim())
                        .add("searchDate", DateUtils.formatDateTime("yyyy-MM-dd", calendar.getTimeInMillis()));

                // A selected state of 0 means no status filter and omits the parameter; for
                // example, a selected value of 3 sends status "3".
                if (nsState.getSelectedData() > 0)
                    params.add("status", String.valueOf(nsState.getSelectedData()));

                return URL.queryShopOrderPage;
            }

            @Override
            public List<OrderBean.Content.OrderListBean> setListData (JSONObject json) {
                // Converts the whole response to an OrderBean and returns content.orderList as the
                // rows for this page.
                OrderBean bean = JSON.toJavaObject(json, OrderBean.class);
                return bean.getContent().getOrderList();
            }
        });
        refresher.setRecyclerViewDivider(R.color.bgDivider, R.dimen.dividerLineHeight);
        // Pull-to-refresh is turned off, so swiping down does not reload; reloads come from the
        // commit button.
        refresher.getSwipeRefreshLayout().setEnabled(false);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refresher)
    XRefresher refresher;
}
