/*
 * Lists the merchants of one trade in one area of a city, with spinners to change the trade and
 * the area. startThis first posts the city id to the area URL, and only on success opens this
 * activity with the area reply, the merchant types as JSON, and the trade name, code and city id
 * as extras. onCreate parses those extras back and fills the area spinner. It fills the type
 * spinner with the passed-in trade first and sets up a refresher whose request reads both
 * spinners' current selections. Changing either spinner reloads the list, and tapping a row opens
 * ShopDetailActivity for that user.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.TS;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.AreaList;
import com.melrinix.lexiangpower.bean.MerchantTopBySort;
import com.melrinix.lexiangpower.bean.MerchantTypeBean;
import com.melrinix.lexiangpower.extend.BaseActivity;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ShopsActivity extends BaseActivity {

    @BindView(R.id.refresher)
    XRefresher refresher;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spinner1)
    NiceSpinner<MerchantTypeBean.ContentBean> nsType;
    @BindView(R.id.spinner2)
    NiceSpinner spinner2;
    @BindView(R.id.spinner3)
    NiceSpinner<AreaList.Content> nsAreas;

    @SaveState(1)
    private AreaList bean;
    @SaveState(1)
    private MerchantTypeBean merchantTypeBean;

    /**
     * Nothing opens when the area request reports an error; the server's msg is shown through TS
     * instead.
     */
    public static void startThis(BaseActivity activity, String tradeName, String tradeCode, String cityId, MerchantTypeBean merchantTypeBean) {
        activity.showLoadingDialog();
        activity.postForm(URL.getArea, new Param("cityid", cityId), false, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                activity.start(ShopsActivity.class, (intent) -> {
                    // The whole area reply travels as a string and is parsed again as AreaList in
                    // onCreate.
                    intent.putExtra("bean", json.toString());
                    intent.putExtra("beanType", JSON.toJSONString(merchantTypeBean));
                    intent.putExtra("tradeName", tradeName);
                    intent.putExtra("tradeCode", tradeCode);
                    intent.putExtra("cityId", cityId);
                });
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shops);
        ButterKnife.bind(this);
        toolbar.setTitle(getIntent().getStringExtra("tradeName"));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both beans come from extras that startThis sets, so this activity expects to be started
        // through it.
        bean = JSON.parseObject(getIntent().getStringExtra("bean"), AreaList.class);
        merchantTypeBean = JSON.parseObject(getIntent().getStringExtra("beanType"), MerchantTypeBean.class);
        // Trade codes go through String.valueOf because the tradeCode extra is a String. For
        // example, with codes 1, 3, 5 and extra "3", the sort keys are true, false, true, so trade
        // 3 comes first in nsType.
        List<MerchantTypeBean.ContentBean> typeList = merchantTypeBean.getContent();
        // the trade passed in sorts first (false before true)
        List<MerchantTypeBean.ContentBean> sortedTypeList = Stream.of(typeList).sortBy((d) -> !String.valueOf(d.getTradeCode()).equals(getIntent().getStringExtra("tradeCode"))).collect(Collectors.toList());
        // Areas show their value text, while requests send their key as areaid.
        nsAreas.setDataList(bean.getContent(), o -> o.getValue());
        nsType.setDataList(sortedTypeList, o -> o.getTradeName());
        // One listener serves both spinners. Only a type change also sets the toolbar title to the
        // chosen trade name, and either change shows the loading dialog and reloads the list.
        AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (parent.getId()) {
                    case R.id.spinner1:
                        toolbar.setTitle(nsType.getSelectedString());
                        break;
                }
                showLoadingDialog();
                refresher.refreshList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        nsAreas.setOnItemSelectedListener(onItemSelectedListener);
        nsType.setOnItemSelectedListener(onItemSelectedListener);
        XAdapter<MerchantTopBySort.Content.UserDetailVosBean> adapter = new XAdapter<MerchantTopBySort.Content.UserDetailVosBean>(getThis(), null) {
            @Override
            public void creatingHolder(CustomHolder holder, List<MerchantTopBySort.Content.UserDetailVosBean> dataList, ViewTypeUnit viewTypeUnit) {
                // Only vItem is registered for clicks, so handleItemViewClick runs for taps on
                // that view.
                holder.setClick(R.id.vItem);
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<MerchantTopBySort.Content.UserDetailVosBean> dataList, int pos) {
                MerchantTopBySort.Content.UserDetailVosBean data = dataList.get(pos);
                // The rank text is formatted from pos + 1 (the first row gives 1), but the view is
                // set to GONE.
                holder.setText(R.id.tvName, data.getNickName())
                        .setText(R.id.tvAddress, data.getUserAdds())
                        .setFormat(R.id.tvPosition, R.string.format_top_position, pos + 1)
                        .setVisibility(R.id.tvPosition, View.GONE)
                        .setImageUrl(R.id.sivPic, URL.ImageParser(data.getPortraitPic()));
            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, MerchantTopBySort.Content.UserDetailVosBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                ShopDetailActivity.startThis(getThis(), item.getUserId());
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(MerchantTopBySort.Content.UserDetailVosBean item) {
                // Every item uses view type 0 with the item_shop layout.
                return new ViewTypeUnit(0, R.layout.item_shop);
            }
        };

        refresher.setup(getThis(), adapter, true, null, new XRefresher.RefreshRequest<MerchantTopBySort.Content.UserDetailVosBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                // Parameters are rebuilt on each request from the current spinner selections, so a
                // refresh after a selection change queries the new trade and area.
                params.add("trade", String.valueOf(nsType.getSelectedData().getTradeCode())).add("cityid", getIntent().getStringExtra("cityId")).add("areaid", nsAreas.getSelectedData().getKey());
                return URL.oneTypeMerchantList;
            }

            @Override
            public List<MerchantTopBySort.Content.UserDetailVosBean> setListData(JSONObject json) {
                // The rows sit under content.userDetailVos in the reply.
                MerchantTopBySort bean = JSON.toJavaObject(json, MerchantTopBySort.class);
                return bean.getContent().getUserDetailVos();
            }
        });
        // Loads the first page with the initial selections once the refresher is set up.
        refresher.refresh();
    }

}
