/*
 * Keeps a byte array in XOR-masked form next to its mask, and can hand back unmasked copies, a
 * data-then-mask concatenation, or zero both arrays. Every operation passes through dispatch,
 * which picks one of four routines from the sum of its key and offset. The one-argument
 * constructor generates a same-length mask and XORs the caller's array with it in place. toBytes
 * copies the stored bytes and XORs the copy again to recover the values, toCombinedBytes joins
 * data and mask, and wipe, clear and wipeAll zero arrays. Two static counters, cycle and phase,
 * are stepped modulo 128 by many methods, and their parity picks which branch runs, so they are
 * shared by every instance.
 */
package app.access;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Random;

public final class XorBuffer {

    /**
     * Shared by all instances and threads without locking; each update keeps the value modulo 128,
     * and branch conditions test its parity.
     */
    private static int cycle = 0;
    private static int phase = 1;

    /**
     * Held by reference, so after the one-argument constructor the caller's own array holds the
     * masked bytes too.
     */
    private final byte[] data;
    /**
     * XORing data with this array, byte by byte, gives back the original values.
     */
    private final byte[] mask;
    private final int length;
    /**
     * Set from the masking result in the one-argument constructor and set to true by the
     * two-argument one; snapshot unmasks its copy only when this is true.
     */
    private final boolean verified;

    // Routes to an operation by key + offset: 1 snapshot, 2 wipe, 3 concatenation, otherwise xor.
    public static Object dispatch(Object[] args, int key, int offset, int noise) {
        int notOffset = ~offset;
        int notKey = ~key;
        int notNoise = ~noise;
        // Checked bit by bit, this expression reduces to key + offset, and noise cancels out, so
        // the time or hash passed as noise never changes the route; for example 1618610724 +
        // -1618610722 = 2 selects the wipe.
        int selector = key * 495 + offset * -493 + (key | notOffset) * -988 + (offset | notKey | notNoise) * 494
                + (~(key | offset) | (~(notNoise | offset) | ~(notOffset | notKey))) * 494;
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    // A key + offset of zero lands here, as in the constructor and matches, and
                    // args must then hold two byte arrays.
                    result = xorCompare(args);
                } else {
                    result = ((XorBuffer) args[0]).concatenated();
                }
            } else {
                clearArray((byte[]) args[0]);
                result = null;
            }
        } else {
            result = ((XorBuffer) args[0]).snapshot();
        }
        return result;
    }

    /**
     * Masks values in place. A same-length mask is generated, then dispatch with key + offset = 0
     * XORs each byte of data with it. An empty array gets an empty mask and still reports success,
     * while a null array fails at values.length.
     */
    public XorBuffer(byte[] values) {
        this.data = values;
        this.length = values.length;
        this.mask = randomBytes(length);
        Object result;
        result = dispatch(new Object[]{data, mask}, 1377613400, -1377613400, (int) System.currentTimeMillis());
        this.verified = (Boolean) result;
    }

    /**
     * Stores both arrays as given, without checking their lengths, and marks the pair verified, so
     * snapshot will XOR them together.
     */
    public XorBuffer(byte[] values, byte[] masks) {
        this.data = values;
        this.mask = masks;
        this.length = values.length;
        this.verified = true;
    }

    private byte[] snapshot() {
        int zero = 0;
        int current = phase;
        int step = (current & 0x25) + (current | 0x25);
        cycle = step % 128;
        int parity = step % 2;
        // ByteBuffer.put copies data into the new backing array, so the unmasking below changes
        // only the copy and never the stored bytes.
        ByteBuffer bb = ByteBuffer.allocate(length);
        bb.put(data);
        byte[] snap = bb.array();
        if ((verified ? 40 : 18) != 18) {
            int next = phase + 15;
            cycle = next % 128;
            int branch = next % 2 != 0 ? 19 : 89;
            byte[] masks = mask;
            if (branch != 89) {
                matches(snap, masks);
                throw null;
            }
            // unmasking the copy failed
            if ((!matches(snap, masks) ? 93 : 17) == 93) {
                byte[] empty = new byte[0];
                int counter = cycle;
                int after = ((counter | 0x3f) << 1) - (counter ^ 0x3f);
                phase = after % 128;
                if ((after % 2 == 0 ? 1 : zero) == 1) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return empty;
            }
        }
        // When verified is false, this copy is returned still masked.
        return snap;
    }

    /**
     * On the path that allocates length << 1, a 4-byte buffer gives 8 bytes: the 4 stored data
     * bytes, then the 4 mask bytes, so a caller can split the result at length.
     */
    private byte[] concatenated() {
        int counter = cycle;
        int step = (counter ^ 0x23) + ((counter & 0x23) << 1);
        phase = step % 128;
        ByteBuffer bb;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            bb = ByteBuffer.allocate(length << 1);
            bb.put(data).put(mask);
        } else {
            bb = ByteBuffer.allocate(length >>> 0);
            bb.put(data).put(mask);
        }
        byte[] res = bb.array();
        int current = phase;
        int next = (current ^ 0x17) + ((current & 0x17) << 1);
        cycle = next % 128;
        int nextParity = next % 2;
        return res;
    }

    /**
     * Zeroes the stored data and mask through dispatch with key + offset = 2. The arrays stay
     * referenced, so a later toBytes returns zeroes, and the caller's array behind data is zeroed
     * as well.
     */
    public final void wipe() {
        int step = phase + 103;
        cycle = step % 128;
        if ((step % 2 != 0 ? 8 : 45) != 45) {
            dispatch(new Object[]{data}, 1618610724, -1618610722, (int) System.currentTimeMillis());
            dispatch(new Object[]{mask}, 1618610724, -1618610722, (int) System.currentTimeMillis());
            ((Object) null).hashCode();
            throw null;
        }
        dispatch(new Object[]{data}, 1618610724, -1618610722, (int) System.currentTimeMillis());
        dispatch(new Object[]{mask}, 1618610724, -1618610722, (int) System.currentTimeMillis());
        int counter = cycle;
        int next = (counter ^ 3) + ((counter & 3) << 1);
        phase = next % 128;
        int nextParity = next % 2;
    }

    // XORs the first array with the second in place; false if either is null or the lengths differ.
    private static boolean xorCompare(Object[] _args) {
        int index = 0;
        Boolean failure = false;
        byte[] values = (byte[]) _args[0];
        byte[] masks = (byte[]) _args[1];
        int current = phase;
        int step = (current ^ 7) + ((current & 7) << 1);
        int stepMod = step % 128;
        cycle = stepMod;
        if ((step % 2 != 0 ? 29 : 16) != 16) {
            throw null;
        }
        // A null values array or a null masks array skips to the shared tail at the end and
        // returns false.
        if ((values != null ? 1 : 0) == 1) {
            stepMod += 78;
            int next = stepMod - 1;
            phase = next % 128;
            int nextParity = next % 2;
            if ((masks == null ? 45 : 49) != 45) {
                if ((values.length != masks.length ? 89 : 79) != 89) {
                    while ((index < values.length ? 73 : 20) == 73) {
                        int loopStep = cycle + 85;
                        phase = loopStep % 128;
                        if ((loopStep % 2 == 0 ? 92 : 39) != 39) {
                            byte value = values[index];
                            byte maskByte = masks[index];
                            // (~v & m) | (~m & v) is v XOR m, so this path stores the same byte as
                            // the one below.
                            values[index] = (byte) (~value & maskByte | ~maskByte & value);
                            index = ((index | 0xc3) << 1) - (index ^ 0xc3) - 113 - 1;
                            continue;
                        }
                        byte value = values[index];
                        byte maskByte = masks[index];
                        // (v | m) & ~(v & m) is also v XOR m, and applying it twice with the same
                        // mask restores the byte: 0x5A ^ 0x3C = 0x66, and 0x66 ^ 0x3C = 0x5A.
                        values[index] = (byte) ((value | maskByte) & ~(value & maskByte));
                        index += 14;
                        int shifted = index - 1;
                        // With shifted = index + 13, 2(shifted & ~0xb) + (shifted ^ ~0xb) equals
                        // shifted + ~0xb, which is shifted - 12, so this path moves index forward
                        // by exactly one.
                        index = ((shifted & ~0xb) << 1) + (shifted ^ 0xfffffff4);
                    }
                    int now = (int) System.currentTimeMillis();
                    int mix1 = 0xd2d0f3ff & now | 0xd2d0f3ff ^ now;
                    int mix2 = (mix1 | 0xffffffff) & ~(mix1 & ~0);
                    int mix3 = 0xffaf6d67 | now;
                    int mix4 = ~mix3 & ~0 | mix3 & 0;
                    int mix5 = -(-((mix2 & mix4 | mix2 ^ mix4) * 69));
                    int mix6 = 0x9050d2b9 & now | 0x9050d2b9 ^ now;
                    int mix7 = ~mix6 & ~0 | mix6 & 0 | 0x42802146;
                    int mix8 = ~(now & 0xbd2f4c21 | 0xbd2f4c21 ^ now);
                    int mix9 = (0x49562860 & mix5) + (mix5 | 0x49562860) + (mix8 & mix7 | mix7 ^ mix8) * -69 - 804173594 - 1;
                    int later = (int) System.currentTimeMillis();
                    int notLater = ~later;
                    int mix10 = ~(0xf15f9ef7 & notLater | 0xf15f9ef7 ^ notLater);
                    int mix11 = 0x1fadf75e & later | 0x1fadf75e ^ later;
                    int mix12 = (mix11 | 0xffffffff) & ~(mix11 & ~0);
                    int mix13 = mix10 & mix12 | mix10 ^ mix12;
                    int mix14 = 0xeef36de9 & later | 0xeef36de9 ^ later;
                    int mix15 = (mix14 | 0xffffffff) & ~(mix14 & ~0);
                    int mix16 = 1375821847 + (mix13 & mix15 | mix13 ^ mix15) * 765;
                    int mix17 = 0x110d9656 ^ notLater | 0x110d9656 & notLater;
                    int mix18 = ~mix17 & ~0 | mix17 & 0;
                    int mix19 = -(-((mix18 & 0xea06108 | 0xea06108 ^ mix18) * 1530));
                    int mix20 = ((mix16 | mix19) << 1) - (mix16 ^ mix19);
                    int mix21 = ~(later & 0x110d9656 | 0x110d9656 ^ later);
                    int mix22 = notLater & 0xe0530ce1 | 0xe0530ce1 ^ notLater;
                    int mix23 = mix22 & 0xeef269a9 | mix22 ^ 0xeef269a9;
                    int mix24 = (mix23 | 0xffffffff) & ~(mix23 & ~0);
                    int mix25 = (mix21 & mix24 | mix21 ^ mix24) * 765;
                    int mix26 = (mix20 ^ mix25) + ((mix25 & mix20) << 1);
                    // Both arrays were changed in place, so the caller gets only a status back;
                    // the result sits in values.
                    return true;
                }
                // On a length mismatch neither array is touched.
                return failure;
            }
        }
        int tail = phase + 74 - 1;
        cycle = tail % 128;
        int tailParity = tail % 2;
        return failure;
    }

    // -------------------- HELPERS --------------------
    private static boolean matches(byte[] values, byte[] masks) {
        int step = phase + 90 - 1;
        cycle = step % 128;
        int parity = step % 2;
        boolean res = (Boolean) dispatch(new Object[]{values, masks}, 1377613400, -1377613400,
                (int) System.currentTimeMillis());
        int next = phase + 27;
        cycle = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return res;
    }

    /**
     * Zeroes every byte with Arrays.fill and keeps the length. A null array changes only the
     * counters, so wipeAll can pass null rows.
     */
    private static void clearArray(byte[] array) {
        int step = cycle + 80 - 1;
        int stepMod = step % 128;
        phase = stepMod;
        int parity = step % 2;
        if (array == null) {
            stepMod += 53;
            cycle = stepMod % 128;
            int nextParity = stepMod % 2;
        } else {
            Arrays.fill(array, (byte) 0);
            int next = phase + 81;
            cycle = next % 128;
            int nextParity = next % 2;
        }
    }

    private static boolean compareBlocks(byte[] values, byte[] masks) {
        return (Boolean) dispatch(new Object[]{values, masks}, 1377613400, -1377613400, (int) System.currentTimeMillis());
    }

    /**
     * Public entry to clearArray, through key + offset = 2.
     */
    public static void clear(byte[] bytes) {
        dispatch(new Object[]{bytes}, 1618610724, -1618610722, (int) System.currentTimeMillis());
    }

    public final byte[] toCombinedBytes() {
        // -1060027875 + 1060027878 = 3 selects concatenated, and the identity hash given as noise
        // does not affect the route.
        return (byte[]) dispatch(new Object[]{this}, -1060027875, 1060027878, System.identityHashCode(this));
    }

    public final byte[] toBytes() {
        // -1114460615 + 1114460616 = 1 selects snapshot, so the result is a fresh copy, unmasked
        // when verified is true.
        return (byte[]) dispatch(new Object[]{this}, -1114460615, 1114460616, System.identityHashCode(this));
    }

    // Fills a new array through a reflectively created generator.
    private static byte[] randomBytes(int length) {
        try {
            int step = cycle + 89;
            int stepMod = step % 128;
            phase = stepMod;
            int parity = step % 2;
            // This is the array that gets filled and returned; a length of zero gives an empty
            // array.
            byte[] stamp = new byte[length];
            int next = stepMod + 46 - 1;
            cycle = next % 128;
            int nextParity = next % 2;
            int branchStep = stepMod + 125;
            cycle = branchStep % 128;
            int branch = branchStep % 2 != 0 ? 59 : 23;
            char[] nameChars = buildChars(946802650 - 747645160 - 81);
            // The class name comes from buildChars, and the class is created through its
            // no-argument constructor.
            String className = new String(nameChars).intern();
            Throwable failure;
            creation: {
                Object generator;
                created: {
                    try {
                        if (branch != 59) {
                            generator = Class.forName(className).getDeclaredConstructor(null).newInstance(null);
                            break created;
                        }
                        generator = Class.forName(className).getDeclaredConstructor(null).newInstance(null);
                    } catch (Throwable t) {
                        failure = t;
                        break creation;
                    }
                    int trap = 45 / 0;
                }
                int current = cycle;
                int after = (current & 1) + (current | 1);
                phase = after % 128;
                int afterParity = after % 2;
                try {
                    Object[] invokeArgs = {stamp};
                    // The method is looked up on Random with a single byte[] parameter, so
                    // generator must be a Random or a subclass, or invoke throws
                    // IllegalArgumentException. The method name is built from the character chain
                    // below.
                    Class<Random> randomClass = Random.class;
                    char[] methodChars = new char[9];
                    methodChars[5] = (char) (0xffffa7b3 ^ 0xffffa7ca);
                    methodChars[4] = (char) (methodChars[5] ^ 0x3b);
                    methodChars[3] = (char) (methodChars[4] ^ 0x36);
                    methodChars[2] = (char) (methodChars[5] ^ 1);
                    methodChars[7] = (char) (methodChars[4] ^ 0x27);
                    methodChars[1] = (char) (methodChars[5] ^ 0x1c);
                    methodChars[0] = (char) (methodChars[1] ^ 0xb);
                    methodChars[8] = (char) (methodChars[4] ^ 0x31);
                    methodChars[6] = (char) (methodChars[4] ^ 0x36);
                    randomClass.getMethod(new String(methodChars).intern(), byte[].class).invoke(generator, invokeArgs);
                } catch (Throwable t) {
                    failure = t;
                    break creation;
                }
                int last = phase + 71;
                cycle = last % 128;
                if ((last % 2 != 0 ? 44 : 87) != 87) {
                    int trapToo = 86 / 0;
                }
                return stamp;
            }
            // Reflection wraps anything thrown by the constructor or the invoked method in
            // InvocationTargetException, so the cause is rethrown when present; otherwise the
            // reflective failure itself, such as ClassNotFoundException, propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows checked exceptions unchanged, even though this method declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Zeroes each row of arrs in turn. A null outer array returns at once, and null rows are
     * ignored by clearArray.
     */
    public static void wipeAll(byte[][] arrs) {
        int counter = cycle;
        int step = counter + 3;
        phase = step % 128;
        if ((step % 2 == 0 ? 23 : 37) != 37) {
            throw null;
        }
        if (arrs == null) {
            int skip = ((counter | 0x7b) << 1) - (counter ^ 0x7b);
            phase = skip % 128;
            int skipParity = skip % 2;
            return;
        }
        int count = arrs.length;
        int index = 0;
        while ((index < count ? 0 : 1) != 1) {
            int loopStep = phase + 96 - 1;
            cycle = loopStep % 128;
            if ((loopStep % 2 != 0 ? 90 : 42) != 42) {
                dispatch(new Object[]{arrs[index]}, 1618610724, -1618610722, (int) System.currentTimeMillis());
                int jump = (index ^ 0xac) + ((index & 0xac) << 1);
                index = ((jump | 0xffffffb4) << 1) - (jump ^ 0xffffffb4);
            } else {
                dispatch(new Object[]{arrs[index]}, 1618610724, -1618610722, (int) System.currentTimeMillis());
                // Adding 2 and then subtracting 1 visits each row once on this path.
                index += 2;
                index--;
            }
            int after = phase + 11;
            cycle = after % 128;
            int afterParity = after % 2;
        }
        int current = phase;
        int done = ((current | 0x11) << 1) - (current ^ 0x11);
        cycle = done % 128;
        int doneParity = done % 2;
    }

    /**
     * chars[3] is the seed XORed with a constant, and every other character derives from it
     * through XOR chains, so the 26-character result depends only on the seed.
     */
    private static char[] buildChars(int seed) {
        char[] chars = new char[26];
        chars[3] = (char) (0xffffe6c0 ^ seed);
        chars[19] = (char) (chars[3] ^ 4);
        chars[4] = (char) (chars[19] ^ 0x4b);
        chars[7] = (char) (chars[4] ^ 0x4d);
        chars[24] = (char) (chars[3] ^ 0xe);
        chars[18] = (char) (chars[7] ^ 0x11);
        chars[5] = (char) (chars[19] ^ 0x16);
        chars[15] = (char) (chars[7] ^ 6);
        chars[0] = (char) (chars[19] ^ 0xf);
        chars[10] = (char) (chars[0] ^ 3);
        chars[16] = (char) (chars[4] ^ 0x4d);
        chars[9] = (char) (chars[15] ^ 0x17);
        chars[23] = (char) (chars[19] ^ 1);
        chars[20] = (char) (chars[9] ^ 0x20);
        chars[25] = (char) (chars[15] ^ 8);
        chars[17] = (char) (chars[4] ^ 0x5b);
        chars[8] = (char) (chars[9] ^ 7);
        chars[12] = (char) (chars[7] ^ 0x1a);
        chars[6] = (char) (chars[24] ^ 0xa);
        chars[2] = (char) (chars[17] ^ 3);
        chars[1] = (char) (chars[2] ^ 0x17);
        chars[21] = (char) (chars[0] ^ 0xb);
        chars[22] = (char) (chars[24] ^ 1);
        chars[11] = (char) (chars[7] ^ 0x17);
        chars[14] = (char) (chars[5] ^ 0x20);
        chars[13] = (char) (chars[24] ^ 0x41);
        return chars;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
