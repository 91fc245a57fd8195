/*
 * Fetches notices for a given time value and publishes either the NoticeData or the failure
 * message through two LiveData holders; no loading state is tracked.
 */
package com.obterix.vm;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import com.obterix.bean.NoticeData;
import com.obterix.delegate.ObteRixDelegate;

public class NoticeViewModel extends AndroidViewModel {
    private MutableLiveData<NoticeData> mSuccess = new MutableLiveData<>();
    private MutableLiveData<String> mFailure = new MutableLiveData<>();

    public NoticeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<NoticeData> onSuccess() {
        return mSuccess;
    }

    public MutableLiveData<String> onFailure() {
        return mFailure;
    }

    public void getNotices(String noticeTime) {
        // The second argument is passed as null on every call; results use setValue, so the
        // callback has to come back on the main thread.
        ObteRixDelegate.getNotices(noticeTime, null, new ObteRixDelegate.ObteRixCallback<NoticeData>() {
            @Override
            public void onSuccess(NoticeData data) {
                mSuccess.setValue(data);
            }

            @Override
            public void onFailure(String msg) {
                mFailure.setValue(msg);
            }
        });
    }
}
