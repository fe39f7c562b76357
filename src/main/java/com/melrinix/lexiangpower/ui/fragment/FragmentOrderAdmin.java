/*
 * Shows one month's shop orders and lets the user step between months and cancel or finish single
 * orders. onCreateView binds the views and converts the "type" argument; setPage, run from
 * onFirstShow, builds a Calendar from date, labels the month and sets up the refresher, whose
 * request sends that month as searchDate. onClick moves calendar and date together, then relabels
 * and refreshes. OrderAdapter renders the rows and, after a confirmed cancel or finish succeeds on
 * the server, posts a "RefreshOrderAdmin" event that onEvent answers by calling refreshList.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.interfaces.Interfaces;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.unit.MsgEvent;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.utils.TS;
import com.xycode.xylibrary.utils.Tools;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.App;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.OrderBean;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.ui.activity.photo.PhotoActivity;
import com.melrinix.lexiangpower.ui.dialog.CommitDialog;

import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FragmentOrderAdmin extends BaseFragment {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.refresher)
    XRefresher refresher;

    @SaveState
    private String type;


    /**
     * Millisecond timestamp of the displayed month, starting at the current time; it is the value
     * formatted into both the label and searchDate.
     */
    @SaveState
    private long date = DateUtils.getNow();
    /**
     * Assigned only in setPage, so onClick depends on onFirstShow having run first; onClick keeps
     * it in step with date.
     */
    private Calendar calendar;


    @Override
    protected boolean useEventBus() {
        // Returns true, unlike the turnover fragment; onEvent below handles the refresh event that
        // the adapter posts after an order changes.
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_admin, container, false);
        ButterKnife.bind(this, view);


        // Requires an int "type" in the arguments; the converted key is sent as rebateConfigType
        // in every page request.
        type = Const.getSerialKey(getArguments().getInt("type"));
        return view;
    }

    @Override
    protected void onFirstShow() {
        setPage();
    }

    private void setPage() {
        // Built from date so that a month change can use Calendar.add, which rolls the year:
        // stepping back from a January lands on the previous year's December.
        calendar = DateUtils.getCalendar(date);
        tvDate.setText(DateUtils.formatDateTime("yyyy-MM", date));


        XAdapter<OrderBean.Content.OrderListBean> adapter = new OrderAdapter(getThis(), null);

        refresher.setup(getThis(), adapter, true, () -> refresher.setRefreshing(false), new XRefresher.RefreshRequest<OrderBean.Content.OrderListBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                params.add("rebateConfigType", type);
                // Only year and month are sent: every timestamp inside a month formats to the same
                // yyyy-MM string, so the day part of date does not affect the query.
                params.add("searchDate", DateUtils.formatDateTime("yyyy-MM", date));

                return URL.queryShopOrderPage;
            }

            @Override
            public List<OrderBean.Content.OrderListBean> setListData(JSONObject json) {
                OrderBean bean = JSON.toJavaObject(json, OrderBean.class);

                return bean.getContent().getOrderList();
            }
        });
        refresher.setRecyclerViewDivider(R.color.bgDivider, R.dimen.dividerLineHeight);
        refresher.refresh();
    }


    @OnClick({R.id.ivLeft, R.id.tvDate, R.id.ivRight})
    public void onClick(View view) {
        // isRight picks the step: +1 month for ivRight, -1 for ivLeft. A tvDate click reaches the
        // switch but matches no case, so it changes nothing.
        boolean isRight = view.getId() == R.id.ivRight;
        switch (view.getId()) {
            case R.id.ivLeft:
            case R.id.ivRight:
                calendar.add(Calendar.MONTH, isRight ? 1 : -1);
                // The label and the list both move to the new month.
                date = calendar.getTimeInMillis();
                tvDate.setText(DateUtils.formatDateTime("yyyy-MM", date));
                refresher.refresh();
                break;

        }
    }

    /**
     * Static, so it holds no implicit fragment reference; it keeps the activity in order to open
     * photos, show dialogs and post requests and events.
     */
    public static class OrderAdapter extends XAdapter<OrderBean.Content.OrderListBean> {

        private BaseActivity activity;

        public OrderAdapter(BaseActivity activity, List<OrderBean.Content.OrderListBean> dataList) {
            super(activity, dataList);
            this.activity = activity;
        }


        @Override
        protected ViewTypeUnit getViewTypeUnitForLayout(OrderBean.Content.OrderListBean item) {
            return new ViewTypeUnit(0, R.layout.item_order_extended);
        }

        @Override
        public void creatingHolder(CustomHolder holder, List<OrderBean.Content.OrderListBean> dataList, ViewTypeUnit viewTypeUnit) {
            // Marks the picture and the two action texts as clickable; handleItemViewClick below
            // switches on these same ids.
            holder
                    .setClick(R.id.tvOption)
                    .setClick(R.id.sivPic)
                    .setClick(R.id.tvFinish)
            ;

        }

        @Override
        public void bindingHolder(CustomHolder holder, List<OrderBean.Content.OrderListBean> dataList, int pos) {
            OrderBean.Content.OrderListBean data = dataList.get(pos);

            // The date header is hidden when the previous row was created on the same day, which
            // groups rows by day.
            int dateState = View.VISIBLE;
            // Example: if the rows at pos 4 and 5 were created on the same day, only pos 4 shows
            // the header, and pos 0 shows it because it has no predecessor. Only neighbouring rows
            // are compared, so the grouping holds only where the served order keeps a day's rows
            // together.
            if (pos > 0
                    && DateUtils.longToDays(data.getCreateTime()) == DateUtils.longToDays(dataList.get(pos - 1).getCreateTime())) {
                dateState = View.GONE;
            }

            // tvFinish appears only for status 1, which is also the only status whose state text
            // is coloured red below.
            holder.setText(R.id.tvDate, DateUtils.formatDateTime("yyyy-MM-dd", data.getCreateTime()))
                    .setText(R.id.tvMoney, String.format(App.getInstance().getString(R.string.format_decimal_comma), data.getSubAmount()))
                    .setText(R.id.tvName, data.getConsumerRealName())
                    .setText(R.id.tvID, data.getConsumerUserId())
                    .setText(R.id.tvNumber, data.getRemarkNumber())
                    .setText(R.id.tvPhone, data.getConsumerMobile())
                    .setText(R.id.tvState, Const.getOrderState(data.getStatus()))
                    .setImageUrl(R.id.sivPic, URL.ImageParser(data.getPicture()))
                    .setVisibility(R.id.tvDate, dateState)
                    .setVisibility(R.id.tvFinish, data.getStatus() == 1 ? View.VISIBLE : View.INVISIBLE)
            ;

            //状态1总可取消；状态3不可取消；其余状态仅下单当天可取消
            boolean canOption =
                    data.getStatus() == 1
                            || (data.getStatus() != 3
                            && DateUtils.longToDays(data.getCreateTime()) == DateUtils.longToDays(DateUtils.getNow()));
            // INVISIBLE rather than GONE keeps the view's space in the row. Example: a status 2
            // order created yesterday hides tvOption, while a status 1 order shows it whatever its
            // date.
            holder.setVisibility(R.id.tvOption, canOption ? View.VISIBLE : View.INVISIBLE);


            Tools.textEffect(holder.getView(R.id.tvOption), 8);
            Tools.textEffect(holder.getView(R.id.tvFinish), 8);

            ((TextView) holder.getView(R.id.tvState)).setTextColor(App.getInstance()
                    .getResources()
                    .getColor(data.getStatus() == 1 ? R.color.red : R.color.textLite));
        }

        @Override
        protected void handleItemViewClick(CustomHolder holder, OrderBean.Content.OrderListBean item, int viewId, ViewTypeUnit viewTypeUnit) {
            // item is the bound row's data, so the dialogs and requests below act on that order's
            // id.
            switch (viewId) {
                case R.id.sivPic:
                    PhotoActivity.startThis(activity, URL.ImageParser(item.getPicture()));
                    break;
                case R.id.tvOption://取消
                    // The cancel request is sent only after the user confirms in CommitDialog;
                    // choosing no does nothing.
                    new CommitDialog(activity,
                            activity.getString(R.string.wetherCancelOder),
                            activity.getString(R.string.yes),
                            activity.getString(R.string.no),
                            new Interfaces.OnCommitListener() {
                                @Override
                                public void onCommit(Object obj) {
                                    activity.showLoadingDialog();
                                    // Posts the order id as the form field id. On success the
                                    // server message is toasted and RefreshOrderAdmin is posted so
                                    // that the hosting fragment reloads; on error only the message
                                    // is shown and the list stays as it is.
                                    activity.postForm(URL.cancelOrder, new Param("id", item.getId()), true, new OkHttp.OkResponseListener() {
                                        @Override
                                        public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                                            TS.show(json.getString("msg"));
                                            // The static adapter has no fragment reference, so it
                                            // reaches the list through this event rather than by
                                            // calling refreshList directly.
                                            activity.postEvent("RefreshOrderAdmin");
                                        }

                                        @Override
                                        public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                                            TS.show(json.getString("msg"));
                                        }
                                    });
                                }

                                @Override
                                public void onCancel(Object obj) {
                                }
                            }).show();
                    break;
                case R.id.tvFinish://完成
                    // Same confirm-then-post flow as cancel, but sent to URL.finishOrder; a
                    // successful finish also posts RefreshOrderAdmin.
                    new CommitDialog(activity,
                            activity.getString(R.string.wetherFinishOder),
                            activity.getString(R.string.yes),
                            activity.getString(R.string.no),
                            new Interfaces.OnCommitListener() {
                                @Override
                                public void onCommit(Object obj) {
                                    activity.showLoadingDialog();
                                    activity.postForm(URL.finishOrder, new Param("id", item.getId()), true, new OkHttp.OkResponseListener() {
                                        @Override
                                        public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                                            TS.show(json.getString("msg"));
                                            activity.postEvent("RefreshOrderAdmin");
                                        }

                                        @Override
                                        public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                                            TS.show(json.getString("msg"));
                                        }
                                    });
                                }

                                @Override
                                public void onCancel(Object obj) {
                                }
                            }).show();
                    break;
            }

        }
    }


    @Override
    public void onEvent(MsgEvent event) {
        switch (event.getEventName()) {
            case "RefreshOrderAdmin":
                refresher.refreshList();
                break;
        }
    }
}
