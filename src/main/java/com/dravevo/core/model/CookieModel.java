/*
 * Parcelable pair of a URL and a cookie string; instances come only from a Parcel through CREATOR.
 */
package com.dravevo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 加载页面前写入的 cookie
 */
public class CookieModel implements Parcelable {
    private String url;
    private String cookieStr;

    /**
     * Reads in the same order that writeToParcel writes, url and then cookieStr; changing one
     * order without the other swaps the two fields.
     */
    protected CookieModel(Parcel in) {
        url = in.readString();
        cookieStr = in.readString();
    }

    public String getUrl() {
        return url;
    }

    public String getCookieStr() {
        return cookieStr;
    }

    public static final Creator<CookieModel> CREATOR = new Creator<CookieModel>() {
        @Override
        public CookieModel createFromParcel(Parcel in) {
            return new CookieModel(in);
        }

        @Override
        public CookieModel[] newArray(int size) {
            return new CookieModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing here holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(url);
        parcel.writeString(cookieStr);
    }
}
