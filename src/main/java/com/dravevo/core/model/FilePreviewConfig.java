/*
 * Preview settings passed between components as a Parcelable, built in code through Builder or
 * rebuilt from a Parcel. The builder sets only the convert server and the document types. A built
 * instance therefore keeps type 0, an empty proxyIP, proxyPort 0 and externalPreview false. Only
 * the Parcel constructor restores those four fields.
 */
package com.dravevo.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件预览配置：文档转换服务器地址、可预览的文件类型、代理、预览方式
 */
public class FilePreviewConfig implements Parcelable {
    /**
     * 1：直连模式，转换服务器自己下载文件；其它：先下载文件再上传给转换服务器
     */
    private int type;
    private String docConvertServer;
    private ArrayList<String> docTypes;
    /**
     * Starts empty rather than null; the Parcel constructor overwrites it with whatever was
     * written.
     */
    private String proxyIP = "";
    private int proxyPort;
    private boolean externalPreview;

    /**
     * Copies only two fields. The list is the builder's own instance, not a copy, so later changes
     * to it show in every config built from that builder.
     */
    private FilePreviewConfig(Builder builder) {
        docConvertServer = builder.docConvertServer;
        docTypes = builder.docTypes;
    }

    /**
     * Field order must match writeToParcel exactly: type, server, types, proxy IP, port, then the
     * flag as one byte.
     */
    protected FilePreviewConfig(Parcel in) {
        type = in.readInt();
        docConvertServer = in.readString();
        docTypes = in.createStringArrayList();
        proxyIP = in.readString();
        proxyPort = in.readInt();
        // Any non-zero byte reads as true; writeToParcel writes 1 or 0.
        externalPreview = in.readByte() != 0;
    }

    public int getType() {
        return type;
    }

    public String getDocConvertServer() {
        return docConvertServer;
    }

    /**
     * Returns the internal list itself, or null if setDocTypes was never called.
     */
    public List<String> getDocTypes() {
        return docTypes;
    }

    public String getProxyIP() {
        return proxyIP;
    }

    public int getProxyPort() {
        return proxyPort;
    }

    public boolean isExternalPreview() {
        return externalPreview;
    }

    public static final Creator<FilePreviewConfig> CREATOR = new Creator<FilePreviewConfig>() {
        @Override
        public FilePreviewConfig createFromParcel(Parcel in) {
            return new FilePreviewConfig(in);
        }

        @Override
        public FilePreviewConfig[] newArray(int size) {
            return new FilePreviewConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeString(docConvertServer);
        parcel.writeStringList(docTypes);
        parcel.writeString(proxyIP);
        parcel.writeInt(proxyPort);
        parcel.writeByte((byte) (externalPreview ? 1 : 0));
    }

    /**
     * Each setter returns the builder for chaining. build can be called again, and each call gives
     * a new config that shares the same list.
     */
    public static class Builder {
        private String docConvertServer;
        private ArrayList<String> docTypes;

        public Builder setDocConvertServer(String docConvertServer) {
            this.docConvertServer = docConvertServer;
            return this;
        }

        public Builder setDocTypes(ArrayList<String> docTypes) {
            this.docTypes = docTypes;
            return this;
        }

        public FilePreviewConfig build() {
            return new FilePreviewConfig(this);
        }
    }
}
