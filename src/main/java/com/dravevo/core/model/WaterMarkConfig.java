/*
 * Parcelable holder of the watermark text, created only from a Parcel through CREATOR.
 */
package com.dravevo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 水印配置：水印文字
 */
public class WaterMarkConfig implements Parcelable {
    private String text;

    /**
     * Reads the single string that writeToParcel writes; adding a field means updating both
     * methods in the same order.
     */
    protected WaterMarkConfig(Parcel in) {
        text = in.readString();
    }

    public String getText() {
        return text;
    }

    public static final Creator<WaterMarkConfig> CREATOR = new Creator<WaterMarkConfig>() {
        @Override
        public WaterMarkConfig createFromParcel(Parcel in) {
            return new WaterMarkConfig(in);
        }

        @Override
        public WaterMarkConfig[] newArray(int size) {
            return new WaterMarkConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
    }
}
