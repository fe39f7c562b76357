/*
 * Shows the home screen: a refreshable list of top shops under a header that holds three rate
 * values and a banner web page. onCreateView binds the views and installs the toolbar as the app
 * bar. onFirstShow builds the adapter, wires the refresher to request URL.homeIndex, and starts
 * the first load. Each response is parsed into TopShopsBean. setListData stores its content in
 * mainBean, which the header reads when it is bound, and returns the shop list that fills the
 * rows.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.AdvancedWebView;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.Tools;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.TopShopsBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.extend.XAdapter;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.view.NoTouchWebView;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends BaseFragment {

    @BindView(R.id.refresher)
    XRefresher refresher;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    //首页信息的大Bean
    @SaveState
    TopShopsBean.Content mainBean;

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The binding must run before the lines below, since it fills refresher, toolbar and
        // tvTitle through the generated view binder.
        ButterKnife.bind(this, view);

        tvTitle.setText(getString(R.string.app_name));
        toolbar.setTitle("");//不显示原有的title
        getThis().setSupportActionBar(toolbar);//ToolBar 作为app bar

        return view;
    }

    @Override
    protected void onFirstShow() {
        // The adapter starts with no data; its rows arrive later from setListData on each refresh.
        XAdapter<TopShopsBean.Content.ShopVosBean> adapter = new XAdapter<TopShopsBean.Content.ShopVosBean>(getThis(), null) {
            @Override
            protected void creatingHeader(CustomHolder holder, int headerKey) {
                NoTouchWebView webView = holder.getView(R.id.webView);
                ViewGroup.LayoutParams params = webView.getLayoutParams();//获取原参数
                // The width is divided before it is multiplied, so 1080 px wide gives 1080/4*3 =
                // 810. A width of 1081 also gives 810 because the remainder is dropped.
                params.height = Tools.getScreenSize(getThis()).x / 4 * 3;//将高度设置成屏幕宽度的3/4
                webView.setLayoutParams(params);//修改后写回去
            }

            @Override
            protected void bindingHeader(CustomHolder holder, int pos) {
                // mainBean stays null until the first response is parsed, so a header bound
                // earlier is left as it is.
                if (mainBean != null) {
                    //加载前三项
                    List<TopShopsBean.Content.FlowerFruitRatesBean> flowerFruitRates = mainBean.getFlowerFruitRates();
                    List<Double> list = new ArrayList<>();
                    // rate lives outside the loop. For an account type other than 0, 1 or 3, no
                    // case matches and the previous item's rate is added again, or 0 for the first
                    // item.
                    double rate = 0;
                    for (int i = 0; i < flowerFruitRates.size(); i++) {
                        //根据账号类型取返花果比例00商家 01消费者 03代理
                        switch (SP.getAccountType()) {
                            case 0:
                                rate = flowerFruitRates.get(i).getShopRate();
                                break;
                            case 1:
                                rate = flowerFruitRates.get(i).getConsumerRate();
                                break;
                            case 3:
                                rate = flowerFruitRates.get(i).getAgentRate();
                                break;
                        }
                        list.add(rate);
                    }

                    // The three slots are filled only when at least three rates exist; with fewer,
                    // they keep whatever they showed before.
                    if (list.size() > 2) {
                        holder.getXItem(R.id.xi1).setFormat(R.id.tvContent, R.string.format_decimal_2, list.get(0));
                        holder.getXItem(R.id.xi2).setFormat(R.id.tvContent, R.string.format_decimal_2, list.get(1));
                        holder.getXItem(R.id.xi3).setFormat(R.id.tvContent, R.string.format_decimal_2, list.get(2));
                    }

                    //加载图
                    AdvancedWebView webView = holder.getView(R.id.webView);
                    // The banner loads only while the web view has no URL. Rebinding the header on
                    // later refreshes does not reload it, and a changed bannerUrl is not shown
                    // once a page is loaded.
                    if (webView.getUrl() == null || webView.getUrl().isEmpty()) {
                        webView.loadUrl(mainBean.getBannerUrl());
                    }
                }
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(TopShopsBean.Content.ShopVosBean item) {
                // Every shop row uses the same view type 0 with the item_top_shop layout.
                return new ViewTypeUnit(0, R.layout.item_top_shop);
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<TopShopsBean.Content.ShopVosBean> dataList, int pos) {
                TopShopsBean.Content.ShopVosBean shop = dataList.get(pos);
                // tvName gets the shop's top value and tvContent its shop name.
                holder.setText(R.id.tvName, shop.getTop())
                        .setText(R.id.tvContent, shop.getShopName());
            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, TopShopsBean.Content.ShopVosBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                super.handleItemViewClick(holder, item, viewId, viewTypeUnit);

            }
        };
        // header_home is the layout from which creatingHeader and bindingHeader take the web view
        // and the xi1 to xi3 items.
        adapter.addHeader(R.layout.header_home);

        // The lambda passed here only clears the refreshing indicator.
        refresher.setup(getThis(), adapter, true, () -> refresher.setRefreshing(false),
                new XRefresher.RefreshRequest<TopShopsBean.Content.ShopVosBean>() {
                    @Override
                    public String setRequestParamsReturnUrl(Param params) {
                        return URL.homeIndex;
                    }

                    @Override
                    public List<TopShopsBean.Content.ShopVosBean> setListData(JSONObject json) {
                        TopShopsBean bean = JSON.toJavaObject(json, TopShopsBean.class);
                        // mainBean is replaced on every response before the shop list is returned,
                        // so the header bound afterwards shows the newest rates and banner.
                        mainBean = bean.getContent();
                        return bean.getContent().getShopVos();
                    }

                    @Override
                    protected boolean ignoreSameItem(TopShopsBean.Content.ShopVosBean newItem, TopShopsBean.Content.ShopVosBean listItem) {
                        // Two shops count as the same item when their names are equal. The new
                        // item's name must not be null, since equals is called on it.
                        return newItem.getShopName().equals(listItem.getShopName());
                    }
                });

        // Starts the first request at once, without waiting for the user to pull down.
        refresher.refresh();
    }

}
