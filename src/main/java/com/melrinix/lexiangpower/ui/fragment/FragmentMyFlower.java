/*
 * Shows flower history for one serial type: a header with totals above a dated list, loaded
 * through an XRefresher. The integer "type" argument is turned into a key by Const.getSerialKey;
 * that key is sent as rebateConfigType. The same argument gives the header titles through
 * Const.getSerialTitle. Each response is kept in bean, and the header reads its two counts from
 * it. The host activity must be a BaseSelectDateActivity, whose date type goes with every request.
 * A "RefreshMyFlowers" event reloads the list.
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
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.FlowerBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;

import java.util.List;

/**
 * 我的鲜花
 */
public class FragmentMyFlower extends BaseFragment {
    /**
     * Holds the key from Const.getSerialKey, not the raw integer argument.
     */
    @SaveState
    private String type;
    /**
     * The most recently parsed response; it stays null until the first load completes.
     */
    @SaveState(1)
    private FlowerBean bean;
    @BindView(R.id.refresher)
    XRefresher refresher;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_xrefresher, container, false);
        ButterKnife.bind(this, view);

        //获取arguments
        type = Const.getSerialKey(getArguments().getInt("type"));

        return view;
    }

    @Override
    protected void onFirstShow() {
        setPage();
    }

    private void setPage() {
        //准备adapter
        XAdapter<FlowerBean.Content.FlowerListBean> adapter = new XAdapter<FlowerBean.Content.FlowerListBean>(getThis(), null) {

            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey) {
                // The titles read the "type" argument again on each bind and fill it into the
                // format strings through Const.getSerialTitle.
                holder.setText(R.id.tvAvailableFlowerTitle,
                        String.format(getString(R.string.format_serial_available_flower),Const.getSerialTitle(getArguments().getInt("type")))
                ).setText(R.id.tvBearFlowerTitle,
                        String.format(getString(R.string.format_serial_bear_flower),Const.getSerialTitle(getArguments().getInt("type")))
                );
                // Before any response arrives, the count fields are left as the layout has them.
                if (bean != null){
                    holder.setText(R.id.tvAvailableFlowerCount,String.valueOf(bean.getContent().getEffictivateBloomNum()))
                            .setText(R.id.tvBearFlowerCount,String.valueOf(bean.getContent().getGrowthFruitSum()));
                }
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<FlowerBean.Content.FlowerListBean> dataList, int pos) {
                FlowerBean.Content.FlowerListBean data = dataList.get(pos);
                // The fruit sum is formatted with the format_decimal_2 string resource; the flower
                // count is shown as a plain number.
                holder.setText(R.id.tvDate, DateUtils.formatDateTime("yyyy-MM-dd", data.getCreateDate()))
                        .setText(R.id.tvFruitCount,
                                String.format(getString(R.string.format_decimal_2),data.getGrowthFruitSum())
                        )
                        .setText(R.id.tvFlowerCount, String.valueOf(data.getBloomNum()));
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(FlowerBean.Content.FlowerListBean item) {
                return new ViewTypeUnit(0, R.layout.item_my_flower);
            }
        };

        // The header is added before setup, so it sits above the rows from the first load on.
        adapter.addHeader(R.layout.header_my_flower);

        //设置xrefresher
        refresher.setup(getThis(), adapter, true, () -> {
            refresher.setRefreshing(false);
        }, new XRefresher.RefreshRequest<FlowerBean.Content.FlowerListBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                params.add("rebateConfigType",type);
                // Casts the host activity. Any host that is not a BaseSelectDateActivity throws
                // ClassCastException here. The date type is read again on every request.
                params.add("dateType",((BaseSelectDateActivity)getThis()).getDateType());
                return URL.flowerList;
            }

            @Override
            public List<FlowerBean.Content.FlowerListBean> setListData(JSONObject jsonObject) {
                // The response is stored before the list is returned, so the header can show its
                // totals.
                bean = JSON.toJavaObject(jsonObject, FlowerBean.class);
                return bean.getContent().getFlowerList();
            }

        });
        // Draws row dividers using the bgDivider color and the dividerLineHeight dimension.
        refresher.setRecyclerViewDivider(R.color.bgDivider, R.dimen.dividerLineHeight);
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent msgEvent) {
        // Event names other than "RefreshMyFlowers" are ignored.
        switch (msgEvent.getEventName()) {
            //刷新我的鲜花
            case "RefreshMyFlowers":
                refresher.refreshList();
                break;
        }
    }
}
