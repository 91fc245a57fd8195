/*
 * Fetches the list of withdrawal records and sets it, or the failure message, on the success and
 * failure holders inherited from BaseViewModel.
 */
package com.obterix.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obterix.base.BaseViewModel;
import com.obterix.bean.WithdrawRecord;
import com.obterix.delegate.ObteRixDelegate;

import java.util.List;

public class WithdrawRecordViewModel extends BaseViewModel<List<WithdrawRecord>, String> {
    public WithdrawRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void queryWithdrawRecord() {
        // No loading state is set and the list is passed on as received; setValue requires the
        // callback on the main thread.
        ObteRixDelegate.queryWithdrawRecord(new ObteRixDelegate.ObteRixCallback<List<WithdrawRecord>>() {
            @Override
            public void onSuccess(List<WithdrawRecord> data) {
                mSuccess.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                mFailure.setValue(msg);
            }
        });
    }
}
