package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Request;

/**
 * Stand-in for com.zhy:okhttputils' OkHttpRequestBuilder: the URL and the parameters of a request.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String url;
    protected Map<String, String> params;
    protected int id;

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T params(Map<String, String> params) {
        this.params = params;
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(this, id);
    }

    /** Called when the request is executed, like the library's generateRequest. */
    public abstract Request generateRequest();
}
