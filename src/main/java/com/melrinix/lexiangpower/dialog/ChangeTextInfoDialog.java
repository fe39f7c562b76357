/*
 * Shows a dialog for editing one line of text. The constructor inflates the layout, fills in the
 * title, hint and starting text, and wires the complete button. show() creates the AlertDialog on
 * its first call and puts the layout into its window. A button click passes the button to the
 * listener's onCommit and then dismisses the dialog.
 */
package com.melrinix.lexiangpower.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melrinix.lexiangpower.R;

/**
 * 用于改变单文本内容的dialog
 */
public class ChangeTextInfoDialog implements View.OnClickListener {
    Activity context;
    AlertDialog.Builder builder;
    ChangeAddressDialog.OnButtonClickListener mOnButtonClickListener;
    View layout;
    AlertDialog dialog;
    EditText mInfo;

    public ChangeTextInfoDialog(Activity context, String title, String hint, String defText, ChangeAddressDialog.OnButtonClickListener onButtonClickListener) {
        this.context = context;
        mOnButtonClickListener = onButtonClickListener;
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_single_dialog, null);
        mInfo = (EditText) layout.findViewById(R.id.etInfo);
        mInfo.setHint(hint);
        mInfo.setText(defText);
        builder = new AlertDialog.Builder(context);
        TextView tv = (TextView) layout.findViewById(R.id.title);
        tv.setText(title);
        View btn=layout.findViewById(R.id.btnComplete);
        btn.setOnClickListener(this);
        // The EditText is stored on the button's tag, so onCommit can read the current text from
        // the view it receives.
        btn.setTag(mInfo);
    }


    public void show() {
        // The dialog is built once and reused, so later show() calls show the same layout, still
        // holding the last typed text.
        if (dialog == null)
            dialog = builder.create();
        dialog.setCancelable(true);
        dialog.show();
        // The content is set after show() so it replaces what the builder installed. Clearing the
        // two flags lets the window take focus and input, and the soft-input mode then asks for
        // the keyboard to open.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }


    @Override
    public void onClick(View v) {
        // The listener is optional; with null, a click only closes the dialog.
        if (mOnButtonClickListener != null) mOnButtonClickListener.onCommit(v);
        if (dialog != null) dialog.dismiss();
    }
}
