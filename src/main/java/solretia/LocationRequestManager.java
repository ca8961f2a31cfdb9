/*
 * Keeps one process-wide registry of location update requests, keyed by service package name,
 * together with the most recently stored Location. getInstance builds the single instance lazily
 * with double-checked locking, so every caller shares the same map and cached location. addRequest
 * stores holders that have a callback, updateRequest counts down the remaining updates on a stored
 * request, and removeRequest releases a holder's callback before taking it out of the map.
 * getLastLocation hands back the cached location only while it is at most 20 minutes old, and
 * clears it once it is older. Each path builds its log tag and message at run time from char
 * arrays filled by XOR of integer constants, then passes them to Logger4.
 */
package solretia;

import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import java.util.concurrent.ConcurrentHashMap;

public class LocationRequestManager {

    /**
     * Marked volatile so that, under double-checked locking, a thread that sees a non-null
     * instance also sees a fully constructed object with its map already assigned.
     */
    private static volatile LocationRequestManager instance;

    /**
     * Zero-length array that holds no data; getInstance uses it only as the monitor for its
     * synchronized block.
     */
    private static final byte[] lock = new byte[0];

    /**
     * Maps each service package to its holder, and every method here reads or writes this map.
     * ConcurrentHashMap rejects null keys and values, so every call that takes a package first
     * filters out null or empty names, except addRequest.
     */
    private ConcurrentHashMap<String, LocationRequestHolder> requests;

    /**
     * Written only by setLastLocation and read or cleared by getLastLocation. A null value means
     * no usable location is cached.
     */
    private Location lastLocation;


    /**
     * Takes a package's holder out of the registry after releasing its callback. For a null or
     * empty name, or a package that is not registered, it returns a fresh holder around a new
     * RequestLocationUpdatesRequest instead of null, and the map is left untouched. The empty
     * check also keeps null away from containsKey, which would throw on a ConcurrentHashMap.
     */
    public LocationRequestHolder removeRequest(String servicePackage) {
        if (TextUtils.isEmpty(servicePackage)) {
            return new LocationRequestHolder(new RequestLocationUpdatesRequest());
        }
        if (!requests.containsKey(servicePackage)) {
            return new LocationRequestHolder(new RequestLocationUpdatesRequest());
        }
        // Another thread can remove the entry between the containsKey check above and this get, so
        // the holder may be null even though the key was present a moment earlier.
        final LocationRequestHolder holder = requests.get(servicePackage);

        if (holder != null) {
            // The callback is released while the holder is still in the map, before remove runs. A
            // holder that has no callback is removed without any release step.
            if (holder.getCallback() != null) {
                holder.getCallback().release();
            }
        }
        // Returns the value remove reports for the key, which is the holder whose callback was
        // just released unless another thread changed the entry in between. In that case it can be
        // a different holder or null.
        return requests.remove(servicePackage);
    }


    /**
     * Private so that instances can be created only through getInstance. The map starts with an
     * initial capacity of 11 and grows as needed.
     */
    private LocationRequestManager() {
        requests = new ConcurrentHashMap<>(11);
    }

    /**
     * The unlocked first check lets calls after initialization skip the lock entirely. The second
     * check inside the lock stops a thread that was waiting on the monitor from building a second
     * instance after another thread has already built one.
     */
    public static LocationRequestManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new LocationRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the field once into a local, so the null and age checks and the returned value all
     * refer to the same object even if setLastLocation runs at the same time. There are three
     * outcomes: no location cached, which logs and returns null; an expired location, which logs,
     * clears the field and returns null; and a fresh location, which logs and returns it. All
     * three log at debug level under the same tag.
     */
    public Location getLastLocation() {
        Location loc = lastLocation;
        // The tag is assembled on every call into an 18-character array, where each slot is
        // derived by XOR from a constant or from a slot filled earlier. The order of these
        // assignments therefore matters, and it is interned before use.
        char[] tagChars = new char[18];
        tagChars[4] = (char) (0xbd0 ^ 0xbb5);
        tagChars[3] = (char) (tagChars[4] ^ 0x10);
        tagChars[13] = (char) (tagChars[4] ^ 0x26);
        tagChars[8] = (char) (tagChars[13] ^ 0x26);
        tagChars[12] = (char) (tagChars[13] ^ 0x27);
        tagChars[0] = (char) (tagChars[12] ^ 0x36);
        tagChars[14] = (char) (tagChars[0] ^ 0x33);
        tagChars[2] = (char) (tagChars[8] ^ 0x14);
        tagChars[6] = (char) (tagChars[0] ^ 0x26);
        tagChars[15] = (char) (tagChars[13] ^ 0x20);
        tagChars[17] = (char) (tagChars[13] ^ 0x26);
        tagChars[9] = (char) (tagChars[2] ^ 0x12);
        tagChars[16] = (char) (tagChars[17] ^ 0xd);
        tagChars[10] = (char) (tagChars[13] ^ 0x2c);
        tagChars[1] = (char) (tagChars[13] ^ 0x26);
        tagChars[7] = (char) (tagChars[13] ^ 0x11);
        tagChars[5] = (char) (tagChars[6] ^ 7);
        tagChars[11] = (char) (tagChars[1] ^ 0x17);
        String tag = new String(tagChars).intern();
        // With nothing cached, only a debug message is logged. The field is already null, so
        // nothing needs clearing.
        if (loc == null) {
            char[] messageChars = new char[27];
            messageChars[7] = (char) (0x7742 ^ 0x772e);
            messageChars[24] = (char) (messageChars[7] ^ 0x19);
            messageChars[11] = (char) (messageChars[7] ^ 0x20);
            messageChars[9] = (char) (messageChars[11] ^ 0x3f);
            messageChars[20] = (char) (messageChars[7] ^ 5);
            messageChars[4] = (char) (messageChars[11] ^ 0x29);
            messageChars[0] = (char) (messageChars[7] ^ 0xf);
            messageChars[21] = (char) (messageChars[7] ^ 0x1f);
            messageChars[1] = (char) (messageChars[7] ^ 0xd);
            messageChars[17] = (char) (messageChars[7] ^ 3);
            messageChars[18] = (char) (messageChars[21] ^ 0x1d);
            messageChars[3] = (char) (messageChars[17] ^ 7);
            messageChars[16] = (char) (messageChars[17] ^ 6);
            messageChars[12] = (char) (messageChars[18] ^ 1);
            messageChars[6] = (char) (messageChars[20] ^ 0x49);
            messageChars[2] = (char) (messageChars[6] ^ 0x43);
            messageChars[5] = (char) (messageChars[2] ^ 7);
            messageChars[13] = (char) (messageChars[18] ^ 0xd);
            messageChars[14] = (char) (messageChars[13] ^ 2);
            messageChars[8] = (char) (messageChars[0] ^ 2);
            messageChars[23] = (char) (messageChars[16] ^ 7);
            messageChars[10] = (char) (messageChars[2] ^ 0x17);
            messageChars[15] = (char) (messageChars[7] ^ 0x18);
            messageChars[26] = (char) (messageChars[10] ^ 0x18);
            messageChars[25] = (char) (messageChars[16] ^ 5);
            messageChars[19] = (char) (messageChars[20] ^ 0x49);
            messageChars[22] = (char) (messageChars[5] ^ 0x44);
            Logger4.debug(tag, new String(messageChars).intern());
            return null;
        }
        // A location older than 20 minutes is discarded
        if ((SystemClock.elapsedRealtime() - loc.getElapsedRealtimeNanos() / 1000000) > 1200000L) {
            // Age is SystemClock.elapsedRealtime() in milliseconds minus the fix time, converted
            // from nanoseconds to milliseconds by dividing by 1,000,000, and both clocks count
            // from boot. For example, a clock reading of 5,000,000 ms and a fix at
            // 3,700,000,000,000 ns (3,700,000 ms) give an age of 1,300,000 ms, which is over the
            // 1,200,000 ms limit, so the location is dropped. Because the test is strictly
            // greater, an age of exactly 1,200,000 ms is still returned. A fix whose
            // elapsed-realtime value is 0 counts as old as the device's uptime.
            char[] messageChars = new char[30];
            messageChars[25] = (char) (0x2f4f ^ 0x2f3f);
            messageChars[22] = (char) (messageChars[25] ^ 0x50);
            messageChars[2] = (char) (messageChars[22] ^ 0x43);
            messageChars[5] = (char) (messageChars[22] ^ 0x44);
            messageChars[6] = (char) (messageChars[5] ^ 0x44);
            messageChars[27] = (char) (messageChars[22] ^ 0x52);
            messageChars[20] = (char) (messageChars[2] ^ 0xa);
            messageChars[13] = (char) (messageChars[27] ^ 0x11);
            messageChars[0] = (char) (messageChars[20] ^ 0xa);
            messageChars[10] = (char) (messageChars[5] ^ 0x10);
            messageChars[8] = (char) (messageChars[20] ^ 8);
            messageChars[26] = (char) (messageChars[13] ^ 0xa);
            messageChars[23] = (char) (messageChars[13] ^ 6);
            messageChars[12] = (char) (messageChars[13] ^ 0xc);
            messageChars[16] = (char) (messageChars[6] ^ 0x49);
            messageChars[15] = (char) (messageChars[16] ^ 0x1d);
            messageChars[29] = (char) (messageChars[13] ^ 7);
            messageChars[7] = (char) (messageChars[8] ^ 0xd);
            messageChars[21] = (char) (messageChars[26] ^ 0x1a);
            messageChars[19] = (char) (messageChars[0] ^ 0x43);
            messageChars[14] = (char) (messageChars[6] ^ 0x41);
            messageChars[17] = (char) (messageChars[14] ^ 0xe);
            messageChars[18] = (char) (messageChars[7] ^ 2);
            messageChars[4] = (char) (messageChars[0] ^ 6);
            messageChars[28] = (char) (messageChars[4] ^ 0);
            messageChars[3] = (char) (messageChars[21] ^ 0x1b);
            messageChars[1] = (char) (messageChars[7] ^ 0xd);
            messageChars[9] = (char) (messageChars[10] ^ 7);
            messageChars[24] = (char) (messageChars[3] ^ 0x10);
            messageChars[11] = (char) (messageChars[26] ^ 0x25);
            Logger4.debug(tag, new String(messageChars).intern());
            // Clearing the cache means later calls take the null branch until setLastLocation
            // stores another location. The stale location is neither returned nor kept.
            lastLocation = null;
            return null;
        }
        // The location passed the age check, so a third message is built and logged, and the
        // snapshot read at the start is returned.
        char[] messageChars = new char[36];
        messageChars[7] = (char) (0x1dcf ^ 0x1da3);
        messageChars[5] = (char) (messageChars[7] ^ 8);
        messageChars[8] = (char) (messageChars[5] ^ 5);
        messageChars[2] = (char) (messageChars[8] ^ 2);
        messageChars[24] = (char) (messageChars[8] ^ 0xf);
        messageChars[9] = (char) (messageChars[7] ^ 0x1f);
        messageChars[0] = (char) (messageChars[7] ^ 0xf);
        messageChars[6] = (char) (messageChars[0] ^ 0x43);
        messageChars[32] = (char) (messageChars[8] ^ 0x14);
        messageChars[27] = (char) (messageChars[9] ^ 0x43);
        messageChars[16] = (char) (messageChars[5] ^ 0xd);
        messageChars[3] = (char) (messageChars[16] ^ 1);
        messageChars[23] = (char) (messageChars[7] ^ 5);
        messageChars[10] = (char) (messageChars[0] ^ 0x17);
        messageChars[29] = (char) (messageChars[6] ^ 0x4d);
        messageChars[26] = (char) (messageChars[6] ^ 0x12);
        messageChars[34] = (char) (messageChars[2] ^ 6);
        messageChars[17] = (char) (messageChars[26] ^ 0x5d);
        messageChars[14] = (char) (messageChars[29] ^ 0xc);
        messageChars[31] = (char) (messageChars[6] ^ 0x4e);
        messageChars[18] = (char) (messageChars[17] ^ 1);
        messageChars[28] = (char) (messageChars[24] ^ 0x4e);
        messageChars[11] = (char) (messageChars[3] ^ 0x24);
        messageChars[25] = (char) (messageChars[28] ^ 0);
        messageChars[19] = (char) (messageChars[0] ^ 0x43);
        messageChars[22] = (char) (messageChars[23] ^ 0x49);
        messageChars[12] = (char) (messageChars[3] ^ 7);
        messageChars[13] = (char) (messageChars[5] ^ 7);
        messageChars[35] = (char) (messageChars[8] ^ 0x12);
        messageChars[15] = (char) (messageChars[34] ^ 0x11);
        messageChars[20] = (char) (messageChars[26] ^ 0x5b);
        messageChars[30] = (char) (messageChars[27] ^ 0x59);
        messageChars[33] = (char) (messageChars[32] ^ 1);
        messageChars[4] = (char) (messageChars[0] ^ 6);
        messageChars[21] = (char) (messageChars[16] ^ 0x1a);
        messageChars[1] = (char) (messageChars[34] ^ 4);
        Logger4.debug(tag, new String(messageChars).intern());
        return loc;
    }

    /**
     * Stores the location as given, with no age or null check, and passing null empties the cache.
     * Freshness is judged only later, when getLastLocation reads the value.
     */
    public void setLastLocation(Location location) {
        lastLocation = location;
    }

    /**
     * A holder without a callback is ignored, with no log and no change to the map. Otherwise put
     * replaces any holder already stored under the same package. The log line joins a prefix, the
     * package name, a one-character separator and the map size counted after the put. For example,
     * adding a third distinct package logs 3, while adding a package that is already present again
     * logs an unchanged count.
     */
    public void addRequest(final LocationRequestHolder holder) {
        if (holder.getCallback() == null) {
            return;
        }
        // Unlike the other methods, there is no empty check on the package here. A null package
        // reaches ConcurrentHashMap.put and throws NullPointerException, while an empty string is
        // stored as an ordinary key.
        requests.put(holder.getServicePackage(), holder);

        // The 30-character prefix is filled slot by slot with XOR values, each derived from a
        // constant or an earlier slot, then interned.
        char[] prefixChars = new char[30];
        prefixChars[4] = (char) (0xfffffe6c ^ 0xfffffe1e);
        prefixChars[20] = (char) (prefixChars[4] ^ 0x5e);
        prefixChars[7] = (char) (prefixChars[4] ^ 7);
        prefixChars[2] = (char) (prefixChars[4] ^ 0x16);
        prefixChars[22] = (char) (prefixChars[7] ^ 0);
        prefixChars[28] = (char) (prefixChars[20] ^ 0x5f);
        prefixChars[26] = (char) (prefixChars[22] ^ 0x55);
        prefixChars[6] = (char) (prefixChars[20] ^ 0x5d);
        prefixChars[14] = (char) (prefixChars[20] ^ 0x44);
        prefixChars[11] = (char) (prefixChars[20] ^ 0x6f);
        prefixChars[29] = (char) (prefixChars[7] ^ 0x55);
        prefixChars[21] = (char) (prefixChars[22] ^ 0x55);
        prefixChars[19] = (char) (prefixChars[11] ^ 0x27);
        prefixChars[25] = (char) (prefixChars[29] ^ 0x44);
        prefixChars[27] = (char) (prefixChars[4] ^ 0x1b);
        prefixChars[15] = (char) (prefixChars[25] ^ 1);
        prefixChars[5] = (char) (prefixChars[28] ^ 0x16);
        prefixChars[3] = (char) (prefixChars[7] ^ 0x55);
        prefixChars[24] = (char) (prefixChars[20] ^ 0x45);
        prefixChars[8] = (char) (prefixChars[3] ^ 0x45);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x41);
        prefixChars[17] = (char) (prefixChars[26] ^ 0x45);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x63);
        prefixChars[18] = (char) (prefixChars[7] ^ 0x1b);
        prefixChars[9] = (char) (prefixChars[19] ^ 0x17);
        prefixChars[10] = (char) (prefixChars[8] ^ 0x11);
        prefixChars[12] = (char) (prefixChars[24] ^ 8);
        prefixChars[13] = (char) (prefixChars[27] ^ 0xa);
        prefixChars[23] = (char) (prefixChars[28] ^ 6);
        prefixChars[1] = (char) (prefixChars[16] ^ 0x44);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(holder.getServicePackage());
        // A single-character separator derived from one XOR of two constants, placed between the
        // package name and the count.
        char[] separatorChars = {(char) (0xffffbc51 ^ 0xffffbc7d)};
        // requests.size() is read after the put above, so the logged count includes the holder
        // just added.
        String message = builder.append(new String(separatorChars).intern()).append(requests.size()).toString();
        // This method builds its own 18-character tag with XOR steps separate from those in
        // getLastLocation, and it is used only for this debug line.
        char[] tagChars = new char[18];
        tagChars[17] = (char) (0x4d7b ^ 0x4d1e);
        tagChars[1] = (char) (tagChars[17] ^ 0);
        tagChars[2] = (char) (tagChars[17] ^ 0x14);
        tagChars[15] = (char) (tagChars[2] ^ 0x12);
        tagChars[12] = (char) (tagChars[17] ^ 1);
        tagChars[8] = (char) (tagChars[12] ^ 1);
        tagChars[9] = (char) (tagChars[12] ^ 7);
        tagChars[0] = (char) (tagChars[8] ^ 0x37);
        tagChars[14] = (char) (tagChars[8] ^ 4);
        tagChars[16] = (char) (tagChars[8] ^ 0xd);
        tagChars[4] = (char) (tagChars[9] ^ 6);
        tagChars[6] = (char) (tagChars[4] ^ 0x11);
        tagChars[13] = (char) (tagChars[17] ^ 0x26);
        tagChars[11] = (char) (tagChars[14] ^ 0x13);
        tagChars[5] = (char) (tagChars[16] ^ 0x1b);
        tagChars[10] = (char) (tagChars[17] ^ 0xa);
        tagChars[7] = (char) (tagChars[11] ^ 0x20);
        tagChars[3] = (char) (tagChars[11] ^ 7);
        Logger4.debug(new String(tagChars).intern(), message);
    }

    /**
     * Uses up one update of a stored request by lowering its LocationRequest's numUpdates by one.
     * Before that, the method passes a chain of guards, and each one logs a warning and returns
     * with nothing changed: an empty name, an unregistered package, a holder that vanished, a
     * holder without a request, a request without a LocationRequest, or a count of 1 or less. For
     * example, a count of 3 becomes 2, then 1. Every later call stops at the last guard, so this
     * method never takes the count below 1, and zero or negative counts are left as they are.
     */
    public void updateRequest(final String servicePackage) {
        boolean empty = TextUtils.isEmpty(servicePackage);
        // The warning tag is built once at the top, from an 18-character XOR-filled array, because
        // every guard below shares it.
        char[] tagChars = new char[18];
        tagChars[3] = (char) (0xffffa32d ^ 0xffffa358);
        tagChars[4] = (char) (tagChars[3] ^ 0x10);
        tagChars[6] = (char) (tagChars[4] ^ 0x11);
        tagChars[5] = (char) (tagChars[4] ^ 0x16);
        tagChars[7] = (char) (tagChars[5] ^ 0x21);
        tagChars[15] = (char) (tagChars[6] ^ 0x17);
        tagChars[12] = (char) (tagChars[5] ^ 0x17);
        tagChars[14] = (char) (tagChars[5] ^ 0x12);
        tagChars[11] = (char) (tagChars[12] ^ 0x16);
        tagChars[16] = (char) (tagChars[14] ^ 9);
        tagChars[13] = (char) (tagChars[6] ^ 0x37);
        tagChars[9] = (char) (tagChars[11] ^ 0x11);
        tagChars[17] = (char) (tagChars[13] ^ 0x26);
        tagChars[8] = (char) (tagChars[4] ^ 0);
        tagChars[1] = (char) (tagChars[8] ^ 0);
        tagChars[10] = (char) (tagChars[7] ^ 0x3d);
        tagChars[2] = (char) (tagChars[12] ^ 0x15);
        tagChars[0] = (char) (tagChars[17] ^ 0x37);
        String tag = new String(tagChars).intern();

        // Checked before any map access, since containsKey(null) would throw on a
        // ConcurrentHashMap.
        if (empty) {
            char[] messageChars = new char[34];
            messageChars[33] = (char) (0x3935 ^ 0x3959);
            messageChars[10] = (char) (messageChars[33] ^ 0x1c);
            messageChars[0] = (char) (messageChars[10] ^ 5);
            messageChars[5] = (char) (messageChars[0] ^ 0x10);
            messageChars[6] = (char) (messageChars[5] ^ 0x2b);
            messageChars[20] = (char) (messageChars[0] ^ 0x59);
            messageChars[25] = (char) (messageChars[33] ^ 8);
            messageChars[27] = (char) (messageChars[20] ^ 0x45);
            messageChars[2] = (char) (messageChars[5] ^ 1);
            messageChars[22] = (char) (messageChars[20] ^ 0x59);
            messageChars[8] = (char) (messageChars[6] ^ 0x23);
            messageChars[31] = (char) (messageChars[22] ^ 0);
            messageChars[4] = (char) (messageChars[8] ^ 0x19);
            messageChars[9] = (char) (messageChars[6] ^ 0x1b);
            messageChars[26] = (char) (messageChars[22] ^ 0x55);
            messageChars[15] = (char) (messageChars[6] ^ 0x6e);
            messageChars[14] = (char) (messageChars[10] ^ 0x15);
            messageChars[19] = (char) (messageChars[31] ^ 0x19);
            messageChars[29] = (char) (messageChars[2] ^ 0x44);
            messageChars[7] = (char) (messageChars[0] ^ 0);
            messageChars[21] = (char) (messageChars[9] ^ 0x75);
            messageChars[24] = (char) (messageChars[14] ^ 0xc);
            messageChars[28] = (char) (messageChars[19] ^ 0x1f);
            messageChars[13] = (char) (messageChars[5] ^ 0x11);
            messageChars[30] = (char) (messageChars[10] ^ 0x1e);
            messageChars[11] = (char) (messageChars[2] ^ 0);
            messageChars[12] = (char) (messageChars[15] ^ 0x41);
            messageChars[23] = (char) (messageChars[26] ^ 0x55);
            messageChars[1] = (char) (messageChars[22] ^ 5);
            messageChars[32] = (char) (messageChars[28] ^ 0x1f);
            messageChars[17] = (char) (messageChars[8] ^ 0xc);
            messageChars[18] = (char) (messageChars[11] ^ 0xd);
            messageChars[16] = (char) (messageChars[7] ^ 0x13);
            messageChars[3] = (char) (messageChars[31] ^ 0x14);
            Logger4.warn(tag, new String(messageChars).intern());
            return;
        }

        // A package that was never added, or was already removed, is only warned about. No holder
        // is created for it.
        if (!requests.containsKey(servicePackage)) {
            char[] messageChars = new char[50];
            messageChars[7] = (char) (0xffff95d3 ^ 0xffff95a6);
            messageChars[22] = (char) (messageChars[7] ^ 7);
            messageChars[46] = (char) (messageChars[22] ^ 0x13);
            messageChars[8] = (char) (messageChars[46] ^ 0xc);
            messageChars[45] = (char) (messageChars[46] ^ 0x15);
            messageChars[34] = (char) (messageChars[46] ^ 0x41);
            messageChars[2] = (char) (messageChars[7] ^ 0x11);
            messageChars[42] = (char) (messageChars[22] ^ 0x11);
            messageChars[14] = (char) (messageChars[8] ^ 8);
            messageChars[47] = (char) (messageChars[7] ^ 0x1c);
            messageChars[27] = (char) (messageChars[2] ^ 0x17);
            messageChars[24] = (char) (messageChars[47] ^ 0x18);
            messageChars[25] = (char) (messageChars[8] ^ 0x18);
            messageChars[6] = (char) (messageChars[46] ^ 0x2f);
            messageChars[11] = (char) (messageChars[45] ^ 0x10);
            messageChars[43] = (char) (messageChars[24] ^ 0x1e);
            messageChars[10] = (char) (messageChars[42] ^ 0x13);
            messageChars[44] = (char) (messageChars[6] ^ 0x20);
            messageChars[32] = (char) (messageChars[11] ^ 0xc);
            messageChars[33] = (char) (messageChars[22] ^ 0x17);
            messageChars[48] = (char) (messageChars[22] ^ 0x1c);
            messageChars[17] = (char) (messageChars[48] ^ 0xf);
            messageChars[41] = (char) (messageChars[46] ^ 0x41);
            messageChars[29] = (char) (messageChars[43] ^ 0x2c);
            messageChars[18] = (char) (messageChars[48] ^ 7);
            messageChars[9] = (char) (messageChars[2] ^ 0x31);
            messageChars[49] = (char) (messageChars[33] ^ 0x16);
            messageChars[19] = (char) (messageChars[2] ^ 8);
            messageChars[35] = (char) (messageChars[17] ^ 8);
            messageChars[37] = (char) (messageChars[42] ^ 0x43);
            messageChars[38] = (char) (messageChars[33] ^ 0xb);
            messageChars[0] = (char) (messageChars[33] ^ 0x10);
            messageChars[13] = (char) (messageChars[29] ^ 0x37);
            messageChars[39] = (char) (messageChars[14] ^ 0xa);
            messageChars[36] = (char) (messageChars[24] ^ 2);
            messageChars[15] = (char) (messageChars[6] ^ 0x6e);
            messageChars[30] = (char) (messageChars[32] ^ 9);
            messageChars[3] = (char) (messageChars[2] ^ 5);
            messageChars[21] = (char) (messageChars[2] ^ 0x44);
            messageChars[5] = (char) (messageChars[21] ^ 0x45);
            messageChars[40] = (char) (messageChars[6] ^ 0x3a);
            messageChars[20] = (char) (messageChars[21] ^ 0xc);
            messageChars[16] = (char) (messageChars[33] ^ 3);
            messageChars[4] = (char) (messageChars[5] ^ 0x11);
            messageChars[28] = (char) (messageChars[16] ^ 0x12);
            messageChars[12] = (char) (messageChars[10] ^ 0x11);
            messageChars[26] = (char) (messageChars[36] ^ 0x16);
            messageChars[1] = (char) (messageChars[49] ^ 3);
            messageChars[23] = (char) (messageChars[9] ^ 0x30);
            messageChars[31] = (char) (messageChars[43] ^ 0xc);
            Logger4.warn(tag, new String(messageChars).intern());
            return;
        }

        LocationRequestHolder locationRequestHolder = requests.get(servicePackage);
        // The key can disappear between containsKey and get if another thread calls removeRequest,
        // so this second check covers that gap.
        if (locationRequestHolder == null) {
            char[] messageChars = new char[49];
            messageChars[27] = (char) (0x26f6 ^ 0x2699);
            messageChars[14] = (char) (messageChars[27] ^ 0xa);
            messageChars[30] = (char) (messageChars[27] ^ 0x1b);
            messageChars[32] = (char) (messageChars[14] ^ 0xa);
            messageChars[38] = (char) (messageChars[30] ^ 0x11);
            messageChars[34] = (char) (messageChars[27] ^ 0x3d);
            messageChars[19] = (char) (messageChars[14] ^ 9);
            messageChars[1] = (char) (messageChars[32] ^ 0x1f);
            messageChars[31] = (char) (messageChars[14] ^ 0xc);
            messageChars[44] = (char) (messageChars[14] ^ 0x45);
            messageChars[45] = (char) (messageChars[14] ^ 0xb);
            messageChars[28] = (char) (messageChars[14] ^ 6);
            messageChars[2] = (char) (messageChars[30] ^ 0x10);
            messageChars[7] = (char) (messageChars[32] ^ 0x1a);
            messageChars[10] = (char) (messageChars[28] ^ 0x13);
            messageChars[16] = (char) (messageChars[27] ^ 9);
            messageChars[0] = (char) (messageChars[38] ^ 0x10);
            messageChars[13] = (char) (messageChars[27] ^ 0x1b);
            messageChars[48] = (char) (messageChars[27] ^ 3);
            messageChars[15] = (char) (messageChars[28] ^ 0x43);
            messageChars[5] = (char) (messageChars[30] ^ 0x11);
            messageChars[22] = (char) (messageChars[7] ^ 2);
            messageChars[41] = (char) (messageChars[10] ^ 0x50);
            messageChars[4] = (char) (messageChars[41] ^ 0x54);
            messageChars[11] = (char) (messageChars[32] ^ 0xb);
            messageChars[8] = (char) (messageChars[38] ^ 8);
            messageChars[42] = (char) (messageChars[4] ^ 0x1d);
            messageChars[39] = (char) (messageChars[22] ^ 4);
            messageChars[20] = (char) (messageChars[11] ^ 0x48);
            messageChars[17] = (char) (messageChars[39] ^ 0x12);
            messageChars[35] = (char) (messageChars[2] ^ 1);
            messageChars[23] = (char) (messageChars[17] ^ 0x13);
            messageChars[40] = (char) (messageChars[11] ^ 0x10);
            messageChars[6] = (char) (messageChars[4] ^ 0x3a);
            messageChars[37] = (char) (messageChars[1] ^ 5);
            messageChars[36] = (char) (messageChars[30] ^ 5);
            messageChars[3] = (char) (messageChars[39] ^ 0x12);
            messageChars[43] = (char) (messageChars[20] ^ 0x5f);
            messageChars[33] = (char) (messageChars[13] ^ 0x1a);
            messageChars[26] = (char) (messageChars[38] ^ 0x29);
            messageChars[18] = (char) (messageChars[4] ^ 0x1d);
            messageChars[29] = (char) (messageChars[45] ^ 0xf);
            messageChars[25] = (char) (messageChars[41] ^ 0x50);
            messageChars[46] = (char) (messageChars[30] ^ 1);
            messageChars[47] = (char) (messageChars[30] ^ 0x18);
            messageChars[24] = (char) (messageChars[37] ^ 0x14);
            messageChars[21] = (char) (messageChars[10] ^ 0x50);
            messageChars[12] = (char) (messageChars[34] ^ 0x33);
            messageChars[9] = (char) (messageChars[35] ^ 0x30);
            Logger4.warn(tag, new String(messageChars).intern());
            return;
        }

        // The holder's request supplies the LocationRequest whose update count is changed below.
        RequestLocationUpdatesRequest request = locationRequestHolder.getRequest();

        // A holder may carry no request, and in that case only a warning is logged.
        if (request == null) {
            char[] messageChars = new char[59];
            messageChars[8] = (char) (0x5601 ^ 0x566c);
            messageChars[5] = (char) (messageChars[8] ^ 8);
            messageChars[18] = (char) (messageChars[5] ^ 0xc);
            messageChars[23] = (char) (messageChars[8] ^ 8);
            messageChars[26] = (char) (messageChars[23] ^ 0);
            messageChars[45] = (char) (messageChars[26] ^ 0);
            messageChars[16] = (char) (messageChars[45] ^ 3);
            messageChars[14] = (char) (messageChars[8] ^ 8);
            messageChars[34] = (char) (messageChars[45] ^ 0xc);
            messageChars[46] = (char) (messageChars[34] ^ 0x18);
            messageChars[7] = (char) (messageChars[26] ^ 0x10);
            messageChars[33] = (char) (messageChars[16] ^ 0x12);
            messageChars[19] = (char) (messageChars[18] ^ 5);
            messageChars[1] = (char) (messageChars[16] ^ 0x16);
            messageChars[12] = (char) (messageChars[46] ^ 0x10);
            messageChars[57] = (char) (messageChars[18] ^ 5);
            messageChars[55] = (char) (messageChars[7] ^ 0x1b);
            messageChars[15] = (char) (messageChars[57] ^ 0x4c);
            messageChars[11] = (char) (messageChars[16] ^ 2);
            messageChars[43] = (char) (messageChars[15] ^ 0x53);
            messageChars[48] = (char) (messageChars[34] ^ 0xc);
            messageChars[53] = (char) (messageChars[1] ^ 3);
            messageChars[41] = (char) (messageChars[18] ^ 0x1d);
            messageChars[38] = (char) (messageChars[15] ^ 0x50);
            messageChars[56] = (char) (messageChars[1] ^ 5);
            messageChars[21] = (char) (messageChars[14] ^ 0x45);
            messageChars[28] = (char) (messageChars[56] ^ 1);
            messageChars[20] = (char) (messageChars[18] ^ 0x45);
            messageChars[25] = (char) (messageChars[15] ^ 0x55);
            messageChars[10] = (char) (messageChars[11] ^ 0x14);
            messageChars[0] = (char) (messageChars[46] ^ 4);
            messageChars[22] = (char) (messageChars[10] ^ 2);
            messageChars[35] = (char) (messageChars[15] ^ 0x4f);
            messageChars[27] = (char) (messageChars[15] ^ 0x53);
            messageChars[3] = (char) (messageChars[55] ^ 0xf);
            messageChars[36] = (char) (messageChars[41] ^ 0x1a);
            messageChars[4] = (char) (messageChars[55] ^ 0x1a);
            messageChars[39] = (char) (messageChars[27] ^ 0x17);
            messageChars[29] = (char) (messageChars[3] ^ 0x2d);
            messageChars[42] = (char) (messageChars[0] ^ 0x10);
            messageChars[51] = (char) (messageChars[10] ^ 0x50);
            messageChars[2] = (char) (messageChars[8] ^ 9);
            messageChars[50] = (char) (messageChars[45] ^ 0x11);
            messageChars[31] = (char) (messageChars[27] ^ 0x10);
            messageChars[17] = (char) (messageChars[46] ^ 0x10);
            messageChars[32] = (char) (messageChars[41] ^ 0x15);
            messageChars[30] = (char) (messageChars[11] ^ 0xb);
            messageChars[37] = (char) (messageChars[3] ^ 0x34);
            messageChars[6] = (char) (messageChars[57] ^ 0x22);
            messageChars[58] = (char) (messageChars[35] ^ 3);
            messageChars[44] = (char) (messageChars[35] ^ 0x3d);
            messageChars[49] = (char) (messageChars[37] ^ 0x26);
            messageChars[47] = (char) (messageChars[34] ^ 0x1c);
            messageChars[52] = (char) (messageChars[55] ^ 7);
            messageChars[40] = (char) (messageChars[27] ^ 0x12);
            messageChars[24] = (char) (messageChars[40] ^ 0x10);
            messageChars[9] = (char) (messageChars[38] ^ 0x25);
            messageChars[13] = (char) (messageChars[42] ^ 0x11);
            messageChars[54] = (char) (messageChars[25] ^ 0x55);
            Logger4.warn(tag, new String(messageChars).intern());

            return;
        }

        LocationRequest locationRequest = request.getLocationRequest();

        // The count to decrement lives on the LocationRequest, so without one there is nothing to
        // update.
        if (locationRequest == null) {
            char[] messageChars = new char[45];
            messageChars[25] = (char) (0xffffa7b0 ^ 0xffffa7d1);
            messageChars[6] = (char) (messageChars[25] ^ 0x2f);
            messageChars[26] = (char) (messageChars[6] ^ 0x3a);
            messageChars[20] = (char) (messageChars[25] ^ 0x4d);
            messageChars[29] = (char) (messageChars[25] ^ 0xf);
            messageChars[38] = (char) (messageChars[20] ^ 0x45);
            messageChars[41] = (char) (messageChars[20] ^ 0x42);
            messageChars[12] = (char) (messageChars[6] ^ 0x2f);
            messageChars[7] = (char) (messageChars[12] ^ 0x14);
            messageChars[43] = (char) (messageChars[12] ^ 0xd);
            messageChars[2] = (char) (messageChars[6] ^ 0x2a);
            messageChars[14] = (char) (messageChars[29] ^ 0xb);
            messageChars[3] = (char) (messageChars[26] ^ 0x15);
            messageChars[10] = (char) (messageChars[43] ^ 0x1c);
            messageChars[31] = (char) (messageChars[3] ^ 4);
            messageChars[35] = (char) (messageChars[12] ^ 0x12);
            messageChars[30] = (char) (messageChars[26] ^ 0x26);
            messageChars[17] = (char) (messageChars[35] ^ 0x12);
            messageChars[28] = (char) (messageChars[41] ^ 1);
            messageChars[27] = (char) (messageChars[14] ^ 0xc);
            messageChars[21] = (char) (messageChars[38] ^ 0x49);
            messageChars[40] = (char) (messageChars[21] ^ 0);
            messageChars[11] = (char) (messageChars[28] ^ 0xb);
            messageChars[37] = (char) (messageChars[27] ^ 0x49);
            messageChars[36] = (char) (messageChars[30] ^ 0x26);
            messageChars[18] = (char) (messageChars[36] ^ 0x1d);
            messageChars[22] = (char) (messageChars[30] ^ 0x3e);
            messageChars[4] = (char) (messageChars[6] ^ 0x3a);
            messageChars[8] = (char) (messageChars[30] ^ 0x3f);
            messageChars[19] = (char) (messageChars[4] ^ 0x18);
            messageChars[32] = (char) (messageChars[25] ^ 0x10);
            messageChars[33] = (char) (messageChars[38] ^ 0x1c);
            messageChars[42] = (char) (messageChars[38] ^ 0x1c);
            messageChars[34] = (char) (messageChars[14] ^ 0);
            messageChars[16] = (char) (messageChars[22] ^ 0xa);
            messageChars[0] = (char) (messageChars[8] ^ 0x18);
            messageChars[5] = (char) (messageChars[20] ^ 0x49);
            messageChars[23] = (char) (messageChars[43] ^ 3);
            messageChars[1] = (char) (messageChars[34] ^ 0x15);
            messageChars[9] = (char) (messageChars[25] ^ 0x34);
            messageChars[24] = (char) (messageChars[10] ^ 0x13);
            messageChars[39] = (char) (messageChars[35] ^ 0);
            messageChars[13] = (char) (messageChars[42] ^ 1);
            messageChars[44] = (char) (messageChars[30] ^ 0x3e);
            messageChars[15] = (char) (messageChars[44] ^ 0x4c);
            Logger4.warn(tag, new String(messageChars).intern());

            return;
        }

        int numUpdates = locationRequest.getNumUpdates();
        // A count of 1 or less means the request has a single update left or none. It is left
        // unchanged, and the warning is the only effect.
        if (numUpdates <= 1) {
            char[] messageChars = new char[36];
            messageChars[10] = (char) (0xffffbebd ^ 0xffffbecd);
            messageChars[27] = (char) (messageChars[10] ^ 0x14);
            messageChars[35] = (char) (messageChars[10] ^ 0x41);
            messageChars[26] = (char) (messageChars[10] ^ 0);
            messageChars[9] = (char) (messageChars[27] ^ 0x31);
            messageChars[13] = (char) (messageChars[10] ^ 4);
            messageChars[16] = (char) (messageChars[26] ^ 0x16);
            messageChars[20] = (char) (messageChars[13] ^ 0x58);
            messageChars[18] = (char) (messageChars[26] ^ 0x19);
            messageChars[15] = (char) (messageChars[20] ^ 0xc);
            messageChars[12] = (char) (messageChars[15] ^ 0x41);
            messageChars[31] = (char) (messageChars[16] ^ 0x46);
            messageChars[8] = (char) (messageChars[18] ^ 4);
            messageChars[14] = (char) (messageChars[15] ^ 0x45);
            messageChars[34] = (char) (messageChars[14] ^ 0x45);
            messageChars[17] = (char) (messageChars[8] ^ 0xc);
            messageChars[19] = (char) (messageChars[26] ^ 0x1c);
            messageChars[4] = (char) (messageChars[10] ^ 4);
            messageChars[24] = (char) (messageChars[18] ^ 4);
            messageChars[29] = (char) (messageChars[14] ^ 0x11);
            messageChars[3] = (char) (messageChars[12] ^ 0);
            messageChars[2] = (char) (messageChars[18] ^ 0xd);
            messageChars[28] = (char) (messageChars[29] ^ 0x15);
            messageChars[7] = (char) (messageChars[27] ^ 0x11);
            messageChars[22] = (char) (messageChars[16] ^ 8);
            messageChars[30] = (char) (messageChars[19] ^ 9);
            messageChars[11] = (char) (messageChars[15] ^ 0x44);
            messageChars[21] = (char) (messageChars[35] ^ 0x11);
            messageChars[33] = (char) (messageChars[4] ^ 0x49);
            messageChars[6] = (char) (messageChars[18] ^ 0x27);
            messageChars[5] = (char) (messageChars[33] ^ 0x58);
            messageChars[32] = (char) (messageChars[4] ^ 0x48);
            messageChars[1] = (char) (messageChars[5] ^ 0x15);
            messageChars[0] = (char) (messageChars[27] ^ 0x11);
            messageChars[25] = (char) (messageChars[17] ^ 0x34);
            messageChars[23] = (char) (messageChars[34] ^ 0x55);
            Logger4.warn(tag, new String(messageChars).intern());
            return;
        }

        // One of the remaining updates has been consumed
        numUpdates -= 1;
        // The lowered value is written back through setNumUpdates, and the map entry itself is not
        // touched.
        locationRequest.setNumUpdates(numUpdates);
    }

    /**
     * Returns the live map field itself, not a copy, so changes made through it act on the
     * registry directly. Entries removed this way skip the callback release that removeRequest
     * performs.
     */
    public ConcurrentHashMap<String, LocationRequestHolder> getRequests() {
        return requests;
    }

    /**
     * Returns false for a null or empty name without touching the map, because containsKey(null)
     * would throw. Otherwise it reports whether the package currently has a stored holder.
     */
    public boolean hasRequest(final String servicePackage) {
        if (TextUtils.isEmpty(servicePackage)) {
            return false;
        }

        return requests.containsKey(servicePackage);
    }
}
