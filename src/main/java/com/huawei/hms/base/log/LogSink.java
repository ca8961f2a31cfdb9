package com.huawei.hms.base.log;

import android.content.Context;

/**
 * One stage of the HMS log output chain: it is initialised with the caller's name, receives each
 * formatted line with its level, and may pass it on to the next stage.
 */
public interface LogSink {
    void init(Context context, String caller);

    void setNext(LogSink next);

    void println(String fullMessage, int level, String caller, String message);
}
