/*
 * Lets a signed-in user change their password. The button first checks the three inputs locally.
 * Only when every check passes does it send the current user's phone number with the old and new
 * passwords to UserAPI. It closes the screen once the server reports success.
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
import com.evvaren.frulttree.bean.BaseResponse;
import com.evvaren.frulttree.manage.AuthManager;
import com.evvaren.frulttree.manage.BaseUICallBack;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.tv_old)
    EditText tvOld;
    @BindView(R.id.tv_new)
    EditText tvNew;
    @BindView(R.id.tv_confirm)
    EditText tvConfirm;
    @BindView(R.id.login)
    TextView login;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initView() {
        setCenterTitle("修改密码");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.login)
    public void onViewClicked() {
        updatePassword();
    }

    /**
     * The checks run in order and stop at the first failure, each with its own toast: old empty,
     * old under 6 characters, new empty, new under 6, confirm empty or different from new, then
     * old equal to new. For example, an old value of "abc12" stops at the length check before the
     * new password is read.
     */
    private void updatePassword() {
        String oldPassword = tvOld.getText().toString();
        String newPassword = tvNew.getText().toString();
        String confirmPassword = tvConfirm.getText().toString();

        if (TextUtils.isEmpty(oldPassword)) {
            mToast("旧密码不能为空");
            return;
        } else if (oldPassword.length() < 6) {
            mToast("原密码长度至少为6位");
            return;
        } else if (TextUtils.isEmpty(newPassword)) {
            mToast("新密码不能为空");
            return;
        } else if (newPassword.length() < 6) {
            mToast("新密码长度至少为6位");
            return;
        } else if (TextUtils.isEmpty(confirmPassword) || !confirmPassword.equals(newPassword)) {
            mToast("两次输入密码不一致");
            return;
        } else if (oldPassword.equals(confirmPassword)) {
            mToast("新密码不能与愿密码相同");
            return;
        }

        // AuthManager must hold a signed-in user here. The confirm value is sent as the new
        // password, and after the checks above it equals new.
        UserAPI.updatePassword(AuthManager.geteAuth().getUser().getUser().getPhone(),oldPassword,confirmPassword, new BaseUICallBack<BaseResponse>(BaseResponse.class) {
            @Override
            public void success(BaseResponse response) {
                mToast("修改成功");
                finish();
            }
        });
    }

}
