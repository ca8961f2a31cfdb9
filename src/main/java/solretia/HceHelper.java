package solretia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.os.Build;
import android.provider.Settings;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import fr.welvivik.exposed.WelvivikHostApduService;

import app.access.ServiceController;
import app.async.DefaultHandler;
import app.async.DeviceInfo2;
import app.async.ViewUtil;
import solretia.DecodeState;
import app.reflect.ReflectiveBridge;
import app.registry.ComponentToggler;
import app.session9.Component;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class HceHelper {
    private static final String ACTION_ADAPTER_STATE_CHANGED = "android.nfc.action.ADAPTER_STATE_CHANGED";
    private static int flipA;
    private static int flipB;
    private static char keyC;
    private static char keyF;
    private static char keyI;
    private static char keyN;
    private static int sequence;
    private static int sequenceIndex;
    static final BroadcastReceiver stateReceiver;
    static final List<NfcStateListener> listeners = new ArrayList();
    private static byte[] keyBytes = null;
    private static int tableSeed;
    private static final String TAG = "HceHelper";

    static {
        initByteTable();
        flipA = 0;
        flipB = 1;
        sequence = 0;
        sequenceIndex = 1;
        initDecodeKeys();
        stateReceiver = new NfcStateReceiver();
        int i = sequence + 29;
        sequenceIndex = i % 128;
        if ((i % 2 == 0) == true) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static ComponentName getServiceComponent(Context context) {
        ComponentName componentName = new ComponentName(context, WelvivikHostApduService.class.getName());
        int i = sequenceIndex + 107;
        sequence = i % 128;
        int i2 = i % 2;
        return componentName;
    }

    public static boolean setForegroundPreferred(Activity activity) {
        NfcAdapter nfcAdapter;
        int i = (sequence + 117) % 128;
        sequenceIndex = i;
        if (i % 2 == 0) {
            DefaultHandler.init();
            NfcUtils.getNfcAdapter(activity);
            ((Object) null).hashCode();
            throw null;
        }
        DefaultHandler.init();
        nfcAdapter = NfcUtils.getNfcAdapter(activity);
        if (!(nfcAdapter != null)) {
            int i2 = (sequence + 101) % 128;
            sequenceIndex = i2;
            return i2 % 2 == 0;
        }
        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        if (cardEmulation == null) {
            int i3 = (sequenceIndex + 11) % 128;
            sequence = i3;
            return i3 % 2 != 0;
        }
        Class<?> serviceClass = Component.HceServiceInfo.getServiceClass();
        if (serviceClass == null) {
            int i4 = (sequenceIndex + 113) % 128;
            sequence = i4;
            int i5 = i4 % 2;
            return false;
        }
        ComponentName componentName = new ComponentName(activity, serviceClass);
        char[] category = new char[7];
        category[4] = (char) (0x7456 ^ 0x7433);
        category[6] = (char) (category[4] ^ 0x11);
        category[3] = (char) (category[6] ^ 0x19);
        category[0] = (char) (category[3] ^ 0x1d);
        category[5] = (char) (category[0] ^ 0x1e);
        category[1] = (char) (category[4] ^ 4);
        category[2] = (char) (category[3] ^ 0x14);
        if (!cardEmulation.categoryAllowsForegroundPreference(new String(category).intern())) {
            return false;
        }
        try {
            ComponentName componentName2 = new ComponentName(activity, getHceServiceClass());
            PackageManager packageManager = activity.getPackageManager();
            packageManager.setComponentEnabledSetting(componentName2, 1, 1);
            ServiceController.markStarted();
            return cardEmulation.setPreferredService(activity, componentName);
        } catch (Exception e) {
            ViewUtil.isReady();
            return false;
        }
    }

    // Decodes pairs of chars through 16 rounds of reflectively resolved cipher steps.
    private static void decodeString(String str, int length, Object[] out) {
        try {
            char[] chars = str != null ? str.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] decoded = new char[chars.length];
            state.position = 0;
            char[] block = new char[2];
            while (!(state.position >= chars.length)) {
                block[0] = chars[state.position];
                block[1] = chars[state.position + 1];
                int sum = 58224;
                int round = 0;
                String empty;
                while (true) {
                    empty = new String(emptyChars(-104 - 1198426587 ^ 0xae2c5c41)).intern();
                    if (!(round < 16)) {
                        decoded[state.position] = block[0];
                        decoded[state.position + 1] = block[1];
                        break;
                    }
                    int i5 = flipB + 89;
                    flipA = i5 % 128;
                    int i6 = i5 % 2;
                    char c = block[1];
                    char c2 = block[0];
                    int i7 = c2 + sum ^ (c2 << 4) + (char) (int) (keyF ^ 0x196ed3d970ba94f9L);
                    int i8 = c2 >>> 5;
                    char c3 = keyC;
                    char first;
                    try {
                        Object[] args = {(int) c, i7, i8, (int) c3};
                        Object method = ReflectiveBridge.methodCache.get(1180170716);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(Drawable.resolveOpacity(0, 0) + 11,
                                    573 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (AndroidCharacter.getMirror('0') + 39273));
                            byte b = keyBytes[2];
                            Object[] name = new Object[1];
                            decodeBytes((byte) (b + 1), b, b, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1180170716, method);
                        }
                        first = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[1] = first;
                    char c4 = block[0];
                    int i9 = first + sum ^ (first << 4) + (char) (int) (keyN ^ 0x196ed3d970ba94f9L);
                    int i10 = first >>> 5;
                    char c5 = keyI;
                    char second;
                    try {
                        Object[] args = {(int) c4, i9, i10, (int) c5};
                        Object method = ReflectiveBridge.methodCache.get(1180170716);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(Color.blue(0) + 11,
                                    573 - TextUtils.indexOf(empty, empty, 0),
                                    (char) (39321 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
                            byte b = keyBytes[2];
                            Object[] name = new Object[1];
                            decodeBytes((byte) (b + 1), b, b, name);
                            method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1180170716, method);
                        }
                        second = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    block[0] = second;
                    sum -= 40503;
                    round++;
                    int i11 = flipA + 69;
                    flipB = i11 % 128;
                    int i12 = i11 % 2;
                }
                try {
                    Object[] args = {state, state};
                    Object method = ReflectiveBridge.methodCache.get(-976071649);
                    if (method == null) {
                        Class<?> owner = (Class<?>) ReflectiveBridge.resolveClass(11 - Color.argb(0, 0, 0, 0),
                                297 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (43003 - TextUtils.indexOf(empty, empty, 0, 0)));
                        byte b = keyBytes[2];
                        Object[] name = new Object[1];
                        decodeBytes(b, b, b, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-976071649, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t2) {
                    Throwable cause2 = t2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw t2;
                }
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static boolean unsetForegroundPreferred(Activity activity) {
        int i = (sequence + 97) % 128;
        sequenceIndex = i;
        int i2 = i % 2;
        DefaultHandler.init();
        NfcAdapter nfcAdapter = NfcUtils.getNfcAdapter(activity);
        if (nfcAdapter != null) {
            CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
            if (cardEmulation != null) {
                boolean unset;
                try {
                    ServiceController.markStarted();
                    unset = cardEmulation.unsetPreferredService(activity);
                } catch (Exception e) {
                    ViewUtil.isReady();
                    return false;
                }
                int i5 = (sequenceIndex + 69) % 128;
                sequence = i5;
                int i6 = i5 % 2;
                return unset;
            }
            int i4 = (sequence + 19) % 128;
            sequenceIndex = i4;
            int i7 = i4 % 2;
        }
        return false;
    }

    public static boolean isNfcOn(Context context) {
        int i = (sequence + 83) % 128;
        sequenceIndex = i;
        int i2 = i % 2;
        DefaultHandler.init();
        boolean enabled = (Boolean) DeviceInfo2.dispatch(new Object[]{context}, 324872412, -324872407, (int) System.currentTimeMillis());
        int i3 = (sequenceIndex + 53) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        return enabled;
    }

    public static boolean isNfcAvailable(Context context) {
        int i = (sequence + 3) % 128;
        sequenceIndex = i;
        boolean z = i % 2 == 0;
        DefaultHandler.init();
        if (z) {
            NfcUtils.hasNfcHardware(context);
            ((Object) null).hashCode();
            throw null;
        }
        return NfcUtils.hasNfcHardware(context);
    }

    public static boolean isNfcReady(Context context) {
        int i = (sequenceIndex + 125) % 128;
        sequence = i;
        int i2 = i % 2;
        DefaultHandler.init();
        boolean ready = NfcUtils.isNfcEnabled(context);
        int i3 = (sequenceIndex + 115) % 128;
        sequence = i3;
        if ((i3 % 2 != 0 ? (char) 15 : '*') != '*') {
            ((Object) null).hashCode();
            throw null;
        }
        return ready;
    }

    public static boolean openNfcSettings(Context context) {
        char[] chars = unmaskCharsFour(-3 - 1483796893 ^ 0xa5d7860f);
        String action = new String(chars).intern();
        Intent intent = new Intent(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ViewUtil.isReady();
            return false;
        }
        int i = (sequence + 31) % 128;
        sequenceIndex = i;
        int i2 = i % 2;
        return true;
    }

    public static boolean openWirelessSettings(Context context) {
        try {
            context.startActivity(new Intent(new String(unmaskCharsTwo((0x16d028ac ^ 0x1da06583) - 12)).intern()));
            int i = (sequenceIndex + 73) % 128;
            sequence = i;
            int i2 = i % 2;
            return true;
        } catch (ActivityNotFoundException e) {
            ViewUtil.isReady();
            return false;
        }
    }

    public static boolean openNfcSettingsForResult(Activity activity, int i) {
        try {
            activity.startActivityForResult(new Intent(new String(unmaskCharsFive((0x2e600257 ^ 0x7d959552) + 92)).intern()), i);
            int i2 = (sequence + 15) % 128;
            sequenceIndex = i2;
            int i3 = i2 % 2;
            return true;
        } catch (ActivityNotFoundException e) {
            ViewUtil.isReady();
            return false;
        }
    }

    private static Intent buildHceIntent(Context context) {
        Intent intent = new Intent(new String(unmaskCharsSix(554950164 - 351315189 + 1)).intern());
        Object[] out = new Object[1];
        decodeString("", 8 + View.combineMeasuredStates(0, 0), out);
        String extraKey = ((String) out[0]).intern();
        char[] category = new char[7];
        category[3] = (char) (0xffffd45b ^ 0xffffd436);
        category[0] = (char) (category[3] ^ 0x1d);
        category[5] = (char) (category[0] ^ 0x1e);
        category[6] = (char) (category[5] ^ 0x1a);
        category[4] = (char) (category[5] ^ 0xb);
        category[1] = (char) (category[3] ^ 0xc);
        category[2] = (char) (category[0] ^ 9);
        intent.putExtra(extraKey, new String(category).intern());
        char[] componentKey = new char[9];
        componentKey[6] = (char) (0xffffe9be ^ 0xffffe9db);
        componentKey[3] = (char) (componentKey[6] ^ 0x15);
        componentKey[2] = (char) (componentKey[3] ^ 0x1d);
        componentKey[8] = (char) (componentKey[2] ^ 0x19);
        componentKey[1] = (char) (componentKey[2] ^ 2);
        componentKey[0] = (char) (componentKey[2] ^ 0xe);
        componentKey[4] = (char) (componentKey[6] ^ 0xa);
        componentKey[7] = (char) (componentKey[3] ^ 0x1e);
        componentKey[5] = (char) (componentKey[2] ^ 3);
        intent.putExtra(new String(componentKey).intern(), getServiceComponent(context));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        int i = (sequence + 39) % 128;
        sequenceIndex = i;
        if ((i % 2 == 0 ? (char) 1 : (char) 2) != 1) {
            return intent;
        }
        int i2 = 12 / 0;
        return intent;
    }

    public static boolean startHceSettings(Context context) {
        int i = (sequence + 61) % 128;
        sequenceIndex = i;
        int branch = i % 2 == 0 ? 46 : 16;
        boolean started = false;
        try {
            if (branch != 16) {
                context.startActivity(buildHceIntent(context));
            } else {
                context.startActivity(buildHceIntent(context));
                started = true;
            }
            return started;
        } catch (ActivityNotFoundException e) {
            ViewUtil.isReady();
            return false;
        }
    }

    public static boolean startHceSettingsForResult(Activity activity, int i) {
        int i2 = (sequence + 123) % 128;
        sequenceIndex = i2;
        int i3 = i2 % 2;
        try {
            activity.startActivityForResult(buildHceIntent(activity), i);
            int i4 = (sequence + 43) % 128;
            sequenceIndex = i4;
            int i5 = i4 % 2;
            return true;
        } catch (ActivityNotFoundException e) {
            ViewUtil.isReady();
            return false;
        }
    }

    public static boolean startHceSettingsFromHost(PaneFragment host, int i) {
        int i2 = (sequenceIndex + 83) % 128;
        sequence = i2;
        int i3 = i2 % 2 != 0 ? 0 : 1;
        try {
            host.startActivityForResult(buildHceIntent(i3 != 0 ? host.getHostContext() : host.getHostContext()), i);
            return true;
        } catch (ActivityNotFoundException e) {
            ViewUtil.isReady();
            return false;
        }
    }

    public static Class<?> getHceServiceClass() {
        int i = sequence + 37;
        int i2 = i % 128;
        sequenceIndex = i2;
        if ((i % 2 == 0 ? 29 : 64) != 64) {
            int i3 = 1 / 0;
        }
        i2 += 31;
        sequence = i2 % 128;
        int i4 = i2 % 2;
        return WelvivikHostApduService.class;
    }

    public static HceSupport getHceSupport(Context context) {
        PackageManager packageManager = context.getPackageManager();
        char[] feature = unmaskCharsThree(101 - 1440635747 ^ 0xe49d4d12);
        boolean hasSystemFeature = packageManager.hasSystemFeature(new String(feature).intern());
        int i1 = 1;
        if (!hasSystemFeature) {
            int i2 = sequenceIndex + 103;
            sequence = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : i1) != 0) {
                HceSupport support = HceSupport.NO_HCE_FEATURE;
                int i3 = 18 / 0;
                return support;
            }
            return HceSupport.NO_HCE_FEATURE;
        }
        DefaultHandler.init();
        NfcAdapter nfcAdapter = NfcUtils.getNfcAdapter(context);
        if (nfcAdapter == null) {
            int i2 = sequenceIndex + 69;
            sequence = i2 % 128;
            if (i2 % 2 != 0) {
                HceSupport support = HceSupport.NO_NFC_ADAPTER;
                int i3 = 46 / 0;
                return support;
            }
            return HceSupport.NO_NFC_ADAPTER;
        }
        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        if (cardEmulation == null) {
            ViewUtil.isReady();
            return HceSupport.NFC_UNAVAILABLE;
        }
        if (nfcAdapter.isEnabled()) {
            ComponentName componentName = getServiceComponent(context);
            char[] category = new char[7];
            category[2] = (char) (0x57cd ^ 0x57b4);
            category[6] = (char) (category[2] ^ 0xd);
            category[1] = (char) (category[2] ^ 0x18);
            category[4] = (char) (category[2] ^ 0x1c);
            category[3] = (char) (category[4] ^ 8);
            category[5] = (char) (category[3] ^ 3);
            category[0] = (char) (category[5] ^ 0x1e);
            if (!cardEmulation.isDefaultServiceForCategory(componentName, new String(category).intern())) {
                return HceSupport.NOT_DEFAULT_SERVICE;
            }
            HceSupport support = HceSupport.DEFAULT_SERVICE;
            int i2 = sequence + 101;
            sequenceIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return support;
        }
        return HceSupport.NFC_UNAVAILABLE;
    }

    public static boolean isContactlessEnabled(Context context) {
        int i = (sequenceIndex + 91) % 128;
        sequence = i;
        char c = i % 2 != 0 ? (char) 2 : (char) 1;
        char[] chars = new char[22];
        chars[21] = (char) (0xffffae00 ^ 0xffffae64);
        chars[8] = (char) (chars[21] ^ 1);
        chars[11] = (char) (chars[8] ^ 0x3a);
        chars[6] = (char) (chars[21] ^ 0x1d);
        chars[2] = (char) (chars[6] ^ 0x1a);
        chars[17] = (char) (chars[11] ^ 0x2d);
        chars[5] = (char) (chars[6] ^ 0x18);
        chars[0] = (char) (chars[6] ^ 0x17);
        chars[20] = (char) (chars[17] ^ 0x1c);
        chars[16] = (char) (chars[17] ^ 0x15);
        chars[18] = (char) (chars[8] ^ 0xa);
        chars[14] = (char) (chars[21] ^ 0x16);
        chars[4] = (char) (chars[2] ^ 0x13);
        chars[9] = (char) (chars[17] ^ 0x1c);
        chars[19] = (char) (chars[14] ^ 7);
        chars[3] = (char) (chars[9] ^ 0x31);
        chars[1] = (char) (chars[4] ^ 0x16);
        chars[7] = (char) (chars[14] ^ 0x1f);
        chars[12] = (char) (chars[11] ^ 0x39);
        chars[10] = (char) (chars[4] ^ 4);
        chars[15] = (char) (chars[7] ^ 8);
        chars[13] = (char) (chars[1] ^ 9);
        String settingName = new String(chars).intern();
        try {
            if (c == 1) {
                if (Settings.Secure.getInt(context.getContentResolver(), settingName) != 0) {
                    return true;
                }
            } else {
                Settings.Secure.getInt(context.getContentResolver(), settingName);
                throw null;
            }
        } catch (Settings.SettingNotFoundException e) {
            ViewUtil.isReady();
            return false;
        }
        int i3 = (sequenceIndex + 17) % 128;
        sequence = i3;
        int i4 = i3 % 2;
        return false;
    }

    public static boolean isDefaultServiceActive(Context context) {
        DefaultHandler.init();
        NfcAdapter nfcAdapter = NfcUtils.getNfcAdapter(context);
        if (nfcAdapter == null) {
            int i = sequenceIndex + 113;
            int i2 = sequence = i % 128;
            boolean result = i % 2 != 0;
            int i3 = i2 + 1;
            sequenceIndex = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }
        CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);
        if (cardEmulation == null) {
            return false;
        }
        ComponentName componentName = getServiceComponent(context);
        char[] category = new char[7];
        category[5] = (char) (0x13c7 ^ 0x13a9);
        category[3] = (char) (category[5] ^ 3);
        category[4] = (char) (category[3] ^ 8);
        category[0] = (char) (category[3] ^ 0x1d);
        category[1] = (char) (category[3] ^ 0xc);
        category[2] = (char) (category[5] ^ 0x17);
        category[6] = (char) (category[2] ^ 0xd);
        if (!cardEmulation.isDefaultServiceForCategory(componentName, new String(category).intern())) {
            int i3 = (sequence + 99) % 128;
            sequenceIndex = i3;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        return true;
    }

    public static void disableHceService(Context context) {
        int i = (sequenceIndex + 75) % 128;
        sequence = i;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            ComponentToggler.disable(context, Component.HceServiceInfo);
            throw null;
        }
        ComponentToggler.disable(context, Component.HceServiceInfo);
        int i2 = (sequenceIndex + 67) % 128;
        sequence = i2;
        int i3 = i2 % 2;
    }

    public static void enableHceService(Context context) {
        int i = (sequenceIndex + 79) % 128;
        sequence = i;
        if ((i % 2 != 0 ? 47 : 62) != 47) {
            ComponentToggler.enable(context, Component.HceServiceInfo);
        } else {
            ComponentToggler.enable(context, Component.HceServiceInfo);
            int i2 = 29 / 0;
        }
    }

    public final boolean isSecureNfc(Context context) {
        int i = (sequence + 45) % 128;
        sequenceIndex = i;
        int i2 = i % 2;
        boolean z = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        if (z) {
            DefaultHandler.init();
            NfcAdapter nfcAdapter = NfcUtils.getNfcAdapter(context);
            if (!(nfcAdapter != null)) {
                int i3 = (sequence + 27) % 128;
                sequenceIndex = i3;
                return i3 % 2 == 0;
            }
            boolean secureNfcEnabled = nfcAdapter.isSecureNfcEnabled();
            int i4 = (sequence + 89) % 128;
            sequenceIndex = i4;
            int i5 = i4 % 2;
            return secureNfcEnabled;
        }
        int i6 = (sequenceIndex + 9) % 128;
        sequence = i6;
        int i7 = i6 % 2;
        return false;
    }

    public static void registerListener(Context context, NfcStateListener listener) {
        ViewUtil.isReady();
        List<NfcStateListener> list = listeners;
        int size = list.size();
        int register = 0;
        if (size == 0) {
            int counter = sequenceIndex;
            int i2 = counter + 109;
            sequence = i2 % 128;
            if (i2 % 2 == 0) {
                register = 1;
            }
            counter += 95;
            sequence = counter % 128;
            int i3 = counter % 2;
        }
        list.add(listener);
        if (register != 0) {
            char[] action = unmaskCharsOne(-50 - 405784840 ^ 0xede710af);
            context.registerReceiver(stateReceiver, new IntentFilter(new String(action).intern()));
        }
    }

    public static void unregisterListener(Context context, NfcStateListener listener) {
        int i = (sequence + 51) % 128;
        sequenceIndex = i;
        if ((i % 2 == 0 ? 91 : 66) != 66) {
            ViewUtil.isReady();
            List<NfcStateListener> list = listeners;
            list.remove(listener);
            int size = list.size();
            int i2 = 54 / 0;
            if (size != 0) {
                return;
            }
        } else {
            ViewUtil.isReady();
            List<NfcStateListener> list2 = listeners;
            list2.remove(listener);
            if (list2.size() != 0) {
                return;
            }
        }
        try {
            context.unregisterReceiver(stateReceiver);
        } catch (IllegalArgumentException e) {
            ViewUtil.isReady();
            return;
        }
        int i3 = (sequenceIndex + 23) % 128;
        sequence = i3;
        int i4 = i3 % 2;
    }

    static void initDecodeKeys() {
        keyN = '\u987f';
        keyI = '\u2f14';
        keyF = '\u5001';
        keyC = '\ub6bf';
    }

    private static void decodeBytes(byte b, short s, short s2, Object[] out) {
        int i = 1 - (s * 2);
        int i2 = 3 - (s2 * 4);
        int i3 = 115 - (b * 3);
        byte[] table = keyBytes;
        byte[] bytes = new byte[i];
        int i4 = i - 1;
        int i5;
        if (table == null) {
            i5 = 0;
            i3 = -i4 + i2;
        } else {
            i5 = 0;
        }
        while (true) {
            bytes[i5] = (byte) i3;
            i2++;
            if (i5 == i4) {
                out[0] = new String(bytes, 0);
                return;
            }
            i5++;
            i3 = (-table[i2]) + i3;
        }
    }

    private static char[] emptyChars(int i) {
        return new char[0];
    }

    private static char[] unmaskCharsOne(int i) {
        char[] chars = new char[40];
        chars[4] = (char) (0x2606 ^ i);
        chars[23] = (char) (chars[4] ^ ';');
        chars[9] = (char) (chars[4] ^ '\t');
        chars[0] = (char) (chars[9] ^ 7);
        chars[15] = (char) (chars[9] ^ 15);
        chars[12] = (char) (chars[23] ^ '5');
        chars[21] = (char) (chars[9] ^ '\'');
        chars[24] = (char) (chars[23] ^ 17);
        chars[28] = (char) (chars[23] ^ 0);
        chars[26] = (char) (chars[0] ^ '>');
        chars[29] = (char) (chars[0] ^ ' ');
        chars[25] = (char) (chars[29] ^ 19);
        chars[27] = (char) (chars[23] ^ 7);
        chars[32] = (char) (chars[9] ^ '9');
        chars[2] = (char) (chars[25] ^ '6');
        chars[11] = (char) (chars[15] ^ 'G');
        chars[10] = (char) (chars[9] ^ 5);
        chars[8] = (char) (chars[2] ^ '\n');
        chars[36] = (char) (chars[29] ^ 15);
        chars[18] = (char) (chars[36] ^ '`');
        chars[37] = (char) (chars[21] ^ 6);
        chars[30] = (char) (chars[37] ^ 19);
        chars[31] = (char) (chars[28] ^ 17);
        chars[3] = (char) (chars[31] ^ '7');
        chars[39] = (char) (chars[9] ^ '\"');
        chars[38] = (char) (chars[24] ^ 0);
        chars[35] = (char) (chars[36] ^ 15);
        chars[33] = (char) (chars[0] ^ '\"');
        chars[14] = (char) (chars[3] ^ 6);
        chars[7] = (char) (chars[4] ^ 'A');
        chars[22] = (char) (chars[14] ^ '$');
        chars[5] = (char) (chars[39] ^ '-');
        chars[17] = (char) (chars[14] ^ 26);
        chars[16] = (char) (chars[12] ^ 14);
        chars[13] = (char) (chars[23] ^ '7');
        chars[1] = (char) (chars[18] ^ '@');
        chars[20] = (char) (chars[18] ^ 'j');
        chars[6] = (char) (chars[5] ^ '\r');
        chars[34] = (char) (chars[13] ^ '+');
        chars[19] = (char) (chars[3] ^ '3');
        return chars;
    }

    static void initByteTable() {
        keyBytes = new byte[]{};
        tableSeed = 204;
    }

    private static char[] unmaskCharsTwo(int i) {
        char[] chars = new char[37];
        chars[9] = (char) (19782 ^ i);
        chars[27] = (char) (chars[9] ^ '1');
        chars[3] = (char) (chars[27] ^ '&');
        chars[29] = (char) (chars[9] ^ '6');
        chars[7] = (char) (chars[29] ^ '}');
        chars[31] = (char) (chars[9] ^ '1');
        chars[21] = (char) (chars[9] ^ '5');
        chars[8] = (char) (chars[9] ^ 22);
        chars[17] = (char) (chars[3] ^ '<');
        chars[20] = (char) (chars[27] ^ 11);
        chars[6] = (char) (chars[20] ^ ';');
        chars[1] = (char) (chars[7] ^ '@');
        chars[11] = (char) (chars[17] ^ ':');
        chars[2] = (char) (chars[3] ^ 22);
        chars[16] = (char) (chars[9] ^ 'K');
        chars[19] = (char) (chars[2] ^ '\'');
        chars[28] = (char) (chars[21] ^ 15);
        chars[0] = (char) (chars[11] ^ 21);
        chars[10] = (char) (chars[9] ^ 17);
        chars[5] = (char) (chars[1] ^ 7);
        chars[36] = (char) (chars[1] ^ '=');
        chars[33] = (char) (chars[19] ^ '\n');
        chars[26] = (char) (chars[20] ^ 17);
        chars[15] = (char) (chars[29] ^ ' ');
        chars[34] = (char) (chars[3] ^ '<');
        chars[14] = (char) (chars[5] ^ 14);
        chars[22] = (char) (chars[11] ^ '5');
        chars[24] = (char) (chars[2] ^ ')');
        chars[30] = (char) (chars[21] ^ 21);
        chars[25] = (char) (chars[16] ^ 'k');
        chars[32] = (char) (chars[8] ^ '\'');
        chars[13] = (char) (chars[11] ^ 26);
        chars[23] = (char) (chars[3] ^ '+');
        chars[35] = (char) (chars[28] ^ 24);
        chars[18] = (char) (chars[17] ^ '\b');
        chars[4] = (char) (chars[6] ^ 11);
        chars[12] = (char) (chars[30] ^ ',');
        return chars;
    }

    private static char[] unmaskCharsThree(int i) {
        char[] chars = new char[24];
        chars[0] = (char) (0xffffe871 ^ i);
        chars[9] = (char) (chars[0] ^ 0);
        chars[8] = (char) (chars[0] ^ '\t');
        chars[7] = (char) (chars[0] ^ 'O');
        chars[14] = (char) (chars[7] ^ '\\');
        chars[13] = (char) (chars[7] ^ 'O');
        chars[21] = (char) (chars[14] ^ 26);
        chars[1] = (char) (chars[7] ^ '@');
        chars[19] = (char) (chars[13] ^ 2);
        chars[15] = (char) (chars[1] ^ 11);
        chars[23] = (char) (chars[15] ^ 0);
        chars[11] = (char) (chars[7] ^ 'J');
        chars[18] = (char) (chars[23] ^ 3);
        chars[16] = (char) (chars[18] ^ 'H');
        chars[10] = (char) (chars[23] ^ 23);
        chars[3] = (char) (chars[9] ^ 19);
        chars[2] = (char) (chars[19] ^ 7);
        chars[6] = (char) (chars[18] ^ 2);
        chars[5] = (char) (chars[21] ^ 1);
        chars[4] = (char) (chars[3] ^ 29);
        chars[12] = (char) (chars[5] ^ 30);
        chars[22] = (char) (chars[19] ^ 0);
        chars[17] = (char) (chars[0] ^ 15);
        chars[20] = (char) (chars[5] ^ 'G');
        return chars;
    }

    private static char[] unmaskCharsFour(int i) {
        char[] chars = new char[29];
        chars[4] = (char) (0xffff8800 ^ i);
        chars[10] = (char) (chars[4] ^ 27);
        chars[22] = (char) (chars[4] ^ '*');
        chars[26] = (char) (chars[10] ^ ':');
        chars[12] = (char) (chars[22] ^ ',');
        chars[23] = (char) (chars[10] ^ ' ');
        chars[20] = (char) (chars[26] ^ 17);
        chars[8] = (char) (chars[12] ^ 26);
        chars[9] = (char) (chars[10] ^ 17);
        chars[18] = (char) (chars[12] ^ '/');
        chars[24] = (char) (chars[18] ^ 18);
        chars[15] = (char) (chars[9] ^ 22);
        chars[28] = (char) (chars[24] ^ 7);
        chars[0] = (char) (chars[22] ^ '$');
        chars[21] = (char) (chars[9] ^ '6');
        chars[11] = (char) (chars[9] ^ 17);
        chars[2] = (char) (chars[15] ^ 23);
        chars[13] = (char) (chars[12] ^ 7);
        chars[3] = (char) (chars[0] ^ 19);
        chars[19] = (char) (chars[26] ^ '\r');
        chars[17] = (char) (chars[11] ^ ':');
        chars[1] = (char) (chars[18] ^ '(');
        chars[25] = (char) (chars[21] ^ 26);
        chars[7] = (char) (chars[10] ^ 'Z');
        chars[16] = (char) (chars[12] ^ 'G');
        chars[6] = (char) (chars[28] ^ '7');
        chars[27] = (char) (chars[11] ^ '3');
        chars[5] = (char) (chars[28] ^ ':');
        chars[14] = (char) (chars[26] ^ ')');
        return chars;
    }

    private static char[] unmaskCharsFive(int i) {
        char[] chars = new char[37];
        chars[32] = (char) (38709 ^ i);
        chars[5] = (char) (chars[32] ^ '=');
        chars[4] = (char) (chars[5] ^ 6);
        chars[11] = (char) (chars[5] ^ 29);
        chars[26] = (char) (chars[4] ^ '!');
        chars[35] = (char) (chars[5] ^ '.');
        chars[1] = (char) (chars[11] ^ 26);
        chars[29] = (char) (chars[35] ^ 20);
        chars[6] = (char) (chars[4] ^ 11);
        chars[0] = (char) (chars[26] ^ '/');
        chars[14] = (char) (chars[0] ^ 6);
        chars[15] = (char) (chars[1] ^ 29);
        chars[22] = (char) (chars[15] ^ '2');
        chars[16] = (char) (chars[35] ^ 'i');
        chars[19] = (char) (chars[11] ^ '7');
        chars[3] = (char) (chars[14] ^ 21);
        chars[34] = (char) (chars[14] ^ ')');
        chars[13] = (char) (chars[5] ^ 7);
        chars[25] = (char) (chars[3] ^ '7');
        chars[10] = (char) (chars[15] ^ 7);
        chars[24] = (char) (chars[1] ^ '#');
        chars[8] = (char) (chars[14] ^ 20);
        chars[36] = (char) (chars[4] ^ '<');
        chars[28] = (char) (chars[14] ^ '8');
        chars[2] = (char) (chars[29] ^ '7');
        chars[23] = (char) (chars[0] ^ '8');
        chars[18] = (char) (chars[15] ^ '5');
        chars[9] = (char) (chars[19] ^ '&');
        chars[12] = (char) (chars[13] ^ 7);
        chars[33] = (char) (chars[24] ^ 4);
        chars[30] = (char) (chars[22] ^ 4);
        chars[17] = (char) (chars[6] ^ '*');
        chars[21] = (char) (chars[8] ^ '#');
        chars[7] = (char) (chars[8] ^ ']');
        chars[20] = (char) (chars[7] ^ 'q');
        chars[27] = (char) (chars[20] ^ 11);
        chars[31] = (char) (chars[34] ^ 26);
        return chars;
    }

    private static char[] unmaskCharsSix(int i) {
        char[] chars = new char[54];
        chars[22] = (char) (14665 ^ i);
        chars[53] = (char) (chars[22] ^ '=');
        chars[47] = (char) (chars[22] ^ '-');
        chars[37] = (char) (chars[53] ^ 27);
        chars[2] = (char) (chars[37] ^ '+');
        chars[25] = (char) (chars[37] ^ 'a');
        chars[19] = (char) (chars[53] ^ '8');
        chars[43] = (char) (chars[19] ^ '\"');
        chars[10] = (char) (chars[43] ^ '-');
        chars[39] = (char) (chars[22] ^ '6');
        chars[23] = (char) (chars[19] ^ 3);
        chars[40] = (char) (chars[10] ^ ' ');
        chars[52] = (char) (chars[23] ^ '#');
        chars[32] = (char) (chars[2] ^ 'J');
        chars[35] = (char) (chars[40] ^ 23);
        chars[17] = (char) (chars[10] ^ 14);
        chars[6] = (char) (chars[25] ^ 'J');
        chars[46] = (char) (chars[53] ^ 11);
        chars[18] = (char) (chars[46] ^ '*');
        chars[14] = (char) (chars[23] ^ 29);
        chars[51] = (char) (chars[40] ^ 22);
        chars[15] = (char) (chars[39] ^ ';');
        chars[36] = (char) (chars[39] ^ 22);
        chars[12] = (char) (chars[47] ^ '\'');
        chars[26] = (char) (chars[12] ^ 2);
        chars[9] = (char) (chars[6] ^ 2);
        chars[41] = (char) (chars[12] ^ '+');
        chars[50] = (char) (chars[43] ^ 15);
        chars[27] = (char) (chars[23] ^ '\f');
        chars[34] = (char) (chars[2] ^ '\'');
        chars[31] = (char) (chars[10] ^ '\r');
        chars[11] = (char) (chars[32] ^ 0);
        chars[20] = (char) (chars[18] ^ 20);
        chars[0] = (char) (chars[23] ^ 14);
        chars[44] = (char) (chars[43] ^ '\t');
        chars[29] = (char) (chars[46] ^ '6');
        chars[49] = (char) (chars[10] ^ '%');
        chars[48] = (char) (chars[36] ^ '\f');
        chars[42] = (char) (chars[15] ^ '%');
        chars[28] = (char) (chars[12] ^ 23);
        chars[33] = (char) (chars[19] ^ '-');
        chars[8] = (char) (chars[31] ^ 0);
        chars[7] = (char) (chars[2] ^ 'J');
        chars[21] = (char) (chars[43] ^ ':');
        chars[5] = (char) (chars[47] ^ '-');
        chars[38] = (char) (chars[25] ^ '`');
        chars[24] = (char) (chars[53] ^ ':');
        chars[3] = (char) (chars[17] ^ 31);
        chars[4] = (char) (chars[8] ^ 1);
        chars[30] = (char) (chars[28] ^ 27);
        chars[45] = (char) (chars[33] ^ 4);
        chars[16] = (char) (chars[45] ^ ' ');
        chars[1] = (char) (chars[7] ^ '@');
        chars[13] = (char) (chars[21] ^ 21);
        return chars;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
