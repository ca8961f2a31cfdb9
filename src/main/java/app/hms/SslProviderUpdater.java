/*
 * Implements HmsModule on top of Google Play services. getStatus maps a device availability code
 * to an AvailabilityStatus, install asks ProviderInstaller to update the security provider, and
 * getModuleName takes its name from the private decrypt routine. decrypt copies characters from
 * the static chars table, passes them through static methods found by reflection and cached in
 * ReflectiveBridge.cache, then may rotate, reverse and offset them. The static initializer runs
 * initKeyBytes and initChars first, because decrypt and decodeString read chars and keyBytes.
 */
package app.hms;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.lang.reflect.Method;

import app.async.DefaultHandler;
import app.async.DeviceInfo2;
import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;
import app.util.IntBox;

public final class SslProviderUpdater implements HmsModule {
    /**
     * Read by decodeString; initKeyBytes sets it to an empty array.
     */
    private static byte[] keyBytes = null;
    private static int seed = 0;
    /**
     * The table decrypt copies from; when it is null, decrypt skips the per-character mapping
     * pass.
     */
    private static char[] chars;
    /**
     * toggleA and toggleB step inside decrypt, and indexA and indexB step inside the module
     * methods; each update adds a constant to one and stores the remainder mod 128 in the other.
     */
    private static int toggleA;
    private static int toggleB;
    private static int indexA;
    private static int indexB;

    static {
        initKeyBytes();
        toggleA = 0;
        toggleB = 1;
        indexA = 0;
        indexB = 1;
        initChars();
        int next = indexA + 7;
        indexB = next % 128;
        if ((next % 2 == 0 ? 28 : 99) == 28) {
            int trap = 34 / 0;
        }
    }

    @Override
    public final AvailabilityStatus getStatus(Context context) {
        int next = indexB + 21;
        indexA = next % 128;
        int parity = next % 2;
        DefaultHandler.init();
        // DefaultHandler.init runs before the lookup and ViewUtil.update runs after it; the
        // returned status depends only on the code the device reports.
        AvailabilityStatus status = statusFromCode(DeviceInfo2.getGooglePlayStatus(context));
        ViewUtil.update();
        int after = indexA + 3;
        indexB = after % 128;
        int parityAfter = after % 2;
        return status;
    }

    @Override
    public final void install(Context context) {
        int next = indexB + 85;
        indexA = next % 128;
        int parity = next % 2;
        try {
            // ProviderInstaller.installIfNeeded is a synchronous Play services call that installs
            // or updates the platform security provider.
            ProviderInstaller.installIfNeeded(context);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException ignore) {
            ViewUtil.update();
            return;
        }
        int after = indexB + 81;
        indexA = after % 128;
        int parityAfter = after % 2;
    }

    @Override
    public final String getModuleName() {
        int next = indexA + 95;
        indexB = next % 128;
        int parity = next % 2;
        String name = "";
        // decrypt writes its output into decoded[0], and the interned copy of that string is
        // returned.
        Object[] decoded = new Object[1];
        decrypt(name, new int[0], false, decoded);
        String moduleName = ((String) decoded[0]).intern();
        int after = indexB + 117;
        indexA = after % 128;
        if ((after % 2 == 0 ? 13 : 2) != 13) {
            int trap = 82 / 0;
        }
        return moduleName;
    }

    /**
     * The numbers match the Play services ConnectionResult constants (0 success, 1 missing, 2
     * update required, 3 disabled, 9 invalid, 18 updating). Any other code, negatives included,
     * falls to UNAVAILABLE, the same as 1.
     */
    private static AvailabilityStatus statusFromCode(int code) {
        int next = indexB + 83;
        indexA = next % 128;
        int parity = next % 2;
        switch (code) {
            case 0: {
                AvailabilityStatus available = AvailabilityStatus.AVAILABLE;
                int step = indexA + 115;
                indexB = step % 128;
                if ((step % 2 == 0 ? 42 : 10) != 10) {
                    throw null;
                }
                return available;
            }
            case 1:
                return AvailabilityStatus.UNAVAILABLE;
            case 2:
                return AvailabilityStatus.UPDATE_REQUIRED;
            case 3:
                return AvailabilityStatus.DISABLED;
            case 9:
                return AvailabilityStatus.INVALID;
            case 18: {
                AvailabilityStatus updating = AvailabilityStatus.UPDATING;
                int step = indexA + 63;
                indexB = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return updating;
            }
            default:
                return AvailabilityStatus.UNAVAILABLE;
        }
    }

    // Decodes an obfuscated string into result[0].
    private static void decrypt(String source, int[] idxData, boolean reverse, Object[] result) {
        // idxData holds offset, length, base and shift at indexes 0 to 3; index 4 is read in one
        // branch of the base step. Any reflective failure leaves the decode block, and the failure
        // is then unwrapped and rethrown unchecked.
        try {
            byte[] sourceBytes;
            if (source != null) {
                // buildKey builds the charset name for getBytes from a fixed seed. A null source
                // skips this conversion and, later, the per-position mapping loop.
                char[] charsetName = buildKey(237315108 - -1283895305 - 109);
                sourceBytes = source.getBytes(new String(charsetName).intern());
            } else {
                sourceBytes = null;
            }
            IntBox op = new IntBox();
            int offset = idxData[0];
            int textSize = idxData[1];
            int base = idxData[2];
            int shift = idxData[3];
            char[] key = chars;
            Throwable failure;
            decode: {
                // First pass: each table character goes through a static method taking one int.
                // The Method is looked up once and cached under a fixed key, so later calls skip
                // the reflection.
                if (key != null) {
                    int step = toggleA + 17;
                    toggleB = step % 128;
                    int parity = step % 2;
                    int length = key.length;
                    char[] newKey = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = key[i];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectiveBridge.cache.get(437768578);
                            if (method == null) {
                                int nameLength = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                                int nameOffset = KeyEvent.normalizeMetaState(0) + 118;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectiveBridge.loadClass(nameLength, nameOffset,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20231));
                                byte zero = (byte) 0;
                                Object[] methodName = new Object[1];
                                decodeString((byte) 55, zero, (byte) (zero - 1), methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectiveBridge.cache.put(437768578, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        newKey[i] = mapped;
                    }
                    key = newKey;
                }
                char[] temp = new char[textSize];
                // Takes textSize characters starting at offset; arraycopy throws if that range
                // runs past the end of the table.
                System.arraycopy(key, offset, temp, 0, textSize);
                if (sourceBytes != null) {
                    char[] decoded = new char[textSize];
                    op.value = 0;
                    char previous = '\0';
                    while ((op.value < textSize ? 0 : 1) == 0) {
                        // A source byte of exactly 1 selects the mapper cached under 941879197,
                        // and any other byte selects the one under 1868684751. Both receive the
                        // current char and the previously decoded one, starting from '\0'.
                        int mode = sourceBytes[op.value] == 1 ? 8 : 33;
                        char[] blankChars = emptyChars(-72 - 1292580045 ^ 0xf1ac026b);
                        String blank = new String(blankChars).intern();
                        if (mode != 8) {
                            int pos = op.value;
                            char current = temp[op.value];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveBridge.cache.get(1868684751);
                                if (method == null) {
                                    int nameLength = Gravity.getAbsoluteGravity(0, 0) + 11;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class type = (Class) ReflectiveBridge.loadClass(nameLength,
                                            129 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (TextUtils.indexOf(blank, blank) + 36855));
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeString((byte) 53, zero, (byte) (zero - 1), methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectiveBridge.cache.put(1868684751, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[pos] = mapped;
                        } else {
                            int pos = op.value;
                            char current = temp[op.value];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveBridge.cache.get(941879197);
                                if (method == null) {
                                    int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
                                    int nameOffset = 107 - TextUtils.lastIndexOf(blank, '0', 0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectiveBridge.loadClass(nameLength, nameOffset,
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeString(zero, zero, (byte) (zero - 1), methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectiveBridge.cache.put(941879197, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[pos] = mapped;
                        }
                        // previous comes from the output just written, so each position depends on
                        // the one before it.
                        previous = decoded[op.value];
                        try {
                            // op.value changes only through this reflected call, which gets op
                            // twice, so the while loop relies on it to move forward and end.
                            Object[] args = {op, op};
                            Object method = ReflectiveBridge.cache.get(-317880728);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.loadClass(Color.blue(0) + 11,
                                        TextUtils.getOffsetAfter(blank, 0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                // makeChar supplies the method name as a single character.
                                char[] methodName = makeChar(386466742 + 1000352401 - 128);
                                method = type.getMethod(new String(methodName).intern(), Object.class, Object.class);
                                ReflectiveBridge.cache.put(-317880728, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    temp = decoded;
                }
                if (shift > 0) {
                    int step = toggleB + 115;
                    toggleA = step % 128;
                    if (step % 2 != 0) {
                        char[] temp2 = new char[textSize];
                        System.arraycopy(temp, 1, temp2, 0, textSize);
                        System.arraycopy(temp2, 0, temp, textSize + shift, shift);
                        System.arraycopy(temp2, shift, temp, 0, textSize << shift);
                    } else {
                        // Rotates left by shift. With textSize 5, shift 2 and abcde, rest is 3:
                        // the first two chars move to positions 3 and 4 and the others to 0 to 2,
                        // giving cdeab. shift must not exceed textSize.
                        char[] temp2 = new char[textSize];
                        System.arraycopy(temp, 0, temp2, 0, textSize);
                        int rest = textSize - shift;
                        System.arraycopy(temp2, 0, temp, rest, shift);
                        System.arraycopy(temp2, shift, temp, 0, rest);
                    }
                }
                if (reverse) {
                    // Reverses the buffer into a new array, so abc becomes cba.
                    char[] temp2 = new char[textSize];
                    op.value = 0;
                    int step = toggleA + 91;
                    toggleB = step % 128;
                    int parity = step % 2;
                    while (op.value < textSize) {
                        temp2[op.value] = temp[textSize - op.value - 1];
                        op.value++;
                    }
                    temp = temp2;
                }
                if ((base > 0 ? 0 : 1) != 1) {
                    int step = toggleA + 73;
                    toggleB = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    while (true) {
                        op.value = index;
                        if (op.value >= textSize) {
                            break;
                        }
                        int inner = toggleB + 75;
                        toggleA = inner % 128;
                        if (inner % 2 != 0) {
                            temp[op.value] = (char) (temp[op.value] >> idxData[4]);
                            index = op.value >> 0;
                            continue;
                        }
                        // Subtracts base from each char; with base 3, 'd' becomes 'a'.
                        temp[op.value] = (char) (temp[op.value] - idxData[2]);
                        index = op.value + 1;
                    }
                }
                result[0] = new String(temp);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present; otherwise the lookup or invoke failure itself is
            // rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    static void initChars() {
        // An empty table makes decrypt's mapping pass run zero times; later copies read from this
        // same array.
        chars = new char[0];
    }

    private static char[] makeChar(int seed) {
        char[] data = new char[1];
        // Returns a one-character array that decrypt uses as a reflected method name.
        data[0] = (char) (seed ^ 11663);
        return data;
    }

    private static char[] emptyChars(int seed) {
        // The seed is ignored. The empty result becomes the blank string passed to the TextUtils
        // calls in decrypt.
        return new char[0];
    }

    private static char[] buildKey(int seed) {
        char[] key = new char[10];
        // Each entry comes from key[4] through a chain of XORs, so the order of assignment
        // matters: each right-hand side reads only entries already set. For example, key[2] needs
        // key[9], which needs key[4].
        key[4] = (char) (seed ^ -11272);
        key[9] = (char) (key[4] ^ 9);
        key[1] = (char) (key[4] ^ 107);
        key[2] = (char) (key[9] ^ 126);
        key[3] = (char) (key[4] ^ 21);
        key[7] = (char) (key[9] ^ 8);
        key[6] = (char) (key[2] ^ 122);
        key[8] = (char) (key[7] ^ 20);
        key[0] = (char) (key[3] ^ 100);
        key[5] = (char) (key[6] ^ 13);
        return key;
    }

    private static void decodeString(short deltaOffset, int sizeMultiplier, int startPos, Object[] result) {
        // The output length is 1 - 4 * sizeMultiplier, so a caller passing 0 gets one byte equal
        // to 122 - deltaOffset while keyBytes is non-null, and the loop returns before reading
        // keySource. For longer output, each next byte subtracts keySource[keyOffset] from the
        // previous value, starting at index startPos + 5.
        int size = 1 - sizeMultiplier * 4;
        byte[] keySource = keyBytes;
        int value = 122 - deltaOffset;
        int keyOffset = startPos + 4;
        byte[] outBytes = new byte[size];
        int last = size - 1;
        int i = 0;
        if (keySource == null) {
            // With no key bytes, the first byte becomes keyOffset - last instead.
            value = -last + keyOffset;
        }
        while (true) {
            outBytes[i] = (byte) value;
            if (i == last) {
                // String(byte[], int hibyte) builds each char as hibyte << 8 | (b & 0xff), so a 0
                // hibyte gives Latin-1 characters.
                result[0] = new String(outBytes, 0);
                return;
            }
            keyOffset++;
            i++;
            value = -keySource[keyOffset] + value;
        }
    }

    static void initKeyBytes() {
        keyBytes = new byte[0];
        // The seed field is set here but not read by the decoders.
        seed = 195;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
