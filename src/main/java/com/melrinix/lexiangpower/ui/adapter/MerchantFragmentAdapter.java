/*
 * Spreads merchant type icons across pager pages, at most eight per page. Each page gets a
 * FragmentMerchantType whose arguments hold its position and the whole type bean serialized to
 * JSON. Each fragment is created once per position and cached.
 */
package com.melrinix.lexiangpower.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.melrinix.lexiangpower.bean.MerchantTypeBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.ui.fragment.FragmentMerchantType;

public class MerchantFragmentAdapter extends FragmentPagerAdapter {
    private SparseArray<BaseFragment> fragments = new SparseArray<>();
    private MerchantTypeBean merchantTypeBean;

    public MerchantFragmentAdapter(FragmentManager fm, MerchantTypeBean merchantTypeBean) {
        super(fm);
        this.merchantTypeBean = merchantTypeBean;

    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = fragments.get(position);
        if (fragment == null) {
            Bundle bundle = new Bundle();
            fragment = new FragmentMerchantType();
            // Every page receives the complete bean; only the position differs between pages.
            bundle.putInt("position", position);
            bundle.putString("bean", JSON.toJSONString(merchantTypeBean));
            fragment.setArguments(bundle);
            fragments.put(position, fragment);
        }
        return fragment;
    }

    /**
     * Example: 17 types give ceil(17 / 8f) = 3 pages, and 16 give 2. The 1f makes the division
     * floating-point so that ceil rounds up. An empty list gives 0 pages.
     */
    @Override
    public int getCount() {
//        大于一页时，应有多页（每页最多8个图标）
        return (int) Math.ceil(1f * merchantTypeBean.getContent().size() / 8);
    }
}
