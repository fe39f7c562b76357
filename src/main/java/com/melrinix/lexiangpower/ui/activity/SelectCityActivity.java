/*
 * Lets the user pick a province and then a city from two spinners filled by server lookups, then
 * saves the choice and closes. Provinces are fetched lazily on the first tap of either spinner,
 * and loading them also fetches the cities of the first province. Picking a province fetches that
 * province's cities again. Picking a real city posts a RefreshShopList event, stores the city id
 * and names, and finishes. Tapping the view bound to id view closes without saving.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.uiKit.views.nicespinner.NiceSpinner;
import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.Cities;
import com.melrinix.lexiangpower.bean.LoginUser;
import com.melrinix.lexiangpower.bean.ProvincesList;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.melrinix.lexiangpower.storage.SP;
import com.melrinix.lexiangpower.view.XItem;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SelectCityActivity extends BaseActivity {
	@BindView(R.id.xiSelectProvince)
	XItem xiSelectProvince;
	@BindView(R.id.xiSelectCity)
	XItem xiSelectCity;
	@BindView(R.id.view)
	View view;
	NiceSpinner<Cities.Content> nsCities;
	NiceSpinner<ProvincesList.Content> nsProvinces;

	public static void startThis(BaseActivity activity) {
		activity.start(SelectCityActivity.class);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_select_city);
		ButterKnife.bind(this);

		// Each XItem holds a spinner with id ns; findViewById returns an untyped view, hence the
		// raw cast.
		nsProvinces = (NiceSpinner) xiSelectProvince.findViewById(R.id.ns);
		nsCities = (NiceSpinner) xiSelectCity.findViewById(R.id.ns);
		nsCities.addOnItemSelect((spinnerView, view, i, id) -> selected());
		nsProvinces.addOnItemSelect((spinnerView, view, i, id) -> getCities(nsProvinces.getSelectedData()));

		// Show the saved names as plain text until the lists load, so the current choice is
		// visible before any request.
		nsCities.setText(SP.getLogin().getCity());
		nsProvinces.setText(SP.getLogin().getProvince());

		nsProvinces.setOnClickListener(view -> {
			// A null data list means provinces have not loaded yet; if a request fails the list
			// stays null, so the next tap retries.
			if (nsProvinces.getDataList() == null) {
				getProvinces();
			}
		});
		nsCities.setOnClickListener(view -> {
			// Cities depend on a chosen province, so a tap on the city spinner also starts the
			// province load.
			if (nsProvinces.getDataList() == null) {
				getProvinces();
			}
		});
	}

	private void selected() {
		// The "please choose" placeholder has an empty key and is no city to save.
		if (TextUtils.isEmpty(nsCities.getSelectedData().getKey())) return;
		// The event is posted first, then the id and names are saved and the screen closes.
		postEvent("RefreshShopList", nsCities.getSelectedData());
		SP.getPublic().put("cityId", nsCities.getSelectedData().getKey());
		LoginUser loginUser = SP.getLogin();
		loginUser.setCity(nsCities.getSelectedData().getValue());
		loginUser.setProvince(nsProvinces.getSelectedData().getValue());
		// The login user, updated with both names, is written back as JSON under "user".
		SP.getUser().put("user", JSON.toJSONString(loginUser));
		finish();
	}

	final void getCities(ProvincesList.Content data) {
		// No province selected, or one without a key, means there is no id to ask cities for.
		if (data == null || data.getKey() == null) {
			return;
		}
		postForm(URL.getCity, new Param("provinceid", data.getKey()), false, new OkHttp.OkResponseListener() {
			@Override
			public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
				Cities cities = JSON.toJavaObject(json, Cities.class);
				List<Cities.Content> citiesContents = cities.getContent();
				// the user's current city is sorted to the front
				List<Cities.Content> sortedCities = Stream.of(citiesContents).sortBy(d -> !d.getValue().equals(SP.getLogin().getCity())).collect(Collectors.toList());
				// Example: if the stored cityId is "5" and the first sorted city has key "5", the
				// list is shown as is. Otherwise the placeholder goes to index 0, which selected()
				// ignores.
				if (sortedCities.size() > 0 && !sortedCities.get(0).getKey().equals(SP.getPublic().getString("cityId"))) {
					Cities.Content defaultCity = new Cities.Content();
					defaultCity.setKey("");
					defaultCity.setValue("请选择城市");
					sortedCities.add(0, defaultCity);
				}
				// Items are labelled by their value.
				nsCities.setDataList(sortedCities, p -> p.getValue());
			}

			@Override
			public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
				// On a server error, the response's msg field is shown as a toast.
				TS.show(json.getString("msg"));
			}
		});
	}

	private void getProvinces() {
		postForm(URL.getProvinces, new Param(), false, new OkHttp.OkResponseListener() {
			@Override
			public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
				ProvincesList provinces = JSON.toJavaObject(json, ProvincesList.class);
				List<ProvincesList.Content> provincesList = provinces.getContent();
				// the user's current province is sorted to the front
				List<ProvincesList.Content> sortedProvinces = Stream.of(provincesList).sortBy(d -> !d.getValue().equals(SP.getLogin().getProvince())).collect(Collectors.toList());
				nsProvinces.setDataList(sortedProvinces, p -> p.getValue());
				// Fetch cities for the first province, which is the user's current one whenever it
				// appears in the list.
				getCities(sortedProvinces.get(0));
			}

			@Override
			public void handleJsonError(Call call, Response response, JSONObject json) throws Exception {
				// On a server error, the response's msg field is shown as a toast.
				TS.show(json.getString("msg"));
			}
		});
	}

	/**
	 * Bound through the view binder's click listener; leaves without saving anything.
	 */
	@OnClick(R.id.view)
	public void onClick() {
		finish();
	}
}
