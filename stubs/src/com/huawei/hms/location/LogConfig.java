package com.huawei.hms.location;

/** Stand-in for Huawei Location Kit's LogConfig: where and how much the location kit logs to files. */
public class LogConfig {
    private int fileExpiredTime;
    private int fileNum;
    private int fileSize;
    private String logPath;

    public int getFileExpiredTime() {
        return fileExpiredTime;
    }

    public void setFileExpiredTime(int fileExpiredTime) {
        this.fileExpiredTime = fileExpiredTime;
    }

    public int getFileNum() {
        return fileNum;
    }

    public void setFileNum(int fileNum) {
        this.fileNum = fileNum;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }
}
