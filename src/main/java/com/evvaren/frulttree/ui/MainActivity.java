package com.evvaren.frulttree.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.bean.user.ConfigResponse;
import com.evvaren.frulttree.bean.user.Version;
import com.evvaren.frulttree.bean.user.VersionResponse;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.manage.LocationManager;
import com.evvaren.frulttree.ui.fragment.AttestationFragment;
import com.evvaren.frulttree.ui.fragment.CartFragment;
import com.evvaren.frulttree.ui.fragment.FrultTreeFragment;
import com.evvaren.frulttree.ui.fragment.HomeFragment;
import com.evvaren.frulttree.ui.fragment.MyFragment;
import com.evvaren.frulttree.utils.ActivityGroupUtils;
import com.evvaren.frulttree.utils.DownloadUtil;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.ConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.tab_layout)
    LinearLayout tabLayout;

    Fragment fragmentShow = null;

    FragmentManager manager;
    public ArrayList<Fragment> fragmentList;

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    private HomeFragment homeFragment = new HomeFragment();
    private AttestationFragment attestationFragment = new AttestationFragment();
    private FrultTreeFragment frultTreeFragment = new FrultTreeFragment();
    private CartFragment cartFragment = new CartFragment();
    private MyFragment myFragment = new MyFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGroupUtils.addActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        LocationManager.start();
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initView();
        rxBus();
        update();
        getFreight();
        getPackage();
    }

    /**
     *------------------------------------ RxBus ----------------------------------------------
     */

    private void rxBus() {
        Disposable mEvents = RxBus.getDefault()
                .toFlowable(IntentCartBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cart -> {
                    for (int i = 0; i < tabLayout.getChildCount(); i++) {
                        if (i == cart.getPosition()) {
                            tabLayout.getChildAt(i).setSelected(true);
                        } else {
                            tabLayout.getChildAt(i).setSelected(false);
                        }
                    }
                    switchContent(fragmentShow, fragmentList.get(cart.getPosition()));
                });
        compositeDisposable.add(mEvents);
    }

    /**
     * ------------------------------------ 布局 ----------------------------------------------
     */

    public void initView() {
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            tabLayout.getChildAt(i).setOnClickListener(new TabHostClickListener(i));
        }

        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(attestationFragment);
        fragmentList.add(frultTreeFragment);
        fragmentList.add(cartFragment);
        fragmentList.add(myFragment);

        manager = getSupportFragmentManager();
        manager.beginTransaction().add(R.id.fl_wrap, fragmentList.get(0)).commitAllowingStateLoss();
        fragmentShow = fragmentList.get(0);
        tabLayout.getChildAt(0).setSelected(true);
    }

    class TabHostClickListener implements View.OnClickListener {
        int index;

        TabHostClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
            tabLayout.getChildAt(0).setSelected(index == 0);
            tabLayout.getChildAt(1).setSelected(index == 1);
            tabLayout.getChildAt(2).setSelected(index == 2);
            tabLayout.getChildAt(3).setSelected(index == 3);
            tabLayout.getChildAt(4).setSelected(index == 4);
            switchContent(fragmentShow, fragmentList.get(index));
        }
    }

    public void switchContent(Fragment from, Fragment to) {
        if (fragmentShow != to) {
            fragmentShow = to;
            FragmentTransaction transaction = manager.beginTransaction();
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.fl_wrap, to).commitAllowingStateLoss(); // 隐藏当前的fragment
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment， 显示下一个
            }
        }
    }

    /**
     * ------------------------------------ 操作 ----------------------------------------------
     */

    private long exitTime = 0;//记录退出时的时间

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                ActivityGroupUtils.finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    /**
     * ------------------------------------ 网络请求 ----------------------------------------------
     */

    private void update() {
        UserAPI.update(new BaseUICallBack<VersionResponse>(VersionResponse.class) {
            @Override
            public void success(VersionResponse response) {
                if (response.getData() == null)
                    return;
                Version version = response.getData();
                if (version.getCode() <= 20)
                    return;
                if (version.getStatus() == 0) {
                    ConfirmDialog.showDialog(MainActivity.this, "检测更新", version.getContent(), "暂不", "立即更新", null,
                            dialog -> DownloadUtil.get().installApk(MainActivity.this, version));
                } else if (version.getStatus() == 1) {
                    ConfirmDialog.showAlert(MainActivity.this, "检测更新", version.getContent(), "立即更新",
                            dialog -> DownloadUtil.get().installApk(MainActivity.this, version));
                }
            }
        });
    }

    private void getFreight() {
        UserAPI.getFreight(new BaseUICallBack<ConfigResponse>(ConfigResponse.class) {
            @Override
            public void success(ConfigResponse response) {
                if (response.getData() != null)
                    MyUtils.saveSp(MainActivity.this, MainActivity.this.getString(R.string.sp_setting), "freight", response.getData().getValue());
            }
        });
    }

    private void getPackage() {
        UserAPI.getPackage(new BaseUICallBack<ConfigResponse>(ConfigResponse.class) {
            @Override
            public void success(ConfigResponse response) {
                if (response.getData() != null)
                    MyUtils.saveSp(MainActivity.this, MainActivity.this.getString(R.string.sp_setting), "package", response.getData().getValue());
            }
        });
    }
}
