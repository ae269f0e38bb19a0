/*
 * Builds and caches the Retrofit service that this module's requests go through. getApi creates a
 * NetWorkApi from getRetrofit against AppConfig.baseUrl and keeps it in the static api field. It
 * builds a new one whenever api is still null or AppConfig.rebuildApi is set. getRetrofit sets up
 * an OkHttp client with LogInterceptor and adds the shared Gson converter and RxJava call adapter.
 * LogInterceptor logs each request and passes the response body text through
 * NetWorkStringUtil.responseString before the Gson converter parses it.
 */
package com.dl.module_topic.network;

import lib.base.core.config.AppConfig;
import lib.util.LogUtil;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {
    public static NetWorkApi api;
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Seconds. The same value is applied separately to the connect, write and read timeouts.
     */
    public static final int DEFAULT_TIMEOUT = 10;

    public static NetWorkApi getApi() {
        // As long as rebuildApi stays true, each call builds a new Retrofit and OkHttp client
        // instead of returning the cached service.
        if (api == null || AppConfig.rebuildApi) {
            api = NetWork.getRetrofit(AppConfig.baseUrl).create(NetWorkApi.class);
        }
        return api;
    }

    public static Retrofit getRetrofit(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();

        OkHttpClient.Builder ob = new OkHttpClient.Builder();
        ob.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        ob.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        ob.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        ob.addInterceptor(new LogInterceptor());

        builder.client(ob.build());
        builder.baseUrl(url);
        builder.addConverterFactory(gsonConverterFactory);
        builder.addCallAdapterFactory(rxJavaCallAdapterFactory);
        return builder.build();
    }

    public static class LogInterceptor implements Interceptor {

        private LogInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            LogUtil.log("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            Response.Builder newBuilder = response.newBuilder();
            // string() consumes the body stream. The response is therefore rebuilt below with a
            // new body, because a consumed OkHttp body cannot be read a second time.
            String resposeStr = response.body().string();
            MediaType contentType = response.body().contentType();
            resposeStr = NetWorkStringUtil.responseString(resposeStr);
            if (response.body() != null) {
                // The new body keeps the original content type, so only the text changes for the
                // converter.
                newBuilder.body(ResponseBody.create(contentType, resposeStr));
                response = newBuilder.build();
            }
            return response;
        }
    }

}
