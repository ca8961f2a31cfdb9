package app.device;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.async.AppUtils;
import app.async.DeviceInfo2;
import app.async.ViewUtil;
import app.lookup.LookupException;
import solretia.ConfigException;
import app.reflect.ReflectiveBridge;
import app.util.Frame2;

/**
 * Supplies device identifiers for the IdProvider contract. fetchIdCached and buildKey go through
 * dispatch to queryTac. queryTac rebuilds a system service name with decode and returns that
 * TelephonyManager's type allocation code, or an empty string. decode and decodeName rebuild text
 * from the static tables. The helper methods they call are found by reflection and kept in
 * ReflectiveBridge.methodCache under fixed keys, so later calls reuse the cached Method.
 */
public final class DeviceIdProvider extends IdProvider {
    /**
     * Offset table for decodeName: after the first byte, each output byte is the previous one
     * minus the next entry here.
     */
    private static byte[] nameBytes = {};
    /**
     * Base for the arguments decode hands to decodeName; decode subtracts 4, 2 or 1 from it
     * depending on which helper it resolves.
     */
    private static int nameSeed = 4;
    /**
     * Character grid laid out in rows of the decoded width; decode maps every entry through a
     * reflected helper before reading positions from it.
     */
    private static char[] table = {};
    /**
     * Run through the same reflected helper as the grid to give decode its row width.
     */
    private static char encodedWidth = '\u23eb';

    @Override
    public int kind() {
        return 1;
    }

    @Override
    public String fetchIdCached(Context context, boolean forceRefresh) throws ConfigException {
        ViewUtil.verifyThread();
        // dispatch passes only the args array on to queryTac, so the three trailing ints have no
        // effect on the returned code.
        return (String) dispatch(new Object[]{context}, -842949004, 842949004, (int) System.currentTimeMillis());
    }

    @Override
    public String fetchIdStrict(Context context) throws ConfigException, LookupException {
        ViewUtil.verifyThread();
        String value = lookupHash(context);
        // A null from lookupHash becomes an empty string, so this method never returns null.
        return value != null ? value : "";
    }

    @Override
    public String fetchId(Context context) throws ConfigException {
        ViewUtil.verifyThread();
        // DeviceInfo2 is initialised before its dispatch runs, and the string it returns is passed
        // through AppUtils.encodeString.
        DeviceInfo2.init();
        return AppUtils.encodeString((String) DeviceInfo2.dispatch(new Object[]{context}, 1204765186, -1204765183, (int) System.currentTimeMillis()));
    }

    /**
     * Same path as fetchIdCached, but without the thread check.
     */
    private static String buildKey(Context context) {
        return (String) dispatch(new Object[]{context}, -842949004, 842949004, (int) System.currentTimeMillis());
    }

    /**
     * args[0] must be a Context; the result is always a String, never null.
     */
    private static Object queryTac(Object[] args) {
        Context context = (Context) args[0];
        ViewUtil.verifyThread();
        // Thread priorities run from -20 to 19, so priority + 20 is below 64 and the shift gives
        // 0, making length 5, the size of the encoded array.
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child packed position sets the top bit, so the long is negative and shift works out to
        // -1 + 124 = 123.
        byte shift = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 124);
        Object[] serviceName = new Object[1];
        char[] encoded = new char[5];
        encoded[0] = (char) (0x293 ^ 0x283);
        encoded[1] = (char) (encoded[0] ^ 0x18);
        encoded[2] = (char) (encoded[0] ^ 0xd);
        encoded[3] = (char) (encoded[0] ^ 0xc);
        encoded[4] = (char) (encoded[3] ^ 0x3666);
        // decode leaves its result in serviceName[0].
        decode(length, new String(encoded).intern(), shift, serviceName);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(((String) serviceName[0]).intern());
        if (tm != null) {
            // getTypeAllocationCode exists only from Android Q (API 29), so earlier releases get
            // an empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return tm.getTypeAllocationCode();
            } else {
                return "";
            }
        }
        // A null service also ends in an empty string.
        ViewUtil.verifyThread();
        return "";
    }

    /**
     * Only args is used; any methodId, modFour or modTen gives the same result.
     */
    public static Object dispatch(Object[] args, int methodId, int modFour, int modTen) {
        return queryTac(args);
    }

    // Decodes a pair-substituted string using the character grid in table.
    private static void decode(int length, String encoded, byte shift, Object[] out) {
        // encoded must hold at least length characters, since later steps index chars up to length
        // - 1.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // state carries the pair index, the two characters and their rows and columns, and is
        // shared with the reflected helpers below.
        Frame2 state = new Frame2();
        char[] grid = table;
        if (grid != null) {
            int size = grid.length;
            char[] mapped = new char[size];
            for (int i = 0; i < size; i++) {
                try {
                    Object[] charArgs = {(int) grid[i]};
                    Object method = ReflectiveBridge.methodCache.get(439377292);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // complexToFraction of 0 is 0, so classKey is 11.
                        int classKey = 11 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        // blankChars returns an empty array, so indexOf gives -1 and the offset is
                        // 118. Color.rgb(0, 0, 0) is -16777216, so the char argument is 20232.
                        char[] blank = blankChars(602103716 - 61414184 - 77);
                        Class<?> type = (Class<?>) ReflectiveBridge.loadClass(classKey,
                                117 - TextUtils.indexOf(new String(blank).intern(), '0'),
                                (char) (Color.rgb(0, 0, 0) + 16797448));
                        byte base = (byte) (nameSeed - 4);
                        byte count = base;
                        Object[] name = new Object[1];
                        decodeName(base, count, (byte) (count - 1), name);
                        method = type.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(439377292, method);
                    }
                    // The helper takes each grid character as an int and returns a Character.
                    mapped[i] = (Character) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    // The reflective call wraps errors thrown by the helper; the cause is
                    // unwrapped and rethrown unchecked, so the original exception reaches the
                    // caller.
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            }
            // Only the local grid is replaced; the static table is left as it was.
            grid = mapped;
        }

        char width;
        try {
            Object[] widthArgs = {(int) encodedWidth};
            // Same cache key as the grid mapping, so a non-empty grid has already cached this
            // method. The fallback resolves the same class: 11, 118 and 20233 - 1 = 20232 while
            // uptime is positive.
            Object method = ReflectiveBridge.methodCache.get(439377292);
            if (method == null) {
                int classKey = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int classOffset = 118 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class<?> type = (Class<?>) ReflectiveBridge.loadClass(classKey, classOffset,
                        (char) (20233 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                byte base = (byte) (nameSeed - 4);
                byte count = base;
                Object[] name = new Object[1];
                decodeName(base, count, (byte) (count - 1), name);
                method = type.getMethod((String) name[0], int.class);
                ReflectiveBridge.methodCache.put(439377292, method);
            }
            width = (Character) ((Method) method).invoke(null, widthArgs);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // The output length comes from length, not from the size of encoded.
        char[] result = new char[length];
        int pairLength;
        if (length % 2 != 0) {
            // An odd trailing character is only shifted.
            pairLength = length - 1;
            // For example, length 5 gives pairLength 4, and result[4] is chars[4] - shift.
            result[pairLength] = (char) (chars[pairLength] - shift);
        } else {
            pairLength = length;
        }

        if (pairLength > 1) {
            state.index = 0;
            // Each step handles one pair of characters, reading grid positions as row * width +
            // column.
            while (state.index < pairLength) {
                state.first = chars[state.index];
                state.second = chars[state.index + 1];
                if (state.first != state.second) {
                    int column;
                    try {
                        // Thirteen arguments, alternating state and width in the order of the
                        // signature resolved below.
                        Object[] columnArgs = new Object[13];
                        columnArgs[12] = state;
                        columnArgs[11] = (int) width;
                        columnArgs[10] = state;
                        columnArgs[9] = state;
                        columnArgs[8] = (int) width;
                        columnArgs[7] = state;
                        columnArgs[6] = state;
                        columnArgs[5] = (int) width;
                        columnArgs[4] = state;
                        columnArgs[3] = state;
                        columnArgs[2] = (int) width;
                        columnArgs[1] = state;
                        columnArgs[0] = state;
                        Object method = ReflectiveBridge.methodCache.get(19924345);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> type = (Class<?>) ReflectiveBridge.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 10,
                                    276 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (58354 - (ViewConfiguration.getEdgeSlop() >> 16)));
                            byte base = (byte) (nameSeed - 1);
                            byte count = (byte) (base - 3);
                            Object[] name = new Object[1];
                            decodeName(base, count, (byte) (count - 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class, Object.class,
                                    int.class, Object.class, Object.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(19924345, method);
                        }
                        // The returned column is compared with state.secondColumn; the row and
                        // column fields read afterwards are the ones in state after this call.
                        column = (Integer) ((Method) method).invoke(null, columnArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw sneakyThrow(cause != null ? cause : e);
                    }
                    if (column != state.secondColumn) {
                        if (state.firstRow == state.secondRow) {
                            // In a shared row, each character moves one column left and wraps.
                            // With width 5, column 0 becomes (0 + 4) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstPosition = state.firstRow * width + state.firstColumn;
                            int secondPosition = state.secondRow * width + state.secondColumn;
                            result[state.index] = grid[firstPosition];
                            result[state.index + 1] = grid[secondPosition];
                        } else {
                            // Different rows swap columns. With width 5, (1,0) and (2,3) become
                            // grid[1*5+3] = grid[8] and grid[2*5+0] = grid[10].
                            int firstPosition = state.firstRow * width + state.secondColumn;
                            int secondPosition = state.secondRow * width + state.firstColumn;
                            result[state.index] = grid[firstPosition];
                            result[state.index + 1] = grid[secondPosition];
                        }
                    } else {
                        int position;
                        try {
                            Object[] positionArgs = new Object[11];
                            positionArgs[10] = state;
                            positionArgs[9] = (int) width;
                            positionArgs[8] = state;
                            positionArgs[7] = (int) width;
                            positionArgs[6] = (int) width;
                            positionArgs[5] = state;
                            positionArgs[4] = state;
                            positionArgs[3] = (int) width;
                            positionArgs[2] = (int) width;
                            positionArgs[1] = state;
                            positionArgs[0] = state;
                            Object method = ReflectiveBridge.methodCache.get(-1992437329);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectiveBridge.loadClass(10 - ExpandableListView.getPackedPositionGroup(0L),
                                        551 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (19808 - (android.os.Process.myPid() >> 22)));
                                byte base = (byte) (nameSeed - 2);
                                byte count = (byte) (base - 2);
                                Object[] name = new Object[1];
                                decodeName(base, count, (byte) (count - 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
                                        int.class, Object.class, Object.class, int.class, int.class,
                                        Object.class, int.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1992437329, method);
                            }
                            // The second helper supplies the first character's grid index.
                            position = (Integer) ((Method) method).invoke(null, positionArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw sneakyThrow(cause != null ? cause : e);
                        }
                        int secondPosition = state.secondRow * width + state.secondColumn;
                        result[state.index] = grid[position];
                        result[state.index + 1] = grid[secondPosition];
                    }
                } else {
                    // Identical pairs are not looked up in the grid; both characters are only
                    // shifted.
                    result[state.index] = (char) (state.first - shift);
                    result[state.index + 1] = (char) (state.second - shift);
                }
                state.index += 2;
            }
        }

        for (int i = 0; i < length; i++) {
            // The XOR applies to every output character, including an odd trailing one.
            result[i] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    /**
     * seed has no effect; the result is always an empty array.
     */
    private static char[] blankChars(int seed) {
        return new char[0];
    }

    /**
     * Emits count * 3 + 1 bytes, starting at 121 - base and subtracting nameBytes entries from
     * offset + 5 onward. For example, count 1 gives 4 bytes. The String(byte[], int) constructor
     * with 0 makes each byte its own char.
     */
    private static void decodeName(short base, int count, int offset, Object[] out) {
        int index = offset + 4;
        int length = count * 3 + 1;
        byte[] data = nameBytes;
        int current = 121 - base;
        byte[] result = new byte[length];
        int last = length - 1;
        int i = 0;
        if (data == null) {
            current = last + -index;
        }
        while (true) {
            result[i] = (byte) current;
            if (i == last) {
                out[0] = new String(result, 0);
                return;
            }
            i++;
            index++;
            current += -data[index];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
