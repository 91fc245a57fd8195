/*
 * Loads the user for the wallet screen and submits withdrawal requests. The fetched User or error
 * goes to the inherited success and failure holders, while a withdrawal's outcome goes to a
 * separate holder as Result(true, null) or Result(false, message), so both can be observed
 * independently.
 */
package com.obterix.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.obterix.base.BaseViewModel;
import com.obterix.bean.User;
import com.obterix.delegate.ObteRixDelegate;

public class WalletViewModel extends BaseViewModel<User, String> {
    private MutableLiveData<Result<String>> mWithdrawApply = new MutableLiveData<>();

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result<String>> onWithdrawApply() {
        return mWithdrawApply;
    }

    /**
     * Unlike the other view models' queryUserData, no observer is passed; callers watch the
     * inherited success holder, and setValue needs a main-thread callback.
     */
    public void queryUserData() {
        ObteRixDelegate.queryUserData(new ObteRixDelegate.ObteRixCallback<User>() {
            @Override
            public void onSuccess(User user) {
                mSuccess.setValue(user);
            }

            @Override
            public void onFailure(String msg) {
                mFailure.setValue(msg);
            }
        });
    }

    public void withdrawApply(String account) {
        ObteRixDelegate.withdrawApply(account, new ObteRixDelegate.ObteRixCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mWithdrawApply.setValue(new Result<String>(true, null));
            }

            @Override
            public void onFailure(String msg) {
                mWithdrawApply.setValue(new Result<>(false, msg));
            }
        });
    }
}
