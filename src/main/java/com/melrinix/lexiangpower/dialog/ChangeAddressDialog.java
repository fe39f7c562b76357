/*
 * Lets the user pick a province, city and area from three cascading spinners whose lists come from
 * the server, plus a street, and hands the result to a listener. A successful province fetch fills
 * its spinner and fetches cities for the first province, and a city fetch in turn fetches areas
 * for the first city. Choosing a province or city refetches the level below and resets lower
 * levels to one keyless placeholder entry. The stored user profile pre-fills the fields and fills
 * in any level that selects nothing on commit. The context must be a BaseActivity, since every
 * request casts it to one to post.
 */
package com.melrinix.lexiangpower.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.AreaList;
import com.melrinix.lexiangpower.bean.Cities;
import com.melrinix.lexiangpower.bean.ProvincesList;
import com.melrinix.lexiangpower.bean.UserInfoBean;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;

import okhttp3.Call;
import okhttp3.Response;

public class ChangeAddressDialog implements View.OnClickListener {
    /**
     * Stored under the viewType tag of the committed view, next to the address tags.
     */
    public static final int CHANGE_ADDRESS = 1000;
    Activity context;
    AlertDialog.Builder builder;
    AlertDialog dialog;
    OnButtonClickListener buttonClickListener;
    View layout;

    /**
     * Each holds the last server response for its level and stays null until that response
     * arrives; a list whose first entry has a null key is treated as not loaded.
     */
    ProvincesList provincesList;
    Cities cityList;
    AreaList areaList;

    EditText mStreet;
    NiceSpinner<ProvincesList.Content> nsProvinces;
    NiceSpinner<Cities.Content> nsCities;
    NiceSpinner<AreaList.Content> nsAreas;

    /**
     * Read from storage near the end of the constructor; the click listeners registered before
     * that read this field when clicked, so they see it.
     */
    UserInfoBean mBean;

    public ChangeAddressDialog(Activity context, String title, OnButtonClickListener buttonClickListener) {
        this.context = context;
        this.buttonClickListener = buttonClickListener;
        // Inflated without a parent; show() installs it as the dialog window's content.
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_change_address, null);
        mStreet = (EditText) layout.findViewById(R.id.street);
        // Each spinner is the view with id ns inside its own wrapper layout, so the three share
        // one inner id.
        nsProvinces = (NiceSpinner<ProvincesList.Content>) layout.findViewById(R.id.xiSelectProvince).findViewById(R.id.ns);
        nsCities = (NiceSpinner<Cities.Content>) layout.findViewById(R.id.xiSelectCity).findViewById(R.id.ns);
        nsAreas = (NiceSpinner<AreaList.Content>) layout.findViewById(R.id.xiSelectArea).findViewById(R.id.ns);

        builder = new AlertDialog.Builder(context);
        TextView tvTitle = (TextView) layout.findViewById(R.id.title);
        tvTitle.setText(title);
        View btnComplete = layout.findViewById(R.id.btnComplete);
        // Fetches only while no usable list exists: null, empty, or a keyless placeholder first
        // entry.
        nsProvinces.setOnClickListener((v) -> {
            if (provincesList == null || provincesList.getContent().size() < 1 || provincesList.getContent().get(0).getKey() == null) {
                getProvinces();
            }
        });
        // With a loaded province list the selected province's cities are fetched; otherwise the
        // profile's province ID is wrapped in a temporary entry, but only when the profile has a
        // city name.
        nsCities.setOnClickListener((v) -> {
            if (provincesList != null && provincesList.getContent().size() > 0 && provincesList.getContent().get(0).getKey() != null) {
                getCities(nsProvinces.getSelectedData());
            } else {
                if (mBean != null && mBean.getCityName() != null) {
                    ProvincesList.Content temp = new ProvincesList.Content();
                    temp.setKey(String.valueOf(mBean.getProvinceid()));
                    temp.setValue(mBean.getProvinceName());
                    getCities(temp);
                }
            }
        });
        // Same pattern one level down, falling back to the profile's city ID.
        nsAreas.setOnClickListener((v) -> {
            if (cityList != null && cityList.getContent().size() > 0 && cityList.getContent().get(0).getKey() != null) {
                getArea(nsCities.getSelectedData());
            } else {
                if (mBean != null && mBean.getCityName() != null) {
                    Cities.Content temp = new Cities.Content();
                    temp.setKey(String.valueOf(mBean.getCityid()));
                    temp.setValue(mBean.getCityName());
                    getArea(temp);
                }
            }
        });
        // Picking a city requests its areas and resets the area list to one empty entry, whose
        // null key makes getArea skip it and makes the area click handler treat the list as not
        // loaded.
        nsCities.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cityList, which is non-null whenever the city spinner's data
                // came from it.
                getArea(cityList.getContent().get(position));
                if (areaList != null) {
                    areaList.getContent().clear();
                    areaList.getContent().add(new AreaList.Content());
                    nsAreas.setDataList(areaList.getContent(), o -> o.getValue());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        mBean = SP.getUserInfo();
        if (mBean != null) {
            // Only the displayed text is set; no data list is given, so until a list loads the
            // spinners select nothing and onClick falls back to these profile values.
            nsProvinces.setText(mBean.getProvinceName());
            nsCities.setText(mBean.getCityName());
            nsAreas.setText(mBean.getAreaName());
            mStreet.setText(mBean.getUserAdds());
        }
        nsProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new province invalidates both lower levels, so cities and areas are each cut
                // down to a single keyless placeholder.
                getCities(provincesList.getContent().get(position));
                if (cityList != null) {
                    cityList.getContent().clear();
                    cityList.getContent().add(new Cities.Content());
                    nsCities.setDataList(cityList.getContent(), o -> o.getValue());
                }
                if (areaList != null) {
                    areaList.getContent().clear();
                    areaList.getContent().add(new AreaList.Content());
                    nsAreas.setDataList(areaList.getContent(), o -> o.getValue());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        btnComplete.setOnClickListener(this);
    }

    /**
     * Builds the dialog on first call and reuses it afterwards.
     */
    public void show() {
        if (dialog == null) {
            dialog = builder.create();
        }
        dialog.setCancelable(true);
        dialog.show();
        // Set after show(), so the inflated layout replaces the content the AlertDialog installs
        // while showing.
        dialog.getWindow().setContentView(layout);
        // allow the soft keyboard for the street input inside the dialog
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Provinces are preloaded only when the profile has no province name; otherwise they load
        // on the first click of the province spinner.
        if (mBean == null || mBean.getProvinceName() == null) {
            getProvinces();
        }
    }

    /**
     * Requests are sent only for a city with a key, so placeholder entries never reach the server.
     * An error shows the server's message.
     */
    final void getArea(final Cities.Content data) {
        if (data != null && data.getKey() != null) {
            ((BaseActivity) context).postForm(URL.getArea, new Param("cityid", data.getKey()), false, new OkHttp.OkResponseListener() {
                @Override
                public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                    // The whole list is replaced by the response, and the spinner shows each
                    // entry's value.
                    areaList = JSON.toJavaObject(json, AreaList.class);
                    nsAreas.setDataList(areaList.getContent(), o -> o.getValue());
                }

                @Override
                public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                    TS.show(json.getString("msg"));
                }
            });
        }

    }

    /**
     * Sends a request only for a province with a key, skipping placeholders; success loads the
     * cities and then the areas of the first city, so the area spinner matches the first city
     * shown.
     */
    final void getCities(final ProvincesList.Content data) {
        if (data != null && data.getKey() != null) {
            ((BaseActivity) context).postForm(URL.getCity, new Param("provinceid", data.getKey()), false, new OkHttp.OkResponseListener() {
                @Override
                public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                    cityList = JSON.toJavaObject(json, Cities.class);
                    nsCities.setDataList(cityList.getContent(), o -> o.getValue());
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
     * Takes no parameters; success fills the province spinner and cascades to the cities of the
     * first province.
     */
    private void getProvinces() {
        ((BaseActivity) context).postForm(URL.getProvinces, new Param(), false, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                provincesList = JSON.toJavaObject(json, ProvincesList.class);
                nsProvinces.setDataList(provincesList.getContent(), o -> o.getValue());
                getCities(provincesList.getContent().get(0));
            }

            @Override
            public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
                TS.show(json.getString("msg"));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each level is read on its own. A spinner with no list selects nothing, while a keyless
        // placeholder gives an empty ID.
        ProvincesList.Content province = nsProvinces.getSelectedData();
        Cities.Content city = nsCities.getSelectedData();
        AreaList.Content area = nsAreas.getSelectedData();
        // A null selection gives a null ID here, a placeholder gives a null key; both fail the
        // checks below unless a null selection is filled from the profile.
        String provinceID = province == null ? null : province.getKey();
        String cityID = city == null ? null : city.getKey();
        String areaID = area == null ? null : area.getKey();

        String street = mStreet.getText().toString();
        if (mBean != null) {
            // Only a level that selects nothing falls back to the profile, and only to an address
            // the profile has (an ID of 0 means none); a placeholder is left for the checks below.
            if (province == null && mBean.getProvinceid() > 0) {
                provinceID = String.valueOf(mBean.getProvinceid());
            }
            if (city == null && mBean.getCityid() > 0) {
                cityID = String.valueOf(mBean.getCityid());
            }
            if (area == null && mBean.getAreaid() > 0) {
                areaID = String.valueOf(mBean.getAreaid());
            }
            // An empty street box keeps the profile's street rather than clearing it.
            if (TextUtils.isEmpty(street)) {
                street = mBean.getUserAdds();
            }
        }
        // Checked from province down to street; the first missing value shows its tip and returns,
        // leaving the dialog open and no tags written.
        if (TextUtils.isEmpty(provinceID)) {
            TS.show(R.string.tips_select_province);
            return;
        }
        if (TextUtils.isEmpty(cityID)) {
            TS.show(R.string.tips_select_city);
            return;
        }
        if (TextUtils.isEmpty(areaID)) {
            TS.show(R.string.tips_select_area);
            return;
        }
        if (TextUtils.isEmpty(street)) {
            TS.show(R.string.tips_input_street);
            return;
        }
        // The chosen address travels to the listener as tags on the clicked button.
        v.setTag(R.id.viewType, CHANGE_ADDRESS);
        v.setTag(R.id.province, provinceID);
        v.setTag(R.id.city, cityID);
        v.setTag(R.id.area, areaID);
        v.setTag(R.id.street, street);
        // Each name comes from the same place as its ID: the selection, or the profile when the
        // level selects nothing (the checks above leave no such level without a profile).
        v.setTag(R.id.provinceName, province != null ? province.getValue() : mBean.getProvinceName());
        v.setTag(R.id.cityName, city != null ? city.getValue() : mBean.getCityName());
        v.setTag(R.id.areaName, area != null ? area.getValue() : mBean.getAreaName());
        // The listener may be null; the dialog still closes below.
        if (buttonClickListener != null) {
            buttonClickListener.onCommit(v);
        }
        // Null when show() was never called.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * onCommit receives the completion button carrying the address tags set in onClick.
     */
    public interface OnButtonClickListener {
        void onCancel();

        void onCommit(View view);
    }
}
