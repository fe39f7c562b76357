/*
 * Server address chooser built on BaseServerDialog. It supplies the current address from
 * URL.getSERVER, a list of three built-in addresses, and a setter that saves a chosen address
 * under the "server" key in public SP storage.
 */
package com.melrinix.lexiangpower.ui.dialog;

import android.app.Activity;

import com.xycode.xylibrary.uiKit.dialog.BaseServerDialog;
import com.melrinix.lexiangpower.URL;
import com.melrinix.lexiangpower.storage.SP;

import java.util.ArrayList;
import java.util.List;

public class ServerDialog extends BaseServerDialog {
    public ServerDialog(Activity context) {
        super(context);
    }

    @Override
    protected void setServerUrl(String url) {
        SP.getPublic().put("server",url);
    }

    @Override
    protected String getServerUrl() {
        return URL.getSERVER();
    }

    @Override
    protected List<String> defaultServerUrlList() {
        // A new list is built on each call, so callers may modify it without affecting later
        // calls.
        List<String> serverList = new ArrayList<>();

        serverList.add("https://www.server-one.example");
        serverList.add("http://dev-tunnel.example");
        serverList.add("http://test.server-one.example");

        return serverList;
    }
}
