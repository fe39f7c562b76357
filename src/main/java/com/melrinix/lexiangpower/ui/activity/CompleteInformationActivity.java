/*
 * Shop information form: the user fills in text fields, picks a province, city and area from
 * network-loaded spinners, picks a trade from a list passed in as JSON, uploads six photos, and
 * submits. startThis puts the JSON into the intent, and onCreate binds the views and calls
 * initView. initView parses the JSON, fills the trade spinner and requests provinces. Each
 * successful load fills its spinner and then requests the next level for its first entry. A photo
 * tap records its slot in currentPhoto and opens the picker, and onPhotoSelectResult uploads the
 * image and stores the returned string for that slot. commit checks every field in a fixed order
 * before posting the form.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.AreaList;
import com.melrinix.lexiangpower.bean.Cities;
import com.melrinix.lexiangpower.bean.CommonBean;
import com.melrinix.lexiangpower.bean.ProvincesList;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.photo.PhotoSelectActivity;
import com.melrinix.lexiangpower.view.ViewItem;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 完善账户信息
 */
public class CompleteInformationActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.complete)
    Button btnComplete;

    @BindView(R.id.xiShopName)
    ViewItem xiShopName;
    @BindView(R.id.xiPhone)
    ViewItem xiPhone;
    /**
     * Each spinner is typed with the content class its list response parses into, so
     * getSelectedData returns an entry whose key is sent to the server.
     */
    @BindView(R.id.nsProvince)
    NiceSpinner<ProvincesList.Content> nsProvince;
    @BindView(R.id.nsCity)
    NiceSpinner<Cities.Content> nsCity;
    @BindView(R.id.nsArea)
    NiceSpinner<AreaList.Content> nsArea;
    @BindView(R.id.xiAddress)
    ViewItem xiAddress;
    @BindView(R.id.v_select_user_type)
    ViewItem viSelectUserType;
    @BindView(R.id.xiPayPassword)
    ViewItem xiPayPassword;
    @BindView(R.id.xiRepeatPayPassword)
    ViewItem xiRepeatPayPassword;
    @BindView(R.id.xiShopPhoto)
    ViewItem xiShopPhoto;
    @BindView(R.id.xiLicencePhoto)
    ViewItem xiLicencePhoto;
    @BindView(R.id.xiRegistrationPhoto)
    ViewItem xiRegistrationPhoto;
    @BindView(R.id.xiHandleIdCardPhoto)
    ViewItem xiHandleIdCardPhoto;
    @BindView(R.id.xiCommitmentPhoto)
    ViewItem xiCommitmentPhoto;
    NiceSpinner<CommonBean.Content.TradeListBean> nsTrade;
    /**
     * bean is parsed in initView from the Trade extra and supplies the trade list.
     */
    @SaveState(1)
    CommonBean bean;

    /**
     * These are slot tags: onClick stores one in currentPhoto, and setImage switches on it to pick
     * the field and item for an uploaded image. They must differ from one another.
     */
    private final int SHOP_PHOTO = 1000;
    private final int LICENCE_PHOTO = 1001;
    private final int REGISTRATION_PHOTO = 1002;
    private final int HANDLE_ID_CARD_PHOTO = 1003;
    private final int COMMITMENT_PHOTO = 1004;
    private final int ID_CARD_PHOTO = 1005;

    /**
     * onClick maps the tapped item's id to a slot and then opens the photo picker.
     */
    @OnClick({R.id.xiIdCardPhoto, R.id.xiShopPhoto, R.id.xiLicencePhoto, R.id.xiRegistrationPhoto, R.id.xiHandleIdCardPhoto, R.id.xiCommitmentPhoto})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xiIdCardPhoto:
                currentPhoto = ID_CARD_PHOTO;
                break;
            case R.id.xiShopPhoto:
                currentPhoto = SHOP_PHOTO;
                break;
            case R.id.xiLicencePhoto:
                currentPhoto = LICENCE_PHOTO;
                break;
            case R.id.xiRegistrationPhoto:
                currentPhoto = REGISTRATION_PHOTO;
                break;
            case R.id.xiHandleIdCardPhoto:
                currentPhoto = HANDLE_ID_CARD_PHOTO;
                break;
            case R.id.xiCommitmentPhoto:
                currentPhoto = COMMITMENT_PHOTO;
                break;
        }
        // currentPhoto has to be set before the picker opens, because onPhotoSelectResult reads it
        // to decide which slot the upload fills.
        PhotoSelectActivity.startForResult(getThis(), Const.cropParam);
    }

    /**
     * Each cached list is null until its first successful response and is replaced whole on every
     * reload.
     */
    ProvincesList provincesList;
    Cities cityList;
    AreaList areaList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_information);
        // Binding has to happen before initView, because initView dereferences the bound views
        // straight away.
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Trade is the intent extra key for the JSON that initView parses into a CommonBean.
     */
    private static String Trade = "Trade";

    /**
     * data must be JSON for a CommonBean whose content has a trade list, because initView reads
     * bean.getContent().getTradeList().
     */
    public static void startThis(BaseActivity context, String data) {
        context.start(CompleteInformationActivity.class, intent -> {
            intent.putExtra(Trade, data);
        });
    }

    private void initView() {
        getThis().setSupportActionBar(toolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String data = getIntent().getStringExtra(Trade);
        // The extra is read and parsed here, and bean is then used at the end of this method to
        // fill nsTrade.
        bean = JSON.parseObject(data, CommonBean.class);
        btnComplete.setOnClickListener(v -> {
            start(InformationStateActivity.class);
        });
        // Tapping the button runs commit, which validates the form and posts it.
        btnComplete.setOnClickListener(v -> {
            commit();
        });
        nsProvince.setOnClickListener(v -> {
            // A list counts as unloaded when it is null, empty, or starts with an entry whose key
            // is null. The blank placeholder that the selection handlers insert has a null key, so
            // a tap on a spinner that shows only that placeholder refetches its list.
            if (provincesList == null || provincesList.getContent().size() < 1 || provincesList.getContent().get(0).getKey() == null) {
                getProvinces();
            }
        });
        nsCity.setOnClickListener(v -> {
            if (cityList == null || cityList.getContent().size() < 1 || cityList.getContent().get(0).getKey() == null) {
                // getCities ignores a null selection or one without a key, so tapping the city
                // spinner before any province has loaded sends nothing.
                getCities(nsProvince.getSelectedData());
            }
        });
        nsArea.setOnClickListener(v -> {
            if (areaList == null || areaList.getContent().size() < 1 || areaList.getContent().get(0).getKey() == null) {
                getArea(nsCity.getSelectedData());
            }
        });
        nsCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The city list is loaded once it can be picked; the area list may not be yet.
                getArea(cityList.getContent().get(position));
                // Until getArea responds, the area spinner shows one blank entry whose null key
                // lets a tap on it trigger a refetch.
                if (areaList != null) {
                    areaList.getContent().clear();
                    areaList.getContent().add(new AreaList.Content());
                    nsArea.setDataList(areaList.getContent(), o -> o.getValue());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        nsProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getCities is asynchronous, so the placeholders set next are shown until the
                // response replaces them; a lower list that has not arrived yet has none to set.
                getCities(provincesList.getContent().get(position));
                // Both lower levels are reset to a single blank entry. For example, switching
                // province while cityList holds 10 cities leaves 1 placeholder until the new
                // cities arrive.
                if (cityList != null) {
                    cityList.getContent().clear();
                    cityList.getContent().add(new Cities.Content());
                    nsCity.setDataList(cityList.getContent(), o -> o.getValue());
                }
                if (areaList != null) {
                    areaList.getContent().clear();
                    areaList.getContent().add(new AreaList.Content());
                    nsArea.setDataList(areaList.getContent(), o -> o.getValue());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The cast is unchecked, and the inner view must be a NiceSpinner of trade entries for
        // setDataList and getSelectedData to work.
        nsTrade = (NiceSpinner<CommonBean.Content.TradeListBean>) viSelectUserType.getView(R.id.ns);
        // Each trade entry is shown by its trade name.
        nsTrade.setDataList(bean.getContent().getTradeList(), o -> o.getTradeName());
        // This starts the cascade: provinces are loaded, then the cities of the first province,
        // then the areas of the first city.
        getProvinces();


    }

    /**
     * A null entry or one without a key, such as a placeholder, sends no request. A successful
     * response replaces areaList and refills the spinner.
     */
    final void getArea(Cities.Content data) {
        if (data != null && data.getKey() != null) {
            postForm(URL.getArea, new Param("cityid", data.getKey()), false, new OkHttp.OkResponseListener() {
                @Override
                public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                    areaList = JSON.toJavaObject(json, AreaList.class);
                    nsArea.setDataList(areaList.getContent(), o -> o.getValue());
                }

                @Override
                public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                    // On an error response the server's msg is shown and the current area list is
                    // kept.
                    TS.show(json.getString("msg"));
                }
            });
        }
    }

    final void getCities(ProvincesList.Content data) {
        if (data != null && data.getKey() != null) {
            postForm(URL.getCity, new Param("provinceid", data.getKey()), false, new OkHttp.OkResponseListener() {
                @Override
                public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                    cityList = JSON.toJavaObject(json, Cities.class);
                    nsCity.setDataList(cityList.getContent(), o -> o.getValue());
                    // The cascade continues with the first city, and get(0) expects the response
                    // to hold at least one city.
                    getArea(cityList.getContent().get(0));
                }

                @Override
                public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                    TS.show(json.getString("msg"));
                }
            });
        }
    }

    /**
     * getProvinces loads with no parameters, replaces provincesList, and starts the city load for
     * the first province.
     */
    private void getProvinces() {
        postForm(URL.getProvinces, new Param(), false, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                provincesList = JSON.toJavaObject(json, ProvincesList.class);
                nsProvince.setDataList(provincesList.getContent(), o -> o.getValue());
                // get(0) expects at least one province in the response.
                getCities(provincesList.getContent().get(0));
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    /**
     * All inputs are read first, then checked in a fixed order, and only the first failing check
     * shows its tip before returning without a request. For example, with the shop name filled and
     * the phone empty, only hint_input_phone is shown.
     */
    private void commit() {
        String province = nsProvince.getSelectedString();
        String city = nsCity.getSelectedString();
        String area = nsArea.getSelectedString();
        String shopName = xiShopName.getText(R.id.etInfo);
        String phone = xiPhone.getText(R.id.etInfo);
        String address = xiAddress.getText(R.id.etInfo);
        String payPassword = xiPayPassword.getText(R.id.etInfo);
        String repeatPayPassword = xiRepeatPayPassword.getText(R.id.etInfo);
        // The trade code is turned into text with String.valueOf, and nsTrade must have a selected
        // entry here.
        String tradeId = String.valueOf(nsTrade.getSelectedData().getTradeCode());

        if (TextUtils.isEmpty(shopName)) {
            TS.show(R.string.tips_input_shopName);
        } else if (TextUtils.isEmpty(phone)) {
            TS.show(R.string.hint_input_phone);
        } else if (TextUtils.isEmpty(province)) {
            TS.show(R.string.tips_select_province);
        } else if (TextUtils.isEmpty(city)) {
            TS.show(R.string.tips_select_city);
        } else if (TextUtils.isEmpty(area)) {
            TS.show(R.string.tips_select_area);
        } else if (TextUtils.isEmpty(tradeId)) {
            TS.show(R.string.tips_select_trade);
        } else if (TextUtils.isEmpty(address)) {
            TS.show(R.string.hint_input_shop_address);
        } else if (TextUtils.isEmpty(payPassword)) {
            TS.show(R.string.hint_input_pay_password);
        } else if (TextUtils.isEmpty(repeatPayPassword)) {
            TS.show(R.string.tips_input_pay_password_again);
        } else if (!repeatPayPassword.equals(payPassword)) {
            TS.show(R.string.tips_pay_password_not_same);
        } else if (TextUtils.isEmpty(idCardPhoto)) {
            TS.show(R.string.tips_upload_id_card_photo);
        } else if (TextUtils.isEmpty(shopPhoto)) {
            TS.show(R.string.tips_upload_shopphoto);
        } else if (TextUtils.isEmpty(licencePhoto)) {
            TS.show(R.string.tips_upload_licencephoto);
        } else if (TextUtils.isEmpty(registrationPhoto)) {
            TS.show(R.string.tips_upload_registrationphoto);
        } else if (TextUtils.isEmpty(handleIdCardPhoto)) {
            TS.show(R.string.tips_upload_handleIdCardPhoto);
        } else if (TextUtils.isEmpty(commitmentPhoto)) {
            TS.show(R.string.tips_input_commitmentPhoto);
        } else {
            // The error callback closes this dialog, while the success callback moves on to the
            // login screen.
            showLoadingDialog();
            // Location fields send the keys of the selected spinner entries rather than their
            // display text, and each photo is sent as the string returned by the upload.
            postForm(URL.perfectShopInformation, new Param()
                            .add("userId", SP.getUser().getString("userid"))
                            .add("nickName", shopName)
                            .add("provinceid", nsProvince.getSelectedData().getKey())
                            .add("cityid", nsCity.getSelectedData().getKey())
                            .add("areaid", nsArea.getSelectedData().getKey())
                            .add("userAdds", address)
                            .add("trade", tradeId)
                            .add("payPassword", payPassword)
                            .add("businessLicencePic", licencePhoto)
                            .add("taxRegistrationPic", registrationPhoto)
                            .add("storePic", shopPhoto)
                            .add("handIdCardPic", handleIdCardPhoto)
                            .add("commitmentPic", commitmentPhoto)
                            .add("idCardPic", idCardPhoto)
                    , true, new OkHttp.OkResponseListener() {
                        @Override
                        public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                            TS.show(json.getString("msg"));
                            // After a successful submission the server's msg is shown and the
                            // login screen is opened.
                            LoginActivity.startThis(getThis());
                        }

                        @Override
                        public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                            BaseActivity.dismissLoadingDialog();
                            TS.show(json.getString("msg"));
                        }
                    });
        }
    }

    @SaveState
    private int currentPhoto = SHOP_PHOTO;
    /**
     * The photo strings are the "content" values returned by the image upload, and both commit and
     * setImage read them.
     */
    @SaveState
    String shopPhoto;
    @SaveState
    String licencePhoto;
    @SaveState
    String registrationPhoto;
    @SaveState
    String handleIdCardPhoto;
    @SaveState
    String commitmentPhoto;
    @SaveState
    String idCardPhoto;

    @Override
    protected void onPhotoSelectResult(int resultCode, Uri uri) {
        super.onPhotoSelectResult(resultCode, uri);
        if (resultCode == RESULT_OK) {
            // The slot is captured now, so that a tap on another item during the upload cannot
            // redirect the result. For example, if the shop photo is uploading and the licence
            // item is tapped, the reply still fills shopPhoto.
            int photoSlot = currentPhoto;
            // The dialog is dismissed by hand in the success callback and in
            // handleAllFailureSituation.
            showLoadingDialogManualDismiss();
            OkHttp.uploadFile(getThis(), URL.uploadImage, "file", new File(uri.getPath()), new Param("sessionId", SP.getLogin().getSessionId()), new OkHttp.OkResponseListener() {
                @Override
                public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                    BaseActivity.dismissLoadingDialog();
                    // setImage changes views, so it is posted to the UI thread.
                    runOnUiThread(() -> setImage(json, photoSlot));

                }

                @Override
                public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                    TS.show(json.getString("msg"));
                }

                @Override
                protected void handleAllFailureSituation(Call call, int resultCode) throws Exception {
                    BaseActivity.dismissLoadingDialog();
                }
            }, (bytesRead, contentLength, percent, done) -> {

            });
        }
    }

    /**
     * setImage stores the reply's "content" string in the slot's field and loads the image from
     * URL.ImageParser of that string. A slot value outside the six tags changes nothing.
     */
    final void setImage(JSONObject json, int photoSlot) {
        switch (photoSlot) {
            case SHOP_PHOTO:
                shopPhoto = json.getString("content");
                xiShopPhoto.setImageURI(R.id.attestation, Uri.parse(URL.ImageParser(shopPhoto)));
                break;
            case LICENCE_PHOTO:
                licencePhoto = json.getString("content");
                xiLicencePhoto.setImageURI(R.id.attestation, Uri.parse(URL.ImageParser(licencePhoto)));
                break;
            case REGISTRATION_PHOTO:
                registrationPhoto = json.getString("content");
                xiRegistrationPhoto.setImageURI(R.id.attestation, Uri.parse(URL.ImageParser(registrationPhoto)));
                break;
            case HANDLE_ID_CARD_PHOTO:
                handleIdCardPhoto = json.getString("content");
                xiHandleIdCardPhoto.setImageURI(R.id.attestation, Uri.parse(URL.ImageParser(handleIdCardPhoto)));
                break;
            case COMMITMENT_PHOTO:
                commitmentPhoto = json.getString("content");
                xiCommitmentPhoto.setImageURI(R.id.attestation, Uri.parse(URL.ImageParser(commitmentPhoto)));
                break;
            case ID_CARD_PHOTO:
                idCardPhoto = json.getString("content");
                xiIdCardPhoto.setImageURI(R.id.attestation, Uri.parse(URL.ImageParser(idCardPhoto)));
                break;
        }
    }

    /**
     * xiIdCardPhoto is bound and wired for clicks like the other photo items, even though it is
     * declared here.
     */
    @BindView(R.id.xiIdCardPhoto)
    ViewItem xiIdCardPhoto;

    @Override
    public void onBackPressed() {
        // The login screen is started before super finishes this activity, so going back always
        // leads to login.
        LoginActivity.startThis(getThis());
        super.onBackPressed();
    }
}
