package com.evvaren.frulttree.ui;

import android.Manifest;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class WelcomeActivity extends BaseActivity {

    @Override
    public void initView() {
        hideTitleBar();

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.CALL_PHONE,
                Manifest.permission.GET_ACCOUNTS,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS).subscribe(granted -> {
            if (!granted) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        openActivity(MainActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }
}
