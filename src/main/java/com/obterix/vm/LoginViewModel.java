/*
 * Drives the phone login screen: a verification code request, the login itself, and a seconds
 * countdown, each published through its own LiveData. Every request sets the loading flag true,
 * then false in both callbacks; outcomes are wrapped in Result, with login success and failure
 * split into two holders. A successful login stores the token in shared preferences, which is what
 * ObteRixUtil.getUser checks. The countdown is an RxJava subscription kept in a field so onCleared
 * can stop it.
 */
package com.obterix.vm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.obterix.base.Constant;
import com.obterix.bean.Token;
import com.obterix.delegate.ObteRixDelegate;
import com.obterix.util.SPUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Carries Result(true, null) on success or Result(false, message) on failure; no code text is
     * passed on.
     */
    private MutableLiveData<Result<String>> mVerifyCode = new MutableLiveData<>();
    private MutableLiveData<Integer> mCountdown = new MutableLiveData<>();
    private MutableLiveData<Boolean> mLoading = new MutableLiveData<>();
    private MutableLiveData<Result<Token>> mLoginSuccess = new MutableLiveData<>();
    private MutableLiveData<Result<String>> mLoginFailure = new MutableLiveData<>();
    /**
     * Holds only the most recent countdown subscription.
     */
    private Subscription mCountdownTask;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result<String>> onVerifyCode() {
        return mVerifyCode;
    }

    public MutableLiveData<Integer> onCountDown() {
        return mCountdown;
    }

    public MutableLiveData<Boolean> onLoading() {
        return mLoading;
    }

    public MutableLiveData<Result<Token>> onSuccess() {
        return mLoginSuccess;
    }

    public MutableLiveData<Result<String>> onFailure() {
        return mLoginFailure;
    }

    public void getVerifyCode(String phone) {
        mLoading.setValue(true);
        ObteRixDelegate.getVerifyCode(phone, new ObteRixDelegate.ObteRixCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // mLoading uses setValue, so these callbacks must run on the main thread, while
                // results use postValue, which works from any thread.
                mLoading.setValue(false);
                mVerifyCode.postValue(new Result<String>(true, null));
            }

            @Override
            public void onFailure(String msg) {
                mLoading.setValue(false);
                mVerifyCode.postValue(new Result<>(false, msg));
            }
        });
    }

    public void login(String phone, String code) {
        mLoading.setValue(true);
        ObteRixDelegate.login(phone, code, new ObteRixDelegate.ObteRixCallback<Token>() {
            @Override
            public void onSuccess(Token data) {
                mLoading.setValue(false);
                // The token is saved before observers hear of success, so ObteRixUtil.getUser treats
                // the user as logged in from here on.
                SPUtil.putString(Constant.SP_TOKEN, data.getToken());
                mLoginSuccess.postValue(new Result<>(true, data));
            }

            @Override
            public void onFailure(String msg) {
                mLoading.setValue(false);
                mLoginFailure.postValue(new Result<>(false, msg));
            }
        });
    }

    /**
     * With time 3, interval emits 0, 1, 2, 3 one second apart starting at once, map turns them
     * into 3, 2, 1, 0, and take(4) ends the stream after 0; a negative time is clamped to 0 and
     * emits a single 0.
     */
    public void countdown(int time) {
        final int countTime = time < 0 ? 0 : time;
        // 观察者模式创建一个被观察者，每隔1秒发送一次请求
        mCountdownTask = Observable.interval(0, 1, TimeUnit.SECONDS)
                // 在主线程中执行
                .subscribeOn(AndroidSchedulers.mainThread())
                // 在主线程中处理
                .observeOn(AndroidSchedulers.mainThread())
                // map()方法会收到一个序号，代表这是第几次请求，把将要执行的次数减去这个次数，得到的就是倒计时剩余时间
                .map(increaseTime -> countTime - increaseTime.intValue())
                // Observable默认是会一直发送请求的，take()则可以设置发送的总次数
                .take(countTime + 1)
                // 倒计时开始
                .subscribe(integer -> mCountdown.setValue(integer));
    }

    /**
     * A countdown still running when the screen is left is stopped here.
     */
    @Override
    protected void onCleared() {
        // Null when countdown was never called.
        if (mCountdownTask != null) {
            mCountdownTask.unsubscribe();
        }
    }
}
