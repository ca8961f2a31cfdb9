/*
 * Keeps two broadcast receivers registered on the context from
 * AppContextHolder.requireFallbackContext(). The receiver in gnssReceiver is registered by the
 * constructor and stays registered for the life of the instance. The receiver in netReceiver is
 * registered lazily and shared through a reference count: acquire() increments the count and
 * registers it on the first hold, and release() decrements the count and unregisters it once the
 * count is zero or below. unregisterReceivers() removes both receivers whatever the count is.
 * Every intent action, log tag and log message is assembled at run time from char arrays.
 */
package solretia;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subclasses must implement onStop(). An instance keeps its registrations until
 * unregisterReceivers() runs, or, for the net receiver, until the last matching release().
 */
public abstract class GnssNetManager {

    private static final String TAG = "GnssAndNetReceiver";
    /**
     * Non-null exactly while acquire() has registered a net receiver that has not been removed
     * since. acquire() uses it as its "already registered" test, and release() will not decrement
     * while it is null.
     */
    private BaseReceiver netReceiver;
    /**
     * Assigned only in the constructor and cleared only by unregisterReceivers(). No method here
     * registers it again after that.
     */
    private BaseReceiver gnssReceiver;
    /**
     * Package-private, so other classes in solretia can reach it directly. release() puts it back
     * to true when the last hold goes away.
     */
    boolean ready = true;
    /**
     * Null means no acquire() is outstanding. It is created lazily on the first acquire() and set
     * back to null when the count reaches zero in release() or unregisterReceivers() drops the net
     * receiver.
     */
    private AtomicInteger refCount;

    /**
     * The GNSS receiver is registered during construction, so an exception from
     * requireFallbackContext() or registerReceiver() makes the constructor throw. The net receiver
     * is not touched until acquire().
     */
    public GnssNetManager() {
        {
            final IntentFilter i = new IntentFilter();
            // Binary minus binds tighter than ^, so the seed is (67 - 371978631) XORed with the
            // mask, not 67 minus the XOR.
            final char[] c = buildGnssAction(67 - 371978631 ^ 0xb6a266c2);
            // The action string is interned, so equal actions built on different calls share one
            // pooled String instance.
            i.addAction(new String(c).intern());
            // The receiver gets a reference back to this manager, which is how it can reach the
            // manager's members.
            gnssReceiver = new GnssReceiver(this);
            AppContextHolder.requireFallbackContext().registerReceiver(gnssReceiver, i);
        }
        {
            // c[13] comes from XORing two constants, and every other slot is derived from a slot
            // already set. Reordering these assignments would make a slot read one that still
            // holds the default '\0'.
            final char[] c = new char[18];
            c[13] = (char) (0xffffe276 ^ 0xffffe213);
            c[8] = (char) (c[13] ^ 0);
            c[4] = (char) (c[8] ^ 0x24);
            c[17] = (char) (c[8] ^ 0x17);
            c[6] = (char) (c[4] ^ 0x25);
            c[2] = (char) (c[6] ^ 0x17);
            c[14] = (char) (c[2] ^ 0x1a);
            c[3] = (char) (c[2] ^ 0);
            c[10] = (char) (c[13] ^ 0x37);
            c[11] = (char) (c[13] ^ 0);
            c[0] = (char) (c[10] ^ 0x15);
            c[12] = (char) (c[3] ^ 0x10);
            c[9] = (char) (c[2] ^ 7);
            c[16] = (char) (c[9] ^ 0x11);
            c[7] = (char) (c[6] ^ 0x2a);
            c[1] = (char) (c[16] ^ 0xb);
            c[5] = (char) (c[3] ^ 0x1d);
            c[15] = (char) (c[17] ^ 4);
            final String tag = new String(c).intern();
            // The debug message is built the same way, with c2[8] as the only element taken from
            // constants alone.
            final char[] c2 = new char[23];
            c2[8] = (char) (0x47c ^ 0x45c);
            c2[10] = (char) (c2[8] ^ 0x4e);
            c2[12] = (char) (c2[10] ^ 0x1d);
            c2[16] = (char) (c2[10] ^ 0xd);
            c2[5] = (char) (c2[8] ^ 0x54);
            c2[0] = (char) (c2[16] ^ 0x11);
            c2[3] = (char) (c2[0] ^ 0x1b);
            c2[13] = (char) (c2[0] ^ 0x52);
            c2[18] = (char) (c2[0] ^ 0x1b);
            c2[14] = (char) (c2[0] ^ 0);
            c2[6] = (char) (c2[13] ^ 0x45);
            c2[4] = (char) (c2[8] ^ 0x53);
            c2[19] = (char) (c2[8] ^ 0x56);
            c2[11] = (char) (c2[6] ^ 0x16);
            c2[15] = (char) (c2[5] ^ 0x11);
            c2[9] = (char) (c2[10] ^ 9);
            c2[2] = (char) (c2[6] ^ 2);
            c2[20] = (char) (c2[16] ^ 6);
            c2[22] = (char) (c2[4] ^ 0x53);
            c2[1] = (char) (c2[22] ^ 0x45);
            c2[21] = (char) (c2[0] ^ 0);
            c2[17] = (char) (c2[20] ^ 0);
            c2[7] = (char) (c2[8] ^ 0x52);
            // The tag and message are rebuilt on every construction, because neither is kept in a
            // field.
            Logger4.debug(tag, new String(c2).intern());
        }
    }

    // Unregisters quietly; a receiver that was never registered is only logged.
    private void unregisterReceiver2(BroadcastReceiver receiver) {
        // Android's Context.unregisterReceiver throws IllegalArgumentException for a receiver that
        // is not registered. That is the only exception handled here, so any other exception still
        // propagates to the caller.
        try {
            AppContextHolder.requireFallbackContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // getMessage() can return null, and the value is passed to Logger4 as it is.
            final String message = e.getMessage();
            final char[] c = new char[18];
            c[15] = (char) (0xffffd8db ^ 0xffffd8ad);
            c[1] = (char) (c[15] ^ 0x18);
            c[0] = (char) (c[1] ^ 0x29);
            c[5] = (char) (c[0] ^ 0x29);
            c[17] = (char) (c[5] ^ 0x1c);
            c[9] = (char) (c[5] ^ 0x1a);
            c[13] = (char) (c[15] ^ 0x13);
            c[4] = (char) (c[9] ^ 0x35);
            c[8] = (char) (c[5] ^ 0xb);
            c[12] = (char) (c[9] ^ 0x17);
            c[6] = (char) (c[4] ^ 0x25);
            c[10] = (char) (c[4] ^ 0x13);
            c[16] = (char) (c[8] ^ 0);
            c[3] = (char) (c[4] ^ 0x32);
            c[11] = (char) (c[0] ^ 0x22);
            c[7] = (char) (c[4] ^ 0xf);
            c[14] = (char) (c[5] ^ 7);
            c[2] = (char) (c[16] ^ 0x16);
            Logger4.error(new String(c).intern(), message);
        }
    }

    // Builds the intent action listened to by the net receiver.
    private char[] buildNetAction(int seed) {
        // Only c[21] depends directly on the seed, and every other element is c[21] XOR a fixed
        // mask reached through a chain of earlier slots. So if the seed's low 16 bits change by
        // XOR d, every character of the action changes by the same d.
        final char[] c = new char[36];
        // The (char) cast keeps only the low 16 bits of the int, so seed bits above bit 15 have no
        // effect.
        c[21] = (char) (0x11d3 ^ seed);
        c[32] = (char) (c[21] ^ 4);
        c[8] = (char) (c[21] ^ 0x2b);
        c[14] = (char) (c[32] ^ 0x2f);
        c[2] = (char) (c[21] ^ 0x21);
        c[3] = (char) (c[21] ^ 0x37);
        c[15] = (char) (c[3] ^ 0x1c);
        c[26] = (char) (c[21] ^ 0xc);
        c[35] = (char) (c[21] ^ 0);
        c[27] = (char) (c[8] ^ 0x3a);
        c[30] = (char) (c[27] ^ 0x17);
        c[17] = (char) (c[27] ^ 0x17);
        c[34] = (char) (c[2] ^ 0x23);
        c[10] = (char) (c[21] ^ 0x31);
        c[18] = (char) (c[15] ^ 0x21);
        c[24] = (char) (c[27] ^ 0x1d);
        c[29] = (char) (c[17] ^ 0x1c);
        c[4] = (char) (c[30] ^ 0x2c);
        c[28] = (char) (c[30] ^ 0x1a);
        c[6] = (char) (c[21] ^ 0x21);
        c[1] = (char) (c[8] ^ 0);
        c[0] = (char) (c[34] ^ 0x26);
        c[9] = (char) (c[35] ^ 0x20);
        c[12] = (char) (c[9] ^ 6);
        c[25] = (char) (c[12] ^ 0x35);
        c[33] = (char) (c[25] ^ 0x18);
        c[13] = (char) (c[18] ^ 0x20);
        c[11] = (char) (c[24] ^ 0x67);
        c[5] = (char) (c[14] ^ 7);
        c[20] = (char) (c[21] ^ 0xb);
        c[22] = (char) (c[33] ^ 0xd);
        c[19] = (char) (c[11] ^ 0x60);
        c[31] = (char) (c[32] ^ 9);
        c[7] = (char) (c[4] ^ 0x41);
        c[23] = (char) (c[21] ^ 0x11);
        c[16] = (char) (c[31] ^ 0x66);
        return c;
    }

    // Builds the intent action listened to by the GNSS receiver.
    private static char[] buildGnssAction(int seed) {
        final char[] c = new char[29];
        // As in buildNetAction, only c[22] comes directly from the seed and all 28 other slots
        // chain from it. The method is static because it is called in the constructor and reads no
        // instance state.
        c[22] = (char) (0x683d ^ seed);
        c[6] = (char) (c[22] ^ 0x27);
        c[3] = (char) (c[6] ^ 0x16);
        c[2] = (char) (c[6] ^ 0);
        c[18] = (char) (c[6] ^ 0x2b);
        c[4] = (char) (c[22] ^ 0x2c);
        c[11] = (char) (c[6] ^ 5);
        c[26] = (char) (c[18] ^ 8);
        c[24] = (char) (c[26] ^ 6);
        c[16] = (char) (c[11] ^ 0x4f);
        c[17] = (char) (c[16] ^ 0x63);
        c[28] = (char) (c[22] ^ 7);
        c[0] = (char) (c[22] ^ 0x22);
        c[23] = (char) (c[2] ^ 0x2c);
        c[14] = (char) (c[23] ^ 0x27);
        c[8] = (char) (c[16] ^ 0x42);
        c[15] = (char) (c[28] ^ 0x2a);
        c[13] = (char) (c[22] ^ 0x2a);
        c[5] = (char) (c[14] ^ 6);
        c[12] = (char) (c[14] ^ 0x1b);
        c[19] = (char) (c[18] ^ 0xb);
        c[25] = (char) (c[12] ^ 0x3a);
        c[27] = (char) (c[24] ^ 4);
        c[21] = (char) (c[0] ^ 0x3e);
        c[7] = (char) (c[5] ^ 0x47);
        c[9] = (char) (c[2] ^ 0xb);
        c[1] = (char) (c[16] ^ 0x40);
        c[20] = (char) (c[18] ^ 0xa);
        c[10] = (char) (c[11] ^ 2);
        return c;
    }

    public void release() {
        // The field is read once into a local so that the null test and the decrement act on the
        // same counter object.
        final AtomicInteger count = this.refCount;
        if (count == null) {
            return;
        }
        // If unregisterReceivers() already dropped the net receiver, this returns without
        // decrementing. A later acquire() starts a fresh counter from 0.
        if (netReceiver == null) {
            return;
        }
        // The decrement happens before the message is built, so the logged number is the count
        // after this release.
        count.decrementAndGet();
        // This message prefix is built from chars[2] outward. Each slot must be set before another
        // slot reads it.
        final char[] chars = new char[36];
        chars[2] = (char) (0xffffa877 ^ 0xffffa803);
        chars[12] = (char) (chars[2] ^ 6);
        chars[27] = (char) (chars[12] ^ 0x1c);
        chars[33] = (char) (chars[2] ^ 0x11);
        chars[6] = (char) (chars[33] ^ 0xe);
        chars[17] = (char) (chars[12] ^ 0x1c);
        chars[30] = (char) (chars[33] ^ 0xb);
        chars[25] = (char) (chars[27] ^ 3);
        chars[8] = (char) (chars[33] ^ 0xa);
        chars[26] = (char) (chars[6] ^ 0xe);
        chars[9] = (char) (chars[30] ^ 0xc);
        chars[28] = (char) (chars[25] ^ 0x19);
        chars[32] = (char) (chars[8] ^ 0x28);
        chars[35] = (char) (chars[26] ^ 0x5f);
        chars[22] = (char) (chars[28] ^ 0x17);
        chars[3] = (char) (chars[27] ^ 0x19);
        chars[20] = (char) (chars[6] ^ 0xf);
        chars[24] = (char) (chars[27] ^ 0xb);
        chars[15] = (char) (chars[25] ^ 0x4d);
        chars[1] = (char) (chars[6] ^ 0xe);
        chars[34] = (char) (chars[17] ^ 0x1a);
        chars[31] = (char) (chars[33] ^ 1);
        chars[14] = (char) (chars[20] ^ 1);
        chars[19] = (char) (chars[1] ^ 0x45);
        chars[4] = (char) (chars[1] ^ 0xa);
        chars[21] = (char) (chars[17] ^ 0xb);
        chars[16] = (char) (chars[26] ^ 6);
        chars[23] = (char) (chars[1] ^ 0x17);
        chars[5] = (char) (chars[15] ^ 0x52);
        chars[13] = (char) (chars[8] ^ 0x19);
        chars[10] = (char) (chars[34] ^ 7);
        chars[0] = (char) (chars[19] ^ 0x4e);
        chars[18] = (char) (chars[35] ^ 0x4e);
        chars[11] = (char) (chars[1] ^ 0);
        chars[7] = (char) (chars[6] ^ 0x4b);
        chars[29] = (char) (chars[35] ^ 0x7b);
        // Example: after two acquire() calls the count is 2, and one release() logs the prefix
        // followed by 1.
        final String logMsg = new StringBuilder(new String(chars).intern()).append(this.refCount.get()).toString();
        {
            final char[] c = new char[18];
            c[14] = (char) (0x4f7a ^ 0x4f13);
            c[9] = (char) (c[14] ^ 0x1d);
            c[3] = (char) (c[9] ^ 7);
            c[0] = (char) (c[3] ^ 0x34);
            c[7] = (char) (c[9] ^ 0x3a);
            c[2] = (char) (c[3] ^ 0);
            c[1] = (char) (c[14] ^ 7);
            c[11] = (char) (c[14] ^ 0xc);
            c[4] = (char) (c[9] ^ 0x35);
            c[12] = (char) (c[0] ^ 0x24);
            c[8] = (char) (c[4] ^ 0x24);
            c[16] = (char) (c[14] ^ 0xc);
            c[6] = (char) (c[12] ^ 7);
            c[13] = (char) (c[8] ^ 0);
            c[5] = (char) (c[12] ^ 0xd);
            c[15] = (char) (c[4] ^ 0x37);
            c[10] = (char) (c[9] ^ 0x26);
            c[17] = (char) (c[6] ^ 0x16);
            final String tag = new String(c).intern();
            Logger4.info(tag, logMsg);
            // The test is <= 0 rather than == 0. Example: acquire, acquire, release, release takes
            // the count 2 → 1, which only logs, then 1 → 0, which unregisters.
            if (this.refCount.get() <= 0) {
                // If the receiver was already gone, unregisterReceiver2 only logs the
                // IllegalArgumentException. The fields below are still cleared, so the manager
                // returns to its initial state either way.
                unregisterReceiver2(netReceiver);
                ready = true;
                netReceiver = null;
                // Clearing the counter makes any further release() return at its null check. The
                // next acquire() then creates a new counter and registers a new receiver.
                this.refCount = null;
                final char[] c2 = new char[27];
                c2[19] = (char) (0xffffcea5 ^ 0xffffced7);
                c2[1] = (char) (c2[19] ^ 0x1c);
                c2[3] = (char) (c2[19] ^ 0x17);
                c2[6] = (char) (c2[1] ^ 0x1d);
                c2[26] = (char) (c2[1] ^ 0x1c);
                c2[22] = (char) (c2[3] ^ 0);
                c2[23] = (char) (c2[22] ^ 0xc);
                c2[17] = (char) (c2[26] ^ 0x19);
                c2[11] = (char) (c2[6] ^ 0x1d);
                c2[7] = (char) (c2[11] ^ 0x1a);
                c2[2] = (char) (c2[1] ^ 0x1c);
                c2[5] = (char) (c2[19] ^ 0x1b);
                c2[16] = (char) (c2[19] ^ 0);
                c2[9] = (char) (c2[3] ^ 0x17);
                c2[12] = (char) (c2[11] ^ 0xb);
                c2[10] = (char) (c2[2] ^ 0x52);
                c2[0] = (char) (c2[1] ^ 0x1b);
                c2[13] = (char) (c2[23] ^ 0x1d);
                c2[14] = (char) (c2[9] ^ 5);
                c2[25] = (char) (c2[23] ^ 0xc);
                c2[8] = (char) (c2[7] ^ 0x11);
                c2[21] = (char) (c2[3] ^ 6);
                c2[18] = (char) (c2[9] ^ 0x52);
                c2[24] = (char) (c2[6] ^ 5);
                c2[20] = (char) (c2[22] ^ 0);
                c2[15] = (char) (c2[23] ^ 6);
                c2[4] = (char) (c2[10] ^ 0x47);
                Logger4.debug(tag, new String(c2).intern());
            }
        }
    }

    /**
     * Unregisters both receivers. The null checks make a second call a no-op. The acquire count
     * is dropped with the net receiver and ready is left as it is, so a later acquire() registers
     * a net receiver again.
     */
    public void unregisterReceivers() {
        // The field is read once into a local, and the unregister below uses that same reference.
        BaseReceiver r = this.netReceiver;
        // The tag is built before the null checks because both the net branch and the GNSS branch
        // log with it.
        final char[] str = new char[18];
        str[13] = (char) (0xffff95a9 ^ 0xffff95cc);
        str[17] = (char) (str[13] ^ 0x17);
        str[12] = (char) (str[17] ^ 0x11);
        str[10] = (char) (str[17] ^ 0x20);
        str[2] = (char) (str[12] ^ 0x10);
        str[8] = (char) (str[17] ^ 0x17);
        str[1] = (char) (str[17] ^ 0x1c);
        str[6] = (char) (str[10] ^ 0x36);
        str[15] = (char) (str[2] ^ 5);
        str[14] = (char) (str[6] ^ 0xd);
        str[0] = (char) (str[1] ^ 0x29);
        str[16] = (char) (str[12] ^ 6);
        str[5] = (char) (str[14] ^ 7);
        str[3] = (char) (str[16] ^ 0x16);
        str[7] = (char) (str[1] ^ 0x20);
        str[9] = (char) (str[16] ^ 0x11);
        str[11] = (char) (str[8] ^ 0);
        str[4] = (char) (str[0] ^ 6);
        String rem = new String(str).intern();
        if (r != null) {
            // The net receiver is removed before the GNSS receiver. Because each field is nulled
            // after its removal, a second call finds both fields null and does nothing.
            unregisterReceiver2(r);
            this.netReceiver = null;
            // Dropping the counter here keeps release() from decrementing a count whose receiver
            // no longer exists. release() returns at its first null check instead.
            this.refCount = null;
            final char[] str2 = new char[27];
            str2[24] = (char) (0x6c15 ^ 0x6c63);
            str2[1] = (char) (str2[24] ^ 0x18);
            str2[4] = (char) (str2[24] ^ 0x11);
            str2[16] = (char) (str2[24] ^ 4);
            str2[19] = (char) (str2[16] ^ 0);
            str2[22] = (char) (str2[24] ^ 0x13);
            str2[14] = (char) (str2[22] ^ 0x12);
            str2[15] = (char) (str2[19] ^ 0x1d);
            str2[8] = (char) (str2[19] ^ 0x17);
            str2[10] = (char) (str2[4] ^ 0x47);
            str2[18] = (char) (str2[19] ^ 0x52);
            str2[20] = (char) (str2[4] ^ 2);
            str2[13] = (char) (str2[4] ^ 0x13);
            str2[5] = (char) (str2[18] ^ 0x49);
            str2[17] = (char) (str2[5] ^ 2);
            str2[26] = (char) (str2[1] ^ 0x1c);
            str2[6] = (char) (str2[8] ^ 0x16);
            str2[7] = (char) (str2[22] ^ 0x11);
            str2[21] = (char) (str2[24] ^ 0x15);
            str2[9] = (char) (str2[10] ^ 0x52);
            str2[2] = (char) (str2[15] ^ 0x1d);
            str2[3] = (char) (str2[17] ^ 0xe);
            str2[23] = (char) (str2[18] ^ 0x49);
            str2[12] = (char) (str2[17] ^ 0xe);
            str2[11] = (char) (str2[17] ^ 5);
            str2[25] = (char) (str2[5] ^ 0xc);
            str2[0] = (char) (str2[7] ^ 1);
            Logger4.debug(rem, new String(str2).intern());
        }
        // The GNSS receiver is handled independently of the net receiver and does not depend on
        // the acquire count.
        final BaseReceiver r3 = this.gnssReceiver;
        if (r3 != null) {
            unregisterReceiver2(r3);
            // After this, GNSS registration is gone for the rest of this instance's life, because
            // only the constructor registers it.
            this.gnssReceiver = null;
            final char[] str4 = new char[24];
            str4[7] = (char) (0x5a61 ^ 0x5a15);
            str4[15] = (char) (str4[7] ^ 0x54);
            str4[5] = (char) (str4[7] ^ 0x1d);
            str4[0] = (char) (str4[5] ^ 0x1c);
            str4[1] = (char) (str4[0] ^ 0x1b);
            str4[3] = (char) (str4[7] ^ 0x11);
            str4[23] = (char) (str4[7] ^ 6);
            str4[18] = (char) (str4[23] ^ 0x11);
            str4[22] = (char) (str4[1] ^ 0xb);
            str4[21] = (char) (str4[18] ^ 0x15);
            str4[17] = (char) (str4[5] ^ 0xc);
            str4[2] = (char) (str4[1] ^ 0x1c);
            str4[19] = (char) (str4[0] ^ 0x10);
            str4[8] = (char) (str4[0] ^ 0x10);
            str4[16] = (char) (str4[23] ^ 0);
            str4[14] = (char) (str4[3] ^ 0x16);
            str4[12] = (char) (str4[18] ^ 0xd);
            str4[6] = (char) (str4[22] ^ 0x16);
            str4[10] = (char) (str4[23] ^ 0x52);
            str4[13] = (char) (str4[1] ^ 0x1d);
            str4[4] = (char) (str4[6] ^ 0x14);
            str4[20] = (char) (str4[7] ^ 0x1d);
            str4[9] = (char) (str4[23] ^ 0);
            str4[11] = (char) (str4[2] ^ 0x15);
            Logger4.debug(rem, new String(str4).intern());
        }
    }

    /**
     * Left to subclasses. No method in this class calls it.
     */
    public abstract void onStop();

    public void acquire() {
        // The counter is created lazily, and release() discards it at zero. It always restarts
        // from 0 here.
        if (refCount == null) {
            // A fresh counter starts at 0, so the increment below makes the first hold count as 1.
            refCount = new AtomicInteger(0);
        }
        // The counter is incremented on every call, even when the receiver is already registered.
        // So each acquire() needs its own matching release() before the receiver is removed.
        refCount.incrementAndGet();
        final char[] f = new char[36];
        f[10] = (char) (0xffffa7bc ^ 0xffffa7cf);
        f[16] = (char) (f[10] ^ 0x10);
        f[13] = (char) (f[16] ^ 0x15);
        f[30] = (char) (f[16] ^ 0xd);
        f[0] = (char) (f[30] ^ 0);
        f[28] = (char) (f[13] ^ 2);
        f[33] = (char) (f[0] ^ 0xb);
        f[24] = (char) (f[10] ^ 0x16);
        f[32] = (char) (f[33] ^ 0x22);
        f[8] = (char) (f[0] ^ 1);
        f[19] = (char) (f[30] ^ 0x4e);
        f[12] = (char) (f[8] ^ 0x1d);
        f[2] = (char) (f[10] ^ 7);
        f[9] = (char) (f[24] ^ 7);
        f[4] = (char) (f[30] ^ 1);
        f[1] = (char) (f[8] ^ 0xa);
        f[5] = (char) (f[33] ^ 0x17);
        f[25] = (char) (f[13] ^ 0x1b);
        f[15] = (char) (f[0] ^ 0x4e);
        f[21] = (char) (f[15] ^ 0x4e);
        f[35] = (char) (f[1] ^ 0x5f);
        f[34] = (char) (f[10] ^ 7);
        f[18] = (char) (f[24] ^ 0x11);
        f[3] = (char) (f[16] ^ 0x14);
        f[27] = (char) (f[30] ^ 0);
        f[14] = (char) (f[25] ^ 8);
        f[20] = (char) (f[21] ^ 7);
        f[11] = (char) (f[24] ^ 0);
        f[26] = (char) (f[4] ^ 0xa);
        f[22] = (char) (f[8] ^ 0xc);
        f[23] = (char) (f[19] ^ 0x52);
        f[17] = (char) (f[27] ^ 0);
        f[31] = (char) (f[8] ^ 0xb);
        f[7] = (char) (f[23] ^ 0x52);
        f[29] = (char) (f[27] ^ 0x2f);
        f[6] = (char) (f[3] ^ 0x1c);
        // The logged number is the count after the increment. For example, the first acquire()
        // logs the prefix followed by 1.
        final String logMsg = new StringBuilder(new String(f).intern()).append(refCount.get()).toString();
        final char[] g = new char[18];
        g[1] = (char) (0x2103 ^ 0x216d);
        g[9] = (char) (g[1] ^ 0x1a);
        g[4] = (char) (g[1] ^ 0x2f);
        g[12] = (char) (g[1] ^ 0xd);
        g[14] = (char) (g[4] ^ 0x28);
        g[2] = (char) (g[9] ^ 7);
        g[10] = (char) (g[12] ^ 0x31);
        g[13] = (char) (g[1] ^ 0xb);
        g[17] = (char) (g[13] ^ 0x17);
        g[3] = (char) (g[17] ^ 1);
        g[7] = (char) (g[9] ^ 0x3a);
        g[5] = (char) (g[13] ^ 0xb);
        g[15] = (char) (g[12] ^ 0x15);
        g[16] = (char) (g[4] ^ 0x24);
        g[8] = (char) (g[2] ^ 0x16);
        g[6] = (char) (g[8] ^ 1);
        g[0] = (char) (g[13] ^ 0x22);
        g[11] = (char) (g[4] ^ 0x24);
        final String tag = new String(g).intern();
        // This info line is written on every acquire(), before the registration check.
        Logger4.info(tag, logMsg);
        // Later holds only bump the count. Registration happens once for each period in which
        // netReceiver is null.
        if (netReceiver != null) {
            return;
        }
        {
            final IntentFilter i = new IntentFilter();
            // As in the constructor, minus is evaluated before ^ in this seed expression.
            // buildNetAction is an instance method, unlike buildGnssAction.
            final char[] c = buildNetAction(18 - 1110146452 ^ 0x833593e8);
            i.addAction(new String(c).intern());
            // The field is set before registerReceiver(). If registration throws, netReceiver
            // stays non-null, so a later acquire() will not try to register again.
            netReceiver = new NetReceiver(this);
            AppContextHolder.requireFallbackContext().registerReceiver(netReceiver, i);
        }
        {
            // This debug message is logged only on the call that actually registers the net
            // receiver, never on later holds.
            final char[] e = new char[25];
            e[12] = (char) (0x7eec ^ 0x7e9b);
            e[16] = (char) (e[12] ^ 0x57);
            e[19] = (char) (e[16] ^ 0x43);
            e[6] = (char) (e[16] ^ 0x45);
            e[3] = (char) (e[19] ^ 0xa);
            e[13] = (char) (e[19] ^ 0xc);
            e[4] = (char) (e[6] ^ 0x16);
            e[7] = (char) (e[6] ^ 0x17);
            e[21] = (char) (e[4] ^ 0x1a);
            e[8] = (char) (e[19] ^ 0x43);
            e[10] = (char) (e[4] ^ 0x16);
            e[20] = (char) (e[16] ^ 0x45);
            e[11] = (char) (e[20] ^ 0x11);
            e[23] = (char) (e[12] ^ 0x12);
            e[18] = (char) (e[11] ^ 0x11);
            e[9] = (char) (e[23] ^ 0xb);
            e[22] = (char) (e[18] ^ 0x13);
            e[15] = (char) (e[3] ^ 2);
            e[2] = (char) (e[23] ^ 2);
            e[14] = (char) (e[20] ^ 0x17);
            e[17] = (char) (e[4] ^ 1);
            e[1] = (char) (e[8] ^ 0x45);
            e[5] = (char) (e[4] ^ 7);
            e[24] = (char) (e[7] ^ 0);
            e[0] = (char) (e[14] ^ 0);
            Logger4.debug(tag, new String(e).intern());
        }
    }

}
