/*
 * Reads the name and primary key from ProfileRegistry.getCurrent() and returns null when no
 * profile is current. Every method advances the shared static ints counter and stateIndex, which %
 * 128 keeps in 0 to 127. A parity test on them chooses between returning null and throwing
 * NullPointerException. getOptions gets its result through dispatch and process.
 */
package app.config3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import app.identity.AuthToken;
import app.identity.RegionInfo;
import profile.Profile;
import profile.ProfileRegistry;

public final class DefaultConfigSource implements ConfigSource {
    private static byte[] keyData;
    private static int keyA;
    private static int keyC;
    private static int keyB;
    private static int counter = 1;
    private static int stateIndex;

    static {
        // initKeys runs first; stateIndex is still 0 at this point, so counter becomes 7.
        initKeys();
        View.resolveSizeAndState(0, 0, 0);
        char[] arr = new char[0];
        String text = new String(arr).intern();
        char ch = '0';
        String proxy = text;
        TextUtils.lastIndexOf(proxy, ch);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getScrollFriction();
        int ss = stateIndex;
        int loop = ss + 7;
        counter = loop % 128;
        int bit = loop % 2;
    }

    public static Object dispatch(Object[] params, int phase, int mode, int nonce) {
        return process(params);
    }

    @Override
    public final String getName() {
        Profile obj = ProfileRegistry.getCurrent();
        // 92 marks a non-null profile, whose name is returned; otherwise counter moves on and null
        // is returned.
        if ((obj == null ? 32 : 92) != 32) {
            return obj.getName();
        }
        int total = stateIndex;
        int i = total + 89;
        counter = i % 128;
        i %= 2;
        total = stateIndex + 99;
        counter = total % 128;
        int r = total % 2;
        return null;
    }

    private static Object process(Object[] v) {
        DefaultConfigSource proxy = (DefaultConfigSource) v[0];
        // Null comes back when stateIndex is even (i odd); otherwise the null dereference throws
        // NullPointerException. Example: stateIndex 50 gives i 63, counter 63, null.
        int i = stateIndex + 13;
        counter = i % 128;
        if ((i % 2 == 0 ? 79 : 60) != 79) {
            return null;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @Override
    public final String getPrimaryKey() {
        int total = stateIndex;
        int i = total + 31;
        counter = i % 128;
        int rem = i % 2;
        Profile obj = ProfileRegistry.getCurrent();
        // Counter is advanced before the lookup; with no current profile, stateIndex becomes
        // counter + 53 mod 128 and null is returned.
        if ((obj == null ? 1 : 0) != 1) {
            return obj.getPrimaryKey();
        }
        total = counter;
        i = total + 53;
        stateIndex = i % 128;
        int mod = i % 2;
        return null;
    }

    @Override
    public final void init(Context ctx) {
        // Only sets stateIndex to counter + 43 mod 128; for example, counter 7 gives 50.
        int total = counter;
        int i = total + 43;
        stateIndex = i % 128;
        int mod = i % 2;
    }

    @Override
    public final RegionInfo getSettings() {
        // b and a differ by 18, so they share parity: an odd stateIndex throws
        // NullPointerException at the first check, and an even one returns null.
        int a = stateIndex;
        int b = a + 33;
        counter = b % 128;
        if ((b % 2 == 0 ? 17 : 86) == 17) {
            ((Object) null).hashCode();
            throw null;
        }
        a = a + 51;
        counter = a % 128;
        if ((a % 2 == 0 ? 61 : 22) == 61) {
            throw null;
        }
        return null;
    }

    @Override
    public final AuthToken getOptions() {
        return (AuthToken) dispatch(new Object[]{this}, -1789067350, 1789067350,
                System.identityHashCode(this));
    }

    /**
     * Sets the constant fields; the static initialiser runs it first.
     */
    static void initKeys() {
        keyA = -1730107509;
        keyC = -372036935;
        keyB = 979007259;
        keyData = new byte[]{102, -1, -13, 9, 1, -11, 15, -48, 16, 13, -12, 7, -31,
                29, 15, -4, 12, -15, 10, 13, -34, 44, 10, -10, 7, -12, 11, -47, 16,
                -14, -35};
    }
}
