/*
 * Base for the app's activities, built on the library BaseActivity. getThis returns the instance
 * typed as this class, and the event bus is turned off. It supplies a transparent loading dialog
 * that outside touches don't close, and a static helper that shows or hides the keyboard for an
 * EditText. On back press on API 21 and up, it applies a fade when the launching intent asked for
 * one.
 */
package com.melrinix.lexiangpower.extend;

import android.content.Context;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melrinix.lexiangpower.R;

public class BaseActivity extends com.xycode.xylibrary.base.BaseActivity {

    /**
     * Both constants equal 1.
     */
    protected static final int HEADER_TOP = 1;
    protected static final int ONE = 1;


    @Override
    public BaseActivity getThis() {
        return this;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected AlertDialog setLoadingDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getThis(), R.style.AppThemeDialog_Transparent);
        dialog.setView(R.layout.dialog_loading);
        AlertDialog alertDialog = dialog.create();
        // Touching outside the loading dialog does not close it; this setting does not affect the
        // back key.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    /**
     * A null et does nothing, and visible must be non-null because it is unboxed. When showing,
     * the field is made focusable and focused first, since showSoftInput acts on a focused view.
     * When hiding, the keyboard is closed through the field's window token.
     */
    public static void setInputMethodVisible(EditText et, Boolean visible) {
        if (et != null) {
            InputMethodManager imm = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (visible) {
                et.setFocusable(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                imm.showSoftInput(et, 0);
            } else {
                et.clearFocus();
                imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This runs after super so that the fade replaces the closing transition, and only when
        // the intent extra "animateFade" is true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getIntent().getBooleanExtra("animateFade", false))
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

}
