package com.melrinix.lexiangpower.ui.fragment.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.UserInfoBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.adapter.FragmentMeAdapter;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.unit.MsgEvent;
import com.xycode.xylibrary.utils.TS;

import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The Me tab: the user's profile summary, fetched from getCurrentUserInfo and kept as SP userInfo,
 * above the entries to the user's own screens.
 */
public class FragmentMe extends BaseFragment {

    private RecyclerView rvMe;
    private FragmentMeAdapter adapter;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.me);
        getThis().setSupportActionBar(toolbar);
        rvMe = (RecyclerView) view.findViewById(R.id.rvMe);
        rvMe.setLayoutManager(new LinearLayoutManager(getContext()));
        return view;
    }

    @Override
    protected void onFirstShow() {
        adapter = new FragmentMeAdapter(SP.getLoginUserType()) {
            @Override
            public void onBindViewHolder(XAdapter.CustomHolder holder, int position) {
                UserInfoBean user = SP.getUserInfo();
                if (user == null) return;
                int role = Arrays.asList(Const.userTypeCode).indexOf(user.getUserType());
                holder.setImageUrl(R.id.ivAvatar, URL.ImageParser(user.getPortraitPic()))
                        .setText(R.id.tvNickName, user.getNickName())
                        .setText(R.id.tvUserType, role < 0 ? "" : Const.userTypeList[role])
                        .setText(R.id.tvMobile, user.getUserMobile())
                        .setFormat(R.id.tvFruit, R.string.format_decimal_2, user.getFruitNumber())
                        .setFormat(R.id.tvFlower, R.string.format_decimal_2, user.getFlowerNumber());
            }
        };
        rvMe.setAdapter(adapter);
        loadUserInfo();
    }

    private void loadUserInfo() {
        getThis().postForm(URL.getCurrentUserInfo, new Param(), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                SP.getUser().put(SP.userInfo, json.getJSONObject("content").toString());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    @Override
    public void onEvent(MsgEvent event) {
        super.onEvent(event);
        if ("RefreshUserInfo".equals(event.getEventName()) && adapter != null) loadUserInfo();
    }
}
