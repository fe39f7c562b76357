/*
 * Shows a paged list of consumption orders for one serial type. Tapping a row expands extra
 * details, and a close control collapses them again. onCreateView binds the refresher, stores the
 * request key and loads the two slide animations. onFirstShow builds the adapter, adds the header
 * and connects the refresher, whose request sends the key and the host's date type and keeps the
 * parsed response in bean. Each item's selected flag holds whether that row is expanded, so a
 * rebind redraws the row from its data.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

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
import com.melrinix.lexiangpower.bean.SpendBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;

import java.util.List;

public class FragmentMySpend extends BaseFragment
{
    @BindView(R.id.refresher)
    XRefresher refresher;
    @SaveState
    private String type;
    @SaveState(1)
    private SpendBean bean;

    /**
     * Loaded once in onCreateView and reused for the expand and collapse of every row.
     */
    private Animation animationShow;
    private Animation animationHide;

    @Override
    protected boolean useEventBus()
    {
        // On, so the host's "RefreshMySpend" (a new date type) reaches onEvent and reloads the list.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.layout_xrefresher, container, false);
        ButterKnife.bind(this, view);

        type = Const.getSerialKey(getArguments().getInt("type"));
        // push_down plays when a row expands, push_up when it collapses.
        animationShow = AnimationUtils.loadAnimation(getThis(), R.anim.push_down);
        animationHide = AnimationUtils.loadAnimation(getThis(), R.anim.push_up);
        return view;
    }

    @Override
    protected void onFirstShow()
    {
        setPage();
    }

    private void setPage()
    {
        XAdapter<SpendBean.Content.ListBean> adapter = new XAdapter<SpendBean.Content.ListBean>(getThis(), null)
        {
            @Override
            public void creatingHolder(CustomHolder holder, List<SpendBean.Content.ListBean> dataList, ViewTypeUnit viewTypeUnit)
            {
                // Registers the row body and the close control once per created holder; their taps
                // arrive in handleItemViewClick with the view id.
                holder.setClick(R.id.vItem)
                        .setClick(R.id.lClose);
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<SpendBean.Content.ListBean> dataList, int pos)
            {
                SpendBean.Content.ListBean data = dataList.get(pos);
                // The flower date and flower count columns are always filled with "-".
                holder.setText(R.id.tvDate, DateUtils.formatDateTime("yyyy-MM-dd", data.getCreateTime()))
                        .setText(R.id.tvFlowerDate, "-")
                        .setText(R.id.tvFlowerCount, "-")
                        .setText(R.id.tvNumber, String.valueOf(data.getRemarkNumber()))
                        .setText(R.id.tvMerchant, data.getShopRealName())
                        .setText(R.id.tvShop, String.valueOf(data.getSiteName()))
                        .setText(R.id.tvMoney, String.format(getString(R.string.format_money_pay), data.getSubAmount()))
                        .setText(R.id.tvState, Const.getOrderState(data.getStatus()));
                // Visibility comes from the item's selected flag, not from holder state, so a
                // reused holder shows the correct state for whichever item it now binds.
                holder.setVisibility(R.id.lExtend, data.isSelected() ? View.VISIBLE : View.GONE);
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(SpendBean.Content.ListBean item)
            {
                // Every row uses the same extended layout; the extra section is only shown or
                // hidden.
                return new ViewTypeUnit(0, R.layout.item_my_spend_extended);
            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, SpendBean.Content.ListBean item, int viewId, ViewTypeUnit viewTypeUnit)
            {
                switch (viewId)
                {
                    case R.id.vItem:
                        // The flag is set before notifyDataSetChanged, so the rebind makes lExtend
                        // visible while the show animation runs on it.
                        item.setSelected(true);
                        holder.getView(R.id.lExtend).startAnimation(animationShow);
                        notifyDataSetChanged();
                        break;
                    case R.id.lClose:
                        // Clearing the flag makes the rebind hide lExtend; tapping vItem again
                        // sets it true and replays the show animation.
                        item.setSelected(false);
                        holder.getView(R.id.lExtend).startAnimation(animationHide);
                        notifyDataSetChanged();
                        break;
                }
            }

            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey)
            {
                // bean is null until the first response, so the count reads "-"; after that
                // getTotalSubAmount is shown exactly as the response gives it.
                holder.setFormat(R.id.tvSeries, R.string.format_serial_cumulative_spent, Const.getSerialTitle(getArguments().getInt("type")))
                        .setText(R.id.tvCount, bean == null ? "-" : bean.getContent().getTotalSubAmount());
            }
        };
        adapter.addHeader(R.layout.header_my_spend);
        refresher.setup(getThis(), adapter, true, () -> refresher.setRefreshing(false),
                new XRefresher.RefreshRequest<SpendBean.Content.ListBean>()
                {
                    @Override
                    public String setRequestParamsReturnUrl(Param params)
                    {
                        params.add("rebateConfigType", type);
                        // The cast requires a BaseSelectDateActivity host; any other activity
                        // throws ClassCastException.
                        params.add("dateType", ((BaseSelectDateActivity) getThis()).getDateType());
                        return URL.queryConsumerOrderPage;
                    }

                    @Override
                    public List<SpendBean.Content.ListBean> setListData(JSONObject json)
                    {
                        // The response is kept in bean so that header binding can read its total
                        // after the rows load.
                        bean = JSON.toJavaObject(json, SpendBean.class);
                        return bean.getContent().getList();
                    }
                });

        // Starts the first load once the adapter, header and request are wired.
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent event)
    {
        switch (event.getEventName())
        {
            // Any other event name is ignored.
            case "RefreshMySpend":
                refresher.refreshList();
                break;
        }
    }
}
