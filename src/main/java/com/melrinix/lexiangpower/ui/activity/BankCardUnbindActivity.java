/*
 * Shows the user's bank cards, passed in as JSON, in a nested list inside the header of a
 * refresher list, lets the user tick cards, and posts the ticked ids to deleteBankCards after a
 * confirm dialog. The bean field links every step: init parses it from the intent, bindingHeader
 * hands its content to the nested list, the commit handler reads the selected flags from it, and
 * onEvent replaces it with a fresh bankCardList reply. A successful delete posts the
 * RefreshBankCard event and closes the page, and onEvent here answers that event by reloading.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.interfaces.Interfaces;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.unit.MsgEvent;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.TS;
import com.xycode.xylibrary.utils.Tools;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.BankCardBean;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.ui.dialog.CommitDialog;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 银行卡解绑页面
 */
public class BankCardUnbindActivity extends BaseActivity {
    @BindView(R.id.refresher)
    XRefresher refresher;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Kept across state restore under key 1, and it is the data source of the nested card list, so
     * replacing it changes what the header shows when it is next bound.
     */
    @SaveState(1)
    private BankCardBean bean;

    /**
     * 启动本页面的公共方法
     *
     * @param activity
     */
    public static void startThis(final BaseActivity activity, BankCardBean bean) {
        // The bean travels as a JSON string under the "bean" extra, which init parses back, so
        // both key names must match.
        activity.start(BankCardUnbindActivity.class, intent -> {
            intent.putExtra("bean", JSON.toJSONString(bean));
        });
    }

    @Override
    protected boolean useEventBus() {
        // Turns on event delivery, so onEvent is called for posted MsgEvents such as
        // RefreshBankCard.
        return true;
    }

    @Override
    public void onEvent(MsgEvent event) {
        super.onEvent(event);
        // A card was added or removed: the list shows the cards of bankCardList again.
        if ("RefreshBankCard".equals(event.getEventName())) {
            postForm(URL.bankCardList, new Param(), true, new OkHttp.OkResponseListener() {
                @Override
                public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                    // The whole reply is mapped onto BankCardBean, replacing the old list,
                    // including its selected flags, with what the server returned.
                    bean = JSON.toJavaObject(json, BankCardBean.class);
                    // Refreshing the outer adapter lets bindingHeader pass the new content to the
                    // nested list.
                    refresher.getAdapter().notifyDataSetChanged();
                }

                @Override
                public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                    TS.show(json.getString("msg"));
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresher);

        // Binding must follow setContentView so that refresher and toolbar exist, and it must come
        // before init, which uses both.
        ButterKnife.bind(this);

        init();
    }

    //初始逻辑方法
    private void init() {
        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取并解析卡列表数据
        bean = JSON.parseObject(getIntent().getStringExtra("bean"), BankCardBean.class);

        // The outer adapter has no rows of its own (null list). All of the UI lives in the one
        // header added below, which holds a second RecyclerView for the cards and the commit and
        // add buttons.
        XAdapter<BankCardBean.ContentBean> adapter = new XAdapter<BankCardBean.ContentBean>(getThis(), null) {
            @Override
            protected void creatingHeader(CustomHolder holder, int headerKey) {
                //填充header
                RecyclerView rv = holder.getRecyclerView(R.id.rv);

                //添加分割线
                rv.addItemDecoration(Tools.getHorizontlDivider(getThis(), R.color.bgDivider,
                        R.dimen.dividerLineHeight, R.dimen.zero, R.dimen.zero));
                //添加Adapter
                rv.setLayoutManager(new LinearLayoutManager(getThis()));
                //额，这里要得出次多少层XAdapter，而且层间变量不冲突
                rv.setAdapter(new XAdapter<BankCardBean.ContentBean>(getThis(), null) {
                    @Override
                    protected ViewTypeUnit getViewTypeUnitForLayout(BankCardBean.ContentBean item) {
                        // Every card uses a single view type, 1, with the item_bank_card layout.
                        return new ViewTypeUnit(1, R.layout.item_bank_card);
                    }

                    @Override
                    public void creatingHolder(CustomHolder holder, List<BankCardBean.ContentBean> dataList, ViewTypeUnit viewTypeUnit) {
                        // Only the selector icon is made clickable, so taps elsewhere on a card do
                        // nothing.
                        holder.setClick(R.id.ivSelector);
                    }

                    @Override
                    public void bindingHolder(CustomHolder holder, List<BankCardBean.ContentBean> dataList, int pos) {
                        BankCardBean.ContentBean data = dataList.get(pos);
                        // Only the last four characters of the number are shown: for a bankNo of
                        // 12345678 (length 8), substring(4, 8) gives 5678.
                        int length = data.getBankNo().length();
                        holder.setText(R.id.tvName, data.getBankName())
                                .setFormat(R.id.tvNumber, R.string.formatBankCard, data.getBankNo().substring(length - 4, length))
                                .setImageUrl(R.id.sivPic, URL.ImageParser(data.getPicture()))
                                .setSelected(R.id.ivSelector, data.isSelected())
                        ;
                    }

                    @Override
                    protected void handleItemViewClick(CustomHolder holder, BankCardBean.ContentBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                        switch (viewId) {
                            case R.id.ivSelector:
                                // The toggle changes the same ContentBean held in bean's list, so
                                // the commit handler later sees this flag, and
                                // notifyDataSetChanged redraws the selector icon.
                                item.setSelected(!item.isSelected());
                                notifyDataSetChanged();
                                break;
                        }
                    }
                });

                //监听控件点击
                holder.setClick(R.id.btnCommit);
                holder.setClick(R.id.btnAddCard);
            }

            // Runs whenever the header is bound and pushes bean's current content into the nested
            // adapter, so a replaced bean shows up here.
            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey) {
                //填充header数据
                holder.getRecyclerViewXAdapter(R.id.rv).setDataList(bean.getContent());
            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, BankCardBean.ContentBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                switch (viewId) {
                    case R.id.btnCommit:
                        // 提交要删除的卡号
                        StringBuffer sb = new StringBuffer();
                        // Builds a comma-separated list of ticked ids. For cards 7, 9 and 12 with
                        // 7 and 12 ticked, sb ends as "7,12", because a comma is added only once
                        // sb already has text.
                        for (BankCardBean.ContentBean card : bean.getContent()) {
                            if (card.isSelected())
                                sb.append(sb.length() > 0 ? "," : "").append(card.getId());
                        }

                        // With nothing ticked, a toast asks the user to pick a card, and no dialog
                        // is shown and no request is sent.
                        if (sb.length() == 0) {
                            TS.show(getString(R.string.tsSelectBankCard));
                            return;
                        }


                        // 弹出提示对话框
                        new CommitDialog(getThis(), getString(R.string.commitUnbindBankCard), "", "",
                                new Interfaces.OnCommitListener() {
                                    @Override
                                    public void onCommit(Object extend) {
                                        // The listener captures sb, so the ids sent are the ones
                                        // that were ticked when commit was pressed.
                                        deleteCards(sb.toString());
                                    }

                                    @Override
                                    public void onCancel(Object extend) {

                                    }
                                }
                        ).show();
                        break;
                    case R.id.btnAddCard:
                        start(AddNewBankCardActivity.class);
                        break;
                }
            }

        };
        // This header is the only layout the outer list shows, and creatingHeader and
        // bindingHeader fill it.
        adapter.addHeader(R.layout.header_bank_card_unbind);
        // No refresh listener or request is given, and pull-to-refresh is switched off on the next
        // line, so the list changes only through onEvent or local taps.
        refresher.setup(getThis(), adapter, false, null, null);
        refresher.getSwipeRefreshLayout().setEnabled(false);
    }

    /**
     * Sends the comma-separated ids as the single "id" form field, with a loading dialog shown
     * while the request runs.
     */
    private void deleteCards(String ids) {
        showLoadingDialog();
        postForm(URL.deleteBankCards, new Param("id", ids), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
                // RefreshBankCard is posted before finish so that listening pages can reload their
                // card lists, and then this page closes.
                postEvent("RefreshBankCard");
                finish();
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                // On error the page stays open with the user's ticks kept, so the delete can be
                // tried again.
                TS.show(json.getString("msg"));
            }
        });
    }
}
