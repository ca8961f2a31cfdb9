/*
 * Models one account session (name, id, active flag, activation profile, optional label and online
 * flag) and converts it to and from a DataMap. Public getters and setProfile touch fields
 * directly. refresh, checkReady, updateName and describe go through dispatch, which picks a
 * private static handler from the sum of two integer arguments. Every accessor also advances two
 * shared static counters without synchronization, so concurrent callers share that state. The
 * nested SessionLoader fills a request map from a session and rebuilds a session from a map,
 * turning each field key into its text through invokeReflective before each read or write.
 */
package app.reflect2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.data.AppException;
import app.data.DataMap;
import app.license.ActivationState;
import app.reflect.ReflectiveBridge;
import app.util.Range2;

/**
 * Instances come from the package-private constructor, which SessionLoader.parseSession calls
 * after reading every field from a map; the nested loader reads fields through the accessors and
 * dispatch rather than directly.
 */
public final class Session {
    // Parity counters shared by the accessors below.
    private static int dispatchCounter = 1;
    /**
     * stepCounter starts at the default 0 and dispatchCounter at 1; every later assignment to
     * either is a non-negative sum taken modulo 128, so both stay within 0..127 and the additions
     * can never overflow.
     */
    private static int stepCounter;

    /**
     * The name, id and active flag are set once in the constructor; profile, label and online can
     * change later through setProfile, writeLabel and writeOnline respectively.
     */
    private final String accountName;
    private final String accountId;
    private final boolean active;
    private ActivationState profile;
    /**
     * May hold null, because parseSession reads it with getStringOrNull and writeLabel accepts a
     * null value.
     */
    private String label;
    private boolean online;

    // Selects the accessor by the sum of opA and opB.
    public static Object dispatch(Object[] args, int opA, int opB, int opC) {
        int notA = ~opA;
        int notB = ~opB;
        // For any opC the expression reduces to opA + opB. With a = opA&~opB, b = ~opA&opB and c =
        // opA&opB, the terms combine to a + b + 2c, which is opA + opB in 32-bit arithmetic. For
        // example, refresh passes 1669834763 and -1669834762, whose sum is 1, so writeOnline runs.
        int opCode = (-566) * (~(notA | opB) | ~(notA | opC)) + 566 * ~(opA | notB) + 566 * ~(notA | notB | opC) + (-565) * opB + 567 * opA;
        // Sum 1 writes online, 2 reads online, 3 reads the account id, and any other sum,
        // including the 0 that updateName produces, writes the label. Because writeLabel reads
        // args[1], an unexpected sum with a one-element array fails with
        // ArrayIndexOutOfBoundsException.
        switch (opCode) {
            case 1:
                return writeOnline(args);
            case 2:
                return readOnline(args);
            case 3:
                return readAccountId(args);
            default:
                return writeLabel(args);
        }
    }

    /**
     * The parameter order (name, id, profile, active, label, online) differs from the field order,
     * so callers must pass the profile before the active flag, as parseSession does.
     */
    Session(String key1, String key2, ActivationState profile, boolean active, String label, boolean key3) {
        accountName = key1;
        accountId = key2;
        this.active = active;
        this.profile = profile;
        this.label = label;
        online = key3;
    }

    public final String getAccountName() {
        // Each step adds a constant and reduces modulo 128. Starting from stepCounter 0, step is
        // 9, so dispatchCounter becomes 9; step2 is then 9 + 95 = 104, which becomes the new
        // stepCounter.
        int step = stepCounter + 9;
        int next = dispatchCounter = step % 128;
        int parity = step % 2;
        String accountName = this.accountName;
        int step2 = next + 96 - 1;
        stepCounter = step2 % 128;
        int parity2 = step2 % 2;
        return accountName;
    }

    private static Object readAccountId(Object[] args) {
        Session session = (Session) args[0];
        int step = stepCounter;
        // ((x | k) << 1) - (x ^ k) equals x + k, so next is stepCounter + 47 reduced modulo 128;
        // describe and buildRequest cast the returned Object back to String.
        int next = ((step | 0x2f) << 1) - (step ^ 0x2f);
        dispatchCounter = next % 128;
        int fail = next % 2 == 0 ? 1 : 0;
        String accountId = session.accountId;
        if (fail != 0) {
            throw null;
        }
        return accountId;
    }

    public final boolean isActive() {
        int counter = dispatchCounter;
        // Adds 0x39 (57) to dispatchCounter for stepCounter, then adds 53 to that result for
        // dispatchCounter; for dispatchCounter 1 this gives stepCounter 58 and dispatchCounter
        // 111.
        int next = ((counter | 0x39) << 1) - (counter ^ 0x39);
        int step = stepCounter = next % 128;
        int parity = next % 2;
        boolean active = this.active;
        int step2 = step + 54 - 1;
        dispatchCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 0 : 1) != 0) {
            throw null;
        }
        return active;
    }

    public final ActivationState getProfile() {
        int step = stepCounter;
        // (x ^ k) + ((x & k) << 1) equals x + k, so next is stepCounter + 83. The second update
        // below also starts from the same original stepCounter, adding 101 this time, and replaces
        // the first value in dispatchCounter.
        int next = (step ^ 0x53) + ((step & 0x53) << 1);
        dispatchCounter = next % 128;
        if ((next % 2 == 0 ? 78 : 70) == 78) {
            ((Object) null).hashCode();
            throw null;
        }
        ActivationState profile = this.profile;
        int next2 = (step ^ 0x65) + ((step & 0x65) << 1);
        dispatchCounter = next2 % 128;
        int parity = next2 % 2;
        return profile;
    }

    public final void setProfile(ActivationState profile) {
        int counter = dispatchCounter;
        // (x & k) + (x | k) equals x + k, so stepCounter becomes dispatchCounter + 73 modulo 128
        // and dispatchCounter then becomes that plus 111 modulo 128.
        int next = (counter & 0x49) + (counter | 0x49);
        int step = stepCounter = next % 128;
        int parity = next % 2;
        // No null check: a null profile is stored as given, and buildRequest later calls getCode
        // on it.
        this.profile = profile;
        int step2 = step + 111;
        dispatchCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    public final String getLabel() {
        int counter = dispatchCounter;
        // Same x + k identity with k = 0x57 (87); the returned label may be null.
        int next = ((counter | 0x57) << 1) - (counter ^ 0x57);
        int step = stepCounter = next % 128;
        int parity = next % 2;
        String label = this.label;
        int step2 = step + 47;
        dispatchCounter = step2 % 128;
        int parity2 = step2 % 2;
        return label;
    }

    private static Object writeLabel(Object[] args) {
        Session session = (Session) args[0];
        // The cast accepts null, so updateName(null) clears the label.
        String value = (String) args[1];
        int step = stepCounter;
        int next = step + 110 - 1;
        dispatchCounter = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            session.label = value;
            throw null;
        }
        // The label is assigned before the counter update, so it already holds the new value by
        // the time the counters change.
        session.label = value;
        int next2 = (step ^ 5) + ((step & 5) << 1);
        dispatchCounter = next2 % 128;
        int parity = next2 % 2;
        return null;
    }

    private static Object readOnline(Object[] args) {
        Session session = (Session) args[0];
        int counter = dispatchCounter;
        // Both stepCounter updates are computed from the same dispatchCounter snapshot, so the
        // second replaces the first. For counter 9, stepCounter becomes 58 and then 90.
        int next = ((counter | 0x31) << 1) - (counter ^ 0x31);
        stepCounter = next % 128;
        int marker = next % 2 != 0 ? 73 : 18;
        boolean online = session.online;
        if (marker != 18) {
            int crash = 81 / 0;
        }
        int next2 = (counter ^ 0x51) + ((counter & 0x51) << 1);
        stepCounter = next2 % 128;
        int parity = next2 % 2;
        // The boolean is autoboxed to Boolean, which checkReady and buildRequest unbox.
        return online;
    }

    private static Object writeOnline(Object[] args) {
        Session session = (Session) args[0];
        int step = stepCounter;
        // next is stepCounter + 27. The stored online value comes from its parity rather than from
        // any argument: stepCounter 0 gives 27, which is odd, so online becomes false; stepCounter
        // 1 gives 28, which is even, so online becomes true.
        int next = ((step | 0x1b) << 1) - (step ^ 0x1b);
        dispatchCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 19) != 1) {
            session.online = false;
        } else {
            session.online = true;
        }
        // Consistency check derived from the identity hash.
        int hash = System.identityHashCode(session);
        int leftBase = 982347910 - ~-(-(~(0xfedd313d ^ hash | 0xfedd313d & hash) * 420)) - 1
                - 1521300572;
        int invertedHash = (hash | 0xffffffff) & ~(hash & ~0);
        int mixed = invertedHash & 0xfedd313d | invertedHash ^ 0xfedd313d;
        int masked = (mixed | 0xffffffff) & ~(mixed & ~0);
        int leftMask = -(-((masked & 0x2e981039 | 0x2e981039 ^ masked) * 420));
        int hashAgain = System.identityHashCode(session);
        int combined = 0xd140437f ^ hashAgain | 0xd140437f & hashAgain;
        int invertedCombined = ~combined & ~0 | combined & 0;
        int rightBase = 1934580952 - ~((invertedCombined & 0xa9a8480 | 0xa9a8480 ^ invertedCombined) * 305) - 1;
        int invertedHashAgain = (hashAgain | 0xffffffff) & ~(hashAgain & ~0);
        int mixedAgain = invertedHashAgain & 0xd140437f | invertedHashAgain ^ 0xd140437f;
        int maskedAgain = (mixedAgain | 0xffffffff) & ~(mixedAgain & ~0);
        int rightMask = (maskedAgain & 0xcbdac68b | 0xcbdac68b ^ maskedAgain) * 305;
        if ((((leftBase | leftMask) << 1) - (leftMask ^ leftBase) <= (rightBase ^ rightMask) + ((rightMask & rightBase) << 1) ? 17 : 25) == 17) {
            ((Object) null).hashCode();
            throw null;
        }
        // The null result is discarded by refresh.
        return null;
    }

    public final void refresh() {
        // The sum of the first two arguments is 1, which selects writeOnline; the identity hash
        // passed as opC does not affect the choice.
        dispatch(new Object[]{this}, 1669834763, -1669834762, System.identityHashCode(this));
    }

    public final boolean checkReady() {
        // The sum 2 selects readOnline, so this reports the online flag; the cast and unboxing
        // rely on that handler returning a Boolean.
        return (Boolean) dispatch(new Object[]{this}, 1464193153, -1464193151, System.identityHashCode(this));
    }

    public final void updateName(String value) {
        // The sum 0 falls to the default branch, so value is stored as the session label, not the
        // account name.
        dispatch(new Object[]{this, value}, 1895863050, -1895863050, System.identityHashCode(this));
    }

    public final String describe() {
        // The sum 3 selects readAccountId, so this returns the account id.
        return (String) dispatch(new Object[]{this}, 268880653, -268880650, System.identityHashCode(this));
    }

    /**
     * All state here is static and shared by every caller, and the static initializer must finish
     * before buildRequest or parseSession can decode any key.
     */
    static final class SessionLoader {
        /**
         * Java runs these field initializers in textual order before the static block below.
         * Moving any declaration with an initializer after that block would reset the values that
         * initKeyData and initKeyChars assign.
         */
        private static byte[] keyBytes = null;
        private static int keySeed = 0;
        private static char[] keyChars;
        private static int seedValue;
        private static boolean flagA;
        private static boolean flagB;
        private static int slotA;
        private static int slotB;
        private static int stateA;
        private static int stateB;

        static {
            // initKeyData must run before any decodeBytes call, and initKeyChars before any
            // invokeReflective call, because those methods read keyBytes, keyChars, seedValue and
            // the two flags. The platform calls that follow only have their results discarded.
            initKeyData();
            int zero = 0;
            slotA = 0;
            slotB = 1;
            stateA = 0;
            stateB = 1;
            initKeyChars();
            ViewConfiguration.getScrollFriction();
            ViewConfiguration.getTouchSlop();
            View.combineMeasuredStates(0, 0);
            View.getDefaultSize(0, 0);
            ViewConfiguration.getPressedStateDuration();
            char[] empty = new char[0];
            TextUtils.getCapsMode(new String(empty).intern(), 0, 0);
            // stateA is only ever assigned 0 in this class, so this stores 117 in stateB.
            int step = stateA + 117;
            stateB = step % 128;
            if ((step % 2 == 0 ? 1 : zero) != 0) {
                throw null;
            }
        }

        /**
         * Builds a new map from the session one field at a time. For each field it assembles a key
         * in a char array, decodes it with invokeReflective into a one-element out array, interns
         * the text and writes the value. String-valued fields go through DataMap.dispatch with
         * {request, key, value}; boolean fields use putBoolean directly.
         */
        static DataMap buildRequest(Session session) throws AppException {
            Object[] labelArgs = new Object[3];
            Object[] profileArgs = new Object[3];
            Object[] idArgs = new Object[3];
            Object[] nameArgs = new Object[3];
            DataMap request = new DataMap();
            nameArgs[0] = request;
            // Each field computes its offset from platform values, and invokeReflective adds that
            // offset to every byte of the key before indexing the table.
            int nameOffset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] nameOut = new Object[1];
            char[] nameKey = new char[8];
            // The first element comes from two XORed constants, and every later element is the XOR
            // of an element already assigned and a small constant. The assignment order must keep
            // each base set before it is read; otherwise the base is still '\0' and the derived
            // character changes.
            nameKey[3] = (char) (0x566c ^ 0x56e9);
            nameKey[4] = (char) (nameKey[3] ^ 1);
            nameKey[1] = (char) (nameKey[4] ^ 2);
            nameKey[7] = (char) (nameKey[3] ^ 4);
            nameKey[0] = (char) (nameKey[1] ^ 1);
            nameKey[2] = (char) (nameKey[3] ^ 0);
            nameKey[5] = (char) (nameKey[7] ^ 2);
            nameKey[6] = (char) (nameKey[5] ^ 1);
            // The text and ints arguments are null, so only the name bytes are decoded, which
            // matches the flagA path that initKeyChars enables.
            invokeReflective(null, null, nameOffset, new String(nameKey).intern(), nameOut);
            int zero = 0;
            nameArgs[1] = ((String) nameOut[0]).intern();
            // Each args array holds the target map at index 0, the decoded key at 1 and the value
            // at 2.
            nameArgs[2] = session.getAccountName();
            idArgs[0] = request;
            // Every string field passes the same pair of constants to DataMap.dispatch; only the
            // args array differs between calls.
            DataMap withName = (DataMap) DataMap.dispatch(nameArgs, -53075845, 53075851, System.identityHashCode(request));
            char[] empty = new char[0];
            int idOffset = TextUtils.lastIndexOf(new String(empty).intern(), '0') + 128;
            Object[] idOut = new Object[1];
            char[] idKey = new char[6];
            idKey[0] = (char) (0xffffca84 ^ 0xffffca03);
            idKey[5] = (char) (idKey[0] ^ 0xf);
            idKey[2] = (char) (idKey[5] ^ 0xf);
            idKey[4] = (char) (idKey[2] ^ 0xe);
            idKey[1] = (char) (idKey[5] ^ 0xe);
            idKey[3] = (char) (idKey[5] ^ 2);
            invokeReflective(null, null, idOffset, new String(idKey).intern(), idOut);
            idArgs[1] = ((String) idOut[0]).intern();
            // The id is fetched through dispatch with the sum 3, the same route describe uses.
            idArgs[2] = (String) Session.dispatch(new Object[]{session}, 268880653, -268880650, System.identityHashCode(session));
            profileArgs[0] = request;
            DataMap withId = (DataMap) DataMap.dispatch(idArgs, -53075845, 53075851, System.identityHashCode(request));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The ternary reduces the packed position to its sign (-1, 0 or 1), so this offset can
            // only be 125, 126 or 127.
            int activeOffset = 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] activeOut = new Object[1];
            char[] activeKey = new char[26];
            activeKey[10] = (char) (0xffff9601 ^ 0xffff9680);
            activeKey[4] = (char) (activeKey[10] ^ 8);
            activeKey[1] = (char) (activeKey[10] ^ 0);
            activeKey[13] = (char) (activeKey[1] ^ 0x11);
            activeKey[2] = (char) (activeKey[13] ^ 0);
            activeKey[8] = (char) (activeKey[2] ^ 3);
            activeKey[6] = (char) (activeKey[1] ^ 0x11);
            activeKey[19] = (char) (activeKey[6] ^ 0x11);
            activeKey[7] = (char) (activeKey[13] ^ 4);
            activeKey[9] = (char) (activeKey[13] ^ 0x1f);
            activeKey[25] = (char) (activeKey[4] ^ 3);
            activeKey[22] = (char) (activeKey[4] ^ 5);
            activeKey[21] = (char) (activeKey[4] ^ 4);
            activeKey[5] = (char) (activeKey[22] ^ 0x1d);
            activeKey[3] = (char) (activeKey[21] ^ 0);
            activeKey[12] = (char) (activeKey[21] ^ 0x1c);
            activeKey[20] = (char) (activeKey[7] ^ 0x1e);
            activeKey[24] = (char) (activeKey[20] ^ 0xb);
            activeKey[0] = (char) (activeKey[1] ^ 0xb);
            activeKey[17] = (char) (activeKey[10] ^ 8);
            activeKey[11] = (char) (activeKey[3] ^ 0x1f);
            activeKey[16] = (char) (activeKey[25] ^ 5);
            activeKey[23] = (char) (activeKey[8] ^ 0x18);
            activeKey[14] = (char) (activeKey[11] ^ 0x13);
            activeKey[18] = (char) (activeKey[20] ^ 4);
            activeKey[15] = (char) (activeKey[2] ^ 0x12);
            invokeReflective(null, null, activeOffset, new String(activeKey).intern(), activeOut);
            // The active flag is written with putBoolean rather than through DataMap.dispatch, and
            // it is read through the direct getter.
            request.putBoolean(((String) activeOut[0]).intern(), session.isActive());
            // Color.blue(0) extracts the low byte of 0, which is 0, so this offset is 127.
            int profileOffset = Color.blue(0) + 127;
            Object[] profileOut = new Object[1];
            char[] profileKey = new char[6];
            profileKey[4] = (char) (0xffff970c ^ 0xffff979d);
            profileKey[1] = (char) (profileKey[4] ^ 0x1d);
            profileKey[5] = (char) (profileKey[4] ^ 4);
            profileKey[3] = (char) (profileKey[1] ^ 5);
            profileKey[0] = (char) (profileKey[5] ^ 0);
            profileKey[2] = (char) (profileKey[5] ^ 4);
            invokeReflective(null, null, profileOffset, new String(profileKey).intern(), profileOut);
            profileArgs[1] = ((String) profileOut[0]).intern();
            // A null profile makes getCode throw NullPointerException here, after the name and id
            // entries have already been written into request.
            profileArgs[2] = session.getProfile().getCode();
            labelArgs[0] = request;
            DataMap withProfile = (DataMap) DataMap.dispatch(profileArgs, -53075845, 53075851, System.identityHashCode(request));
            // Same 127 as the profile offset, written as a subtraction.
            int labelOffset = 127 - Color.blue(0);
            Object[] labelOut = new Object[1];
            char[] labelKey = new char[26];
            labelKey[18] = (char) (0x6d69 ^ 0x6dee);
            labelKey[25] = (char) (labelKey[18] ^ 0x12);
            labelKey[19] = (char) (labelKey[25] ^ 0x14);
            labelKey[22] = (char) (labelKey[18] ^ 6);
            labelKey[16] = (char) (labelKey[19] ^ 9);
            labelKey[1] = (char) (labelKey[25] ^ 0x13);
            labelKey[24] = (char) (labelKey[22] ^ 0);
            labelKey[13] = (char) (labelKey[18] ^ 4);
            labelKey[3] = (char) (labelKey[22] ^ 0x15);
            labelKey[21] = (char) (labelKey[25] ^ 0x1d);
            labelKey[5] = (char) (labelKey[3] ^ 5);
            labelKey[2] = (char) (labelKey[16] ^ 0xf);
            labelKey[11] = (char) (labelKey[24] ^ 0x10);
            labelKey[15] = (char) (labelKey[2] ^ 0x16);
            labelKey[12] = (char) (labelKey[2] ^ 0xe);
            labelKey[17] = (char) (labelKey[21] ^ 0xc);
            labelKey[9] = (char) (labelKey[13] ^ 0x17);
            labelKey[7] = (char) (labelKey[9] ^ 3);
            labelKey[0] = (char) (labelKey[21] ^ 0xf);
            labelKey[14] = (char) (labelKey[11] ^ 0x1c);
            labelKey[8] = (char) (labelKey[7] ^ 7);
            labelKey[23] = (char) (labelKey[8] ^ 6);
            labelKey[6] = (char) (labelKey[1] ^ 7);
            labelKey[20] = (char) (labelKey[12] ^ 0x18);
            labelKey[4] = (char) (labelKey[11] ^ 9);
            labelKey[10] = (char) (labelKey[2] ^ 0xa);
            invokeReflective(null, null, labelOffset, new String(labelKey).intern(), labelOut);
            labelArgs[1] = ((String) labelOut[0]).intern();
            // The label may be null and is passed on unchanged as the value.
            labelArgs[2] = session.getLabel();
            DataMap withLabel = (DataMap) DataMap.dispatch(labelArgs, -53075845, 53075851, System.identityHashCode(request));
            int onlineOffset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] onlineOut = new Object[1];
            char[] onlineKey = new char[28];
            onlineKey[22] = (char) (0x7e5f ^ 0x7ede);
            onlineKey[7] = (char) (onlineKey[22] ^ 4);
            onlineKey[12] = (char) (onlineKey[22] ^ 0x1c);
            onlineKey[0] = (char) (onlineKey[22] ^ 0x14);
            onlineKey[25] = (char) (onlineKey[12] ^ 0xb);
            onlineKey[2] = (char) (onlineKey[22] ^ 0x15);
            onlineKey[10] = (char) (onlineKey[2] ^ 0x15);
            onlineKey[27] = (char) (onlineKey[2] ^ 0x1d);
            onlineKey[21] = (char) (onlineKey[12] ^ 0x1a);
            onlineKey[3] = (char) (onlineKey[12] ^ 5);
            onlineKey[26] = (char) (onlineKey[2] ^ 2);
            onlineKey[6] = (char) (onlineKey[3] ^ 0xf);
            onlineKey[8] = (char) (onlineKey[7] ^ 0x1e);
            onlineKey[16] = (char) (onlineKey[22] ^ 0);
            onlineKey[13] = (char) (onlineKey[22] ^ 4);
            onlineKey[19] = (char) (onlineKey[10] ^ 0x15);
            onlineKey[4] = (char) (onlineKey[21] ^ 0x16);
            onlineKey[11] = (char) (onlineKey[13] ^ 0x14);
            onlineKey[23] = (char) (onlineKey[7] ^ 0x1c);
            onlineKey[24] = (char) (onlineKey[7] ^ 0x11);
            onlineKey[14] = (char) (onlineKey[2] ^ 5);
            onlineKey[5] = (char) (onlineKey[8] ^ 0x1a);
            onlineKey[20] = (char) (onlineKey[8] ^ 1);
            onlineKey[17] = (char) (onlineKey[10] ^ 0x14);
            onlineKey[9] = (char) (onlineKey[6] ^ 0x12);
            onlineKey[1] = (char) (onlineKey[8] ^ 0x1c);
            onlineKey[15] = (char) (onlineKey[25] ^ 0xa);
            onlineKey[18] = (char) (onlineKey[6] ^ 0xc);
            invokeReflective(null, null, onlineOffset, new String(onlineKey).intern(), onlineOut);
            // The online value comes from dispatch with the sum 2, which is readOnline; the
            // Boolean is unboxed before being stored.
            request.putBoolean(((String) onlineOut[0]).intern(),
                    ((Boolean) Session.dispatch(new Object[]{session}, 1464193153, -1464193151, System.identityHashCode(session)))
                    .booleanValue());
            // stateA stays 0, so stateB becomes 85.
            int step = stateA + 85;
            stateB = step % 128;
            if ((step % 2 == 0 ? 1 : zero) == 1) {
                ((Object) null).hashCode();
                throw null;
            }
            // The map returned is the one created at the start, filled in place by the calls
            // above.
            return request;
        }

        /**
         * Reverses buildRequest. It decodes each field key the same way, reads the value from root
         * and builds the session. A failure in any read, or in the profile code conversion, that
         * surfaces as IllegalArgumentException becomes an AppException whose message includes the
         * stored profile value.
         */
        static Session parseSession(DataMap root) throws AppException {
            // The profile key is built outside the try block so the catch handler can reuse it
            // when composing the error message.
            char[] profileKeyText = profileKeyChars(1302942203 + 427945851 - 80);
            String profileKey = new String(profileKeyText).intern();
            // The blank string built here is only used as an argument to the TextUtils calls in
            // the offset expressions.
            char[] emptyText = emptyChars(-20 - 1046571342 ^ 0xe64c813d);
            String blank = new String(emptyText).intern();
            Session session;
            try {
                int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                char[] nameKeyText = accountNameKeyChars((0x7f5b6b7d ^ 0x739fd83b) - 24);
                String nameKey = new String(nameKeyText).intern();
                Object[] nameOut = new Object[1];
                invokeReflective(null, null, nameOffset, nameKey, nameOut);
                // Fields are read in the same order buildRequest writes them, but each lookup is
                // independent of the others.
                String accountName = root.getString(((String) nameOut[0]).intern());
                int idOffset = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char[] idKeyText = accountIdKeyChars((0x6c3ba044 ^ 0x8c5f5ac) + 38);
                String idKey = new String(idKeyText).intern();
                Object[] idOut = new Object[1];
                invokeReflective(null, null, idOffset, idKey, idOut);
                String accountId = root.getString(((String) idOut[0]).intern());
                int activeOffset = TextUtils.indexOf(blank, blank, 0) + 127;
                char[] activeKeyText = activeKeyChars(590440584 - -1339072291 - 114);
                String activeKey = new String(activeKeyText).intern();
                Object[] activeOut = new Object[1];
                invokeReflective(null, null, activeOffset, activeKey, activeOut);
                boolean active = root.getBoolean(((String) activeOut[0]).intern());
                int profileOffset = Color.blue(0) + 127;
                Object[] profileOut = new Object[1];
                invokeReflective(null, null, profileOffset, profileKey, profileOut);
                // The stored profile code is converted back to an ActivationState by fromCode.
                ActivationState profile = ActivationState.fromCode(root.getString(((String) profileOut[0]).intern()));
                int labelOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                char[] labelKeyText = labelKeyChars((0x73ccf494 ^ 0x3526b630) - 128);
                String labelKey = new String(labelKeyText).intern();
                Object[] labelOut = new Object[1];
                invokeReflective(null, null, labelOffset, labelKey, labelOut);
                // Unlike the other string fields, the label is read with getStringOrNull, so its
                // absence gives a null label instead of a failure.
                String label = root.getStringOrNull(((String) labelOut[0]).intern());
                int onlineOffset = TextUtils.lastIndexOf(blank, '0', 0) + 128;
                char[] onlineKeyText = onlineKeyChars(1399358985 - 1277649597 - 109);
                String onlineKey = new String(onlineKeyText).intern();
                Object[] onlineOut = new Object[1];
                invokeReflective(null, null, onlineOffset, onlineKey, onlineOut);
                boolean online = root.getBoolean(((String) onlineOut[0]).intern());
                // Arguments follow the constructor order, with profile before active.
                session = new Session(accountName, accountId, profile, active, label, online);
            } catch (IllegalArgumentException e) {
                StringBuilder err = new StringBuilder();
                int prefixOffset = ImageFormat.getBitsPerPixel(0) + 128;
                Object[] prefixOut = new Object[1];
                // The message prefix is decoded just like a key, through invokeReflective.
                char[] prefixText = errorPrefixChars((0x20ece59e ^ 0x13cdf3ee) + 42);
                invokeReflective(null, null, prefixOffset, new String(prefixText).intern(), prefixOut);
                StringBuilder withPrefix = err.append(((String) prefixOut[0]).intern());
                int keyOffset = 127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                Object[] keyOut = new Object[1];
                // The profile key text prepared before the try block is decoded again, with its
                // own offset expression, so the raw stored profile value can be quoted in the
                // message.
                invokeReflective(null, null, keyOffset, profileKey, keyOut);
                String decodedProfileKey = ((String) keyOut[0]).intern();
                int fallbackOffset = TextUtils.lastIndexOf(blank, '0', 0, 0) + 128;
                Object[] fallbackOut = new Object[1];
                char[] fallbackText = fallbackChars(1331079643 - -491254272 + 61);
                invokeReflective(null, null, fallbackOffset, new String(fallbackText).intern(), fallbackOut);
                // The message is the prefix followed by the stored profile value, or by the
                // decoded fallback text when getStringOr supplies its default.
                String message = withPrefix.append(root.getStringOr(decodedProfileKey, ((String) fallbackOut[0]).intern())).toString();
                throw new AppException(message);
            }
            // stateA stays 0, so stateB becomes 103 on a successful parse.
            int step = stateA + 103;
            stateB = step % 128;
            int parity = step % 2;
            return session;
        }

        // Decodes a string through the key table into out[0].
        private static void invokeReflective(String text, int[] ints, int offset, String name, Object[] out) {
            // Three paths exist: flagA decodes the bytes of name, flagB decodes the chars of text,
            // and otherwise the ints array is decoded. Each output character is looked up in the
            // transformed key table, so the same inputs always give the same text.
            try {
                byte[] nameBytes = null;
                // slotA and slotB are further shared modulo-128 counters; the branch choice inside
                // the flagA and flagB loops depends on their parity.
                int step = slotB + 25;
                slotA = step % 128;
                int parity = step % 2;
                // With a null name, nameBytes stays null.
                if (name != null) {
                    char[] charset = charsetChars(-71 - 2093909319 ^ 0xac0944ab);
                    // The charset name is itself built from charsetChars. An unsupported charset
                    // throws UnsupportedEncodingException, which the outer catch rethrows
                    // unchecked.
                    nameBytes = name.getBytes(new String(charset).intern());
                    int step2 = slotA + 97;
                    slotB = step2 % 128;
                    int parity2 = step2 % 2;
                }
                char[] data = text != null ? text.toCharArray() : null;
                Range2 range = new Range2();
                // table starts as the static keyChars array and is replaced by a mapped copy, so
                // keyChars itself is never modified.
                char[] table = keyChars;
                char[] blankText = blankChars((0xa60af6d ^ 0x1952dafa) - 45);
                String blank = new String(blankText).intern();
                Throwable failure;
                // On success each path returns from inside this labelled block. The code after the
                // block runs only when a step breaks out with failure set.
                decode: {
                    if (table != null) {
                        int length = table.length;
                        char[] copy = new char[length];
                        int index = 0;
                        while (index < length) {
                            char ch = table[index];
                            char mapped;
                            try {
                                Object[] charArgs = {(int) ch};
                                // Reflected methods are cached in ReflectiveBridge.methodCache
                                // under a fixed integer key. The first call resolves the class
                                // through callMethodWithMixedArgs and the method name through
                                // decodeBytes, and later calls reuse the cached Method.
                                Object method = ReflectiveBridge.methodCache.get(1824793200);
                                if (method == null) {
                                    Class<?> cls = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(blank, blank) + 11, Color.red(0) + 425,
                                            (char) (-1 - MotionEvent.axisFromString(blank)));
                                    byte lengthSeed = (byte) 0;
                                    byte indexSeed = (byte) lengthSeed;
                                    Object[] methodName = new Object[1];
                                    decodeBytes(lengthSeed, indexSeed, (byte) indexSeed, methodName);
                                    method = cls.getMethod((String) methodName[0], int.class);
                                    ReflectiveBridge.methodCache.put(1824793200, method);
                                }
                                // A null receiver means the resolved method is static. Its result
                                // must be a Character; anything else raises ClassCastException,
                                // which the catch below records.
                                mapped = (Character) ((Method) method).invoke(null, charArgs);
                            } catch (Throwable thrown) {
                                // The throwable is kept and control leaves the decode block, so a
                                // partly built copy is never installed as the table.
                                failure = thrown;
                                break decode;
                            }
                            copy[index] = mapped;
                            index++;
                            int step3 = slotB + 59;
                            slotA = step3 % 128;
                            int parity3 = step3 % 2;
                        }
                        table = copy;
                    }
                    // The shift applied to every output character comes from seedValue, passed
                    // through a second cached static method that takes an int and returns an
                    // Integer.
                    int seed = seedValue;
                    int shift;
                    try {
                        Object[] seedArgs = {seed};
                        Object method = ReflectiveBridge.methodCache.get(878483878);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs((ViewConfiguration.getScrollDefaultDelay() >> 16) + 11,
                                    53 - ExpandableListView.getPackedPositionGroup(0L), (char) Color.green(0));
                            // The method name is a single character built from the seed.
                            char[] methodName = shiftMethodChars(1802947782 - 473200046 + 6);
                            method = cls.getMethod(new String(methodName).intern(), int.class);
                            ReflectiveBridge.methodCache.put(878483878, method);
                        }
                        shift = (Integer) ((Method) method).invoke(null, seedArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // range.start holds the output length, which equals the number of name bytes,
                    // and range.end is the current output index.
                    if (flagA) {
                        range.start = nameBytes.length;
                        char[] result = new char[range.start];
                        range.end = 0;
                        // Nothing else in this loop changes range.end, so it ends only when the
                        // reflectively invoked (range, range) method advances it; that method
                        // shares the cache key used by the flagB path.
                        while (range.end < range.start) {
                            int step4 = slotB + 83;
                            slotA = step4 % 128;
                            if (step4 % 2 != 0) {
                                result[range.end] = (char) (table[nameBytes[range.start - 0 - range.end] + offset] << shift);
                                try {
                                    Object[] rangeArgs = {range, range};
                                    Object method = ReflectiveBridge.methodCache.get(-1242350988);
                                    if (method == null) {
                                        Class<?> cls = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(10 - Color.argb(0, 0, 0, 0), Color.green(0) + 287,
                                                (char) (64515 - TextUtils.getTrimmedLength(blank)));
                                        byte lengthSeed = (byte) 0;
                                        byte indexSeed = (byte) lengthSeed;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(lengthSeed, indexSeed, (byte) (indexSeed + 1), methodName);
                                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1242350988, method);
                                    }
                                    ((Method) method).invoke(null, rangeArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                // Bytes are read from last to first, so the output is reversed.
                                // For three bytes, result[0] comes from nameBytes[2]. Each byte,
                                // plus offset, indexes the table and the shift is subtracted. Java
                                // bytes are signed, so a byte of 0x80 or above is negative before
                                // the offset is added.
                                result[range.end] = (char) (table[nameBytes[range.start - 1 - range.end] + offset] - shift);
                                try {
                                    Object[] rangeArgs = {range, range};
                                    Object method = ReflectiveBridge.methodCache.get(-1242350988);
                                    if (method == null) {
                                        Class<?> cls = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(blank, blank, 0, 0) + 10,
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 287,
                                                (char) (64514 - TextUtils.lastIndexOf(blank, '0')));
                                        byte lengthSeed = (byte) 0;
                                        byte indexSeed = (byte) lengthSeed;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(lengthSeed, indexSeed, (byte) (indexSeed + 1), methodName);
                                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1242350988, method);
                                    }
                                    ((Method) method).invoke(null, rangeArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Same layout as the flagA path, but the input is the characters of text.
                    if (flagB) {
                        range.start = data.length;
                        char[] result = new char[range.start];
                        range.end = 0;
                        while (range.end < range.start) {
                            int step5 = slotA + 89;
                            slotB = step5 % 128;
                            if (step5 % 2 == 0) {
                                result[range.end] = (char) (table[data[(range.start + 0) / range.end] / offset] + shift);
                                try {
                                    Object[] rangeArgs = {range, range};
                                    Object method = ReflectiveBridge.methodCache.get(-1242350988);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class<?> cls = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(11 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                TextUtils.indexOf(blank, '0') + 288,
                                                (char) (64515 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                                        byte lengthSeed = (byte) 0;
                                        byte indexSeed = (byte) lengthSeed;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(lengthSeed, indexSeed, (byte) (indexSeed + 1), methodName);
                                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1242350988, method);
                                    }
                                    ((Method) method).invoke(null, rangeArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                // Reads text from its last character backwards and subtracts
                                // offset from each character before the table lookup, then
                                // subtracts the shift.
                                result[range.end] = (char) (table[data[range.start - 1 - range.end] - offset] - shift);
                                try {
                                    Object[] rangeArgs = {range, range};
                                    Object method = ReflectiveBridge.methodCache.get(-1242350988);
                                    if (method == null) {
                                        Class<?> cls = (Class<?>) ReflectiveBridge.callMethodWithMixedArgs(10 - TextUtils.indexOf(blank, blank, 0, 0),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 287,
                                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 64515));
                                        byte lengthSeed = (byte) 0;
                                        byte indexSeed = (byte) lengthSeed;
                                        Object[] methodName = new Object[1];
                                        decodeBytes(lengthSeed, indexSeed, (byte) (indexSeed + 1), methodName);
                                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                        ReflectiveBridge.methodCache.put(-1242350988, method);
                                    }
                                    ((Method) method).invoke(null, rangeArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Fallback path over the ints array, which advances range.end itself instead
                    // of calling a reflected method.
                    int next = 0;
                    range.start = ints.length;
                    char[] result = new char[range.start];
                    while (true) {
                        range.end = next;
                        if (range.end >= range.start) {
                            break;
                        }
                        // Indexes the table with each int, taken from the end, minus offset, then
                        // subtracts the shift; output is reversed as in the other paths.
                        result[range.end] = (char) (table[ints[range.start - 1 - range.end] - offset] - shift);
                        next = range.end + 1;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the underlying cause is rethrown when one exists;
                // otherwise the recorded throwable itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // rethrow lets checked throwables leave a method that declares none.
                throw rethrow(thrown);
            }
        }

        /**
         * Sets the table, the shift seed and both flags. Nothing in this class resets the flags,
         * so after initialisation invokeReflective takes the flagA path whenever it gets here.
         */
        static void initKeyChars() {
            keyChars = new char[]{};
            seedValue = -457650741;
            flagB = true;
            flagA = true;
        }

        /**
         * Ignores its seed and returns a new zero-length array.
         */
        private static char[] blankChars(int seed) {
            return new char[0];
        }

        /**
         * Builds 28 characters from the seed. The first comes from the seed XOR a constant, and
         * each later one XORs an already assigned element, so the statements must keep that order.
         */
        private static char[] onlineKeyChars(int seed) {
            char[] cs = new char[28];
            cs[16] = (char) (0x225e ^ seed);
            cs[26] = (char) (cs[16] ^ 0x17);
            cs[12] = (char) (cs[16] ^ 0x1c);
            cs[4] = (char) (cs[16] ^ 0x10);
            cs[20] = (char) (cs[16] ^ 0x1b);
            cs[13] = (char) (cs[20] ^ 0x1f);
            cs[21] = (char) (cs[4] ^ 0x16);
            cs[19] = (char) (cs[12] ^ 9);
            cs[9] = (char) (cs[20] ^ 0x1f);
            cs[8] = (char) (cs[4] ^ 0xa);
            cs[10] = (char) (cs[19] ^ 0x15);
            cs[7] = (char) (cs[21] ^ 2);
            cs[25] = (char) (cs[20] ^ 0xc);
            cs[27] = (char) (cs[7] ^ 0xc);
            cs[24] = (char) (cs[10] ^ 0x15);
            cs[14] = (char) (cs[21] ^ 0x16);
            cs[18] = (char) (cs[10] ^ 0x1a);
            cs[2] = (char) (cs[9] ^ 0x11);
            cs[22] = (char) (cs[4] ^ 0x10);
            cs[11] = (char) (cs[22] ^ 0x10);
            cs[23] = (char) (cs[10] ^ 0x18);
            cs[15] = (char) (cs[10] ^ 0x1d);
            cs[17] = (char) (cs[27] ^ 0x1c);
            cs[5] = (char) (cs[7] ^ 4);
            cs[0] = (char) (cs[21] ^ 0x12);
            cs[1] = (char) (cs[22] ^ 6);
            cs[3] = (char) (cs[14] ^ 9);
            cs[6] = (char) (cs[23] ^ 0xe);
            return cs;
        }

        /**
         * Builds the 29-character message prefix used by parseSession's error path, following the
         * same order rule of assigning each base before it is read.
         */
        private static char[] errorPrefixChars(int seed) {
            char[] cs = new char[29];
            cs[13] = (char) (0x1605 ^ seed);
            cs[11] = (char) (cs[13] ^ 0x15);
            cs[26] = (char) (cs[11] ^ 9);
            cs[25] = (char) (cs[11] ^ 3);
            cs[6] = (char) (cs[11] ^ 0x14);
            cs[21] = (char) (cs[25] ^ 0x17);
            cs[23] = (char) (cs[6] ^ 0x13);
            cs[17] = (char) (cs[26] ^ 0x12);
            cs[24] = (char) (cs[13] ^ 9);
            cs[12] = (char) (cs[24] ^ 2);
            cs[20] = (char) (cs[21] ^ 0xb);
            cs[9] = (char) (cs[26] ^ 2);
            cs[8] = (char) (cs[25] ^ 0xb);
            cs[5] = (char) (cs[8] ^ 0xb);
            cs[10] = (char) (cs[11] ^ 0x14);
            cs[1] = (char) (cs[5] ^ 0x29);
            cs[22] = (char) (cs[23] ^ 0xa);
            cs[3] = (char) (cs[22] ^ 2);
            cs[18] = (char) (cs[26] ^ 0xa);
            cs[7] = (char) (cs[18] ^ 0xa);
            cs[2] = (char) (cs[26] ^ 0x1d);
            cs[0] = (char) (cs[18] ^ 0x17);
            cs[15] = (char) (cs[21] ^ 0xb);
            cs[14] = (char) (cs[7] ^ 0x1d);
            cs[16] = (char) (cs[20] ^ 0x19);
            cs[4] = (char) (cs[1] ^ 0x25);
            cs[28] = (char) (cs[12] ^ 0x19);
            cs[27] = (char) (cs[6] ^ 0xe);
            cs[19] = (char) (cs[27] ^ 1);
            return cs;
        }

        /**
         * A one-character method name derived from the seed, used when resolving the shift method.
         */
        private static char[] shiftMethodChars(int seed) {
            return new char[]{(char) (0x5774 ^ seed)};
        }

        /**
         * Builds the 10-character charset name that invokeReflective passes to String.getBytes.
         */
        private static char[] charsetChars(int seed) {
            char[] cs = new char[10];
            cs[7] = (char) (0x3ee0 ^ seed);
            cs[9] = (char) (cs[7] ^ 8);
            cs[1] = (char) (cs[7] ^ 0x6a);
            cs[4] = (char) (cs[7] ^ 1);
            cs[6] = (char) (cs[9] ^ 4);
            cs[3] = (char) (cs[9] ^ 0x1c);
            cs[8] = (char) (cs[1] ^ 0x7e);
            cs[2] = (char) (cs[7] ^ 0x76);
            cs[0] = (char) (cs[7] ^ 0x70);
            cs[5] = (char) (cs[7] ^ 1);
            return cs;
        }

        /**
         * Builds the six-character profile key that parseSession decodes both for the lookup and
         * for the error message.
         */
        private static char[] profileKeyChars(int seed) {
            char[] cs = new char[6];
            cs[1] = (char) (0x41aa ^ seed);
            cs[5] = (char) (cs[1] ^ 0x19);
            cs[2] = (char) (cs[1] ^ 0x1d);
            cs[0] = (char) (cs[2] ^ 4);
            cs[4] = (char) (cs[2] ^ 0);
            cs[3] = (char) (cs[2] ^ 0x18);
            return cs;
        }

        /**
         * Like blankChars, ignores the seed and returns an empty array.
         */
        private static char[] emptyChars(int seed) {
            return new char[0];
        }

        /**
         * length is 1 - 3*lengthSeed, and the read position starts at 4 - 3*indexSeed. Callers
         * pass byte values, which widen to the short and int parameters. With lengthSeed 0 the
         * length is 1 and last is 0, so the loop stores the initial value and returns before
         * reading source.
         */
        private static void decodeBytes(int lengthSeed, short indexSeed, int valueSeed, Object[] out) {
            int length = 1 - lengthSeed * 3;
            int index = 4 - indexSeed * 3;
            int value = valueSeed * 5 + 103;
            byte[] source = keyBytes;
            byte[] decoded = new byte[length];
            int last = length - 1;
            int position;
            // When source is null, the start index is added to the value and the index moves on by
            // one; the loop then reads source only if more than one byte is needed.
            if (source == null) {
                position = 0;
                value = index + value;
                index++;
            } else {
                position = 0;
            }
            while (true) {
                decoded[position] = (byte) value;
                if (position == last) {
                    // This String constructor fills each character's high byte from its second
                    // argument, here 0, and its low byte from the array.
                    out[0] = new String(decoded, 0);
                    return;
                }
                // Each later byte is the previous value plus the next source delta, so a length of
                // n needs source entries at positions index through index + n - 2.
                byte delta = source[index];
                position++;
                value += delta;
                index++;
            }
        }

        /**
         * Builds the six-character account id key; one element equals another XOR 0xe, so the
         * statement order matters.
         */
        private static char[] accountIdKeyChars(int seed) {
            char[] cs = new char[6];
            cs[0] = (char) (0x5689 ^ seed);
            cs[4] = (char) (cs[0] ^ 0xe);
            cs[1] = (char) (cs[0] ^ 1);
            cs[2] = (char) (cs[4] ^ 0xe);
            cs[3] = (char) (cs[1] ^ 0xc);
            cs[5] = (char) (cs[0] ^ 0xf);
            return cs;
        }

        /**
         * Builds the 26-character key for the active flag with the same chained XOR scheme.
         */
        private static char[] activeKeyChars(int seed) {
            char[] cs = new char[26];
            cs[18] = (char) (0x7b7 ^ seed);
            cs[1] = (char) (cs[18] ^ 0xf);
            cs[19] = (char) (cs[18] ^ 0xf);
            cs[8] = (char) (cs[1] ^ 0x12);
            cs[22] = (char) (cs[8] ^ 0x1f);
            cs[16] = (char) (cs[19] ^ 0xe);
            cs[15] = (char) (cs[18] ^ 0xc);
            cs[11] = (char) (cs[19] ^ 0x13);
            cs[10] = (char) (cs[22] ^ 0xd);
            cs[6] = (char) (cs[16] ^ 0x1f);
            cs[12] = (char) (cs[11] ^ 3);
            cs[0] = (char) (cs[12] ^ 0x1b);
            cs[17] = (char) (cs[18] ^ 7);
            cs[7] = (char) (cs[11] ^ 6);
            cs[25] = (char) (cs[7] ^ 0x1e);
            cs[9] = (char) (cs[22] ^ 3);
            cs[4] = (char) (cs[10] ^ 8);
            cs[13] = (char) (cs[17] ^ 0x19);
            cs[3] = (char) (cs[6] ^ 0x1d);
            cs[20] = (char) (cs[3] ^ 7);
            cs[14] = (char) (cs[22] ^ 0xd);
            cs[24] = (char) (cs[10] ^ 0);
            cs[21] = (char) (cs[24] ^ 0xc);
            cs[5] = (char) (cs[1] ^ 0x10);
            cs[23] = (char) (cs[24] ^ 0xa);
            cs[2] = (char) (cs[6] ^ 0);
            return cs;
        }

        /**
         * Only keyBytes and keySeed are set here; the static block runs this before initKeyChars.
         */
        static void initKeyData() {
            keyBytes = new byte[]{};
            keySeed = 181;
        }

        /**
         * Builds the eight-character account name key; two elements are equal because one is
         * derived with XOR 0.
         */
        private static char[] accountNameKeyChars(int seed) {
            char[] cs = new char[8];
            cs[2] = (char) (0xffffb3ab ^ seed);
            cs[3] = (char) (cs[2] ^ 0);
            cs[5] = (char) (cs[2] ^ 6);
            cs[1] = (char) (cs[2] ^ 3);
            cs[6] = (char) (cs[2] ^ 7);
            cs[7] = (char) (cs[2] ^ 4);
            cs[4] = (char) (cs[6] ^ 6);
            cs[0] = (char) (cs[6] ^ 5);
            return cs;
        }

        /**
         * Builds the four-character fallback text used when the stored profile value is absent
         * from the error message.
         */
        private static char[] fallbackChars(int seed) {
            char[] cs = new char[4];
            cs[0] = (char) (0xffff9c8e ^ seed);
            cs[1] = (char) (cs[0] ^ 0);
            cs[3] = (char) (cs[1] ^ 6);
            cs[2] = (char) (cs[0] ^ 0x1a);
            return cs;
        }

        /**
         * Builds the 26-character label key with chained XORs rooted in one seeded element.
         */
        private static char[] labelKeyChars(int seed) {
            char[] cs = new char[26];
            cs[6] = (char) (0x42a5 ^ seed);
            cs[13] = (char) (cs[6] ^ 2);
            cs[18] = (char) (cs[13] ^ 4);
            cs[21] = (char) (cs[13] ^ 0xb);
            cs[16] = (char) (cs[13] ^ 0xb);
            cs[14] = (char) (cs[18] ^ 0xa);
            cs[2] = (char) (cs[14] ^ 0xa);
            cs[0] = (char) (cs[14] ^ 0xa);
            cs[22] = (char) (cs[13] ^ 2);
            cs[19] = (char) (cs[21] ^ 9);
            cs[25] = (char) (cs[19] ^ 0x14);
            cs[12] = (char) (cs[2] ^ 0xe);
            cs[23] = (char) (cs[19] ^ 0x17);
            cs[4] = (char) (cs[6] ^ 0x19);
            cs[11] = (char) (cs[13] ^ 0x12);
            cs[9] = (char) (cs[12] ^ 0x1d);
            cs[1] = (char) (cs[14] ^ 0xb);
            cs[17] = (char) (cs[18] ^ 3);
            cs[7] = (char) (cs[25] ^ 2);
            cs[10] = (char) (cs[4] ^ 0x15);
            cs[8] = (char) (cs[4] ^ 8);
            cs[5] = (char) (cs[21] ^ 0x19);
            cs[15] = (char) (cs[2] ^ 0x16);
            cs[24] = (char) (cs[11] ^ 0x10);
            cs[3] = (char) (cs[1] ^ 0x12);
            cs[20] = (char) (cs[14] ^ 0x1c);
            return cs;
        }

        /**
         * The unchecked cast to T is erased at run time, so any throwable, checked or not, is
         * thrown unchanged. The declared RuntimeException return type lets callers write throw
         * rethrow(e) so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable exc) throws T {
            throw (T) exc;
        }
    }
}
