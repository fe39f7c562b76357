/*
 * Shows the about-us text. startThis fetches the text from the server before opening the screen,
 * and the screen renders the received HTML from its intent extra.
 */
package com.melrinix.lexiangpower.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.bean.AboutUsBean;
import com.melrinix.lexiangpower.extend.BaseActivity;

import okhttp3.Call;
import okhttp3.Response;

public class AboutUsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.details)
    TextView mDetails;

    /**
     * Posts an empty form to URL.aboutLX. On success, the first content entry's text is passed to
     * the new screen as the aboutUs extra; on error, the server's msg field is shown as a toast.
     */
    public static void startThis(BaseActivity activity) {
        activity.showLoadingDialog();
        activity.postForm(URL.aboutLX, new Param(), false, new OkHttp.OkResponseListener() {
            @Override
            public void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception {
                AboutUsBean bean = JSON.toJavaObject(json, AboutUsBean.class);
                activity.start(AboutUsActivity.class, intent -> {
                    intent.putExtra("aboutUs", bean.getContent().get(0).getContent());
                });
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
        initViews();
    }


    private void initViews() {
        // The layout must be set before ButterKnife.bind, which looks up mToolbar and mDetails in
        // it.
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        getThis().setSupportActionBar(mToolbar);
        getThis().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        String aboutUs = getIntent().getStringExtra("aboutUs");

        // The extra is parsed as HTML, so markup sent by the server shows as formatted text.
        mDetails.setText(Html.fromHtml(aboutUs));
    }

}
