/*
 * Edits and loads the user profile. Both update methods send the whole edited User through
 * ObteRixDelegate.updateUserData; on success they save it as JSON under SP_USER, the key
 * ObteRixUtil.getUser reads, set App.sUserChanged, and post Result(true, null), while failure
 * posts Result(false, message). queryUserData attaches the caller's observer and posts the fetched
 * User, only logging on failure.
 */
package com.obterix.vm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

import com.obterix.base.App;
import com.obterix.base.Constant;
import com.obterix.bean.User;
import com.obterix.delegate.ObteRixDelegate;
import com.obterix.util.GsonUtil;
import com.obterix.util.SPUtil;
import com.major.base.log.LogUtil;

public class UserViewModel extends AndroidViewModel {

    /**
     * Nickname and sex updates report through separate holders, so each screen observes only its
     * own outcome.
     */
    private MutableLiveData<Result<String>> mUpdateNickname = new MutableLiveData<>();
    private MutableLiveData<Result<String>> mUpdateSex = new MutableLiveData<>();
    private MutableLiveData<User> mUser = new MutableLiveData<>();

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Result<String>> onUpdateNickname() {
        return mUpdateNickname;
    }

    /**
     * The edited user passed in, not the mUser LiveData, is sent and saved.
     */
    public void updateNickname(User user) {
        ObteRixDelegate.updateUserData(user, new ObteRixDelegate.ObteRixCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Unlike updateSex, the result is posted before the user JSON is saved.
                mUpdateNickname.postValue(new Result<>(true, null));
                SPUtil.putString(Constant.SP_USER, GsonUtil.toJson(user));
                // Set only after a successful update; a failed update leaves the flag and the
                // stored user unchanged.
                App.sUserChanged = true;
            }

            @Override
            public void onFailure(String msg) {
                mUpdateNickname.postValue(new Result<>(false, msg));
            }
        });
    }

    public MutableLiveData<Result<String>> onUpdateSex() {
        return mUpdateSex;
    }

    public void updateSex(User user) {
        ObteRixDelegate.updateUserData(user, new ObteRixDelegate.ObteRixCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                SPUtil.putString(Constant.SP_USER, GsonUtil.toJson(user));
                mUpdateSex.postValue(new Result<>(true, null));
                App.sUserChanged = true;
            }

            @Override
            public void onFailure(String msg) {
                mUpdateSex.postValue(new Result<>(false, msg));
            }
        });
    }

    public void queryUserData(LifecycleOwner owner, Observer<User> observer) {
        // Unlike the updates, a fetched user is only posted, not written to SP_USER.
        mUser.observe(owner, observer);
        ObteRixDelegate.queryUserData(new ObteRixDelegate.ObteRixCallback<User>() {
            @Override
            public void onSuccess(User user) {
                mUser.postValue(user);
            }

            @Override
            public void onFailure(String msg) {
                LogUtil.e("获取用户数据失败 " + msg);
            }
        });
    }
}
