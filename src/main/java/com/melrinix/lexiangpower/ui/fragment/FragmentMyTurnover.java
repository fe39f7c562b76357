/*
 * Shows a list of turnover records filtered by a date type and a status, both chosen from
 * spinners. onCreateView binds the views and turns the int "type" argument into the key sent as
 * rebateConfigType. setPage, run from onFirstShow, fills the spinners, builds the row adapter and
 * sets up the refresher with a request that reads the spinners, then loads the first page. Any
 * later spinner selection triggers another refresh, so the list follows the current filters.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.TurnoverBean;
import com.melrinix.lexiangpower.extend.BaseFragment;

import java.util.Arrays;
import java.util.List;

/**
 * 营业额列表
 */

public class FragmentMyTurnover extends BaseFragment {

    @BindView(R.id.refresher)
    XRefresher refresher;
    @BindView(R.id.spinner1)
    NiceSpinner<Integer> spinner1;
    @BindView(R.id.spinner2)
    NiceSpinner<Integer> spinner2;

    @SaveState
    private String type;

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_turnover, container, false);
        ButterKnife.bind(this, view);


        // getArguments() must carry an int "type"; the converted key is reused for every request
        // this fragment sends.
        type = Const.getSerialKey(getArguments().getInt("type"));
        return view;
    }

    @Override
    protected void onFirstShow() {
        setPage();
    }

    private void setPage() {

        // One listener serves both spinners: a selection change in either one reloads the list
        // through refresher.refresh(), whichever filter moved.
        AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                refresher.refresh();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };


        // Each spinner holds raw values plus a lambda that maps each value to its display text;
        // the selected raw value, not the text, is what the request sends.
        spinner1.setDataList(Const.getDateTypeList(),
                data -> Const.getDateTypeName(data));
        spinner2.setDataList(Arrays.asList(Const.orderStatePosition),
                data -> Const.turnoverStateName[data]);
        spinner1.setOnItemSelectedListener(onItemSelectedListener);
        spinner2.setOnItemSelectedListener(onItemSelectedListener);


        XAdapter<TurnoverBean.Content.ListBean> adapter = new XAdapter<TurnoverBean.Content.ListBean>(getThis(), null) {
            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(TurnoverBean.Content.ListBean item) {
                return new ViewTypeUnit(0, R.layout.item_turnover);
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<TurnoverBean.Content.ListBean> dataList, int pos) {
                // Status picks both the label (turnoverStateName indexed by status) and the
                // colour: status 2 shows in red, every other status in textLite.
                TurnoverBean.Content.ListBean data = dataList.get(pos);
                holder
                        .setText(R.id.tvDate, DateUtils.formatDateTime("yyyy-MM-dd", data.getCreateDate()))
                        .setText(R.id.tvTurnover, String.format(getString(R.string.format_decimal_comma), data.getAmount()))
                        .setText(R.id.tvPayable, String.format(getString(R.string.format_decimal_comma), data.getRebateAmount()))
                        .setText(R.id.tvCallable, String.format(getString(R.string.format_decimal_comma), data.getRebateNeedAmount()))
                        .setText(R.id.tvState, Const.turnoverStateName[data.getStatus()])
                        .setTextColor(R.id.tvState, getResources().getColor(data.getStatus() == 2 ? R.color.red : R.color.textLite));
            }
        };

        refresher.setup(getThis(), adapter, true, () -> refresher.setRefreshing(false), new XRefresher.RefreshRequest<TurnoverBean.Content.ListBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                // Reads the spinners when called rather than capturing them earlier, so the
                // filters sent are whatever is selected when the refresh runs.
                params.add("rebateConfigType", type);
                params.add("dateType", String.valueOf(spinner1.getSelectedData()));
                // A status of 0 or no selection adds no status parameter, so the server gets no
                // status filter; for example, a selection of 2 sends status=2.
                if (spinner2.getSelectedData() != null && spinner2.getSelectedData() > 0)
                    params.add("status", String.valueOf(spinner2.getSelectedData()));
                return URL.turnoverList;
            }

            @Override
            public List<TurnoverBean.Content.ListBean> setListData(JSONObject json) {
                // Converts the response JSON to TurnoverBean and hands the refresher the rows
                // under content.list.
                TurnoverBean bean = JSON.toJavaObject(json, TurnoverBean.class);
                return bean.getContent().getList();
            }
        });


        refresher.refresh();//第一次刷新
    }
}
