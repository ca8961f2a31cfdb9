/*
 * Forwards activity-recognition requests from callers to one shared service manager, which is
 * fetched once when the lazily created singleton is built. Each public method first builds a log
 * tag and a message one character at a time and writes a debug entry. It then passes the callback
 * to the manager. Any exception the manager throws is caught and logged at error level, so callers
 * get neither an exception nor a failure result. The constructor is private, so callers must
 * obtain the object through getInstance.
 */
package solretia;

import com.huawei.hms.location.entity.activity.ActivityTransition;
import com.huawei.hms.location.entity.activity.ActivityTransitionRequest;

import java.util.List;

public class ActivityTransitionClient implements ActivityRecognitionApi {

    /**
     * Assigned only inside the synchronized block in getInstance. Because the field is volatile, a
     * thread that reads it without taking the lock sees a fully constructed object rather than a
     * partly initialised one.
     */
    private static volatile ActivityTransitionClient instance = null;
    /**
     * A zero-length array used only as the monitor object while the singleton is created; its
     * contents are never read.
     */
    private static final byte[] LOCK = new byte[0];

    /**
     * The manager that receives every forwarded request. It is set once in the constructor and
     * never reassigned in this class, although the field is not declared final.
     */
    private AbstractArServiceManager client;

    private ActivityTransitionClient() {
        // Takes the shared SensorActivityService instance, so every caller of this class reaches
        // the same manager object.
        client = SensorActivityService.getInstance();
    }

    /**
     * Double-checked locking. The unlocked first check skips synchronization once the instance
     * exists. The second check inside the lock stops two threads that both saw null from each
     * building an instance.
     */
    public static ActivityTransitionClient getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ActivityTransitionClient();
                }
            }
        }

        return instance;
    }

    /**
     * Logs the call, replaces a non-positive interval with a default, then asks the manager for
     * periodic updates to the given listener.
     */
    @Override
    public void requestActivityUpdates(long detectionIntervalMillis, ActivityListener activityConversionCallback) {
        // Each slot is filled by XOR, either from a constant seed or from a slot already assigned,
        // so the assignment order matters. Moving a line above the line that fills the slot it
        // reads would change the resulting text. The tag and the error text below are built the
        // same way.
        char[] messageChars = new char[22];
        messageChars[9] = (char) (0xffffc52f ^ 0xffffc55b);
        messageChars[13] = (char) (messageChars[9] ^ 0);
        messageChars[3] = (char) (messageChars[9] ^ 1);
        messageChars[5] = (char) (messageChars[13] ^ 7);
        messageChars[0] = (char) (messageChars[13] ^ 6);
        messageChars[14] = (char) (messageChars[9] ^ 0xd);
        messageChars[6] = (char) (messageChars[9] ^ 0);
        messageChars[4] = (char) (messageChars[6] ^ 0x11);
        messageChars[19] = (char) (messageChars[0] ^ 6);
        messageChars[11] = (char) (messageChars[3] ^ 3);
        messageChars[17] = (char) (messageChars[3] ^ 0x11);
        messageChars[2] = (char) (messageChars[4] ^ 0x14);
        messageChars[10] = (char) (messageChars[9] ^ 0x1d);
        messageChars[16] = (char) (messageChars[17] ^ 0x14);
        messageChars[12] = (char) (messageChars[3] ^ 0x1c);
        messageChars[7] = (char) (messageChars[0] ^ 0x33);
        messageChars[20] = (char) (messageChars[11] ^ 0x13);
        messageChars[1] = (char) (messageChars[11] ^ 0x13);
        messageChars[15] = (char) (messageChars[11] ^ 0x23);
        messageChars[8] = (char) (messageChars[3] ^ 0x16);
        messageChars[21] = (char) (messageChars[3] ^ 6);
        messageChars[18] = (char) (messageChars[14] ^ 0x18);
        // intern() returns the pooled copy, so the equal text produced on each call resolves to
        // one shared String.
        String message = new String(messageChars).intern();
        char[] tagChars = new char[17];
        tagChars[1] = (char) (0x86b ^ 0x804);
        tagChars[3] = (char) (tagChars[1] ^ 0x1b);
        tagChars[16] = (char) (tagChars[3] ^ 0x18);
        tagChars[9] = (char) (tagChars[16] ^ 0xd);
        tagChars[12] = (char) (tagChars[9] ^ 0x13);
        tagChars[10] = (char) (tagChars[3] ^ 0x13);
        tagChars[7] = (char) (tagChars[9] ^ 0);
        tagChars[6] = (char) (tagChars[16] ^ 0x21);
        tagChars[15] = (char) (tagChars[6] ^ 0x3d);
        tagChars[5] = (char) (tagChars[7] ^ 0x33);
        tagChars[11] = (char) (tagChars[12] ^ 0x17);
        tagChars[0] = (char) (tagChars[7] ^ 0x32);
        tagChars[4] = (char) (tagChars[10] ^ 0x26);
        tagChars[8] = (char) (tagChars[5] ^ 0x3c);
        tagChars[14] = (char) (tagChars[15] ^ 0x1d);
        tagChars[13] = (char) (tagChars[14] ^ 0x24);
        tagChars[2] = (char) (tagChars[16] ^ 0xa);
        // This tag is reused by the error log in the catch block, so both entries share one tag.
        String tag = new String(tagChars).intern();
        Logger4.debug(tag, message);
        // Zero and negative intervals fall back to a default. Passing 0 or -500 sends 30000 ms to
        // the manager, while a small positive value such as 1 is passed through unchanged as 1 ms.
        if (detectionIntervalMillis <= 0) {
            detectionIntervalMillis = 30 * 1000; // 30 seconds.
        }
        try {
            // The third argument is null at this call site.
            client.requestUpdates(detectionIntervalMillis, activityConversionCallback, null);
        } catch (Exception e) {
            // Built only when the manager call throws, so the success path never allocates this
            // text.
            char[] errorChars = new char[19];
            errorChars[18] = (char) (0x221f ^ 0x2271);
            errorChars[6] = (char) (errorChars[18] ^ 0x1a);
            errorChars[8] = (char) (errorChars[18] ^ 0x3c);
            errorChars[1] = (char) (errorChars[6] ^ 0x11);
            errorChars[14] = (char) (errorChars[6] ^ 4);
            errorChars[3] = (char) (errorChars[1] ^ 0x10);
            errorChars[5] = (char) (errorChars[8] ^ 0x21);
            errorChars[15] = (char) (errorChars[1] ^ 0x11);
            errorChars[4] = (char) (errorChars[1] ^ 0);
            errorChars[16] = (char) (errorChars[1] ^ 0xc);
            errorChars[17] = (char) (errorChars[18] ^ 1);
            errorChars[11] = (char) (errorChars[4] ^ 0x1d);
            errorChars[0] = (char) (errorChars[11] ^ 0xa);
            errorChars[10] = (char) (errorChars[14] ^ 0x15);
            errorChars[2] = (char) (errorChars[5] ^ 2);
            errorChars[9] = (char) (errorChars[17] ^ 0x4f);
            errorChars[13] = (char) (errorChars[9] ^ 0x45);
            errorChars[7] = (char) (errorChars[10] ^ 0x24);
            errorChars[12] = (char) (errorChars[5] ^ 0x10);
            Logger4.error(tag, new String(errorChars).intern(), true);
        }
    }

    /**
     * Logs the call, then asks the manager to stop updates for the given listener. Unlike the
     * request path, there is no interval to normalise.
     */
    @Override
    public void removeActivityUpdates(ActivityListener activityConversionCallback) {
        // Built in the same chained-XOR order as in requestActivityUpdates: each slot reads a slot
        // filled on an earlier line.
        char[] messageChars = new char[21];
        messageChars[14] = (char) (0xfffffacd ^ 0xfffffa98);
        messageChars[20] = (char) (messageChars[14] ^ 0x26);
        messageChars[6] = (char) (messageChars[14] ^ 0x14);
        messageChars[11] = (char) (messageChars[20] ^ 0x1a);
        messageChars[0] = (char) (messageChars[6] ^ 0x33);
        messageChars[15] = (char) (messageChars[14] ^ 0x25);
        messageChars[1] = (char) (messageChars[6] ^ 0x24);
        messageChars[18] = (char) (messageChars[0] ^ 6);
        messageChars[5] = (char) (messageChars[1] ^ 0);
        messageChars[16] = (char) (messageChars[11] ^ 0xd);
        messageChars[8] = (char) (messageChars[20] ^ 7);
        messageChars[17] = (char) (messageChars[14] ^ 0x34);
        messageChars[12] = (char) (messageChars[1] ^ 0x11);
        messageChars[4] = (char) (messageChars[6] ^ 0x37);
        messageChars[13] = (char) (messageChars[18] ^ 0xd);
        messageChars[3] = (char) (messageChars[17] ^ 0xe);
        messageChars[7] = (char) (messageChars[11] ^ 0xa);
        messageChars[2] = (char) (messageChars[0] ^ 0x1f);
        messageChars[19] = (char) (messageChars[6] ^ 0x24);
        messageChars[10] = (char) (messageChars[0] ^ 4);
        messageChars[9] = (char) (messageChars[3] ^ 6);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[17];
        tagChars[16] = (char) (0x2d91 ^ 0x2dfd);
        tagChars[1] = (char) (tagChars[16] ^ 3);
        tagChars[5] = (char) (tagChars[16] ^ 0x3e);
        tagChars[12] = (char) (tagChars[16] ^ 0x1e);
        tagChars[6] = (char) (tagChars[16] ^ 0x21);
        tagChars[9] = (char) (tagChars[12] ^ 0x13);
        tagChars[13] = (char) (tagChars[16] ^ 0x25);
        tagChars[3] = (char) (tagChars[13] ^ 0x3d);
        tagChars[4] = (char) (tagChars[9] ^ 0x20);
        tagChars[7] = (char) (tagChars[1] ^ 0xe);
        tagChars[15] = (char) (tagChars[6] ^ 0x3d);
        tagChars[2] = (char) (tagChars[1] ^ 9);
        tagChars[11] = (char) (tagChars[2] ^ 3);
        tagChars[0] = (char) (tagChars[3] ^ 0x27);
        tagChars[14] = (char) (tagChars[3] ^ 0x19);
        tagChars[8] = (char) (tagChars[7] ^ 0xf);
        tagChars[10] = (char) (tagChars[12] ^ 0x15);
        // Used for both the debug entry and any error entry from this method.
        String tag = new String(tagChars).intern();
        Logger4.debug(tag, message);
        try {
            // The third argument is null here as well. Any exception is caught below, logged, and
            // not rethrown.
            client.removeUpdates(activityConversionCallback, null);
        } catch (Exception e) {
            // Allocated only on the failure path and logged under the tag built above.
            char[] errorChars = new char[18];
            errorChars[9] = (char) (0x3dca ^ 0x3daf);
            errorChars[17] = (char) (errorChars[9] ^ 0xb);
            errorChars[14] = (char) (errorChars[17] ^ 0x1a);
            errorChars[12] = (char) (errorChars[14] ^ 0x11);
            errorChars[3] = (char) (errorChars[9] ^ 0xa);
            errorChars[6] = (char) (errorChars[3] ^ 0x2e);
            errorChars[1] = (char) (errorChars[6] ^ 0x24);
            errorChars[0] = (char) (errorChars[6] ^ 0x33);
            errorChars[10] = (char) (errorChars[6] ^ 0x39);
            errorChars[7] = (char) (errorChars[14] ^ 0x26);
            errorChars[11] = (char) (errorChars[3] ^ 0xc);
            errorChars[15] = (char) (errorChars[17] ^ 7);
            errorChars[4] = (char) (errorChars[10] ^ 0xe);
            errorChars[5] = (char) (errorChars[3] ^ 0xa);
            errorChars[13] = (char) (errorChars[4] ^ 6);
            errorChars[8] = (char) (errorChars[6] ^ 0x61);
            errorChars[16] = (char) (errorChars[1] ^ 0xa);
            errorChars[2] = (char) (errorChars[10] ^ 0x15);
            Logger4.error(tag, new String(errorChars).intern(), true);
        }
    }

    /**
     * Logs the call, then passes the callback to the manager with a null third argument. As in the
     * other methods, a failure is logged and not reported to the caller.
     */
    @Override
    public void requestTransitionUpdates(ActivityListener2 callback) {
        // The message, tag and error arrays are each filled in dependency order, because every
        // slot after the seed reads a slot assigned earlier.
        char[] messageChars = new char[31];
        messageChars[20] = (char) (0x1258 ^ 0x122c);
        messageChars[6] = (char) (messageChars[20] ^ 0x35);
        messageChars[13] = (char) (messageChars[20] ^ 0xd);
        messageChars[16] = (char) (messageChars[20] ^ 0x15);
        messageChars[10] = (char) (messageChars[16] ^ 0x17);
        messageChars[22] = (char) (messageChars[6] ^ 0x2e);
        messageChars[23] = (char) (messageChars[20] ^ 0x1a);
        messageChars[21] = (char) (messageChars[16] ^ 8);
        messageChars[7] = (char) (messageChars[6] ^ 0x22);
        messageChars[1] = (char) (messageChars[6] ^ 0x24);
        messageChars[2] = (char) (messageChars[23] ^ 3);
        messageChars[27] = (char) (messageChars[6] ^ 0x20);
        messageChars[17] = (char) (messageChars[20] ^ 0x1a);
        messageChars[29] = (char) (messageChars[13] ^ 0x1c);
        messageChars[3] = (char) (messageChars[17] ^ 1);
        messageChars[15] = (char) (messageChars[10] ^ 4);
        messageChars[25] = (char) (messageChars[27] ^ 0x11);
        messageChars[4] = (char) (messageChars[22] ^ 0x19);
        messageChars[5] = (char) (messageChars[6] ^ 0x24);
        messageChars[24] = (char) (messageChars[5] ^ 0x30);
        messageChars[30] = (char) (messageChars[15] ^ 1);
        messageChars[9] = (char) (messageChars[7] ^ 0xa);
        messageChars[26] = (char) (messageChars[22] ^ 0xb);
        messageChars[14] = (char) (messageChars[7] ^ 0x37);
        messageChars[11] = (char) (messageChars[10] ^ 0x1f);
        messageChars[19] = (char) (messageChars[22] ^ 6);
        messageChars[0] = (char) (messageChars[13] ^ 0xb);
        messageChars[28] = (char) (messageChars[14] ^ 0x20);
        messageChars[18] = (char) (messageChars[25] ^ 3);
        messageChars[8] = (char) (messageChars[11] ^ 0x1d);
        messageChars[12] = (char) (messageChars[21] ^ 0x1d);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[17];
        tagChars[6] = (char) (0xffff84a4 ^ 0xffff84e9);
        tagChars[10] = (char) (tagChars[6] ^ 0x2a);
        tagChars[0] = (char) (tagChars[6] ^ 0x1e);
        tagChars[9] = (char) (tagChars[6] ^ 0x2c);
        tagChars[2] = (char) (tagChars[6] ^ 0x2b);
        tagChars[11] = (char) (tagChars[0] ^ 0x36);
        tagChars[16] = (char) (tagChars[6] ^ 0x21);
        tagChars[13] = (char) (tagChars[9] ^ 0x28);
        tagChars[1] = (char) (tagChars[11] ^ 0xa);
        tagChars[8] = (char) (tagChars[11] ^ 0xb);
        tagChars[7] = (char) (tagChars[11] ^ 4);
        tagChars[15] = (char) (tagChars[10] ^ 0x17);
        tagChars[14] = (char) (tagChars[9] ^ 0xc);
        tagChars[12] = (char) (tagChars[13] ^ 0x3b);
        tagChars[5] = (char) (tagChars[15] ^ 0x22);
        tagChars[3] = (char) (tagChars[11] ^ 0x11);
        tagChars[4] = (char) (tagChars[10] ^ 0x26);
        String tag = new String(tagChars).intern();
        Logger4.debug(tag, message);
        try {
            // Any Exception thrown here is swallowed after logging, so the method has no failure
            // signal for its caller.
            client.removeTransitions(callback, null);
        } catch (Exception exception) {
            // Built only inside the catch block, using the same chained-XOR assignment order.
            char[] errorChars = new char[18];
            errorChars[5] = (char) (0x7619 ^ 0x767c);
            errorChars[17] = (char) (errorChars[5] ^ 0xb);
            errorChars[6] = (char) (errorChars[5] ^ 0x24);
            errorChars[8] = (char) (errorChars[5] ^ 0x45);
            errorChars[4] = (char) (errorChars[8] ^ 0x56);
            errorChars[15] = (char) (errorChars[17] ^ 7);
            errorChars[13] = (char) (errorChars[6] ^ 0x31);
            errorChars[14] = (char) (errorChars[5] ^ 0x11);
            errorChars[12] = (char) (errorChars[14] ^ 0x11);
            errorChars[16] = (char) (errorChars[14] ^ 0x1b);
            errorChars[9] = (char) (errorChars[14] ^ 0x11);
            errorChars[3] = (char) (errorChars[13] ^ 0x1f);
            errorChars[0] = (char) (errorChars[14] ^ 6);
            errorChars[1] = (char) (errorChars[0] ^ 0x17);
            errorChars[2] = (char) (errorChars[3] ^ 2);
            errorChars[11] = (char) (errorChars[8] ^ 0x43);
            errorChars[10] = (char) (errorChars[8] ^ 0x58);
            errorChars[7] = (char) (errorChars[13] ^ 0x24);
            Logger4.error(tag, new String(errorChars).intern(), true);
        }
    }

    /**
     * Wraps the given transition list in a request object, logs the call, and forwards the request
     * together with the callback to the manager.
     */
    @Override
    public void requestTransitions(List<ActivityTransition> transitionList, ActivityListener2 callback) {
        char[] messageChars = new char[32];
        messageChars[13] = (char) (0xffffbe4d ^ 0xffffbe39);
        messageChars[9] = (char) (messageChars[13] ^ 0);
        messageChars[26] = (char) (messageChars[9] ^ 4);
        messageChars[7] = (char) (messageChars[13] ^ 0x35);
        messageChars[21] = (char) (messageChars[7] ^ 0x35);
        messageChars[25] = (char) (messageChars[26] ^ 0x25);
        messageChars[0] = (char) (messageChars[9] ^ 6);
        messageChars[14] = (char) (messageChars[26] ^ 9);
        messageChars[20] = (char) (messageChars[13] ^ 0x1d);
        messageChars[2] = (char) (messageChars[21] ^ 5);
        messageChars[18] = (char) (messageChars[13] ^ 0x1a);
        messageChars[1] = (char) (messageChars[20] ^ 0xc);
        messageChars[31] = (char) (messageChars[18] ^ 0x1d);
        messageChars[4] = (char) (messageChars[25] ^ 0x30);
        messageChars[10] = (char) (messageChars[13] ^ 0x1d);
        messageChars[23] = (char) (messageChars[13] ^ 0x1b);
        messageChars[27] = (char) (messageChars[9] ^ 0x10);
        messageChars[3] = (char) (messageChars[4] ^ 0x10);
        messageChars[16] = (char) (messageChars[2] ^ 3);
        messageChars[28] = (char) (messageChars[25] ^ 0x34);
        messageChars[30] = (char) (messageChars[26] ^ 0x15);
        messageChars[12] = (char) (messageChars[2] ^ 0x18);
        messageChars[6] = (char) (messageChars[25] ^ 0x21);
        messageChars[17] = (char) (messageChars[16] ^ 0x13);
        messageChars[19] = (char) (messageChars[31] ^ 0);
        messageChars[8] = (char) (messageChars[1] ^ 6);
        messageChars[24] = (char) (messageChars[4] ^ 0xb);
        messageChars[29] = (char) (messageChars[23] ^ 0x1b);
        messageChars[22] = (char) (messageChars[17] ^ 8);
        messageChars[15] = (char) (messageChars[18] ^ 0x3a);
        messageChars[5] = (char) (messageChars[18] ^ 0x1d);
        messageChars[11] = (char) (messageChars[21] ^ 2);
        String message = new String(messageChars).intern();
        // The tag is built the same way as the message: one seed constant, then each slot XORed
        // from a slot already set.
        char[] tagChars = new char[17];
        tagChars[12] = (char) (0x44dc ^ 0x44ae);
        tagChars[0] = (char) (tagChars[12] ^ 0x21);
        tagChars[4] = (char) (tagChars[12] ^ 0x33);
        tagChars[14] = (char) (tagChars[0] ^ 0x3e);
        tagChars[8] = (char) (tagChars[4] ^ 0x2f);
        tagChars[2] = (char) (tagChars[8] ^ 8);
        tagChars[1] = (char) (tagChars[8] ^ 1);
        tagChars[7] = (char) (tagChars[4] ^ 0x20);
        tagChars[9] = (char) (tagChars[7] ^ 0);
        tagChars[13] = (char) (tagChars[7] ^ 0x28);
        tagChars[5] = (char) (tagChars[14] ^ 0x3f);
        tagChars[6] = (char) (tagChars[5] ^ 0x1f);
        tagChars[11] = (char) (tagChars[7] ^ 4);
        tagChars[16] = (char) (tagChars[1] ^ 3);
        tagChars[15] = (char) (tagChars[4] ^ 0x31);
        tagChars[3] = (char) (tagChars[2] ^ 0x12);
        tagChars[10] = (char) (tagChars[11] ^ 2);
        String tag = new String(tagChars).intern();
        Logger4.debug(tag, message);
        // The request is built outside the try block. An exception from constructing it or from
        // setTransitions therefore reaches the caller instead of being logged.
        ActivityTransitionRequest request = new ActivityTransitionRequest();
        // The list is handed to the request as given; this method neither checks it for null or
        // emptiness nor copies it.
        request.setTransitions(transitionList);

        try {
            // The third argument is null, as in the other forwarding calls.
            client.requestTransitions(request, callback, null);
        } catch (Exception exception) {
            // Assembled only when the manager throws, and logged under the tag built above.
            char[] errorChars = new char[19];
            errorChars[4] = (char) (0x24a0 ^ 0x24c5);
            errorChars[1] = (char) (errorChars[4] ^ 0);
            errorChars[2] = (char) (errorChars[4] ^ 0x14);
            errorChars[15] = (char) (errorChars[1] ^ 0x11);
            errorChars[11] = (char) (errorChars[1] ^ 0x1d);
            errorChars[7] = (char) (errorChars[1] ^ 0x24);
            errorChars[6] = (char) (errorChars[4] ^ 0x11);
            errorChars[8] = (char) (errorChars[11] ^ 0x2c);
            errorChars[13] = (char) (errorChars[8] ^ 0x31);
            errorChars[18] = (char) (errorChars[4] ^ 0xb);
            errorChars[17] = (char) (errorChars[1] ^ 0xa);
            errorChars[16] = (char) (errorChars[1] ^ 0xc);
            errorChars[9] = (char) (errorChars[2] ^ 0x51);
            errorChars[10] = (char) (errorChars[11] ^ 0x1d);
            errorChars[0] = (char) (errorChars[1] ^ 0x17);
            errorChars[14] = (char) (errorChars[4] ^ 0x15);
            errorChars[3] = (char) (errorChars[6] ^ 1);
            errorChars[12] = (char) (errorChars[8] ^ 0x37);
            errorChars[5] = (char) (errorChars[15] ^ 7);
            Logger4.error(tag, new String(errorChars).intern(), true);
        }
    }
}
