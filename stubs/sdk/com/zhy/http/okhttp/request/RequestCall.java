// Stand-in for okhttputils (com.zhy:okhttputils, not served by any registry):
// runs the request on OkHttp's dispatcher; the callback parses the body there and hears the result on the
// main looper.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    /**
     * Every callback gets id 0; in okhttputils the id comes from the request builder's id().
     */
    private static final int ID = 0;
    private final Request mRequest;

    public RequestCall(Request request) {
        mRequest = request;
    }

    public <T> void execute(final Callback<T> callback) {
        // A null callback throws here; okhttputils puts a default callback in its place.
        callback.onBefore(mRequest, ID);
        OkHttpUtils.getOkHttpClient().newCall(mRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendFail(call, e, callback);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try (Response closing = response) {
                    if (!callback.validateReponse(closing, ID)) {
                        sendFail(call, new IOException("request failed , reponse's code is : " + closing.code()), callback);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(closing, ID);
                    OkHttpUtils.getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result, ID);
                            callback.onAfter(ID);
                        }
                    });
                } catch (Exception e) {
                    sendFail(call, e, callback);
                }
            }
        });
    }

    private static void sendFail(final Call call, final Exception e, final Callback<?> callback) {
        OkHttpUtils.getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, e, ID);
                callback.onAfter(ID);
            }
        });
    }
}
