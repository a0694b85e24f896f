/*
 * Gives fragments a fixed setup: inflate getLayout() without attaching it, bind views to the
 * fragment, then call initView with the root and initData. Bindings are released in onDestroyView.
 * Disposables in compositeDisposable live until onDestroy, so they outlast a view that is torn
 * down and rebuilt while the fragment stays alive.
 */
package com.evvaren.frulttree.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Fragment 基类：加载 getLayout()，绑定控件后调用 initView、initData
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Subclasses add their subscriptions here. clear() in onDestroy disposes all of them but
     * leaves the container usable.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    private Unbinder binder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(getLayout(), container, false);
        binder = ButterKnife.bind(this, root);
        initView(root);
        initData();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null, so callbacks that arrive after the view is gone
        // must not touch them.
        binder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    protected abstract int getLayout();

    protected abstract void initView(View root);

    protected abstract void initData();

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void openActivity(Class<?> clazz, Parcelable parcelable) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("", parcelable);
        startActivity(intent);
    }

    public void openActivity(Class<?> clazz, String value) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra("", value);
        startActivity(intent);
    }
}
