/*
 * Base for these location task calls, keeping the log tag that subclasses pass to HMSLocationLog.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.TaskApiCall;

public abstract class n0<ClientT extends AnyClient, ResultT> extends TaskApiCall<ClientT, ResultT> {
    public final String a;

    public n0(String uri, String json, String logTag) {
        super(uri, json);
        this.a = logTag;
    }

    public n0(String uri, String json, String logTag, String transactionId) {
        super(uri, json, transactionId);
        this.a = logTag;
    }

    public void a(boolean z) {
    }

    // True when bit 3 of the value is set.
    protected boolean a(int i) {
        // Values below 8, including all negatives, return false; for example, 12 gives 12>>3 = 1,
        // so true, while 16 gives 2, so false.
        if (i < 8) {
            return false;
        }
        return ((i >> 3) & 1) == 1;
    }
}
