/*
 * Base for tasks that send one request through a TokenLoader: connect and run both go through
 * dispatch53, which builds a TokenLoader for the session and configures it with the task's name,
 * endpoint, credentials, path, payload, flag and timeout. connect passes a TaskCallback bound to
 * this task, so replies come back through TaskCallback, which stores error text in result and
 * reaches the listener via the static helpers here. Subclasses supply path, payload, timeout and
 * credentials; the endpoint is fixed at construction.
 */
package app.auth3;

import android.content.Context;
import android.graphics.Color;
import android.widget.ExpandableListView;

import java.util.Random;

import app.auth2.WalletListener;
import app.auth4.Headers2;
import app.auth4.TokenLoader;
import app.codec9.ResultCache;
import app.session9.SessionController;

public abstract class RequestTask extends BaseTask {
    static int stateE;
    static int stateF;
    private static char[] keyChars;
    private static char marker;
    /**
     * Set once in the constructor and handed unchanged to TokenLoader.configure.
     */
    private final String endpoint;
    /**
     * TaskCallback.onError stores the error text here; it reads as null until that happens.
     */
    String result;

    static {
        stateF = 1;
        initArrays();
        ExpandableListView.getPackedPositionForGroup(0);
        Color.red(0);
        int i = stateE + 85;
        stateF = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    RequestTask(String str, boolean z, String str2) {
        super(str, z);
        this.endpoint = str2;
    }

    /**
     * Lets a subclass choose its own callback, flag and timeout; connect is the same dispatch with
     * a TaskCallback, false and getTimeout().
     */
    protected final void run(Context context, SessionController sessionController, ResultCache resultCache, TokenLoader.Callback2 callback, boolean z, Long l) {
        dispatch53(new Object[]{this, context, sessionController, resultCache, callback, Boolean.valueOf(z), l},
                1201515498, -1201515497, System.identityHashCode(this));
    }

    protected static String generateId() {
        int m = stateF;
        int i = m + 97;
        stateE = i % 128;
        int i2 = m + 71;
        stateE = i2 % 128;
        Random random = new Random();
        // A random signed long in decimal, so the id may begin with a minus sign; a new Random per
        // call makes equal ids unlikely but possible.
        String id = String.valueOf(Long.valueOf(random.nextLong()));
        int i3 = stateE + 115;
        stateF = i3 % 128;
        return id;
    }

    @Override // app.auth2.AuthFlow
    public final void connect(Context context, SessionController sessionController, ResultCache resultCache) {
        dispatch53(new Object[]{this, context, sessionController, resultCache, new TaskCallback(this), false, getTimeout()},
                1201515498, -1201515497, System.identityHashCode(this));
        int i = stateE + 63;
        stateF = i % 128;
    }

    public abstract String getPath();

    public abstract byte[] getPayload();

    public abstract Long getTimeout();

    public abstract Headers2 getCredentials();

    public final String getResult() {
        int i = stateE + 21;
        stateF = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.result;
    }

    public String getEndpoint() {
        int m = stateF;
        int i = m + 109;
        stateE = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        String endpoint = this.endpoint;
        m += 115;
        stateE = m % 128;
        if (m % 2 != 0) {
            throw null;
        }
        return endpoint;
    }

    static void initArrays() {
        keyChars = new char[]{};
        marker = '\u23e8';
    }

    /**
     * The bit expression always equals i + i2, whatever i3 is: 1201515498 + -1201515497 = 1 takes
     * the configure branch, while -1906217597 + 1906217597 = 0 goes to handle53.
     */
    public static Object dispatch53(Object[] objArr, int i, int i2, int i3) {
        int i4 = ~i3;
        int i5 = ~i2;
        if (i * 860 + i2 * -858 + (i | i3) * -859 + (~(i3 | (~i | i5)) | ~(i4 | i)) * 859
                + (~(i | i5) | ~(i5 | i4)) * 859 != 1) {
            return handle53(objArr);
        }
        RequestTask requestTask = (RequestTask) objArr[0];
        Context context = (Context) objArr[1];
        SessionController sessionController = (SessionController) objArr[2];
        ResultCache resultCache = (ResultCache) objArr[3];
        TokenLoader.Callback2 callback = (TokenLoader.Callback2) objArr[4];
        boolean booleanValue = ((Boolean) objArr[5]).booleanValue();
        Long l = (Long) objArr[6];
        // Each abstract getter is called once here, so the loader sees the task's values as they
        // are at dispatch time.
        new TokenLoader(context, callback, sessionController).configure(resultCache, requestTask.getName(), requestTask.endpoint, requestTask.getCredentials(), requestTask.getPath(), requestTask.getPayload(), booleanValue, l);
        int i6 = stateF + 9;
        stateE = i6 % 128;
        return null;
    }

    /**
     * Returns the task's listener; TaskCallback uses this branch to get the listener it calls
     * onSuccess on.
     */
    private static Object handle53(Object[] objArr) {
        RequestTask requestTask = (RequestTask) objArr[0];
        int i = stateE + 35;
        stateF = i % 128;
        WalletListener listener = requestTask.getListener();
        int i2 = stateF + 79;
        stateE = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 28 / 0;
        }
        return listener;
    }

    /**
     * These static helpers let TaskCallback, in the same package, complete the task and fetch its
     * listener.
     */
    static void completeTask(RequestTask task) {
        int i = stateE + 17;
        stateF = i % 128;
        boolean z = i % 2 == 0;
        task.complete();
        if (z) {
            throw null;
        }
    }

    /**
     * The listenerFor helpers differ only in counter bookkeeping; each returns task.getListener().
     */
    static WalletListener listenerForRetry(RequestTask task) {
        int i = stateE + 41;
        stateF = i % 128;
        if (i % 2 == 0) {
            task.getListener();
            throw null;
        }
        WalletListener listener = task.getListener();
        int i2 = stateE + 41;
        stateF = i2 % 128;
        return listener;
    }

    static WalletListener listenerForSuccess(RequestTask task) {
        int i = stateE + 121;
        stateF = i % 128;
        WalletListener listener = task.getListener();
        int i2 = stateE + 35;
        stateF = i2 % 128;
        return listener;
    }

    static WalletListener listenerForError(RequestTask task) {
        int i = stateF + 65;
        stateE = i % 128;
        WalletListener listener = task.getListener();
        int i2 = stateE + 119;
        stateF = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 51 / 0;
        }
        return listener;
    }

    static WalletListener listenerForErrorCheck(RequestTask task) {
        int i = stateE + 125;
        stateF = i % 128;
        WalletListener listener = task.getListener();
        int i2 = stateE + 83;
        stateF = i2 % 128;
        return listener;
    }

    static WalletListener listenerForFailureCheck(RequestTask task) {
        int i = stateF + 99;
        stateE = i % 128;
        if (i % 2 != 0) {
            task.getListener();
            throw null;
        }
        return task.getListener();
    }

    static WalletListener listenerForFailure(RequestTask task) {
        int i = stateE + 113;
        stateF = i % 128;
        boolean z = i % 2 == 0;
        WalletListener listener = task.getListener();
        if (z) {
            int i2 = 3 / 0;
        }
        int i3 = stateF + 17;
        stateE = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return listener;
    }
}
