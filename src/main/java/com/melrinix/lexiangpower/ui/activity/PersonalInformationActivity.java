/*
 * Shows the profile cached in SP on a toolbar screen of XItem rows and lets the user change three
 * things. The shop name is edited in a text dialog, the address in ChangeAddressDialog, whose
 * commit and cancel come back to this activity, and the portrait through PhotoSelectActivity
 * followed by a file upload. A successful change writes the new value into SP and posts
 * "RefreshUserInfo" for other listeners. Name and address changes then redraw every row from a
 * fresh SP.getUserInfo(), while a portrait change only resets the head image. Server errors close
 * the loading dialog, and most of them also show the server's msg.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.annotation.SaveState;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.Const;
import com.melrinix.lexiangpower.ParamName;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.UserInfoBean;
import com.melrinix.lexiangpower.dialog.ChangeAddressDialog;
import com.melrinix.lexiangpower.dialog.ChangeTextInfoDialog;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.ui.activity.photo.PhotoSelectActivity;
import com.melrinix.lexiangpower.view.XItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Shows the cached profile and lets the user change the shop name, address and portrait; this
 * activity also handles the address dialog's commit and cancel.
 */
public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener, ChangeAddressDialog.OnButtonClickListener {

    /**
     * onClick reads this field to prefill the shop-name dialog.
     */
    @SaveState(1)
    private UserInfoBean bean;

    /**
     * ButterKnife.bind fills these fields through the view binder, and unbinding sets them back to
     * null.
     */
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.itemHead)
    XItem mItemHead;
    @BindView(R.id.xiShopName)
    XItem mXiShopName;
    @BindView(R.id.xiUserType)
    XItem mXiUserType;
    @BindView(R.id.xiUserId)
    XItem mXiUserId;
    @BindView(R.id.xiChargeName)
    XItem mXiChargeName;
    @BindView(R.id.xiChargeId)
    XItem mXiChargeId;
    @BindView(R.id.xiAddress)
    XItem mXiAddress;
    @BindView(R.id.tvRegisterData)
    TextView mTvRegisterData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_personal_information);
        // Binding has to come after setContentView because the ids are looked up in the inflated
        // layout. Without that order every field would stay null.
        ButterKnife.bind(this);
        // The field keeps the profile loaded here. Later refreshes pass a fresh SP.getUserInfo()
        // to initData without reassigning it.
        bean = SP.getUserInfo();


        setSupportActionBar(mToolbar);
        // getSupportActionBar is not null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initData(bean);
    }

    /**
     * This fills the rows from the bean it is given, not from the field. Setting the same
     * listeners again on each refresh only replaces them.
     */
    private void initData(UserInfoBean bean) {
        mItemHead.setOnClickListener(this);
        mXiShopName.setOnClickListener(this);
        mXiAddress.setOnClickListener(this);

        // The stored portrait path goes through URL.ImageParser before it is parsed as a Uri.
        mItemHead.setImageURI(R.id.sivPicRound, Uri.parse(URL.ImageParser(bean.getPortraitPic())));
        mItemHead.setVisibility(R.id.sivPicRound, View.VISIBLE);
        mXiShopName.setText(R.id.tvContent, bean.getNickName());
        // The user type's position in Const.userTypeCode picks the label at the same position in
        // Const.userTypeList, so the two arrays must stay parallel. For example, a code at index 2
        // shows userTypeList[2]. A code that is absent gives indexOf -1, and indexing with -1
        // throws ArrayIndexOutOfBoundsException.
        mXiUserType.setText(R.id.tvContent, Const.userTypeList[Arrays.asList(Const.userTypeCode).indexOf(bean.getUserType())]);
        mXiUserId.setText(R.id.tvContent, bean.getUserId());
        mXiChargeName.setText(R.id.tvContent, bean.getRealName());
        mXiChargeId.setText(R.id.tvContent,bean.getIdCard());
        // After formatting, every occurrence of the nullString resource text is replaced with the
        // empty resource, so any address part that formats as that text drops out of the line.
        mXiAddress.setText(R.id.tvContent, String.format(getString(R.string.address_format),
                bean.getProvinceName(), bean.getCityName(), bean.getAreaName(), bean.getUserAdds())
                .replace(getString(R.string.nullString), getString(R.string.empty)));

        // The pattern comes from a resource and uses the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_day));
        // new Date(long) takes milliseconds since the epoch, so the registration time must already
        // be in milliseconds.
        mTvRegisterData.setText(String.format(getString(R.string.register_time_format),format.format(new Date(bean.getUserRegtime()))));
    }

    @Override
    public void onClick(View v) {
        // Only the head, shop-name and address rows get this listener, so no other ids reach this
        // switch.
        switch (v.getId()) {
            case R.id.xiShopName:
                new ChangeTextInfoDialog(getThis(), getString(R.string.change_shop_name), getString(R.string.hint_input_new_shop_name),
                        bean.getNickName(), new ChangeAddressDialog.OnButtonClickListener() {
                    @Override
                    public void onCommit(View view) {
                        // The dialog hands back its input field as the view's tag, and the text is
                        // read only at commit time.
                        String name = ((EditText) view.getTag()).getText().toString();
                        showLoadingDialog();
                        postForm(URL.perfectShopInformation, new Param("nickName", name), true, new OkHttp.OkResponseListener() {
                            @Override
                            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                                dismissLoadingDialog();
                                // SP is written before the refresh so that the SP.getUserInfo()
                                // passed to initData already contains the new name.
                                SP.upDateUserInfo("nickName", name);
                                postEvent("RefreshUserInfo");
                                initData(SP.getUserInfo());
                            }

                            @Override
                            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                                dismissLoadingDialog();
                                TS.show(json.getString("msg"));
                            }
                        });
                    }

                    // Cancelling needs no server call or local change.
                    @Override
                    public void onCancel() {

                    }
                }).show();
                break;
            case R.id.xiAddress:
                // Passing this makes the dialog's buttons land in onCommit and onCancel below.
                new ChangeAddressDialog(getThis(), getString(R.string.change_address), this).show();
                break;
            case R.id.itemHead:
                // The picked and cropped image comes back through onPhotoSelectResult.
                PhotoSelectActivity.startForResult(getThis(), Const.cropParam);
                break;
        }
    }

    @Override
    protected void onPhotoSelectResult(int resultCode, Uri uri) {
        super.onPhotoSelectResult(resultCode, uri);
        if(resultCode == RESULT_OK){
            // The dialog and the upload start are posted to the UI thread.
            runOnUiThread(() -> {
                // This loading dialog stays up until one of the branches below calls
                // dismissLoadingDialog.
                showLoadingDialogManualDismiss();
                // The upload reads the file at uri.getPath(), so the returned Uri must carry a
                // local file path. The session id from SP.getLogin() is sent along as a form
                // parameter.
                OkHttp.uploadFile(getThis(), URL.updatePhoto, "file", new File(uri.getPath()),
                        new Param("sessionId",SP.getLogin().getSessionId()), new OkHttp.OkResponseListener() {
                            @Override
                            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                                // A response that reaches this callback can still be refused: only
                                // the success status counts, and then content holds the new
                                // portrait path.
                                if(json.getInteger("status")==ParamName.resultSuccess){
                                    SP.upDateUserInfo("portraitPic", json.getString("content"));
                                    // The event and the view changes are posted back to the UI
                                    // thread.
                                    runOnUiThread(()->{
                                        postEvent("RefreshUserInfo");
                                        // The url is read back from SP, so the shown image matches
                                        // the stored value.
                                        String url = URL.ImageParser(SP.getUserInfo().getPortraitPic());
                                        mItemHead.setImageURI(R.id.sivPicRound, Uri.parse(url));
                                        mItemHead.setVisibility(R.id.sivPicRound, View.VISIBLE);
                                        dismissLoadingDialog();
                                    });
                                }else {
                                    dismissLoadingDialog();
                                    TS.show(json.getString("msg"));
                                }
                            }

                            @Override
                            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                                // On this path the dialog is closed without showing a message.
                                dismissLoadingDialog();
                            }
                        },
                        (bytesRead, contentLength, percent, done) -> {});
            });
        }
    }

    /**
     * The address dialog hands over its choice as seven string tags on the view. The province,
     * city and area ids and the street are sent to the server, while the three names are kept only
     * for the local cache.
     */
    @Override
    public void onCommit(View view) {
        String provinceId = (String)view.getTag(R.id.province);
        String cityId = (String)view.getTag(R.id.city);
        String areaId = (String)view.getTag(R.id.area);
        String street = (String)view.getTag(R.id.street);
        String provinceName = (String)view.getTag(R.id.provinceName);
        String cityName = (String)view.getTag(R.id.cityName);
        String areaName = (String)view.getTag(R.id.areaName);
        showLoadingDialog();


        postForm(URL.updateAddress, new Param().add("provinceid",provinceId)
                .add("cityid",cityId).add("areaid",areaId).add("userAddress",street), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                dismissLoadingDialog();
                // The server receives only ids, so the readable names are stored locally for
                // initData.
                SP.upDateUserInfo("provinceName", provinceName);
                SP.upDateUserInfo("cityName", cityName);
                SP.upDateUserInfo("areaName", areaName);
                SP.upDateUserInfo("userAdds", street);
                postEvent("RefreshUserInfo");
                // The whole screen is redrawn from the updated cache, which includes the new
                // address line.
                initData(SP.getUserInfo());
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                dismissLoadingDialog();
                TS.show(json.getString("msg"));
            }
        });
    }

    /**
     * Cancelling the address dialog sends nothing and leaves the cache as it is.
     */
    @Override
    public void onCancel() {

    }
}
