/*
 * Supplies configuration values through the ConfigSource methods by reading entries from the
 * application's metadata with DeviceInfo2.getMetaDataValue, using metadata names rebuilt at run
 * time from char arrays. getPrimaryKey and getName each build a four-char key and a data string,
 * derive a mask and an offset from platform ViewConfiguration or TypedValue calls, and pass them
 * to decodeString. decodeString produces the output one character at a time. At each step it calls
 * methods looked up by reflection through ReflectiveBridge and cached in its methodCache, and
 * those methods share one Glyph object that holds the position and the current value. Static
 * counters are rewritten modulo 128 on each call, and their parity picks the branch that
 * getPrimaryKey and getName run. getSettings returns null, and getOptions forwards to
 * invokeWrapper.
 */
package app.config3;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.async.DefaultHandler;
import app.async.DeviceInfo2;
import app.identity.AuthToken;
import app.identity.RegionInfo;
import app.reflect.ReflectiveBridge;
import app.util.Glyph;

public final class ResourceLabels implements ConfigSource {
    /**
     * Byte table that decodeName reads to build reflected method names, filled by initKeyBytes
     * from the static initializer.
     */
    private static byte[] keyBytes;
    /**
     * Mutable static counters. counterA and counterB are rewritten modulo 128 by most methods, and
     * their parity selects branches. decodeString writes seqPos from seqStep.
     */
    private static int keyOffset = 0, seqPos = 0, seqStep = 1, counterA = 0, counterB = 1;
    /**
     * xorKeyInt, xorKeyChars and xorKey are each XORed with the same 64-bit constant in
     * decodeString and folded into every output character, so all three must be set by initKeys
     * before any decoding.
     */
    private static int xorKeyInt;
    private static char xorKeyChars;
    private static long xorKey;
    /**
     * Context supplied to the constructor. It is the only context used for metadata lookups,
     * because init(Context) ignores its argument.
     */
    private final Context context;

    static {
        // Runs before any instance exists, so keyBytes and the XOR keys are populated before
        // decodeString or decodeName can read them.
        initKeyBytes();
        initKeys();
        Color.red(0);
        String empty = new String(new char[0]).intern();
        TextUtils.getTrimmedLength(empty);
        SystemClock.currentThreadTimeMillis();
        android.os.Process.getGidForName(empty);
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getFadingEdgeLength();
        // With the initial counterB of 1, this sets counterA to (1 + 19) % 128 = 20, which later
        // decides the first branch taken in getName.
        counterA = (counterB + 19) % 128;
        if ((counterB + 19) % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Ignores keySeed, stepSeed and counterSeed entirely and hands args straight to passThrough,
     * so the identity hash passed by getOptions has no effect.
     */
    public static Object invokeWrapper(Object[] args, int keySeed, int stepSeed, int counterSeed) {
        return passThrough(args);
    }

    private static Object passThrough(Object[] args) {
        // args[0] must be a ResourceLabels, otherwise the cast raises ClassCastException.
        // getOptions satisfies this by passing itself.
        ResourceLabels resourceLabels = (ResourceLabels) args[0];
        counterA = (counterB + 5) % 128;
        if ((counterB + 5) % 2 != 0) {
            int e = 21 / 0;
        }
        counterB = (counterA + 87) % 128;
        if ((counterA + 87) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Whenever this method returns normally, the result is null, so getOptions yields a null
        // AuthToken.
        return null;
    }

    /**
     * Only stores the context. No metadata is read until getPrimaryKey or getName is called.
     */
    public ResourceLabels(Context c) {
        this.context = c;
    }

    @Override
    public final RegionInfo getSettings() {
        int base = counterB;
        counterA = (base + 67) % 128;
        int i = (base + 67) % 2;
        counterA = (base + 105) % 128;
        int i1 = (base + 105) % 2;
        return null;
    }

    @Override
    public final void init(Context context) {
        counterA = (counterB + 83) % 128;
        int i = (counterB + 83) % 2;
    }

    @Override
    public final String getPrimaryKey() {
        String staticString;
        Context context;
        // Branch choice: with counterB at 1, (1 + 47) = 48 is even, so odd is false and the second
        // branch runs.
        counterA = (counterB + 47) % 128;
        boolean odd = (counterB + 47) % 2 != 0;
        // Called before either branch builds its name, so whatever DefaultHandler prepares is in
        // place before the metadata lookup.
        DefaultHandler.ensureReady();
        if (odd) {
            context = this.context;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // For a positive timeout the sign is 1, and any int % 1 is 0, so offset becomes 0.
            int offset = 104701854 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char[] keyChars = new char[4];
            keyChars[0] = (char) (0x6eaa ^ 0xfffff3d8);
            keyChars[3] = (char) (keyChars[0] ^ 0xfffffe86);
            keyChars[1] = (char) (keyChars[0] ^ 0xffffa0ed);
            keyChars[2] = (char) (keyChars[3] ^ 0x3ff2);
            String key = new String(keyChars).intern();
            char[] dataChars = new char[25];
            dataChars[6] = (char) (0x716d ^ 0xffff92d7);
            dataChars[7] = (char) (dataChars[6] ^ 0xffffac89);
            dataChars[20] = (char) (dataChars[7] ^ 0x4ab6);
            dataChars[14] = (char) (dataChars[20] ^ 0x9c9);
            dataChars[4] = (char) (dataChars[6] ^ 0x5262);
            dataChars[23] = (char) (dataChars[14] ^ 0xffff9cd1);
            dataChars[5] = (char) (dataChars[23] ^ 0xffff9b86);
            dataChars[24] = (char) (dataChars[23] ^ 0xffff970d);
            dataChars[1] = (char) (dataChars[14] ^ 0xffffef34);
            dataChars[18] = (char) (dataChars[4] ^ 0xffffced1);
            dataChars[22] = (char) (dataChars[14] ^ 0x1223);
            dataChars[0] = (char) (dataChars[22] ^ 0x176b);
            dataChars[10] = (char) (dataChars[22] ^ 0xfffffa57);
            dataChars[17] = (char) (dataChars[18] ^ 0x7a03);
            dataChars[15] = (char) (dataChars[22] ^ 0x5296);
            dataChars[2] = (char) (dataChars[22] ^ 0xffffb988);
            dataChars[9] = (char) (dataChars[14] ^ 0x6905);
            dataChars[8] = (char) (dataChars[2] ^ 0xffffd455);
            dataChars[21] = (char) (dataChars[14] ^ 0xffffec9e);
            dataChars[16] = (char) (dataChars[4] ^ 0xffff814f);
            dataChars[3] = (char) (dataChars[24] ^ 0x1f6b);
            dataChars[11] = (char) (dataChars[2] ^ 0xffff817d);
            dataChars[12] = (char) (dataChars[6] ^ 0xffffc531);
            dataChars[13] = (char) (dataChars[16] ^ 0xffffe6df);
            dataChars[19] = (char) (dataChars[23] ^ 0xffff973e);
            String data = new String(dataChars).intern();
            // The cast to char keeps only the low 16 bits of duration × 122.
            char mask = (char) (ViewConfiguration.getPressedStateDuration() * 122);
            Object[] out = new Object[1];
            // decodeString writes its result into out[0] instead of returning it. The empty string
            // is passed as the table.
            decodeString(offset, key, "", data, mask, out);
            staticString = (String) out[0];
        } else {
            context = this.context;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // For a positive timeout this branch gives offset 104701854 - 1 = 104701853, which
            // decodeString adds to a table character.
            int offset = 104701854 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char[] keyChars = new char[4];
            keyChars[2] = (char) (0xffffb44d ^ 0xffffe84b);
            keyChars[0] = (char) (keyChars[2] ^ 0xffffc174);
            keyChars[1] = (char) (keyChars[2] ^ 0x6199);
            keyChars[3] = (char) (keyChars[2] ^ 0x3ff2);
            String key = new String(keyChars).intern();
            char[] dataChars = new char[25];
            dataChars[5] = (char) (0xffffe40f ^ 0xffffef14);
            dataChars[10] = (char) (dataChars[5] ^ 0xffffef23);
            dataChars[6] = (char) (dataChars[5] ^ 0xffffe8a1);
            dataChars[14] = (char) (dataChars[10] ^ 0xffffe874);
            dataChars[2] = (char) (dataChars[5] ^ 0xffffacfc);
            dataChars[8] = (char) (dataChars[6] ^ 0xffff9008);
            dataChars[19] = (char) (dataChars[14] ^ 0xbef);
            dataChars[1] = (char) (dataChars[19] ^ 0xffffe4db);
            dataChars[13] = (char) (dataChars[5] ^ 0xffffdd53);
            dataChars[23] = (char) (dataChars[8] ^ 0xffffe32f);
            dataChars[21] = (char) (dataChars[14] ^ 0xffffec9e);
            dataChars[11] = (char) (dataChars[14] ^ 0x2ad6);
            dataChars[18] = (char) (dataChars[14] ^ 0x7345);
            dataChars[9] = (char) (dataChars[21] ^ 0xffff859b);
            dataChars[22] = (char) (dataChars[18] ^ 0x6166);
            dataChars[12] = (char) (dataChars[8] ^ 0x5539);
            dataChars[7] = (char) (dataChars[14] ^ 0x437f);
            dataChars[15] = (char) (dataChars[10] ^ 0xffffa8c1);
            dataChars[24] = (char) (dataChars[14] ^ 0xbdc);
            dataChars[17] = (char) (dataChars[11] ^ 0x2390);
            dataChars[4] = (char) (dataChars[9] ^ 0xffffd491);
            dataChars[16] = (char) (dataChars[23] ^ 0xffffa00a);
            dataChars[0] = (char) (dataChars[24] ^ 0xe94);
            dataChars[3] = (char) (dataChars[17] ^ 0x1df1);
            dataChars[20] = (char) (dataChars[10] ^ 0xffffe1bd);
            String data = new String(dataChars).intern();
            // Shifting an int duration right by 16 leaves 0 for any duration below 65536.
            char mask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, key, "", data, mask, out);
            staticString = (String) out[0];
        }
        // The decoded text is used as the metadata name, and the stored value, possibly null, is
        // returned unchanged.
        return DeviceInfo2.getMetaDataValue(context, staticString.intern());
    }

    @Override
    public final String getName() {
        String staticString;
        // counterB is set here, not counterA. With counterA at 20 after class setup, (20 + 7) = 27
        // is odd, so i is 1 and the else branch runs.
        counterB = (counterA + 7) % 128;
        int i = (counterA + 7) % 2;
        if (i == 0) {
            DefaultHandler.ensureReady();
            Context context = this.context;
            float complexToFraction = TypedValue.complexToFraction(0, 1.0f, 1.0f);
            // complexToFraction with data 0 yields 0.0, which is below 2.0, so offset is -1 in
            // this branch.
            int offset = complexToFraction > 2.0f ? 1 : (complexToFraction == 2.0f ? 0 : -1);
            char[] keyChars = new char[4];
            keyChars[0] = (char) (0x2ecd ^ 0x2549);
            keyChars[1] = (char) (keyChars[0] ^ 0x70c6);
            keyChars[2] = (char) (keyChars[0] ^ 0xffff8878);
            keyChars[3] = (char) (keyChars[2] ^ 0x5040);
            String key = new String(keyChars).intern();
            char[] dataChars = new char[20];
            dataChars[15] = (char) (0xffff867f ^ 0xffffdf3c);
            dataChars[17] = (char) (dataChars[15] ^ 0xf39);
            dataChars[12] = (char) (dataChars[17] ^ 0xffffb2f2);
            dataChars[6] = (char) (dataChars[12] ^ 0xffffb2b2);
            dataChars[5] = (char) (dataChars[15] ^ 0xfffff07b);
            dataChars[19] = (char) (dataChars[5] ^ 0xffff8e77);
            dataChars[8] = (char) (dataChars[5] ^ 0x40f7);
            dataChars[2] = (char) (dataChars[6] ^ 0xfffff2ee);
            dataChars[0] = (char) (dataChars[6] ^ 0xffffb73d);
            dataChars[1] = (char) (dataChars[17] ^ 0xffffe6c4);
            dataChars[18] = (char) (dataChars[19] ^ 0xa32);
            dataChars[3] = (char) (dataChars[19] ^ 0x7598);
            dataChars[4] = (char) (dataChars[3] ^ 0xffffe44f);
            dataChars[14] = (char) (dataChars[2] ^ 0x60a0);
            dataChars[16] = (char) (dataChars[15] ^ 0xfffffbb6);
            dataChars[9] = (char) (dataChars[18] ^ 0xffff9e84);
            dataChars[13] = (char) (dataChars[17] ^ 0xffffdc17);
            dataChars[11] = (char) (dataChars[13] ^ 0x25a7);
            dataChars[10] = (char) (dataChars[9] ^ 0xfffff2bb);
            dataChars[7] = (char) (dataChars[19] ^ 0xfffff1c5);
            String data = new String(dataChars).intern();
            // Java masks an int shift distance to its low five bits, so >>> 104 acts as >>> 8 (104
            // & 31 = 8).
            char mask = (char) (ViewConfiguration.getKeyRepeatDelay() >>> 104);
            Object[] out = new Object[1];
            decodeString(offset, key, "", data, mask, out);
            staticString = DeviceInfo2.getMetaDataValue(context, ((String) out[0]).intern());
            // A missing metadata entry ends the method with null before the emptiness check below.
            if (staticString == null) {
                return null;
            }
        } else {
            DefaultHandler.ensureReady();
            Context context = this.context;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            // Here the 0.0 result equals 0.0, so offset is 0, unlike the -1 in the other branch.
            int offset = complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1);
            char[] keyChars = new char[4];
            keyChars[0] = (char) (0xffffb6bf ^ 0xffffbd3b);
            keyChars[3] = (char) (keyChars[0] ^ 0xffffd838);
            keyChars[2] = (char) (keyChars[3] ^ 0x5040);
            keyChars[1] = (char) (keyChars[0] ^ 0x70c6);
            String key = new String(keyChars).intern();
            char[] dataChars = new char[20];
            dataChars[2] = (char) (0xffffd210 ^ 0x76c4);
            dataChars[13] = (char) (dataChars[2] ^ 0x2eb9);
            dataChars[6] = (char) (dataChars[13] ^ 0xffffdc57);
            dataChars[8] = (char) (dataChars[13] ^ 0x63a2);
            dataChars[17] = (char) (dataChars[6] ^ 0x40);
            dataChars[15] = (char) (dataChars[6] ^ 0xf79);
            dataChars[3] = (char) (dataChars[8] ^ 0xffffbb18);
            dataChars[12] = (char) (dataChars[6] ^ 0xffffb2b2);
            dataChars[4] = (char) (dataChars[3] ^ 0xffffe44f);
            dataChars[10] = (char) (dataChars[13] ^ 0xffffcb2f);
            dataChars[11] = (char) (dataChars[6] ^ 0xfffff9f0);
            dataChars[9] = (char) (dataChars[3] ^ 0xffffe12e);
            dataChars[1] = (char) (dataChars[10] ^ 0xfffff1fc);
            dataChars[14] = (char) (dataChars[4] ^ 0x72ec);
            dataChars[16] = (char) (dataChars[6] ^ 0xfffff4cf);
            dataChars[5] = (char) (dataChars[12] ^ 0x4db0);
            dataChars[7] = (char) (dataChars[17] ^ 0xffff80f0);
            dataChars[19] = (char) (dataChars[4] ^ 0xffff91d7);
            dataChars[18] = (char) (dataChars[10] ^ 0x6c3f);
            dataChars[0] = (char) (dataChars[12] ^ 0x58f);
            String data = new String(dataChars).intern();
            char mask = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, key, "", data, mask, out);
            staticString = DeviceInfo2.getMetaDataValue(context, ((String) out[0]).intern());
            // The comparison is 'R' only when staticString is null, so a missing entry returns
            // null here as well.
            if ((staticString != null ? '.' : 'R') == 'R') {
                return null;
            }
        }
        // 'Y' is chosen only for a non-empty value. Non-empty metadata is returned, and an empty
        // string is mapped to null at the end.
        if ((staticString.isEmpty() ? '\'' : 'Y') == 'Y') {
            // Updates counterA from counterB before the value is returned.
            counterA = (counterB + 41) % 128;
            if ((counterB + 41) % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return staticString;
        }
        return null;
    }

    @Override
    public final AuthToken getOptions() {
        // Wraps this as the single argument that passThrough casts back. The seeds and identity
        // hash are accepted by invokeWrapper but not used.
        Object[] objArr = {this};
        return (AuthToken) invokeWrapper(objArr, -1644119273, 1644119273, System.identityHashCode(this));
    }

    // Decodes data with the given key and table, writing the resulting string to out[0]
    private static void decodeString(int offset, String key, String table, String data, char mask, Object[] out) {
        // Every Throwable raised inside, including failures of the reflective calls, reaches the
        // outer catch and leaves through rethrow unchanged.
        try {
            Object dataValue;
            if (data != null) {
                // These seqPos updates and parity values do not feed into the decoded characters.
                int step = seqStep + 97;
                seqPos = step % 128;
                int parity = step % 2;
                dataValue = data.toCharArray();
                int step2 = seqStep + 35;
                seqPos = step2 % 128;
                int parity2 = step2 % 2;
            } else {
                dataValue = data;
            }
            char[] dataChars = (char[]) dataValue;
            Object tableValue;
            if (table != null) {
                int step = seqStep + 109;
                seqPos = step % 128;
                if (step % 2 != 0) {
                    table.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                tableValue = table.toCharArray();
            } else {
                tableValue = table;
            }
            char[] tableChars = (char[]) tableValue;
            Object keyValue;
            if (key != null) {
                int step = seqStep + 43;
                seqPos = step % 128;
                int parity = step % 2;
                keyValue = key.toCharArray();
            } else {
                keyValue = key;
            }
            char[] keyChars = (char[]) keyValue;
            // One Glyph is shared by every reflected call in the loop. Its position field is the
            // loop index, and its current field is read back after the third call.
            Glyph state = new Glyph();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // The loop mutates keyCopy and tableCopy at indices chosen by the reflected calls, so
            // it works on these copies rather than on the arrays built from the arguments.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The mask alters only the first key character, and the offset alters only the third
            // table character, before the first loop step.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.position = 0;
            Throwable failure;
            while (true) {
                // The loop ends once position reaches the data length. Each step writes exactly
                // one character, so result ends up the same length as data.
                if (state.position >= dataLength) {
                    out[0] = new String(result);
                    return;
                }
                int first;
                int second;
                try {
                    Object[] args = {state};
                    // Each reflected method is resolved once: the class comes from
                    // ReflectiveBridge.loadClass, the name comes from decodeName, and the Method
                    // is then cached under a fixed integer id for later iterations and calls.
                    Object method = ReflectiveBridge.methodCache.get(504706205);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.loadClass(10 - Color.alpha(0), 551 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 19808));
                        byte start = (byte) 0;
                        byte base = (byte) (start + 1);
                        Object[] name = new Object[1];
                        decodeName(start, base, (byte) (base - 1), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ReflectiveBridge.methodCache.put(504706205, method);
                    }
                    // first and second are indices computed from the shared state. first selects
                    // the table character, and second selects which key and table slots get
                    // overwritten.
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = ReflectiveBridge.methodCache.get(1333659143);
                    if (method2 == null) {
                        Class type = (Class) ReflectiveBridge.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 10,
                                382 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte start = (byte) 0;
                        byte base = (byte) (start + 2);
                        Object[] name = new Object[1];
                        decodeName(start, base, (byte) (base - 2), name);
                        method2 = type.getMethod((String) name[0], Object.class);
                        ReflectiveBridge.methodCache.put(1333659143, method2);
                    }
                    second = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // The key is indexed cyclically by position modulo 4, matching the four-char keys
                // built by callers. For example, position 5 uses keyCopy[1]. The product is passed
                // as an int.
                int keyMix = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = keyMix;
                    args[0] = state;
                    Object method = ReflectiveBridge.methodCache.get(1252846341);
                    if (method == null) {
                        int length = 10 - View.MeasureSpec.getSize(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class type = (Class) ReflectiveBridge.loadClass(length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 446,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                        byte start = (byte) 0;
                        byte base = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, base, (byte) base, name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ReflectiveBridge.methodCache.put(1252846341, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                int keyMix2 = keyCopy[second] * 32718;
                char tableChar2 = tableCopy[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = keyMix2;
                    Object method = ReflectiveBridge.methodCache.get(-1112988533);
                    if (method == null) {
                        char[] chars = emptyChars(-57 - 861806474 ^ 0xa7fb1037);
                        int length = TextUtils.lastIndexOf(new String(chars).intern(), '0', 0) + 12;
                        int index = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 118;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectiveBridge.loadClass(length, index,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 20231));
                        byte base = (byte) keyBytes.length;
                        Object[] name = new Object[1];
                        decodeName((byte) 0, base, (byte) (base - 4), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(-1112988533, method);
                    }
                    // The returned Character replaces tableCopy[second], so later steps that index
                    // the table see the updated value.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                tableCopy[second] = charValue;
                keyCopy[second] = state.current;
                int position = state.position;
                char dataChar = dataChars[state.position];
                // Each output character is the updated key character XOR the data character XOR
                // the three static key parts, each first XORed with the same constant. Only the
                // low 16 bits survive the final char cast.
                long mixed = keyCopy[second] ^ dataChar ^ (xorKey ^ 0xa5d0e808aae5af21L);
                result[position] = (char) (int) ((int) (xorKeyInt ^ 0xa5d0e808aae5af21L) ^ mixed ^ (char) (int) (xorKeyChars ^ 0xa5d0e808aae5af21L));
                // Advancing position here is what moves the loop forward. The reflected calls read
                // it from the same Glyph.
                state.position++;
            }
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the underlying cause is thrown when one is present, and the wrapper itself
            // otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Lets checked throwables pass through a method that declares none, with no wrapping.
            throw rethrow(t);
        }
    }

    /**
     * Sets the three XOR key parts that decodeString combines into every output character. It must
     * run before any decoding.
     */
    static void initKeys() {
        xorKey = -6498439138371064031L;
        xorKeyInt = -1427787999;
        xorKeyChars = '\u8bb7';
    }

    /**
     * Ignores seed and always returns a new zero-length array.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    // Builds a method name from the key bytes, writing it to out[0]
    private static void decodeName(short start, byte base, int count, Object[] out) {
        // The name has count × 2 + 1 bytes. The first byte is 111 - base, and each later byte adds
        // the next keyBytes entry, starting at index 4 - start × 3. With count 0, one byte is
        // written and the method returns before keyBytes is read.
        int index = 3 - start * 3;
        int value = 111 - base;
        byte[] bytes = keyBytes;
        int length = count * 2 + 1;
        byte[] nameBytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // When no table is present, value is advanced by last up front and the loop still runs.
        if (bytes == null) {
            value += last;
            position = -1;
        }
        while (true) {
            position++;
            nameBytes[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor sets each char to (0 << 8) | (byte & 0xff), so every byte
                // maps to a char in 0 to 255.
                out[0] = new String(nameBytes, 0);
                return;
            }
            index++;
            value += bytes[index];
        }
    }

    /**
     * Assigns the table read by decodeName. It runs from the static initializer before any name is
     * built.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 104;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
