/*
 * Downloads a URL into a file with OkHttp and reports whole-percent progress, success or failure
 * through DownloadCallback. getInstance replaces the shared static client and returns a new
 * instance on every call, and download uses that static client, so getInstance must have run
 * before any download. The request is queued with enqueue, the body is streamed in 2048-byte
 * chunks to path/fileName, and the callbacks fire on OkHttp's worker threads rather than on the
 * caller's thread. A Handler paired with a ResultListener separately forwards an IOException or a
 * String result to a listener by message code.
 */
package com.selvavio.chaozhi.util;

import android.os.Handler;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载器
 */
public class FileDownloader2 {

    /**
     * Shared by all instances and assigned only in getInstance, so it stays null until that method
     * has been called once.
     */
    private static OkHttpClient client;
    private static FileDownloader2 instance;

    /**
     * Each call builds a fresh client and instance and overwrites both static fields, so instances
     * made earlier also switch to the newest client.
     */
    public static FileDownloader2 getInstance(){
        client = new OkHttpClient.Builder().build();
        instance = new FileDownloader2();
        return  instance;
    }


    public FileDownloader2() {
    }




    /**
     * Returns at once. The target file is opened with FileOutputStream, which truncates any
     * existing file, and a failed connection reaches onFailed with its exception dropped.
     */
    public void download(final String url, final String path, final String fileName, final DownloadCallback listener) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                try {
                    // Only status 200 is written to disk; any other code, including other 2xx
                    // codes, closes the body and reports onFailed.
                    if (response.code() == 200) {
                        is = response.body().byteStream();
                        long total = response.body().contentLength();
                        // An unknown length (-1) or an empty body fails here, so the percent
                        // calculation below always divides by a positive total.
                        if (total <= 0) {
                            listener.onFailed();
                            return;
                        }
                        File file = new File(path, fileName);
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            // Percent of bytes received so far, truncated: with a total of 4096,
                            // progress is 25 after 1024 bytes and reaches 100 only when sum equals
                            // total. onProgress runs once per chunk, so the same value can repeat.
                            int progress = (int) (sum * 1.0f / total * 100);
                            listener.onProgress(progress);
                        }
                        // onSuccess comes after the flush but before the finally block closes the
                        // streams.
                        fos.flush();
                        listener.onSuccess(file);
                    } else {
                        response.body().close();
                        listener.onFailed();
                    }
                } catch (Exception e) {
                    listener.onFailed();
                } finally {
                    // Each stream is closed in its own try, so a failure closing one still lets
                    // the other close; close errors are ignored.
                    try {
                        if (is != null) is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }

    /**
     * onProgress receives a whole percent from 0 to 100, and onFailed carries no cause.
     */
    public interface DownloadCallback {

        void onSuccess(File file);

        void onProgress(int progress);

        void onFailed();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs FileDownloader2,
     * so construction needs a thread that has one. Code 1 expects an IOException in obj and code 2
     * expects a String; other codes are ignored, and an obj of the wrong type throws
     * ClassCastException.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    IOException e = (IOException) msg.obj;
                    Logger.i("e--> "+e.toString());
                    listener.onError(e);
                    break;
                case 2:
                    String result = (String) msg.obj;
                    listener.onSuccess(result);
                    break;
            }
        };
    };




    /**
     * Receives the results that mHandler dispatches.
     */
    private ResultListener listener;

    public interface ResultListener {

        void onError(Exception exception);

        void onSuccess(String result);

    }
}
