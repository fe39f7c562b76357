/*
 * Lists the user's salespeople with a search box, a total count and a link to each one's details.
 * onCreate binds the views, then builds an adapter and a refresher whose request reads the current
 * search text. Each edit of that text reloads the list, and the response fills both the list and
 * the count. Tapping a row opens MySalesmanDetailsActivity with that person's id and name.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.MySalesmanBean;
import com.melrinix.lexiangpower.extend.BaseActivity;

import java.util.List;

/**
 * 我的业务员
 */

public class MySalesmanActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvNum)
    TextView mTvNum;
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    @BindView(R.id.refresher)
    XRefresher refresher;

    /**
     * Kept as a raw XAdapter; it is the adapter the refresher fills.
     */
    XAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(R.layout.activity_my_salesman);
        ButterKnife.bind(this);
        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads after every edit; the request re-reads the box, so results follow the
                // current text.
                refresher.refreshList();
            }
        });
        adapter = new XAdapter<MySalesmanBean.Content.MySalesmanVoBean>(getThis(), null) {
            @Override
            public void bindingHolder(CustomHolder holder, List<MySalesmanBean.Content.MySalesmanVoBean> dataList, int pos) {
                MySalesmanBean.Content.MySalesmanVoBean data = dataList.get(pos);
                holder.setText(R.id.tvCount, String.valueOf(data.getRecommendedNumber()))
                        .setText(R.id.tvID, data.getId())
                        .setText(R.id.tvName, data.getUserName());
                holder.setClick();
            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, MySalesmanBean.Content.MySalesmanVoBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                switch (viewId) {
                    case R.id.itemSalesMan:
                        // puserId and saleName are the extra keys MySalesmanDetailsActivity reads,
                        // so both sides must change together.
                        getThis().start(MySalesmanDetailsActivity.class, intent -> {
                            intent.putExtra("puserId", item.getId())
                                    .putExtra("saleName", item.getUserName());
                        });
                        break;
                }
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(MySalesmanBean.Content.MySalesmanVoBean item) {
                return new ViewTypeUnit(0, R.layout.item_salesman);
            }
        };

        refresher.setup(getThis(), adapter, true, new XRefresher.OnSwipeListener() {
            @Override
            public void onRefresh() {
                // A swipe makes no request here; the indicator is simply turned off.
                refresher.setRefreshing(false);
            }
        }, new XRefresher.RefreshRequest<MySalesmanBean.Content.MySalesmanVoBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                // The text is trimmed and sent only when non-empty: "  ab " sends key=ab, while
                // blank input sends no key, so the request carries no filter.
                String key = mEtSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(key)) {
                    params.add("key", key);
                }
                return URL.mySalesman;
            }

            @Override
            public List<MySalesmanBean.Content.MySalesmanVoBean> setListData(JSONObject json) {
                MySalesmanBean bean = JSON.toJavaObject(json, MySalesmanBean.class);
                // The label shows the response's count field, not the length of the returned list.
                mTvNum.setText(String.valueOf(bean.getContent().getCount()));
                return bean.getContent().getMySalesmanVo();
            }
        });
        // Starts the first load once the adapter and request are in place.
        refresher.refresh();
    }

}
