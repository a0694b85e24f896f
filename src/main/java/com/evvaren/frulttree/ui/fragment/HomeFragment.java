/*
 * Home tab screen that only gives BaseFragment its layout, fragment_home; the view and data hooks
 * are empty, so nothing is bound or loaded here.
 */
package com.evvaren.frulttree.ui.fragment;

import android.view.View;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseFragment;

public class HomeFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View root) {

    }

    @Override
    protected void initData() {

    }
}
