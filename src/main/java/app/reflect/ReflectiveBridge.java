/*
 * Calls methods reflectively on a shared receiver object, loading the target class through a
 * stored class loader and decoding the class and method names from a static byte table.
 * initStringData fills the table and the seed, and every invoke path and decryptString read them,
 * so it has to run before any call. Each path also updates predicateSeed and predicateState, and
 * parity checks on them can end in a null dereference or a division by zero. Failures from the
 * reflective call are unwrapped to their cause and rethrown unchecked.
 */
package app.reflect;

// Reflective call helpers backed by an encoded byte table that is decoded into class and
// method names at run time.
public class ReflectiveBridge {
    private static byte[] encodedBytes;
    /**
     * Set to 238 by initStringData; masked with 0x15f it gives 78, the start byte passed to
     * decryptString for the class name.
     */
    private static int seed;
    // Counters that drive the opaque branch predicates.
    private static int predicateSeed;
    /**
     * Every assignment to this counter and predicateSeed takes a non-negative sum modulo 128, so
     * both stay in 0..127 from their default of zero.
     */
    private static int predicateState;
    /**
     * Passed to Class.forName as the defining loader; a null loader there selects the bootstrap
     * loader.
     */
    private static Object loader;
    /**
     * The receiver handed to Method.invoke; for a static target method it is ignored.
     */
    private static Object instance;

    /**
     * Finds a public method taking one int on the decoded class, invokes it on instance and
     * unboxes the Integer result.
     */
    public static int invokeWithInt(int value) {
        try {
            int state = predicateState;
            int one = 1;
            // (a & b) + (a | b) equals a + b, so this is state + 1.
            int step = (state & 1) + (state | 1);
            int next = step % 128;
            predicateSeed = next;
            int parity = step % 2;
            Object receiver = ReflectiveBridge.instance;
            // (a ^ b) + ((a & b) << 1) is another form of a + b, here next + 0x13; from state 0
            // the steps run 1, 20, then 63 below.
            int secondStep = (next ^ 0x13) + ((next & 0x13) << 1);
            int secondNext = secondStep % 128;
            predicateState = secondNext;
            int secondParity = secondStep % 2;
            // ((a | b) << 1) - (a ^ b) also equals a + b, giving secondNext + 0x2b.
            int thirdStep = ((secondNext | 0x2b) << 1) - (secondNext ^ 0x2b);
            predicateSeed = thirdStep % 128;
            int thirdParity = thirdStep % 2;
            int intValue;
            try {
                Object[] args = {value};
                byte[] table = encodedBytes;
                Class<?> type = Class.forName(decryptString((byte) -table[444], (byte) (seed & 0x15f), (short) 501), true,
                        (ClassLoader) loader);
                byte first = (byte) table[787];
                byte second = (byte) table[27];
                // (x ^ k) | (x & k) equals x | k, so the method name starts at second | 0x395.
                intValue = (Integer) type.getMethod(decryptString(first, second, (short) (second ^ 0x395 | second & 0x395)), int.class)
                        .invoke(receiver, args);
            } catch (Throwable thrown) {
                // Method.invoke wraps the target's exception in InvocationTargetException;
                // throwing the cause lets callers see the original exception.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int after = predicateSeed;
            int afterStep = (after ^ 0x69) + ((after & 0x69) << 1);
            predicateState = afterStep % 128;
            // An odd afterStep makes the condition true and ends in a NullPointerException.
            if ((afterStep % 2 != 0 ? 0 : one) == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return intValue;
        } catch (Throwable ex) {
            // rethrowUnpacked never returns; the throw keyword only satisfies the compiler.
            throw rethrowUnpacked(ex);
        }
    }

    /**
     * Same flow as invokeWithInt, but the looked-up method takes one Object parameter.
     */
    public static int invokeWithObject(Object obj) {
        try {
            int state = predicateState;
            int step = state + 32 - 1;
            predicateSeed = step % 128;
            Object receiver;
            // An even step picks 76 and falls into the branch that divides by zero.
            if ((step % 2 == 0 ? 76 : 95) != 76) {
                receiver = ReflectiveBridge.instance;
            } else {
                receiver = ReflectiveBridge.instance;
                int trap = 58 / 0;
            }
            // Adds to the original state read at entry, not to step.
            state += 59;
            int seedValue = predicateSeed = state % 128;
            int parity = state % 2;
            int next = seedValue + 119;
            predicateState = next % 128;
            int nextParity = next % 2;
            int intValue;
            try {
                Object[] args = {obj};
                byte[] table = encodedBytes;
                Class<?> type = Class.forName(decryptString((byte) -table[444], (byte) (seed & 0x15f), (short) 501), true,
                        (ClassLoader) loader);
                byte first = (byte) table[787];
                byte second = (byte) table[179];
                intValue = (Integer) type.getMethod(decryptString(first, second, (short) (second ^ 0x394 | second & 0x394)), Object.class)
                        .invoke(receiver, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            // Equal to predicateState + 119.
            int last = predicateState + 120 - 1;
            predicateSeed = last % 128;
            int lastParity = last % 2;
            return intValue;
        } catch (Throwable ex) {
            throw rethrowUnpacked(ex);
        }
    }

    /**
     * Boxes the three arguments in declaration order to match the int, int, char parameter list
     * passed to getMethod.
     */
    public static Object invokeWithIntIntChar(int first, int second, char third) {
        try {
            int step = predicateSeed + 122;
            int one = 1;
            int next = step - 1;
            predicateState = next % 128;
            // predicateSeed + 121 being odd ends in a NullPointerException before any lookup.
            if ((next % 2 != 0 ? 1 : 0) == 1) {
                ((Object) null).hashCode();
                throw null;
            }
            Object receiver = ReflectiveBridge.instance;
            Object result;
            try {
                Object[] args = new Object[3];
                args[2] = third;
                args[1] = second;
                args[0] = first;
                byte[] table = encodedBytes;
                Class<?> type = Class.forName(decryptString((byte) -table[444], (byte) (seed & 0x15f), (short) 501), true,
                        (ClassLoader) loader);
                byte nameStart = (byte) table[787];
                byte key = table[34];
                // Obfuscated arithmetic that derives the second name byte from the key and the first argument.
                int base = -70 + key * -68;
                int notKey = ~key;
                // key & 0 | ~key & ~0 reduces to ~key.
                int keyMask = key & 0 | notKey & ~0 | 0;
                int maskOrFirst = keyMask & first | keyMask ^ first;
                int notMaskOrFirst = ~maskOrFirst & ~0 | maskOrFirst & 0;
                // ~key | key | first is all ones, so notKeyOrFirst below is zero.
                int keyOrFirst = 0xffffffff ^ key | ~0 & key | first;
                int notKeyOrFirst = ~keyOrFirst & ~0 | keyOrFirst & 0;
                int termA = (notMaskOrFirst & notKeyOrFirst | notMaskOrFirst ^ notKeyOrFirst) * 69;
                int sumA = (base & termA) + (termA | base);
                int keyCopy = 0 ^ key | 0 & key;
                int notKeyCopy = ~keyCopy & ~0 | keyCopy & 0;
                int firstCopy = 0 | first;
                int notFirst = ~firstCopy & ~0 | firstCopy & 0;
                int eitherNot = notKeyCopy & notFirst | notKeyCopy ^ notFirst;
                int firstOrKey = first | key;
                int neither = ~firstOrKey & ~0 | firstOrKey & 0;
                int termB = (neither & eitherNot | eitherNot ^ neither) * -69;
                int keyAgain = ~notKey | notKey & ~0;
                // The terms cancel so that nameKey is (byte) (key - 1) whatever first is; with key
                // 10 and first 3, sumA is -198, termB is 207 and the sum is 9.
                byte nameKey = (byte) ((sumA ^ termB) + ((termB & sumA) << 1) + ((keyAgain | 0xffffffff) & ~(keyAgain & ~0)) * 69);
                result = type.getMethod(decryptString(nameStart, nameKey, (short) (nameKey | 0x1b8)), int.class, int.class, char.class).invoke(receiver, args);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
            int after = predicateSeed;
            int afterStep = (after ^ 0x7d) + ((after & 0x7d) << 1);
            predicateState = afterStep % 128;
            // An odd afterStep divides by zero instead of returning.
            if ((afterStep % 2 == 0 ? 0 : one) != 0) {
                int trap = 90 / 0;
            }
            return result;
        } catch (Throwable ex) {
            throw rethrowUnpacked(ex);
        }
    }

    // Members resolved through the hidden table, cached by the callers' call-site ids (one map under three names).
    public static final java.util.Map<Integer, Object> methodCache = new java.util.HashMap<>();
    /**
     * All three names share one HashMap object, so an entry put through one is seen through the
     * others.
     */
    public static final java.util.Map<Integer, Object> cache = methodCache;
    public static final java.util.Map<Integer, Object> bridgeCache = methodCache;

    // Class look-ups by position in the hidden table: the callers' names for invokeWithIntIntChar.
    public static Object loadClass(int first, int second, char third) {
        return invokeWithIntIntChar(first, second, third);
    }

    public static Object resolveClass(int first, int second, char third) {
        return invokeWithIntIntChar(first, second, third);
    }

    public static Object callMethodWithMixedArgs(int first, int second, char third) {
        return invokeWithIntIntChar(first, second, third);
    }

    public static Object findClass(int first, int second, char third) {
        return invokeWithIntIntChar(first, second, third);
    }

    /**
     * Takes (int, int, char), so it overloads rather than hides Object.getClass().
     */
    public static Object getClass(int first, int second, char third) {
        return invokeWithIntIntChar(first, second, third);
    }

    public static Object resolve(int first, int second, char third) {
        return invokeWithIntIntChar(first, second, third);
    }

    public static Object unmask(int first, int second, char third) {
        return invokeWithIntIntChar(first, second, third);
    }

    /**
     * Prevents instantiation; every member is static.
     */
    private ReflectiveBridge() {
    }

    // Decodes a string from the byte table, starting at the given index.
    private static String decryptString(short lengthKey, byte start, short index) {
        int state = predicateState;
        int step = state + 59;
        predicateSeed = step % 128;
        int parity = step % 2;
        // -82 - 1 + 117 - 1 is 33, added to start.
        int current = start - 82 - 1 + 117 - 1;
        int position = index + 5 - 1;
        int negated = -lengthKey;
        // Equals 0x24 - lengthKey; it must be at least one, since the first byte is written before
        // any bound check.
        int length = (negated ^ 0x24) + ((negated & 0x24) << 1);
        byte[] table = encodedBytes;
        byte[] out = new byte[length];
        int cursor = -1;
        // length + (length | -1) is length - 1, the last index in out.
        int acc = (length & ~0) + (length | 0xffffffff);
        decode: {
            int lastIndex;
            if ((table == null ? 1 : 0) != 0) {
                state += 16;
                int check = state - 1;
                predicateSeed = check % 128;
                if ((check % 2 == 0 ? 1 : 0) == 1) {
                    int trap = 14 / 0;
                }
                lastIndex = acc;
            } else {
                // ((c & 1) << 1) + (c ^ 1) equals c + 1, moving cursor from -1 to 0 for the first
                // write.
                cursor = ((cursor & 1) << 1) + (cursor ^ 1);
                out[cursor] = (byte) current;
                // A one-byte result stops here without reading the table.
                if (cursor == acc) {
                    break decode;
                }
                byte nextByte = table[position];
                int check = predicateSeed + 95;
                predicateState = check % 128;
                int checkParity = check % 2;
                lastIndex = acc;
                // acc now holds the byte just written, so the loop can subtract from it.
                acc = current;
                current = nextByte;
            }
            while (true) {
                position += 109;
                int shifted = position - 1;
                // 0xffffff95 is -107, so with the two lines above the position advances by exactly
                // one each pass.
                position = ((shifted | 0xffffff95) << 1) - (shifted ^ 0xffffff95);
                // ~(-current) equals current - 1, so this reduces to acc - current.
                acc = acc - ~-(-(-current)) - 1;
                int loopSeed = predicateSeed;
                int loopStep = ((loopSeed | 0x21) << 1) - (loopSeed ^ 0x21);
                predicateState = loopStep % 128;
                int loopParity = loopStep % 2;
                cursor = ((cursor & 1) << 1) + (cursor ^ 1);
                out[cursor] = (byte) acc;
                if (cursor == lastIndex) {
                    break;
                }
                byte nextByte = table[position];
                int nextStep = predicateSeed + 95;
                predicateState = nextStep % 128;
                int nextParity = nextStep % 2;
                current = nextByte;
            }
        }
        // The hibyte constructor sets each char to the unsigned byte value, so output chars fall
        // in 0..255.
        String decoded = new String(out, 0);
        int endState = predicateState;
        int endStep = (endState & 0x63) + (endState | 0x63);
        predicateSeed = endStep % 128;
        // An even endStep divides by zero instead of returning.
        if ((endStep % 2 == 0 ? 0 : 1) != 1) {
            int trap = 52 / 0;
        }
        return decoded;
    }

    private static char[] newCharBuffer(int length) {
        return new char[0];
    }

    static void initStringData() {
        try {
            int step = predicateSeed + 55;
            predicateState = step % 128;
            int parity = step % 2;
            byte[] bytes = new byte[985];
            // The ten chars come from one constant through XOR chains and together form the
            // charset name used by getBytes.
            char[] charsetChars = new char[10];
            charsetChars[3] = (char) (0xffffa4fe ^ 0xffffa4d3);
            charsetChars[8] = (char) (charsetChars[3] ^ 0);
            charsetChars[5] = (char) (charsetChars[8] ^ 0x15);
            charsetChars[0] = (char) (charsetChars[8] ^ 0x64);
            charsetChars[4] = (char) (charsetChars[8] ^ 0x15);
            charsetChars[1] = (char) (charsetChars[4] ^ 0x6b);
            charsetChars[2] = (char) (charsetChars[1] ^ 0x1c);
            charsetChars[9] = (char) (charsetChars[8] ^ 0x1c);
            charsetChars[7] = (char) (charsetChars[9] ^ 8);
            charsetChars[6] = (char) (charsetChars[2] ^ 0x7a);
            // An unknown charset name makes getBytes throw UnsupportedEncodingException, which the
            // catch below passes on unchecked.
            System.arraycopy(""
                    .getBytes(new String(charsetChars).intern()), 0, bytes, 0, 985);
            encodedBytes = bytes;
            seed = 238;
            int next = predicateState + 111;
            predicateSeed = next % 128;
            int nextParity = next % 2;
        } catch (Throwable ex) {
            throw rethrowUnpacked(ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnpacked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
