/* Stand-in for XHttp2's CustomRequest (library not served here): builds a Retrofit 2 service over OkHttp 3 with
 * RxJava2 and Gson, sends its headers with every call, and delivers unwrapped results on the main thread. */
package com.xuexiang.xhttp2.request;

import com.xuexiang.xhttp2.callback.CallBack;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.model.ApiResult;
import com.xuexiang.xhttp2.model.XHttpRequest;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One request: {@code headers(..)} then {@code build()} (or directly {@code create(..)}), then
 * {@code apiCall(service.method(..), callBack)}.
 */
public class CustomRequest extends XHttpRequest {

    /**
     * Shared by all requests, so that they share the connection pool and threads.
     */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient();

    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    private Retrofit mRetrofit;

    public CustomRequest(String baseUrl) {
        super(baseUrl);
    }

    /**
     * Adds a header sent with every call of the services created afterwards (a null value sends none).
     */
    public CustomRequest headers(String key, String value) {
        mHeaders.put(key, value);
        mRetrofit = null;
        return this;
    }

    /**
     * Builds the Retrofit instance on the base address with the headers given so far.
     */
    public CustomRequest build() {
        final Map<String, String> headers = Collections.unmodifiableMap(new LinkedHashMap<>(mHeaders));
        OkHttpClient client = BASE_CLIENT.newBuilder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        if (header.getValue() != null) {
                            builder.header(header.getKey(), header.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(getUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return this;
    }

    /**
     * A Retrofit implementation of the service interface.
     */
    public <T> T create(Class<T> service) {
        if (mRetrofit == null) {
            build();
        }
        return mRetrofit.create(service);
    }

    /**
     * Runs the call on an IO thread and delivers on the main thread: the data of a successful
     * envelope to onSuccess, anything else (error code, network or parse failure, or an exception
     * thrown by onSuccess) to onError as an {@link ApiException}.
     */
    public <T> void apiCall(Observable<? extends ApiResult<T>> observable, final CallBack<T> callBack) {
        callBack.onStart();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ApiResult<T> result) {
                        if (!result.isSuccess()) {
                            callBack.onError(new ApiException(result.getMsg(), result.getCode()));
                            return;
                        }
                        try {
                            callBack.onSuccess(result.getData());
                        } catch (Throwable t) {
                            ApiException error = new ApiException(t.getMessage() != null ? t.getMessage() : t.toString(),
                                    ApiException.CALLBACK_ERROR);
                            error.initCause(t);
                            callBack.onError(error);
                            return;
                        }
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(ApiException.from(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
