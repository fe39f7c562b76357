/*
 * Edit-name dialog built from dialog_change_name. The constructor inflates the layout, pre-fills
 * the text field with the current name and routes both buttons to onClick, which reports the
 * choice to the listener. show creates the AlertDialog on first use, installs the custom layout as
 * the window content and asks for the soft keyboard. The dialog field is shared by show,
 * getDialog, dismiss and the click handler.
 */
package com.melrinix.lexiangpower.ui.dialog;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrinix.lexiangpower.R;

public class ChangeNameDialog implements View.OnClickListener {


    private Activity context;
    AlertDialog.Builder builder;
    AlertDialog dialog;

    OnButtonClickListener buttonClickListener;
    LinearLayout layout;
    String name;
    TextInputLayout tlName;

    public ChangeNameDialog(Activity context, String name, OnButtonClickListener buttonClickListener) {
        this.context = context;
        this.buttonClickListener = buttonClickListener;
        this.name = name;
        builder = new AlertDialog.Builder(context);
        // Inflated without a parent because show later installs it as the whole window content.
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_change_name, null);

        tlName = (TextInputLayout) layout.findViewById(R.id.tlName);
        tlName.getEditText().setText(name);

        Button btnConfirm = (Button) layout.findViewById(R.id.btnConfirm);
        Button btnCancel = (Button) layout.findViewById(R.id.btnCancel);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCancel:
                // Both callback and dismissal sit inside the listener check, so with a null
                // listener the buttons leave the dialog open.
                if (buttonClickListener != null) {
                    buttonClickListener.onCancel();
                    dialog.dismiss();
                }
                break;


            case R.id.btnConfirm:
                if (buttonClickListener != null) {
                    // Passes the field's text exactly as typed, which may be empty or unchanged
                    // from the original name.
                    buttonClickListener.onCommit(tlName.getEditText().getText().toString());
                    dialog.dismiss();
                }
                break;
        }
    }

    public AlertDialog.Builder getBuilder() {
        return builder;
    }

    /**
     * Each call builds a new dialog and replaces the stored one. A dialog created here keeps the
     * default outside-touch behaviour, because show only sets that when it creates the dialog
     * itself.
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
        // The content is replaced after show, because AlertDialog installs its own content on
        // first show and would overwrite an earlier setContentView.
        dialog.getWindow().setContentView(layout);
        // Clearing these flags lets the text field in the custom view take focus and receive input
        // method text.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public interface OnButtonClickListener {
        void onCancel();

        void onCommit(String name);
    }

}
