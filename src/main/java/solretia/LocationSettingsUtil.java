package solretia;

import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.provider.Settings;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Static helpers that read location-related system state: a system feature, global and secure
 * settings, and a reflective user flag. It also registers a connectivity receiver once per process
 * and holds one shared int state. All lookups log through Logger4, and on bad input they return
 * false or null instead of throwing, except getDeviceProtectedFilesPath, which throws on a null
 * context.
 */
public class LocationSettingsUtil {
    private static final String TAG = "LocationUtil";
    /**
     * Only written inside ensureReceiverRegistered, which is synchronized, so the atomic type adds
     * no ordering beyond that lock there.
     */
    private static AtomicBoolean receiverRegistered = new AtomicBoolean(false);
    /**
     * volatile makes a write from one thread visible to the next getState on another. Reads and
     * writes are single steps with no check-then-act, so no lock is needed. It starts at 0 until
     * setState is called.
     */
    private static volatile int state = 0x00;

    /**
     * Builds a fixed 32-char array from an int key by a chain of XORs. Its only caller passes the
     * result to new String(...) as an IntentFilter action, so the key must stay in step with that
     * caller.
     */
    private static char[] decodeChunkA(int key) {
        char[] data = new char[32];
        // The seed is the only slot taken straight from the key; every other slot is XORed from a
        // slot already written. The cast to char keeps only the low 16 bits, so only the key's low
        // 16 bits affect the result.
        data[12] = (char) (0x62ad ^ key);
        // Each slot reads a slot assigned on an earlier line. If a line is moved above the one it
        // reads from, it reads Java's default '\0' and that char comes out wrong, even though
        // nothing fails.
        data[18] = (char) (data[12] ^ 7);
        data[31] = (char) (data[18] ^ 47);
        data[21] = (char) (data[12] ^ 64);
        data[8] = (char) (data[21] ^ 71);
        data[13] = (char) (data[12] ^ 26);
        data[1] = (char) (data[12] ^ 0);
        data[6] = (char) (data[21] ^ 74);
        data[4] = (char) (data[1] ^ 1);
        data[9] = (char) (data[18] ^ 7);
        data[14] = (char) (data[31] ^ 104);
        data[20] = (char) (data[6] ^ 10);
        data[16] = (char) (data[14] ^ 77);
        data[28] = (char) (data[1] ^ 49);
        data[17] = (char) (data[16] ^ 23);
        data[30] = (char) (data[12] ^ 40);
        data[5] = (char) (data[9] ^ 7);
        data[10] = (char) (data[8] ^ 29);
        data[26] = (char) (data[9] ^ 43);
        data[22] = (char) (data[4] ^ 60);
        data[11] = (char) (data[14] ^ 75);
        data[25] = (char) (data[31] ^ 3);
        data[0] = (char) (data[14] ^ 79);
        data[15] = (char) (data[22] ^ 50);
        data[24] = (char) (data[5] ^ 59);
        data[2] = (char) (data[5] ^ 13);
        data[23] = (char) (data[26] ^ 6);
        data[7] = (char) (data[5] ^ 71);
        data[3] = (char) (data[1] ^ 28);
        data[29] = (char) (data[17] ^ 59);
        data[27] = (char) (data[0] ^ 47);
        data[19] = (char) (data[4] ^ 0);
        return data;
    }

    /**
     * Same scheme as decodeChunkA, 31 chars long, seeded from slot 27. Its caller uses the result
     * as the second IntentFilter action.
     */
    private static char[] decodeChunkC(int key) {
        char[] data = new char[31];
        data[27] = (char) (0x72f0 ^ key);
        data[8] = (char) (data[27] ^ 39);
        data[0] = (char) (data[27] ^ 47);
        data[12] = (char) (data[27] ^ 32);
        data[5] = (char) (data[0] ^ 8);
        data[24] = (char) (data[8] ^ 59);
        data[25] = (char) (data[12] ^ 43);
        data[2] = (char) (data[0] ^ 5);
        data[19] = (char) (data[2] ^ 11);
        data[28] = (char) (data[0] ^ 62);
        data[14] = (char) (data[19] ^ 65);
        data[21] = (char) (data[14] ^ 0);
        data[22] = (char) (data[25] ^ 22);
        data[6] = (char) (data[22] ^ 55);
        data[16] = (char) (data[25] ^ 38);
        data[30] = (char) (data[2] ^ 42);
        data[9] = (char) (data[22] ^ 61);
        data[23] = (char) (data[19] ^ 44);
        data[3] = (char) (data[14] ^ 92);
        data[18] = (char) (data[24] ^ 59);
        data[13] = (char) (data[9] ^ 26);
        data[4] = (char) (data[6] ^ 11);
        data[7] = (char) (data[2] ^ 74);
        data[11] = (char) (data[28] ^ 58);
        data[29] = (char) (data[19] ^ 32);
        data[15] = (char) (data[30] ^ 47);
        data[10] = (char) (data[3] ^ 6);
        data[20] = (char) (data[22] ^ 61);
        data[26] = (char) (data[14] ^ 107);
        data[1] = (char) (data[27] ^ 32);
        data[17] = (char) (data[1] ^ 26);
        return data;
    }

    /**
     * Same scheme, 29 chars long, seeded from slot 2. hasLocationFeature passes the result to
     * PackageManager.hasSystemFeature, so a wrong key only shows up as a false answer, not as an
     * error.
     */
    private static char[] decodeChunkB(int key) {
        char[] data = new char[29];
        data[2] = (char) (0x476f ^ key);
        data[18] = (char) (data[2] ^ 8);
        data[27] = (char) (data[18] ^ 0);
        data[24] = (char) (data[2] ^ 16);
        data[4] = (char) (data[24] ^ 27);
        data[17] = (char) (data[4] ^ 13);
        data[3] = (char) (data[24] ^ 6);
        data[8] = (char) (data[18] ^ 4);
        data[15] = (char) (data[17] ^ 7);
        data[11] = (char) (data[2] ^ 0);
        data[6] = (char) (data[27] ^ 8);
        data[9] = (char) (data[4] ^ 14);
        data[12] = (char) (data[4] ^ 24);
        data[13] = (char) (data[18] ^ 13);
        data[10] = (char) (data[8] ^ 26);
        data[21] = (char) (data[11] ^ 16);
        data[23] = (char) (data[13] ^ 14);
        data[1] = (char) (data[2] ^ 10);
        data[16] = (char) (data[9] ^ 79);
        data[7] = (char) (data[15] ^ 75);
        data[14] = (char) (data[16] ^ 92);
        data[0] = (char) (data[9] ^ 0);
        data[25] = (char) (data[18] ^ 4);
        data[26] = (char) (data[7] ^ 113);
        data[22] = (char) (data[6] ^ 11);
        data[28] = (char) (data[14] ^ 23);
        data[5] = (char) (data[1] ^ 7);
        data[20] = (char) (data[13] ^ 4);
        data[19] = (char) (data[15] ^ 16);
        return data;
    }

    /**
     * Registers one ConnectivityUtil receiver for two actions, at most once per process.
     * synchronized makes the check on receiverRegistered and the later set a single step, so two
     * threads cannot both register.
     */
    public static synchronized void ensureReceiverRegistered() {
        // A repeat call only logs and returns, so callers may call this at every entry point
        // without adding receivers.
        if (receiverRegistered.get()) {
            char[] methodChars = new char[12];
            methodChars[5] = (char) (0x59f8 ^ 0x5991);
            methodChars[1] = (char) (methodChars[5] ^ 6);
            methodChars[4] = (char) (methodChars[5] ^ 29);
            methodChars[0] = (char) (methodChars[1] ^ 35);
            methodChars[9] = (char) (methodChars[0] ^ 56);
            methodChars[11] = (char) (methodChars[4] ^ 24);
            methodChars[6] = (char) (methodChars[11] ^ 3);
            methodChars[2] = (char) (methodChars[5] ^ 10);
            methodChars[8] = (char) (methodChars[5] ^ 60);
            methodChars[10] = (char) (methodChars[5] ^ 0);
            methodChars[7] = (char) (methodChars[8] ^ 59);
            methodChars[3] = (char) (methodChars[2] ^ 2);
            // intern returns the pooled instance, so repeat calls share one String for the log tag
            // instead of keeping separate copies.
            String method = new String(methodChars).intern();
            char[] messageChars = new char[41];
            messageChars[39] = (char) (0x42dc ^ 0x42b9);
            messageChars[12] = (char) (messageChars[39] ^ 0);
            messageChars[27] = (char) (messageChars[12] ^ 22);
            messageChars[25] = (char) (messageChars[12] ^ 6);
            messageChars[6] = (char) (messageChars[39] ^ 0);
            messageChars[7] = (char) (messageChars[12] ^ 23);
            messageChars[34] = (char) (messageChars[6] ^ 0);
            messageChars[30] = (char) (messageChars[12] ^ 12);
            messageChars[10] = (char) (messageChars[7] ^ 0);
            messageChars[17] = (char) (messageChars[12] ^ 17);
            messageChars[35] = (char) (messageChars[7] ^ 21);
            messageChars[26] = (char) (messageChars[30] ^ 8);
            messageChars[31] = (char) (messageChars[35] ^ 20);
            messageChars[0] = (char) (messageChars[6] ^ 23);
            messageChars[8] = (char) (messageChars[31] ^ 32);
            messageChars[4] = (char) (messageChars[39] ^ 22);
            messageChars[1] = (char) (messageChars[8] ^ 54);
            messageChars[36] = (char) (messageChars[4] ^ 26);
            messageChars[20] = (char) (messageChars[10] ^ 48);
            messageChars[23] = (char) (messageChars[17] ^ 21);
            messageChars[21] = (char) (messageChars[27] ^ 1);
            messageChars[3] = (char) (messageChars[17] ^ 29);
            messageChars[28] = (char) (messageChars[35] ^ 19);
            messageChars[9] = (char) (messageChars[17] ^ 23);
            messageChars[18] = (char) (messageChars[12] ^ 16);
            messageChars[37] = (char) (messageChars[23] ^ 18);
            messageChars[22] = (char) (messageChars[6] ^ 10);
            messageChars[14] = (char) (messageChars[25] ^ 48);
            messageChars[11] = (char) (messageChars[23] ^ 4);
            messageChars[33] = (char) (messageChars[23] ^ 51);
            messageChars[16] = (char) (messageChars[11] ^ 4);
            messageChars[32] = (char) (messageChars[16] ^ 65);
            messageChars[15] = (char) (messageChars[14] ^ 39);
            messageChars[38] = (char) (messageChars[4] ^ 7);
            messageChars[13] = (char) (messageChars[32] ^ 78);
            messageChars[5] = (char) (messageChars[7] ^ 6);
            messageChars[29] = (char) (messageChars[10] ^ 82);
            messageChars[40] = (char) (messageChars[38] ^ 6);
            messageChars[24] = (char) (messageChars[25] ^ 7);
            messageChars[19] = (char) (messageChars[38] ^ 7);
            messageChars[2] = (char) (messageChars[16] ^ 6);
            String message = new String(messageChars).intern();
            Logger4.debug(method, message);
            return;
        }
        // The filter matches either of the two actions added below; the receiver is called for
        // both.
        IntentFilter intentFilter = new IntentFilter();
        // Java gives binary minus higher precedence than XOR, so the key is the first constant
        // XORed with the difference of the other two, not (first ^ -96) minus the rest. Regrouping
        // these terms changes the seed and with it every char of the action string.
        intentFilter.addAction(new String(decodeChunkA(0xd5e8e71b ^ -96 - 338131400)).intern());
        intentFilter.addAction(new String(decodeChunkC(0xba2a1134 ^ -9 - 658873453)).intern());
        // Registers on the context from AppContextHolder rather than a caller's context, so this
        // method needs no argument. The receiver is created here, and this class keeps no
        // reference to it.
        AppContextHolder.requireFallbackContext().registerReceiver(new ConnectivityUtil(), intentFilter);
        // The flag is set only after registerReceiver returns. If registration throws, the flag
        // stays false and the next call tries again.
        receiverRegistered.set(true);
    }
    public static int getState() {
        return state;
    }
    /**
     * Overwrites unconditionally; there is no range check and no compare-and-set, so with
     * concurrent callers the last write wins.
     */
    public static void setState(int state) {
        LocationSettingsUtil.state = state;
    }
    /**
     * Returns whether PackageManager reports the system feature named by decodeChunkB. A null
     * context gives false and an error log entry; otherwise the result is logged before being
     * returned.
     */
    public static boolean hasLocationFeature(Context context) {
        char[] methodChars = new char[12];
        methodChars[10] = (char) (0x33a6 ^ 0x33cf);
        methodChars[9] = (char) (methodChars[10] ^ 29);
        methodChars[0] = (char) (methodChars[10] ^ 37);
        methodChars[3] = (char) (methodChars[9] ^ 21);
        methodChars[8] = (char) (methodChars[10] ^ 60);
        methodChars[4] = (char) (methodChars[10] ^ 29);
        methodChars[2] = (char) (methodChars[9] ^ 23);
        methodChars[5] = (char) (methodChars[4] ^ 29);
        methodChars[6] = (char) (methodChars[10] ^ 6);
        methodChars[7] = (char) (methodChars[5] ^ 7);
        methodChars[11] = (char) (methodChars[0] ^ 32);
        methodChars[1] = (char) (methodChars[11] ^ 3);
        String method = new String(methodChars).intern();
        // Checked after the method tag is built, so the error log entry carries the same tag as
        // the success path.
        if (context == null) {
            char[] messageChars = new char[28];
            messageChars[20] = (char) (23289 ^ 23257);
            messageChars[27] = (char) (messageChars[20] ^ 76);
            messageChars[12] = (char) (messageChars[20] ^ 0);
            messageChars[18] = (char) (messageChars[12] ^ 88);
            messageChars[9] = (char) (messageChars[12] ^ 69);
            messageChars[15] = (char) (messageChars[20] ^ 78);
            messageChars[1] = (char) (messageChars[9] ^ 22);
            messageChars[14] = (char) (messageChars[15] ^ 1);
            messageChars[8] = (char) (messageChars[12] ^ 83);
            messageChars[13] = (char) (messageChars[9] ^ 38);
            messageChars[23] = (char) (messageChars[18] ^ 88);
            messageChars[17] = (char) (messageChars[18] ^ 29);
            messageChars[4] = (char) (messageChars[14] ^ 10);
            messageChars[21] = (char) (messageChars[15] ^ 7);
            messageChars[7] = (char) (messageChars[27] ^ 9);
            messageChars[6] = (char) (messageChars[27] ^ 30);
            messageChars[22] = (char) (messageChars[27] ^ 31);
            messageChars[2] = (char) (messageChars[12] ^ 98);
            messageChars[11] = (char) (messageChars[12] ^ 84);
            messageChars[26] = (char) (messageChars[11] ^ 24);
            messageChars[19] = (char) (messageChars[22] ^ 7);
            messageChars[24] = (char) (messageChars[19] ^ 26);
            messageChars[5] = (char) (messageChars[15] ^ 62);
            messageChars[16] = (char) (messageChars[11] ^ 0);
            messageChars[10] = (char) (messageChars[16] ^ 26);
            messageChars[3] = (char) (messageChars[4] ^ 9);
            messageChars[0] = (char) (messageChars[18] ^ 17);
            messageChars[25] = (char) (messageChars[19] ^ 1);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
            return false;
        }
        PackageManager pm = context.getPackageManager();
        boolean supported = pm.hasSystemFeature(new String(decodeChunkB(0x8f092bae ^ -95 - 1356698364)).intern());
        char[] messageChars = new char[29];
        // Both operands have the same high bits, so those bits cancel in the XOR and the seed fits
        // in a char. The constants that look negative elsewhere in this class follow the same
        // pattern.
        messageChars[18] = (char) (0xfffffc1b ^ 0xfffffc4b);
        messageChars[5] = (char) (messageChars[18] ^ 0);
        messageChars[2] = (char) (messageChars[5] ^ 18);
        messageChars[12] = (char) (messageChars[5] ^ 112);
        messageChars[22] = (char) (messageChars[5] ^ 53);
        messageChars[10] = (char) (messageChars[22] ^ 11);
        messageChars[28] = (char) (messageChars[10] ^ 78);
        messageChars[3] = (char) (messageChars[5] ^ 60);
        messageChars[14] = (char) (messageChars[12] ^ 83);
        messageChars[20] = (char) (messageChars[5] ^ 53);
        messageChars[11] = (char) (messageChars[5] ^ 36);
        messageChars[21] = (char) (messageChars[10] ^ 29);
        messageChars[16] = (char) (messageChars[28] ^ 76);
        messageChars[7] = (char) (messageChars[12] ^ 69);
        messageChars[26] = (char) (messageChars[3] ^ 5);
        messageChars[0] = (char) (messageChars[16] ^ 5);
        messageChars[15] = (char) (messageChars[16] ^ 46);
        messageChars[8] = (char) (messageChars[26] ^ 26);
        messageChars[13] = (char) (messageChars[5] ^ 57);
        messageChars[6] = (char) (messageChars[13] ^ 27);
        messageChars[23] = (char) (messageChars[18] ^ 62);
        messageChars[1] = (char) (messageChars[26] ^ 26);
        messageChars[17] = (char) (messageChars[6] ^ 23);
        messageChars[25] = (char) (messageChars[17] ^ 69);
        messageChars[19] = (char) (messageChars[7] ^ 23);
        messageChars[24] = (char) (messageChars[11] ^ 0);
        messageChars[27] = (char) (messageChars[16] ^ 31);
        messageChars[9] = (char) (messageChars[8] ^ 22);
        messageChars[4] = (char) (messageChars[26] ^ 12);
        String message = new String(messageChars).intern();
        // The boolean is appended to the message, so the log entry shows true or false after the
        // text.
        Logger4.debug(method, message + supported);
        return supported;
    }
    /**
     * Calls, through reflection, a no-argument method on the current process's UserHandle, whose
     * name is built below. Any lookup, access or invocation failure is logged and returns false,
     * so callers cannot tell "flag off" from "could not ask".
     */
    public static boolean isUserFlagSet() {
        char[] methodChars = new char[12];
        methodChars[4] = (char) (0x5444 ^ 0x5430);
        methodChars[9] = (char) (methodChars[4] ^ 0);
        methodChars[8] = (char) (methodChars[4] ^ 33);
        methodChars[7] = (char) (methodChars[8] ^ 59);
        methodChars[3] = (char) (methodChars[7] ^ 15);
        methodChars[2] = (char) (methodChars[8] ^ 54);
        methodChars[1] = (char) (methodChars[7] ^ 1);
        methodChars[6] = (char) (methodChars[9] ^ 27);
        methodChars[0] = (char) (methodChars[1] ^ 35);
        methodChars[10] = (char) (methodChars[8] ^ 60);
        methodChars[5] = (char) (methodChars[10] ^ 0);
        methodChars[11] = (char) (methodChars[4] ^ 24);
        String method = new String(methodChars).intern();
        try {
            UserHandle userHandle = android.os.Process
                    .myUserHandle();
            Class<?> userHandleClass = userHandle.getClass();
            char[] funcChars = new char[8];
            funcChars[7] = (char) (0x326d ^ 0x3200);
            funcChars[4] = (char) (funcChars[7] ^ 30);
            funcChars[0] = (char) (funcChars[7] ^ 4);
            funcChars[6] = (char) (funcChars[7] ^ 8);
            funcChars[5] = (char) (funcChars[7] ^ 25);
            funcChars[1] = (char) (funcChars[6] ^ 22);
            funcChars[3] = (char) (funcChars[1] ^ 10);
            funcChars[2] = (char) (funcChars[5] ^ 39);
            String func = new String(funcChars).intern();
            // getDeclaredMethod looks only at methods declared on the runtime class itself, not
            // inherited ones. If the method lives on a superclass, this throws
            // NoSuchMethodException.
            Method isUserFlag = userHandleClass
                    .getDeclaredMethod(func);
            // A no-argument invoke on the handle object; an exception thrown inside the target
            // arrives wrapped as InvocationTargetException below.
            Object obj = isUserFlag.invoke(userHandle);
            // A null or non-Boolean return counts as false rather than failing the cast.
            boolean result = obj instanceof Boolean ? (boolean) obj : false;
            return result;
        } catch (NoSuchMethodException ignored) {
            char[] messageChars = new char[21];
            messageChars[2] = (char) (0xffffe77d ^ 0xffffe72e);
            messageChars[19] = (char) (messageChars[2] ^ 60);
            messageChars[13] = (char) (messageChars[19] ^ 23);
            messageChars[18] = (char) (messageChars[2] ^ 58);
            messageChars[0] = (char) (messageChars[18] ^ 39);
            messageChars[8] = (char) (messageChars[18] ^ 29);
            messageChars[20] = (char) (messageChars[18] ^ 7);
            messageChars[12] = (char) (messageChars[2] ^ 22);
            messageChars[16] = (char) (messageChars[12] ^ 53);
            messageChars[15] = (char) (messageChars[0] ^ 43);
            messageChars[3] = (char) (messageChars[15] ^ 16);
            messageChars[1] = (char) (messageChars[18] ^ 6);
            messageChars[7] = (char) (messageChars[0] ^ 43);
            messageChars[6] = (char) (messageChars[16] ^ 61);
            messageChars[4] = (char) (messageChars[3] ^ 22);
            messageChars[9] = (char) (messageChars[1] ^ 7);
            messageChars[5] = (char) (messageChars[9] ^ 0);
            messageChars[14] = (char) (messageChars[12] ^ 38);
            messageChars[17] = (char) (messageChars[14] ^ 23);
            messageChars[11] = (char) (messageChars[17] ^ 16);
            messageChars[10] = (char) (messageChars[7] ^ 10);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
        } catch (IllegalAccessException ignored) {
            char[] messageChars = new char[22];
            messageChars[9] = (char) (0x7e2e ^ 0x7e4d);
            messageChars[14] = (char) (messageChars[9] ^ 27);
            messageChars[5] = (char) (messageChars[14] ^ 25);
            messageChars[0] = (char) (messageChars[14] ^ 49);
            messageChars[16] = (char) (messageChars[5] ^ 4);
            messageChars[8] = (char) (messageChars[9] ^ 0);
            messageChars[11] = (char) (messageChars[16] ^ 22);
            messageChars[7] = (char) (messageChars[11] ^ 50);
            messageChars[3] = (char) (messageChars[7] ^ 36);
            messageChars[15] = (char) (messageChars[9] ^ 0);
            messageChars[1] = (char) (messageChars[7] ^ 45);
            messageChars[21] = (char) (messageChars[7] ^ 47);
            messageChars[20] = (char) (messageChars[0] ^ 38);
            messageChars[10] = (char) (messageChars[5] ^ 4);
            messageChars[19] = (char) (messageChars[0] ^ 32);
            messageChars[6] = (char) (messageChars[9] ^ 15);
            messageChars[17] = (char) (messageChars[19] ^ 25);
            messageChars[18] = (char) (messageChars[9] ^ 23);
            messageChars[2] = (char) (messageChars[9] ^ 15);
            messageChars[4] = (char) (messageChars[18] ^ 19);
            messageChars[12] = (char) (messageChars[5] ^ 18);
            messageChars[13] = (char) (messageChars[1] ^ 41);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
        } catch (InvocationTargetException ignored) {
            char[] messageChars = new char[25];
            messageChars[21] = (char) (0xffff9881 ^ 0xffff98f5);
            messageChars[2] = (char) (messageChars[21] ^ 2);
            messageChars[10] = (char) (messageChars[2] ^ 34);
            messageChars[12] = (char) (messageChars[21] ^ 6);
            messageChars[14] = (char) (messageChars[10] ^ 49);
            messageChars[23] = (char) (messageChars[12] ^ 29);
            messageChars[8] = (char) (messageChars[23] ^ 0);
            messageChars[20] = (char) (messageChars[10] ^ 36);
            messageChars[15] = (char) (messageChars[14] ^ 17);
            messageChars[18] = (char) (messageChars[23] ^ 12);
            messageChars[3] = (char) (messageChars[15] ^ 27);
            messageChars[22] = (char) (messageChars[12] ^ 27);
            messageChars[1] = (char) (messageChars[18] ^ 13);
            messageChars[7] = (char) (messageChars[10] ^ 61);
            messageChars[9] = (char) (messageChars[15] ^ 26);
            messageChars[13] = (char) (messageChars[23] ^ 8);
            messageChars[4] = (char) (messageChars[22] ^ 10);
            messageChars[5] = (char) (messageChars[4] ^ 2);
            messageChars[17] = (char) (messageChars[3] ^ 23);
            messageChars[19] = (char) (messageChars[20] ^ 21);
            messageChars[11] = (char) (messageChars[8] ^ 14);
            messageChars[6] = (char) (messageChars[12] ^ 6);
            messageChars[24] = (char) (messageChars[20] ^ 30);
            messageChars[0] = (char) (messageChars[5] ^ 40);
            messageChars[16] = (char) (messageChars[17] ^ 61);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
        } catch (Exception ignored) {
            char[] messageChars = new char[16];
            messageChars[7] = (char) (0x1566 ^ 0x1503);
            messageChars[12] = (char) (messageChars[7] ^ 17);
            messageChars[2] = (char) (messageChars[12] ^ 31);
            messageChars[14] = (char) (messageChars[2] ^ 4);
            messageChars[8] = (char) (messageChars[2] ^ 19);
            messageChars[13] = (char) (messageChars[2] ^ 2);
            messageChars[5] = (char) (messageChars[7] ^ 18);
            messageChars[10] = (char) (messageChars[13] ^ 12);
            messageChars[6] = (char) (messageChars[2] ^ 75);
            messageChars[4] = (char) (messageChars[14] ^ 0);
            messageChars[11] = (char) (messageChars[2] ^ 27);
            messageChars[9] = (char) (messageChars[11] ^ 19);
            messageChars[1] = (char) (messageChars[14] ^ 1);
            messageChars[15] = (char) (messageChars[10] ^ 11);
            messageChars[3] = (char) (messageChars[5] ^ 25);
            messageChars[0] = (char) (messageChars[10] ^ 16);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
        }
        // Reached only through one of the catch blocks; the success path returns inside the try.
        return false;
    }
    /**
     * Reads a global setting with a default of -1 and returns true only when it equals 1. A null
     * context gives false and an error log entry instead of a NullPointerException.
     */
    public static boolean isGlobalSettingEnabled(Context context) {
        char[] methodChars = new char[12];
        methodChars[2] = (char) (0xffffd883 ^ 0xffffd8e0);
        methodChars[7] = (char) (methodChars[2] ^ 13);
        methodChars[3] = (char) (methodChars[7] ^ 15);
        methodChars[11] = (char) (methodChars[7] ^ 2);
        methodChars[1] = (char) (methodChars[11] ^ 3);
        methodChars[9] = (char) (methodChars[2] ^ 23);
        methodChars[8] = (char) (methodChars[3] ^ 52);
        methodChars[6] = (char) (methodChars[7] ^ 1);
        methodChars[4] = (char) (methodChars[6] ^ 27);
        methodChars[5] = (char) (methodChars[4] ^ 29);
        methodChars[10] = (char) (methodChars[7] ^ 7);
        methodChars[0] = (char) (methodChars[6] ^ 35);
        String method = new String(methodChars).intern();
        boolean enabled = false;
        int locationMode;
        if (context == null) {
            char[] messageChars = new char[34];
            messageChars[11] = (char) (0xffffed49 ^ 0xffffed0c);
            messageChars[25] = (char) (messageChars[11] ^ 49);
            messageChars[30] = (char) (messageChars[11] ^ 43);
            messageChars[23] = (char) (messageChars[25] ^ 17);
            messageChars[21] = (char) (messageChars[11] ^ 43);
            messageChars[15] = (char) (messageChars[23] ^ 9);
            messageChars[2] = (char) (messageChars[15] ^ 46);
            messageChars[29] = (char) (messageChars[23] ^ 69);
            messageChars[10] = (char) (messageChars[30] ^ 6);
            messageChars[8] = (char) (messageChars[21] ^ 1);
            messageChars[17] = (char) (messageChars[15] ^ 8);
            messageChars[28] = (char) (messageChars[21] ^ 29);
            messageChars[14] = (char) (messageChars[30] ^ 12);
            messageChars[27] = (char) (messageChars[30] ^ 7);
            messageChars[0] = (char) (messageChars[23] ^ 12);
            messageChars[19] = (char) (messageChars[11] ^ 6);
            messageChars[18] = (char) (messageChars[11] ^ 101);
            messageChars[20] = (char) (messageChars[25] ^ 27);
            messageChars[24] = (char) (messageChars[27] ^ 17);
            messageChars[5] = (char) (messageChars[24] ^ 29);
            messageChars[33] = (char) (messageChars[15] ^ 0);
            messageChars[22] = (char) (messageChars[28] ^ 7);
            messageChars[26] = (char) (messageChars[18] ^ 0);
            messageChars[1] = (char) (messageChars[19] ^ 48);
            messageChars[31] = (char) (messageChars[23] ^ 16);
            messageChars[16] = (char) (messageChars[20] ^ 10);
            messageChars[12] = (char) (messageChars[29] ^ 78);
            messageChars[3] = (char) (messageChars[31] ^ 25);
            messageChars[32] = (char) (messageChars[3] ^ 0);
            messageChars[4] = (char) (messageChars[24] ^ 13);
            messageChars[7] = (char) (messageChars[11] ^ 42);
            messageChars[13] = (char) (messageChars[19] ^ 34);
            messageChars[9] = (char) (messageChars[7] ^ 27);
            messageChars[6] = (char) (messageChars[2] ^ 0);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        char[] settingChars = new char[12];
        settingChars[4] = (char) (0xffffa6d7 ^ 0xffffa6a3);
        settingChars[0] = (char) (settingChars[4] ^ 22);
        settingChars[8] = (char) (settingChars[0] ^ 10);
        settingChars[6] = (char) (settingChars[4] ^ 27);
        settingChars[5] = (char) (settingChars[8] ^ 7);
        settingChars[7] = (char) (settingChars[6] ^ 27);
        settingChars[1] = (char) (settingChars[7] ^ 24);
        settingChars[9] = (char) (settingChars[7] ^ 43);
        settingChars[10] = (char) (settingChars[1] ^ 3);
        settingChars[2] = (char) (settingChars[7] ^ 1);
        settingChars[3] = (char) (settingChars[0] ^ 7);
        settingChars[11] = (char) (settingChars[3] ^ 11);
        // The -1 default makes a missing key read as -1 rather than throw, so this method has no
        // SettingNotFoundException handler.
        locationMode = Settings.Global
                .getInt(resolver, new String(settingChars).intern(), -1);
        // Only 1 enables; the -1 default and any other stored value give false. Example: a device
        // without the key logs -1 and returns false.
        enabled = locationMode == 1;
        char[] messageChars = new char[35];
        messageChars[10] = (char) (0xffffdbb9 ^ 0xffffdbd1);
        messageChars[6] = (char) (messageChars[10] ^ 42);
        messageChars[8] = (char) (messageChars[6] ^ 45);
        messageChars[15] = (char) (messageChars[6] ^ 46);
        messageChars[34] = (char) (messageChars[6] ^ 98);
        messageChars[16] = (char) (messageChars[15] ^ 9);
        messageChars[3] = (char) (messageChars[34] ^ 76);
        messageChars[26] = (char) (messageChars[34] ^ 78);
        messageChars[0] = (char) (messageChars[6] ^ 43);
        messageChars[2] = (char) (messageChars[26] ^ 44);
        messageChars[19] = (char) (messageChars[3] ^ 0);
        messageChars[33] = (char) (messageChars[10] ^ 27);
        messageChars[24] = (char) (messageChars[10] ^ 1);
        messageChars[28] = (char) (messageChars[6] ^ 45);
        messageChars[13] = (char) (messageChars[0] ^ 8);
        messageChars[31] = (char) (messageChars[15] ^ 76);
        messageChars[4] = (char) (messageChars[15] ^ 25);
        messageChars[23] = (char) (messageChars[16] ^ 17);
        messageChars[21] = (char) (messageChars[0] ^ 10);
        messageChars[30] = (char) (messageChars[6] ^ 39);
        messageChars[9] = (char) (messageChars[6] ^ 54);
        messageChars[7] = (char) (messageChars[30] ^ 10);
        messageChars[17] = (char) (messageChars[23] ^ 16);
        messageChars[11] = (char) (messageChars[0] ^ 44);
        messageChars[32] = (char) (messageChars[3] ^ 5);
        messageChars[20] = (char) (messageChars[33] ^ 28);
        messageChars[1] = (char) (messageChars[28] ^ 28);
        messageChars[18] = (char) (messageChars[24] ^ 73);
        messageChars[12] = (char) (messageChars[32] ^ 7);
        messageChars[27] = (char) (messageChars[33] ^ 62);
        messageChars[29] = (char) (messageChars[1] ^ 23);
        messageChars[14] = (char) (messageChars[28] ^ 13);
        messageChars[5] = (char) (messageChars[7] ^ 10);
        messageChars[25] = (char) (messageChars[29] ^ 11);
        messageChars[22] = (char) (messageChars[24] ^ 8);
        String message = new String(messageChars).intern();
        // Logs the raw mode, not the boolean, so -1 in the log means the key was absent.
        Logger4.debug(method, message + locationMode);
        return enabled;
    }
    /**
     * Reads one global setting and returns true only when it equals 1. A null context or a missing
     * setting gives false and an error log entry; neither case throws.
     */
    public static boolean isGlobalSwitchOn(Context context) {
        char[] prefixChars = new char[33];
        prefixChars[23] = (char) (0xffffc648 ^ 0xffffc627);
        prefixChars[18] = (char) (prefixChars[23] ^ 0);
        prefixChars[7] = (char) (prefixChars[18] ^ 3);
        prefixChars[13] = (char) (prefixChars[23] ^ 3);
        prefixChars[20] = (char) (prefixChars[23] ^ 14);
        prefixChars[10] = (char) (prefixChars[7] ^ 2);
        prefixChars[14] = (char) (prefixChars[20] ^ 4);
        prefixChars[17] = (char) (prefixChars[23] ^ 3);
        prefixChars[26] = (char) (prefixChars[17] ^ 3);
        prefixChars[25] = (char) (prefixChars[14] ^ 40);
        prefixChars[2] = (char) (prefixChars[13] ^ 63);
        prefixChars[5] = (char) (prefixChars[10] ^ 0);
        prefixChars[19] = (char) (prefixChars[10] ^ 13);
        prefixChars[11] = (char) (prefixChars[13] ^ 13);
        prefixChars[3] = (char) (prefixChars[13] ^ 15);
        prefixChars[28] = (char) (prefixChars[25] ^ 40);
        prefixChars[24] = (char) (prefixChars[2] ^ 61);
        prefixChars[12] = (char) (prefixChars[18] ^ 13);
        prefixChars[16] = (char) (prefixChars[20] ^ 65);
        prefixChars[6] = (char) (prefixChars[5] ^ 44);
        prefixChars[0] = (char) (prefixChars[24] ^ 7);
        prefixChars[22] = (char) (prefixChars[17] ^ 5);
        prefixChars[4] = (char) (prefixChars[24] ^ 15);
        prefixChars[8] = (char) (prefixChars[17] ^ 9);
        prefixChars[9] = (char) (prefixChars[25] ^ 8);
        prefixChars[30] = (char) (prefixChars[2] ^ 58);
        prefixChars[31] = (char) (prefixChars[16] ^ 83);
        prefixChars[21] = (char) (prefixChars[23] ^ 27);
        prefixChars[1] = (char) (prefixChars[8] ^ 22);
        prefixChars[15] = (char) (prefixChars[6] ^ 38);
        prefixChars[32] = (char) (prefixChars[19] ^ 67);
        prefixChars[29] = (char) (prefixChars[30] ^ 73);
        prefixChars[27] = (char) (prefixChars[0] ^ 13);
        // The prefix is built before the null check, so it is built even when the method returns
        // early and never uses it.
        String prefix = new String(prefixChars).intern();
        char[] methodChars = new char[12];
        methodChars[3] = (char) (0xffffd41f ^ 0xffffd47e);
        methodChars[1] = (char) (methodChars[3] ^ 14);
        methodChars[11] = (char) (methodChars[1] ^ 3);
        methodChars[4] = (char) (methodChars[11] ^ 24);
        methodChars[9] = (char) (methodChars[3] ^ 21);
        methodChars[10] = (char) (methodChars[11] ^ 5);
        methodChars[5] = (char) (methodChars[11] ^ 5);
        methodChars[2] = (char) (methodChars[1] ^ 12);
        methodChars[6] = (char) (methodChars[3] ^ 14);
        methodChars[8] = (char) (methodChars[9] ^ 33);
        methodChars[0] = (char) (methodChars[2] ^ 47);
        methodChars[7] = (char) (methodChars[2] ^ 13);
        String method = new String(methodChars).intern();
        boolean enabled = false;
        if (context == null) {
            char[] messageChars = new char[32];
            messageChars[8] = (char) (0xffffcdaf ^ 0xffffcdca);
            messageChars[17] = (char) (messageChars[8] ^ 38);
            messageChars[13] = (char) (messageChars[17] ^ 47);
            messageChars[31] = (char) (messageChars[8] ^ 9);
            messageChars[20] = (char) (messageChars[31] ^ 24);
            messageChars[6] = (char) (messageChars[8] ^ 39);
            messageChars[14] = (char) (messageChars[13] ^ 9);
            messageChars[11] = (char) (messageChars[20] ^ 21);
            messageChars[9] = (char) (messageChars[20] ^ 49);
            messageChars[3] = (char) (messageChars[17] ^ 32);
            messageChars[12] = (char) (messageChars[6] ^ 32);
            messageChars[26] = (char) (messageChars[8] ^ 22);
            messageChars[24] = (char) (messageChars[6] ^ 98);
            messageChars[19] = (char) (messageChars[13] ^ 2);
            messageChars[22] = (char) (messageChars[14] ^ 29);
            messageChars[0] = (char) (messageChars[13] ^ 5);
            messageChars[28] = (char) (messageChars[19] ^ 0);
            messageChars[5] = (char) (messageChars[14] ^ 11);
            messageChars[10] = (char) (messageChars[19] ^ 0);
            messageChars[1] = (char) (messageChars[28] ^ 29);
            messageChars[7] = (char) (messageChars[8] ^ 9);
            messageChars[25] = (char) (messageChars[14] ^ 12);
            messageChars[29] = (char) (messageChars[11] ^ 20);
            messageChars[21] = (char) (messageChars[12] ^ 7);
            messageChars[18] = (char) (messageChars[20] ^ 27);
            messageChars[15] = (char) (messageChars[10] ^ 10);
            messageChars[30] = (char) (messageChars[25] ^ 5);
            messageChars[2] = (char) (messageChars[20] ^ 39);
            messageChars[16] = (char) (messageChars[18] ^ 79);
            messageChars[23] = (char) (messageChars[5] ^ 26);
            messageChars[27] = (char) (messageChars[1] ^ 83);
            messageChars[4] = (char) (messageChars[31] ^ 13);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
            return false;
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            char[] settingChars = new char[23];
            settingChars[16] = (char) (0xffffbdbe ^ 0xffffbddb);
            settingChars[17] = (char) (settingChars[16] ^ 11);
            settingChars[14] = (char) (settingChars[16] ^ 22);
            settingChars[20] = (char) (settingChars[17] ^ 2);
            settingChars[21] = (char) (settingChars[14] ^ 22);
            settingChars[8] = (char) (settingChars[17] ^ 49);
            settingChars[6] = (char) (settingChars[16] ^ 4);
            settingChars[18] = (char) (settingChars[21] ^ 4);
            settingChars[2] = (char) (settingChars[14] ^ 22);
            settingChars[1] = (char) (settingChars[6] ^ 13);
            settingChars[19] = (char) (settingChars[6] ^ 3);
            settingChars[10] = (char) (settingChars[14] ^ 31);
            settingChars[22] = (char) (settingChars[14] ^ 23);
            settingChars[9] = (char) (settingChars[1] ^ 13);
            settingChars[5] = (char) (settingChars[17] ^ 13);
            settingChars[13] = (char) (settingChars[2] ^ 28);
            settingChars[3] = (char) (settingChars[1] ^ 51);
            settingChars[12] = (char) (settingChars[20] ^ 13);
            settingChars[7] = (char) (settingChars[20] ^ 2);
            settingChars[4] = (char) (settingChars[1] ^ 31);
            settingChars[0] = (char) (settingChars[5] ^ 1);
            settingChars[15] = (char) (settingChars[18] ^ 62);
            settingChars[11] = (char) (settingChars[6] ^ 22);
            // No default is passed, so a missing key throws SettingNotFoundException and ends up
            // as false below, rather than showing up as a value. isGlobalSettingEnabled, by
            // contrast, passes -1 and reads a missing key as a value.
            int value = Settings.Global.getInt(resolver, new String(settingChars).intern());
            // Only the exact value 1 counts as on; 0, 2 or negative values all leave enabled
            // false.
            if (value == 1) {
                enabled = true;
            }
            // The raw value is logged whether or not it matched, so a value such as 2 can be seen
            // in the log even though it returns false.
            Logger4.debug(method, prefix + value);
        } catch (Settings.SettingNotFoundException e) {
            char[] messageChars = new char[41];
            messageChars[39] = (char) (0x70f2 ^ 0x709d);
            messageChars[27] = (char) (messageChars[39] ^ 41);
            messageChars[37] = (char) (messageChars[39] ^ 27);
            messageChars[6] = (char) (messageChars[39] ^ 45);
            messageChars[29] = (char) (messageChars[37] ^ 1);
            messageChars[12] = (char) (messageChars[27] ^ 36);
            messageChars[38] = (char) (messageChars[12] ^ 11);
            messageChars[7] = (char) (messageChars[6] ^ 46);
            messageChars[14] = (char) (messageChars[7] ^ 9);
            messageChars[22] = (char) (messageChars[14] ^ 11);
            messageChars[21] = (char) (messageChars[37] ^ 29);
            messageChars[4] = (char) (messageChars[12] ^ 3);
            messageChars[11] = (char) (messageChars[27] ^ 39);
            messageChars[31] = (char) (messageChars[37] ^ 16);
            messageChars[1] = (char) (messageChars[31] ^ 23);
            messageChars[30] = (char) (messageChars[22] ^ 0);
            messageChars[24] = (char) (messageChars[39] ^ 33);
            messageChars[40] = (char) (messageChars[1] ^ 29);
            messageChars[13] = (char) (messageChars[29] ^ 25);
            messageChars[19] = (char) (messageChars[24] ^ 58);
            messageChars[15] = (char) (messageChars[22] ^ 10);
            messageChars[20] = (char) (messageChars[7] ^ 24);
            messageChars[23] = (char) (messageChars[22] ^ 9);
            messageChars[32] = (char) (messageChars[22] ^ 43);
            messageChars[34] = (char) (messageChars[23] ^ 4);
            messageChars[10] = (char) (messageChars[31] ^ 10);
            messageChars[26] = (char) (messageChars[21] ^ 29);
            messageChars[17] = (char) (messageChars[24] ^ 29);
            messageChars[35] = (char) (messageChars[24] ^ 43);
            messageChars[9] = (char) (messageChars[17] ^ 22);
            messageChars[8] = (char) (messageChars[7] ^ 9);
            messageChars[25] = (char) (messageChars[9] ^ 42);
            messageChars[3] = (char) (messageChars[8] ^ 6);
            messageChars[2] = (char) (messageChars[34] ^ 48);
            messageChars[5] = (char) (messageChars[27] ^ 40);
            messageChars[33] = (char) (messageChars[14] ^ 29);
            messageChars[18] = (char) (messageChars[9] ^ 32);
            messageChars[16] = (char) (messageChars[17] ^ 115);
            messageChars[36] = (char) (messageChars[9] ^ 53);
            messageChars[28] = (char) (messageChars[9] ^ 42);
            messageChars[0] = (char) (messageChars[30] ^ 7);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
        }
        return enabled;
    }
    /**
     * Always runs the enhanced check; callers that want the plain status test use
     * checkSecureSetting with false.
     */
    public static boolean isSecureSettingEnabled(Context context) {
        return checkSecureSetting(context, true);
    }
    /**
     * Reads one secure setting and treats the value 3 as on. enhance additionally requires a
     * second secure setting to be 1. Returns false for a null context or a missing first setting,
     * never throws for those, and logs the raw status on every successful read.
     */
    public static boolean checkSecureSetting(Context context, boolean enhance) {
        char[] methodChars = new char[12];
        methodChars[4] = (char) (32397 ^ 32505);
        methodChars[5] = (char) (methodChars[4] ^ 29);
        methodChars[11] = (char) (methodChars[5] ^ 5);
        methodChars[6] = (char) (methodChars[4] ^ 27);
        methodChars[10] = (char) (methodChars[5] ^ 0);
        methodChars[9] = (char) (methodChars[11] ^ 24);
        methodChars[7] = (char) (methodChars[6] ^ 1);
        methodChars[2] = (char) (methodChars[9] ^ 23);
        methodChars[0] = (char) (methodChars[11] ^ 32);
        methodChars[8] = (char) (methodChars[6] ^ 58);
        methodChars[1] = (char) (methodChars[2] ^ 12);
        methodChars[3] = (char) (methodChars[5] ^ 8);
        String method = new String(methodChars).intern();
        // A null context gives false and an error log entry; neither settings lookup runs.
        if (context == null) {
            char[] messageChars = new char[33];
            messageChars[23] = (char) (0x6171 ^ 0x6109);
            messageChars[24] = (char) (messageChars[23] ^ 12);
            messageChars[27] = (char) (messageChars[24] ^ 7);
            messageChars[31] = (char) (messageChars[27] ^ 31);
            messageChars[30] = (char) (messageChars[27] ^ 6);
            messageChars[29] = (char) (messageChars[23] ^ 22);
            messageChars[3] = (char) (messageChars[24] ^ 27);
            messageChars[4] = (char) (messageChars[29] ^ 13);
            messageChars[11] = (char) (messageChars[3] ^ 1);
            messageChars[13] = (char) (messageChars[24] ^ 22);
            messageChars[5] = (char) (messageChars[3] ^ 14);
            messageChars[14] = (char) (messageChars[3] ^ 3);
            messageChars[28] = (char) (messageChars[4] ^ 67);
            messageChars[12] = (char) (messageChars[3] ^ 14);
            messageChars[18] = (char) (messageChars[24] ^ 55);
            messageChars[8] = (char) (messageChars[4] ^ 12);
            messageChars[17] = (char) (messageChars[29] ^ 78);
            messageChars[32] = (char) (messageChars[18] ^ 47);
            messageChars[7] = (char) (messageChars[13] ^ 11);
            messageChars[6] = (char) (messageChars[13] ^ 22);
            messageChars[10] = (char) (messageChars[4] ^ 38);
            messageChars[20] = (char) (messageChars[10] ^ 43);
            messageChars[19] = (char) (messageChars[8] ^ 0);
            messageChars[25] = (char) (messageChars[24] ^ 84);
            messageChars[9] = (char) (messageChars[4] ^ 13);
            messageChars[21] = (char) (messageChars[10] ^ 49);
            messageChars[0] = (char) (messageChars[20] ^ 7);
            messageChars[22] = (char) (messageChars[8] ^ 10);
            messageChars[2] = (char) (messageChars[30] ^ 57);
            messageChars[16] = (char) (messageChars[3] ^ 11);
            messageChars[1] = (char) (messageChars[10] ^ 54);
            messageChars[15] = (char) (messageChars[18] ^ 38);
            messageChars[26] = (char) (messageChars[3] ^ 6);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
            return false;
        } else {
            ContentResolver resolver = context.getContentResolver();
            // The 0 assigned here is never read. Every path that leaves the try without a value
            // returns from the catch.
            int status = 0;
            try {
                char[] settingChars = new char[13];
                settingChars[9] = (char) (0xffff97c7 ^ 0xffff97aa);
                settingChars[7] = (char) (settingChars[9] ^ 3);
                settingChars[11] = (char) (settingChars[7] ^ 10);
                settingChars[8] = (char) (settingChars[9] ^ 50);
                settingChars[1] = (char) (settingChars[11] ^ 11);
                settingChars[10] = (char) (settingChars[11] ^ 11);
                settingChars[5] = (char) (settingChars[7] ^ 7);
                settingChars[3] = (char) (settingChars[10] ^ 14);
                settingChars[2] = (char) (settingChars[10] ^ 12);
                settingChars[0] = (char) (settingChars[5] ^ 5);
                settingChars[12] = (char) (settingChars[2] ^ 6);
                settingChars[4] = (char) (settingChars[2] ^ 23);
                settingChars[6] = (char) (settingChars[0] ^ 3);
                status = Settings.Secure
                        .getInt(resolver, new String(settingChars).intern());
            } catch (Settings.SettingNotFoundException e) {
                char[] messageChars = new char[42];
                messageChars[21] = (char) (38768 ^ 38660);
                messageChars[15] = (char) (messageChars[21] ^ 17);
                messageChars[5] = (char) (messageChars[15] ^ 4);
                messageChars[13] = (char) (messageChars[5] ^ 3);
                messageChars[24] = (char) (messageChars[21] ^ 19);
                messageChars[16] = (char) (messageChars[5] ^ 5);
                messageChars[40] = (char) (messageChars[24] ^ 8);
                messageChars[34] = (char) (messageChars[13] ^ 26);
                messageChars[35] = (char) (messageChars[34] ^ 27);
                messageChars[32] = (char) (messageChars[16] ^ 0);
                messageChars[39] = (char) (messageChars[5] ^ 8);
                messageChars[9] = (char) (messageChars[15] ^ 11);
                messageChars[1] = (char) (messageChars[21] ^ 7);
                messageChars[33] = (char) (messageChars[1] ^ 54);
                messageChars[18] = (char) (messageChars[15] ^ 54);
                messageChars[6] = (char) (messageChars[13] ^ 22);
                messageChars[30] = (char) (messageChars[32] ^ 17);
                messageChars[11] = (char) (messageChars[21] ^ 26);
                messageChars[31] = (char) (messageChars[16] ^ 10);
                messageChars[22] = (char) (messageChars[31] ^ 7);
                messageChars[17] = (char) (messageChars[24] ^ 71);
                messageChars[37] = (char) (messageChars[5] ^ 17);
                messageChars[14] = (char) (messageChars[24] ^ 11);
                messageChars[25] = (char) (messageChars[32] ^ 42);
                messageChars[4] = (char) (messageChars[22] ^ 10);
                messageChars[23] = (char) (messageChars[31] ^ 0);
                messageChars[27] = (char) (messageChars[24] ^ 19);
                messageChars[19] = (char) (messageChars[18] ^ 54);
                messageChars[41] = (char) (messageChars[15] ^ 11);
                messageChars[20] = (char) (messageChars[35] ^ 23);
                messageChars[3] = (char) (messageChars[15] ^ 10);
                messageChars[2] = (char) (messageChars[6] ^ 56);
                messageChars[12] = (char) (messageChars[25] ^ 47);
                messageChars[7] = (char) (messageChars[24] ^ 14);
                messageChars[10] = (char) (messageChars[4] ^ 38);
                messageChars[38] = (char) (messageChars[10] ^ 49);
                messageChars[36] = (char) (messageChars[30] ^ 16);
                messageChars[28] = (char) (messageChars[17] ^ 102);
                messageChars[29] = (char) (messageChars[38] ^ 27);
                messageChars[0] = (char) (messageChars[22] ^ 0);
                messageChars[8] = (char) (messageChars[19] ^ 10);
                messageChars[26] = (char) (messageChars[37] ^ 31);
                String message = new String(messageChars).intern();
                Logger4.error(method, message);
                return false;
            }
            char[] messageChars = new char[34];
            messageChars[27] = (char) (30244 ^ 30283);
            messageChars[2] = (char) (messageChars[27] ^ 35);
            messageChars[28] = (char) (messageChars[2] ^ 40);
            messageChars[21] = (char) (messageChars[28] ^ 5);
            messageChars[24] = (char) (messageChars[27] ^ 0);
            messageChars[18] = (char) (messageChars[28] ^ 8);
            messageChars[0] = (char) (messageChars[28] ^ 13);
            messageChars[29] = (char) (messageChars[2] ^ 41);
            messageChars[4] = (char) (messageChars[18] ^ 15);
            messageChars[25] = (char) (messageChars[24] ^ 1);
            messageChars[6] = (char) (messageChars[24] ^ 27);
            messageChars[30] = (char) (messageChars[25] ^ 78);
            messageChars[11] = (char) (messageChars[29] ^ 11);
            messageChars[14] = (char) (messageChars[18] ^ 0);
            messageChars[17] = (char) (messageChars[21] ^ 65);
            messageChars[32] = (char) (messageChars[27] ^ 28);
            messageChars[26] = (char) (messageChars[30] ^ 109);
            messageChars[1] = (char) (messageChars[27] ^ 28);
            messageChars[15] = (char) (messageChars[32] ^ 22);
            messageChars[3] = (char) (messageChars[17] ^ 79);
            messageChars[33] = (char) (messageChars[6] ^ 84);
            messageChars[12] = (char) (messageChars[30] ^ 65);
            messageChars[13] = (char) (messageChars[29] ^ 7);
            messageChars[31] = (char) (messageChars[2] ^ 37);
            messageChars[7] = (char) (messageChars[11] ^ 7);
            messageChars[8] = (char) (messageChars[13] ^ 13);
            messageChars[10] = (char) (messageChars[13] ^ 39);
            messageChars[5] = (char) (messageChars[30] ^ 65);
            messageChars[20] = (char) (messageChars[21] ^ 2);
            messageChars[23] = (char) (messageChars[15] ^ 12);
            messageChars[9] = (char) (messageChars[1] ^ 29);
            messageChars[22] = (char) (messageChars[17] ^ 84);
            messageChars[16] = (char) (messageChars[11] ^ 10);
            messageChars[19] = (char) (messageChars[24] ^ 0);
            String message = new String(messageChars).intern();
            // The status is logged before the enhance branch, so it is in the log even when the
            // second check decides the result.
            Logger4.debug(method, message + status);
            if (enhance) {
                // With enhance set, the secure setting must read exactly 3 and the second secure
                // setting must read 1. Examples: status 3 with the second setting absent gives
                // true, status 3 with it set to 0 gives false, and status 2 gives false without
                // reading the second setting.
                if (status == 3) {
                    char[] switchChars = new char[26];
                    switchChars[12] = (char) (0xfffffd0b ^ 0xfffffd64);
                    switchChars[15] = (char) (switchChars[12] ^ 27);
                    switchChars[20] = (char) (switchChars[15] ^ 7);
                    switchChars[16] = (char) (switchChars[12] ^ 6);
                    switchChars[14] = (char) (switchChars[16] ^ 8);
                    switchChars[3] = (char) (switchChars[14] ^ 18);
                    switchChars[7] = (char) (switchChars[20] ^ 3);
                    switchChars[24] = (char) (switchChars[7] ^ 19);
                    switchChars[13] = (char) (switchChars[7] ^ 19);
                    switchChars[25] = (char) (switchChars[3] ^ 27);
                    switchChars[8] = (char) (switchChars[3] ^ 22);
                    switchChars[1] = (char) (switchChars[8] ^ 12);
                    switchChars[5] = (char) (switchChars[14] ^ 62);
                    switchChars[6] = (char) (switchChars[15] ^ 27);
                    switchChars[18] = (char) (switchChars[24] ^ 13);
                    switchChars[23] = (char) (switchChars[12] ^ 27);
                    switchChars[17] = (char) (switchChars[23] ^ 27);
                    switchChars[2] = (char) (switchChars[24] ^ 17);
                    switchChars[0] = (char) (switchChars[20] ^ 21);
                    switchChars[4] = (char) (switchChars[6] ^ 27);
                    switchChars[19] = (char) (switchChars[3] ^ 44);
                    switchChars[10] = (char) (switchChars[16] ^ 54);
                    switchChars[9] = (char) (switchChars[1] ^ 7);
                    switchChars[21] = (char) (switchChars[1] ^ 30);
                    switchChars[22] = (char) (switchChars[5] ^ 54);
                    switchChars[11] = (char) (switchChars[0] ^ 10);
                    // Default 1: on a device that never wrote this key, the extra check counts as
                    // passed. Only an explicit non-1 value turns the result off.
                    int enhanceStatus = Settings.Secure
                            .getInt(resolver, new String(switchChars).intern(), 1);
                    char[] enhanceChars = new char[28];
                    enhanceChars[17] = (char) (0xffffb9a2 ^ 0xffffb982);
                    enhanceChars[16] = (char) (enhanceChars[17] ^ 68);
                    enhanceChars[21] = (char) (enhanceChars[17] ^ 69);
                    enhanceChars[25] = (char) (enhanceChars[16] ^ 13);
                    enhanceChars[23] = (char) (enhanceChars[17] ^ 68);
                    enhanceChars[12] = (char) (enhanceChars[16] ^ 5);
                    enhanceChars[22] = (char) (enhanceChars[12] ^ 4);
                    enhanceChars[27] = (char) (enhanceChars[17] ^ 0);
                    enhanceChars[3] = (char) (enhanceChars[16] ^ 11);
                    enhanceChars[9] = (char) (enhanceChars[25] ^ 7);
                    enhanceChars[14] = (char) (enhanceChars[22] ^ 9);
                    enhanceChars[1] = (char) (enhanceChars[9] ^ 29);
                    enhanceChars[20] = (char) (enhanceChars[27] ^ 82);
                    enhanceChars[15] = (char) (enhanceChars[1] ^ 22);
                    enhanceChars[26] = (char) (enhanceChars[1] ^ 0);
                    enhanceChars[10] = (char) (enhanceChars[22] ^ 32);
                    enhanceChars[6] = (char) (enhanceChars[3] ^ 27);
                    enhanceChars[8] = (char) (enhanceChars[14] ^ 3);
                    enhanceChars[11] = (char) (enhanceChars[9] ^ 0);
                    enhanceChars[19] = (char) (enhanceChars[3] ^ 8);
                    enhanceChars[24] = (char) (enhanceChars[10] ^ 101);
                    enhanceChars[2] = (char) (enhanceChars[17] ^ 108);
                    enhanceChars[13] = (char) (enhanceChars[17] ^ 66);
                    enhanceChars[18] = (char) (enhanceChars[16] ^ 5);
                    enhanceChars[5] = (char) (enhanceChars[13] ^ 3);
                    enhanceChars[7] = (char) (enhanceChars[16] ^ 13);
                    enhanceChars[4] = (char) (enhanceChars[15] ^ 6);
                    enhanceChars[0] = (char) (enhanceChars[7] ^ 0);
                    String enhanceMessage = new String(enhanceChars).intern();
                    Logger4.debug(method, enhanceMessage + enhanceStatus);
                    return enhanceStatus == 1;
                }
                // Any status other than 3 gives false here, and the second setting is never read.
                return false;
            } else {
                // Without enhance, the answer depends on status alone. Only status 3 counts as
                // enabled.
                return status == 3;
            }
        }
    }
    /**
     * context must not be null: there is no null check, and a null context throws
     * NullPointerException to the caller. Only IOException from resolving the path is caught; it
     * gives null.
     */
    public static String getDeviceProtectedFilesPath(Context context) {
        try {
            // The device-protected storage context (API 24 and up) gives a files directory that
            // can be read before the user unlocks the device. getCanonicalPath resolves ".." and
            // symbolic links, and it is the call that can throw IOException.
            return context.createDeviceProtectedStorageContext().getFilesDir().getCanonicalPath();
        } catch (IOException e) {
            // The tag and message are built only on the failure path, so a successful call does no
            // string work.
            char[] methodChars = new char[12];
            methodChars[5] = (char) (0xffffaa0b ^ 0xffffaa62);
            methodChars[0] = (char) (methodChars[5] ^ 37);
            methodChars[3] = (char) (methodChars[5] ^ 8);
            methodChars[11] = (char) (methodChars[0] ^ 32);
            methodChars[9] = (char) (methodChars[3] ^ 21);
            methodChars[6] = (char) (methodChars[5] ^ 6);
            methodChars[2] = (char) (methodChars[5] ^ 10);
            methodChars[8] = (char) (methodChars[11] ^ 57);
            methodChars[7] = (char) (methodChars[11] ^ 2);
            methodChars[4] = (char) (methodChars[8] ^ 33);
            methodChars[1] = (char) (methodChars[2] ^ 12);
            methodChars[10] = (char) (methodChars[6] ^ 6);
            String method = new String(methodChars).intern();
            char[] messageChars = new char[31];
            messageChars[3] = (char) (0xffffc519 ^ 0xffffc55a);
            messageChars[12] = (char) (messageChars[3] ^ 19);
            messageChars[16] = (char) (messageChars[12] ^ 112);
            messageChars[23] = (char) (messageChars[12] ^ 40);
            messageChars[9] = (char) (messageChars[3] ^ 32);
            messageChars[6] = (char) (messageChars[16] ^ 79);
            messageChars[21] = (char) (messageChars[12] ^ 31);
            messageChars[29] = (char) (messageChars[21] ^ 32);
            messageChars[14] = (char) (messageChars[16] ^ 84);
            messageChars[11] = (char) (messageChars[16] ^ 76);
            messageChars[13] = (char) (messageChars[21] ^ 46);
            messageChars[18] = (char) (messageChars[21] ^ 60);
            messageChars[22] = (char) (messageChars[18] ^ 54);
            messageChars[26] = (char) (messageChars[21] ^ 63);
            messageChars[25] = (char) (messageChars[9] ^ 6);
            messageChars[1] = (char) (messageChars[11] ^ 9);
            messageChars[27] = (char) (messageChars[26] ^ 4);
            messageChars[8] = (char) (messageChars[22] ^ 44);
            messageChars[20] = (char) (messageChars[14] ^ 61);
            messageChars[17] = (char) (messageChars[13] ^ 8);
            messageChars[10] = (char) (messageChars[17] ^ 8);
            messageChars[0] = (char) (messageChars[12] ^ 55);
            messageChars[5] = (char) (messageChars[14] ^ 26);
            messageChars[28] = (char) (messageChars[13] ^ 8);
            messageChars[24] = (char) (messageChars[6] ^ 12);
            messageChars[19] = (char) (messageChars[3] ^ 99);
            messageChars[15] = (char) (messageChars[24] ^ 11);
            messageChars[4] = (char) (messageChars[24] ^ 2);
            messageChars[7] = (char) (messageChars[26] ^ 30);
            messageChars[2] = (char) (messageChars[6] ^ 27);
            messageChars[30] = (char) (messageChars[9] ^ 13);
            String message = new String(messageChars).intern();
            Logger4.error(method, message);
            return null;
        }
    }
}
