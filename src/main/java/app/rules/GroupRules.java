/*
 * Holds a label and an array of authentication-method groups, and answers questions about them:
 * whether a group holds a given method, which methods of a group qualify under SettingsStore
 * entries and an access mode, and whether no group filters down to nothing once SessionController
 * reports ready. hasMatches drives filterGroup for each index, and filterGroup and containsRule
 * both go through getGroup for range handling. get() routes through dispatch and dispatchFirst to
 * wrap the instance in a GroupRulesHolder. Static counters shared by all instances pick between
 * branch variants, and toString builds its fixed text at run time with decodeNames and decodeText,
 * which reach helper methods through ReflectiveBridge.
 */
package app.rules;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import holder.GroupRulesHolder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.util.Tag2;
import app.reflect.ReflectiveBridge;
import app.async.Supplier2;
import app.async.ViewUtil;
import app.session9.SessionController;
import app.auth.AuthMethod;
import app.auth.AccessMode;
import app.auth.BiometricSession;
import app.auth.ConsentState;
import app.auth.SettingsStore;
import app.auth.ShortRangeState;

public final class GroupRules implements Supplier2 {
    /**
     * Byte table that decodeText reads as successive increments to a running sum; assigned by
     * initKeys from the static initializer.
     */
    private static byte[] keyBytes;
    private static int keyOffset;
    /**
     * Source characters for decodeNames, read at its start offset plus or minus the current
     * position; assigned by initStatics.
     */
    private static char[] charBuffer;
    /**
     * Passed with each character's first transform result, its position and the key to the second
     * reflected transform in decodeNames.
     */
    private static long seed;
    /**
     * Among the methods, only decodeNames updates step and stepPhase: it adds a constant to one,
     * stores the sum modulo 128 in the other, and the parity of the sum picks a branch.
     */
    private static int step;
    private static int stepPhase;
    /**
     * index and phase play the same role for the instance methods and the static initializer;
     * being static, every instance and thread reads and writes the same pair without locking.
     */
    private static int index;
    private static int phase;

    private String label;
    /**
     * The outer index is the group number used by getGroup, containsRule and filterGroup; the
     * constructor keeps the caller's array itself, so later changes to it or to its inner arrays
     * show through here.
     */
    private final AuthMethod[][] groups;

    static {
        // initKeys and initStatics must run before anything that reaches decodeText or
        // decodeNames, such as toString, because those read keyBytes, charBuffer and seed.
        initKeys();
        step = 0;
        stepPhase = 1;
        index = 0;
        phase = 1;
        initStatics();
        ExpandableListView.getPackedPositionType(0L);
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getMinimumFlingVelocity();
        int i = index + 39;
        phase = i % 128;
        if ((i % 2 == 0 ? 61 : 16) != 16) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    // Selects the implementation by a key computed from the three int arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The expression reduces to i + i2 in 32-bit arithmetic, because the bitwise terms add up
        // to 501 × (i + i2) and i3 cancels out. get() passes -778465201 and 778465201, giving 0
        // and so dispatchFirst, while toHolder and dispatchFirst pass -685145390 and 685145391,
        // giving 1 and so wrapHolder.
        int i4 = ~i2;
        int i5 = ~i;
        return i * -500 + i2 * -500 + (~(i4 | i) | ~(i5 | i2 | i3)) * 501 + ~(i4 | i5) * 1002 + ~(i5 | ~i3 | i2) * 501
                != 1 ? dispatchFirst(objArr) : wrapHolder(objArr);
    }

    /**
     * Second step of get(): it re-enters dispatch with a key summing to 1, which lands in
     * wrapHolder, so the value it hands back is a GroupRulesHolder around the same instance.
     */
    private static Object dispatchFirst(Object[] objArr) {
        int i = 0;
        GroupRules groupRules = (GroupRules) objArr[0];
        int i2 = index + 101;
        phase = i2 % 128;
        int i3 = i2 % 2;
        if (!(i3 != 0)) {
            GroupRulesHolder holder = (GroupRulesHolder) dispatch(new Object[]{groupRules}, -685145390, 685145391, System.identityHashCode(groupRules));
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        GroupRulesHolder holder2 = (GroupRulesHolder) dispatch(new Object[]{groupRules}, -685145390, 685145391, System.identityHashCode(groupRules));
        int i4 = phase + 103;
        index = i4 % 128;
        if (!(i4 % 2 == 0)) {
            i = 1;
        }
        if (i != 1) {
            return holder2;
        }
        Object obj2 = null;
        obj2.hashCode();
        throw null;
    }

    /**
     * Neither argument is copied or checked; equals calls label.equals on the receiver, so it
     * needs a non-null label.
     */
    public GroupRules(String label, AuthMethod[][] groups) {
        this.label = label;
        this.groups = groups;
    }

    public final String getLabel() {
        int i = index + 35;
        phase = i % 128;
        if ((i % 2 == 0 ? '1' : ']') != '1') {
            return this.label;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Returns the inner array at index i by reference, or takes the out-of-range path, whose
     * result is null, when i is at or past the end: with three groups, i = 2 returns groups[2],
     * and i = 3 gives 3 + 1 > 3, so it goes out of range.
     */
    public final AuthMethod[] getGroup(int i) {
        int i2 = index;
        int i3 = i2 + 95;
        phase = i3 % 128;
        int i4 = i3 % 2;
        AuthMethod[][] allGroups = this.groups;
        if ((i + 1 > allGroups.length ? 51 : 77) != 77) {
            int i5 = i2 + 61;
            phase = i5 % 128;
            if ((i5 % 2 == 0 ? 92 : 23) == 92) {
                throw null;
            }
            int i6 = i2 + 37;
            phase = i6 % 128;
            if (i6 % 2 != 0) {
                return null;
            }
            int i7 = 81 / 0;
            return null;
        }
        // Only the upper end is checked, so a negative i reaches this access and throws
        // ArrayIndexOutOfBoundsException; i = Integer.MAX_VALUE also gets here, because i + 1
        // wraps to a negative value.
        return allGroups[i];
    }

    /**
     * True unless the session is not ready or some group, checked in order, filters down to an
     * empty array under mode; a null filterGroup result ends the scan early with true. Example:
     * with two groups where the second keeps no method under mode, the result is false.
     */
    public final boolean hasMatches(AccessMode mode) {
        int i = phase + '\u001d';
        index = i % 128;
        int i2 = i % 2;
        // awaitReady is consulted before any group is read; a false answer returns false without
        // touching SettingsStore.
        if (!SessionController.getInstance().awaitReady()) {
            int i3 = phase + 'w';
            index = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        for (int i5 = 0; i5 < getGroupCount(); i5++) {
            AuthMethod[] filterGroup = filterGroup(i5, mode);
            // Inside this loop, filterGroup returns null only for a null inner array, because
            // every index is in range; that stops the loop and falls through to true.
            if ((filterGroup != null ? '\n' : '9') == '9') {
                break;
            }
            int i6 = index + 75;
            phase = i6 % 128;
            int i7 = i6 % 2;
            if (filterGroup.length == 0) {
                ViewUtil.isReady();
                return false;
            }
        }
        return true;
    }

    // Decodes i2 characters of charBuffer from position i with key c; the result is stored in objArr[0].
    private static void decodeNames(char c, int i, int i2, Object[] objArr) {
        // Runs two passes over a shared counter: the first turns each source character into a long
        // through two reflected static methods, and the second narrows those longs to chars and
        // builds the string.
        try {
            // counter.position moves only through the reflected method cached under 1244634395,
            // which receives the counter twice; both loops depend on that call advancing it until
            // it reaches i2.
            Tag2 counter = new Tag2();
            long[] jArr = new long[i2];
            counter.position = 0;
            Throwable failure;
            while (true) {
                int i3 = counter.position < i2 ? 1 : 0;
                char[] newRenderModeByKey = newRenderModeByKey(1414490478 - -576223166 + 95);
                String str = new String(newRenderModeByKey).intern();
                if (i3 == 1) {
                    int i4 = step + 89;
                    stepPhase = i4 % 128;
                    // Counter parity picks the direction: this branch reads charBuffer backwards
                    // from i and the other reads forwards; both store at the position captured
                    // before the counter moves.
                    if (i4 % 2 == 0) {
                        int position = counter.position;
                        char c2 = charBuffer[i - counter.position];
                        long charValue;
                        try {
                            Object[] objArr2 = {(int) c2};
                            // Method objects are cached in ReflectiveBridge.methodCache under
                            // fixed integer keys. On a miss, the class comes from
                            // ReflectiveBridge.callMethodWithMixedArgs and the method name from
                            // decodeText, and the Method is stored so later characters skip the
                            // lookup.
                            Object obj = ReflectiveBridge.methodCache.get(1680653674);
                            if (obj == null) {
                                Class clazz = (Class) ReflectiveBridge.callMethodWithMixedArgs(12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        TextUtils.lastIndexOf(str, '0', 0) + 540, (char) TextUtils.getTrimmedLength(str));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeText(b, b2, (byte) b2, objArr3);
                                obj = clazz.getMethod((String) objArr3[0], int.class);
                                ReflectiveBridge.methodCache.put(1680653674, obj);
                            }
                            // Invoking with a null receiver requires the target to be static; its
                            // result is unboxed from Long.
                            charValue = (Long) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        long j = counter.position;
                        long j2 = seed;
                        long decoded;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) c;
                            objArr2[2] = j2;
                            objArr2[1] = j;
                            // Arguments in order are the first transform's result, the position,
                            // seed and the key c widened to int, matching the long, long, long,
                            // int signature looked up below.
                            objArr2[0] = charValue;
                            Object obj = ReflectiveBridge.methodCache.get(-1431405420);
                            if (obj == null) {
                                int i5 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class clazz = (Class) ReflectiveBridge.callMethodWithMixedArgs(i5, 505 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) View.MeasureSpec.getMode(0));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeText(b, b2, (byte) (b2 + 1), objArr3);
                                obj = clazz.getMethod((String) objArr3[0], long.class, long.class, long.class, int.class);
                                ReflectiveBridge.methodCache.put(-1431405420, obj);
                            }
                            decoded = (Long) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        jArr[position] = decoded;
                        try {
                            Object[] objArr2 = {counter, counter};
                            Object obj = ReflectiveBridge.methodCache.get(1244634395);
                            if (obj == null) {
                                Class clazz = (Class) ReflectiveBridge.callMethodWithMixedArgs(View.resolveSize(0, 0) + 11,
                                        TextUtils.lastIndexOf(str, '0') + 277, (char) (Color.alpha(0) + 58354));
                                byte b = (byte) 0;
                                byte length = (byte) keyBytes.length;
                                Object[] objArr3 = new Object[1];
                                decodeText(b, (byte) b, length, objArr3);
                                obj = clazz.getMethod((String) objArr3[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    } else {
                        int position = counter.position;
                        char c2 = charBuffer[i + counter.position];
                        long charValue;
                        try {
                            Object[] objArr2 = {(int) c2};
                            Object obj = ReflectiveBridge.methodCache.get(1680653674);
                            if (obj == null) {
                                int i5 = KeyEvent.getDeadChar(0, 0) + 12;
                                int i6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 539;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class clazz = (Class) ReflectiveBridge.callMethodWithMixedArgs(i5, i6,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeText(b, b2, (byte) b2, objArr3);
                                obj = clazz.getMethod((String) objArr3[0], int.class);
                                ReflectiveBridge.methodCache.put(1680653674, obj);
                            }
                            charValue = (Long) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        long j = counter.position;
                        long j2 = seed;
                        long decoded;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) c;
                            objArr2[2] = j2;
                            objArr2[1] = j;
                            objArr2[0] = charValue;
                            Object obj = ReflectiveBridge.methodCache.get(-1431405420);
                            if (obj == null) {
                                Class clazz = (Class) ReflectiveBridge.callMethodWithMixedArgs(ExpandableListView.getPackedPositionGroup(0L) + 12,
                                        504 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.alpha(0));
                                byte b = (byte) 0;
                                byte b2 = (byte) b;
                                Object[] objArr3 = new Object[1];
                                decodeText(b, b2, (byte) (b2 + 1), objArr3);
                                obj = clazz.getMethod((String) objArr3[0], long.class, long.class, long.class, int.class);
                                ReflectiveBridge.methodCache.put(-1431405420, obj);
                            }
                            decoded = (Long) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        jArr[position] = decoded;
                        try {
                            Object[] objArr2 = {counter, counter};
                            Object obj = ReflectiveBridge.methodCache.get(1244634395);
                            if (obj == null) {
                                Class clazz = (Class) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(str, str, 0, 0) + 11,
                                        275 - ImageFormat.getBitsPerPixel(0),
                                        (char) (58354 - TextUtils.indexOf(str, str)));
                                byte b = (byte) 0;
                                byte length = (byte) keyBytes.length;
                                Object[] objArr3 = new Object[1];
                                decodeText(b, (byte) b, length, objArr3);
                                obj = clazz.getMethod((String) objArr3[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    int i5 = step + 109;
                    stepPhase = i5 % 128;
                    int i6 = i5 % 2;
                    continue;
                }
                // Second pass: each long keeps only its low 16 bits as a char, and the counter is
                // reset to 0 and advanced by the same reflected call as in the first pass.
                char[] cArr = new char[i2];
                counter.position = 0;
                int i4 = stepPhase + 97;
                step = i4 % 128;
                int i5 = i4 % 2;
                while (true) {
                    if ((counter.position < i2 ? 1 : 0) == 0) {
                        // The method is void, so the string goes back through objArr[0]; callers
                        // pass a one-element array and read it afterwards.
                        objArr[0] = new String(cArr);
                        return;
                    }
                    cArr[counter.position] = (char) (int) jArr[counter.position];
                    try {
                        Object[] objArr2 = {counter, counter};
                        Object obj = ReflectiveBridge.methodCache.get(1244634395);
                        if (obj == null) {
                            Class clazz = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - KeyEvent.normalizeMetaState(0),
                                    276 - View.MeasureSpec.getSize(0),
                                    (char) (TextUtils.lastIndexOf(str, '0', 0, 0) + 58355));
                            byte b = (byte) 0;
                            byte length = (byte) keyBytes.length;
                            Object[] objArr3 = new Object[1];
                            decodeText(b, (byte) b, length, objArr3);
                            obj = clazz.getMethod((String) objArr3[0], Object.class, Object.class);
                            ReflectiveBridge.methodCache.put(1244634395, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                }
                break;
            }
            // Reached only after a reflective step threw. Method.invoke wraps the target's
            // exception in InvocationTargetException, so the cause is rethrown when present, and
            // otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the methods of group i that qualify, in group order, or null when getGroup gives
     * null; a group with no qualifying method yields an empty array, which hasMatches treats as
     * failure. Example: for group [A, B], where A has no SettingsStore entry and B's entry is in
     * the default state and allows mode, the result holds only B's entry's method.
     */
    public final AuthMethod[] filterGroup(int i, AccessMode accessMode) {
        AuthMethod[] group = getGroup(i);
        if (group == null) {
            return null;
        }
        List arrayList = new ArrayList<>();
        Map entries = SettingsStore.getInstance().getEntries();
        int length = group.length;
        int i2 = 0;
        while (i2 < length) {
            // Each element is looked up on its own, so an element without an entry is skipped, and
            // an element listed twice whose entry qualifies is added twice.
            BiometricSession biometricSession = (BiometricSession) entries.get(group[i2]);
            check: {
                if ((biometricSession != null ? 3 : ';') == 3) {
                    // A null accessMode skips the allowed-mode test; otherwise the set that
                    // BiometricSession.dispatch returns for the entry must contain the mode.
                    if ((accessMode != null ? 11 : 85) != 85) {
                        int i3 = index + 31;
                        phase = i3 % 128;
                        if (i3 % 2 == 0) {
                            ((Set) BiometricSession.dispatch(new Object[]{biometricSession}, 1606161891, -1606161888, System.identityHashCode(biometricSession)))
                                    .contains(accessMode);
                            Object obj = null;
                            obj.hashCode();
                            throw null;
                        }
                        if (!((Set) BiometricSession.dispatch(new Object[]{biometricSession}, 1606161891, -1606161888, System.identityHashCode(biometricSession)))
                                .contains(accessMode)) {
                            break check;
                        }
                    }
                    ConsentState mode = biometricSession.getMode();
                    ConsentState defaultState = ConsentState.defaultState;
                    boolean z = true;
                    // Past the mode test, an entry qualifies only while its ConsentState is the
                    // default state, unless its method is AuthMethod.FALLBACK, which qualifies in
                    // any state.
                    if (mode != defaultState) {
                        int i3 = index + 99;
                        phase = i3 % 128;
                        int i4 = i3 % 2;
                        if (biometricSession.getMethod() != AuthMethod.FALLBACK) {
                            break check;
                        }
                    }
                    // A ShortRangeState entry is added only when isWithinLimit() returns false;
                    // any other entry is added at this point.
                    if (biometricSession instanceof ShortRangeState) {
                        if (!((ShortRangeState) biometricSession).isWithinLimit()) {
                            z = false;
                        }
                        if (!z) {
                            // The value added is the entry's getMethod(), not the group element
                            // used as the lookup key.
                            arrayList.add(biometricSession.getMethod());
                        }
                    } else {
                        arrayList.add(biometricSession.getMethod());
                    }
                }
            }
            i2++;
            int i5 = index + 33;
            phase = i5 % 128;
            int i6 = i5 % 2;
        }
        return (AuthMethod[]) arrayList.toArray(new AuthMethod[arrayList.size()]);
    }

    /**
     * Scans the group for an element identical to policy using == and returns on the first hit; an
     * index past the end goes to the null branch, which returns false, and a null policy matches a
     * null element.
     */
    public final boolean containsRule(AuthMethod policy, int group) {
        AuthMethod[] matches = getGroup(group);
        if (matches == null) {
            int i = index + 109;
            phase = i % 128;
            int i2 = i % 2;
            int i3 = index + 97;
            phase = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 79 / 0;
            }
            return false;
        }
        for (AuthMethod ruleMethod : matches) {
            if ((ruleMethod == policy ? '0' : 4) != 4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts the outer array, so null inner entries are included; hasMatches uses this count as
     * its loop bound.
     */
    public final int getGroupCount() {
        int i = phase + '+';
        index = i % 128;
        int i2 = i % 2;
        int length = this.groups.length;
        int i3 = phase + '7';
        index = i3 % 128;
        int i4 = i3 % 2;
        return length;
    }

    /**
     * Equal only to an object of exactly this class with an equal label and an Arrays.equals match
     * on groups.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj != null ? '2' : 31) != '2') {
            return false;
        }
        int i3 = phase + '%';
        index = i3 % 128;
        int i4 = i3 % 2;
        if (getClass() != obj.getClass()) {
            return false;
        }
        GroupRules groupRules = (GroupRules) obj;
        if (!this.label.equals(groupRules.label)) {
            return false;
        }
        // Arrays.equals compares inner arrays with their own equals, which is identity, so two
        // instances built from separate but identical inner arrays are not equal, while instances
        // sharing the same inner arrays are.
        if (!Arrays.equals(this.groups, groupRules.groups)) {
            return false;
        }
        int i5 = phase + 'M';
        index = i5 % 128;
        int i6 = i5 % 2;
        return true;
    }

    /**
     * Agrees with equals: Arrays.hashCode takes each inner array's identity hash, matching the
     * identity comparison in equals.
     */
    @Override
    public final int hashCode() {
        int i = index + 77;
        phase = i % 128;
        if (i % 2 == 0) {
            Object[] objArr = new Object[0];
            objArr[1] = this.label;
            return Objects.hash(objArr) + 34 >> Arrays.hashCode(this.groups);
        }
        // Objects.hash(label) is 31 + label.hashCode(), so this returns 961 + 31 ×
        // label.hashCode() + Arrays.hashCode(groups); with no groups, the last term is 1.
        return (Objects.hash(this.label) * 31) + Arrays.hashCode(this.groups);
    }

    /**
     * Produces two run-time decoded pieces around the label, with a quote after the label,
     * followed by Arrays.toString(groups) and a closing brace.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char timeout = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int priority = (Process.getThreadPriority(0) + 20 >> 6) + 64;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = 33 - (degrees > 0.0d ? 1 : (degrees == 0.0d ? 0 : -1));
        Object[] objArr = new Object[1];
        // The key, offset and length for each decodeNames call come from Android framework calls,
        // and each decoded piece is interned.
        decodeNames(timeout, priority, length, objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(this.label).append('\'');
        char key = (char) (50536 - (ViewConfiguration.getTouchSlop() >> 8));
        float complexToFloat = TypedValue.complexToFloat(0);
        int offset = 97 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length2 = 8 - (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1));
        Object[] objArr2 = new Object[1];
        decodeNames(key, offset, length2, objArr2);
        // Arrays.toString prints each inner array through Object.toString rather than listing its
        // elements, so the output shows array identities.
        String result = append.append(((String) objArr2[0]).intern()).append(Arrays.toString(this.groups)).append('}').toString();
        int i = index + 115;
        phase = i % 128;
        if ((i % 2 == 0 ? ',' : '/') != ',') {
            return result;
        }
        Object[] nullArr = null;
        nullArr.hashCode();
        throw null;
    }

    /**
     * Target of any dispatch key that sums to 1: wraps the instance passed in objArr[0] in a new
     * GroupRulesHolder, so each call yields a fresh holder.
     */
    private static Object wrapHolder(Object[] objArr) {
        GroupRules groupRules = (GroupRules) objArr[0];
        GroupRulesHolder holder = new GroupRulesHolder(groupRules);
        int i = phase + 'w';
        index = i % 128;
        if ((i % 2 != 0 ? 68 : 90) == 68) {
            throw null;
        }
        return holder;
    }

    /**
     * Assigns the source characters and seed that decodeNames reads; the static initializer calls
     * it right after initKeys.
     */
    static void initStatics() {
        charBuffer = new char[]{};
        seed = 5728240353795400370L;
    }

    /**
     * Supplier2 result: the key sums to 0, so dispatch goes to dispatchFirst, which in turn
     * reaches wrapHolder; the caller receives a GroupRulesHolder for this instance.
     */
    @Override
    public final Object get() {
        return dispatch(new Object[]{this}, -778465201, 778465201, System.identityHashCode(this));
    }

    /**
     * Direct route: its key sums to 1, so dispatch calls wrapHolder without the extra hop through
     * dispatchFirst.
     */
    private GroupRulesHolder toHolder() {
        return (GroupRulesHolder) dispatch(new Object[]{this}, -685145390, 685145391, System.identityHashCode(this));
    }

    private static char[] newRenderModeByKey(int i) {
        return new char[0];
    }

    // Builds a string from keyBytes; the result is stored in objArr[0].
    private static void decodeText(int i, byte b, int i2, Object[] objArr) {
        // Output length is 1 - 4i and reading starts at keyBytes[4 - 3b]; the first byte is i2 +
        // 100, and each further byte adds the next table entry to that running value, truncated to
        // 8 bits when stored.
        int i3 = 4 - (b * 3);
        byte[] bArr = keyBytes;
        int i4 = 1 - (i * 4);
        int i5 = i2 + 100;
        byte[] bArr2 = new byte[i4];
        int length = i4 - 1;
        int i6 = 0;
        if (bArr == null) {
            int i7 = i3;
            i3++;
            i5 += i7;
        }
        while (true) {
            bArr2[i6] = (byte) i5;
            if (i6 == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with its unsigned value, 0 to 255.
                objArr[0] = new String(bArr2, 0);
                return;
            }
            i6++;
            byte b2 = bArr[i3];
            i3++;
            i5 += b2;
        }
    }

    /**
     * Assigns keyBytes, which decodeText reads; it runs first in the static initializer so the
     * table exists before decodeNames can need it.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 206;
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked Throwable is thrown without being
     * declared; the RuntimeException return type lets callers write throw sneakyThrow(t), and the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
