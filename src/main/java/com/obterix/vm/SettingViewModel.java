/*
 * Checks for an app update by sending the installed version name to ObteRixDelegate.upgrade and
 * publishes the Upgrade reply or the error message, with its own loading flag.
 */
package com.obterix.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.obterix.base.App;
import com.obterix.base.BaseViewModel;
import com.obterix.bean.Upgrade;
import com.obterix.delegate.ObteRixDelegate;
import com.major.base.util.ApkUtil;

public class SettingViewModel extends BaseViewModel<Upgrade, String> {

    /**
     * onLoading returns this field, so the loading state the screen sees is the one set in
     * upgrade.
     */
    private MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    public SettingViewModel (@NonNull Application application) {
        super(application);
    }

    @Override
    public MutableLiveData<Boolean> onLoading() {
        return mLoading;
    }

    public void upgrade() {
        mLoading.setValue(true);
        // The version name is read from the App instance at each call.
        ObteRixDelegate.upgrade(ApkUtil.getVersionName(App.getInstance()), new ObteRixDelegate.ObteRixCallback<Upgrade>() {
            @Override
            public void onSuccess(Upgrade upgrade) {
                mLoading.setValue(false);
                mSuccess.setValue(upgrade);
            }

            @Override
            public void onFailure(String msg) {
                mLoading.setValue(false);
                mFailure.setValue(msg);
            }
        });
    }
}
