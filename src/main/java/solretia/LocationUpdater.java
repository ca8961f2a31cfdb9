/*
 * Turns platform location callbacks and posted HwLocationResult objects into reports for a
 * location request, doing the work on its own HandlerThread. Each result is wrapped in a Message
 * whose Bundle carries the result, and is sent to a handler whose callback is a MessageDispatcher
 * bound to this instance. handleResult then drops the fix, hands it to LocationTaskManager, or
 * stores it as lastLocation and calls reportResult, which builds JSON and sends it through
 * dispatcher and the optional callback. lastLocation, lastFixTime, requesting and request are
 * shared between these steps and are also read by shouldAcceptLocation and selectLocation.
 * dispatcher and request are never assigned here, so they must be set before results are reported,
 * and release ends the worker thread.
 */
package solretia;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;
import com.huawei.location.resp.Vw;
import com.huawei.location.resp.yn;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class LocationUpdater implements LocationListener {

    /**
     * What-code given to every message obtained in postResult; a message the handler receives
     * carries this code when it holds a result Bundle.
     */
    private static final int MSG_RESULT = 1001;

    /**
     * Zero, used for both int arguments of each Range3 built here and, as the string "0", as the
     * tag set on the callback's built object in reportResult.
     */
    private static final int CALLBACK_CODE = 0;

    /**
     * Receives the CallbackResult built by reportResult and reportEnabledState. Nothing in this
     * class assigns it, so it must be set before either method runs or the dispatch call throws a
     * NullPointerException.
     */
    public EventDispatcher4 dispatcher;

    /**
     * Bound to the looper of the HandlerThread started in the constructor; postResult sends
     * through it and release quits its looper.
     */
    protected Handler handler;

    /**
     * Gates the LocationTaskManager path in handleResult; it starts false and only setRequesting
     * changes it.
     */
    private boolean requesting = false;

    /**
     * Optional receiver of the Vw response in reportResult; reportResult checks it for null before
     * use.
     */
    protected LocationReporter callback;

    /**
     * Most recent fix stored by handleResult and null until the first one. shouldAcceptLocation
     * measures displacement from it, and reportResult builds its response and reads its provider
     * from it, not from the result passed in.
     */
    public Location lastLocation;

    /**
     * Supplies the tid and uuid used in handleResult and reportResult, and the LocationRequest
     * filters read by shouldAcceptLocation; it is read without null checks in those places.
     */
    protected RequestLocationUpdatesRequest request;

    /**
     * Baseline in elapsedRealtimeNanos for the interval check in shouldAcceptLocation. It starts
     * at construction time and is refreshed only when a fix replaces an existing lastLocation, so
     * the first fix ever stored leaves the construction time in place. Example: built at 10 s,
     * first fix at 12 s, second at 15 s; lastFixTime stays 10 s after the first fix and becomes 15
     * s after the second.
     */
    private long lastFixTime = SystemClock.elapsedRealtimeNanos();

    /**
     * Starts a dedicated HandlerThread and builds the handler on its looper. start must come
     * before getLooper, because HandlerThread.getLooper returns null for a thread that is not yet
     * alive and blocks until the looper exists once it is.
     */
    public LocationUpdater() {
        // Builds the thread name one char at a time: a single slot is seeded from a constant XOR
        // and every other slot is derived from a slot already set, so the assignment order cannot
        // be changed.
        char[] cs = new char[14];
        cs[0] = (char) (0xfffface2 ^ 0xffffacaa);
        cs[12] = (char) (cs[0] ^ 0x2b);
        cs[13] = (char) (cs[12] ^ 8);
        cs[5] = (char) (cs[12] ^ 6);
        cs[10] = (char) (cs[12] ^ 1);
        cs[6] = (char) (cs[5] ^ 0x26);
        cs[2] = (char) (cs[5] ^ 0x27);
        cs[9] = (char) (cs[2] ^ 0x2e);
        cs[8] = (char) (cs[9] ^ 0);
        cs[1] = (char) (cs[8] ^ 0x1b);
        cs[11] = (char) (cs[2] ^ 0x23);
        cs[7] = (char) (cs[11] ^ 0);
        cs[4] = (char) (cs[2] ^ 0x31);
        cs[3] = (char) (cs[13] ^ 0xa);
        HandlerThread thread = new HandlerThread(new String(cs).intern());
        thread.start();
        Looper looper = thread.getLooper();
        // The callback is a MessageDispatcher holding this instance, so every message sent by
        // postResult is handled on the new thread rather than on the caller's thread.
        Handler.Callback callback = new MessageDispatcher(this);
        handler = new Handler(looper, callback);
    }

    /**
     * Only write to the requesting flag; changing it affects the next handleResult call, not one
     * already running.
     */
    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
    }

    /**
     * Stops the worker thread and then writes an info log. It does nothing when there is no
     * handler or looper, so calling it twice only quits once and logs once.
     */
    public void release() {
        if (handler == null || handler.getLooper() == null) {
            return;
        }
        // quitSafely lets messages that are already due finish and discards later ones. After
        // this, sendMessage in postResult returns false, as Handler does for a looper that has
        // quit, and the result is not handled.
        handler.getLooper().quitSafely();
        // Tag and message for the info log are built the same way as the thread name, each char
        // derived from one set before it.
        char[] cs = new char[14];
        cs[5] = (char) (0x29a3 ^ 0x29c6);
        cs[8] = (char) (cs[5] ^ 9);
        cs[1] = (char) (cs[8] ^ 0x1b);
        cs[13] = (char) (cs[8] ^ 7);
        cs[10] = (char) (cs[1] ^ 0x15);
        cs[4] = (char) (cs[13] ^ 0x18);
        cs[7] = (char) (cs[8] ^ 0xd);
        cs[11] = (char) (cs[10] ^ 3);
        cs[9] = (char) (cs[5] ^ 9);
        cs[3] = (char) (cs[1] ^ 0x16);
        cs[0] = (char) (cs[11] ^ 0x29);
        cs[12] = (char) (cs[0] ^ 0x2b);
        cs[2] = (char) (cs[1] ^ 0x35);
        cs[6] = (char) (cs[10] ^ 0x21);
        String tag = new String(cs).intern();
        char[] cs1 = new char[18];
        cs1[10] = (char) (0xffffd11b ^ 0xffffd172);
        cs1[8] = (char) (cs1[10] ^ 0x18);
        cs1[1] = (char) (cs1[10] ^ 8);
        cs1[0] = (char) (cs1[10] ^ 1);
        cs1[5] = (char) (cs1[8] ^ 0x14);
        cs1[14] = (char) (cs1[0] ^ 0xe);
        cs1[6] = (char) (cs1[14] ^ 0x14);
        cs1[4] = (char) (cs1[10] ^ 5);
        cs1[15] = (char) (cs1[5] ^ 0);
        cs1[16] = (char) (cs1[0] ^ 4);
        cs1[13] = (char) (cs1[1] ^ 0);
        cs1[17] = (char) (cs1[4] ^ 0x15);
        cs1[3] = (char) (cs1[13] ^ 5);
        cs1[11] = (char) (cs1[10] ^ 0x1d);
        cs1[2] = (char) (cs1[14] ^ 8);
        cs1[7] = (char) (cs1[3] ^ 0x44);
        cs1[9] = (char) (cs1[11] ^ 1);
        cs1[12] = (char) (cs1[5] ^ 0x36);
        LogUtil.i(tag, new String(cs1).intern());
    }

    /**
     * Platform callback for a new fix. It logs, wraps the Location in a fresh HwLocationResult and
     * posts it, so none of the handling runs on the thread that called this method.
     */
    @Override
    public void onLocationChanged(Location location) {
        // Builds the log tag and the message char by char, as the other log calls in this class
        // do.
        char[] cs = new char[14];
        cs[5] = (char) (0xffffc726 ^ 0xffffc743);
        cs[3] = (char) (cs[5] ^ 4);
        cs[2] = (char) (cs[3] ^ 0x23);
        cs[10] = (char) (cs[3] ^ 3);
        cs[11] = (char) (cs[5] ^ 4);
        cs[1] = (char) (cs[3] ^ 0x16);
        cs[9] = (char) (cs[3] ^ 0xd);
        cs[7] = (char) (cs[1] ^ 0x16);
        cs[12] = (char) (cs[1] ^ 0x14);
        cs[6] = (char) (cs[11] ^ 0x22);
        cs[0] = (char) (cs[2] ^ 0xa);
        cs[13] = (char) (cs[9] ^ 7);
        cs[8] = (char) (cs[12] ^ 0xf);
        cs[4] = (char) (cs[12] ^ 0x10);
        String tag = new String(cs).intern();
        char[] cs1 = new char[24];
        cs1[1] = (char) (0x9dd ^ 0x9b3);
        cs1[23] = (char) (cs1[1] ^ 2);
        cs1[7] = (char) (cs1[23] ^ 0xf);
        cs1[21] = (char) (cs1[23] ^ 0xa);
        cs1[4] = (char) (cs1[23] ^ 0x4c);
        cs1[13] = (char) (cs1[23] ^ 0x4c);
        cs1[18] = (char) (cs1[13] ^ 0x45);
        cs1[11] = (char) (cs1[7] ^ 0xc);
        cs1[12] = (char) (cs1[4] ^ 0x4e);
        cs1[5] = (char) (cs1[18] ^ 9);
        cs1[14] = (char) (cs1[1] ^ 0x1d);
        cs1[22] = (char) (cs1[14] ^ 6);
        cs1[19] = (char) (cs1[13] ^ 0x53);
        cs1[9] = (char) (cs1[13] ^ 0x54);
        cs1[17] = (char) (cs1[14] ^ 0x10);
        cs1[8] = (char) (cs1[9] ^ 0x15);
        cs1[16] = (char) (cs1[23] ^ 0xf);
        cs1[15] = (char) (cs1[4] ^ 0x55);
        cs1[10] = (char) (cs1[15] ^ 0x1c);
        cs1[6] = (char) (cs1[9] ^ 0x1b);
        cs1[3] = (char) (cs1[10] ^ 0x1a);
        cs1[0] = (char) (cs1[22] ^ 0x12);
        cs1[20] = (char) (cs1[7] ^ 0x10);
        cs1[2] = (char) (cs1[17] ^ 0x10);
        LogUtil.i(tag, new String(cs1).intern());
        // Only the location is set on the new result; reportResult later reads getMessage from it,
        // so any message comes from the HwLocationResult defaults.
        HwLocationResult result = new HwLocationResult();
        result.setLocation(location);
        postResult(result);
    }

    /**
     * Status, provider enable and disable callbacks are ignored; only onLocationChanged feeds
     * results into the handler.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    /**
     * Not an override of LocationListener; this default does nothing, and a subclass may override
     * it to react to state changes.
     */
    public void onStateChanged(boolean enabled, boolean shouldPrompt) {
    }

    /**
     * Queues a result for the handler thread. handler is always non-null after the constructor, so
     * this only fails to deliver once release has quit the looper.
     */
    public void postResult(HwLocationResult result) {
        // obtainMessage gives a message targeted at this handler with the MSG_RESULT what-code.
        Message message = handler.obtainMessage(MSG_RESULT);
        Bundle bundle = new Bundle();
        // Bundle key for the result, assembled char by char; whatever reads the message must use
        // the same key to get the parcelable back.
        char[] cs = new char[16];
        cs[6] = (char) (0xffff84e6 ^ 0xffff8492);
        cs[11] = (char) (cs[6] ^ 0x11);
        cs[7] = (char) (cs[11] ^ 0xc);
        cs[12] = (char) (cs[11] ^ 0x16);
        cs[5] = (char) (cs[6] ^ 0x15);
        cs[15] = (char) (cs[6] ^ 0);
        cs[4] = (char) (cs[12] ^ 0x10);
        cs[2] = (char) (cs[5] ^ 0x2d);
        cs[10] = (char) (cs[5] ^ 0x33);
        cs[14] = (char) (cs[12] ^ 0x1f);
        cs[8] = (char) (cs[11] ^ 0xa);
        cs[9] = (char) (cs[7] ^ 7);
        cs[1] = (char) (cs[11] ^ 0x12);
        cs[3] = (char) (cs[5] ^ 0xe);
        cs[0] = (char) (cs[4] ^ 0xb);
        cs[13] = (char) (cs[8] ^ 0x1a);
        bundle.putParcelable(new String(cs).intern(), result);
        message.setData(bundle);
        // sendMessage only queues the message and returns at once; the result is handled later on
        // the worker thread, in queue order with earlier results.
        handler.sendMessage(message);
    }

    /**
     * Runs on the handler thread. There are three outcomes: a restricted state drops the result;
     * the task manager takes the new fix; otherwise the new fix is stored and reported.
     */
    public void handleResult(HwLocationResult result) {
        // Checked before any state is touched, so a restricted result changes neither
        // lastLocation, lastFixTime nor LocationRequestManager.
        boolean restricted = CodeStrings.isRestricted();
        // One tag shared by every log line in this method.
        char[] cs = new char[14];
        cs[5] = (char) (0x7a55 ^ 0x7a30);
        cs[3] = (char) (cs[5] ^ 4);
        cs[0] = (char) (cs[5] ^ 0x2d);
        cs[8] = (char) (cs[0] ^ 0x24);
        cs[10] = (char) (cs[8] ^ 0xe);
        cs[12] = (char) (cs[5] ^ 6);
        cs[4] = (char) (cs[10] ^ 0x11);
        cs[9] = (char) (cs[8] ^ 0);
        cs[13] = (char) (cs[4] ^ 0x18);
        cs[2] = (char) (cs[5] ^ 0x27);
        cs[11] = (char) (cs[13] ^ 0xa);
        cs[7] = (char) (cs[11] ^ 0);
        cs[6] = (char) (cs[13] ^ 0x28);
        cs[1] = (char) (cs[11] ^ 0x16);
        String tag = new String(cs).intern();
        if (restricted) {
            char[] cs1 = new char[30];
            cs1[5] = (char) (0x2feb ^ 0x2f8e);
            cs1[26] = (char) (cs1[5] ^ 0x16);
            cs1[11] = (char) (cs1[26] ^ 0x1f);
            cs1[7] = (char) (cs1[5] ^ 0xc);
            cs1[9] = (char) (cs1[11] ^ 9);
            cs1[1] = (char) (cs1[9] ^ 0xa);
            cs1[23] = (char) (cs1[26] ^ 0x1e);
            cs1[15] = (char) (cs1[26] ^ 7);
            cs1[6] = (char) (cs1[7] ^ 0xa);
            cs1[4] = (char) (cs1[23] ^ 0x1f);
            cs1[25] = (char) (cs1[23] ^ 0x1e);
            cs1[27] = (char) (cs1[4] ^ 0x1b);
            cs1[24] = (char) (cs1[27] ^ 0);
            cs1[3] = (char) (cs1[26] ^ 3);
            cs1[14] = (char) (cs1[24] ^ 8);
            cs1[28] = (char) (cs1[25] ^ 0x1c);
            cs1[13] = (char) (cs1[1] ^ 0xc);
            cs1[2] = (char) (cs1[28] ^ 0x4f);
            cs1[17] = (char) (cs1[2] ^ 0x4f);
            cs1[12] = (char) (cs1[1] ^ 0);
            cs1[21] = (char) (cs1[28] ^ 0xa);
            cs1[22] = (char) (cs1[5] ^ 0x17);
            cs1[20] = (char) (cs1[15] ^ 4);
            cs1[18] = (char) (cs1[4] ^ 0x1c);
            cs1[29] = (char) (cs1[24] ^ 7);
            cs1[10] = (char) (cs1[9] ^ 0x45);
            cs1[0] = (char) (cs1[20] ^ 0x1e);
            cs1[8] = (char) (cs1[7] ^ 0x1a);
            cs1[19] = (char) (cs1[12] ^ 0x4f);
            cs1[16] = (char) (cs1[5] ^ 0xc);
            LogUtil.e(tag, new String(cs1).intern());
            return;
        }
        Location location;
        // Set only when LocationTaskManager accepts the fix; it decides whether the default
        // store-and-report path below runs.
        boolean dispatched = false;
        // This path sends the new fix inside result, once a previous fix is stored. It needs
        // request to be non-null, because getTid is called without a check.
        if (requesting && lastLocation != null && (location = result.getLocation()) != null) {
            // LocationTaskManager takes a list, so the single new fix is wrapped in a one-element
            // list.
            ArrayList<Location> locations = new ArrayList<>();

            locations.add(location);
            // A false return leaves dispatched unset, so the fix falls through to the default path
            // and is stored and reported there instead.
            boolean handled = LocationTaskManager.getInstance().reportLocations(request.getTid(), this, locations);
            if (handled) {
                char[] cs1 = new char[60];
                cs1[15] = (char) (0x17f7 ^ 0x1784);
                cs1[20] = (char) (cs1[15] ^ 0x12);
                cs1[34] = (char) (cs1[20] ^ 4);
                cs1[24] = (char) (cs1[20] ^ 0xc);
                cs1[21] = (char) (cs1[34] ^ 1);
                cs1[26] = (char) (cs1[34] ^ 0x1d);
                cs1[36] = (char) (cs1[21] ^ 0x11);
                cs1[38] = (char) (cs1[20] ^ 0x14);
                cs1[6] = (char) (cs1[21] ^ 0xb);
                cs1[27] = (char) (cs1[6] ^ 0x38);
                cs1[45] = (char) (cs1[26] ^ 0xc);
                cs1[1] = (char) (cs1[15] ^ 0x1b);
                cs1[41] = (char) (cs1[24] ^ 0x41);
                cs1[50] = (char) (cs1[45] ^ 0x10);
                cs1[51] = (char) (cs1[1] ^ 0x48);
                cs1[57] = (char) (cs1[24] ^ 0xc);
                cs1[37] = (char) (cs1[36] ^ 0x10);
                cs1[40] = (char) (cs1[24] ^ 0x4d);
                cs1[29] = (char) (cs1[41] ^ 0x45);
                cs1[56] = (char) (cs1[34] ^ 7);
                cs1[12] = (char) (cs1[26] ^ 0x16);
                cs1[22] = (char) (cs1[29] ^ 0xd);
                cs1[47] = (char) (cs1[51] ^ 0x4e);
                cs1[8] = (char) (cs1[36] ^ 0x14);
                cs1[5] = (char) (cs1[40] ^ 0x4c);
                cs1[0] = (char) (cs1[47] ^ 0x1a);
                cs1[42] = (char) (cs1[20] ^ 0x41);
                cs1[30] = (char) (cs1[20] ^ 0x15);
                cs1[14] = (char) (cs1[26] ^ 0x1d);
                cs1[33] = (char) (cs1[26] ^ 0x15);
                cs1[43] = (char) (cs1[15] ^ 0x1d);
                cs1[4] = (char) (cs1[24] ^ 0x4d);
                cs1[13] = (char) (cs1[40] ^ 0x72);
                cs1[17] = (char) (cs1[22] ^ 8);
                cs1[19] = (char) (cs1[12] ^ 0x4e);
                cs1[7] = (char) (cs1[8] ^ 2);
                cs1[46] = (char) (cs1[26] ^ 0x58);
                cs1[2] = (char) (cs1[6] ^ 6);
                cs1[58] = (char) (cs1[27] ^ 0x34);
                cs1[9] = (char) (cs1[17] ^ 0x18);
                cs1[3] = (char) (cs1[57] ^ 0x12);
                cs1[10] = (char) (cs1[13] ^ 0x3b);
                cs1[25] = (char) (cs1[34] ^ 4);
                cs1[35] = (char) (cs1[37] ^ 0x34);
                cs1[49] = (char) (cs1[40] ^ 0x45);
                cs1[23] = (char) (cs1[35] ^ 0x71);
                cs1[39] = (char) (cs1[10] ^ 0xc);
                cs1[53] = (char) (cs1[43] ^ 0xf);
                cs1[48] = (char) (cs1[51] ^ 0x45);
                cs1[44] = (char) (cs1[17] ^ 3);
                cs1[28] = (char) (cs1[44] ^ 0xe);
                cs1[54] = (char) (cs1[41] ^ 0x40);
                cs1[55] = (char) (cs1[27] ^ 0x3b);
                cs1[32] = (char) (cs1[19] ^ 0x49);
                cs1[59] = (char) (cs1[43] ^ 5);
                cs1[11] = (char) (cs1[23] ^ 0x4f);
                cs1[52] = (char) (cs1[12] ^ 0xd);
                cs1[31] = (char) (cs1[12] ^ 0x3a);
                cs1[16] = (char) (cs1[8] ^ 0x14);
                cs1[18] = (char) (cs1[57] ^ 0x15);
                LogUtil.i(tag, new String(cs1).intern());
                if (lastLocation != null) {
                    // Refreshes the interval baseline used by shouldAcceptLocation before the new
                    // fix replaces the stored one.
                    lastFixTime = SystemClock.elapsedRealtimeNanos();
                }
                lastLocation = location;
                // The fix is also stored in the LocationRequestManager singleton, so the two
                // copies agree after either path.
                LocationRequestManager.getInstance().setLastLocation(location);
                dispatched = true;
            }
        }
        // Stops here so a fix already taken by the task manager is not stored or reported a second
        // time.
        if (dispatched) {
            return;
        }
        // Default path: the result's location is stored as returned, with no null check, and then
        // reported.
        Location location1 = result.getLocation();
        // lastFixTime moves only when a previous fix exists; see the worked example on the field.
        if (lastLocation != null) {
            lastFixTime = SystemClock.elapsedRealtimeNanos();
        }
        lastLocation = location1;
        LocationRequestManager.getInstance().setLastLocation(location1);
        // reportResult builds its response from the lastLocation just set, so this store must come
        // before the call.
        reportResult(result);
    }

    // Returns true when the result has no usable location or no request to deliver it to.
    protected boolean dispatchResult(HwLocationResult result) {
        // Tag shared by the three error logs below; the success return skips logging.
        char[] cs = new char[14];
        cs[12] = (char) (0xffff85ad ^ 0xffff85ce);
        cs[2] = (char) (cs[12] ^ 0x21);
        cs[9] = (char) (cs[12] ^ 0xf);
        cs[6] = (char) (cs[9] ^ 0x2f);
        cs[7] = (char) (cs[12] ^ 2);
        cs[4] = (char) (cs[12] ^ 0x10);
        cs[8] = (char) (cs[2] ^ 0x2e);
        cs[1] = (char) (cs[7] ^ 0x16);
        cs[13] = (char) (cs[12] ^ 8);
        cs[3] = (char) (cs[1] ^ 0x16);
        cs[10] = (char) (cs[8] ^ 0xe);
        cs[11] = (char) (cs[4] ^ 0x12);
        cs[5] = (char) (cs[11] ^ 4);
        cs[0] = (char) (cs[9] ^ 0x24);
        String tmp = new String(cs).intern();
        String msg;
        // A null result or a non-zero code both lead to the last branch; only code 0 is treated as
        // success.
        if (result != null && result.getCode() == 0) {
            // A successful result with no location is still a failure here and gets its own
            // message.
            if (result.getLocation() == null) {
                char[] cs1 = new char[42];
                cs1[20] = (char) (0xffffbd82 ^ 0xffffbde4);
                cs1[41] = (char) (cs1[20] ^ 0xa);
                cs1[15] = (char) (cs1[20] ^ 0x15);
                cs1[33] = (char) (cs1[15] ^ 0x1d);
                cs1[25] = (char) (cs1[15] ^ 0x53);
                cs1[27] = (char) (cs1[15] ^ 0x1c);
                cs1[6] = (char) (cs1[33] ^ 1);
                cs1[30] = (char) (cs1[20] ^ 0x12);
                cs1[0] = (char) (cs1[6] ^ 0xc);
                cs1[31] = (char) (cs1[15] ^ 0x1a);
                cs1[4] = (char) (cs1[30] ^ 0x1f);
                cs1[36] = (char) (cs1[20] ^ 0x15);
                cs1[13] = (char) (cs1[36] ^ 0x21);
                cs1[40] = (char) (cs1[0] ^ 0xf);
                cs1[14] = (char) (cs1[36] ^ 0x16);
                cs1[11] = (char) (cs1[27] ^ 0);
                cs1[32] = (char) (cs1[40] ^ 3);
                cs1[19] = (char) (cs1[25] ^ 0);
                cs1[23] = (char) (cs1[32] ^ 3);
                cs1[39] = (char) (cs1[33] ^ 0x1b);
                cs1[18] = (char) (cs1[41] ^ 0x18);
                cs1[1] = (char) (cs1[39] ^ 0x1d);
                cs1[24] = (char) (cs1[25] ^ 0xc);
                cs1[17] = (char) (cs1[33] ^ 2);
                cs1[29] = (char) (cs1[33] ^ 0xf);
                cs1[35] = (char) (cs1[33] ^ 7);
                cs1[37] = (char) (cs1[18] ^ 0x54);
                cs1[21] = (char) (cs1[20] ^ 7);
                cs1[2] = (char) (cs1[0] ^ 6);
                cs1[7] = (char) (cs1[37] ^ 0x43);
                cs1[3] = (char) (cs1[13] ^ 0x31);
                cs1[12] = (char) (cs1[11] ^ 1);
                cs1[34] = (char) (cs1[14] ^ 0x45);
                cs1[22] = (char) (cs1[36] ^ 0x1a);
                cs1[5] = (char) (cs1[17] ^ 0x20);
                cs1[28] = (char) (cs1[21] ^ 2);
                cs1[9] = (char) (cs1[37] ^ 0x54);
                cs1[26] = (char) (cs1[23] ^ 0);
                cs1[10] = (char) (cs1[5] ^ 0x25);
                cs1[16] = (char) (cs1[9] ^ 1);
                cs1[8] = (char) (cs1[7] ^ 2);
                cs1[38] = (char) (cs1[7] ^ 0xd);
                msg = new String(cs1).intern();
            } else {
                // The single false return: success code, a location, and a request whose uuid
                // TextUtils.isEmpty treats as present, so null and "" both count as missing.
                if (request != null && !TextUtils.isEmpty(request.getUuid())) {
                    return false;
                }
                // Message for a result that has a location but no request or uuid to report it
                // against.
                char[] cs1 = new char[44];
                cs1[20] = (char) (0xffffb7e3 ^ 0xffffb785);
                cs1[5] = (char) (cs1[20] ^ 0x2a);
                cs1[40] = (char) (cs1[5] ^ 0x2d);
                cs1[42] = (char) (cs1[5] ^ 0x25);
                cs1[39] = (char) (cs1[20] ^ 0x10);
                cs1[34] = (char) (cs1[20] ^ 0xf);
                cs1[2] = (char) (cs1[5] ^ 0x29);
                cs1[6] = (char) (cs1[20] ^ 9);
                cs1[27] = (char) (cs1[42] ^ 0xc);
                cs1[13] = (char) (cs1[6] ^ 0x3d);
                cs1[7] = (char) (cs1[2] ^ 6);
                cs1[1] = (char) (cs1[42] ^ 1);
                cs1[33] = (char) (cs1[7] ^ 0x43);
                cs1[26] = (char) (cs1[13] ^ 0x20);
                cs1[38] = (char) (cs1[27] ^ 0xb);
                cs1[0] = (char) (cs1[2] ^ 6);
                cs1[37] = (char) (cs1[0] ^ 0xa);
                cs1[28] = (char) (cs1[39] ^ 7);
                cs1[43] = (char) (cs1[20] ^ 2);
                cs1[29] = (char) (cs1[34] ^ 0x1c);
                cs1[12] = (char) (cs1[2] ^ 0xb);
                cs1[25] = (char) (cs1[29] ^ 0x55);
                cs1[4] = (char) (cs1[7] ^ 8);
                cs1[22] = (char) (cs1[40] ^ 8);
                cs1[9] = (char) (cs1[29] ^ 1);
                cs1[11] = (char) (cs1[5] ^ 0x23);
                cs1[30] = (char) (cs1[13] ^ 0x37);
                cs1[8] = (char) (cs1[39] ^ 0x17);
                cs1[21] = (char) (cs1[20] ^ 7);
                cs1[17] = (char) (cs1[39] ^ 0x1a);
                cs1[19] = (char) (cs1[30] ^ 0x45);
                cs1[14] = (char) (cs1[30] ^ 0);
                cs1[41] = (char) (cs1[8] ^ 0xd);
                cs1[36] = (char) (cs1[4] ^ 0x4b);
                cs1[32] = (char) (cs1[42] ^ 0x1d);
                cs1[18] = (char) (cs1[12] ^ 0x1a);
                cs1[31] = (char) (cs1[13] ^ 0x21);
                cs1[15] = (char) (cs1[2] ^ 0x16);
                cs1[35] = (char) (cs1[9] ^ 7);
                cs1[10] = (char) (cs1[27] ^ 0xc);
                cs1[16] = (char) (cs1[36] ^ 0x55);
                cs1[3] = (char) (cs1[30] ^ 6);
                cs1[24] = (char) (cs1[1] ^ 0x44);
                cs1[23] = (char) (cs1[40] ^ 0xd);
                msg = new String(cs1).intern();
            }
        } else {
            // Message for a null result or one with a non-zero code.
            char[] cs1 = new char[53];
            cs1[47] = (char) (0xffff9d2a ^ 0xffff9d44);
            cs1[41] = (char) (cs1[47] ^ 0x1a);
            cs1[15] = (char) (cs1[47] ^ 0x1d);
            cs1[0] = (char) (cs1[15] ^ 0x10);
            cs1[35] = (char) (cs1[41] ^ 0x1a);
            cs1[29] = (char) (cs1[47] ^ 1);
            cs1[19] = (char) (cs1[15] ^ 0x53);
            cs1[49] = (char) (cs1[47] ^ 0xf);
            cs1[34] = (char) (cs1[47] ^ 1);
            cs1[17] = (char) (cs1[0] ^ 0xf);
            cs1[46] = (char) (cs1[17] ^ 5);
            cs1[18] = (char) (cs1[47] ^ 0x1a);
            cs1[32] = (char) (cs1[46] ^ 0x1d);
            cs1[4] = (char) (cs1[47] ^ 5);
            cs1[3] = (char) (cs1[15] ^ 0x10);
            cs1[38] = (char) (cs1[32] ^ 7);
            cs1[37] = (char) (cs1[18] ^ 0x11);
            cs1[2] = (char) (cs1[49] ^ 4);
            cs1[16] = (char) (cs1[29] ^ 0x1a);
            cs1[33] = (char) (cs1[0] ^ 0xa);
            cs1[24] = (char) (cs1[37] ^ 0x49);
            cs1[13] = (char) (cs1[0] ^ 0x31);
            cs1[14] = (char) (cs1[37] ^ 0);
            cs1[43] = (char) (cs1[41] ^ 0x1d);
            cs1[22] = (char) (cs1[37] ^ 0xc);
            cs1[25] = (char) (cs1[17] ^ 0x4c);
            cs1[30] = (char) (cs1[22] ^ 0xa);
            cs1[1] = (char) (cs1[38] ^ 0x1b);
            cs1[50] = (char) (cs1[46] ^ 5);
            cs1[8] = (char) (cs1[19] ^ 0x41);
            cs1[51] = (char) (cs1[2] ^ 0xc);
            cs1[27] = (char) (cs1[2] ^ 0x12);
            cs1[45] = (char) (cs1[1] ^ 0x48);
            cs1[52] = (char) (cs1[22] ^ 0xd);
            cs1[10] = (char) (cs1[37] ^ 0xc);
            cs1[23] = (char) (cs1[32] ^ 0x18);
            cs1[39] = (char) (cs1[49] ^ 0x14);
            cs1[7] = (char) (cs1[52] ^ 7);
            cs1[36] = (char) (cs1[10] ^ 0x3b);
            cs1[26] = (char) (cs1[51] ^ 1);
            cs1[42] = (char) (cs1[49] ^ 0x41);
            cs1[44] = (char) (cs1[47] ^ 0x1d);
            cs1[28] = (char) (cs1[2] ^ 0x29);
            cs1[11] = (char) (cs1[43] ^ 6);
            cs1[6] = (char) (cs1[45] ^ 0x4f);
            cs1[21] = (char) (cs1[34] ^ 0xe);
            cs1[12] = (char) (cs1[44] ^ 0x1d);
            cs1[5] = (char) (cs1[19] ^ 0x6c);
            cs1[20] = (char) (cs1[11] ^ 9);
            cs1[31] = (char) (cs1[23] ^ 0xd);
            cs1[40] = (char) (cs1[21] ^ 0xd);
            cs1[48] = (char) (cs1[51] ^ 0x1f);
            cs1[9] = (char) (cs1[30] ^ 0x17);
            msg = new String(cs1).intern();
        }
        // Every failure branch ends in this one error log and returns true; callers should treat
        // true as a result that cannot be delivered.
        LogUtil.e(tmp, msg);
        return true;
    }

    /**
     * Builds the JSON report and hands it to dispatcher, then marks the request updated and feeds
     * the optional callback. It reads request and lastLocation without null checks, so both must
     * be set; from the result it uses only getMessage.
     */
    public void reportResult(HwLocationResult result) {
        String msg = result.getMessage();
        // The result's message travels in the Range3, while the JSON body carries the locations.
        Range3 range = new Range3(CALLBACK_CODE, CALLBACK_CODE, msg);
        // The response holds lastLocation, not the result's own location; handleResult sets the
        // two to the same fix before calling here.
        Vw response = new Vw();
        response.a(lastLocation);
        LocationMessage msg1 = new LocationMessage();
        msg1.setResponse(response);
        // Starts as an empty list, so a null response gives an empty JSON array rather than an
        // error.
        List<yn> locs = new ArrayList<>();
        if (msg1.getResponse() != null) {
            locs = msg1.getResponse().b();
        }
        JSONObject obj = new JSONObject();
        try {
            JSONObject rspObj = new JSONObject();
            JSONArray locArray = new JSONArray();
            // Each entry is turned into a JSON object by CodeStrings.locationToJson, keeping the
            // list order.
            for (final yn loc : locs) {
                locArray.put(CodeStrings.locationToJson(loc.a()));
            }
            char[] cs = new char[9];
            cs[7] = (char) (0xffff9bfc ^ 0xffff9b92);
            cs[4] = (char) (cs[7] ^ 0x1a);
            cs[3] = (char) (cs[4] ^ 0x15);
            cs[6] = (char) (cs[3] ^ 0xe);
            cs[2] = (char) (cs[4] ^ 0x17);
            cs[1] = (char) (cs[6] ^ 0);
            cs[5] = (char) (cs[3] ^ 8);
            cs[0] = (char) (cs[3] ^ 0xd);
            cs[8] = (char) (cs[7] ^ 0x1d);
            // The array goes under one key in an inner object, and the inner object is nested
            // under a second key in obj.
            rspObj.put(new String(cs).intern(), locArray);
            char[] cs1 = new char[14];
            cs1[8] = (char) (0xffffea75 ^ 0xffffea27);
            cs1[3] = (char) (cs1[8] ^ 0x33);
            cs1[4] = (char) (cs1[3] ^ 0x15);
            cs1[5] = (char) (cs1[3] ^ 8);
            cs1[9] = (char) (cs1[3] ^ 4);
            cs1[13] = (char) (cs1[3] ^ 0x15);
            cs1[11] = (char) (cs1[13] ^ 1);
            cs1[7] = (char) (cs1[11] ^ 0x1b);
            cs1[0] = (char) (cs1[7] ^ 2);
            cs1[6] = (char) (cs1[5] ^ 6);
            cs1[1] = (char) (cs1[8] ^ 0x3d);
            cs1[2] = (char) (cs1[5] ^ 0xa);
            cs1[12] = (char) (cs1[13] ^ 0x18);
            cs1[10] = (char) (cs1[6] ^ 0x1c);
            obj.put(new String(cs1).intern(), rspObj);
        } catch (JSONException e) {
            char[] cs = new char[17];
            cs[6] = (char) (0xffffc556 ^ 0xffffc539);
            cs[14] = (char) (cs[6] ^ 0x1b);
            cs[0] = (char) (cs[14] ^ 0x38);
            cs[16] = (char) (cs[0] ^ 0x20);
            cs[4] = (char) (cs[0] ^ 0x38);
            cs[2] = (char) (cs[16] ^ 0xf);
            cs[5] = (char) (cs[4] ^ 0x1d);
            cs[10] = (char) (cs[16] ^ 2);
            cs[13] = (char) (cs[6] ^ 0x3a);
            cs[15] = (char) (cs[6] ^ 6);
            cs[1] = (char) (cs[14] ^ 0x1b);
            cs[9] = (char) (cs[0] ^ 0x22);
            cs[11] = (char) (cs[15] ^ 0xc);
            cs[3] = (char) (cs[14] ^ 0x15);
            cs[8] = (char) (cs[15] ^ 0x20);
            cs[7] = (char) (cs[11] ^ 0xb);
            cs[12] = (char) (cs[8] ^ 0x3b);
            String key2 = new String(cs).intern();
            char[] cs1 = new char[43];
            cs1[20] = (char) (0xffffcccf ^ 0xffffcca1);
            cs1[7] = (char) (cs1[20] ^ 0x1a);
            cs1[23] = (char) (cs1[20] ^ 0x4e);
            cs1[11] = (char) (cs1[23] ^ 0x66);
            cs1[30] = (char) (cs1[23] ^ 0x4f);
            cs1[13] = (char) (cs1[20] ^ 1);
            cs1[28] = (char) (cs1[7] ^ 0x1e);
            cs1[33] = (char) (cs1[11] ^ 0x3e);
            cs1[6] = (char) (cs1[7] ^ 0x1a);
            cs1[36] = (char) (cs1[7] ^ 4);
            cs1[35] = (char) (cs1[7] ^ 0x11);
            cs1[39] = (char) (cs1[7] ^ 0x1b);
            cs1[16] = (char) (cs1[7] ^ 0x11);
            cs1[27] = (char) (cs1[23] ^ 0);
            cs1[1] = (char) (cs1[30] ^ 0x1a);
            cs1[3] = (char) (cs1[7] ^ 0x18);
            cs1[40] = (char) (cs1[36] ^ 0x1e);
            cs1[31] = (char) (cs1[30] ^ 1);
            cs1[18] = (char) (cs1[1] ^ 5);
            cs1[10] = (char) (cs1[27] ^ 0x59);
            cs1[22] = (char) (cs1[16] ^ 0);
            cs1[26] = (char) (cs1[13] ^ 0x1b);
            cs1[21] = (char) (cs1[33] ^ 0xb);
            cs1[34] = (char) (cs1[1] ^ 0x16);
            cs1[17] = (char) (cs1[33] ^ 0xb);
            cs1[8] = (char) (cs1[26] ^ 0x1d);
            cs1[42] = (char) (cs1[28] ^ 0x44);
            cs1[41] = (char) (cs1[20] ^ 0x4e);
            cs1[2] = (char) (cs1[10] ^ 0x10);
            cs1[37] = (char) (cs1[26] ^ 0);
            cs1[24] = (char) (cs1[11] ^ 0x21);
            cs1[0] = (char) (cs1[26] ^ 0x16);
            cs1[14] = (char) (cs1[20] ^ 3);
            cs1[19] = (char) (cs1[34] ^ 0xc);
            cs1[38] = (char) (cs1[11] ^ 0x2f);
            cs1[29] = (char) (cs1[41] ^ 0x53);
            cs1[12] = (char) (cs1[16] ^ 0x17);
            cs1[9] = (char) (cs1[39] ^ 0x1b);
            cs1[32] = (char) (cs1[7] ^ 0x31);
            cs1[15] = (char) (cs1[40] ^ 0x3c);
            cs1[4] = (char) (cs1[40] ^ 0xa);
            cs1[25] = (char) (cs1[11] ^ 0x23);
            cs1[5] = (char) (cs1[14] ^ 0x28);
            String key3 = new String(cs1).intern();
            LogUtil.e(key2, key3);
        }
        // The JSON text is fixed here, before the log line is built.
        String str = obj.toString();
        char[] cs = new char[23];
        cs[10] = (char) (0x49ae ^ 0x49c1);
        cs[11] = (char) (cs[10] ^ 0x4f);
        cs[22] = (char) (cs[11] ^ 0);
        cs[21] = (char) (cs[11] ^ 0x53);
        cs[19] = (char) (cs[10] ^ 0x4f);
        cs[4] = (char) (cs[19] ^ 0x6a);
        cs[15] = (char) (cs[22] ^ 0);
        cs[16] = (char) (cs[11] ^ 0x54);
        cs[9] = (char) (cs[22] ^ 0x54);
        cs[18] = (char) (cs[11] ^ 0x44);
        cs[2] = (char) (cs[19] ^ 0x4c);
        cs[12] = (char) (cs[15] ^ 0x43);
        cs[14] = (char) (cs[11] ^ 0xc);
        cs[5] = (char) (cs[21] ^ 0);
        cs[3] = (char) (cs[10] ^ 3);
        cs[1] = (char) (cs[18] ^ 5);
        cs[0] = (char) (cs[4] ^ 0x29);
        cs[6] = (char) (cs[2] ^ 3);
        cs[13] = (char) (cs[12] ^ 0x13);
        cs[8] = (char) (cs[3] ^ 0x4c);
        cs[17] = (char) (cs[0] ^ 0xa);
        cs[20] = (char) (cs[21] ^ 0x1a);
        cs[7] = (char) (cs[14] ^ 0x42);
        String key4 = new String(cs).intern();
        // Info log line: a fixed prefix, the request tid, a separator, the uuid, another separator
        // and lastLocation's provider, for example prefix + tid + sep + uuid + sep + provider.
        StringBuilder sb = new StringBuilder(key4);
        sb.append(request.getTid());
        char[] cs1 = new char[10];
        cs1[5] = (char) (0x209a ^ 0x20fe);
        cs1[8] = (char) (cs1[5] ^ 0x17);
        cs1[4] = (char) (cs1[8] ^ 0x1a);
        cs1[6] = (char) (cs1[4] ^ 0x49);
        cs1[3] = (char) (cs1[4] ^ 0x1c);
        cs1[9] = (char) (cs1[5] ^ 0x44);
        cs1[2] = (char) (cs1[8] ^ 6);
        cs1[7] = (char) (cs1[6] ^ 0x49);
        cs1[1] = (char) (cs1[2] ^ 0x55);
        cs1[0] = (char) (cs1[8] ^ 0x5f);
        sb.append(new String(cs1).intern()).append(request.getUuid());
        char[] cs2 = new char[14];
        cs2[10] = (char) (0xfffff39f ^ 0xfffff3bf);
        cs2[3] = (char) (cs2[10] ^ 0x52);
        cs2[9] = (char) (cs2[3] ^ 0);
        cs2[8] = (char) (cs2[3] ^ 0x17);
        cs2[11] = (char) (cs2[8] ^ 0xc);
        cs2[5] = (char) (cs2[11] ^ 0x1f);
        cs2[12] = (char) (cs2[5] ^ 5);
        cs2[6] = (char) (cs2[5] ^ 0x1f);
        cs2[7] = (char) (cs2[3] ^ 0x16);
        cs2[0] = (char) (cs2[12] ^ 0x5f);
        cs2[4] = (char) (cs2[12] ^ 0x1c);
        cs2[13] = (char) (cs2[0] ^ 0xc);
        cs2[2] = (char) (cs2[13] ^ 0x50);
        cs2[1] = (char) (cs2[13] ^ 0);
        String loc = sb.append(new String(cs2).intern()).append(lastLocation.getProvider()).toString();
        char[] cs3 = new char[14];
        cs3[7] = (char) (0x7c0f ^ 0x7c6e);
        cs3[11] = (char) (cs3[7] ^ 0);
        cs3[2] = (char) (cs3[7] ^ 0x23);
        cs3[13] = (char) (cs3[11] ^ 0xa);
        cs3[1] = (char) (cs3[13] ^ 0x1c);
        cs3[5] = (char) (cs3[7] ^ 4);
        cs3[9] = (char) (cs3[5] ^ 9);
        cs3[3] = (char) (cs3[13] ^ 0xa);
        cs3[0] = (char) (cs3[13] ^ 0x23);
        cs3[4] = (char) (cs3[9] ^ 0x1f);
        cs3[8] = (char) (cs3[0] ^ 0x24);
        cs3[6] = (char) (cs3[3] ^ 0x22);
        cs3[12] = (char) (cs3[8] ^ 0xf);
        cs3[10] = (char) (cs3[6] ^ 0x21);
        String key5 = new String(cs3).intern();
        LogUtil.i(key5, loc);
        // The report pairs the JSON text with the Range3 holding code 0 and the result's message.
        CallbackResult result2 = new CallbackResult(str, range);
        dispatcher.dispatch(result2);
        // Runs after dispatch, so LocationRequestManager is told about the update for this uuid
        // only once the report has been handed off.
        LocationRequestManager.getInstance().updateRequest(request.getUuid());
        // The callback is optional; with none set, the JSON dispatch above is the only output.
        LocationReporter locationReporter = callback;
        if (locationReporter != null) {
            locationReporter.addLocations(response);
            // The built object is tagged with CALLBACK_CODE as a string, "0".
            callback.build().setTag(String.valueOf(CALLBACK_CODE));
        }
    }

    /**
     * Chooses between a new fix and the stored one. A null resultLoc returns lastLoc, which may
     * also be null; a null lastLoc returns resultLoc; otherwise resultLoc wins only when it is at
     * most 20 seconds old by elapsed realtime.
     */
    protected Location selectLocation(Location resultLoc, Location lastLoc) {
        // Tag shared by the three info logs; each return path logs its own message first.
        char[] cs = new char[14];
        cs[1] = (char) (0x7126 ^ 0x7151);
        cs[7] = (char) (cs[1] ^ 0x16);
        cs[10] = (char) (cs[7] ^ 3);
        cs[13] = (char) (cs[1] ^ 0x1c);
        cs[8] = (char) (cs[1] ^ 0x1b);
        cs[5] = (char) (cs[1] ^ 0x12);
        cs[2] = (char) (cs[13] ^ 0x29);
        cs[3] = (char) (cs[7] ^ 0);
        cs[11] = (char) (cs[1] ^ 0x16);
        cs[12] = (char) (cs[11] ^ 2);
        cs[6] = (char) (cs[12] ^ 0x20);
        cs[9] = (char) (cs[12] ^ 0xf);
        cs[0] = (char) (cs[10] ^ 0x2a);
        cs[4] = (char) (cs[9] ^ 0x1f);
        String key = new String(cs).intern();
        if (resultLoc != null) {
            if (lastLoc == null) {
                char[] cs1 = new char[23];
                cs1[9] = (char) (0xffffc3c4 ^ 0xffffc3a7);
                cs1[12] = (char) (cs1[9] ^ 0xa);
                cs1[19] = (char) (cs1[12] ^ 7);
                cs1[10] = (char) (cs1[9] ^ 2);
                cs1[11] = (char) (cs1[19] ^ 0x1a);
                cs1[16] = (char) (cs1[10] ^ 8);
                cs1[17] = (char) (cs1[19] ^ 0x1d);
                cs1[7] = (char) (cs1[12] ^ 0x25);
                cs1[6] = (char) (cs1[9] ^ 0x13);
                cs1[18] = (char) (cs1[7] ^ 0x6c);
                cs1[14] = (char) (cs1[6] ^ 0x1e);
                cs1[8] = (char) (cs1[7] ^ 0x23);
                cs1[22] = (char) (cs1[6] ^ 0x1c);
                cs1[0] = (char) (cs1[6] ^ 0x1e);
                cs1[15] = (char) (cs1[14] ^ 0x4e);
                cs1[13] = (char) (cs1[11] ^ 0x1b);
                cs1[20] = (char) (cs1[19] ^ 0x1b);
                cs1[21] = (char) (cs1[22] ^ 0);
                cs1[5] = (char) (cs1[11] ^ 0x19);
                cs1[4] = (char) (cs1[16] ^ 0xc);
                cs1[1] = (char) (cs1[14] ^ 2);
                cs1[3] = (char) (cs1[7] ^ 0x18);
                cs1[2] = (char) (cs1[9] ^ 0x13);
                String msg = new String(cs1).intern();
                LogUtil.i(key, msg);
                return resultLoc;
            }
            // Now, in nanoseconds since boot; Location.getElapsedRealtimeNanos uses the same
            // clock, so the two can be compared directly.
            long curTime = SystemClock.elapsedRealtimeNanos();
            // The constant is 20 s in nanoseconds and the test is inclusive. Example: now at 100
            // s; a fix stamped 85 s gives 85e9 ≥ 80e9, so resultLoc is returned, while one stamped
            // 75 s fails and lastLoc is returned.
            if (resultLoc.getElapsedRealtimeNanos() >= curTime - 20000000000L) {
                char[] cs1 = new char[22];
                cs1[19] = (char) (0xffff9ef5 ^ 0xffff9e81);
                cs1[4] = (char) (cs1[19] ^ 0x38);
                cs1[2] = (char) (cs1[19] ^ 7);
                cs1[5] = (char) (cs1[4] ^ 0x23);
                cs1[18] = (char) (cs1[4] ^ 0x38);
                cs1[0] = (char) (cs1[18] ^ 0x13);
                cs1[7] = (char) (cs1[5] ^ 0xe);
                cs1[20] = (char) (cs1[7] ^ 4);
                cs1[1] = (char) (cs1[4] ^ 0x22);
                cs1[10] = (char) (cs1[4] ^ 0x23);
                cs1[11] = (char) (cs1[19] ^ 0x1a);
                cs1[14] = (char) (cs1[10] ^ 0x1c);
                cs1[15] = (char) (cs1[2] ^ 0x53);
                cs1[16] = (char) (cs1[15] ^ 0x42);
                cs1[8] = (char) (cs1[7] ^ 0x15);
                cs1[6] = (char) (cs1[20] ^ 6);
                cs1[17] = (char) (cs1[15] ^ 0x45);
                cs1[12] = (char) (cs1[0] ^ 0x47);
                cs1[21] = (char) (cs1[15] ^ 0x52);
                cs1[3] = (char) (cs1[11] ^ 0x1d);
                cs1[13] = (char) (cs1[16] ^ 0xb);
                cs1[9] = (char) (cs1[19] ^ 0x1d);
                String msg1 = new String(cs1).intern();
                LogUtil.i(key, msg1);
                return resultLoc;
            }
            // Message for a stale new fix, logged before falling back to the stored one.
            char[] cs1 = new char[26];
            cs1[11] = (char) (0xa91 ^ 0xaf0);
            cs1[10] = (char) (cs1[11] ^ 2);
            cs1[8] = (char) (cs1[10] ^ 0xf);
            cs1[7] = (char) (cs1[10] ^ 0x43);
            cs1[2] = (char) (cs1[8] ^ 0x18);
            cs1[9] = (char) (cs1[2] ^ 0x1b);
            cs1[22] = (char) (cs1[9] ^ 0x1b);
            cs1[13] = (char) (cs1[22] ^ 0x1d);
            cs1[20] = (char) (cs1[2] ^ 0x16);
            cs1[24] = (char) (cs1[11] ^ 4);
            cs1[21] = (char) (cs1[24] ^ 0);
            cs1[3] = (char) (cs1[22] ^ 3);
            cs1[0] = (char) (cs1[11] ^ 0xf);
            cs1[25] = (char) (cs1[3] ^ 5);
            cs1[14] = (char) (cs1[7] ^ 0x4f);
            cs1[16] = (char) (cs1[13] ^ 0x49);
            cs1[1] = (char) (cs1[14] ^ 0xa);
            cs1[5] = (char) (cs1[9] ^ 0x1d);
            cs1[15] = (char) (cs1[2] ^ 0x1a);
            cs1[18] = (char) (cs1[3] ^ 4);
            cs1[23] = (char) (cs1[18] ^ 7);
            cs1[19] = (char) (cs1[14] ^ 0x4f);
            cs1[12] = (char) (cs1[8] ^ 0x18);
            cs1[17] = (char) (cs1[12] ^ 0x1d);
            cs1[6] = (char) (cs1[1] ^ 0xe);
            cs1[4] = (char) (cs1[3] ^ 0x18);
            String msg2 = new String(cs1).intern();
            LogUtil.i(key, msg2);
            return lastLoc;
        }
        // Message for a null new fix; lastLoc is returned even when it is null too.
        char[] cs1 = new char[24];
        cs1[5] = (char) (0xffffd318 ^ 0xffffd37d);
        cs1[10] = (char) (cs1[5] ^ 6);
        cs1[7] = (char) (cs1[5] ^ 0x15);
        cs1[2] = (char) (cs1[10] ^ 0x10);
        cs1[15] = (char) (cs1[10] ^ 0xd);
        cs1[22] = (char) (cs1[10] ^ 0xf);
        cs1[0] = (char) (cs1[15] ^ 9);
        cs1[23] = (char) (cs1[0] ^ 0xb);
        cs1[9] = (char) (cs1[5] ^ 0xa);
        cs1[8] = (char) (cs1[10] ^ 0x2f);
        cs1[1] = (char) (cs1[15] ^ 0);
        cs1[18] = (char) (cs1[22] ^ 0x1f);
        cs1[17] = (char) (cs1[8] ^ 0x25);
        cs1[11] = (char) (cs1[17] ^ 8);
        cs1[20] = (char) (cs1[2] ^ 0x1d);
        cs1[3] = (char) (cs1[1] ^ 0x1d);
        cs1[14] = (char) (cs1[9] ^ 0);
        cs1[16] = (char) (cs1[23] ^ 0x4c);
        cs1[19] = (char) (cs1[0] ^ 0x47);
        cs1[4] = (char) (cs1[2] ^ 0x27);
        cs1[6] = (char) (cs1[9] ^ 2);
        cs1[13] = (char) (cs1[1] ^ 7);
        cs1[21] = (char) (cs1[20] ^ 0x1b);
        cs1[12] = (char) (cs1[10] ^ 0x17);
        String msg3 = new String(cs1).intern();
        LogUtil.i(key, msg3);
        return lastLoc;
    }

    // Filters a new fix by the request's interval, update count, displacement and expiration.
    protected boolean shouldAcceptLocation(Location resultLoc) {
        // request itself must be non-null here; only the nested LocationRequest is checked.
        LocationRequest request2 = request.getLocationRequest();
        // Tag chars come from a helper that XORs the computed int argument into its seed char.
        char[] cs = filterTagChars(220503713 - 209984232 - 124);
        final String classKey = new String(cs).intern();
        if (request2 == null) {
            char[] cs1 = missingRequestLogChars(-63 - 2131084353 ^ 0xe35b49fe);
            LogUtil.i(classKey, new String(cs1).intern());
            return false;
        } else if (lastLocation == null) {
            return true;
        } else {
            long curTime = SystemClock.elapsedRealtimeNanos();
            // Milliseconds since lastFixTime. This method only reads the baseline, and
            // handleResult refreshes it.
            long timeInterval = (curTime - lastFixTime) / 1000000;
            double d = (double) request2.getInterval();
            double minInterval;
            // The stricter of the interval and the fastest interval is the spacing that must be
            // met.
            double length = Math.min(d, (double) request2.getFastestInterval());
            // Tolerance: at 2000 ms or more, one second is subtracted; below that, 90% is
            // required. Example: interval 5000, fastest 3000 gives 3000 − 1000 = 2000, so a fix
            // 1800 ms after the last is rejected and one 2500 ms after is accepted; a length of
            // 1000 gives 900.
            if (length >= 2000.0) {
                minInterval = length - 1000.0;
            } else {
                minInterval = 0.9 * length;
            }
            // Only this rejection is an error log that includes the measured interval and the
            // fix's provider.
            if (timeInterval < minInterval) {
                char[] cs1 = intervalLogPrefix(1233010558 + 269007565 + 79);
                String msg5 = new String(cs1).intern();
                StringBuilder builder = new StringBuilder(msg5).append(timeInterval);
                char[] cs2 = intervalLogSuffix(541063298 - -833657927 - 75);
                LogUtil.e(classKey, builder.append(new String(cs2).intern()).append(resultLoc.getProvider()).toString());
                return false;
            } else if (request2.getNumUpdates() < 1) {
                char[] cs1 = numUpdatesLogChars(42 - 1580881612 ^ 0xf633a570);
                LogUtil.e(classKey, new String(cs1).intern());
                return false;
            } else {
                double smallestDisplacement = request2.getSmallestDisplacement();
                // Displacement is checked only for a positive threshold, using Location.distanceTo
                // in meters; equality is rejected. Example: threshold 10 and a move of exactly 10
                // m rejects, 10.5 m passes on to the expiry check.
                if (smallestDisplacement > 0.0 && resultLoc.distanceTo(lastLocation) <= smallestDisplacement) {
                    char[] cs1 = displacementLogChars((0x77829b95 ^ 0x6e39f594) + 89);
                    LogUtil.i(classKey, new String(cs1).intern());
                    return false;
                }
                // Expiration is compared with SystemClock.elapsedRealtime in milliseconds, so the
                // stored value is read on that clock; a time equal to now still passes.
                long curTime2 = SystemClock.elapsedRealtime();
                if (request2.getExpirationTime() < curTime2) {
                    char[] cs1 = expiredLogChars(1243122117 - -900309816 + 95);
                    LogUtil.i(classKey, new String(cs1).intern());
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Abstract hook each concrete subclass must implement; this class never calls it itself.
     */
    public abstract void onBundleReceived(Bundle bundle);

    /**
     * Default does nothing; the handler's callback is a separate MessageDispatcher, not this
     * method.
     */
    public void handleMessage(Message message) {
    }

    /**
     * Sends a status report with no locations: code 0 when enabled, 1001 when not. The code is set
     * on RequestParams, wrapped in a LocationMessage, serialized by JsonCodec and dispatched with
     * a Range3 whose message is a fixed tag, so dispatcher must already be set.
     */
    public void reportEnabledState(boolean enabled) {
        int code = 1001;
        LocationMessage msg = new LocationMessage();
        RequestParams params = new RequestParams();
        if (enabled) {
            code = 0;
        }
        params.setCode(code);
        msg.setCallback(params);
        String msgStr = JsonCodec.getInstance().toJson(msg);
        char[] cs = new char[7];
        cs[2] = (char) (0xe13 ^ 0xe70);
        cs[5] = (char) (cs[2] ^ 0x10);
        cs[3] = (char) (cs[5] ^ 0x10);
        cs[1] = (char) (cs[3] ^ 0x16);
        cs[0] = (char) (cs[1] ^ 6);
        cs[6] = (char) (cs[1] ^ 6);
        cs[4] = (char) (cs[3] ^ 6);
        String tag = new String(cs).intern();
        Range3 range = new Range3(CALLBACK_CODE, CALLBACK_CODE, tag);
        CallbackResult result = new CallbackResult(msgStr, range);
        dispatcher.dispatch(result);
    }

    /**
     * Builds the suffix of the interval-rejection log, placed before the provider name. The seed
     * slot XORs the argument into a constant, and the cast to char keeps only the low 16 bits, so
     * only those bits of the caller's computed argument matter.
     */
    private static char[] intervalLogSuffix(int i) {
        char[] cs = new char[14];
        cs[13] = (char) (0xffff945e ^ i);
        cs[9] = (char) (cs[13] ^ 0x52);
        cs[11] = (char) (cs[9] ^ 0x1b);
        cs[1] = (char) (cs[11] ^ 0x49);
        cs[7] = (char) (cs[9] ^ 0x16);
        cs[4] = (char) (cs[13] ^ 0x4f);
        cs[5] = (char) (cs[7] ^ 0x12);
        cs[6] = (char) (cs[5] ^ 0x1f);
        cs[8] = (char) (cs[6] ^ 0xc);
        cs[12] = (char) (cs[7] ^ 0x17);
        cs[3] = (char) (cs[7] ^ 0x16);
        cs[0] = (char) (cs[1] ^ 0xc);
        cs[2] = (char) (cs[3] ^ 2);
        cs[10] = (char) (cs[4] ^ 0x4f);
        return cs;
    }

    /**
     * Builds the message logged when the update count is below one, seeding one slot from the
     * argument and deriving every other slot from slots already set.
     */
    private static char[] numUpdatesLogChars(int i) {
        char[] cs = new char[35];
        cs[15] = (char) (0xc0e ^ i);
        cs[18] = (char) (cs[15] ^ 0x49);
        cs[19] = (char) (cs[15] ^ 0x4c);
        cs[1] = (char) (cs[19] ^ 9);
        cs[26] = (char) (cs[19] ^ 0x1c);
        cs[11] = (char) (cs[15] ^ 0x54);
        cs[9] = (char) (cs[19] ^ 0xf);
        cs[28] = (char) (cs[9] ^ 2);
        cs[2] = (char) (cs[9] ^ 0x13);
        cs[33] = (char) (cs[19] ^ 0x4c);
        cs[7] = (char) (cs[33] ^ 0x4c);
        cs[16] = (char) (cs[18] ^ 0xf);
        cs[12] = (char) (cs[15] ^ 0x49);
        cs[22] = (char) (cs[12] ^ 7);
        cs[17] = (char) (cs[12] ^ 8);
        cs[23] = (char) (cs[17] ^ 0x14);
        cs[25] = (char) (cs[19] ^ 0x39);
        cs[27] = (char) (cs[16] ^ 2);
        cs[30] = (char) (cs[7] ^ 9);
        cs[13] = (char) (cs[7] ^ 3);
        cs[20] = (char) (cs[16] ^ 0x4a);
        cs[32] = (char) (cs[28] ^ 0x5d);
        cs[21] = (char) (cs[23] ^ 0x55);
        cs[31] = (char) (cs[9] ^ 0x43);
        cs[0] = (char) (cs[28] ^ 0x13);
        cs[3] = (char) (cs[13] ^ 0);
        cs[4] = (char) (cs[20] ^ 0x5e);
        cs[34] = (char) (cs[2] ^ 0x41);
        cs[10] = (char) (cs[9] ^ 2);
        cs[6] = (char) (cs[4] ^ 0x52);
        cs[29] = (char) (cs[26] ^ 4);
        cs[14] = (char) (cs[18] ^ 7);
        cs[24] = (char) (cs[21] ^ 0x4d);
        cs[8] = (char) (cs[24] ^ 2);
        cs[5] = (char) (cs[33] ^ 0x54);
        return cs;
    }

    /**
     * Builds the prefix of the interval-rejection log, placed before the measured milliseconds.
     * The argument enters only through the seed slot.
     */
    private static char[] intervalLogPrefix(int i) {
        char[] cs = new char[40];
        cs[22] = (char) (0xfffffaee ^ i);
        cs[24] = (char) (cs[22] ^ 0x19);
        cs[7] = (char) (cs[24] ^ 1);
        cs[36] = (char) (cs[24] ^ 0x4d);
        cs[18] = (char) (cs[36] ^ 0x49);
        cs[16] = (char) (cs[7] ^ 0xa);
        cs[13] = (char) (cs[18] ^ 6);
        cs[37] = (char) (cs[36] ^ 0x49);
        cs[19] = (char) (cs[7] ^ 0);
        cs[0] = (char) (cs[16] ^ 0x14);
        cs[9] = (char) (cs[18] ^ 0xa);
        cs[17] = (char) (cs[13] ^ 0xe);
        cs[30] = (char) (cs[37] ^ 0xc);
        cs[4] = (char) (cs[17] ^ 0x13);
        cs[27] = (char) (cs[7] ^ 5);
        cs[3] = (char) (cs[4] ^ 0x1d);
        cs[32] = (char) (cs[3] ^ 0xa);
        cs[1] = (char) (cs[37] ^ 0xc);
        cs[38] = (char) (cs[19] ^ 0x1f);
        cs[15] = (char) (cs[17] ^ 0x41);
        cs[6] = (char) (cs[17] ^ 0x41);
        cs[39] = (char) (cs[16] ^ 0x46);
        cs[10] = (char) (cs[32] ^ 4);
        cs[34] = (char) (cs[27] ^ 0xa);
        cs[5] = (char) (cs[37] ^ 0x1d);
        cs[28] = (char) (cs[38] ^ 0x15);
        cs[29] = (char) (cs[28] ^ 0);
        cs[33] = (char) (cs[4] ^ 0x1c);
        cs[14] = (char) (cs[3] ^ 1);
        cs[11] = (char) (cs[37] ^ 0x1d);
        cs[25] = (char) (cs[18] ^ 0xc);
        cs[2] = (char) (cs[38] ^ 3);
        cs[31] = (char) (cs[18] ^ 0x1b);
        cs[26] = (char) (cs[9] ^ 0x27);
        cs[35] = (char) (cs[16] ^ 3);
        cs[23] = (char) (cs[22] ^ 0x1d);
        cs[12] = (char) (cs[26] ^ 0x2d);
        cs[21] = (char) (cs[18] ^ 0x49);
        cs[8] = (char) (cs[29] ^ 9);
        cs[20] = (char) (cs[21] ^ 0xc);
        return cs;
    }

    /**
     * Builds the message logged when the request's expiration time has passed; same seed-and-chain
     * scheme as the other helpers.
     */
    private static char[] expiredLogChars(int i) {
        char[] cs = new char[47];
        cs[45] = (char) (0x2d39 ^ i);
        cs[29] = (char) (cs[45] ^ 0xc);
        cs[34] = (char) (cs[29] ^ 4);
        cs[35] = (char) (cs[34] ^ 8);
        cs[18] = (char) (cs[45] ^ 0xc);
        cs[40] = (char) (cs[18] ^ 7);
        cs[4] = (char) (cs[45] ^ 0x17);
        cs[24] = (char) (cs[4] ^ 2);
        cs[42] = (char) (cs[18] ^ 0x1d);
        cs[0] = (char) (cs[29] ^ 0x1b);
        cs[13] = (char) (cs[34] ^ 2);
        cs[27] = (char) (cs[0] ^ 0x13);
        cs[25] = (char) (cs[45] ^ 0xc);
        cs[37] = (char) (cs[35] ^ 0xc);
        cs[43] = (char) (cs[45] ^ 0x45);
        cs[21] = (char) (cs[29] ^ 0x49);
        cs[39] = (char) (cs[0] ^ 0x52);
        cs[16] = (char) (cs[39] ^ 0x46);
        cs[14] = (char) (cs[34] ^ 3);
        cs[36] = (char) (cs[4] ^ 0x52);
        cs[15] = (char) (cs[24] ^ 0x50);
        cs[9] = (char) (cs[0] ^ 0x11);
        cs[11] = (char) (cs[40] ^ 0x1a);
        cs[26] = (char) (cs[21] ^ 0x52);
        cs[5] = (char) (cs[9] ^ 0x17);
        cs[1] = (char) (cs[18] ^ 0xc);
        cs[31] = (char) (cs[1] ^ 0xb);
        cs[20] = (char) (cs[25] ^ 0x45);
        cs[46] = (char) (cs[4] ^ 6);
        cs[6] = (char) (cs[27] ^ 0x41);
        cs[32] = (char) (cs[24] ^ 0x24);
        cs[17] = (char) (cs[0] ^ 0x13);
        cs[41] = (char) (cs[36] ^ 0x4f);
        cs[2] = (char) (cs[43] ^ 0x50);
        cs[44] = (char) (cs[16] ^ 0xb);
        cs[28] = (char) (cs[36] ^ 0x54);
        cs[3] = (char) (cs[39] ^ 0x4f);
        cs[38] = (char) (cs[31] ^ 0x1d);
        cs[12] = (char) (cs[36] ^ 0x49);
        cs[10] = (char) (cs[28] ^ 0x15);
        cs[30] = (char) (cs[9] ^ 0xc);
        cs[19] = (char) (cs[1] ^ 9);
        cs[22] = (char) (cs[21] ^ 0x45);
        cs[33] = (char) (cs[22] ^ 0xc);
        cs[8] = (char) (cs[4] ^ 0x1d);
        cs[23] = (char) (cs[14] ^ 0x16);
        cs[7] = (char) (cs[24] ^ 0x1c);
        return cs;
    }

    /**
     * Builds the tag used by every log in shouldAcceptLocation; callers intern the resulting
     * string.
     */
    private static char[] filterTagChars(int i) {
        char[] cs = new char[14];
        cs[10] = (char) (0xffff835f ^ i);
        cs[3] = (char) (cs[10] ^ 3);
        cs[13] = (char) (cs[3] ^ 0xa);
        cs[9] = (char) (cs[10] ^ 0xe);
        cs[8] = (char) (cs[10] ^ 0xe);
        cs[2] = (char) (cs[3] ^ 0x23);
        cs[7] = (char) (cs[9] ^ 0xd);
        cs[1] = (char) (cs[10] ^ 0x15);
        cs[0] = (char) (cs[13] ^ 0x23);
        cs[5] = (char) (cs[2] ^ 0x27);
        cs[4] = (char) (cs[3] ^ 0x12);
        cs[6] = (char) (cs[4] ^ 0x30);
        cs[12] = (char) (cs[1] ^ 0x14);
        cs[11] = (char) (cs[4] ^ 0x12);
        return cs;
    }

    /**
     * Builds the message logged when request has no nested LocationRequest, the one case where a
     * fix is rejected before lastLocation is checked.
     */
    private static char[] missingRequestLogChars(int i) {
        char[] cs = new char[45];
        cs[24] = (char) (0x721d ^ i);
        cs[30] = (char) (cs[24] ^ 0x31);
        cs[10] = (char) (cs[24] ^ 2);
        cs[40] = (char) (cs[30] ^ 0x72);
        cs[39] = (char) (cs[24] ^ 0x10);
        cs[41] = (char) (cs[30] ^ 0x3c);
        cs[2] = (char) (cs[41] ^ 0x1e);
        cs[16] = (char) (cs[41] ^ 8);
        cs[20] = (char) (cs[40] ^ 0xc);
        cs[5] = (char) (cs[16] ^ 0x12);
        cs[37] = (char) (cs[16] ^ 0x46);
        cs[23] = (char) (cs[2] ^ 0x1f);
        cs[19] = (char) (cs[23] ^ 3);
        cs[28] = (char) (cs[19] ^ 3);
        cs[36] = (char) (cs[10] ^ 0x15);
        cs[4] = (char) (cs[40] ^ 0x52);
        cs[34] = (char) (cs[10] ^ 4);
        cs[43] = (char) (cs[10] ^ 0xd);
        cs[3] = (char) (cs[10] ^ 0xe);
        cs[14] = (char) (cs[28] ^ 1);
        cs[13] = (char) (cs[34] ^ 0xa);
        cs[0] = (char) (cs[23] ^ 0x1d);
        cs[15] = (char) (cs[37] ^ 0);
        cs[33] = (char) (cs[13] ^ 0x1a);
        cs[31] = (char) (cs[28] ^ 0xa);
        cs[17] = (char) (cs[34] ^ 4);
        cs[9] = (char) (cs[0] ^ 0x11);
        cs[21] = (char) (cs[41] ^ 0x4e);
        cs[38] = (char) (cs[23] ^ 6);
        cs[44] = (char) (cs[24] ^ 0xf);
        cs[18] = (char) (cs[19] ^ 5);
        cs[42] = (char) (cs[4] ^ 7);
        cs[1] = (char) (cs[33] ^ 0x10);
        cs[35] = (char) (cs[34] ^ 0x16);
        cs[7] = (char) (cs[35] ^ 0x1f);
        cs[25] = (char) (cs[40] ^ 0x41);
        cs[12] = (char) (cs[35] ^ 0x1a);
        cs[29] = (char) (cs[34] ^ 0xb);
        cs[26] = (char) (cs[7] ^ 0x18);
        cs[11] = (char) (cs[25] ^ 0x15);
        cs[27] = (char) (cs[21] ^ 0x49);
        cs[32] = (char) (cs[34] ^ 0x14);
        cs[6] = (char) (cs[26] ^ 0x54);
        cs[22] = (char) (cs[16] ^ 0xa);
        cs[8] = (char) (cs[35] ^ 0x1c);
        return cs;
    }

    /**
     * Builds the message logged when the new fix is not farther than the smallest displacement
     * from lastLocation.
     */
    private static char[] displacementLogChars(int i) {
        char[] cs = new char[44];
        cs[23] = (char) (0x6e33 ^ i);
        cs[39] = (char) (cs[23] ^ 0x1d);
        cs[22] = (char) (cs[39] ^ 0x19);
        cs[42] = (char) (cs[23] ^ 0xc);
        cs[20] = (char) (cs[42] ^ 0x49);
        cs[13] = (char) (cs[22] ^ 2);
        cs[18] = (char) (cs[22] ^ 4);
        cs[6] = (char) (cs[18] ^ 0x49);
        cs[37] = (char) (cs[42] ^ 0xb);
        cs[31] = (char) (cs[22] ^ 0xe);
        cs[35] = (char) (cs[39] ^ 7);
        cs[41] = (char) (cs[23] ^ 4);
        cs[4] = (char) (cs[23] ^ 0x1b);
        cs[9] = (char) (cs[4] ^ 0x11);
        cs[29] = (char) (cs[35] ^ 0x12);
        cs[2] = (char) (cs[41] ^ 0x1d);
        cs[21] = (char) (cs[29] ^ 0x41);
        cs[12] = (char) (cs[39] ^ 0x1d);
        cs[43] = (char) (cs[4] ^ 6);
        cs[25] = (char) (cs[23] ^ 0x2d);
        cs[16] = (char) (cs[42] ^ 3);
        cs[40] = (char) (cs[13] ^ 0x4f);
        cs[36] = (char) (cs[20] ^ 0xc);
        cs[10] = (char) (cs[25] ^ 0x25);
        cs[34] = (char) (cs[9] ^ 0xa);
        cs[14] = (char) (cs[23] ^ 7);
        cs[0] = (char) (cs[18] ^ 0x1b);
        cs[1] = (char) (cs[9] ^ 6);
        cs[33] = (char) (cs[10] ^ 0x41);
        cs[15] = (char) (cs[22] ^ 0x4d);
        cs[26] = (char) (cs[18] ^ 0);
        cs[32] = (char) (cs[26] ^ 0xc);
        cs[8] = (char) (cs[40] ^ 0x4f);
        cs[28] = (char) (cs[0] ^ 6);
        cs[3] = (char) (cs[37] ^ 1);
        cs[19] = (char) (cs[20] ^ 0x40);
        cs[24] = (char) (cs[36] ^ 0x4e);
        cs[5] = (char) (cs[26] ^ 0x1d);
        cs[17] = (char) (cs[42] ^ 4);
        cs[11] = (char) (cs[29] ^ 0x15);
        cs[7] = (char) (cs[39] ^ 0x18);
        cs[30] = (char) (cs[22] ^ 3);
        cs[38] = (char) (cs[23] ^ 6);
        cs[27] = (char) (cs[9] ^ 0x10);
        return cs;
    }
}
