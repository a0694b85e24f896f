/*
 * Adapts OkHttp callbacks to UI code. The body is parsed with Gson into the given class on
 * OkHttp's thread, and the result is handed to the main thread through a Handler. On the main
 * thread, success runs only for code 200. Any other code, a null parse, a read error or a network
 * failure ends instead as a short toast on the top activity's application context.
 */
package com.evvaren.frulttree.manage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.utils.ActivityGroupUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 解析返回的 JSON，code 为 200 时在主线程回调 success，否则提示服务器的 msg 或请求失败原因
 */
public abstract class BaseUICallBack<T extends BaseResponse> implements Callback {

    /**
     * Shared by all callbacks; the Handler is bound to the main looper, so posted work runs on the
     * UI thread.
     */
    private static final Gson gson = new Gson();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final Class<T> clazz;

    public BaseUICallBack(Class<T> clazz) {
        this.clazz = clazz;
    }

    public abstract void success(T response);

    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(() -> showError("网络请求失败：" + e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The class token is needed because the generic T is erased at runtime.
            T result = gson.fromJson(response.body().string(), clazz);
            handler.post(() -> {
                if (result != null && result.getCode() == BaseResponse.CODE_OK) {
                    success(result);
                } else {
                    // A null result, such as one parsed from an empty body, falls back to the HTTP
                    // status, giving a message like 网络请求失败：500.
                    showError(result != null ? result.getMsg() : "网络请求失败：" + response.code());
                }
            });
        } catch (IOException | JsonParseException e) {
            handler.post(() -> showError("网络请求失败：" + e.getMessage()));
        } finally {
            // Closing in finally releases the response even when reading or parsing throws.
            response.close();
        }
    }

    private void showError(String msg) {
        Activity activity = ActivityGroupUtils.getTopActivity();
        if (activity != null) {
            Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
