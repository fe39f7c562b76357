/*
 * Shows one page of a merchant-type grid: up to eight entries from a MerchantTypeBean's content
 * list, chosen by a zero-based page index, laid out four per row. onCreateView reads the page
 * index and the bean (a JSON string) from the arguments. onFirstShow then builds the padded list
 * and adapter, so the arguments must be present before the view is created. Tapping a cell opens
 * the shops screen for that trade, passing a city id and the whole bean.
 */
package com.melrinix.lexiangpower.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.MerchantTypeBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.ShopsActivity;

import java.util.ArrayList;
import java.util.List;

public class FragmentMerchantType extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Zero-based page index: page 0 covers entries 0 to 7, page 1 covers entries 8 to 15.
     */
    @SaveState
    private int pageNo;
    @SaveState(1)
    private MerchantTypeBean merchantTypeBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler_view, container, false);

        ButterKnife.bind(this, view);

        //获取参数
        pageNo = getArguments().getInt("position");
        // The bean is parsed again each time the view is created, so the arguments must keep the
        // "bean" JSON string.
        merchantTypeBean = JSON.parseObject(getArguments().getString("bean"), MerchantTypeBean.class);

        return view;
    }

    @Override
    protected void onFirstShow() {
        setPage();
    }

    private void setPage() {
        //准备集合
        List<MerchantTypeBean.ContentBean> list = new ArrayList<>();

        //每页固定放8个item
        int size = 8;

        // 循环添加最多8个item（循环至集合大小或者8）
        int i = pageNo * size;
        // Both bounds stop the loop: the end of the content list or the end of this page. With 10
        // entries and pageNo 1, i runs 8 and 9, giving 2 items.
        while (i < merchantTypeBean.getContent().size() && i < (pageNo + 1) * size){
            list.add(merchantTypeBean.getContent().get(i));
            i ++;
        }

        //再循环给集合填充空对象，确保集合凑齐8个
        // Pads with nulls to exactly 8 so every page keeps the same 2-row grid height; the
        // 19-entry example gets 5 nulls.
        for(int j = list.size();j<size;j++){
            list.add(null);
        }

        //准备adapter
        XAdapter<MerchantTypeBean.ContentBean> adapter = new XAdapter<MerchantTypeBean.ContentBean>(getThis(), list) {
            @Override
            public void creatingHolder(CustomHolder holder, List<MerchantTypeBean.ContentBean> dataList, ViewTypeUnit viewTypeUnit) {
                // Registers vItem as clickable, so taps on it reach handleItemViewClick.
                holder.setClick(R.id.vItem);
            }

            @Override
            public void bindingHolder(CustomHolder holder, List<MerchantTypeBean.ContentBean> dataList, int pos) {
                MerchantTypeBean.ContentBean data = dataList.get(pos);

                //对象为空则隐藏，否则进行赋值
                if (data == null){
                    // INVISIBLE rather than GONE keeps the placeholder's grid cell, so the real
                    // items keep their positions.
                    holder.setVisibility(R.id.vItem, View.INVISIBLE);
                    return;
                }
                // The icon path from the bean is passed through URL.ImageParser before it is
                // loaded.
                holder.setText(R.id.tvName, data.getTradeName())
                        .setImageUrl(R.id.siv, URL.ImageParser(data.getTradeIconApp()));
            }

            @Override
            protected ViewTypeUnit getViewTypeUnitForLayout(MerchantTypeBean.ContentBean item) {
                //获取type和layout id
                return new ViewTypeUnit(0, R.layout.item_shop_type);
            }

            // The city id prefers the public stored "cityId" and falls back to the login's city id
            // as a string.
            @Override
            protected void handleItemViewClick(CustomHolder holder, MerchantTypeBean.ContentBean item, int viewId, ViewTypeUnit viewTypeUnit) {
                //处理item点击事件，跳转商家界面
                ShopsActivity.startThis(getThis(),
                        item.getTradeName(),
                        String.valueOf(item.getTradeCode()),
                        SP.getPublic().getString("cityId",String.valueOf(SP.getLogin().getCityid())),
                        merchantTypeBean);
            }
        };

        //设置网格样式的recycler view
        rv.setLayoutManager(new GridLayoutManager(getThis(), 4, GridLayoutManager.VERTICAL, false));
        //设置adapter
        rv.setAdapter(adapter);
    }
}
