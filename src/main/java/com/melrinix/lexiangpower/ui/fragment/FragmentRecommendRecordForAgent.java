/*
 * Lists recommendation records for one user role in a refreshable list under a title item.
 * onCreateView inflates the layout, binds the views, maps the "type" argument to a role string and
 * labels the title's name column. onFirstShow then builds the adapter and sets up the refresher.
 * Each request sends the role with the host activity's date type. A "RefreshMyRecommend" event
 * reloads the list.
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
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.RecommendRecordBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;
import com.melrinix.lexiangpower.view.XItem;

import java.util.List;

public class FragmentRecommendRecordForAgent extends BaseFragment {
    /**
     * Role sent as userType: "ROLE_SALE" for type 0 and "ROLE_SHOP" otherwise. It is kept through
     * state saves.
     */
    @SaveState
    private String type;
    @BindView(R.id.refresher)
    XRefresher refresher;
    @BindView(R.id.xiTitle)
    XItem xiTitle;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_for_agent, container, false);
        ButterKnife.bind(this, view);
        // This line and the next read the same argument. Type 0 gives ROLE_SALE with the name
        // label; type 1 gives ROLE_SHOP with the merchant-name label.
        type = getArguments().getInt("type") == 0 ? "ROLE_SALE" : "ROLE_SHOP";
        xiTitle.setText(R.id.tvName,getArguments().getInt("type") == 0 ? getString(R.string.name) : getString(R.string.merchantName));
        return view;
    }

    @Override
    protected void onFirstShow() {
        setPage();
    }

    private void setPage() {
        XAdapter<RecommendRecordBean.Content.ContentBean> adapter = new XAdapter<RecommendRecordBean.Content.ContentBean>(getThis(), null) {

            @Override
            public void bindingHolder(CustomHolder holder, List<RecommendRecordBean.Content.ContentBean> dataList, int pos) {
                RecommendRecordBean.Content.ContentBean data = dataList.get(pos);
                // setDate formats getRegtime's value with the yyyy-MM-dd pattern into tvDate.
                holder.setDate(R.id.tvDate, "yyyy-MM-dd", data.getRegtime())
                        .setText(R.id.tvID, data.getUserId())
                        .setText(R.id.tvName, data.getName());
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(RecommendRecordBean.Content.ContentBean item) {
                // Every row uses view type 0 with item_recommend_record.
                return new ViewTypeUnit(0, R.layout.item_recommend_record);
            }
        };
        // No callback goes in the fourth slot here, unlike the present list.
        refresher.setup(getThis(), adapter, true, null, new XRefresher.RefreshRequest<RecommendRecordBean.Content.ContentBean>() {

            @Override
            public String setRequestParamsReturnUrl(Param params) {
                params.add("userType", type);
                // Needs a BaseSelectDateActivity host, or the cast throws when the request is
                // built.
                params.add("dateType", ((BaseSelectDateActivity) getThis()).getDateType());
                return URL.recommendRecord;
            }

            @Override
            public List<RecommendRecordBean.Content.ContentBean> setListData(JSONObject json) {
                RecommendRecordBean bean = JSON.toJavaObject(json, RecommendRecordBean.class);
                // Rows come from content.content of the parsed reply. A null bean or null outer
                // content throws here.
                return bean.getContent().getContent();
            }
        });
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent event) {
        switch (event.getEventName()){
            case "RefreshMyRecommend":
                refresher.refreshList();
                break;
            // Every other event name is ignored.
            default:
                break;
        }
    }
}
