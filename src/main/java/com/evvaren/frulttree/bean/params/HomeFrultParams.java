/*
 * Passes a goods category type and its display name to FrultListActivity, which titles the screen
 * with the name and queries goods by the type.
 */
package com.evvaren.frulttree.bean.params;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品列表参数：分类 type 和标题 name
 */
public class HomeFrultParams implements Parcelable {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds the object through the no-argument constructor and reads fields in writeToParcel's
     * order, type then name. A new field must be written and read at the same position in both
     * places.
     */
    public static final Creator<HomeFrultParams> CREATOR = new Creator<HomeFrultParams>() {
        @Override
        public HomeFrultParams createFromParcel(Parcel in) {
            HomeFrultParams params = new HomeFrultParams();
            params.type = in.readInt();
            params.name = in.readString();
            return params;
        }

        @Override
        public HomeFrultParams[] newArray(int size) {
            return new HomeFrultParams[size];
        }
    };
}
