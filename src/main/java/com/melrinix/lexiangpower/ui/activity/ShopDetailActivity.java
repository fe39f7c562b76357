/*
 * Shows a shop's detail page from merchant data that is fetched before the activity opens, with
 * actions to call, open a map, view the logo and toggle the shop as a favourite. startThis posts
 * the id and, on a JSON success, starts the activity with the raw response and id as extras.
 * onCreate parses that response into bean, which every header callback and collectAction read. The
 * page is a single header in an XAdapter hosted by an XRefresher. collectAction posts the toggle,
 * and on success it writes the new flag into bean, posts refresh events and resets the adapter's
 * data list.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.unit.ViewTypeUnit;
import com.xycode.xylibrary.utils.TS;
import com.xycode.xylibrary.xRefresher.XRefresher;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.ShopDetailBean;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.extend.XAdapter;
import com.melrinix.lexiangpower.ui.activity.photo.PhotoActivity;
import com.melrinix.lexiangpower.utils.MakeCall;

import okhttp3.Call;
import okhttp3.Response;

public class ShopDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * On success collectAction stores these values directly as isFavorite, so CANCEL_COLLECTION
     * must stay 0. The header and click handler test isFavorite == 0 to mean "not collected".
     */
    static int COLLECT = 1, CANCEL_COLLECTION = 0;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.refresher)
    XRefresher mRefresher;
    @SaveState(1)
    ShopDetailBean bean;
    @SaveState
    String shopID = "";

    /**
     * The loading dialog appears before the request. The activity only opens on a JSON success; an
     * error shows the server's msg and leaves the caller where it is. The shop id goes out under
     * the parameter name userId.
     */
    public static void startThis(BaseActivity activity, String id) {
        activity.showLoadingDialog();
        activity.postForm(URL.merchantDetail,
                new Param("userId", id),
                true,
                new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                        // The whole response travels as a string extra, and onCreate parses it
                        // back into ShopDetailBean.
                        activity.start(ShopDetailActivity.class, intent ->
                                intent.putExtra("bean", json.toString()).putExtra("shopId", id));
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
        setContentView(R.layout.activity_shop_detail);
        ButterKnife.bind(this);

        // This must run before the adapter binds its header, because every header callback
        // dereferences bean.getContent().
        bean = JSON.parseObject(getIntent().getStringExtra("bean"), ShopDetailBean.class);
        shopID = getIntent().getStringExtra("shopId");
        XAdapter adapter = new XAdapter(getThis(), null) {
            @Override
            protected void creatingHeader(CustomHolder holder, int headerKey) {
                holder.setClick(R.id.ivCollection)
                        .setClick(R.id.sivLogo);
                holder.getXItem(R.id.xiPhone).getView(R.id.ivRight).setOnClickListener(v -> {
                    // The number is read from the displayed text rather than from bean, so it
                    // dials whatever bindingHeader put there. An empty value shows a tip instead
                    // of calling.
                    String phone = holder.getXItem(R.id.xiPhone).getText(R.id.tvBody);
                    if (TextUtils.isEmpty(phone))
                        TS.show(R.string.tips_no_phone);
                    else
                        MakeCall.call(getThis(), phone);
                });

                holder.getXItem(R.id.xiShopAddress).getView(R.id.ivRight).setOnClickListener(v -> {
                    // The parts are joined with no separators. For example, province "A", city
                    // "B", area "C" and street "D" give "ABCD".
                    String address = bean.getContent().getProvinceName() + bean.getContent().getCityName() +
                            bean.getContent().getAreaName() + bean.getContent().getUserAdds();
                    try {
                        // open the full address in a map app
                        if (!TextUtils.isEmpty(bean.getContent().getUserAdds())) {
                            // A geo URI at 0,0 with a q query asks a map app to search for the
                            // address text. If no app handles the intent, startActivity throws,
                            // and the catch shows the installMapApp tip.
                            Uri uri = Uri.parse("geo:0,0?q=" + address);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        } else {
                            TS.show(getString(R.string.tips_no_address));
                        }
                    } catch (Exception e) {
                        TS.show(getString(R.string.installMapApp));
                        e.printStackTrace();
                    }
                });
            }

            @Override
            protected void bindingHeader(CustomHolder holder, int headerKey) {
                ShopDetailBean.Content data = bean.getContent();
                holder.getXItem(R.id.xiShopAddress)
                        .setText(R.id.tvBody, bean.getContent().getProvinceName() +
                                bean.getContent().getCityName() +
                                bean.getContent().getAreaName() +
                                (TextUtils.isEmpty(bean.getContent().getUserAdds()) ? "" : bean.getContent().getUserAdds()));
                holder.getXItem(R.id.xiPhone).setText(R.id.tvBody, data.getUserTel());
                holder.getXItem(R.id.ixIndustries).setText(R.id.tvBody, data.getTradeName());

                holder.setImageURI(R.id.sivLogo, URL.ImageParser(data.getPortraitPic()))
                        .setText(R.id.tvShopName, data.getNickName());
                // Only 0 counts as not collected. Any other value shows the selected icon and the
                // hasCollected text.
                if (data.getIsFavorite() == 0) {
                    holder.setSelected(R.id.ivCollection, false).setText(R.id.tvCollection, R.string.collection);
                } else {
                    holder.setSelected(R.id.ivCollection, true).setText(R.id.tvCollection, R.string.hasCollected);
                }
            }

            @Override
            protected void handleItemViewClick(CustomHolder holder, Object item, int viewId, ViewTypeUnit viewTypeUnit) {
                switch (viewId) {
                    case R.id.sivLogo:
                        PhotoActivity.startThis(getThis(), URL.ImageParser(bean.getContent().getPortraitPic()));
                        break;
                    case R.id.ivCollection:
                        // The next action is the opposite of the current state: a flag of 0 sends
                        // COLLECT (1), and any other value sends CANCEL_COLLECTION (0).
                        collectAction(bean.getContent().getIsFavorite() == 0 ? COLLECT : CANCEL_COLLECTION);
                        break;
                }
            }
        };
        // All of the detail content sits in this one header layout, created and bound by the
        // callbacks above.
        adapter.addHeader(R.layout.header_shop_detail);
        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mRefresher.setup(getThis(), adapter, false, null);
        // Swipe-to-refresh is turned off, so the header only changes through collectAction.
        mRefresher.getSwipeRefreshLayout().setEnabled(false);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * COLLECT posts to collectionShop, any other action to cancelCollectionShop.
     */
    final void collectAction(int action) {
        String url = action == COLLECT ?
                URL.collectionShop : URL.cancelCollectionShop;
        // The request sends the shop's own user id from bean, not the shopID extra.
        showLoadingDialog();
        postForm(url,
                new Param("shopUserId", bean.getContent().getUserId()),
                true,
                new OkHttp.OkResponseListener() {
                    @Override
                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                        // The flag becomes the action just sent. After COLLECT it reads 1, so the
                        // next tap sends CANCEL_COLLECTION.
                        bean.getContent().setIsFavorite(action);
                        postEvent("RefreshFavorShop");
                        postEvent("RefreshUserInfo");
                        // This runs after the flag update, so any rebinding of the header reads
                        // the new favourite state.
                        mRefresher.getAdapter().resetDataList();
                        TS.show(json.getString("msg"));
                    }

                    @Override
                    public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                        TS.show(json.getString("msg"));
                    }
                });
    }
}
