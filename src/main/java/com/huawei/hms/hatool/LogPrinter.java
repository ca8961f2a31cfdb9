package com.huawei.hms.hatool;

import android.util.Log;

/**
 * Writes logs according to the threshold of the log level.
 *
 */
public class LogPrinter {
    /**
     * isLoggable returns false until init has run, whatever level is asked for.
     */
    private boolean initialized=false;
    /**
     * Threshold used before init and kept if init never runs; isLoggable compares against it
     * inclusively.
     */
    private int level = 4;

    /**
     * Initialize the threshold of the log level.
     *
     * @param logLevel Threshold of the log level:
     *                *** DEBUG: 3
     *                *** INFO: 4
     *                *** WARN: 5
     *                *** ERROR: 6
     *                *** INFO: Other values
     *                     Default log level is Info
     *
     */
    public void init(int logLevel) {
        // Parts of the banner are joined with the platform line separator, so the message spans
        // several lines.
        StringBuilder builder = new StringBuilder();
        builder.append(System.lineSeparator());
        char[] cs = new char[40];
        cs[39] = (char) (0xffffcf6b ^ 0xffffcf4b);
        cs[10] = (char) (cs[39] ^ 0x1d);
        cs[30] = (char) (cs[39] ^ 0x1d);
        cs[38] = (char) (cs[10] ^ 0);
        cs[16] = (char) (cs[38] ^ 0);
        cs[9] = (char) (cs[30] ^ 0);
        cs[22] = (char) (cs[30] ^ 0);
        cs[8] = (char) (cs[22] ^ 0);
        cs[1] = (char) (cs[16] ^ 0);
        cs[3] = (char) (cs[16] ^ 0);
        cs[24] = (char) (cs[30] ^ 0);
        cs[15] = (char) (cs[30] ^ 0);
        cs[12] = (char) (cs[9] ^ 0);
        cs[18] = (char) (cs[12] ^ 0);
        cs[21] = (char) (cs[38] ^ 0);
        cs[29] = (char) (cs[18] ^ 0);
        cs[7] = (char) (cs[30] ^ 0);
        cs[35] = (char) (cs[10] ^ 0);
        cs[31] = (char) (cs[24] ^ 0);
        cs[0] = (char) (cs[12] ^ 0);
        cs[23] = (char) (cs[39] ^ 0x1d);
        cs[37] = (char) (cs[8] ^ 0);
        cs[2] = (char) (cs[9] ^ 0);
        cs[28] = (char) (cs[18] ^ 0);
        cs[5] = (char) (cs[9] ^ 0);
        cs[14] = (char) (cs[28] ^ 0);
        cs[11] = (char) (cs[21] ^ 0);
        cs[26] = (char) (cs[31] ^ 0);
        cs[20] = (char) (cs[39] ^ 0x1d);
        cs[34] = (char) (cs[14] ^ 0);
        cs[6] = (char) (cs[30] ^ 0);
        cs[33] = (char) (cs[37] ^ 0);
        cs[19] = (char) (cs[31] ^ 0);
        cs[13] = (char) (cs[20] ^ 0);
        cs[36] = (char) (cs[3] ^ 0);
        cs[25] = (char) (cs[37] ^ 0);
        cs[27] = (char) (cs[18] ^ 0);
        cs[4] = (char) (cs[28] ^ 0);
        cs[32] = (char) (cs[13] ^ 0);
        cs[17] = (char) (cs[9] ^ 0);
        // The header text sits between the first block and the closing block of the banner.
        builder.append(new String(cs).intern()).append(System.lineSeparator()).append(getLogHeader());
        char[] cs1 = new char[0];
        builder.append(new String(cs1).intern()).append(System.lineSeparator());
        char[] cs2 = new char[39];
        cs2[33] = (char) (0x7419 ^ 0x7424);
        cs2[30] = (char) (cs2[33] ^ 0);
        cs2[14] = (char) (cs2[33] ^ 0);
        cs2[8] = (char) (cs2[14] ^ 0);
        cs2[6] = (char) (cs2[8] ^ 0);
        cs2[12] = (char) (cs2[14] ^ 0);
        cs2[10] = (char) (cs2[6] ^ 0);
        cs2[32] = (char) (cs2[30] ^ 0);
        cs2[3] = (char) (cs2[14] ^ 0);
        cs2[7] = (char) (cs2[12] ^ 0);
        cs2[25] = (char) (cs2[6] ^ 0);
        cs2[26] = (char) (cs2[12] ^ 0);
        cs2[23] = (char) (cs2[14] ^ 0);
        cs2[34] = (char) (cs2[33] ^ 0);
        cs2[22] = (char) (cs2[33] ^ 0);
        cs2[35] = (char) (cs2[3] ^ 0);
        cs2[5] = (char) (cs2[3] ^ 0);
        cs2[13] = (char) (cs2[6] ^ 0);
        cs2[31] = (char) (cs2[25] ^ 0);
        cs2[21] = (char) (cs2[35] ^ 0);
        cs2[18] = (char) (cs2[34] ^ 0);
        cs2[36] = (char) (cs2[18] ^ 0);
        cs2[4] = (char) (cs2[33] ^ 0);
        cs2[19] = (char) (cs2[34] ^ 0);
        cs2[27] = (char) (cs2[18] ^ 0);
        cs2[24] = (char) (cs2[18] ^ 0);
        cs2[1] = (char) (cs2[30] ^ 0);
        cs2[11] = (char) (cs2[34] ^ 0);
        cs2[17] = (char) (cs2[13] ^ 0);
        cs2[28] = (char) (cs2[35] ^ 0);
        cs2[38] = (char) (cs2[26] ^ 0);
        cs2[0] = (char) (cs2[27] ^ 0);
        cs2[2] = (char) (cs2[19] ^ 0);
        cs2[37] = (char) (cs2[30] ^ 0);
        cs2[9] = (char) (cs2[26] ^ 0);
        cs2[15] = (char) (cs2[12] ^ 0);
        cs2[16] = (char) (cs2[10] ^ 0);
        cs2[20] = (char) (cs2[15] ^ 0);
        cs2[29] = (char) (cs2[3] ^ 0);
        builder.append(new String(cs2).intern());
        String message = builder.toString();
        char[] cs3 = new char[11];
        cs3[7] = (char) (0xffffdaeb ^ 0xffffdaaa);
        cs3[3] = (char) (cs3[7] ^ 0x2c);
        cs3[1] = (char) (cs3[7] ^ 0x2e);
        cs3[8] = (char) (cs3[7] ^ 0x12);
        cs3[9] = (char) (cs3[1] ^ 0x2b);
        cs3[2] = (char) (cs3[9] ^ 0x36);
        cs3[0] = (char) (cs3[1] ^ 0x29);
        cs3[5] = (char) (cs3[9] ^ 0x28);
        cs3[10] = (char) (cs3[2] ^ 0x39);
        cs3[4] = (char) (cs3[9] ^ 0x25);
        cs3[6] = (char) (cs3[0] ^ 0xe);
        // The banner is always written at info level, before the new threshold is stored, so
        // isLoggable has no effect on it.
        Log.i(new String(cs3).intern(), message);
        // The value is stored as given, with no mapping to the documented levels: after init(7),
        // isLoggable(6) is false.
        this.level = logLevel;
        // Set last, so isLoggable stays false if building or writing the banner throws.
        initialized = true;
    }

    /**
     * Assign the log level by the message and the level.
     *
     * @param logLevel Threshold of the log level.
     * @param tag Tag of the log and it is used to indicate the specified component.
     * @param message Message of the log.
     *
     */
    public void printByLevel(int logLevel, String tag, String message) {
        // Only 3, 5 and 6 have their own level; 4 and every other value, such as 2 or 7, go to
        // info. The threshold is not checked here, so callers must check isLoggable first.
        switch (logLevel) {
            case 3:
                Log.d(tag, message);
                break;
            case 6:
                Log.e(tag, message);
                break;
            case 5:
                Log.w(tag, message);
                break;
            default:
                Log.i(tag, message);
                break;
        }
    }

    /**
     * Specify the message and the level and submit the log that complies with the format specified by
     * the component.
     *
     * @param logLevel Level of the log, including DEBUG, WARN, and ERROR.
     *                     DEBUG
     *                     WARN
     *                     ERROR
     *
     * @param tag Tag of the log and it is used to indicate the specified component.
     * @param message Message of the log.
     *
     */
    public void printWithTag(int logLevel, String tag, String message) {
        char[] cs = new char[3];
        cs[1] = (char) (0x5406 ^ 0x5438);
        cs[0] = (char) (cs[1] ^ 3);
        cs[2] = (char) (cs[1] ^ 0x1e);
        // The caller's tag becomes part of the message text. A null tag or message appears as
        // "null" through string concatenation.
        String logMessage = tag + new String(cs).intern() + message;
        char[] cs1 = new char[11];
        cs1[1] = (char) (0x1f39 ^ 0x1f56);
        cs1[5] = (char) (cs1[1] ^ 3);
        cs1[7] = (char) (cs1[1] ^ 0x2e);
        cs1[6] = (char) (cs1[1] ^ 0x27);
        cs1[2] = (char) (cs1[6] ^ 0x3a);
        cs1[8] = (char) (cs1[1] ^ 0x3c);
        cs1[0] = (char) (cs1[2] ^ 0x34);
        cs1[4] = (char) (cs1[1] ^ 0xe);
        cs1[3] = (char) (cs1[5] ^ 1);
        cs1[9] = (char) (cs1[7] ^ 5);
        cs1[10] = (char) (cs1[5] ^ 0x27);
        // Every call logs under the same fixed tag, whatever tag the caller passed.
        printByLevel(logLevel, new String(cs1).intern(), logMessage);
    }

    /**
     * Check whether the log level can be printed.
     *
     * @param logLevel Threshold of the log level.
     *
     * @return True if the log level can be printed and false otherwise.
     *
     */
    public boolean isLoggable(int logLevel) {
        // Both checks are needed: with the default threshold 4, isLoggable(4) is still false until
        // init runs. After init(4), 4 passes and 3 does not.
        return initialized && logLevel >= level;
    }

    private static String getLogHeader() {
        // The seed is a constant expression, so the header text is the same on every call.
        char[] cs = headerChars((0x55a7b905 ^ 0x17e0c13) - 8);
        return new String(cs).intern()+ConstantHolder.decrypt();
    }

    // Builds the characters of the header text from the given seed.
    private static char[] headerChars(int seed) {
        // Every character derives from cs[16], which comes from the seed, so a different seed
        // changes the whole header.
        char[] cs = new char[21];
        cs[16] = (char) (0xffffb53e ^ seed);
        cs[7] = (char) (cs[16] ^ 0x71);
        cs[19] = (char) (cs[7] ^ 0x70);
        cs[6] = (char) (cs[19] ^ 0x79);
        cs[4] = (char) (cs[7] ^ 0x20);
        cs[14] = (char) (cs[4] ^ 0x53);
        cs[12] = (char) (cs[7] ^ 0x73);
        cs[9] = (char) (cs[14] ^ 0x76);
        cs[17] = (char) (cs[19] ^ 0x1f);
        cs[20] = (char) (cs[4] ^ 0x55);
        cs[8] = (char) (cs[19] ^ 0x62);
        cs[2] = (char) (cs[4] ^ 0x13);
        cs[10] = (char) (cs[4] ^ 0x2a);
        cs[0] = (char) (cs[7] ^ 7);
        cs[1] = (char) (cs[14] ^ 0x5d);
        cs[11] = (char) (cs[9] ^ 0x1b);
        cs[18] = (char) (cs[17] ^ 0x1d);
        cs[5] = (char) (cs[10] ^ 0x27);
        cs[3] = (char) (cs[17] ^ 0x43);
        cs[15] = (char) (cs[6] ^ 0x66);
        cs[13] = (char) (cs[9] ^ 0x6a);
        return cs;
    }
}
