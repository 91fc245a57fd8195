/*
 * Base for fragments that bind their views with ButterKnife. onAttach keeps the host activity for
 * the skipIntent helpers, onCreateView inflates the layout, binds it and then runs init, and
 * onDestroyView releases the binding so the views can be freed while the fragment lives on.
 */
package com.obterix.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base tab. Subclasses give the layout through getRootId() and do their setup in init(), after
 * the views are bound.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity mActivity;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set here so the skipIntent helpers have a context; they must not run before the fragment
        // is attached.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getRootId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Runs after bind so init can use the bound fields; run earlier, it would find them null.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners; mUnbinder was set by onCreateView, which runs
        // before this.
        mUnbinder.unbind();
    }

    protected abstract int getRootId();

    protected abstract void init();

    /**
     * The host activity hands key events here first; true means the tab used the event.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void skipIntent(Class clazz) {
        startActivity(new Intent(mActivity, clazz));
    }

    public void skipIntent(Class clazz, String key, String value) {
        Intent intent = new Intent(mActivity, clazz);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void skipIntent(Class clazz, int requestCode) {
        // Started from the fragment, not the activity, so the result comes back to this fragment's
        // onActivityResult with the same requestCode.
        startActivityForResult(new Intent(mActivity, clazz), requestCode);
    }
}
