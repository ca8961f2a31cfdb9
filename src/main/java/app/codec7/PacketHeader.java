/*
 * Parses a byte array into fixed-size blocks and exposes them through accessors, together with a
 * key type and two BigDecimal amounts derived through AmountParser. The constructor reads the
 * blocks in order; when the layout does not fit, it builds a message with decodeString and throws
 * IllegalArgumentException. decodeString resolves four helper methods by reflection on first use,
 * caches them in ReflectiveBridge.methodCache and combines their results for each character. Every
 * accessor also advances the shared static counters indexA and indexC modulo 128, and getType and
 * getPrimaryValue route through select by the sum of its first two arguments.
 */
package app.codec7;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec8.AmountParser;
import app.codec8.Converter2;
import app.error.KeyType;
import app.reflect.ReflectiveBridge;
import app.util.Glyph;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;

/**
 * Fixed-layout record parsed from a byte array, with accessors for its parts.
 */
public final class PacketHeader {
    /**
     * Stored as passed in and returned by getRawBytes without copying, so later changes to the
     * caller's array show through.
     */
    private final byte[] rawBytes;
    /**
     * The seven fixed blocks are laid out as salt 0-5, iv 6-11, checksum 12-13, nonce 14-18,
     * versionBytes 19-20 and padding 21-23, then the type byte at 24 and the footer at 25-28. A
     * valid input therefore has at least 29 bytes.
     */
    private final byte[] salt = new byte[6];
    private final byte[] iv = new byte[6];
    private final byte[] checksum = new byte[2];
    private final byte[] nonce = new byte[5];
    private final byte[] versionBytes = new byte[2];
    private final byte[] padding = new byte[3];
    private final byte[] footer = new byte[4];

    /**
     * Assigned only on the valid path, decoded from versionBytes by AmountParser.
     */
    private final Converter2 keySpec;

    /**
     * Read by buildName when it forms reflective method names; initTable fills it during static
     * initialisation.
     */
    private static byte[] nameTable = null;
    private static int nameSeed;
    private static int flagA;
    private static int flagB;
    private static int indexA;
    private static int indexC;
    /**
     * longKey, intKey and charKey supply constant terms to the per-character XOR in decodeString.
     */
    private static long longKey;
    private static int intKey;
    private static char charKey;

    private final BigDecimal primaryValue;
    private final BigDecimal secondaryValue;
    private final KeyType type;
    private final byte typeCode;

    /**
     * extra is non-null only when at least one byte follows the footer; trailer is set only when
     * three or more bytes remain after that.
     */
    private final Byte extra;
    private final byte[] trailer;

    static {
        nameSeed = 0;
        initTable();
        flagA = 0;
        flagB = 1;
        indexA = 0;
        indexC = 1;
        longKey = -9177219734801188722L;
        intKey = -1427787999;
        charKey = '\uaf21';
    }

    public static Object select(Object[] args, int mainKey, int signal, int typeKey) {
        int notType = ~typeKey;
        int mixed = ~mainKey | notType;

        // The argument triple selects which field handler runs
        int sum = mainKey * 370
                + signal * 370
                + (mainKey | signal | notType) * -369
                + (~mixed | signal) * -369
                + (~(mainKey | typeKey) | ~(~signal | mainKey) | ~(signal | mixed)) * 369;

        Object result;
        // For every bit pattern the terms reduce to mainKey + signal, so typeKey has no effect.
        // getType passes a pair summing to 1 and reaches handleType, while the pair from
        // getPrimaryValue sums to 0 and takes the default, handlePrimary.
        switch (sum) {
            default:
                result = handlePrimary(args);
                break;
            case 1:
                result = handleType(args);
                break;
        }
        return result;
    }

    PacketHeader(byte[] rawBytes) throws IllegalArgumentException {
        this.rawBytes = rawBytes;
        boolean valid;
        try {
            // ByteArrayInputStream.read(byte[]) returns how many bytes it copied, so comparing
            // that count with each block length detects a short input.
            InputStream input = new ByteArrayInputStream(this.rawBytes);
            // Each block is only read while all earlier blocks were read completely
            boolean headerRead = input.read(this.salt) == this.salt.length
                    && input.read(this.iv) == this.iv.length
                    && input.read(this.checksum) == this.checksum.length
                    && input.read(this.nonce) == this.nonce.length
                    && input.read(this.versionBytes) == this.versionBytes.length
                    && input.read(this.padding) == this.padding.length;


            // End of stream here leaves typeCode at -1 and type null, and counts the header as
            // unread.
            int c = input.read();
            if (c == -1) {
                this.typeCode = (byte) -1;
                this.type = null;
                headerRead = false;
            } else {
                this.typeCode = (byte) c;
                this.type = KeyType.fromCode(this.typeCode);
            }


            // The footer is read only when everything before it succeeded, so valid is false for
            // any input shorter than 29 bytes.
            valid = headerRead && input.read(this.footer) == this.footer.length;


            // Trailing data is optional. A 29-byte input sets neither extra nor trailer, 31 bytes
            // sets only extra, and 33 bytes sets both; bytes past these are never examined.
            if (input.available() > 0) {
                if (input.read() != -1) {
                    this.extra = (byte) c;
                } else {
                    valid = false;
                    this.extra = null;
                }
            } else {
                this.extra = null;
            }


            if (input.available() >= 3) {
                this.trailer = new byte[3];
                // A short trailer read clears valid; if valid was already false it stays false.
                valid = valid && input.read(this.trailer) == this.trailer.length;
            } else {
                this.trailer = null;
            }


            // keySpec and both amounts are computed only from a fully read layout and are null
            // otherwise.
            if (valid) {
                this.keySpec = AmountParser.decodeCode(this.versionBytes);
                this.primaryValue = AmountParser.parseAmount(this.salt, this.keySpec);
                this.secondaryValue = AmountParser.parseAmount(this.salt, this.keySpec);
            } else {
                this.keySpec = null;
                this.primaryValue = null;
                this.secondaryValue = null;
            }
        } catch (IOException e) {
            // Only the message is kept; the IOException is not attached as the cause.
            throw new IllegalArgumentException(e.getMessage());
        }

        // An invalid layout throws IllegalArgumentException, whose message decodeString writes
        // into out[0] and which is interned.
        if (!valid) {
            String seed = new String(seedChars(568997765 - -1334063370 + 110)).intern();
            // keyOffset and seedMask come from TextUtils calls on the seed string and perturb
            // decodeString's working copies.
            int keyOffset = 757973407 - TextUtils.getCapsMode(seed, 0, 0);
            String key = new String(keyChars(45 - 53965321 ^ 0xf6c7fa03)).intern();
            char seedMask = (char) (TextUtils.lastIndexOf(seed, '0') + 43998);
            Object[] out = new Object[1];
            decodeString(keyOffset, "", key, "", seedMask, out);
            throw new IllegalArgumentException(((String) out[0]).intern());
        }
    }

    private static void decodeString(int keyOffset, String seed, String key, String encoded, char seedMask, Object[] out) {
        try {
            char[] data;
            if (encoded != null) {
                int step = flagA + 47;
                flagB = step % 128;
                int parity = step % 2;
                data = encoded.toCharArray();
            } else {
                data = null;
            }
            char[] keyData;
            if (key == null) {
                keyData = null;
            } else {
                int step = flagA + 49;
                flagB = step % 128;
                int parity = step % 2;
                keyData = key.toCharArray();
                int after = flagB + 73;
                flagA = after % 128;
                int afterParity = after % 2;
            }
            char[] seedData = seed != null ? seed.toCharArray() : null;
            Glyph glyph = new Glyph();
            int seedLength = seedData.length;
            // The seed and key arrays are copied and changed in place while decoding. Before the
            // loop starts, the first seed char is XORed with seedMask and the third key char is
            // shifted by keyOffset.
            char[] seedCopy = new char[seedLength];
            int keyLength = keyData.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedData, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyData, 0, keyCopy, 0, keyLength);
            seedCopy[0] ^= seedMask;
            keyCopy[2] += (char) keyOffset;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            // glyph carries the loop position and the nextChar value set by the reflective
            // helpers; the loop runs once per encoded character.
            glyph.index = 0;
            while (glyph.index < dataLength) {
                int step = flagA + 109;
                flagB = step % 128;
                int parity = step % 2;
                Throwable failure;
                failed: {
                    int first;
                    int second;
                    try {
                        Object[] firstArgs = {glyph};
                        // Each helper Method is looked up in ReflectiveBridge.methodCache under a
                        // fixed int key. It is resolved through resolveClass and buildName only on
                        // a miss and then stored, so later calls from any PacketHeader reuse it.
                        Object firstMethod = ReflectiveBridge.methodCache.get(504706205);
                        if (firstMethod == null) {
                            Class<?> firstClass = (Class<?>) ReflectiveBridge.resolveClass(
                                    9 - MotionEvent.axisFromString(new String(lookupChars(1207173059 - 1174581850 + 98)).intern()),
                                    551 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (Color.rgb(0, 0, 0) + 16797024));
                            byte nameBase = (byte) 3;
                            byte nameShift = (byte) (nameBase - 3);
                            Object[] name = new Object[1];
                            buildName(nameBase, nameShift, (byte) nameShift, name);
                            firstMethod = firstClass.getMethod((String) name[0], Object.class);
                            ReflectiveBridge.methodCache.put(504706205, firstMethod);
                        }
                        // The first helper returns an index used to pick a char from keyCopy.
                        first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                        Object[] secondArgs = {glyph};
                        Object secondMethod = ReflectiveBridge.methodCache.get(1333659143);
                        if (secondMethod == null) {
                            Class<?> secondClass = (Class<?>) ReflectiveBridge.resolveClass(
                                    View.resolveSizeAndState(0, 0, 0) + 10,
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 382,
                                    (char) (android.os.Process.myTid() >> 22));
                            byte nameBase = (byte) (nameSeed & 0xf);
                            byte nameShift = (byte) (nameBase - 2);
                            Object[] name = new Object[1];
                            buildName(nameBase, nameShift, (byte) nameShift, name);
                            secondMethod = secondClass.getMethod((String) name[0], Object.class);
                            ReflectiveBridge.methodCache.put(1333659143, secondMethod);
                        }
                        // The second helper returns the slot in seedCopy and keyCopy that is
                        // rewritten for this character.
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // break failed leaves the labelled block with failure set and skips the
                        // rest of the iteration.
                        break failed;
                    }
                    // The seed char is taken cyclically from the first four seed chars and
                    // multiplied by 32718 before it goes to the third helper along with the key
                    // char.
                    int scaledSeed = seedCopy[glyph.index % 4] * 32718;
                    char keyChar = keyCopy[first];
                    try {
                        // Nothing from the third helper's return is used here; it updates glyph,
                        // whose nextChar is read after the fourth call.
                        Object[] thirdArgs = new Object[3];
                        thirdArgs[2] = (int) keyChar;
                        thirdArgs[1] = scaledSeed;
                        thirdArgs[0] = glyph;
                        Object thirdMethod = ReflectiveBridge.methodCache.get(1252846341);
                        if (thirdMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> thirdClass = (Class<?>) ReflectiveBridge.resolveClass(
                                    11 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    447 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                            byte nameBase = (byte) nameTable.length;
                            byte nameShift = (byte) (nameBase - 4);
                            Object[] name = new Object[1];
                            buildName(nameBase, nameShift, (byte) nameShift, name);
                            thirdMethod = thirdClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectiveBridge.methodCache.put(1252846341, thirdMethod);
                        }
                        ((Method) thirdMethod).invoke(null, thirdArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int scaledTarget = seedCopy[second] * 32718;
                    char sourceChar = keyCopy[first];
                    char charValue;
                    try {
                        Object[] fourthArgs = new Object[2];
                        fourthArgs[1] = (int) sourceChar;
                        fourthArgs[0] = scaledTarget;
                        Object fourthMethod = ReflectiveBridge.methodCache.get(-1112988533);
                        if (fourthMethod == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float origin = PointF.length(0.0F, 0.0F);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> fourthClass = (Class<?>) ReflectiveBridge.resolveClass(
                                    12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    118 - (origin > 0.0F ? 1 : origin == 0.0F ? 0 : -1),
                                    (char) (20232
                                    - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                            byte nameBase = (byte) 0;
                            byte nameShift = (byte) nameBase;
                            Object[] name = new Object[1];
                            buildName(nameBase, nameShift, (byte) nameShift, name);
                            fourthMethod = fourthClass.getMethod((String) name[0], int.class, int.class);
                            ReflectiveBridge.methodCache.put(-1112988533, fourthMethod);
                        }
                        // The fourth helper computes the replacement char for keyCopy[second] from
                        // the scaled seed char and the key char.
                        charValue = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Writing back into keyCopy and seedCopy makes each output char depend on all
                    // earlier ones, so the text has to be decoded from start to finish in one
                    // pass.
                    keyCopy[second] = charValue;
                    seedCopy[second] = glyph.nextChar;
                    int position = glyph.index;
                    char encodedChar = data[glyph.index];
                    // The output char XORs the updated seed char with the encoded char and with
                    // three terms derived from the static keys; the char cast keeps only the low
                    // 16 bits.
                    decoded[position] = (char) (int) (seedCopy[second] ^ encodedChar ^ (longKey ^ 0xa5d0e808aae5af21L)
                            ^ (int) (intKey ^ 0xa5d0e808aae5af21L) ^ (char) (int) (charKey ^ 0xa5d0e808aae5af21L));
                    glyph.index++;
                    continue;
                }
                // Reflection failures surface with their original cause
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after every character has been produced; the result comes back through
            // out[0] rather than as a return value.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable, checked or not, on to the caller without wrapping it.
            throw rethrow(thrown);
        }
    }

    public byte[] getRawBytes() {
        // Each accessor advances indexA or indexC modulo 128 from the current counter. The
        // counters are static, so a call on any instance shifts them for all instances.
        int next = indexC + 95;
        indexA = next % 128;
        if ((next % 2 != 0 ? 35 : 41) != 41) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.rawBytes;
    }

    public byte[] getSalt() {
        int state = indexC;
        int next = state + 57;
        indexA = next % 128;
        byte[] result;
        if ((next % 2 != 0 ? 10 : 71) != 71) {
            result = this.salt;
            int trap = 30 / 0;
        } else {
            // salt holds offsets 0 to 5 and is the source from which the constructor parses the
            // amounts.
            result = this.salt;
        }
        state += 61;
        indexA = state % 128;
        int parity = state % 2;
        return result;
    }

    private static Object handlePrimary(Object[] args) {
        PacketHeader self = (PacketHeader) args[0];
        // marker is 77 when indexA + 1 is odd. For example, indexA 0 gives next 1, sets indexC to
        // 1 and returns the value.
        int next = indexA + 1;
        indexC = next % 128;
        int marker = next % 2 == 0 ? 82 : 77;

        BigDecimal value = self.primaryValue;
        if (marker != 77) {
            throw null;
        }

        return value;
    }

    public BigDecimal getSecondaryValue() {
        int state = indexC;
        int next = state + 89;
        indexA = next % 128;
        int parity = next % 2;

        // Returns the amount computed in the constructor, which is null unless the layout was
        // valid.
        BigDecimal result = this.secondaryValue;

        int after = state + 37;
        indexA = after % 128;
        int afterParity = after % 2;

        return result;
    }

    public byte[] getFirstBlock() {
        int state = indexC;
        int next = state + 41;
        indexA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
            throw null;
        }
        // iv is the second six-byte block, at offsets 6 to 11.
        byte[] result = this.iv;
        state += 85;
        indexA = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            return result;
        }
        int trap = 20 / 0;
        return result;
    }

    public byte[] getChecksum() {
        int next = indexA + 43;
        int state = indexC = next % 128;
        int parity = next % 2;

        // checksum holds offsets 12 and 13.
        byte[] result = this.checksum;

        int after = state + 73;
        indexA = after % 128;
        int afterParity = after % 2;

        return result;
    }

    public byte[] getNonce() {
        int state = indexA;
        int next = state + 75;
        indexC = next % 128;
        int parity = next % 2;

        // nonce holds offsets 14 to 18.
        byte[] result = this.nonce;

        int after = state + 15;
        indexC = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return result;
    }

    public byte[] getVersionBytes() {
        int state = indexC;
        int next = state + 61;
        indexA = next % 128;
        int parity = next % 2;

        // versionBytes holds offsets 19 and 20 and is the input from which keySpec was decoded.
        byte[] value = this.versionBytes;

        int after = state + 31;
        indexA = after % 128;
        int afterParity = after % 2;

        return value;
    }

    public Converter2 getKeySpec() {
        int next = indexA + 97;
        int state = indexC = next % 128;
        int parity = next % 2;

        Converter2 c = this.keySpec;

        int after = state + 99;
        indexA = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return c;
    }

    public byte[] getPadding() {
        int next = indexC + 83;
        int state = indexA = next % 128;
        int parity = next % 2;

        // padding holds offsets 21 to 23.
        byte[] data = this.padding;

        int after = state + 21;
        indexC = after % 128;
        if ((after % 2 == 0 ? 54 : 19) == 54) {
            ((Object) null).hashCode();
            throw null;
        }

        return data;
    }

    public byte getTypeCode() {
        int next = indexC + 11;
        indexA = next % 128;

        byte value;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            // typeCode is the raw byte at offset 24, kept as read.
            value = this.typeCode;
        } else {
            value = this.typeCode;
            int trap = 18 / 0;
        }

        return value;
    }

    private static Object handleType(Object[] args) {
        PacketHeader self = (PacketHeader) args[0];
        int next = indexC + 23;
        int state = indexA = next % 128;
        int parity = next % 2;
        // type was set in the constructor from the byte at offset 24 via KeyType.fromCode.
        KeyType value = self.type;

        int after = state + 121;
        indexC = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return value;
    }

    public byte[] getFooter() {
        int state = indexA;
        int next = state + 59;
        indexC = next % 128;
        int parity = next % 2;

        // footer holds offsets 25 to 28.
        byte[] data = this.footer;

        int after = state + 83;
        indexC = after % 128;
        int afterParity = after % 2;

        return data;
    }

    public KeyType getType() {
        // -1441650520 + 1441650521 = 1, which select maps to handleType.
        return (KeyType) select(new Object[]{this}, -1441650520, 1441650521, System.identityHashCode(this));
    }

    public BigDecimal getPrimaryValue() {
        // This pair sums to 0, so select takes its default branch, handlePrimary.
        return (BigDecimal) select(new Object[]{this}, 1511488685, -1511488685, System.identityHashCode(this));
    }


    private static char[] lookupChars(int i) {
        return new char[0];
    }

    private static char[] seedChars(int i) {
        return new char[0];
    }


    private static char[] keyChars(int i) {
        char[] chars = new char[4];
        // Each of the four chars is built by chained XORs that start from i, so all of them depend
        // on the argument.
        chars[2] = (char) (0x6b69 ^ i);
        chars[1] = (char) (chars[2] ^ 0xffff84d3);
        chars[3] = (char) (chars[1] ^ 0xffffbeee);
        chars[0] = (char) (chars[1] ^ 0x4c32);
        return chars;
    }

    static void initTable() {
        // buildName and decodeString read these values. 114 & 0xf is 2, which gives the second
        // helper a name shift of 0.
        nameTable = new byte[]{};
        nameSeed = 114;
    }

    // Builds a method name from the name table
    private static void buildName(short base, int count, short start, Object[] out) {
        byte[] table = nameTable;
        // The name is 1 - count * 4 bytes long, so count 0 gives one byte and count -1 gives five.
        int length = 1 - count * 4;
        int current = base + 107;
        // position starts at 3 - start * 2 and advances before each table read, so the table must
        // hold entries up to position + length - 1.
        int position = 3 - start * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // With a null table, the first byte is position minus (base + 107) rather than base + 107.
        if (table == null) {
            current = -current + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) current;
            if (index == last) {
                // String(byte[], int hibyte) places each byte, taken unsigned, in the low 8 bits
                // of a char whose high byte is the given value, here 0.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            index++;
            current = -table[position] + current;
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from a method that
     * declares only T. The RuntimeException return type lets callers write throw rethrow(...),
     * although the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
