/*
 * Stand-in for the xylibrary BaseServerDialog: lists the default servers and the current one, lets
 * one be chosen or another typed, and hands the choice to setServerUrl.
 */
package com.xycode.xylibrary.uiKit.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseServerDialog {

    private final Activity context;

    public BaseServerDialog(Activity context) {
        this.context = context;
    }

    protected abstract void setServerUrl(String url);

    protected abstract String getServerUrl();

    protected abstract List<String> defaultServerUrlList();

    public void show() {
        List<String> urls = new ArrayList<>(defaultServerUrlList());
        String current = getServerUrl();
        if (!urls.contains(current)) urls.add(0, current);
        EditText etUrl = new EditText(context);
        etUrl.setHint("http://");
        new AlertDialog.Builder(context)
                .setTitle(current)
                .setSingleChoiceItems(urls.toArray(new String[0]), urls.indexOf(current), (d, which) -> {
                    setServerUrl(urls.get(which));
                    d.dismiss();
                })
                .setView(etUrl)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String typed = etUrl.getText().toString().trim();
                    if (!typed.isEmpty()) setServerUrl(typed);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
