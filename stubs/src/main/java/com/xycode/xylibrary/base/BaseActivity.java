/*
 * Stand-in for the xylibrary BaseActivity: the loading dialog, form posts, starting screens and the
 * event bus (the served de.greenrobot EventBus) and @SaveState fields for every screen of the app.
 */
package com.xycode.xylibrary.base;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.xycode.xylibrary.annotation.SaveStateHelper;
import com.xycode.xylibrary.okHttp.OkHttp;
import com.xycode.xylibrary.okHttp.Param;
import com.xycode.xylibrary.unit.MsgEvent;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import okhttp3.Call;

public abstract class BaseActivity extends AppCompatActivity {

    private static Dialog loadingDialog;
    private static boolean loadingAutoDismiss;
    /** The screen's requests, cancelled when it is destroyed so that no answer reaches a dead screen. */
    private final List<Call> calls = new ArrayList<>();

    public interface IntentCallback {
        void setIntent(Intent intent);
    }

    public BaseActivity getThis() {
        return this;
    }

    protected boolean useEventBus() {
        return false;
    }

    /**
     * The dialog that showLoadingDialog shows; null shows none.
     */
    protected AlertDialog setLoadingDialog() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SaveStateHelper.restore(this, BaseActivity.class, savedInstanceState);
        if (useEventBus()) EventBus.getDefault().register(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        SaveStateHelper.save(this, BaseActivity.class, outState);
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (loadingDialog != null && loadingDialog.getOwnerActivity() == this) dismissLoadingDialog();
        for (Call call : calls) call.cancel();
        super.onDestroy();
    }

    /**
     * Closed by the answer of the next request.
     */
    public void showLoadingDialog() {
        showLoading(true);
    }

    /**
     * Stays until dismissLoadingDialog is called.
     */
    public void showLoadingDialogManualDismiss() {
        showLoading(false);
    }

    private void showLoading(boolean autoDismiss) {
        dismissLoadingDialog();
        if (isFinishing()) return;
        Dialog dialog = setLoadingDialog();
        if (dialog == null) return;
        dialog.setOwnerActivity(this);
        dialog.show();
        loadingDialog = dialog;
        loadingAutoDismiss = autoDismiss;
    }

    public static void dismissLoadingDialog() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // the window went with its activity
            }
        }
    }

    /**
     * Called when a request's answer arrives: closes a dialog that showLoadingDialog opened.
     */
    public static void onRequestFinished() {
        if (loadingAutoDismiss) dismissLoadingDialog();
    }

    public void postForm(String url, Param params, boolean addDefaultParams, OkHttp.OkResponseListener listener) {
        calls.add(OkHttp.postForm(url, params, addDefaultParams, listener));
    }

    public void start(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    public void start(Class<?> activityClass, IntentCallback callback) {
        Intent intent = new Intent(this, activityClass);
        callback.setIntent(intent);
        startActivity(intent);
    }

    public void postEvent(String eventName) {
        postEvent(eventName, null);
    }

    public void postEvent(String eventName, Object object) {
        EventBus.getDefault().post(new MsgEvent(eventName, object));
    }

    public void onEvent(MsgEvent event) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PhotoSelectBaseActivity.REQUEST_PHOTO_SELECT)
            onPhotoSelectResult(resultCode, data == null ? null : data.getData());
    }

    /**
     * The picked and cropped photo, as a file Uri, when resultCode is RESULT_OK.
     */
    protected void onPhotoSelectResult(int resultCode, Uri uri) {
    }
}
