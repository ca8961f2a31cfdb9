/*
 * Merges locations from two sources into one result stream for a location-updates request:
 * HwLocationResult objects arriving through postResult, and plain Location objects arriving
 * through onLocationChanged. While firstFix is still true, both entry points only store their
 * latest location and may trigger message 1002. handleMessage then picks the better of the two
 * stored locations, wraps it in a new HwLocationResult and passes it to onBundleReceived, where an
 * accepted location clears firstFix. After that, postResult reconciles each incoming result with
 * the last onLocationChanged location, using a 20-second window and an accuracy comparison, and
 * queues the chosen result as message 1001 through deliverResult. The constructor arms a 3-second
 * 1002 timer so a computation still happens if neither callback triggers one sooner.
 */
package solretia;

import com.huawei.hms.ui.SafeBundle;
import android.location.Location;
import android.os.Bundle;
import android.os.Message;

import com.huawei.hms.location.HwLocationResult;
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Relies on inherited state and behaviour from LocationUpdater: the handler, callback, dispatcher
 * and request fields, and the dispatchResult, shouldAcceptLocation, handleResult and
 * reportEnabledState methods. Every 1002 send in this class is preceded by removeMessages(1002),
 * except the constructor's delayed send. Apart from that timer, this keeps at most one pending
 * 1002 on the shared handler at a time.
 */
public class LocationUpdatesCallback2 extends LocationUpdater {

    /**
     * Location taken from the most recent postResult call made while firstFix was true. It is
     * overwritten on each such call, with null if that result carried no location. handleMessage
     * reads it as the first candidate. onLocationChanged checks it for null to decide whether to
     * trigger 1002 at once even if one is already pending.
     */
    protected Location latestLocation;

    /**
     * The last non-null Location passed to onLocationChanged, stored after its extras and provider
     * were rewritten. In the first phase postResult checks it for null to decide on triggering
     * 1002, and handleMessage uses it as the second candidate. After firstFix becomes false,
     * postResult compares every incoming result against it.
     */
    protected Location lastLocation2;

    /**
     * Starts true and is only ever set to false, in onBundleReceived once shouldAcceptLocation
     * approves a location. Nothing here sets it back to true. It selects which half of postResult
     * runs and gates the 1002 trigger in onLocationChanged. It is read with get() and logged
     * through its toString().
     */
    protected AtomicBoolean firstFix = new AtomicBoolean(true);

    /**
     * Called with each result from the location service. In the second phase it chooses between
     * the result's own location and lastLocation2, writes the choice back into the same result
     * object and hands it to deliverResult. In the first phase it only records the result's
     * location and possibly triggers an immediate 1002 computation. Nothing is delivered directly
     * while firstFix is true.
     */
    @Override
    public void postResult(HwLocationResult result) {
        // The debug line written first in every call is a fixed prefix followed by the current
        // firstFix value. Both the prefix and the tag are built from char arrays filled in index
        // by index and then turned into Strings.
        char[] chars = new char[34];
        chars[2] = (char) (0x596a ^ 0x5909);
        chars[26] = (char) (chars[2] ^ 0xa);
        chars[22] = (char) (chars[26] ^ 0x49);
        chars[10] = (char) (chars[26] ^ 0x1a);
        chars[0] = (char) (chars[10] ^ 1);
        chars[11] = (char) (chars[2] ^ 0x26);
        chars[28] = (char) (chars[0] ^ 1);
        chars[14] = (char) (chars[11] ^ 0x2c);
        chars[13] = (char) (chars[26] ^ 0xe);
        chars[15] = (char) (chars[11] ^ 0x2b);
        chars[21] = (char) (chars[22] ^ 0xc);
        chars[25] = (char) (chars[14] ^ 0x2f);
        chars[20] = (char) (chars[11] ^ 0x26);
        chars[30] = (char) (chars[28] ^ 0x53);
        chars[31] = (char) (chars[14] ^ 0);
        chars[16] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[20] ^ 6);
        chars[5] = (char) (chars[15] ^ 0x18);
        chars[7] = (char) (chars[26] ^ 0x49);
        chars[17] = (char) (chars[16] ^ 0x45);
        chars[12] = (char) (chars[26] ^ 7);
        chars[23] = (char) (chars[26] ^ 0);
        chars[33] = (char) (chars[5] ^ 0x56);
        chars[24] = (char) (chars[6] ^ 0x16);
        chars[8] = (char) (chars[17] ^ 0x50);
        chars[19] = (char) (chars[21] ^ 0x43);
        chars[4] = (char) (chars[19] ^ 6);
        chars[9] = (char) (chars[24] ^ 0x1c);
        chars[3] = (char) (chars[20] ^ 6);
        chars[32] = (char) (chars[6] ^ 0x16);
        chars[18] = (char) (chars[2] ^ 0xf);
        chars[1] = (char) (chars[12] ^ 0xb);
        chars[27] = (char) (chars[7] ^ 0x52);
        chars[29] = (char) (chars[17] ^ 0x54);
        // intern() returns the pooled canonical instance, so every call of this method reuses one
        // String object for the prefix instead of keeping a new copy.
        String prefix = new String(chars).intern();
        // StringBuilder.append(Object) calls firstFix.toString(), which gives the boolean
        // currently held, so the log shows which phase this call runs in.
        String firstFixMessage = new StringBuilder(prefix).append(firstFix).toString();
        char[] tagChars = new char[11];
        tagChars[0] = (char) (0x384d ^ 0x3803);
        tagChars[8] = (char) (tagChars[0] ^ 0x2f);
        tagChars[6] = (char) (tagChars[0] ^ 0x22);
        tagChars[1] = (char) (tagChars[8] ^ 0x2d);
        tagChars[9] = (char) (tagChars[0] ^ 0x2d);
        tagChars[7] = (char) (tagChars[0] ^ 0x2c);
        tagChars[10] = (char) (tagChars[9] ^ 8);
        tagChars[5] = (char) (tagChars[1] ^ 0x20);
        tagChars[4] = (char) (tagChars[0] ^ 0x2f);
        tagChars[3] = (char) (tagChars[7] ^ 0x21);
        tagChars[2] = (char) (tagChars[0] ^ 0x1e);
        String tag = new String(tagChars).intern();
        // This same tag is used for every debug line written in the rest of this method.
        Logger4.d(tag, firstFixMessage);
        // Second phase: onBundleReceived has accepted a location, so each result is now reconciled
        // with lastLocation2 and delivered here instead of only being stored.
        if (!firstFix.get()) {
            // Both candidates are copied into locals. All comparisons and reassignments below then
            // work on one snapshot of lastLocation2, even if the field is reassigned while this
            // call runs.
            Location loc = result.getLocation();
            Location last = this.lastLocation2;
            // Neither the result nor onLocationChanged has a location. The message is logged, loc
            // stays null, and the null guard after this if-chain returns without touching or
            // delivering the result.
            if ((loc == null) && (last == null)) {
                char[] msgChars = new char[40];
                msgChars[26] = (char) (0xfffffc30 ^ 0xfffffc43);
                msgChars[1] = (char) (msgChars[26] ^ 0x1c);
                msgChars[32] = (char) (msgChars[1] ^ 0x4f);
                msgChars[2] = (char) (msgChars[32] ^ 0x4d);
                msgChars[5] = (char) (msgChars[2] ^ 0x1f);
                msgChars[11] = (char) (msgChars[32] ^ 0x53);
                msgChars[23] = (char) (msgChars[11] ^ 0x12);
                msgChars[36] = (char) (msgChars[11] ^ 0x1d);
                msgChars[6] = (char) (msgChars[36] ^ 0xb);
                msgChars[22] = (char) (msgChars[1] ^ 0x21);
                msgChars[7] = (char) (msgChars[5] ^ 0x37);
                msgChars[9] = (char) (msgChars[2] ^ 0xc);
                msgChars[28] = (char) (msgChars[1] ^ 0xd);
                msgChars[31] = (char) (msgChars[23] ^ 9);
                msgChars[20] = (char) (msgChars[5] ^ 0x1f);
                msgChars[35] = (char) (msgChars[26] ^ 0x53);
                msgChars[29] = (char) (msgChars[36] ^ 1);
                msgChars[24] = (char) (msgChars[35] ^ 0x4e);
                msgChars[25] = (char) (msgChars[23] ^ 0xe);
                msgChars[0] = (char) (msgChars[24] ^ 0xd);
                msgChars[3] = (char) (msgChars[7] ^ 0x35);
                msgChars[21] = (char) (msgChars[29] ^ 0xa);
                msgChars[30] = (char) (msgChars[36] ^ 0x1a);
                msgChars[12] = (char) (msgChars[6] ^ 0);
                msgChars[18] = (char) (msgChars[30] ^ 0);
                msgChars[34] = (char) (msgChars[35] ^ 0x53);
                msgChars[19] = (char) (msgChars[32] ^ 0x49);
                msgChars[37] = (char) (msgChars[32] ^ 0x55);
                msgChars[39] = (char) (msgChars[24] ^ 2);
                msgChars[10] = (char) (msgChars[0] ^ 0x13);
                msgChars[27] = (char) (msgChars[21] ^ 0x45);
                msgChars[14] = (char) (msgChars[19] ^ 0x3b);
                msgChars[38] = (char) (msgChars[0] ^ 0xf);
                msgChars[17] = (char) (msgChars[24] ^ 2);
                msgChars[4] = (char) (msgChars[1] ^ 0xe);
                msgChars[13] = (char) (msgChars[22] ^ 0x2a);
                msgChars[8] = (char) (msgChars[36] ^ 2);
                msgChars[33] = (char) (msgChars[22] ^ 0x27);
                msgChars[16] = (char) (msgChars[27] ^ 0x41);
                msgChars[15] = (char) (msgChars[9] ^ 4);
                Logger4.d(tag, new String(msgChars).intern());
                // loc is already null on this path. The assignment only makes the outcome explicit
                // before the null guard below.
                loc = null;
            } else {
                // The result carries its own location. What happens next depends on whether
                // onLocationChanged has supplied one and on how far apart the two timestamps are.
                if (loc != null) {
                    // Only the result's location exists, so after logging it is delivered
                    // unchanged. No accuracy or time comparison is made.
                    if (last == null) {
                        char[] msgChars = new char[17];
                        msgChars[3] = (char) (0xffff8141 ^ 0xffff8128);
                        msgChars[7] = (char) (msgChars[3] ^ 6);
                        msgChars[0] = (char) (msgChars[7] ^ 1);
                        msgChars[9] = (char) (msgChars[3] ^ 0x49);
                        msgChars[1] = (char) (msgChars[9] ^ 0x41);
                        msgChars[16] = (char) (msgChars[1] ^ 0xd);
                        msgChars[2] = (char) (msgChars[1] ^ 0x15);
                        msgChars[10] = (char) (msgChars[0] ^ 7);
                        msgChars[12] = (char) (msgChars[16] ^ 0x4c);
                        msgChars[5] = (char) (msgChars[3] ^ 0xc);
                        msgChars[4] = (char) (msgChars[5] ^ 0x13);
                        msgChars[8] = (char) (msgChars[7] ^ 0xc);
                        msgChars[11] = (char) (msgChars[7] ^ 0x1c);
                        msgChars[13] = (char) (msgChars[8] ^ 0xd);
                        msgChars[6] = (char) (msgChars[11] ^ 0x3f);
                        msgChars[14] = (char) (msgChars[13] ^ 0x1b);
                        msgChars[15] = (char) (msgChars[10] ^ 5);
                        Logger4.d(tag, new String(msgChars).intern());
                    } else if (loc.getElapsedRealtimeNanos() <= last.getElapsedRealtimeNanos() + 20000000000L) {
                        // The mirrored test asks whether lastLocation2 is more than 20 s newer
                        // than the result. With loc at 100 s and last at 130 s, 130 > 120 holds
                        // and last replaces loc. With loc at 100 s and last at 110 s, neither is
                        // more than 20 s ahead, so pickBetterLocation decides.
                        if (last.getElapsedRealtimeNanos() > loc.getElapsedRealtimeNanos() + 20000000000L) {
                            char[] msgChars = new char[44];
                            msgChars[43] = (char) (0x5cb8 ^ 0x5cdc);
                            msgChars[11] = (char) (msgChars[43] ^ 7);
                            msgChars[18] = (char) (msgChars[43] ^ 1);
                            msgChars[4] = (char) (msgChars[43] ^ 0xa);
                            msgChars[3] = (char) (msgChars[4] ^ 0x2b);
                            msgChars[25] = (char) (msgChars[3] ^ 0x2c);
                            msgChars[32] = (char) (msgChars[3] ^ 0x36);
                            msgChars[12] = (char) (msgChars[18] ^ 0x45);
                            msgChars[13] = (char) (msgChars[4] ^ 0xb);
                            msgChars[29] = (char) (msgChars[18] ^ 4);
                            msgChars[1] = (char) (msgChars[11] ^ 0xc);
                            msgChars[27] = (char) (msgChars[13] ^ 0);
                            msgChars[0] = (char) (msgChars[12] ^ 0x50);
                            msgChars[38] = (char) (msgChars[25] ^ 7);
                            msgChars[24] = (char) (msgChars[1] ^ 0x1b);
                            msgChars[30] = (char) (msgChars[18] ^ 0xb);
                            msgChars[10] = (char) (msgChars[3] ^ 0x2a);
                            msgChars[5] = (char) (msgChars[3] ^ 0x22);
                            msgChars[37] = (char) (msgChars[12] ^ 0x49);
                            msgChars[20] = (char) (msgChars[11] ^ 0x31);
                            msgChars[2] = (char) (msgChars[24] ^ 7);
                            msgChars[19] = (char) (msgChars[37] ^ 0xd);
                            msgChars[33] = (char) (msgChars[4] ^ 0x4e);
                            msgChars[39] = (char) (msgChars[10] ^ 0x19);
                            msgChars[6] = (char) (msgChars[19] ^ 0xd);
                            msgChars[17] = (char) (msgChars[27] ^ 0x16);
                            msgChars[14] = (char) (msgChars[43] ^ 8);
                            msgChars[23] = (char) (msgChars[2] ^ 0x1f);
                            msgChars[22] = (char) (msgChars[43] ^ 5);
                            msgChars[41] = (char) (msgChars[4] ^ 2);
                            msgChars[26] = (char) (msgChars[22] ^ 0xc);
                            msgChars[21] = (char) (msgChars[29] ^ 4);
                            msgChars[31] = (char) (msgChars[13] ^ 0xa);
                            msgChars[35] = (char) (msgChars[25] ^ 0x1a);
                            msgChars[7] = (char) (msgChars[20] ^ 0x3c);
                            msgChars[40] = (char) (msgChars[31] ^ 0xe);
                            msgChars[36] = (char) (msgChars[7] ^ 0x4e);
                            msgChars[16] = (char) (msgChars[36] ^ 0x50);
                            msgChars[15] = (char) (msgChars[26] ^ 0xc);
                            msgChars[34] = (char) (msgChars[18] ^ 0xc);
                            msgChars[8] = (char) (msgChars[17] ^ 0x16);
                            msgChars[28] = (char) (msgChars[29] ^ 0x2f);
                            msgChars[42] = (char) (msgChars[21] ^ 0xc);
                            msgChars[9] = (char) (msgChars[1] ^ 0x23);
                            Logger4.d(tag, new String(msgChars).intern());
                            // The much newer location from onLocationChanged wins on time alone.
                            // Its accuracy is not compared.
                            loc = last;
                        } else {
                            // Both locations lie within 20 s of each other, so accuracy decides.
                            // loc is passed as l1, so on equal accuracy, or when loc reports none,
                            // pickBetterLocation returns last. Both arguments are non-null here,
                            // so the call cannot return null.
                            loc = pickBetterLocation(loc, last);
                        }
                    } else {
                        // The result's own location is more than 20 s newer than lastLocation2.
                        // Only a message is logged and loc is kept as it is.
                        char[] msgChars = new char[48];
                        msgChars[15] = (char) (0xffffdf67 ^ 0xffffdf04);
                        msgChars[1] = (char) (msgChars[15] ^ 2);
                        msgChars[29] = (char) (msgChars[15] ^ 0xa);
                        msgChars[40] = (char) (msgChars[29] ^ 0x49);
                        msgChars[36] = (char) (msgChars[15] ^ 0x10);
                        msgChars[16] = (char) (msgChars[15] ^ 0x43);
                        msgChars[37] = (char) (msgChars[36] ^ 0x53);
                        msgChars[32] = (char) (msgChars[37] ^ 0x6e);
                        msgChars[5] = (char) (msgChars[36] ^ 0x16);
                        msgChars[2] = (char) (msgChars[29] ^ 0x1d);
                        msgChars[30] = (char) (msgChars[29] ^ 4);
                        msgChars[8] = (char) (msgChars[40] ^ 0x54);
                        msgChars[20] = (char) (msgChars[29] ^ 0x19);
                        msgChars[10] = (char) (msgChars[37] ^ 0x4f);
                        msgChars[3] = (char) (msgChars[10] ^ 6);
                        msgChars[33] = (char) (msgChars[8] ^ 0x15);
                        msgChars[17] = (char) (msgChars[20] ^ 0x15);
                        msgChars[42] = (char) (msgChars[16] ^ 0x4e);
                        msgChars[7] = (char) (msgChars[3] ^ 0xc);
                        msgChars[39] = (char) (msgChars[33] ^ 0x12);
                        msgChars[28] = (char) (msgChars[29] ^ 0x1d);
                        msgChars[12] = (char) (msgChars[16] ^ 0x4b);
                        msgChars[35] = (char) (msgChars[3] ^ 6);
                        msgChars[27] = (char) (msgChars[29] ^ 5);
                        msgChars[19] = (char) (msgChars[20] ^ 0x11);
                        msgChars[44] = (char) (msgChars[37] ^ 0x41);
                        msgChars[0] = (char) (msgChars[10] ^ 1);
                        msgChars[23] = (char) (msgChars[36] ^ 0x17);
                        msgChars[38] = (char) (msgChars[44] ^ 8);
                        msgChars[45] = (char) (msgChars[2] ^ 0x18);
                        msgChars[41] = (char) (msgChars[36] ^ 0x1a);
                        msgChars[22] = (char) (msgChars[42] ^ 0xb);
                        msgChars[26] = (char) (msgChars[7] ^ 4);
                        msgChars[24] = (char) (msgChars[17] ^ 0x37);
                        msgChars[47] = (char) (msgChars[45] ^ 8);
                        msgChars[25] = (char) (msgChars[40] ^ 0x45);
                        msgChars[4] = (char) (msgChars[3] ^ 0x1f);
                        msgChars[9] = (char) (msgChars[39] ^ 4);
                        msgChars[14] = (char) (msgChars[35] ^ 0);
                        msgChars[6] = (char) (msgChars[39] ^ 0x3d);
                        msgChars[43] = (char) (msgChars[40] ^ 0x56);
                        msgChars[18] = (char) (msgChars[9] ^ 0x1b);
                        msgChars[46] = (char) (msgChars[14] ^ 6);
                        msgChars[21] = (char) (msgChars[32] ^ 0x3d);
                        msgChars[11] = (char) (msgChars[43] ^ 4);
                        msgChars[13] = (char) (msgChars[45] ^ 0x20);
                        msgChars[31] = (char) (msgChars[30] ^ 8);
                        msgChars[34] = (char) (msgChars[35] ^ 1);
                        Logger4.d(tag, new String(msgChars).intern());
                    }
                } else {
                    // The result has no location but onLocationChanged supplied one. That stored
                    // location is substituted so the result can still be delivered.
                    char[] msgChars = new char[20];
                    msgChars[15] = (char) (0x930 ^ 0x910);
                    msgChars[10] = (char) (msgChars[15] ^ 0x4f);
                    msgChars[1] = (char) (msgChars[15] ^ 0x4f);
                    msgChars[12] = (char) (msgChars[1] ^ 0x4f);
                    msgChars[17] = (char) (msgChars[1] ^ 0x1a);
                    msgChars[11] = (char) (msgChars[10] ^ 0xc);
                    msgChars[9] = (char) (msgChars[1] ^ 0x23);
                    msgChars[14] = (char) (msgChars[10] ^ 0x1c);
                    msgChars[5] = (char) (msgChars[10] ^ 8);
                    msgChars[3] = (char) (msgChars[1] ^ 0x2a);
                    msgChars[2] = (char) (msgChars[11] ^ 0x10);
                    msgChars[4] = (char) (msgChars[17] ^ 0x1b);
                    msgChars[18] = (char) (msgChars[11] ^ 0xf);
                    msgChars[7] = (char) (msgChars[11] ^ 0xd);
                    msgChars[16] = (char) (msgChars[14] ^ 0x1d);
                    msgChars[19] = (char) (msgChars[10] ^ 3);
                    msgChars[13] = (char) (msgChars[18] ^ 5);
                    msgChars[0] = (char) (msgChars[16] ^ 0x1e);
                    msgChars[8] = (char) (msgChars[18] ^ 9);
                    msgChars[6] = (char) (msgChars[8] ^ 0xc);
                    Logger4.d(tag, new String(msgChars).intern());
                    loc = last;
                }
            }
            // Only the both-missing branch reaches this guard with null. Every other branch leaves
            // loc non-null, so this return is the only way the second phase ends without a
            // delivery.
            if (loc == null) {
                char[] msgChars = new char[34];
                msgChars[24] = (char) (0x5c66 ^ 0x5c05);
                msgChars[21] = (char) (msgChars[24] ^ 0x17);
                msgChars[0] = (char) (msgChars[24] ^ 0xc);
                msgChars[32] = (char) (msgChars[24] ^ 0xf);
                msgChars[19] = (char) (msgChars[0] ^ 0xa);
                msgChars[31] = (char) (msgChars[19] ^ 9);
                msgChars[28] = (char) (msgChars[31] ^ 0x4c);
                msgChars[26] = (char) (msgChars[21] ^ 0x1d);
                msgChars[15] = (char) (msgChars[0] ^ 0xa);
                msgChars[11] = (char) (msgChars[28] ^ 0x48);
                msgChars[6] = (char) (msgChars[32] ^ 0x18);
                msgChars[22] = (char) (msgChars[28] ^ 0x6c);
                msgChars[1] = (char) (msgChars[22] ^ 0x22);
                msgChars[7] = (char) (msgChars[24] ^ 0xa);
                msgChars[30] = (char) (msgChars[21] ^ 1);
                msgChars[16] = (char) (msgChars[0] ^ 0xb);
                msgChars[23] = (char) (msgChars[7] ^ 6);
                msgChars[4] = (char) (msgChars[6] ^ 0x17);
                msgChars[2] = (char) (msgChars[15] ^ 0x29);
                msgChars[29] = (char) (msgChars[24] ^ 0xd);
                msgChars[25] = (char) (msgChars[26] ^ 0x49);
                msgChars[27] = (char) (msgChars[31] ^ 0x1f);
                msgChars[20] = (char) (msgChars[30] ^ 6);
                msgChars[18] = (char) (msgChars[29] ^ 0xc);
                msgChars[5] = (char) (msgChars[4] ^ 2);
                msgChars[13] = (char) (msgChars[15] ^ 0xb);
                msgChars[33] = (char) (msgChars[18] ^ 0x42);
                msgChars[17] = (char) (msgChars[22] ^ 0x6c);
                msgChars[9] = (char) (msgChars[23] ^ 1);
                msgChars[3] = (char) (msgChars[22] ^ 0x23);
                msgChars[8] = (char) (msgChars[32] ^ 3);
                msgChars[12] = (char) (msgChars[26] ^ 8);
                msgChars[14] = (char) (msgChars[16] ^ 3);
                msgChars[10] = (char) (msgChars[24] ^ 0x20);
                Logger4.d(tag, new String(msgChars).intern());
                return;
            }
            // The chosen location is written into the caller's own HwLocationResult instance. The
            // caller sees the modified object, and that same object is what gets queued.
            result.setLocation(loc);
            // deliverResult forces the result code to 0 before queuing, whatever code the incoming
            // result had.
            deliverResult(result);
        } else {
            // First phase: only remember the result's location, which may be null. handleMessage
            // later weighs it against lastLocation2.
            this.latestLocation = result.getLocation();
            // Triggers 1002 now unless one is already pending and lastLocation2 is still null. In
            // that case the pending message is left to run, for example the constructor's 3-second
            // timer. hasMessages counts that delayed message too. So a postResult that arrives
            // before any onLocationChanged waits for the timer instead of computing at once.
            if ((!handler.hasMessages(1002)) || (this.lastLocation2 != null)) {
                // The pending 1002 is removed before the new one is sent, so this call site
                // replaces it rather than stacking a second computation.
                handler.removeMessages(1002);
                handler.sendEmptyMessage(1002);
            }
        }
    }

    /**
     * Receives a plain Location, rewrites its extras and provider in place, stores it as
     * lastLocation2 and, while firstFix holds, may trigger an immediate 1002 computation. In the
     * second phase the stored location is only used the next time postResult runs.
     */
    @Override
    public void onLocationChanged(Location l) {
        char[] tagChars = new char[11];
        tagChars[8] = (char) (0xffffcf38 ^ 0xffffcf59);
        tagChars[10] = (char) (tagChars[8] ^ 0xa);
        tagChars[3] = (char) (tagChars[8] ^ 0x22);
        tagChars[2] = (char) (tagChars[8] ^ 0x31);
        tagChars[5] = (char) (tagChars[3] ^ 0x2f);
        tagChars[6] = (char) (tagChars[3] ^ 0x2f);
        tagChars[9] = (char) (tagChars[5] ^ 0xf);
        tagChars[4] = (char) (tagChars[9] ^ 2);
        tagChars[7] = (char) (tagChars[10] ^ 9);
        tagChars[0] = (char) (tagChars[10] ^ 0x25);
        tagChars[1] = (char) (tagChars[0] ^ 2);
        String TAG = new String(tagChars).intern();
        // A null location is logged as a warning and otherwise ignored. lastLocation2 keeps its
        // previous value and no message is sent.
        if (l == null) {
            char[] msgChars = new char[34];
            msgChars[10] = (char) (0x2926 ^ 0x2952);
            msgChars[19] = (char) (msgChars[10] ^ 0x1b);
            msgChars[0] = (char) (msgChars[10] ^ 6);
            msgChars[2] = (char) (msgChars[10] ^ 0x17);
            msgChars[26] = (char) (msgChars[10] ^ 0x54);
            msgChars[33] = (char) (msgChars[2] ^ 0xf);
            msgChars[5] = (char) (msgChars[2] ^ 0x15);
            msgChars[8] = (char) (msgChars[19] ^ 1);
            msgChars[3] = (char) (msgChars[8] ^ 0xb);
            msgChars[14] = (char) (msgChars[19] ^ 0x4f);
            msgChars[1] = (char) (msgChars[10] ^ 0x11);
            msgChars[30] = (char) (msgChars[8] ^ 0);
            msgChars[17] = (char) (msgChars[5] ^ 2);
            msgChars[18] = (char) (msgChars[3] ^ 0x12);
            msgChars[21] = (char) (msgChars[5] ^ 0x1d);
            msgChars[24] = (char) (msgChars[26] ^ 0x4f);
            msgChars[27] = (char) (msgChars[2] ^ 0xa);
            msgChars[28] = (char) (msgChars[14] ^ 0x53);
            msgChars[6] = (char) (msgChars[24] ^ 0xa);
            msgChars[20] = (char) (msgChars[26] ^ 0x52);
            msgChars[15] = (char) (msgChars[24] ^ 1);
            msgChars[13] = (char) (msgChars[19] ^ 0xa);
            msgChars[29] = (char) (msgChars[24] ^ 0x4f);
            msgChars[23] = (char) (msgChars[24] ^ 3);
            msgChars[32] = (char) (msgChars[1] ^ 9);
            msgChars[12] = (char) (msgChars[14] ^ 0x56);
            msgChars[16] = (char) (msgChars[18] ^ 0x12);
            msgChars[25] = (char) (msgChars[30] ^ 0xd);
            msgChars[31] = (char) (msgChars[15] ^ 0x1b);
            msgChars[9] = (char) (msgChars[17] ^ 0x15);
            msgChars[11] = (char) (msgChars[16] ^ 0xc);
            msgChars[22] = (char) (msgChars[18] ^ 0x57);
            msgChars[4] = (char) (msgChars[8] ^ 7);
            msgChars[7] = (char) (msgChars[3] ^ 0x45);
            Logger4.w(TAG, new String(msgChars).intern());
            return;
        }
        // The existing extras go through SafeBundle so their entries are carried over. Only the
        // one int entry is added before the bundle is set back on the Location.
        Bundle bundle = l.getExtras();
        SafeBundle bundleHelper = new SafeBundle(bundle);
        char[] keyChars = new char[10];
        keyChars[8] = (char) (0xffffc079 ^ 0xffffc009);
        keyChars[3] = (char) (keyChars[8] ^ 0x14);
        keyChars[2] = (char) (keyChars[8] ^ 0x1e);
        keyChars[0] = (char) (keyChars[8] ^ 6);
        keyChars[9] = (char) (keyChars[2] ^ 0xb);
        keyChars[7] = (char) (keyChars[0] ^ 0xf);
        keyChars[5] = (char) (keyChars[7] ^ 0xb);
        keyChars[4] = (char) (keyChars[9] ^ 0xa);
        keyChars[6] = (char) (keyChars[9] ^ 0x31);
        keyChars[1] = (char) (keyChars[5] ^ 0x17);
        bundleHelper.putInt(new String(keyChars).intern(), 32);
        l.setExtras(bundleHelper.getBundle());
        char[] providerChars = new char[7];
        providerChars[4] = (char) (0xffffbaa0 ^ 0xffffbacf);
        providerChars[0] = (char) (providerChars[4] ^ 1);
        providerChars[3] = (char) (providerChars[4] ^ 0x18);
        providerChars[2] = (char) (providerChars[3] ^ 3);
        providerChars[5] = (char) (providerChars[3] ^ 5);
        providerChars[6] = (char) (providerChars[2] ^ 0x1f);
        providerChars[1] = (char) (providerChars[5] ^ 0x17);
        // The provider name is replaced with a fixed string. Any later reader of this Location,
        // including whatever receives it through postResult or handleMessage, sees that provider
        // instead of the one it arrived with.
        l.setProvider(new String(providerChars).intern());
        // Stored only after the extras and provider are rewritten, so postResult and handleMessage
        // always see the modified object. The caller's reference points at the same modified
        // instance.
        this.lastLocation2 = l;
        char[] prefixChars = new char[39];
        prefixChars[37] = (char) (0xfffff9ae ^ 0xfffff9dd);
        prefixChars[7] = (char) (prefixChars[37] ^ 0x53);
        prefixChars[21] = (char) (prefixChars[7] ^ 0x4b);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x56);
        prefixChars[34] = (char) (prefixChars[37] ^ 7);
        prefixChars[13] = (char) (prefixChars[5] ^ 0x13);
        prefixChars[36] = (char) (prefixChars[21] ^ 2);
        prefixChars[18] = (char) (prefixChars[5] ^ 1);
        prefixChars[4] = (char) (prefixChars[37] ^ 0x1a);
        prefixChars[33] = (char) (prefixChars[36] ^ 0x1a);
        prefixChars[22] = (char) (prefixChars[21] ^ 0x4b);
        prefixChars[25] = (char) (prefixChars[21] ^ 8);
        prefixChars[6] = (char) (prefixChars[13] ^ 0);
        prefixChars[29] = (char) (prefixChars[6] ^ 0x16);
        prefixChars[11] = (char) (prefixChars[36] ^ 0);
        prefixChars[16] = (char) (prefixChars[4] ^ 0xc);
        prefixChars[30] = (char) (prefixChars[37] ^ 0x35);
        prefixChars[27] = (char) (prefixChars[33] ^ 0x53);
        prefixChars[19] = (char) (prefixChars[30] ^ 0x29);
        prefixChars[3] = (char) (prefixChars[19] ^ 0xa);
        prefixChars[14] = (char) (prefixChars[3] ^ 0x45);
        prefixChars[17] = (char) (prefixChars[29] ^ 7);
        prefixChars[9] = (char) (prefixChars[17] ^ 0x15);
        prefixChars[2] = (char) (prefixChars[30] ^ 0x25);
        prefixChars[0] = (char) (prefixChars[36] ^ 0x1b);
        prefixChars[28] = (char) (prefixChars[16] ^ 0xc);
        prefixChars[31] = (char) (prefixChars[17] ^ 0x1d);
        prefixChars[38] = (char) (prefixChars[28] ^ 0x49);
        prefixChars[35] = (char) (prefixChars[38] ^ 0);
        prefixChars[10] = (char) (prefixChars[13] ^ 0x11);
        prefixChars[23] = (char) (prefixChars[18] ^ 0x1b);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x17);
        prefixChars[32] = (char) (prefixChars[9] ^ 0x13);
        prefixChars[15] = (char) (prefixChars[37] ^ 0x1d);
        prefixChars[26] = (char) (prefixChars[33] ^ 0x5f);
        prefixChars[8] = (char) (prefixChars[21] ^ 5);
        prefixChars[12] = (char) (prefixChars[29] ^ 5);
        prefixChars[20] = (char) (prefixChars[37] ^ 1);
        prefixChars[24] = (char) (prefixChars[23] ^ 3);
        String prefix = new String(prefixChars).intern();
        // Logs a fixed prefix with the current firstFix value, built the same way as in
        // postResult.
        Logger4.d(TAG, new StringBuilder(prefix).append(firstFix).toString());
        // First phase only. This mirrors the test in postResult with the roles swapped: trigger
        // 1002 now unless one is already pending and postResult has not yet stored a location. For
        // example, when only onLocationChanged has run, the constructor's timer is left in place.
        if ((firstFix.get()) && ((!handler.hasMessages(1002)) || (this.latestLocation != null))) {
            // Removing first means the new immediate message replaces the pending one instead of
            // adding a second computation.
            handler.removeMessages(1002);
            handler.sendEmptyMessage(1002);
        }
    }

    /**
     * Wires a LocationReporter-based callback, the dispatcher and the request into inherited
     * fields, then arms message 1002 for 3000 ms later. request must be non-null, since getTid()
     * is called on it before anything else is stored.
     */
    public LocationUpdatesCallback2(RequestLocationUpdatesRequest request, EventDispatcher4 dispatcher4) {
        LocationReporter reporter = new LocationReporter();
        char[] tagChars = new char[25];
        tagChars[0] = (char) (0x351e ^ 0x3552);
        tagChars[18] = (char) (tagChars[0] ^ 0x2d);
        tagChars[20] = (char) (tagChars[0] ^ 0x20);
        tagChars[15] = (char) (tagChars[0] ^ 0x23);
        tagChars[24] = (char) (tagChars[18] ^ 0xa);
        tagChars[14] = (char) (tagChars[0] ^ 0x25);
        tagChars[9] = (char) (tagChars[20] ^ 0);
        tagChars[22] = (char) (tagChars[20] ^ 0xd);
        tagChars[19] = (char) (tagChars[14] ^ 5);
        tagChars[16] = (char) (tagChars[0] ^ 0x22);
        tagChars[1] = (char) (tagChars[16] ^ 1);
        tagChars[7] = (char) (tagChars[9] ^ 2);
        tagChars[13] = (char) (tagChars[15] ^ 0x1b);
        tagChars[11] = (char) (tagChars[20] ^ 0xf);
        tagChars[23] = (char) (tagChars[13] ^ 0x17);
        tagChars[21] = (char) (tagChars[22] ^ 3);
        tagChars[3] = (char) (tagChars[1] ^ 0xe);
        tagChars[10] = (char) (tagChars[20] ^ 3);
        tagChars[12] = (char) (tagChars[19] ^ 0xd);
        tagChars[6] = (char) (tagChars[21] ^ 0xd);
        tagChars[8] = (char) (tagChars[10] ^ 0x30);
        tagChars[17] = (char) (tagChars[9] ^ 0x2f);
        tagChars[5] = (char) (tagChars[11] ^ 0xa);
        tagChars[4] = (char) (tagChars[0] ^ 0x38);
        tagChars[2] = (char) (tagChars[10] ^ 0xc);
        // The result of the chained setTag and setOwner calls is what gets stored in callback. The
        // owner value comes from request.getTid().
        this.callback = reporter.setTag(new String(tagChars).intern()).setOwner(request.getTid());
        this.dispatcher = dispatcher4;
        this.request = request;
        // Fallback timer. If neither postResult nor onLocationChanged triggers 1002 sooner,
        // handleMessage runs about 3 seconds after construction. Either callback removes this
        // pending message when it sends its own immediate 1002.
        handler.sendEmptyMessageDelayed(1002, 3000L);
    }

    /**
     * Takes a bundle carrying an HwLocationResult; handleMessage also calls it directly with a
     * bundle it built. The result is first offered to dispatchResult. Only when that returns false
     * is its location checked with shouldAcceptLocation, and only an approved location reaches
     * handleResult.
     */
    @Override
    public void onBundleReceived(Bundle bundle) {
        SafeBundle bundleHelper = new SafeBundle(bundle);
        char[] keyChars = new char[16];
        keyChars[4] = (char) (0xffffaa42 ^ 0xffffaa21);
        keyChars[0] = (char) (keyChars[4] ^ 0xb);
        keyChars[12] = (char) (keyChars[4] ^ 0x10);
        keyChars[11] = (char) (keyChars[0] ^ 0xd);
        keyChars[10] = (char) (keyChars[0] ^ 0x3a);
        keyChars[3] = (char) (keyChars[4] ^ 0xc);
        keyChars[6] = (char) (keyChars[3] ^ 0x1b);
        keyChars[1] = (char) (keyChars[6] ^ 3);
        keyChars[14] = (char) (keyChars[4] ^ 0xf);
        keyChars[15] = (char) (keyChars[6] ^ 0);
        keyChars[7] = (char) (keyChars[15] ^ 0x1d);
        keyChars[8] = (char) (keyChars[4] ^ 0xc);
        keyChars[5] = (char) (keyChars[1] ^ 0x16);
        keyChars[2] = (char) (keyChars[10] ^ 0x1e);
        keyChars[13] = (char) (keyChars[0] ^ 0x1d);
        keyChars[9] = (char) (keyChars[15] ^ 0x1a);
        // The parcelable read by key is cast to HwLocationResult. A non-null value of another type
        // under that key would make the cast throw ClassCastException.
        HwLocationResult result = (HwLocationResult) bundleHelper.getParcelable(new String(keyChars).intern());
        // A true return from dispatchResult ends processing here. firstFix is then left unchanged
        // and handleResult is not called.
        if (dispatchResult(result)) {
            return;
        }
        // This is the only place firstFix becomes false. Once it does, postResult switches to its
        // reconciliation path for every later call, and onLocationChanged stops triggering 1002.
        if (shouldAcceptLocation(result.getLocation())) {
            this.firstFix.set(false);
            // handleResult receives the same result object that was read from the bundle. Nothing
            // is copied or rewritten here.
            handleResult(result);
        }
    }

    /**
     * Computes a location from the two stored candidates and feeds it back through
     * onBundleReceived. The body behaves the same for any message it is given: msg itself is never
     * read.
     */
    @Override
    public void handleMessage(Message msg) {
        char[] msgChars = new char[19];
        msgChars[1] = (char) (0x633d ^ 0x635c);
        msgChars[15] = (char) (msgChars[1] ^ 0x18);
        msgChars[13] = (char) (msgChars[1] ^ 0xd);
        msgChars[2] = (char) (msgChars[1] ^ 0xf);
        msgChars[6] = (char) (msgChars[15] ^ 0x3f);
        msgChars[0] = (char) (msgChars[1] ^ 9);
        msgChars[14] = (char) (msgChars[13] ^ 0xd);
        msgChars[8] = (char) (msgChars[13] ^ 0x1e);
        msgChars[18] = (char) (msgChars[13] ^ 0xb);
        msgChars[4] = (char) (msgChars[6] ^ 0x2a);
        msgChars[5] = (char) (msgChars[0] ^ 0xd);
        msgChars[11] = (char) (msgChars[13] ^ 0x28);
        msgChars[3] = (char) (msgChars[11] ^ 0x20);
        msgChars[9] = (char) (msgChars[4] ^ 0x1f);
        msgChars[10] = (char) (msgChars[15] ^ 0xd);
        msgChars[17] = (char) (msgChars[6] ^ 0x35);
        msgChars[12] = (char) (msgChars[13] ^ 9);
        msgChars[7] = (char) (msgChars[8] ^ 0x1b);
        msgChars[16] = (char) (msgChars[18] ^ 0x2a);
        String message = new String(msgChars).intern();
        char[] tagChars = new char[11];
        tagChars[2] = (char) (0xffff88e1 ^ 0xffff88b1);
        tagChars[0] = (char) (tagChars[2] ^ 0x1e);
        tagChars[8] = (char) (tagChars[0] ^ 0x2f);
        tagChars[4] = (char) (tagChars[2] ^ 0x31);
        tagChars[6] = (char) (tagChars[0] ^ 0x22);
        tagChars[10] = (char) (tagChars[2] ^ 0x3b);
        tagChars[5] = (char) (tagChars[6] ^ 0);
        tagChars[9] = (char) (tagChars[2] ^ 0x33);
        tagChars[3] = (char) (tagChars[6] ^ 0x2f);
        tagChars[7] = (char) (tagChars[3] ^ 0x21);
        tagChars[1] = (char) (tagChars[7] ^ 0x2e);
        String tag = new String(tagChars).intern();
        Logger4.d(tag, message);
        // latestLocation is passed as l1 and lastLocation2 as l2. On equal accuracy, or when
        // latestLocation reports no accuracy, the onLocationChanged location is chosen. For
        // example, 25 m against 25 m gives lastLocation2.
        Location location = pickBetterLocation(this.latestLocation, this.lastLocation2);
        // Neither callback has stored a location yet, for example when the 3-second timer fires
        // first. A warning is logged and nothing is built. Nothing in this method schedules
        // another 1002, so the next attempt depends on a later callback.
        if (location == null) {
            char[] errorChars = new char[40];
            errorChars[9] = (char) (0xffffb686 ^ 0xffffb6f5);
            errorChars[20] = (char) (errorChars[9] ^ 0x53);
            errorChars[37] = (char) (errorChars[9] ^ 6);
            errorChars[12] = (char) (errorChars[9] ^ 0x16);
            errorChars[28] = (char) (errorChars[37] ^ 1);
            errorChars[14] = (char) (errorChars[28] ^ 0x15);
            errorChars[10] = (char) (errorChars[12] ^ 0x11);
            errorChars[16] = (char) (errorChars[14] ^ 0x2c);
            errorChars[18] = (char) (errorChars[37] ^ 0x12);
            errorChars[2] = (char) (errorChars[28] ^ 0x1a);
            errorChars[25] = (char) (errorChars[12] ^ 0xa);
            errorChars[3] = (char) (errorChars[14] ^ 5);
            errorChars[26] = (char) (errorChars[14] ^ 2);
            errorChars[22] = (char) (errorChars[28] ^ 0x17);
            errorChars[17] = (char) (errorChars[16] ^ 0x3e);
            errorChars[7] = (char) (errorChars[16] ^ 0x24);
            errorChars[19] = (char) (errorChars[12] ^ 0x49);
            errorChars[11] = (char) (errorChars[18] ^ 0x23);
            errorChars[39] = (char) (errorChars[18] ^ 0xb);
            errorChars[1] = (char) (errorChars[39] ^ 0xd);
            errorChars[23] = (char) (errorChars[22] ^ 0);
            errorChars[8] = (char) (errorChars[20] ^ 0x52);
            errorChars[32] = (char) (errorChars[7] ^ 0x49);
            errorChars[35] = (char) (errorChars[39] ^ 0x4c);
            errorChars[36] = (char) (errorChars[18] ^ 9);
            errorChars[27] = (char) (errorChars[37] ^ 0x14);
            errorChars[21] = (char) (errorChars[36] ^ 0xf);
            errorChars[5] = (char) (errorChars[27] ^ 4);
            errorChars[24] = (char) (errorChars[10] ^ 0x38);
            errorChars[29] = (char) (errorChars[24] ^ 0x25);
            errorChars[4] = (char) (errorChars[29] ^ 5);
            errorChars[38] = (char) (errorChars[25] ^ 3);
            errorChars[0] = (char) (errorChars[17] ^ 0x1b);
            errorChars[30] = (char) (errorChars[7] ^ 6);
            errorChars[34] = (char) (errorChars[36] ^ 0x1d);
            errorChars[31] = (char) (errorChars[23] ^ 0xd);
            errorChars[33] = (char) (errorChars[16] ^ 0x24);
            errorChars[15] = (char) (errorChars[24] ^ 0x35);
            errorChars[13] = (char) (errorChars[25] ^ 3);
            errorChars[6] = (char) (errorChars[28] ^ 0x32);
            Logger4.w(tag, new String(errorChars).intern());
            return;
        }
        // A new result object with code 0 wraps the chosen location, the same shape of result that
        // deliverResult queues.
        HwLocationResult locationResult = new HwLocationResult();
        locationResult.setCode(0);
        locationResult.setLocation(location);

        // The bundle holds only this one parcelable entry.
        Bundle extra = new Bundle();
        char[] keyChars = new char[16];
        keyChars[7] = (char) (0xfffff7d4 ^ 0xfffff7bd);
        keyChars[6] = (char) (keyChars[7] ^ 0x1d);
        keyChars[1] = (char) (keyChars[7] ^ 0x1e);
        keyChars[9] = (char) (keyChars[7] ^ 7);
        keyChars[2] = (char) (keyChars[7] ^ 0x25);
        keyChars[5] = (char) (keyChars[7] ^ 8);
        keyChars[4] = (char) (keyChars[2] ^ 0x2f);
        keyChars[14] = (char) (keyChars[4] ^ 0xf);
        keyChars[10] = (char) (keyChars[14] ^ 0x3e);
        keyChars[15] = (char) (keyChars[4] ^ 0x17);
        keyChars[12] = (char) (keyChars[2] ^ 0x3f);
        keyChars[11] = (char) (keyChars[4] ^ 6);
        keyChars[0] = (char) (keyChars[4] ^ 0xb);
        keyChars[13] = (char) (keyChars[15] ^ 1);
        keyChars[8] = (char) (keyChars[4] ^ 0xc);
        keyChars[3] = (char) (keyChars[8] ^ 0);
        extra.putParcelable(new String(keyChars).intern(), locationResult);
        // Called synchronously on the current thread instead of being posted. The synthesized
        // result goes through dispatchResult and shouldAcceptLocation right away, and may clear
        // firstFix before this method returns.
        onBundleReceived(extra);
    }


    /**
     * Queues a reconciled result as message 1001 on the shared handler, with the result parceled
     * into the message data. Only postResult's second phase calls it in this class.
     */
    protected void deliverResult(HwLocationResult result) {
        // The code is overwritten with 0 on the caller's result object itself, whatever code it
        // carried before.
        result.setCode(0);
        // Handler.obtainMessage(1001) returns a Message, reused from the pool when one is
        // available, already targeted at handler with what set to 1001.
        Message msg = handler.obtainMessage(1001);

        // A fresh Bundle is made for each call and carries only the result under the key built
        // below.
        Bundle bundle = new Bundle();
        char[] keyChars = new char[16];
        keyChars[8] = (char) (0x6c2d ^ 0x6c42);
        keyChars[9] = (char) (keyChars[8] ^ 1);
        keyChars[1] = (char) (keyChars[8] ^ 0x18);
        keyChars[12] = (char) (keyChars[1] ^ 4);
        keyChars[7] = (char) (keyChars[8] ^ 6);
        keyChars[3] = (char) (keyChars[1] ^ 0x18);
        keyChars[4] = (char) (keyChars[8] ^ 0xc);
        keyChars[6] = (char) (keyChars[7] ^ 0x1d);
        keyChars[0] = (char) (keyChars[7] ^ 1);
        keyChars[11] = (char) (keyChars[8] ^ 0xa);
        keyChars[2] = (char) (keyChars[8] ^ 0x23);
        keyChars[14] = (char) (keyChars[0] ^ 4);
        keyChars[13] = (char) (keyChars[8] ^ 0x1a);
        keyChars[5] = (char) (keyChars[13] ^ 0x14);
        keyChars[15] = (char) (keyChars[13] ^ 1);
        keyChars[10] = (char) (keyChars[4] ^ 0x31);
        bundle.putParcelable(new String(keyChars).intern(), result);
        msg.setData(bundle);
        // sendMessage only enqueues the message for the handler's looper thread. This method
        // returns without waiting for the message to be processed.
        handler.sendMessage(msg);
    }


    /**
     * Only the disabled case is acted on. When enabled is true the method returns at once; when it
     * is false, reportEnabledState(false) is called. The changed flag does not affect either
     * outcome.
     */
    @Override
    public void onStateChanged(boolean enabled, boolean changed) {
        if (enabled) {
            return;
        }
        reportEnabledState(false);
    }


    /**
     * Chooses between two locations by checking in a fixed order. Both null gives null. If only l1
     * is null it gives l2, and if only l2 is null it gives l1. If l1 has no accuracy it gives l2,
     * otherwise if l2 has no accuracy it gives l1. Otherwise the smaller accuracy radius wins,
     * with ties going to l2. Each outcome writes its own debug line under this tag.
     */
    protected Location pickBetterLocation(Location l1, Location l2) {
        char[] tagChars = new char[11];
        tagChars[9] = (char) (0xffff88d9 ^ 0xffff88ba);
        tagChars[6] = (char) (tagChars[9] ^ 0xf);
        tagChars[3] = (char) (tagChars[9] ^ 0x20);
        tagChars[8] = (char) (tagChars[6] ^ 0xd);
        tagChars[4] = (char) (tagChars[8] ^ 0);
        tagChars[2] = (char) (tagChars[6] ^ 0x3c);
        tagChars[0] = (char) (tagChars[3] ^ 0xd);
        tagChars[5] = (char) (tagChars[3] ^ 0x2f);
        tagChars[1] = (char) (tagChars[6] ^ 0x20);
        tagChars[10] = (char) (tagChars[3] ^ 0x28);
        tagChars[7] = (char) (tagChars[5] ^ 0xe);
        String TAG = new String(tagChars).intern();
        // Both inputs are missing, so the method returns null. Only handleMessage can reach this
        // case; postResult always passes a non-null l1 and l2.
        if ((l1 == null) && (l2 == null)) {
            char[] msgChars = new char[39];
            msgChars[6] = (char) (0x7513 ^ 0x757a);
            msgChars[8] = (char) (msgChars[6] ^ 0xc);
            msgChars[17] = (char) (msgChars[8] ^ 0x11);
            msgChars[23] = (char) (msgChars[17] ^ 0);
            msgChars[30] = (char) (msgChars[17] ^ 0x17);
            msgChars[4] = (char) (msgChars[8] ^ 0xb);
            msgChars[3] = (char) (msgChars[8] ^ 0x20);
            msgChars[20] = (char) (msgChars[30] ^ 6);
            msgChars[21] = (char) (msgChars[17] ^ 0x3a);
            msgChars[33] = (char) (msgChars[4] ^ 0x1d);
            msgChars[2] = (char) (msgChars[33] ^ 0);
            msgChars[7] = (char) (msgChars[6] ^ 7);
            msgChars[37] = (char) (msgChars[2] ^ 0x1f);
            msgChars[1] = (char) (msgChars[33] ^ 0x1c);
            msgChars[0] = (char) (msgChars[3] ^ 0x35);
            msgChars[16] = (char) (msgChars[4] ^ 0xf);
            msgChars[27] = (char) (msgChars[2] ^ 0x18);
            msgChars[14] = (char) (msgChars[30] ^ 0x43);
            msgChars[38] = (char) (msgChars[33] ^ 0x1f);
            msgChars[12] = (char) (msgChars[16] ^ 0x41);
            msgChars[19] = (char) (msgChars[1] ^ 0x19);
            msgChars[5] = (char) (msgChars[20] ^ 2);
            msgChars[9] = (char) (msgChars[27] ^ 0x27);
            msgChars[22] = (char) (msgChars[7] ^ 0xb);
            msgChars[25] = (char) (msgChars[6] ^ 6);
            msgChars[34] = (char) (msgChars[3] ^ 0x65);
            msgChars[28] = (char) (msgChars[9] ^ 0);
            msgChars[29] = (char) (msgChars[16] ^ 0xe);
            msgChars[15] = (char) (msgChars[19] ^ 0x18);
            msgChars[24] = (char) (msgChars[17] ^ 3);
            msgChars[35] = (char) (msgChars[0] ^ 0x1e);
            msgChars[36] = (char) (msgChars[17] ^ 1);
            msgChars[11] = (char) (msgChars[9] ^ 0x2f);
            msgChars[18] = (char) (msgChars[22] ^ 0xc);
            msgChars[31] = (char) (msgChars[37] ^ 0x4c);
            msgChars[13] = (char) (msgChars[8] ^ 0x43);
            msgChars[32] = (char) (msgChars[25] ^ 6);
            msgChars[10] = (char) (msgChars[22] ^ 0xa);
            msgChars[26] = (char) (msgChars[15] ^ 0x1c);
            Logger4.d(TAG, new String(msgChars).intern());
            return null;
        }
        String message;
        // l1 is missing. Only the message is prepared here; control falls through to the shared
        // log call and return l2 at the end.
        if (l1 == null) {
            char[] msgChars = new char[20];
            msgChars[7] = (char) (0x6f5f ^ 0x6f31);
            msgChars[13] = (char) (msgChars[7] ^ 7);
            msgChars[5] = (char) (msgChars[13] ^ 0xe);
            msgChars[17] = (char) (msgChars[5] ^ 0x12);
            msgChars[1] = (char) (msgChars[13] ^ 6);
            msgChars[11] = (char) (msgChars[7] ^ 0xd);
            msgChars[9] = (char) (msgChars[13] ^ 0x25);
            msgChars[12] = (char) (msgChars[9] ^ 0x6c);
            msgChars[6] = (char) (msgChars[7] ^ 7);
            msgChars[3] = (char) (msgChars[12] ^ 0x65);
            msgChars[18] = (char) (msgChars[7] ^ 2);
            msgChars[8] = (char) (msgChars[9] ^ 0x29);
            msgChars[14] = (char) (msgChars[12] ^ 0x53);
            msgChars[15] = (char) (msgChars[11] ^ 0x43);
            msgChars[0] = (char) (msgChars[6] ^ 0x19);
            msgChars[16] = (char) (msgChars[18] ^ 2);
            msgChars[4] = (char) (msgChars[7] ^ 0);
            msgChars[10] = (char) (msgChars[3] ^ 0x2a);
            msgChars[2] = (char) (msgChars[15] ^ 0x53);
            msgChars[19] = (char) (msgChars[18] ^ 0);
            message = new String(msgChars).intern();
        } else if (l2 == null) {
            char[] msgChars = new char[24];
            msgChars[6] = (char) (0xffffceb7 ^ 0xffffcef9);
            msgChars[5] = (char) (msgChars[6] ^ 0x2b);
            msgChars[19] = (char) (msgChars[5] ^ 0x45);
            msgChars[3] = (char) (msgChars[6] ^ 0x27);
            msgChars[16] = (char) (msgChars[6] ^ 0x6e);
            msgChars[15] = (char) (msgChars[19] ^ 0x43);
            msgChars[17] = (char) (msgChars[15] ^ 0xa);
            msgChars[14] = (char) (msgChars[19] ^ 0x4f);
            msgChars[0] = (char) (msgChars[5] ^ 0xb);
            msgChars[2] = (char) (msgChars[3] ^ 0x1d);
            msgChars[8] = (char) (msgChars[16] ^ 0x54);
            msgChars[10] = (char) (msgChars[14] ^ 0);
            msgChars[20] = (char) (msgChars[3] ^ 7);
            msgChars[1] = (char) (msgChars[19] ^ 0x41);
            msgChars[23] = (char) (msgChars[10] ^ 3);
            msgChars[7] = (char) (msgChars[5] ^ 0);
            msgChars[22] = (char) (msgChars[19] ^ 0x4c);
            msgChars[4] = (char) (msgChars[17] ^ 0x1f);
            msgChars[18] = (char) (msgChars[2] ^ 7);
            msgChars[9] = (char) (msgChars[15] ^ 0x14);
            msgChars[21] = (char) (msgChars[16] ^ 0x55);
            msgChars[11] = (char) (msgChars[0] ^ 0x1c);
            msgChars[12] = (char) (msgChars[8] ^ 0x1f);
            msgChars[13] = (char) (msgChars[17] ^ 0x25);
            Logger4.d(TAG, new String(msgChars).intern());
            return l1;
        } else if (!l1.hasAccuracy()) {
            char[] msgChars = new char[28];
            msgChars[5] = (char) (0xffffe4be ^ 0xffffe4d9);
            msgChars[25] = (char) (msgChars[5] ^ 6);
            msgChars[7] = (char) (msgChars[25] ^ 0xf);
            msgChars[3] = (char) (msgChars[5] ^ 0x22);
            msgChars[27] = (char) (msgChars[5] ^ 0x1e);
            msgChars[8] = (char) (msgChars[3] ^ 0x20);
            msgChars[22] = (char) (msgChars[7] ^ 0xd);
            msgChars[16] = (char) (msgChars[25] ^ 0x41);
            msgChars[15] = (char) (msgChars[25] ^ 0x15);
            msgChars[0] = (char) (msgChars[27] ^ 9);
            msgChars[17] = (char) (msgChars[22] ^ 0xb);
            msgChars[26] = (char) (msgChars[22] ^ 0);
            msgChars[10] = (char) (msgChars[17] ^ 7);
            msgChars[13] = (char) (msgChars[15] ^ 0x1a);
            msgChars[1] = (char) (msgChars[3] ^ 0x2a);
            msgChars[9] = (char) (msgChars[15] ^ 0x38);
            msgChars[14] = (char) (msgChars[25] ^ 0xe);
            msgChars[4] = (char) (msgChars[13] ^ 0);
            msgChars[12] = (char) (msgChars[16] ^ 0);
            msgChars[2] = (char) (msgChars[1] ^ 0x1c);
            msgChars[6] = (char) (msgChars[2] ^ 0x1a);
            msgChars[11] = (char) (msgChars[12] ^ 0x43);
            msgChars[20] = (char) (msgChars[2] ^ 0x32);
            msgChars[24] = (char) (msgChars[17] ^ 0x1a);
            msgChars[19] = (char) (msgChars[11] ^ 0x10);
            msgChars[23] = (char) (msgChars[20] ^ 0x34);
            msgChars[18] = (char) (msgChars[0] ^ 0x11);
            msgChars[21] = (char) (msgChars[8] ^ 6);
            message = new String(msgChars).intern();
        } else if (!l2.hasAccuracy()) {
            char[] msgChars = new char[25];
            msgChars[17] = (char) (0xffffb4b8 ^ 0xffffb4f9);
            msgChars[23] = (char) (msgChars[17] ^ 0x22);
            msgChars[24] = (char) (msgChars[23] ^ 0x1a);
            msgChars[1] = (char) (msgChars[23] ^ 2);
            msgChars[8] = (char) (msgChars[17] ^ 0x22);
            msgChars[0] = (char) (msgChars[24] ^ 0x17);
            msgChars[10] = (char) (msgChars[8] ^ 0xd);
            msgChars[7] = (char) (msgChars[1] ^ 0xe);
            msgChars[4] = (char) (msgChars[17] ^ 0x37);
            msgChars[20] = (char) (msgChars[7] ^ 0x1a);
            msgChars[19] = (char) (msgChars[1] ^ 2);
            msgChars[16] = (char) (msgChars[20] ^ 6);
            msgChars[15] = (char) (msgChars[8] ^ 2);
            msgChars[2] = (char) (msgChars[23] ^ 0x17);
            msgChars[22] = (char) (msgChars[17] ^ 0x20);
            msgChars[18] = (char) (msgChars[17] ^ 0x22);
            msgChars[21] = (char) (msgChars[4] ^ 4);
            msgChars[11] = (char) (msgChars[18] ^ 0xc);
            msgChars[14] = (char) (msgChars[2] ^ 0x1c);
            msgChars[13] = (char) (msgChars[22] ^ 0x41);
            msgChars[9] = (char) (msgChars[22] ^ 0x41);
            msgChars[12] = (char) (msgChars[21] ^ 6);
            msgChars[5] = (char) (msgChars[24] ^ 0x1c);
            msgChars[6] = (char) (msgChars[13] ^ 0x6c);
            msgChars[3] = (char) (msgChars[7] ^ 6);
            Logger4.d(TAG, new String(msgChars).intern());
            return l1;
        } else if (l1.getAccuracy() < l2.getAccuracy()) {
            char[] msgChars = new char[26];
            msgChars[6] = (char) (0x1d1 ^ 0x1b8);
            msgChars[18] = (char) (msgChars[6] ^ 0x1a);
            msgChars[25] = (char) (msgChars[18] ^ 1);
            msgChars[21] = (char) (msgChars[6] ^ 0xc);
            msgChars[4] = (char) (msgChars[21] ^ 0xb);
            msgChars[2] = (char) (msgChars[18] ^ 0);
            msgChars[12] = (char) (msgChars[21] ^ 0x45);
            msgChars[20] = (char) (msgChars[4] ^ 0xc);
            msgChars[1] = (char) (msgChars[25] ^ 0x1d);
            msgChars[14] = (char) (msgChars[12] ^ 0x43);
            msgChars[23] = (char) (msgChars[6] ^ 0x1d);
            msgChars[11] = (char) (msgChars[25] ^ 0x11);
            msgChars[10] = (char) (msgChars[1] ^ 0);
            msgChars[13] = (char) (msgChars[23] ^ 0x15);
            msgChars[19] = (char) (msgChars[12] ^ 0);
            msgChars[7] = (char) (msgChars[1] ^ 1);
            msgChars[0] = (char) (msgChars[4] ^ 0x1e);
            msgChars[5] = (char) (msgChars[19] ^ 0x47);
            msgChars[8] = (char) (msgChars[11] ^ 6);
            msgChars[9] = (char) (msgChars[6] ^ 0x25);
            msgChars[15] = (char) (msgChars[18] ^ 0x10);
            msgChars[17] = (char) (msgChars[23] ^ 0x1d);
            msgChars[22] = (char) (msgChars[4] ^ 0x1a);
            msgChars[24] = (char) (msgChars[20] ^ 7);
            msgChars[3] = (char) (msgChars[17] ^ 0x2c);
            msgChars[16] = (char) (msgChars[24] ^ 0x45);
            Logger4.d(TAG, new String(msgChars).intern());
            return l1;
        } else {
            char[] msgChars = new char[23];
            msgChars[7] = (char) (0x6c50 ^ 0x6c3f);
            msgChars[11] = (char) (msgChars[7] ^ 0xc);
            msgChars[12] = (char) (msgChars[11] ^ 0);
            msgChars[13] = (char) (msgChars[12] ^ 0x43);
            msgChars[19] = (char) (msgChars[12] ^ 0x17);
            msgChars[9] = (char) (msgChars[12] ^ 0x43);
            msgChars[20] = (char) (msgChars[13] ^ 0x54);
            msgChars[8] = (char) (msgChars[13] ^ 0x43);
            msgChars[2] = (char) (msgChars[20] ^ 0);
            msgChars[10] = (char) (msgChars[2] ^ 0x15);
            msgChars[1] = (char) (msgChars[2] ^ 0x15);
            msgChars[4] = (char) (msgChars[2] ^ 2);
            msgChars[14] = (char) (msgChars[4] ^ 0x1f);
            msgChars[16] = (char) (msgChars[4] ^ 0x56);
            msgChars[21] = (char) (msgChars[8] ^ 6);
            msgChars[3] = (char) (msgChars[4] ^ 0x1f);
            msgChars[5] = (char) (msgChars[19] ^ 0x11);
            msgChars[6] = (char) (msgChars[12] ^ 0x2f);
            msgChars[22] = (char) (msgChars[4] ^ 4);
            msgChars[18] = (char) (msgChars[5] ^ 0);
            msgChars[15] = (char) (msgChars[9] ^ 0x53);
            msgChars[0] = (char) (msgChars[8] ^ 0xd);
            msgChars[17] = (char) (msgChars[5] ^ 7);
            message = new String(msgChars).intern();
        }
        // Shared exit for the three branches that assign message: l1 missing, l1 without an
        // accuracy, and l2 not less accurate. All three return l2.
        Logger4.d(TAG, message);
        return l2;
    }
}
