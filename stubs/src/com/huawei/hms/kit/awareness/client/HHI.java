package com.huawei.hms.kit.awareness.client;

/** Stand-in for Awareness Kit's response base (obfuscated HHI): holds the captured status and names the error text each response gives. */
public abstract class HHI<T> {
    private final T status;

    protected HHI(T status) {
        this.status = status;
    }

    public T getStatus() {
        return status;
    }

    public abstract String getErrorMsg();
}
