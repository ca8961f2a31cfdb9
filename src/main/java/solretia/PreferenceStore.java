/*
 * Wraps one Android SharedPreferences file opened in device-protected storage. It offers typed
 * reads that fall back to fixed defaults and writes that report success as a boolean. The
 * constructor picks an application context through AppContextHolder depending on DeviceState, and
 * if opening the file throws, prefs stays null for the life of the instance. Each public method
 * checks prefs for null first and wraps its SharedPreferences call in a try, so a failed open or a
 * failing call yields a default or false rather than an exception. Failures are reported to
 * Logger2 with strings that each catch block assembles locally, and writes use commit, so they
 * block until the write completes.
 */
package solretia;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Instances hold no state besides prefs, so two stores opened on the same file name see the same
 * underlying preferences through Android, not through this class.
 */
public class PreferenceStore {
    /**
     * Set once by the constructor and never reassigned; null means the file could not be opened,
     * and every method treats that as "nothing stored, nothing writable".
     */
    private SharedPreferences prefs;


    /**
     * Returned by getLong both when the key is absent and when the read fails, so a stored -1
     * cannot be told apart from a missing key.
     */
    private static final long DEFAULT_LONG = -1;
    private static final String EMPTY_STRING = "";
    private static final boolean DEFAULT_BOOLEAN = false;
    /**
     * Same ambiguity as DEFAULT_LONG: getInt returns -1 for a missing key, a failed read and a
     * genuinely stored -1 alike.
     */
    private static final int DEFAULT_INT = -1;
    private static final String PREFS_NAME = "LocationPreferences";

    /**
     * A single static map shared by all instances and returned from every getAll fallback, so
     * callers receive the same object each time prefs is null or getAll throws.
     */
    private static final Map<String, ?> EMPTY_MAP = new HashMap<String, Object>();

    /**
     * Opens the file with Context.MODE_PRIVATE as the mode argument of the two-argument
     * constructor.
     */
    public PreferenceStore(String prefFile) {
        this(prefFile, Context.MODE_PRIVATE);
    }

    /**
     * Despite its name, nDeviceState is passed straight through as the mode flag of
     * getSharedPreferences; the device state that picks the context comes from
     * DeviceState.getState() instead.
     */
    public PreferenceStore(String prefFile, int nDeviceState) {
        // When DeviceState reports 200 the regular holder context is used; any other state goes
        // through requireFallbackContext. Either way the result is then switched to
        // device-protected storage below.
        Context context = (DeviceState.getState() == 200 ) ? AppContextHolder.getContext():AppContextHolder.requireFallbackContext();
        try {
            // Preferences live in device-protected storage
            context = context.createDeviceProtectedStorageContext();
            // If this call or the storage-context switch above throws, the assignment never
            // happens and prefs keeps its default null, which is the signal every other method
            // checks.
            prefs = context.getSharedPreferences(prefFile, nDeviceState);
        } catch (Exception x) {
            // Builds the first log string one char at a time: one slot is seeded from an XOR of
            // two constants, and each later slot is derived from a slot already filled. The
            // statements therefore cannot be reordered without changing the text.
            char[] t = new char[31];
            t[20] = (char) (0x7751 ^ 0x7734);
            t[13] = (char) (t[20] ^ 0x01);
            t[4] = (char) (t[20] ^ 0x45);
            t[10] = (char) (t[20] ^ 0x04);
            t[28] = (char) (t[4] ^ 0x49);
            t[24] = (char) (t[10] ^ 0x12);
            t[14] = (char) (t[4] ^ 0x70);
            t[27] = (char) (t[24] ^ 0x12);
            t[26] = (char) (t[4] ^ 0x46);
            t[15] = (char) (t[10] ^ 0x13);
            t[5] = (char) (t[4] ^ 0x47);
            t[8] = (char) (t[5] ^ 0x34);
            t[19] = (char) (t[10] ^ 0x13);
            t[2] = (char) (t[8] ^ 0x3a);
            t[18] = (char) (t[8] ^ 0x36);
            t[22] = (char) (t[2] ^ 0x0a);
            t[30] = (char) (t[19] ^ 0x48);
            t[0] = (char) (t[5] ^ 0x0e);
            t[12] = (char) (t[5] ^ 0x02);
            t[29] = (char) (t[8] ^ 0x3f);
            t[16] = (char) (t[20] ^ 0x00);
            t[3] = (char) (t[14] ^ 0x24);
            t[23] = (char) (t[13] ^ 0x01);
            t[11] = (char) (t[23] ^ 0x17);
            t[1] = (char) (t[19] ^ 0x1c);
            t[25] = (char) (t[27] ^ 0x41);
            t[7] = (char) (t[24] ^ 0x07);
            t[21] = (char) (t[7] ^ 0x1a);
            t[9] = (char) (t[15] ^ 0x1a);
            t[17] = (char) (t[24] ^ 0x15);
            t[6] = (char) (t[29] ^ 0x09);
            String M = new String(t).intern();
            // The constructor is the only catch block that appends the exception's getMessage to
            // the logged text; the other methods log fixed strings only.
            String message = M + x.getMessage();
            char[] t2 = new char[19];
            t2[0] = (char) (0x68a3 ^ 0x68ef);
            t2[1] = (char) (t2[0] ^ 0x23);
            t2[13] = (char) (t2[1] ^ 0x1d);
            t2[5] = (char) (t2[13] ^ 0x1b);
            t2[10] = (char) (t2[5] ^ 0x0c);
            t2[14] = (char) (t2[0] ^ 0x29);
            t2[2] = (char) (t2[5] ^ 0x0a);
            t2[6] = (char) (t2[13] ^ 0x1d);
            t2[4] = (char) (t2[6] ^ 0x1b);
            t2[7] = (char) (t2[0] ^ 0x22);
            t2[3] = (char) (t2[13] ^ 0x13);
            t2[12] = (char) (t2[6] ^ 0x0a);
            t2[15] = (char) (t2[2] ^ 0x0d);
            t2[9] = (char) (t2[10] ^ 0x17);
            t2[11] = (char) (t2[7] ^ 0x08);
            t2[17] = (char) (t2[2] ^ 0x06);
            t2[18] = (char) (t2[11] ^ 0x15);
            t2[16] = (char) (t2[12] ^ 0x06);
            t2[8] = (char) (t2[16] ^ 0x33);
            String t1 = new String(t2).intern();
            // The two-argument Logger2.log form is used here, with the second assembled string
            // first and the message carrying the exception text second.
            Logger2.log(t1, message);
        }
    }

    /**
     * Returns the live result of prefs.getAll when the file is open; on a null prefs or any
     * exception it falls back to the shared EMPTY_MAP.
     */
    public Map<String, ?> getAll() {
        if (prefs == null)
            return EMPTY_MAP;

        try {
            // A successful read returns here; falling out of the catch reaches the EMPTY_MAP
            // return at the end.
            return prefs.getAll();
        } catch (Exception x) {
            char[] t = new char[11];
            // The ffff prefixes of both operands are equal and cancel in the XOR, so the cast to
            // char keeps the whole result.
            t[0] = (char) (0xfffff330 ^ 0xfffff357);
            t[2] = (char) (t[0] ^ 0x13);
            t[1] = (char) (t[2] ^ 0x11);
            t[6] = (char) (t[1] ^ 0x45);
            t[8] = (char) (t[1] ^ 0x04);
            t[10] = (char) (t[0] ^ 0x0b);
            t[9] = (char) (t[6] ^ 0x49);
            t[4] = (char) (t[6] ^ 0x4c);
            t[5] = (char) (t[2] ^ 0x18);
            t[3] = (char) (t[2] ^ 0x35);
            t[7] = (char) (t[5] ^ 0x0a);
            String M = new String(t).intern();
            char[] t2 = new char[19];
            t2[7] = (char) (0x3fa4 ^ 0x3fca);
            t2[15] = (char) (t2[7] ^ 0x00);
            t2[2] = (char) (t2[15] ^ 0x0d);
            t2[1] = (char) (t2[7] ^ 0x01);
            t2[18] = (char) (t2[1] ^ 0x1c);
            t2[4] = (char) (t2[15] ^ 0x1a);
            t2[12] = (char) (t2[7] ^ 0x0b);
            t2[8] = (char) (t2[12] ^ 0x35);
            t2[17] = (char) (t2[1] ^ 0x0a);
            t2[10] = (char) (t2[4] ^ 0x11);
            t2[3] = (char) (t2[18] ^ 0x12);
            t2[16] = (char) (t2[12] ^ 0x06);
            t2[14] = (char) (t2[4] ^ 0x11);
            t2[5] = (char) (t2[4] ^ 0x1d);
            t2[0] = (char) (t2[3] ^ 0x2d);
            t2[13] = (char) (t2[3] ^ 0x13);
            t2[6] = (char) (t2[3] ^ 0x0e);
            t2[11] = (char) (t2[5] ^ 0x0f);
            t2[9] = (char) (t2[10] ^ 0x17);
            String t1 = new String(t2).intern();
            // Uses the three-argument Logger2.log with true, the same form used by
            // getBooleanOrDefault, getIntOrDefault, putBoolean and removeKey; the other methods
            // use the two-argument form.
            Logger2.log(t1, M, true);
        }
        return EMPTY_MAP;
    }

    /**
     * Unlike removeKey, this accepts a null or empty key and passes it straight to the editor. It
     * does not check the editor for null either.
     */
    public boolean remove2(String key) {
        if (prefs == null)
            return false;
        try {
            // commit returns whether the change was written, so false can come from a failed write
            // as well as from the null-prefs and exception paths.
            return prefs.edit().remove(key).commit();
        } catch (Exception x) {
            char[] t = new char[19];
            t[0] = (char) (0xffffaf50 ^ 0xffffaf1c);
            t[15] = (char) (t[0] ^ 0x22);
            t[4] = (char) (t[15] ^ 0x1a);
            t[5] = (char) (t[0] ^ 0x25);
            t[17] = (char) (t[0] ^ 0x29);
            t[1] = (char) (t[17] ^ 0x0a);
            t[9] = (char) (t[17] ^ 0x17);
            t[18] = (char) (t[9] ^ 0x01);
            t[7] = (char) (t[5] ^ 0x07);
            t[11] = (char) (t[17] ^ 0x03);
            t[13] = (char) (t[11] ^ 0x14);
            t[2] = (char) (t[1] ^ 0x0c);
            t[3] = (char) (t[0] ^ 0x2d);
            t[10] = (char) (t[13] ^ 0x17);
            t[8] = (char) (t[0] ^ 0x1c);
            t[16] = (char) (t[1] ^ 0x0c);
            t[6] = (char) (t[15] ^ 0x01);
            t[14] = (char) (t[2] ^ 0x06);
            t[12] = (char) (t[5] ^ 0x0c);
            String M = new String(t).intern();
            char[] t2 = new char[11];
            t2[5] = (char) (0xfffff1c6 ^ 0xfffff1a3);
            t2[1] = (char) (t2[5] ^ 0x00);
            t2[2] = (char) (t2[1] ^ 0x08);
            t2[10] = (char) (t2[2] ^ 0x01);
            t2[9] = (char) (t2[1] ^ 0x0c);
            t2[3] = (char) (t2[1] ^ 0x0a);
            t2[6] = (char) (t2[5] ^ 0x45);
            t2[8] = (char) (t2[5] ^ 0x04);
            t2[4] = (char) (t2[5] ^ 0x13);
            t2[0] = (char) (t2[4] ^ 0x04);
            t2[7] = (char) (t2[0] ^ 0x14);
            String t1 = new String(t2).intern();
            Logger2.log(M, t1);
        }
        // Reached only through the catch block, since the try always returns on success.
        return false;
    }

    /**
     * Returns true only when commit succeeds. For example, prefs null gives false without touching
     * storage, and a throwing edit gives false after logging.
     */
    public boolean putInt3(String key, int value) {
        if (prefs == null) {
            return false;
        }
        try {
            // Writing an int under a key that already holds another type replaces the old value; a
            // later getLong on that key would then hit the catch in getLong and return -1.
            return prefs.edit().putInt(key, value).commit();
        } catch (Exception e) {
            char[] t = new char[19];
            t[12] = (char) (0xffffa866 ^ 0xffffa803);
            t[5] = (char) (t[12] ^ 0x0c);
            t[16] = (char) (t[5] ^ 0x0a);
            t[6] = (char) (t[12] ^ 0x0a);
            t[18] = (char) (t[16] ^ 0x10);
            t[4] = (char) (t[12] ^ 0x11);
            t[15] = (char) (t[5] ^ 0x07);
            t[2] = (char) (t[6] ^ 0x0c);
            t[11] = (char) (t[2] ^ 0x05);
            t[8] = (char) (t[2] ^ 0x33);
            t[1] = (char) (t[8] ^ 0x3f);
            t[13] = (char) (t[4] ^ 0x06);
            t[9] = (char) (t[6] ^ 0x1d);
            t[17] = (char) (t[8] ^ 0x35);
            t[7] = (char) (t[8] ^ 0x3e);
            t[14] = (char) (t[4] ^ 0x11);
            t[10] = (char) (t[14] ^ 0x00);
            t[0] = (char) (t[2] ^ 0x2f);
            t[3] = (char) (t[4] ^ 0x15);
            String M = new String(t).intern();
            char[] t2 = new char[11];
            t2[5] = (char) (0x3d84 ^ 0x3df0);
            t2[4] = (char) (t2[5] ^ 0x1a);
            t2[8] = (char) (t2[5] ^ 0x15);
            t2[6] = (char) (t2[5] ^ 0x54);
            t2[3] = (char) (t2[4] ^ 0x27);
            t2[1] = (char) (t2[5] ^ 0x11);
            t2[0] = (char) (t2[8] ^ 0x12);
            t2[7] = (char) (t2[1] ^ 0x03);
            t2[9] = (char) (t2[3] ^ 0x20);
            t2[10] = (char) (t2[1] ^ 0x09);
            t2[2] = (char) (t2[9] ^ 0x1d);
            String t1 = new String(t2).intern();
            Logger2.log(M, t1);
        }
        return false;
    }

    /**
     * Same flow as putInt3: null prefs or an exception gives false, otherwise the commit result is
     * returned.
     */
    public boolean putLong3(String key, long value) {
        if (prefs == null) {
            return false;
        }

        try {
            // A value stored here is read back with getLong; reading it with getInt or
            // getIntOrDefault lands in their catch blocks, because SharedPreferences throws
            // ClassCastException on a type mismatch.
            return prefs.edit().putLong(key, value).commit();
        } catch (Exception e) {
            char[] t = new char[19];
            t[18] = (char) (0xedb ^ 0xea8);
            t[16] = (char) (t[18] ^ 0x10);
            t[15] = (char) (t[18] ^ 0x1d);
            t[2] = (char) (t[15] ^ 0x0d);
            t[1] = (char) (t[2] ^ 0x0c);
            t[10] = (char) (t[16] ^ 0x06);
            t[0] = (char) (t[16] ^ 0x2f);
            t[7] = (char) (t[15] ^ 0x00);
            t[17] = (char) (t[2] ^ 0x06);
            t[8] = (char) (t[0] ^ 0x1c);
            t[6] = (char) (t[16] ^ 0x0c);
            t[3] = (char) (t[18] ^ 0x12);
            t[5] = (char) (t[2] ^ 0x0a);
            t[9] = (char) (t[8] ^ 0x22);
            t[13] = (char) (t[2] ^ 0x11);
            t[14] = (char) (t[1] ^ 0x0a);
            t[4] = (char) (t[7] ^ 0x1a);
            t[12] = (char) (t[5] ^ 0x0c);
            t[11] = (char) (t[0] ^ 0x2a);
            String M = new String(t).intern();
            char[] t2 = new char[13];
            t2[5] = (char) (0x7f94 ^ 0x7ffb);
            t2[11] = (char) (t2[5] ^ 0x06);
            t2[2] = (char) (t2[5] ^ 0x19);
            t2[3] = (char) (t2[11] ^ 0x0c);
            t2[9] = (char) (t2[11] ^ 0x0f);
            t2[1] = (char) (t2[9] ^ 0x07);
            t2[6] = (char) (t2[5] ^ 0x01);
            t2[10] = (char) (t2[9] ^ 0x07);
            t2[12] = (char) (t2[3] ^ 0x09);
            t2[4] = (char) (t2[6] ^ 0x22);
            t2[0] = (char) (t2[3] ^ 0x16);
            t2[7] = (char) (t2[12] ^ 0x0b);
            t2[8] = (char) (t2[5] ^ 0x4f);
            String t1 = new String(t2).intern();
            Logger2.log(M, t1);
        }
        return false;
    }


    /**
     * A null value is handed to putString unchanged. Which of the three false paths was taken
     * (null prefs, null editor, exception) is visible only through the log, and only for the
     * exception case.
     */
    public boolean putString(String key, String value) {
        if (prefs == null) {
            return false;
        }
        try {
            SharedPreferences.Editor editor = prefs.edit();
            // When edit returns null the if is skipped, no exception is raised, and control falls
            // to the final return false without logging.
            if (editor != null) {
                editor.putString(key, value);
                // The commit result becomes the return value directly, so a write that Android
                // reports as failed returns false with no log entry.
                return editor.commit();
            }
        } catch (Exception x) {
            char[] t = new char[19];
            t[1] = (char) (0x7b18 ^ 0x7b77);
            t[16] = (char) (t[1] ^ 0x0c);
            t[4] = (char) (t[1] ^ 0x1b);
            t[8] = (char) (t[1] ^ 0x3f);
            t[17] = (char) (t[1] ^ 0x0a);
            t[0] = (char) (t[16] ^ 0x2f);
            t[13] = (char) (t[0] ^ 0x3e);
            t[14] = (char) (t[1] ^ 0x0a);
            t[18] = (char) (t[14] ^ 0x16);
            t[5] = (char) (t[13] ^ 0x1b);
            t[7] = (char) (t[4] ^ 0x1a);
            t[12] = (char) (t[4] ^ 0x11);
            t[11] = (char) (t[0] ^ 0x2a);
            t[9] = (char) (t[12] ^ 0x17);
            t[15] = (char) (t[8] ^ 0x3e);
            t[2] = (char) (t[11] ^ 0x05);
            t[10] = (char) (t[12] ^ 0x00);
            t[6] = (char) (t[17] ^ 0x0a);
            t[3] = (char) (t[14] ^ 0x04);
            String M = new String(t).intern();
            char[] t2 = new char[15];
            t2[9] = (char) (0x575a ^ 0x573d);
            t2[6] = (char) (t2[9] ^ 0x15);
            t2[0] = (char) (t2[6] ^ 0x01);
            t2[5] = (char) (t2[6] ^ 0x06);
            t2[14] = (char) (t2[6] ^ 0x1e);
            t2[10] = (char) (t2[9] ^ 0x47);
            t2[13] = (char) (t2[5] ^ 0x1d);
            t2[12] = (char) (t2[0] ^ 0x12);
            t2[3] = (char) (t2[10] ^ 0x45);
            t2[2] = (char) (t2[12] ^ 0x17);
            t2[7] = (char) (t2[3] ^ 0x0c);
            t2[1] = (char) (t2[10] ^ 0x41);
            t2[8] = (char) (t2[12] ^ 0x0f);
            t2[11] = (char) (t2[5] ^ 0x12);
            t2[4] = (char) (t2[0] ^ 0x20);
            String t1 = new String(t2).intern();
            Logger2.log(M, t1);
        }
        return false;
    }

    /**
     * Checks the key before prefs, so a null or empty key returns defaultValue without touching
     * storage, even when the file is open.
     */
    public boolean getBooleanOrDefault(String key, boolean defaultValue) {
        // TextUtils.isEmpty is true for both null and zero-length strings.
        if (android.text.TextUtils.isEmpty(key))
            return defaultValue;

        if (prefs == null)
            return defaultValue;

        try {
            // The caller's default goes to SharedPreferences, so a missing key returns
            // defaultValue here, and a key holding a non-boolean throws and returns defaultValue
            // after logging.
            return prefs.getBoolean(key, defaultValue);
        } catch (Exception x) {
            char[] t = new char[15];
            t[4] = (char) (0xffffccc0 ^ 0xffffccaf);
            t[11] = (char) (t[4] ^ 0x09);
            t[0] = (char) (t[4] ^ 0x08);
            t[13] = (char) (t[4] ^ 0x06);
            t[1] = (char) (t[13] ^ 0x0c);
            t[6] = (char) (t[0] ^ 0x0b);
            t[2] = (char) (t[11] ^ 0x12);
            t[10] = (char) (t[13] ^ 0x49);
            t[12] = (char) (t[4] ^ 0x0e);
            t[14] = (char) (t[2] ^ 0x18);
            t[3] = (char) (t[12] ^ 0x23);
            t[9] = (char) (t[12] ^ 0x0f);
            t[8] = (char) (t[13] ^ 0x08);
            t[5] = (char) (t[2] ^ 0x1b);
            t[7] = (char) (t[2] ^ 0x11);
            String M = new String(t).intern();
            char[] t2 = new char[19];
            t2[15] = (char) (0xffff8b8d ^ 0xffff8be3);
            t2[7] = (char) (t2[15] ^ 0x00);
            t2[9] = (char) (t2[7] ^ 0x1c);
            t2[17] = (char) (t2[15] ^ 0x0b);
            t2[5] = (char) (t2[15] ^ 0x07);
            t2[2] = (char) (t2[5] ^ 0x0a);
            t2[0] = (char) (t2[5] ^ 0x25);
            t2[6] = (char) (t2[17] ^ 0x0a);
            t2[4] = (char) (t2[5] ^ 0x1d);
            t2[16] = (char) (t2[9] ^ 0x11);
            t2[18] = (char) (t2[0] ^ 0x3f);
            t2[12] = (char) (t2[6] ^ 0x0a);
            t2[13] = (char) (t2[16] ^ 0x11);
            t2[8] = (char) (t2[17] ^ 0x35);
            t2[3] = (char) (t2[0] ^ 0x2d);
            t2[11] = (char) (t2[12] ^ 0x03);
            t2[10] = (char) (t2[12] ^ 0x00);
            t2[14] = (char) (t2[3] ^ 0x04);
            t2[1] = (char) (t2[16] ^ 0x0c);
            String t1 = new String(t2).intern();
            Logger2.log(t1, M, true);
        }
        return defaultValue;
    }

    /**
     * Unlike getIntOrDefault, the default is fixed at DEFAULT_INT and the key is not checked for
     * empty before the lookup.
     */
    public int getInt(String key) {
        if (prefs == null)
            return DEFAULT_INT;

        try {
            // Example: a key written with putLong3 makes getInt throw ClassCastException, the
            // catch logs, and the method returns -1 exactly as for a missing key.
            return prefs.getInt(key, DEFAULT_INT);
        } catch (Exception x) {
            char[] t = new char[19];
            t[2] = (char) (0xffff9110 ^ 0xffff9173);
            t[10] = (char) (t[2] ^ 0x06);
            t[4] = (char) (t[2] ^ 0x17);
            t[6] = (char) (t[4] ^ 0x1b);
            t[12] = (char) (t[4] ^ 0x11);
            t[18] = (char) (t[2] ^ 0x10);
            t[3] = (char) (t[18] ^ 0x12);
            t[7] = (char) (t[12] ^ 0x0b);
            t[16] = (char) (t[18] ^ 0x10);
            t[13] = (char) (t[2] ^ 0x11);
            t[0] = (char) (t[12] ^ 0x29);
            t[8] = (char) (t[10] ^ 0x35);
            t[15] = (char) (t[8] ^ 0x3e);
            t[1] = (char) (t[6] ^ 0x00);
            t[5] = (char) (t[3] ^ 0x08);
            t[9] = (char) (t[0] ^ 0x3e);
            t[14] = (char) (t[2] ^ 0x06);
            t[17] = (char) (t[8] ^ 0x35);
            t[11] = (char) (t[15] ^ 0x08);
            String M = new String(t).intern();
            char[] t2 = new char[11];
            t2[7] = (char) (0x6cea ^ 0x6c8c);
            t2[5] = (char) (t2[7] ^ 0x12);
            t2[2] = (char) (t2[5] ^ 0x00);
            t2[0] = (char) (t2[7] ^ 0x01);
            t2[10] = (char) (t2[5] ^ 0x18);
            t2[9] = (char) (t2[5] ^ 0x1d);
            t2[4] = (char) (t2[2] ^ 0x1a);
            t2[1] = (char) (t2[9] ^ 0x0c);
            t2[8] = (char) (t2[4] ^ 0x0f);
            t2[6] = (char) (t2[1] ^ 0x45);
            t2[3] = (char) (t2[7] ^ 0x2f);
            String t1 = new String(t2).intern();
            Logger2.log(M, t1);
        }
        // Only the catch path reaches this return; success returns inside the try.
        return DEFAULT_INT;
    }

    /**
     * The same three fallbacks as getBooleanOrDefault, in the same order: empty key, null prefs,
     * then exception, each returning def.
     */
    public int getIntOrDefault(String key, int def) {
        if (android.text.TextUtils.isEmpty(key))
            return def;
        if (prefs == null)
            return def;
        try {
            // With def = 0 and no stored value, this returns 0 directly from SharedPreferences,
            // without entering the catch.
            return prefs.getInt(key, def);
        } catch (Exception x) {
            char[] t = new char[12];
            t[6] = (char) (0xffff94e4 ^ 0xffff9483);
            t[9] = (char) (t[6] ^ 0x06);
            t[5] = (char) (t[6] ^ 0x09);
            t[0] = (char) (t[9] ^ 0x06);
            t[1] = (char) (t[9] ^ 0x04);
            t[3] = (char) (t[1] ^ 0x29);
            t[8] = (char) (t[1] ^ 0x03);
            t[10] = (char) (t[0] ^ 0x0e);
            t[11] = (char) (t[8] ^ 0x0a);
            t[4] = (char) (t[8] ^ 0x09);
            t[2] = (char) (t[3] ^ 0x38);
            t[7] = (char) (t[11] ^ 0x4c);
            String M = new String(t).intern();
            char[] t2 = new char[19];
            t2[6] = (char) (0x4cfb ^ 0x4c94);
            t2[8] = (char) (t2[6] ^ 0x3f);
            t2[3] = (char) (t2[6] ^ 0x0e);
            t2[17] = (char) (t2[8] ^ 0x35);
            t2[10] = (char) (t2[17] ^ 0x00);
            t2[5] = (char) (t2[8] ^ 0x39);
            t2[9] = (char) (t2[10] ^ 0x17);
            t2[7] = (char) (t2[5] ^ 0x07);
            t2[11] = (char) (t2[7] ^ 0x08);
            t2[14] = (char) (t2[6] ^ 0x0a);
            t2[16] = (char) (t2[11] ^ 0x05);
            t2[1] = (char) (t2[11] ^ 0x09);
            t2[18] = (char) (t2[1] ^ 0x1c);
            t2[0] = (char) (t2[8] ^ 0x1c);
            t2[2] = (char) (t2[18] ^ 0x10);
            t2[13] = (char) (t2[16] ^ 0x11);
            t2[4] = (char) (t2[14] ^ 0x11);
            t2[12] = (char) (t2[18] ^ 0x16);
            t2[15] = (char) (t2[6] ^ 0x01);
            String t1 = new String(t2).intern();
            Logger2.log(t1, M, true);

        }
        return def;
    }

    /**
     * Returns false for null prefs, a null editor or an exception, and otherwise the commit
     * result. Only the exception path is logged.
     */
    public boolean putBoolean(String k, boolean value) {
        if (prefs == null) {
            return false;
        }
        try {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                // putBoolean and commit are chained on the same editor, so the value is staged and
                // committed in one expression.
                return editor.putBoolean(k, value).commit();
            }
        } catch (Exception x) {
            char[] t = new char[16];
            t[4] = (char) (0xffff909f ^ 0xffff90dd);
            t[1] = (char) (t[4] ^ 0x23);
            t[5] = (char) (t[1] ^ 0x0e);
            t[10] = (char) (t[1] ^ 0x0f);
            t[14] = (char) (t[10] ^ 0x07);
            t[7] = (char) (t[4] ^ 0x2e);
            t[2] = (char) (t[4] ^ 0x34);
            t[15] = (char) (t[7] ^ 0x00);
            t[3] = (char) (t[5] ^ 0x0a);
            t[0] = (char) (t[10] ^ 0x1d);
            t[8] = (char) (t[2] ^ 0x13);
            t[11] = (char) (t[1] ^ 0x41);
            t[12] = (char) (t[2] ^ 0x10);
            t[13] = (char) (t[12] ^ 0x07);
            t[9] = (char) (t[12] ^ 0x07);
            t[6] = (char) (t[12] ^ 0x09);
            String M = new String(t).intern();
            char[] t2 = new char[19];
            t2[7] = (char) (0x21a4 ^ 0x21ca);
            t2[13] = (char) (t2[7] ^ 0x1c);
            t2[11] = (char) (t2[7] ^ 0x08);
            t2[8] = (char) (t2[13] ^ 0x22);
            t2[16] = (char) (t2[13] ^ 0x11);
            t2[3] = (char) (t2[16] ^ 0x02);
            t2[5] = (char) (t2[7] ^ 0x07);
            t2[12] = (char) (t2[3] ^ 0x04);
            t2[14] = (char) (t2[13] ^ 0x17);
            t2[4] = (char) (t2[14] ^ 0x11);
            t2[17] = (char) (t2[3] ^ 0x04);
            t2[9] = (char) (t2[17] ^ 0x17);
            t2[15] = (char) (t2[14] ^ 0x0b);
            t2[2] = (char) (t2[16] ^ 0x00);
            t2[1] = (char) (t2[2] ^ 0x0c);
            t2[6] = (char) (t2[15] ^ 0x01);
            t2[0] = (char) (t2[5] ^ 0x25);
            t2[18] = (char) (t2[17] ^ 0x16);
            t2[10] = (char) (t2[11] ^ 0x03);
            String T = new String(t2).intern();
            Logger2.log(T, M, true);
        }
        return false;
    }

    /**
     * Both guards return false without logging. Note the order: prefs is checked before the key,
     * which is the reverse of the getter methods.
     */
    public boolean removeKey(String key) {
        if (prefs == null)
            return false;

        // Rejects null and empty keys, which remove2 would pass through to the editor.
        if (android.text.TextUtils.isEmpty(key))
            return false;

        try {
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                // commit reports success even when the key was not present, so true does not mean
                // anything was actually deleted.
                return editor.remove(key).commit();
            }
        } catch (Exception x) {
            char[] t = new char[17];
            t[0] = (char) (0x7bf2 ^ 0x7b80);
            t[4] = (char) (t[0] ^ 0x04);
            t[13] = (char) (t[0] ^ 0x14);
            t[12] = (char) (t[4] ^ 0x56);
            t[5] = (char) (t[12] ^ 0x45);
            t[15] = (char) (t[0] ^ 0x1b);
            t[11] = (char) (t[4] ^ 0x11);
            t[16] = (char) (t[15] ^ 0x05);
            t[6] = (char) (t[12] ^ 0x73);
            t[3] = (char) (t[11] ^ 0x08);
            t[2] = (char) (t[11] ^ 0x0a);
            t[10] = (char) (t[4] ^ 0x18);
            t[7] = (char) (t[0] ^ 0x06);
            t[1] = (char) (t[10] ^ 0x0b);
            t[9] = (char) (t[10] ^ 0x07);
            t[8] = (char) (t[1] ^ 0x17);
            t[14] = (char) (t[1] ^ 0x04);
            String M = new String(t).intern();

            char[] t2 = new char[19];
            t2[7] = (char) (0xffffe24e ^ 0xffffe220);
            t2[3] = (char) (t2[7] ^ 0x0f);
            t2[9] = (char) (t2[7] ^ 0x1c);
            t2[2] = (char) (t2[9] ^ 0x11);
            t2[13] = (char) (t2[9] ^ 0x00);
            t2[1] = (char) (t2[7] ^ 0x01);
            t2[4] = (char) (t2[13] ^ 0x06);
            t2[11] = (char) (t2[9] ^ 0x14);
            t2[14] = (char) (t2[9] ^ 0x17);
            t2[8] = (char) (t2[9] ^ 0x22);
            t2[16] = (char) (t2[13] ^ 0x11);
            t2[12] = (char) (t2[3] ^ 0x04);
            t2[15] = (char) (t2[9] ^ 0x1c);
            t2[5] = (char) (t2[8] ^ 0x39);
            t2[17] = (char) (t2[14] ^ 0x00);
            t2[6] = (char) (t2[1] ^ 0x00);
            t2[10] = (char) (t2[12] ^ 0x00);
            t2[0] = (char) (t2[14] ^ 0x29);
            t2[18] = (char) (t2[14] ^ 0x16);
            String T = new String(t2).intern();
            Logger2.log(T, M, true);
        }
        return false;
    }

    /**
     * Returns EMPTY_STRING for a null prefs, a missing key or a failed read. A stored null also
     * reaches the caller through prefs.getString, whose result is returned as given.
     */
    public String getString(String key) {
        String def = EMPTY_STRING;
        if (prefs == null)
            return def;

        try {
            // A key holding a non-string value throws here, and after logging the method returns
            // def.
            return prefs.getString(key, def);
        } catch (Exception x) {
            char[] t = new char[19];
            t[18] = (char) (0x2fae ^ 0x2fdd);
            t[7] = (char) (t[18] ^ 0x1d);
            t[0] = (char) (t[18] ^ 0x3f);
            t[4] = (char) (t[18] ^ 0x07);
            t[15] = (char) (t[18] ^ 0x1d);
            t[17] = (char) (t[4] ^ 0x11);
            t[5] = (char) (t[0] ^ 0x25);
            t[8] = (char) (t[17] ^ 0x35);
            t[10] = (char) (t[8] ^ 0x35);
            t[6] = (char) (t[5] ^ 0x06);
            t[2] = (char) (t[7] ^ 0x0d);
            t[16] = (char) (t[0] ^ 0x2f);
            t[14] = (char) (t[4] ^ 0x11);
            t[11] = (char) (t[6] ^ 0x09);
            t[13] = (char) (t[15] ^ 0x1c);
            t[3] = (char) (t[6] ^ 0x0e);
            t[12] = (char) (t[4] ^ 0x11);
            t[9] = (char) (t[5] ^ 0x1b);
            t[1] = (char) (t[6] ^ 0x00);
            String t2 = new String(t).intern();
            char[] t1 = new char[14];
            t1[3] = (char) (0x3b6c ^ 0x3b3f);
            t1[8] = (char) (t1[3] ^ 0x34);
            t1[9] = (char) (t1[8] ^ 0x47);
            t1[12] = (char) (t1[3] ^ 0x3a);
            t1[4] = (char) (t1[3] ^ 0x27);
            t1[11] = (char) (t1[9] ^ 0x41);
            t1[1] = (char) (t1[8] ^ 0x02);
            t1[5] = (char) (t1[9] ^ 0x52);
            t1[13] = (char) (t1[5] ^ 0x1e);
            t1[2] = (char) (t1[11] ^ 0x15);
            t1[0] = (char) (t1[13] ^ 0x0b);
            t1[7] = (char) (t1[5] ^ 0x1c);
            t1[6] = (char) (t1[3] ^ 0x3a);
            t1[10] = (char) (t1[8] ^ 0x01);
            String M = new String(t1).intern();
            Logger2.log(t2, M);
        }
        // def is still EMPTY_STRING at this point, because nothing in the catch block reassigns
        // it.
        return def;
    }

    /**
     * Mirrors getString with DEFAULT_LONG as the fallback, so -1 is the result for null prefs, a
     * missing key and a failed read.
     */
    public long getLong(String key) {
        long def = DEFAULT_LONG;
        if (prefs == null)
            return def;

        try {
            // A key written with putInt3 makes getLong throw ClassCastException, so it returns -1
            // instead of the stored int.
            return prefs.getLong(key, def);
        } catch (Exception x) {
            char[] t = new char[19];
            t[18] = (char) (0xffff9397 ^ 0xffff93e4);
            t[0] = (char) (t[18] ^ 0x3f);
            t[6] = (char) (t[18] ^ 0x1c);
            t[4] = (char) (t[6] ^ 0x1b);
            t[11] = (char) (t[6] ^ 0x09);
            t[10] = (char) (t[4] ^ 0x11);
            t[12] = (char) (t[0] ^ 0x29);
            t[7] = (char) (t[11] ^ 0x08);
            t[9] = (char) (t[10] ^ 0x17);
            t[2] = (char) (t[11] ^ 0x05);
            t[3] = (char) (t[12] ^ 0x04);
            t[1] = (char) (t[12] ^ 0x0a);
            t[5] = (char) (t[7] ^ 0x07);
            t[8] = (char) (t[3] ^ 0x31);
            t[16] = (char) (t[4] ^ 0x17);
            t[14] = (char) (t[6] ^ 0x0a);
            t[15] = (char) (t[12] ^ 0x0b);
            t[17] = (char) (t[2] ^ 0x06);
            t[13] = (char) (t[8] ^ 0x22);
            String M = new String(t).intern();
            char[] t2 = new char[12];
            t2[7] = (char) (0x17f6 ^ 0x17d6);
            t2[2] = (char) (t2[7] ^ 0x54);
            t2[10] = (char) (t2[7] ^ 0x49);
            t2[0] = (char) (t2[7] ^ 0x47);
            t2[9] = (char) (t2[0] ^ 0x06);
            t2[6] = (char) (t2[10] ^ 0x0e);
            t2[8] = (char) (t2[6] ^ 0x01);
            t2[3] = (char) (t2[7] ^ 0x6c);
            t2[4] = (char) (t2[3] ^ 0x23);
            t2[5] = (char) (t2[7] ^ 0x4e);
            t2[1] = (char) (t2[3] ^ 0x29);
            t2[11] = (char) (t2[5] ^ 0x02);
            String t1 = new String(t2).intern();
            Logger2.log(M, t1);
        }
        return def;
    }

    /**
     * Returns DEFAULT_BOOLEAN (false) when prefs is null, when the key is missing, or when reading
     * throws. Only the last case is logged.
     */
    public boolean getBoolean(String key) {
        boolean b = DEFAULT_BOOLEAN;
        if (prefs == null)
            return b;

        try {
            // Unlike getBooleanOrDefault, the key is not checked for empty first. A null or empty
            // key goes straight to SharedPreferences and normally yields false as a missing key.
            return prefs.getBoolean(key, b);
        } catch (Exception x) {
            char[] t = new char[19];
            t[5] = (char) (0xffffa813 ^ 0xffffa87a);
            t[15] = (char) (t[5] ^ 0x07);
            t[2] = (char) (t[15] ^ 0x0d);
            t[10] = (char) (t[5] ^ 0x0c);
            t[9] = (char) (t[2] ^ 0x11);
            t[1] = (char) (t[9] ^ 0x1d);
            t[16] = (char) (t[2] ^ 0x00);
            t[3] = (char) (t[1] ^ 0x0e);
            t[17] = (char) (t[3] ^ 0x04);
            t[12] = (char) (t[15] ^ 0x0b);
            t[18] = (char) (t[1] ^ 0x1c);
            t[0] = (char) (t[12] ^ 0x29);
            t[8] = (char) (t[10] ^ 0x35);
            t[7] = (char) (t[0] ^ 0x22);
            t[14] = (char) (t[9] ^ 0x17);
            t[6] = (char) (t[12] ^ 0x0a);
            t[11] = (char) (t[0] ^ 0x2a);
            t[4] = (char) (t[0] ^ 0x38);
            t[13] = (char) (t[9] ^ 0x00);
            String M = new String(t).intern();
            char[] t2 = new char[15];
            t2[3] = (char) (0xfffffd75 ^ 0xfffffd37);
            t2[0] = (char) (t2[3] ^ 0x25);
            t2[12] = (char) (t2[0] ^ 0x06);
            t2[1] = (char) (t2[0] ^ 0x02);
            t2[4] = (char) (t2[12] ^ 0x0e);
            t2[7] = (char) (t2[3] ^ 0x27);
            t2[6] = (char) (t2[3] ^ 0x2e);
            t2[9] = (char) (t2[4] ^ 0x01);
            t2[2] = (char) (t2[1] ^ 0x11);
            t2[8] = (char) (t2[1] ^ 0x04);
            t2[5] = (char) (t2[0] ^ 0x08);
            t2[14] = (char) (t2[1] ^ 0x09);
            t2[10] = (char) (t2[14] ^ 0x4c);
            t2[11] = (char) (t2[0] ^ 0x01);
            t2[13] = (char) (t2[14] ^ 0x05);
            String T = new String(t2).intern();
            Logger2.log(M, T);
        }
        return b;
    }
}
