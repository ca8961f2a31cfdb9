/*
 * Process-wide gatekeeper in front of the activity service returned by
 * SensorActivityService.getInstance(). Each of the four public methods runs the same guard: when
 * BuildFlags is enabled and its API level is below 17, it collects tags for the calling client,
 * logs them under a fixed key, and throws LocationApiException with code 10301. Otherwise it
 * forwards its arguments unchanged to locationService. getInstance creates the single instance
 * lazily, and its constructor registers a DelayedTaskBridge listener with PackageReceiver, while
 * handler and handlerThread stay null until startHandlerThread is called.
 */
package solretia;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.huawei.hms.location.entity.activity.ActivityTransitionRequest;
import com.huawei.location.base.activity.entity.ClientInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Singleton that forwards update and transition requests to the activity service,
 * rejecting them when the build flag is set and the API level is below 17.
 */
public class LocationRequestManager2 {
    /**
     * Volatile so that a thread passing the unsynchronized first check in getInstance sees a fully
     * constructed object rather than a partially published reference.
     */
    private static volatile LocationRequestManager2 instance;
    /**
     * Zero-length array used only as the monitor for getInstance's synchronized block; it holds no
     * data.
     */
    private static final byte[] lock = new byte[0];

    /**
     * Handler bound to handlerThread's looper; it is null until startHandlerThread runs, so
     * anything posting to it must come after that call.
     */
    Handler handler;
    /**
     * Background thread that owns the looper; startHandlerThread starts it and nothing in this
     * class quits it.
     */
    HandlerThread handlerThread;
    /**
     * Runnables keyed by string, held in a ConcurrentHashMap so several threads can put and remove
     * entries without an external lock.
     */
    Map<String, Runnable> runnables = new ConcurrentHashMap<>();

    /**
     * Field initializers run before the constructor body, so this bridge already exists when the
     * constructor registers it with PackageReceiver.
     */
    private LocationListener2 callback = new DelayedTaskBridge(this);

    /**
     * Resolved once when the singleton is built; every allowed request or removal below goes
     * through this reference.
     */
    AbstractArServiceManager locationService = SensorActivityService.getInstance();

    /**
     * Static and taking the manager explicitly, it creates a named HandlerThread, starts it and
     * binds handler to its looper; calling it again replaces both fields with a new thread and
     * handler while the earlier thread keeps running.
     */
    static void startHandlerThread(LocationRequestManager2 manager) {
        // The name's 15 characters are filled out of index order: index 0 comes from two literals
        // and every other slot is an earlier slot XOR a constant, so altering one step changes
        // every character derived from it.
        char[] threadNameChars = new char[15];
        threadNameChars[0] = (char) (0x2d32 ^ 0x2d7e);
        threadNameChars[10] = (char) (threadNameChars[0] ^ 0x1e);
        threadNameChars[4] = (char) (threadNameChars[0] ^ 0x38);
        threadNameChars[13] = (char) (threadNameChars[10] ^ 0x3f);
        threadNameChars[6] = (char) (threadNameChars[13] ^ 2);
        threadNameChars[11] = (char) (threadNameChars[6] ^ 0x2c);
        threadNameChars[2] = (char) (threadNameChars[0] ^ 0x2f);
        threadNameChars[7] = (char) (threadNameChars[4] ^ 0x1a);
        threadNameChars[8] = (char) (threadNameChars[0] ^ 0x61);
        threadNameChars[9] = (char) (threadNameChars[4] ^ 0x35);
        threadNameChars[1] = (char) (threadNameChars[2] ^ 0xc);
        threadNameChars[14] = (char) (threadNameChars[1] ^ 0x1f);
        threadNameChars[3] = (char) (threadNameChars[13] ^ 0xc);
        threadNameChars[12] = (char) (threadNameChars[4] ^ 0x3d);
        threadNameChars[5] = (char) (threadNameChars[0] ^ 0x25);
        // intern() returns the JVM's canonical instance of the assembled name.
        String threadName = new String(threadNameChars).intern();
        (manager.handlerThread = new HandlerThread(threadName)).start();
        // Starting the thread must come first: HandlerThread.getLooper returns null for a thread
        // that is not alive and otherwise blocks until the looper is prepared, so the Handler is
        // not built on a missing looper.
        Looper looper = manager.handlerThread.getLooper();
        manager.handler = new Handler(looper);
    }

    /**
     * Private so getInstance is the only way to obtain a manager; with a single instance, the
     * listener is added to PackageReceiver once.
     */
    private LocationRequestManager2() {
        PackageReceiver.getInstance().addListener(this.callback);
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each constructing a manager and each
     * registering a listener.
     */
    public static LocationRequestManager2 getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocationRequestManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new three-element list in this order: clientInfo.e(), clientInfo.c(), and a fixed
     * 24-character tag; a null clientInfo throws NullPointerException before the tag is built.
     */
    private List<String> buildClientTags(ClientInfo clientInfo) {
        List<String> clientTags = new ArrayList<>();
        clientTags.add(clientInfo.e());
        clientTags.add(clientInfo.c());
        char[] tagChars = new char[24];
        // As in startHandlerThread, slot 16 is seeded from two literals and all other slots derive
        // from earlier ones, so the tag is identical on every call.
        tagChars[16] = (char) (0x7483 ^ 0x74a3);
        tagChars[1] = (char) (tagChars[16] ^ 0x72);
        tagChars[20] = (char) (tagChars[16] ^ 0x50);
        tagChars[8] = (char) (tagChars[1] ^ 0x37);
        tagChars[14] = (char) (tagChars[20] ^ 0x1f);
        tagChars[6] = (char) (tagChars[16] ^ 0x49);
        tagChars[17] = (char) (tagChars[1] ^ 0x21);
        tagChars[22] = (char) (tagChars[20] ^ 2);
        tagChars[19] = (char) (tagChars[8] ^ 0x15);
        tagChars[23] = (char) (tagChars[20] ^ 4);
        tagChars[2] = (char) (tagChars[16] ^ 0x73);
        tagChars[15] = (char) (tagChars[8] ^ 0x11);
        tagChars[13] = (char) (tagChars[8] ^ 0xb);
        tagChars[21] = (char) (tagChars[17] ^ 0x1c);
        tagChars[4] = (char) (tagChars[6] ^ 0x1b);
        tagChars[9] = (char) (tagChars[19] ^ 0x50);
        tagChars[10] = (char) (tagChars[4] ^ 0x1b);
        tagChars[3] = (char) (tagChars[8] ^ 0);
        tagChars[5] = (char) (tagChars[22] ^ 4);
        tagChars[0] = (char) (tagChars[6] ^ 0x28);
        tagChars[11] = (char) (tagChars[14] ^ 0x1c);
        tagChars[12] = (char) (tagChars[20] ^ 0x50);
        tagChars[7] = (char) (tagChars[12] ^ 0x43);
        tagChars[18] = (char) (tagChars[10] ^ 0x1c);
        clientTags.add(new String(tagChars).intern());
        return clientTags;
    }

    /**
     * Requests activity updates at intervalMillis for callback on behalf of clientInfo; the
     * interval is not checked here and is passed through as given.
     */
    public void requestLocationUpdates(long intervalMillis, ActivityListener callback, ClientInfo clientInfo) {
        // With &&, getApiLevel is consulted only when isEnabled returns true; if either condition
        // fails, the request goes straight to the service.
        if (BuildFlags.isEnabled() && BuildFlags.getApiLevel() < 17) {
            List<String> clientTags = buildClientTags(clientInfo);
            // The tag list is wrapped in ClientTags only to hand it to Logger4 as the payload of
            // the log entry.
            ClientTags clientTags2 = new ClientTags();
            clientTags2.setTags(clientTags);
            // The 29-character log key and the 13-character suffix are rebuilt from XOR chains on
            // each rejected call; each public method has its own seeds and chains rather than
            // shared constants.
            char[] logKeyChars = new char[29];
            logKeyChars[18] = (char) (0x525f ^ 0x5231);
            logKeyChars[16] = (char) (logKeyChars[18] ^ 7);
            logKeyChars[6] = (char) (logKeyChars[18] ^ 0x1a);
            logKeyChars[24] = (char) (logKeyChars[16] ^ 0x1d);
            logKeyChars[21] = (char) (logKeyChars[18] ^ 7);
            logKeyChars[25] = (char) (logKeyChars[6] ^ 0x3d);
            logKeyChars[5] = (char) (logKeyChars[21] ^ 0);
            logKeyChars[22] = (char) (logKeyChars[5] ^ 0xc);
            logKeyChars[14] = (char) (logKeyChars[21] ^ 0);
            logKeyChars[27] = (char) (logKeyChars[16] ^ 0x19);
            logKeyChars[10] = (char) (logKeyChars[21] ^ 0xa);
            logKeyChars[26] = (char) (logKeyChars[5] ^ 4);
            logKeyChars[20] = (char) (logKeyChars[27] ^ 0x1c);
            logKeyChars[19] = (char) (logKeyChars[25] ^ 0xa);
            logKeyChars[7] = (char) (logKeyChars[6] ^ 0xd);
            logKeyChars[3] = (char) (logKeyChars[24] ^ 0x1d);
            logKeyChars[8] = (char) (logKeyChars[3] ^ 0x3b);
            logKeyChars[28] = (char) (logKeyChars[3] ^ 5);
            logKeyChars[0] = (char) (logKeyChars[10] ^ 0x22);
            logKeyChars[2] = (char) (logKeyChars[6] ^ 0);
            logKeyChars[4] = (char) (logKeyChars[0] ^ 0x37);
            logKeyChars[15] = (char) (logKeyChars[20] ^ 0x18);
            logKeyChars[12] = (char) (logKeyChars[14] ^ 0xe);
            logKeyChars[9] = (char) (logKeyChars[6] ^ 0x11);
            logKeyChars[17] = (char) (logKeyChars[0] ^ 0x2e);
            logKeyChars[1] = (char) (logKeyChars[7] ^ 0x1a);
            logKeyChars[13] = (char) (logKeyChars[5] ^ 7);
            logKeyChars[23] = (char) (logKeyChars[18] ^ 0);
            logKeyChars[11] = (char) (logKeyChars[7] ^ 0x16);
            // Logging happens before the throw, so the rejected attempt is recorded even though
            // the caller only sees the exception.
            Logger4.log(new String(logKeyChars).intern(), clientTags2, true);
            // The message is the text ErrorMessages4 returns for 10301 with the suffix appended,
            // and the same 10301 is the exception's code, so both must change together.
            String error = ErrorMessages4.messageFor(10301);
            char[] suffixChars = new char[13];
            suffixChars[8] = (char) (0x7764 ^ 0x7711);
            suffixChars[3] = (char) (suffixChars[8] ^ 0x11);
            suffixChars[9] = (char) (suffixChars[8] ^ 0x10);
            suffixChars[4] = (char) (suffixChars[9] ^ 0x45);
            suffixChars[2] = (char) (suffixChars[4] ^ 0x4e);
            suffixChars[0] = (char) (suffixChars[8] ^ 0x4f);
            suffixChars[7] = (char) (suffixChars[4] ^ 0x51);
            suffixChars[6] = (char) (suffixChars[7] ^ 0x14);
            suffixChars[12] = (char) (suffixChars[2] ^ 0x40);
            suffixChars[1] = (char) (suffixChars[4] ^ 0x45);
            suffixChars[10] = (char) (suffixChars[1] ^ 0x16);
            suffixChars[11] = (char) (suffixChars[10] ^ 7);
            suffixChars[5] = (char) (suffixChars[0] ^ 0x48);
            // Throwing here means locationService is not reached on the rejected path; callers
            // must handle LocationApiException.
            throw new LocationApiException(10301, error + new String(suffixChars).intern());
        }
        // Allowed path: the arguments go to the service unchanged, and nothing is caught here, so
        // its exceptions reach the caller.
        this.locationService.requestUpdates(intervalMillis, callback, clientInfo);
    }

    /**
     * Same guard and rejection sequence as requestLocationUpdates, but the allowed path hands the
     * transition request to requestTransitions.
     */
    public void requestActivityTransitions(ActivityTransitionRequest request, ActivityListener2 callback, ClientInfo clientInfo) {
        if (BuildFlags.isEnabled() && BuildFlags.getApiLevel() < 17) {
            List<String> clientTags = buildClientTags(clientInfo);
            ClientTags clientTags2 = new ClientTags();
            clientTags2.setTags(clientTags);
            char[] logKeyChars = new char[29];
            // These seeds are sign-extended int literals; the (char) cast keeps only the low 16
            // bits of their XOR.
            logKeyChars[7] = (char) (0xffff82d6 ^ 0xffff82af);
            logKeyChars[24] = (char) (logKeyChars[7] ^ 0xd);
            logKeyChars[3] = (char) (logKeyChars[24] ^ 0x1d);
            logKeyChars[25] = (char) (logKeyChars[7] ^ 0x30);
            logKeyChars[13] = (char) (logKeyChars[25] ^ 0x27);
            logKeyChars[22] = (char) (logKeyChars[3] ^ 0xc);
            logKeyChars[11] = (char) (logKeyChars[22] ^ 0xa);
            logKeyChars[6] = (char) (logKeyChars[25] ^ 0x3d);
            logKeyChars[21] = (char) (logKeyChars[22] ^ 0xc);
            logKeyChars[5] = (char) (logKeyChars[21] ^ 0);
            logKeyChars[23] = (char) (logKeyChars[22] ^ 0xb);
            logKeyChars[19] = (char) (logKeyChars[5] ^ 0x2a);
            logKeyChars[18] = (char) (logKeyChars[21] ^ 7);
            logKeyChars[28] = (char) (logKeyChars[6] ^ 0x18);
            logKeyChars[20] = (char) (logKeyChars[28] ^ 0);
            logKeyChars[26] = (char) (logKeyChars[18] ^ 3);
            logKeyChars[15] = (char) (logKeyChars[3] ^ 0x1d);
            logKeyChars[14] = (char) (logKeyChars[19] ^ 0x2a);
            logKeyChars[27] = (char) (logKeyChars[13] ^ 0x1e);
            logKeyChars[10] = (char) (logKeyChars[13] ^ 0xd);
            logKeyChars[0] = (char) (logKeyChars[26] ^ 0x2c);
            logKeyChars[2] = (char) (logKeyChars[25] ^ 0x3d);
            logKeyChars[12] = (char) (logKeyChars[27] ^ 0x17);
            logKeyChars[9] = (char) (logKeyChars[22] ^ 0);
            logKeyChars[1] = (char) (logKeyChars[21] ^ 0xa);
            logKeyChars[17] = (char) (logKeyChars[18] ^ 1);
            logKeyChars[16] = (char) (logKeyChars[25] ^ 0x20);
            logKeyChars[8] = (char) (logKeyChars[5] ^ 0x3b);
            logKeyChars[4] = (char) (logKeyChars[16] ^ 0x1f);
            Logger4.log(new String(logKeyChars).intern(), clientTags2, true);
            String error = ErrorMessages4.messageFor(10301);
            char[] suffixChars = new char[13];
            suffixChars[9] = (char) (0xfffff478 ^ 0xfffff41d);
            suffixChars[3] = (char) (suffixChars[9] ^ 1);
            suffixChars[5] = (char) (suffixChars[9] ^ 0x17);
            suffixChars[1] = (char) (suffixChars[5] ^ 0x17);
            suffixChars[4] = (char) (suffixChars[3] ^ 0x44);
            suffixChars[7] = (char) (suffixChars[1] ^ 0x14);
            suffixChars[0] = (char) (suffixChars[9] ^ 0x5f);
            suffixChars[10] = (char) (suffixChars[0] ^ 0x49);
            suffixChars[12] = (char) (suffixChars[5] ^ 0x5c);
            suffixChars[11] = (char) (suffixChars[10] ^ 7);
            suffixChars[2] = (char) (suffixChars[5] ^ 0x1c);
            suffixChars[8] = (char) (suffixChars[12] ^ 0x5b);
            suffixChars[6] = (char) (suffixChars[7] ^ 0x14);
            throw new LocationApiException(10301, error + new String(suffixChars).intern());
        }
        // Forwards request, callback and clientInfo to requestTransitions unchanged.
        this.locationService.requestTransitions(request, callback, clientInfo);
    }

    /**
     * Behind the same guard, the allowed path passes callback and clientInfo to the service's
     * removeUpdates.
     */
    public void registerLocationCallback(ActivityListener callback, ClientInfo clientInfo) {
        if (BuildFlags.isEnabled() && BuildFlags.getApiLevel() < 17) {
            List<String> clientTags = buildClientTags(clientInfo);
            ClientTags clientTags2 = new ClientTags();
            clientTags2.setTags(clientTags);
            char[] logKeyChars = new char[29];
            logKeyChars[18] = (char) (0x712 ^ 0x77c);
            logKeyChars[11] = (char) (logKeyChars[18] ^ 1);
            logKeyChars[15] = (char) (logKeyChars[11] ^ 0x1b);
            logKeyChars[2] = (char) (logKeyChars[15] ^ 0);
            logKeyChars[4] = (char) (logKeyChars[15] ^ 2);
            logKeyChars[9] = (char) (logKeyChars[11] ^ 0xa);
            logKeyChars[13] = (char) (logKeyChars[11] ^ 1);
            logKeyChars[8] = (char) (logKeyChars[15] ^ 0x26);
            logKeyChars[25] = (char) (logKeyChars[18] ^ 0x27);
            logKeyChars[20] = (char) (logKeyChars[2] ^ 0x18);
            logKeyChars[21] = (char) (logKeyChars[4] ^ 0x1f);
            logKeyChars[14] = (char) (logKeyChars[15] ^ 0x1d);
            logKeyChars[1] = (char) (logKeyChars[21] ^ 0xa);
            logKeyChars[17] = (char) (logKeyChars[1] ^ 0xc);
            logKeyChars[6] = (char) (logKeyChars[21] ^ 0x1d);
            logKeyChars[19] = (char) (logKeyChars[20] ^ 0x2f);
            logKeyChars[22] = (char) (logKeyChars[13] ^ 0xb);
            logKeyChars[0] = (char) (logKeyChars[1] ^ 0x22);
            logKeyChars[3] = (char) (logKeyChars[6] ^ 0x1d);
            logKeyChars[26] = (char) (logKeyChars[0] ^ 0x2c);
            logKeyChars[23] = (char) (logKeyChars[3] ^ 7);
            logKeyChars[27] = (char) (logKeyChars[18] ^ 0x1e);
            logKeyChars[5] = (char) (logKeyChars[9] ^ 0xc);
            logKeyChars[12] = (char) (logKeyChars[23] ^ 9);
            logKeyChars[24] = (char) (logKeyChars[27] ^ 4);
            logKeyChars[7] = (char) (logKeyChars[24] ^ 0xd);
            logKeyChars[10] = (char) (logKeyChars[8] ^ 0x31);
            logKeyChars[28] = (char) (logKeyChars[13] ^ 2);
            logKeyChars[16] = (char) (logKeyChars[8] ^ 0x3b);
            Logger4.log(new String(logKeyChars).intern(), clientTags2, true);
            String error = ErrorMessages4.messageFor(10301);
            char[] suffixChars = new char[13];
            suffixChars[11] = (char) (0xffffe4b0 ^ 0xffffe4c4);
            suffixChars[8] = (char) (suffixChars[11] ^ 1);
            suffixChars[3] = (char) (suffixChars[11] ^ 0x10);
            suffixChars[5] = (char) (suffixChars[8] ^ 7);
            suffixChars[7] = (char) (suffixChars[3] ^ 0x15);
            suffixChars[4] = (char) (suffixChars[8] ^ 0x55);
            suffixChars[2] = (char) (suffixChars[5] ^ 0x1c);
            suffixChars[1] = (char) (suffixChars[11] ^ 0x11);
            suffixChars[6] = (char) (suffixChars[4] ^ 0x45);
            suffixChars[10] = (char) (suffixChars[4] ^ 0x53);
            suffixChars[12] = (char) (suffixChars[10] ^ 0x5d);
            suffixChars[9] = (char) (suffixChars[12] ^ 0x4b);
            suffixChars[0] = (char) (suffixChars[7] ^ 0x4b);
            throw new LocationApiException(10301, error + new String(suffixChars).intern());
        }
        // Reached only when the guard above does not throw.
        this.locationService.removeUpdates(callback, clientInfo);
    }

    /**
     * Same guard; the allowed path hands callback and clientInfo to the service's
     * removeTransitions.
     */
    public void registerActivityCallback(ActivityListener2 callback, ClientInfo clientInfo) {
        if (BuildFlags.isEnabled() && BuildFlags.getApiLevel() < 17) {
            List<String> clientTags = buildClientTags(clientInfo);
            ClientTags clientTags2 = new ClientTags();
            clientTags2.setTags(clientTags);
            char[] logKeyChars = new char[29];
            logKeyChars[2] = (char) (0xffffafd8 ^ 0xffffafac);
            logKeyChars[3] = (char) (logKeyChars[2] ^ 0x1d);
            logKeyChars[21] = (char) (logKeyChars[3] ^ 0);
            logKeyChars[6] = (char) (logKeyChars[3] ^ 0x1d);
            logKeyChars[8] = (char) (logKeyChars[21] ^ 0x3b);
            logKeyChars[17] = (char) (logKeyChars[2] ^ 0x1b);
            logKeyChars[16] = (char) (logKeyChars[17] ^ 6);
            logKeyChars[13] = (char) (logKeyChars[3] ^ 7);
            logKeyChars[15] = (char) (logKeyChars[17] ^ 0x1b);
            logKeyChars[5] = (char) (logKeyChars[3] ^ 0);
            logKeyChars[19] = (char) (logKeyChars[16] ^ 0x2a);
            logKeyChars[23] = (char) (logKeyChars[8] ^ 0x3c);
            logKeyChars[24] = (char) (logKeyChars[13] ^ 0x1a);
            logKeyChars[1] = (char) (logKeyChars[21] ^ 0xa);
            logKeyChars[25] = (char) (logKeyChars[6] ^ 0x3d);
            logKeyChars[12] = (char) (logKeyChars[3] ^ 0xe);
            logKeyChars[0] = (char) (logKeyChars[6] ^ 0x35);
            logKeyChars[14] = (char) (logKeyChars[1] ^ 0xa);
            logKeyChars[18] = (char) (logKeyChars[15] ^ 0x1a);
            logKeyChars[28] = (char) (logKeyChars[14] ^ 5);
            logKeyChars[26] = (char) (logKeyChars[13] ^ 3);
            logKeyChars[9] = (char) (logKeyChars[8] ^ 0x37);
            logKeyChars[11] = (char) (logKeyChars[21] ^ 6);
            logKeyChars[20] = (char) (logKeyChars[17] ^ 3);
            logKeyChars[4] = (char) (logKeyChars[21] ^ 0x1f);
            logKeyChars[10] = (char) (logKeyChars[15] ^ 0x17);
            logKeyChars[27] = (char) (logKeyChars[26] ^ 0x1d);
            logKeyChars[22] = (char) (logKeyChars[17] ^ 0xa);
            logKeyChars[7] = (char) (logKeyChars[9] ^ 0x1c);
            Logger4.log(new String(logKeyChars).intern(), clientTags2, true);
            String error = ErrorMessages4.messageFor(10301);
            char[] suffixChars = new char[13];
            suffixChars[12] = (char) (0xffffbdba ^ 0xffffbd94);
            suffixChars[11] = (char) (suffixChars[12] ^ 0x5a);
            suffixChars[5] = (char) (suffixChars[12] ^ 0x5c);
            suffixChars[6] = (char) (suffixChars[11] ^ 0x11);
            suffixChars[7] = (char) (suffixChars[12] ^ 0x5f);
            suffixChars[4] = (char) (suffixChars[11] ^ 0x54);
            suffixChars[2] = (char) (suffixChars[6] ^ 0xb);
            suffixChars[9] = (char) (suffixChars[5] ^ 0x17);
            suffixChars[1] = (char) (suffixChars[7] ^ 0x14);
            suffixChars[10] = (char) (suffixChars[6] ^ 0x16);
            suffixChars[0] = (char) (suffixChars[11] ^ 0x4e);
            suffixChars[3] = (char) (suffixChars[9] ^ 1);
            suffixChars[8] = (char) (suffixChars[6] ^ 0x10);
            throw new LocationApiException(10301, error + new String(suffixChars).intern());
        }
        this.locationService.removeTransitions(callback, clientInfo);
    }
}
