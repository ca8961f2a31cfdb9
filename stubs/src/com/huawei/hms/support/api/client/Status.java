package com.huawei.hms.support.api.client;

/** Stand-in for Huawei HMS Status: the result status of an HMS call: a code and a message. */
public class Status {
    public static final Status SUCCESS = new Status(0);
    public static final Status FAILURE = new Status(1);

    private final int statusCode;
    private final String statusMessage;
    private final android.app.PendingIntent resolution;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    /** A status whose problem the user can resolve through the given screen. */
    public Status(int statusCode, String statusMessage, android.app.PendingIntent resolution) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
    }

    public android.app.PendingIntent getResolution() {
        return resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", statusMessage=" + statusMessage + "}";
    }
}
