/*
 * Cuts fixed byte ranges and single bytes out of a caller's array and serves each SliceSource
 * method either directly or through dispatch. Eight methods pass two keys to dispatch, whose
 * switch value works out to the keys' sum, so each lands on one case or helper. Every method also
 * advances the static seed and cursor modulo 128. Every write keeps seed odd and cursor even, and
 * that parity fixes which branch each method takes. Offsets run from 0–5 for takeHeader to 37–50
 * for takeSpan, while takeTail, takeMiddle and takeRest return null.
 */
package app.db;

import java.util.Arrays;

public final class ByteSlicer implements SliceSource {

    /**
     * Shared by all instances and calls. It starts at 1 and stays odd, because every write sets it
     * to the even cursor plus an odd constant, modulo 128, so it lies in 1–127.
     */
    private static int seed = 1;
    /**
     * Starts at 0 and stays even, because every write sets it to the odd seed plus an odd
     * constant, modulo 128, so it lies in 0–126.
     */
    private static int cursor;

    // Picks one slice operation from the two keys and the caller's identity hash.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int firstOnly = ~(~first | second);
        int notSalt = ~salt;
        int notSecond = ~second;
        int saltOnly = ~(notSalt | first);
        Object result;
        // Checking all eight bit combinations of first, second and salt, each bit of this sum
        // equals first's bit plus second's bit, so the value is first + second and salt never
        // changes the case. For example, boxedByte passes 484131833 and -484131829, which sum to
        // 4.
        switch (first * 595 + second * -1187 + (~(notSalt | second) | firstOnly) * -1188 + (~(salt | notSecond) | firstOnly | saltOnly) * 594
                + (~(first | notSecond) | ~(notSecond | notSalt) | saltOnly) * 594) {
            // Case 1 serves readByte, 2 takeRest, 3 takeHeader, 4 boxedByte, 5 takeMiddle, 6
            // takePrefix and 7 takeBody. takeLeading's keys sum to 0 and reach default.
            case 1:
                result = readLastByte(args);
                break;
            case 2:
                result = nullResult(args);
                break;
            case 3:
                result = sliceHead(args);
                break;
            case 4:
                {
                    ByteSlicer slicer = (ByteSlicer) args[0];
                    byte[] source = (byte[]) args[1];
                    int current = seed;
                    // (a & b) + (a | b) equals a + b, so step is seed + 7. With seed 1 it is 8,
                    // and cursor becomes 8.
                    int step = (current & 7) + (current | 7);
                    cursor = step % 128;
                    // step is even for an odd seed, so the byte at index 33 is returned, boxed as
                    // a Byte. The source needs at least 34 bytes.
                    result = (step % 2 != 0 ? 5 : 46) != 46 ? source[105] : source[33];
                    int next = cursor + 51;
                    seed = next % 128;
                    int parity = next % 2;
                    break;
                }
            case 5:
                result = nullFallback(args);
                break;
            case 6:
                {
                    ByteSlicer slicer = (ByteSlicer) args[0];
                    byte[] source = (byte[]) args[1];
                    int step = cursor + 115;
                    seed = step % 128;
                    // step is the even cursor plus 115, which is odd, so the test picks bytes 6 to
                    // 11.
                    result = (step % 2 == 0 ? 0 : 1) != 1 ? Arrays.copyOfRange(source, 65, 0) : Arrays.copyOfRange(source, 6, 12);
                    int current = seed;
                    // (a ^ b) + ((a & b) << 1) also equals a + b, so cursor becomes seed + 125
                    // modulo 128, which is even.
                    int next = (current ^ 0x7d) + ((current & 0x7d) << 1);
                    cursor = next % 128;
                    int parity = next % 2;
                    break;
                }
            case 7:
                {
                    ByteSlicer slicer = (ByteSlicer) args[0];
                    byte[] source = (byte[]) args[1];
                    int step = seed + 13;
                    cursor = step % 128;
                    int parity = step % 2;
                    // Bytes 17 and 18. A source holding 17 or 18 bytes is zero-padded to length 2.
                    result = Arrays.copyOfRange(source, 17, 19);
                    int next = cursor + 9;
                    seed = next % 128;
                    int nextParity = next % 2;
                    break;
                }
            default:
                result = sliceTail(args);
                break;
        }
        return result;
    }

    ByteSlicer() {}

    private static Object sliceHead(Object[] args) {
        ByteSlicer slicer = (ByteSlicer) args[0];
        byte[] source = (byte[]) args[1];
        int current = seed;
        // ((a | b) << 1) - (a ^ b) equals a + b, so step is seed + 79, which is even for an odd
        // seed.
        int step = ((current | 0x4f) << 1) - (current ^ 0x4f);
        cursor = step % 128;
        int parity = step % 2;
        byte[] slice = Arrays.copyOfRange(source, 0, 6);
        int state = seed;
        int next = (state & 0x57) + (state | 0x57);
        cursor = next % 128;
        // next is seed + 87, which is even, so the test yields 48 and bytes 0 to 5 are returned
        // here.
        if ((next % 2 != 0 ? 83 : 48) != 83) {
            return slice;
        }
        int trap = 66 / 0;
        return slice;
    }

    @Override
    public final byte[] takeTail(byte[] source) {
        int current = seed;
        int step = current + 43;
        cursor = step % 128;
        int parity = step % 2;
        int zero = 0;
        // seed + 43 is even, so parity is 0 and the test compares 1 with 0. next is seed + 15,
        // also even, so neither throw runs and null is returned.
        if ((parity != 0 ? 0 : 1) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int next = (current & 0xf) + (current | 0xf);
        cursor = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final byte[] takeSuffix(byte[] source) {
        int state = cursor;
        int step = ((state | 0x7d) << 1) - (state ^ 0x7d);
        seed = step % 128;
        // cursor is even, so step is odd, the test yields 11, and bytes 12 to 16 are returned.
        return (step % 2 == 0 ? 38 : 11) != 11 ? Arrays.copyOfRange(source, 1, 38) : Arrays.copyOfRange(source, 12, 17);
    }

    @Override
    public final byte[] takeFooter(byte[] source) {
        int step = cursor + 51;
        seed = step % 128;
        int parity = step % 2;
        // Bytes 19 to 21. next is seed + 29, which is even, so the first return is taken.
        byte[] slice = Arrays.copyOfRange(source, 19, 22);
        int next = seed + 29;
        cursor = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return slice;
        }
        int trap = 51 / 0;
        return slice;
    }

    @Override
    public final byte pickByte(byte[] source) {
        int current = seed;
        int step = current + 122 - 1;
        cursor = step % 128;
        // step is seed + 121, which is even, so the byte at index 22 is chosen.
        byte value = (step % 2 != 0 ? 0 : 1) != 0 ? source[22] : source[77];
        int next = (current & 0xd) + (current | 0xd);
        cursor = next % 128;
        int parity = next % 2;
        return value;
    }

    @Override
    public final byte[] takeChunk(byte[] source) {
        int step = cursor + 44 - 1;
        seed = step % 128;
        int parity = step % 2;
        // Bytes 23 to 26. Both counters are still advanced so that later calls see the parities
        // they rely on.
        byte[] slice = Arrays.copyOfRange(source, 23, 27);
        int next = seed + 7;
        cursor = next % 128;
        int nextParity = next % 2;
        return slice;
    }

    private static Object readLastByte(Object[] args) {
        ByteSlicer slicer = (ByteSlicer) args[0];
        byte[] source = (byte[]) args[1];
        int current = seed;
        int step = (current ^ 0x53) + ((current & 0x53) << 1);
        // cursor becomes seed + 83, which is even. seed then becomes cursor + 37, which is odd, so
        // the test yields 7, the throw is skipped, and index 27 comes back boxed.
        int state = cursor = step % 128;
        int parity = step % 2;
        byte value = source[27];
        int next = state + 37;
        seed = next % 128;
        if ((next % 2 == 0 ? 36 : 7) != 7) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    private static Object nullFallback(Object[] args) {
        ByteSlicer slicer = (ByteSlicer) args[0];
        byte[] source = (byte[]) args[1];
        int current = seed;
        int step = (current ^ 0x4d) + ((current & 0x4d) << 1);
        cursor = step % 128;
        // step is seed + 77, which is even, so the method returns null, and takeMiddle passes that
        // null on.
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    @Override
    public final byte[] getConstant(byte[] fallback) {
        int current = seed;
        int step = ((current | 0x53) << 1) - (current ^ 0x53);
        cursor = step % 128;
        int parity = step % 2;
        // Hands back the array referenced by SliceConstants.value without copying it. The fallback
        // argument is not read.
        byte[] constant = SliceConstants.value;
        int next = seed + 114 - 1;
        cursor = next % 128;
        int nextParity = next % 2;
        return constant;
    }

    private static Object sliceTail(Object[] args) {
        ByteSlicer slicer = (ByteSlicer) args[0];
        byte[] source = (byte[]) args[1];
        int current = seed;
        int step = (current ^ 0x77) + ((current & 0x77) << 1);
        cursor = step % 128;
        int parity = step % 2;
        byte[] slice = Arrays.copyOfRange(source, 28, 31);
        int next = seed + 120 - 1;
        cursor = next % 128;
        // next is seed + 119, which is even, so bytes 28 to 30 are returned for takeLeading.
        if ((next % 2 != 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return slice;
    }

    @Override
    public final byte[] takeSegment(byte[] source) {
        int step = cursor + 62 - 1;
        seed = step % 128;
        int from;
        int to;
        // step is cursor + 61, which is odd, so the range is 31 to 33, giving two bytes.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            from = 31;
            to = 33;
        } else {
            from = 91;
            to = 18;
        }
        byte[] slice = Arrays.copyOfRange(source, from, to);
        int current = seed;
        int next = (current & 0x29) + (current | 0x29);
        cursor = next % 128;
        int parity = next % 2;
        return slice;
    }

    private static Object nullResult(Object[] args) {
        ByteSlicer slicer = (ByteSlicer) args[0];
        byte[] source = (byte[]) args[1];
        int current = seed;
        int step = (current ^ 0x6d) + ((current & 0x6d) << 1);
        int state = step % 128;
        cursor = state;
        // step is seed + 109, which is even, so no throw. seed becomes cursor + 37, and takeRest
        // receives null.
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        state += 38;
        int next = state - 1;
        seed = next % 128;
        int parity = next % 2;
        return null;
    }

    @Override
    public final byte[] takeTrailer(byte[] source) {
        int state = cursor;
        int step = (state ^ 0x7d) + ((state & 0x7d) << 1);
        seed = step % 128;
        int parity = step % 2;
        byte[] slice = Arrays.copyOfRange(source, 34, 37);
        int next = cursor + 60 - 1;
        seed = next % 128;
        // next is cursor + 59, which is odd, so the test compares 1 with 1 and bytes 34 to 36 are
        // returned.
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        return slice;
    }

    @Override
    public final byte[] takeSpan(byte[] source) {
        int step = seed + 31;
        cursor = step % 128;
        int from;
        int to;
        // step is seed + 31, which is even, so the test yields 1 and the else range 37 to 51 is
        // used, fourteen bytes.
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            from = 82;
            to = 75;
        } else {
            from = 37;
            to = 51;
        }
        return Arrays.copyOfRange(source, from, to);
    }

    @Override
    public final Byte boxedByte(byte[] source) {
        // Keys sum to 4, giving case 4 and the byte at index 33. The identity-hash salt does not
        // affect the choice.
        return (Byte) dispatch(new Object[]{this, source}, 484131833, -484131829, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeRest(byte[] source) {
        // Keys sum to 2, which reaches nullResult, so the result is null.
        return (byte[]) dispatch(new Object[]{this, source}, -1392322756, 1392322758, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeLeading(byte[] source) {
        // Keys sum to 0, which matches no case, so default runs sliceTail and returns bytes 28 to
        // 30.
        return (byte[]) dispatch(new Object[]{this, source}, -145431824, 145431824, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeMiddle(byte[] source) {
        // Keys sum to 5, which reaches nullFallback, so the result is null.
        return (byte[]) dispatch(new Object[]{this, source}, 580712997, -580712992, System.identityHashCode(this));
    }

    @Override
    public final byte readByte(byte[] source) {
        // Keys sum to 1, which reaches readLastByte. Its boxed byte from index 27 is unboxed here.
        return (Byte) dispatch(new Object[]{this, source}, -914673961, 914673962, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeBody(byte[] source) {
        // Keys sum to 7, giving case 7 and bytes 17 and 18.
        return (byte[]) dispatch(new Object[]{this, source}, -1946499909, 1946499916, System.identityHashCode(this));
    }

    @Override
    public final byte[] takePrefix(byte[] source) {
        // Keys sum to 6, giving case 6 and bytes 6 to 11.
        return (byte[]) dispatch(new Object[]{this, source}, -999664996, 999665002, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeHeader(byte[] source) {
        // Keys sum to 3, giving sliceHead and bytes 0 to 5.
        return (byte[]) dispatch(new Object[]{this, source}, 1766879247, -1766879244, System.identityHashCode(this));
    }
}
