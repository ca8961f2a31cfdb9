/*
 * Serves the same SliceSource operations as ByteSlicer, but at its own byte offsets and with its
 * own split between direct methods and dispatch. Eight methods hand two keys to dispatch, whose
 * switch value equals the keys' sum, and each sum selects one inline case or private helper. Each
 * method advances the static seed and cursor modulo 128. Every write keeps seed odd and cursor
 * even, so every parity test inside takes one fixed branch. The layout runs from takeHeader at 0–5
 * to takeRest from 45 to the end, while boxedByte, takeTrailer and takeSpan return null.
 */
package app.db;

import java.util.Arrays;

public final class ByteSlicerAlt implements SliceSource {

    /**
     * Starts at 1 and stays odd, because each write adds an odd constant to the even cursor and
     * reduces modulo 128.
     */
    private static int seed = 1;
    /**
     * Starts at 0 and stays even, because each write adds an odd constant to the odd seed and
     * reduces modulo 128.
     */
    private static int cursor;

    // Picks one slice operation from the two keys and the caller's identity hash.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int notSecond = ~second;
        Object result;
        // Per bit, 567f − 565s − 566·(f & ~(s & t)) + 566·(~f & s) + 566·(f & s & ~t) equals f + s
        // in all eight cases of f, s and salt bit t, so the switch value is first + second.
        switch (first * 567 + second * -565 + (~(notFirst | second) | ~(notFirst | salt)) * -566 + ~(first | notSecond) * 566 + ~(notFirst | notSecond | salt) * 566) {
            // Case 1 serves takeSegment, 2 readByte, 3 takePrefix, 4 takeSuffix, 5 boxedByte, 6
            // takeHeader and 7 getConstant. takeLeading sums to 0 and reaches default.
            case 1:
                {
                    ByteSlicerAlt slicer = (ByteSlicerAlt) args[0];
                    byte[] source = (byte[]) args[1];
                    int current = cursor;
                    // step is cursor + 53. From cursor 0, seed becomes 53, and cursor then becomes
                    // 53 + 13 = 66.
                    int step = (current ^ 0x35) + ((current & 0x35) << 1);
                    seed = step % 128;
                    int parity = step % 2;
                    // Bytes 43 and 44 for takeSegment.
                    result = Arrays.copyOfRange(source, 43, 45);
                    int state = seed;
                    int next = ((state | 0xd) << 1) - (state ^ 0xd);
                    cursor = next % 128;
                    int nextParity = next % 2;
                    break;
                }
            case 2:
                {
                    ByteSlicerAlt slicer = (ByteSlicerAlt) args[0];
                    byte[] source = (byte[]) args[1];
                    int current = cursor;
                    int step = current + 105;
                    seed = step % 128;
                    int parity = step % 2;
                    // Index 29 for readByte. Both writes put the even cursor plus an odd constant
                    // into seed, so seed stays odd.
                    byte value = source[29];
                    int next = (current & 0x25) + (current | 0x25);
                    seed = next % 128;
                    int nextParity = next % 2;
                    result = value;
                    break;
                }
            case 3:
                result = sliceSpan(args);
                break;
            case 4:
                result = sliceBody(args);
                break;
            case 5:
                result = sliceMid(args);
                break;
            case 6:
                result = sliceHead(args);
                break;
            case 7:
                {
                    ByteSlicerAlt slicer = (ByteSlicerAlt) args[0];
                    byte[] source = (byte[]) args[1];
                    int step = seed + 21;
                    cursor = step % 128;
                    int from;
                    int to;
                    // step is seed + 21, which is even, so the test yields 28 and bytes 32 to 39
                    // of the argument are returned for getConstant.
                    if ((step % 2 != 0 ? 7 : 28) != 28) {
                        from = 108;
                        to = 93;
                    } else {
                        from = 32;
                        to = 40;
                    }
                    result = Arrays.copyOfRange(source, from, to);
                    break;
                }
            default:
                // Reached by takeLeading, whose keys sum to 0.
                result = nullPathDispatch(args);
                break;
        }
        return result;
    }

    ByteSlicerAlt() {}

    private static Object sliceHead(Object[] args) {
        ByteSlicerAlt slicer = (ByteSlicerAlt) args[0];
        byte[] source = (byte[]) args[1];
        int current = cursor;
        int step = (current ^ 0x59) + ((current & 0x59) << 1);
        seed = step % 128;
        int parity = step % 2;
        byte[] slice = Arrays.copyOfRange(source, 0, 6);
        int next = seed + 38 - 1;
        cursor = next % 128;
        // next is seed + 37, which is even, so bytes 0 to 5 are returned here.
        if ((next % 2 != 0 ? 0 : 1) != 0) {
            return slice;
        }
        int trap = 64 / 0;
        return slice;
    }

    private static Object sliceSpan(Object[] args) {
        ByteSlicerAlt slicer = (ByteSlicerAlt) args[0];
        byte[] source = (byte[]) args[1];
        int current = cursor;
        int step = (current & 0xf) + (current | 0xf);
        seed = step % 128;
        byte[] slice;
        // step is cursor + 15, which is odd, so the test yields 84 and bytes 6 to 11 are taken.
        if ((step % 2 == 0 ? 31 : 84) != 84) {
            slice = Arrays.copyOfRange(source, 111, 1);
        } else {
            slice = Arrays.copyOfRange(source, 6, 12);
        }
        int state = seed;
        int next = ((state | 0xd) << 1) - (state ^ 0xd);
        cursor = next % 128;
        // next is seed + 13, which is even, so 88 is compared with 32 and the slice is returned.
        if ((next % 2 != 0 ? 32 : 88) != 32) {
            return slice;
        }
        int trap = 76 / 0;
        return slice;
    }

    @Override
    public final byte[] takeTail(byte[] source) {
        int current = cursor;
        int step = (current ^ 0x31) + ((current & 0x31) << 1);
        seed = step % 128;
        // step is cursor + 49, which is odd, so the test yields 9 and bytes 12 and 13 are taken.
        byte[] slice = (step % 2 == 0 ? 14 : 9) != 14 ? Arrays.copyOfRange(source, 12, 14) : Arrays.copyOfRange(source, 19, 49);
        int state = cursor;
        // This reads cursor again, which this method leaves unchanged, so seed ends as cursor +
        // 117. That is odd, and the throw is skipped.
        int next = (state ^ 0x75) + ((state & 0x75) << 1);
        seed = next % 128;
        if ((next % 2 != 0 ? 20 : 12) != 20) {
            throw null;
        }
        return slice;
    }

    private static Object sliceBody(Object[] args) {
        ByteSlicerAlt slicer = (ByteSlicerAlt) args[0];
        byte[] source = (byte[]) args[1];
        int step = seed + 27;
        cursor = step % 128;
        int parity = step % 2;
        // Bytes 14 to 18 for takeSuffix. The second cursor write replaces the first.
        byte[] slice = Arrays.copyOfRange(source, 14, 19);
        int next = seed + 85;
        cursor = next % 128;
        // next is seed + 85, which is even, so 0 differs from 1 and the slice is returned.
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return slice;
        }
        int trap = 0 / 0;
        return slice;
    }

    @Override
    public final byte[] takeBody(byte[] source) {
        int current = seed;
        int step = (current ^ 0x4b) + ((current & 0x4b) << 1);
        cursor = step % 128;
        int parity = step % 2;
        // Bytes 19 and 20. seed then becomes cursor + 35, which is odd, so the test yields 0 and
        // the first return is taken.
        byte[] slice = Arrays.copyOfRange(source, 19, 21);
        int state = cursor;
        int next = (state & 0x23) + (state | 0x23);
        seed = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return slice;
        }
        int trap = 81 / 0;
        return slice;
    }

    @Override
    public final byte[] takeFooter(byte[] source) {
        int current = seed;
        int step = (current & 0x6f) + (current | 0x6f);
        cursor = step % 128;
        int parity = step % 2;
        // Bytes 21 to 23. Afterwards seed becomes cursor + 3, which is odd.
        byte[] slice = Arrays.copyOfRange(source, 21, 24);
        int next = cursor + 4 - 1;
        seed = next % 128;
        int nextParity = next % 2;
        return slice;
    }

    @Override
    public final byte pickByte(byte[] source) {
        int step = cursor + 67;
        int state = seed = step % 128;
        int parity = step % 2;
        // The byte at index 24. next is seed + 111, which is even, so 32 equals 32 and nothing is
        // thrown.
        byte value = source[24];
        int next = state + 112 - 1;
        cursor = next % 128;
        if ((next % 2 != 0 ? 28 : 32) != 32) {
            throw null;
        }
        return value;
    }

    @Override
    public final byte[] takeChunk(byte[] source) {
        int step = seed + 111;
        cursor = step % 128;
        int parity = step % 2;
        // Bytes 25 to 28. Everything that follows only decides whether this slice is returned or a
        // throw happens.
        byte[] slice = Arrays.copyOfRange(source, 25, 29);
        // Opaque predicate over the identity hash; both sides always agree.
        int hash = System.identityHashCode(this);
        int orA = 0xf69b5f78 | hash;
        int notOrA = (orA | 0xffffffff) & ~(orA & ~0);
        int one = 1;
        int orB = 0xf69b5f78 | hash;
        int notOrB = (orB | 0xffffffff) & ~(orB & ~0);
        int notOrBMasked = notOrB & 0x9608000 | 0x9608000 ^ notOrB;
        int notHash = ~(hash & ~0) & (hash | 0xffffffff);
        int notHashMasked = notHash & 0x964a087 | notHash ^ 0x964a087;
        int notHashWide = notHashMasked & 0xabf8c618 | notHashMasked ^ 0xabf8c618;
        int notHashWideInverted = (notHashWide | 0xffffffff) & ~(notHashWide & ~0);
        int leftPartial = 1348899471 - ~-(-((notOrA & 0x9608000 | 0x9608000 ^ notOrA) * 992)) - 1 - ~((notOrBMasked & notHashWideInverted | notOrBMasked ^ notHashWideInverted) * -496) - 1;
        int hashTerm = -(-((hash | 0xabf8c618) * 496));
        int left = (leftPartial & hashTerm) + (hashTerm | leftPartial);
        int hashAgain = System.identityHashCode(this);
        int notHashAgain = ~(hashAgain & ~0) & (hashAgain | 0xffffffff);
        int termE = ~(0xef7661b1 | notHashAgain);
        int termEF = termE & 0x1009160c | termE ^ 0x1009160c;
        int termG = 0xac948963 & notHashAgain | notHashAgain ^ 0xac948963;
        int notTermG = ~termG;
        int termEFG = termEF & notTermG | termEF ^ notTermG;
        int termH = 0x53ebfede & hashAgain | 0x53ebfede ^ hashAgain;
        int notTermH = (termH | 0xffffffff) & ~(termH & ~0);
        int firstProduct = (termEFG & notTermH | termEFG ^ notTermH) * 590;
        int termI = notHashAgain & 0xef7661b1 | 0xef7661b1 ^ notHashAgain;
        int termIF = (termI | 0xffffffff) & ~(termI & ~0) | 0x1009160c;
        int notTermGAgain = ~(termG & ~0) & (termG | 0xffffffff);
        int invertedHash = ~hashAgain;
        int invertedHashCopy = hashAgain & 0 | invertedHash & ~0;
        int termJ = invertedHashCopy & 0x536b769c | 0x536b769c ^ invertedHashCopy;
        int notTermJ = ~termJ & ~0 | termJ & 0;
        int termK = invertedHash & 0x10899e4e | invertedHash ^ 0x10899e4e;
        int notTermK = (termK | 0xffffffff) & ~(termK & ~0);
        // The slice is returned unless left is greater than the right-hand total, in which case
        // the throw runs.
        if ((left > (0x1bf45d4b & firstProduct) + (firstProduct | 0x1bf45d4b) - ~-(-((termIF & notTermGAgain | termIF ^ notTermGAgain) * -1180)) - 1
                + (notTermK & notTermJ | notTermJ ^ notTermK) * 590 ? 0 : one) == 0) {
            throw null;
        }
        return slice;
    }

    @Override
    public final byte[] takeMiddle(byte[] source) {
        int step = cursor + 79;
        seed = step % 128;
        int from;
        int to;
        // step is cursor + 79, which is odd, so the test yields 37 and the else range gives bytes
        // 30 and 31.
        if ((step % 2 == 0 ? 10 : 37) != 37) {
            from = 80;
            to = 11;
        } else {
            from = 30;
            to = 32;
        }
        return Arrays.copyOfRange(source, from, to);
    }

    private static Object nullPathDispatch(Object[] args) {
        ByteSlicerAlt slicer = (ByteSlicerAlt) args[0];
        byte[] source = (byte[]) args[1];
        int current = seed;
        int step = (current ^ 0x4d) + ((current & 0x4d) << 1);
        cursor = step % 128;
        int parity = step % 2;
        // Bytes 40 to 42 for takeLeading.
        byte[] slice = Arrays.copyOfRange(source, 40, 43);
        int state = seed;
        int next = ((state | 0x33) << 1) - (state ^ 0x33);
        cursor = next % 128;
        // next is seed + 51, which is even, so the test yields 1 and no throw happens.
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            throw null;
        }
        return slice;
    }

    @Override
    public final byte[] takeRest(byte[] source) {
        int current = cursor;
        int one = 1;
        int step = (current ^ 0x5f) + ((current & 0x5f) << 1);
        seed = step % 128;
        byte[] slice;
        // step is cursor + 95, which is odd, so the slice runs from 45 to the end. A 60-byte
        // source gives 15 bytes, a 45-byte source gives an empty array, and fewer than 45 bytes
        // makes copyOfRange throw.
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            slice = Arrays.copyOfRange(source, 45, source.length);
        } else {
            slice = Arrays.copyOfRange(source, 0, source.length);
        }
        int next = cursor + 17;
        seed = next % 128;
        // next is cursor + 17, which is odd, so the slice is returned here.
        if ((next % 2 == 0 ? 0 : one) != 0) {
            return slice;
        }
        int trap = 86 / 0;
        return slice;
    }

    private static Object sliceMid(Object[] args) {
        ByteSlicerAlt slicer = (ByteSlicerAlt) args[0];
        byte[] source = (byte[]) args[1];
        int current = cursor;
        int step = (current & 0x1f) + (current | 0x1f);
        seed = step % 128;
        // step is cursor + 31, which is odd, so the test yields 88 and null is returned to
        // boxedByte.
        if ((step % 2 == 0 ? 99 : 88) != 88) {
            throw null;
        }
        return null;
    }

    @Override
    public final byte[] takeTrailer(byte[] source) {
        int current = seed;
        int step = (current ^ 0x29) + ((current & 0x29) << 1);
        int state = cursor = step % 128;
        int parity = step % 2;
        // Advances cursor to seed + 41 and seed to cursor + 107, then returns null without reading
        // source.
        int next = state + 107;
        seed = next % 128;
        int nextParity = next % 2;
        return null;
    }

    @Override
    public final byte[] takeSpan(byte[] source) {
        int current = seed;
        int one = 1;
        int step = ((current | 0x21) << 1) - (current ^ 0x21);
        int state = step % 128;
        cursor = state;
        // step is seed + 33, which is even, so no throw. seed becomes cursor + 27, which is odd,
        // so the later branch is skipped and null is returned.
        if ((step % 2 != 0 ? 1 : 0) == 1) {
            throw null;
        }
        state += 28;
        int next = state - 1;
        seed = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            int trap = 2 / 0;
        }
        return null;
    }

    @Override
    public final Byte boxedByte(byte[] source) {
        // Keys sum to 5, which reaches sliceMid, so this returns a null Byte. A caller that
        // unboxes it gets a NullPointerException.
        return (Byte) dispatch(new Object[]{this, source}, 211892906, -211892901, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeSegment(byte[] source) {
        // Keys sum to 1, giving case 1 and bytes 43 and 44.
        return (byte[]) dispatch(new Object[]{this, source}, 886768676, -886768675, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeLeading(byte[] source) {
        // Keys sum to 0, which reaches default, so nullPathDispatch returns bytes 40 to 42.
        return (byte[]) dispatch(new Object[]{this, source}, 1875681796, -1875681796, System.identityHashCode(this));
    }

    @Override
    public final byte[] getConstant(byte[] fallback) {
        // Keys sum to 7, so case 7 returns bytes 32 to 39 of the fallback array.
        return (byte[]) dispatch(new Object[]{this, fallback}, 773358474, -773358467, System.identityHashCode(this));
    }

    @Override
    public final byte readByte(byte[] source) {
        // Keys sum to 2, giving case 2. The boxed byte from index 29 is unboxed.
        return (Byte) dispatch(new Object[]{this, source}, -1534342662, 1534342664, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeSuffix(byte[] source) {
        // Keys sum to 4, which reaches sliceBody and bytes 14 to 18.
        return (byte[]) dispatch(new Object[]{this, source}, -323179414, 323179418, System.identityHashCode(this));
    }

    @Override
    public final byte[] takePrefix(byte[] source) {
        // Keys sum to 3, which reaches sliceSpan and bytes 6 to 11.
        return (byte[]) dispatch(new Object[]{this, source}, 671020660, -671020657, System.identityHashCode(this));
    }

    @Override
    public final byte[] takeHeader(byte[] source) {
        // Keys sum to 6, which reaches sliceHead and bytes 0 to 5.
        return (byte[]) dispatch(new Object[]{this, source}, 200642440, -200642434, System.identityHashCode(this));
    }
}
