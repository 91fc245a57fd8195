/*
 * Sends seven required text fields to ObteRixDelegate.addIntroduce in the order they are received
 * and reports the outcome through the loading, success and failure holders inherited from
 * BaseViewModel.
 */
package com.obterix.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obterix.base.BaseViewModel;
import com.obterix.delegate.ObteRixDelegate;

public class RecViewModel extends BaseViewModel<Object, String> {
    public RecViewModel(@NonNull Application application) {
        super(application);
    }

    public void addIntroduce(@NonNull String company, @NonNull String name, @NonNull String jobNumber, @NonNull String phone,
                             @NonNull String introduceName, @NonNull String introducePhone, @NonNull String card) {
        // Unlike AdviceViewModel and SettingViewModel, this uses the base class's mLoading rather
        // than a field of its own; it is cleared in both callbacks before the result is set.
        mLoading.setValue(true);
        ObteRixDelegate.addIntroduce(company, name, jobNumber, phone, introduceName,
                introducePhone, card, new ObteRixDelegate.ObteRixCallback<Object>() {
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
