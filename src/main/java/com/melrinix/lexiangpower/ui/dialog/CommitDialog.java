/*
 * Confirm-or-cancel dialog built from dialog_commit with a message and two buttons. Each button
 * label falls back to the app's confirm or cancel string when the given label is empty. Either
 * button notifies the listener with a null argument and then dismisses the dialog. show creates
 * the dialog lazily and swaps in the custom layout after showing it.
 */
package com.melrinix.lexiangpower.ui.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xycode.xylibrary.interfaces.Interfaces;
import com.melrinix.lexiangpower.R;

public class CommitDialog {


    Activity context;
    AlertDialog.Builder builder;
    AlertDialog dialog;

    Interfaces.OnCommitListener buttonClickListener;
    LinearLayout layout;


    public CommitDialog(Activity context, String message, String commitName, String cancelName, Interfaces.OnCommitListener buttonClickListener) {
        this.context = context;
        this.buttonClickListener = buttonClickListener;
        builder = new AlertDialog.Builder(context);

        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_commit, null);
        TextView tvMsg = (TextView) layout.findViewById(R.id.tvMessage);
        Button btnCommit = (Button) layout.findViewById(R.id.btnCommit);
        Button btnCancel = (Button) layout.findViewById(R.id.btnCancel);

        tvMsg.setText(message);
        // Example: passing "" shows text_confirm, while passing "OK" shows "OK".
        btnCommit.setText(commitName.isEmpty()?context.getString(R.string.text_confirm):commitName);
        btnCancel.setText(cancelName.isEmpty()?context.getString(R.string.text_cancel):cancelName);

        btnCommit.setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onCommit(null);
            }
            // Dismissal happens even without a listener; the dialog field is set by then, because
            // a click can only happen after show or getDialog.
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> {
            if (buttonClickListener != null) {
                buttonClickListener.onCancel(null);
            }
            dialog.dismiss();
        });
    }


    public AlertDialog.Builder getBuilder() {
        return builder;
    }

    /**
     * Replaces any stored dialog with a new one from the builder.
     */
    public AlertDialog getDialog() {
        dialog = builder.create();
        return dialog;
    }


    public void show() {
        if (dialog == null) {
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        // Set after show, because showing the AlertDialog installs its default content, which this
        // call then replaces.
        dialog.getWindow().setContentView(layout);
    }



}
