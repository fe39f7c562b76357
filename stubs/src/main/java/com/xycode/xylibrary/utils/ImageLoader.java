/* Part of the xylibrary stand-in: loads an image from a file or an http(s) URL into an ImageView. */
package com.xycode.xylibrary.utils;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.xycode.xylibrary.okHttp.OkHttp;

public class ImageLoader {

    public static void load(ImageView view, String url) {
        if (view == null) return;
        view.setTag(view.getId(), url);
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
        } else if (!url.startsWith("http")) {
            view.setImageURI(Uri.parse(url));
        } else {
            OkHttp.getBytes(url, bytes -> {
                // a later load of the same view wins
                if (url.equals(view.getTag(view.getId())))
                    view.setImageBitmap(bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            });
        }
    }
}
