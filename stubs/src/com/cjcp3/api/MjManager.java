// Stand-in for the cjcp3 shell SDK's MjManager, which no registry serves: only the members this app calls.
// The shell's domain server can't be had: the system property "cjcp3.url" names an address that
// answers the UrlData JSON; no setting, or a failed fetch, reports onUrlCheckFail(..., lastData = true).
package com.cjcp3.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.cjcp3.Util.SharePreferenceUtils;
import com.cjcp3.Util.Utils;
import com.cjcp3.api.response.UrlData;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MjManager {

    private static final MjManager INSTANCE = new MjManager();

    private final OkHttpClient client = new OkHttpClient();

    public interface IMjCheckListener {
        void onUrlCheckSuccess(UrlData urlData, String strMj, String strUrl);

        void onUrlCheckFail(String url, String strError, int errorlocation, String strerrorinfo,
                String strlastUrl, boolean lastData);
    }

    public static MjManager getInstance() {
        return INSTANCE;
    }

    public void getjson(Activity activity, final String pkg, final IMjCheckListener listener, boolean b) {
        SharePreferenceUtils.init(activity.getApplicationContext());
        final Handler main = new Handler(Looper.getMainLooper());
        final String url = System.getProperty("cjcp3.url");
        if (url == null || url.isEmpty()) {
            fail(main, listener, "", "no cjcp3.url setting");
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(main, listener, url, String.valueOf(e.getMessage()));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(main, listener, url, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        fail(main, listener, url, "HTTP " + response.code());
                        return;
                    }
                    final UrlData data = Utils.fromJson(body.string(), UrlData.class);
                    if (data == null) {
                        fail(main, listener, url, "empty answer");
                        return;
                    }
                    main.post(() -> listener.onUrlCheckSuccess(data, pkg, url));
                } catch (IOException | RuntimeException e) {
                    fail(main, listener, url, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private static void fail(Handler main, IMjCheckListener listener, String url, String error) {
        main.post(() -> listener.onUrlCheckFail(url, error, 0, error, url, true));
    }
}
