package app.session5;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.reflect.ReflectiveBridge;
import app.util.Frame2;
import app.util.Range2;

/**
 * Holds two read-only lookup maps whose keys and values are decoded from
 * encrypted character data when the class is loaded.
 */
public final class StringDecoder {

    private static byte[] keyBytes = null;
    private static int marker;
    private static char[] keyTable;
    private static int seed;
    private static boolean reverseMode;
    private static char[] altKeyTable;
    private static boolean forwardMode;
    private static char fallbackChar;
    private static int cursorA;
    private static int cursorB;
    private static int roundA;
    private static int roundB;
    static final Map<String, String> decodedNames;
    static final Map<String, String> decodedLabels;

    static {
        initKeyBytes();
        cursorA = 0;
        cursorB = 1;
        roundA = 0;
        roundB = 1;
        initKeyTable();
        ExpandableListView.getPackedPositionForChild(0, 0);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionGroup(0L);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getScrollBarSize();
        KeyEvent.getMaxKeyCode();
        char[] probe = probeChars(79 - 1116612260 ^ 0xb2e0790f);
        String probeText = new String(probe).intern();
        KeyEvent.keyCodeFromString(probeText);
        SystemClock.currentThreadTimeMillis();
        View.resolveSizeAndState(0, 0, 0);
        AudioTrack.getMinVolume();
        ViewConfiguration.getScrollBarFadeDuration();
        AudioTrack.getMinVolume();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        KeyEvent.keyCodeFromString(probeText);
        AndroidCharacter.getMirror('0');
        PointF.length(0.0F, 0.0F);
        TextUtils.lastIndexOf(probeText, '0');
        MotionEvent.axisFromString(probeText);
        TextUtils.getOffsetBefore(probeText, 0);
        android.os.Process.myPid();
        AndroidCharacter.getMirror('0');
        TextUtils.getCapsMode(probeText, 0, 0);
        android.os.Process.myTid();
        android.os.Process.myTid();
        ViewConfiguration.getWindowTouchSlop();
        Color.red(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getTouchSlop();

        Map<String, String> names = new HashMap<>();
        int firstKeyLength = 8 - KeyEvent.getDeadChar(0, 0);
        byte firstKeyShift = (byte) (48 - ExpandableListView.getPackedPositionGroup(0L));
        Object[] firstKeyOut = new Object[1];
        char[] firstKeyChars = firstNameKeyChars(8 - 1086535966 ^ 0xdc453dc0);
        decodePairs(firstKeyLength, new String(firstKeyChars).intern(), firstKeyShift, firstKeyOut);
        String firstKey = ((String) firstKeyOut[0]).intern();
        double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int firstValueLength = 4 - (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1);
        float complexFloat = TypedValue.complexToFloat(0);
        byte firstValueShift = (byte) (6 - (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1));
        Object[] firstValueOut = new Object[1];
        char[] sharedValue = sharedNameValueChars((0x42a81e57 ^ 0x5fa77eed) + 21);
        String sharedValueText = new String(sharedValue).intern();
        decodePairs(firstValueLength, sharedValueText, firstValueShift, firstValueOut);
        names.put(firstKey, ((String) firstValueOut[0]).intern());

        int secondKeyLength = KeyEvent.normalizeMetaState(0) + 12;
        byte secondKeyShift = (byte) (91 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] secondKeyOut = new Object[1];
        char[] secondKeyChars = secondNameKeyChars(85 - 2046890137 ^ 0x91a776f2);
        decodePairs(secondKeyLength, new String(secondKeyChars).intern(), secondKeyShift, secondKeyOut);
        String secondKey = ((String) secondKeyOut[0]).intern();
        int secondValueShift = View.MeasureSpec.getMode(0) + 127;
        Object[] secondValueOut = new Object[1];
        char[] tableValue = sharedTableValueChars(278741493 + 130425880 + 20);
        String tableValueText = new String(tableValue).intern();
        decodeString(null, null, secondValueShift, tableValueText, secondValueOut);
        names.put(secondKey, ((String) secondValueOut[0]).intern());

        int thirdKeyLength = 8 - (KeyEvent.getMaxKeyCode() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        byte thirdKeyShift = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 115);
        Object[] thirdKeyOut = new Object[1];
        char[] thirdKeyChars = thirdNameKeyChars(-43 - 1908205402 ^ 0xc8f1032d);
        decodePairs(thirdKeyLength, new String(thirdKeyChars).intern(), thirdKeyShift, thirdKeyOut);
        String thirdKey = ((String) thirdKeyOut[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        int thirdValueLength = 5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte thirdValueShift = (byte) (6 - View.resolveSizeAndState(0, 0, 0));
        Object[] thirdValueOut = new Object[1];
        decodePairs(thirdValueLength, sharedValueText, thirdValueShift, thirdValueOut);
        names.put(thirdKey, ((String) thirdValueOut[0]).intern());

        int fourthKeyLength = -16777204 - Color.rgb(0, 0, 0);
        byte fourthKeyShift = (byte) (8 - TextUtils.indexOf(probeText, '0', 0));
        Object[] fourthKeyOut = new Object[1];
        char[] fourthKeyChars = fourthNameKeyChars(627536263 - 58191506 - 53);
        decodePairs(fourthKeyLength, new String(fourthKeyChars).intern(), fourthKeyShift, fourthKeyOut);
        String fourthKey = ((String) fourthKeyOut[0]).intern();
        int fourthValueShift = 127 - KeyEvent.normalizeMetaState(0);
        Object[] fourthValueOut = new Object[1];
        decodeString(null, null, fourthValueShift, tableValueText, fourthValueOut);
        names.put(fourthKey, ((String) fourthValueOut[0]).intern());

        int fifthKeyLength = 7 - (android.os.Process.myPid() >> 22);
        float minVolume = AudioTrack.getMinVolume();
        byte fifthKeyShift = (byte) (91 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
        Object[] fifthKeyOut = new Object[1];
        char[] fifthKeyChars = fifthNameKeyChars((0x7fde93e7 ^ 0x1644b9d5) - 30);
        decodePairs(fifthKeyLength, new String(fifthKeyChars).intern(), fifthKeyShift, fifthKeyOut);
        String fifthKey = ((String) fifthKeyOut[0]).intern();
        int fifthValueShift = Gravity.getAbsoluteGravity(0, 0) + 127;
        Object[] fifthValueOut = new Object[1];
        char[] fifthValueChars = fifthNameValueChars(1786891690 - 570593026 + 66);
        decodeString(null, null, fifthValueShift, new String(fifthValueChars).intern(), fifthValueOut);
        names.put(fifthKey, ((String) fifthValueOut[0]).intern());

        int sixthKeyShift = 126 - TextUtils.indexOf(probeText, '0');
        Object[] sixthKeyOut = new Object[1];
        char[] sixthKeyChars = sixthNameKeyChars(581822938 - 216932318 + 87);
        decodeString(null, null, sixthKeyShift, new String(sixthKeyChars).intern(), sixthKeyOut);
        String sixthKey = ((String) sixthKeyOut[0]).intern();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int sixthValueLength = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 7;
        byte sixthValueShift = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 64);
        Object[] sixthValueOut = new Object[1];
        char[] sixthValueChars = sixthNameValueChars((0x5e170e8f ^ 0x271cc32c) + 85);
        decodePairs(sixthValueLength, new String(sixthValueChars).intern(), sixthValueShift, sixthValueOut);
        names.put(sixthKey, ((String) sixthValueOut[0]).intern());

        int seventhKeyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
        float pointLength = PointF.length(0.0F, 0.0F);
        byte seventhKeyShift = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 34);
        Object[] seventhKeyOut = new Object[1];
        char[] seventhKeyChars = seventhNameKeyChars((0x610b361c ^ 0x532bd683) + 108);
        decodePairs(seventhKeyLength, new String(seventhKeyChars).intern(), seventhKeyShift, seventhKeyOut);
        String seventhKey = ((String) seventhKeyOut[0]).intern();
        int seventhValueLength = TextUtils.indexOf(probeText, probeText, 0, 0) + 6;
        byte seventhValueShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 67);
        Object[] seventhValueOut = new Object[1];
        char[] seventhValueChars = seventhNameValueChars(980029432 + 453795693 - 104);
        decodePairs(seventhValueLength, new String(seventhValueChars).intern(), seventhValueShift, seventhValueOut);
        names.put(seventhKey, ((String) seventhValueOut[0]).intern());

        float otherMinVolume = AudioTrack.getMinVolume();
        int eighthKeyShift = 127 - (otherMinVolume > 0.0F ? 1 : otherMinVolume == 0.0F ? 0 : -1);
        Object[] eighthKeyOut = new Object[1];
        char[] eighthKeyChars = eighthNameKeyChars(2086160055 - 503461722 + 100);
        decodeString(null, null, eighthKeyShift, new String(eighthKeyChars).intern(), eighthKeyOut);
        String eighthKey = ((String) eighthKeyOut[0]).intern();
        int eighthValueShift = (ViewConfiguration.getJumpTapTimeout() >> 16) + 127;
        Object[] eighthValueOut = new Object[1];
        char[] eighthValueChars = eighthNameValueChars(119 - 1809212940 ^ 0x810d33bd);
        decodeString(null, null, eighthValueShift, new String(eighthValueChars).intern(), eighthValueOut);
        names.put(eighthKey, ((String) eighthValueOut[0]).intern());
        decodedNames = Collections.unmodifiableMap(names);

        Map<String, String> labels = new HashMap<>();
        int firstLabelKeyShift = 127 - View.resolveSize(0, 0);
        Object[] firstLabelKeyOut = new Object[1];
        char[] firstLabelChars = firstLabelEntryChars(1999624 - -1210857761 - 67);
        String firstLabelText = new String(firstLabelChars).intern();
        decodeString(null, null, firstLabelKeyShift, firstLabelText, firstLabelKeyOut);
        String firstLabelKey = ((String) firstLabelKeyOut[0]).intern();
        float labelMinVolume = AudioTrack.getMinVolume();
        int firstLabelValueShift = 127 - (labelMinVolume > 0.0F ? 1 : labelMinVolume == 0.0F ? 0 : -1);
        Object[] firstLabelValueOut = new Object[1];
        decodeString(null, null, firstLabelValueShift, firstLabelText, firstLabelValueOut);
        labels.put(firstLabelKey, ((String) firstLabelValueOut[0]).intern());

        int secondLabelKeyShift = TextUtils.getTrimmedLength(probeText) + 127;
        Object[] secondLabelKeyOut = new Object[1];
        char[] secondLabelChars = secondLabelEntryChars(84796256 + 1776583339 + 77);
        String secondLabelText = new String(secondLabelChars).intern();
        decodeString(null, null, secondLabelKeyShift, secondLabelText, secondLabelKeyOut);
        String secondLabelKey = ((String) secondLabelKeyOut[0]).intern();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondLabelValueShift = 128 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
        Object[] secondLabelValueOut = new Object[1];
        decodeString(null, null, secondLabelValueShift, secondLabelText, secondLabelValueOut);
        labels.put(secondLabelKey, ((String) secondLabelValueOut[0]).intern());

        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int thirdLabelKeyLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 11;
        float labelPointLength = PointF.length(0.0F, 0.0F);
        byte thirdLabelKeyShift = (byte) ((labelPointLength > 0.0F ? 1 : labelPointLength == 0.0F ? 0 : -1) + 66);
        Object[] thirdLabelKeyOut = new Object[1];
        char[] thirdLabelChars = thirdLabelEntryChars(1865809566 - 507544588 - 62);
        String thirdLabelText = new String(thirdLabelChars).intern();
        decodePairs(thirdLabelKeyLength, thirdLabelText, thirdLabelKeyShift, thirdLabelKeyOut);
        String thirdLabelKey = ((String) thirdLabelKeyOut[0]).intern();
        int thirdLabelValueLength = 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        byte thirdLabelValueShift = (byte) (66 - TextUtils.getOffsetAfter(probeText, 0));
        Object[] thirdLabelValueOut = new Object[1];
        decodePairs(thirdLabelValueLength, thirdLabelText, thirdLabelValueShift, thirdLabelValueOut);
        labels.put(thirdLabelKey, ((String) thirdLabelValueOut[0]).intern());
        decodedLabels = Collections.unmodifiableMap(labels);

        int round = roundB + 11;
        roundA = round % 128;
        int roundParity = round % 2;
    }

    // Decodes either the encoded bytes, the text characters or the code array through the key table.
    private static void decodeString(String text, int[] codes, int shift, String encoded, Object[] out) {
        try {
            Object source = encoded;
            if ((encoded != null ? 1 : 0) == 1) {
                char[] charsetName = charsetNameChars(-61 - 161626750 ^ 0xca26a03a);
                source = encoded.getBytes(new String(charsetName).intern());
            }
            byte[] bytes = (byte[]) source;
            char[] chars = text != null ? text.toCharArray() : null;
            Range2 range = new Range2();
            char[] table = keyTable;
            int tableState = table != null ? 71 : 10;
            char[] probe = tableProbeChars(19 - 1622562932 ^ 0xc81f89be);
            String probeText = new String(probe).intern();
            Throwable failure;
            failed: {
                if (tableState == 71) {
                    int length = table.length;
                    char[] transformed = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = cursorA + 57;
                        cursorB = step % 128;
                        int parity = step % 2;
                        char original = table[index];
                        char decoded;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectiveBridge.methodCache.get(1824793200);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                        TextUtils.indexOf(probeText, probeText, 0, 0) + 11,
                                        424 - TextUtils.lastIndexOf(probeText, '0', 0),
                                        (char) ExpandableListView.getPackedPositionType(0L));
                                byte zero = (byte) 0;
                                byte nameOffset = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, nameOffset, (byte) (nameOffset | 0x12), nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.methodCache.put(1824793200, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        transformed[index] = decoded;
                    }
                    table = transformed;
                }
                int key = seed;
                int keyOffset;
                try {
                    Object[] args = {key};
                    Object method = ReflectiveBridge.methodCache.get(878483878);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                11 - TextUtils.indexOf(probeText, probeText, 0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 54,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        char[] methodName = keyTransformNameChars((0x367f4753 ^ 0x1db236ed) - 85);
                        method = owner.getMethod(new String(methodName).intern(), int.class);
                        ReflectiveBridge.methodCache.put(878483878, method);
                    }
                    keyOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                if (forwardMode) {
                    range.start = bytes.length;
                    char[] result = new char[range.start];
                    range.end = 0;
                    // the reflected call advances range.end
                    while ((range.end < range.start ? 1 : 0) == 1) {
                        int step = cursorB + 33;
                        cursorA = step % 128;
                        int parity = step % 2;
                        result[range.end] = (char) (table[bytes[range.start - 1 - range.end] + shift] - keyOffset);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectiveBridge.methodCache.get(-1242350988);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs((zoomTimeout < 0L ? -1
                                        : zoomTimeout == 0L ? 0 : 1) + 9, KeyEvent.getDeadChar(0, 0) + 287,
                                        (char) (64515 - Color.alpha(0)));
                                byte zero = (byte) 0;
                                byte nameOffset = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, nameOffset, (byte) (nameOffset | 0xd), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1242350988, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (reverseMode) {
                    range.start = chars.length;
                    char[] result = new char[range.start];
                    range.end = 0;
                    int step = cursorB + 77;
                    cursorA = step % 128;
                    int parity = step % 2;
                    while (range.end < range.start) {
                        result[range.end] = (char) (table[chars[range.start - 1 - range.end] - shift] - keyOffset);
                        try {
                            Object[] args = {range, range};
                            Object method = ReflectiveBridge.methodCache.get(-1242350988);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10,
                                        287 - (KeyEvent.getMaxKeyCode() >> 16),
                                        (char) (64514 - TextUtils.lastIndexOf(probeText, '0', 0)));
                                byte zero = (byte) 0;
                                byte nameOffset = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, nameOffset, (byte) (nameOffset | 0xd), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-1242350988, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                int next = 0;
                range.start = codes.length;
                char[] result = new char[range.start];
                while (true) {
                    range.end = next;
                    if ((range.end < range.start ? 17 : 64) == 64) {
                        break;
                    }
                    result[range.end] = (char) (table[codes[range.start - 1 - range.end] - shift] - keyOffset);
                    next = range.end + 1;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes character pairs through the alternate key table laid out as a grid, then unmasks each character.
    private static void decodePairs(int length, String encoded, byte shift, Object[] out) {
        try {
            int step = cursorB + 17;
            cursorA = step % 128;
            Object source;
            if (step % 2 != 0) {
                int trap = 44 / 0;
                if (encoded == null) {
                    source = encoded;
                } else {
                    source = encoded.toCharArray();
                }
            } else if (encoded == null) {
                source = encoded;
            } else {
                source = encoded.toCharArray();
            }
            char[] chars = (char[]) source;
            Frame2 frame = new Frame2();
            char[] table = altKeyTable;
            char[] probe = pairProbeChars((0x33fbf54a ^ 0x14caa8ba) - 56);
            String probeText = new String(probe).intern();
            Throwable failure;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] transformed = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int tableStep = cursorA + 51;
                        cursorB = tableStep % 128;
                        if ((tableStep % 2 == 0 ? 1 : 0) != 0) {
                            char original = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectiveBridge.methodCache.get(439377292);
                                if (method == null) {
                                    int ownerSeed = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(ownerSeed,
                                            119 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) (20232 - ExpandableListView.getPackedPositionGroup(0L)));
                                    byte zero = (byte) 0;
                                    byte nameOffset = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, nameOffset, (byte) nameOffset, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectiveBridge.methodCache.put(439377292, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            transformed[index] = decoded;
                        } else {
                            char original = table[index];
                            char decoded;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectiveBridge.methodCache.get(439377292);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                            TextUtils.indexOf(probeText, '0', 0, 0) + 12,
                                            ExpandableListView.getPackedPositionChild(0L) + 119,
                                            (char) (View.MeasureSpec.getSize(0) + 20232));
                                    byte zero = (byte) 0;
                                    byte nameOffset = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, nameOffset, (byte) nameOffset, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ReflectiveBridge.methodCache.put(439377292, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            transformed[index] = decoded;
                        }
                    }
                    table = transformed;
                }
                char key = fallbackChar;
                char gridWidth;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectiveBridge.methodCache.get(439377292);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - View.MeasureSpec.getSize(0),
                                118 - Color.green(0),
                                (char) (20232 - TextUtils.getOffsetAfter(probeText, 0)));
                        byte zero = (byte) 0;
                        byte nameOffset = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, nameOffset, (byte) nameOffset, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        ReflectiveBridge.methodCache.put(439377292, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                char[] result = new char[length];
                int pairEnd;
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (chars[pairEnd] - shift);
                } else {
                    pairEnd = length;
                }
                if ((pairEnd > 1 ? 1 : 0) == 1) {
                    int pairStep = cursorA + 61;
                    cursorB = pairStep % 128;
                    int pairParity = pairStep % 2;
                    frame.index = 0;
                    while (frame.index < pairEnd) {
                        int loopStep = cursorB + 9;
                        cursorA = loopStep % 128;
                        pair: {
                            if (loopStep % 2 != 0) {
                                frame.firstChar = chars[frame.index];
                                frame.secondChar = chars[frame.index << 0];
                                if (frame.firstChar == frame.secondChar) {
                                    result[frame.index] = (char) (frame.firstChar - shift);
                                    result[frame.index + 1] = (char) (frame.secondChar - shift);
                                    break pair;
                                }
                            } else {
                                frame.firstChar = chars[frame.index];
                                frame.secondChar = chars[frame.index + 1];
                                if ((frame.firstChar == frame.secondChar ? 23 : 0) != 0) {
                                    result[frame.index] = (char) (frame.firstChar - shift);
                                    result[frame.index + 1] = (char) (frame.secondChar - shift);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = frame;
                                args[11] = (int) gridWidth;
                                args[10] = frame;
                                args[9] = frame;
                                args[8] = (int) gridWidth;
                                args[7] = frame;
                                args[6] = frame;
                                args[5] = (int) gridWidth;
                                args[4] = frame;
                                args[3] = frame;
                                args[2] = (int) gridWidth;
                                args[1] = frame;
                                args[0] = frame;
                                Object method = ReflectiveBridge.methodCache.get(19924345);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 10,
                                            275 - android.os.Process.getGidForName(probeText),
                                            (char) (58354 - Drawable.resolveOpacity(0, 0)));
                                    byte zero = (byte) 0;
                                    byte nameBase = (byte) keyBytes[0];
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, (byte) zero, nameBase, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectiveBridge.methodCache.put(19924345, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            if (column == frame.secondColumn) {
                                int lookupIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = frame;
                                    args[9] = (int) gridWidth;
                                    args[8] = frame;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = frame;
                                    args[4] = frame;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = frame;
                                    args[0] = frame;
                                    Object method = ReflectiveBridge.methodCache.get(-1992437329);
                                    if (method == null) {
                                        int ownerSeed = Drawable.resolveOpacity(0, 0) + 10;
                                        int ownerOffset = 551 - View.resolveSize(0, 0);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class owner = (Class) ReflectiveBridge.callMethodWithMixedArgs(ownerSeed, ownerOffset,
                                                (char) (19809
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                        byte zero = (byte) 0;
                                        byte nameOffset = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(zero, nameOffset, (byte) (nameOffset + 2), nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class, int.class,
                                                int.class, Object.class, Object.class, int.class, int.class,
                                                Object.class, int.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1992437329, method);
                                    }
                                    lookupIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                int secondIndex = frame.secondRow * gridWidth + frame.secondColumn;
                                result[frame.index] = table[lookupIndex];
                                result[frame.index + 1] = table[secondIndex];
                            } else if (frame.firstRow == frame.secondRow) {
                                frame.firstColumn = (frame.firstColumn + gridWidth - 1) % gridWidth;
                                frame.secondColumn = (frame.secondColumn + gridWidth - 1) % gridWidth;
                                int firstIndex = frame.firstRow * gridWidth + frame.firstColumn;
                                int secondIndex = frame.secondRow * gridWidth + frame.secondColumn;
                                result[frame.index] = table[firstIndex];
                                result[frame.index + 1] = table[secondIndex];
                                int rowStep = cursorB + 89;
                                cursorA = rowStep % 128;
                                int rowParity = rowStep % 2;
                            } else {
                                int firstIndex = frame.firstRow * gridWidth + frame.secondColumn;
                                int secondIndex = frame.secondRow * gridWidth + frame.firstColumn;
                                result[frame.index] = table[firstIndex];
                                result[frame.index + 1] = table[secondIndex];
                            }
                        }
                        frame.index += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    int maskStep = cursorA + 23;
                    cursorB = maskStep % 128;
                    int maskParity = maskStep % 2;
                    result[index] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void initKeyTable() {
        keyTable = new char[]{};
        seed = -457650768;
        reverseMode = true;
        forwardMode = true;
        altKeyTable = new char[]{};
        fallbackChar = '\u23ea';
    }

    private static char[] pairProbeChars(int key) {
        return new char[0];
    }

    private static char[] sharedNameValueChars(int key) {
        char[] chars = new char[4];
        chars[3] = (char) (0x60ef ^ key);
        chars[1] = (char) (chars[3] ^ 0x26);
        chars[2] = (char) (chars[1] ^ 0x1f);
        chars[0] = (char) (chars[3] ^ 0x22);
        return chars;
    }

    private static char[] fifthNameValueChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0x3e61 ^ key);
        chars[0] = (char) (chars[1] ^ 6);
        chars[2] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] eighthNameKeyChars(int key) {
        char[] chars = new char[11];
        chars[1] = (char) (0xf4b ^ key);
        chars[2] = (char) (chars[1] ^ 3);
        chars[0] = (char) (chars[2] ^ 2);
        chars[8] = (char) (chars[2] ^ 0xa);
        chars[3] = (char) (chars[8] ^ 0xb);
        chars[7] = (char) (chars[8] ^ 7);
        chars[9] = (char) (chars[0] ^ 9);
        chars[10] = (char) (chars[3] ^ 9);
        chars[5] = (char) (chars[9] ^ 4);
        chars[6] = (char) (chars[8] ^ 6);
        chars[4] = (char) (chars[1] ^ 0xd);
        return chars;
    }

    private static char[] seventhNameKeyChars(int key) {
        char[] chars = new char[14];
        chars[7] = (char) (0xffffe10a ^ key);
        chars[4] = (char) (chars[7] ^ 0x2a);
        chars[10] = (char) (chars[4] ^ 3);
        chars[11] = (char) (chars[7] ^ 0x1c);
        chars[13] = (char) (chars[11] ^ 5);
        chars[2] = (char) (chars[11] ^ 0x12);
        chars[6] = (char) (chars[2] ^ 3);
        chars[12] = (char) (chars[7] ^ 0x2c);
        chars[1] = (char) (chars[11] ^ 0x1f);
        chars[9] = (char) (chars[10] ^ 0x31);
        chars[0] = (char) (chars[6] ^ 0x23);
        chars[3] = (char) (chars[9] ^ 0x1d);
        chars[5] = (char) (chars[1] ^ 0x27);
        chars[8] = (char) (chars[12] ^ 0x22);
        return chars;
    }

    private static char[] sixthNameKeyChars(int key) {
        char[] chars = new char[11];
        chars[2] = (char) (0xffffcad5 ^ key);
        chars[5] = (char) (chars[2] ^ 9);
        chars[8] = (char) (chars[2] ^ 0xb);
        chars[4] = (char) (chars[8] ^ 0x1d);
        chars[10] = (char) (chars[4] ^ 0x1c);
        chars[1] = (char) (chars[8] ^ 0x1f);
        chars[7] = (char) (chars[8] ^ 9);
        chars[0] = (char) (chars[7] ^ 0x17);
        chars[3] = (char) (chars[5] ^ 0x1e);
        chars[9] = (char) (chars[1] ^ 0x19);
        chars[6] = (char) (chars[4] ^ 0x1e);
        return chars;
    }

    private static char[] eighthNameValueChars(int key) {
        char[] chars = new char[3];
        chars[0] = (char) (0xffffa955 ^ key);
        chars[1] = (char) (chars[0] ^ 1);
        chars[2] = (char) (chars[1] ^ 3);
        return chars;
    }

    private static char[] tableProbeChars(int key) {
        return new char[0];
    }

    private static char[] firstLabelEntryChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffbb64 ^ key);
        chars[0] = (char) (chars[1] ^ 4);
        chars[2] = (char) (chars[0] ^ 0x2c);
        return chars;
    }

    static void initKeyBytes() {
        keyBytes = new byte[]{};
        marker = 254;
    }

    private static char[] firstNameKeyChars(int key) {
        char[] chars = new char[8];
        chars[5] = (char) (0xfffffb25 ^ key);
        chars[1] = (char) (chars[5] ^ 9);
        chars[7] = (char) (chars[5] ^ 8);
        chars[0] = (char) (chars[5] ^ 0xd);
        chars[2] = (char) (chars[1] ^ 0x1f);
        chars[4] = (char) (chars[0] ^ 0xb);
        chars[3] = (char) (chars[0] ^ 0x22);
        chars[6] = (char) (chars[1] ^ 0x1e);
        return chars;
    }

    private static char[] fifthNameKeyChars(int key) {
        char[] chars = new char[7];
        chars[3] = (char) (0x2a1f ^ key);
        chars[0] = (char) (chars[3] ^ 8);
        chars[5] = (char) (chars[3] ^ 0x1c);
        chars[2] = (char) (chars[3] ^ 0x1d);
        chars[4] = (char) (chars[0] ^ 0xd);
        chars[6] = (char) (chars[5] ^ 0x35ea);
        chars[1] = (char) (chars[0] ^ 0xd);
        return chars;
    }

    private static char[] probeChars(int key) {
        return new char[0];
    }

    // Builds a method name from the key bytes by running subtraction.
    private static void decodeMethodName(int length, short offset, short base, Object[] out) {
        int value = 121 - base;
        byte[] source = keyBytes;
        int size = length * 3 + 1;
        int cursor = 4 - offset * 2;
        byte[] result = new byte[size];
        decoded: {
            int delta;
            int written;
            int index;
            if (source == null) {
                delta = value;
                written = 0;
                index = cursor;
            } else {
                int first = 0;
                written = first + 1;
                result[first] = (byte) value;
                if (written == size) {
                    break decoded;
                }
                delta = source[cursor];
                index = cursor;
                cursor = value;
            }
            while (true) {
                index++;
                int slot = written;
                cursor += -delta;
                written = slot + 1;
                result[slot] = (byte) cursor;
                if (written == size) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(result, 0);
    }

    private static char[] thirdNameKeyChars(int key) {
        char[] chars = new char[8];
        chars[0] = (char) (0x1b54 ^ key);
        chars[1] = (char) (chars[0] ^ 4);
        chars[6] = (char) (chars[1] ^ 0x1e);
        chars[5] = (char) (chars[0] ^ 0x26);
        chars[3] = (char) (chars[6] ^ 0x38);
        chars[4] = (char) (chars[5] ^ 0x2b);
        chars[7] = (char) (chars[6] ^ 0x1f);
        chars[2] = (char) (chars[0] ^ 0x1b);
        return chars;
    }

    private static char[] secondLabelEntryChars(int key) {
        char[] chars = new char[3];
        chars[1] = (char) (0x66da ^ key);
        chars[2] = (char) (chars[1] ^ 0xf);
        chars[0] = (char) (chars[1] ^ 0xa);
        return chars;
    }

    private static char[] secondNameKeyChars(int key) {
        char[] chars = new char[12];
        chars[3] = (char) (0xffff996e ^ key);
        chars[6] = (char) (chars[3] ^ 0x38);
        chars[8] = (char) (chars[3] ^ 0x35);
        chars[11] = (char) (chars[3] ^ 0xb);
        chars[2] = (char) (chars[3] ^ 0x39);
        chars[10] = (char) (chars[6] ^ 0x3d);
        chars[7] = (char) (chars[6] ^ 0x1f);
        chars[4] = (char) (chars[8] ^ 0x1c);
        chars[0] = (char) (chars[4] ^ 0xb);
        chars[1] = (char) (chars[11] ^ 0x2d);
        chars[5] = (char) (chars[11] ^ 0x24);
        chars[9] = (char) (chars[8] ^ 2);
        return chars;
    }

    private static char[] charsetNameChars(int key) {
        char[] chars = new char[10];
        chars[8] = (char) (0x6552 ^ key);
        chars[7] = (char) (chars[8] ^ 0x14);
        chars[0] = (char) (chars[8] ^ 0x64);
        chars[3] = (char) (chars[0] ^ 0x64);
        chars[2] = (char) (chars[7] ^ 0x76);
        chars[9] = (char) (chars[3] ^ 0x1c);
        chars[6] = (char) (chars[3] ^ 0x18);
        chars[5] = (char) (chars[2] ^ 0x77);
        chars[1] = (char) (chars[3] ^ 0x7e);
        chars[4] = (char) (chars[2] ^ 0x77);
        return chars;
    }

    private static char[] thirdLabelEntryChars(int key) {
        char[] chars = new char[12];
        chars[4] = (char) (0x7a5b ^ key);
        chars[9] = (char) (chars[4] ^ 0x24);
        chars[1] = (char) (chars[4] ^ 0x20);
        chars[3] = (char) (chars[4] ^ 0x22);
        chars[0] = (char) (chars[3] ^ 0x2f);
        chars[10] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[1] ^ 9);
        chars[2] = (char) (chars[0] ^ 0x29);
        chars[6] = (char) (chars[3] ^ 9);
        chars[7] = (char) (chars[2] ^ 0x21);
        chars[8] = (char) (chars[4] ^ 0x19);
        chars[11] = (char) (chars[0] ^ 1);
        return chars;
    }

    private static char[] keyTransformNameChars(int key) {
        return new char[]{(char) (0x7103 ^ key)};
    }

    private static char[] sharedTableValueChars(int key) {
        char[] chars = new char[8];
        chars[5] = (char) (0x66a7 ^ key);
        chars[3] = (char) (chars[5] ^ 2);
        chars[7] = (char) (chars[5] ^ 0x2e);
        chars[4] = (char) (chars[3] ^ 9);
        chars[2] = (char) (chars[3] ^ 2);
        chars[0] = (char) (chars[7] ^ 0x2e);
        chars[1] = (char) (chars[2] ^ 0x2f);
        chars[6] = (char) (chars[3] ^ 1);
        return chars;
    }

    private static char[] sixthNameValueChars(int key) {
        char[] chars = new char[7];
        chars[4] = (char) (0xffffcdf7 ^ key);
        chars[5] = (char) (chars[4] ^ 0x2f);
        chars[0] = (char) (chars[5] ^ 0x23);
        chars[3] = (char) (chars[4] ^ 4);
        chars[1] = (char) (chars[3] ^ 5);
        chars[6] = (char) (chars[4] ^ 0x3610);
        chars[2] = (char) (chars[6] ^ 0x3609);
        return chars;
    }

    private static char[] seventhNameValueChars(int key) {
        char[] chars = new char[6];
        chars[0] = (char) (0x6ed2 ^ key);
        chars[5] = (char) (chars[0] ^ 0xa);
        chars[1] = (char) (chars[0] ^ 0x2d);
        chars[2] = (char) (chars[0] ^ 0x20);
        chars[4] = (char) (chars[2] ^ 0x24);
        chars[3] = (char) (chars[2] ^ 0xb);
        return chars;
    }

    private static char[] fourthNameKeyChars(int key) {
        char[] chars = new char[12];
        chars[6] = (char) (0xffff82d8 ^ key);
        chars[10] = (char) (chars[6] ^ 0x3d);
        chars[7] = (char) (chars[6] ^ 0x1f);
        chars[4] = (char) (chars[10] ^ 0x2a);
        chars[2] = (char) (chars[7] ^ 0x1e);
        chars[11] = (char) (chars[2] ^ 0x32);
        chars[1] = (char) (chars[7] ^ 1);
        chars[9] = (char) (chars[11] ^ 0x3c);
        chars[0] = (char) (chars[2] ^ 0x1b);
        chars[3] = (char) (chars[1] ^ 0x26);
        chars[8] = (char) (chars[4] ^ 0x1a);
        chars[5] = (char) (chars[11] ^ 0xf);
        return chars;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
