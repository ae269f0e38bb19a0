/*
 * Builds the Retrofit-backed NetWorkApi used by ApiRequests and caches it in a static field. Each
 * built client uses 10-second connect, write and read timeouts and a LoggingInterceptor that logs
 * the request and replaces the response body with the text from NetWorkStringUtil.responseString,
 * so the Gson converter parses that text rather than the raw body. getApi builds lazily from
 * AppConfig.baseUrl, and clearApi drops the cached instance.
 */
package app.network;

import com.miriria.base_self_innovate.base_network.NetWorkStringUtil;
import com.teldezo.wscxz.network.NetWorkApi;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import lib.base.core.config.AppConfig;
import lib.util.LogUtil;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWorkClient {
    /**
     * Both factories are created once and shared by every Retrofit instance that getApi builds.
     */
    public static final CallAdapter.Factory rxCallAdapterFactory = RxJavaCallAdapterFactory.create();
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());
    public static NetWorkApi api;

    public static Retrofit buildRetrofit(String url) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(10, TimeUnit.SECONDS);
        client.writeTimeout(10, TimeUnit.SECONDS);
        client.readTimeout(10, TimeUnit.SECONDS);
        client.addInterceptor(new LoggingInterceptor());
        return builder
                .client(client.build())
                .baseUrl(url)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxCallAdapterFactory)
                .build();
    }

    public static class LoggingInterceptor implements Interceptor {
        public LoggingInterceptor() {
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            LogUtil.info("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());
            MediaType mediaType = response.body().contentType();
            // string() reads and consumes the whole body, which is why a new body holding the
            // converted text, with the original content type, replaces it below.
            String resp = NetWorkStringUtil.responseString(response.body().string());
            LogUtil.debug("response:" + resp);
            if (response.body() != null) {
                ResponseBody body = ResponseBody.create(mediaType, resp);
                Response.Builder builder = response.newBuilder();
                builder.body(body);
                response = builder.build();
            }
            return response;
        }
    }

    /**
     * Builds the API on first use. While AppConfig.rebuildApi is set, every call builds it again,
     * so a changed baseUrl takes effect.
     */
    public static NetWorkApi getApi() {
        if (api == null ||AppConfig.rebuildApi) {
            api = buildRetrofit(AppConfig.baseUrl).create(NetWorkApi.class);
        }
        return api;
    }

    public static void clearApi(){
        // Only clears the cache; the next getApi call builds a fresh instance.
        api = null;
    }
}
