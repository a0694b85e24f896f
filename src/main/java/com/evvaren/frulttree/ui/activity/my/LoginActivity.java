/*
 * Logs in with a phone number and password. The button handler checks that both fields are filled,
 * the phone first, and stops at the first empty one with a toast. Otherwise it calls
 * UserAPI.login; on success it stores the returned data through AuthManager.setAuth, opens
 * WelcomeActivity and finishes, so Back does not return to the login form.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.user.LoginResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.WelcomeActivity;

/**
 * 手机号密码登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setCenterTitle("登录");
    }

    @Override
    public void initData() {

    }

    /**
     * Bound by LoginActivity_ViewBinding to the tv_login view; it takes no View argument because
     * there is only one button.
     */
    @OnClick(R.id.tv_login)
    public void onViewClicked() {
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        // Only emptiness is checked, so a phone number with only spaces still reaches the server.
        if (TextUtils.isEmpty(phone)) {
            mToast("手机号不能为空");
            return;
        } else if (TextUtils.isEmpty(password)) {
            mToast("密码不能为空");
            return;
        }
        UserAPI.login(phone, password, new BaseUICallBack<LoginResponse>(LoginResponse.class) {
            @Override
            public void success(LoginResponse response) {
                // The auth is saved before WelcomeActivity opens, so that screen already sees the
                // logged-in state.
                AuthManager.setAuth(response.getData());
                openActivity(WelcomeActivity.class);
                finish();
            }
        });
    }
}
