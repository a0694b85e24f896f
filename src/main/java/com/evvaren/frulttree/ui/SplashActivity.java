package com.evvaren.frulttree.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.WindowManager;

import com.cjcp3.Main.X5Activity;
import com.cjcp3.Util.BaseConstants;
import com.cjcp3.Util.SharePreferenceUtils;
import com.cjcp3.Util.Utils;
import com.cjcp3.Util.connectionclass.DeviceBandwidthSampler;
import com.cjcp3.api.MjManager;
import com.cjcp3.api.response.UrlData;
import com.cjcp3.services.DomainEvaluateService;
import com.gyf.barlibrary.ImmersionBar;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.ui.activity.my.LoginActivity;

/**
 * 程序的第一个界面
 */
public class SplashActivity extends Activity {
    private static final long SPLASH_DELAY_MILLIS = 3000; // 欢迎界面延时
    private static final String SHAREDPREFERENCES_NAME = "first_pref";

    private static final int GO_HOME = 1000;
    private static final int GO_GUIDE = 1001;

    boolean isFirstIn = false;

    //以下是x5引入
    protected MjManager mMjMgr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_welcome);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(false)
                .statusBarColor(R.color.red)
                .init();

        initUtils();
        getjson();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    Log.i("Test", "handler...go_home");
                    goHome();
                    break;
                case GO_GUIDE:
                    Log.i("Test", "handler...go_guide");
                    goGuide();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void init() {
        mHandler.sendEmptyMessageDelayed(GO_HOME, 0);
    }

    private void goHome() {
        new Handler().postDelayed(() -> {
            Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }, SPLASH_DELAY_MILLIS);
    }

    private void goGuide() {
        Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    private void goX5() {
        Intent intent = new Intent(SplashActivity.this, X5Activity.class);
        startActivity(intent);
        finish();
    }


    /**
     * 以下是X5的代码
     *
     */

    public void initUtils() {
        mMjMgr = MjManager.getInstance();
    }

    protected void getjson() {
        //启动测速
        DeviceBandwidthSampler.getInstance().startSampling();
        MjManager.IMjCheckListener mjMgrCheckListener = new MjManager.IMjCheckListener() {
            @Override
            public void onUrlCheckSuccess(UrlData urlData, String strMj, String strUrl) {
                //停止测速
                DeviceBandwidthSampler.getInstance().stopSampling();
                BaseConstants.mMjOrder = strMj;
                BaseConstants.mUrlOrder = strUrl;
                BaseConstants.mUrlData = urlData;
                BaseConstants.mUrlData.setDnsAvailable(true);

                SharePreferenceUtils.put("MjStringData", Utils.toJson(BaseConstants.mUrlData));
                goX5();
            }

            @Override
            public void onUrlCheckFail(String url, String strError, int errorlocation, String strerrorinfo, String strlastUrl, boolean lastData) {
                // 停止测速
                DeviceBandwidthSampler.getInstance().stopSampling();
                if (!lastData) {
                    return;
                } else {
                    String savedUrlData = (String) SharePreferenceUtils.get("MjStringData", "");
                    if (savedUrlData.equals("")) {
                        init();
                    } else {
                        BaseConstants.mUrlData = Utils.fromJson(savedUrlData, UrlData.class);
                        goX5();
                    }
                }
            }
        };
        DomainEvaluateService.release();
        mMjMgr.getjson(this, "com.evvaren.frulttree", mjMgrCheckListener, false);
    }
}
