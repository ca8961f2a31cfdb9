/*
 * Keeps a map from group label to GroupRules, built from a list plus one default entry whose label
 * and name are produced at run time by decodeString. matches compares two registries by their
 * labels and by each group's contents, and getEntries hands out the map itself. decodeString turns
 * an int array into text: it maps a key table through a reflectively found static method, then
 * runs each pair of ints through sixteen Feistel-style rounds whose round function is also looked
 * up reflectively and cached in ReflectiveBridge.methodCache. Several static counters are stepped
 * modulo 128 along the way.
 */
package app.registry;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.auth.AuthMethod;
import app.reflect.ReflectiveBridge;
import app.rules.GroupRules;
import app.util.WordMath;

@SuppressWarnings("unchecked")
public final class ModuleRegistry extends Flagged<ModuleRegistry> {
    /**
     * Keyed by GroupRules.getLabel(); putting a second group under an existing label replaces the
     * first.
     */
    private final HashMap<String, GroupRules> entries = new HashMap<>();

    /**
     * Passes false to Flagged, so requireFlag on a registry built this way always throws.
     */
    ModuleRegistry() {
        super(false);
    }

    /**
     * Passes true to Flagged. The default entry is put first, so a listed group with the same
     * label replaces it; within the list, a later group wins over an earlier one with the same
     * label.
     */
    public ModuleRegistry(List<GroupRules> groups) {
        super(true);
        Object[] first = new Object[1];
        // decodeString writes its result into first[0]; interning lets equal labels share one
        // String instance.
        decodeString(new int[] {}, (android.os.Process.myPid() >> 22) + 17, first);
        String label = ((String) first[0]).intern();
        Object[] second = new Object[1];
        decodeString(new int[] {}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17, second);
        String name = ((String) second[0]).intern();
        // The default group holds no authentication groups, only an empty outer AuthMethod array.
        entries.put(label, new GroupRules(name, new AuthMethod[0][]));
        for (GroupRules rules : groups) {
            entries.put(rules.getLabel(), rules);
        }
    }

    /**
     * Equal sizes plus every label of other being present here means the two key sets are
     * identical; after that, each label's groups must match in count and, index by index, element
     * by element through Arrays.equals.
     */
    public final boolean matches(ModuleRegistry other) {
        if (this.entries.size() != other.entries.size()) {
            return false;
        }
        // Despite its name this is the key set of this registry, not of other.
        Set<String> otherLabels = this.entries.keySet();
        for (String label : other.entries.keySet()) {
            if (!otherLabels.contains(label)) {
                return false;
            }
        }
        int start = phase + 35;
        cursor = start % 128;
        for (Map.Entry<String, GroupRules> entry : this.entries.entrySet()) {
            GroupRules otherRules = other.entries.get(entry.getKey());
            if (otherRules == null) {
                return false;
            }
            GroupRules rules = entry.getValue();
            if (rules.getGroupCount() != otherRules.getGroupCount()) {
                int next = cursor + 35;
                phase = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return false;
            }
            // Groups are compared by position, so the same groups listed in a different order
            // count as different.
            for (int idx = 0; idx < rules.getGroupCount(); ++idx) {
                if (!Arrays.equals(rules.getGroup(idx), otherRules.getGroup(idx))) {
                    int next = phase + 3;
                    cursor = next % 128;
                    int after = cursor + 17;
                    phase = after % 128;
                    if (after % 2 == 0) {
                        throw null;
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns the live map, not a copy: changes made by the caller change this registry and what
     * matches compares.
     */
    public final HashMap<String, GroupRules> getEntries() {
        int current = phase;
        int next = current + 9;
        cursor = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        HashMap<String, GroupRules> entries = this.entries;
        current += 9;
        cursor = current % 128;
        if (current % 2 != 0) {
            int unused = 25 / 0;
        }
        return entries;
    }

    /**
     * Runs from the static initializer, so payload is set before decodeName can read it.
     */
    private static void initPayload() {
        payload = new byte[]{};
        payloadMarker = 74;
    }

    static void resetKeys() {
        keys = new int[] {};
    }

    /**
     * Produces the one-character method name that decodeString looks up for its key mapping.
     */
    private static char[] singleCharXor(int xorVal) {
        return new char[] { (char)(xorVal ^ 0x121) };
    }

    /**
     * Produces the one-character name of the round-function method resolved in decodeString.
     */
    private static char[] singleCharXorAlt(int xorVal) {
        return new char[] { (char)(xorVal ^ 0xffffb492) };
    }

    /**
     * Yields the empty string that decodeString passes to the Android helpers whose results feed
     * the class-lookup arguments.
     */
    private static char[] emptyChars(int ignored) {
        return new char[0];
    }

    /**
     * Builds a string of 1 - 2*skip chars, one per byte: the first byte is the seed code*4+114,
     * and each later byte is the running key after adding the next payload byte, read from index 4
     * - 4*off. For example, a seed of 10 with payload bytes 2 and 3 gives bytes 10, 12, 15.
     */
    private static void decodeName(int off, int skip, byte code, Object[] out) {
        int startIdx = 4 - off * 4;
        int length = 1 - skip * 2;
        int key = code * 4 + 114;
        byte[] src = payload;
        byte[] dst = new byte[length];
        int counter;
        // With no payload the seed becomes startIdx + length and reading starts one byte later.
        if (src == null) {
            key = startIdx + length;
            startIdx += 1;
            counter = 0;
        } else {
            counter = 0;
        }
        while (true) {
            dst[counter] = (byte) key;
            counter += 1;
            if (counter == length) {
                break;
            }
            key += src[startIdx];
            startIdx += 1;
        }
        // The hibyte-0 String constructor maps each byte to the char with the same low eight bits,
        // so negative bytes become chars 0x80 to 0xFF.
        out[0] = new String(dst, 0);
    }

    private static byte[] payload;
    private static int payloadMarker;

    static {
        // payload and keys are set here, before the constructor or anything else can call
        // decodeString or decodeName; phase is then derived from cursor.
        initPayload();
        cursor = 0;
        tick = 0;
        tock = 1;
        phase = 1;
        resetKeys();
        android.view.ViewConfiguration.getZoomControlsTimeout();
        int next = ModuleRegistry.cursor + 5;
        phase = next % 128;
    }

    // Decodes a string through the key schedule and reflectively resolved cipher rounds.
    private static void decodeString(int[] codes, int length, Object[] out) {
        // wm holds one block's working state: seed indexes codes, rounds is the left word and
        // right the right word.
        WordMath wm = new WordMath();
        char[] tmp = new char[4];
        // Two chars per input int; the result is later cut to length chars.
        char[] buf = new char[codes.length * 2];

        int[] kArr = keys;
        char[] m1 = singleCharXor(23 - 1106930051 ^ 0xc8b797c1);
        String mName = new String(m1).intern();

        char[] ex = emptyChars(2051051425 - 263767475 + 93);
        String cw = new String(ex).intern();

        try {
            // Each key is replaced by the result of a static one-int method named mName; the
            // Method is found once through a class returned by
            // ReflectiveBridge.callMethodWithMixedArgs and then reused from methodCache under the
            // fixed key.
            if (kArr != null) {
                int klen = kArr.length;
                int[] route = new int[klen];
                int idx = 0;
                while (idx < klen) {
                    int v = kArr[idx];
                    try {
                        Object[] args = new Object[] { v };
                        String ck = mName;
                        int mk = -1659057269;
                        Object m = ReflectiveBridge.methodCache.get(mk);
                        if (m == null) {
                            Class c = (Class) ReflectiveBridge.callMethodWithMixedArgs(
                                    android.os.Process.getGidForName(cw) + 12, 64 - KeyEvent.getDeadChar(0, 0), (char)(ExpandableListView.getPackedPositionType(0L) + 57171));
                            m = c.getMethod(ck, int.class);
                            ReflectiveBridge.methodCache.put(mk, m);
                        }
                        Object scrambled = ((Method) m).invoke(null, args);
                        route[idx] = (Integer) scrambled;
                    } catch (Throwable t) {
                        // Method.invoke wraps exceptions from the target, so rethrowing the cause
                        // surfaces the original exception instead of the wrapper.
                        Throwable cause = t.getCause();
                        if (cause != null) throw cause;
                        throw t;
                    }
                    idx++;
                    int next = tock + 73;
                    tick = next % 128;
                }
                kArr = route;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

        // Only the length of the first mapping is used here; the table contents come from the
        // second mapping below.
        int routeLen = kArr.length;
        int[] routed = new int[routeLen];
        try {
            // The key table is mapped again from keys through the same cached method, and this
            // mapped copy is what the rounds use.
            int[] src = keys;
            if (src != null) {
                int n = src.length;
                int[] converted = new int[n];
                int j = 0;
                while (j < n) {
                    int turn = tick + 87;
                    tock = turn % 128;
                    if (turn % 2 != 0) {
                        int cv = src[j];
                        try {
                            Object[] args = new Object[] { cv };
                            String keyName = mName;
                            int hash = -1659057269;
                            Object mm = ReflectiveBridge.methodCache.get(hash);
                            if (mm == null) {
                                Class cl = (Class) ReflectiveBridge.callMethodWithMixedArgs(View.MeasureSpec.getSize(0) + 11, 64 - Color.argb(0, 0, 0, 0), (char)(TextUtils.getOffsetAfter(cw, 0) + 57171));
                                mm = cl.getMethod(keyName, int.class);
                                ReflectiveBridge.methodCache.put(hash, mm);
                            }
                            Object res = ((Method) mm).invoke(null, args);
                            converted[j] = (Integer) res;
                        } catch (Throwable tt) {
                            Throwable c = tt.getCause();
                            if (c != null) throw c;
                            throw tt;
                        }
                        j++;
                        continue;
                    }
                    int cv = src[j];
                    try {
                        Object[] args = new Object[] { cv };
                        String keyName = mName;
                        int hash = -1659057269;
                        Object mm = ReflectiveBridge.methodCache.get(hash);
                        if (mm == null) {
                            int width = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class cl = (Class) ReflectiveBridge.callMethodWithMixedArgs(width,
                                    65 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                    (char)(57170 - ExpandableListView.getPackedPositionChild(0L)));
                            mm = cl.getMethod(keyName, int.class);
                            ReflectiveBridge.methodCache.put(hash, mm);
                        }
                        Object res = ((Method) mm).invoke(null, args);
                        converted[j] = (Integer) res;
                    } catch (Throwable tt) {
                        Throwable c = tt.getCause();
                        if (c != null) throw c;
                        throw tt;
                    }
                    j--;
                }
                src = converted;
            }
            // routed takes the first routeLen mapped keys; the rounds index it up to 17, so the
            // table needs at least 18 entries.
            System.arraycopy(src, 0, routed, 0, routeLen);
            wm.seed = 0;
            // Nothing in this loop body advances wm.seed; progress depends on the method invoked
            // with (wm, wm) at the end of each block.
            while (wm.seed < codes.length) {
                int begin = tock + 35;
                tick = begin % 128;
                // Each block reads codes[seed] and codes[seed+1], splits each into 16-bit halves
                // and rejoins them, so the words equal the input ints; 0x00410042, for example,
                // splits to 0x0041 and 0x0042 and rejoins unchanged.
                tmp[0] = (char)(codes[wm.seed] >> 16);
                tmp[1] = (char)(codes[wm.seed]);
                tmp[2] = (char)(codes[wm.seed + 1] >> 16);
                tmp[3] = (char)(codes[wm.seed + 1]);
                wm.rounds = (tmp[0] << 16) + tmp[1];
                wm.right = (tmp[2] << 16) + tmp[3];
                // Paired with the same call after the rounds, so the table is back in its starting
                // order before the next block.
                WordMath.reverse(routed);
                int shift = tick + 19;
                tock = shift % 128;
                int i = 0;
                // In each round the left word is XORed with subkey i and passed through mixWord,
                // and the round method's result becomes the new right word while the old right
                // word becomes the left; the two branches differ in the arguments used to find the
                // class on first lookup.
                while (i < 16) {
                    int spin = tock + 47;
                    tick = spin % 128;
                    boolean odd = spin % 2 != 0;
                    char[] methodChars = singleCharXorAlt((0x3ba779ad ^ 0x3acbccbe) - 48);
                    String sig = new String(methodChars).intern();
                    if (!odd) {
                        wm.rounds ^= routed[i];
                        int mix = WordMath.mixWord(wm.rounds);
                        try {
                            Object[] aargs = new Object[] { wm, mix, wm, wm };
                            String key1 = sig;
                            int hid = -1441223734;
                            Object meth = ReflectiveBridge.methodCache.get(hid);
                            if (meth == null) {
                                Class c = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - (ViewConfiguration.getScrollBarSize() >> 8), 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (char) TextUtils.indexOf(cw, cw, 0));
                                meth = c.getMethod(key1, Object.class, int.class, Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(hid, meth);
                            }
                            Object lr = ((Method) meth).invoke(null, aargs);
                            wm.rounds = wm.right;
                            wm.right = (Integer) lr;
                        } catch (Throwable e2) {
                            Throwable c = e2.getCause();
                            if (c != null) throw c;
                            throw e2;
                        }
                        i++;
                    } else {
                        wm.rounds ^= routed[i];
                        int mix = WordMath.mixWord(wm.rounds);
                        try {
                            Object[] aargs = new Object[] { wm, mix, wm, wm };
                            String key1 = sig;
                            int hid = -1441223734;
                            Object meth = ReflectiveBridge.methodCache.get(hid);
                            if (meth == null) {
                                Class c = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - View.resolveSize(0, 0), TextUtils.indexOf(cw, cw, 0) + 11, (char)(View.getDefaultSize(0, 0)));
                                meth = c.getMethod(key1, Object.class, int.class, Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(hid, meth);
                            }
                            Object lr = ((Method) meth).invoke(null, aargs);
                            wm.rounds = wm.right;
                            wm.right = (Integer) lr;
                        } catch (Throwable e2) {
                            Throwable c = e2.getCause();
                            if (c != null) throw c;
                            throw e2;
                        }
                        i += 29;
                    }
                }
                // Undoes the swap from the last round, then XORs right with subkey 16 and left
                // with subkey 17.
                int swap = wm.rounds;
                wm.rounds = wm.right;
                wm.right = swap;
                wm.right ^= routed[16];
                wm.rounds ^= routed[17];
                int left = wm.rounds;
                int rightCopy = wm.right;
                // Unsigned shifts split each word into high and low 16-bit chars, stored as
                // left-high, left-low, right-high, right-low starting at buf[2*seed].
                tmp[0] = (char)(wm.rounds >>> 16);
                tmp[1] = (char)(wm.rounds);
                tmp[2] = (char)(wm.right >>> 16);
                tmp[3] = (char)(wm.right);
                WordMath.reverse(routed);
                buf[wm.seed * 2] = tmp[0];
                buf[wm.seed * 2 + 1] = tmp[1];
                buf[wm.seed * 2 + 2] = tmp[2];
                buf[wm.seed * 2 + 3] = tmp[3];
                // The method's name comes from decodeName and it is cached under its own key; it
                // receives the block state twice.
                try {
                    Object[] finArgs = new Object[] { wm, wm };
                    byte offset = 0, skip = 0, code = 0;
                    int fk = -603308533;
                    Object fin = ReflectiveBridge.methodCache.get(fk);
                    if (fin == null) {
                        Class cls = (Class) ReflectiveBridge.callMethodWithMixedArgs(18 - android.graphics.Color.green(0), 140 - (android.os.Process.myPid() >> 22), (char)(TextUtils.getCapsMode(cw, 0, 0) + 29458));
                        Object[] nm = new Object[1];
                        decodeName(offset, skip, code, nm);
                        fin = cls.getMethod((String)nm[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(fk, fin);
                    }
                    ((Method) fin).invoke(null, finArgs);
                } catch (Throwable endEx) {
                    Throwable c = endEx.getCause();
                    if (c != null) throw c;
                    throw endEx;
                }
            }
            // Only the first length chars are kept, so length must not exceed buf.length or the
            // String constructor throws.
            out[0] = new String(buf, 0, length);
        } catch (Throwable ex2) {
            throw rethrow(ex2);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(t), although the method always
     * throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        @SuppressWarnings("unchecked")
        T casted = (T) t;
        throw casted;
    }

    /**
     * tick and tock are stepped inside decodeString, phase and cursor by matches, getEntries and
     * the static initializer; all start non-negative and only grow by positive steps before % 128,
     * so they stay in 0..127.
     */
    private static int tick;
    private static int tock;
    private static int cursor;
    private static int phase;
    /**
     * Key table that decodeString maps into subkeys; assigned by resetKeys.
     */
    private static int[] keys;
}
