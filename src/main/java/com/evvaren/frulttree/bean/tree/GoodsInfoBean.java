package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：商品、规格列表和评价列表
 */
public class GoodsInfoBean implements Parcelable {

    private ShopGoodsBean shopGoods;
    private List<GoodsSizeBean> goodsSize;
    private List<EvaluteBean> evaluates;

    protected GoodsInfoBean(Parcel in) {
        shopGoods = (ShopGoodsBean) in.readSerializable();
        goodsSize = in.createTypedArrayList(GoodsSizeBean.CREATOR);
        evaluates = new ArrayList<>();
        in.readList(evaluates, EvaluteBean.class.getClassLoader());
    }

    public ShopGoodsBean getShopGoods() {
        return shopGoods;
    }

    public List<GoodsSizeBean> getGoodsSize() {
        return goodsSize;
    }

    public List<EvaluteBean> getEvaluates() {
        return evaluates;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(shopGoods);
        dest.writeTypedList(goodsSize);
        dest.writeList(evaluates);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel in) {
            return new GoodsInfoBean(in);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };
}
