/*
 * Holds one product's activation data: a state, a map of Config2 entitlements keyed by version
 * string, and a current item. It runs the checks that must pass before an activation request
 * reaches the SecureChannel. verify and activate test state, inputs, the chosen Config2's settings
 * and the matching Session in a fixed order, throwing AuthException with text produced by
 * decodeString, and only then hand the request to the channel with an ActivationCallback or a
 * LoginCallback. getState, clearInactiveItems and resetCurrentItem all go through the static
 * dispatch, which picks a private routine from its int arguments. Subclasses create the instances
 * used by copy and supply the product-specific parts.
 */
package app.license;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AccountStore;
import solretia.AuthException;
import solretia.CardApplication;
import solretia.Callback2;
import solretia.ErrorCode2;
import solretia.Provider8;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.Counter;
import app.reflect.ReflectiveBridge;
import app.async.Supplier2;
import app.group.AccountState;
import app.group.Session;
import app.group.SessionItem;
import app.codec9.ItemGroup;
import app.core.BaseChannel;
import app.config4.Config2;
import app.events.SecureChannel;
import app.session9.Component;
import app.session9.SessionController;

public abstract class EntitlementManager implements Supplier2<AccountStore>{
    /**
     * Byte deltas that decodeName adds one by one after the first byte; initTables sets it to an
     * empty array, so after class initialisation it is non-null but has no entries.
     */
    private static byte[] keyTable;

    private static int keySeed;

    /**
     * Four 16-bit round constants for decodeString: charJ and charG feed the half-step that
     * updates current[1], charH and charF the one that updates current[0].
     */
    private static char charH;

    private static char charF;

    private static char charJ;

    private static char charG;

    /**
     * getState reads it through dispatch selector 2 and getProvider calls into it; verify and
     * activate require it to equal NOT_ACTIVATED.
     */
    private ActivationState state;
    /**
     * The item that activate checks; getCurrentItem wraps it and deactivateCurrent sets it back to
     * null.
     */
    private Config2 currentItem;
    /**
     * Keyed by the version string that verify looks up; stays null until setEntitlements or copy
     * assigns it, and several methods treat null as its own case.
     */
    private Map<String, Config2> entitlements;
    /**
     * Built once per instance on the SessionController singleton; verify calls its register and
     * activate its unregister, each only after all checks pass.
     */
    private final SecureChannel activator = new SecureChannel(SessionController.getInstance());
    /**
     * Fixed at construction; it selects the Session in findSession and is passed to
     * withProductCode when copying.
     */
    private final String productCode;

    static {
        // Runs once when the class is initialised, so keyTable is assigned before any decodeName
        // call reads it.
        initTables();
        charH = '\u1599';
        charF = '\u9f62';
        charJ = '\uae1c';
        charG = '\ue56c';
    }

    // Chọn thao tác theo tổ hợp tham số.
    public static Object dispatch(Object[] inputs, int type, int param_b, int param_c) {
        int inverted = ~type;
        // Working each bit pattern of type, param_b and param_c through the bitwise terms shows
        // that the whole sum equals type + param_b, with int wrap-around; param_c has no effect.
        int variant = type * -432 + param_b * 434 + ~(~param_c | inverted | param_b) * 433
                + (~(~param_b | param_c) | inverted) * -433
                + (~(type | param_b) | ~(param_c | inverted)) * 433;
        // With that sum, getState passes 994041472 and -994041470, giving 2, which returns state.
        // clearInactiveItems passes -73749284 and 73749285, giving 1, which runs clearInactive.
        // resetCurrentItem's pair sums to 0, so it falls through to deactivateCurrent.
        if (variant != 1) {
            if (variant != 2) {
                return deactivateCurrent(inputs);
            }
            return ((EntitlementManager) inputs[0]).state;
        }
        return clearInactive(inputs);
    }

    /**
     * Only productCode is set; state, currentItem and entitlements start as null until the setters
     * or copy fill them.
     */
    public EntitlementManager(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Builds the duplicate through the subclass's withProductCode, so the result has the
     * subclass's type, then gives it the passed state rather than this one's.
     */
    public final EntitlementManager copy(ActivationState key) {
        EntitlementManager manager = withProductCode(productCode);
        manager.state = key;
        if (entitlements != null) {
            // A new HashMap with the same keys, so later puts or removals on either manager's map
            // do not show up in the other.
            Map<String, Config2> components = new HashMap<>();
            for (Map.Entry<String, Config2> it : entitlements.entrySet()) {
                Object[] args = new Object[1];
                // args[0] is assigned inside the argument list, which Java evaluates before
                // calling Config2.dispatch, so the array holds the entry's value when dispatch
                // reads it.
                components.put(it.getKey(),
                        (Config2) Config2.dispatch(args, 394040731, -394040731,
                        System.identityHashCode(args[0] = it.getValue())));
            }
            manager.entitlements = components;
        }
        Config2 item = this.currentItem;
        if (item != null) {
            manager.currentItem = (Config2) Config2.dispatch(new Object[] {}, 394040731, -394040731, System.identityHashCode(item));
        }
        return manager;
    }

    public final String getProductCode() {
        return productCode;
    }

    // Giải mã chuỗi đã bị mã hóa, lấy "length" ký tự đầu.
    private static void decodeString(String str, int length, Object[] out) {
        // Any Throwable in here, such as the NullPointerException from source.length when str is
        // null, reaches the outer catch and leaves through sneakyThrow unchanged.
        try {
            char[] source = (str != null) ? str.toCharArray() : null;
            Counter counter = new Counter();
            // Same size as the input; only the first length chars are kept at the end, so length
            // may not exceed the input's length.
            char[] buffer = new char[source.length];
            counter.total = 0;
            char[] current = new char[2];
            // Input is taken in pairs, so an odd-length input makes source[counter.total + 1]
            // throw on the last char. counter.total is not advanced anywhere in this method; only
            // the reflected call made with (counter, counter) after each pair can move it on.
            while (counter.total < source.length) {
                current[0] = source[counter.total];
                current[1] = source[counter.total + 1];
                // Each pair restarts from 58224 and loses 40503 per round, so after 16 rounds it
                // has dropped by 648048 to -589824.
                int localSeed = 58224;
                int round = 0;
                while (true) {
                    // emptyChars ignores its argument and returns a zero-length array, so empty is
                    // always the interned empty string; it only feeds the platform calls that
                    // build loadClass arguments.
                    String empty = new String(emptyChars(223704796 - -1155563741 - 43)).intern();
                    try {
                        // Rounds 0 to 15 each update both halves and continue; once round reaches
                        // 16, the pair is stored and the inner loop ends through break.
                        if (round < 16) {
                            char val = current[1];
                            char val2 = current[0];
                            // Addition binds tighter than XOR, so this is (val2 + localSeed) ^
                            // ((val2 << 4) + k), where k is the low 16 bits of charJ XORed with
                            // the long constant.
                            int mixed = val2 + localSeed ^ (val2 << 4) + (char) (int) (charJ ^ 0x196ed3d970ba94f9L);
                            // val2 is a char, so it widens to a non-negative int and >>> gives the
                            // same result as >>.
                            int shifted = val2 >>> 5;
                            // Arguments for the reflected four-int method, in order: the other
                            // half, the mixed value, the shifted value and the round constant; its
                            // char result replaces current[1].
                            Object[] args = new Object[4];
                            args[3] = (int) charG;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) val;
                            // The Method is resolved only on a cache miss. Both half-steps use key
                            // 1180170716, so once an entry is stored, later lookups find it here
                            // instead of loading the class again.
                            Object cached = ReflectiveBridge.methodCache.get(1180170716);
                            if (cached == null) {
                                int first = android.os.Process.getGidForName(empty) + 12;
                                int second = 573 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class target = (Class) ReflectiveBridge.loadClass(first, second,
                                        (char) (39322 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                // getMethod requires a public method with exactly four int
                                // parameters, and invoke is given a null receiver, so that method
                                // must be static.
                                cached = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectiveBridge.methodCache.put(1180170716, cached);
                            }
                            // Method.invoke returns the result boxed; the cast to Character and
                            // the unboxing fail unless the method returns a non-null char.
                            char value = (Character) ((Method) cached).invoke(null, args);
                            current[1] = value;
                            char left = current[0];
                            // The second half-step mirrors the first but mixes the freshly updated
                            // current[1] into current[0], using charH and charF.
                            int mixed2 = value + localSeed ^ (value << 4) + (char) (int) (charH ^ 0x196ed3d970ba94f9L);
                            int shifted2 = value >>> 5;
                            Object[] args2 = new Object[4];
                            args2[3] = (int) charF;
                            args2[2] = shifted2;
                            args2[1] = mixed2;
                            args2[0] = (int) left;
                            Object cached2 = ReflectiveBridge.methodCache.get(1180170716);
                            if (cached2 == null) {
                                Class target = (Class) ReflectiveBridge.loadClass(10 - TextUtils.lastIndexOf(empty, '0', 0, 0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 573,
                                        (char) (View.getDefaultSize(0, 0) + 39321));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                cached2 = target.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                ReflectiveBridge.methodCache.put(1180170716, cached2);
                            }
                            char value2 = (Character) ((Method) cached2).invoke(null, args2);
                            current[0] = value2;
                            localSeed -= 40503;
                            round++;
                            continue;
                        }
                        buffer[counter.total] = current[0];
                        buffer[counter.total + 1] = current[1];
                        Object[] args = {counter, counter};
                        Object cached = ReflectiveBridge.methodCache.get(-976071649);
                        if (cached == null) {
                            Class target = (Class) ReflectiveBridge.loadClass(11 - TextUtils.getCapsMode(empty, 0, 0),
                                    Drawable.resolveOpacity(0, 0) + 297,
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 43003));
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            // Passing 1 as the third argument makes decodeName start from 115
                            // instead of 112, giving a different method name from the round
                            // function's.
                            decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                            cached = target.getMethod((String) name[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(-976071649, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        break;
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            }
            // String(char[], int, int) throws if length is larger than buffer.length.
            out[0] = new String(buffer, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final Provider8 getProvider() {
        // Throws NullPointerException if no state has been set yet.
        return state.getProvider();
    }

    public final void setState(ActivationState key) {
        state = key;
    }

    public final Map<String, Config2> getEntitlements() {
        return entitlements;
    }

    public final void setEntitlements(Map<String, Config2> components) {
        entitlements = components;
    }

    public final CardApplication getCurrentItem() {
        // Wraps currentItem in a new CardApplication on every call; returns null when there is no
        // current item.
        return (currentItem == null) ? null : new CardApplication(currentItem);
    }

    public final void setCurrentItem(Config2 _item) {
        currentItem = _item;
    }

    public final void verify(Context context, String version, Callback2 adapter) throws AuthException {
        // The checks run in a fixed order, and the first failing one decides which ErrorCode2 the
        // caller sees; a manager in any state other than NOT_ACTIVATED fails before its arguments
        // are looked at.
        if (getState() != ActivationState.NOT_ACTIVATED) {
            Object[] message = new Object[1];
            decodeString("", 14 - (ViewConfiguration.getEdgeSlop() >> 16), message);
            throw new AuthException(ErrorCode2.ILLEGAL_STATE, ((String) message[0]).intern());
        }

        if (version == null) {
            Object[] message = new Object[1];
            decodeString("", (ViewConfiguration.getTouchSlop() >> 8) + 30, message);
            throw new AuthException(ErrorCode2.MISSING_VALUE, ((String) message[0]).intern());
        }

        String empty = new String(new char[0]).intern();
        // A manager with no entitlement map yet fails here with ILLEGAL_STATE, not NOT_FOUND.
        if (entitlements == null) {
            Object[] message = new Object[1];
            decodeString("", TextUtils.indexOf(empty, empty, 0) + 14, message);
            throw new AuthException(ErrorCode2.ILLEGAL_STATE, ((String) message[0]).intern());
        }

        // version is used as the map key, so it must match a key exactly; a missing key gives
        // NOT_FOUND.
        final Config2 _result = entitlements.get(version);
        if (_result == null) {
            Object[] message = new Object[1];
            decodeString("", 30 - View.resolveSizeAndState(0, 0, 0), message);
            throw new AuthException(ErrorCode2.NOT_FOUND, ((String) message[0]).intern());
        }

        // Only entitlements whose settings require an activation code can be registered here;
        // others are rejected with UNSUPPORTED and an extra detail message.
        if (!_result.getSettings().hasToSubmitActivationCode()) {
            Object[] message = new Object[1];
            decodeString("", 29 - TextUtils.lastIndexOf(empty, '0', 0, 0), message);
            String title = ((String) message[0]).intern();
            float length = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the sign term is 0 and detailLength is 41, one less
            // than the 42-char encoded array.
            int detailLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41;
            Object[] detail = new Object[1];
            char[] encoded = new char[42];
            // Each char is set by XOR with a char assigned earlier in this sequence, so the lines
            // depend on their order and cannot be rearranged independently.
            encoded[24] = (char) (0xffffca1d ^ 0xffff9bc9);
            encoded[36] = (char) (encoded[24] ^ 0x7f1e);
            encoded[35] = (char) (encoded[24] ^ 0xffffc588);
            encoded[32] = (char) (encoded[24] ^ 0xffffd76b);
            encoded[37] = (char) (encoded[35] ^ 0x6e91);
            encoded[34] = (char) (encoded[35] ^ 0xffffd038);
            encoded[3] = (char) (encoded[32] ^ 0x2a49);
            encoded[33] = (char) (encoded[24] ^ 0x75ed);
            encoded[12] = (char) (encoded[36] ^ 0x454d);
            encoded[7] = (char) (encoded[37] ^ 0x346);
            encoded[41] = (char) (encoded[37] ^ 0x3acf);
            encoded[9] = (char) (encoded[34] ^ 0x911);
            encoded[40] = (char) (encoded[35] ^ 0x78b);
            encoded[0] = (char) (encoded[35] ^ 0x60ae);
            encoded[39] = (char) (encoded[33] ^ 0x220a);
            encoded[15] = (char) (encoded[9] ^ 0x10d5);
            encoded[13] = (char) (encoded[9] ^ 0x408f);
            encoded[22] = (char) (encoded[34] ^ 0x4c6c);
            encoded[27] = (char) (encoded[24] ^ 0x53c9);
            encoded[19] = (char) (encoded[3] ^ 0xffffab2f);
            encoded[1] = (char) (encoded[13] ^ 0xffffc2bc);
            encoded[25] = (char) (encoded[12] ^ 0x5522);
            encoded[29] = (char) (encoded[15] ^ 0x3424);
            encoded[5] = (char) (encoded[3] ^ 0xffffe34a);
            encoded[26] = (char) (encoded[13] ^ 0xffffd8d7);
            encoded[11] = (char) (encoded[32] ^ 0xffffb6f8);
            encoded[2] = (char) (encoded[22] ^ 0xffff8b04);
            encoded[23] = (char) (encoded[3] ^ 0xffffeb29);
            encoded[30] = (char) (encoded[40] ^ 0xffff868e);
            encoded[8] = (char) (encoded[24] ^ 0xffffaea2);
            encoded[17] = (char) (encoded[11] ^ 0x16e);
            encoded[18] = (char) (encoded[15] ^ 0xffff96fc);
            encoded[31] = (char) (encoded[2] ^ 0x7e23);
            encoded[14] = (char) (encoded[22] ^ 0xffffbabc);
            encoded[10] = (char) (encoded[0] ^ 0x9be);
            encoded[20] = (char) (encoded[33] ^ 0x2976);
            encoded[4] = (char) (encoded[37] ^ 0x61a9);
            encoded[21] = (char) (encoded[22] ^ 0xffffc0a1);
            encoded[16] = (char) (encoded[23] ^ 0x520c);
            encoded[6] = (char) (encoded[4] ^ 0xffffe53f);
            encoded[28] = (char) (encoded[19] ^ 0x63d3);
            encoded[38] = (char) (encoded[36] ^ 0x3022);
            decodeString(new String(encoded).intern(), detailLength, detail);
            throw new AuthException(ErrorCode2.UNSUPPORTED, title, ((String) detail[0]).intern());
        }

        // findSession throws IllegalStateException instead of returning null when no Session
        // matches productCode, so that case leaves as an unchecked exception rather than an
        // AuthException.
        final Session p = findSession();
        if (p != null && p.getAccountState() != AccountState.READY) {
            Object[] message = new Object[1];
            decodeString("", 4 - View.MeasureSpec.getSize(0), message);
            String title = ((String) message[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) is 0, so detailLength is 43 for the 44-char array below.
            int detailLength = 43 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] detail = new Object[1];
            char[] encoded = new char[44];
            encoded[15] = (char) (0xffff9436 ^ 0xffff9068);
            encoded[13] = (char) (encoded[15] ^ 0x512b);
            encoded[41] = (char) (encoded[13] ^ 0xffffaa77);
            encoded[34] = (char) (encoded[15] ^ 0xffffa17b);
            encoded[19] = (char) (encoded[34] ^ 0x2112);
            encoded[43] = (char) (encoded[41] ^ 0x3f00);
            encoded[4] = (char) (encoded[41] ^ 0x49e4);
            encoded[3] = (char) (encoded[19] ^ 0x56f9);
            encoded[29] = (char) (encoded[19] ^ 0xffff89cd);
            encoded[39] = (char) (encoded[41] ^ 0xfffff0b9);
            encoded[25] = (char) (encoded[4] ^ 0xffffef35);
            encoded[23] = (char) (encoded[25] ^ 0xffff9f12);
            encoded[17] = (char) (encoded[25] ^ 0x5429);
            encoded[42] = (char) (encoded[29] ^ 0xffff9e2d);
            encoded[10] = (char) (encoded[13] ^ 0x70e9);
            encoded[5] = (char) (encoded[25] ^ 0x702a);
            encoded[32] = (char) (encoded[13] ^ 0xffffd679);
            encoded[20] = (char) (encoded[4] ^ 0xffffc7a2);
            encoded[1] = (char) (encoded[25] ^ 0xffffae28);
            encoded[28] = (char) (encoded[5] ^ 0x427e);
            encoded[33] = (char) (encoded[25] ^ 0xfffff525);
            encoded[26] = (char) (encoded[29] ^ 0xfffff0b6);
            encoded[9] = (char) (encoded[32] ^ 0x4ac9);
            encoded[40] = (char) (encoded[10] ^ 0xffffa131);
            encoded[21] = (char) (encoded[10] ^ 0xffff8df3);
            encoded[24] = (char) (encoded[34] ^ 0x7100);
            encoded[12] = (char) (encoded[4] ^ 0x4598);
            encoded[18] = (char) (encoded[20] ^ 0xffffb891);
            encoded[37] = (char) (encoded[19] ^ 0xffffd83f);
            encoded[16] = (char) (encoded[43] ^ 0xffffab85);
            encoded[27] = (char) (encoded[29] ^ 0x3dbd);
            encoded[31] = (char) (encoded[32] ^ 0xffffdeac);
            encoded[22] = (char) (encoded[13] ^ 0x2d80);
            encoded[11] = (char) (encoded[26] ^ 0x44c3);
            encoded[2] = (char) (encoded[39] ^ 0xffffdd12);
            encoded[36] = (char) (encoded[4] ^ 0xffffba83);
            encoded[30] = (char) (encoded[41] ^ 0x4db6);
            encoded[0] = (char) (encoded[34] ^ 0x49b8);
            encoded[38] = (char) (encoded[40] ^ 0xffff990a);
            encoded[6] = (char) (encoded[38] ^ 0x4c73);
            encoded[8] = (char) (encoded[25] ^ 0xffffcdee);
            encoded[7] = (char) (encoded[11] ^ 0xffff872a);
            encoded[14] = (char) (encoded[19] ^ 0xffffb227);
            encoded[35] = (char) (encoded[25] ^ 0x61fe);
            decodeString(new String(encoded).intern(), detailLength, detail);
            throw new AuthException(ErrorCode2.ILLEGAL_STATE, title, ((String) detail[0]).intern());
        }

        // Reached only after every check passes; the ActivationCallback relays the channel's
        // outcome to adapter.
        activator.register(context, this, _result, new ActivationCallback(this, adapter));
    }

    public final void activate(Context context, String code, Callback2 adapter) throws AuthException {
        // Same state guard as verify, so activation can only start from NOT_ACTIVATED.
        if (getState() != ActivationState.NOT_ACTIVATED) {
            Object[] message = new Object[1];
            decodeString("", 14 - TextUtils.getTrimmedLength(new String(new char[0]).intern()), message);
            throw new AuthException(ErrorCode2.ILLEGAL_STATE, ((String) message[0]).intern());
        }

        if (code == null) {
            Object[] message = new Object[1];
            decodeString("", 14 - (ViewConfiguration.getScrollBarSize() >> 8), message);
            throw new AuthException(ErrorCode2.MISSING_VALUE, ((String) message[0]).intern());
        }

        // Separates an empty code (EMPTY_VALUE) from a null one (MISSING_VALUE, checked above);
        // isNotEmpty needs the null case already excluded.
        if (!isNotEmpty(code)) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Object[] message = new Object[1];
            decodeString("", 15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), message);
            throw new AuthException(ErrorCode2.EMPTY_VALUE, ((String) message[0]).intern());
        }

        // activate works on currentItem rather than looking up an entitlement by key, so
        // setCurrentItem must be called first or the request fails with NOT_FOUND.
        final Config2 item = currentItem;
        if (item == null) {
            Object[] message = new Object[1];
            decodeString("", (android.os.Process.myTid() >> 22) + 30, message);
            String title = ((String) message[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction(0, 0, 0) is 0, giving 33 for the 34-char array.
            int detailLength = 33 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] detail = new Object[1];
            char[] encoded = new char[34];
            encoded[29] = (char) (0x6ebe ^ 0xffffa77b);
            encoded[22] = (char) (encoded[29] ^ 0xffff8da1);
            encoded[12] = (char) (encoded[29] ^ 0x7b71);
            encoded[0] = (char) (encoded[22] ^ 0x411);
            encoded[15] = (char) (encoded[22] ^ 0x754d);
            encoded[20] = (char) (encoded[12] ^ 0x340b);
            encoded[17] = (char) (encoded[12] ^ 0xffffb56d);
            encoded[24] = (char) (encoded[17] ^ 0x2913);
            encoded[14] = (char) (encoded[15] ^ 0x24fa);
            encoded[7] = (char) (encoded[0] ^ 0xd00);
            encoded[23] = (char) (encoded[29] ^ 0x5d99);
            encoded[19] = (char) (encoded[24] ^ 0xffffe663);
            encoded[25] = (char) (encoded[15] ^ 0xffffcbe4);
            encoded[33] = (char) (encoded[0] ^ 0xffffd1a1);
            encoded[2] = (char) (encoded[17] ^ 0xffff9cbd);
            encoded[1] = (char) (encoded[23] ^ 0xffff817f);
            encoded[16] = (char) (encoded[15] ^ 0xfffffa75);
            encoded[9] = (char) (encoded[23] ^ 0xffffa41b);
            encoded[26] = (char) (encoded[17] ^ 0x1931);
            encoded[8] = (char) (encoded[9] ^ 0xffffcd0b);
            encoded[6] = (char) (encoded[29] ^ 0x36b3);
            encoded[18] = (char) (encoded[24] ^ 0x2385);
            encoded[30] = (char) (encoded[19] ^ 0x5250);
            encoded[31] = (char) (encoded[26] ^ 0xffffa946);
            encoded[13] = (char) (encoded[6] ^ 0xffffa2d6);
            encoded[5] = (char) (encoded[22] ^ 0xffffbdef);
            encoded[32] = (char) (encoded[0] ^ 0x11b5);
            encoded[28] = (char) (encoded[12] ^ 0x2689);
            encoded[27] = (char) (encoded[13] ^ 0x5b93);
            encoded[4] = (char) (encoded[26] ^ 0x60b3);
            encoded[21] = (char) (encoded[17] ^ 0x23e0);
            encoded[3] = (char) (encoded[18] ^ 0x42f3);
            encoded[11] = (char) (encoded[8] ^ 0xfffff0b6);
            encoded[10] = (char) (encoded[11] ^ 0x667d);
            decodeString(new String(encoded).intern(), detailLength, detail);
            throw new AuthException(ErrorCode2.NOT_FOUND, title, ((String) detail[0]).intern());
        }

        // Unlike verify, a current item that does not require an activation code is reported as
        // ILLEGAL_STATE, not UNSUPPORTED.
        if (!item.getSettings().hasToSubmitActivationCode()) {
            Object[] message = new Object[1];
            decodeString("", Color.alpha(0) + 30, message);
            String title = ((String) message[0]).intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int detailLength = 51 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] detail = new Object[1];
            decodeString("", detailLength, detail);
            throw new AuthException(ErrorCode2.ILLEGAL_STATE, title, ((String) detail[0]).intern());
        }

        // The result of findSession is used directly here, so a missing Session surfaces as
        // findSession's IllegalStateException.
        if (findSession().getAccountState() != AccountState.READY) {
            Object[] message = new Object[1];
            decodeString("", 4 - View.MeasureSpec.makeMeasureSpec(0, 0), message);
            String title = ((String) message[0]).intern();
            int detailLength = 43 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] detail = new Object[1];
            char[] encoded = new char[44];
            encoded[14] = (char) (0xffff9bf2 ^ 0xffffade2);
            encoded[9] = (char) (encoded[14] ^ 0xffffffd5);
            encoded[30] = (char) (encoded[14] ^ 0xffff84a4);
            encoded[12] = (char) (encoded[9] ^ 0x3abb);
            encoded[43] = (char) (encoded[9] ^ 0x9c7);
            encoded[23] = (char) (encoded[14] ^ 0xfffff0d1);
            encoded[13] = (char) (encoded[23] ^ 0xffff93b4);
            encoded[34] = (char) (encoded[43] ^ 0x6527);
            encoded[39] = (char) (encoded[9] ^ 0xffffc67e);
            encoded[19] = (char) (encoded[12] ^ 0x7749);
            encoded[27] = (char) (encoded[23] ^ 0xfffff686);
            encoded[15] = (char) (encoded[23] ^ 0xffffc29f);
            encoded[18] = (char) (encoded[19] ^ 0x4de2);
            encoded[17] = (char) (encoded[39] ^ 0x241);
            encoded[22] = (char) (encoded[15] ^ 0x7cab);
            encoded[25] = (char) (encoded[9] ^ 0xffff9016);
            encoded[42] = (char) (encoded[9] ^ 0x5a12);
            encoded[35] = (char) (encoded[14] ^ 0xe3d);
            encoded[3] = (char) (encoded[25] ^ 0xffff8b1d);
            encoded[40] = (char) (encoded[23] ^ 0x426c);
            encoded[8] = (char) (encoded[9] ^ 0x5df8);
            encoded[21] = (char) (encoded[27] ^ 0xffff9828);
            encoded[6] = (char) (encoded[3] ^ 0xffff831a);
            encoded[32] = (char) (encoded[14] ^ 0xffffb51c);
            encoded[26] = (char) (encoded[19] ^ 0x797b);
            encoded[41] = (char) (encoded[15] ^ 0xfffffb5c);
            encoded[24] = (char) (encoded[40] ^ 0x5088);
            encoded[29] = (char) (encoded[17] ^ 0);
            encoded[5] = (char) (encoded[14] ^ 0x1fe9);
            encoded[16] = (char) (encoded[17] ^ 0x667d);
            encoded[1] = (char) (encoded[16] ^ 0xffff9c7c);
            encoded[36] = (char) (encoded[30] ^ 0xffffbed1);
            encoded[20] = (char) (encoded[35] ^ 0x4969);
            encoded[31] = (char) (encoded[5] ^ 0x7459);
            encoded[38] = (char) (encoded[8] ^ 0xffff899a);
            encoded[28] = (char) (encoded[25] ^ 0x3254);
            encoded[10] = (char) (encoded[43] ^ 0xffffe59e);
            encoded[2] = (char) (encoded[43] ^ 0x12ab);
            encoded[37] = (char) (encoded[30] ^ 0xffffeebc);
            encoded[4] = (char) (encoded[40] ^ 0x324b);
            encoded[33] = (char) (encoded[30] ^ 0x1e42);
            encoded[11] = (char) (encoded[12] ^ 0x4af1);
            encoded[7] = (char) (encoded[1] ^ 0xffffc95e);
            encoded[0] = (char) (encoded[20] ^ 0xffff9dd9);
            decodeString(new String(encoded).intern(), detailLength, detail);
            throw new AuthException(ErrorCode2.ILLEGAL_STATE, title, ((String) detail[0]).intern());
        }

        // The code and a LoginCallback go to the channel's unregister; the callback relays the
        // outcome to adapter.
        activator.unregister(context, this, code, new LoginCallback(this, adapter));
    }

    /**
     * Calls s.length() directly, so s must not be null; activate checks for null before calling
     * it.
     */
    private static boolean isNotEmpty(String s) {
        if (s.length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Returns null, not an empty list, when no map has been set; otherwise returns one new
     * CardApplication per entry, in the map's iteration order.
     */
    public final List<CardApplication> listItems() {
        if (entitlements == null) {
            return null;
        }

        final List<CardApplication> activations = new ArrayList<>(entitlements.size());
        for (Config2 _item : entitlements.values()) {
            activations.add(new CardApplication(_item));
        }
        return activations;
    }

    // Xóa các mục cần nộp mã kích hoạt.
    private static Object clearInactive(Object[] args) {
        // args[0] must be the EntitlementManager; the return value is always null.
        final EntitlementManager _this = (EntitlementManager) args[0];
        if (_this.entitlements == null) {
            return null;
        }

        final Iterator<Map.Entry<String, Config2>> iter = _this.entitlements
            .entrySet().iterator();

        // Entries are removed through the iterator, which lets the map shrink during the loop
        // without a ConcurrentModificationException.
        while (iter.hasNext()) {
            final Map.Entry<String, Config2> entry = iter.next();
            final Config2 component = entry.getValue();
            if (component.getSettings().hasToSubmitActivationCode()) {
                iter.remove();
            }
        }

        return null;
    }

    // Bỏ mục hiện tại nếu nó có trong danh sách.
    private static Object deactivateCurrent(Object[] args) {
        // Returns a Boolean that resetCurrentItem unboxes: false with no current item, and true
        // after clearing it when some entry in entitlements has an equal name. It returns false
        // when no entry matches or the map is null.
        final EntitlementManager manager = (EntitlementManager) args[0];
        if (manager.currentItem == null) {
            return false;
        }

        if (manager.entitlements != null) {
            for (final Config2 _item : manager.entitlements.values()) {
                // Matching is by name, not by object identity; an entitlement whose getName
                // returns null throws NullPointerException here.
                if (_item.getName().equals(manager.currentItem.getName())) {
                    manager.setCurrentItem((Config2) null);
                    return true;
                }
            }
        }
        return false;
    }

    public final String getSessionId() {
        return findSession().getId();
    }

    // Tìm phiên khớp với mã sản phẩm.
    private Session findSession() {
        // Returns the first Session in the controller's map iteration order whose matches accepts
        // productCode; if several match, which one wins depends on that order.
        for (Session _session : SessionController.getInstance().getSessions().values()) {
            if (_session.matches(getProductCode())) {
                return _session;
            }
        }
        char[] empty = new char[0];
        int length = 46 - TextUtils.getOffsetBefore(new String(empty).intern(), 0);
        Object[] format = new Object[1];
        decodeString("", length, format);
        // No match is an error, not a null result: the decoded text is used as a format string
        // with productCode as its argument.
        throw new IllegalStateException(
            String.format(((String) format[0]).intern(), getProductCode()));
    }

    public final String findItemLabel() {
        final SessionController controller = SessionController.getInstance();
        // Sessions without an items map are skipped; the first item across all sessions that
        // SessionItem.dispatch accepts for productCode supplies the label, and null means none
        // did.
        for (Session _session : controller.getSessions().values()) {
            if (_session.getItems() != null) {
                for (SessionItem item : _session.getItems().values()) {
                    Object[] args = new Object[2];
                    args[0] = item;
                    args[1] = getProductCode();
                    // The result is unboxed, so SessionItem.dispatch must return a non-null
                    // Boolean here.
                    if ((Boolean) SessionItem.dispatch(args, 761419541, -761419538, System.identityHashCode(item))) {
                        return item.getLabel();
                    }
                }
            }
        }
        return null;
    }

    @SuppressWarnings("CloneDoesntCallSuperClone")
    @Override
    protected final Object clone() throws CloneNotSupportedException {
        // Cloning is always refused; copy is the way to duplicate a manager.
        throw new CloneNotSupportedException();
    }

    public final boolean resetCurrentItem() {
        // Selector sum 0 runs deactivateCurrent; the result is true only when the current item was
        // cleared.
        return (Boolean) dispatch(new Object[] { this }, 1698434409, -1698434409, System.identityHashCode(this));
    }

    public final void clearInactiveItems() {
        // Selector sum 1 runs clearInactive, removing every entitlement whose settings require an
        // activation code.
        dispatch(new Object[] { this }, -73749284, 73749285, System.identityHashCode(this));
    }

    public final ActivationState getState() {
        // Selector sum 2 returns the state field as it is, which may be null.
        return (ActivationState) dispatch(new Object[] { this }, 994041472, -994041470, System.identityHashCode(this));
    }

    // Dựng tên phương thức từ bảng byte.
    private static void decodeName(int first, int second, int third, Object[] out) {
        // The first byte is third * 3 + 112, and the name has second * 4 + 1 bytes. Each later
        // byte adds the next keyTable entry, starting at index first * 4 + 4. With second = 0, as
        // in decodeString's calls, only the first byte is produced and keyTable is never read.
        int value = third * 3 + 112;
        int length = second * 4 + 1;
        byte[] table = keyTable;
        int offset = first * 4 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            int next = offset;
            next++;
            index = 0;
            value = offset + value;
            offset = next;
        } else {
            index = 0;
        }
        while (true) {
            // Only the low 8 bits of value are stored; the running sum itself is not reduced.
            bytes[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // String(byte[], int) uses 0 as the high byte of every char, so each byte maps to
                // a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // A read past the end of keyTable throws ArrayIndexOutOfBoundsException; with the
            // empty table from initTables, only one-byte names avoid this.
            byte delta = table[offset];
            offset++;
            index = next;
            value = delta + value;
        }
    }

    /**
     * The seed is ignored; the result is always a new zero-length array.
     */
    private static char[] emptyChars(int seed) {
        return new char[0];
    }

    /**
     * Public, so a later call resets keyTable to a new empty array and keySeed to 44.
     */
    public static void initTables() {
        keyTable = new byte[] {};
        keySeed = 44;
    }

    public abstract String getLabel();

    /**
     * copy calls this, then overwrites state, entitlements and currentItem on the instance it
     * returns.
     */
    public abstract EntitlementManager withProductCode(String productCode);

    public abstract ItemGroup<? extends BaseChannel> createPanel(final String productCode);

    public abstract boolean isTrial();

    public abstract Component getStore();

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable, checked or not,
     * leaves without a throws clause. The RuntimeException return type only lets callers write
     * throw sneakyThrow(x); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
