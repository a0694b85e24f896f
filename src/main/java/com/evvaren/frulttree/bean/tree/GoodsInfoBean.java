/*
 * Goods detail bundle holding the goods, its sizes and its reviews. Instead of writing each field,
 * it parcels itself as one Gson JSON string and is rebuilt from that string. This way nested beans
 * such as ShopGoodsBean and EvaluteBean need not be Parcelable.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

public class GoodsInfoBean implements Parcelable {

    private ShopGoodsBean shopGoods;
    private List<GoodsSizeBean> goodsSize;
    private List<EvaluteBean> evaluates;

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
        // A single string write, so createFromParcel must read exactly one string to stay aligned.
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsInfoBean> CREATOR = new Creator<GoodsInfoBean>() {
        @Override
        public GoodsInfoBean createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), GoodsInfoBean.class);
        }

        @Override
        public GoodsInfoBean[] newArray(int size) {
            return new GoodsInfoBean[size];
        }
    };
}
