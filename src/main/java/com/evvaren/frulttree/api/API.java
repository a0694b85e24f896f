/*
 * Sends every HTTP call asynchronously through one shared OkHttpClient and hands results to the
 * caller's Callback on OkHttp's threads. Each public method builds its request through request().
 * That step can move scheme, host and port to the address in the frulttree.server system property
 * while keeping path and query. It also adds the access_id header from AuthManager when auth is
 * asked for and a login exists. getUrl only builds a query URL for these methods to send.
 */
package com.evvaren.frulttree.api;

import com.evvaren.frulttree.manage.AuthManager;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络请求基类：所有接口共用一个 OkHttpClient。
 * 系统属性 frulttree.server（如 http://127.0.0.1:8082）把每个请求改发到该地址。
 */
public class API {

    public static final String SERVER_PROPERTY = "frulttree.server";

    /**
     * Shared so that every call goes through one dispatcher and connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static void get(Callback callback, String url) {
        get(callback, url, true);
    }

    public static void get(Callback callback, String url, boolean auth) {
        client.newCall(request(url, auth).build()).enqueue(callback);
    }

    public static void post(Callback callback, String url) {
        post(callback, url, new FormBody.Builder());
    }

    public static void post(Callback callback, String url, FormBody.Builder builder) {
        post(callback, url, builder, true);
    }

    public static void post(Callback callback, String url, FormBody.Builder builder, boolean auth) {
        client.newCall(request(url, auth).post(builder.build()).build()).enqueue(callback);
    }

    public static void delete(Callback callback, String url, FormBody.Builder builder) {
        client.newCall(request(url, true).delete(builder.build()).build()).enqueue(callback);
    }

    public static String getUrl(String url, Map<String, String> map) {
        // HttpUrl.get throws IllegalArgumentException for a URL it cannot parse. Each map entry is
        // appended and encoded, so {page: 1} on path /a gives /a?page=1.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /**
     * auth 为 true 时带上登录用户的 access_id
     */
    private static Request.Builder request(String url, boolean auth) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            HttpUrl target = HttpUrl.get(server);
            httpUrl = httpUrl.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        // The header is skipped while no login is stored, so an auth request made before login is
        // sent without it.
        if (auth && AuthManager.geteAuth() != null) {
            builder.header("access_id", AuthManager.geteAuth().getAccess_id());
        }
        return builder;
    }
}
