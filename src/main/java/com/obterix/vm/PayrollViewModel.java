/*
 * Queries a payroll record by work number, name and year-month, and sets the Payroll or the
 * failure message on the success and failure holders inherited from BaseViewModel.
 */
package com.obterix.vm;

import android.app.Application;
import android.support.annotation.NonNull;

import com.obterix.base.BaseViewModel;
import com.obterix.bean.Payroll;
import com.obterix.delegate.ObteRixDelegate;

public class PayrollViewModel extends BaseViewModel<Payroll, String> {

    public PayrollViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No loading flag is set here, and setValue requires the callback on the main thread.
     */
    public void payrool(String workNo, String name, String yMonth) {
        ObteRixDelegate.queryPayroll(workNo, name, yMonth, new ObteRixDelegate.ObteRixCallback<Payroll>() {
            @Override
            public void onSuccess(Payroll data) {
                mSuccess.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                mFailure.setValue(msg);
            }
        });
    }
}
