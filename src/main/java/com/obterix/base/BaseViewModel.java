/*
 * ViewModel holding three LiveData values that subclasses set and screens observe; as an
 * AndroidViewModel it gets the Application, and since LiveData hands its last value to a new
 * observer, a screen re-attached after rotation sees the latest state.
 */
package com.obterix.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

/**
 * A request's outcome: T on success, E on failure, and whether it is loading.
 */
public class BaseViewModel<T, E> extends AndroidViewModel {
    protected MutableLiveData<T> mSuccess = new MutableLiveData<>();
    protected MutableLiveData<E> mFailure = new MutableLiveData<>();
    /**
     * Null until first set, so observers see nothing before the first load begins.
     */
    protected MutableLiveData<Boolean> mLoading = new MutableLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<T> onSuccess() {
        return mSuccess;
    }

    public MutableLiveData<E> onFailure() {
        return mFailure;
    }

    public MutableLiveData<Boolean> onLoading() {
        return mLoading;
    }
}
