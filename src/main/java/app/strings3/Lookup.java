/*
 * Turns a JSON array of group configs into a ModuleRegistry: resolve reads each group's name and
 * up to three method lists, keeps only methods found in the allowed collection, and builds one
 * GroupRules per kept group. The keys and error texts it needs are produced at run time by
 * decryptString and decodeSlice. Those two push chars through static methods looked up
 * reflectively and cached in ReflectiveBridge.methodCache. The static initializer fills the key
 * fields the decoders read and seeds two counter pairs that several methods step to pick branches.
 * Decoder failures escape unchecked through sneakyThrow.
 */
package app.strings3;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.util.IntBox;
import app.util.Point2;
import app.async.ViewUtil;
import app.crypto.keystore.StoreException;
import app.auth.AuthMethod;
import app.data.AppException;
import app.data.DataMap;
import app.data.JsonArray;
import app.reflect.ReflectiveBridge;
import app.registry.ModuleRegistry;
import app.rules.GroupRules;

/**
 * Declares only static members, so every field below is shared by all callers in the process.
 */
public final class Lookup {

    /**
     * Byte source for decodeName, read from offset 4*y + 4 onward; assigned by initKeys.
     */
    private static byte[] keyBytes;
    /**
     * Masked with 0x73 or 0x76 in decryptString to form the seed handed to decodeName for
     * reflected method names.
     */
    private static int keySeed;
    /**
     * Mixed into each per-char value in decryptString, either by XOR or by adding a remainder,
     * depending on branch parity.
     */
    private static long longKey;
    /**
     * Source table that decodeSlice slices; each call maps it into a fresh local array, so
     * decoding never rewrites this field.
     */
    private static char[] charTable;
    // 解码流程计数器
    private static int codecTick;
    /**
     * Partner of codecTick; each is set to the other plus a constant modulo 128, so both stay
     * within 0..127.
     */
    private static int codecTock;
    // 主流程计数器
    private static int tick;
    /**
     * Partner of tick, stepped the same way by resolve, findGroups and filterContained.
     */
    private static int tock;

    static {
        // Runs before any static method can be called, so decryptString and decodeName see the key
        // values set here.
        Lookup.initKeys();
        codecTick = 0;
        codecTock = 1;
        tick = 0;
        tock = 1;
        Lookup.initTables();
        // Primes tock from tick: (0 + 47) % 128 = 47.
        int step = tick + 47;
        tock = step % 128;
    }

    /**
     * 把权限组和权限条目整理成模块注册表
     *
     * @param fromConfig  权限组JSON配置
     * @param notFoundCustomPermission 允许保留的权限值
     * @return 模块注册表
     */
    public static ModuleRegistry resolve(JsonArray fromConfig, Collection<AuthMethod> notFoundCustomPermission) throws StoreException {
        // emptyCharsAlt ignores its seed and returns a zero-length array; seedText only feeds the
        // index lookup that builds messageKey.
        char[] seedChars = emptyCharsAlt(775387005 - 614517655 + 44);
        String seedText = new String(seedChars).intern();
        final int CUSTOM_GROUP_MAX_COUNT = fromConfig
                .size();
        List<GroupRules> groupRulesList = new ArrayList<>(CUSTOM_GROUP_MAX_COUNT);

        long threadTime = SystemClock.currentThreadTimeMillis();
        // Maps thread CPU time to -1, 0 or 1 by sign and adds 31050, so any positive time gives
        // 31051; the result keys the decryption of the first group key.
        int firstKey = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 31050;

        // Three lookup keys, tried in this order for every group; a key's position decides whether
        // an empty list before it becomes a conflict.
        final String[] groupKeys = new String[3];
        Object[] decoded = new Object[1];
        char[] keyChars = charsFromSeed((0xf322c5d ^ 0xa8764e2) - 52);
        // The decoder returns nothing; its result arrives in decoded[0].
        decryptString(new String(keyChars).intern(), firstKey, decoded);
        int groupCount = 0;
        groupKeys[0] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeSlice("", new int[]{}, false, decoded);
        groupKeys[1] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeSlice("", new int[]{}, false, decoded);
        groupKeys[2] = ((String) decoded[0]).intern();

        // index walks fromConfig in order; skipGroup and groupCount are per-group state reset at
        // the end of each pass.
        int index = 0;
        boolean skipGroup = false;
        try {
            while (index < fromConfig.size()) {
                ViewUtil.isReady();
                DataMap groupConfig = fromConfig.getObjectMap(index);
                Object[] out = new Object[1];
                decodeSlice("", new int[]{}, false, out);
                //合法性检查：缺少必需字段
                if (!groupConfig.has(((String) out[0]).intern())) {
                    int messageKey = 17881 - TextUtils.indexOf(seedText, seedText, 0);
                    Object[] message = new Object[1];
                    decryptString("", messageKey, message);
                    // A group lacking the required field aborts the whole call; no registry is
                    // built from groups already read.
                    throw new StoreException(((String) message[0]).intern());
                }
                out = new Object[1];
                decodeSlice("", new int[]{}, false, out);
                String groupName = groupConfig.getString(((String) out[0]).intern());
                ViewUtil.isReady();
                // One slot per key; filled slots are packed from index 0 and counted by
                // groupCount.
                AuthMethod[][] groupMethods = new AuthMethod[3][];
                int step = tock + 85;
                tick = step % 128;

                // Remembers the latest key whose list was empty. Trace: if key 0 has methods, key
                // 1 none and key 2 some, disabledKey is key 1 when key 2 arrives, and the call
                // throws naming key 2 and key 1. If only trailing keys are empty, nothing is
                // thrown.
                String disabledKey = null;
                for (int keyIndex = 0; keyIndex < 3; keyIndex++) {
                    int innerStep = tick + 109;
                    tock = innerStep % 128;
                    String key = groupKeys[keyIndex];
                    ViewUtil.isReady();
                    // Empty array when the group lacks this key; otherwise whatever
                    // DataMap.dispatch yields for it.
                    AuthMethod[] found = findGroups(groupConfig, key);
                    AuthMethod[] allowed;
                    if (found.length == 0) {
                        ViewUtil.isReady();
                        disabledKey = key;
                        allowed = null;
                    } else {
                        //前一个组为空而后一个组不为空，视为冲突配置
                        if (disabledKey != null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // Maps the action key timeout to -1, 0 or 1 by sign and subtracts it
                            // from 43392, so a positive timeout gives 43391; that value keys the
                            // conflict message format.
                            int formatKey = 43392 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                            Object[] format = new Object[1];
                            decryptString("", formatKey, format);
                            // The format receives the offending key first and the earlier empty
                            // key second.
                            throw new StoreException(String.format(((String) format[0]).intern(), key, disabledKey));
                        }
                        // Keeps only methods also present in notFoundCustomPermission.
                        allowed = filterContained(found, notFoundCustomPermission);
                        // If filtering empties a non-empty list, the whole group is dropped, not
                        // just this key; break leaves the remaining keys unread, so they cannot
                        // trigger the conflict check.
                        if (allowed.length == 0) {
                            ViewUtil.isReady();
                            skipGroup = true;
                            break;
                        }
                        disabledKey = null;
                    }
                    // Only non-null lists take a slot, so gaps are closed; lists for keys 0 and 1
                    // and nothing for key 2 give groupCount 2.
                    if (allowed != null) {
                        groupMethods[groupCount] = allowed;
                        groupCount++;
                    }
                }
                // Clearing the flag here lets the next group start unskipped; the skipped group
                // adds nothing to the list.
                if (skipGroup) {
                    int skipStep = tock + 123;
                    tick = skipStep % 128;
                    skipGroup = false;
                } else {
                    // 缩短到实际填充的长度
                    AuthMethod[][] filled = Arrays.copyOf(groupMethods, groupCount);
                    // A group whose three keys are all absent or empty is still added, with a
                    // zero-length method array.
                    groupRulesList.add(new GroupRules(groupName, filled));
                }
                index++;
                // Resets the slot counter; groupMethods is allocated fresh per group, so arrays
                // already stored are not overwritten.
                groupCount = 0;
            }
            // The list passed in holds the kept groups in config order.
            return new ModuleRegistry(groupRulesList);
        } catch (AppException failure) {
            // Wraps an AppException raised while reading the config: its message is appended to a
            // decoded prefix and rethrown as the declared StoreException.
            StringBuilder builder = new StringBuilder();
            Object[] prefix = new Object[1];
            decodeSlice("", new int[]{}, false, prefix);
            String message = builder.append(((String) prefix[0]).intern()).append(failure.getMessage()).toString();
            throw new StoreException(message);
        }
    }

    /**
     * Rethrows any Throwable without a throws clause: the cast to T is unchecked and erased, and
     * at the call sites T is inferred as RuntimeException, so checked exceptions pass the
     * compiler. It never returns; the return type only lets callers write throw sneakyThrow(...)
     * so the path is seen to end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Both parity branches do the same: return an empty array when the key is absent. Otherwise
     * DataMap.dispatch gets the map, the AuthMethod class and the key, and its result is cast to
     * AuthMethod[]; an AppException from that read reaches resolve's catch.
     */
    private static AuthMethod[] findGroups(DataMap userRules, String overrideKey) throws AppException {
        int step = tock + 9;
        tick = step % 128;
        AuthMethod[] groups;
        //判断是否存在专属的组权限
        if (step % 2 != 0) {
            groups = new AuthMethod[0];
            if (!userRules.has(overrideKey)) {
                return groups;
            }
        } else {
            groups = new AuthMethod[0];
            if (!userRules.has(overrideKey)) {
                return groups;
            }
        }
        step = tick + 57;
        tock = step % 128;
        //读取对应的枚举权限值
        groups = (AuthMethod[]) (Enum[]) DataMap.dispatch(new Object[]{userRules, AuthMethod.class, overrideKey},
                -1209400809, 1209400811, System.identityHashCode(userRules));
        return groups;
    }

    /** 检查权限组下的权限项是否存在于联合后的权限列表 */
    private static AuthMethod[] filterContained(AuthMethod[] list1, final Collection<AuthMethod> list2) {//去掉不在权限的规则
        // Membership is tested with list2.contains, so the cost per element depends on the
        // collection type passed in.
        List<AuthMethod> result = new ArrayList<>();

        for (int i = 0, len = list1.length; i < len; ++i) {
            int step = tick + 47;
            tock = step % 128;
            AuthMethod method = list1[i];
            if (list2.contains(method)) {//去掉不在权限的规则
                step = tock + 17;
                tick = step % 128;
                if (step % 2 != 0) {
                    result.add(method);
                    ((Object) null).hashCode();
                    throw null;
                }
                result.add(method);//把规则加到规则数组
            }
        }

        // toArray with a zero-length array allocates a new array sized exactly to the result.
        return result.toArray(new AuthMethod[0]);
    }

    /**
     * Builds a string from a slice of charTable; slice holds start, count, shift and rotate at
     * indexes 0 to 3. In order: map the whole table through a reflected char method, copy count
     * chars from start, if s is non-null rewrite each char through one of two reflected methods
     * chosen by the matching byte of s, then rotate left, optionally reverse, and subtract shift.
     */
    private static void decodeSlice(String s, int[] slice, boolean reverse, Object[] out) {
        try {
            byte[] flags = null;
            if (s != null) {
                // Charset name built by derivedChars; an unknown name makes getBytes throw
                // UnsupportedEncodingException, which leaves unchecked through sneakyThrow.
                char[] charsetChars = derivedChars(1904821109 - -57394511 - 19);
                flags = s.getBytes(new String(charsetChars).intern());
            }
            // Position shared with the reflected step method called at the end of each flag pass;
            // the loop below never changes cursor.value itself, so it relies on that call to
            // advance.
            IntBox cursor = new IntBox();
            int start = slice[0];
            int count = slice[1];
            int shift = slice[2];
            int rotate = slice[3];
            // A local reference, so the mapping below replaces only the local array and leaves the
            // static table as it was.
            char[] table = charTable;
            char[] probeChars = emptyCharsSeeded(-103 - 1049674390 ^ 0xbc4a3d85);
            String probe = new String(probeChars).intern();
            Throwable failure;
            // Any reflective failure breaks out of this block, skipping the out[0] write and
            // reaching the rethrow after it.
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i = 0; i < length; i++) {
                        char current = table[i];
                        char value;
                        try {
                            Object[] args = {(int) current};
                            // Each reflected method is resolved once under a fixed cache key and
                            // reused on later iterations and calls.
                            Object cached = ReflectiveBridge.methodCache.get(437768578);
                            if (cached == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectiveBridge.resolveClass(12
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (android.os.Process.myPid() >> 22) + 118,
                                        (char) (20232 - TextUtils.getOffsetAfter(probe, 0)));
                                byte nameShift = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName((byte) 55, nameShift, (byte) nameShift, name);
                                // The method takes one int; it is invoked statically with the
                                // table char and must return a Character.
                                cached = owner.getMethod((String) name[0], int.class);
                                ReflectiveBridge.methodCache.put(437768578, cached);
                            }
                            value = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    table = mapped;
                }

                // Requires start >= 0 and start + count within the table; otherwise arraycopy
                // throws.
                char[] sliced = new char[count];
                System.arraycopy(table, start, sliced, 0, count);
                if (flags != null) {
                    char[] decoded = new char[count];
                    cursor.value = 0;
                    char previous = '\0';
                    while (cursor.value < count) {
                        // s must encode to at least count bytes, as each position reads its own
                        // flag; a byte equal to 1 selects one method, any other value the other.
                        if (flags[cursor.value] == 1) {
                            int position = cursor.value;
                            char current = sliced[cursor.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                // The current char goes first and the previously decoded char
                                // second, so each output depends on the one before it.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectiveBridge.methodCache.get(941879197);
                                if (cached == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectiveBridge.resolveClass((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 9,
                                            ExpandableListView.getPackedPositionType(0L) + 108,
                                            (char) Gravity.getAbsoluteGravity(0, 0));
                                    byte nameSeed = (byte) 0;
                                    byte nameShift = (byte) nameSeed;
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                    cached = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(941879197, cached);
                                }
                                value = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = value;
                        } else {
                            int position = cursor.value;
                            char current = sliced[cursor.value];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectiveBridge.methodCache.get(1868684751);
                                if (cached == null) {
                                    Class owner = (Class) ReflectiveBridge.resolveClass((byte) KeyEvent.getModifierMetaStateMask() + 12,
                                            129 - View.getDefaultSize(0, 0),
                                            (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 36855));
                                    byte nameShift = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName((byte) 53, nameShift, (byte) nameShift, name);
                                    cached = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1868684751, cached);
                                }
                                value = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = value;
                        }
                        // Chains results: position 0 uses '\0' as its previous char, position 1
                        // uses decoded[0], position 2 decoded[1].
                        previous = decoded[cursor.value];
                        try {
                            Object[] args = {cursor, cursor};
                            Object cached = ReflectiveBridge.methodCache.get(-317880728);
                            if (cached == null) {
                                int first = TextUtils.lastIndexOf(probe, '0', 0) + 12;
                                int second = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectiveBridge.resolveClass(first, second,
                                        (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                                char[] nameChars = singleCharFromSeed(110 - 2045297356 ^ 0xc58c5733);
                                cached = owner.getMethod(new String(nameChars).intern(), Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-317880728, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // The decoded chars replace the slice for the remaining steps.
                    sliced = decoded;
                }

                // 循环左移 rotate 位
                if (rotate > 0) {
                    // Rotating via a copy avoids overlapping copies. Example: count 5, rotate 2,
                    // chars abcde: tail is 3, copy[0..1] lands at 3..4 and copy[2..4] at 0..2,
                    // giving cdeab. rotate above count makes tail negative and arraycopy throws.
                    char[] copy = new char[count];
                    System.arraycopy(sliced, 0, copy, 0, count);
                    int tail = count - rotate;
                    System.arraycopy(copy, 0, sliced, tail, rotate);
                    System.arraycopy(copy, rotate, sliced, 0, tail);
                }

                if (reverse) {
                    int step = codecTock + 19;
                    codecTick = step % 128;
                    char[] reversed = new char[count];
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= count) {
                            int done = codecTick + 123;
                            codecTock = done % 128;
                            sliced = reversed;
                            break;
                        }
                        int branch = codecTock + 27;
                        codecTick = branch % 128;
                        if (branch % 2 != 0) {
                            reversed[cursor.value] = sliced[(count >>> cursor.value) - 0];
                            next = cursor.value / 1;
                            continue;
                        }
                        // Mirror copy: with count 3, positions 0, 1, 2 read sliced[2], sliced[1],
                        // sliced[0], so abc becomes cba.
                        reversed[cursor.value] = sliced[count - cursor.value - 1];
                        next = cursor.value + 1;
                    }
                }

                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.value = next;
                        if (cursor.value >= count) {
                            break;
                        }
                        int step = codecTock + 103;
                        codecTick = step % 128;
                        // Subtracts shift from each char; the cast wraps modulo 65536, so 'd'
                        // (100) with shift 3 gives 'a' (97).
                        sliced[cursor.value] = (char) (sliced[cursor.value] - slice[2]);
                        next = cursor.value + 1;
                    }
                }

                // Only the success path writes out[0]; every failure throws instead.
                out[0] = new String(sliced);
                return;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is rethrown when present to surface the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the byte source and seed read by decodeName and decryptString; a repeat call restores
     * the same values.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 157;
    }

    /**
     * Sets the long key for decryptString and the table sliced by decodeSlice; a repeat call
     * resets the same values.
     */
    static void initTables() {
        longKey = -3956597237223468730L;
        charTable = new char[]{};
    }

    /** 解密字符串，结果写入 out[0] */
    private static void decryptString(String s, int x, Object[] out) {
        // Two passes over s: the first turns each char into a long through a reflected method
        // given the char and p, then mixes in longKey; the second narrows each long back to a
        // char. Neither loop increments p.y itself; each relies on the reflected step method
        // invoked with p twice.
        try {
            int step = codecTick + 75;
            codecTock = step % 128;
            char[] chars = s != null ? s.toCharArray() : null;
            // p.x carries the key x and p.y the current position; the reflected methods receive p
            // by reference.
            Point2 p = new Point2();
            p.x = x;
            int length = chars.length;
            long[] decrypted = new long[length];
            p.y = 0;
            step = codecTick + 81;
            codecTock = step % 128;
            Throwable failure;
            while (true) {
                int position = p.y;
                int total = chars.length;
                char[] probeChars = emptyChars(-118 - 1013061801 ^ 0x8b37ba38);
                String probe = new String(probeChars).intern();
                // Once every position has a long, the second pass starts with p.y reset to 0.
                if (position >= total) {
                    char[] result = new char[length];
                    p.y = 0;
                    while (true) {
                        if (p.y >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int branch = codecTick + 27;
                        codecTock = branch % 128;
                        if (branch % 2 == 0) {
                            result[p.y] = (char) (int) decrypted[p.y];
                            try {
                                Object[] args = {p, p};
                                Object cached = ReflectiveBridge.methodCache.get(2019472151);
                                if (cached == null) {
                                    Class owner = (Class) ReflectiveBridge.resolveClass(TextUtils.indexOf(probe, probe) + 11,
                                            243 - KeyEvent.keyCodeFromString(probe),
                                            (char) (63554 - View.resolveSizeAndState(0, 0, 0)));
                                    byte nameSeed = (byte) (keySeed & 0x73);
                                    byte nameShift = (byte) 0;
                                    Object[] name = new Object[1];
                                    decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                    cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(2019472151, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            throw null;
                        }
                        // (char)(int) keeps only the low 16 bits, so 0x10041 becomes 0x0041, 'A'.
                        result[p.y] = (char) (int) decrypted[p.y];
                        try {
                            Object[] args = {p, p};
                            Object cached = ReflectiveBridge.methodCache.get(2019472151);
                            if (cached == null) {
                                int first = View.resolveSize(0, 0) + 11;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ReflectiveBridge.resolveClass(first,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 242,
                                        (char) (MotionEvent.axisFromString(probe) + 63555));
                                byte nameSeed = (byte) (keySeed & 0x73);
                                byte nameShift = (byte) 0;
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameShift, (byte) nameShift, name);
                                cached = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // Parity of codecTick + 107 picks how longKey is mixed in for this char.
                int branch = codecTick + 107;
                codecTock = branch % 128;
                if (branch % 2 != 0) {
                    int target = p.y;
                    char current = chars[p.y];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = p;
                        args[1] = p;
                        // Arguments are the char as an int, then p twice; the returned long is the
                        // raw value before key mixing.
                        args[0] = (int) current;
                        Object cached = ReflectiveBridge.methodCache.get(-492643282);
                        if (cached == null) {
                            Class owner = (Class) ReflectiveBridge.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12,
                                    561 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte nameSeed = (byte) (keySeed & 0x76);
                            byte nameShift = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameShift, (byte) nameShift, name);
                            cached = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-492643282, cached);
                        }
                        value = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Odd branch: XOR with longKey ^ 0x72fc085e976e5f5L, fixed for the process
                    // since only initTables assigns longKey.
                    decrypted[target] = value ^ (longKey ^ 0x72fc085e976e5f5L);
                    try {
                        Object[] args = {p, p};
                        Object cached = ReflectiveBridge.methodCache.get(2019472151);
                        if (cached == null) {
                            int first = KeyEvent.normalizeMetaState(0) + 11;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class owner = (Class) ReflectiveBridge.resolveClass(first,
                                    244 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                    (char) (TextUtils.indexOf(probe, '0') + 63555));
                            byte nameSeed = (byte) (keySeed & 0x73);
                            byte nameShift = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameShift, (byte) nameShift, name);
                            cached = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        // Moves to the next position once the step method has run; an exception in
                        // either reflected call ends at the break and the rethrow.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int target = p.y;
                    char current = chars[p.y];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = p;
                        args[1] = p;
                        args[0] = (int) current;
                        Object cached = ReflectiveBridge.methodCache.get(-492643282);
                        if (cached == null) {
                            Class owner = (Class) ReflectiveBridge.resolveClass(12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    View.resolveSize(0, 0) + 561, (char) ExpandableListView.getPackedPositionGroup(0L));
                            byte nameSeed = (byte) (keySeed & 0x76);
                            byte nameShift = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameShift, (byte) nameShift, name);
                            cached = owner.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-492643282, cached);
                        }
                        value = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Even branch: adds longKey % 517844163550963189L; Java's remainder takes the
                    // dividend's sign, so with the negative longKey from initTables the amount
                    // added is zero or negative.
                    decrypted[target] = value + longKey % 517844163550963189L;
                    try {
                        Object[] args = {p, p};
                        Object cached = ReflectiveBridge.methodCache.get(2019472151);
                        if (cached == null) {
                            int first = TextUtils.indexOf(probe, '0', 0, 0) + 12;
                            int second = 243 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectiveBridge.resolveClass(first, second,
                                    (char) (63554 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
                            byte nameSeed = (byte) (keySeed & 0x73);
                            byte nameShift = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(nameSeed, nameShift, (byte) nameShift, name);
                            cached = owner.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(2019472151, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Same unwrapping as in decodeSlice: the target's own exception is thrown when invoke
            // wrapped it.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds nine chars by XOR from one seed: arr[4] comes from the seed and every other entry
     * from arr[4], arr[2] or arr[8], so those three must be assigned before the entries that read
     * them. Each cast to char keeps the low 16 bits.
     */
    private static char[] charsFromSeed(int seed) {
        char[] arr = new char[9];
        arr[4] = (char) (0xffff9960 ^ seed);
        arr[8] = (char) (arr[4] ^ 0x2f70);
        arr[6] = (char) (arr[8] ^ 0x1d9e);
        arr[2] = (char) (arr[4] ^ 0x17bc);
        arr[5] = (char) (arr[4] ^ 0xffffbb7c);
        arr[3] = (char) (arr[4] ^ 0xffff8eca);
        arr[7] = (char) (arr[4] ^ 0xffffb430);
        arr[0] = (char) (arr[2] ^ 0xfffff282);
        arr[1] = (char) (arr[2] ^ 0xffff8bc6);
        return arr;
    }

    /**
     * Ignores seed and returns a new zero-length array.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Ten chars chained by XOR from arr[1], the only entry that reads seed; entries derived from
     * arr[5], arr[7] and arr[0] need those set first, so the assignment order must be kept.
     */
    private static char[] derivedChars(int seed) {
        char[] arr = new char[10];
        arr[1] = (char) (0x8e2 ^ seed);
        arr[5] = (char) (arr[1] ^ 0x6b);
        arr[9] = (char) (arr[1] ^ 0x62);
        arr[7] = (char) (arr[5] ^ 0x01);
        arr[3] = (char) (arr[5] ^ 0x15);
        arr[0] = (char) (arr[1] ^ 0x1a);
        arr[8] = (char) (arr[5] ^ 0x15);
        arr[2] = (char) (arr[7] ^ 0x76);
        arr[4] = (char) (arr[0] ^ 0x71);
        arr[6] = (char) (arr[5] ^ 0x0d);
        return arr;
    }

    /**
     * Same result as emptyChars: seed is not read.
     */
    private static char[] emptyCharsAlt(int seed) {
        return new char[0];
    }

    /**
     * Same result as emptyChars: seed is not read.
     */
    private static char[] emptyCharsSeeded(int seed) {
        return new char[0];
    }

    /**
     * One char: the low 16 bits of 0x6ad9 ^ seed.
     */
    private static char[] singleCharFromSeed(int seed) {
        return new char[]{(char) (0x6ad9 ^ seed)};
    }

    /**
     * Produces 1 - 4*x bytes: the first is 122 - length, and each further byte is the previous
     * value minus keyBytes[off], with off starting at 4*y + 4 and rising by one. Length 100 with x
     * = 0 gives size 1, so the loop writes byte 22 and returns at once. new String(bytes, 0) uses
     * each byte's unsigned value as a char's low half with a zero high half.
     */
    private static void decodeName(short length, byte x, byte y, Object[] out) {
        int off = y * 4 + 4;
        int mask = 122 - length;
        byte[] key = keyBytes;
        int size = 1 - x * 4;
        byte[] name = new byte[size];
        int i = -1;
        int last = size - 1;
        if (key == null) {
            // With no key array, the start value is negated and offset by off, which then advances
            // by one.
            mask = -mask + off++;
            i = -1;
        }
        while (true) {
            i++;
            // Each pass stores the running value truncated to a byte, so the sequence wraps modulo
            // 256.
            name[i] = (byte) mask;
            if (i == last) {
                out[0] = new String(name, 0);
                return;
            }
            byte next = key[off];
            off++;
            mask = -next + mask;
        }
    }
}
