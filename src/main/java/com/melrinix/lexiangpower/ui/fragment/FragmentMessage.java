/*
 * Lists messages of one kind in a pull-to-refresh list: type 0 requests the inbox URL and any
 * other type requests the notice URL. onCreateView reads the type from the arguments. onFirstShow
 * then gives the XRefresher an adapter and a request, and starts the first load. A
 * "RefreshMessage" event reloads the list.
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
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.MessageBean;
import com.melrinix.lexiangpower.extend.BaseFragment;

import java.util.List;

/**
 * 消息中心 - 消息通知和公告
 * 传递进来的type表示消息还是公告
 */
public class FragmentMessage extends BaseFragment {
    /**
     * Read from the "type" argument; 0 selects the inbox and every other value selects notices.
     */
    @SaveState
    private int type;
    @BindView(R.id.refresher)
    XRefresher refresher;


    @Override
    protected boolean useEventBus() {
        // The event bus is on so the "RefreshMessage" event can reach onEvent.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_xrefresher, container, false);
        ButterKnife.bind(this, view);

        //获取arguments
        type = getArguments().getInt("type");
        return view;
    }

    @Override
    protected void onFirstShow() {
        setPage();
    }

    private void setPage() {
        //准备adapter
        XAdapter<MessageBean.Content.ContentBean> adapter = new XAdapter<MessageBean.Content.ContentBean>(getThis(), null) {
            @Override
            public void creatingHolder(CustomHolder holder, List<MessageBean.Content.ContentBean> dataList, ViewTypeUnit viewTypeUnit) {
                holder.setClick(R.id.lItem);
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<MessageBean.Content.ContentBean> dataList, int pos) {
                MessageBean.Content.ContentBean data = dataList.get(pos);
                // The date is shown as yyyy-MM-dd. Text that is null or empty is shown as "". The
                // mail icon is selected only when status is 1.
                holder.setText(R.id.tvDate, DateUtils.formatDateTime("yyyy-MM-dd", data.getRecDate()))
                        .setText(R.id.tvContent,TextUtils.isEmpty((String) data.getText())?"":(String)data.getText())
                        .setSelected(R.id.ivMail,data.getStatus() == 1);
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(MessageBean.Content.ContentBean item) {
                return new ViewTypeUnit(0, R.layout.item_message);
            }
        };

        //设置xrefresher
        refresher.setup(getThis(), adapter, true, null, new XRefresher.RefreshRequest<MessageBean.Content.ContentBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                // No request parameters are added; only the URL differs by type.
                return type == 0 ? URL.messageInbox : URL.messageNotice;
            }

            @Override
            public List<MessageBean.Content.ContentBean> setListData(JSONObject jsonObject) {
                // Each response is converted to a MessageBean, and the rows are its content's
                // inner content list.
                MessageBean bean = JSON.toJavaObject(jsonObject, MessageBean.class);
                return bean.getContent().getContent();
            }
        });
        // Starts the first load once setup has wired the adapter and request.
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent msgEvent) {
        // Event names other than "RefreshMessage" are ignored.
        switch (msgEvent.getEventName()){
            case "RefreshMessage":
                refresher.refreshList();
                break;
        }
    }

}
