/*
 * Shows a refreshable list of merchants filtered by a province spinner and a city spinner, plus a
 * total count. Both spinners start with the stored user's own province and city. Tapping them
 * loads the full province list, or the cities of a province, from the server, and choosing a
 * province resets the city spinner before its cities arrive. The list is built on first show,
 * sends the keys of the selected province and city with each request, and reloads on a
 * RefreshMyMerchant event.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.unit.MsgEvent;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.DateUtils;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.Cities;
import com.melrinix.lexiangpower.bean.MyShopBean;
import com.melrinix.lexiangpower.bean.ProvincesList;
import com.melrinix.lexiangpower.bean.UserInfoBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.storage.SP;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FragmentMyMerchant extends BaseFragment {
    @BindView(R.id.refresher)
    XRefresher refresher;
    @BindView(R.id.tvShopNum)
    TextView mTvShopNum;
    @BindView(R.id.nsProvince)
    NiceSpinner<ProvincesList.Content> mNsProvince;
    @BindView(R.id.nsCity)
    NiceSpinner<Cities.Content> mNsCity;
    @SaveState
    private String serial;
    /**
     * Backing lists for the two spinners: each starts with one entry built from userInfo, and the
     * server callbacks replace them with new lists.
     */
    List<ProvincesList.Content> provinces = new ArrayList<>();
    List<Cities.Content> cities = new ArrayList<>();
    @SaveState
    private String type;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Read once when the fragment instance is created, so the first spinner entries show the user
     * info stored at that time.
     */
    UserInfoBean userInfo = SP.getUserInfo();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.merchant_layout_refresh_no_header, container, false);
        // Must run before any use of the spinners or refresher below, because those fields are
        // null until bound.
        ButterKnife.bind(this, view);
        ProvincesList.Content ownProvince = new ProvincesList.Content();
        Cities.Content ownCity = new Cities.Content();
        // The ids from userInfo become String keys, the same type the request params later send.
        ownProvince.setKey(String.valueOf(userInfo.getProvinceid()));
        ownProvince.setValue(userInfo.getProvinceName());
        ownCity.setKey(String.valueOf(userInfo.getCityid()));
        ownCity.setValue(userInfo.getCityName());
        provinces.add(ownProvince);
        cities.add(ownCity);
        mNsProvince.setOnClickListener(v -> {
            // Until the full list is loaded, provinces holds only the user's own entry (size 1),
            // so a tap fetches the list. Once more than one entry is present and the first key is
            // set, taps send no request.
            if (provinces.size() <= 1 || provinces.get(0).getKey() == null) {
                getProvinces();
            }
        });
        mNsProvince.setDataList(provinces, ProvincesList.Content::getValue);
        mNsCity.setDataList(cities, Cities.Content::getValue);
        mNsProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Asks for the chosen province's cities, then at once shows a single fresh city
                // entry so the previous province's cities are not offered while the request runs.
                // The response replaces that entry.
                getCities(provinces.get(position));
                if (cities != null) {
                    cities.clear();
                    cities.add(new Cities.Content());
                    mNsCity.setDataList(cities, Cities.Content::getValue);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mNsCity.setOnClickListener(v -> {
            // City taps fetch cities for the selected province only when the first province entry
            // has a key. For the initial own-province entry, that key is userInfo.getProvinceid()
            // as text.
            if (provinces.size() > 0 && provinces.get(0).getKey() != null) {
                getCities(mNsProvince.getSelectedData());
            }
        });
        return view;
    }

    @Override
    protected void onFirstShow() {
        setPage();
    }

    private void setPage() {
        // Starts with no data; the refresher fills the rows from setListData.
        XAdapter<MyShopBean.Content.UserDetailVosBean> adapter = new XAdapter<MyShopBean.Content.UserDetailVosBean>(getThis(), null) {
            @Override
            public void bindingHolder(CustomHolder holder, List<MyShopBean.Content.UserDetailVosBean> dataList, int pos) {
                holder.setText(R.id.tvName, dataList.get(pos).getNickName())
                        .setText(R.id.tvSort, dataList.get(pos).getTradeName())
                        .setText(R.id.tvAddress, String.format(getString(R.string.address_format), dataList.get(pos).getProvinceName(), dataList.get(pos).getCityName(), dataList.get(pos).getAreaName(), dataList.get(pos).getUserAdds()).replace(getString(R.string.nullString), getString(R.string.empty)))
                        .setText(R.id.tvPhone, dataList.get(pos).getUserMobile())
                        .setText(R.id.tvEMail, dataList.get(pos).getUserMail())
                        .setText(R.id.tvDate, DateUtils.formatSimpleDateTime(dataList.get(pos).getUserRegtime()));
                holder.setImageURI(R.id.sivPic, URL.ImageParser(dataList.get(pos).getPortraitPic()));
                holder.setClick();
            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, MyShopBean.Content.UserDetailVosBean item, int viewId, ViewTypeUnit viewTypeUnit) {

            }

            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey) {

            }

            @Override
            protected void creatingHeader(CustomHolder holder, int headerKey) {

            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(MyShopBean.Content.UserDetailVosBean item) {
                // One view type for every row: type 0 with the item_my_merchant layout.
                return new ViewTypeUnit(0, R.layout.item_my_merchant);
            }
        };
        // The passed callback only calls setRefreshing(false). The RefreshRequest builds each
        // request's params and URL and turns the JSON reply into rows.
        refresher.setup(getThis(), adapter, true, () -> refresher.setRefreshing(false), new XRefresher.RefreshRequest<MyShopBean.Content.UserDetailVosBean>() {

            @Override
            public String setRequestParamsReturnUrl(Param params) {
                // The spinners are read on every request, so each refresh uses whatever province
                // and city are selected at that moment.
                params.add("provinceid", mNsProvince.getSelectedData().getKey());
                params.add("cityid", mNsCity.getSelectedData().getKey());
                return URL.myShop;
            }

            @Override
            public List<MyShopBean.Content.UserDetailVosBean> setListData(JSONObject json) {
                MyShopBean bean = JSON.toJavaObject(json, MyShopBean.class);
                // The count label is set from the count field of each parsed reply, not from the
                // size of the returned list.
                mTvShopNum.setText(String.valueOf(bean.getContent().getCount()));
                return bean.getContent().getUserDetailVos();
            }
        });
        // First load, run once from onFirstShow.
        refresher.refresh();
    }

    @Override
    public void onEvent(MsgEvent event) {
        switch (event.getEventName()) {
            // The host screen posting this event reloads the list with the current filters.
            case "RefreshMyMerchant":
                // Reloads through the same RefreshRequest, so the current spinner selections
                // apply.
                refresher.refreshList();
                break;
        }
    }

    /**
     * 根据传递过来的省份信息 对应获取城市列表
     *
     * @param data 省份信息
     */
    final void getCities(ProvincesList.Content data) {
        // Nothing is requested for a missing province or one without a key.
        if (data == null || data.getKey() == null)
            return;
        getThis().postForm(URL.getCity, new Param("provinceid", data.getKey()), false,
                new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, final Response response, final JSONObject json) throws Exception {
                        // The cities of a province that is no longer selected are dropped.
                        if (mNsProvince.getSelectedData() != data) return;
                        Cities cityList = JSON.toJavaObject(json, Cities.class);
                        // Both the field and the spinner take the server list, so later lookups in
                        // cities match the shown entries.
                        cities = cityList.getContent();
                        mNsCity.setDataList(cityList.getContent(), Cities.Content::getValue);
                    }

                    @Override
                    public void handleJsonError(Call call, final Response response, final JSONObject json) throws Exception {

                    }
                });
    }

    private void getProvinces() {
        getThis().postForm(URL.getProvinces, new Param(), false,
                new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, final Response response, final JSONObject json) throws Exception {
                        ProvincesList provincesList = JSON.toJavaObject(json, ProvincesList.class);
                        // Replacing the one-entry list makes the province click check see more
                        // than one entry, so later taps send no request.
                        provinces = provincesList.getContent();
                        mNsProvince.setDataList(provincesList.getContent(), ProvincesList.Content::getValue);
                        // Loads cities for the first province right away. The result is kept only
                        // if that entry is the spinner's selected data, because of the check in
                        // getCities.
                        getCities(provincesList.getContent().get(0));
                    }

                    @Override
                    public void handleJsonError(Call call, final Response response, final JSONObject json) throws Exception {

                    }
                });
    }

}
