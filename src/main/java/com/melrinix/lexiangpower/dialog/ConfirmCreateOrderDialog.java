package com.melrinix.lexiangpower.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.xycode.xylibrary.adapter.XAdapter;
import com.melrinix.lexiangpower.R;

/**
 * Asks the user to confirm a new order. The constructor writes the user id, name, series and
 * amount into the layout. show() creates the AlertDialog lazily and puts the layout in its window
 * with the focus and keyboard flags adjusted. Tapping complete passes the button itself to the
 * listener's onCommit, with nothing added to its tag, and closes the dialog.
 */
public class ConfirmCreateOrderDialog implements View.OnClickListener {
    Activity context;
    AlertDialog.Builder builder;
    ChangeAddressDialog.OnButtonClickListener mOnButtonClickListener;
    View layout;
    AlertDialog dialog;
    EditText mInfo;

    @Override
    public void onClick(View v) {
        // The listener is optional; with null, the click only dismisses the dialog.
        if (mOnButtonClickListener != null) mOnButtonClickListener.onCommit(v);
        if (dialog != null) dialog.dismiss();
    }

    public ConfirmCreateOrderDialog(Activity context, String userName, String userId, String money, String series, ChangeAddressDialog.OnButtonClickListener onButtonClickListener) {
        this.context = context;
        mOnButtonClickListener = onButtonClickListener;
        layout = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_new_order, null);
        // The anonymous holder has an empty createHolder; it serves only to find views and set
        // text by id.
        XAdapter.CustomHolder holder = new XAdapter.CustomHolder(layout) {
            @Override
            protected void createHolder(XAdapter.CustomHolder holder) {

            }
        };
        holder.setText(R.id.tvUserId, userId);
        holder.setText(R.id.tvUserName, userName);
        // The series is wrapped in parentheses; for example, VIP is shown as "(VIP)".
        holder.setText(R.id.tvSeries, "(" + series + ")");
        holder.setText(R.id.tvMoney, money);
        holder.getView(R.id.btnComplete).setOnClickListener(this);
        builder = new AlertDialog.Builder(context);
    }


    public void show() {
        if (dialog == null)
            dialog = builder.create();
        // The content is set after show() so the inflated layout replaces what the builder
        // installed, and the flags are cleared so the window can take input.
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

}
