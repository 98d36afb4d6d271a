/*
 * Builds one Retrofit client on first use and hands out cached service proxies whose methods run
 * the HTTP call synchronously and return the parsed ApiResponse or DataResponse. Each request
 * carries the cached login token as a header when one exists. Any failure becomes a result of the
 * declared type with code -1 and a readable message instead of an exception, so calls must run off
 * the main thread and callers only check success().
 */
package com.xbq.xbqcore.net;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.xbq.xbqcore.utils.CacheUtils;
import com.xbq.xbqcore.utils.PublicUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 接口服务：同步调用，直接返回 ApiResponse / DataResponse。
 * 网络错误或 HTTP 错误时返回 code 为 -1 的失败结果，页面可以直接显示其 message。
 */
public class HttpUtils {
    private static final int ERROR = -1;

    /**
     * Created lazily under the class lock in getService; SERVICES is likewise only touched there.
     */
    private static Retrofit retrofit;
    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();

    public static synchronized <T> T getService(Class<T> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                // 已登录时带上登录返回的 token
                String token = CacheUtils.getLoginData().getToken();
                // The token is read on each request, so a new login applies without rebuilding the
                // client; TextUtils.isEmpty treats null as empty, so logged-out requests go out
                // unchanged.
                Request request = chain.request();
                return chain.proceed(TextUtils.isEmpty(token) ? request : request.newBuilder().header("token", token).build());
            }).build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(PublicUtils.metadata("API_BASE_URL"))
                    .client(client)
                    .addCallAdapterFactory(new SyncCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // One proxy per interface class, created on the first request for it.
        return service.cast(SERVICES.computeIfAbsent(service, retrofit::create));
    }

    /**
     * 执行请求并返回响应体，失败时返回同类型的失败结果
     */
    private static class SyncCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> rawType = getRawType(returnType);
            // Returning null makes Retrofit skip this factory for methods not declared as
            // ApiResponse or a subclass.
            if (!ApiResponse.class.isAssignableFrom(rawType)) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    // The full declared type, e.g. DataResponse<LoginVO>, is what Gson parses the
                    // body into.
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    String message;
                    try {
                        // Blocks the calling thread until the response arrives.
                        Response<Object> response = call.execute();
                        if (response.isSuccessful() && response.body() != null) {
                            return response.body();
                        }
                        // A non-2xx reply or an empty body ends here, e.g. status 500 yields a
                        // message containing 500.
                        message = "服务器错误（" + response.code() + "），请稍后重试";
                    } catch (IOException | JsonParseException e) {
                        message = "网络错误，请稍后重试";
                    }
                    // Exactly ApiResponse gets an ApiResponse; anything else gets a DataResponse
                    // with null data.
                    return rawType == ApiResponse.class ? new ApiResponse(ERROR, message) : new DataResponse<>(ERROR, message, null);
                }
            };
        }
    }
}
