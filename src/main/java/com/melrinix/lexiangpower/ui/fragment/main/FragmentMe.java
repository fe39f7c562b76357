/*
 * Shows the Me tab: a list whose header shows the saved user profile and, under it, tap entries
 * chosen by the login role. onFirstShow sets up the adapter and then calls loadUserInfo. That
 * posts getCurrentUserInfo, saves the returned content under SP userInfo and rebinds, and each
 * bind reads the profile from SP again. A RefreshUserInfo event repeats that fetch once the
 * adapter exists. The bank card and share entries each post their own request first, then open
 * their screen or platform chooser from the reply; a request error shows the server's msg.
 */
package com.melrinix.lexiangpower.ui.fragment.main;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.BankCardBean;
import com.melrinix.lexiangpower.bean.UserInfoBean;
import com.melrinix.lexiangpower.extend.BaseFragment;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.AboutUsActivity;
import com.melrinix.lexiangpower.ui.activity.ApplyBuyBackActivity;
import com.melrinix.lexiangpower.ui.activity.BankCardUnbindActivity;
import com.melrinix.lexiangpower.ui.activity.BuyBackActivity;
import com.melrinix.lexiangpower.ui.activity.GiveFruitActivity;
import com.melrinix.lexiangpower.ui.activity.MessageActivity;
import com.melrinix.lexiangpower.ui.activity.MyFlowerActivity;
import com.melrinix.lexiangpower.ui.activity.MyFruitActivity;
import com.melrinix.lexiangpower.ui.activity.MyMerchantActivity;
import com.melrinix.lexiangpower.ui.activity.MyProfitsActivity;
import com.melrinix.lexiangpower.ui.activity.MyRecommendFruitActivity;
import com.melrinix.lexiangpower.ui.activity.MySalesmanActivity;
import com.melrinix.lexiangpower.ui.activity.MySpendActivity;
import com.melrinix.lexiangpower.ui.activity.PersonalInformationActivity;
import com.melrinix.lexiangpower.ui.activity.PresentActivity;
import com.melrinix.lexiangpower.ui.activity.account.ModifyAccountPasswordActivity;
import com.melrinix.lexiangpower.ui.activity.account.PayPasswordActivity;
import com.melrinix.lexiangpower.ui.activity.account.VerifyBindingsPhoneActivity;
import com.melrinix.lexiangpower.ui.activity.personal.PersonalUserInformationActivity;
import com.melrinix.lexiangpower.ui.adapter.FragmentMeAdapter;
import com.melrinix.lexiangpower.utils.Share;
import com.xycode.xylibrary.adapter.XAdapter;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.unit.MsgEvent;
import com.xycode.xylibrary.utils.TS;

import cn.sharesdk.framework.PlatformActionListener;
import okhttp3.Call;
import okhttp3.Response;

/**
 * The Me tab: the user's profile summary, fetched from getCurrentUserInfo and kept as SP userInfo,
 * above the entries to the user's own screens.
 */
public class FragmentMe extends BaseFragment {

    private RecyclerView rvMe;
    private FragmentMeAdapter adapter;

    /**
     * True, so this fragment receives onEvent calls, which drive the RefreshUserInfo reload below.
     */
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
        // The adapter gets the login user type once, but the bind below reads the profile on every
        // call, so the header follows the latest saved data without a new adapter.
        adapter = new FragmentMeAdapter(SP.getLoginUserType()) {
            @Override
            public void onBindViewHolder(XAdapter.CustomHolder holder, int position) {
                // When there is no saved profile, the bind returns early and leaves the views as
                // inflated, with no entries added yet.
                UserInfoBean user = SP.getUserInfo();
                if (user == null) return;
                // A negative role position means the type is not in the list, so the type label is
                // left blank instead of indexing userTypeList out of range.
                int role = Const.getRolePosition(user.getUserType());
                holder.setImageUrl(R.id.ivAvatar, URL.ImageParser(user.getPortraitPic()))
                        .setText(R.id.tvNickName, user.getNickName())
                        .setText(R.id.tvUserType, role < 0 ? "" : Const.userTypeList[role])
                        .setText(R.id.tvMobile, user.getUserMobile())
                        .setFormat(R.id.tvFruit, R.string.format_decimal_2, user.getFruitNumber())
                        .setFormat(R.id.tvFlower, R.string.format_decimal_2, user.getFlowerNumber());
                LinearLayout llEntries = holder.getView(R.id.llEntries);
                // Entries are added only while the layout is empty, because each
                // notifyDataSetChanged rebinds this holder and a second bind would otherwise
                // append a second full set. They follow the login user type, not the type in the
                // fetched profile.
                if (llEntries.getChildCount() == 0) addEntries(llEntries, SP.getLoginUserType());
            }
        };
        rvMe.setAdapter(adapter);
        // This is called after setAdapter because its success callback calls notifyDataSetChanged
        // on this adapter.
        loadUserInfo();
    }

    /**
     * One entry for each screen of the user's own, as the user's role allows.
     */
    private void addEntries(LinearLayout llEntries, String userType) {
        // Each flag is an exact match, so a null or unknown type leaves all four false and only
        // the always-shown entries appear.
        boolean shop = "ROLE_SHOP".equals(userType);
        boolean consumer = "ROLE_CONSUMER".equals(userType);
        boolean agent = "ROLE_AGENT".equals(userType);
        boolean sale = "ROLE_SALE".equals(userType);
        // Entries appear in call order. Fifteen are always shown; a consumer also gets my spend
        // (16), a shop my profits (16), a sale role my merchant (16), and an agent both my
        // merchant and my salesman (17). The profile entry opens PersonalInformationActivity for
        // shops and PersonalUserInformationActivity for every other role.
        addEntry(llEntries, R.string.entry_profile, true, () -> getThis().start(shop ? PersonalInformationActivity.class : PersonalUserInformationActivity.class));
        addEntry(llEntries, R.string.entry_my_fruit, true, () -> getThis().start(MyFruitActivity.class));
        addEntry(llEntries, R.string.entry_my_flower, true, () -> getThis().start(MyFlowerActivity.class));
        addEntry(llEntries, R.string.entry_my_spend, consumer, () -> getThis().start(MySpendActivity.class));
        addEntry(llEntries, R.string.entry_present, true, () -> getThis().start(PresentActivity.class));
        addEntry(llEntries, R.string.entry_give_fruit, true, () -> getThis().start(GiveFruitActivity.class));
        addEntry(llEntries, R.string.entry_my_recommend, true, () -> getThis().start(MyRecommendFruitActivity.class));
        addEntry(llEntries, R.string.entry_share, true, this::share);
        addEntry(llEntries, R.string.entry_my_profits, shop, () -> getThis().start(MyProfitsActivity.class));
        addEntry(llEntries, R.string.entry_my_merchant, agent || sale, () -> getThis().start(MyMerchantActivity.class));
        addEntry(llEntries, R.string.entry_my_salesman, agent, () -> getThis().start(MySalesmanActivity.class));
        addEntry(llEntries, R.string.entry_bank_card, true, this::openBankCards);
        addEntry(llEntries, R.string.entry_buy_back, true, () -> getThis().start(BuyBackActivity.class));
        addEntry(llEntries, R.string.entry_apply_buy_back, true, () -> getThis().start(ApplyBuyBackActivity.class));
        addEntry(llEntries, R.string.entry_message, true, () -> getThis().start(MessageActivity.class));
        addEntry(llEntries, R.string.entry_login_password, true, () -> getThis().start(ModifyAccountPasswordActivity.class));
        addEntry(llEntries, R.string.entry_pay_password, true, () -> getThis().start(PayPasswordActivity.class));
        addEntry(llEntries, R.string.entry_bound_phone, true, () -> getThis().start(VerifyBindingsPhoneActivity.class));
        addEntry(llEntries, R.string.entry_about_us, true, () -> AboutUsActivity.startThis(getThis()));
    }

    private void addEntry(LinearLayout llEntries, int label, boolean shown, Runnable open) {
        // Hidden entries are never inflated, so the layout holds only the shown ones.
        if (!shown) return;
        // The entry is inflated with the parent for its layout params but not attached, then added
        // at the end so entries keep their call order.
        TextView entry = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_me_entry, llEntries, false);
        entry.setText(label);
        entry.setOnClickListener(v -> open.run());
        llEntries.addView(entry);
    }

    /**
     * The card list opens with the cards already fetched.
     */
    private void openBankCards() {
        // The loading dialog is shown before the request, and the card screen receives the parsed
        // reply instead of fetching the list itself.
        getThis().showLoadingDialog();
        getThis().postForm(URL.bankCardList, new Param(), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                // The whole reply object, not just its content, is mapped to BankCardBean.
                BankCardUnbindActivity.startThis(getThis(), JSON.toJavaObject(json, BankCardBean.class));
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    /**
     * Fetches the user's recommendation link and shares it where the user picks; a toast tells when
     * the share could not be made.
     */
    private void share() {
        getThis().showLoadingDialog();
        getThis().postForm(URL.extension, new Param(), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                // The link is read from content.url, and the platform list appears only after it
                // arrives, so the chosen row and the link reach share(int, String) together.
                String url = json.getJSONObject("content").getString("url");
                new AlertDialog.Builder(getContext()).setItems(R.array.share_platforms, (dialog, which) -> share(which, url)).show();
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    private void share(int platform, String url) {
        // Whatever the listener is called for, it shows share_failed, passed through runOnUiThread
        // so the toast is made on the main thread.
        PlatformActionListener listener = (sharedTo, action, throwable) ->
                getThis().runOnUiThread(() -> TS.show(R.string.share_failed));
        // The chosen row of share_platforms maps to a sharer by index: 0 shareWechat, 1
        // shareWechatCircle, 2 shareSina, 3 shareQQ; any other row, such as 4, goes to shareQzone.
        switch (platform) {
            case 0:
                Share.shareWechat(getThis(), url, listener);
                break;
            case 1:
                Share.shareWechatCircle(getThis(), url, listener);
                break;
            case 2:
                Share.shareSina(getThis(), url, listener);
                break;
            case 3:
                Share.shareQQ(getThis(), url, listener);
                break;
            default:
                Share.shareQzone(getThis(), url, listener);
        }
    }

    private void loadUserInfo() {
        getThis().postForm(URL.getCurrentUserInfo, new Param(), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                // Only the content object is stored, as a JSON string under SP.userInfo in user
                // storage; the rebind that follows then shows it.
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
        // The adapter check drops events that arrive before onFirstShow, because loadUserInfo's
        // success callback needs the adapter.
        if ("RefreshUserInfo".equals(event.getEventName()) && adapter != null) loadUserInfo();
    }
}
