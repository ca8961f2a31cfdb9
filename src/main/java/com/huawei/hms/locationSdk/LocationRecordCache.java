/*
 * Keeps a bounded list of recent location records as formatted strings, gated by start and stop.
 * start arms the cache and sets the cap and log mode, addLocation filters each incoming location
 * through shouldRecord, turns it into a text record with formatRecord and appends it, and
 * drainRecords returns everything joined into one string and empties the list. The list and the
 * last recorded location are shared state, read and changed only inside blocks synchronized on
 * this instance; the running flag is an AtomicBoolean that start sets without taking that lock.
 * Locations are ignored until start has been called and after stop.
 */
package com.huawei.hms.locationSdk;

import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.location.HWLocation;
import com.huawei.hms.support.api.location.common.HMSLocationLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records recent locations as formatted strings
 *
 */
public class LocationRecordCache {
    /**
     * Gates every public entry point: addLocation and drainRecords do nothing useful while it is
     * false, and start returns early while it is true.
     */
    private final AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Cap on the number of stored records; a value of zero or below disables the cap check in
     * addLocation, so the list can grow without limit.
     */
    private int maxSize;
    /**
     * Chooses between logging each full record and logging only a fixed short message per recorded
     * location.
     */
    private boolean verbose;
    /**
     * Records in arrival order, oldest at index 0, so the cap in addLocation drops the oldest
     * first.
     */
    private List<String> records = new ArrayList<>();
    /**
     * Last location that passed shouldRecord; null before the first record and after stop, which
     * makes the next location always recorded.
     */
    private HWLocation lastLocation;

    /**
     * Reads and consumes one integer extra, so the same key is never reported twice for one
     * location.
     */
    private int removeIntExtra(String key, Map<String, Object> extra) {
        // The key is removed even when its value turns out not to be an Integer, so a wrongly
        // typed value is dropped from the map too.
        Object value = extra.remove(key);
        if (value == null) {
            return -1;
        }
        // Any non-Integer value maps to -1, the same as an absent key, so callers treat -1 as "no
        // value" and cannot tell it apart from a stored -1.
        return value instanceof Integer ? (int) value : -1;
    }

    // a location is recorded when switching to the given provider, or at least 500ms after the last recorded one.
    private boolean shouldRecord(HWLocation newLocation) {
        // A null location is never recorded; addLocation already returns earlier for null, so this
        // guards other callers.
        if (newLocation == null) {
            return false;
        }
        // With nothing recorded yet there is no time or provider to compare against, so the first
        // location always passes.
        if (lastLocation == null) {
            return true;
        }
        // Assembles the three-character provider name at runtime and interns it, so later equality
        // checks compare the same string instance.
        char[] providerChars = new char[3];
        providerChars[1] = (char) (0xffffa10e ^ 0xffffa17e);
        providerChars[2] = (char) (providerChars[1] ^ 3);
        providerChars[0] = (char) (providerChars[2] ^ 0x14);
        String provider = new String(providerChars).intern();
        // Only a change into this provider counts: if the previous record already had it, or the
        // new one has a different provider, the time rule below decides.
        if (!TextUtils.equals(lastLocation.getProvider(), provider) && TextUtils.equals(newLocation.getProvider(), provider)) {
            return true;
        }
        // Example: last time 1000 and new time 1400 give 400, which is rejected; new time 1500
        // gives 500, which passes. A new time earlier than the last one gives a negative
        // difference and is rejected.
        return newLocation.getTime() - lastLocation.getTime() >= 500L;
    }

    /**
     * Builds one record line: the current wall-clock time, the location's own time, bearing, speed
     * and accuracy, then two optional integers from the extras.
     */
    private String formatRecord(HWLocation location) {
        StringBuilder builder = new StringBuilder();
        char[] separatorChars = {(char) (0x338d ^ 0x33d2)};
        String separator = new String(separatorChars).intern();
        // The first field is when the record was made, not when the fix was taken, so the two
        // leading numbers can differ.
        builder.append(System.currentTimeMillis()).append(separator)
               .append(location.getTime()).append(separator)
               .append(location.getBearing()).append(separator)
               .append(location.getSpeed()).append(separator)
               .append(location.getAccuracy());

        //Handling extra messages
        Map<String, Object> extra = location.getExtraInfo();
        // Without an extras map the record stops at five fields.
        if (extra == null) {
            return builder.toString();
        }
        // The first extras key is assembled at runtime, like every other string in this class.
        char[] firstKeyChars = new char[12];
        firstKeyChars[0] = (char) (0xffff968a ^ 0xffff96e6);
        firstKeyChars[6] = (char) (firstKeyChars[0] ^ 0x3f);
        firstKeyChars[8] = (char) (firstKeyChars[6] ^ 0x32);
        firstKeyChars[11] = (char) (firstKeyChars[8] ^ 0x12);
        firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0x33);
        firstKeyChars[10] = (char) (firstKeyChars[8] ^ 0x14);
        firstKeyChars[1] = (char) (firstKeyChars[8] ^ 0xe);
        firstKeyChars[4] = (char) (firstKeyChars[6] ^ 0x32);
        firstKeyChars[5] = (char) (firstKeyChars[3] ^ 0x2d);
        firstKeyChars[2] = (char) (firstKeyChars[8] ^ 2);
        firstKeyChars[9] = (char) (firstKeyChars[2] ^ 0x17);
        firstKeyChars[7] = (char) (firstKeyChars[11] ^ 7);
        // Consumes the first key from the extras; its value decides whether the record gets the
        // two extra fields at all.
        int firstValue = removeIntExtra(new String(firstKeyChars).intern(), extra);
        // When the first key is absent or not an Integer, the second key is left in the map
        // untouched and neither field is appended.
        if (firstValue != -1) {
            char[] secondKeyChars = new char[9];
            secondKeyChars[0] = (char) (0xffffa0a7 ^ 0xffffa0cb);
            secondKeyChars[1] = (char) (secondKeyChars[0] ^ 3);
            secondKeyChars[6] = (char) (secondKeyChars[1] ^ 0x2e);
            secondKeyChars[8] = (char) (secondKeyChars[6] ^ 0x22);
            secondKeyChars[5] = (char) (secondKeyChars[1] ^ 0x1d);
            secondKeyChars[2] = (char) (secondKeyChars[8] ^ 0);
            secondKeyChars[4] = (char) (secondKeyChars[5] ^ 0x13);
            secondKeyChars[7] = (char) (secondKeyChars[0] ^ 0xf);
            secondKeyChars[3] = (char) (secondKeyChars[1] ^ 0x30);
            // The second value is not checked, so the record can end in -1 when that key is
            // missing.
            int secondValue = removeIntExtra(new String(secondKeyChars).intern(), extra);
            // Appends both values after the same separator, giving seven fields in total.
            builder.append(separator).append(firstValue).append(separator).append(secondValue);
        }

        // Writes the map, with the consumed keys removed, back to the location, so those extras
        // are gone for anyone who reads the location later.
        location.setExtraInfo(extra);
        return builder.toString();
    }

    /**
     * get all records and clear them
     *
     * @return the joined records, or an empty string when not running or nothing is recorded
     */
    public synchronized String drainRecords() {
        // Both a stopped cache and an empty list yield an empty string, so callers cannot tell the
        // two cases apart from the result.
        if (!running.get() || records.size() == 0) {
            return new String(new char[]{}).intern();
        }
        StringBuilder builder = new StringBuilder();
        for (String record : records) {
            // Every record is followed by the same one-character joiner, built here once per loop
            // pass.
            char[] joinChars = {(char) (0xffffc285 ^ 0xffffc2a9)};
            builder.append(record).append(new String(joinChars).intern());
        }
        // Drops the joiner after the last record, which works because the joiner is one character
        // and the list was checked to be non-empty. Two records A and B become A, joiner, B.
        builder.deleteCharAt(builder.length() - 1);
        // Clearing inside the synchronized method means each record is returned by at most one
        // drain.
        records.clear();
        return builder.toString();
    }

    /**
     * start recording
     *
     * @param size max size of the queue
     * @return whether start successfully
     */
    public boolean start(int size, Looper looper, boolean verbose) {
        // A second start while running returns true without touching maxSize or verbose, so the
        // first call's settings stay in force.
        if (running.get()) {
            return true;
        }
        // Written before running is set, so addLocation sees the new mode as soon as it sees the
        // cache running.
        this.verbose = verbose;
        String empty = new String(new char[]{}).intern();
        char[] messageChars = new char[5];
        messageChars[2] = (char) (0x1f7d ^ 0x1f1c);
        messageChars[4] = (char) (messageChars[2] ^ 0x15);
        messageChars[0] = (char) (messageChars[4] ^ 7);
        messageChars[1] = (char) (messageChars[2] ^ 0x15);
        messageChars[3] = (char) (messageChars[1] ^ 6);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[21];
        tagChars[20] = (char) (0x61a9 ^ 0x61db);
        tagChars[17] = (char) (tagChars[20] ^ 0x11);
        tagChars[13] = (char) (tagChars[17] ^ 0xc);
        tagChars[8] = (char) (tagChars[20] ^ 0x3b);
        tagChars[9] = (char) (tagChars[8] ^ 0x27);
        tagChars[12] = (char) (tagChars[13] ^ 0x2c);
        tagChars[11] = (char) (tagChars[12] ^ 0x2c);
        tagChars[2] = (char) (tagChars[9] ^ 0xd);
        tagChars[1] = (char) (tagChars[2] ^ 0xc);
        tagChars[4] = (char) (tagChars[12] ^ 0x37);
        tagChars[10] = (char) (tagChars[8] ^ 0x2f);
        tagChars[16] = (char) (tagChars[2] ^ 6);
        tagChars[18] = (char) (tagChars[2] ^ 0x17);
        tagChars[19] = (char) (tagChars[2] ^ 0xc);
        tagChars[3] = (char) (tagChars[10] ^ 7);
        tagChars[0] = (char) (tagChars[4] ^ 0x38);
        tagChars[5] = (char) (tagChars[12] ^ 0x2a);
        tagChars[14] = (char) (tagChars[5] ^ 5);
        tagChars[7] = (char) (tagChars[12] ^ 0x2d);
        tagChars[6] = (char) (tagChars[12] ^ 0x2c);
        tagChars[15] = (char) (tagChars[3] ^ 0xd);
        HMSLocationLog.i(new String(tagChars).intern(), empty, message);
        // From here addLocation accepts locations; maxSize is assigned just after, while records
        // is still empty from construction or from stop.
        running.set(true);
        // Any int is accepted; zero or a negative size leaves the list uncapped.
        maxSize = size;
        return true;
    }

    /**
     * stop recording
     */
    public synchronized void stop() {
        String empty = new String(new char[]{}).intern();
        char[] messageChars = new char[4];
        messageChars[3] = (char) (0xffff9af7 ^ 0xffff9a87);
        messageChars[2] = (char) (messageChars[3] ^ 0x1f);
        messageChars[0] = (char) (messageChars[2] ^ 0x1c);
        messageChars[1] = (char) (messageChars[3] ^ 4);
        String message = new String(messageChars).intern();
        char[] tagChars = new char[21];
        tagChars[16] = (char) (0xffffa576 ^ 0xffffa513);
        tagChars[15] = (char) (tagChars[16] ^ 9);
        tagChars[7] = (char) (tagChars[16] ^ 0xb);
        tagChars[6] = (char) (tagChars[15] ^ 3);
        tagChars[10] = (char) (tagChars[15] ^ 0xa);
        tagChars[20] = (char) (tagChars[6] ^ 0x1d);
        tagChars[3] = (char) (tagChars[15] ^ 0xd);
        tagChars[14] = (char) (tagChars[3] ^ 0xd);
        tagChars[8] = (char) (tagChars[7] ^ 0x27);
        tagChars[0] = (char) (tagChars[10] ^ 0x2a);
        tagChars[11] = (char) (tagChars[20] ^ 0x1d);
        tagChars[9] = (char) (tagChars[7] ^ 0);
        tagChars[13] = (char) (tagChars[11] ^ 0);
        tagChars[5] = (char) (tagChars[7] ^ 7);
        tagChars[19] = (char) (tagChars[5] ^ 6);
        tagChars[2] = (char) (tagChars[5] ^ 0xa);
        tagChars[1] = (char) (tagChars[13] ^ 0);
        tagChars[4] = (char) (tagChars[2] ^ 0x17);
        tagChars[17] = (char) (tagChars[2] ^ 0);
        tagChars[12] = (char) (tagChars[9] ^ 0x2d);
        tagChars[18] = (char) (tagChars[9] ^ 0x1a);
        HMSLocationLog.i(new String(tagChars).intern(), empty, message);
        // Discards undrained records, so anything not fetched with drainRecords before stop is
        // lost.
        records.clear();
        // Resetting this makes the first location after the next start pass shouldRecord
        // unconditionally.
        lastLocation = null;
        // Cleared last, under the same lock as addLocation, so no location can be added between
        // the reset and the flag change.
        running.set(false);
    }

    /**
     * add a new location to the queue
     *
     * @param location the location
     */
    public void addLocation(HWLocation location) {
        // The prefix for verbose log lines is built before taking the lock, since it does not
        // depend on any shared state.
        char[] prefixChars = new char[17];
        prefixChars[5] = (char) (0x7472 ^ 0x7413);
        prefixChars[8] = (char) (prefixChars[5] ^ 0xe);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x2d);
        prefixChars[11] = (char) (prefixChars[5] ^ 9);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x22);
        prefixChars[7] = (char) (prefixChars[11] ^ 1);
        prefixChars[15] = (char) (prefixChars[7] ^ 0xc);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x2f);
        prefixChars[14] = (char) (prefixChars[10] ^ 0x24);
        prefixChars[12] = (char) (prefixChars[11] ^ 9);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x59);
        prefixChars[3] = (char) (prefixChars[5] ^ 0xe);
        prefixChars[9] = (char) (prefixChars[16] ^ 0x54);
        prefixChars[13] = (char) (prefixChars[4] ^ 0xd);
        prefixChars[0] = (char) (prefixChars[5] ^ 0xe);
        prefixChars[1] = (char) (prefixChars[14] ^ 9);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x1a);
        String recordPrefix = new String(prefixChars).intern();
        // Everything from the running check to the list update happens under one lock, so the
        // filter, lastLocation and the list always change together.
        synchronized (this) {
            // Checked before the null test, so a null location while stopped logs this warning,
            // not the error below.
            if (!running.get()) {
                char[] tagChars = new char[21];
                tagChars[17] = (char) (0x7608 ^ 0x766b);
                tagChars[7] = (char) (tagChars[17] ^ 0xd);
                tagChars[16] = (char) (tagChars[7] ^ 0xb);
                tagChars[19] = (char) (tagChars[7] ^ 1);
                tagChars[8] = (char) (tagChars[16] ^ 0x2c);
                tagChars[14] = (char) (tagChars[19] ^ 3);
                tagChars[1] = (char) (tagChars[19] ^ 0);
                tagChars[10] = (char) (tagChars[19] ^ 9);
                tagChars[6] = (char) (tagChars[16] ^ 0xa);
                tagChars[0] = (char) (tagChars[19] ^ 0x23);
                tagChars[13] = (char) (tagChars[6] ^ 0);
                tagChars[5] = (char) (tagChars[10] ^ 0xf);
                tagChars[15] = (char) (tagChars[10] ^ 0xa);
                tagChars[20] = (char) (tagChars[17] ^ 0x11);
                tagChars[4] = (char) (tagChars[8] ^ 0x3d);
                tagChars[11] = (char) (tagChars[7] ^ 1);
                tagChars[2] = (char) (tagChars[10] ^ 5);
                tagChars[9] = (char) (tagChars[11] ^ 1);
                tagChars[3] = (char) (tagChars[10] ^ 7);
                tagChars[12] = (char) (tagChars[0] ^ 0xf);
                tagChars[18] = (char) (tagChars[9] ^ 0x1a);
                String tag = new String(tagChars).intern();
                String empty = new String(new char[]{}).intern();
                char[] messageChars = new char[29];
                messageChars[13] = (char) (0x6ec ^ 0x682);
                messageChars[18] = (char) (messageChars[13] ^ 0x1d);
                messageChars[12] = (char) (messageChars[13] ^ 0xf);
                messageChars[22] = (char) (messageChars[13] ^ 0x1a);
                messageChars[6] = (char) (messageChars[18] ^ 7);
                messageChars[4] = (char) (messageChars[6] ^ 0x17);
                messageChars[0] = (char) (messageChars[22] ^ 0x1b);
                messageChars[16] = (char) (messageChars[0] ^ 0x4f);
                messageChars[8] = (char) (messageChars[22] ^ 0x1b);
                messageChars[7] = (char) (messageChars[4] ^ 0xa);
                messageChars[1] = (char) (messageChars[6] ^ 0x1a);
                messageChars[20] = (char) (messageChars[18] ^ 0x1d);
                messageChars[28] = (char) (messageChars[4] ^ 0x17);
                messageChars[15] = (char) (messageChars[16] ^ 0x45);
                messageChars[19] = (char) (messageChars[12] ^ 0x41);
                messageChars[11] = (char) (messageChars[28] ^ 0x1c);
                messageChars[17] = (char) (messageChars[4] ^ 0xa);
                messageChars[25] = (char) (messageChars[11] ^ 0x1c);
                messageChars[23] = (char) (messageChars[0] ^ 0x4f);
                messageChars[10] = (char) (messageChars[20] ^ 0x2d);
                messageChars[2] = (char) (messageChars[8] ^ 0x23);
                messageChars[21] = (char) (messageChars[15] ^ 0xa);
                messageChars[3] = (char) (messageChars[28] ^ 0x1b);
                messageChars[14] = (char) (messageChars[28] ^ 0x13);
                messageChars[27] = (char) (messageChars[11] ^ 0x1a);
                messageChars[9] = (char) (messageChars[14] ^ 9);
                messageChars[24] = (char) (messageChars[17] ^ 0x1a);
                messageChars[26] = (char) (messageChars[9] ^ 0xf);
                messageChars[5] = (char) (messageChars[14] ^ 6);
                HMSLocationLog.w(tag, empty, new String(messageChars).intern());
                return;
            }
            // A null location while running logs an error and leaves all state unchanged.
            if (location == null) {
                char[] tagChars = new char[21];
                tagChars[9] = (char) (0x6c28 ^ 0x6c46);
                tagChars[13] = (char) (tagChars[9] ^ 1);
                tagChars[6] = (char) (tagChars[13] ^ 0);
                tagChars[2] = (char) (tagChars[13] ^ 0xc);
                tagChars[7] = (char) (tagChars[6] ^ 1);
                tagChars[8] = (char) (tagChars[7] ^ 0x27);
                tagChars[4] = (char) (tagChars[9] ^ 0x1a);
                tagChars[5] = (char) (tagChars[2] ^ 0xa);
                tagChars[20] = (char) (tagChars[13] ^ 0x1d);
                tagChars[19] = (char) (tagChars[5] ^ 6);
                tagChars[16] = (char) (tagChars[2] ^ 6);
                tagChars[0] = (char) (tagChars[6] ^ 0x23);
                tagChars[10] = (char) (tagChars[2] ^ 5);
                tagChars[12] = (char) (tagChars[0] ^ 0xf);
                tagChars[17] = (char) (tagChars[19] ^ 0xc);
                tagChars[11] = (char) (tagChars[7] ^ 1);
                tagChars[15] = (char) (tagChars[9] ^ 2);
                tagChars[18] = (char) (tagChars[20] ^ 6);
                tagChars[3] = (char) (tagChars[20] ^ 0x13);
                tagChars[14] = (char) (tagChars[19] ^ 3);
                tagChars[1] = (char) (tagChars[4] ^ 0x1b);
                String tag = new String(tagChars).intern();
                String empty = new String(new char[]{}).intern();
                char[] messageChars = new char[18];
                messageChars[16] = (char) (0x7236 ^ 0x725a);
                messageChars[9] = (char) (messageChars[16] ^ 2);
                messageChars[7] = (char) (messageChars[16] ^ 5);
                messageChars[10] = (char) (messageChars[16] ^ 0x4c);
                messageChars[17] = (char) (messageChars[9] ^ 2);
                messageChars[11] = (char) (messageChars[7] ^ 0);
                messageChars[5] = (char) (messageChars[11] ^ 8);
                messageChars[14] = (char) (messageChars[10] ^ 0x4e);
                messageChars[13] = (char) (messageChars[10] ^ 0);
                messageChars[15] = (char) (messageChars[7] ^ 0x1c);
                messageChars[1] = (char) (messageChars[11] ^ 0x3e);
                messageChars[2] = (char) (messageChars[14] ^ 0x22);
                messageChars[0] = (char) (messageChars[5] ^ 0x29);
                messageChars[8] = (char) (messageChars[11] ^ 6);
                messageChars[3] = (char) (messageChars[5] ^ 0xe);
                messageChars[12] = (char) (messageChars[14] ^ 0x1d);
                messageChars[4] = (char) (messageChars[8] ^ 0xc);
                messageChars[6] = (char) (messageChars[2] ^ 0x38);
                HMSLocationLog.e(tag, empty, new String(messageChars).intern());
                return;
            }
            // Filtered-out locations change nothing, so lastLocation keeps pointing at the last
            // recorded one and the 500 ms gap is measured from it.
            if (!shouldRecord(location)) {
                return;
            }
            // Updated before formatting, so the next call compares against this location even
            // though formatRecord changes its extras.
            lastLocation = location;
            // formatRecord consumes the two integer extras from this location as a side effect.
            String record = formatRecord(location);
            // In verbose mode the full record is logged with the prefix; otherwise only a fixed
            // message is logged, without location data.
            if (verbose) {
                String message = new StringBuilder(recordPrefix).append(record).toString();
                char[] tagChars = new char[21];
                tagChars[2] = (char) (0xffffbc4c ^ 0xffffbc2f);
                tagChars[14] = (char) (tagChars[2] ^ 0xf);
                tagChars[18] = (char) (tagChars[2] ^ 0x17);
                tagChars[7] = (char) (tagChars[18] ^ 0x1a);
                tagChars[11] = (char) (tagChars[18] ^ 0x1b);
                tagChars[3] = (char) (tagChars[7] ^ 0xf);
                tagChars[8] = (char) (tagChars[14] ^ 0x25);
                tagChars[5] = (char) (tagChars[18] ^ 0x1d);
                tagChars[15] = (char) (tagChars[5] ^ 5);
                tagChars[9] = (char) (tagChars[18] ^ 0x1a);
                tagChars[19] = (char) (tagChars[9] ^ 1);
                tagChars[6] = (char) (tagChars[11] ^ 0);
                tagChars[17] = (char) (tagChars[14] ^ 0xf);
                tagChars[13] = (char) (tagChars[11] ^ 0);
                tagChars[4] = (char) (tagChars[8] ^ 0x3d);
                tagChars[20] = (char) (tagChars[5] ^ 0x1b);
                tagChars[12] = (char) (tagChars[11] ^ 0x2c);
                tagChars[10] = (char) (tagChars[18] ^ 0x12);
                tagChars[0] = (char) (tagChars[4] ^ 0x38);
                tagChars[1] = (char) (tagChars[0] ^ 0x23);
                tagChars[16] = (char) (tagChars[18] ^ 0x11);
                String tag = new String(tagChars).intern();
                HMSLocationLog.i(tag, new String(new char[]{}).intern(), message);
            } else {
                // The short message logged here contains no part of the record.
                char[] tagChars = new char[21];
                tagChars[15] = (char) (0xffffa5dc ^ 0xffffa5b0);
                tagChars[17] = (char) (tagChars[15] ^ 0xf);
                tagChars[18] = (char) (tagChars[17] ^ 0x17);
                tagChars[20] = (char) (tagChars[15] ^ 0x1e);
                tagChars[4] = (char) (tagChars[17] ^ 0x17);
                tagChars[12] = (char) (tagChars[17] ^ 0x20);
                tagChars[16] = (char) (tagChars[20] ^ 0x17);
                tagChars[11] = (char) (tagChars[4] ^ 0x1b);
                tagChars[10] = (char) (tagChars[16] ^ 3);
                tagChars[2] = (char) (tagChars[17] ^ 0);
                tagChars[0] = (char) (tagChars[15] ^ 0x20);
                tagChars[19] = (char) (tagChars[20] ^ 0x1d);
                tagChars[5] = (char) (tagChars[2] ^ 0xa);
                tagChars[1] = (char) (tagChars[17] ^ 0xc);
                tagChars[3] = (char) (tagChars[12] ^ 0x22);
                tagChars[6] = (char) (tagChars[0] ^ 0x23);
                tagChars[14] = (char) (tagChars[15] ^ 0);
                tagChars[7] = (char) (tagChars[5] ^ 7);
                tagChars[9] = (char) (tagChars[16] ^ 0xb);
                tagChars[13] = (char) (tagChars[5] ^ 6);
                tagChars[8] = (char) (tagChars[4] ^ 0x3d);
                String tag = new String(tagChars).intern();
                String empty = new String(new char[]{}).intern();
                char[] messageChars = new char[16];
                messageChars[9] = (char) (0x208 ^ 0x266);
                messageChars[3] = (char) (messageChars[9] ^ 1);
                messageChars[14] = (char) (messageChars[3] ^ 8);
                messageChars[5] = (char) (messageChars[3] ^ 0xe);
                messageChars[1] = (char) (messageChars[5] ^ 0xf);
                messageChars[4] = (char) (messageChars[5] ^ 2);
                messageChars[2] = (char) (messageChars[3] ^ 0x23);
                messageChars[10] = (char) (messageChars[9] ^ 0x2d);
                messageChars[6] = (char) (messageChars[3] ^ 0x1b);
                messageChars[12] = (char) (messageChars[9] ^ 0xf);
                messageChars[13] = (char) (messageChars[9] ^ 0);
                messageChars[7] = (char) (messageChars[6] ^ 0x1d);
                messageChars[0] = (char) (messageChars[5] ^ 0xe);
                messageChars[11] = (char) (messageChars[12] ^ 9);
                messageChars[15] = (char) (messageChars[9] ^ 0xb);
                messageChars[8] = (char) (messageChars[9] ^ 1);
                HMSLocationLog.i(tag, empty, new String(messageChars).intern());
            }
            // Keeps the list at maxSize entries. With maxSize 3 and three records, index 0, the
            // oldest, is removed before the new record is added, leaving three.
            if (maxSize > 0 && records.size() == maxSize) {
                records.remove(0);
            }
            // Appended last, after any eviction, so the newest record is always at the end and the
            // list never exceeds a positive maxSize.
            records.add(record);
        }
    }
}
