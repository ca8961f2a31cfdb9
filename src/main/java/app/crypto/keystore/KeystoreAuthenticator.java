/*
 * Implements a SecretStore on top of the Android key store, with biometric checks in front of it.
 * checkSupport and checkEnrolled ask FingerprintManager below API 29 and BiometricManager from API
 * 29 on. readKey creates a 2048-bit key pair whose private half needs user authentication on every
 * use, and returns the encoded public key. storeKey keeps a byte array on the instance.
 * createDecryptCipher loads the private key into a decrypt-mode Cipher, and decrypt checks that
 * cipher before running the stored bytes through it. isEnabled and clearKey test or delete the key
 * entry. Key store type, alias, algorithm, provider, permission and service names are computed at
 * run time by decodeString, decodeLookup and decodeStringTable from static key fields, so those
 * fields must be set before any of these methods runs.
 */
package app.crypto.keystore;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.PermissionChecker;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Properties;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import app.codec.CharDecodeState;
import app.util.BitPermuter;
import app.util.DebugLog;
import app.reflect.ReflectiveBridge;

/**
 * Each instance holds only the bytes given to storeKey. Everything else is static and shared by
 * all instances, including the counter fields that most methods update as they run. A key entry
 * must exist, created by readKey, before createDecryptCipher or isEnabled can find one, and
 * storeKey must run before decrypt or decrypt throws StoreException.
 */
public final class KeystoreAuthenticator implements SecretStore {
    /**
     * Byte source walked by decodeStringTable when it builds strings longer than one byte.
     * initKeyTable sets it, and the static initializer calls that before any decoding.
     */
    private static byte[] keyTable = null;
    private static int tableSeed = 0;
    /**
     * Long key for decodeString. Its XOR with a fixed constant keys BitPermuter.permute, and the
     * raw value goes into every per-character reflective call.
     */
    private static long xorKey;
    /**
     * Passed with the lookup index to the reflective length call in decodeLookup. Masked with the
     * same long constant, it is also added to any length read from a table.
     */
    private static int offsetKey;
    /**
     * 16-bit table that decodeLookup reads instead of byteTable when its byte-table check comes
     * out null. Entries are masked with the low 16 bits of the long constant.
     */
    private static short[] shortTable;
    /**
     * 8-bit table read by decodeLookup. Each entry is XORed with the long constant and narrowed to
     * a byte before use. initStatics sets it.
     */
    private static byte[] byteTable;
    /**
     * Masked with the long constant and added to table indexes and to the start position in
     * decodeLookup. The reflective index call also receives it.
     */
    private static int mixKey;
    /**
     * Seed handed unchanged to the reflective call that produces the first character in
     * decodeLookup.
     */
    private static int hashSeed;
    /**
     * decodeStep and decodeBase are updated by the decoders. stateIndex and stateIndex2 are
     * updated by the other methods. Each update adds a constant to one field and stores the sum
     * mod 128 in its partner, so values that start non-negative stay in 0..127. Some branches
     * choose their path from the parity of such a sum.
     */
    private static int decodeStep;
    private static int decodeBase;
    private static int stateIndex;
    private static int stateIndex2;
    /**
     * Block mode passed to KeyGenParameterSpec.setBlockModes in readKey, and also the second part
     * of transformation.
     */
    private static final String blockMode;
    /**
     * Padding passed to setEncryptionPaddings in readKey, and also the last part of
     * transformation.
     */
    private static final String encryptionPadding;
    /**
     * Cipher transformation used to create the cipher in isEnabled and compared with
     * cipher.getAlgorithm() in decrypt. It embeds blockMode and encryptionPadding, so the cipher
     * it names matches the mode and padding the key store authorized the key for.
     */
    private static final String transformation;
    /**
     * Same array reference that storeKey passes in, with no copy. It is null until storeKey runs,
     * and decrypt feeds it to the cipher.
     */
    private byte[] iv;

    static {
        // Must run first, together with initStatics below. Every decode reads keyTable, xorKey,
        // offsetKey, mixKey, hashSeed or byteTable. Java runs static initializer statements in
        // textual order, so moving a decode above these calls would read unset fields.
        initKeyTable();
        // The decoders' counter pair starts at 0 and 1, and so does the pair used by the other
        // methods.
        decodeStep = 0;
        decodeBase = 1;
        stateIndex = 0;
        stateIndex2 = 1;
        initStatics();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.getDeadChar(0, 0);
        AudioTrack.getMaxVolume();
        Color.red(0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getLongPressTimeout();
        char[] cs = new char[0];
        String s = new String(cs).intern();
        MotionEvent.axisFromString(s);
        ViewConfiguration.getMaximumFlingVelocity();
        int i1 = -1 - TextUtils.indexOf(s, '0');
        Object[] os = new Object[1];
        char[] cs1 = new char[7];
        // The seven characters are filled in dependency order. Each later one is XORed from a
        // character already set, so reordering these assignments changes the encoded input to
        // decodeString.
        cs1[4] = (char) (0xffffdabe ^ 0x5d83);
        cs1[5] = (char) (cs1[4] ^ 0xffffb72c);
        cs1[1] = (char) (cs1[4] ^ 0xfab);
        cs1[2] = (char) (cs1[5] ^ 0x1474);
        cs1[6] = (char) (cs1[1] ^ 0x431);
        cs1[3] = (char) (cs1[4] ^ 0x7a50);
        cs1[0] = (char) (cs1[6] ^ 0xffffa887);
        // os is a one-element out array. decodeString writes its result into os[0], and the next
        // line reads it back.
        decodeString(new String(cs1).intern(), i1, os);
        String s1 = ((String) os[0]).intern();
        int i2 = stateIndex + 75;
        stateIndex2 = i2 % 128;
        int i3 = i2 % 2;
        // Assigned before the append below reads it. The string builder that forms transformation
        // appends blockMode, so this order matters for a final static field.
        blockMode = s1;
        int i4 = stateIndex + 61;
        stateIndex2 = i4 % 128;
        int i5 = i4 % 2;
        byte b1 = (byte) TextUtils.indexOf(s, s, 0, 0);
        int i6 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 19;
        int i7 = TextUtils.indexOf(s, '0', 0) + 740357016;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i8 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1058621474;
        short s2 = (short) (Color.green(0) + 109);
        Object[] os1;
        Object[] os2 = os1 = new Object[1];
        // Argument roles inside decodeLookup: b1 is XORed into every delta, i6 is the length
        // lookup index, i7 goes to the first-character call, i8 is the table start index, and s2
        // is added to every table entry.
        decodeLookup(b1, i6, i7, i8, s2, os1);
        encryptionPadding = ((String) os2[0]).intern();
        StringBuilder builder = new StringBuilder();
        int i9 = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] os3 = new Object[1];
        char[] cs2 = new char[8];
        cs2[1] = (char) (0xffffe16b ^ 0xffffae35);
        cs2[5] = (char) (cs2[1] ^ 0xffffb897);
        cs2[6] = (char) (cs2[1] ^ 0xffff8e61);
        cs2[3] = (char) (cs2[6] ^ 0x71c9);
        cs2[0] = (char) (cs2[3] ^ 0x34c9);
        cs2[2] = (char) (cs2[5] ^ 0x73a4);
        cs2[4] = (char) (cs2[1] ^ 0x1ff7);
        cs2[7] = (char) (cs2[4] ^ 0x2a63);
        decodeString(new String(cs2).intern(), i9, os3);
        // transformation is assembled as a decoded prefix, then blockMode, then a decoded middle
        // part, then encryptionPadding. Changing either field therefore changes the transformation
        // string too.
        StringBuilder builder1 = builder.append(((String) os3[0]).intern()).append(blockMode);
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        Object[] os4 = new Object[1];
        char[] cs3 = new char[5];
        cs3[2] = (char) (0xffff919f ^ 0xfffffdc0);
        cs3[4] = (char) (cs3[2] ^ 0x480d);
        cs3[1] = (char) (cs3[2] ^ 0x6230);
        cs3[3] = (char) (cs3[4] ^ 0xffffb3b7);
        cs3[0] = (char) (cs3[1] ^ 0x621f);
        decodeString(new String(cs3).intern(), combineMeasuredStates, os4);
        // The last piece is appended here, and the builder is turned into the final constant.
        transformation = builder1.append(((String) os4[0]).intern()).append(encryptionPadding).toString();
    }

    /**
     * Forwards to storeData. os[0] must be a KeystoreAuthenticator and os[1] a byte array, because
     * storeData casts both. The return value is storeData's null.
     */
    public static Object dispatchStoreData(Object[] os, int i1, int i2, int i3) {
        return storeData(os);
    }

    // Decodes an obfuscated string into os[0].
    private static void decodeString(String s, int i1, Object[] os) {
        // The string's characters go through BitPermuter.permute, keyed by xorKey XOR a constant
        // and by i1. The first four characters of the permuted buffer then act as a repeating key.
        // Each character from index 4 on is XORed with key character index % 4 and passed, with
        // its position counted from 0 and xorKey, to a reflectively loaded method whose char
        // result replaces it. The four key characters are dropped from the output. Any failure is
        // rethrown unchecked through rethrow.
        try {
            int i2 = decodeBase;
            int i3 = i2 + 115;
            decodeStep = i3 % 128;
            int i4 = i3 % 2;
            Object o1;
            // A null s is not rejected here. The null reaches permute as a null char array, and
            // what happens then depends on BitPermuter.
            if ((s != null ? 55 : 78) != 55) {
                o1 = s;
            } else {
                i2 += 93;
                decodeStep = i2 % 128;
                int i5 = i2 % 2;
                o1 = s.toCharArray();
            }
            char[] cs = (char[]) o1;
            BitPermuter decoder = new BitPermuter();
            // cs1 is the working buffer. It holds the permuted characters, then positions 4 onward
            // are overwritten in place as they are decoded.
            char[] cs1 = BitPermuter.permute(xorKey ^ 0x57df8bc1c327a39eL, cs, i1);
            decoder.index = 4;
            // decoder.index starts at 4, and the loop body never changes it. The loop ends only
            // because the second reflective call, which receives the decoder, moves the index on;
            // a method that left it alone would loop forever.
            while ((decoder.index < cs1.length ? 69 : 54) != 54) {
                decoder.offset = decoder.index - 4;
                int c = decoder.index;
                // The key character cycles through cs1[0..3]. For example, at index 9 the key is
                // cs1[9 % 4] = cs1[1] and offset is 9 - 4 = 5.
                long l = cs1[decoder.index] ^ cs1[decoder.index % 4];
                long l1 = decoder.offset;
                long b1 = xorKey;
                Throwable e1;
                l2: {
                    char charValue;
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = b1;
                        os1[1] = l1;
                        os1[0] = l;
                        // The Method is cached in ReflectiveBridge.methodCache under a fixed
                        // integer id, so loadClass and getMethod run only when the cache has no
                        // entry. Whatever fills the id must take three long parameters, since the
                        // same id is read back here.
                        Object o2 = ReflectiveBridge.methodCache.get(368978440);
                        if (o2 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class c1 = (Class) ReflectiveBridge.loadClass(12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 11,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            char[] cs2 = decodeMethodNameChars((0x132d2398 ^ 0x6272ee60) + 52);
                            o2 = c1.getMethod(new String(cs2).intern(), long.class, long.class, long.class);
                            ReflectiveBridge.methodCache.put(368978440, o2);
                        }
                        // The result is unboxed as Character. A non-Character return raises
                        // ClassCastException and a null return raises NullPointerException; both
                        // are caught below and leave the method through rethrow.
                        charValue = (Character) ((Method) o2).invoke(null, os1);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l2;
                    }
                    // c is decoder.index captured before the call, so the decoded character lands
                    // at the position it came from.
                    cs1[c] = charValue;
                    try {
                        // Both arguments are the same decoder object. This call is what advances
                        // decoder.index for the loop condition.
                        Object[] os1 = {decoder, decoder};
                        Object o2 = ReflectiveBridge.methodCache.get(-2086039305);
                        if (o2 == null) {
                            int i6 = 11 - ExpandableListView.getPackedPositionGroup(0L);
                            char[] cs2 = bridgeLengthChars(-38 - 348619008 ^ 0x9facf98f);
                            Class c1 = (Class) ReflectiveBridge.loadClass(i6, TextUtils.getTrimmedLength(new String(cs2).intern()) + 276,
                                    (char) (Color.argb(0, 0, 0, 0) + 58354));
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] os2 = new Object[1];
                            decodeStringTable(b2, b3, (byte) (b3 | 0x34), os2);
                            o2 = c1.getMethod((String) os2[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-2086039305, o2);
                        }
                        ((Method) o2).invoke(null, os1);
                        // Goes back to the loop test with the index advanced. The error handling
                        // below is reached only by the two break statements.
                        continue;
                    } catch (Throwable e2) {
                        e1 = e2;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. Throwing the cause surfaces the real exception
                // instead of the wrapper.
                Throwable cause = e1.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e1;
            }
            // The four key characters are skipped, so the result has cs1.length - 4 characters. A
            // buffer shorter than four characters makes the String constructor throw.
            os[0] = new String(cs1, 4, cs1.length - 4);
        } catch (Throwable thrown) {
            // Passes every throwable, checked or not, to the caller without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the raw BiometricManager.canAuthenticate code. On API 30 or later it passes mask 15,
     * which is Authenticators.BIOMETRIC_STRONG, when the parity of stateIndex + 41 and then of
     * stateIndex + 95 selects that path. Otherwise it uses the no-argument form. Callers read 0 as
     * BIOMETRIC_SUCCESS and 11 as BIOMETRIC_ERROR_NONE_ENROLLED.
     */
    private static int authenticationStatus(BiometricManager manager) {
        int i1 = stateIndex + 41;
        stateIndex2 = i1 % 128;
        int i2;
        if ((i1 % 2 == 0 ? 1 : 0) != 0 ? Build.VERSION.SDK_INT >= 84 : Build.VERSION.SDK_INT >= 30) {
            int i3 = stateIndex + 95;
            stateIndex2 = i3 % 128;
            i2 = (i3 % 2 == 0 ? 80 : 15) != 15 ? manager.canAuthenticate(127) : manager.canAuthenticate(15);
        } else {
            // Both callers reach this method only on API 29 or later. This branch therefore covers
            // API 29, where canAuthenticate has no authenticator-mask overload.
            i2 = manager.canAuthenticate();
            int i3 = stateIndex2 + 27;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        return i2;
    }

    @Override
    public final boolean checkSupport(Context context) {
        // Returns true when the device can take part in biometric authentication, even if nothing
        // is enrolled yet. Below API 29 a FingerprintManager must exist, report hardware and have
        // a decoded permission granted. From API 29 on, canAuthenticate must return 0 or 11. Every
        // other path returns false after a trace.
        int i1 = stateIndex2 + 109;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        View.resolveSize(0, 0);
        // The comparison is inverted, so this first branch is the below-API-29 fingerprint path
        // and the else branch is the BiometricManager path.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 0) != 1) {
            FingerprintManager systemService = context.getSystemService(FingerprintManager.class);
            // getSystemService can return null when the device has no such service. A null manager
            // skips to the trace and false.
            if ((systemService != null ? 24 : 16) == 24) {
                int i3 = stateIndex2 + 115;
                stateIndex = i3 % 128;
                int i4 = i3 % 2;
                if ((systemService.isHardwareDetected() ? 0 : 1) != 1) {
                    byte b1 = (byte) View.MeasureSpec.getMode(0);
                    int i5 = Drawable.resolveOpacity(0, 0) - 19;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i6 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 740357031;
                    int i7 = (ViewConfiguration.getTouchSlop() >> 8) + 1058621069;
                    char[] cs = new char[0];
                    short s = (short) (TextUtils.indexOf(new String(cs).intern(), '0') + 40);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    // Decodes the permission name into os, which aliases os1, so the next line
                    // reads the same result.
                    decodeLookup(b1, i5, i6, i7, s, os);
                    // Only a result equal to PermissionChecker.PERMISSION_GRANTED counts. Any
                    // other result returns false even though hardware exists.
                    if (PermissionChecker.checkSelfPermission(context, ((String) os1[0]).intern()) == PermissionChecker.PERMISSION_GRANTED) {
                        int i8 = stateIndex + 91;
                        stateIndex2 = i8 % 128;
                        int i9 = i8 % 2;
                        return true;
                    }
                    DebugLog.trace();
                    return false;
                }
            }
            DebugLog.trace();
        } else {
            BiometricManager systemService = context.getSystemService(BiometricManager.class);
            if ((systemService == null ? 0 : 1) != 0) {
                int status = authenticationStatus(systemService);
                // Accepting 11 (none enrolled) as well as 0 is the difference from checkEnrolled,
                // which accepts only 0.
                if (status == 0 || status == 11) {
                    int i3 = stateIndex + 39;
                    stateIndex2 = i3 % 128;
                    int i4 = i3 % 2;
                    return true;
                }
                DebugLog.trace();
            } else {
                DebugLog.trace();
            }
        }
        // Every path that did not return true ends here with false.
        return false;
    }

    @Override
    public final boolean checkEnrolled(Context context) {
        // Reports whether authentication can succeed now. Below API 29 the keyguard must be secure
        // and the FingerprintManager must have at least one enrolled fingerprint. From API 29 on,
        // canAuthenticate must return 0.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 1 : 0) != 1) {
            FingerprintManager systemService = context.getSystemService(FingerprintManager.class);
            byte b1 = (byte) Color.alpha(0);
            float length = PointF.length(0.0F, 0.0F);
            int i1 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 19;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i2 = 740357043 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int i3 = 1058621275 - View.resolveSize(0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            short s = (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 82);
            Object[] os;
            Object[] os1 = os = new Object[1];
            decodeLookup(b1, i1, i2, i3, s, os);
            // The service name is decoded at run time and the result cast to KeyguardManager. A
            // name that resolves to another service type would throw ClassCastException here.
            KeyguardManager systemService1 = (KeyguardManager) context.getSystemService(((String) os1[0]).intern());
            // A null KeyguardManager makes the first test true, and the || short-circuit then
            // skips isKeyguardSecure, so no null is dereferenced. An insecure keyguard also leads
            // to false.
            if ((systemService1 != null ? 30 : 33) != 30 || (systemService1.isKeyguardSecure() ? 26 : 40) == 40) {
                DebugLog.trace();
            } else {
                int index = stateIndex2;
                int i4 = index + 13;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
                // A missing FingerprintManager gives false even when the keyguard is secure.
                if (systemService != null) {
                    index += 5;
                    stateIndex = index % 128;
                    int i6 = index % 2;
                    if (systemService.hasEnrolledFingerprints()) {
                        return true;
                    }
                }
                DebugLog.trace();
            }
        } else {
            BiometricManager systemService = context.getSystemService(BiometricManager.class);
            // The && short-circuits, so authenticationStatus never receives a null manager.
            if (systemService != null && authenticationStatus(systemService) == 0) {
                return true;
            }
            DebugLog.trace();
        }
        return false;
    }

    // Decodes an obfuscated string from the lookup tables into os[0].
    private static void decodeLookup(byte b1, int i1, int i2, int i3, short s, Object[] os) {
        // First gets the string length from a reflective call with (i1, offsetKey). A result of -1
        // means the length must be read from a table at index i3. The first character comes from a
        // second reflective call that also receives the builder. Each later character is the
        // previous one plus a masked table entry, read downward from a start position. A length of
        // zero or less gives an empty string.
        try {
            CharDecodeState state = new CharDecodeState();
            StringBuilder builder = new StringBuilder();
            int offset = offsetKey;
            Throwable e1;
            l1: {
                Object[] os1;
                Object o1;
                try {
                    // os1 holds (i1, offsetKey) for the length call, looked up below under cache
                    // id 314488572.
                    os1 = new Object[2];
                    os1[1] = offset;
                    os1[0] = i1;
                    o1 = ReflectiveBridge.methodCache.get(314488572);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                char[] cs = lookupSourceChars((0x31887b90 ^ 0x338e6f20) + 11);
                String s1 = new String(cs).intern();
                int intValue;
                try {
                    if (o1 == null) {
                        Class c = (Class) ReflectiveBridge.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 11,
                                329 - TextUtils.indexOf(s1, s1, 0, 0), (char) (TextUtils.indexOf(s1, '0') + 31714));
                        byte b2 = (byte) 0;
                        byte b3 = (byte) b2;
                        Object[] os2 = new Object[1];
                        decodeStringTable(b2, b3, (byte) (b3 + 3), os2);
                        // The same cache id is filled at the second lookup below, also with a
                        // method of two int parameters. Whichever lookup runs first fills the
                        // cache for both, so they must resolve to the same method.
                        o1 = c.getMethod((String) os2[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, o1);
                    }
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e2) {
                    e1 = e2;
                    break l1;
                }
                int i4;
                // i4 records that the length came from a table. The flag also adds 1 to the start
                // position further down.
                if (intValue == -1) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                if ((i4 != 0 ? 97 : 91) == 97) {
                    // Makes a transformed copy of byteTable through a reflective per-byte call.
                    // Only whether the copy is null matters: it decides, at the check below,
                    // between shortTable and byteTable.
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] bs = new byte[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            byte b2 = table[i5];
                            byte byteValue;
                            try {
                                Object[] os2 = {(int) b2};
                                Object o2 = ReflectiveBridge.methodCache.get(1119013253);
                                if (o2 == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    int i6 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9;
                                    int i7 = View.combineMeasuredStates(0, 0) + 287;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class c = (Class) ReflectiveBridge.loadClass(i6, i7,
                                            (char) (64516 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                    byte b3 = (byte) 0;
                                    byte b4 = (byte) b3;
                                    Object[] os3 = new Object[1];
                                    decodeStringTable(b3, b4, (byte) b4, os3);
                                    o2 = c.getMethod((String) os3[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, o2);
                                }
                                byteValue = (Byte) ((Method) o2).invoke(null, os2);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break l1;
                            }
                            bs[i5] = byteValue;
                        }
                        table = bs;
                    }
                    // A null table reads the length from shortTable at i3 plus the masked mixKey.
                    // Otherwise the length is read from byteTable at an index returned by the
                    // reflective call on (i3, mixKey). Either way the masked offsetKey is added
                    // and the sum is narrowed, so a byte-table length lies in -128..127.
                    if ((table != null ? 69 : 99) != 69) {
                        intValue = (short) ((short) (int) (shortTable[i3 + (int) (mixKey ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (offsetKey ^ 0xb594e531e9d32a8bL));
                    } else {
                        byte[] tableCopy = byteTable;
                        int mix = mixKey;
                        int intValue1;
                        try {
                            Object[] os2 = new Object[2];
                            os2[1] = mix;
                            os2[0] = i3;
                            Object o2 = ReflectiveBridge.methodCache.get(314488572);
                            if (o2 == null) {
                                Class c = (Class) ReflectiveBridge.loadClass(11 - (KeyEvent.getMaxKeyCode() >> 16),
                                        328 - TextUtils.indexOf(s1, '0', 0), (char) (Color.blue(0) + 31713));
                                byte b2 = (byte) 0;
                                byte b3 = (byte) b2;
                                Object[] os3 = new Object[1];
                                decodeStringTable(b2, b3, (byte) (b3 + 3), os3);
                                o2 = c.getMethod((String) os3[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, o2);
                            }
                            intValue1 = (Integer) ((Method) o2).invoke(null, os2);
                        } catch (Throwable e2) {
                            e1 = e2;
                            break l1;
                        }
                        intValue = (byte) ((byte) (int) (tableCopy[intValue1] ^ 0xb594e531e9d32a8bL)
                                + (int) (offsetKey ^ 0xb594e531e9d32a8bL));
                    }
                }
                // A length of zero or less skips decoding, and os[0] below receives the empty
                // builder's string.
                if (intValue > 0) {
                    // Reading starts here and moves downward. For example, with i3 = 10, length 5,
                    // masked mixKey 0 and i4 = 1, position is 10 + 5 - 2 + 0 + 1 = 14. The loop
                    // then reads indexes 14, 13, 12 and 11 for the four characters after the
                    // first.
                    state.position = i3 + intValue - 2 + (int) (mixKey ^ 0xb594e531e9d32a8bL) + (i4 != 0 ? 1 : 0);
                    int seed = hashSeed;
                    Object o2;
                    try {
                        Object[] os2 = new Object[4];
                        os2[3] = builder;
                        os2[2] = seed;
                        os2[1] = i2;
                        os2[0] = state;
                        Object o3 = ReflectiveBridge.methodCache.get(375136311);
                        if (o3 == null) {
                            Class c = (Class) ReflectiveBridge.loadClass(9 - TextUtils.indexOf(s1, '0'),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 308,
                                    (char) (TextUtils.indexOf(s1, '0', 0) + 53754));
                            byte b2 = (byte) 0;
                            byte b3 = (byte) b2;
                            Object[] os3 = new Object[1];
                            decodeStringTable(b2, b3, (byte) (b3 | 0x37), os3);
                            // The method takes (state, i2, hashSeed, builder) and returns an
                            // object used as a StringBuilder. The character appended next is
                            // whatever state.current holds after this call.
                            o3 = c.getMethod((String) os3[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, o3);
                        }
                        o2 = ((Method) o3).invoke(null, os2);
                    } catch (Throwable e2) {
                        e1 = e2;
                        break l1;
                    }
                    ((StringBuilder) o2).append(state.current);
                    // previous seeds the delta chain that the loop below continues.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    // Another transformed copy of byteTable. As above, only its nullness is used:
                    // it sets i5, which picks the table read in the loop.
                    if ((table != null ? 21 : 62) != 62) {
                        int i5 = decodeStep + 117;
                        decodeBase = i5 % 128;
                        int length;
                        byte[] bs;
                        int i6;
                        if ((i5 % 2 == 0 ? 1 : 0) != 1) {
                            length = table.length;
                            bs = new byte[length];
                            i6 = 0;
                        } else {
                            length = table.length;
                            bs = new byte[length];
                            i6 = 1;
                        }
                        while (i6 < length) {
                            int i7 = decodeBase + 89;
                            decodeStep = i7 % 128;
                            if (i7 % 2 != 0) {
                                bs[i6] = (byte) (int) (table[i6] / -5362409253752329589L);
                                i6 %= 1;
                                continue;
                            }
                            bs[i6] = (byte) (int) (table[i6] ^ 0xb594e531e9d32a8bL);
                            i6++;
                        }
                        table = bs;
                    }
                    int i5;
                    if (table != null) {
                        int i6 = decodeBase + 89;
                        decodeStep = i6 % 128;
                        int i7 = i6 % 2;
                        i5 = 1;
                    } else {
                        i5 = 0;
                    }
                    // count starts at 1 because the first character is already appended, so the
                    // loop adds length - 1 characters.
                    state.count = 1;
                    while ((state.count < intValue ? 50 : 77) == 50) {
                        if (i5 != 0) {
                            // entry + s is narrowed to a byte, XORed with b1, added to the
                            // previous character and narrowed to a char, which wraps mod 65536.
                            // For example, previous 100, unmasked entry 5, s 40 and b1 0 give 100
                            // + 45 = 145. The post-decrement moves position down one per
                            // character.
                            byte b2 = (byte) (int) (byteTable[state.position--] ^ 0xb594e531e9d32a8bL);
                            state.current = (char) (state.previous + ((byte) (b2 + s) ^ b1));
                        } else {
                            // Same formula using a 16-bit entry, with the sum narrowed to short
                            // instead of byte.
                            short s2 = (short) (int) (shortTable[state.position--] ^ 0xb594e531e9d32a8bL);
                            state.current = (char) (state.previous + ((short) (s2 + s) ^ b1));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached on every normal completion, so os[0] is set even when the length was
                // zero or less.
                os[0] = builder.toString();
                return;
            }
            // Reached only through the break statements on a reflective failure. The target's
            // cause is preferred over the wrapper.
            Throwable cause = e1.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void clearKey() throws StoreException {
        char[] cs = new char[0];
        String s = new String(cs).intern();
        int i1 = stateIndex + 55;
        stateIndex2 = i1 % 128;
        int i2 = i1 % 2;
        DebugLog.trace();
        // Deletes the key entry. The key store type comes from decodeLookup.
        try {
            byte b1 = (byte) TextUtils.indexOf(s, s, 0, 0);
            float length = PointF.length(0.0F, 0.0F);
            int i3 = -19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int i4 = 740357000 + TextUtils.indexOf(s, s, 0, 0);
            int i5 = 1058621288 - Color.red(0);
            short s1 = (short) (TextUtils.indexOf(s, '0', 0) + 113);
            Object[] os;
            Object[] os1 = os = new Object[1];
            decodeLookup(b1, i3, i4, i5, s1, os);
            KeyStore instance = KeyStore.getInstance(((String) os1[0]).intern());
            // A java.security.KeyStore must be loaded before use, or its methods throw
            // KeyStoreException. Passing null loads the platform store without a stream.
            instance.load(null);
            int blue = Color.blue(0);
            Object[] os2 = new Object[1];
            decodeString("", blue, os2);
            // The alias comes from decodeString.
            instance.deleteEntry(((String) os2[0]).intern());
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e1) {
            DebugLog.trace();
            // Only the message is kept; the cause is not attached, unlike in readKey.
            throw new StoreException(e1.getMessage());
        }
        int i3 = stateIndex2 + 27;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public final byte[] readKey(Context context) throws StoreException {
        // Despite the name, this generates a new key pair under a decoded alias and returns the
        // public key's encoded bytes, leaving the private key in the key store. On one branch,
        // chosen by the parity of stateIndex2 + 99, it can return null without generating
        // anything, so callers must handle null.
        int i1 = stateIndex2 + 99;
        stateIndex = i1 % 128;
        Throwable e1;
        l1: {
            l2: {
                if ((i1 % 2 != 0 ? 69 : 99) == 69) {
                    DebugLog.trace();
                    try {
                        // These unreachable throws let the multi-catch below name these checked
                        // exceptions. Java rejects a catch of a checked exception that the try
                        // body cannot throw, so removing them breaks the build.
                        if (false) {
                            throw (NoSuchAlgorithmException) null;
                        }
                        if (false) {
                            throw (NoSuchProviderException) null;
                        }
                        if (false) {
                            throw (InvalidAlgorithmParameterException) null;
                        }
                        if (Build.VERSION.SDK_INT >= 78) {
                            break l2;
                        }
                    } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | ProviderException e2) {
                        e1 = e2;
                        break l1;
                    }
                    int i2 = stateIndex + 101;
                    stateIndex2 = i2 % 128;
                    int i3 = i2 % 2;
                    return null;
                }
                DebugLog.trace();
            }
            try {
                byte b1 = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
                int i2 = 29 - AndroidCharacter.getMirror('0');
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int i3 = 740357016 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int i4 = Color.blue(0) + 1058621303;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                short s = (short) (40 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeLookup(b1, i2, i3, i4, s, os);
                String s1 = ((String) os1[0]).intern();
                byte b2 = (byte) (-16777216 - Color.rgb(0, 0, 0));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 20;
                char[] cs = keyCodeSourceChars((0x636e439e ^ 0x341525c9) - 56);
                int i6 = KeyEvent.keyCodeFromString(new String(cs).intern()) + 740357000;
                int i7 = 1058621287 - ImageFormat.getBitsPerPixel(0);
                short s2 = (short) (112 - KeyEvent.getDeadChar(0, 0));
                Object[] os2;
                Object[] os3 = os2 = new Object[1];
                decodeLookup(b2, i5, i6, i7, s2, os2);
                // Both the algorithm and the provider name are decoded. An unknown provider raises
                // NoSuchProviderException, which is wrapped in StoreException with its cause.
                KeyPairGenerator instance = KeyPairGenerator.getInstance(s1, ((String) os3[0]).intern());
                int alpha = Color.alpha(0);
                Object[] os4 = new Object[1];
                decodeString("", alpha, os4);
                String s3 = ((String) os4[0]).intern();
                // The key may encrypt and decrypt, and the private key needs user authentication.
                // A validity of -1 means every use of the private key needs a fresh
                // authentication. The block mode and padding set here are the ones embedded in
                // transformation, which the cipher in isEnabled and decrypt must match.
                instance.initialize(new KeyGenParameterSpec.Builder(s3, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setUserAuthenticationRequired(true)
                        .setBlockModes(blockMode).setEncryptionPaddings(encryptionPadding).setKeySize(2048)
                        .setUserAuthenticationValidityDurationSeconds(-1).build());
                KeyPair pair = instance.generateKeyPair();
                DebugLog.trace();
                // Only the public half's encoding is returned.
                return pair.getPublic().getEncoded();
            } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | ProviderException e2) {
                e1 = e2;
            }
        }
        String message = e1.getMessage();
        // Unlike clearKey, this keeps the original exception as the cause.
        throw new StoreException(message, e1);
    }

    @Override
    public final boolean isEnabled() {
        // Returns true only when the alias holds a PrivateKey that a decrypt-mode Cipher for
        // transformation accepts. If creating or initializing that cipher fails with one of the
        // caught exceptions, the entry is deleted and false returned. Failures to open the store
        // or read the key return false without deleting anything.
        try {
            char[] cs = new char[0];
            String s = new String(cs).intern();
            View.MeasureSpec.getMode(0);
            Key key = null;
            KeyStore instance;
            l1: {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (UnrecoverableEntryException) null;
                    }
                    if (false) {
                        throw (NoSuchPaddingException) null;
                    }
                    if (false) {
                        throw (InvalidKeyException) null;
                    }
                    byte b1 = (byte) (-1 - TextUtils.lastIndexOf(s, '0'));
                    int i1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 19;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int i2 = 740356999 + (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int i3 = 1058621287 - ImageFormat.getBitsPerPixel(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    short s1 = (short) (113 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeLookup(b1, i1, i2, i3, s1, os);
                    // If getInstance or the decode fails, instance is set to null and key stays
                    // null. The deletion step at the end checks key, so it never touches a null
                    // instance.
                    instance = KeyStore.getInstance(((String) os1[0]).intern());
                    key = null;
                } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e1) {
                    instance = null;
                    break l1;
                }
                try {
                    if (false) {
                        throw (NoSuchPaddingException) null;
                    }
                    if (false) {
                        throw (InvalidKeyException) null;
                    }
                    instance.load(null);
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i1 = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] os = new Object[1];
                        decodeString("", i1, os);
                        // getKey is called with a null password, and a RuntimeException from it
                        // returns false immediately, skipping deletion.
                        key = instance.getKey(((String) os[0]).intern(), null);
                    } catch (RuntimeException e1) {
                        DebugLog.trace();
                        return false;
                    }
                } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e1) {
                    break l1;
                }
                int index = stateIndex;
                int i1 = index + 85;
                stateIndex2 = i1 % 128;
                l2: {
                    Exception e1;
                    if ((i1 % 2 == 0 ? 0 : 1) == 1) {
                        // No entry under the alias means false, and there is nothing to delete.
                        if (key == null) {
                            index += 55;
                            stateIndex2 = index % 128;
                            int i2 = index % 2;
                            try {
                                if (false) {
                                    throw (KeyStoreException) null;
                                }
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (CertificateException) null;
                                }
                                if (false) {
                                    throw (UnrecoverableEntryException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                if (i2 == 0) {
                                    DebugLog.trace();
                                    return false;
                                }
                                DebugLog.trace();
                                return false;
                            } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e2) {
                                e1 = e2;
                            }
                        } else {
                            // A key that is not a PrivateKey returns false directly and is kept.
                            if (!(key instanceof PrivateKey)) {
                                return false;
                            }
                            PrivateKey privateKey;
                            String transformationName;
                            try {
                                if (false) {
                                    throw (KeyStoreException) null;
                                }
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (CertificateException) null;
                                }
                                if (false) {
                                    throw (UnrecoverableEntryException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                privateKey = (PrivateKey) key;
                                transformationName = transformation;
                            } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e2) {
                                e1 = e2;
                                break l2;
                            }
                            index += 29;
                            stateIndex2 = index % 128;
                            int i2 = index % 2;
                            Cipher cipher;
                            try {
                                Object[] os = {transformationName};
                                char[] cs1 = validationClassNameChars(2120493808 - 72809742 - 38);
                                // The class name is built from characters at run time, and a
                                // static method taking one String is invoked with the
                                // transformation; its result is cast to Cipher. The caught checked
                                // exceptions, after unwrapping, go to the deletion step. Any other
                                // throwable propagates through rethrow.
                                Class<?> c = Class.forName(new String(cs1).intern());
                                char[] cs2 = new char[11];
                                // Eleven characters in dependency order: each is XORed from one
                                // set earlier, so the order of these lines matters.
                                cs2[6] = (char) (0x4a92 ^ 0x4ae6);
                                cs2[10] = (char) (cs2[6] ^ 0x11);
                                cs2[9] = (char) (cs2[6] ^ 0x17);
                                cs2[0] = (char) (cs2[6] ^ 0x13);
                                cs2[7] = (char) (cs2[6] ^ 0x15);
                                cs2[4] = (char) (cs2[9] ^ 0xd);
                                cs2[8] = (char) (cs2[4] ^ 0);
                                cs2[2] = (char) (cs2[10] ^ 0x11);
                                cs2[3] = (char) (cs2[8] ^ 0x27);
                                cs2[1] = (char) (cs2[9] ^ 6);
                                cs2[5] = (char) (cs2[0] ^ 0x14);
                                cipher = (Cipher) c.getMethod(new String(cs2).intern(), String.class).invoke(null, os);
                            } catch (Throwable e2) {
                                try {
                                    Throwable cause = e2.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e2;
                                } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e3) {
                                    e1 = e3;
                                    break l2;
                                }
                            }
                            try {
                                if (false) {
                                    throw (KeyStoreException) null;
                                }
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (CertificateException) null;
                                }
                                if (false) {
                                    throw (UnrecoverableEntryException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                // Succeeding here means the key is usable. An InvalidKeyException,
                                // including subclasses such as KeyPermanentlyInvalidatedException,
                                // lands in the catch and leads to deletion.
                                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                                DebugLog.trace();
                                return true;
                            } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e2) {
                                e1 = e2;
                            }
                        }
                    } else {
                        try {
                            try {
                                if (false) {
                                    throw (KeyStoreException) null;
                                }
                                if (false) {
                                    throw (IOException) null;
                                }
                                if (false) {
                                    throw (NoSuchAlgorithmException) null;
                                }
                                if (false) {
                                    throw (CertificateException) null;
                                }
                                if (false) {
                                    throw (UnrecoverableEntryException) null;
                                }
                                if (false) {
                                    throw (NoSuchPaddingException) null;
                                }
                                if (false) {
                                    throw (InvalidKeyException) null;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | UnrecoverableEntryException | NoSuchPaddingException | InvalidKeyException e2) {
                                e1 = e2;
                            }
                        } catch (Throwable e2) {
                            throw e2;
                        }
                    }
                }
            }
            // Reached after any caught failure. key is non-null only when getKey returned an
            // entry, which also means instance was loaded.
            DebugLog.trace();
            if (key != null) {
                try {
                    int offsetAfter = TextUtils.getOffsetAfter(s, 0);
                    Object[] os = new Object[1];
                    decodeString("", offsetAfter, os);
                    // Deletes the entry that could not start a decrypt cipher, so a later readKey
                    // can create a fresh one. A KeyStoreException here is only traced and the
                    // method still returns false.
                    instance.deleteEntry(((String) os[0]).intern());
                } catch (KeyStoreException e1) {
                    DebugLog.trace();
                }
            }
            int i1 = stateIndex + 33;
            stateIndex2 = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Cipher createDecryptCipher() throws StoreException {
        // Loads the private key under a decoded alias and returns a Cipher already initialized for
        // decryption with it. It also writes a property on the cipher's provider that decrypt
        // later reads. Checked failures become StoreException with only the message.
        try {
            char[] cs = new char[0];
            String s = new String(cs).intern();
            int i1 = stateIndex2 + 113;
            stateIndex = i1 % 128;
            int i2 = i1 % 2;
            Throwable e1;
            l1: {
                int i3;
                PrivateKey key;
                String s1;
                try {
                    if (false) {
                        throw (NoSuchPaddingException) null;
                    }
                    if (false) {
                        throw (InvalidKeyException) null;
                    }
                    i3 = 0;
                    byte b1 = (byte) (ImageFormat.getBitsPerPixel(0) + 1);
                    int i4 = -19 - TextUtils.getCapsMode(s, 0, 0);
                    int i5 = 740357000 - Gravity.getAbsoluteGravity(0, 0);
                    int i6 = 1058621287 - TextUtils.indexOf(s, '0');
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    short s2 = (short) (113 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeLookup(b1, i4, i5, i6, s2, os);
                    // The store must be loaded before getKey, for the reason given in clearKey.
                    KeyStore instance = KeyStore.getInstance(((String) os1[0]).intern());
                    instance.load(null);
                    Key key1;
                    try {
                        int mode = View.MeasureSpec.getMode(0);
                        Object[] os2 = new Object[1];
                        decodeString("", mode, os2);
                        // A RuntimeException from getKey becomes a StoreException right away,
                        // before the catch below.
                        key1 = instance.getKey(((String) os2[0]).intern(), null);
                    } catch (RuntimeException e2) {
                        throw new StoreException(e2.getMessage());
                    }
                    // The cast is outside the multi-catch, so a non-PrivateKey raises
                    // ClassCastException and leaves through rethrow as is. A missing entry gives a
                    // null key, which is passed on to cipher.init.
                    key = (PrivateKey) key1;
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    Object[] os2 = new Object[1];
                    decodeString("", packedPositionGroup, os2);
                    // The name for the cipher factory is decoded here rather than read from the
                    // transformation field.
                    s1 = ((String) os2[0]).intern();
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e2) {
                    e1 = e2;
                    break l1;
                }
                int i4 = stateIndex2 + 37;
                stateIndex = i4 % 128;
                int i5 = i4 % 2;
                Cipher cipher;
                try {
                    Object[] os = {s1};
                    char[] cs1 = cipherClassNameChars(807842439 - -386791694 - 46);
                    Class<?> c = Class.forName(new String(cs1).intern());
                    char[] cs2 = new char[11];
                    cs2[0] = (char) (0xffff934e ^ 0xffff9329);
                    cs2[9] = (char) (cs2[0] ^ 4);
                    cs2[3] = (char) (cs2[0] ^ 0x2e);
                    cs2[10] = (char) (cs2[0] ^ 2);
                    cs2[5] = (char) (cs2[0] ^ 0x14);
                    cs2[4] = (char) (cs2[0] ^ 9);
                    cs2[2] = (char) (cs2[5] ^ 7);
                    cs2[7] = (char) (cs2[0] ^ 6);
                    cs2[6] = (char) (cs2[0] ^ 0x13);
                    cs2[8] = (char) (cs2[6] ^ 0x1a);
                    cs2[1] = (char) (cs2[8] ^ 0xb);
                    // A static factory taking one String is found by reflection on a class named
                    // at run time, and its result is cast to Cipher. Failures are unwrapped as in
                    // isEnabled.
                    cipher = (Cipher) c.getMethod(new String(cs2).intern(), String.class).invoke(null, os);
                } catch (Throwable e2) {
                    try {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e3) {
                        e1 = e3;
                        break l1;
                    }
                }
                try {
                    if (false) {
                        throw (KeyStoreException) null;
                    }
                    if (false) {
                        throw (CertificateException) null;
                    }
                    if (false) {
                        throw (NoSuchAlgorithmException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    if (false) {
                        throw (UnrecoverableKeyException) null;
                    }
                    if (false) {
                        throw (NoSuchPaddingException) null;
                    }
                    // An InvalidKeyException from init becomes a StoreException through the catch
                    // below.
                    cipher.init(Cipher.DECRYPT_MODE, key);
                    // Cipher.getProvider returns a java.security.Provider, which extends
                    // Properties. The property is set on that provider object, not on the cipher,
                    // so other ciphers sharing that provider instance see it too.
                    Properties provider = cipher.getProvider();
                    int i6 = -16777216 - Color.rgb(0, 0, 0);
                    Object[] os = new Object[1];
                    decodeString("", i6, os);
                    String s2 = ((String) os[0]).intern();
                    int resolveSize = View.resolveSize(0, 0);
                    Object[] os1 = new Object[1];
                    decodeString("", resolveSize, os1);
                    // decrypt reads a provider property with getProperty and requires it to equal
                    // a decoded value. This is the write that check depends on.
                    provider.setProperty(s2, ((String) os1[0]).intern());
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException e2) {
                    e1 = e2;
                    break l1;
                }
                int i6 = stateIndex2 + 53;
                stateIndex = i6 % 128;
                if ((i6 % 2 != 0 ? 1 : i3) != 0) {
                    throw null;
                }
                // The returned cipher is already in decrypt mode. decrypt checks its algorithm,
                // block size and provider property before using it.
                return cipher;
            }
            DebugLog.trace();
            // Every caught checked failure ends here with its message only.
            throw new StoreException(e1.getMessage());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Expects os[0] to be the target instance and os[1] the data array. The array reference is
     * stored without a copy, so later changes to the caller's array change what decrypt reads.
     */
    private static Object storeData(Object[] os) {
        KeystoreAuthenticator authenticator = (KeystoreAuthenticator) os[0];
        byte[] bs = (byte[]) os[1];
        int i1 = stateIndex + 53;
        stateIndex2 = i1 % 128;
        if ((i1 % 2 == 0 ? 1 : 0) != 1) {
            DebugLog.trace();
            authenticator.iv = bs;
        } else {
            DebugLog.trace();
            authenticator.iv = bs;
            int i2 = 85 / 0;
        }
        int i2 = stateIndex + 99;
        stateIndex2 = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    public final byte[] decrypt(Cipher cipher) throws BadPaddingException, IllegalBlockSizeException, StoreException,
            IllegalArgumentException {
        // Checks, using non-short-circuit &, that the cipher's algorithm equals transformation,
        // that its block size passes the check below, and that a provider property equals a
        // decoded value. Any failed check throws a bare IllegalArgumentException. It then invokes
        // a byte[]-to-byte[] method on the cipher, found by reflection, with the stored bytes and
        // returns the result. With no stored bytes it throws StoreException.
        try {
            int i1 = stateIndex + 85;
            stateIndex2 = i1 % 128;
            int i2 = i1 % 2;
            // String.equals is exact and case-sensitive, so the cipher's algorithm name must match
            // transformation character for character.
            boolean z = transformation.equals(cipher.getAlgorithm()) & true;
            int blockSize = cipher.getBlockSize();
            int i3 = 0;
            boolean z1;
            // A block size of 0 passes this check. Any other size is compared against a constant
            // chosen by the parity of stateIndex + 61.
            if (blockSize != 0) {
                int i4 = stateIndex + 61;
                stateIndex2 = i4 % 128;
                if (i4 % 2 == 0 ? 21504 != cipher.getBlockSize() : (2048 == cipher.getBlockSize() ? 66 : 5) == 5) {
                    z1 = false;
                } else {
                    z1 = true;
                }
            } else {
                z1 = true;
            }
            // With & instead of &&, getProperty below runs even when an earlier check has already
            // failed.
            boolean z2 = z & z1;
            int i4 = ViewConfiguration.getFadingEdgeLength() >> 16;
            Object[] os = new Object[1];
            decodeString("", i4, os);
            String s = ((String) os[0]).intern();
            Properties provider = cipher.getProvider();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int i5 = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
            Object[] os1 = new Object[1];
            decodeString("", i5, os1);
            String s1 = ((String) os1[0]).intern();
            char[] cs = defaultPropertyChars(371706475 - 239070331 - 124);
            String s2 = new String(cs).intern();
            // getProperty returns the given default when the property is missing, so an unmarked
            // provider is compared using that default.
            if (!(z2 & s.equals(provider.getProperty(s1, s2)))) {
                throw new IllegalArgumentException();
            }
            // This is the array saved by storeKey. Before any storeKey call it is null, and the
            // method goes to the StoreException at the end.
            byte[] data = this.iv;
            if ((data != null ? 65 : 89) != 89) {
                int i6 = stateIndex + 51;
                stateIndex2 = i6 % 128;
                if ((i6 % 2 == 0 ? 0 : 1) == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                byte[] bs;
                try {
                    Object[] os2 = {data};
                    char[] cs1 = decryptClassNameChars(1721828771 - 298783513 + 46);
                    Class<?> c1 = Class.forName(new String(cs1).intern());
                    char[] cs2 = decryptMethodNameChars((0x16171a03 ^ 0x295fb8a9) - 45);
                    // Called on the cipher instance with the stored bytes. After unwrapping,
                    // BadPaddingException and IllegalBlockSizeException from the cipher reach the
                    // caller as declared.
                    bs = (byte[]) c1.getMethod(new String(cs2).intern(), byte[].class).invoke(cipher, os2);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
                DebugLog.trace();
                int i7 = stateIndex2 + 3;
                stateIndex = i7 % 128;
                if ((i7 % 2 == 0 ? 1 : i3) != 1) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return bs;
            }
            DebugLog.trace();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte b1 = (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
            int i6 = TextUtils.getOffsetBefore(s2, 0) - 19;
            int i7 = 740357045 - Color.red(0);
            int i8 = View.resolveSizeAndState(0, 0, 0) + 1058621452;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            short s3 = (short) (113 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] os2;
            Object[] os3 = os2 = new Object[1];
            decodeLookup(b1, i6, i7, i8, s3, os2);
            String s4 = ((String) os3[0]).intern();
            // The exception message is decoded at run time.
            throw new StoreException(s4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key fields that decodeString and decodeLookup read; it must run before either.
     * Because byteTable is a non-null array afterwards, the null checks in decodeLookup choose the
     * byte table over shortTable.
     */
    static void initStatics() {
        xorKey = 7707980802656639834L;
        mixKey = 691377144;
        offsetKey = -372036967;
        hashSeed = 973874738;
        byteTable = new byte[]{};
    }

    @Override
    public final void storeKey(byte[] bs) {
        // Packs this instance and the data array into the two-slot layout that storeData casts.
        // The three ints are passed alongside the array.
        dispatchStoreData(new Object[]{this, bs}, -1108887094, 1108887094, System.identityHashCode(this));
    }

    private static char[] decryptMethodNameChars(int i1) {
        // Builds seven characters from the seed i1. cs[2] is the seed XORed with a constant, and
        // every other character is XORed from one already set. Changing i1 therefore changes all
        // seven.
        char[] cs = new char[7];
        cs[2] = (char) (0xffffa23b ^ i1);
        cs[5] = (char) (cs[2] ^ 0x27);
        cs[0] = (char) (cs[5] ^ 5);
        cs[3] = (char) (cs[5] ^ 8);
        cs[1] = (char) (cs[0] ^ 0xb);
        cs[4] = (char) (cs[3] ^ 7);
        cs[6] = (char) (cs[3] ^ 5);
        return cs;
    }

    private static char[] bridgeLengthChars(int i1) {
        // Returns a new empty array whatever i1 is.
        return new char[0];
    }

    private static char[] decryptClassNameChars(int i1) {
        // cs[16] comes from i1, and the other eighteen characters follow by XOR from characters
        // set earlier. The assignment order must be kept.
        char[] cs = new char[19];
        cs[16] = (char) (0xfffff2d0 ^ i1);
        cs[0] = (char) (cs[16] ^ 2);
        cs[17] = (char) (cs[0] ^ 0xf);
        cs[6] = (char) (cs[0] ^ 9);
        cs[12] = (char) (cs[0] ^ 0x44);
        cs[4] = (char) (cs[17] ^ 0x1d);
        cs[18] = (char) (cs[16] ^ 0x1a);
        cs[14] = (char) (cs[17] ^ 0xc);
        cs[1] = (char) (cs[4] ^ 0x19);
        cs[10] = (char) (cs[17] ^ 0x11);
        cs[7] = (char) (cs[4] ^ 0xa);
        cs[9] = (char) (cs[14] ^ 0x19);
        cs[11] = (char) (cs[14] ^ 6);
        cs[5] = (char) (cs[1] ^ 0x4f);
        cs[13] = (char) (cs[0] ^ 0x29);
        cs[3] = (char) (cs[17] ^ 4);
        cs[15] = (char) (cs[14] ^ 0x19);
        cs[2] = (char) (cs[14] ^ 0x1f);
        cs[8] = (char) (cs[6] ^ 0x1a);
        return cs;
    }

    private static char[] lookupSourceChars(int i1) {
        // Returns a new empty array whatever i1 is.
        return new char[0];
    }

    private static char[] cipherClassNameChars(int i1) {
        // Same scheme as decryptClassNameChars, seeded at cs[11]. Each later character depends on
        // one computed earlier, so the order matters.
        char[] cs = new char[19];
        cs[11] = (char) (0xffffab08 ^ i1);
        cs[18] = (char) (cs[11] ^ 0x1d);
        cs[1] = (char) (cs[18] ^ 0x13);
        cs[2] = (char) (cs[11] ^ 0x19);
        cs[16] = (char) (cs[2] ^ 0x1e);
        cs[4] = (char) (cs[18] ^ 0xa);
        cs[17] = (char) (cs[18] ^ 0x17);
        cs[12] = (char) (cs[17] ^ 0x4b);
        cs[9] = (char) (cs[16] ^ 0x18);
        cs[0] = (char) (cs[11] ^ 5);
        cs[6] = (char) (cs[9] ^ 0x13);
        cs[7] = (char) (cs[17] ^ 0x17);
        cs[8] = (char) (cs[2] ^ 0xf);
        cs[15] = (char) (cs[12] ^ 0x5e);
        cs[10] = (char) (cs[16] ^ 0x1c);
        cs[14] = (char) (cs[7] ^ 0x1b);
        cs[3] = (char) (cs[11] ^ 0xe);
        cs[5] = (char) (cs[0] ^ 0x44);
        cs[13] = (char) (cs[12] ^ 0x6d);
        return cs;
    }

    private char[] keyCodeSourceChars(int i1) {
        // Returns a new empty array whatever i1 is.
        return new char[0];
    }

    private static char[] defaultPropertyChars(int i1) {
        // Returns a new empty array whatever i1 is.
        return new char[0];
    }

    private static char[] decodeMethodNameChars(int i1) {
        // Returns a one-character array: the seed XORed with a constant.
        return new char[]{(char) (0xffffce6e ^ i1)};
    }

    private char[] validationClassNameChars(int i1) {
        // Seeded at cs[10], with the other characters chained by XOR in dependency order. No
        // instance state is read, although the method is not static.
        char[] cs = new char[19];
        cs[10] = (char) (0x2dc8 ^ i1);
        cs[11] = (char) (cs[10] ^ 0x1b);
        cs[13] = (char) (cs[10] ^ 0x37);
        cs[17] = (char) (cs[10] ^ 0x11);
        cs[4] = (char) (cs[13] ^ 0x3b);
        cs[1] = (char) (cs[10] ^ 0x15);
        cs[18] = (char) (cs[17] ^ 0x17);
        cs[6] = (char) (cs[11] ^ 0xc);
        cs[7] = (char) (cs[4] ^ 0xa);
        cs[16] = (char) (cs[7] ^ 0x1a);
        cs[2] = (char) (cs[6] ^ 0x15);
        cs[3] = (char) (cs[17] ^ 4);
        cs[12] = (char) (cs[17] ^ 0x4b);
        cs[0] = (char) (cs[18] ^ 0x18);
        cs[8] = (char) (cs[12] ^ 0x57);
        cs[14] = (char) (cs[4] ^ 0x11);
        cs[9] = (char) (cs[12] ^ 0x5e);
        cs[5] = (char) (cs[17] ^ 0x4b);
        cs[15] = (char) (cs[4] ^ 8);
        return cs;
    }

    static void initKeyTable() {
        // Sets the table read by decodeStringTable. The static initializer calls this first so the
        // table exists before any decode.
        keyTable = new byte[]{};
        tableSeed = 243;
    }

    // Builds a short string from the key table into os[0].
    private static void decodeStringTable(byte b1, int i1, short s, Object[] os) {
        // The table is read from index 4 - 3*b1. The output length is 1 - 3*i1. The first byte is
        // 120 - s, and each later byte subtracts the next table byte from the previous one.
        int i2 = 4 - b1 * 3;
        byte[] bs = keyTable;
        int i3 = 1 - i1 * 3;
        int i4 = 120 - s;
        // A positive i1 makes the length negative, and new byte[] then throws
        // NegativeArraySizeException. Every call shown passes 0, giving a one-byte result.
        byte[] bs1 = new byte[i3];
        int i5 = i3 - 1;
        int i6;
        if (bs == null) {
            int i7 = i2;
            i7++;
            i6 = 0;
            i4 = -i2 + i4;
            i2 = i7;
        } else {
            i6 = 0;
        }
        while (true) {
            // The byte is stored before the end test, so a one-byte result returns on the first
            // pass and never reads keyTable.
            bs1[i6] = (byte) i4;
            int i7 = i6 + 1;
            if (i6 == i5) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff). With hibyte 0 each byte becomes a char in 0..255, and negative bytes map
                // to 128..255.
                os[0] = new String(bs1, 0);
                return;
            }
            byte b2 = bs[i2];
            i2++;
            i6 = i7;
            // Each next byte is the previous one minus the table byte, narrowed to a byte when
            // stored.
            i4 = -b2 + i4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased to Throwable, so the cast is unchecked and never fails, and the throw passes
        // checked exceptions on without a throws clause. The method never returns; the
        // RuntimeException return type lets callers write throw rethrow(t) to end a method that
        // must return a value.
        throw (T) thrown;
    }
}
