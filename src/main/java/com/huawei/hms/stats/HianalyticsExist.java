/*
 * Reports whether one class can be loaded while a second cannot, running that probe only once and
 * caching the answer in static fields. The first call takes the lock, tries `Class.forName` on two
 * names produced by the private decode helpers, logs each missing class, sets the cached flag and
 * logs it. Later calls still take the lock but skip the probe and return the stored value. The
 * helpers fill fixed-size char arrays from a seed argument, with each slot computed from an
 * earlier one.
 */
package com.huawei.hms.stats;

import com.huawei.hms.support.log.HMSLog;

/**
 * Holds only static state, so every caller in the same class loader shares one cached answer.
 */
public class HianalyticsExist {
    /**
     * Set to true after both probes have finished, whatever their outcome. After that, later calls
     * skip the probe and do not repeat the class lookups or the logging.
     */
    private static boolean checked;
    /**
     * Defaults to false and is only ever set to true inside the probe, so it stays false until a
     * probe proves the first class present and the second absent.
     */
    private static boolean exists;
    /**
     * Private monitor that serializes the check-and-probe sequence, so concurrent first callers
     * cannot both run the lookups or interleave their log output.
     */
    private static final Object lock = new Object();

    /**
     * Runs the probe on the first call and returns the cached flag on every call. This prefix
     * string is rebuilt before the lock is taken, so even cached calls do this work, although only
     * the probe path uses it in the final log line.
     */
    public static boolean isHianalyticsExist() {
        char[] charr1 = new char[19];
        charr1[12] = (char) 101;
        charr1[18] = (char) (charr1[12] ^ 69);
        charr1[3] = (char) (charr1[12] ^ 11);
        charr1[6] = (char) (charr1[3] ^ 23);
        charr1[9] = (char) (charr1[18] ^ 67);
        charr1[14] = (char) (charr1[18] ^ 73);
        charr1[1] = (char) (charr1[14] ^ 0);
        charr1[15] = (char) (charr1[6] ^ 10);
        charr1[11] = (char) (charr1[9] ^ 67);
        charr1[7] = (char) (charr1[18] ^ 84);
        charr1[5] = (char) (charr1[3] ^ 2);
        charr1[16] = (char) (charr1[1] ^ 29);
        charr1[2] = (char) (charr1[12] ^ 4);
        charr1[13] = (char) (charr1[12] ^ 29);
        charr1[17] = (char) (charr1[14] ^ 83);
        charr1[0] = (char) (charr1[3] ^ 6);
        charr1[4] = (char) (charr1[11] ^ 65);
        charr1[8] = (char) (charr1[14] ^ 0);
        charr1[10] = (char) (charr1[0] ^ 27);
        // `s1` is fixed here. `new String(char[])` copies the array, so later reuse of `charr1`
        // for tags and messages does not change this prefix.
        String s1 = new String(charr1).intern();
        // The `checked` test and the probe happen under the same lock, so only the first thread to
        // enter runs the lookups. Threads that enter afterwards see `checked` already true.
        synchronized (lock) {
            if (!checked) {
                boolean firstFound;
                // Starts as false because its catch branch never assigns it. `firstFound`, by
                // contrast, is assigned on both the success and the failure path, which satisfies
                // Java's definite-assignment rule without an initializer.
                boolean secondFound = false;
                try {
                    // The argument is a constant expression that `decodeFirstName` XORs with its
                    // own constant to seed one slot, and all other characters derive from that
                    // slot. Changing either constant therefore changes the whole class name, not
                    // one character.
                    char[] className = HianalyticsExist.decodeFirstName((0x3acb98c3 ^ 0x737051ef) + 32);
                    // Single-argument `Class.forName` loads and initializes the class with this
                    // class's loader. Only `ClassNotFoundException` is caught, so an Error thrown
                    // during loading leaves the method before `checked` is set, and the next call
                    // probes again.
                    Class.forName(new String(className).intern());
                    firstFound = true;
                } catch (ClassNotFoundException e) {
                    // Builds a 16-character log tag in the reused array. Slot 12 is the seed, and
                    // every other slot is XOR-derived from a slot assigned above it, so these
                    // lines must keep their order.
                    charr1 = new char[16];
                    charr1[12] = (char) 120;
                    charr1[2] = (char) (charr1[12] ^ 25);
                    charr1[7] = (char) (charr1[12] ^ 12);
                    charr1[10] = (char) (charr1[12] ^ 11);
                    charr1[9] = (char) (charr1[2] ^ 2);
                    charr1[1] = (char) (charr1[9] ^ 10);
                    charr1[11] = (char) (charr1[2] ^ 36);
                    charr1[0] = (char) (charr1[9] ^ 43);
                    charr1[3] = (char) (charr1[9] ^ 13);
                    charr1[5] = (char) (charr1[9] ^ 15);
                    charr1[15] = (char) (charr1[10] ^ 7);
                    charr1[8] = (char) (charr1[0] ^ 33);
                    charr1[4] = (char) (charr1[2] ^ 0);
                    charr1[6] = (char) (charr1[1] ^ 16);
                    charr1[14] = (char) (charr1[10] ^ 0);
                    charr1[13] = (char) (charr1[1] ^ 0);
                    String tag = new String(charr1).intern();
                    // Builds the 62-character message logged when the first class is missing. It
                    // follows the same seeded-XOR pattern, with slot 36 as the seed.
                    charr1 = new char[62];
                    charr1[36] = (char) 100;
                    charr1[28] = (char) (charr1[36] ^ 0);
                    charr1[40] = (char) (charr1[28] ^ 5);
                    charr1[19] = (char) (charr1[40] ^ 18);
                    charr1[30] = (char) (charr1[19] ^ 7);
                    charr1[21] = (char) (charr1[40] ^ 77);
                    charr1[37] = (char) (charr1[19] ^ 83);
                    charr1[10] = (char) (charr1[40] ^ 13);
                    charr1[50] = (char) (charr1[19] ^ 10);
                    charr1[51] = (char) (charr1[40] ^ 21);
                    charr1[29] = (char) (charr1[36] ^ 68);
                    charr1[6] = (char) (charr1[29] ^ 73);
                    charr1[60] = (char) (charr1[30] ^ 19);
                    charr1[57] = (char) (charr1[19] ^ 29);
                    charr1[2] = (char) (charr1[36] ^ 68);
                    charr1[13] = (char) (charr1[36] ^ 13);
                    charr1[18] = (char) (charr1[60] ^ 14);
                    charr1[43] = (char) (charr1[36] ^ 68);
                    charr1[45] = (char) (charr1[2] ^ 73);
                    charr1[32] = (char) (charr1[50] ^ 89);
                    charr1[14] = (char) (charr1[50] ^ 26);
                    charr1[8] = (char) (charr1[14] ^ 13);
                    charr1[31] = (char) (charr1[60] ^ 8);
                    charr1[34] = (char) (charr1[51] ^ 29);
                    charr1[20] = (char) (charr1[32] ^ 84);
                    charr1[54] = (char) (charr1[2] ^ 83);
                    charr1[12] = (char) (charr1[20] ^ 0);
                    charr1[49] = (char) (charr1[37] ^ 76);
                    charr1[1] = (char) (charr1[21] ^ 66);
                    charr1[59] = (char) (charr1[29] ^ 73);
                    charr1[3] = (char) (charr1[1] ^ 7);
                    charr1[16] = (char) (charr1[14] ^ 38);
                    charr1[23] = (char) (charr1[20] ^ 50);
                    charr1[58] = (char) (charr1[10] ^ 10);
                    charr1[55] = (char) (charr1[37] ^ 99);
                    charr1[27] = (char) (charr1[13] ^ 12);
                    charr1[0] = (char) (charr1[50] ^ 48);
                    charr1[17] = (char) (charr1[27] ^ 29);
                    charr1[25] = (char) (charr1[13] ^ 0);
                    charr1[47] = (char) (charr1[58] ^ 8);
                    charr1[41] = (char) (charr1[0] ^ 58);
                    charr1[38] = (char) (charr1[0] ^ 42);
                    charr1[52] = (char) (charr1[13] ^ 0);
                    charr1[5] = (char) (charr1[59] ^ 33);
                    charr1[56] = (char) (charr1[3] ^ 6);
                    charr1[61] = (char) (charr1[8] ^ 64);
                    charr1[11] = (char) (charr1[12] ^ 13);
                    charr1[35] = (char) (charr1[28] ^ 10);
                    charr1[39] = (char) (charr1[41] ^ 31);
                    charr1[33] = (char) (charr1[49] ^ 10);
                    charr1[15] = (char) (charr1[56] ^ 28);
                    charr1[22] = (char) (charr1[55] ^ 99);
                    charr1[9] = (char) (charr1[50] ^ 24);
                    charr1[44] = (char) (charr1[6] ^ 33);
                    charr1[48] = (char) (charr1[20] ^ 21);
                    charr1[24] = (char) (charr1[17] ^ 25);
                    charr1[7] = (char) (charr1[32] ^ 65);
                    charr1[46] = (char) (charr1[13] ^ 40);
                    charr1[42] = (char) (charr1[61] ^ 93);
                    charr1[53] = (char) (charr1[42] ^ 16);
                    charr1[26] = (char) (charr1[9] ^ 13);
                    charr1[4] = (char) (charr1[20] ^ 7);
                    // Logs at info level and marks the first class as absent. No exception is
                    // rethrown, so the method still goes on to probe the second class.
                    HMSLog.i(tag, new String(charr1).intern());
                    firstFound = false;
                }
                try {
                    // The argument is again a constant expression, combined inside
                    // `decodeSecondName` to seed slot 5 of its array. This probe runs whether or
                    // not the first class was found, so both outcomes are always logged before the
                    // flag is decided.
                    char[] className = HianalyticsExist.decodeSecondName(4 - 853699175 ^ 0xfda3537b);
                    Class.forName(new String(className).intern());
                    // Reached only when the class loads, and this is the only place that sets
                    // `secondFound`. Because of that, a present second class forces the result to
                    // false.
                    secondFound = true;
                } catch (ClassNotFoundException e) {
                    // Builds a separate 16-character tag for the second failure log, seeded at
                    // slot 15 and filled in dependency order like the first tag.
                    charr1 = new char[16];
                    charr1[15] = (char) 116;
                    charr1[5] = (char) (charr1[15] ^ 24);
                    charr1[1] = (char) (charr1[15] ^ 29);
                    charr1[14] = (char) (charr1[15] ^ 7);
                    charr1[8] = (char) (charr1[1] ^ 0);
                    charr1[0] = (char) (charr1[15] ^ 60);
                    charr1[6] = (char) (charr1[14] ^ 10);
                    charr1[4] = (char) (charr1[15] ^ 21);
                    charr1[7] = (char) (charr1[6] ^ 13);
                    charr1[12] = (char) (charr1[4] ^ 25);
                    charr1[2] = (char) (charr1[15] ^ 21);
                    charr1[11] = (char) (charr1[8] ^ 44);
                    charr1[13] = (char) (charr1[11] ^ 44);
                    charr1[10] = (char) (charr1[11] ^ 54);
                    charr1[9] = (char) (charr1[1] ^ 10);
                    charr1[3] = (char) (charr1[5] ^ 2);
                    String tag = new String(charr1).intern();
                    // Builds the 64-character message for a missing second class, seeded at slot
                    // 51.
                    charr1 = new char[64];
                    charr1[51] = (char) 97;
                    charr1[50] = (char) (charr1[51] ^ 15);
                    charr1[63] = (char) (charr1[51] ^ 79);
                    charr1[42] = (char) (charr1[63] ^ 93);
                    charr1[31] = (char) (charr1[51] ^ 14);
                    charr1[7] = (char) (charr1[31] ^ 14);
                    charr1[14] = (char) (charr1[7] ^ 2);
                    charr1[62] = (char) (charr1[14] ^ 16);
                    charr1[32] = (char) (charr1[31] ^ 79);
                    charr1[46] = (char) (charr1[32] ^ 83);
                    charr1[4] = (char) (charr1[31] ^ 28);
                    charr1[8] = (char) (charr1[62] ^ 29);
                    charr1[38] = (char) (charr1[62] ^ 16);
                    charr1[16] = (char) (charr1[14] ^ 38);
                    charr1[45] = (char) (charr1[31] ^ 2);
                    charr1[22] = (char) (charr1[8] ^ 78);
                    charr1[19] = (char) (charr1[31] ^ 28);
                    charr1[25] = (char) (charr1[46] ^ 26);
                    charr1[6] = (char) (charr1[31] ^ 6);
                    charr1[54] = (char) (charr1[32] ^ 84);
                    charr1[9] = (char) (charr1[54] ^ 21);
                    charr1[40] = (char) (charr1[7] ^ 0);
                    charr1[53] = (char) (charr1[54] ^ 13);
                    charr1[60] = (char) (charr1[16] ^ 44);
                    charr1[35] = (char) (charr1[22] ^ 78);
                    charr1[18] = (char) (charr1[19] ^ 26);
                    charr1[20] = (char) (charr1[32] ^ 84);
                    charr1[17] = (char) (charr1[14] ^ 27);
                    charr1[55] = (char) (charr1[46] ^ 26);
                    charr1[29] = (char) (charr1[62] ^ 83);
                    charr1[5] = (char) (charr1[18] ^ 33);
                    charr1[10] = (char) (charr1[18] ^ 5);
                    charr1[2] = (char) (charr1[63] ^ 14);
                    charr1[47] = (char) (charr1[19] ^ 59);
                    charr1[15] = (char) (charr1[9] ^ 18);
                    charr1[12] = (char) (charr1[42] ^ 7);
                    charr1[61] = (char) (charr1[19] ^ 31);
                    charr1[36] = (char) (charr1[31] ^ 11);
                    charr1[59] = (char) (charr1[35] ^ 26);
                    charr1[37] = (char) (charr1[50] ^ 78);
                    charr1[26] = (char) (charr1[45] ^ 1);
                    charr1[33] = (char) (charr1[20] ^ 18);
                    charr1[41] = (char) (charr1[19] ^ 0);
                    charr1[56] = (char) (charr1[35] ^ 13);
                    charr1[34] = (char) (charr1[29] ^ 73);
                    charr1[27] = (char) (charr1[31] ^ 10);
                    charr1[21] = (char) (charr1[45] ^ 65);
                    charr1[3] = (char) (charr1[56] ^ 10);
                    charr1[49] = (char) (charr1[19] ^ 50);
                    charr1[13] = (char) (charr1[62] ^ 26);
                    charr1[11] = (char) (charr1[26] ^ 21);
                    charr1[52] = (char) (charr1[31] ^ 3);
                    charr1[39] = (char) (charr1[47] ^ 36);
                    charr1[24] = (char) (charr1[40] ^ 0);
                    charr1[44] = (char) (charr1[26] ^ 36);
                    charr1[58] = (char) (charr1[35] ^ 59);
                    charr1[43] = (char) (charr1[22] ^ 0);
                    charr1[48] = (char) (charr1[44] ^ 33);
                    charr1[0] = (char) (charr1[55] ^ 32);
                    charr1[57] = (char) (charr1[43] ^ 83);
                    charr1[1] = (char) (charr1[44] ^ 38);
                    charr1[23] = (char) (charr1[26] ^ 42);
                    charr1[28] = (char) (charr1[9] ^ 5);
                    charr1[30] = (char) (charr1[3] ^ 29);
                    // After logging, `secondFound` keeps its initial false. A missing second class
                    // therefore lets the result depend only on the first probe.
                    HMSLog.i(tag, new String(charr1).intern());
                }
                // present only when the first class loads and the second one does not
                if (firstFound && !secondFound) {
                    exists = true;
                }
                // Set even when `exists` stays false. An environment without the first class is
                // therefore probed only once, and each later call returns false straight away.
                checked = true;
                charr1 = new char[16];
                // The seed comes from XOR-ing two int constants and is narrowed by the `char`
                // cast, which keeps the low 16 bits. The remaining 15 slots of this log tag are
                // then derived from it in order.
                charr1[4] = (char) (12647 ^ 12550);
                charr1[3] = (char) (charr1[4] ^ 15);
                charr1[10] = (char) (charr1[3] ^ 29);
                charr1[9] = (char) (charr1[3] ^ 13);
                charr1[13] = (char) (charr1[10] ^ 26);
                charr1[2] = (char) (charr1[9] ^ 2);
                charr1[12] = (char) (charr1[13] ^ 17);
                charr1[15] = (char) (charr1[10] ^ 7);
                charr1[6] = (char) (charr1[15] ^ 13);
                charr1[0] = (char) (charr1[12] ^ 48);
                charr1[1] = (char) (charr1[4] ^ 8);
                charr1[11] = (char) (charr1[0] ^ 13);
                charr1[5] = (char) (charr1[11] ^ 41);
                charr1[14] = (char) (charr1[11] ^ 54);
                charr1[8] = (char) (charr1[15] ^ 29);
                charr1[7] = (char) (charr1[9] ^ 23);
                // Appends the boolean to the prefix built at the start.
                // `StringBuilder.append(boolean)` writes the text "true" or "false", so the log
                // shows the cached answer exactly as it will be returned.
                HMSLog.i(new String(charr1).intern(), new StringBuilder(s1).append(HianalyticsExist.exists).toString());
            }
        }
        // Read after the synchronized block has ended. By this point the first caller has stored a
        // value, and a cached call returns the same value without touching the class loader.
        return HianalyticsExist.exists;
    }

    /**
     * Produces the 50 characters of the first probed class name. Slot 48 is the seed, built from
     * `paramInt` XOR a constant, and every later assignment reads a slot written earlier in the
     * method. Reordering these lines would read a slot that is still zero. The caller turns the
     * array into a String and interns it before passing it to `Class.forName`.
     */
    private static char[] decodeFirstName(int paramInt) {
        char[] charr = new char[50];
        // The `char` cast discards the upper 16 bits of the int XOR. For example, an int result of
        // 0xffff0061 becomes the char 0x0061, so only the low half of the argument and constant
        // affects the name.
        charr[48] = (char) (0xffffc92f ^ paramInt);
        charr[45] = (char) (charr[48] ^ 23);
        charr[24] = (char) (charr[48] ^ 17);
        charr[13] = (char) (charr[24] ^ 19);
        charr[6] = (char) (charr[48] ^ 2);
        charr[41] = (char) (charr[6] ^ 18);
        // XOR with 0 copies the seed unchanged, so slot 40 always holds the same character as slot
        // 48. Several later slots derive from 40 rather than directly from 48.
        charr[40] = (char) (charr[48] ^ 0);
        charr[47] = (char) (charr[24] ^ 28);
        charr[21] = (char) (charr[47] ^ 29);
        charr[9] = (char) (charr[24] ^ 27);
        charr[44] = (char) (charr[6] ^ 18);
        charr[43] = (char) (charr[9] ^ 7);
        charr[35] = (char) (charr[40] ^ 2);
        charr[27] = (char) (charr[21] ^ 22);
        charr[20] = (char) (charr[35] ^ 2);
        charr[12] = (char) (charr[43] ^ 7);
        charr[1] = (char) (charr[6] ^ 14);
        charr[31] = (char) (charr[40] ^ 43);
        charr[39] = (char) (charr[43] ^ 7);
        charr[2] = (char) (charr[48] ^ 14);
        charr[46] = (char) (charr[35] ^ 0);
        charr[33] = (char) (charr[31] ^ 9);
        charr[0] = (char) (charr[40] ^ 0);
        charr[25] = (char) (charr[31] ^ 39);
        charr[10] = (char) (charr[40] ^ 77);
        charr[5] = (char) (charr[24] ^ 7);
        charr[49] = (char) (charr[1] ^ 10);
        charr[15] = (char) (charr[49] ^ 4);
        charr[28] = (char) (charr[43] ^ 29);
        charr[32] = (char) (charr[10] ^ 71);
        charr[38] = (char) (charr[31] ^ 60);
        charr[36] = (char) (charr[6] ^ 13);
        charr[42] = (char) (charr[44] ^ 58);
        charr[23] = (char) (charr[41] ^ 3);
        charr[11] = (char) (charr[48] ^ 11);
        charr[7] = (char) (charr[47] ^ 25);
        charr[8] = (char) (charr[46] ^ 4);
        charr[29] = (char) (charr[2] ^ 30);
        charr[3] = (char) (charr[40] ^ 77);
        charr[4] = (char) (charr[6] ^ 9);
        charr[34] = (char) (charr[38] ^ 26);
        charr[19] = (char) (charr[23] ^ 25);
        charr[26] = (char) (charr[43] ^ 13);
        charr[14] = (char) (charr[31] ^ 38);
        charr[17] = (char) (charr[5] ^ 12);
        charr[37] = (char) (charr[40] ^ 26);
        charr[22] = (char) (charr[40] ^ 77);
        charr[16] = (char) (charr[19] ^ 5);
        charr[30] = (char) (charr[4] ^ 70);
        charr[18] = (char) (charr[8] ^ 17);
        return charr;
    }

    /**
     * Produces the 41 characters of the second probed class name in the same way, with slot 5 as
     * the seed. The caller interns the resulting String and treats a successful load of it as a
     * reason to report false.
     */
    private static char[] decodeSecondName(int paramInt) {
        char[] charr = new char[41];
        // As in the first helper, the int XOR is narrowed to its low 16 bits by the cast. Every
        // character in this array depends on this single value through the chain below.
        charr[5] = (char) (0xffffc693 ^ paramInt);
        charr[23] = (char) (charr[5] ^ 24);
        charr[19] = (char) (charr[5] ^ 26);
        charr[28] = (char) (charr[19] ^ 1);
        charr[40] = (char) (charr[28] ^ 29);
        charr[4] = (char) (charr[23] ^ 5);
        charr[16] = (char) (charr[5] ^ 20);
        charr[7] = (char) (charr[19] ^ 24);
        charr[25] = (char) (charr[23] ^ 37);
        charr[18] = (char) (charr[16] ^ 14);
        charr[10] = (char) (charr[28] ^ 64);
        charr[17] = (char) (charr[10] ^ 90);
        charr[20] = (char) (charr[17] ^ 24);
        charr[12] = (char) (charr[19] ^ 2);
        charr[14] = (char) (charr[7] ^ 89);
        charr[39] = (char) (charr[5] ^ 25);
        charr[1] = (char) (charr[20] ^ 3);
        charr[33] = (char) (charr[39] ^ 5);
        charr[31] = (char) (charr[7] ^ 14);
        charr[34] = (char) (charr[16] ^ 2);
        charr[22] = (char) (charr[28] ^ 38);
        charr[21] = (char) (charr[5] ^ 91);
        charr[8] = (char) (charr[16] ^ 4);
        charr[26] = (char) (charr[16] ^ 8);
        charr[30] = (char) (charr[25] ^ 36);
        charr[35] = (char) (charr[23] ^ 30);
        charr[9] = (char) (charr[5] ^ 28);
        charr[37] = (char) (charr[4] ^ 28);
        charr[13] = (char) (charr[26] ^ 26);
        charr[27] = (char) (charr[17] ^ 53);
        charr[38] = (char) (charr[27] ^ 40);
        charr[6] = (char) (charr[10] ^ 79);
        charr[0] = (char) (charr[40] ^ 16);
        charr[29] = (char) (charr[7] ^ 22);
        charr[3] = (char) (charr[35] ^ 93);
        charr[36] = (char) (charr[19] ^ 58);
        charr[15] = (char) (charr[8] ^ 13);
        charr[11] = (char) (charr[26] ^ 1);
        charr[24] = (char) (charr[19] ^ 28);
        charr[2] = (char) (charr[3] ^ 67);
        // XOR with 0 copies slot 17, so slots 17 and 32 always hold the same character. Slot 17
        // must be assigned above this line for the copy to be correct.
        charr[32] = (char) (charr[17] ^ 0);
        return charr;
    }
}
