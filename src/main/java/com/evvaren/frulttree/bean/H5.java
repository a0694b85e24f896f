/*
 * Carries a page title and address between screens as a Parcelable; H5Activity reads it back to
 * set its title and load the page.
 */
package com.evvaren.frulttree.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网页：标题和地址
 */
public class H5 implements Parcelable {

    private String title;
    private String url;

    public H5(String title, String url) {
        this.title = title;
        this.url = url;
    }

    /**
     * Reads fields in the order writeToParcel writes them, title then address. Changing one order
     * without the other would swap the two values.
     */
    protected H5(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<H5> CREATOR = new Creator<H5>() {
        @Override
        public H5 createFromParcel(Parcel in) {
            return new H5(in);
        }

        @Override
        public H5[] newArray(int size) {
            return new H5[size];
        }
    };
}
