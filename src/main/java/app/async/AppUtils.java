package app.async;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.data.DataMap;
import app.data.JsonArray;
import o.digest.DigestHelper;
import app.reflect.ReflectiveBridge;
import app.session9.Describable;
import app.util.IntBox;
import app.util.Pair2;
import app.util.WordMath;

public final class AppUtils {
    private static int stateC;
    private static int stateD;
    private static byte[] stringData;
    private static int stringDataSeed;
    private static int counterA;
    private static int counterB;
    private static short[] shortTable;
    private static int[] intTable;
    private static byte[] byteTable;
    private static int seedA;
    private static int seedB;
    private static int seedC;

    static {
        initStringData();
        counterA = 0;
        counterB = 1;
        stateC = 0;
        stateD = 1;
        initTables();
        android.os.Process.myPid();
        int n1 = stateC + 9;
        stateD = n1 % 128;
        int n2 = n1 % 2;
    }

    // Picks the operation from the three selector values.
    public static Object dispatch(Object[] args, int sel, int p2, int p3) {
        int q1 = ~sel;
        int q2 = ~(sel | ~p2);
        int index = sel * -520 + p2 * 522 + ~(q1 | p2 | p3) * 521 + q2 * -1042 + (q2 | ~(p2 | (~p3 | q1))) * 521;
        Object result;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        result = computeDpPixels(args);
                    } else {
                        Map map = (Map) args[0];
                        HashMap hashMap = new HashMap();
                        result = hashMap;
                        Iterator iterator = map.entrySet().iterator();
                        while ((iterator.hasNext() ? 12 : 22) != 22) {
                            int t1 = stateC + 117;
                            stateD = t1 % 128;
                            int t2 = t1 % 2;
                            Map.Entry entry = (Map.Entry) iterator.next();
                            hashMap.put((String) entry.getKey(), ((Supplier2) entry.getValue()).get());
                            int t3 = stateD + 23;
                            stateC = t3 % 128;
                            int t4 = t3 % 2;
                        }
                        int t1 = stateC + 59;
                        stateD = t1 % 128;
                        int t2 = t1 % 2;
                    }
                } else {
                    result = mapCode(args);
                }
            } else {
                Collection collection = (Collection) args[0];
                ArrayList list = new ArrayList(collection.size());
                result = list;
                Iterator iterator = collection.iterator();
                int t1 = stateC + 103;
                stateD = t1 % 128;
                int t2 = t1 % 2;
                while ((iterator.hasNext() ? 21 : 46) != 46) {
                    int t3 = stateD + 93;
                    stateC = t3 % 128;
                    int t4 = t3 % 2;
                    list.add(((Supplier2) iterator.next()).get());
                }
            }
        } else {
            result = createDate(args);
        }
        return result;
    }

    public static String lookupName(Context context, String name) throws PackageManager.NameNotFoundException,
            IllegalArgumentException {
        int t1 = stateC + 57;
        stateD = t1 % 128;
        if ((t1 % 2 == 0 ? 52 : 55) == 52) {
            ((Object) null).hashCode();
            throw null;
        }
        if (context == null) {
            throw new IllegalArgumentException();
        }
        DefaultHandler.constructed();
        String found = DeviceInfo2.getMetaDataValue(context, name);
        if (found != null) {
            ViewUtil.isReady();
            int t2 = stateD + 25;
            stateC = t2 % 128;
            int t3 = t2 % 2;
            return found;
        }
        StringBuilder builder = new StringBuilder();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte b2 = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 52);
        int i2 = KeyEvent.getDeadChar(0, 0) - 22;
        int i3 = -68348044 - View.resolveSizeAndState(0, 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 714558569;
        float minVolume = AudioTrack.getMinVolume();
        short s2 = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] os;
        Object[] os1 = os = new Object[1];
        decodeText(b2, i2, i3, i4, s2, os);
        String s3 = builder.append(((String) os1[0]).intern()).append(name).toString();
        throw new PackageManager.NameNotFoundException(s3);
    }

    public static boolean isConnected(Context context) {
        int[] codes = {};
        int i1 = 12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int i2 = 1;
        Object[] os = new Object[1];
        decodeString(codes, i1, os);
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(((String) os[0]).intern()))
                .getActiveNetworkInfo();
        if ((activeNetworkInfo != null ? 64 : 98) != 98 && (activeNetworkInfo.isConnected() ? 0 : 1) == 0) {
            int t3 = stateC + 19;
            stateD = t3 % 128;
            int t4 = t3 % 2;
            return true;
        }
        int t3 = stateD + 19;
        stateC = t3 % 128;
        if ((t3 % 2 != 0 ? 0 : i2) == 0) {
            throw null;
        }
        return false;
    }

    // Decrypts a block-encoded string from its packed int codes into out[0].
    private static void decodeString(int[] codes, int length, Object[] out) {
        try {
            WordMath math = new WordMath();
            char[] chars = new char[4];
            char[] outChars = new char[codes.length * 2];
            int[] tableCopy = intTable;
            int flag = tableCopy != null ? 90 : 39;
            char[] nameChars = decodeXorCharAlt(1389852435 - 332948085 - 56);
            String methodName = new String(nameChars).intern();
            char[] classChars = emptyChars((0x3497da6 ^ 0x692ea6ed) + 10);
            String typeName = new String(classChars).intern();
            Throwable thrown;
            l1:
            {
                if (flag == 90) {
                    int t3 = counterB + 69;
                    counterA = t3 % 128;
                    int t4 = t3 % 2;
                    int len = tableCopy.length;
                    int[] mapped = new int[len];
                    for (int i5 = 0; i5 < len; i5++) {
                        int value = tableCopy[i5];
                        int intValue;
                        try {
                            Object[] callArgs = {value};
                            Object cached = ReflectiveBridge.methodCache.get(-1659057269);
                            if (cached == null) {
                                cached = ((Class) ReflectiveBridge.callMethodWithMixedArgs(KeyEvent.getDeadChar(0, 0) + 11, 64 - TextUtils.indexOf(typeName, typeName),
                                        (char) (TextUtils.indexOf(typeName, typeName, 0) + 57171))).getMethod(methodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable e2) {
                            thrown = e2;
                            break l1;
                        }
                        mapped[i5] = intValue;
                    }
                    tableCopy = mapped;
                }
                int len = tableCopy.length;
                int[] mapped = new int[len];
                int[] tableRef = intTable;
                if (tableRef != null) {
                    int t3 = counterB + 111;
                    counterA = t3 % 128;
                    int len1;
                    int[] mapped2;
                    if ((t3 % 2 != 0 ? 0 : 1) != 1) {
                        len1 = tableRef.length;
                        mapped2 = new int[len1];
                    } else {
                        len1 = tableRef.length;
                        mapped2 = new int[len1];
                    }
                    for (int i4 = 0; i4 < len1; i4++) {
                        int value = tableRef[i4];
                        int intValue;
                        try {
                            Object[] callArgs = {value};
                            Object cached = ReflectiveBridge.methodCache.get(-1659057269);
                            if (cached == null) {
                                cached = ((Class) ReflectiveBridge.callMethodWithMixedArgs(KeyEvent.getDeadChar(0, 0) + 11,
                                        TextUtils.indexOf(typeName, typeName, 0, 0) + 64,
                                        (char) (57170 - android.os.Process.getGidForName(typeName)))).getMethod(methodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable e2) {
                            thrown = e2;
                            break l1;
                        }
                        mapped2[i4] = intValue;
                    }
                    tableRef = mapped2;
                }
                System.arraycopy(tableRef, 0, mapped, 0, len);
                math.seed = 0;
                l2:
                while (true) {
                    if ((math.seed < codes.length ? 28 : 81) != 28) {
                        out[0] = new String(outChars, 0, length);
                        return;
                    }
                    chars[0] = (char) (codes[math.seed] >> 16);
                    chars[1] = (char) codes[math.seed];
                    chars[2] = (char) (codes[math.seed + 1] >> 16);
                    chars[3] = (char) codes[math.seed + 1];
                    math.rounds = (chars[0] << 16) + chars[1];
                    math.right = (chars[2] << 16) + chars[3];
                    WordMath.reverse(mapped);
                    int t3 = counterA + 119;
                    counterB = t3 % 128;
                    int t4 = t3 % 2;
                    for (int i5 = 0; (i5 < 16 ? 1 : 0) == 1; i5++) {
                        math.rounds ^= mapped[i5];
                        int mixed = WordMath.mixWord(math.rounds);
                        int intValue;
                        try {
                            Object[] callArgs = new Object[4];
                            callArgs[3] = math;
                            callArgs[2] = math;
                            callArgs[1] = mixed;
                            callArgs[0] = math;
                            Object cached = ReflectiveBridge.methodCache.get(-1441223734);
                            if (cached == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c1 = (Class) ReflectiveBridge.callMethodWithMixedArgs((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 10,
                                        View.combineMeasuredStates(0, 0) + 11,
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                char[] cs4 = decodeXorChar(927307485 - -466989220 - 122);
                                cached = c1.getMethod(new String(cs4).intern(), Object.class, int.class, Object.class,
                                        Object.class);
                                ReflectiveBridge.methodCache.put(-1441223734, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable e3) {
                            thrown = e3;
                            break l2;
                        }
                        math.rounds = math.right;
                        math.right = intValue;
                    }
                    int swapped = math.rounds;
                    math.rounds = math.right;
                    math.right = swapped;
                    math.right ^= mapped[16];
                    math.rounds ^= mapped[17];
                    int rounds2 = math.rounds;
                    int right2 = math.right;
                    chars[0] = (char) (math.rounds >>> 16);
                    chars[1] = (char) math.rounds;
                    chars[2] = (char) (math.right >>> 16);
                    chars[3] = (char) math.right;
                    WordMath.reverse(mapped);
                    outChars[math.seed * 2] = chars[0];
                    outChars[math.seed * 2 + 1] = chars[1];
                    outChars[math.seed * 2 + 2] = chars[2];
                    outChars[math.seed * 2 + 3] = chars[3];
                    try {
                        Object[] callArgs = {math, math};
                        Object cached = ReflectiveBridge.methodCache.get(-603308533);
                        if (cached == null) {
                            Class c1 = (Class) ReflectiveBridge.callMethodWithMixedArgs(Drawable.resolveOpacity(0, 0) + 18,
                                    140 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (29458 - TextUtils.getTrimmedLength(typeName)));
                            byte b1 = stringData[0];
                            byte b2 = (byte) (b1 - 1);
                            Object[] os2 = new Object[1];
                            decodeAscii(b2, (byte) (b2 | 0x31), (byte) (b1 - 1), os2);
                            cached = c1.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-603308533, cached);
                        }
                        ((Method) cached).invoke(null, callArgs);
                    } catch (Throwable e3) {
                        thrown = e3;
                        break;
                    }
                }
            }
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public static <T> T createInstance(Class<T> type, String name, String suffix) {
        int t1 = stateD + 67;
        stateC = t1 % 128;
        int t2 = t1 % 2;
        l1:
        {
            Class cls;
            Exception thrown;
            try {
                cls = Class.forName(name);
                if ((type.isAssignableFrom(cls) ? 0 : 1) != 0) {
                    StringBuilder builder = new StringBuilder();
                    int[] codes = {};
                    int i3 = 27 - View.getDefaultSize(0, 0);
                    Object[] os = new Object[1];
                    decodeString(codes, i3, os);
                    StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(suffix);
                    int[] codes1 = {};
                    int i4 = 2 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] os1 = new Object[1];
                    decodeString(codes1, i4, os1);
                    StringBuilder builder2 = builder1.append(((String) os1[0]).intern()).append(name);
                    int[] codes2 = {};
                    char[] cs = emptyCharsAlt(108 - 286313780 ^ 0xae4c187c);
                    int i5 = -TextUtils.lastIndexOf(new String(cs).intern(), '0', 0, 0);
                    Object[] os2 = new Object[1];
                    decodeString(codes2, i5, os2);
                    String message = builder2.append(((String) os2[0]).intern()).toString();
                    throw new RuntimeException(message);
                }
            } catch (Exception e2) {
                thrown = e2;
                break l1;
            }
            int t3 = stateD + 81;
            stateC = t3 % 128;
            int t4 = t3 % 2;
            Object instance;
            l2:
            {
                try {
                    if ((t4 != 0 ? 45 : 25) != 45) {
                        instance = cls.newInstance();
                        break l2;
                    }
                    instance = cls.newInstance();
                } catch (Exception e2) {
                    thrown = e2;
                    break l1;
                }
                try {
                    try {
                        int i5 = 65 / 0;
                    } catch (Exception e2) {
                        thrown = e2;
                        break l1;
                    }
                } catch (Throwable e2) {
                    throw e2;
                }
            }
            int t5 = stateD + 67;
            stateC = t5 % 128;
            int t6 = t5 % 2;
            return (T) instance;
        }
        StringBuilder builder = new StringBuilder();
        int[] codes = {};
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i3 = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 27;
        Object[] os = new Object[1];
        decodeString(codes, i3, os);
        StringBuilder builder1 = builder.append(((String) os[0]).intern()).append(suffix);
        int[] codes1 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        int i4 = 3 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] os1 = new Object[1];
        decodeString(codes1, i4, os1);
        StringBuilder builder2 = builder1.append(((String) os1[0]).intern()).append(name);
        int[] codes2 = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i5 = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
        Object[] os2 = new Object[1];
        decodeString(codes2, i5, os2);
        String message = builder2.append(((String) os2[0]).intern()).toString();
        ViewUtil.isReady();
        throw new RuntimeException(message);
    }

    // Decodes a string from the byte or short tables into out[0].
    private static void decodeText(byte b1, int i1, int i2, int i3, short s, Object[] out) {
        try {
            Pair2 pair = new Pair2();
            StringBuilder builder = new StringBuilder();
            int seedBLocal = AppUtils.seedB;
            Throwable thrown;
            l1:
            {
                int intValue;
                int i4;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seedBLocal;
                    callArgs[0] = i1;
                    Object cached = ReflectiveBridge.methodCache.get(314488572);
                    if (cached == null) {
                        Class c1 = (Class) ReflectiveBridge.callMethodWithMixedArgs((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11,
                                Color.red(0) + 329, (char) (31713 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                        byte b2 = stringData[0];
                        byte b3 = (byte) (b2 - 1);
                        Object[] os2 = new Object[1];
                        decodeAscii(b3, (byte) (b3 | 0x34), (byte) (b2 - 1), os2);
                        cached = c1.getMethod((String) os2[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, cached);
                    }
                    intValue = (Integer) ((Method) cached).invoke(null, callArgs);
                    i4 = intValue == -1 ? 31 : 61;
                } catch (Throwable e2) {
                    thrown = e2;
                    break l1;
                }
                int i5;
                if (i4 != 61) {
                    int t6 = counterA + 9;
                    counterB = t6 % 128;
                    if ((t6 % 2 == 0 ? 0 : 1) == 1) {
                        i5 = 1;
                    } else {
                        i5 = 0;
                    }
                } else {
                    i5 = 0;
                }
                if ((i5 != 0 ? 0 : 1) != 1) {
                    byte[] c1 = byteTable;
                    if ((c1 != null ? 78 : 82) == 78) {
                        int t6 = counterA + 61;
                        counterB = t6 % 128;
                        int length;
                        byte[] bs;
                        int i7;
                        if (t6 % 2 == 0) {
                            length = c1.length;
                            bs = new byte[length];
                            i7 = 1;
                        } else {
                            length = c1.length;
                            bs = new byte[length];
                            i7 = 0;
                        }
                        for (; (i7 < length ? 42 : 0) != 0; i7++) {
                            byte b2 = c1[i7];
                            byte byteValue;
                            try {
                                Object[] callArgs = {(int) b2};
                                Object cached = ReflectiveBridge.methodCache.get(1119013253);
                                if (cached == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class c2 = (Class) ReflectiveBridge.callMethodWithMixedArgs(10
                                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            287 - ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (64515 - (android.os.Process.myPid() >> 22)));
                                    byte b3 = stringData[0];
                                    byte b4 = (byte) (b3 - 1);
                                    Object[] os2 = new Object[1];
                                    decodeAscii(b4, (byte) (b4 | 0x37), (byte) (b3 - 1), os2);
                                    cached = c2.getMethod((String) os2[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, cached);
                                }
                                byteValue = (Byte) ((Method) cached).invoke(null, callArgs);
                            } catch (Throwable e2) {
                                thrown = e2;
                                break l1;
                            }
                            bs[i7] = byteValue;
                        }
                        c1 = bs;
                    }
                    if (c1 != null) {
                        int t6 = counterB + 73;
                        counterA = t6 % 128;
                        int i7;
                        if (t6 % 2 != 0) {
                            byte[] c2 = byteTable;
                            int seedALocal = AppUtils.seedA;
                            int intValue1;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = seedALocal;
                                callArgs[0] = i3;
                                Object cached = ReflectiveBridge.methodCache.get(314488572);
                                if (cached == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i8 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11;
                                    int i9 = 329 - (KeyEvent.getMaxKeyCode() >> 16);
                                    float length = PointF.length(0.0F, 0.0F);
                                    Class c3 = (Class) ReflectiveBridge.callMethodWithMixedArgs(i8, i9,
                                            (char) (31713 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)));
                                    byte b2 = stringData[0];
                                    byte b3 = (byte) (b2 - 1);
                                    Object[] os2 = new Object[1];
                                    decodeAscii(b3, (byte) (b3 | 0x34), (byte) (b2 - 1), os2);
                                    cached = c3.getMethod((String) os2[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(314488572, cached);
                                }
                                intValue1 = (Integer) ((Method) cached).invoke(null, callArgs);
                            } catch (Throwable e2) {
                                thrown = e2;
                                break l1;
                            }
                            i7 = (byte) (int) (c2[intValue1] / -5362409253752329589L)
                                    % (int) (AppUtils.seedB * -5362409253752329589L);
                        } else {
                            byte[] c2 = byteTable;
                            int seedALocal = AppUtils.seedA;
                            int intValue1;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = seedALocal;
                                callArgs[0] = i3;
                                Object cached = ReflectiveBridge.methodCache.get(314488572);
                                if (cached == null) {
                                    Class c3 = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - (ViewConfiguration.getTapTimeout() >> 16),
                                            Color.rgb(0, 0, 0) + 16777545,
                                            (char) (31713 - (ViewConfiguration.getTouchSlop() >> 8)));
                                    byte b2 = stringData[0];
                                    byte b3 = (byte) (b2 - 1);
                                    Object[] os2 = new Object[1];
                                    decodeAscii(b3, (byte) (b3 | 0x34), (byte) (b2 - 1), os2);
                                    cached = c3.getMethod((String) os2[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(314488572, cached);
                                }
                                intValue1 = (Integer) ((Method) cached).invoke(null, callArgs);
                            } catch (Throwable e2) {
                                thrown = e2;
                                break l1;
                            }
                            i7 = (byte) (int) (c2[intValue1] ^ 0xb594e531e9d32a8bL)
                                    + (int) (AppUtils.seedB ^ 0xb594e531e9d32a8bL);
                        }
                        intValue = (byte) i7;
                    } else {
                        intValue = (short) ((short) (int) (shortTable[i3 + (int) (AppUtils.seedA ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (AppUtils.seedB ^ 0xb594e531e9d32a8bL));
                    }
                }
                if (intValue > 0) {
                    pair.score = i3 + intValue - 2 + (int) (AppUtils.seedA ^ 0xb594e531e9d32a8bL) + (i5 != 0 ? 1 : 0);
                    int seedCLocal = AppUtils.seedC;
                    Object o1;
                    try {
                        Object[] callArgs = new Object[4];
                        callArgs[3] = builder;
                        callArgs[2] = seedCLocal;
                        callArgs[1] = i2;
                        callArgs[0] = pair;
                        Object cached = ReflectiveBridge.methodCache.get(375136311);
                        if (cached == null) {
                            char[] cs = emptyCharsOther(1148300823 + 77007751 + 78);
                            int i6 = MotionEvent.axisFromString(new String(cs).intern()) + 11;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class c1 = (Class) ReflectiveBridge.callMethodWithMixedArgs(i6,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 307,
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 53752));
                            byte b2 = (byte) (stringData[0] - 1);
                            byte b3 = (byte) b2;
                            Object[] os2 = new Object[1];
                            decodeAscii(b2, b3, (byte) b3, os2);
                            cached = c1.getMethod((String) os2[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, cached);
                        }
                        o1 = ((Method) cached).invoke(null, callArgs);
                    } catch (Throwable e2) {
                        thrown = e2;
                        break l1;
                    }
                    ((StringBuilder) o1).append(pair.second);
                    pair.first = pair.second;
                    byte[] c1 = byteTable;
                    if (c1 != null) {
                        int t6 = counterB + 89;
                        counterA = t6 % 128;
                        int length;
                        byte[] bs;
                        if ((t6 % 2 != 0 ? 36 : 43) != 43) {
                            length = c1.length;
                            bs = new byte[length];
                        } else {
                            length = c1.length;
                            bs = new byte[length];
                        }
                        for (int i7 = 0; i7 < length; i7++) {
                            int t8 = counterB + 51;
                            counterA = t8 % 128;
                            int t9 = t8 % 2;
                            bs[i7] = (byte) (int) (c1[i7] ^ 0xb594e531e9d32a8bL);
                        }
                        c1 = bs;
                    }
                    int t6 = c1 != null ? 1 : 0;
                    pair.weight = 1;
                    while (pair.weight < intValue) {
                        if (t6 != 0) {
                            int t7 = counterB + 1;
                            counterA = t7 % 128;
                            int t8 = t7 % 2;
                            byte b2 = (byte) (int) (byteTable[pair.score--] ^ 0xb594e531e9d32a8bL);
                            pair.second = (char) (pair.first + ((byte) (b2 + s) ^ b1));
                        } else {
                            short s1 = (short) (int) (shortTable[pair.score--] ^ 0xb594e531e9d32a8bL);
                            pair.second = (char) (pair.first + ((short) (s1 + s) ^ b1));
                        }
                        builder.append(pair.second);
                        pair.first = pair.second;
                        pair.weight++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    public static String normalize(CharSequence sequence) {
        int state = stateC;
        int t1 = state + 77;
        stateD = t1 % 128;
        int t2 = t1 % 2;
        if ((sequence == null ? 2 : 80) != 2) {
            return Normalizer.normalize(sequence, Normalizer.Form.NFKC);
        }
        state += 3;
        stateD = state % 128;
        int t3 = state % 2;
        return null;
    }

    private static Object createDate(Object[] args) {
        int i1 = 0;
        long longValue = ((Number) args[0]).longValue();
        int state = stateC;
        int t2 = state + 111;
        stateD = t2 % 128;
        if ((t2 % 2 == 0 ? 72 : 83) == 72) {
            throw null;
        }
        if ((longValue != -1L ? 1 : i1) != 0) {
            Date date = new Date(longValue);
            int t3 = stateD + 79;
            stateC = t3 % 128;
            if ((t3 % 2 != 0 ? 46 : 88) == 46) {
                throw null;
            }
            return date;
        }
        state += 15;
        stateD = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return null;
    }

    public static <T> String join(String separator, Iterator<T> iterator) {
        StringBuilder builder = new StringBuilder();
        while ((iterator.hasNext() ? 89 : 41) == 89) {
            int t1 = stateC + 79;
            stateD = t1 % 128;
            int t2 = t1 % 2;
            builder.append(iterator.next().toString());
            if ((iterator.hasNext() ? 94 : 84) != 84) {
                builder.append(separator);
            }
        }
        String joined = builder.toString();
        int t1 = stateD + 37;
        stateC = t1 % 128;
        int t2 = t1 % 2;
        return joined;
    }

    public static boolean isFlagSet(DataMap map, String key) {
        if ((((Boolean) DataMap.dispatch(new Object[]{map, key}, 1655223306, -1655223297, System.identityHashCode(map)))
                .booleanValue() ? 1 : 0) == 1) {
            int t1 = stateD + 107;
            stateC = t1 % 128;
            int t2 = t1 % 2 != 0 ? 55 : 41;
            boolean b1 = map.containsKey(key);
            if (t2 != 55) {
                if (b1) {
                    return false;
                }
            } else {
                int i3 = 12 / 0;
                if (b1) {
                    return false;
                }
            }
            int t3 = stateC + 77;
            stateD = t3 % 128;
            if ((t3 % 2 == 0 ? 0 : 1) != 0) {
                return true;
            }
            int i4 = 94 / 0;
            return true;
        }
        return false;
    }

    public static byte[] longToBytes(long value) {
        int t1 = stateD + 101;
        stateC = t1 % 128;
        ByteBuffer buffer;
        if ((t1 % 2 != 0 ? 1 : 0) != 1) {
            buffer = ByteBuffer.allocate(8);
            buffer.putLong(0, value);
        } else {
            buffer = ByteBuffer.allocate(88);
            buffer.putLong(1, value);
        }
        byte[] bytes = buffer.array();
        int t2 = stateD + 3;
        stateC = t2 % 128;
        int t3 = t2 % 2;
        return bytes;
    }

    public static long bytesToLong(byte[] bytes) {
        int t1 = stateD + 93;
        stateC = t1 % 128;
        int t2 = t1 % 2;
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.put(bytes, 0, bytes.length);
        ((Buffer) buffer).flip();
        long result = buffer.getLong();
        int t3 = stateD + 5;
        stateC = t3 % 128;
        int t4 = t3 % 2;
        return result;
    }

    @SafeVarargs
    private static <T extends Supplier2<O>, O> O[] toArray(Class<O> type, T... items) {
        int stateLocal = stateD;
        int i1 = 1;
        int t2 = stateLocal + 1;
        stateC = t2 % 128;
        int length;
        Object[] os;
        if ((t2 % 2 != 0 ? 0 : 1) != 1) {
            length = items.length;
            os = (Object[]) Array.newInstance(type, length);
        } else {
            length = items.length;
            os = (Object[]) Array.newInstance(type, length);
            i1 = 0;
        }
        int t3 = stateD + 83;
        stateC = t3 % 128;
        int t4 = t3 % 2;
        for (; (i1 < length ? 88 : 90) != 90; i1++) {
            int t5 = stateC + 31;
            stateD = t5 % 128;
            int t6 = t5 % 2;
            os[i1] = items[i1].get();
        }
        int t5 = stateD + 19;
        stateC = t5 % 128;
        int t6 = t5 % 2;
        return (O[]) os;
    }

    @SafeVarargs
    public static <T extends Supplier2<O>, O> O[] toTypedArray(Class<O> type, T... items) {
        int t1 = stateD + 97;
        int t2 = t1 % 128;
        stateC = t2;
        if ((t1 % 2 != 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        if (items == null) {
            t2 += 33;
            stateD = t2 % 128;
            if ((t2 % 2 == 0 ? 23 : 21) != 21) {
                throw null;
            }
            return null;
        }
        Object[] os = toArray(type, items);
        int t3 = stateC + 101;
        stateD = t3 % 128;
        if (t3 % 2 == 0) {
            int i4 = 89 / 0;
        }
        return (O[]) os;
    }

    public static <T extends Supplier2<O>, O> List<O> toList(Collection<T> collection) {
        int t1 = stateD + 43;
        int t2 = t1 % 128;
        stateC = t2;
        int t3 = t1 % 2;
        if ((collection == null ? 65 : 63) != 65) {
            return (List) dispatch(new Object[]{collection}, -1115926814, 1115926816, (int) System.currentTimeMillis());
        }
        t2 += 101;
        stateD = t2 % 128;
        if ((t2 % 2 == 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    public static <T extends Supplier2<O>, O> Map<String, O> toMap(Map<String, T> map) {
        return (Map) dispatch(new Object[]{map}, 1848497350, -1848497346, (int) System.currentTimeMillis());
    }

    public static <T extends Supplier2<O>, O> List<O> toObjectList(Collection<T> collection) {
        return (List) dispatch(new Object[]{collection}, -1115926814, 1115926816, (int) System.currentTimeMillis());
    }

    public static Date toDate(long value) {
        return (Date) dispatch(new Object[]{Long.valueOf(value)}, 300272554, -300272553, (int) System.currentTimeMillis());
    }

    // The constant whose name matches ignoring case, for a stored name that valueOf refused (reflect2.Target2);
    // IllegalArgumentException, like valueOf, when none matches.
    public static <E extends Enum<E>> E parseEnum(Class<E> type, String name) {
        for (E constant : type.getEnumConstants()) {
            if (constant.name().equalsIgnoreCase(name)) {
                return constant;
            }
        }
        throw new IllegalArgumentException(name);
    }

    public static <E extends Enum<E> & Describable> E findEnumByName(Class<E> type, String name) {
        Enum[] enumConstants = type.getEnumConstants();
        if ((enumConstants == null ? 0 : 1) != 0) {
            int length = enumConstants.length;
            for (int i1 = 0; (i1 < length ? 1 : 0) != 0; i1++) {
                int t2 = stateC + 69;
                stateD = t2 % 128;
                Enum e1;
                if ((t2 % 2 == 0 ? 84 : 48) != 48) {
                    e1 = enumConstants[i1];
                    boolean equals = ((Describable) e1).describe().equals(name);
                    int i3 = 81 / 0;
                    if ((equals ? 62 : 97) == 97) {
                        continue;
                    }
                } else {
                    e1 = enumConstants[i1];
                    if (!((Describable) e1).describe().equals(name)) {
                        continue;
                    }
                }
                return (E) e1;
            }
            return null;
        }
        int t1 = stateC + 1;
        stateD = t1 % 128;
        if (t1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    public static <E extends Enum<E> & Describable> JsonArray toNameSet(E[] values) {
        JsonArray result = new JsonArray();
        int length = values.length;
        int i1 = 0;
        while ((i1 < length ? 1 : 0) != 0) {
            int t2 = stateD + 85;
            stateC = t2 % 128;
            if ((t2 % 2 != 0 ? 52 : 35) != 35) {
                JsonArray e2 = (JsonArray) JsonArray.dispatch(new Object[]{result, ((Describable) values[i1]).describe()}, -2141027847, 2141027847,
                        System.identityHashCode(result));
                i1 += 50;
                continue;
            }
            JsonArray e2 = (JsonArray) JsonArray.dispatch(new Object[]{result, ((Describable) values[i1]).describe()}, -2141027847, 2141027847,
                    System.identityHashCode(result));
            i1++;
        }
        return result;
    }

    public static JsonArray toLookup(List<?> list) {
        JsonArray result = new JsonArray();
        Iterator<?> iterator = list.iterator();
        while ((iterator.hasNext() ? 48 : 38) != 38) {
            int t1 = stateD + 13;
            stateC = t1 % 128;
            int t2 = t1 % 2;
            JsonArray e2 = (JsonArray) JsonArray.dispatch(new Object[]{result, iterator.next()}, -2141027847, 2141027847,
                    System.identityHashCode(result));
        }
        int t1 = stateC + 121;
        stateD = t1 % 128;
        if ((t1 % 2 == 0 ? 18 : 43) != 18) {
            return result;
        }
        int t2 = 58 / 0;
        return result;
    }

    public static String encodeString(String s) {
        int t1 = stateD + 87;
        stateC = t1 % 128;
        int t2 = t1 % 2;
        int i3 = 0;
        if ((t2 != 0 ? 0 : 1) == 0) {
            encodeBase64(s.getBytes(CharsetLocale.getCharset()));
            ((Object) null).hashCode();
            throw null;
        }
        String encoded = encodeBase64(s.getBytes(CharsetLocale.getCharset()));
        int t4 = stateC + 125;
        stateD = t4 % 128;
        if ((t4 % 2 == 0 ? 1 : i3) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return encoded;
    }

    private static String encodeBase64(byte[] bytes) {
        byte[] encoded = Base64.encode(DigestHelper.digest(bytes), Base64.NO_WRAP | Base64.URL_SAFE);
        String s = new String(encoded, CharsetLocale.getCharset());
        int t1 = stateC + 57;
        stateD = t1 % 128;
        int t2 = t1 % 2;
        return s;
    }

    public static <T> T firstNonNull(T first, T second) {
        if ((first != null ? 0 : 1) != 0) {
            int t1 = stateD + 73;
            stateC = t1 % 128;
            int t2 = t1 % 2;
            return second;
        }
        int t1 = stateC + 19;
        stateD = t1 % 128;
        if ((t1 % 2 == 0 ? 1 : 0) != 1) {
            return first;
        }
        int t2 = 34 / 0;
        return first;
    }

    @SafeVarargs
    public static <K, V> List<V> valuesOf(Map<K, V> map, K... keys) {
        int length = keys.length;
        List<V> list = new ArrayList(length);
        int length1 = keys.length;
        for (int i1 = 0; (i1 < length1 ? 10 : 7) != 7; i1++) {
            K key = keys[i1];
            if ((map.get(key) != null ? 95 : 51) != 51) {
                int t2 = stateC + 103;
                stateD = t2 % 128;
                int t3 = t2 % 2;
                list.add(map.get(key));
                int t4 = stateC + 65;
                stateD = t4 % 128;
                int t5 = t4 % 2;
            }
        }
        return list;
    }

    private static Object computeDpPixels(Object[] args) {
        Context context = (Context) args[0];
        float floatValue = ((Number) args[1]).floatValue();
        int t1 = stateC + 63;
        stateD = t1 % 128;
        int t2 = t1 % 2;
        int px = (int) (floatValue * context.getResources().getDisplayMetrics().density);
        int t3 = stateC + 65;
        stateD = t3 % 128;
        if ((t3 % 2 == 0 ? 36 : 19) != 19) {
            int i5 = 56 / 0;
            return px;
        }
        return px;
    }

    public static int dpToPixels(Context context, float floatValue) {
        return ((Integer) dispatch(new Object[]{context, Float.valueOf(floatValue)}, -1638150248, 1638150248, (int) System.currentTimeMillis()))
                .intValue();
    }

    private static Object mapCode(Object[] args) {
        int i1 = 0;
        byte byteValue = (Byte) args[0];
        boolean booleanValue = (Boolean) args[1];
        int i2 = (char) byteValue;
        if ((booleanValue ? 0 : 1) != 1) {
            i2 -= 48;
            i2 = (char) i2;
        }
        switch (i2) {
            case 0:
                return 7;
            case 1:
                return 8;
            case 2:
                return 9;
            case 3:
                return 10;
            case 4: {
                int t3 = stateD + 59;
                stateC = t3 % 128;
                if (t3 % 2 != 0) {
                    throw null;
                }
                return 11;
            }
            case 5:
                return 12;
            case 6: {
                int t3 = stateC + 11;
                stateD = t3 % 128;
                int t4 = t3 % 2;
                return 13;
            }
            case 7:
                return 14;
            case 8:
                return 15;
            case 9:
                int t3 = stateD + 101;
                stateC = t3 % 128;
                if ((t3 % 2 != 0 ? 1 : i1) != 0) {
                    throw null;
                }
                return 16;
            default:
                return -1;
        }
    }

    public static int decodeByteCode(byte b1, boolean z) {
        return ((Integer) dispatch(new Object[]{Byte.valueOf(b1), Boolean.valueOf(z)}, 1069584, -1069581, (int) System.currentTimeMillis())).intValue();
    }

    public static String stripTrailingF(String s) {
        int t1 = stateD + 85;
        stateC = t1 % 128;
        int t2 = t1 % 2;
        int i3 = s.length() - 1;
        char upperF = Character.toUpperCase('f');
        int i4 = i3;
        int i5 = i4;
        for (; (i4 > 0 ? 1 : 0) == 1; i4--) {
            int t6 = stateD + 113;
            stateC = t6 % 128;
            int t7 = t6 % 2;
            if ((Character.toUpperCase(s.charAt(i4)) == upperF ? 97 : 19) != 97) {
                break;
            }
            i5--;
        }
        if (i5 == 0) {
            int t6 = stateD + 51;
            stateC = t6 % 128;
            if (t6 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] cs = new char[0];
            return new String(cs).intern();
        }
        if (i5 == i3) {
            return s;
        }
        return s.substring(0, i5 + 1);
    }

    public static String lastFour(String s) {
        int length = s.length();
        if (length == 4) {
            return s;
        }
        if ((length > 4 ? 89 : 23) != 89) {
            ViewUtil.isReady();
            int t1 = stateC + 115;
            stateD = t1 % 128;
            int t2 = t1 % 2 == 0 ? 0 : 1;
            char[] cs = new char[0];
            String s1 = new String(cs).intern();
            if (t2 != 1) {
                int i3 = 46 / 0;
            }
            return s1;
        }
        int t1 = stateD + 51;
        stateC = t1 % 128;
        if (t1 % 2 != 0) {
            length += 2;
        } else {
            length -= 4;
        }
        return s.substring(length);
    }

    public static int computeChecksum(int[] values) {
        int t1 = stateC + 119;
        stateD = t1 % 128;
        int t2 = t1 % 2;
        int[] empty = {};
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        while (true) {
            int length = values.length;
            int i6 = 1;
            if ((i3 < length ? 0 : 1) == 1) {
                break;
            }
            if (i3 % 2 == 0) {
                int t7 = stateC + 117;
                stateD = t7 % 128;
                if (t7 % 2 != 0) {
                    i6 = 0;
                }
                if (i6 != 0) {
                    i4 %= values[i3];
                } else {
                    i4 += values[i3];
                }
            } else {
                i5 += empty[values[i3]];
            }
            i3++;
        }
        int i6 = (i4 + i5) % 10;
        return (i6 > 0 ? 49 : 94) != 94 ? 10 - i6 : i6;
    }

    public static float fitTextSize(int maxWidth, Paint paint, Typeface typeface, String text, float size) {
        int t2 = stateC + 61;
        stateD = t2 % 128;
        if (t2 % 2 == 0) {
            paint.measureText(text);
            ((Object) null).hashCode();
            throw null;
        }
        if ((paint.measureText(text) <= maxWidth ? 0 : 1) != 1) {
            int stateLocal = stateD;
            int t3 = stateLocal + 63;
            stateC = t3 % 128;
            int t4 = t3 % 2;
            int t5 = stateLocal + 65;
            stateC = t5 % 128;
            if ((t5 % 2 != 0 ? 28 : 99) != 99) {
                int i6 = 11 / 0;
            }
            return size;
        }
        Paint paint1 = new Paint();
        paint1.setTypeface(typeface);
        paint1.setTextSize(size);
        do {
            size -= 1.0F;
            paint1.setTextSize(size);
        } while (paint1.measureText(text) > maxWidth);
        return size;
    }

    public static PendingIntent getActivityPendingIntent(Context context, Intent intent, int flags, boolean mutable) {
        int t2 = stateD + 117;
        stateC = t2 % 128;
        if ((t2 % 2 != 0 ? 0 : 1) != 1) {
            ((Object) null).hashCode();
            throw null;
        }
        if (mutable) {
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 53 : 22) == 53) {
                int t3 = stateD + 47;
                stateC = t3 % 128;
                int t4 = t3 % 2;
                flags |= PendingIntent.FLAG_MUTABLE;
                intent.setPackage(context.getPackageName());
            }
        } else {
            int t3 = stateC + 121;
            stateD = t3 % 128;
            if ((t3 % 2 == 0 ? 44 : 88) == 44) {
                ((Object) null).hashCode();
                throw null;
            }
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    public static boolean isEmpty(CharSequence sequence) {
        if (sequence != null) {
            int t1 = stateC + 55;
            stateD = t1 % 128;
            if (t1 % 2 == 0) {
                sequence.length();
                ((Object) null).hashCode();
                throw null;
            }
            if ((sequence.length() == 0 ? 1 : 0) == 0) {
                return false;
            }
        }
        int t1 = stateD + 79;
        stateC = t1 % 128;
        int t2 = t1 % 2;
        return true;
    }

    static void initTables() {
        seedA = 1018927389;
        seedB = -372036942;
        seedC = -306068910;
        byteTable = new byte[]{};
        intTable = new int[]{};
    }

    private static char[] emptyChars(int i1) {
        return new char[0];
    }

    private static char[] emptyCharsAlt(int i1) {
        return new char[0];
    }

    private static char[] emptyCharsOther(int i1) {
        return new char[0];
    }

    private static char[] decodeXorChar(int i1) {
        return new char[]{(char) (0x4776 ^ i1)};
    }

    private static char[] decodeXorCharAlt(int i1) {
        return new char[]{(char) (0x1412 ^ i1)};
    }

    static void initStringData() {
        stringData = new byte[]{};
        stringDataSeed = 137;
    }

    // Builds a name from offsets into stringData.
    private static void decodeAscii(int i1, byte b1, int i2, Object[] os) {
        int i3 = 4 - i2 * 4;
        int i4 = b1 + 65;
        byte[] bs = stringData;
        int i5 = 1 - i1 * 2;
        byte[] bs1 = new byte[i5];
        int i6;
        if (bs == null) {
            i4 = i5 + -i3;
            i3++;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            int i7 = i6 + 1;
            bs1[i6] = (byte) i4;
            if (i7 == i5) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i3];
            i3++;
            i6 = i7;
            i4 += -b2;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Validator {
        private static int stateA;
        private static int stateB;
        private static byte[] stringData;
        private static int stringDataSeed;
        private static int counterA;
        private static int counterB;
        private static char[] charTable;

        static {
            initStringData();
            counterA = 0;
            counterB = 1;
            stateA = 0;
            stateB = 1;
            charTable = new char[]{};
        }

        public static Object dispatchValidate(Object[] args, int i1, int i2, int i3) {
            return checkDate(args);
        }

        @SafeVarargs
        public static <T> boolean containsObject(T value, T... values) {
            int length = values.length;
            int i1 = 0;
            while (i1 < length) {
                int t2 = stateA + 73;
                stateB = t2 % 128;
                int t3 = t2 % 2;
                if (values[i1].equals(value)) {
                    int t4 = stateA + 51;
                    stateB = t4 % 128;
                    int t5 = t4 % 2;
                    return true;
                }
                i1++;
                int t4 = stateA + 115;
                stateB = t4 % 128;
                int t5 = t4 % 2;
            }
            int t2 = stateB + 53;
            stateA = t2 % 128;
            int t3 = t2 % 2;
            return false;
        }

        // Decodes a string from charTable using the offset, length, shift and rotation in codes.
        private static void decodeChars(String s, int[] codes, boolean z, Object[] os) {
            try {
                Object source = s;
                char[] cs = emptyNameChars(1795550939 - -187814505 + 37);
                String s1 = new String(cs).intern();
                if ((s != null ? 0 : 1) == 0) {
                    char[] cs1 = decodeTable(-70 - 212254483 ^ 0xddb75540);
                    source = s.getBytes(new String(cs1).intern());
                }
                byte[] bs = (byte[]) source;
                IntBox box = new IntBox();
                int i1 = codes[0];
                int i2 = codes[1];
                int i3 = codes[2];
                int i4 = codes[3];
                char[] table = charTable;
                Throwable thrown;
                l1:
                {
                    if (table != null) {
                        int length = table.length;
                        char[] cs1 = new char[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            char c2 = table[i5];
                            char charValue;
                            try {
                                Object[] callArgs = {(int) c2};
                                Object cached = ReflectiveBridge.methodCache.get(437768578);
                                if (cached == null) {
                                    Class c3 = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - (android.os.Process.myPid() >> 22),
                                            118 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (char) (20232 - TextUtils.indexOf(s1, s1, 0)));
                                    byte b1 = (byte) 0;
                                    Object[] os2 = new Object[1];
                                    decodeAsciiName((byte) 55, b1, (byte) b1, os2);
                                    cached = c3.getMethod((String) os2[0], int.class);
                                    ReflectiveBridge.methodCache.put(437768578, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, callArgs);
                            } catch (Throwable e2) {
                                thrown = e2;
                                break l1;
                            }
                            cs1[i5] = charValue;
                        }
                        table = cs1;
                    }
                    char[] cs1 = new char[i2];
                    System.arraycopy(table, i1, cs1, 0, i2);
                    if (bs != null) {
                        char[] cs2 = new char[i2];
                        box.value = 0;
                        int i5 = counterA + 31;
                        counterB = i5 % 128;
                        int i6 = i5 % 2;
                        char c2 = '\u0000';
                        while (box.value < i2) {
                            int i7 = counterB + 33;
                            counterA = i7 % 128;
                            int i8 = i7 % 2;
                            if (bs[box.value] == 1) {
                                int c3 = box.value;
                                char c4 = cs1[box.value];
                                char charValue;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) c2;
                                    callArgs[0] = (int) c4;
                                    Object cached = ReflectiveBridge.methodCache.get(941879197);
                                    if (cached == null) {
                                        Class c5 = (Class) ReflectiveBridge.callMethodWithMixedArgs((byte) KeyEvent.getModifierMetaStateMask() + 11,
                                                Color.red(0) + 108,
                                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        decodeAsciiName(b1, b2, (byte) b2, os2);
                                        cached = c5.getMethod((String) os2[0], int.class, int.class);
                                        ReflectiveBridge.methodCache.put(941879197, cached);
                                    }
                                    charValue = (Character) ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable e2) {
                                    thrown = e2;
                                    break l1;
                                }
                                cs2[c3] = charValue;
                            } else {
                                int c3 = box.value;
                                char c4 = cs1[box.value];
                                char charValue;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = (int) c2;
                                    callArgs[0] = (int) c4;
                                    Object cached = ReflectiveBridge.methodCache.get(1868684751);
                                    if (cached == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class c5 = (Class) ReflectiveBridge.callMethodWithMixedArgs((elapsedRealtime < 0L ? -1
                                                        : elapsedRealtime == 0L ? 0 : 1) + 10,
                                                (ViewConfiguration.getTouchSlop() >> 8) + 129,
                                                (char) (36855 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                        byte b1 = (byte) stringData[3];
                                        byte b2 = (byte) 0;
                                        Object[] os2 = new Object[1];
                                        decodeAsciiName(b1, b2, (byte) b2, os2);
                                        cached = c5.getMethod((String) os2[0], int.class, int.class);
                                        ReflectiveBridge.methodCache.put(1868684751, cached);
                                    }
                                    charValue = (Character) ((Method) cached).invoke(null, callArgs);
                                } catch (Throwable e2) {
                                    thrown = e2;
                                    break l1;
                                }
                                cs2[c3] = charValue;
                            }
                            c2 = cs2[box.value];
                            try {
                                Object[] callArgs = {box, box};
                                Object cached = ReflectiveBridge.methodCache.get(-317880728);
                                if (cached == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    int i9 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                                    int alpha = Color.alpha(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class c3 = (Class) ReflectiveBridge.callMethodWithMixedArgs(i9, alpha,
                                            (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                                    char[] cs3 = decodeXorCharValidator(658509320 + 457949751 + 122);
                                    cached = c3.getMethod(new String(cs3).intern(), Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(-317880728, cached);
                                }
                                ((Method) cached).invoke(null, callArgs);
                            } catch (Throwable e2) {
                                thrown = e2;
                                break l1;
                            }
                        }
                        cs1 = cs2;
                    }
                    if ((i4 > 0 ? 1 : 0) == 1) {
                        char[] cs2 = new char[i2];
                        System.arraycopy(cs1, 0, cs2, 0, i2);
                        int i5 = i2 - i4;
                        System.arraycopy(cs2, 0, cs1, i5, i4);
                        System.arraycopy(cs2, i4, cs1, 0, i5);
                        int i6 = counterA + 95;
                        counterB = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    if ((z ? 87 : 38) == 87) {
                        char[] cs2 = new char[i2];
                        box.value = 0;
                        while ((box.value < i2 ? 56 : 83) == 56) {
                            int i5 = counterB + 97;
                            counterA = i5 % 128;
                            int i6 = i5 % 2;
                            cs2[box.value] = cs1[i2 - box.value - 1];
                            box.value++;
                        }
                        cs1 = cs2;
                    }
                    if (i3 > 0) {
                        int i5 = 0;
                        while (true) {
                            box.value = i5;
                            if ((box.value < i2 ? 86 : 72) != 86) {
                                break;
                            }
                            cs1[box.value] = (char) (cs1[box.value] - codes[2]);
                            i5 = box.value + 1;
                        }
                    }
                    String s2 = new String(cs1);
                    int i5 = counterA + 39;
                    counterB = i5 % 128;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                    os[0] = s2;
                    return;
                }
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            } catch (Throwable failure) {
                throw sneakyThrow(failure);
            }
        }

        public static boolean containsInt(int value, int... values) {
            int length = values.length;
            int t2 = stateB + 87;
            stateA = t2 % 128;
            int t3 = t2 % 2;
            for (int i4 = 0; (i4 < length ? 1 : 0) != 0; i4++) {
                if ((values[i4] == value ? 99 : 73) == 99) {
                    return true;
                }
            }
            int i4 = stateB + 37;
            stateA = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 17 / 0;
            }
            return false;
        }

        public static boolean isValid(String value) {
            return (Boolean) dispatchValidate(new Object[]{value}, 290361500, -290361500, (int) System.currentTimeMillis());
        }

        public static boolean containsIgnoreCase(String value, String... values) {
            int t1 = stateB + 91;
            stateA = t1 % 128;
            int length;
            int i2;
            if ((t1 % 2 != 0 ? 1 : 0) != 1) {
                length = values.length;
                i2 = 0;
            } else {
                length = values.length;
                i2 = 1;
            }
            for (; i2 < length; i2++) {
                int t3 = stateA + 77;
                stateB = t3 % 128;
                if ((t3 % 2 == 0 ? 1 : 0) != 0) {
                    values[i2].equalsIgnoreCase(value);
                    throw null;
                }
                if (values[i2].equalsIgnoreCase(value)) {
                    return true;
                }
            }
            return false;
        }

        public static boolean isLengthInRange(String value, int min, int max) {
            int t3 = stateA + 63;
            stateB = t3 % 128;
            int t4 = t3 % 2 == 0 ? 55 : 31;
            int length = value.length();
            if (t4 != 31) {
                isInRange(length, min, max);
                throw null;
            }
            return isInRange(length, min, max);
        }

        public static boolean isByteLengthInRange(byte[] value, int min, int max) {
            int t3 = stateA + 111;
            stateB = t3 % 128;
            int t4 = t3 % 2 == 0 ? 0 : 1;
            int length = value.length;
            boolean z = t4 != 0 ? isInRange(length, 0, max) : isInRange(length, 1, max);
            int t5 = stateB + 55;
            stateA = t5 % 128;
            int t6 = t5 % 2;
            return z;
        }

        public static boolean isInRange(int value, int min, int max) {
            if ((value >= min ? 0 : 1) == 0) {
                int stateLocal = stateB;
                int t4 = stateLocal + 29;
                stateA = t4 % 128;
                if ((t4 % 2 != 0 ? 1 : 0) != 0) {
                    int i5 = 90 / 0;
                    if (value > max) {
                        return false;
                    }
                } else if (value > max) {
                    return false;
                }
                stateLocal += 69;
                stateA = stateLocal % 128;
                int i5 = stateLocal % 2;
                return true;
            }
            return false;
        }

        // Checks a two-digit year and month value against the current date.
        private static Object checkDate(Object[] args) {
            boolean z = false;
            Boolean b1 = false;
            String s = (String) args[0];
            StringBuilder builder = new StringBuilder();
            int[] codes = {};
            Object[] os1 = new Object[1];
            decodeChars("", codes, true, os1);
            StringBuilder builder1 = builder.append(((String) os1[0]).intern()).append(4);
            int[] codes1 = {};
            Object[] os2 = new Object[1];
            decodeChars("", codes1, true, os2);
            if ((!s.matches(builder1.append(((String) os2[0]).intern()).toString()) ? 1 : 0) != 0) {
                return b1;
            }
            StringBuilder builder2 = new StringBuilder();
            int[] codes2 = {};
            Object[] os3 = new Object[1];
            decodeChars("", codes2, true, os3);
            int intValue = Integer.valueOf(builder2.append(((String) os3[0]).intern()).append(s.substring(0, 2)).toString()).intValue();
            int intValue1 = Integer.valueOf(s.substring(2, 4)).intValue();
            if (intValue1 > 0) {
                int t1 = stateA + 37;
                stateB = t1 % 128;
                if ((t1 % 2 == 0 ? 1 : 0) != 1 ? (12 < intValue1 ? 1 : 0) != 1 : 81 >= intValue1) {
                    Calendar instance = Calendar.getInstance();
                    int get = instance.get(1);
                    int i2 = instance.get(2) + 1;
                    if (intValue < get) {
                        int t3 = stateB + 51;
                        int t4 = t3 % 128;
                        stateA = t4;
                        if ((t3 % 2 != 0 ? 32 : 25) != 25) {
                            z = true;
                        }
                        t4 += 89;
                        stateB = t4 % 128;
                        if ((t4 % 2 == 0 ? 76 : 72) == 76) {
                            throw null;
                        }
                        return z;
                    }
                    if (intValue == get && intValue1 < i2) {
                        return b1;
                    }
                    return true;
                }
            }
            return b1;
        }

        private static char[] decodeXorCharValidator(int i1) {
            return new char[]{(char) (0xffffd0f1 ^ i1)};
        }

        private static char[] decodeTable(int i1) {
            char[] cs = new char[10];
            cs[7] = (char) (0x15de ^ i1);
            cs[4] = (char) (cs[7] ^ 1);
            cs[1] = (char) (cs[4] ^ 0x6b);
            cs[6] = (char) (cs[7] ^ 0xc);
            cs[2] = (char) (cs[1] ^ 0x1c);
            cs[3] = (char) (cs[2] ^ 0x62);
            cs[8] = (char) (cs[3] ^ 0);
            cs[0] = (char) (cs[1] ^ 0x1a);
            cs[9] = (char) (cs[4] ^ 9);
            cs[5] = (char) (cs[3] ^ 0x15);
            return cs;
        }

        private static char[] emptyNameChars(int i1) {
            return new char[0];
        }

        // Builds a name from offsets into stringData.
        private static void decodeAsciiName(byte b1, byte b2, int i1, Object[] os) {
            int i2 = i1 * 2 + 4;
            int i3 = 122 - b1;
            byte[] bs = stringData;
            int i4 = b2 * 3 + 1;
            byte[] bs1 = new byte[i4];
            int i5;
            if (bs == null) {
                i3 += i4;
                i5 = 0;
                i2++;
            } else {
                i5 = 0;
            }
            while (true) {
                int i6 = i5 + 1;
                bs1[i5] = (byte) i3;
                if (i6 == i4) {
                    os[0] = new String(bs1, 0);
                    return;
                }
                i3 = bs[i2] + i3;
                i5 = i6;
                i2++;
            }
        }

        static void initStringData() {
            stringData = new byte[]{};
            stringDataSeed = 184;
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
