/*
 * Parcelable rule that adds extra request headers for a given host; instances are built only from
 * a Parcel through CREATOR.
 */
package com.dravevo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * 按 host 添加到请求里的 header（单点登录）
 */
public class RequestHeaderSSOModel implements Parcelable {
    private String host;
    private HashMap<String, String> addHeaders;

    @SuppressWarnings("unchecked")
    protected RequestHeaderSSOModel(Parcel in) {
        host = in.readString();
        addHeaders = (HashMap<String, String>) in.readSerializable();
    }

    public String getHost() {
        return host;
    }

    public HashMap<String, String> getAddHeaders() {
        return addHeaders;
    }

    public static final Creator<RequestHeaderSSOModel> CREATOR = new Creator<RequestHeaderSSOModel>() {
        @Override
        public RequestHeaderSSOModel createFromParcel(Parcel in) {
            return new RequestHeaderSSOModel(in);
        }

        @Override
        public RequestHeaderSSOModel[] newArray(int size) {
            return new RequestHeaderSSOModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(host);
        parcel.writeSerializable(addHeaders);
    }
}
