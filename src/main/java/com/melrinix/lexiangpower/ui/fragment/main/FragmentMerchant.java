/*
 * Shows a ranked list of top merchants under a paged category header, optionally filtered by a
 * chosen city. On first showing it builds the list adapter and gives it to the refresher with two
 * callbacks. The first fetches the category list once and then adds the header. The second
 * supplies the list URL and city parameter and parses each response into rows. A city-change event
 * stores the city, updates the selector text and reloads the list, while the two toolbar texts
 * open city selection and shop search.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.NoScrollViewPager;
import com.xycode.xylibrary.uiKit.views.XTextView;
import com.xycode.xylibrary.unit.MsgEvent;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.TS;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.Cities;
import com.melrinix.lexiangpower.bean.MerchantTypeBean;
import com.melrinix.lexiangpower.bean.TopMerchantListBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.XAdapter;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.SearchShopsActivity;
import com.melrinix.lexiangpower.ui.activity.SelectCityActivity;
import com.melrinix.lexiangpower.ui.activity.ShopDetailActivity;
import com.melrinix.lexiangpower.ui.adapter.MerchantFragmentAdapter;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FragmentMerchant extends BaseFragment {
    @BindView(R.id.refresher)
    XRefresher refresher;
    /**
     * Filled by the merchantTypeList response; creatingHeader reads it, so it must be set before
     * the header is added.
     */
    @SaveState(1)
    private MerchantTypeBean merchantTypeBean;
    /**
     * Set only by a RefreshShopList event; while null, list requests carry no city id.
     */
    @SaveState(1)
    private Cities.Content cityBean;
    @BindView(R.id.xtvSelector)
    XTextView xtvSelector;
    @BindView(R.id.xtvSearch)
    XTextView xtvSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merchant, container, false);
        // Fills the @BindView fields from the inflated view and attaches the selector and search
        // click handlers.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onFirstShow() {
        // The label starts with the login's city, but cityBean stays null, so the first requests
        // send no cityid.
        xtvSelector.setText(SP.getLogin().getCity());
        // Created with no data; the refresher supplies each page of rows.
        XAdapter<TopMerchantListBean.Content.UserDetailVosBean> adapter = new XAdapter<TopMerchantListBean.Content.UserDetailVosBean>(getThis(), null) {
            @Override
            public void creatingHolder(CustomHolder holder, List<TopMerchantListBean.Content.UserDetailVosBean> dataList, ViewTypeUnit viewTypeUnit) {
                // Registers the row as clickable so taps reach handleItemViewClick.
                holder.setClick(R.id.vItem);
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<TopMerchantListBean.Content.UserDetailVosBean> dataList, int pos) {
                TopMerchantListBean.Content.UserDetailVosBean data = dataList.get(pos);
                // The address is province, city and area joined with no separators, plus the
                // street part only when present, so a null street is not printed. The rank shown
                // is pos + 1, so the first row reads as position 1.
                holder.setText(R.id.tvName, data.getNickName())
                        .setText(R.id.tvAddress, data.getProvinceName() + data.getCityName() + data.getAreaName() + (data.getUserAdds() == null ? "" : data.getUserAdds()))
                        .setFormat(R.id.tvPosition, R.string.format_top_position, pos + 1)
                        .setImageUrl(R.id.sivPic, URL.ImageParser(data.getPortraitPic()));
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(TopMerchantListBean.Content.UserDetailVosBean item) {
                // Every row uses the same type 0 and the item_shop layout.
                return new ViewTypeUnit(0, R.layout.item_shop);
            }

            @Override
            protected void creatingHeader(CustomHolder holder, int headerKey) {
                // One pager page per eight categories, rounded up. For example, 17 categories give
                // 2.125, which rounds to 3 pages, while 16 give exactly 2. The float math keeps
                // the fraction so ceil can round it.
                final int pageSize = (int) Math.ceil(merchantTypeBean.getContent().size() * 1f / 8f);
                NoScrollViewPager vpMain = holder.getView(R.id.vpMain);
                vpMain.setAdapter(new MerchantFragmentAdapter(getChildFragmentManager(), merchantTypeBean));
                vpMain.setCurrentItem(0);
                // Keeps up to three pages on each side of the current one alive.
                vpMain.setOffscreenPageLimit(3);

                final LinearLayout llDots = holder.getView(R.id.llDots);
                if (llDots != null) {
                    // Clears any dots left from an earlier creation before adding one dot per
                    // page.
                    llDots.removeAllViews();
                    for (int i = 0; i < pageSize; i += 1) {
                        ImageView v = new ImageView(getContext());
                        v.setBackgroundResource(R.drawable.loop_view_dots_selector);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT
                                , ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(getResources().getDimensionPixelSize(R.dimen.dimen5),
                                getResources().getDimensionPixelSize(R.dimen.dimen5),
                                getResources().getDimensionPixelSize(R.dimen.dimen5),
                                getResources().getDimensionPixelSize(R.dimen.dimen5));
                        // Only the first dot starts enabled, matching setCurrentItem(0); the
                        // selector drawable shows the enabled state as the current page.
                        v.setEnabled(0 == i);
                        llDots.addView(v, params);
                    }
                }

                vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        if (llDots != null) {
                            for (int i = 0; i < pageSize; i += 1) {
                                // Enables exactly the dot whose index equals the selected page and
                                // disables all the others.
                                llDots.getChildAt(i).setEnabled(i == position);
                            }
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }

            // Nothing to rebind: the pager and dots are set up once in creatingHeader.
            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey) {

            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, TopMerchantListBean.Content.UserDetailVosBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                switch (viewId) {
                    case R.id.vItem:
                        // Opens the detail screen for the tapped merchant, keyed by its user id.
                        ShopDetailActivity.startThis(getThis(), item.getUserId());
                        break;
                }
            }
        };

        refresher.setup(getThis(), adapter, true, () -> {
            // The category request is sent only while no header exists, so later runs skip it once
            // the header is in place.
            if (adapter.getHeaderCount() == 0) {
                getThis().postForm(URL.merchantTypeList, new Param(), true, new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                        merchantTypeBean = JSON.toJavaObject(json, MerchantTypeBean.class);
                        // Checked again on response because a second request may have finished and
                        // added the header first; without this check, the header would be added
                        // twice.
                        if (adapter.getHeaderCount() == 0) {
                            adapter.addHeader(R.layout.header_merchant);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                        // Shows the server's msg text; the header stays absent, so the next run of
                        // the callback retries.
                        TS.show(json.getString("msg"));
                    }
                });
            }
        }, new XRefresher.RefreshRequest<TopMerchantListBean.Content.UserDetailVosBean>() {
            @Override
            public String setRequestParamsReturnUrl(Param params) {
                // Without a chosen city the request is sent with no cityid parameter.
                if (cityBean != null)
                    params.add("cityid", cityBean.getKey());
                return URL.topMerchantList;
            }

            @Override
            public List<TopMerchantListBean.Content.UserDetailVosBean> setListData(JSONObject json) {
                // Each response's content.userDetailVos array becomes the rows for that load.
                return JSON.toJavaObject(json, TopMerchantListBean.class).getContent().getUserDetailVos();
            }
        });
        // Starts the first load, which also triggers the category request through the callback
        // above.
        refresher.refresh();
    }

    @Override
    protected void onShow() {
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onEvent(MsgEvent event) {
        super.onEvent(event);
        // Only RefreshShopList is handled here; its payload is cast to a city and must be one.
        if (event.getEventName().equals("RefreshShopList")) {
            cityBean = (Cities.Content) event.getObject();
            xtvSelector.setText(cityBean.getValue());
            // Reloads the list; setRequestParamsReturnUrl now adds the new city's key as cityid.
            refresher.refreshList();
        }
    }

    @OnClick({R.id.xtvSelector, R.id.xtvSearch})
    public void onClick(View view) {
        // Both ids are wired to this method by the generated binder, so the view id decides which
        // screen opens.
        switch (view.getId()) {
            case R.id.xtvSelector:
                SelectCityActivity.startThis(getThis());
                break;
            case R.id.xtvSearch:
                SearchShopsActivity.startThis(getThis());
                break;
        }
    }
}
