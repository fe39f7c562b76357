/*
 * Loads the url extra set by startThis into ivPhoto, and finishes when that image is tapped.
 */
package com.melrinix.lexiangpower.ui.activity.photo;

import android.os.Bundle;

import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseActivity;
import com.xycode.xylibrary.adapter.XAdapter;

/**
 * Shows one image full screen; a tap closes it.
 */
public class PhotoActivity extends BaseActivity {

    public static void startThis(BaseActivity activity, String url) {
        activity.start(PhotoActivity.class, intent -> intent.putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        // An anonymous CustomHolder over the image view borrows its setImageUrl loading;
        // createHolder is left empty because nothing else is bound.
        new XAdapter.CustomHolder(findViewById(R.id.ivPhoto)) {
            @Override
            protected void createHolder(XAdapter.CustomHolder holder) {
            }
        }.setImageUrl(R.id.ivPhoto, getIntent().getStringExtra("url")).getView(R.id.ivPhoto).setOnClickListener(v -> finish());
    }
}
