/*
 * Shows one goods item and can switch to its full list of evaluations. initData fetches the item
 * by the integer id in the launching intent (0 when the extra is missing) and places a
 * GoodsFragment built from the result in the frame. initView subscribes to two RxBus events: an
 * EvaluteBus event replaces the frame with a plain list of the loaded item's evaluations, and an
 * IntentCartBus event closes the screen. The add-to-cart button only posts a GoodsSizeBus event
 * for other listeners. Both subscriptions sit in one CompositeDisposable that onDestroy clears.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.tree.EvaluteBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoResponse;
import com.evvaren.frulttree.bus.EvaluteBus;
import com.evvaren.frulttree.bus.GoodsSizeBus;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.fragment.goods.GoodsFragment;
import com.evvaren.frulttree.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：intent 的 "" 为商品 id
 */
public class GoodsInfoActivity extends BaseActivity {

    @BindView(R.id.fl_goods)
    FrameLayout flGoods;
    @BindView(R.id.lv_evalute)
    ListView lvEvalute;

    /**
     * Set only when the load succeeds; showEvalute reads evaluations from it, so an evaluation
     * event is expected only after the load has finished.
     */
    private GoodsInfoBean bean;
    /**
     * Holds both bus subscriptions so that onDestroy can drop them together and no event reaches a
     * finished activity.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView() {
        setCenterTitle("商品详情");
        // observeOn switches delivery to the main thread because the handlers change views and the
        // window.
        compositeDisposable.add(RxBus.getDefault()
                .toFlowable(EvaluteBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evaluteBus -> showEvalute()));
        compositeDisposable.add(RxBus.getDefault()
                .toFlowable(IntentCartBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cart -> finish()));
    }

    @Override
    public void initData() {
        TreeAPI.findGoodsInfoById(getIntent().getIntExtra("", 0), new BaseUICallBack<GoodsInfoResponse>(GoodsInfoResponse.class) {
            @Override
            public void success(GoodsInfoResponse response) {
                // The fragment gets the bean as a parcelable with isSpecial false, so the goods
                // fragment is told this is not the special variant.
                bean = response.getData();
                Bundle bundle = new Bundle();
                bundle.putParcelable("", bean);
                bundle.putBoolean("isSpecial", false);
                GoodsFragment goodsFragment = new GoodsFragment();
                goodsFragment.setArguments(bundle);
                // commitAllowingStateLoss lets the replace go through even when the response
                // arrives after the activity has saved its state.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_goods, goodsFragment).commitAllowingStateLoss();
            }
        });
    }

    private void showEvalute() {
        List<String> list = new ArrayList<>();
        for (EvaluteBean evalute : bean.getEvaluates()) {
            // Each row is the nickname, score and publish time, then the content on a second line;
            // the score is the three ratings summed and divided by 3, so ratings 5, 4 and 3 show
            // 4.
            list.add(String.format("%s  %s分  %s\n%s", evalute.getUser().getNickName(),
                    (evalute.getGoodsDescNum() + evalute.getGoodsServerNum() + evalute.getGoodsStarNum()) / 3,
                    evalute.getPublishTime(), evalute.getContent()));
        }
        lvEvalute.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, list));
        lvEvalute.setVisibility(View.VISIBLE);
        // The evaluation list takes the goods frame's place, and the title changes to match.
        flGoods.setVisibility(View.GONE);
        setCenterTitle("全部评价");
    }

    @OnClick(R.id.tv_add_cart)
    public void onViewClicked(View view) {
        // The activity does not add to the cart itself; it posts a GoodsSizeBus carrying 1 and
        // leaves the work to whatever listens for it.
        RxBus.getDefault().post(new GoodsSizeBus(1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the bus subscriptions so that later events no longer call showEvalute or finish
        // on this instance.
        compositeDisposable.clear();
    }
}
