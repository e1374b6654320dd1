/*
 * Parcelable pair of a host and a parameter string that can be passed between components in a
 * Parcel; the Parcel constructor reads host then params, the same order in which writeToParcel
 * writes them.
 */
package com.dravevo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UrlTokenSSOModel implements Parcelable{
    private String host;
    private String params;

    /**
     * The read order must match writeToParcel, or host and params would swap.
     */
    protected UrlTokenSSOModel(Parcel in) {
        host = in.readString();
        params = in.readString();
    }

    public UrlTokenSSOModel(String host, String params) {
        this.host = host;
        this.params = params;
    }

    public static final Creator<UrlTokenSSOModel> CREATOR = new Creator<UrlTokenSSOModel>() {
        @Override
        public UrlTokenSSOModel createFromParcel(Parcel in) {
            return new UrlTokenSSOModel(in);
        }

        @Override
        public UrlTokenSSOModel[] newArray(int size) {
            return new UrlTokenSSOModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(host);
        parcel.writeString(params);
    }

    public String getHost() {
        return host;
    }

    public String getParams() {
        return params;
    }
}
