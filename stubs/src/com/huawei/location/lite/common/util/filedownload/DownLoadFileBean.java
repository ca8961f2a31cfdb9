package com.huawei.location.lite.common.util.filedownload;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Huawei location-lite SDK's DownLoadFileBean (not served): the download server's
 * answer for one file (parsed from its JSON, handed on in a Bundle as a Parcelable): where the file
 * is, its version and its SHA-256.
 */
public class DownLoadFileBean implements Parcelable {
    private FileAccessInfo fileAccessInfo;

    public DownLoadFileBean() {
    }

    protected DownLoadFileBean(Parcel in) {
        fileAccessInfo = in.readInt() == 0 ? null
                : new FileAccessInfo(in.readString(), in.readString(), in.readString());
    }

    public FileAccessInfo getFileAccessInfo() {
        return fileAccessInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fileAccessInfo == null ? 0 : 1);
        if (fileAccessInfo != null) {
            dest.writeString(fileAccessInfo.url);
            dest.writeString(fileAccessInfo.version);
            dest.writeString(fileAccessInfo.fileSha256);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownLoadFileBean> CREATOR = new Creator<DownLoadFileBean>() {
        @Override
        public DownLoadFileBean createFromParcel(Parcel in) {
            return new DownLoadFileBean(in);
        }

        @Override
        public DownLoadFileBean[] newArray(int size) {
            return new DownLoadFileBean[size];
        }
    };

    /** The file's address, version and SHA-256 as the server gives them. */
    public static class FileAccessInfo {
        private String url;
        private String version;
        private String fileSha256;

        public FileAccessInfo() {
        }

        FileAccessInfo(String url, String version, String fileSha256) {
            this.url = url;
            this.version = version;
            this.fileSha256 = fileSha256;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public String getFileSha256() {
            return fileSha256;
        }
    }
}
