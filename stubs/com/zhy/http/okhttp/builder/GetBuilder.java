package com.zhy.http.okhttp.builder;

import android.net.Uri;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Request;

/**
 * Stand-in for com.zhy:okhttputils' GetBuilder: a GET whose params are appended to the URL's
 * query (android.net.Uri, as the library does).
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    @Override
    public Request generateRequest() {
        String full = url;
        if (url != null && params != null && !params.isEmpty()) {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, params.get(key));
            }
            full = builder.build().toString();
        }
        return new Request.Builder()
                .url(OkHttpUtils.resolveUrl(full))
                .get()
                .build();
    }
}
