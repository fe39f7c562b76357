/*
 * Shows one salesperson's business records with a total amount, filtered by series and date-type
 * spinners. onCreate reads the person's name and id from the intent extras set by
 * MySalesmanActivity and fills the spinners. It then sets up a refresher whose request sends the
 * id and both spinner choices. The response sets the total label and the list, and rows group by
 * day by hiding repeated dates.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.MySalesmanDetailsBean;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.extend.XAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 业务详情
 */

public class MySalesmanDetailsActivity extends BaseActivity {
    /**
     * Set from the puserId extra and sent with every request; null if the extra is missing.
     */
    @SaveState
    String userId;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvName)
    TextView mTvName;
    @BindView(R.id.tvNum)
    TextView mTvNum;
    @BindView(R.id.nsSerial)
    NiceSpinner mNsSerial;
    @BindView(R.id.nsDateType)
    NiceSpinner mNsDateType;
    @BindView(R.id.xRefresher)
    XRefresher mXRefresher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_sales_man_details);
        ButterKnife.bind(this);
        mTvName.setText(getIntent().getStringExtra("saleName"));
        userId = getIntent().getStringExtra("puserId");
        //设置下拉菜单的数据
        mNsSerial.setDataList(Arrays.asList(Const.serials), o -> (String) o);
        mNsDateType.setDataList(Arrays.asList(Const.dataTypeName), o -> (String) o);
        // A new series or date type reloads the list and its total.
        mNsSerial.addOnItemSelect((spinnerView, view, i, id) -> mXRefresher.refresh());
        mNsDateType.addOnItemSelect((spinnerView, view, i, id) -> mXRefresher.refresh());

        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        XAdapter<MySalesmanDetailsBean.Content.ListBean> adapter = new XAdapter<MySalesmanDetailsBean.Content
                .ListBean>(getThis(), null) {
            @Override
            public void bindingHolder(CustomHolder holder, List<MySalesmanDetailsBean.Content.ListBean> dataList, int
                    pos) {
                MySalesmanDetailsBean.Content.ListBean bean = dataList.get(pos);
                // the date is shown only on the first item of each day
                int dateState = View.VISIBLE;
                if (pos != 0) {
                    // Compares the day numbers of this item and the previous one: two records from
                    // the same day give equal values, so the second row hides its date. Days group
                    // correctly only when each day's records sit next to each other in the list.
                    if ((DateUtils.longToDays(bean.getCreateTime()) == DateUtils.longToDays(dataList.get(pos - 1)
                            .getCreateTime()))) {
                        dateState = View.GONE;
                    }
                }

                holder.setText(R.id.tvDate, DateUtils.formatSimpleDateTime(bean.getCreateTime()))
                        .getView(R.id.tvDate).setVisibility(dateState);
                holder.setText(R.id.tvShopName, bean.getExtensionNickName())
                        .setText(R.id.tvShopID, bean.getExtensionUserId())
                        .setText(R.id.tvSaleTotal, String.valueOf(bean.getSubAmount()));
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(MySalesmanDetailsBean.Content.ListBean item) {
                return new ViewTypeUnit(0, R.layout.item_sales);
            }
        };
        mXRefresher.setup(getThis(), adapter, true, new XRefresher.RefreshRequest<MySalesmanDetailsBean.Content
                .ListBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                params.add("puserId", userId);
                // Const.serials and Const.serialsNum are parallel arrays: the label at the chosen
                // index maps to the code at the same index, so both must keep the same order and
                // length.
                params.add("rebateConfigType", Const.serialsNum[mNsSerial.getSelectedIndex()]);
                // dateType is 1-based: the first entry (index 0) sends "1" and the second sends
                // "2", so the order of dataTypeName fixes the codes.
                params.add("dateType", String.valueOf(mNsDateType.getSelectedIndex() + 1));
                return URL.extensionBusinessList;
            }

            @Override
            public List<MySalesmanDetailsBean.Content.ListBean> setListData(JSONObject json) {
                MySalesmanDetailsBean bean = JSON.toJavaObject(json, MySalesmanDetailsBean.class);

                // The label shows the response's totalAmount, not a sum of the rows.
                mTvNum.setText(String.valueOf(bean.getContent().getTotalAmount()));
                return bean.getContent().getList();
            }
        });
        mXRefresher.refresh();
    }
}
