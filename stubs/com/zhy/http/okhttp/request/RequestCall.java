package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Stand-in for com.zhy:okhttputils' RequestCall: builds the OkHttp call when executed and queues
 * it; the callback is told on the main thread.
 */
public class RequestCall {

    private final OkHttpRequestBuilder builder;
    private final int id;
    private Call call;

    public RequestCall(OkHttpRequestBuilder builder, int id) {
        this.builder = builder;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public Call getCall() {
        return call;
    }

    public void execute(Callback callback) {
        Request request = builder.generateRequest();
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        OkHttpUtils.getInstance().execute(this, callback);
    }
}
