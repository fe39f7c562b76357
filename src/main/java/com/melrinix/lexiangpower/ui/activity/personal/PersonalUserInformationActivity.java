/*
 * Shows the signed-in user's profile from the user info held in SP and lets the user change the
 * nickname, sex, address and portrait. onCreate binds the views, reads the stored UserInfoBean and
 * fills every row through initData. Each edit sends a request; on success it writes the new value
 * into SP, posts a "RefreshUserInfo" event and refills the rows from SP, and on error it hides the
 * loading dialog and shows the server's msg. Address edits come back through onCommit as the
 * ChangeAddressDialog listener, and portrait edits return from PhotoSelectActivity through
 * onPhotoSelectResult.
 */
package com.melrinix.lexiangpower.ui.activity.personal;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.okHttp.OkFileHelper;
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

public class PersonalUserInformationActivity extends BaseActivity implements View.OnClickListener
        , ChangeAddressDialog.OnButtonClickListener {

    /**
     * Set once in onCreate; later refreshes pass a fresh SP.getUserInfo() to initData and leave
     * this field as it was.
     */
    UserInfoBean bean;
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
    @BindView(R.id.xiSex)
    XItem mXiSex;
    @BindView(R.id.xiAddress)
    XItem mXiAddress;
    @BindView(R.id.tvRegisterData)
    TextView mTvRegisterData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_user_information);
        // Must run before any m field is used, since setSupportActionBar and initData read them
        // right after.
        ButterKnife.bind(this);
        bean = SP.getUserInfo();
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initData(bean);
    }

    /**
     * Runs at start and again after each successful edit, so the rows always match what SP holds;
     * the parameter shadows the bean field.
     */
    private void initData(UserInfoBean bean) {
        mItemHead.setOnClickListener(this);
        mXiShopName.setOnClickListener(this);
        mXiAddress.setOnClickListener(this);
        mXiSex.setOnClickListener(this);
        mItemHead.setImageURI(R.id.sivPicRound, Uri.parse(URL.ImageParser(bean.getPortraitPic())));
        mItemHead.setVisibility(R.id.sivPicRound, View.VISIBLE);
        mXiShopName.setText(R.id.tvContent, bean.getNickName());
        // The label is found by the position of the user type code in userTypeCode, so the two
        // arrays must be in the same order; a code not in the list gives index -1 and the lookup
        // throws.
        mXiUserType.setText(R.id.tvContent, Const.userTypeList[Arrays.asList(Const.userTypeCode).indexOf(bean.getUserType())]);
        mXiUserId.setText(R.id.tvContent, bean.getUserId());
        mXiChargeName.setText(R.id.tvContent, bean.getRealName());
        mXiChargeId.setText(R.id.tvContent, bean.getIdCard());
        // Fills the address format with province, city, area and street, then removes every
        // occurrence of the nullString resource text, so that text never shows up in any of the
        // parts.
        mXiAddress.setText(R.id.tvContent, String.format(getString(R.string.address_format),bean.getProvinceName(),bean.getCityName(),bean.getAreaName(),bean.getUserAdds()).replace(getString(R.string.nullString),getString(R.string.empty)));
        SimpleDateFormat format = new SimpleDateFormat(getString(R.string.date_format_day));
        // Only "F" shows the woman label; any other value, null included, shows man.
        mXiSex.setText(R.id.tvContent, "F".equals(bean.getSex()) ? getString(R.string.woman) : getString(R.string.man));
        // The registration time is passed to Date as epoch milliseconds and shown with the day
        // pattern built two lines above.
        mTvRegisterData.setText(String.format(getString(R.string.register_time_format),format.format(new Date(bean.getUserRegtime()))));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xiShopName:
                // The dialog is prefilled with the nickname read from SP, which can be newer than
                // the bean field.
                new ChangeTextInfoDialog(getThis(), getString(R.string.change_nick_name), getString(R.string.hint_input_nick_name), SP.getUserInfo().getNickName(), new ChangeAddressDialog.OnButtonClickListener() {
                    @Override
                    public void onCommit(View view) {
                        // The dialog passes its EditText as the tag of the view, and the text is
                        // read from it.
                        final String name = ((EditText) view.getTag()).getText().toString();
                        showLoadingDialog();
                        postForm(URL.perfectShopInformation, new Param("nickName", name), true, new OkHttp.OkResponseListener() {
                            @Override
                            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                                dismissLoadingDialog();
                                // SP is updated before initData runs, so the refill reads the new
                                // name.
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

                    @Override
                    public void onCancel() {

                    }
                }).show();
                break;
            case R.id.xiAddress:
                new ChangeAddressDialog(getThis(), getString(R.string.change_address), this).show();
                break;
            case R.id.itemHead:
                PhotoSelectActivity.startForResult(getThis(), Const.cropParam);
                break;
            case R.id.xiSex:
                // Index 0 is man and 1 is woman, matching the order of the two choice items below.
                int index = "F".equals(SP.getUserInfo().getSex()) ? 1 : 0;
                new AlertDialog.Builder(getThis(), R.style.AppThemeDialog)
                        .setSingleChoiceItems(new String[]{getString(R.string.text_man), getString(R.string.text_woman)}, index, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialogInterface, final int which) {
                                showLoadingDialog();
                                // Picking a row sends the request at once: which 0 sends "M" and
                                // any other row sends "F". Confirm and Cancel have no listener, so
                                // they only close the dialog.
                                postForm(URL.perfectShopInformation, new Param("sex", which == 0 ? "M" : "F"), true, new OkHttp.OkResponseListener() {
                                    @Override
                                    public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                                        dismissLoadingDialog();
                                        SP.upDateUserInfo("sex", which == 0 ? "M" : "F");
                                        postEvent("RefreshUserInfo");
                                        initData(SP.getUserInfo());
                                    }

                                    @Override
                                    public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                                        dismissLoadingDialog();
                                        TS.show(json.getString("msg"));
                                    }
                                });
                                // The list closes as soon as the request is started and does not
                                // wait for the reply.
                                dialogInterface.dismiss();
                            }
                        }).setPositiveButton(R.string.text_confirm, null).setNegativeButton(R.string.text_cancel, null).show();
                break;
        }
    }

    @Override
    protected void onPhotoSelectResult(int resultCode, Uri uri) {
        super.onPhotoSelectResult(resultCode, uri);
        // Any result other than RESULT_OK leaves the portrait unchanged and starts no upload.
        if (resultCode == RESULT_OK) {
            showLoadingDialog();
            // The uri path is used as a local file path, and the session id from SP goes along
            // with the upload.
            OkHttp.uploadFile(getThis(), URL.updatePhoto, "file", new File(uri.getPath()), new Param("sessionId", SP.getLogin().getSessionId()), new OkHttp.OkResponseListener() {
                @Override
                public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                    // A reply that reached this handler can still be rejected. Only a success
                    // status updates the portrait; anything else shows the server message.
                    if (json.getInteger("status") == ParamName.resultSuccess) {
                        dismissLoadingDialog();
                        // The new picture path comes back in content and is stored before the view
                        // reads it back from SP.
                        SP.upDateUserInfo("portraitPic",  json.getString("content"));
                        // The view changes are posted with runOnUiThread and load the image from
                        // the stored path.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                postEvent("RefreshUserInfo");
                                String url = URL.ImageParser(SP.getUserInfo().getPortraitPic());
                                mItemHead.setImageURI(R.id.sivPicRound, Uri.parse(url));
                                mItemHead.setVisibility(R.id.sivPicRound, View.VISIBLE);
                            }
                        });
                    } else {
                        dismissLoadingDialog();
                        TS.show(json.getString("msg"));
                    }
                }

                @Override
                public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                    // On this path only the loading dialog is hidden, and no message is shown.
                    dismissLoadingDialog();
                }
            }, new OkFileHelper.FileProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, int percent, boolean done) {
                }
            });
        }
    }

    @Override
    public void onCommit(View view) {
        // ChangeAddressDialog hands over its choices as String tags on the view, keyed by these
        // resource ids.
        final String provinceId = (String) view.getTag(R.id.province),
                cityId = (String) view.getTag(R.id.city),
                areaId = (String) view.getTag(R.id.area),
                street = (String) view.getTag(R.id.street),

                provinceName = (String) view.getTag(R.id.provinceName),
                cityName = (String) view.getTag(R.id.cityName),
                areaName = (String) view.getTag(R.id.areaName);

        showLoadingDialog();
        // Only the ids and the street are sent, and the token form of this call is left to
        // postForm.
        postForm(URL.updateAddress, new Param()
                .add("provinceid", provinceId)
                .add("cityid", cityId)
                .add("areaid", areaId)
                .add("userAddress", street), true, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                dismissLoadingDialog();
                // The display names and the street are cached. The ids go only to the server.
                SP.upDateUserInfo("provinceName", provinceName);
                SP.upDateUserInfo("cityName", cityName);
                SP.upDateUserInfo("areaName", areaName);
                SP.upDateUserInfo("userAdds", street);
                postEvent("RefreshUserInfo");
                // Refills the rows from SP, so the address row shows the new names at once.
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
     * Cancelling the address dialog changes nothing.
     */
    @Override
    public void onCancel() {

    }
}
