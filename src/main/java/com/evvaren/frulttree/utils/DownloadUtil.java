/*
 * Singleton that downloads a new package into the app cache and then asks the system to install
 * it. installApk starts the request through API.get; the callback writes the body to update.apk
 * and posts install to the main thread, which opens the file through a FileProvider URI. A failed
 * request and a non-success status both end in the same single "download failed" toast.
 */
package com.evvaren.frulttree.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import com.evvaren.frulttree.api.API;
import com.evvaren.frulttree.bean.user.Version;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 下载新版本安装包，完成后请求系统安装
 */
public class DownloadUtil {

    private static final DownloadUtil instance = new DownloadUtil();
    /**
     * Bound to the main looper, so the toast and the install intent run on the main thread
     * whichever thread delivers the callback.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static DownloadUtil get() {
        return instance;
    }

    public void installApk(Context context, Version version) {
        // The application context outlives the caller's screen, which matters because the download
        // finishes later.
        Context app = context.getApplicationContext();
        // The name is fixed, so each download overwrites the previous file.
        File file = new File(app.getCacheDir(), "update.apk");
        API.get(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // For a non-2xx status, the response is closed and the failure path is reused,
                // which gives the same toast.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Streams 8 KB at a time. try-with-resources closes both streams even if a read or
                // write throws, and an exception here skips the install post.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                handler.post(() -> install(app, file));
            }
        }, version.getUrl(), false);
    }

    private void install(Context context, File file) {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider", or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the context is not an Activity. The read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
