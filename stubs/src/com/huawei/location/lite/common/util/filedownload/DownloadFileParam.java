package com.huawei.location.lite.common.util.filedownload;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Huawei location-lite SDK's DownloadFileParam (not served): what to fetch from the
 * download server and where to put it, handed to the download task as a Parcelable. Its accessors keep
 * the SDK's short names: a = service type, b = folder to save into, c = sub-type, d = file name.
 */
public class DownloadFileParam implements Parcelable {
    public static final Creator<DownloadFileParam> CREATOR = new Creator<DownloadFileParam>() {
        @Override
        public DownloadFileParam createFromParcel(Parcel in) {
            return new DownloadFileParam(in);
        }

        @Override
        public DownloadFileParam[] newArray(int size) {
            return new DownloadFileParam[size];
        }
    };

    private String serviceType;
    private String subType;
    private String saveFilePath;
    private String fileName;

    public DownloadFileParam() {
    }

    protected DownloadFileParam(Parcel in) {
        serviceType = in.readString();
        subType = in.readString();
        saveFilePath = in.readString();
        fileName = in.readString();
    }

    public String a() {
        return serviceType;
    }

    public void a(String serviceType) {
        this.serviceType = serviceType;
    }

    public String b() {
        return saveFilePath;
    }

    public void b(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    public String c() {
        return subType;
    }

    public void c(String subType) {
        this.subType = subType;
    }

    public String d() {
        return fileName;
    }

    public void d(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serviceType);
        dest.writeString(subType);
        dest.writeString(saveFilePath);
        dest.writeString(fileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
