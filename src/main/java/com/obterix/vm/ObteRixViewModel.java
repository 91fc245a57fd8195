/*
 * Loads the agent and the user profile from ObteRixDelegate, each into its own LiveData that the
 * caller's observer is attached to before the request starts. Results are posted, so callbacks may
 * arrive on any thread. Failures produce no LiveData value: the agent query shows a toast and
 * logs, the user query only logs.
 */
package com.obterix.vm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;

import com.obterix.bean.Agent;
import com.obterix.bean.User;
import com.obterix.delegate.ObteRixDelegate;
import com.major.base.log.LogUtil;
import com.major.base.util.ToastUtil;

public class ObteRixViewModel extends AndroidViewModel {
    private MutableLiveData<Agent> mAgent = new MutableLiveData<>();
    private MutableLiveData<User> mUser = new MutableLiveData<>();

    public ObteRixViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryAgent(LifecycleOwner owner, Observer<Agent> observer) {
        // Attaching first lets the observer receive the posted result; each call attaches the
        // observer passed in, and a value from an earlier query is delivered right away while the
        // owner is active.
        mAgent.observe(owner, observer);
        ObteRixDelegate.queryAgent(new ObteRixDelegate.ObteRixCallback<Agent>() {
            @Override
            public void onSuccess(Agent agent) {
                mAgent.postValue(agent);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showShort("获取数据失败，请重试");
                LogUtil.e(msg);
            }
        });
    }

    public void queryUserData(LifecycleOwner owner, Observer<User> observer) {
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
