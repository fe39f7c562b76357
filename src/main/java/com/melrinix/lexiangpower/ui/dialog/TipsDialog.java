/*
 * Single-button notice dialog that reuses the dialog_commit layout with the cancel button hidden.
 * It shows a message and labels the confirm button with the given name, or with the app's confirm
 * string when the name is null. Clicking calls the callback with null and then dismisses. show
 * builds the dialog lazily and installs the layout after showing it.
 */
package com.melrinix.lexiangpower.ui.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xycode.xylibrary.interfaces.Interfaces;
import com.melrinix.lexiangpower.R;

public class TipsDialog {


    Activity context;
    AlertDialog.Builder builder;
    AlertDialog dialog;

    Interfaces.CB cb;
    LinearLayout layout;


    public TipsDialog(Activity context, String message, String commitName, Interfaces.CB cb) {
        this.context = context;
        this.cb = cb;
        builder = new AlertDialog.Builder(context);

        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_commit, null);
        TextView tvMsg = (TextView) layout.findViewById(R.id.tvMessage);
        Button btnCommit = (Button) layout.findViewById(R.id.btnCommit);
        Button btnCancel = (Button) layout.findViewById(R.id.btnCancel);

        // GONE rather than INVISIBLE, so the hidden cancel button takes no space in the layout.
        btnCancel.setVisibility(View.GONE);

        tvMsg.setText(message);
        // Only null triggers the fallback, so passing "" leaves the button with an empty label.
        btnCommit.setText(commitName==null?context.getString(R.string.text_confirm):commitName);

        btnCommit.setOnClickListener(v -> {
            if (cb != null) {
                cb.go(null);
            }
            // Dismisses whether or not a callback was given.
            dialog.dismiss();

        });

    }


    public AlertDialog.Builder getBuilder() {
        return builder;
    }

    /**
     * Builds a new dialog on every call and replaces the stored one.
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
        // Must come after show, because the first show installs the AlertDialog's own content.
        dialog.getWindow().setContentView(layout);
    }
}
