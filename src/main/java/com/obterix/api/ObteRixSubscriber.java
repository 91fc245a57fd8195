/*
 * Passes one RxJava call's result to an ObteRixCallback.
 */
package com.obterix.api;

import com.obterix.delegate.ObteRixDelegate;

import java.io.IOException;

import rx.Subscriber;

/**
 * Hands a call's data to the callback's onSuccess and its error, as a readable message, to
 * onFailure.
 */
public class ObteRixSubscriber<T> extends Subscriber<T> {
    private final ObteRixDelegate.ObteRixCallback<T> mCallback;

    public ObteRixSubscriber(ObteRixDelegate.ObteRixCallback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void onNext(T data) {
        // data can be null when the answer has no data part, so callbacks must accept null.
        mCallback.onSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        // IOException covers OkHttp failures to reach the server, and ApiException carries the
        // server's own message; anything else, such as a JSON parse error, shows its toString
        // after the prefix.
        if (e instanceof IOException) {
            mCallback.onFailure("网络连接失败，请检查网络");
        } else if (e instanceof ApiWrapper.ApiException) {
            mCallback.onFailure(e.getMessage());
        } else {
            mCallback.onFailure("请求失败：" + e);
        }
    }

    @Override
    public void onCompleted() {
    }
}
