/*
 * Asks the user to confirm a buy-back. The constructor shows the two counts it is given and keeps
 * the password field. show() creates the AlertDialog lazily and swaps in the layout with keyboard
 * input enabled. On the complete button, the typed text is put on the button's tag, the listener's
 * onCommit receives the button, and then the dialog closes.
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

public class ConfirmBuyBackDialog implements View.OnClickListener {
    Activity context;
    AlertDialog.Builder builder;
    ChangeAddressDialog.OnButtonClickListener mOnButtonClickListener;
    View layout;
    AlertDialog dialog;
    EditText mInfo;

    @Override
    public void onClick(View v) {
        // The tag is set before onCommit, so the listener reads the current text as a String from
        // v.getTag(); for example, typed 1234 arrives as "1234".
        v.setTag(mInfo.getText().toString());
        if (mOnButtonClickListener != null) mOnButtonClickListener.onCommit(v);
        if (dialog != null) dialog.dismiss();
    }

    public ConfirmBuyBackDialog(Activity context, String realBuyCount, String buyCount, ChangeAddressDialog.OnButtonClickListener onButtonClickListener) {
        this.context = context;
        mOnButtonClickListener = onButtonClickListener;
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_buy_back, null);
        // The anonymous holder has an empty createHolder; it is used only to look up views and set
        // text by id in the inflated layout.
        XAdapter.CustomHolder holder = new XAdapter.CustomHolder(layout) {
            @Override
            protected void createHolder(XAdapter.CustomHolder holder) {

            }
        };
        holder.setText(R.id.tvBuyBackCount, buyCount);
        // Both counts are shown exactly as passed, with no formatting.
        holder.setText(R.id.tvRealBuyBackCount, realBuyCount);
        holder.getView(R.id.btnComplete).setOnClickListener(this);
        mInfo = (EditText) holder.getView(R.id.etPayPas);
        builder = new AlertDialog.Builder(context);
    }


    public void show() {
        if (dialog == null)
            dialog = builder.create();
        dialog.show();
        // Setting the content after show() replaces the builder's view; the flag changes let the
        // password field take focus and the keyboard.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
