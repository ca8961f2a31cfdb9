/*
 * Wraps an android.os.Bundle so that reads which throw become logged fallbacks instead of
 * exceptions. Each getter delegates to the wrapped bundle inside a try/catch. On failure it logs
 * through LogUtil.e and returns a fixed result: false, null, the caller's default, 0, a
 * zero-length string, or true for isEmpty. The put methods write straight through and return this
 * for chaining, and getBundle exposes the same instance, so changes made through either path are
 * seen by both. The wrapped bundle is never null, because the constructors substitute a new
 * Bundle.
 */
package com.huawei.hms.ui;

import android.os.Bundle;

import com.huawei.hms.base.ui.LogUtil;

public class SafeBundle {
    /**
     * Set once in a constructor and never null afterwards; every read and write in this class goes
     * to this one instance.
     */
    private final Bundle bundle;

    /**
     * Starts from an empty Bundle by delegating to the one-argument constructor, so the null guard
     * lives in one place.
     */
    public SafeBundle() {
        this(new Bundle());
    }

    public SafeBundle(Bundle bundle) {
        // A null argument is replaced with a fresh empty Bundle, so no other method needs a null
        // check. A non-null argument is kept by reference, not copied, so the caller and this
        // wrapper share it.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /**
     * Catches Throwable, so errors as well as exceptions become a false result. A caller cannot
     * tell a failed lookup from an absent key.
     */
    public boolean containsKey(String str) {
        try {
            return this.bundle.containsKey(str);
        } catch (Throwable th) {
            // Assembles a log tag and a message from character arrays and reports them through the
            // two-argument LogUtil.e. The caught Throwable and its message are not included in
            // what is logged.
            char[] cArr = new char[10];
            cArr[0] = (char) (0x74db ^ 0x7488);
            cArr[2] = (char) (cArr[0] ^ 0x35);
            cArr[1] = (char) (cArr[0] ^ 0x32);
            cArr[7] = (char) (cArr[0] ^ 0x37);
            cArr[3] = (char) (cArr[7] ^ 1);
            cArr[4] = (char) (cArr[0] ^ 0x11);
            cArr[8] = (char) (cArr[3] ^ 9);
            cArr[5] = (char) (cArr[2] ^ 0x13);
            cArr[6] = (char) (cArr[7] ^ 0xa);
            cArr[9] = (char) (cArr[1] ^ 4);
            String intern = new String(cArr).intern();
            char[] cArr2 = new char[27];
            cArr2[21] = (char) (0x46de ^ 0x46f0);
            cArr2[6] = (char) (cArr2[21] ^ 0x40);
            cArr2[5] = (char) (cArr2[21] ^ 0x47);
            cArr2[12] = (char) (cArr2[5] ^ 0xc);
            cArr2[17] = (char) (cArr2[5] ^ 0x1d);
            cArr2[14] = (char) (cArr2[12] ^ 6);
            cArr2[10] = (char) (cArr2[14] ^ 0x1a);
            cArr2[15] = (char) (cArr2[12] ^ 0);
            cArr2[0] = (char) (cArr2[17] ^ 0x17);
            cArr2[23] = (char) (cArr2[10] ^ 0x12);
            cArr2[24] = (char) (cArr2[21] ^ 0x4b);
            cArr2[11] = (char) (cArr2[10] ^ 0x59);
            cArr2[13] = (char) (cArr2[6] ^ 0x16);
            cArr2[16] = (char) (cArr2[15] ^ 0x15);
            cArr2[26] = (char) (cArr2[16] ^ 0x4a);
            cArr2[20] = (char) (cArr2[26] ^ 0x54);
            cArr2[9] = (char) (cArr2[14] ^ 6);
            cArr2[7] = (char) (cArr2[17] ^ 7);
            cArr2[22] = (char) (cArr2[14] ^ 0x43);
            cArr2[25] = (char) (cArr2[10] ^ 0);
            cArr2[19] = (char) (cArr2[10] ^ 0x16);
            cArr2[3] = (char) (cArr2[22] ^ 0x54);
            cArr2[2] = (char) (cArr2[5] ^ 7);
            cArr2[8] = (char) (cArr2[13] ^ 0x33);
            cArr2[18] = (char) (cArr2[20] ^ 7);
            cArr2[4] = (char) (cArr2[0] ^ 2);
            cArr2[1] = (char) (cArr2[12] ^ 0xa);
            LogUtil.e(intern, new String(cArr2).intern());
            return false;
        }
    }

    /**
     * Only Exception is caught here, unlike containsKey, so an Error from the bundle still
     * propagates. Null comes back both when the key is absent and when the read throws.
     */
    public Object get(String str) {
        try {
            return this.bundle.get(str);
        } catch (Exception e) {
            // Builds a message prefix and appends the exception's message. If that message is
            // null, StringBuilder.append adds the text "null". It then builds a tag and logs with
            // true as the third argument.
            char[] cArr = new char[15];
            cArr[10] = (char) (0x71b4 ^ 0x71dd);
            cArr[14] = (char) (cArr[10] ^ 0x49);
            cArr[6] = (char) (cArr[10] ^ 0xa);
            cArr[11] = (char) (cArr[14] ^ 0x4f);
            cArr[0] = (char) (cArr[14] ^ 0x47);
            cArr[2] = (char) (cArr[10] ^ 0x1d);
            cArr[8] = (char) (cArr[6] ^ 0x13);
            cArr[5] = (char) (cArr[0] ^ 0x1f);
            cArr[1] = (char) (cArr[5] ^ 0x1d);
            cArr[13] = (char) (cArr[11] ^ 0x55);
            cArr[9] = (char) (cArr[13] ^ 0x4e);
            cArr[3] = (char) (cArr[8] ^ 0x50);
            cArr[12] = (char) (cArr[9] ^ 0x1a);
            cArr[7] = (char) (cArr[9] ^ 0x11);
            cArr[4] = (char) (cArr[3] ^ 0x45);
            String intern = new String(cArr).intern();
            StringBuilder append = new StringBuilder(intern).append(e.getMessage());
            char[] cArr2 = new char[10];
            cArr2[6] = (char) (0xffffb2d5 ^ 0xffffb2bb);
            cArr2[9] = (char) (cArr2[6] ^ 0xb);
            cArr2[2] = (char) (cArr2[9] ^ 3);
            cArr2[5] = (char) (cArr2[2] ^ 0x13);
            cArr2[7] = (char) (cArr2[9] ^ 1);
            cArr2[8] = (char) (cArr2[7] ^ 8);
            cArr2[4] = (char) (cArr2[7] ^ 0x26);
            cArr2[3] = (char) (cArr2[2] ^ 3);
            cArr2[1] = (char) (cArr2[2] ^ 7);
            cArr2[0] = (char) (cArr2[8] ^ 0x3f);
            LogUtil.e(new String(cArr2).intern(), append.toString(), true);
            return null;
        }
    }

    /**
     * Returns the wrapped instance itself, not a copy, so edits made through it are visible to
     * this wrapper and the reverse.
     */
    public Bundle getBundle() {
        return this.bundle;
    }

    /**
     * Uses 0 as the default, matching what Bundle.getInt(key) returns for a missing key.
     */
    public int getInt(String str) {
        return getInt(str, 0);
    }

    /**
     * The default i covers several cases. Bundle returns it when the key is absent or the stored
     * value is not an int, and the catch block returns it when the read throws. For example,
     * getInt("k", -1) yields -1 in each of these cases.
     */
    public int getInt(String str, int i) {
        try {
            return this.bundle.getInt(str, i);
        } catch (Throwable th) {
            // Same logging pattern as get: a prefix plus the Throwable's message, then a tag,
            // passed to LogUtil.e with true.
            char[] cArr = new char[18];
            cArr[4] = (char) (0x10ac ^ 0x10c2);
            cArr[13] = (char) (cArr[4] ^ 7);
            cArr[6] = (char) (cArr[4] ^ 0x4e);
            cArr[9] = (char) (cArr[4] ^ 0xd);
            cArr[2] = (char) (cArr[9] ^ 0x17);
            cArr[17] = (char) (cArr[6] ^ 0);
            cArr[12] = (char) (cArr[17] ^ 0x54);
            cArr[7] = (char) (cArr[9] ^ 6);
            cArr[14] = (char) (cArr[7] ^ 0xa);
            cArr[10] = (char) (cArr[9] ^ 6);
            cArr[15] = (char) (cArr[4] ^ 0);
            cArr[8] = (char) (cArr[15] ^ 0x16);
            cArr[16] = (char) (cArr[4] ^ 0x54);
            cArr[11] = (char) (cArr[4] ^ 0x1e);
            cArr[3] = (char) (cArr[16] ^ 0x73);
            cArr[1] = (char) (cArr[9] ^ 6);
            cArr[5] = (char) (cArr[2] ^ 0);
            cArr[0] = (char) (cArr[1] ^ 2);
            String intern = new String(cArr).intern();
            StringBuilder append = new StringBuilder(intern).append(th.getMessage());
            char[] cArr2 = new char[10];
            cArr2[6] = (char) (0xffffceba ^ 0xffffced4);
            cArr2[1] = (char) (cArr2[6] ^ 0xf);
            cArr2[2] = (char) (cArr2[1] ^ 7);
            cArr2[4] = (char) (cArr2[6] ^ 0x2c);
            cArr2[9] = (char) (cArr2[6] ^ 0xb);
            cArr2[5] = (char) (cArr2[6] ^ 0x1b);
            cArr2[8] = (char) (cArr2[5] ^ 0x19);
            cArr2[7] = (char) (cArr2[9] ^ 1);
            cArr2[3] = (char) (cArr2[7] ^ 1);
            cArr2[0] = (char) (cArr2[7] ^ 0x37);
            LogUtil.e(new String(cArr2).intern(), append.toString(), true);
            return i;
        }
    }

    /**
     * Catches Throwable. On failure it returns a zero-length string rather than null, so a failed
     * read gives "" while an absent key gives null, as Bundle.getString(key) does.
     */
    public String getString(String str) {
        try {
            return this.bundle.getString(str);
        } catch (Throwable th) {
            char[] cArr = new char[21];
            cArr[15] = (char) (0x48f3 ^ 0x4887);
            cArr[18] = (char) (cArr[15] ^ 0x1a);
            cArr[11] = (char) (cArr[15] ^ 0xc);
            cArr[6] = (char) (cArr[15] ^ 0x1d);
            cArr[4] = (char) (cArr[18] ^ 0x1a);
            cArr[10] = (char) (cArr[18] ^ 0xb);
            cArr[8] = (char) (cArr[6] ^ 0xe);
            cArr[13] = (char) (cArr[15] ^ 0x11);
            cArr[12] = (char) (cArr[8] ^ 4);
            cArr[7] = (char) (cArr[4] ^ 0x1a);
            cArr[17] = (char) (cArr[4] ^ 0x1b);
            cArr[14] = (char) (cArr[10] ^ 0x15);
            cArr[5] = (char) (cArr[14] ^ 2);
            cArr[16] = (char) (cArr[4] ^ 0x1d);
            cArr[2] = (char) (cArr[8] ^ 0x13);
            cArr[3] = (char) (cArr[2] ^ 0x27);
            cArr[19] = (char) (cArr[5] ^ 0x48);
            cArr[0] = (char) (cArr[10] ^ 2);
            cArr[9] = (char) (cArr[16] ^ 0x49);
            cArr[20] = (char) (cArr[11] ^ 0x58);
            cArr[1] = (char) (cArr[16] ^ 0xc);
            String intern = new String(cArr).intern();
            StringBuilder append = new StringBuilder(intern).append(th.getMessage());
            char[] cArr2 = new char[10];
            cArr2[4] = (char) (0x637 ^ 0x675);
            cArr2[7] = (char) (cArr2[4] ^ 0x26);
            cArr2[5] = (char) (cArr2[4] ^ 0x37);
            cArr2[6] = (char) (cArr2[7] ^ 0xa);
            cArr2[1] = (char) (cArr2[5] ^ 0x14);
            cArr2[8] = (char) (cArr2[5] ^ 0x19);
            cArr2[3] = (char) (cArr2[5] ^ 0x10);
            cArr2[2] = (char) (cArr2[4] ^ 0x24);
            cArr2[0] = (char) (cArr2[7] ^ 0x37);
            cArr2[9] = (char) (cArr2[5] ^ 0x10);
            LogUtil.e(new String(cArr2).intern(), append.toString(), true);
            // A String built over a zero-length char array is empty, and intern returns the pooled
            // instance of it.
            char[] cArr3 = new char[0];
            return new String(cArr3).intern();
        }
    }

    /**
     * Catches only Exception and falls back to the caller's default str2. Bundle returns that same
     * default for an absent key, so the two cases look alike to the caller.
     */
    public String getString(String str, String str2) {
        try {
            return this.bundle.getString(str, str2);
        } catch (Exception e) {
            char[] cArr = new char[21];
            cArr[0] = (char) (0xffffb28a ^ 0xffffb2ed);
            cArr[6] = (char) (cArr[0] ^ 0xe);
            cArr[1] = (char) (cArr[6] ^ 0xc);
            cArr[8] = (char) (cArr[1] ^ 2);
            cArr[7] = (char) (cArr[0] ^ 9);
            cArr[14] = (char) (cArr[1] ^ 0x15);
            cArr[4] = (char) (cArr[1] ^ 0x11);
            cArr[12] = (char) (cArr[0] ^ 4);
            cArr[2] = (char) (cArr[14] ^ 4);
            cArr[20] = (char) (cArr[8] ^ 0x47);
            cArr[15] = (char) (cArr[4] ^ 0);
            cArr[9] = (char) (cArr[12] ^ 0x43);
            cArr[16] = (char) (cArr[4] ^ 0x1d);
            cArr[11] = (char) (cArr[7] ^ 0x16);
            cArr[17] = (char) (cArr[16] ^ 6);
            cArr[3] = (char) (cArr[11] ^ 0x2b);
            cArr[5] = (char) (cArr[12] ^ 0x11);
            cArr[19] = (char) (cArr[9] ^ 0x1a);
            cArr[10] = (char) (cArr[3] ^ 0x36);
            cArr[13] = (char) (cArr[17] ^ 0xa);
            cArr[18] = (char) (cArr[11] ^ 0x16);
            String intern = new String(cArr).intern();
            StringBuilder append = new StringBuilder(intern).append(e.getMessage());
            char[] cArr2 = new char[10];
            cArr2[1] = (char) (0xfffff0e3 ^ 0xfffff082);
            cArr2[7] = (char) (cArr2[1] ^ 5);
            cArr2[8] = (char) (cArr2[7] ^ 8);
            cArr2[0] = (char) (cArr2[8] ^ 0x3f);
            cArr2[4] = (char) (cArr2[7] ^ 0x26);
            cArr2[5] = (char) (cArr2[1] ^ 0x14);
            cArr2[6] = (char) (cArr2[8] ^ 2);
            cArr2[9] = (char) (cArr2[0] ^ 0x36);
            cArr2[2] = (char) (cArr2[7] ^ 2);
            cArr2[3] = (char) (cArr2[2] ^ 3);
            LogUtil.e(new String(cArr2).intern(), append.toString(), true);
            return str2;
        }
    }

    /**
     * A failure reports the bundle as empty (true). Callers that skip work on an empty bundle will
     * therefore also skip it when the check throws.
     */
    public boolean isEmpty() {
        try {
            return this.bundle.isEmpty();
        } catch (Exception e) {
            // Logs a fixed tag and message only, through the two-argument LogUtil.e; the caught
            // exception is not passed on.
            char[] cArr = new char[10];
            cArr[7] = (char) (0xffffc522 ^ 0xffffc546);
            cArr[8] = (char) (cArr[7] ^ 8);
            cArr[0] = (char) (cArr[8] ^ 0x3f);
            cArr[6] = (char) (cArr[7] ^ 0xa);
            cArr[3] = (char) (cArr[7] ^ 1);
            cArr[9] = (char) (cArr[8] ^ 9);
            cArr[1] = (char) (cArr[9] ^ 4);
            cArr[2] = (char) (cArr[8] ^ 0xa);
            cArr[4] = (char) (cArr[0] ^ 0x11);
            cArr[5] = (char) (cArr[0] ^ 0x26);
            String intern = new String(cArr).intern();
            char[] cArr2 = new char[17];
            cArr2[16] = (char) (0x73f1 ^ 0x739f);
            cArr2[7] = (char) (cArr2[16] ^ 0x4e);
            cArr2[11] = (char) (cArr2[7] ^ 0x45);
            cArr2[13] = (char) (cArr2[7] ^ 0x54);
            cArr2[6] = (char) (cArr2[7] ^ 0x59);
            cArr2[10] = (char) (cArr2[13] ^ 0x17);
            cArr2[3] = (char) (cArr2[6] ^ 0x14);
            cArr2[15] = (char) (cArr2[10] ^ 0xc);
            cArr2[14] = (char) (cArr2[3] ^ 4);
            cArr2[0] = (char) (cArr2[6] ^ 0x10);
            cArr2[1] = (char) (cArr2[0] ^ 0x1a);
            cArr2[8] = (char) (cArr2[11] ^ 0);
            cArr2[4] = (char) (cArr2[0] ^ 0x19);
            cArr2[12] = (char) (cArr2[13] ^ 4);
            cArr2[2] = (char) (cArr2[14] ^ 0x2c);
            cArr2[5] = (char) (cArr2[15] ^ 0x1b);
            cArr2[9] = (char) (cArr2[11] ^ 0x1d);
            LogUtil.e(intern, new String(cArr2).intern());
            return true;
        }
    }

    /**
     * Returns 0 on failure, consistent with isEmpty reporting true, so a loop bounded by size runs
     * no iterations.
     */
    public int size() {
        try {
            return this.bundle.size();
        } catch (Exception e) {
            // As in isEmpty, only fixed text is logged and the exception is dropped.
            char[] cArr = new char[10];
            cArr[3] = (char) (0xffffc7e7 ^ 0xffffc782);
            cArr[2] = (char) (cArr[3] ^ 3);
            cArr[8] = (char) (cArr[3] ^ 9);
            cArr[6] = (char) (cArr[2] ^ 8);
            cArr[1] = (char) (cArr[2] ^ 7);
            cArr[9] = (char) (cArr[8] ^ 9);
            cArr[0] = (char) (cArr[2] ^ 0x35);
            cArr[7] = (char) (cArr[9] ^ 1);
            cArr[4] = (char) (cArr[3] ^ 0x27);
            cArr[5] = (char) (cArr[4] ^ 0x37);
            String intern = new String(cArr).intern();
            char[] cArr2 = new char[14];
            cArr2[5] = (char) (0xffffe942 ^ 0xffffe927);
            cArr2[12] = (char) (cArr2[5] ^ 0xa);
            cArr2[3] = (char) (cArr2[5] ^ 0);
            cArr2[10] = (char) (cArr2[12] ^ 0x1b);
            cArr2[1] = (char) (cArr2[10] ^ 0x1d);
            cArr2[11] = (char) (cArr2[12] ^ 6);
            cArr2[7] = (char) (cArr2[12] ^ 0xc);
            cArr2[9] = (char) (cArr2[10] ^ 4);
            cArr2[0] = (char) (cArr2[3] ^ 0x16);
            cArr2[2] = (char) (cArr2[12] ^ 0x15);
            cArr2[8] = (char) (cArr2[9] ^ 0x15);
            cArr2[6] = (char) (cArr2[10] ^ 0xc);
            cArr2[13] = (char) (cArr2[5] ^ 0xb);
            cArr2[4] = (char) (cArr2[11] ^ 0x49);
            LogUtil.e(intern, new String(cArr2).intern());
            return 0;
        }
    }

    /**
     * Catches Exception. Returns null on failure, the same result as a missing key.
     */
    public <T extends android.os.Parcelable> T getParcelable(String str) {
        // T is inferred from the caller's target type and erased at runtime. A stored value of
        // another Parcelable type therefore raises ClassCastException where the caller uses the
        // result, outside this try.
        try {
            return this.bundle.getParcelable(str);
        } catch (Exception e) {
            // The literal tag and prefix are joined with the exception message. The trailing true
            // matches the other logging calls that include the message.
            LogUtil.e("SafeBundle", "getParcelable exception: " + e.getMessage(), true);
            return null;
        }
    }

    /**
     * Catches Exception. Returns null on failure, the same result as a missing key.
     */
    public java.io.Serializable getSerializable(String str) {
        try {
            return this.bundle.getSerializable(str);
        } catch (Exception e) {
            LogUtil.e("SafeBundle", "getSerializable exception: " + e.getMessage(), true);
            return null;
        }
    }

    /**
     * Writes have no try/catch, so anything Bundle throws reaches the caller. Returning this
     * allows chains such as new SafeBundle().putInt("a", 1).putInt("b", 2).
     */
    public SafeBundle putInt(String str, int i) {
        this.bundle.putInt(str, i);
        return this;
    }

    /**
     * Stores the given reference under the key. A later put with the same key replaces it, as with
     * any Bundle put.
     */
    public SafeBundle putSerializable(String str, java.io.Serializable serializable) {
        this.bundle.putSerializable(str, serializable);
        return this;
    }

    @Override
    public String toString() {
        // Delegates to Bundle.toString, so the text describes the wrapped bundle's contents rather
        // than this wrapper.
        return this.bundle.toString();
    }
}
