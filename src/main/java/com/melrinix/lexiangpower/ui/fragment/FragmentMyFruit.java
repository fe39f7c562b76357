/*
 * Shows the logged-in user's fruit records in a pull-to-refresh list hosted by a date-selection
 * activity. onCreateView inflates the layout, binds the refresher and turns the "type" argument
 * into a serial key; onFirstShow then builds the adapter and starts the first load. Each request
 * sends that key and the host's date type, and picks the endpoint by login role. Each reply is
 * parsed into bean, and the formatted total is posted as an event. A "RefreshMyFruit" event
 * reloads the list.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.melrinix.lexiangpower.bean.FruitBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.storage.SP;

import java.util.List;

public class FragmentMyFruit extends BaseFragment {
    @BindView(R.id.refresher)
    XRefresher refresher;

    @SaveState
    private String type;

    @SaveState(1)
    private FruitBean bean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.layout_xrefresher, container, false);
        ButterKnife.bind(this, contentView);

        // getArguments() returns null when the fragment was created without arguments, which would
        // make getInt throw here. The key is kept so each request can send it as rebateConfigType.
        type= Const.getSerialKey(getArguments().getInt("type"));

        return contentView;
    }

    @Override
    protected void onFirstShow() {
        setPage();
    }

    private void setPage() {
        XAdapter<FruitBean.Content.FruitListBean> adapter=new XAdapter<FruitBean.Content.FruitListBean>(getThis(),null) {
            @Override
            protected void creatingHeader(CustomHolder holder, int headerKey) {
                super.creatingHeader(holder, headerKey);
                // The header title follows the login role: consumer and shop users get the sourse
                // string, every other role gets the shopName string.
                holder.getXItem(R.id.xiTitle).setText(R.id.tvContent,
                        SP.getLoginUserType().equals("ROLE_CONSUMER") || SP.getLoginUserType().equals("ROLE_SHOP")?getString(R.string.sourse):getString(R.string.shopName));
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<FruitBean.Content.FruitListBean> dataList, int pos) {
                FruitBean.Content.FruitListBean data=dataList.get(pos);
                holder
                        .setText(R.id.tvDate, DateUtils.formatDateTime("yyyy-MM-dd",data.getCreateTime()))
                        .setText(R.id.tvCount,String.format(getString(R.string.format_decimal_2),data.getFruitNum()));

                // This is the same role test as the header and the endpoint choice. Consumer and
                // shop rows show a fixed label; other roles show the nickname, or empty text when
                // it is null or empty.
                if( SP.getLoginUserType().equals("ROLE_CONSUMER") ||  SP.getLoginUserType().equals("ROLE_SHOP"))
                    holder.setText(R.id.tvSource,"消费");
                else
                    holder.setText(R.id.tvSource,TextUtils.isEmpty(data.getNickName())?"":data.getNickName());
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(FruitBean.Content.FruitListBean item) {
                // Every item maps to view type 0 with the item_my_fruit layout, so the list has
                // one row layout under the header.
                return new ViewTypeUnit(0,R.layout.item_my_fruit);
            }
        };
        adapter.addHeader(R.layout.header_my_fruit);

        refresher.setup(getThis(), adapter, true,
                new XRefresher.OnSwipeListener() {
                    @Override
                    public void onRefresh() {
                        // The swipe listener only clears the refreshing indicator; it starts no
                        // request itself.
                        refresher.setRefreshing(false);
                    }
                },
                new XRefresher.RefreshRequest<FruitBean.Content.FruitListBean>() {
                    @Override
                    public String setRequestParamsReturnUrl(Param params) {
                        params.add("rebateConfigType",type);
                        // This cast requires the host activity to be a BaseSelectDateActivity; any
                        // other host throws ClassCastException.
                        params.add("dateType",((BaseSelectDateActivity)getThis()).getDateType());

                        return SP.getLoginUserType().equals("ROLE_CONSUMER") || SP.getLoginUserType().equals("ROLE_SHOP")? URL.getFruitList:URL.getFruitListOther;
                    }

                    @Override
                    public List<FruitBean.Content.FruitListBean> setListData(JSONObject json) {
                        // bean is kept in a @SaveState field. The total is formatted with
                        // format_decimal_2 and posted as "RefreshMyFruitCount" so another
                        // component can show it.
                        bean=JSON.toJavaObject(json, FruitBean.class);
                        postEvent("RefreshMyFruitCount",
                                String.format(getString(R.string.format_decimal_2),bean.getContent().getTotalFruitSum()));
                        return bean.getContent().getFruitList();
                    }

                    @Override
                    protected boolean ignoreSameItem(FruitBean.Content.FruitListBean newItem, FruitBean.Content.FruitListBean listItem) {
                        // An incoming item is ignored as a duplicate when getCreateTime() on it
                        // and on a listed item compare equal with ==.
                        return newItem.getCreateTime()==listItem.getCreateTime();
                    }
                });
        refresher.setRecyclerViewDivider(R.color.bgDivider,R.dimen.dividerLineHeight);
        // Starts the first load once the adapter, listeners and divider are set up.
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent event) {
        switch (event.getEventName()){
            case "RefreshMyFruit":
                // Reloads the list with the current type and date type; other event names are
                // ignored.
                refresher.refreshList();
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
