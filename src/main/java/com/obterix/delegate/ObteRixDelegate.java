/*
 * Thin static layer between screens and the network API that holds no state. Each call builds a
 * fresh request and a fresh subscriber, so calls can overlap and none cancels another. Callers get
 * results through ObteRixCallback, typed by the expected payload. The subscription is never
 * returned, so a caller cannot dispose it, and the callback may fire after the calling screen has
 * gone.
 */
package com.obterix.delegate;

import android.support.annotation.NonNull;

import com.obterix.api.ApiWrapper;
import com.obterix.api.ObteRixSubscriber;
import com.obterix.bean.Agent;
import com.obterix.bean.NoticeData;
import com.obterix.bean.Payroll;
import com.obterix.bean.Token;
import com.obterix.bean.Upgrade;
import com.obterix.bean.User;
import com.obterix.bean.WithdrawRecord;
import com.major.http.api.rx.RxSchedulers;

import java.util.List;

/**
 * Static entry points for the API calls. Each one takes the request from ApiWrapper's singleton,
 * applies RxSchedulers.combine(), and passes the result to the callback through an
 * ObteRixSubscriber. The method returns at once, and the outcome arrives only through the callback.
 */
public class ObteRixDelegate {

    public static void getNotices(String notice, String title,
                                  ObteRixCallback<NoticeData> callback) {
        // notice and title are passed through unchanged as the request arguments.
        ApiWrapper.getInstance().getNoticeList(notice, title)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    public static void login(@NonNull String phone,
                             @NonNull String code,
                             ObteRixCallback<Token> callback) {
        // On success the callback receives a Token, and keeping it is up to the caller.
        ApiWrapper.getInstance().login(phone, code)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    public static void upgrade(@NonNull String version, ObteRixCallback<Upgrade> callback) {
        ApiWrapper.getInstance().upgrade(version)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    public static void getVerifyCode(@NonNull String phone, ObteRixCallback<Object> callback) {
        ApiWrapper.getInstance().getVerifyCode(phone)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    public static void queryAgent(ObteRixCallback<Agent> callback) {
        ApiWrapper.getInstance().queryAgent()
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    public static void queryUserData(ObteRixCallback<User> callback) {
        ApiWrapper.getInstance().queryUserData()
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    /**
     * The whole User object is handed over as given, and nothing is copied or checked here.
     */
    public static void updateUserData(User user, ObteRixCallback<Object> callback) {
        ApiWrapper.getInstance().updateUserData(user)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    public static void withdrawApply(String account, ObteRixCallback<Object> callback) {
        ApiWrapper.getInstance().withdrawApply(account)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    /**
     * ObteRixSubscriber is built as a raw type, so the compiler does not check that the callback's
     * type argument matches what the request emits. A mismatch would show up only at run time,
     * inside the callback.
     */
    public static void queryWithdrawRecord(ObteRixCallback<List<WithdrawRecord>> callback) {
        ApiWrapper.getInstance().queryWithdrawRecord()
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    /**
     * All three values are marked non-null, and yMonth goes out in whatever format the caller
     * holds.
     */
    public static void queryPayroll(@NonNull String workNo, @NonNull String name, @NonNull String yMonth, ObteRixCallback<Payroll> callback) {
        ApiWrapper.getInstance().queryPayroll(workNo, name, yMonth)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    public static void addIntroduce(@NonNull String company,
                                    @NonNull String name,
                                    @NonNull String jobNumber,
                                    @NonNull String phone,
                                    @NonNull String introduceName,
                                    @NonNull String introducePhone,
                                    @NonNull String card,
                                    ObteRixCallback<Object> callback) {
        // All seven arguments are Strings and pass through in this order, so swapping two of them
        // would still compile but send the wrong fields.
        ApiWrapper.getInstance().addIntroduce(company, name, jobNumber, phone, introduceName, introducePhone, card)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    public static void addSuggest(@NonNull String factoryName,
                                  @NonNull String content,
                                  String name,
                                  String phone,
                                  ObteRixCallback<Object> callback) {
        ApiWrapper.getInstance().addSuggest(factoryName, content, name, phone)
                .compose(RxSchedulers.combine())
                .subscribe(new ObteRixSubscriber(callback));
    }

    /**
     * T is the payload type the request yields, and onFailure receives only a message string, not
     * the exception.
     */
    public interface ObteRixCallback<T> {
        void onSuccess(T data);

        void onFailure(String errorMessage);
    }
}
