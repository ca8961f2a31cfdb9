/*
 * Keeps one process-wide instance that stores an Android Context once and passes it, along with
 * the package name, to the tool from ServiceLocator and to Base. getInstance creates the instance
 * lazily. init must run before reportEvent, because reportEvent reads the stored context and,
 * while that context is null, only logs a warning and returns. A second call to init keeps the
 * first context and just logs an error. reportEvent logs an info message, then passes its
 * argument, two fixed strings and the package name to ValueChecker.getValueOrDefault, and stores
 * the result on the tool as a config value.
 */
package com.huawei.hms.hatool;

import android.content.Context;

public final class AnalyticsManager3 {
    /**
     * Monitor that guards the check-and-set of context inside init. It is a different monitor from
     * the class lock taken by the synchronized createInstance, so the two never block each other.
     */
    private static final Object lock = new Object();
    /**
     * Set on the first getInstance call and never replaced after that.
     */
    private static AnalyticsManager3 instance;
    /**
     * Set at most once, by the first init call that finds it null. Until then reportEvent stops
     * early with a warning.
     */
    private Context context;

    /**
     * Private, so getInstance is the only way to get an object of this class.
     */
    private AnalyticsManager3() {
    }

    /**
     * The first null check runs without a lock, so calls after creation skip the synchronized
     * path. createInstance checks again under the lock, so two threads racing on the first call
     * still end up with one shared object.
     */
    public static AnalyticsManager3 getInstance() {
        if (instance == null) {
            createInstance();
        }
        return instance;
    }

    /**
     * Synchronized on the class. The inner check stops a thread that waited for the lock from
     * replacing the instance the first thread just created.
     */
    private static synchronized void createInstance() {
        if (instance == null) {
            instance = new AnalyticsManager3();
        }
    }

    /**
     * The null check and the assignment sit in one synchronized block, so two concurrent first
     * calls cannot both store a context. Only the caller that sets the field goes on to the setup
     * calls below, and those run after the lock is released.
     */
    public void init(Context context) {
        synchronized (lock) {
            // A null argument passes this check and leaves the field null, so a later init call
            // can still set it.
            if (this.context == null) {
                this.context = context;
            } else {
                // Already initialised. The tag and message are built one character at a time by
                // XOR steps, logged as an error, and the method returns without touching the tool
                // or Base, so the earlier context stays in effect.
                char[] tagChars = new char[6];
                tagChars[1] = (char) (0xffffc5f9 ^ 0xffffc594);
                tagChars[3] = (char) (tagChars[1] ^ 0x3e);
                tagChars[4] = (char) (tagChars[3] ^ 0x37);
                tagChars[5] = (char) (tagChars[4] ^ 0xf);
                tagChars[0] = (char) (tagChars[5] ^ 3);
                tagChars[2] = (char) (tagChars[5] ^ 0x18);
                // Each element of this 32-character message is derived from an element set on an
                // earlier line, so the order of these assignments matters.
                char[] messageChars = new char[32];
                messageChars[14] = (char) (0x6936 ^ 0x6944);
                messageChars[28] = (char) (messageChars[14] ^ 8);
                messageChars[8] = (char) (messageChars[14] ^ 0x15);
                messageChars[23] = (char) (messageChars[8] ^ 0x13);
                messageChars[6] = (char) (messageChars[28] ^ 0x14);
                messageChars[4] = (char) (messageChars[8] ^ 0x2a);
                messageChars[21] = (char) (messageChars[28] ^ 0x14);
                messageChars[19] = (char) (messageChars[6] ^ 0x4e);
                messageChars[20] = (char) (messageChars[21] ^ 7);
                messageChars[15] = (char) (messageChars[21] ^ 0xb);
                messageChars[24] = (char) (messageChars[21] ^ 7);
                messageChars[25] = (char) (messageChars[4] ^ 0x2c);
                messageChars[27] = (char) (messageChars[8] ^ 0xe);
                messageChars[3] = (char) (messageChars[19] ^ 0x41);
                messageChars[5] = (char) (messageChars[4] ^ 0x2c);
                messageChars[2] = (char) (messageChars[15] ^ 0x11);
                messageChars[0] = (char) (messageChars[6] ^ 0x2a);
                messageChars[1] = (char) (messageChars[20] ^ 8);
                messageChars[18] = (char) (messageChars[24] ^ 0x10);
                messageChars[22] = (char) (messageChars[15] ^ 0xc);
                messageChars[31] = (char) (messageChars[20] ^ 0x47);
                messageChars[29] = (char) (messageChars[28] ^ 0x1f);
                messageChars[12] = (char) (messageChars[22] ^ 8);
                messageChars[7] = (char) (messageChars[19] ^ 0x41);
                messageChars[26] = (char) (messageChars[29] ^ 9);
                messageChars[30] = (char) (messageChars[27] ^ 0xd);
                messageChars[9] = (char) (messageChars[19] ^ 0x45);
                messageChars[13] = (char) (messageChars[27] ^ 5);
                messageChars[11] = (char) (messageChars[3] ^ 0x41);
                messageChars[10] = (char) (messageChars[4] ^ 0x3f);
                messageChars[16] = (char) (messageChars[15] ^ 4);
                messageChars[17] = (char) (messageChars[22] ^ 0xd);
                LogWriter.error(new String(tagChars).intern(), new String(messageChars).intern());
                return;
            }
        }
        // On a successful first call, this.context and the parameter are the same object, so the
        // tool and Base see one context. If the argument was null, setContext(null) runs here and
        // the next line throws NullPointerException at getPackageName.
        ServiceLocator.getInstance().getTool().setContext(this.context);
        // The package name is read from the parameter rather than the field. Base is initialised
        // last, after the tool has both its context and its package name.
        ServiceLocator.getInstance().getTool().setPackageName(context.getPackageName());
        Base.getInstance().init(context);
    }

    /**
     * The argument is not checked or used before the context check. It reaches ValueChecker only
     * once init has stored a context.
     */
    public void reportEvent(String str) {
        // The info message is assembled in a 57-character array. Each element is computed by XOR
        // from an element already filled in, so reordering these lines would change the text.
        char[] messageChars = new char[57];
        messageChars[23] = (char) (0x3b1d ^ 0x3b6e);
        messageChars[40] = (char) (messageChars[23] ^ 3);
        messageChars[1] = (char) (messageChars[40] ^ 0x19);
        messageChars[49] = (char) (messageChars[23] ^ 0x16);
        messageChars[30] = (char) (messageChars[49] ^ 1);
        messageChars[12] = (char) (messageChars[40] ^ 0x11);
        messageChars[46] = (char) (messageChars[12] ^ 8);
        messageChars[55] = (char) (messageChars[40] ^ 0x15);
        messageChars[21] = (char) (messageChars[49] ^ 0x17);
        messageChars[29] = (char) (messageChars[1] ^ 0);
        messageChars[25] = (char) (messageChars[40] ^ 4);
        messageChars[31] = (char) (messageChars[23] ^ 0x5b);
        messageChars[53] = (char) (messageChars[55] ^ 0x10);
        messageChars[27] = (char) (messageChars[53] ^ 5);
        messageChars[44] = (char) (messageChars[46] ^ 0x40);
        messageChars[19] = (char) (messageChars[55] ^ 2);
        messageChars[33] = (char) (messageChars[40] ^ 4);
        messageChars[15] = (char) (messageChars[55] ^ 0x28);
        messageChars[8] = (char) (messageChars[21] ^ 0x1b);
        messageChars[34] = (char) (messageChars[46] ^ 0x1b);
        messageChars[6] = (char) (messageChars[25] ^ 0xd);
        messageChars[51] = (char) (messageChars[27] ^ 0x15);
        messageChars[50] = (char) (messageChars[55] ^ 0x1d);
        messageChars[4] = (char) (messageChars[49] ^ 4);
        messageChars[9] = (char) (messageChars[55] ^ 6);
        messageChars[56] = (char) (messageChars[50] ^ 0x56);
        messageChars[18] = (char) (messageChars[55] ^ 4);
        messageChars[22] = (char) (messageChars[34] ^ 0x5c);
        messageChars[35] = (char) (messageChars[34] ^ 0x1b);
        messageChars[26] = (char) (messageChars[29] ^ 0x28);
        messageChars[13] = (char) (messageChars[1] ^ 0x1d);
        messageChars[2] = (char) (messageChars[34] ^ 0x33);
        messageChars[3] = (char) (messageChars[2] ^ 0x2f);
        messageChars[41] = (char) (messageChars[50] ^ 8);
        messageChars[5] = (char) (messageChars[27] ^ 0x1c);
        messageChars[7] = (char) (messageChars[55] ^ 0x11);
        messageChars[14] = (char) (messageChars[12] ^ 0);
        messageChars[45] = (char) (messageChars[51] ^ 0x45);
        messageChars[39] = (char) (messageChars[34] ^ 0x13);
        messageChars[17] = (char) (messageChars[21] ^ 0x1c);
        messageChars[43] = (char) (messageChars[5] ^ 8);
        messageChars[52] = (char) (messageChars[15] ^ 0x2e);
        messageChars[48] = (char) (messageChars[12] ^ 0x41);
        messageChars[54] = (char) (messageChars[53] ^ 1);
        messageChars[32] = (char) (messageChars[22] ^ 0x7d);
        messageChars[11] = (char) (messageChars[8] ^ 0x2d);
        messageChars[0] = (char) (messageChars[30] ^ 0x2c);
        messageChars[37] = (char) (messageChars[34] ^ 0x15);
        messageChars[47] = (char) (messageChars[31] ^ 0x5b);
        messageChars[16] = (char) (messageChars[48] ^ 0x41);
        messageChars[36] = (char) (messageChars[31] ^ 0x46);
        messageChars[38] = (char) (messageChars[19] ^ 0x47);
        messageChars[10] = (char) (messageChars[18] ^ 0x12);
        messageChars[24] = (char) (messageChars[23] ^ 0x16);
        messageChars[28] = (char) (messageChars[53] ^ 5);
        messageChars[20] = (char) (messageChars[55] ^ 0);
        messageChars[42] = (char) (messageChars[45] ^ 0x49);
        // Interning returns the shared pooled copy of this text, so repeated calls reuse one
        // String for the log message.
        String message = new String(messageChars).intern();
        // The same six-character tag is used for both the info log below and the warning in the
        // null-context branch.
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0xffff8c4a ^ 0xffff8c39);
        tagChars[1] = (char) (tagChars[2] ^ 0x1e);
        tagChars[3] = (char) (tagChars[2] ^ 0x20);
        tagChars[5] = (char) (tagChars[3] ^ 0x38);
        tagChars[0] = (char) (tagChars[2] ^ 0x1b);
        tagChars[4] = (char) (tagChars[0] ^ 0xc);
        String tag = new String(tagChars).intern();
        LogWriter.info(tag, message);
        // Read into a local once, so the null check and the later getPackageName call use the same
        // reference even if init sets the field on another thread in between.
        Context context = this.context;
        // Without a context there is no package name to pass on, so the method logs a warning
        // under the same tag and skips the config update entirely.
        if (context == null) {
            char[] nullContextChars = new char[15];
            nullContextChars[11] = (char) (0xffffd338 ^ 0xffffd351);
            nullContextChars[5] = (char) (nullContextChars[11] ^ 0x1a);
            nullContextChars[1] = (char) (nullContextChars[5] ^ 0x17);
            nullContextChars[7] = (char) (nullContextChars[1] ^ 0xa);
            nullContextChars[2] = (char) (nullContextChars[11] ^ 2);
            nullContextChars[14] = (char) (nullContextChars[5] ^ 7);
            nullContextChars[9] = (char) (nullContextChars[5] ^ 7);
            nullContextChars[4] = (char) (nullContextChars[7] ^ 7);
            nullContextChars[3] = (char) (nullContextChars[5] ^ 0x53);
            nullContextChars[8] = (char) (nullContextChars[11] ^ 6);
            nullContextChars[10] = (char) (nullContextChars[14] ^ 0x54);
            nullContextChars[12] = (char) (nullContextChars[10] ^ 0x4e);
            nullContextChars[0] = (char) (nullContextChars[7] ^ 0x1d);
            nullContextChars[13] = (char) (nullContextChars[10] ^ 0x49);
            nullContextChars[6] = (char) (nullContextChars[7] ^ 0x4e);
            LogWriter.warn(tag, new String(nullContextChars).intern());
            return;
        }
        // The package name becomes the fourth argument to getValueOrDefault. The first and third
        // arguments are fixed strings built below, and str is the second.
        String packageName = context.getPackageName();
        char[] firstArgChars = new char[5];
        firstArgChars[3] = (char) (0xffffc572 ^ 0xffffc53b);
        firstArgChars[4] = (char) (firstArgChars[3] ^ 0xd);
        firstArgChars[1] = (char) (firstArgChars[3] ^ 0x39);
        firstArgChars[2] = (char) (firstArgChars[1] ^ 0);
        firstArgChars[0] = (char) (firstArgChars[4] ^ 0x25);
        // The 34 characters of the third argument are built the same way, each from one already
        // set, starting from index 4.
        char[] thirdArgChars = new char[34];
        thirdArgChars[4] = (char) (0xffffe6a3 ^ 0xffffe6e2);
        thirdArgChars[8] = (char) (thirdArgChars[4] ^ 0x6c);
        thirdArgChars[32] = (char) (thirdArgChars[4] ^ 0x74);
        thirdArgChars[29] = (char) (thirdArgChars[4] ^ 0x6d);
        thirdArgChars[22] = (char) (thirdArgChars[8] ^ 3);
        thirdArgChars[23] = (char) (thirdArgChars[32] ^ 0x15);
        thirdArgChars[19] = (char) (thirdArgChars[8] ^ 0x1d);
        thirdArgChars[5] = (char) (thirdArgChars[32] ^ 0x18);
        thirdArgChars[11] = (char) (thirdArgChars[29] ^ 0x71);
        thirdArgChars[28] = (char) (thirdArgChars[11] ^ 0x6d);
        thirdArgChars[13] = (char) (thirdArgChars[22] ^ 0x4f);
        thirdArgChars[1] = (char) (thirdArgChars[28] ^ 0x51);
        thirdArgChars[12] = (char) (thirdArgChars[1] ^ 0x3a);
        thirdArgChars[2] = (char) (thirdArgChars[22] ^ 3);
        thirdArgChars[16] = (char) (thirdArgChars[19] ^ 0x71);
        thirdArgChars[6] = (char) (thirdArgChars[16] ^ 0x1b);
        thirdArgChars[24] = (char) (thirdArgChars[13] ^ 0x3e);
        thirdArgChars[25] = (char) (thirdArgChars[23] ^ 0xd);
        thirdArgChars[10] = (char) (thirdArgChars[5] ^ 0x72);
        thirdArgChars[15] = (char) (thirdArgChars[25] ^ 0x57);
        thirdArgChars[27] = (char) (thirdArgChars[25] ^ 0x56);
        thirdArgChars[0] = (char) (thirdArgChars[6] ^ 1);
        thirdArgChars[14] = (char) (thirdArgChars[19] ^ 0x1d);
        thirdArgChars[7] = (char) (thirdArgChars[6] ^ 0x6a);
        thirdArgChars[21] = (char) (thirdArgChars[29] ^ 0x15);
        thirdArgChars[20] = (char) (thirdArgChars[22] ^ 3);
        thirdArgChars[31] = (char) (thirdArgChars[27] ^ 0x4e);
        thirdArgChars[26] = (char) (thirdArgChars[24] ^ 2);
        thirdArgChars[18] = (char) (thirdArgChars[14] ^ 0x77);
        thirdArgChars[3] = (char) (thirdArgChars[12] ^ 0x21);
        thirdArgChars[33] = (char) (thirdArgChars[3] ^ 7);
        thirdArgChars[9] = (char) (thirdArgChars[12] ^ 0x62);
        thirdArgChars[30] = (char) (thirdArgChars[25] ^ 0x1f);
        thirdArgChars[17] = (char) (thirdArgChars[22] ^ 3);
        // The result is handed straight to setConfigValue with no check, so whatever
        // getValueOrDefault returns, null included, is what the tool stores.
        String value = ValueChecker.getValueOrDefault(new String(firstArgChars).intern(), str, new String(thirdArgChars).intern(), packageName);
        ServiceLocator.getInstance().getTool().setConfigValue(value);
    }
}
