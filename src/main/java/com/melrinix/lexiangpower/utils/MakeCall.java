/*
 * Asks for confirmation and then opens the dialer for a phone number. An empty number shows a
 * toast instead. Confirming starts ACTION_DIAL, which only fills in the dialer and does not place
 * the call.
 */
package com.melrinix.lexiangpower.utils;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.xycode.xylibrary.utils.TS;
import com.melrinix.lexiangpower.R;
import com.melrinix.lexiangpower.extend.BaseActivity;

public class MakeCall {

	public static void call(final BaseActivity act, String telNumber) {
		// Catches both null and "", so the dialog never opens without a number.
		if (TextUtils.isEmpty(telNumber)) {
			TS.show(R.string.tips_empty_phone);
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(act);
		builder.setMessage(telNumber).setTitle(R.string.call_this_phone);
		builder.setPositiveButton(act.getString(R.string.confirm), (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse(String.format(act.getString(R.string.tel_format), telNumber)));
            act.startActivity(intent);
        });
		builder.setNegativeButton(act.getString(R.string.cancel), (DialogInterface dialog, int which) -> dialog.dismiss());
		builder.create().show();
	}
}
