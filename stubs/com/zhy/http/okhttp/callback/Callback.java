package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Stand-in for com.zhy:okhttputils' Callback: parses the reply on OkHttp's thread, then
 * onError/onResponse run on the main thread.
 */
public abstract class Callback<T> {

    /** Runs on OkHttp's thread for a 2xx reply. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
