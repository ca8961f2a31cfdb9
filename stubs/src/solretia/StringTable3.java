package solretia;

import android.content.Context;

/**
 * Stand-in for the Huawei location SDK's in-app request router (the service that runs Location Kit
 * calls inside the app when HMS Core is not installed; HmsApiProxy stores each call in it). Huawei's
 * router and its table of local location APIs are not in the tree, so no request can be run here:
 * each one is answered at once, through its listener, with the SDK's internal error 10000, as the
 * SDK answers a call it can't run.
 */
public final class StringTable3 {
    private static final int INTERNAL_ERROR = 10000;
    private static final StringTable3 INSTANCE = new StringTable3();
    private Context context;

    private StringTable3() {
    }

    public static StringTable3 getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (context != null && this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    public void store(LocationRequest2 request) {
        if (request == null || request.getNext() == null) {
            return;
        }
        request.getNext().onComplete(new CallbackResult("",
                new Range3(0, INTERNAL_ERROR, ErrorMessages4.messageFor(INTERNAL_ERROR))));
    }
}
