/*
 * Stand-in for the xylibrary HTTP library's OkHttp: form posts through the served okhttp3, the JSON
 * answer judged by the result field that the app configures, every callback on the main thread.
 */
package com.xycode.xylibrary.okHttp;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.xycode.xylibrary.base.BaseActivity;
import com.xycode.xylibrary.utils.L;
import com.xycode.xylibrary.utils.TS;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class OkHttp {

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static String resultCodeKey = "status";
    private static int resultSuccess = 1;
    private static DefaultParams defaultParams;

    /**
     * Adds the fields that every request with addDefaultParams set carries (the session).
     */
    public interface DefaultParams {
        void addTo(Param params);
    }

    /**
     * Sets the answer field and value that mean success, and the default fields.
     */
    public static void init(String resultCodeKey, int resultSuccess, DefaultParams defaultParams) {
        OkHttp.resultCodeKey = resultCodeKey;
        OkHttp.resultSuccess = resultSuccess;
        OkHttp.defaultParams = defaultParams;
    }

    /** Fetches the url with a GET and hands its bytes (null for an HTTP error) to the main thread; a failed call is logged. */
    public static void getBytes(String url, BytesListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e(url + " " + e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                byte[] bytes = response.isSuccessful() ? response.body().bytes() : null;
                mainHandler.post(() -> listener.onBytes(bytes));
            }
        });
    }

    public interface BytesListener {
        void onBytes(byte[] bytes);
    }

    public static Call postForm(String url, Param params, boolean addDefaultParams, OkResponseListener listener) {
        Param all = new Param();
        if (params != null) all.putAll(params);
        if (addDefaultParams && defaultParams != null) defaultParams.addTo(all);
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : all.entrySet()) {
            if (e.getValue() != null) body.add(e.getKey(), e.getValue());
        }
        return send(new Request.Builder().url(url).post(body.build()).build(), listener);
    }

    private static Call send(Request request, OkResponseListener listener) {
        String url = request.url().toString();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                L.e(url + " " + e);
                mainHandler.post(() -> listener.run(() -> listener.handleNoServerNetwork(call, call.isCanceled())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                mainHandler.post(() -> {
                    if (!call.isCanceled()) listener.run(() -> deliver(call, response, text, listener));
                });
            }
        });
        return call;
    }

    /**
     * Posts the file as the multipart part fileKey beside the params (no default params), telling
     * progress on the main thread as the bytes go out.
     */
    public static Call uploadFile(Activity activity, String url, String fileKey, File file, Param params,
                                  OkResponseListener listener, OkFileHelper.FileProgressListener progress) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) body.addFormDataPart(e.getKey(), e.getValue());
            }
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        body.addFormDataPart(fileKey, file.getName(), new RequestBody() {
            @Override
            public MediaType contentType() {
                return fileBody.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return fileBody.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long length = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long done = written;
                        if (progress != null) mainHandler.post(() -> progress.update(done, length,
                                length <= 0 ? 100 : (int) (done * 100 / length), done >= length));
                    }
                });
                fileBody.writeTo(counting);
                counting.flush();
            }
        });
        return send(new Request.Builder().url(url).post(body.build()).build(), listener);
    }

    private static void deliver(Call call, Response response, String text, OkResponseListener listener) throws Exception {
        JSONObject json = null;
        if (response.isSuccessful()) {
            try {
                json = JSON.parseObject(text);
            } catch (RuntimeException e) {
                L.e(call.request().url() + " " + e);
            }
        }
        if (json == null) {
            listener.handleAllFailureSituation(call, response.code());
            return;
        }
        BaseActivity.onRequestFinished();
        if (json.getIntValue(resultCodeKey) == resultSuccess) {
            listener.handleJsonSuccess(call, response, json);
        } else {
            listener.handleJsonError(call, response, json);
        }
    }

    public static abstract class OkResponseListener {

        public abstract void handleJsonSuccess(Call call, Response response, JSONObject json) throws Exception;

        public abstract void handleJsonError(Call call, Response response, JSONObject json) throws Exception;

        /**
         * The server could not be reached: the loading dialog closes and a toast says so.
         */
        protected void handleNoServerNetwork(Call call, boolean isCanceled) throws Exception {
            BaseActivity.dismissLoadingDialog();
            if (!isCanceled) TS.show("Network unavailable");
        }

        /**
         * The server answered with an HTTP error or no JSON; resultCode is the HTTP code.
         */
        protected void handleAllFailureSituation(Call call, int resultCode) throws Exception {
            BaseActivity.dismissLoadingDialog();
            TS.show("Server error " + resultCode);
        }

        interface Handling {
            void handle() throws Exception;
        }

        void run(Handling handling) {
            try {
                handling.handle();
            } catch (Exception e) {
                L.e("response handler failed: " + e);
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
        }
    }
}
