/*
 * Fragment that shows the fragment_attestation layout and does nothing in initView or initData.
 */
package com.evvaren.frulttree.ui.fragment;

import android.view.View;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseFragment;

public class AttestationFragment extends BaseFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_attestation;
    }

    @Override
    protected void initView(View root) {

    }

    @Override
    protected void initData() {

    }
}
