/*
 * One size option of a goods item, with price, a count and the integral given with it. It is
 * parcelled as a single Gson JSON string, so adding a field needs no change to the parcel code.
 */
package com.evvaren.frulttree.bean.tree;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class GoodsSizeBean implements Parcelable {

    private int id;
    private String sizeName;
    private double price;
    /**
     * The only field with a setter, so the count can be adjusted locally; the other values stay as
     * parsed.
     */
    private int count;
    private int giveIntegral;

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
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoodsSizeBean> CREATOR = new Creator<GoodsSizeBean>() {
        @Override
        public GoodsSizeBean createFromParcel(Parcel in) {
            // Fields absent from the string keep Java defaults: 0 for the numbers and null for
            // sizeName.
            return new Gson().fromJson(in.readString(), GoodsSizeBean.class);
        }

        @Override
        public GoodsSizeBean[] newArray(int size) {
            return new GoodsSizeBean[size];
        }
    };
}
