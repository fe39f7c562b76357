/*
 * Shows a refreshable list of present records. onCreateView inflates the layout, binds the
 * refresher and turns the "type" argument into a searchType value. onFirstShow then builds the
 * adapter and sets up the refresher. The refresher's request callback sends searchType with the
 * host activity's date type and parses each reply into rows. A "RefreshPresent" event on the event
 * bus reloads the list.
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
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.PresentBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.BaseSelectDateActivity;

import java.util.List;

public class FragmentPresent extends BaseFragment {
    @BindView(R.id.refresher)
    XRefresher refresher;
    /**
     * Never assigned; only carried through state saving.
     */
    @SaveState
    private String serial;
    /**
     * Value sent as searchType: "1" when the type argument is 0, "2" for any other value. It is
     * kept through state saves.
     */
    @SaveState
    private String type;


    @Override
    protected boolean useEventBus() {
        // Returns true, so the fragment takes part in the event bus that onEvent listens on.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_xrefresher, container, false);
        ButterKnife.bind(this, root);
        // getArguments() must be non-null here. A missing "type" key reads as 0 and becomes "1",
        // while a type of 3 becomes "2".
        type = getArguments().getInt("type") == 0 ? "1" : "2";
        return root;
    }

    @Override
    protected void onFirstShow() {
        // setPage reads refresher and type, and both are set in onCreateView.
        setPage();
    }

    private void setPage() {
        // The adapter starts with no list; its rows come from the refresher's request callback.
        XAdapter<PresentBean.Content.ContentBean> adapter=new XAdapter<PresentBean.Content.ContentBean>(getThis(),null) {
            @Override
            public void bindingHolder(CustomHolder holder, List<PresentBean.Content.ContentBean> dataList, int pos) {
                PresentBean.Content.ContentBean data = dataList.get(pos);
                // tvDate shows the given date formatted as yyyy-MM-dd, beside the gift's order number.
                holder.setText(R.id.tvDate, DateUtils.formatDateTime("yyyy-MM-dd", data.getGivenDate()))
                        .setText(R.id.tvOrderNo, data.getOrderNo())
                        .setText(R.id.tvID, data.getUserId())
                        .setText(R.id.tvName, data.getRealName())
                        .setText(R.id.tvFruitCount, String.valueOf(data.getFruitNum()));
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(PresentBean.Content.ContentBean item) {
                // Every item uses view type 0 with item_present, so the list has a single row
                // kind.
                return new ViewTypeUnit(0, R.layout.item_present);
            }
        };
        // The lambda passed fourth only clears the refresher's refreshing indicator.
        refresher.setup(getThis(), adapter, true, () -> refresher.setRefreshing(false), new XRefresher.RefreshRequest<PresentBean.Content.ContentBean>() {

            @Override
            public String setRequestParamsReturnUrl(Param params) {
                params.add("searchType", type);
                // The host activity must be a BaseSelectDateActivity, or this cast throws
                // ClassCastException when a request is built.
                params.add("dateType", ((BaseSelectDateActivity) getThis()).getDateType());
                return URL.presentList;
            }

            @Override
            public List<PresentBean.Content.ContentBean> setListData(JSONObject json) {
                // Rows sit two levels down, in content.content of the parsed reply. A null bean or
                // null outer content throws here.
                PresentBean bean = JSON.toJavaObject(json, PresentBean.class);
                return bean.getContent().getContent();
            }
        });
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent event) {
        switch (event.getEventName()) {
            case "RefreshPresent":
                // Any other event name matches no case and does nothing.
                refresher.refreshList();
                break;
        }
    }
}
