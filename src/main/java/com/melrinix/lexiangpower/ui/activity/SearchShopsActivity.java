/*
 * Searches merchants in one city by keyword and lists them. startThis copies the city id from the
 * public store into the launch intent. Each submitted search shows the loading dialog and asks the
 * refresher to reload. The refresher's request callback builds the query from the current search
 * text and the city id, then parses the reply into the shop list that the adapter shows. Tapping a
 * shop opens its detail screen with the shop's user id.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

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
import com.melrinix.lexiangpower.bean.MerchantTopBySort;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;

import java.util.List;

public class SearchShopsActivity extends BaseActivity {

    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.refresher)
    XRefresher refresher;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Launch this screen through this method so the cityId extra is present, because the request
     * callback calls isEmpty on it.
     */
    public static void startThis(BaseActivity activity) {
        activity.start(SearchShopsActivity.class, intent -> intent.putExtra("cityId", SP.getPublic().getString("cityId")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shops);
        ButterKnife.bind(this);

        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The search view is shown expanded with a submit button, so the user can type and submit
        // straight away.
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                showLoadingDialog();
                refresher.refresh();
                // Returning false leaves SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone does not search; only a submit triggers a reload.
                return false;
            }
        });

        // The adapter starts with no data and is filled by the refresher.
        XAdapter<MerchantTopBySort.Content.UserDetailVosBean> adapter = new XAdapter<MerchantTopBySort.Content.UserDetailVosBean>(getThis(), null) {
            @Override
            public void creatingHolder(CustomHolder holder, List<MerchantTopBySort.Content.UserDetailVosBean> data, ViewTypeUnit viewTypeUnit) {
                // Registers the whole item view vItem as clickable, which routes taps to
                // handleItemViewClick.
                holder.setClick(R.id.vItem);
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<MerchantTopBySort.Content.UserDetailVosBean> data, int pos) {
                MerchantTopBySort.Content.UserDetailVosBean shop = data.get(pos);
                // The address joins province, city and area with no separator. The street is
                // appended only when it is non-empty, so a null or empty userAdds adds nothing
                // rather than the text null.
                holder.setText(R.id.tvName, shop.getNickName())
                        .setText(R.id.tvAddress, shop.getProvinceName() + shop.getCityName() + shop.getAreaName() + (TextUtils.isEmpty(shop.getUserAdds()) ? "" : shop.getUserAdds()))
                        .setVisibility(R.id.tvPosition, View.GONE)
                        .setImageUrl(R.id.sivPic, URL.ImageParser(shop.getPortraitPic()));
            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, MerchantTopBySort.Content.UserDetailVosBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                ShopDetailActivity.startThis(getThis(), item.getUserId());
            }
            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(MerchantTopBySort.Content.UserDetailVosBean item) {
                // All rows share one layout, so every item reports view type 0.
                return new ViewTypeUnit(0, R.layout.item_shop);
            }
        };
        // The request callback supplies the query parameters and URL, and it turns the JSON reply
        // into the item list.
        refresher.setup(getThis(), adapter, true, null, new XRefresher.RefreshRequest<MerchantTopBySort.Content.UserDetailVosBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param param) {
                // The search text is read at request time, so each reload uses whatever is in the
                // box at that moment.
                String cityId = getIntent().getStringExtra("cityId");
                // fall back to the logged-in user's city when none was passed
                param.add("key", searchView.getQuery().toString())
                        .add("cityid", cityId.isEmpty() ? String.valueOf(SP.getLogin().getCityid()) : cityId);
                return URL.oneTypeMerchantList;
            }

            @Override
            public List<MerchantTopBySort.Content.UserDetailVosBean> setListData(JSONObject json) {
                // The whole reply is mapped onto MerchantTopBySort, and the shops are taken from
                // its content's userDetailVos list.
                MerchantTopBySort merchantTopBySort = JSON.toJavaObject(json, MerchantTopBySort.class);
                return merchantTopBySort.getContent().getUserDetailVos();
            }
        });

    }

}
