package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Stand-in for com.zhy:okhttputils' PostFormBuilder: a POST whose params travel as a
 * form-urlencoded body (FormBody, as the library builds it; FormBody refuses a null value).
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    public Request generateRequest() {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (String key : params.keySet()) {
                form.add(key, params.get(key));
            }
        }
        return new Request.Builder()
                .url(OkHttpUtils.resolveUrl(url))
                .post(form.build())
                .build();
    }
}
