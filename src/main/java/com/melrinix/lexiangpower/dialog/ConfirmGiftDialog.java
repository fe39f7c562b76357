/*
 * Asks the user to confirm a gift. The constructor shows the recipient name and gift count and
 * keeps the password field. show() builds the AlertDialog on first use and installs the layout
 * with the keyboard enabled. On complete, the typed text goes onto the button's tag before the
 * listener's onCommit receives the button, and then the dialog closes.
 */
package com.melrinix.lexiangpower.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.xycode.xylibrary.adapter.XAdapter;
import com.melrinix.lexiangpower.R;

public class ConfirmGiftDialog implements View.OnClickListener {
    Activity context;
    AlertDialog.Builder builder;
    ChangeAddressDialog.OnButtonClickListener mOnButtonClickListener;
    View layout;
    AlertDialog dialog;
    EditText mInfo;

    @Override
    public void onClick(View v) {
        // The tag must be set before onCommit runs, or the listener would read no text or a value
        // from an earlier click.
        v.setTag(mInfo.getText().toString());
        if (mOnButtonClickListener != null) mOnButtonClickListener.onCommit(v);
        if (dialog != null) dialog.dismiss();
    }

    public ConfirmGiftDialog(Activity context, String userName, String giftNumber, ChangeAddressDialog.OnButtonClickListener onButtonClickListener) {
        this.context = context;
        mOnButtonClickListener = onButtonClickListener;
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_gift, null);
        // The holder's createHolder is empty; the holder exists only to set text and fetch views
        // by id.
        XAdapter.CustomHolder holder = new XAdapter.CustomHolder(layout) {
            @Override
            protected void createHolder(XAdapter.CustomHolder holder) {

            }
        };
        holder.setText(R.id.tvUserName, userName);
        holder.setText(R.id.tvGiftCount, giftNumber);
        holder.getView(R.id.btnComplete).setOnClickListener(this);
        // The field is kept so onClick can read the password at tap time.
        mInfo=(EditText)holder.getView(R.id.etPayPas);
        builder = new AlertDialog.Builder(context);
    }


    public void show() {
        if (dialog == null)
            dialog = builder.create();
        dialog.show();
        // Replacing the content after show() and clearing the focus flags lets the password field
        // accept keyboard input.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
