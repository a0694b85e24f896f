package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品规格；count 为选择的件数
 */
public class GoodsSizeBean implements Parcelable {

    private int id;
    private String sizeName;
    private double price;
    private int count;
    private int giveIntegral;

    protected GoodsSizeBean(Parcel in) {
        id = in.readInt();
        sizeName = in.readString();
        price = in.readDouble();
        count = in.readInt();
        giveIntegral = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getSizeName() {
        return sizeName;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGiveIntegral() {
        return giveIntegral;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(sizeName);
        dest.writeDouble(price);
        dest.writeInt(count);
        dest.writeInt(giveIntegral);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsSizeBean> CREATOR = new Creator<GoodsSizeBean>() {
        @Override
        public GoodsSizeBean createFromParcel(Parcel in) {
            return new GoodsSizeBean(in);
        }

        @Override
        public GoodsSizeBean[] newArray(int size) {
            return new GoodsSizeBean[size];
        }
    };
}
