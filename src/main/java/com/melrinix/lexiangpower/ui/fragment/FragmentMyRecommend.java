/*
 * Shows a paged list of recommendation rewards for one serial type, with a header showing the
 * summed fruit count. onCreateView binds the refresher and stores the request key for the "type"
 * argument. onFirstShow builds the adapter and connects the refresher. Its request sends the
 * serial title and the host activity's date type, and it keeps the parsed response in bean for the
 * header. A "RefreshMyRecommend" event reloads the list.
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
import com.melrinix.lexiangpower.bean.RecommendBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;

import java.util.List;

public class FragmentMyRecommend extends BaseFragment
{
    @BindView(R.id.refresher) XRefresher refresher;
    @SaveState  private String type;
    @SaveState  private String serial;
    /**
     * count and serial are copied from bean whenever the header binds; only count is shown.
     */
    @SaveState  private double count;

    @SaveState(1) private RecommendBean bean;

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

        // getArguments() must hold an int "type", or this line throws.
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
        XAdapter<RecommendBean.Content.ListBean> adapter = new XAdapter<RecommendBean.Content.ListBean>(getThis(), null)
        {
            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey)
            {
                // Before the first response bean is null, so tvCount keeps its layout text while
                // the title below is set either way.
                if(bean != null)
                {
                    count = bean.getContent().getFruitSum();
                    serial = bean.getContent().getConfigName();
                    // String.valueOf on a double always prints a decimal part; for example, a
                    // fruit sum of 12 appears as "12.0".
                    holder.setText(R.id.tvCount, String.valueOf(count));
                }

                holder.setFormat(R.id.tvTitle, R.string.format_serial_cumulative_fruit, Const.getSerialTitle(getArguments().getInt("type")));
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<RecommendBean.Content.ListBean> dataList, int pos)
            {
                RecommendBean.Content.ListBean data = dataList.get(pos);
                holder.setDate(R.id.tvDate, "yyyy-MM-dd", data.getRebateDate())
                        .setText(R.id.tvContent, data.getRealName())
                        .setFormat(R.id.tvCount, R.string.format_decimal_2, (double) data.getFruitNum());
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(RecommendBean.Content.ListBean item)
            {
                return new ViewTypeUnit(0, R.layout.item_my_recommend);
            }
        };

        //添加头部
        adapter.addHeader(R.layout.header_my_recommend);
        refresher.setup(getThis(), adapter, true, () -> refresher.setRefreshing(false),
                new XRefresher.RefreshRequest<RecommendBean.Content.ListBean>()
                {
                    @Override
                    public String setRequestParamsReturnUrl(Param params)
                    {
                        params.add("rebateConfigType", Const.getSerialTitle(getArguments().getInt("type")));
                        // The cast ties this fragment to a BaseSelectDateActivity host; any other
                        // host throws ClassCastException.
                        params.add("dateType", ((BaseSelectDateActivity)getThis()).getDateType());
                        return URL.recommendFruit;
                    }

                    @Override
                    public List<RecommendBean.Content.ListBean> setListData(JSONObject json)
                    {
                        // The parsed response is stored before its list is returned, so the header
                        // binding shows the sum from the same load.
                        bean = JSON.toJavaObject(json, RecommendBean.class);
                        return bean.getContent().getList();
                    }
        });

        //设置refresher分割线
        refresher.setRecyclerViewDivider(R.color.bgDivider, R.dimen.dividerLineHeight);
        // Triggers the first load once the adapter and request are wired.
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent event)
    {
        switch (event.getEventName())
        {
            // Any other event name is ignored.
            case "RefreshMyRecommend":
                refresher.refreshList();
                break;
        }
    }
}
