/*
 * Shows a photo source picker with camera, album and cancel buttons over a background layout.
 * After onCreate sets the layout, ButterKnife.bind wires the four clickable views to onClick.
 * onClick hands camera and album choices to the base class's onCamera and onAlbum, and closes the
 * screen on cancel or a tap on the background. Other screens open it through startForResult with
 * crop settings.
 */
package com.melrinix.lexiangpower.ui.activity.photo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xycode.xylibrary.base.BaseActivity;
import com.xycode.xylibrary.base.PhotoSelectBaseActivity;
import com.yalantis.ucrop.UCrop;
import com.melrinix.lexiangpower.R;

/**
 * 选择图片
 */
public class PhotoSelectActivity extends PhotoSelectBaseActivity {
    @Override
    protected UCrop.Options getCropOptions() {
        return null;
    }

    /**
     * Delegates to the base helper and passes this class, so the given activity launches this
     * screen for a result.
     */
    public static void startForResult(BaseActivity activity, CropParam cropParam) {
        startForResult(activity, PhotoSelectActivity.class, cropParam);
    }


    @BindView(R.id.btnCamera)
    Button btnCamera;
    @BindView(R.id.btnAlbum)
    Button btnAlbum;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.pop_layout)
    LinearLayout pop_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_select);

        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void permissionOnDenied(String permission) {

    }

    @OnClick({
            R.id.btnCamera,
            R.id.btnAlbum,
            R.id.btnCancel,
            R.id.rlMain
    })
    public void onClick(View view) {
        switch (view.getId()) {
            // rlMain falls through to the cancel case, so tapping the background closes the screen
            // just like the cancel button does.
            case R.id.rlMain:
            case R.id.btnCancel: {
                finish();
                break;
            }
            case R.id.btnCamera: {
                onCamera();
                break;
            }
            case R.id.btnAlbum: {
                onAlbum();
                break;
            }
        }
    }


}
