/*
 * Shows the detail page of one goods item: a sized image carousel, title, price, points, fixed
 * labels, the first evaluation and the free-shipping threshold. initView reads the goods bean and
 * the special flag from the arguments and subscribes to two RxBus event types. initData fills the
 * views from that bean, so it depends on initView having run first. A GoodsSizeBean event
 * overwrites the price, specification and points text and is remembered as goodsSizeBean; a
 * GoodsSizeBus event or a specification click opens SpecificationFragment with the bean and that
 * remembered size.
 */
package com.evvaren.frulttree.ui.fragment.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseFragment;
import com.evvaren.frulttree.bean.tree.EvaluteBean;
import com.evvaren.frulttree.bean.tree.GoodsInfoBean;
import com.evvaren.frulttree.bean.tree.GoodsSizeBean;
import com.evvaren.frulttree.bus.EvaluteBus;
import com.evvaren.frulttree.bus.GoodsSizeBus;
import com.evvaren.frulttree.ui.activity.home.BigImagePagerActivity;
import com.evvaren.frulttree.ui.activity.my.ScoreActivity;
import com.evvaren.frulttree.ui.adapter.ImageAdapter;
import com.evvaren.frulttree.utils.GlideUtils;
import com.evvaren.frulttree.utils.MyImageLoader;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.utils.RxBus;
import com.evvaren.frulttree.widget.ShapeImageView;
import com.evvaren.frulttree.widget.ShowAllGridView;
import com.youth.banner.Banner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment {
    @BindView(R.id.goods_banner)
    Banner goodsBanner;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_now_price)
    TextView tvNowPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.ll_goods_lable)
    LinearLayout llGoodsLable;
    @BindView(R.id.tv_get_coupon)
    TextView tvGetCoupon;
    @BindView(R.id.tv_get_score)
    TextView tvGetScore;
    @BindView(R.id.tv_goods_specification)
    TextView tvGoodsSpecification;
    @BindView(R.id.tv_goods_parameter)
    TextView tvGoodsParameter;
    @BindView(R.id.tv_postage)
    TextView tvPostage;
    @BindView(R.id.tv_deliver_goods)
    TextView tvDeliverGoods;
    @BindView(R.id.rt_all_evalute)
    RatingBar rtAllEvalute;
    @BindView(R.id.tv_rating_score)
    TextView tvRatingScore;
    @BindView(R.id.iv_evalute_head)
    ShapeImageView ivEvaluteHead;
    @BindView(R.id.tv_evalute_username)
    TextView tvEvaluteUsername;
    @BindView(R.id.rt_star)
    RatingBar rtStar;
    @BindView(R.id.tv_evalute_time)
    TextView tvEvaluteTime;
    @BindView(R.id.tv_evalute_content)
    TextView tvEvaluteContent;
    @BindView(R.id.gv_evalute_image)
    ShowAllGridView gvEvaluteImage;
    @BindView(R.id.tv_select_all_evalute)
    TextView tvSelectAllEvalute;
    @BindView(R.id.ll_evalute)
    LinearLayout llEvalute;

    /**
     * Goods data passed in through the arguments; every fill method reads its getShopGoods(),
     * getGoodsSize() or getEvaluates().
     */
    GoodsInfoBean bean;
    /**
     * Last size chosen through a GoodsSizeBean event; it stays null until the first such event, so
     * bundles built before then carry null under "size".
     */
    GoodsSizeBean goodsSizeBean;
    boolean isSpecial = false;


    @Override
    protected int getLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    protected void initView(View view) {
        // The goods bean is read under the same key that the bundles for SpecificationFragment and
        // ParameterFragment write it under, so those dialogs can read it the same way.
        isSpecial = getArguments().getBoolean("isSpecial", false);
        bean = getArguments().getParcelable("");
        // Events are observed on the main thread because the handler writes to TextViews; both
        // subscriptions are kept in compositeDisposable.
        Disposable subscriber = RxBus.getDefault()
                .toFlowable(GoodsSizeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsSizeBea -> {
                    goodsSizeBean = goodsSizeBea;
                    // The selected size's price and points replace the values that content() took
                    // from the first size entry or the shop price.
                    tvNowPrice.setText(MyUtils.getMoneys(getActivity(), this.goodsSizeBean.getPrice()));
                    tvGoodsSpecification.setText(String.format("已选择%s件%s", goodsSizeBea.getCount(), goodsSizeBea.getSizeName()));
                    tvGetScore.setText(String.format("购买可得%s积分", this.goodsSizeBean.getGiveIntegral()));
                });
        compositeDisposable.add(subscriber);

        Disposable subscriber2 = RxBus.getDefault()
                .toFlowable(GoodsSizeBus.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(goodsSizeBus -> {
                    // The dialog type comes from the event, unlike the specification click, which
                    // puts no type in its bundle.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("", bean);
                    bundle.putParcelable("size", goodsSizeBean);
                    bundle.putInt("type", goodsSizeBus.getType());
                    SpecificationFragment specificationFragment = new SpecificationFragment();
                    specificationFragment.setArguments(bundle);
                    specificationFragment.show(getChildFragmentManager(), "specofication");
                });
        compositeDisposable.add(subscriber2);
    }

    @Override
    protected void initData() {
        // All three steps read bean; addLable appends to llGoodsLable, so calling initData twice
        // would duplicate the labels.
        banner();
        addLable();
        content();
    }

    private void banner() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Height keeps a 375:324 width-to-height ratio; multiplying before dividing keeps int
        // precision, e.g. a 1080 px wide screen gives 1080 * 324 / 375 = 933 px.
        params.height = MyUtils.getScreenWith(getActivity()) * 324 / 375;
        goodsBanner.setLayoutParams(params);
        goodsBanner.setBannerStyle(2);
        goodsBanner.setIndicatorGravity(7);
        // The goods image value is split by MyUtils into a list of strings, and that one list
        // feeds both update and setImages.
        List<String> list = MyUtils.getListStringSplitValue(bean.getShopGoods().getGoodsImg());
        goodsBanner.update(list);
        goodsBanner.setDelayTime(2000);
        //设置图片集合
        goodsBanner.setImages(list);
        //设置图片加载器
        goodsBanner.setImageLoader(new MyImageLoader());
        //开始调用的方法，启动轮播图。
        goodsBanner.start();
        // A tap opens BigImagePagerActivity with all images; the list is copied into an ArrayList
        // because putStringArrayList accepts only that type, and the position is passed as a
        // string.
        goodsBanner.setOnBannerListener(position -> {
            Bundle bundle = new Bundle();
            ArrayList<String> strings = new ArrayList<>();
            strings.addAll(list);
            bundle.putStringArrayList("imgurls", strings);
            bundle.putString("position", String.valueOf(position));
            MyUtils.openActivity(getActivity(), BigImagePagerActivity.class, bundle);
        });
    }

    private void content() {
        tvGoodsTitle.setText(bean.getShopGoods().getGoodsName());
        // Assumes getGoodsSize() has at least one entry, as the points line below also reads
        // get(0) unconditionally.
        tvNowPrice.setText(MyUtils.getMoneys(getActivity(),
                isSpecial ? bean.getGoodsSize().get(0).getPrice() : bean.getShopGoods().getGoodsPrice()));
        tvGetScore.setText(String.format("购买可得%s积分", bean.getGoodsSize().get(0).getGiveIntegral()));
        // Only the first evaluation is shown, and llEvalute is made visible only on this branch.
        if (bean.getEvaluates() != null && bean.getEvaluates().size() > 0) {
            llEvalute.setVisibility(View.VISIBLE);
            EvaluteBean evaluteBean = bean.getEvaluates().get(0);
            tvEvaluteUsername.setText(evaluteBean.getUser().getNickName());
            GlideUtils.load(getActivity(), ivEvaluteHead, evaluteBean.getUser().getHeadImg());
            // The star rating is the mean of the description, service and star scores, e.g. 5, 4
            // and 3 give 12 / 3 = 4.
            rtStar.setRating((evaluteBean.getGoodsDescNum() + evaluteBean.getGoodsServerNum() + evaluteBean.getGoodsStarNum()) / 3);
            tvEvaluteTime.setText(evaluteBean.getPublishTime());
            tvEvaluteContent.setText(evaluteBean.getContent());
            List<String> list2 = MyUtils.getListStringSplitValue(evaluteBean.getImg());
            ImageAdapter adapter2 = new ImageAdapter(MyUtils.getListStringSplitValue(evaluteBean.getImg()), getActivity());
            // One or two images use two columns and three or more use three, e.g. 2 images give 2
            // columns, 4 give 3; an empty list also gets 2. The adapter receives the same number
            // through setNum.
            if (list2.size() <= 2) {
                gvEvaluteImage.setNumColumns(2);
            } else {
                gvEvaluteImage.setNumColumns(3);
            }
            adapter2.setNum(list2.size() <= 2 ? 2 : 3);
            gvEvaluteImage.setAdapter(adapter2);
        }
        // The free-shipping threshold is looked up through MyUtils.getSp with the sp_setting name
        // and the key "package", not taken from the goods bean.
        tvPostage.setText(String.format("满%s包邮", MyUtils.getSp(getActivity(), getString(R.string.sp_setting), "package")));
    }

    private void addLable() {
        List<String> list = new ArrayList<>();
        list.add("货到才付款");
        list.add("十天无理由退货");
        list.add("平台推荐");
        for (String ss : list) {
            // Inflating with the parent but attachToRoot false lets the item's layout params
            // resolve against llGoodsLable, while addView below does the actual attaching.
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_goods_lable, llGoodsLable, false);
            TextView tvItemLable = view.findViewById(R.id.tv_item_lable);
            tvItemLable.setText(ss);
            llGoodsLable.addView(view);
        }

    }

    /**
     * Each click builds the bundle with the bean and the current size first, even for branches
     * that do not use it.
     */
    @OnClick({R.id.tv_get_coupon, R.id.tv_goods_specification, R.id.tv_goods_parameter, R.id.tv_postage, R.id.tv_select_all_evalute, R.id.tv_deliver_goods})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("", bean);
        bundle.putParcelable("size", goodsSizeBean);
        switch (view.getId()) {
            case R.id.tv_get_coupon:
                openActivity(ScoreActivity.class);
                break;
            case R.id.tv_goods_specification:
                SpecificationFragment specificationFragment = new SpecificationFragment();
                specificationFragment.setArguments(bundle);
                specificationFragment.show(getChildFragmentManager(), "specofication");

                break;
            case R.id.tv_goods_parameter:
                ParameterFragment parameterFragment = new ParameterFragment();
                parameterFragment.setArguments(bundle);
                parameterFragment.show(getChildFragmentManager(), "parameter");
                break;
            case R.id.tv_select_all_evalute:
                // Posting EvaluteBus leaves showing the full evaluation list to whoever subscribes
                // to that event.
                RxBus.getDefault().post(new EvaluteBus());
                break;
        }
    }
}
