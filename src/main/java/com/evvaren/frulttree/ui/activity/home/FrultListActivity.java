package com.evvaren.frulttree.ui.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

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

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;

    private HomeFrultParams params;
    private final List<ShopGoodsBean> list = new ArrayList<>();
    private Disposable disposable;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShopGoodsBean goods = list.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(goods.getGoodsName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(MyUtils.getMoneys(FrultListActivity.this, goods.getGoodsPrice()));
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(FrultListActivity.this, GoodsInfoActivity.class);
                intent.putExtra("", goods.getId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_frult_list;
    }

    @Override
    public void initView() {
        params = getIntent().getParcelableExtra("");
        setCenterTitle(params.getName());
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setAdapter(adapter);
        // 加入购物车后关闭，回到主界面的购物车
        disposable = RxBus.getDefault()
                .toFlowable(IntentCartBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cart -> finish());
    }

    @Override
    public void initData() {
        TreeAPI.findShopByTypeId(null, params.getType(), 0, 1, 15, new BaseUICallBack<ShopGoodsResponse>(ShopGoodsResponse.class) {
            @Override
            public void success(ShopGoodsResponse response) {
                list.clear();
                if (response.getData() != null) {
                    list.addAll(response.getData());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
