/*
 * Submits a suggestion through ObteRixDelegate and reports the outcome through LiveData: a loading
 * flag kept in this class, plus the success and failure holders inherited from BaseViewModel.
 */
package com.obterix.vm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.obterix.base.BaseViewModel;
import com.obterix.delegate.ObteRixDelegate;

public class AdviceViewModel extends BaseViewModel<Object, String> {
    /**
     * onLoading returns this field instead of any loading holder of the base class, so screens
     * watching onLoading see the flag set in addSuggest.
     */
    private MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    public AdviceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public MutableLiveData<Boolean> onLoading() {
        return mLoading;
    }

    public void addSuggest(@NonNull String factoryName, @NonNull String content, String name, String phone) {
        // Loading turns true before the request and false in both callbacks before the result is
        // set, so it is off again by the time observers get success or failure.
        mLoading.setValue(true);
        ObteRixDelegate.addSuggest(factoryName, content, name, phone, new ObteRixDelegate.ObteRixCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mLoading.setValue(false);
                mSuccess.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                mLoading.setValue(false);
                mFailure.setValue(msg);
            }
        });
    }
}
