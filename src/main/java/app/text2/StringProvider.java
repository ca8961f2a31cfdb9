package app.text2;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.reflect.ReflectiveBridge;
import app.util.WordMath;

public final class StringProvider implements TextSource {

    private static byte[] nameBytes;
    private static int nameSeed;
    private static int[] keyTable;
    // control-flow counters
    private static int innerStateA;
    private static int innerStateB;
    private static int stateA;
    private static int stateB;

    public static final StringProvider INSTANCE;

    static {
        initNameBytes();
        innerStateA = 0;
        innerStateB = 1;
        stateA = 0;
        stateB = 1;
        initKeys();
        INSTANCE = new StringProvider();
        int i = stateB + 17;
        stateA = i % 128;
        if (i % 2 != 0) {
            int trap = 15 / 0;
        }
    }

    private StringProvider() {
    }

    @Override
    public String getText() {
        int i = stateA + 101;
        stateB = i % 128;
        int parity = i % 2;
        int[] ciphertext = {-1570987493, -1616764586};
        int length = 4 - Gravity.getAbsoluteGravity(0, 0);
        Object[] decoded = new Object[1];
        decode(ciphertext, length, decoded);
        String text = ((String) decoded[0]).intern();
        int exit = stateA + 113;
        stateB = exit % 128;
        int exitParity = exit % 2;
        return text;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int[] ciphertext = {};
        char[] empty = new char[0];
        int length = 40 - TextUtils.getCapsMode(new String(empty).intern(), 0, 0);
        Object[] decoded = new Object[1];
        decode(ciphertext, length, decoded);
        StringBuilder sb2 = sb.append(((String) decoded[0]).intern()).append(getText());
        char[] suffix = new char[2];
        suffix[1] = (char) (0x2429 ^ 0x2454);
        suffix[0] = (char) (suffix[1] ^ 0x5a);
        String v = sb2.append(new String(suffix).intern()).toString();
        int i = stateA + 47;
        stateB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return v;
    }

    // Decodes pairs of ints as 16-round blocks; the key schedule and round steps are resolved reflectively.
    private static void decode(int[] ciphertext, int length, Object[] out) {
        try {
            WordMath block = new WordMath();
            char[] halves = new char[4];
            char[] plain = new char[ciphertext.length * 2];
            int[] table = keyTable;
            char[] keyMethodChars = keyMethodName(1937551805 - 1242433293 + 97);
            String keyMethod = new String(keyMethodChars).intern();
            char[] blankData = blankChars(120 - 369959962 ^ 0xde4b853b);
            String blank = new String(blankData).intern();
            if (table != null) {
                int count = table.length;
                int[] transformed = new int[count];
                for (int n = 0; n < count; n++) {
                    int entry = table[n];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectiveBridge.cache.get(-1659057269);
                        if (method == null) {
                            int lengthArg = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            int offsetArg = 64 - TextUtils.indexOf(blank, blank, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectiveBridge.loadClass(lengthArg, offsetArg,
                                    (char) (57172 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                    .getMethod(keyMethod, int.class);
                            ReflectiveBridge.cache.put(-1659057269, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    transformed[n] = value;
                }
                table = transformed;
            }
            int count = table.length;
            int[] roundKeys = new int[count];
            int[] source = keyTable;
            if (source != null) {
                int entryStep = innerStateB + 115;
                innerStateA = entryStep % 128;
                int entryParity = entryStep % 2;
                int sourceCount = source.length;
                int[] transformed = new int[sourceCount];
                for (int n = 0; n < sourceCount; n++) {
                    int loopStep = innerStateB + 15;
                    innerStateA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int entry = source[n];
                    int value;
                    try {
                        Object[] args = {entry};
                        Object method = ReflectiveBridge.cache.get(-1659057269);
                        if (method == null) {
                            method = ((Class<?>) ReflectiveBridge.loadClass(11 - Gravity.getAbsoluteGravity(0, 0),
                                    112 - AndroidCharacter.getMirror('0'),
                                    (char) (57219 - AndroidCharacter.getMirror('0')))).getMethod(keyMethod, int.class);
                            ReflectiveBridge.cache.put(-1659057269, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    transformed[n] = value;
                }
                int exitStep = innerStateB + 73;
                innerStateA = exitStep % 128;
                int exitParity = exitStep % 2;
                source = transformed;
            }
            System.arraycopy(source, 0, roundKeys, 0, count);
            block.index = 0;
            while (block.index < ciphertext.length) {
                halves[0] = (char) (ciphertext[block.index] >> 16);
                halves[1] = (char) ciphertext[block.index];
                halves[2] = (char) (ciphertext[block.index + 1] >> 16);
                halves[3] = (char) ciphertext[block.index + 1];
                block.rounds = (halves[0] << 16) + halves[1];
                block.right = (halves[2] << 16) + halves[3];
                WordMath.mixKey(roundKeys);
                int roundStep = innerStateA + 123;
                innerStateB = roundStep % 128;
                int roundParity = roundStep % 2;
                for (int round = 0; round < 16; round++) {
                    block.rounds ^= roundKeys[round];
                    int mixed = WordMath.roundFunction(block.rounds);
                    int next;
                    try {
                        Object[] args = new Object[4];
                        args[3] = block;
                        args[2] = block;
                        args[1] = mixed;
                        args[0] = block;
                        Object method = ReflectiveBridge.cache.get(-1441223734);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(TextUtils.indexOf(blank, blank, 0) + 11,
                                    TextUtils.lastIndexOf(blank, '0', 0) + 12,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16));
                            char[] name = roundMethodName(66714983 - -429432943 + 85);
                            method = owner.getMethod(new String(name).intern(), Object.class, int.class, Object.class,
                                    Object.class);
                            ReflectiveBridge.cache.put(-1441223734, method);
                        }
                        next = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    block.rounds = block.right;
                    block.right = next;
                }
                int swap = block.rounds;
                block.rounds = block.right;
                block.right = swap;
                block.right ^= roundKeys[16];
                block.rounds ^= roundKeys[17];
                int leftWord = block.rounds;
                int rightWord = block.right;
                halves[0] = (char) (block.rounds >>> 16);
                halves[1] = (char) block.rounds;
                halves[2] = (char) (block.right >>> 16);
                halves[3] = (char) block.right;
                WordMath.mixKey(roundKeys);
                plain[block.index * 2] = halves[0];
                plain[block.index * 2 + 1] = halves[1];
                plain[block.index * 2 + 2] = halves[2];
                plain[block.index * 2 + 3] = halves[3];
                // advances block.index
                try {
                    Object[] args = {block, block};
                    Object method = ReflectiveBridge.cache.get(-603308533);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectiveBridge.loadClass(Color.green(0) + 18,
                                139 - TextUtils.indexOf(blank, '0', 0),
                                (char) (29506 - AndroidCharacter.getMirror('0')));
                        byte zero = (byte) 0;
                        byte zeroCopy = zero;
                        Object[] nameOut = new Object[1];
                        nameFromBytes(zero, zeroCopy, zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.cache.put(-603308533, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            out[0] = new String(plain, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeys() {
        keyTable = new int[]{};
    }

    private static char[] keyMethodName(int seed) {
        return new char[]{(char) (0xffffab65 ^ seed)};
    }

    private static char[] blankChars(int seed) {
        return new char[0];
    }

    private static char[] roundMethodName(int seed) {
        return new char[]{(char) (0xffff9e5a ^ seed)};
    }

    private static void nameFromBytes(byte lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        int offset = offsetSeed * 4 + 4;
        byte[] source = nameBytes;
        int length = 1 - lengthSeed * 4;
        int value = 114 - valueSeed * 4;
        byte[] result = new byte[length];
        int pos;
        if (source == null) {
            int next = offset;
            next++;
            pos = 0;
            value = -offset + value;
            offset = next;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            pos = next;
            value = -delta + value;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 202;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
