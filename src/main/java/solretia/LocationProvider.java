/*
 * Shares one provider per process that owns a LocationManager and a started HandlerThread, and
 * registers, looks up and removes location updates for LocationListener callers. A request passes,
 * in order, a permission check, a tid and LocationRequest check, and a mapping from priority to
 * provider name; unmapped priorities stop there. Only when the provider matches a fixed three-char
 * name and the request's extras hold a matching one-char flag is the listener offered to a lazily
 * created LocationTracker3, and only if that throttler accepts it is the listener recorded in the
 * listeners list, which removeLocationUpdates later consults. Every other valid request is
 * registered with the LocationManager on the handler thread's looper. The listeners list and the
 * throttler are read and written only while the provider instance is locked, and each log tag, log
 * message, provider name and string passed to PermissionUtil2.checkPermission is assembled at run
 * time from XOR-derived chars.
 */
package solretia;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Process-wide wrapper around the platform LocationManager. Each request registers the listener
 * either with a LocationTracker3 throttler or with the LocationManager, and
 * removeLocationUpdates undoes whichever paths were taken.
 */
public class LocationProvider {
    /**
     * Set once by getInstance; volatile so that a thread which sees it non-null outside the lock
     * also sees the fully constructed provider, including locationManager and handlerThread.
     */
    private static volatile LocationProvider instance;

    /**
     * Zero-length array used only as the monitor for creating the instance; being private and
     * static, no outside code can lock on it and stall creation.
     */
    private final static byte[] lock = new byte[0];

    /**
     * Assigned in the constructor only when the returned system service is a LocationManager;
     * every request, removal and last-known lookup goes through this field.
     */
    private LocationManager locationManager;
    /**
     * Started in the constructor; its looper is the one the platform registration passes, so
     * callbacks registered through the LocationManager run on this thread rather than on the
     * caller's thread.
     */
    private HandlerThread handlerThread;
    // Listeners whose updates are served by the throttler instead of the LocationManager
    private List<LocationListener> listeners = null;
    /**
     * Created lazily on the first request whose provider and extras flag both match, right after
     * the listeners list; nothing in this class sets it back to null, so it is reused for the life
     * of the provider.
     */
    private LocationTracker3 throttler;

    /**
     * Private so that getInstance is the only way to create a provider; it runs inside
     * getInstance's locked block.
     */
    private LocationProvider() {
        // Eight chars for the thread name; each slot is derived from a slot assigned earlier, so
        // these statements only work in this order, and the (char) cast keeps just the low 16 bits
        // of each XOR.
        char[] array = new char[8];
        array[7] = (char)(0x411F ^ 0x414C);
        array[2] = (char)(array[7] ^ 0x30);
        array[3] = (char)(array[7] ^ 0x7e);
        array[4] = (char)(array[3] ^ 0x6a);
        array[6] = (char)(array[2] ^ 0x30);
        array[5] = (char)(array[4] ^ 9);
        array[0] = (char)(array[2] ^ 0x2f);
        array[1] = (char)(array[0] ^ 0x23);
        // The name only labels the thread; intern() returns the pooled String for these chars.
        handlerThread = new HandlerThread(new String(array).intern());
        // Started here so that getLooper() in requestLocationUpdates returns a prepared looper;
        // HandlerThread.getLooper returns null for a thread that was never started.
        handlerThread.start();
        // The Context comes from AppContextHolder.requireFallbackContext; requestLocationUpdates
        // and removeLocationUpdates fetch it again on each call instead of keeping it in a field.
        final Context context =AppContextHolder.requireFallbackContext();
        // The array variable is reused for a fresh 8-char service name; slot 5 is the root of this
        // chain and every other slot follows from it.
        array = new char[8];
        array[5] = (char)(0xffff8091 ^ 0xffff80f8);
        array[3] = (char)(array[5] ^ 8);
        array[2] = (char)(array[3] ^ 2);
        array[0] = (char)(array[5] ^ 5);
        array[7] = (char)(array[0] ^ 2);
        array[4] = (char)(array[2] ^ 0x17);
        array[1] = (char)(array[7] ^ 1);
        array[6] = (char)(array[2] ^ 12);
        // The service is looked up on the fallback Context by the name just built; the result
        // stays typed as Object until the check below.
        Object ctx =  context.getSystemService(new String(array).intern());
        // instanceof guards the cast: if getSystemService returns null or another type,
        // locationManager keeps its default null.
        if (ctx instanceof LocationManager) locationManager = (LocationManager)ctx;
    }

    /**
     * Double-checked locking: the unlocked check keeps the common path free of locking once the
     * instance exists, and the second check inside the lock stops two racing threads from both
     * constructing a provider.
     */
    public static LocationProvider getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // The constructor runs here, under the lock, so its HandlerThread is started at
                // most once through this path.
                if (instance == null) instance = new LocationProvider();
            }
        }
        // Every caller receives the same provider, and with it the same listeners list, throttler
        // and handler thread.
        return instance;
    }

    /**
     * Returns a new 39-char array on each call; removeLocationUpdates turns it into the string it
     * passes to PermissionUtil2.checkPermission.
     */
    private char[] charsFromSeed(int seed) {
        char[] cs = new char[39];
        // Only this slot reads seed; the (char) cast drops everything above the low 16 bits of the
        // XOR, so seeds that differ only in their high bits give identical output.
        cs[26] = (char)(0xffffd69f ^ seed);
        // Every later slot XORs an already-set slot with a constant, so all 39 chars follow from
        // the single seeded char and the order of these statements cannot change.
        cs[11] = (char)(cs[26] ^ 0x2b);
        cs[5] = (char)(cs[26] ^ 0x2f);
        cs[31] = (char)(cs[11] ^ 0x21);
        cs[20] = (char)(cs[11] ^ 0x2e);
        cs[21] = (char)(cs[11] ^ 0x2e);
        cs[1] = (char)(cs[31] ^ 0x22);
        cs[14] = (char)(cs[31] ^ 0x3f);
        cs[35] = (char)(cs[5] ^ 0x3d);
        cs[25] = (char)(cs[26] ^ 0x19);
        cs[12] = (char)(cs[1] ^ 7);
        cs[32] = (char)(cs[25] ^ 0x10);
        cs[13] = (char)(cs[35] ^ 0x27);
        cs[23] = (char)(cs[21] ^ 0x10);
        cs[15] = (char)(cs[35] ^ 0x3d);
        cs[7] = (char)(cs[11] ^ 0x43);
        cs[27] = (char)(cs[31] ^ 5);
        cs[38] = (char)(cs[14] ^ 0x3d);
        cs[19] = (char)(cs[35] ^ 0x15);
        cs[34] = (char)(cs[35] ^ 0x15);
        cs[8] = (char)(cs[20] ^ 0x33);
        cs[29] = (char)(cs[31] ^ 9);
        cs[30] = (char)(cs[19] ^ 0x1e);
        cs[9] = (char)(cs[1] ^ 0xb);
        cs[37] = (char)(cs[29] ^ 0xa);
        cs[4] = (char)(cs[32] ^ 0x20);
        cs[6] = (char)(cs[5] ^ 0xd);
        cs[22] = (char)(cs[30] ^ 0x1a);
        cs[2] = (char)(cs[12] ^ 0xd);
        cs[10] = (char)(cs[29] ^ 0x37);
        cs[33] = (char)(cs[11] ^ 0x2e);
        cs[24] = (char)(cs[10] ^ 0x21);
        cs[36] = (char)(cs[1] ^ 0x27);
        cs[3] = (char)(cs[7] ^ 0x5c);
        cs[18] = (char)(cs[34] ^ 0x6f);
        cs[16] = (char)(cs[3] ^ 0x1d);
        cs[28] = (char)(cs[31] ^ 2);
        cs[0] = (char)(cs[27] ^ 0x28);
        cs[17] = (char)(cs[20] ^ 0x2d);
        // Each of the 39 slots is assigned exactly once above, so the returned array holds no
        // default zero chars.
        return cs;
    }

    /**
     * Built the same way as charsFromSeed but with its own constants and with slot 16 as the root;
     * requestLocationUpdates calls it for the string it passes to PermissionUtil2.checkPermission
     * before registering anything.
     */
    private char[] charsFromCode(int code) {
        char[] cs = new char[39];
        // Only slot 16 depends on code, through the low 16 bits of the XOR; the caller's argument
        // 926338302 + 52124203 + 30 is a compile-time constant that stays below 2^31, so no int
        // overflow alters it.
        cs[16] = (char)(0x2728 ^ code);
        cs[29] = (char)(cs[16] ^ 0x2a);
        cs[14] = (char)(cs[16] ^ 0x1c);
        cs[6] = (char)(cs[16] ^ 0xb);
        cs[36] = (char)(cs[6] ^ 0x2d);
        cs[15] = (char)(cs[14] ^ 0x1a);
        cs[19] = (char)(cs[16] ^ 0x2e);
        cs[7] = (char)(cs[14] ^ 0x5d);
        cs[23] = (char)(cs[36] ^ 0x1a);
        cs[21] = (char)(cs[15] ^ 0x2a);
        cs[24] = (char)(cs[7] ^ 0x7d);
        cs[2] = (char)(cs[36] ^ 0x2d);
        cs[34] = (char)(cs[7] ^ 0x6f);
        cs[0] = (char)(cs[15] ^ 8);
        cs[9] = (char)(cs[21] ^ 0x26);
        cs[35] = (char)(cs[7] ^ 0x7a);
        cs[22] = (char)(cs[14] ^ 0x36);
        cs[5] = (char)(cs[2] ^ 0xd);
        cs[4] = (char)(cs[14] ^ 0x1c);
        cs[31] = (char)(cs[9] ^ 0x29);
        cs[10] = (char)(cs[4] ^ 0x1d);
        cs[38] = (char)(cs[22] ^ 0xb);
        cs[17] = (char)(cs[0] ^ 0xf);
        cs[30] = (char)(cs[24] ^ 0xc);
        cs[12] = (char)(cs[9] ^ 0xc);
        cs[28] = (char)(cs[9] ^ 0x2b);
        cs[13] = (char)(cs[6] ^ 0x17);
        cs[27] = (char)(cs[0] ^ 0x28);
        cs[11] = (char)(cs[10] ^ 0x1f);
        cs[25] = (char)(cs[29] ^ 0x1a);
        cs[8] = (char)(cs[14] ^ 3);
        cs[3] = (char)(cs[17] ^ 0x1c);
        cs[32] = (char)(cs[16] ^ 0x20);
        cs[20] = (char)(cs[11] ^ 0x2e);
        cs[1] = (char)(cs[29] ^ 0x2b);
        cs[26] = (char)(cs[2] ^ 0x22);
        cs[18] = (char)(cs[15] ^ 0x47);
        cs[37] = (char)(cs[22] ^ 0xa);
        cs[33] = (char)(cs[28] ^ 0xd);
        // All 39 slots are set once in the chain above, so no slot is left at the default zero
        // char.
        return cs;
    }

    /**
     * Synchronized on the provider, so it waits while a request or removal holds the same monitor;
     * it returns what the LocationManager has cached for the provider, which may be null.
     */
    public synchronized Location getLastKnownLocation(String provider) {
        try {
            // Only SecurityException is caught here; any other exception thrown by this call
            // propagates to the caller.
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            // On a refused permission, builds a 10-char tag and a 40-char message, logs them
            // through Logger4.error, and falls through to return null.
            char[] array = new char[10];
            array[0] = (char)(0x323B ^ 0x327C);
            array[6] = (char)(array[0] ^ 0x2e);
            array[3] = (char)(array[6] ^ 0x1a);
            array[5] = (char)(array[6] ^ 5);
            array[1] = (char)(array[0] ^ 0x29);
            // XOR with 0 copies array[3], so slots 2 and 3 hold the same char; slot 8 copies slot
            // 1 the same way below.
            array[2] = (char)(array[3] ^ 0);
            array[7] = (char)(array[0] ^ 0x22);
            array[9] = (char)(array[6] ^ 0x1d);
            array[4] = (char)(array[2] ^ 0x30);
            array[8] = (char)(array[1] ^ 0);
            // The interned String becomes the Logger4 tag before the array variable is reused.
            String string = new String(array).intern();
            // Reusing the variable for the 40-char message does not affect the tag, which is
            // already a separate String.
            array = new char[40];
            // 0xFFFFFAC3 is a negative int literal, but only the low 16 bits survive the char
            // cast, so its sign bits play no part.
            array[11] = (char)(0xFAAD ^ 0xFFFFFAC3);
            array[23] = (char)(array[11] ^ 0xb);
            array[35] = (char)(array[11] ^ 0x1e);
            array[7] = (char)(array[11] ^ 0x25);
            array[27] = (char)(array[7] ^ 0x22);
            array[28] = (char)(array[11] ^ 0x1a);
            array[33] = (char)(array[35] ^ 0x13);
            array[34] = (char)(array[7] ^ 0x2e);
            array[1] = (char)(array[28] ^ 0x11);
            array[13] = (char)(array[1] ^ 0xa);
            array[38] = (char)(array[11] ^ 1);
            array[12] = (char)(array[27] ^ 0x25);
            array[26] = (char)(array[33] ^ 0x11);
            array[30] = (char)(array[23] ^ 0x45);
            array[32] = (char)(array[28] ^ 0xc);
            array[18] = (char)(array[13] ^ 0);
            array[24] = (char)(array[13] ^ 0xc);
            array[9] = (char)(array[38] ^ 0);
            array[0] = (char)(array[24] ^ 4);
            array[21] = (char)(array[30] ^ 0);
            array[37] = (char)(array[35] ^ 0x19);
            array[39] = (char)(array[24] ^ 0xd);
            array[29] = (char)(array[37] ^ 0x10);
            array[19] = (char)(array[28] ^ 0x1a);
            array[8] = (char)(array[29] ^ 0x17);
            array[10] = (char)(array[33] ^ 0x14);
            array[14] = (char)(array[19] ^ 0xd);
            array[3] = (char)(array[21] ^ 0x6c);
            array[5] = (char)(array[13] ^ 0x1c);
            array[20] = (char)(array[26] ^ 0x5e);
            array[31] = (char)(array[32] ^ 0x1d);
            array[2] = (char)(array[23] ^ 0x11);
            array[17] = (char)(array[11] ^ 7);
            array[4] = (char)(array[32] ^ 0x19);
            array[36] = (char)(array[19] ^ 0x1a);
            array[6] = (char)(array[8] ^ 0x1a);
            array[15] = (char)(array[30] ^ 0x41);
            array[25] = (char)(array[34] ^ 0x10);
            array[22] = (char)(array[30] ^ 0x53);
            array[16] = (char)(array[8] ^ 0x1a);
            // Logged at error level; the caller only sees null, the same value returned when the
            // provider has no cached fix.
            Logger4.error(string,new String(array).intern());
        }
        // Reached only after the SecurityException path, because a successful lookup returns from
        // inside the try.
        return null;
    }


    /**
     * Not a synchronized method: only the log prefix is built before the lock, and all work on the
     * listeners list, throttler and handler thread runs inside the block locked on the same
     * monitor as getLastKnownLocation and removeLocationUpdates. Every failure is only logged, so
     * a caller cannot tell whether its listener was registered.
     */
    public void requestLocationUpdates(final RequestLocationUpdatesRequest request, final LocationListener listener) {
        // Builds the 36-char prefix of the debug summary; it is a local array, so building it
        // before taking the lock touches no shared state.
        final char[] array = new char[36];
        array[4] = (char)(0x72db ^ 0x72bE);
        array[31] = (char)(array[4] ^ 0x1c);
        array[28] = (char)(array[31] ^ 0xb);
        array[26] = (char)(array[28] ^ 0x1b);
        array[35] = (char)(array[28] ^ 0x52);
        array[15] = (char)(array[35] ^ 0x75);
        array[18] = (char)(array[31] ^ 0x18);
        array[23] = (char)(array[15] ^ 0x75);
        array[34] = (char)(array[18] ^ 0x12);
        array[30] = (char)(array[34] ^ 7);
        array[1] = (char)(array[34] ^ 0x16);
        array[12] = (char)(array[15] ^ 60);
        array[19] = (char)(array[23] ^ 0x54);
        array[2] = (char)(array[4] ^ 0x14);
        array[17] = (char)(array[28] ^ 0x16);
        array[14] = (char)(array[15] ^ 0x3b);
        array[21] = (char)(array[18] ^ 0x12);
        array[16] = (char)(array[1] ^ 0x15);
        array[13] = (char)(array[15] ^ 0x3a);
        array[27] = (char)(array[16] ^ 0x1f);
        array[22] = (char)(array[27] ^ 0x43);
        array[9] = (char)(array[4] ^ 6);
        array[33] = (char)(array[2] ^ 0x18);
        array[29] = (char)(array[27] ^ 6);
        array[3] = (char)(array[28] ^ 7);
        array[7] = (char)(array[17] ^ 0x28);
        array[11] = (char)(array[23] ^ 0x54);
        array[10] = (char)(array[18] ^ 0);
        array[24] = (char)(array[14] ^ 0x1e);
        array[20] = (char)(array[16] ^ 0x15);
        array[8] = (char)(array[20] ^ 0xa);
        array[6] = (char)(array[14] ^ 0x1a);
        array[0] = (char)(array[3] ^ 7);
        array[32] = (char)(array[14] ^ 0x4e);
        array[5] = (char)(array[23] ^ 0x53);
        array[25] = (char)(array[5] ^ 1);
        // Used only as the start of the StringBuilder for the request summary.
        final String string = new String(array).intern();
        // Locks the provider itself, so a removal cannot run between the throttler check and the
        // update of the listeners list.
        synchronized (LocationProvider.this) {
            // Fetched inside the lock on every request; nothing here caches it.
            final Context ctx =AppContextHolder.requireFallbackContext();
            // Each request re-checks the permission string from charsFromCode; if the check fails,
            // the final else branch logs an error and nothing is registered.
            if (PermissionUtil2.checkPermission(ctx, new String(charsFromCode(926338302 + 52124203 + 30)).intern())) {
                // Read before the validity check, so a null LocationRequest is caught by the
                // condition below instead of failing later on getPriority().
                LocationRequest locationRequest = request.getLocationRequest();
                // TextUtils.isEmpty treats both null and "" as empty, so a request with no tid or
                // with no LocationRequest is logged as an error and never registered.
                if (TextUtils.isEmpty(request.getTid()) || (locationRequest == null)) {
                    // Ten-char tag for this error; slot 8 is the root and the other nine slots
                    // follow from it.
                    char[] tagChars = new char[10];
                    tagChars[8] = (char)(0xffffe6F7 ^ 0xffffe699);
                    tagChars[4] = (char)(tagChars[8] ^ 0x2d);
                    tagChars[0] = (char)(tagChars[4] ^ 4);
                    tagChars[7] = (char)(tagChars[0] ^ 0x22);
                    tagChars[9] = (char)(tagChars[8] ^ 0x1a);
                    tagChars[3] = (char)(tagChars[8] ^ 0x1d);
                    tagChars[5] = (char)(tagChars[3] ^ 0x1f);
                    tagChars[6] = (char)(tagChars[9] ^ 0x1d);
                    tagChars[1] = (char)(tagChars[3] ^ 0x1d);
                    tagChars[2] = (char)(tagChars[0] ^ 0x34);
                    String tag = new String(tagChars).intern();
                    // Forty-char message; it is only logged, never returned or thrown.
                    char[] messageChars = new char[40];
                    messageChars[34] = (char)(0x1486 ^ 0x14e8);
                    messageChars[13] = (char)(messageChars[34] ^ 1);
                    messageChars[0] = (char)(messageChars[34] ^ 0x1c);
                    messageChars[8] = (char)(messageChars[13] ^ 0);
                    messageChars[9] = (char)(messageChars[13] ^ 0xc);
                    messageChars[25] = (char)(messageChars[13] ^ 0x1a);
                    messageChars[27] = (char)(messageChars[8] ^ 0x1c);
                    messageChars[31] = (char)(messageChars[34] ^ 0x1d);
                    messageChars[19] = (char)(messageChars[31] ^ 7);
                    messageChars[3] = (char)(messageChars[9] ^ 0x16);
                    messageChars[30] = (char)(messageChars[0] ^ 0x1b);
                    messageChars[21] = (char)(messageChars[13] ^ 0x1c);
                    messageChars[7] = (char)(messageChars[25] ^ 0x39);
                    messageChars[23] = (char)(messageChars[0] ^ 0x17);
                    messageChars[14] = (char)(messageChars[31] ^ 0x1d);
                    messageChars[18] = (char)(messageChars[34] ^ 0x0f);
                    messageChars[1] = (char)(messageChars[13] ^ 0x0a);
                    messageChars[35] = (char)(messageChars[14] ^ 0x18);
                    messageChars[6] = (char)(messageChars[0] ^ 6);
                    messageChars[20] = (char)(messageChars[0] ^ 0x17);
                    messageChars[17] = (char)(messageChars[23] ^ 1);
                    messageChars[16] = (char)(messageChars[14] ^ 0x1e);
                    messageChars[11] = (char)(messageChars[30] ^ 0x1d);
                    messageChars[37] = (char)(messageChars[13] ^ 3);
                    messageChars[32] = (char)(messageChars[19] ^ 0x54);
                    messageChars[22] = (char)(messageChars[32] ^ 0x72);
                    messageChars[29] = (char)(messageChars[37] ^ 0x4c);
                    messageChars[12] = (char)(messageChars[35] ^ 0x1f);
                    messageChars[10] = (char)(messageChars[22] ^ 0x33);
                    messageChars[33] = (char)(messageChars[25] ^ 0x1c);
                    messageChars[26] = (char)(messageChars[0] ^ 0x17);
                    messageChars[2] = (char)(messageChars[29] ^ 0x51);
                    messageChars[4] = (char)(messageChars[27] ^ 0x16);
                    messageChars[5] = (char)(messageChars[4] ^ 0x16);
                    messageChars[28] = (char)(messageChars[35] ^ 2);
                    messageChars[24] = (char)(messageChars[14] ^ 0x1f);
                    messageChars[39] = (char)(messageChars[30] ^ 0x0d);
                    messageChars[15] = (char)(messageChars[29] ^ 0x75);
                    messageChars[38] = (char)(messageChars[2] ^ 0x18);
                    messageChars[36] = (char)(messageChars[17] ^ 5);
                    // After logging, control leaves the if-else and the method ends without any
                    // registration.
                    Logger4.error(tag, new String(messageChars).intern());
                } else {
                    // The summary is the prefix, the priority, a separator, the interval, a second
                    // separator and the smallest displacement; StringBuilder.append returns the
                    // same builder, so builder and intervalBuilder below are one object.
                    StringBuilder builder = (new StringBuilder(string)).append(locationRequest.getPriority());
                    // Fourteen-char separator placed between the priority and the interval.
                    char[] chars = new char[14];
                    chars[11] = (char)(0xBC07 ^ 0xBC6E);
                    chars[12] = (char)(chars[11] ^ 0x1a);
                    chars[10] = (char)(chars[12] ^ 0x53);
                    chars[0] = (char)(chars[12] ^ 0x5f);
                    chars[5] = (char)(chars[0] ^ 0x49);
                    chars[3] = (char)(chars[10] ^ 0x4e);
                    chars[13] = (char)(chars[3] ^ 78);
                    chars[2] = (char)(chars[5] ^ 0xc);
                    chars[1] = (char)(chars[10] ^ 0);
                    chars[4] = (char)(chars[11] ^ 0x1d);
                    chars[9] = (char)(chars[0] ^ 0x40);
                    chars[8] = (char)(chars[5] ^ 4);
                    chars[7] = (char)(chars[8] ^ 0x17);
                    chars[6] = (char)(chars[4] ^ 6);
                    // Appends that separator and the interval to the same builder.
                    final StringBuilder intervalBuilder = builder.append(new String(chars).intern()).append(locationRequest.getInterval());
                    // Reuses chars for the 26-char separator that comes before the smallest
                    // displacement.
                    chars = new char[26];
                    chars[1] = (char)(0x3d05 ^ 0x3D25);
                    chars[12] = (char)(chars[1] ^ 0x53);
                    chars[10] = (char)(chars[1] ^ 0x64);
                    chars[2] = (char)(chars[10] ^ 0x37);
                    chars[14] = (char)(chars[1] ^ 0x4c);
                    chars[9] = (char)(chars[12] ^ 7);
                    chars[21] = (char)(chars[1] ^ 0x54);
                    chars[22] = (char)(chars[21] ^ 0x54);
                    chars[18] = (char)(chars[14] ^ 1);
                    chars[3] = (char)(chars[1] ^ 0x4d);
                    chars[19] = (char)(chars[21] ^ 0x11);
                    chars[15] = (char)(chars[14] ^ 0xd);
                    chars[4] = (char)(chars[14] ^ 0xd);
                    chars[17] = (char)(chars[22] ^ 0x45);
                    chars[7] = (char)(chars[21] ^ 0x11);
                    chars[0] = (char)(chars[7] ^ 0x49);
                    chars[6] = (char)(chars[22] ^ 0x4c);
                    chars[23] = (char)(chars[0] ^ 0x45);
                    chars[11] = (char)(chars[15] ^ 8);
                    chars[8] = (char)(chars[10] ^ 0x37);
                    chars[16] = (char)(chars[17] ^ 6);
                    chars[5] = (char)(chars[0] ^ 0x40);
                    chars[20] = (char)(chars[9] ^ 0x1a);
                    chars[25] = (char)(chars[5] ^ 0x4c);
                    chars[24] = (char)(chars[18] ^ 0x1e);
                    chars[13] = (char)(chars[1] ^ 0x50);
                    // toString() fixes the summary; for example, priority 100, interval 5000 and
                    // displacement 0 yield the prefix, then "100", a separator, "5000", the other
                    // separator and "0.0".
                    String requestInfo = intervalBuilder.append(new String(chars).intern()).append(locationRequest.getSmallestDisplacement()).toString();
                    // Ten-char tag for the debug log of the summary.
                    char[] debugTag = new char[10];
                    debugTag[3] = (char)(0xffffc186 ^ 0xffffc1f5);
                    debugTag[7] = (char)(debugTag[3] ^ 0x16);
                    debugTag[9] = (char)(debugTag[7] ^ 0x11);
                    debugTag[4] = (char)(debugTag[9] ^ 0x37);
                    debugTag[0] = (char)(debugTag[7] ^ 0x22);
                    debugTag[8] = (char)(debugTag[3] ^ 0x1d);
                    debugTag[1] = (char)(debugTag[9] ^ 0x1a);
                    debugTag[6] = (char)(debugTag[1] ^ 7);
                    debugTag[5] = (char)(debugTag[3] ^ 0x1f);
                    debugTag[2] = (char)(debugTag[9] ^ 7);
                    // Logged at debug level for every request that passed the checks above, before
                    // the provider is chosen, so priorities rejected below still appear in the
                    // log.
                    Logger4.debug(new String(debugTag).intern(), requestInfo);
                    // Map the request priority to a LocationManager provider name
                    int mPriority = locationRequest.getPriority();
                    // Provider name later passed to LocationManager.requestLocationUpdates; every
                    // branch below sets it, possibly to the empty string.
                    String mProvider;
                    // Priorities 100, 200 and 400 fall to the outer else and share one three-char
                    // provider; 105 gets a seven-char provider; any other value, for example 102,
                    // gets the empty string and is rejected below.
                    if ((mPriority != 100) && (mPriority != 200) && (mPriority != 400)) {
                        if (mPriority == 105) {
                            // Seven chars, all derived from slot 4.
                            chars = new char[7];
                            chars[4] = (char)(0xFFFFC2F5 ^ 0xffffc29C);
                            chars[3] = (char)(chars[4] ^ 0x1a);
                            chars[1] = (char)(chars[4] ^ 8);
                            chars[0] = (char)(chars[4] ^ 0x19);
                            chars[5] = (char)(chars[4] ^ 0x1f);
                            chars[6] = (char)(chars[1] ^ 4);
                            chars[2] = (char)(chars[1] ^ 0x12);
                            mProvider = new String(chars).intern();
                        } else {
                            // A zero-length array gives the empty String, which the
                            // TextUtils.isEmpty check below treats as missing.
                            chars = new char[0];
                            mProvider = new String(chars).intern();
                        }
                    }else {
                        // Three chars for the provider shared by priorities 100, 200 and 400; slot
                        // 2 is the root.
                        chars = new char[3];
                        chars[2] = (char)(0xDE9 ^ 0xd9a);
                        chars[1] = (char)(chars[2] ^ 3);
                        chars[0] = (char)(chars[1] ^ 0x17);
                        mProvider = new String(chars).intern();
                    }
                    // Unmapped priorities stop here: the error is logged and neither the throttler
                    // nor the LocationManager ever sees the listener.
                    if (TextUtils.isEmpty(mProvider)) {
                        // Ten-char log tag; slots 2 and 3 are both slot 8 XOR 0x1d, so they hold
                        // the same char.
                        chars = new char[10];
                        chars[8] = (char)(0x64Fb ^ 0x6495);
                        chars[2] = (char)(chars[8] ^ 0x1d);
                        chars[3] = (char)(chars[8] ^ 0x1d);
                        chars[4] = (char)(chars[2] ^ 0x30);
                        chars[1] = (char)(chars[3] ^ 0x1d);
                        chars[0] = (char)(chars[1] ^ 0x29);
                        chars[9] = (char)(chars[1] ^ 0x1a);
                        chars[6] = (char)(chars[0] ^ 0x2e);
                        chars[7] = (char)(chars[6] ^ 0xc);
                        chars[5] = (char)(chars[2] ^ 0x1f);
                        String tag= new String(chars).intern();
                        // Nineteen-char message, all derived from slot 18.
                        char[] msg=new char[19];
                        msg[18] = (char)(0xFFFF8394 ^ 0xffff83F0);
                        msg[15] = (char)(msg[18] ^ 5);
                        msg[16] = (char)(msg[18] ^ 8);
                        msg[12] = (char)(msg[16] ^ 5);
                        msg[6] = (char)(msg[15] ^ 0x15);
                        msg[10] = (char)(msg[16] ^ 0x1f);
                        msg[9] = (char)(msg[15] ^ 8);
                        msg[4] = (char)(msg[18] ^ 0x16);
                        msg[2] = (char)(msg[15] ^ 8);
                        msg[13] = (char)(msg[18] ^ 0xa);
                        msg[8] = (char)(msg[18] ^ 0x44);
                        msg[7] = (char)(msg[10] ^ 0xa);
                        msg[1] = (char)(msg[8] ^ 0x52);
                        msg[5] = (char)(msg[15] ^ 8);
                        msg[17] = (char)(msg[13] ^ 7);
                        msg[14] = (char)(msg[17] ^ 0x1f);
                        msg[3] = (char)(msg[7] ^ 0x16);
                        msg[0] = (char)(msg[1] ^ 2);
                        msg[11] = (char)(msg[3] ^ 0x4f);
                        // No return follows, but the else branch is skipped, so the method ends
                        // after this log.
                        Logger4.error(tag, new String(msg).intern());
                    }else {
                        // Builds a three-char string to compare with mProvider; the seven-char
                        // provider chosen for priority 105 can never equal it, so that priority
                        // always goes straight to the LocationManager registration.
                        char[] providerChars=new char[3];
                        providerChars[1] = (char)(0xBA99 ^ 0xbae9);
                        providerChars[0] = (char)(providerChars[1] ^ 0x17);
                        providerChars[2] = (char)(providerChars[1] ^ 3);
                        // mProvider cannot be null here because isEmpty returned false, and equals
                        // compares contents, so the match does not depend on either string being
                        // interned.
                        if (mProvider.equals(new String(providerChars).intern())) {
                            // Extras of the LocationRequest; a null map leaves check false and
                            // skips the throttler.
                            Map<String, String> result = locationRequest.getExtras();
                            // Starts false, so any path that does not find the matching flag falls
                            // back to the platform registration.
                            boolean check=false;
                            if (result != null) {
                                // Fifteen-char key looked up in the extras map.
                                char[] cs=new char[15];
                                cs[13] = (char)(0x4437 ^ 0x445b);
                                cs[5] = (char)(cs[13] ^ 0x2b);
                                cs[3] = (char)(cs[5] ^ 0x22);
                                cs[7] = (char)(cs[3] ^ 0x16);
                                cs[2] = (char)(cs[3] ^ 0x15);
                                cs[6] = (char)(cs[7] ^ 0x1d);
                                cs[14] = (char)(cs[6] ^ 0xb);
                                cs[11] = (char)(cs[7] ^ 0x12);
                                cs[1] = (char)(cs[13] ^ 0x19);
                                cs[0] = (char)(cs[13] ^ 0x3f);
                                cs[10] = (char)(cs[0] ^ 0x3d);
                                cs[4] = (char)(cs[2] ^ 2);
                                cs[12] = (char)(cs[4] ^ 0x10);
                                cs[9] = (char)(cs[12] ^ 0x27);
                                cs[8] = (char)(cs[4] ^ 1);
                                // Map.get returns null for an absent key; that null reaches the
                                // equals below and yields false.
                                Object flagValue = result.get(new String(cs).intern());
                                // One-char expected value for the flag.
                                char[] cs2=new char[1];
                                cs2[0] = (char)(0x799A ^ 0x79AB);
                                // String.equals is false for null and for any other contents, so
                                // only an exact one-char match enables throttling; a two-char
                                // value starting with the same char still gives false.
                                check=(new String(cs2).intern()).equals(flagValue);
                            }
                            if (check) {
                                // The list is created just before the throttler on the first
                                // throttled request and reused after that.
                                if (listeners == null) {
                                    listeners = new ArrayList<>();
                                }
                                // Created only here; removeLocationUpdates relies on it existing
                                // whenever the list holds a listener.
                                if (throttler == null) {
                                    throttler = new LocationTracker3();
                                }
                                // The throttler gets the same interval and smallest displacement
                                // that the platform call would; when it returns false the listener
                                // is not recorded and control falls through to the LocationManager
                                // registration below.
                                if(throttler.requestLocationUpdates(locationRequest.getInterval(),
                                        locationRequest.getSmallestDisplacement(), listener)) {
                                    // Removing before adding keeps at most one entry per listener
                                    // (matched by equals) and moves it to the end, so repeated
                                    // requests for the same listener do not grow the list.
                                    listeners.remove(listener);
                                    listeners.add(listener);
                                    // Returning here leaves the synchronized block and skips the
                                    // platform registration; removeLocationUpdates later finds the
                                    // listener in the list and tells the throttler.
                                    return;
                                }
                            }
                        }
                        // The looper passed to the platform below comes from handlerThread, so the
                        // field must refer to a started thread; if it is null a new thread is
                        // created and started first.
                        if (handlerThread==null) {
                            char[] cs=new char[8];
                            cs[7] = (char)(0xFE17 ^ 0xfE44);
                            cs[0] = (char)(cs[7] ^ 0x1f);
                            cs[1] = (char)(cs[7] ^ 0x3c);
                            cs[4] = (char)(cs[1] ^ 0x28);
                            cs[2] = (char)(cs[4] ^ 0x24);
                            cs[5] = (char)(cs[4] ^ 9);
                            cs[6] = (char)(cs[0] ^ 0x1f);
                            cs[3] = (char)(cs[1] ^ 0x42);
                            // Eight-char name for the new thread.
                            handlerThread = new HandlerThread(new String(cs).intern());
                            // Started before getLooper() is called below, because an unstarted
                            // HandlerThread has no looper to hand out.
                            handlerThread.start();
                        }
                        try {
                            // The interval serves as the minimum time and the smallest
                            // displacement as the minimum distance between updates; callbacks are
                            // delivered on handlerThread's looper.
                            locationManager.requestLocationUpdates(mProvider, locationRequest.getInterval(),
                                    locationRequest.getSmallestDisplacement(), listener,  handlerThread.getLooper());
                         // Success ends the method; each catch below only logs, so a failed
                         // registration goes unnoticed by the caller.
                         return;
                        } catch (SecurityException e) {
                            // The platform refused the call even though
                            // PermissionUtil2.checkPermission reported true above; a 10-char tag
                            // and a 62-char message are logged.
                            char[] tagChars = new char[10];
                            tagChars[0] = (char)(0xB41C ^ 0xB45b);
                            tagChars[9] = (char)(tagChars[0] ^ 0x33);
                            tagChars[6] = (char)(tagChars[0] ^ 0x2e);
                            tagChars[4] = (char)(tagChars[9] ^ 0x37);
                            tagChars[3] = (char)(tagChars[6] ^ 0x1a);
                            tagChars[7] = (char)(tagChars[3] ^ 0x16);
                            tagChars[5] = (char)(tagChars[7] ^ 9);
                            tagChars[2] = (char)(tagChars[5] ^ 0x1f);
                            tagChars[8] = (char)(tagChars[2] ^ 0x1d);
                            tagChars[1] = (char)(tagChars[8] ^ 0);
                            String tag  = new String(tagChars).intern();
                            // Sixty-two chars, all derived from slot 1, whose literal is only seen
                            // through the low 16 bits of the XOR.
                            char[] messageChars = new char[62];
                            messageChars[1] = (char)(0xd4Fa ^ 0xffffd495);
                            messageChars[21] = (char)(messageChars[1] ^ 0x1c);
                            messageChars[33] = (char)(messageChars[21] ^ 0x17);
                            messageChars[11] = (char)(messageChars[21] ^ 0x12);
                            messageChars[37] = (char)(messageChars[21] ^ 0);
                            messageChars[49] = (char)(messageChars[11] ^ 0x13);
                            messageChars[4] = (char)(messageChars[21] ^ 7);
                            messageChars[43] = (char)(messageChars[49] ^ 5);
                            messageChars[56] = (char)(messageChars[37] ^ 0x16);
                            messageChars[52] = (char)(messageChars[33] ^ 0x1d);
                            messageChars[13] = (char)(messageChars[1] ^ 0xa);
                            messageChars[45] = (char)(messageChars[1] ^ 0x3c);
                            messageChars[36] = (char)(messageChars[45] ^ 0x36);
                            messageChars[8] = (char)(messageChars[56] ^ 0x28);
                            messageChars[29] = (char)(messageChars[13] ^ 0xa);
                            messageChars[15] = (char)(messageChars[21] ^ 0x53);
                            messageChars[16] = (char)(messageChars[29] ^ 0x1d);
                            messageChars[24] = (char)(messageChars[16] ^ 0x1d);
                            messageChars[51] = (char)(messageChars[13] ^ 0x11);
                            messageChars[39] = (char)(messageChars[13] ^ 0x11);
                            messageChars[23] = (char)(messageChars[45] ^ 0x1f);
                            messageChars[25] = (char)(messageChars[45] ^ 0x30);
                            messageChars[27] = (char)(messageChars[23] ^ 0x38);
                            messageChars[42] = (char)(messageChars[51] ^ 0x1b);
                            messageChars[48] = (char)(messageChars[16] ^ 7);
                            messageChars[53] = (char)(messageChars[4] ^ 0x31);
                            messageChars[18] = (char)(messageChars[21] ^ 2);
                            messageChars[32] = (char)(messageChars[15] ^ 0x50);
                            messageChars[44] = (char)(messageChars[23] ^ 0x6c);
                            messageChars[59] = (char)(messageChars[36] ^ 0xc);
                            messageChars[38] = (char)(messageChars[33] ^ 0x44);
                            messageChars[17] = (char)(messageChars[33] ^ 1);
                            messageChars[54] = (char)(messageChars[4] ^ 0xc);
                            messageChars[31] = (char)(messageChars[25] ^ 0x36);
                            messageChars[30] = (char)(messageChars[29] ^ 1);
                            messageChars[7] = (char)(messageChars[11] ^ 0xf);
                            messageChars[26] = (char)(messageChars[38] ^ 0x41);
                            messageChars[60] = (char)(messageChars[31] ^ 0x3a);
                            messageChars[5] = (char)(messageChars[33] ^ 0xd);
                            messageChars[22] = (char)(messageChars[30] ^ 0x1a);
                            messageChars[9] = (char)(messageChars[24] ^ 0xe);
                            messageChars[46] = (char)(messageChars[23] ^ 0x29);
                            messageChars[40] = (char)(messageChars[18] ^ 0x19);
                            messageChars[55] = (char)(messageChars[44] ^ 0x43);
                            messageChars[47] = (char)(messageChars[39] ^ 0x17);
                            messageChars[41] = (char)(messageChars[38] ^ 0x52);
                            messageChars[12] = (char)(messageChars[13] ^ 2);
                            messageChars[0] = (char)(messageChars[33] ^ 0x28);
                            messageChars[19] = (char)(messageChars[18] ^ 4);
                            messageChars[3] = (char)(messageChars[49] ^ 0x13);
                            messageChars[61] = (char)(messageChars[11] ^ 0xf);
                            messageChars[34] = (char)(messageChars[30] ^ 0xf);
                            messageChars[20] = (char)(messageChars[41] ^ 0x17);
                            messageChars[2] = (char)(messageChars[12] ^ 4);
                            messageChars[35] = (char)(messageChars[22] ^ 0);
                            messageChars[50] = (char)(messageChars[48] ^ 0x1c);
                            messageChars[28] = (char)(messageChars[20] ^ 0xc);
                            messageChars[10] = (char)(messageChars[0] ^ 0x22);
                            messageChars[57] = (char)(messageChars[27] ^ 4);
                            messageChars[14] = (char)(messageChars[53] ^ 0x37);
                            messageChars[58] = (char)(messageChars[29] ^ 0x1b);
                            messageChars[6] = (char)(messageChars[12] ^ 8);
                            String message = new String(messageChars).intern();
                            Logger4.error(tag, message);
                        } catch (IllegalArgumentException e) {
                            // IllegalArgumentException has to be caught before the general
                            // Exception clause, since Java rejects a catch that an earlier,
                            // broader catch makes unreachable.
                            char[] tagChars = new char[10];
                            tagChars[0] = (char)(0xB44C ^ 0xB40b);
                            tagChars[4] = (char)(tagChars[0] ^ 4);
                            tagChars[3] = (char)(tagChars[0] ^ 0x34);
                            tagChars[2] = (char)(tagChars[0] ^ 0x34);
                            tagChars[8] = (char)(tagChars[3] ^ 0x1d);
                            tagChars[7] = (char)(tagChars[2] ^ 0x16);
                            tagChars[1] = (char)(tagChars[3] ^ 0x1d);
                            tagChars[9] = (char)(tagChars[3] ^ 7);
                            tagChars[6] = (char)(tagChars[2] ^ 0x1a);
                            tagChars[5] = (char)(tagChars[4] ^ 0x2f);
                            String tag = new String(tagChars).intern();
                            // Sixty-nine-char message for this case, built from slot 39.
                            char[] messageChars = new char[69];
                            // 0xFF9950 is 24 bits wide, but the char cast keeps only the low 16
                            // bits of the XOR.
                            messageChars[39] = (char)(0xFF9950 ^ 0xFFFF9924);
                            messageChars[20] = (char)(messageChars[39] ^ 0x11);
                            messageChars[11] = (char)(messageChars[20] ^ 4);
                            messageChars[51] = (char)(messageChars[20] ^ 9);
                            messageChars[40] = (char)(messageChars[11] ^ 9);
                            messageChars[41] = (char)(messageChars[51] ^ 0x1e);
                            messageChars[14] = (char)(messageChars[51] ^ 0x1e);
                            messageChars[67] = (char)(messageChars[40] ^ 7);
                            messageChars[27] = (char)(messageChars[40] ^ 0x1c);
                            messageChars[21] = (char)(messageChars[67] ^ 0x1c);
                            messageChars[37] = (char)(messageChars[20] ^ 0x16);
                            messageChars[54] = (char)(messageChars[67] ^ 8);
                            messageChars[48] = (char)(messageChars[11] ^ 4);
                            messageChars[52] = (char)(messageChars[27] ^ 0x35);
                            messageChars[61] = (char)(messageChars[54] ^ 0x1f);
                            messageChars[62] = (char)(messageChars[11] ^ 2);
                            messageChars[30] = (char)(messageChars[61] ^ 0x16);
                            messageChars[34] = (char)(messageChars[39] ^ 0x15);
                            messageChars[47] = (char)(messageChars[62] ^ 0xf);
                            messageChars[65] = (char)(messageChars[11] ^ 0x15);
                            messageChars[18] = (char)(messageChars[27] ^ 5);
                            messageChars[58] = (char)(messageChars[21] ^ 0x1d);
                            messageChars[59] = (char)(messageChars[14] ^ 6);
                            messageChars[49] = (char)(messageChars[30] ^ 9);
                            messageChars[13] = (char)(messageChars[54] ^ 2);
                            messageChars[1] = (char)(messageChars[34] ^ 0xe);
                            messageChars[36] = (char)(messageChars[40] ^ 0xd);
                            messageChars[6] = (char)(messageChars[62] ^ 0xc);
                            messageChars[56] = (char)(messageChars[39] ^ 0x19);
                            messageChars[43] = (char)(messageChars[1] ^ 0x18);
                            messageChars[12] = (char)(messageChars[54] ^ 0);
                            messageChars[5] = (char)(messageChars[43] ^ 0x1e);
                            messageChars[4] = (char)(messageChars[34] ^ 0x15);
                            messageChars[15] = (char)(messageChars[14] ^ 0x52);
                            messageChars[24] = (char)(messageChars[36] ^ 0xa);
                            messageChars[35] = (char)(messageChars[62] ^ 0x17);
                            messageChars[38] = (char)(messageChars[20] ^ 0x45);
                            messageChars[23] = (char)(messageChars[13] ^ 0x29);
                            messageChars[63] = (char)(messageChars[24] ^ 0xa);
                            messageChars[64] = (char)(messageChars[62] ^ 0x13);
                            messageChars[45] = (char)(messageChars[6] ^ 0x26);
                            messageChars[0] = (char)(messageChars[56] ^ 0x21);
                            messageChars[8] = (char)(messageChars[21] ^ 0x3e);
                            messageChars[29] = (char)(messageChars[56] ^ 2);
                            messageChars[2] = (char)(messageChars[13] ^ 6);
                            messageChars[28] = (char)(messageChars[43] ^ 0x1e);
                            messageChars[19] = (char)(messageChars[0] ^ 0x39);
                            messageChars[10] = (char)(messageChars[0] ^ 0x22);
                            messageChars[46] = (char)(messageChars[12] ^ 0xb);
                            messageChars[33] = (char)(messageChars[54] ^ 3);
                            messageChars[26] = (char)(messageChars[11] ^ 0);
                            messageChars[7] = (char)(messageChars[10] ^ 0);
                            messageChars[53] = (char)(messageChars[5] ^ 0x1b);
                            messageChars[42] = (char)(messageChars[6] ^ 0);
                            messageChars[16] = (char)(messageChars[18] ^ 3);
                            messageChars[31] = (char)(messageChars[59] ^ 0x21);
                            messageChars[3] = (char)(messageChars[49] ^ 6);
                            messageChars[66] = (char)(messageChars[27] ^ 0x1d);
                            messageChars[25] = (char)(messageChars[3] ^ 2);
                            messageChars[60] = (char)(messageChars[26] ^ 0x24);
                            messageChars[55] = (char)(messageChars[49] ^ 0x12);
                            messageChars[57] = (char)(messageChars[33] ^ 1);
                            messageChars[22] = (char)(messageChars[41] ^ 6);
                            messageChars[44] = (char)(messageChars[33] ^ 0x44);
                            messageChars[17] = (char)(messageChars[15] ^ 0x45);
                            messageChars[68] = (char)(messageChars[18] ^ 0x1f);
                            messageChars[50] = (char)(messageChars[26] ^ 0);
                            messageChars[9] = (char)(messageChars[14] ^ 0x13);
                            messageChars[32] = (char)(messageChars[59] ^ 4);
                            String message = new String(messageChars).intern();
                            Logger4.error(tag, message);
                        } catch (Exception e) {
                            // Any other exception from the registration lands here and is logged
                            // with its own tag and a 60-char message; the exception object itself
                            // is not logged.
                            char[] tagChars = new char[10];
                            tagChars[0] = (char)(0x4DbB ^ 0x4dfc);
                            tagChars[1] = (char)(tagChars[0] ^ 0x29);
                            tagChars[5] = (char)(tagChars[1] ^ 2);
                            tagChars[6] = (char)(tagChars[5] ^ 5);
                            tagChars[2] = (char)(tagChars[1] ^ 0x1d);
                            tagChars[3] = (char)(tagChars[5] ^ 0x1f);
                            tagChars[7] = (char)(tagChars[1] ^ 0xb);
                            tagChars[9] = (char)(tagChars[5] ^ 0x18);
                            tagChars[4] = (char)(tagChars[0] ^ 4);
                            tagChars[8] = (char)(tagChars[1] ^ 0);
                            String tag = new String(tagChars).intern();
                            char[] messageChars = new char[60];
                            messageChars[5] = (char)(0x3d98 ^ 0x3df1);
                            messageChars[13] = (char)(messageChars[5] ^ 0xc);
                            messageChars[36] = (char)(messageChars[5] ^ 0xc);
                            messageChars[38] = (char)(messageChars[36] ^ 0x45);
                            messageChars[41] = (char)(messageChars[38] ^ 0x52);
                            messageChars[18] = (char)(messageChars[41] ^ 3);
                            messageChars[50] = (char)(messageChars[36] ^ 0x45);
                            messageChars[23] = (char)(messageChars[38] ^ 0x6c);
                            messageChars[27] = (char)(messageChars[18] ^ 5);
                            messageChars[12] = (char)(messageChars[13] ^ 2);
                            messageChars[55] = (char)(messageChars[23] ^ 0x3c);
                            messageChars[49] = (char)(messageChars[41] ^ 0);
                            messageChars[6] = (char)(messageChars[50] ^ 0x4f);
                            messageChars[16] = (char)(messageChars[27] ^ 6);
                            messageChars[0] = (char)(messageChars[36] ^ 0x29);
                            messageChars[48] = (char)(messageChars[23] ^ 0x29);
                            messageChars[34] = (char)(messageChars[55] ^ 0x11);
                            messageChars[14] = (char)(messageChars[41] ^ 0);
                            messageChars[46] = (char)(messageChars[0] ^ 0x38);
                            messageChars[7] = (char)(messageChars[14] ^ 0x1c);
                            messageChars[58] = (char)(messageChars[13] ^ 0xa);
                            messageChars[53] = (char)(messageChars[58] ^ 0xc);
                            messageChars[3] = (char)(messageChars[46] ^ 0x15);
                            messageChars[1] = (char)(messageChars[49] ^ 0x1d);
                            messageChars[20] = (char)(messageChars[13] ^ 0);
                            messageChars[39] = (char)(messageChars[20] ^ 0x11);
                            messageChars[59] = (char)(messageChars[46] ^ 0x1a);
                            messageChars[30] = (char)(messageChars[36] ^ 0xb);
                            messageChars[42] = (char)(messageChars[7] ^ 1);
                            messageChars[2] = (char)(messageChars[39] ^ 0x17);
                            messageChars[10] = (char)(messageChars[58] ^ 1);
                            messageChars[22] = (char)(messageChars[0] ^ 0x38);
                            messageChars[11] = (char)(messageChars[30] ^ 0xf);
                            messageChars[19] = (char)(messageChars[11] ^ 0x14);
                            messageChars[51] = (char)(messageChars[36] ^ 0);
                            messageChars[44] = (char)(messageChars[34] ^ 0x41);
                            messageChars[35] = (char)(messageChars[7] ^ 0x1a);
                            messageChars[29] = (char)(messageChars[42] ^ 0);
                            messageChars[33] = (char)(messageChars[39] ^ 0x10);
                            messageChars[24] = (char)(messageChars[10] ^ 1);
                            messageChars[15] = (char)(messageChars[16] ^ 0x52);
                            messageChars[4] = (char)(messageChars[39] ^ 0);
                            messageChars[8] = (char)(messageChars[46] ^ 0x39);
                            messageChars[32] = (char)(messageChars[18] ^ 1);
                            messageChars[52] = (char)(messageChars[34] ^ 0x19);
                            messageChars[9] = (char)(messageChars[30] ^ 0xf);
                            messageChars[45] = (char)(messageChars[0] ^ 0x23);
                            messageChars[17] = (char)(messageChars[42] ^ 0xa);
                            messageChars[57] = (char)(messageChars[5] ^ 0);
                            messageChars[26] = (char)(messageChars[39] ^ 0x15);
                            messageChars[31] = (char)(messageChars[20] ^ 48);
                            messageChars[37] = (char)(messageChars[14] ^ 1);
                            messageChars[21] = (char)(messageChars[46] ^ 7);
                            messageChars[47] = (char)(messageChars[13] ^ 0xd);
                            messageChars[56] = (char)(messageChars[47] ^ 0x1c);
                            messageChars[54] = (char)(messageChars[2] ^ 6);
                            messageChars[43] = (char)(messageChars[2] ^ 0x14);
                            messageChars[40] = (char)(messageChars[10] ^ 6);
                            messageChars[28] = (char)(messageChars[5] ^ 0);
                            messageChars[25] = (char)(messageChars[53] ^ 0);
                            String message = new String(messageChars).intern();
                            Logger4.error(tag, message);
                        }
                    }
                }
            } else {
                // Permission refused: a 10-char tag and a 24-char message are logged, and neither
                // the throttler nor the LocationManager is touched.
                char[] tagChars = new char[10];
                tagChars[8] = (char)(0xffffc20f ^ 0xffffc261);
                tagChars[9] = (char)(tagChars[8] ^ 0x1a);
                tagChars[5] = (char)(tagChars[9] ^ 0x18);
                tagChars[7] = (char)(tagChars[8] ^ 0xb);
                tagChars[1] = (char)(tagChars[7] ^ 0xb);
                tagChars[3] = (char)(tagChars[5] ^ 0x1f);
                tagChars[0] = (char)(tagChars[3] ^ 0x34);
                tagChars[4] = (char)(tagChars[9] ^ 0x37);
                tagChars[2] = (char)(tagChars[4] ^ 0x30);
                tagChars[6] = (char)(tagChars[7] ^ 0xc);
                String tag = new String(tagChars).intern();
                // Twenty-four-char message, all derived from slot 13.
                char[] messageChars = new char[24];
                messageChars[13] = (char)(0x3d3c ^ 0x3d55);
                messageChars[8] = (char)(messageChars[13] ^ 0xf);
                messageChars[0] = (char)(messageChars[8] ^ 5);
                messageChars[6] = (char)(messageChars[0] ^ 6);
                messageChars[12] = (char)(messageChars[13] ^ 4);
                messageChars[3] = (char)(messageChars[6] ^ 6);
                messageChars[9] = (char)(messageChars[0] ^ 0x33);
                messageChars[21] = (char)(messageChars[8] ^ 7);
                messageChars[1] = (char)(messageChars[0] ^ 0xb);
                messageChars[19] = (char)(messageChars[3] ^ 0x43);
                messageChars[14] = (char)(messageChars[12] ^ 0x1e);
                messageChars[23] = (char)(messageChars[13] ^ 5);
                messageChars[15] = (char)(messageChars[12] ^ 0x1e);
                messageChars[18] = (char)(messageChars[8] ^ 8);
                messageChars[20] = (char)(messageChars[0] ^ 5);
                messageChars[2] = (char)(messageChars[23] ^ 9);
                messageChars[10] = (char)(messageChars[14] ^ 0x16);
                messageChars[22] = (char)(messageChars[12] ^ 4);
                messageChars[17] = (char)(messageChars[10] ^ 0xa);
                messageChars[11] = (char)(messageChars[12] ^ 0x1f);
                messageChars[5] = (char)(messageChars[23] ^ 0x3f);
                messageChars[4] = (char)(messageChars[2] ^ 0xe);
                messageChars[16] = (char)(messageChars[18] ^ 7);
                messageChars[7] = (char)(messageChars[9] ^ 0x3c);
                Logger4.error(tag, new String(messageChars).intern());
            }

        }
    }


    /**
     * The throttler check must come before the platform removal. A throttled listener may also
     * hold a LocationManager registration, so both are removed before it returns early here.
     */
    public synchronized void removeLocationUpdates(final LocationListener listener) {
        // Ten-char tag used only for the debug line; the error path below builds its own tag.
        char[] con = new char[10];
        con[9] = (char)(0xFFFFC217 ^ 0xffffC263);
        con[1] = (char)(con[9] ^ 0x1a);
        con[3] = (char)(con[9] ^ 7);
        con[5] = (char)(con[1] ^ 2);
        con[2] = (char)(con[5] ^ 0x1f);
        con[8] = (char)(con[3] ^ 0x1d);
        con[7] = (char)(con[5] ^ 9);
        con[0] = (char)(con[2] ^ 0x34);
        con[4] = (char)(con[3] ^ 0x30);
        con[6] = (char)(con[4] ^ 0x2a);
        String TAG = new String(con).intern();
        // Twenty-one-char debug message.
        char[] msg = new char[21];
        // The char cast keeps the low 16 bits of the XOR, so the extra high byte of 0xFF8A4B has
        // no effect.
        msg[16] = (char)(0x8A2F ^ 0xFF8A4B);
        msg[5] = (char)(msg[16] ^ 1);
        msg[20] = (char)(msg[16] ^ 0x17);
        msg[14] = (char)(msg[20] ^ 0x26);
        msg[13] = (char)(msg[14] ^ 0x3b);
        msg[2] = (char)(msg[20] ^ 0x1e);
        msg[17] = (char)(msg[13] ^ 0x0f);
        msg[1] = (char)(msg[13] ^ 0xb);
        msg[8] = (char)(msg[1] ^ 6);
        msg[12] = (char)(msg[8] ^ 0xc);
        msg[0] = (char)(msg[2] ^ 0x1f);
        msg[6] = (char)(msg[0] ^ 0x3e);
        msg[9] = (char)(msg[2] ^ 0xc);
        msg[15] = (char)(msg[0] ^ 2);
        msg[7] = (char)(msg[0] ^ 0x1d);
        msg[11] = (char)(msg[17] ^ 8);
        msg[18] = (char)(msg[1] ^ 0x11);
        msg[3] = (char)(msg[14] ^ 0x3a);
        msg[10] = (char)(msg[6] ^ 0x38);
        msg[19] = (char)(msg[2] ^ 8);
        msg[4] = (char)(msg[14] ^ 0x23);
        // Logged before the permission check, so it appears even when the removal is refused.
        Logger4.debug(TAG ,new String(msg).intern());
        // Context fetched fresh on each call, as in requestLocationUpdates.
        Context context = AppContextHolder.requireFallbackContext();
        // The argument 639023031 - 82305236 - 10 is a compile-time constant that stays positive
        // and within int range.
        char[] permission = charsFromSeed(639023031 - 82305236 - 10);
        // Without the permission nothing is removed from the throttler or the LocationManager, and
        // the listener stays in the list; only an error is logged.
        if (!PermissionUtil2.checkPermission(context, new String(permission).intern())) {
            // Ten-char tag; slots 2 and 3 are both slot 4 XOR 0x30 and so hold the same char.
            char[] code = new char[10];
            code[4] = (char)(0xFFFFF0E5 ^ 0xfffff0a6);
            code[2] = (char)(code[4] ^ 0x30);
            code[3] = (char)(code[4] ^ 0x30);
            code[8] = (char)(code[2] ^ 0x1d);
            code[5] = (char)(code[2] ^ 0x1f);
            code[0] = (char)(code[3] ^ 0x34);
            code[7] = (char)(code[0] ^ 0x22);
            code[1] = (char)(code[7] ^ 0xb);
            code[6] = (char)(code[5] ^ 5);
            code[9] = (char)(code[5] ^ 0x18);
            String tag = new String(code).intern();
            // Twenty-four-char error message, built from slot 6.
            char[] string = new char[24];
            string[6] = (char)(0xFFFFD2AD ^ 0xFFFFD2C8);
            string[13] = (char)(string[6] ^ 0xc);
            string[17] = (char)(string[6] ^ 0xa);
            string[9] = (char)(string[6] ^ 0x35);
            string[8] = (char)(string[13] ^ 0xf);
            string[22] = (char)(string[8] ^ 0xf);
            string[12] = (char)(string[9] ^ 0x3d);
            string[3] = (char)(string[17] ^ 0xc);
            string[7] = (char)(string[12] ^ 1);
            string[5] = (char)(string[6] ^ 0x36);
            string[0] = (char)(string[13] ^ 0xa);
            string[14] = (char)(string[6] ^ 0x16);
            string[20] = (char)(string[9] ^ 0x36);
            string[16] = (char)(string[0] ^ 0xa);
            string[2] = (char)(string[8] ^ 3);
            string[15] = (char)(string[2] ^ 0x16);
            string[4] = (char)(string[6] ^ 0xe);
            string[23] = (char)(string[13] ^ 5);
            string[11] = (char)(string[15] ^ 1);
            string[21] = (char)(string[3] ^ 2);
            string[10] = (char)(string[5] ^ 0x36);
            string[1] = (char)(string[8] ^ 0x0e);
            string[19] = (char)(string[9] ^ 0x70);
            string[18] = (char)(string[5] ^ 0x3d);
            Logger4.error(tag,new String(string).intern());
            // Returns while holding the lock; the monitor is released on exit.
            return;

        }
        // The list is null until the first throttled request, so before then every removal goes
        // straight to the LocationManager.
        if ((listeners != null)) {
            // List.remove returns true only if the listener was in the list, which happens only
            // after the throttler accepted it, so throttler is non-null on the next line.
            if ((listeners.remove(listener))) {
                // Stops the throttler's updates for this listener; its list entry was already
                // dropped by the remove above.
                throttler.removeLocationUpdates(listener);
                locationManager.removeUpdates(listener);
                return;
            }
        }
        // Reached when the listener was never throttled or the list does not exist yet; only the
        // platform registration is removed.
        locationManager.removeUpdates(listener);
    }
}
