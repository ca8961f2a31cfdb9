/*
 * Computes MessageDigest hashes of byte arrays and strings. The algorithm names come from
 * decodeString, and the class and method names used on the digest object are built from character
 * tables and then looked up by reflection. digest, stringToBytes and choice 1 of
 * digestWithAlgorithm go through dispatch into digestReflective, while digestBytes, digestChecked
 * and digestVariant each build their own digest instance. Every path returns an empty array when
 * MessageDigest.getInstance throws NoSuchAlgorithmException, and other throwables leave unchecked
 * through rethrow. The static block must fill lookupTable and charBuffer before decodeName and
 * decodeString read them, and the static counters are kept modulo 128 and shared by every call.
 */
package o.digest;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.async.CharsetLocale;
import app.reflect.ReflectiveBridge;
import app.util.IntBox;

/**
 * Utility class for cryptographic digest operations.
 */
public final class DigestHelper {
    /**
     * Byte table read by decodeName, one entry per name character after the first; initTables
     * replaces the null default with an array.
     */
    private static byte[] lookupTable = null;
    /**
     * Set to 6 by initTables during class initialization.
     */
    private static int seedValue = 0;
    /**
     * Source characters that decodeString maps and then slices by the offset and length taken from
     * its layout argument.
     */
    private static char[] charBuffer;
    /**
     * stepIndex and stepCount are advanced only inside decodeString; each assignment takes the sum
     * modulo 128, so both stay in 0 to 127.
     */
    private static int stepIndex;
    private static int stepCount;
    /**
     * flowCounter and flowPhase are advanced by the digest methods, each from the other, and are
     * likewise kept in 0 to 127 by the modulo.
     */
    private static int flowCounter;
    private static int flowPhase;

    static {
        // Runs first so lookupTable and seedValue hold their values before any static method can
        // reach decodeName.
        initTables();
        stepIndex = 0;
        stepCount = 1;
        flowCounter = 0;
        flowPhase = 1;
        // Fills charBuffer, which every decodeString call reads as its source text.
        initCharBuffer();
        // With flowCounter at 0 the step is 33, so flowPhase becomes 33; 33 is odd, so the
        // conditional yields 15 and the block below is skipped.
        int step = flowCounter + 33;
        flowPhase = step % 128;
        if ((step % 2 == 0 ? 30 : 15) == 30) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Ignores key1, key2 and startMarker and hands the whole array to digestReflective; callers
     * pass a one-element array holding the input bytes and receive the digest as an Object that
     * they cast back to byte[].
     */
    public static Object dispatch(Object[] args, int key1, int key2, int startMarker) {
        return digestReflective(args);
    }

    /**
     * Selects a digest routine by algorithm name; unknown names yield an empty array.
     */
    public static byte[] digestWithAlgorithm(byte[] data, String algorithm) {
        int step = flowCounter + 109;
        flowPhase = step % 128;
        int parity = step % 2;
        // A null algorithm throws NullPointerException here. The hash code picks a candidate
        // first, and the equals check against the decoded name then confirms it, because different
        // strings can share a hash code.
        int hashCode = algorithm.hashCode();
        int choice;
        if (hashCode != -903629273) {
            if (hashCode == 3528965) {
                int[] layout = {};
                Object[] decoded = new Object[1];
                // The name is decoded with reverse set to true; if it matches, choice 0 sends the
                // data to digestBytes.
                decodeString("", layout, true, decoded);
                if ((algorithm.equals(((String) decoded[0]).intern()) ? 1 : 0) == 1) {
                    choice = 0;
                } else {
                    choice = -1;
                }
            } else {
                choice = -1;
            }
        } else {
            int[] layout = {};
            Object[] decoded = new Object[1];
            decodeString("", layout, true, decoded);
            // The name is decoded the same way as in the other branch; a match gives choice 1,
            // which goes through dispatch to digestReflective.
            if (algorithm.equals(((String) decoded[0]).intern())) {
                int next = flowPhase + 53;
                flowCounter = next % 128;
                int nextParity = next % 2;
                choice = 1;
            } else {
                choice = -1;
            }
        }
        // choice -1 covers every unmatched name, so an unknown algorithm gives an empty array
        // rather than an exception.
        if (choice != 0) {
            if (choice != 1) {
                return new byte[0];
            }
            return (byte[]) dispatch(new Object[]{data}, 404024123, -404024123, (int) System.currentTimeMillis());
        }
        return digestBytes(data);
    }

    /**
     * Computes a digest of the given bytes; returns an empty array if the algorithm is unavailable.
     */
    public static byte[] digestBytes(byte[] data) {
        // The outer catch sends any throwable not handled below through rethrow, so checked
        // exceptions such as UnsupportedEncodingException reach the caller without a throws
        // clause.
        try {
            int step = DigestHelper.flowPhase + 111;
            flowCounter = step % 128;
            int parity = step % 2;
            MessageDigest instance;
            NoSuchAlgorithmException failure;
            try {
                String algorithm;
                // The parity of the step picks the reverse flag passed to decodeString: for
                // example flowPhase 33 gives step 144, flowCounter 16 and parity 0, so the name is
                // decoded with reverse false, and an odd step decodes it with reverse true.
                if ((parity != 0 ? 1 : 0) != 1) {
                    int[] layout = {};
                    Object[] decoded = new Object[1];
                    decodeString("", layout, false, decoded);
                    algorithm = ((String) decoded[0]).intern();
                } else {
                    int[] layout = {};
                    Object[] decoded = new Object[1];
                    decodeString("", layout, true, decoded);
                    algorithm = ((String) decoded[0]).intern();
                }
                // getInstance throws NoSuchAlgorithmException for an unknown name, which the catch
                // below turns into an empty array; reset clears the fresh instance before data is
                // applied.
                instance = MessageDigest.getInstance(algorithm);
                instance.reset();
            } catch (NoSuchAlgorithmException error) {
                failure = error;
                return new byte[0];
            }
            int next = DigestHelper.flowPhase + 11;
            flowCounter = next % 128;
            int nextParity = next % 2;
            try {
                Object[] invokeArgs = {data};
                // digestBytesClassName builds the class name from the fixed seed, and
                // Class.forName loads that class so its method can be looked up by name.
                char[] classChars = digestBytesClassName(2099292054 - 6370131 - 84);
                Class<?> digestClass = Class.forName(new String(classChars).intern());
                // The six method-name characters are built from one XOR constant and then from one
                // another, so the assignment order matters. The resulting method takes a single
                // byte[] and is called on instance with data before digest() is read.
                char[] methodChars = new char[6];
                methodChars[5] = (char) (0xffffe996 ^ 0xffffe9f3);
                methodChars[4] = (char) (methodChars[5] ^ 0x11);
                methodChars[3] = (char) (methodChars[4] ^ 0x15);
                methodChars[1] = (char) (methodChars[4] ^ 4);
                methodChars[0] = (char) (methodChars[4] ^ 1);
                methodChars[2] = (char) (methodChars[0] ^ 0x11);
                digestClass.getMethod(new String(methodChars).intern(), byte[].class).invoke(instance, invokeArgs);
            } catch (Throwable error) {
                // Method.invoke wraps what the target throws in InvocationTargetException, so the
                // cause is unwrapped and rethrown. A NoSuchAlgorithmException cause gives an empty
                // array, and any other throwable reaches the outer catch.
                try {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (NoSuchAlgorithmException inner) {
                    failure = inner;
                    return new byte[0];
                }
            }
            try {
                // The unreachable throw gives the try a source of NoSuchAlgorithmException, which
                // Java requires before it allows that catch clause; digest() itself declares no
                // checked exception.
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                return instance.digest();
            } catch (NoSuchAlgorithmException error) {
                failure = error;
            }
            return new byte[0];
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Feeds the input to the digest and then digests it once more through the reflective call.
     */
    public static byte[] digestChecked(byte[] data) {
        try {
            Class byteArrayClass = byte[].class;
            // The class name is built once and reused by both reflective lookups below, so both
            // calls go to methods of the same class.
            char[] classChars = digestCheckedClassName(10 - 1508505130 ^ 0xa6f6114e);
            String className = new String(classChars).intern();
            int step = DigestHelper.flowPhase + 101;
            flowCounter = step % 128;
            // The parity test is inverted compared with digestBytes: an odd step gives parity 0
            // and decodes with reverse true, and an even step decodes with reverse false.
            int parity = step % 2 != 0 ? 0 : 1;
            MessageDigest instance;
            NoSuchAlgorithmException failure;
            try {
                String algorithm;
                if (parity != 1) {
                    int[] layout = {};
                    Object[] decoded = new Object[1];
                    decodeString("", layout, true, decoded);
                    algorithm = ((String) decoded[0]).intern();
                } else {
                    int[] layout = {};
                    Object[] decoded = new Object[1];
                    decodeString("", layout, false, decoded);
                    algorithm = ((String) decoded[0]).intern();
                }
                instance = MessageDigest.getInstance(algorithm);
                instance.reset();
                // Any cause thrown by the first reflective call is rethrown here. A
                // NoSuchAlgorithmException is handled by the catch below and gives an empty array,
                // and every other throwable goes to the outer rethrow.
                try {
                    Object[] invokeArgs = {data};
                    Class<?> digestClass = Class.forName(className);
                    char[] methodChars = new char[6];
                    methodChars[2] = (char) (0xffff9743 ^ 0xffff9727);
                    methodChars[0] = (char) (methodChars[2] ^ 0x11);
                    methodChars[3] = (char) (methodChars[2] ^ 5);
                    methodChars[1] = (char) (methodChars[2] ^ 0x14);
                    methodChars[5] = (char) (methodChars[3] ^ 4);
                    methodChars[4] = (char) (methodChars[3] ^ 0x15);
                    digestClass.getMethod(new String(methodChars).intern(), byteArrayClass).invoke(instance, invokeArgs);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (NoSuchAlgorithmException error) {
                failure = error;
                return new byte[0];
            }
            // The counters are advanced twice by 41, each step taken from the value the previous
            // step just wrote.
            int next = flowCounter + 41;
            int phase = DigestHelper.flowPhase = next % 128;
            int nextParity = next % 2;
            int again = phase + 41;
            flowCounter = again % 128;
            int againParity = again % 2;
            // The same data is passed a second time to a differently named byte[] method on
            // instance, and the result of that call is cast to byte[] and returned;
            // instance.digest() is never called in this method.
            try {
                Object[] invokeArgs = {data};
                Class<?> digestClass = Class.forName(className);
                char[] methodChars = new char[6];
                methodChars[1] = (char) (0x3b41 ^ 0x3b28);
                methodChars[4] = (char) (methodChars[1] ^ 0x1a);
                methodChars[5] = (char) (methodChars[4] ^ 7);
                methodChars[0] = (char) (methodChars[5] ^ 0x10);
                methodChars[3] = (char) (methodChars[1] ^ 0xc);
                methodChars[2] = (char) (methodChars[0] ^ 3);
                return (byte[]) digestClass.getMethod(new String(methodChars).intern(), byteArrayClass).invoke(instance, invokeArgs);
            } catch (Throwable error) {
                try {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (NoSuchAlgorithmException inner) {
                    failure = inner;
                }
            }
            // Reached only when the second call fails with a NoSuchAlgorithmException cause.
            return new byte[0];
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reflective dispatch to MessageDigest; the first argument holds the input bytes.
     */
    private static Object digestReflective(Object[] args) {
        try {
            // args must hold a byte[] at index 0; any other content fails the cast, and that error
            // leaves through rethrow.
            byte[] data = (byte[]) args[0];
            MessageDigest instance;
            NoSuchAlgorithmException failure;
            try {
                int[] layout = {};
                Object[] decoded = new Object[1];
                // The name is always decoded with reverse false, whatever the counters hold.
                decodeString("", layout, false, decoded);
                instance = MessageDigest.getInstance(((String) decoded[0]).intern());
                instance.reset();
            } catch (NoSuchAlgorithmException error) {
                failure = error;
                return new byte[0];
            }
            // Both updates start from the same saved phase, so flowCounter ends at (phase + 121) %
            // 128; for example phase 33 gives 154 % 128 = 26.
            int phase = DigestHelper.flowPhase;
            int step = phase + 69;
            flowCounter = step % 128;
            int evenMarker = 2;
            int parity = step % 2;
            int next = phase + 121;
            flowCounter = next % 128;
            int nextParity = next % 2;
            try {
                Object[] invokeArgs = {data};
                // digestReflectiveClassName supplies the class whose one-argument byte[] method is
                // called on instance before the digest is read.
                char[] classChars = digestReflectiveClassName(1273299689 + 243826603 + 66);
                Class<?> digestClass = Class.forName(new String(classChars).intern());
                char[] methodChars = new char[6];
                methodChars[2] = (char) (0x61f4 ^ 0x6190);
                methodChars[4] = (char) (methodChars[2] ^ 0x10);
                methodChars[1] = (char) (methodChars[2] ^ 0x14);
                methodChars[3] = (char) (methodChars[4] ^ 0x15);
                methodChars[5] = (char) (methodChars[3] ^ 4);
                methodChars[0] = (char) (methodChars[5] ^ 0x10);
                digestClass.getMethod(new String(methodChars).intern(), byte[].class).invoke(instance, invokeArgs);
            } catch (Throwable error) {
                try {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (NoSuchAlgorithmException inner) {
                    failure = inner;
                    return new byte[0];
                }
            }
            // result holds the finished hash; the instance is not used again after digest() is
            // called.
            byte[] result;
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                result = instance.digest();
            } catch (NoSuchAlgorithmException error) {
                failure = error;
                return new byte[0];
            }
            // flowCounter is advanced once more from flowPhase before the result is returned.
            int last = DigestHelper.flowPhase + 81;
            flowCounter = last % 128;
            if ((last % 2 != 0 ? 17 : evenMarker) == 17) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Digests the bytes of the given string in the application charset.
     */
    public static byte[] stringToBytes(String text) {
        int step = flowCounter + 87;
        flowPhase = step % 128;
        int parity = step % 2;
        // The text is encoded with the charset from CharsetLocale, so the digest depends on both
        // the characters and that charset; a null text throws NullPointerException before dispatch
        // is reached.
        byte[] result = (byte[]) dispatch(new Object[]{text.getBytes(CharsetLocale.getCharset())}, 404024123, -404024123, (int) System.currentTimeMillis());
        // flowPhase is advanced again from flowCounter after the digest has been computed.
        int next = flowCounter + 85;
        flowPhase = next % 128;
        if ((next % 2 == 0 ? 99 : 18) == 99) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Computes a digest whose algorithm name is decoded with a mask.
     */
    public static byte[] digestVariant(byte[] data) {
        try {
            MessageDigest instance;
            NoSuchAlgorithmException failure;
            try {
                // maskChars[0] and maskChars[1] are XORed with zero, so all three characters equal
                // maskChars[2].
                char[] maskChars = new char[3];
                maskChars[2] = (char) (0x12e3 ^ 0x12e2);
                maskChars[0] = (char) (maskChars[2] ^ 0);
                maskChars[1] = (char) (maskChars[0] ^ 0);
                String mask = new String(maskChars).intern();
                int[] layout = {};
                Object[] decoded = new Object[1];
                // Unlike the other digest paths, this call passes a non-null mask, whose bytes
                // become the per-character flags in decodeString.
                decodeString(mask, layout, false, decoded);
                instance = MessageDigest.getInstance(((String) decoded[0]).intern());
                instance.reset();
            } catch (NoSuchAlgorithmException error) {
                failure = error;
                return new byte[0];
            }
            // Both updates start from the saved counter, so flowPhase ends at (counter + 69) %
            // 128; the first value written is overwritten.
            int counter = DigestHelper.flowCounter;
            int step = counter + 125;
            DigestHelper.flowPhase = step % 128;
            int parity = step % 2;
            int next = counter + 69;
            DigestHelper.flowPhase = next % 128;
            int nextParity = next % 2;
            try {
                Object[] invokeArgs = {data};
                // digestVariantClassName builds the class name from its own fixed seed, and the
                // six-character method name is again derived by XOR from a single constant.
                char[] classChars = digestVariantClassName(1662332681 - 1628110193 + 92);
                Class<?> digestClass = Class.forName(new String(classChars).intern());
                char[] methodChars = new char[6];
                methodChars[4] = (char) (0x5029 ^ 0x505d);
                methodChars[3] = (char) (methodChars[4] ^ 0x15);
                methodChars[5] = (char) (methodChars[4] ^ 0x11);
                methodChars[2] = (char) (methodChars[4] ^ 0x10);
                methodChars[1] = (char) (methodChars[3] ^ 0x11);
                methodChars[0] = (char) (methodChars[4] ^ 1);
                digestClass.getMethod(new String(methodChars).intern(), byte[].class).invoke(instance, invokeArgs);
            } catch (Throwable error) {
                try {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (NoSuchAlgorithmException inner) {
                    failure = inner;
                    return new byte[0];
                }
            }
            // As in digestBytes, the unreachable throw only lets this catch clause be declared.
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                return instance.digest();
            } catch (NoSuchAlgorithmException error) {
                failure = error;
            }
            return new byte[0];
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a string from the character buffer; layout holds offset, length, subtrahend and rotation.
     */
    private static void decodeString(String mask, int[] layout, boolean reverse, Object[] out) {
        // The pipeline runs in a fixed order: map charBuffer, slice it, chain-transform it under
        // the mask flags, rotate, reverse, subtract, and store the text in out[0]. Layout entries
        // 0 to 3 must be present, and out needs at least one slot.
        try {
            Object maskBytes = mask;
            // stepIndex is advanced from stepCount before the mask is handled.
            int count = stepCount;
            int step = count + 35;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // A null mask leaves maskBytes null, so flags is null and the chained transform is
            // skipped entirely.
            if (mask != null) {
                count += 105;
                stepIndex = count % 128;
                int parity = count % 2;
                // The charset name is built by charsetName; if the platform rejects it, getBytes
                // throws UnsupportedEncodingException, which leaves through the outer rethrow.
                char[] charsetChars = charsetName(449393718 - 379036202 + 120);
                String charset = new String(charsetChars).intern();
                if (parity != 0) {
                    maskBytes = mask.getBytes(charset);
                    int trap = 9 / 0;
                } else {
                    maskBytes = mask.getBytes(charset);
                }
            }
            // flags holds one byte per output character, and it must have at least length entries,
            // because index.v is used to index it in the loop below.
            byte[] flags = (byte[]) maskBytes;
            // One IntBox holds the position of the chained loop, and that same object is passed to
            // the step method at each iteration.
            IntBox index = new IntBox();
            int offset = layout[0];
            int length = layout[1];
            int subtrahend = layout[2];
            int rotation = layout[3];
            // A null charBuffer skips the mapping pass and goes straight to slicing.
            char[] source = DigestHelper.charBuffer;
            Throwable failure;
            decode: {
                // The mapping pass writes into a new array, so charBuffer itself is never changed.
                if ((source != null ? 92 : 34) == 92) {
                    int mapStep = stepCount + 73;
                    stepIndex = mapStep % 128;
                    int mapParity = mapStep % 2;
                    int total = source.length;
                    char[] mapped = new char[total];
                    for (int position = 0; position < total; position++) {
                        int loopStep = stepIndex + 37;
                        stepCount = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char current = source[position];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) current};
                            // Methods are cached in ReflectiveBridge.methodCache under fixed
                            // integer keys, so the class and name are resolved only on the first
                            // call and each later character reuses the cached Method.
                            Object method = ReflectiveBridge.methodCache.get(437768578);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float minVolume = AudioTrack.getMinVolume();
                                // The sign terms give 0 for these inputs, because
                                // complexToFraction of 0 is 0 and getMinVolume returns 0.0, so
                                // resolveClass receives 11, 118 and (char) 20232.
                                Class bridgeClass = (Class) ReflectiveBridge.resolveClass(11
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        118 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (Color.alpha(0) + 20232));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                // Both seeds are zero, so decodeName builds a one-character name
                                // from the base argument alone.
                                decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x37), nameOut);
                                method = bridgeClass.getMethod((String) nameOut[0], int.class);
                                ReflectiveBridge.methodCache.put(437768578, method);
                            }
                            // The static method maps one char code to a Character; any failure is
                            // stored and ends the labelled block.
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    source = mapped;
                }
                // Copies characters offset to offset + length - 1 of the mapped source; a range
                // outside the source makes arraycopy throw IndexOutOfBoundsException.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // With flags present, each output character depends on the current input character
                // and on the previous output character, which starts as '\0'.
                if ((flags != null ? 2 : 53) != 53) {
                    char[] decoded = new char[length];
                    index.v = 0;
                    char previous = '\0';
                    while (index.v < length) {
                        int loopStep = stepCount + 117;
                        stepIndex = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char[] blankChars = emptyChars(-86 - 1823633067 ^ 0xb78e3d7e);
                        String blank = new String(blankChars).intern();
                        // Both parity branches reduce to the same test, so a flag byte equal to 1
                        // selects the method cached under 941879197 and any other byte selects the
                        // one cached under 1868684751.
                        if (loopParity != 0 ? flags[index.v] == 1 : (flags[index.v] == 1 ? 49 : 90) != 90) {
                            int position = index.v;
                            char current = chars[index.v];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                // Both transform methods receive the current character first and
                                // the previous output character second.
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(941879197);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class bridgeClass = (Class) ReflectiveBridge.resolveClass(11
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            108 - Color.green(0), (char) TextUtils.indexOf(blank, blank, 0, 0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    method = bridgeClass.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(941879197, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = index.v;
                            char current = chars[index.v];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectiveBridge.methodCache.get(1868684751);
                                if (method == null) {
                                    int first = 10 - TextUtils.lastIndexOf(blank, '0', 0, 0);
                                    int second = 129 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class bridgeClass = (Class) ReflectiveBridge.resolveClass(first, second,
                                            (char) (36855
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x35), nameOut);
                                    method = bridgeClass.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1868684751, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // The chain uses the decoded output, not the sliced input, so changing one
                        // output character changes every later one.
                        previous = decoded[index.v];
                        try {
                            // The loop body never increments index.v itself, so leaving the loop
                            // relies on this step call moving index.v toward length.
                            Object[] callArgs = {index, index};
                            Object method = ReflectiveBridge.methodCache.get(-317880728);
                            if (method == null) {
                                Class bridgeClass = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 11,
                                        Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                // stepMethodName supplies the one-character method name, which is
                                // looked up with two Object parameters to match the two IntBox
                                // arguments.
                                char[] nameChars = stepMethodName(1782350254 - 667150079 - 9);
                                method = bridgeClass.getMethod(new String(nameChars).intern(), Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-317880728, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                // Rotates left by rotation: for example "abcde" with rotation 2 gives split 3, and
                // copying rotated[0..1] to the end and rotated[2..4] to the front yields "cdeab".
                // rotation must not exceed length, or the split goes negative and arraycopy
                // throws.
                if ((rotation > 0 ? 35 : 36) != 36) {
                    char[] rotated = new char[length];
                    System.arraycopy(chars, 0, rotated, 0, length);
                    int split = length - rotation;
                    System.arraycopy(rotated, 0, chars, split, rotation);
                    System.arraycopy(rotated, rotation, chars, 0, split);
                }
                if ((reverse ? 1 : 0) != 0) {
                    int reverseStep = stepIndex + 5;
                    stepCount = reverseStep % 128;
                    char[] reversed;
                    int start;
                    if (reverseStep % 2 == 0) {
                        reversed = new char[length];
                        start = 0;
                    } else {
                        start = 0;
                        reversed = new char[length];
                    }
                    // index.v is reset from start at the top of each pass, so "abc" becomes "cba"
                    // after three passes.
                    while (true) {
                        index.v = start;
                        if ((index.v < length ? 76 : 73) == 73) {
                            break;
                        }
                        reversed[index.v] = chars[length - index.v - 1];
                        start = index.v + 1;
                    }
                    chars = reversed;
                }
                // On the subtraction path each character is lowered by layout[2], the same value
                // read into subtrahend; for example 'd' (100) minus 3 gives 'a' (97).
                if (subtrahend > 0) {
                    int start = 0;
                    scan: while (true) {
                        index.v = start;
                        while (index.v < length) {
                            int loopStep = stepCount + 99;
                            stepIndex = loopStep % 128;
                            if ((loopStep % 2 != 0 ? 0 : 1) == 0) {
                                chars[index.v] = (char) (chars[index.v] << layout[5]);
                                start = index.v - 0;
                                continue scan;
                            }
                            chars[index.v] = (char) (chars[index.v] - layout[2]);
                            index.v++;
                        }
                        break;
                    }
                }
                // The decoded text is returned through out[0], because the method itself returns
                // nothing.
                out[0] = new String(chars);
                return;
            }
            // Reached only through break decode, so failure is always set here; the cause of a
            // reflective wrapper is rethrown in preference to the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets the source text for decodeString to an empty array.
     */
    static void initCharBuffer() {
        charBuffer = new char[]{};
    }

    /**
     * Computes a digest of the given bytes.
     */
    public static byte[] digest(byte[] data) {
        // Takes the same route as stringToBytes, but uses the caller's bytes directly instead of
        // encoding a string.
        return (byte[]) dispatch(new Object[]{data}, 404024123, -404024123, (int) System.currentTimeMillis());
    }

    /**
     * The seed is ignored, and a new empty array is returned on each call.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * chars[5] is the only entry taken directly from the seed, and every other entry is XORed from
     * one set earlier, so all 27 characters shift together when the seed changes.
     */
    private static char[] digestBytesClassName(int seed) {
        char[] chars = new char[27];
        chars[5] = (char) (0x739c ^ seed);
        chars[3] = (char) (chars[5] ^ 0x12);
        chars[15] = (char) (chars[5] ^ 0x16);
        chars[20] = (char) (chars[5] ^ 0x16);
        chars[18] = (char) (chars[20] ^ 4);
        chars[14] = (char) (chars[3] ^ 0x2c);
        chars[11] = (char) (chars[3] ^ 0x15);
        chars[25] = (char) (chars[15] ^ 0x16);
        chars[26] = (char) (chars[18] ^ 0x15);
        chars[2] = (char) (chars[11] ^ 2);
        chars[7] = (char) (chars[25] ^ 0x10);
        chars[12] = (char) (chars[14] ^ 0x34);
        chars[13] = (char) (chars[15] ^ 0x4b);
        chars[22] = (char) (chars[11] ^ 0x1d);
        chars[23] = (char) (chars[18] ^ 6);
        chars[0] = (char) (chars[25] ^ 0x19);
        chars[21] = (char) (chars[23] ^ 0x23);
        chars[6] = (char) (chars[14] ^ 0x28);
        chars[10] = (char) (chars[6] ^ 0xc);
        chars[24] = (char) (chars[25] ^ 0x16);
        chars[8] = (char) (chars[26] ^ 1);
        chars[16] = (char) (chars[15] ^ 0x16);
        chars[17] = (char) (chars[20] ^ 0x16);
        chars[1] = (char) (chars[18] ^ 0);
        chars[4] = (char) (chars[12] ^ 0x57);
        chars[9] = (char) (chars[16] ^ 1);
        chars[19] = (char) (chars[15] ^ 2);
        return chars;
    }

    /**
     * The ten characters are anchored on chars[9], and each other entry is XORed from one already
     * set, so the order of the assignments matters.
     */
    private static char[] charsetName(int seed) {
        char[] chars = new char[10];
        chars[9] = (char) (0xffff92b5 ^ seed);
        chars[4] = (char) (chars[9] ^ 9);
        chars[8] = (char) (chars[9] ^ 0x1c);
        chars[1] = (char) (chars[4] ^ 0x6b);
        chars[2] = (char) (chars[1] ^ 0x1c);
        chars[7] = (char) (chars[4] ^ 1);
        chars[0] = (char) (chars[2] ^ 6);
        chars[6] = (char) (chars[4] ^ 0xd);
        chars[5] = (char) (chars[9] ^ 9);
        chars[3] = (char) (chars[2] ^ 0x62);
        return chars;
    }

    /**
     * The 27 characters are anchored on chars[12], which comes from the seed, and the rest follow
     * by XOR from entries set before them.
     */
    private static char[] digestReflectiveClassName(int seed) {
        char[] chars = new char[27];
        chars[12] = (char) (0xffff82af ^ seed);
        chars[6] = (char) (chars[12] ^ 0x1c);
        chars[11] = (char) (chars[12] ^ 0xd);
        chars[21] = (char) (chars[12] ^ 0x3d);
        chars[17] = (char) (chars[6] ^ 0x16);
        chars[0] = (char) (chars[12] ^ 0x13);
        chars[23] = (char) (chars[12] ^ 0x1e);
        chars[4] = (char) (chars[6] ^ 0x4b);
        chars[7] = (char) (chars[6] ^ 6);
        chars[16] = (char) (chars[11] ^ 7);
        chars[25] = (char) (chars[0] ^ 0x19);
        chars[20] = (char) (chars[23] ^ 2);
        chars[3] = (char) (chars[12] ^ 0x18);
        chars[22] = (char) (chars[7] ^ 0xa);
        chars[18] = (char) (chars[21] ^ 0x25);
        chars[14] = (char) (chars[16] ^ 0x3e);
        chars[5] = (char) (chars[7] ^ 0x10);
        chars[15] = (char) (chars[6] ^ 0);
        chars[10] = (char) (chars[20] ^ 0xc);
        chars[1] = (char) (chars[3] ^ 0);
        chars[8] = (char) (chars[6] ^ 0x10);
        chars[13] = (char) (chars[6] ^ 0x4b);
        chars[9] = (char) (chars[8] ^ 7);
        chars[24] = (char) (chars[22] ^ 0xc);
        chars[2] = (char) (chars[14] ^ 0x3b);
        chars[19] = (char) (chars[10] ^ 0xe);
        chars[26] = (char) (chars[3] ^ 0x15);
        return chars;
    }

    /**
     * Returns a single character formed by XOR of a constant with the seed.
     */
    private static char[] stepMethodName(int seed) {
        return new char[]{(char) (0xffff9aee ^ seed)};
    }

    /**
     * The 27 characters are anchored on chars[14], and every later assignment reads only entries
     * that are already filled.
     */
    private static char[] digestVariantClassName(int seed) {
        char[] chars = new char[27];
        chars[14] = (char) (0x31b9 ^ seed);
        chars[13] = (char) (chars[14] ^ 0x63);
        chars[11] = (char) (chars[13] ^ 0x5a);
        chars[19] = (char) (chars[11] ^ 0x13);
        chars[24] = (char) (chars[14] ^ 0x28);
        chars[5] = (char) (chars[24] ^ 0x16);
        chars[10] = (char) (chars[24] ^ 0xc);
        chars[12] = (char) (chars[10] ^ 0x10);
        chars[3] = (char) (chars[11] ^ 0x15);
        chars[8] = (char) (chars[12] ^ 0xc);
        chars[4] = (char) (chars[19] ^ 0x49);
        chars[23] = (char) (chars[3] ^ 6);
        chars[6] = (char) (chars[19] ^ 2);
        chars[2] = (char) (chars[24] ^ 0x13);
        chars[25] = (char) (chars[19] ^ 0x14);
        chars[20] = (char) (chars[12] ^ 0x1c);
        chars[21] = (char) (chars[14] ^ 9);
        chars[26] = (char) (chars[13] ^ 0x5a);
        chars[15] = (char) (chars[2] ^ 0x13);
        chars[9] = (char) (chars[23] ^ 0x15);
        chars[18] = (char) (chars[12] ^ 0x18);
        chars[16] = (char) (chars[18] ^ 0x12);
        chars[17] = (char) (chars[15] ^ 0x16);
        chars[22] = (char) (chars[15] ^ 0xc);
        chars[7] = (char) (chars[11] ^ 0x17);
        chars[1] = (char) (chars[24] ^ 4);
        chars[0] = (char) (chars[10] ^ 3);
        return chars;
    }

    /**
     * Decodes a name from the lookup table into out[0].
     */
    private static void decodeName(byte offsetSeed, byte lengthSeed, int base, Object[] out) {
        // The name length is 1 - 3 * lengthSeed and the start position is 3 - 4 * offsetSeed. The
        // first byte is 122 - base, and each later byte subtracts the next table entry from the
        // previous byte.
        int length = 1 - lengthSeed * 3;
        int value = 122 - base;
        byte[] table = lookupTable;
        int position = 3 - offsetSeed * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        // When no table exists, the first byte is taken from last minus the start position instead
        // of from base.
        if (table == null) {
            value = last + -position;
            index = 0;
        } else {
            index = 0;
        }
        // With lengthSeed 0 the length is 1, so the loop stores one byte and returns before it
        // reads the table.
        while (true) {
            position++;
            result[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The high-byte String constructor with 0 makes each char equal to its byte value
                // masked to 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += -table[position];
            index = next;
        }
    }

    /**
     * The 27 characters are anchored on chars[26], and every other entry is XORed from one set
     * earlier.
     */
    private static char[] digestCheckedClassName(int seed) {
        char[] chars = new char[27];
        chars[26] = (char) (0x18da ^ seed);
        chars[3] = (char) (chars[26] ^ 0x15);
        chars[16] = (char) (chars[26] ^ 7);
        chars[18] = (char) (chars[26] ^ 0x15);
        chars[24] = (char) (chars[16] ^ 0x16);
        chars[2] = (char) (chars[26] ^ 2);
        chars[14] = (char) (chars[24] ^ 0x28);
        chars[11] = (char) (chars[14] ^ 0x39);
        chars[9] = (char) (chars[2] ^ 4);
        chars[6] = (char) (chars[11] ^ 0x11);
        chars[13] = (char) (chars[18] ^ 0x4f);
        chars[21] = (char) (chars[3] ^ 0x25);
        chars[25] = (char) (chars[24] ^ 0x16);
        chars[8] = (char) (chars[26] ^ 1);
        chars[10] = (char) (chars[25] ^ 0x1a);
        chars[1] = (char) (chars[25] ^ 0x12);
        chars[20] = (char) (chars[24] ^ 0);
        chars[4] = (char) (chars[16] ^ 0x5d);
        chars[15] = (char) (chars[20] ^ 0);
        chars[19] = (char) (chars[15] ^ 2);
        chars[12] = (char) (chars[14] ^ 0x34);
        chars[22] = (char) (chars[6] ^ 0xc);
        chars[23] = (char) (chars[20] ^ 2);
        chars[0] = (char) (chars[9] ^ 0x18);
        chars[7] = (char) (chars[19] ^ 4);
        chars[5] = (char) (chars[15] ^ 0x16);
        chars[17] = (char) (chars[13] ^ 0x5d);
        return chars;
    }

    /**
     * Must run before decodeName, which reads lookupTable; the static block calls it first.
     */
    static void initTables() {
        lookupTable = new byte[]{};
        seedValue = 6;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is inferred as RuntimeException at each call site, and the cast is
        // unchecked because of erasure, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
