/*
 * Dispatcher2 is a Session2 variant fixed to the ENCODING defaults and mode, whose constructor
 * installs an IV taken from hex text that decryptInto rebuilds from packed words. String lookups
 * (lookup, createPanel, buildQuery) pass through dispatch38, which routes to clearInactive to
 * build a HandleFactory from the session code and the string, while setCount3 uses other constants
 * that route to the field-store branch. Most methods advance the static counter/nextCounter pair,
 * and decryptInto advances slot/nextSlot; these are plain static fields shared by every instance
 * and kept in 0..127 by the modulo. Reflectively resolved helpers are cached in
 * ReflectiveBridge.cache under fixed integer keys, so each one is looked up only once per process.
 */
package app.encoding;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.Mode17;

import java.lang.reflect.Method;

import app.util.WordMath;
import app.codec4.ByteCodec;
import app.reflect.ReflectiveBridge;
import app.channel.Defaults;
import app.flags.impl.HandleFactory;
import app.license.EntitlementManager;
import app.codec9.ResultCache;
import app.codec9.ItemGroup;

public final class Dispatcher2 extends Session2 {
    /**
     * Byte tag read back through createStream and written by setKind.
     */
    private byte kind;
    /**
     * Written only through dispatch38's store branch, via setCount3, and read by getCount2.
     */
    private int count3;
    private int position;
    /**
     * Byte table read by buildString, where each entry is added to the running byte value; the
     * static block sets it through initStatics.
     */
    private static byte[] data = null;
    private static int seed;
    private static int slot;
    private static int nextSlot;
    /**
     * counter and nextCounter start at 0 and 1, and each update adds a constant to the other one
     * and then reduces it modulo 128.
     */
    private static int counter;
    private static int nextCounter;
    /**
     * Packed key words that decryptInto passes, one at a time, through a reflectively resolved
     * int-to-int method to get its round keys.
     */
    private static int[] keys;

    /**
     * Uses dispatch38's constants 1085043735 and -1085043734, whose sum is 1, so the call always
     * reaches clearInactive whatever the identity hash.
     */
    private HandleFactory lookup(String string) {
        return (HandleFactory)Dispatcher2.dispatch38(new Object[]{this, string}, 1085043735, -1085043734, System.identityHashCode(this));
    }

    /**
     * The super constructor runs first, and then the defaults and the IV are set, in that order.
     */
    public Dispatcher2(String string, String string2, int n, String string3) {
        super(string, string2, n, string3);
        this.setDefaults(Defaults.ENCODING);
        int[] n2 = {};
        // A long-press timeout below 65536 ms shifts to 0, which makes the requested decoded
        // length 36 characters.
        int n3 = 36 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] objectArray = new Object[1];
        Dispatcher2.decryptInto(n2, n3, objectArray);
        // The decoded text is read as hex, so two characters give one IV byte.
        this.setIv(ByteCodec.hexToBytes(((String)objectArray[0]).intern()));
    }

    /**
     * Returns a new instance built from the same four arguments, so each call creates a separate
     * object and copies no state from this one.
     */
    @Override
    public final Session create(String string, String string2, int n, String string3) {
        Dispatcher2 dispatcher2 = new Dispatcher2(string, string2, n, string3);
        int n2 = 1;
        counter = (nextCounter + 105) % 128;

        if ((counter & 1) != 0) {
            n2 = 0;
        }

        if (n2 != 0) {
			return dispatcher2;
        }
		
        throw null;
    }

    /**
     * Always gives Mode17.ENCODING, matching the defaults set in the constructor.
     */
    @Override
    public final Mode17 findActiveAccount() {
        counter = (nextCounter + 35) % 128;
        Mode17 mode17 = Mode17.ENCODING;
        Object i = null;
        nextCounter = (counter + 35) % 128;

        if ((nextCounter & 1) == 0) {
            i.hashCode();
        }

        return mode17;
    }

    /**
     * Resolves the handle through the same dispatch38 route as lookup, so the handle is made from
     * this session's code and the given string.
     */
    @Override
    public final ItemGroup createPanel(String string) {
        nextCounter = (counter + 85) % 128;
        int n = nextCounter & 1;
        Object[] objectArray = {this, string};

        if (n == 0) {
            HandleFactory handleFactory = (HandleFactory)Dispatcher2.dispatch38(objectArray, 1085043735, -1085043734, System.identityHashCode(this));
            throw null;
        }

        HandleFactory handleFactory = (HandleFactory)Dispatcher2.dispatch38(objectArray, 1085043735, -1085043734, System.identityHashCode(this));
        n = 1;
        nextCounter = (counter + 47) % 128;

        if ((nextCounter & 1) != 0) {
            n = 0;
        }

        if (n != 0) {
            Object object = null;
            object.hashCode();
        }

        return handleFactory;
    }

    /**
     * Gets its result the same way createPanel does, through dispatch38 and then clearInactive.
     */
    @Override
    public final ResultCache buildQuery(String string) {
        nextCounter = (counter + 95) % 128;
        int n = 0;
        Object[] objectArray = {this, string};
        HandleFactory handleFactory = (HandleFactory)Dispatcher2.dispatch38(objectArray, 1085043735, -1085043734, System.identityHashCode(this));
        counter = (nextCounter + 55) % 128;

        if ((counter & 1) != 0) {
            n = 1;
        }

        if (n != 0) {
            throw null;
        }

        return handleFactory;
    }

    /**
     * Reads the position field directly; setPosition is its only writer in this class.
     */
    public final int getPosition() {
        counter = (nextCounter + 53) % 128;
        int i = this.position;
        nextCounter = (counter + 113) % 128;
        return i;
    }

    public final void setPosition(int n) {
        counter = (nextCounter + 19) % 128;
        int n2 = 0;

        if ((counter & 1) != 0) {
            n2 = 1;
        }

        if (n2 != 0) {
            this.position = n;
            throw null;
        } else {
            this.position = n;
        }

        counter = (nextCounter + 9) % 128;

        if ((counter & 1) != 0) {
            n2 = 1;
        }

        if (n2 != 0) {
            Object object = null;
            object.hashCode();
        }
    }

    public final int getCount2() {
        int n = 6;
        int n2 = 1;
        counter = (nextCounter + 107) % 128;

        if ((counter & 1) == 0) {
            n = 1;
        }

        if (n != 6) {
            n2 = 0;
        }

        if (n2 != 0) {
            int n3 = 42 / 0;
        }

        int n4 = this.count3;
        nextCounter = (counter + 33) % 128;

        if ((nextCounter & 1) == 0) {
            n4 /= 0;
        }

        return n4;
    }

    /**
     * Returns the kind byte that setKind stores, without changing it.
     */
    public final byte createStream() {
        counter = (nextCounter + 41) % 128;
        byte by = this.kind;
        int n = 1;
        nextCounter = (counter + 107) % 128;

        if ((nextCounter & 1) != 0) {
            n = 0;
        }

        if (n != 0) {
            int n2 = 20 / 0;
        }

        return by;
    }

    public final void setKind(byte by) {
        nextCounter = (counter + 39) % 128;
        int n = nextCounter & 1;
        this.kind = by;
        counter = (nextCounter + 7) % 128;

        if ((counter & 1) != 0) {
            Object object = null;
            object.hashCode();
        }
    }

    /**
     * The constants sum to 0, not 1, so dispatch38 takes its store branch and writes n into
     * count3; n is passed as the third argument, which does not affect the branch.
     */
    public final void setCount3(int n) {
        Dispatcher2.dispatch38(new Object[]{this, Integer.valueOf(n)}, 786261601, -786261601, n);
    }

    // The mixed argument check selects between storing the count and building a handle.
    public static Object dispatch38(Object[] objectArray, int n, int n2, int n3) {
        // Working through all eight bit patterns shows that n6 always equals n + n2, with the same
        // 32-bit wraparound, whatever n3 is; for example, 1085043735 + -1085043734 gives 1, and
        // 786261601 + -786261601 gives 0.
        int n4 = ~n;
        int n5 = ~n3;
        int n6 = n * -563 + n2 * 565 + (~(~n2 | n5) | n4 | ~(n2 | n3)) * -564 + ~(n3 | (n4 | n2)) * 1128 + (~(n | n2) | ~(n4 | n5)) * 564;

        if (n6 != 1) {
            // The store branch expects a Dispatcher2 at index 0 and any Number at index 1; a
            // different type fails the cast with ClassCastException.
            Dispatcher2 dispatcher2 = (Dispatcher2)objectArray[0];
			int n7 = ((Number)objectArray[1]).intValue();
            nextCounter = (counter + 19) % 128;
            dispatcher2.count3 = n7;
            counter = (nextCounter + 33) % 128;
            return null;
        }

        return Dispatcher2.clearInactive(objectArray);
    }

    // Decodes the packed words in sixteen rounds using reflectively resolved helpers and stores the text in out[0].
    private static void decryptInto(int[] packed, int length, Object[] out) {
        try {
            WordMath state = new WordMath();
            char[] block = new char[4];
            char[] chars = new char[packed.length * 2];
            // Both decoding passes read Dispatcher2.keys again rather than sharing one result; the
            // first pass only fixes the length of roundKeys.
            int[] keyTable = Dispatcher2.keys;
            int n = keyTable != null ? 1 : 0;
            // Builds the one-character name of the key-decoding method that both passes look up.
            char[] nameChars = Dispatcher2.keyCharsAlt(122 - 335790690 ^ 0xcf31f32e);
            String methodName = new String(nameChars).intern();
            Throwable throwable;
            failed: {
                if (n == 1) {
                    int n2 = keyTable.length;
                    int[] decoded = new int[n2];
                    int n3 = 0;

                    while (n3 < n2) {
                        int n4 = keyTable[n3];
                        int value;

                        try {
                            Object[] objectArray = {n4};
                            // The cache key -1659057269 is shared with the second pass, so
                            // whichever pass resolves the method first stores it for the other.
                            Object object = ReflectiveBridge.cache.get(-1659057269);

                            if (object == null) {
                                int n5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
                                int n6 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64;
                                long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // With positive configuration values below 65536, this call gets
                                // the arguments 11, 64 and 57171, the same ones as the lookup in
                                // the second pass.
                                object = ((Class)ReflectiveBridge.loadClass(n5, n6, (char)((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 57170))).getMethod(methodName, int.class);
                                ReflectiveBridge.cache.put(-1659057269, object);
                            }

                            value = (Integer)((Method)object).invoke(null, objectArray);
                        } catch (Throwable t) {
                            throwable = t;
                            break failed;
                        }

                        decoded[n3] = value;
                        n3++;
                        nextSlot = (slot + 109) % 128;
                    }

                    keyTable = decoded;
                }

                int n2 = keyTable.length;
                int[] roundKeys = new int[n2];
                // The copy below takes its values from this second decoded table, so it must hold
                // at least as many entries as the first.
                int[] keyTable2 = Dispatcher2.keys;

                if (keyTable2 != null) {
                    int n3 = keyTable2.length;
                    int[] decoded = new int[n3];
                    int n4 = 0;

                    while (n4 < n3) {
                        int n5 = keyTable2[n4];
                        int value;

                        try {
                            Object[] objectArray = {n5};
                            Object object = ReflectiveBridge.cache.get(-1659057269);

                            if (object == null) {
                                object = ((Class)ReflectiveBridge.loadClass(11 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 64 - View.MeasureSpec.getSize(0), (char)(View.getDefaultSize(0, 0) + 57171))).getMethod(methodName, int.class);
                                ReflectiveBridge.cache.put(-1659057269, object);
                            }

                            value = (Integer)((Method)object).invoke(null, objectArray);
                        } catch (Throwable t) {
                            throwable = t;
                            break failed;
                        }

                        decoded[n4] = value;
                        n4++;
                        nextSlot = (slot + 49) % 128;
                    }

                    keyTable2 = decoded;
                }

                // Each round reads roundKeys[0..15] and the whitening step reads indices 16 and
                // 17, so any non-empty input needs at least 18 keys.
                System.arraycopy(keyTable2, 0, roundKeys, 0, n2);
                state.position = 0;

                rounds: while (true) {
                    // The loop never changes state.position itself, so moving to the next block
                    // depends on the helper invoked at the end of each pass.
                    if (state.position < packed.length) {
                        nextSlot = (slot + 93) % 128;
                        // Each block splits two packed ints into four 16-bit chars, so packed must
                        // hold an even number of words from the current position.
                        block[0] = (char)(packed[state.position] >> 16);
                        block[1] = (char)packed[state.position];
                        block[2] = (char)(packed[state.position + 1] >> 16);
                        block[3] = (char)packed[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are permuted before each block and again after it, so a
                        // block's result depends on how many blocks came before it.
                        WordMath.permute(roundKeys);

                        for (int n3 = 0; n3 < 16; n3++) {
                            nextSlot = (slot + 21) % 128;
                            state.left ^= roundKeys[n3];
                            int mixed = WordMath.mix(state.left);
                            int value;

                            try {
                                Object[] objectArray = new Object[4];
                                objectArray[3] = state;
                                objectArray[2] = state;
                                objectArray[1] = mixed;
                                objectArray[0] = state;
                                // The round function takes the state object three times along with
                                // the mixed left word, and its int result becomes the new right
                                // word.
                                Object object = ReflectiveBridge.cache.get(-1441223734);

                                if (object == null) {
                                    // This lookup's arguments 11, 11 and char 0 come from calls
                                    // that return 0 here: combineMeasuredStates(0, 0), and
                                    // MeasureSpec.getSize(0).
                                    Class clazz = (Class)ReflectiveBridge.loadClass(View.combineMeasuredStates(0, 0) + 11, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11, (char)View.MeasureSpec.getSize(0));
                                    char[] roundName = Dispatcher2.keyChars(-56 - 600415885 ^ 0xcf576bea);
                                    object = clazz.getMethod(new String(roundName).intern(), Object.class, int.class, Object.class, Object.class);
                                    ReflectiveBridge.cache.put(-1441223734, object);
                                }

                                value = (Integer)((Method)object).invoke(null, objectArray);
                            } catch (Throwable t) {
                                throwable = t;
                                break rounds;
                            }

                            // This is the usual Feistel step: the old right word becomes left, and
                            // the round output becomes right.
                            state.left = state.right;
                            state.right = value;
                        }

                        // Undoes the swap from the last round, and then XORs in the two keys after
                        // the sixteen round keys.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        block[0] = (char)(state.left >>> 16);
                        block[1] = (char)state.left;
                        block[2] = (char)(state.right >>> 16);
                        block[3] = (char)state.right;
                        WordMath.permute(roundKeys);
                        // Writes four chars starting at position * 2, which assumes position
                        // counts packed words.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];

                        try {
                            Object[] objectArray = {state, state};
                            Object object = ReflectiveBridge.cache.get(-603308533);

                            if (object == null) {
                                // With a positive elapsedRealtime, both signum terms are 1, so
                                // this gets the arguments 18, 140 and 29458.
                                int n4 = 18 - ExpandableListView.getPackedPositionType(0L);
                                long uptime = SystemClock.elapsedRealtime();
                                long uptime2 = SystemClock.elapsedRealtime();
                                Class clazz = (Class)ReflectiveBridge.loadClass(n4, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 139, (char)(29459 - (uptime2 < 0L ? -1 : uptime2 == 0L ? 0 : 1)));
                                byte by = (byte)-1;
                                byte by2 = (byte)(by + 1);
                                Object[] nameArray = new Object[1];
                                Dispatcher2.buildString(by, by2, (byte)by2, nameArray);
                                object = clazz.getMethod((String)nameArray[0], Object.class, Object.class);
                                ReflectiveBridge.cache.put(-603308533, object);
                            }

                            ((Method)object).invoke(null, objectArray);
                            continue;
                        } catch (Throwable t) {
                            throwable = t;
                            break;
                        }
                    }

                    // Takes only the first length chars of the output, so length must not be more
                    // than twice the number of packed words.
                    String string = new String(chars, 0, length);
                    slot = (nextSlot + 45) % 128;

                    if ((slot & 1) != 0) {
                        throw null;
                    }

                    out[0] = string;
                    return;
                }
            }

            // A failed reflective call arrives here wrapped, usually in InvocationTargetException,
            // so the underlying cause is rethrown when there is one.
            Throwable cause = throwable.getCause();

            if (cause != null) {
                throw cause;
            }

            throw throwable;
        } catch (Throwable undeclared) {
            // Rethrows any Throwable without declaring it, so checked exceptions from the helpers
            // reach the caller as they are.
            throw Dispatcher2.sneakyThrow(undeclared);
        }
    }

    /**
     * Produces 1 + 3*s bytes: the first is 114 - 3*n, and each later one adds data[by + 5 + k] to
     * the previous one; the only call passes s = 0, so one byte is written and data is never
     * indexed.
     */
    private static void buildString(byte by, short s, int n, Object[] objectArray) {
        int n2 = by + 4;
        int n3 = 1 + s * 3;
        int n4 = 114 - n * 3;
        byte[] byArray = data;
        byte[] byArray2 = new byte[n3];
        int n5 = --n3;

        // With no table, the starting byte comes from the last index plus by + 4, not from n.
        if (byArray == null) {
            n4 = n5 + n2;
        }

        int n6 = 0;

        while (true) {
            byArray2[n6] = (byte)n4;
            int n7 = n6++;
            ++n2;

            if (n7 != n5) {
                n4 += byArray[n2];
                continue;
            }

            break;
        }

        // The hibyte-0 String constructor maps each byte b to the char (b & 0xff).
        objectArray[0] = new String((byte[])byArray2, 0);
    }

    /**
     * Reached only when dispatch38's argument sum is 1, with a Dispatcher2 at index 0 and a String
     * at index 1; the false flag is passed to every handle made here.
     */
    private static Object clearInactive(Object[] objectArray) {
        EntitlementManager dispatcher2 = (Dispatcher2)objectArray[0];
        String string = (String)objectArray[1];
        int n = 1;
        HandleFactory handleFactory = new HandleFactory(dispatcher2.getCode(), string, false);
        counter = (nextCounter + 47) % 128;

        if ((counter & 1) != 0) {
            n = 0;
        }

        if (n != 0) {
            return handleFactory;
        }

        int n2 = 62 / 0;
        return handleFactory;
    }

    /**
     * Called from the static block before the counters and keys are set, so data is non-null
     * whenever buildString runs.
     */
    public static void initStatics() {
        data = new byte[]{};
        seed = 117;
    }

    /**
     * Gives a one-character array holding the low 16 bits of n XOR 2720; keyCharsAlt below works
     * the same way with its own constant.
     */
    private static char[] keyChars(int n) {
        return new char[]{(char)(n ^ 2720)};
    }

    private static char[] keyCharsAlt(int n) {
        return new char[]{(char)(n ^ -12990)};
    }

    /**
     * The cast to T is erased at runtime, so the throwable is thrown unchanged, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        // Runs once when the class loads, before any constructor, so decryptInto always finds keys
        // non-null.
        Dispatcher2.initStatics();
        slot = 0;
        nextSlot = 1;
        counter = 0;
        nextCounter = 1;
        keys = new int[]{};
    }
}
