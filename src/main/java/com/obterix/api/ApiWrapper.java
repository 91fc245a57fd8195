/*
 * Builds one Retrofit client for the app's server and wraps each endpoint so callers get an RxJava
 * Observable of only the answer's data. OkHttp runs the token interceptor on every request,
 * Retrofit posts to relative paths under the base URL, Gson parses the JSON envelope into
 * ApiResult, and data() unwraps it or raises ApiException. Retrofit's Observables are cold, so a
 * call is sent when subscribed to and again on each new subscription.
 */
package com.obterix.api;

import com.obterix.R;
import com.obterix.base.App;
import com.obterix.base.Constant;
import com.obterix.bean.Agent;
import com.obterix.bean.NoticeData;
import com.obterix.bean.Payroll;
import com.obterix.bean.Token;
import com.obterix.bean.Upgrade;
import com.obterix.bean.User;
import com.obterix.bean.WithdrawRecord;
import com.obterix.util.SPUtil;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The API server's calls. Every request carries the saved login token; an answer whose code is not
 * 0 becomes an error with the server's message, otherwise its data is emitted (null when none).
 */
public class ApiWrapper {

    /**
     * Built on the first getInstance and kept for the process, so all callers share one client.
     */
    private static ApiWrapper sInstance;

    private final ObteRixApi mApi;

    /**
     * synchronized so two threads calling first at once still build only one instance.
     */
    public static synchronized ApiWrapper getInstance() {
        if (sInstance == null) {
            sInstance = new ApiWrapper();
        }
        return sInstance;
    }

    private ApiWrapper() {
        // The lambda reads the token at send time, so a token saved after login reaches the next
        // request without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = SPUtil.getString(Constant.SP_TOKEN);
            if (token != null) {
                // header replaces any token header already on the request rather than adding a
                // second one.
                request.header("token", token);
            }
            return chain.proceed(request.build());
        }).build();
        // Needs App.onCreate to have run, since the base URL comes from App.getInstance();
        // Retrofit rejects a base URL that does not end in a slash.
        mApi = new Retrofit.Builder()
                .baseUrl(App.getInstance().getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ObteRixApi.class);
    }

    /**
     * Example: {"code":0,"data":{...}} emits the parsed data, while {"code":2,"msg":"x"} throws
     * ApiException("x") inside map, which RxJava turns into onError for the subscriber. An answer
     * with no code key leaves the int at 0 and counts as success.
     */
    private static <T> Observable<T> data(Observable<ApiResult<T>> answer) {
        return answer.map(result -> {
            if (result.code != 0) {
                throw new ApiException(result.msg);
            }
            return result.data;
        });
    }

    public Observable<NoticeData> getNoticeList(String noticeTime, String title) {
        return data(mApi.getNoticeList(noticeTime, title));
    }

    public Observable<Token> login(String phone, String code) {
        return data(mApi.login(phone, code));
    }

    public Observable<Upgrade> upgrade(String version) {
        return data(mApi.upgrade(version));
    }

    public Observable<Object> getVerifyCode(String phone) {
        return data(mApi.getVerifyCode(phone));
    }

    public Observable<Agent> queryAgent() {
        return data(mApi.queryAgent());
    }

    public Observable<User> queryUserData() {
        return data(mApi.queryUserData());
    }

    /**
     * Posts only the nick name and sex of the given user.
     */
    public Observable<Object> updateUserData(User user) {
        return data(mApi.updateUserData(user.getNickName(), user.getSex()));
    }

    public Observable<Object> withdrawApply(String account) {
        return data(mApi.withdrawApply(account));
    }

    /**
     * Emits the whole list as one item.
     */
    public Observable<List<WithdrawRecord>> queryWithdrawRecord() {
        return data(mApi.queryWithdrawRecord());
    }

    public Observable<Payroll> queryPayroll(String workNo, String name, String yMonth) {
        return data(mApi.queryPayroll(workNo, name, yMonth));
    }

    public Observable<Object> addIntroduce(String company, String name, String jobNumber, String phone,
                                           String introduceName, String introducePhone, String card) {
        return data(mApi.addIntroduce(company, name, jobNumber, phone, introduceName, introducePhone, card));
    }

    public Observable<Object> addSuggest(String factoryName, String content, String name, String phone) {
        return data(mApi.addSuggest(factoryName, content, name, phone));
    }

    /**
     * The server's answer to every call.
     */
    static class ApiResult<T> {
        /**
         * Gson fills these from the keys code, msg and data, parsing data as the T of the declared
         * return type, such as Token for login.
         */
        int code;
        String msg;
        T data;
    }

    /**
     * A call the server answered with a failure code; the message is the server's.
     */
    static class ApiException extends RuntimeException {
        /**
         * Unchecked, so the map lambda can throw it; ObteRixSubscriber tells it apart from network
         * errors by its type.
         */
        ApiException(String msg) {
            super(msg);
        }
    }

    interface ObteRixApi {
        @FormUrlEncoded
        @POST("api/notices")
        Observable<ApiResult<NoticeData>> getNoticeList(@Field("noticeTime") String noticeTime, @Field("title") String title);

        @FormUrlEncoded
        @POST("api/login")
        Observable<ApiResult<Token>> login(@Field("phone") String phone, @Field("code") String code);

        @FormUrlEncoded
        @POST("api/upgrade")
        Observable<ApiResult<Upgrade>> upgrade(@Field("version") String version);

        @FormUrlEncoded
        @POST("api/code")
        Observable<ApiResult<Object>> getVerifyCode(@Field("phone") String phone);

        @POST("api/agent")
        Observable<ApiResult<Agent>> queryAgent();

        @POST("api/user")
        Observable<ApiResult<User>> queryUserData();

        @FormUrlEncoded
        @POST("api/user/update")
        Observable<ApiResult<Object>> updateUserData(@Field("nickName") String nickName, @Field("sex") String sex);

        @FormUrlEncoded
        @POST("api/withdraw")
        Observable<ApiResult<Object>> withdrawApply(@Field("account") String account);

        @POST("api/withdraw/records")
        Observable<ApiResult<List<WithdrawRecord>>> queryWithdrawRecord();

        @FormUrlEncoded
        @POST("api/payroll")
        Observable<ApiResult<Payroll>> queryPayroll(@Field("workNo") String workNo, @Field("name") String name,
                                                    @Field("yMonth") String yMonth);

        @FormUrlEncoded
        @POST("api/introduce")
        Observable<ApiResult<Object>> addIntroduce(@Field("company") String company, @Field("name") String name,
                                                   @Field("jobNumber") String jobNumber, @Field("phone") String phone,
                                                   @Field("introduceName") String introduceName,
                                                   @Field("introducePhone") String introducePhone,
                                                   @Field("card") String card);

        @FormUrlEncoded
        @POST("api/suggest")
        Observable<ApiResult<Object>> addSuggest(@Field("factoryName") String factoryName, @Field("content") String content,
                                                 @Field("name") String name, @Field("phone") String phone);
    }
}
