/*
 * Turns Attachment objects into AccessRequest tokens, and wraps an AccessRequest back into an
 * Attachment. convert checks the runtime type of its argument and builds a matching token stamped
 * with the current Date, or returns the request held by a TokenWrapper that wrap produced. Every
 * rejected input raises AuthException; its message comes from decryptInto. decryptInto runs a
 * 16-round pairwise transform through reflectively resolved helpers cached in
 * ReflectiveBridge.methodCache, and decodeBytes supplies their names. The static counters slot,
 * phase, stepA and stepB are shared by all calls and change on each one.
 */
package app.security.token;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import solretia.AuthException;
import solretia.Attachment;
import solretia.CipherAttachment;
import solretia.EncryptionParams;
import solretia.ErrorCode2;
import solretia.NullAttachment;
import solretia.RecordAttachment;
import solretia.SymbolHolder;

import java.lang.reflect.Method;
import java.util.Date;

import javax.crypto.Cipher;

import app.util.Counter;
import app.reflect.ReflectiveBridge;
import app.codec11.AccessRequest;
import app.codec11.CipherProvider;
import app.codec11.EncodedToken;
import app.codec11.KeyHolder;
import app.codec11.NullToken;
import app.codec11.RawToken;
import app.codec11.TokenRecord;

public final class TokenFactory {
        /**
         * Null input maps to NULL_INPUT and unknown or invalid input maps to INVALID_INPUT, so
         * callers can tell the two cases apart.
         */
        public static AccessRequest convert(Attachment paramAttachment)
          throws AuthException
        {
            // phase is stored as (slot + 47) % 128, and the parity of the same sum picks which of
            // the two null-check branches runs.
            int slotValue = slot;
            int step = slotValue + 47;
            phase = step % 128;
            int parity = step % 2;
            char[] arrayOfChar = emptyCharsA(445230511 + 1557051601 - 74);
            String marker = new String(arrayOfChar).intern();
            // Each break notNull skips the whole type dispatch and goes straight to the NULL_INPUT
            // error below the block.
            notNull: {
                if (parity == 0) {
                    int unused = 94 / 0;
                    if (paramAttachment == null) {
                        break notNull;
                    }
                }
                else if (paramAttachment == null) {
                    break notNull;
                }

                // EncryptionParams is the only type handled after the negated test; every other
                // type is checked in the order below, and the first match wins.
                if (!(paramAttachment instanceof EncryptionParams)) {
                    if ((paramAttachment instanceof SymbolHolder)) {
                        SymbolHolder holder = (SymbolHolder) paramAttachment;
                        // The result of this first getReader call is discarded; only the second
                        // call, made after isCompatible succeeds, goes into the token.
                        holder.getReader();
                        if (holder.isCompatible()) {
                            return new RawToken(AccessRequest.Kind.DEFAULT, new Date(), holder.getReader());
                        }
                        // An incompatible holder is rejected; the message is the first length
                        // characters that decryptInto produces.
                        ErrorCode2 code = ErrorCode2.INVALID_INPUT;
                        int length = 33 - (ViewConfiguration.getTapTimeout() >> 16);
                        Object[] result = new Object[1];
                        decryptInto("",
                                length, result);
                        String message = ((String) result[0]).intern();
                        throw new AuthException(code, message);
                    }
                    if ((paramAttachment instanceof NullAttachment)) {
                        // NullToken carries only the kind and the creation date, with no payload.
                        return new NullToken(AccessRequest.Kind.DEFAULT, new Date());
                    }
                    if ((paramAttachment instanceof RecordAttachment)) {
                        // The record token always gets a KeyHolder over a zero-length byte array,
                        // whatever the attachment holds.
                        return new TokenRecord(AccessRequest.Kind.DEFAULT, new Date(), new KeyHolder(new byte[0]));
                    }
                    if ((paramAttachment instanceof CipherAttachment)) {
                        Cipher cipher = ((CipherAttachment) paramAttachment).getCipher();
                        // The third constructor argument is passed as null; only the Cipher taken
                        // from the attachment is carried over.
                        return new CipherProvider(AccessRequest.Kind.DEFAULT, new Date(), null, cipher);
                    }
                    // A TokenWrapper made by wrap gives back the exact AccessRequest it was built
                    // with, so wrap followed by convert returns the original object.
                    if ((paramAttachment instanceof TokenWrapper)) {
                        slotValue += 51;
                        phase = slotValue % 128;
                        int wrapperParity = slotValue % 2;
                        return ((TokenWrapper) paramAttachment).getInner();
                    }

                    // Reached by any Attachment subtype that none of the checks above recognised.
                    ErrorCode2 code = ErrorCode2.INVALID_INPUT;
                    int length = 32 - TextUtils.indexOf(marker, '0', 0);
                    Object[] result = new Object[1];
                    decryptInto("",
                            length, result);
                    String message = ((String) result[0]).intern();
                    throw new AuthException(code, message);
                }

                // Both key holders are read before the validity check, but they are used only when
                // isValid returns true.
                EncryptionParams params = (EncryptionParams) paramAttachment;
                KeyHolder localKeyHolder1 = params.getKeyOne();
                KeyHolder localKeyHolder2 = params.getKeyTwo();
                if (params.isValid()) {
                    // The token carries both keys and params.getExtra(), in that order.
                    return new EncodedToken(AccessRequest.Kind.DEFAULT, new Date(), localKeyHolder1, localKeyHolder2, params.getExtra());
                }
                ErrorCode2 code = ErrorCode2.INVALID_INPUT;
                int length = Color.alpha(0) + 33;
                Object[] result = new Object[1];
                decryptInto("",
                        length, result);
                String message = ((String) result[0]).intern();
                throw new AuthException(code, message);
            }
            // Null input gets its own error code, distinct from the INVALID_INPUT used for wrong
            // types.
            ErrorCode2 code = ErrorCode2.NULL_INPUT;
            int length = TextUtils.indexOf(marker, '0', 0) + 34;
            Object[] result = new Object[1];
            decryptInto("",
                    length, result);
            String message = ((String) result[0]).intern();
            throw new AuthException(code, message);
        }

        /**
         * Wraps the request so it can travel as an Attachment; convert undoes this through
         * getInner. phase is updated from slot + 93.
         */
        public static Attachment wrap(AccessRequest paramAccessRequest)
        {
            TokenWrapper wrapper = new TokenWrapper(paramAccessRequest);
            int step = slot + 93;
            phase = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                ((Object) null).hashCode();
                throw null;
            }
            return wrapper;
        }

    // Decodes the input two characters at a time, running 16 rounds per pair
    // through reflectively resolved functions.
    private static void decryptInto(String input, int length, Object[] outPutObj) {

        // Every Throwable from the transform, checked or not, is rethrown unchanged through
        // rethrow.
        try {
            Object source;
            if (input != null) {
                int step = stepA + 81;
                stepB = step % 128;
                int parity = step % 2;
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;

            // counter.total indexes the current pair. The loop never advances it itself; the
            // reflective helper invoked after each pair does, so the loop ends only through that
            // call.
            Counter counter = new Counter();
            char[] output = new char[chars.length];
            counter.total = 0;
            char [] localChars1 = new char[2];
            while (counter.total < chars.length) {
                int step = stepB + 9;
                stepA = step % 128;
                // The parity of stepB + 9 selects the branch. In the 15 branch, total / 1 equals
                // total, so both halves of the pair hold the same character.
                int variant = step % 2 != 0 ? 15 : 16;
                // loop8 starts at 58224 and drops by 40503 after each round, giving 17721 after
                // round one and -22782 after round two.
                int loop8 = 58224;
                if (variant != 16) {
                    localChars1[0] = chars[counter.total];
                    localChars1[1] = chars[counter.total / 1];
                }
                else {
                    localChars1[0] = chars[counter.total];
                    localChars1[1] = chars[counter.total + 1];
                }
                int k = 0;

                while (true) {
                    Throwable failure;
                    round: {
                        if (k < 16) {
                            int roundStep = stepA + 65;
                            stepB = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char right = localChars1[1];
                            char left = localChars1[0];
                            // Because + binds tighter than ^, this is (left + loop8) XOR ((left <<
                            // 4) + k). Here k is the low 16 bits of keyB XOR the 64-bit constant,
                            // kept by the (char) cast.
                            int mixedLeft = left + loop8 ^ (left << 4) + (char) (int) (keyB ^ 0x196ed3d970ba94f9L);
                            int shiftedLeft = left >>> 5;
                            char firstKey = keyE;
                            char updatedRight;
                            try {
                                Object [] objs = new Object[4];
                                objs[3] = (int) firstKey;
                                objs[2] = shiftedLeft;
                                objs[1] = mixedLeft;
                                objs[0] = (int) right;
                                // The helper is looked up by an integer key. On a miss it is
                                // resolved once through resolveClass and getMethod with four int
                                // parameters, then cached, so later rounds skip reflection lookup.
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class owner = (Class) ReflectiveBridge.resolveClass((complexToFloat > 0.0F ? 1
                                            : complexToFloat == 0.0F ? 0 : -1) + 11,
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 573,
                                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 39321));
                                    byte lengthKey = (byte) 0;
                                    byte offsetKey = (byte) lengthKey;
                                    Object[] name = new Object[1];
                                    // Both keys are zero here, and the decoded single-entry result
                                    // is the helper's method name.
                                    decodeBytes(lengthKey, offsetKey, (byte) offsetKey, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                // The helper receives right, mixedLeft, shiftedLeft and keyE in
                                // that order, and its Character result becomes the new right half.
                                updatedRight = (Character) ((Method) method).invoke(null, objs);
                            } catch (Throwable t) {
                                failure = t;
                                // The failure is kept, and breaking out of round jumps to the
                                // cause-unwrapping code after the labelled block.
                                break round;
                            }
                            // The right half must be stored before the left half is mixed, because
                            // the second step is computed from updatedRight; reversing the order
                            // changes every output pair.
                            localChars1[1] = updatedRight;
                            char currentLeft = localChars1[0];
                            // This mirrors the first step, using the new right half and keyD in
                            // place of the left half and keyB.
                            int mixedRight = updatedRight + loop8 ^ (updatedRight << 4) + (char) (int) (keyD ^ 0x196ed3d970ba94f9L);
                            int shiftedRight = updatedRight >>> 5;
                            char secondKey = keyC;
                            char updatedLeft;
                            try {
                                Object [] objs = new Object[4];
                                objs[3] = (int) secondKey;
                                objs[2] = shiftedRight;
                                objs[1] = mixedRight;
                                objs[0] = (int) currentLeft;
                                // The same cache key as the first call, so once the helper is
                                // resolved both halves of every round share one Method.
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveBridge.resolveClass(11 - View.getDefaultSize(0, 0),
                                            573 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39321));
                                    byte lengthKey = (byte) 0;
                                    byte offsetKey = (byte) lengthKey;
                                    Object[] name = new Object[1];
                                    decodeBytes(lengthKey, offsetKey, (byte) offsetKey, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                updatedLeft = (Character) ((Method) method).invoke(null, objs);
                            } catch (Throwable t) {
                                failure = t;
                                break round;
                            }
                            localChars1[0] = updatedLeft;
                            loop8 -= 40503;
                            k++;
                            continue;
                        }
                        // After 16 rounds the pair is written to total and total + 1, so in the 16
                        // branch the input length must be even for the second index to stay in
                        // range.
                        output[counter.total] = localChars1[0];
                        output[counter.total + 1] = localChars1[1];
                        try {
                            Object[] objs = {counter, counter};
                            // A second helper, cached under its own key, receives the counter
                            // twice and moves counter.total to the next pair. Only a successful
                            // call breaks out of the round loop.
                            Object method = ReflectiveBridge.methodCache.get(-976071649);
                            if (method == null) {
                                char[] groupChars = emptyCharsB(1907239517 - 1550016253 + 52);
                                Class owner = (Class) ReflectiveBridge.resolveClass(android.os.Process.getGidForName(new String(groupChars).intern())
                                        + 12, 297 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        (char) (43003 - Gravity.getAbsoluteGravity(0, 0)));
                                byte lengthKey = (byte) 0;
                                byte offsetKey = (byte) lengthKey;
                                Object[] name = new Object[1];
                                // The base key is offsetKey + 1 rather than offsetKey, so this
                                // name differs from the one used for the round helper.
                                decodeBytes(lengthKey, offsetKey, (byte) (offsetKey + 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-976071649, method);
                            }
                            ((Method) method).invoke(null, objs);
                            break;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; throwing getCause restores the original
                    // exception, and failure is thrown itself when it has no cause.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }

            // Only the first length characters of the output become the result, handed back
            // through outPutObj[0].
            outPutObj[0] = (new String(output, 0, length));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Both helpers ignore their seed and return a zero-length array.
     */
    private static char[] emptyCharsA(int seed) {
        return new char[0];
    }

    private static char[] emptyCharsB(int seed) {
        return new char[0];
    }

    // Builds a string from the decode table; the keys select its length, offset and start value.
    private static void decodeBytes(byte lengthKey, byte offsetKey, short baseKey, Object[] outObjs) {
        // The keys scale by 4: lengthKey 0 gives length 1 and offsetKey 0 gives offset 4. The
        // starting value is baseKey * 3 + 112.
        int offset = 4 - offsetKey * 4;
        int length = 1 - lengthKey * 4;
        int value = baseKey * 3 + 112;
        byte[] table = decodeTable;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        // When the table is null, the offset is moved forward one step and the start value is
        // shifted by last. Otherwise decoding starts at index 0 with the values unchanged.
        if (table == null) {
            index = 0;
            offset++;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // With length 1, last is 0, so only the starting value is written and the table is
            // never read.
            if (index == last) {
                // The high-byte constructor with 0 maps each byte b to the char (b & 0xff), so
                // every character falls in 0 to 255.
                outObjs[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each later byte equals the previous value plus the next table delta, read at a
            // position that moves forward one entry per byte.
            byte delta = table[offset];
            offset++;
            value += delta;
        }
    }

    /**
     * Called from the static initializer, so decodeTable is non-null before the first call to
     * decodeBytes.
     */
    static void initTables(){
        decodeTable = new byte []{};
        tableSize = 237;
    }

    /**
     * T is inferred as RuntimeException at the throw rethrow(th) call site, so a checked Throwable
     * escapes without a throws clause. The return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static byte[] decodeTable = null;
    private static int tableSize=0;
    /**
     * stepA and stepB are advanced by decryptInto; slot and phase are used by convert and wrap.
     */
    private static int stepB = 1, stepA = 0, slot = 0, phase = 1;
    /**
     * keyB and keyD are XORed with the 64-bit constant and truncated to char in the mixing steps;
     * keyE and keyC are passed to the helper as its fourth argument.
     */
    private static char keyE = '鰉', keyD = '\uae18', keyC = 5415, keyB= 56486;

    static {
        initTables();
    }

}
