/*
 * Lists the goods of one category. initView reads the HomeFrultParams extra, sets the title and
 * click handling, and subscribes to IntentCartBus. initData requests the category's goods and
 * shows each one as name plus price text. A click opens GoodsInfoActivity with the goods id as an
 * int extra. Any IntentCartBus event closes this screen, and onDestroy disposes that subscription
 * so the bus no longer refers to the finished activity.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.TreeAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.params.HomeFrultParams;
import com.evvaren.frulttree.bean.tree.ShopGoodsBean;
import com.evvaren.frulttree.bean.tree.ShopGoodsResponse;
import com.evvaren.frulttree.bus.IntentCartBus;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类商品列表：标题为分类名，点击商品打开商品详情
 */
public class FrultListActivity extends BaseActivity {

    @BindView(R.id.lv_goods)
    ListView lvGoods;

    private HomeFrultParams params;
    /**
     * Assigned only when a reply arrives with data; its entries match the list rows one to one by
     * position.
     */
    private List<ShopGoodsBean> list;
    private Disposable disposable;

    @Override
    protected int getLayout() {
        return R.layout.activity_frult_list;
    }

    @Override
    public void initView() {
        params = getIntent().getParcelableExtra("");
        setCenterTitle(params.getName());
        lvGoods.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, GoodsInfoActivity.class);
            // Position indexes list directly because the adapter's names were built in the same
            // order.
            intent.putExtra("", list.get(position).getId());
            startActivity(intent);
        });
        // 加入购物车后关闭，回到主界面的购物车
        disposable = RxBus.getDefault()
                .toFlowable(IntentCartBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cart -> finish());
    }

    @Override
    public void initData() {
        // params is set in initView, which BaseActivity always calls before initData.
        TreeAPI.findShopByTypeId(null, params.getType(), 0, 1, 15, new BaseUICallBack<ShopGoodsResponse>(ShopGoodsResponse.class) {
            @Override
            public void success(ShopGoodsResponse response) {
                List<String> names = new ArrayList<>();
                if (response.getData() != null) {
                    list = response.getData();
                    for (ShopGoodsBean goods : list) {
                        names.add(goods.getGoodsName() + "  " + MyUtils.getMoneys(FrultListActivity.this, goods.getGoodsPrice()));
                    }
                }
                // The adapter is set even when there is no data, so an empty reply shows a list
                // with no rows.
                lvGoods.setAdapter(new ArrayAdapter<>(FrultListActivity.this, android.R.layout.simple_list_item_1, names));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus subscription so a later IntentCartBus event does not reach this finished
        // screen.
        disposable.dispose();
    }
}
