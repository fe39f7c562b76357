/*
 * Shows turnover totals and a tabbed turnover list. startThis is the entry point: it posts a form
 * request for the first page of the list and, on success, starts this activity with the whole
 * response JSON as the "bean" extra, or shows the server's msg on error. onCreate binds the views,
 * parses that extra into a TurnoverBean, writes the three totals into the header TextViews, then
 * attaches the TurnoverFragmentAdapter to pager and tabs, opening at currentIndex.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;
import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.TurnoverBean;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.ui.adapter.TurnoverFragmentAdapter;

import okhttp3.Call;
import okhttp3.Response;

public class MyTurnoverActivity extends BaseActivity {

    private TurnoverFragmentAdapter fragmentAdapter;
    @SaveState(1)
    private TurnoverBean bean;
    @SaveState
    private int currentIndex = 0;

    @OnClick({R.id.tvProfits, R.id.tvTurnover, R.id.tvPayProfits})
    public void onClick (View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_turnover);

        // Must come before any use of toolbar, the TextViews or vpMain below, since those fields
        // stay null until bind fills them.
        ButterKnife.bind(this);

        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Re-parses the response JSON that startThis put in the intent; the three totals below are
        // read from its content.
        bean = JSON.parseObject(getIntent().getStringExtra("bean"), TurnoverBean.class);

        // All three totals go through the same format_decimal_comma string resource.
        tvTurnover.setText(String.format(getString(R.string.format_decimal_comma), bean.getContent().getTotalAmount()));
        tvProfits.setText(String.format(getString(R.string.format_decimal_comma), bean.getContent().getTotalRebateAmount()));
        tvPayProfits.setText(String.format(getString(R.string.format_decimal_comma), bean.getContent().getTotalRebateNeedAmount()));
        fragmentAdapter = new TurnoverFragmentAdapter(getSupportFragmentManager());

        vpMain.setAdapter(fragmentAdapter);
        tabMain.setupWithViewPager(vpMain);

        setListeners();

        // currentIndex starts at 0, so the first tab opens unless a saved value is restored; false
        // switches without the scroll animation.
        vpMain.setCurrentItem(currentIndex, false);
        // Keeps up to three pages on each side of the current one alive, so moving between tabs
        // does not rebuild their fragments.
        vpMain.setOffscreenPageLimit(3);
    }

    private void setListeners () {
    }

    public static void startThis (BaseActivity activity) {
        // The request runs from the caller's activity, since this screen is only started once the
        // data has arrived.
        activity.showLoadingDialog();
        // The first entry of Const.serialsNum and dateType "1" pick the initial filter; page 1
        // with a page size of 20 requests the first page.
        activity.postForm(URL.turnoverList, new Param("dateType", "1")
                .add("rebateConfigType", Const.serialsNum[0])
                .add("page", String.valueOf(1))
                .add("pageSize", String.valueOf(20)), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess (Call call, Response response, JSONObject json) throws Exception {
                // The whole JSON object goes over as a string and is parsed back in onCreate.
                activity.start(MyTurnoverActivity.class, intent -> intent.putExtra("bean", json.toString()));
            }

            @Override
            public void handleJsonError (Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    @BindView(R.id.vpMain)
    NoScrollViewPager vpMain;
    @BindView(R.id.tabMain)
    TabLayout tabMain;
    @BindView(R.id.tvProfits)
    TextView tvProfits;
    @BindView(R.id.tvTurnover)
    TextView tvTurnover;
    @BindView(R.id.tvPayProfits)
    TextView tvPayProfits;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
}
