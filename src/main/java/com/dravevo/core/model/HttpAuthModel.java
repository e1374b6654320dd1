/*
 * Immutable holder of a host, user name and password, made Parcelable so it can be passed in
 * Intents or Bundles; the Parcel constructor and writeToParcel must keep the same field order:
 * host, user name, password.
 */
package com.dravevo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HttpAuthModel implements Parcelable{
    private String host;
    private String userName;
    private String password;

    public HttpAuthModel(String host, String userName, String password) {
        this.host = host;
        this.userName = userName;
        this.password = password;
    }

    /**
     * Reads the three strings in the order writeToParcel wrote them; reordering either side would
     * silently swap fields.
     */
    protected HttpAuthModel(Parcel in) {
        host = in.readString();
        userName = in.readString();
        password = in.readString();
    }

    public String getHost() {
        return host;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public static final Creator<HttpAuthModel> CREATOR = new Creator<HttpAuthModel>() {
        @Override
        public HttpAuthModel createFromParcel(Parcel in) {
            return new HttpAuthModel(in);
        }

        @Override
        public HttpAuthModel[] newArray(int size) {
            return new HttpAuthModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(host);
        parcel.writeString(userName);
        parcel.writeString(password);
    }

    @Override
    public String toString() {
        // Leaves the password out, so the text is only the host and user name on two lines.
        return host + "\n" + userName;
    }
}
