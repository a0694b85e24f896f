/*
 * Shows the About screen, with a fixed version label, a row that opens the user agreement page and
 * a row that asks the server for a newer build. Taps on both rows arrive in onViewClicked. That
 * handler either starts update or opens H5Activity with a title and URL. update reads the server's
 * Version and chooses among a toast, an optional update dialog and a single-button alert.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.base.BaseUrl;
import com.evvaren.frulttree.bean.H5;
import com.evvaren.frulttree.bean.user.Version;
import com.evvaren.frulttree.bean.user.VersionResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.H5Activity;
import com.evvaren.frulttree.utils.DownloadUtil;
import com.evvaren.frulttree.widget.ConfirmDialog;
import com.evvaren.frulttree.widget.MyItemTextView;

public class AboutUsActivity extends BaseActivity {


    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.version_name)
    TextView versionName;
    @BindView(R.id.tv_version)
    MyItemTextView tvVersion;
    @BindView(R.id.tv_agreement)
    MyItemTextView tvAgreement;

    @Override
    protected int getLayout() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setCenterTitle("关于我们");
    }

    @Override
    public void initData() {
        // The label is a fixed string and is not read from the installed package.
        tvVersion.setMsg("v2.0.0");
    }


    /**
     * Both rows share this handler. The view id decides the action, and any other id does nothing.
     */
    @OnClick({R.id.tv_version, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_version:
                update();
                break;
            case R.id.tv_agreement:
                // H5 carries the page title and the URL for H5Activity to load.
                openActivity(H5Activity.class, new H5("用户协议", BaseUrl.USER_AGREEMENT));
                break;
        }
    }

    /**
     * Runs the check asynchronously. Only the success callback is handled here, and any failure is
     * left to BaseUICallBack.
     */
    private void update() {
        UserAPI.update(new BaseUICallBack<VersionResponse>(VersionResponse.class) {
            @Override
            public void success(VersionResponse response) {
                // A null payload is treated the same as being already up to date.
                if (response.getData() == null) {
                    mToast("当前版本为最新版本");
                    return;
                }
                final Version version = response.getData();
                // Server version codes of 20 or lower count as current. For example, code 20 shows
                // the toast, while code 21 goes on to the status checks.
                if (version.getCode() <= 20) {
                    mToast("当前版本为最新版本");
                } else if (version.getStatus() == 0) {
                    ConfirmDialog.showDialog(AboutUsActivity.this,
                            "检测更新",
                            version.getContent(),
                            "暂不", "立即更新",
                            null,
                            new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    DownloadUtil.get().installApk(AboutUsActivity.this, version);
                                }
                            });
                } else if (version.getStatus() == 1) {
                    ConfirmDialog.showAlert(AboutUsActivity.this,
                            "检测更新",
                            version.getContent(),
                            "立即更新",
                            new ConfirmDialog.OnRightListener() {
                                @Override
                                public void onClick(ConfirmDialog dialog) {
                                    DownloadUtil.get().installApk(AboutUsActivity.this, version);
                                }
                            });
                }
            }
        });
    }
}
