package com.huawei.hms.push.utils.ha;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for HMS Push's PushBaseAnalytics (not served): the analytics that push events are reported to. */
public interface PushBaseAnalytics {
    void report(Context context, String eventId, Bundle data);
}
