/*
 * Gives every screen a shared frame: a title bar with a back button that finishes the screen, a
 * centred title, and the subclass's layout inflated into the content area below. onCreate fixes
 * the order: frame, subclass content, view binding, registration in ActivityGroupUtils, then
 * initView and initData. Because of that order, both hooks can use bound views and the title
 * setters.
 */
package com.evvaren.frulttree.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.utils.ActivityGroupUtils;

/**
 * 界面基类：标题栏（返回、居中标题）加 getLayout() 的内容
 */
public abstract class BaseActivity extends AppCompatActivity {

    private View titleBar;
    private TextView tvTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        titleBar = findViewById(R.id.rl_base_title);
        tvTitle = findViewById(R.id.tv_base_title);
        findViewById(R.id.iv_base_back).setOnClickListener(v -> finish());
        // Content must be inflated before ButterKnife.bind, or fields declared in subclasses would
        // find no views to bind.
        getLayoutInflater().inflate(getLayout(), findViewById(R.id.fl_base_content), true);
        ButterKnife.bind(this);
        ActivityGroupUtils.addActivity(this);
        initView();
        initData();
    }

    protected abstract int getLayout();

    public abstract void initView();

    public abstract void initData();

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void setCenterTitle(String title) {
        tvTitle.setText(title);
    }

    public void mToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void openActivity(Class<?> clazz, Parcelable parcelable) {
        Intent intent = new Intent(this, clazz);
        // Uses the same extra key that H5Activity and FrultListActivity read with
        // getParcelableExtra.
        intent.putExtra("", parcelable);
        startActivity(intent);
    }
}
