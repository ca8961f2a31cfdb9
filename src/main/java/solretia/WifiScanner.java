/*
 * Caches the device's Wi-Fi scan results and hands them out only when they are recent and differ
 * from the last cached set. register() subscribes a ScanReceiver to a broadcast action, and
 * release() unsubscribes it. lastScanTime, written through setLastScanTime, gates
 * fetchScanResults. A fetch reads WifiManager results, drops entries past a configured age, trims
 * the list to a configured count, and compares it with the cache by BSSID and timestamp. Each
 * outcome is logged with a tag and message assembled character by character at run time, and a
 * null return means there is nothing new to hand out.
 */
package solretia;

import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class WifiScanner implements solretia.Releasable2 {
    /**
     * Built by the constructor around this scanner and the given Looper; final, so it is never
     * replaced.
     */
    final solretia.CallbackHandler2 handler;
    /**
     * Wall-clock milliseconds, written only through setLastScanTime. Until then it is 0, so the
     * gap to System.currentTimeMillis is far larger than any sensible max age and fetchScanResults
     * returns null.
     */
    private long lastScanTime;

    /**
     * Set by register and read by release. It stays null if register was never called, and release
     * then skips unregistering.
     */
    private solretia.ScanReceiver receiver;

    /**
     * Last list returned by fetchScanResults. It starts empty, so the first non-empty fetch always
     * differs by size and replaces it.
     */
    private List<ScanResult> results = new LinkedList<>();

    /**
     * Creates the receiver with a reference back to this scanner and stores it for release. It
     * then registers the receiver on the application context for the single action string built by
     * buildChars, logs at debug level and always returns true.
     */
    boolean register() {
        solretia.ScanReceiver scanReceiver;
        this.receiver = scanReceiver = new solretia.ScanReceiver(this);
        Context context = solretia.ApplicationCompat.getApplication();
        // The int argument feeds only the first computed character in buildChars, and every other
        // character is derived from it, so changing the key changes the whole action string.
        char[] actionChars = buildChars(37 - 1554690377 ^ 0xa2e270f4);
        String action = new String(actionChars).intern();
        context.registerReceiver(scanReceiver, new IntentFilter(action));
        // Each tag character is an XOR of a constant or of an entry written earlier. An entry must
        // therefore be assigned before another line reads it, and the assignment order cannot be
        // shuffled freely.
        char[] tagChars = new char[13];
        tagChars[10] = (char) (0x5b ^ 0x2f);
        tagChars[8] = (char) (tagChars[10] ^ 0x11);
        tagChars[0] = (char) (tagChars[10] ^ 0x23);
        tagChars[2] = (char) (tagChars[8] ^ 3);
        tagChars[6] = (char) (tagChars[0] ^ 0x3b);
        tagChars[12] = (char) (tagChars[2] ^ 0x14);
        tagChars[11] = (char) (tagChars[10] ^ 0x1b);
        tagChars[7] = (char) (tagChars[11] ^ 3);
        tagChars[4] = (char) (tagChars[0] ^ 0x14);
        tagChars[9] = (char) (tagChars[4] ^ 0x20);
        tagChars[5] = (char) (tagChars[11] ^ 0);
        tagChars[1] = (char) (tagChars[8] ^ 0xc);
        tagChars[3] = (char) (tagChars[8] ^ 0xc);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[33];
        messageChars[15] = (char) (0x1769 ^ 0x1701);
        messageChars[13] = (char) (messageChars[15] ^ 1);
        messageChars[29] = (char) (messageChars[15] ^ 0xb);
        messageChars[2] = (char) (messageChars[29] ^ 5);
        messageChars[23] = (char) (messageChars[13] ^ 0xc);
        messageChars[8] = (char) (messageChars[29] ^ 0xd);
        messageChars[16] = (char) (messageChars[23] ^ 0x45);
        messageChars[6] = (char) (messageChars[13] ^ 0xa);
        messageChars[28] = (char) (messageChars[8] ^ 0xd);
        messageChars[9] = (char) (messageChars[29] ^ 0x43);
        messageChars[3] = (char) (messageChars[28] ^ 0xa);
        messageChars[26] = (char) (messageChars[29] ^ 0x10);
        messageChars[21] = (char) (messageChars[13] ^ 0x1a);
        messageChars[20] = (char) (messageChars[21] ^ 0x1a);
        messageChars[25] = (char) (messageChars[16] ^ 0);
        messageChars[11] = (char) (messageChars[23] ^ 0xc);
        messageChars[32] = (char) (messageChars[26] ^ 0);
        messageChars[5] = (char) (messageChars[23] ^ 0x16);
        messageChars[1] = (char) (messageChars[6] ^ 0xa);
        messageChars[4] = (char) (messageChars[29] ^ 0x43);
        messageChars[27] = (char) (messageChars[1] ^ 0x1c);
        messageChars[22] = (char) (messageChars[13] ^ 0x1d);
        messageChars[7] = (char) (messageChars[27] ^ 0x14);
        messageChars[18] = (char) (messageChars[16] ^ 0x45);
        messageChars[24] = (char) (messageChars[25] ^ 0x52);
        messageChars[14] = (char) (messageChars[22] ^ 7);
        messageChars[10] = (char) (messageChars[23] ^ 3);
        messageChars[30] = (char) (messageChars[21] ^ 0x16);
        messageChars[0] = (char) (messageChars[7] ^ 0x16);
        messageChars[19] = (char) (messageChars[18] ^ 2);
        messageChars[12] = (char) (messageChars[13] ^ 7);
        messageChars[31] = (char) (messageChars[18] ^ 0x16);
        messageChars[17] = (char) (messageChars[30] ^ 0x17);
        solretia.Logger4.d(tag, new String(messageChars).intern());
        return true;
    }

    /**
     * Returns the cached list only when a fresh scan passes every gate and differs from the cache;
     * otherwise it returns null. The gates run in order: scanning enabled in config, time since
     * lastScanTime within getMaxScanAgeMillis, a non-empty list after age filtering and trimming,
     * then a change against the cache. Only on success does it call config.onResultsUpdated().
     */
    List<ScanResult> fetchScanResults() {
        solretia.ScanConfig config = solretia.AppConfig2.config;
        boolean enabled = config.isScanEnabled();
        char[] tagChars = new char[13];
        tagChars[1] = (char) (0x287 ^ 0x2ee);
        tagChars[8] = (char) (tagChars[1] ^ 0xc);
        tagChars[0] = (char) (tagChars[8] ^ 0x32);
        tagChars[10] = (char) (tagChars[8] ^ 0x11);
        tagChars[9] = (char) (tagChars[0] ^ 0x34);
        tagChars[2] = (char) (tagChars[0] ^ 0x31);
        tagChars[11] = (char) (tagChars[8] ^ 0xa);
        tagChars[12] = (char) (tagChars[9] ^ 0x11);
        tagChars[4] = (char) (tagChars[1] ^ 0x2a);
        tagChars[7] = (char) (tagChars[4] ^ 0x2f);
        tagChars[5] = (char) (tagChars[2] ^ 9);
        tagChars[6] = (char) (tagChars[9] ^ 0xf);
        tagChars[3] = (char) (tagChars[5] ^ 6);
        String tag = new String(tagChars).intern();
        // A disabled scan returns before any system service is looked up.
        if (!enabled) {
            char[] messageChars = new char[16];
            messageChars[4] = (char) (0x76e9 ^ 0x768c);
            messageChars[3] = (char) (messageChars[4] ^ 0xb);
            messageChars[6] = (char) (messageChars[4] ^ 1);
            messageChars[9] = (char) (messageChars[4] ^ 0);
            messageChars[8] = (char) (messageChars[3] ^ 9);
            messageChars[15] = (char) (messageChars[8] ^ 0xe);
            messageChars[5] = (char) (messageChars[6] ^ 1);
            messageChars[12] = (char) (messageChars[4] ^ 0x12);
            messageChars[10] = (char) (messageChars[4] ^ 0x11);
            messageChars[13] = (char) (messageChars[6] ^ 0xd);
            messageChars[2] = (char) (messageChars[12] ^ 0x57);
            messageChars[0] = (char) (messageChars[5] ^ 0xb);
            messageChars[7] = (char) (messageChars[0] ^ 0x4e);
            messageChars[1] = (char) (messageChars[12] ^ 0x18);
            messageChars[11] = (char) (messageChars[15] ^ 0x49);
            messageChars[14] = (char) (messageChars[9] ^ 3);
            solretia.Logger4.log(tag, new String(messageChars).intern());
            return null;
        } else if (Math.abs(System.currentTimeMillis() - this.lastScanTime) <= solretia.AppConfig2.config.getMaxScanAgeMillis()) {
            Context context = solretia.ApplicationCompat.getApplication().getApplicationContext();
            char[] serviceChars = new char[4];
            serviceChars[1] = (char) (0x2e87 ^ 0x2eee);
            serviceChars[0] = (char) (serviceChars[1] ^ 0x1e);
            serviceChars[2] = (char) (serviceChars[1] ^ 0xf);
            serviceChars[3] = (char) (serviceChars[2] ^ 0xf);
            // The service name is built at run time, and the returned object is checked with
            // instanceof rather than cast directly.
            Object service = context.getSystemService(new String(serviceChars).intern());
            List<ScanResult> scanResults;
            // A missing service or a non-WifiManager lets the fetch continue with an empty
            // ArrayList. That list ends in the empty branch below and returns null.
            if (!(service instanceof WifiManager)) {
                char[] messageChars = new char[15];
                messageChars[12] = (char) (0x187 ^ 0x1ee);
                messageChars[3] = (char) (messageChars[12] ^ 0x1e);
                messageChars[4] = (char) (messageChars[3] ^ 0x1e);
                messageChars[11] = (char) (messageChars[12] ^ 0x1f);
                messageChars[2] = (char) (messageChars[12] ^ 0x49);
                messageChars[6] = (char) (messageChars[2] ^ 0x49);
                messageChars[5] = (char) (messageChars[11] ^ 0x10);
                messageChars[0] = (char) (messageChars[6] ^ 7);
                messageChars[14] = (char) (messageChars[0] ^ 0xb);
                messageChars[13] = (char) (messageChars[0] ^ 0xd);
                messageChars[8] = (char) (messageChars[13] ^ 0x10);
                messageChars[1] = (char) (messageChars[3] ^ 0x18);
                messageChars[9] = (char) (messageChars[8] ^ 0x16);
                messageChars[7] = (char) (messageChars[3] ^ 0x57);
                messageChars[10] = (char) (messageChars[8] ^ 1);
                Logger4.log(tag, new String(messageChars).intern());
                scanResults = new ArrayList<>();
            } else {
                scanResults = ((WifiManager) service).getScanResults();
            }
            // Age filtering runs before the count limit, so only results still in date compete for
            // the maxCount slots. It removes entries through an iterator, so the list must support
            // removal.
            this.filterOldResults(scanResults);
            int maxCount = solretia.AppConfig2.config.getMaxScanResults();
            // size is taken after age filtering, so the logged count reflects entries that
            // survived the age check but not the cut.
            int size = scanResults.size();
            // Example: 12 results with a limit of 10 are logged as both numbers, sorted with
            // ScanResultComparator, and indices 0 and 1 are cleared, keeping the last 10 in sorted
            // order. A list at or under the limit is left unsorted.
            if (size > maxCount) {
                char[] prefixChars = new char[18];
                prefixChars[4] = (char) (0xffffa212 ^ 0xffffa266);
                prefixChars[1] = (char) (prefixChars[4] ^ 0x1d);
                prefixChars[5] = (char) (prefixChars[4] ^ 0x54);
                prefixChars[13] = (char) (prefixChars[4] ^ 0x12);
                prefixChars[16] = (char) (prefixChars[5] ^ 0x4d);
                prefixChars[7] = (char) (prefixChars[5] ^ 0x50);
                prefixChars[11] = (char) (prefixChars[16] ^ 0);
                prefixChars[10] = (char) (prefixChars[4] ^ 1);
                prefixChars[17] = (char) (prefixChars[10] ^ 0x55);
                prefixChars[6] = (char) (prefixChars[13] ^ 7);
                prefixChars[0] = (char) (prefixChars[10] ^ 0x19);
                prefixChars[8] = (char) (prefixChars[16] ^ 0x4d);
                prefixChars[12] = (char) (prefixChars[10] ^ 0x55);
                prefixChars[9] = (char) (prefixChars[1] ^ 7);
                prefixChars[14] = (char) (prefixChars[16] ^ 0x1f);
                prefixChars[3] = (char) (prefixChars[0] ^ 5);
                prefixChars[2] = (char) (prefixChars[10] ^ 0x18);
                prefixChars[15] = (char) (prefixChars[17] ^ 0x4f);
                String prefix = new String(prefixChars).intern();
                StringBuilder builder = (new StringBuilder(prefix)).append(size);
                char[] separatorChars = new char[4];
                separatorChars[2] = (char) (0x1175 ^ 0x111a);
                separatorChars[3] = (char) (separatorChars[2] ^ 0x4f);
                separatorChars[0] = (char) (separatorChars[3] ^ 0);
                separatorChars[1] = (char) (separatorChars[2] ^ 0x1b);
                solretia.Logger4.log(tag, builder.append(new String(separatorChars).intern()).append(maxCount).toString());
                Collections.sort(scanResults, new solretia.ScanResultComparator());
                // Clearing the subList removes entries from the head of the backing list, so
                // whatever the comparator places first is what gets dropped.
                scanResults.subList(0, size - maxCount).clear();
            }
            // An empty list here covers three cases: no results, a failed service lookup, or every
            // result aged out.
            if (scanResults.isEmpty()) {
                char[] messageChars = new char[20];
                messageChars[19] = (char) (0xffffbf21 ^ 0xffffbf4e);
                messageChars[3] = (char) (messageChars[19] ^ 0xe);
                messageChars[9] = (char) (messageChars[19] ^ 0xd);
                messageChars[11] = (char) (messageChars[3] ^ 4);
                messageChars[8] = (char) (messageChars[19] ^ 0xe);
                messageChars[1] = (char) (messageChars[8] ^ 0xe);
                messageChars[17] = (char) (messageChars[19] ^ 1);
                messageChars[2] = (char) (messageChars[1] ^ 0x4f);
                messageChars[18] = (char) (messageChars[2] ^ 0x46);
                messageChars[0] = (char) (messageChars[11] ^ 0xb);
                messageChars[16] = (char) (messageChars[19] ^ 6);
                messageChars[4] = (char) (messageChars[18] ^ 0x10);
                messageChars[6] = (char) (messageChars[11] ^ 0xc);
                messageChars[12] = (char) (messageChars[17] ^ 0x4e);
                messageChars[7] = (char) (messageChars[1] ^ 3);
                messageChars[10] = (char) (messageChars[18] ^ 0xa);
                messageChars[5] = (char) (messageChars[12] ^ 0x41);
                messageChars[15] = (char) (messageChars[4] ^ 0x56);
                messageChars[13] = (char) (messageChars[6] ^ 8);
                messageChars[14] = (char) (messageChars[5] ^ 0x11);
                Logger4.log(tag, new String(messageChars).intern());
                return null;
            } else if (!this.updateResults(scanResults)) {
                char[] messageChars = new char[9];
                messageChars[6] = (char) (0x62ae ^ 0x62cf);
                messageChars[0] = (char) (messageChars[6] ^ 0xf);
                messageChars[3] = (char) (messageChars[6] ^ 0x14);
                messageChars[1] = (char) (messageChars[6] ^ 0xe);
                messageChars[7] = (char) (messageChars[3] ^ 1);
                messageChars[5] = (char) (messageChars[0] ^ 0xa);
                messageChars[4] = (char) (messageChars[0] ^ 0x1e);
                messageChars[8] = (char) (messageChars[4] ^ 0x15);
                messageChars[2] = (char) (messageChars[5] ^ 0x44);
                solretia.Logger4.log(tag, new String(messageChars).intern());
                return null;
            } else {
                char[] prefixChars = new char[13];
                prefixChars[9] = (char) (0xffffc4ea ^ 0xffffc483);
                prefixChars[7] = (char) (prefixChars[9] ^ 0x49);
                prefixChars[3] = (char) (prefixChars[9] ^ 5);
                prefixChars[10] = (char) (prefixChars[3] ^ 0x16);
                prefixChars[12] = (char) (prefixChars[7] ^ 0xe);
                prefixChars[1] = (char) (prefixChars[3] ^ 0x1c);
                prefixChars[11] = (char) (prefixChars[10] ^ 0x1f);
                prefixChars[2] = (char) (prefixChars[1] ^ 0x50);
                prefixChars[8] = (char) (prefixChars[7] ^ 0x53);
                prefixChars[5] = (char) (prefixChars[9] ^ 0x1a);
                prefixChars[0] = (char) (prefixChars[7] ^ 0x41);
                prefixChars[4] = (char) (prefixChars[8] ^ 0x1a);
                prefixChars[6] = (char) (prefixChars[3] ^ 0x18);
                String prefix = new String(prefixChars).intern();
                // The logged count is the size after trimming, equal to the size of the new cache.
                String message = (new StringBuilder(prefix)).append(scanResults.size()).toString();
                solretia.Logger4.log(tag, message);
                // Config is notified only on this path, after the cache has been replaced.
                config.onResultsUpdated();
                // this.results is now the same list object as scanResults, assigned inside
                // updateResults.
                return this.results;
            }
        } else {
            // Reached when lastScanTime lies further than the allowed age from now, in either
            // direction.
            char[] messageChars = new char[9];
            messageChars[1] = (char) (0x3e6 ^ 0x389);
            messageChars[0] = (char) (messageChars[1] ^ 1);
            messageChars[6] = (char) (messageChars[0] ^ 0xb);
            messageChars[2] = (char) (messageChars[1] ^ 0x1b);
            messageChars[3] = (char) (messageChars[1] ^ 0x4f);
            messageChars[7] = (char) (messageChars[3] ^ 0x53);
            messageChars[4] = (char) (messageChars[6] ^ 3);
            messageChars[8] = (char) (messageChars[7] ^ 0x1b);
            messageChars[5] = (char) (messageChars[3] ^ 0x52);
            solretia.Logger4.log(tag, new String(messageChars).intern());
            return null;
        }
    }

    /**
     * Removes in place every result whose timestamp lies more than getMaxResultAgeMicros from now.
     * Now comes from elapsedRealtimeNanos divided by 1000, so both sides are microseconds since
     * boot, the unit of ScanResult.timestamp. Both values are read once, so every entry is judged
     * against the same now and the same limit.
     */
    private void filterOldResults(List<ScanResult> scanResults) {
        long nowMicros = SystemClock.elapsedRealtimeNanos() / 1000L;
        long maxAgeMicros = solretia.AppConfig2.config.getMaxResultAgeMicros();
        // The lambda captures both values, so filter.matches needs only the entry itself.
        solretia.RecordFilter<ScanResult> filter = result -> isOutdated(nowMicros, maxAgeMicros, result);
        Iterator<ScanResult> iterator = scanResults.iterator();

        while (iterator.hasNext()) {
            if (filter.matches(iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Logs the event, then unregisters the receiver saved by register if there is one. The field
     * keeps its value afterwards.
     */
    @Override
    public void release() {
        char[] tagChars = new char[13];
        tagChars[11] = (char) (0x60d4 ^ 0x60bb);
        tagChars[2] = (char) (tagChars[11] ^ 9);
        tagChars[9] = (char) (tagChars[11] ^ 0xc);
        tagChars[10] = (char) (tagChars[2] ^ 0x12);
        tagChars[1] = (char) (tagChars[11] ^ 6);
        tagChars[6] = (char) (tagChars[11] ^ 3);
        tagChars[0] = (char) (tagChars[1] ^ 0x3e);
        tagChars[3] = (char) (tagChars[11] ^ 6);
        tagChars[8] = (char) (tagChars[3] ^ 0xc);
        tagChars[4] = (char) (tagChars[2] ^ 0x25);
        tagChars[7] = (char) (tagChars[2] ^ 0xa);
        tagChars[5] = (char) (tagChars[11] ^ 0);
        tagChars[12] = (char) (tagChars[7] ^ 0x1e);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[4];
        messageChars[2] = (char) (0xfffff1cf ^ 0xfffff1a0);
        messageChars[0] = (char) (messageChars[2] ^ 0x3c);
        messageChars[3] = (char) (messageChars[2] ^ 0x1f);
        messageChars[1] = (char) (messageChars[0] ^ 0x27);
        solretia.Logger4.logEvent(tag, new String(messageChars).intern());
        solretia.ScanReceiver scanReceiver = this.receiver;
        // The receiver is unregistered from the application context, the same context register
        // used.
        if (scanReceiver != null) {
            Context context = solretia.ApplicationCompat.getApplication();
            context.unregisterReceiver(scanReceiver);
        }

    }

    // Keeps the cached results only when every old entry matches some new entry
    private boolean updateResults(List<ScanResult> current) {
        // Sizes must match first: a cache of 3 against 4 new results counts as a change without
        // any per-entry check. With equal sizes, each cached entry is searched for in the new
        // list, but matches are not one to one, so cached [A, A] against new [A, B] still counts
        // as unchanged. Returns true only when it has replaced the cache.
        List<ScanResult> previous = this.results;
        solretia.ResultMatcher<ScanResult> matcher = (result, other) -> isSameScan(result, other);
        boolean unchanged;
        if (previous.size() == current.size()) {
            Iterator<ScanResult> previousIterator = previous.iterator();
            unchanged = true;

            outer:
            while(previousIterator.hasNext()) {
                ScanResult old = previousIterator.next();
                Iterator<ScanResult> currentIterator = current.iterator();

                // Walks the current entries for this old entry; finding a match means the next
                // old entry is checked.
                while (currentIterator.hasNext()) {
                    if (matcher.matches(old, currentIterator.next())) {
                        continue outer;
                    }
                }

                // One old entry without a match is enough to treat the results as changed.
                unchanged = false;
                break;
            }
        } else {
            unchanged = false;
        }

        if (!unchanged) {
            // The new list is stored by reference, not copied, and it becomes what
            // fetchScanResults returns.
            this.results = current;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Ties the handler to the given Looper and passes it this scanner, so the handler and the
     * scanner are created together.
     */
    WifiScanner(Looper looper) {
        super();
        CallbackHandler2 callbackHandler = new solretia.CallbackHandler2(this, looper);
        this.handler = callbackHandler;
    }

    // Builds the characters of an obfuscated string from the given key
    private char[] buildChars(int key) {
        // Only chars[10] uses the key. Every other entry is an XOR of one written earlier, so
        // these assignments must keep their order, and together they fill all 29 slots.
        char[] chars = new char[29];
        chars[10] = (char) (0x3e5c ^ key);
        chars[0] = (char) (chars[10] ^ 0x15);
        chars[26] = (char) (chars[0] ^ 0x2d);
        chars[11] = (char) (chars[26] ^ 0x62);
        chars[15] = (char) (chars[11] ^ 0x47);
        chars[7] = (char) (chars[15] ^ 0x47);
        chars[16] = (char) (chars[26] ^ 0x62);
        chars[22] = (char) (chars[16] ^ 0x7c);
        chars[9] = (char) (chars[7] ^ 0x4b);
        chars[21] = (char) (chars[22] ^ 0xd);
        chars[18] = (char) (chars[26] ^ 0xf);
        chars[28] = (char) (chars[7] ^ 0x7d);
        chars[17] = (char) (chars[18] ^ 0x10);
        chars[2] = (char) (chars[15] ^ 0xd);
        chars[12] = (char) (chars[2] ^ 0x13);
        chars[24] = (char) (chars[9] ^ 0x36);
        chars[6] = (char) (chars[2] ^ 0);
        chars[3] = (char) (chars[18] ^ 0x31);
        chars[23] = (char) (chars[15] ^ 0x2c);
        chars[19] = (char) (chars[12] ^ 0x36);
        chars[13] = (char) (chars[28] ^ 0x3a);
        chars[5] = (char) (chars[22] ^ 0x3b);
        chars[8] = (char) (chars[18] ^ 0x2d);
        chars[27] = (char) (chars[9] ^ 0x31);
        chars[20] = (char) (chars[21] ^ 0x11);
        chars[1] = (char) (chars[15] ^ 7);
        chars[14] = (char) (chars[24] ^ 0x35);
        chars[4] = (char) (chars[11] ^ 0x41);
        chars[25] = (char) (chars[15] ^ 0x3c);
        return chars;
    }

    /**
     * Returns true when the gap between the result's timestamp and now exceeds the limit in either
     * direction, and logs the gap. Example: now 5,000,000 µs, timestamp 1,000,000 and limit
     * 3,000,000 give an age of 4,000,000, so the entry is outdated. A gap exactly equal to the
     * limit is kept.
     */
    private static boolean isOutdated(long nowMicros, long maxAgeMicros, ScanResult result) {
        long age = Math.abs(result.timestamp - nowMicros);
        if (age <= maxAgeMicros) {
            return false;
        } else {
            char[] prefixChars = new char[29];
            prefixChars[11] = (char) (0x1abe ^ 0x1acc);
            prefixChars[18] = (char) (prefixChars[11] ^ 0x5c);
            prefixChars[10] = (char) (prefixChars[18] ^ 0x47);
            prefixChars[23] = (char) (prefixChars[11] ^ 0x17);
            prefixChars[28] = (char) (prefixChars[23] ^ 0x5f);
            prefixChars[9] = (char) (prefixChars[11] ^ 2);
            prefixChars[19] = (char) (prefixChars[10] ^ 0x49);
            prefixChars[14] = (char) (prefixChars[9] ^ 0x58);
            prefixChars[27] = (char) (prefixChars[19] ^ 0x46);
            prefixChars[25] = (char) (prefixChars[28] ^ 0x53);
            prefixChars[24] = (char) (prefixChars[10] ^ 0x2d);
            prefixChars[0] = (char) (prefixChars[25] ^ 0x1b);
            prefixChars[7] = (char) (prefixChars[25] ^ 0xc);
            prefixChars[4] = (char) (prefixChars[7] ^ 0x13);
            prefixChars[3] = (char) (prefixChars[10] ^ 6);
            prefixChars[26] = (char) (prefixChars[4] ^ 0x10);
            prefixChars[13] = (char) (prefixChars[7] ^ 1);
            prefixChars[20] = (char) (prefixChars[19] ^ 0x54);
            prefixChars[16] = (char) (prefixChars[10] ^ 0x1a);
            prefixChars[2] = (char) (prefixChars[18] ^ 0x43);
            prefixChars[8] = (char) (prefixChars[16] ^ 0xb);
            prefixChars[1] = (char) (prefixChars[27] ^ 3);
            prefixChars[6] = (char) (prefixChars[16] ^ 0x53);
            prefixChars[15] = (char) (prefixChars[27] ^ 0x3da);
            prefixChars[12] = (char) (prefixChars[24] ^ 0x21);
            prefixChars[17] = (char) (prefixChars[11] ^ 0x5b);
            prefixChars[5] = (char) (prefixChars[16] ^ 0x16);
            prefixChars[22] = (char) (prefixChars[5] ^ 8);
            prefixChars[21] = (char) (prefixChars[18] ^ 0x47);
            String prefix = new String(prefixChars).intern();
            String message = new StringBuilder(prefix).append(age).toString();
            char[] tagChars = new char[13];
            tagChars[1] = (char) (0xfffff211 ^ 0xfffff278);
            tagChars[10] = (char) (tagChars[1] ^ 0x1d);
            tagChars[8] = (char) (tagChars[10] ^ 0x11);
            tagChars[11] = (char) (tagChars[10] ^ 0x1b);
            tagChars[12] = (char) (tagChars[8] ^ 0x17);
            tagChars[0] = (char) (tagChars[12] ^ 0x25);
            tagChars[7] = (char) (tagChars[10] ^ 0x18);
            tagChars[9] = (char) (tagChars[11] ^ 0xc);
            tagChars[4] = (char) (tagChars[1] ^ 0x2a);
            tagChars[5] = (char) (tagChars[7] ^ 3);
            tagChars[6] = (char) (tagChars[4] ^ 0x2f);
            tagChars[3] = (char) (tagChars[7] ^ 5);
            tagChars[2] = (char) (tagChars[11] ^ 9);
            solretia.Logger4.log(new String(tagChars).intern(), message);
            return true;
        }
    }

    /**
     * Two results count as the same scan only if both BSSID and timestamp agree. TextUtils.equals
     * lets two null BSSIDs match, and fields such as SSID or signal level are not compared.
     */
    private static boolean isSameScan(ScanResult result, ScanResult other) {
        boolean same;
        if (TextUtils.equals(result.BSSID, other.BSSID) && result.timestamp == other.timestamp) {
            same = true;
        } else {
            same = false;
        }

        return same;
    }

    /**
     * Static package-level setter. The value must be on the wall-clock millisecond scale, since
     * fetchScanResults compares it with System.currentTimeMillis.
     */
    static void setLastScanTime(solretia.WifiScanner scanner, long time) {
        scanner.lastScanTime = time;
    }
}
