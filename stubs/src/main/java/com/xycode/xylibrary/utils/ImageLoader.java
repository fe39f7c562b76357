/* Part of the xylibrary stand-in: loads an image from a file or an http(s) URL into an ImageView. */
package com.xycode.xylibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageLoader {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void load(ImageView view, String url) {
        if (view == null) return;
        view.setTag(view.getId(), url);
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(null);
        } else if (!url.startsWith("http")) {
            view.setImageURI(Uri.parse(url));
        } else {
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    L.e(url + " " + e);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    byte[] bytes = response.body().bytes();
                    Bitmap bitmap = response.isSuccessful() ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length) : null;
                    mainHandler.post(() -> {
                        // a later load of the same view wins
                        if (url.equals(view.getTag(view.getId()))) view.setImageBitmap(bitmap);
                    });
                }
            });
        }
    }
}
