/*
 * A full-width popup input bar holding one EditText and a send button, plus a typed data object
 * that the caller reads back through getData, for example in the send click listener. The send
 * button is enabled only while the text is non-empty. The popup is focusable and resizes with the
 * soft keyboard. A static helper shows or hides the keyboard for any EditText.
 */
package com.melrinix.lexiangpower.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;

public class InputWindow<T> extends PopupWindow implements TextWatcher {

    private View rootView;
    private RelativeLayout rlBottom;
    private EditText etContent;
    private TextView tvSend;
    private View.OnClickListener clickListener = null;
    private LayoutInflater inflater;
    private T data;
    private Activity activity;

    public InputWindow(Activity activity,T data,View.OnClickListener listener) {
        super(activity);
        this.data = data;
        this.activity = activity;
        this.clickListener = listener;
        initViews();
    }

    private void initViews(){
        inflater = activity.getLayoutInflater();
        // With a null parent the attach flag has no effect; the view is attached only through
        // setContentView.
        rootView = inflater.inflate(R.layout.layout_input_bar,null,true);
        setContentView(rootView);
        etContent = (EditText) rootView.findViewById(R.id.et);
        tvSend = (TextView) rootView.findViewById(R.id.btnSend);
        tvSend.setOnClickListener(clickListener);
        etContent.addTextChangedListener(this);
        // Runs after the watcher is added, so afterTextChanged fires with length 0 and the send
        // button starts out disabled.
        etContent.setText("");

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // Focus is needed for the EditText inside the popup to take keyboard input.
        this.setFocusable(true);
        //解决弹出键盘遮挡布局的问题
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Applies the size, focus and input-mode settings to the popup if it is already showing.
        this.update();
    }

    public T getData() {
        return data;
    }

    public EditText getEtContent() {
        return etContent;
    }

    public String getText(){
        return etContent.getText().toString();
    }

    public TextView getTvSend(){
        return tvSend;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A single typed character enables the button; clearing the field disables it again.
        tvSend.setEnabled(editable.length() > 0);
    }


    /**
     * Does nothing for a null EditText; a null visible throws NullPointerException on unboxing.
     */
    public static void setInputMethodVisible(EditText editText, Boolean visible) {

        if (editText != null) {

            InputMethodManager inputManager = (InputMethodManager) editText.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (visible) {
                // Focus is forced on first, because showSoftInput acts on the view that currently
                // has focus.
                editText.setFocusable(true);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();

                inputManager.showSoftInput(editText, 0);
            } else {
                editText.clearFocus();

                // Hiding goes through the window token, so it takes effect only while the view is
                // attached to a window.
                inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }
}
