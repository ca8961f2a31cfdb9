/*
 * Builds a UserProfile from a JSON string. lookup wraps the JSON in a DataMap and sets the key. It
 * then reads each field under a name that decode or decodeInts produce at run time. Each value
 * goes to the profile through a setter or through UserProfile.dispatch with an args array.
 * parseType, parseKind and parseDate turn raw strings into KeyType, Category and Date values, or
 * throw StoreException when a value is not recognised. Every method shares two pairs of static
 * counters, each updated modulo 128. The static initializer must fill the name, character and key
 * tables before the first decode. An AppException raised while parsing is rethrown as a
 * StoreException whose message is a decoded prefix followed by the original message.
 */
package app.config5;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Date;

import app.util.WordMath;
import app.util.Tag2;
import app.error.StringCrypto;
import app.error.UserProfile;
import app.error.KeyType;
import app.error.Category;
import app.async.ViewUtil;
import app.crypto.keystore.StoreException;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.date.Iso8601Parser;
import app.codec8.Converter2;

/**
 * Builds a {@link UserProfile} from a response payload.
 */
public final class ConfigParser implements Resolver {
    /**
     * Byte table that unpackString walks to build reflective method names. decode also reads its
     * element 1 to form the start index it passes. So the first method lookup made by decode needs
     * at least two entries here.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * Source characters for decode: output position i starts from charTable[offset + i], so offset
     * plus the requested length must stay within this array.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument to the per-character mixing helper in decode, so
     * every decoded character depends on it.
     */
    private static long charKey;
    /**
     * Key words for decodeInts. Each word is first passed through a reflective int-to-int helper.
     * The block routine then reads subkeys 0 through 17, so at least 18 words are needed.
     */
    private static int[] intKey;
    /**
     * cipherState and cipherCounter are step counters shared by decode and decodeInts. Each update
     * stores (the other counter + a constant) % 128, so non-negative inputs keep both in 0..127.
     */
    private static int cipherState;
    private static int cipherCounter;
    /**
     * flowState and flowCounter follow the same scheme for lookup and the parse helpers. Some
     * branches in parseType choose their result from the parity of these sums, so the order of
     * earlier calls can change what they return.
     */
    private static int flowState;
    private static int flowCounter;

    static {
        // Runs first so that nameBytes and nameSeed are set before anything that builds method
        // names; initFields below then fills the tables that decode and decodeInts read.
        initNameTable();
        // The cipher counters start at 0 and 1; the flow counters are set the same way just after.
        cipherState = 0;
        cipherCounter = 1;
        flowState = 0;
        flowCounter = 1;
        initFields();
        // The result is discarded; combining two zero states yields 0.
        View.combineMeasuredStates(0, 0);
        // Starting from flowState 0, flowCounter becomes (0 + 91) % 128 = 91.
        int next = flowState + 91;
        flowCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * @see Resolver#lookup(java.lang.String, java.lang.String)
     */
    @Override
    public final UserProfile lookup(String key, String json) throws StoreException {
        // blanks ignores its argument and returns a zero-length array. The resulting string is
        // used only as an input to the offset and length arithmetic below.
        char[] emptyChars = blanks(1566290875 - 918640481 + 42);
        String empty = new String(emptyChars).intern();
        // Each args array holds the profile in slot 0 and, where used, the value to apply in slot
        // 1. This is the layout handed to UserProfile.dispatch together with the profile's
        // identity hash.
        Object[] kindArgs = new Object[2];
        Object[] typeArgs = new Object[2];
        Object[] tagArgs = new Object[2];
        Object[] emailArgs = new Object[1];
        UserProfile profile = new UserProfile();
        emailArgs[0] = profile;
        Throwable failure;
        // break parseFailed jumps to the error path at the end of the method. break amountDone
        // skips the amount step and resumes at the optional fields.
        parseFailed: {
            DataMap data;
            amountDone: {
                try {
                    // An AppException from building the map or from reading a required field is
                    // caught below and turned into a StoreException.
                    data = new DataMap(json);
                    profile.setKey(key);
                    // For thread ids below 2^22 the shift yields 0, so the seed is 9348.
                    char emailSeed = (char) ((android.os.Process.myTid() >> 22) + 9348);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Sign of the timeout minus one: a positive timeout gives offset 0, a zero
                    // timeout gives -1.
                    int emailOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                    int emailLength = TextUtils.indexOf(empty, '0', 0, 0) + 9;
                    Object[] emailKey = new Object[1];
                    decode(emailSeed, emailOffset, emailLength, emailKey);
                    // Email is read with getString and stored before emailArgs, which already
                    // holds this profile, is passed to dispatch on the next statement.
                    profile.setEmail(data.getString(((String) emailKey[0]).intern()));
                    tagArgs[0] = profile;
                    // The tag is the hex digest of the key paired with the string that dispatch
                    // returns for emailArgs. It is applied twice: through dispatch with tagArgs
                    // and directly through setTag.
                    String tag = StringCrypto.digestPairHex(key,
                            (String) UserProfile.dispatch(emailArgs, 21000060, -21000052, System.identityHashCode(profile)));
                    tagArgs[1] = tag;
                    typeArgs[0] = profile;
                    UserProfile.dispatch(tagArgs, 510464931, -510464894, System.identityHashCode(profile));
                    profile.setTag(tag);
                    // The raw account string is passed through Converter2.DeviceId before it is
                    // stored.
                    int[] accountCipher = {};
                    // MeasureSpec.getSize(0) is 0, so the name length is 12.
                    int accountLength = 12 - View.MeasureSpec.getSize(0);
                    Object[] accountKey = new Object[1];
                    decodeInts(accountCipher, accountLength, accountKey);
                    profile.setAccount(Converter2.DeviceId(data.getString(((String) accountKey[0]).intern())));
                    int[] typeCipher = {};
                    // Color.rgb(0, 0, 0) is 0xFF000000, i.e. -16777216, so the length is -16777216
                    // + 16777231 = 15.
                    int typeLength = Color.rgb(0, 0, 0) + 16777231;
                    Object[] typeKey = new Object[1];
                    decodeInts(typeCipher, typeLength, typeKey);
                    // parseType either returns a KeyType or throws StoreException. Its result
                    // travels to the profile in slot 1 of typeArgs.
                    typeArgs[1] = parseType(data.getString(((String) typeKey[0]).intern()));
                    kindArgs[0] = profile;
                    UserProfile.dispatch(typeArgs, 1205078460, -1205078449, System.identityHashCode(profile));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // Any thread time of 0 or more compares as 1, so the seed is 1171.
                    char kindSeed = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 1170);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // A positive uptime gives 9 - 1 = 8 as the offset.
                    int kindOffset = 9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int kindLength = 19 - TextUtils.getTrimmedLength(empty);
                    Object[] kindKey = new Object[1];
                    decode(kindSeed, kindOffset, kindLength, kindKey);
                    // parseKind maps the raw value to a Category, and kindArgs carries it to the
                    // profile through dispatch.
                    kindArgs[1] = parseKind(data.getString(((String) kindKey[0]).intern()));
                    UserProfile.dispatch(kindArgs, 1463582044, -1463582026, System.identityHashCode(profile));
                    int[] createdCipher = {};
                    int createdLength = 19 - TextUtils.lastIndexOf(empty, '0', 0, 0);
                    Object[] createdKey = new Object[1];
                    decodeInts(createdCipher, createdLength, createdKey);
                    // parseDate throws StoreException when the date string is rejected, so a bad
                    // date ends parsing before the amount and optional fields.
                    profile.setCreated(parseDate(data.getString(((String) createdKey[0]).intern())));
                    int[] amountCipher = {};
                    float length = PointF.length(0.0F, 0.0F);
                    // PointF.length(0, 0) is 0, so its sign is 0 and the length is 6. This matches
                    // the length used to read the same key again in the amount step.
                    int amountLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6;
                    Object[] amountKey = new Object[1];
                    decodeInts(amountCipher, amountLength, amountKey);
                    // DataMap.dispatch returns a Boolean for the amount key. False breaks out of
                    // amountDone, leaving the profile's amount unset, and parsing continues with
                    // the optional fields.
                    if ((((Boolean) DataMap.dispatch(new Object[]{data, ((String) amountKey[0]).intern()}, 1655223306,
                            -1655223297, System.identityHashCode(data))).booleanValue() ? 1 : 0) == 0) {
                        break amountDone;
                    }
                } catch (AppException e) {
                    failure = e;
                    break parseFailed;
                }
                // flowState becomes (flowCounter + 67) % 128.
                int next = flowCounter + 67;
                flowState = next % 128;
                int parity = next % 2;
                try {
                    // Constant false: this branch never runs.
                    if (false) {
                        throw (AppException) null;
                    }
                    int[] amountCipher = {};
                    // resolveSize(0, 0) is 0 here, so the length is again 6 and the same key is
                    // produced.
                    int amountLength = 6 - View.resolveSize(0, 0);
                    Object[] amountArgs = new Object[2];
                    amountArgs[0] = data;
                    Object[] amountKey = new Object[1];
                    decodeInts(amountCipher, amountLength, amountKey);
                    amountArgs[1] = ((String) amountKey[0]).intern();
                    // The dispatched value arrives as a Double. BigDecimal.valueOf goes through
                    // its decimal string form, and abs drops the sign, so -12.5 is stored as 12.5.
                    profile.setAmount(BigDecimal.valueOf(((Double) DataMap.dispatch(amountArgs, -1595249260, 1595249260,
                            System.identityHashCode(data))).doubleValue()).abs());
                } catch (AppException e) {
                    failure = e;
                    break parseFailed;
                }
            }
            // Optional fields: all four reads use getStringOrNull instead of getString. Two values
            // go through dispatch and two through setters.
            try {
                if (false) {
                    throw (AppException) null;
                }
                // For tap timeouts below 65536 ms the shifts contribute 0, giving seed 23660 and
                // offset 27.
                char detailSeed = (char) (23660 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                int detailOffset = 27 - (ViewConfiguration.getTapTimeout() >> 16);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // A positive scroll friction makes the length 11 + 1 = 12.
                int detailLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11;
                Object[] detailArgs = new Object[2];
                detailArgs[0] = profile;
                Object[] detailKey = new Object[1];
                decode(detailSeed, detailOffset, detailLength, detailKey);
                detailArgs[1] = data.getStringOrNull(((String) detailKey[0]).intern());
                UserProfile.dispatch(detailArgs, -1835930659, 1835930662, System.identityHashCode(profile));
                float complexToFloat = TypedValue.complexToFloat(0);
                // complexToFloat(0) is 0, so the seed is 4512. Absolute gravity and default size
                // of zero inputs are both 0, giving offset 39 and length 18.
                char nameChar = (char) (4512 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                int nameOffset = 39 - Gravity.getAbsoluteGravity(0, 0);
                int nameLength = 18 - View.getDefaultSize(0, 0);
                Object[] nameKey = new Object[1];
                decode(nameChar, nameOffset, nameLength, nameKey);
                profile.setName(data.getStringOrNull(((String) nameKey[0]).intern()));
                int[] aliasCipher = {};
                // A pressed-state duration below 65536 shifts to 0, so the length is 12.
                int aliasLength = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                Object[] aliasKey = new Object[1];
                decodeInts(aliasCipher, aliasLength, aliasKey);
                profile.setAlias(data.getStringOrNull(((String) aliasKey[0]).intern()));
                // getPackedPositionGroup(0L) is 0, so the seed is 0. A minimum fling velocity
                // below 65536 gives offset 57, and a pid below 2^22 gives length 21.
                char urlSeed = (char) ExpandableListView.getPackedPositionGroup(0L);
                int urlOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 57;
                int urlLength = 21 - (android.os.Process.myPid() >> 22);
                Object[] urlArgs = new Object[2];
                urlArgs[0] = profile;
                Object[] urlKey = new Object[1];
                decode(urlSeed, urlOffset, urlLength, urlKey);
                urlArgs[1] = data.getStringOrNull(((String) urlKey[0]).intern());
                UserProfile.dispatch(urlArgs, 2089638219, -2089638184, System.identityHashCode(profile));
            } catch (AppException e) {
                failure = e;
                break parseFailed;
            }
            // flowCounter becomes (flowState + 7) % 128 before returning.
            int next = flowState + 7;
            flowCounter = next % 128;
            int parity = next % 2;
            // Reached only when every required and optional step succeeded.
            return profile;
        }
        // Error path: the message is a decoded prefix followed by failure.getMessage(); a null
        // message is appended as the text "null".
        StringBuilder builder = new StringBuilder();
        int[] messageCipher = {};
        // -16777216 + 16777271 = 55 characters are requested for the prefix.
        int messageLength = Color.rgb(0, 0, 0) + 16777271;
        Object[] messagePrefix = new Object[1];
        decodeInts(messageCipher, messageLength, messagePrefix);
        String message = builder.append(((String) messagePrefix[0]).intern()).append(failure.getMessage()).toString();
        // Only the message of the caught exception is passed on; the exception object itself is
        // not given to the constructor.
        throw new StoreException(message);
    }

    /**
     * Returns the Date produced by Iso8601Parser for the given string. An IllegalArgumentException
     * from the parser becomes a StoreException carrying a decoded message.
     */
    private static Date parseDate(String iso8601) throws StoreException {
        int next = flowCounter + 29;
        flowState = next % 128;
        // The parity of flowCounter + 29 picks the path. An even sum returns the parser's result
        // directly through break parsed.
        int branch = next % 2 != 0 ? 1 : 0;
        Date date;
        // break parsed skips to the return at the end; break failed falls into the code that
        // builds and throws the StoreException.
        parsed: {
            failed: {
                IllegalArgumentException error;
                try {
                    if (branch != 1) {
                        date = Iso8601Parser.parseDate(iso8601);
                        break parsed;
                    }
                    Iso8601Parser.parseDate(iso8601);
                } catch (IllegalArgumentException e) {
                    error = e;
                    break failed;
                }
                try {
                    try {
                        throw null;
                    } catch (IllegalArgumentException e) {
                        error = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The result of isReady is discarded.
            ViewUtil.isReady();
            int[] cipher = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0, so the message length is 20.
            int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20;
            Object[] out = new Object[1];
            decodeInts(cipher, length, out);
            String message = ((String) out[0]).intern();
            throw new StoreException(message);
        }
        // flowCounter becomes (flowState + 45) % 128.
        int after = flowState + 45;
        flowCounter = after % 128;
        if ((after % 2 == 0 ? 20 : 17) == 20) {
            ((Object) null).hashCode();
            throw null;
        }
        return date;
    }

    /**
     * Maps a raw type string to a KeyType. The switch on hashCode narrows the candidates, then
     * equals against a decoded constant confirms the match, so a string that only collides on hash
     * keeps match -1 and leads to StoreException. Match codes 0, 1 and 3 give PRIMARY, SECONDARY
     * and TERTIARY; codes 2, 4 and 5 give GENERIC.
     */
    private static KeyType parseType(String s) throws StoreException {
        int next = flowCounter + 119;
        flowState = next % 128;
        int parity = next % 2;
        // A null s throws NullPointerException here, before any comparison is made.
        int hashCode = s.hashCode();
        int match = -1;
        char[] emptyChars = blanksForType(2010901282 - 979740878 - 23);
        String empty = new String(emptyChars).intern();
        switch (hashCode) {
            case -1881484424:
                {
                    // convertQuartSecToDecDegrees(0) is 0, so the seed is 0. A double-tap timeout
                    // below 65536 gives offset 78, and a touch slop below 256 gives length 6.
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char seed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int offset = 78 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int length = 6 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decode(seed, offset, length, out);
                    if (s.equals(((String) out[0]).intern())) {
                        match = 1;
                    }
                    break;
                }
            case -1769016063:
                {
                    int[] cipher = {-1848547562, -1768717661, 1382806812, 2008756820};
                    // The maximum volume is positive, so the length is 9 - 1 = 8.
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeInts(cipher, length, out);
                    if (s.equals(((String) out[0]).intern())) {
                        match = 0;
                    }
                    break;
                }
            case -1564332615:
                {
                    char seed = (char) (-1 - TextUtils.indexOf(empty, '0', 0, 0));
                    // Color.blue(0) is 0, so the offset is 115.
                    int offset = 115 - Color.blue(0);
                    int length = TextUtils.indexOf(empty, empty) + 11;
                    Object[] out = new Object[1];
                    decode(seed, offset, length, out);
                    if ((s.equals(((String) out[0]).intern()) ? 1 : 0) != 1) {
                        break;
                    }
                    // The parity of flowCounter + 43 picks match 5 or 4. Both return GENERIC, so
                    // this value does not depend on the counters.
                    int step = flowCounter + 43;
                    flowState = step % 128;
                    if (step % 2 != 0) {
                        match = 5;
                        break;
                    }
                    match = 4;
                    break;
                }
            case -912227312:
                {
                    int[] cipher = {};
                    // resolveOpacity returns its input when both opacities are equal, so it yields
                    // 0 here and the length is 12.
                    int length = Drawable.resolveOpacity(0, 0) + 12;
                    Object[] out = new Object[1];
                    decodeInts(cipher, length, out);
                    if (s.equals(((String) out[0]).intern())) {
                        match = 5;
                    }
                    break;
                }
            case -379334758:
                {
                    // Fling velocity, maximum key code and fading edge length all shift to 0 when
                    // below 65536, giving seed 0, offset 84 and length 14.
                    char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int offset = (KeyEvent.getMaxKeyCode() >> 16) + 84;
                    int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 14;
                    Object[] out = new Object[1];
                    decode(seed, offset, length, out);
                    if (s.equals(((String) out[0]).intern())) {
                        match = 2;
                    }
                    break;
                }
            case 2089988781:
                {
                    // Color.red(0) and normalizeMetaState(0) are 0 and the minimum volume is 0,
                    // giving seed 53377, offset 98 and length 17.
                    char seed = (char) (Color.red(0) + 53377);
                    int offset = 98 - KeyEvent.normalizeMetaState(0);
                    float minVolume = AudioTrack.getMinVolume();
                    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
                    Object[] out = new Object[1];
                    decode(seed, offset, length, out);
                    // 13 means the string matched. The parity of flowState + 33 then picks match 2
                    // when even and 3 when odd. These map to GENERIC and TERTIARY, so for this
                    // value the result depends on the counter state.
                    if ((s.equals(((String) out[0]).intern()) ? 13 : 28) != 28) {
                        int step = flowState + 33;
                        flowCounter = step % 128;
                        if ((step % 2 == 0 ? 0 : 1) == 0) {
                            match = 2;
                            break;
                        }
                        match = 3;
                    }
                    break;
                }
            default:
                break;
        }
        // Translates the match code into the enum value; -1 and any other unhandled code reach the
        // exception below.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    if (match != 3) {
                        if (match != 4) {
                            if (match == 5) {
                                return KeyType.GENERIC;
                            }
                            // The result of isReady is discarded before the error message is
                            // built.
                            ViewUtil.isReady();
                            // -16771883 - (-16777216) = 5333 as the seed. A maximum drawing cache
                            // size below 2^24 gives offset 155.
                            char seed = (char) (-16771883 - Color.rgb(0, 0, 0));
                            int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 155;
                            int length = TextUtils.indexOf(empty, '0') + 25;
                            Object[] out = new Object[1];
                            decode(seed, offset, length, out);
                            String message = ((String) out[0]).intern();
                            throw new StoreException(message);
                        }
                        return KeyType.GENERIC;
                    }
                    return KeyType.TERTIARY;
                }
                return KeyType.GENERIC;
            }
            return KeyType.SECONDARY;
        }
        KeyType primary = KeyType.PRIMARY;
        // flowState becomes (flowCounter + 9) % 128 on the PRIMARY path.
        int after = flowCounter + 9;
        flowState = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return primary;
    }

    /**
     * Decodes a string from the character table, mixing each entry through reflectively resolved helpers.
     */
    private static void decode(char seed, int offset, int length, Object[] out) {
        // Works in two passes over the cursor. The first pass turns each source character into a
        // long: a widening helper, then a mixing helper that takes the position, charKey and seed.
        // The second pass narrows each long to a char. Every helper is looked up reflectively and
        // cached.
        try {
            char[] emptyChars = blanksForDecode((0x6357fd14 ^ 0x4541f3d3) + 93);
            String empty = new String(emptyChars).intern();
            Tag2 cursor = new Tag2();
            // One long per output character, filled by the first pass and read by the second.
            long[] values = new long[length];
            cursor.position = 0;
            // cipherState becomes (cipherCounter + 87) % 128.
            int next = cipherCounter + 87;
            cipherState = next % 128;
            int parity = next % 2;
            Throwable failure;
            while (true) {
                // 50 keeps the first pass running. 38, reached once the position hits length,
                // switches to the narrowing pass with the cursor reset to 0.
                if ((cursor.position < length ? 50 : 38) == 38) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        // The string is built once the second pass has visited every position.
                        if ((cursor.position < length ? 1 : 0) != 1) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps the low 16 bits of each mixed long.
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            // Methods are cached in ReflectiveBridge.methodCache under a fixed int
                            // key, so loadClass and getMethod run only while that key is absent.
                            // Both advance sites share key 1244634395, so whichever runs first
                            // fills the cache for the other.
                            Object method = ReflectiveBridge.methodCache.get(1244634395);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.loadClass(11 - ExpandableListView.getPackedPositionGroup(0L),
                                        Color.rgb(0, 0, 0) + 16777492, (char) (58354 - View.getDefaultSize(0, 0)));
                                byte zero = (byte) 0;
                                // The start index for unpackString is one more than nameBytes[1].
                                byte base = (byte) (nameBytes[1] + 1);
                                Object[] name = new Object[1];
                                unpackString(zero, (byte) (zero | 0xa), base, name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(1244634395, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure is recorded, and the breaks leave both loops to reach the
                            // unwrap-and-throw code.
                            failure = e;
                            break;
                        }
                        int step = cipherState + 43;
                        cipherCounter = step % 128;
                        int stepParity = step % 2;
                    }
                    break;
                }
                int index = cursor.position;
                // Position i reads charTable[offset + i].
                char raw = charTable[offset + cursor.position];
                long widened;
                try {
                    // The widening helper takes the character as an int and returns a Long, which
                    // is unboxed into widened.
                    Object[] args = {(int) raw};
                    Object method = ReflectiveBridge.methodCache.get(1680653674);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass((android.os.Process.myTid() >> 22) + 12,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 539,
                                (char) View.combineMeasuredStates(0, 0));
                        byte zero = (byte) 0;
                        byte base = (byte) (nameBytes[1] + 1);
                        Object[] name = new Object[1];
                        unpackString(zero, (byte) (zero | 0xe), base, name);
                        method = owner.getMethod((String) name[0], int.class);
                        ReflectiveBridge.methodCache.put(1680653674, method);
                    }
                    widened = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Mixing helper arguments, in order: the widened value, the position as a long,
                // charKey, and the seed as an int.
                long slot = cursor.position;
                long key = charKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = slot;
                    args[0] = widened;
                    Object method = ReflectiveBridge.methodCache.get(-1431405420);
                    if (method == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 504,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                        byte zero = (byte) 0;
                        byte base = (byte) (nameBytes[1] + 1);
                        Object[] name = new Object[1];
                        unpackString(zero, (byte) (zero | 0xd), base, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        ReflectiveBridge.methodCache.put(-1431405420, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // index was captured before the helper calls, so the mixed value lands in the slot
                // for this character.
                values[index] = mixed;
                try {
                    // Nothing in this method increments cursor.position, so the loop relies on
                    // this reflective call to move it forward.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(1244634395);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class owner = (Class) ReflectiveBridge.loadClass(12
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                277 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (58354 - TextUtils.indexOf(empty, empty, 0, 0)));
                        byte zero = (byte) 0;
                        byte base = (byte) (nameBytes[1] + 1);
                        Object[] name = new Object[1];
                        unpackString(zero, (byte) (zero | 0xa), base, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after a successful advance; the break below is
                    // reached only after a failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present. Lookup failures that have no cause are thrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets a checked throwable leave this method even though it declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes a string from packed int blocks with a 16-round Feistel cipher keyed by the int key table.
     */
    private static void decodeInts(int[] cipher, int length, Object[] out) {
        // Each int of cipher carries two 16-bit characters, and the result is cut to the first
        // length characters. The key words are converted through a reflective helper before the
        // rounds start.
        try {
            // WordMath holds the index and the left and right words; the same object is handed to
            // the reflective round and advance helpers.
            WordMath state = new WordMath();
            char[] block = new char[4];
            // Two chars per cipher int.
            char[] chars = new char[cipher.length * 2];
            int[] key = intKey;
            // The name of the key-conversion method comes from lookupNameChars with a computed
            // mask. The blank string only feeds the loadClass arithmetic.
            char[] nameChars = lookupNameChars(41 - 515045877 ^ 0xa16ddb36);
            String methodName = new String(nameChars).intern();
            char[] emptyChars = blanksForCipher(2130953498 - 1313881432 - 18);
            String empty = new String(emptyChars).intern();
            Throwable failure;
            failed: {
                // First conversion pass: each intKey word goes through the reflective int helper.
                // The converted array replaces key, and its length sets the size of subkeys.
                if (key != null) {
                    int next = cipherState + 47;
                    cipherCounter = next % 128;
                    int count;
                    int[] converted;
                    // Both branches allocate the same array; only cipherCounter's new value
                    // differs.
                    if (next % 2 == 0) {
                        count = key.length;
                        converted = new int[count];
                    } else {
                        count = key.length;
                        converted = new int[count];
                    }
                    for (int i = 0; i < count; i++) {
                        int word = key[i];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                method = ((Class) ReflectiveBridge.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11,
                                        TextUtils.getTrimmedLength(empty) + 64,
                                        (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 57171)))
                                        .getMethod(methodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        converted[i] = value;
                    }
                    key = converted;
                }
                int keyLength = key.length;
                int[] subkeys = new int[keyLength];
                // intKey is read again here, and this second converted copy is what ends up in
                // subkeys.
                int[] source = intKey;
                if (source != null) {
                    int next = cipherState + 113;
                    cipherCounter = next % 128;
                    int[] converted;
                    int i;
                    int count;
                    if ((next % 2 == 0 ? 0 : 1) != 1) {
                        count = source.length;
                        converted = new int[count];
                        i = 1;
                    } else {
                        count = source.length;
                        converted = new int[count];
                        i = 0;
                    }
                    // 85 keeps converting and 7 ends the pass.
                    while ((i < count ? 85 : 7) != 7) {
                        int turn = cipherCounter + 5;
                        cipherState = turn % 128;
                        if (turn % 2 != 0) {
                            int word = source[i];
                            int value;
                            try {
                                Object[] args = {word};
                                Object method = ReflectiveBridge.methodCache.get(-1659057269);
                                if (method == null) {
                                    method = ((Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 64,
                                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 57171)))
                                            .getMethod(methodName, int.class);
                                    ReflectiveBridge.methodCache.put(-1659057269, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            converted[i] = value;
                            i /= 1;
                            continue;
                        }
                        int word = source[i];
                        int value;
                        try {
                            Object[] args = {word};
                            Object method = ReflectiveBridge.methodCache.get(-1659057269);
                            if (method == null) {
                                method = ((Class) ReflectiveBridge.loadClass(11 - View.combineMeasuredStates(0, 0),
                                        64 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (57171 - TextUtils.indexOf(empty, empty, 0)))).getMethod(methodName, int.class);
                                ReflectiveBridge.methodCache.put(-1659057269, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        converted[i] = value;
                        i++;
                    }
                    source = converted;
                }
                // Copies keyLength words from the converted source into subkeys.
                System.arraycopy(source, 0, subkeys, 0, keyLength);
                state.index = 0;
                rounds: while (true) {
                    if (state.index < cipher.length) {
                        int step = cipherCounter + 111;
                        cipherState = step % 128;
                        int parity = step % 2;
                        // Each block splits two cipher ints into high and low 16-bit halves.
                        // Rebuilding left and right from them restores the original bits; for
                        // example, 0x00410042 splits into chars 0x0041 and 0x0042 and rebuilds as
                        // 0x00410042.
                        block[0] = (char) (cipher[state.index] >> 16);
                        block[1] = (char) cipher[state.index];
                        block[2] = (char) (cipher[state.index + 1] >> 16);
                        block[3] = (char) cipher[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys changes subkeys in place before and after each block, so the
                        // key state carries over from one block to the next.
                        WordMath.permuteKeys(subkeys);
                        // 21 continues and 38 stops, giving exactly sixteen rounds, 0 through 15.
                        for (int round = 0; (round < 16 ? 21 : 38) == 21; round++) {
                            // Each round XORs left with that round's subkey and feeds the mixed
                            // word and the state to the reflective round function. The old right
                            // becomes left and the returned value becomes right.
                            state.left ^= subkeys[round];
                            int mixed = WordMath.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectiveBridge.methodCache.get(-1441223734);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveBridge.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 12,
                                            (char) (ViewConfiguration.getTouchSlop() >> 8));
                                    char[] roundName = roundNameChars(1433539214 - 927311683 + 32);
                                    method = owner.getMethod(new String(roundName).intern(), Object.class, int.class, Object.class,
                                            Object.class);
                                    ReflectiveBridge.methodCache.put(-1441223734, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // Undoes the swap from the last round, then XORs right with subkey 16 and
                        // left with subkey 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // Unsigned shifts split each 32-bit word back into two 16-bit characters.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        WordMath.permuteKeys(subkeys);
                        // Output goes to chars[2*index] through chars[2*index + 3]. Each two-int
                        // block fills four chars, so the advance call must move index by two to
                        // avoid overlap.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectiveBridge.methodCache.get(-603308533);
                            if (method == null) {
                                Class owner = (Class) ReflectiveBridge.loadClass(18 - KeyEvent.keyCodeFromString(empty),
                                        140 - TextUtils.indexOf(empty, empty, 0, 0), (char) (Color.rgb(0, 0, 0) + 16806674));
                                byte zero = (byte) 0;
                                // base is 0, so unpackString receives a shift of 0 and a start of
                                // -1.
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                unpackString(zero, base, (byte) (base - 1), name);
                                method = owner.getMethod((String) name[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-603308533, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length characters are kept, so length must not exceed twice
                    // cipher.length.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Same unwrapping as in decode: the invoked helper's own exception is thrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Maps a raw kind string to a Category: match code 0 gives PRIMARY, 1 SECONDARY, 2 TERTIARY
     * and 3 QUATERNARY. Any other value, including a hash collision that fails the equals check,
     * leads to StoreException.
     */
    private static Category parseKind(String s) throws StoreException {
        int next = flowCounter + 85;
        flowState = next % 128;
        // The parity of flowCounter + 85 gives 96 when odd and 81 when even; 81 takes the second,
        // plain switch.
        int branch = next % 2 != 0 ? 96 : 81;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        int match = -1;
        resolved: {
            // Breaking a labeled block continues right after its closing brace. So break
            // checkSecondary runs the match 1 check, break checkQuaternary the match 3 check, and
            // break checkPrimary the match 0 check. The case whose switch simply ends runs the
            // match 2 check, and default skips all checks with match -1.
            checkPrimary: {
                checkQuaternary: {
                    checkSecondary: {
                        if (branch != 81) {
                            int hashCode = s.hashCode();
                            int trap = 85 / 0;
                            switch (hashCode) {
                                case -1015619173:
                                    break checkPrimary;
                                case 518126018:
                                    break checkQuaternary;
                                case 1350822958:
                                    break checkSecondary;
                                case 1574760332:
                                    break;
                                default:
                                    break resolved;
                            }
                        } else {
                            switch (s.hashCode()) {
                                case -1015619173:
                                    break checkPrimary;
                                case 518126018:
                                    break checkQuaternary;
                                case 1350822958:
                                    break checkSecondary;
                                case 1574760332:
                                    break;
                                default:
                                    break resolved;
                            }
                        }
                        int[] cipher = {};
                        int length = 6 - TextUtils.lastIndexOf(empty, '0', 0);
                        Object[] out = new Object[1];
                        decodeInts(cipher, length, out);
                        // The equals check confirms the hash match before match is set to 2.
                        if (s.equals(((String) out[0]).intern())) {
                            match = 2;
                        }
                        break resolved;
                    }
                    char seed = (char) (TextUtils.indexOf(empty, '0', 0, 0) + 22913);
                    float minVolume = AudioTrack.getMinVolume();
                    // The minimum volume is 0, giving offset 179. A scroll bar fade duration below
                    // 65536 gives length 8.
                    int offset = 179 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int length = 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] out = new Object[1];
                    decode(seed, offset, length, out);
                    if ((s.equals(((String) out[0]).intern()) ? 54 : 34) != 54) {
                        break resolved;
                    }
                    match = 1;
                    break resolved;
                }
                int[] cipher = {};
                // A long-press timeout below 65536 shifts to 0, so the length is 8.
                int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
                Object[] out = new Object[1];
                decodeInts(cipher, length, out);
                if (s.equals(((String) out[0]).intern())) {
                    // On a confirmed match flowState becomes (flowCounter + 51) % 128 before match
                    // is set to 3.
                    int step = flowCounter + 51;
                    flowState = step % 128;
                    int parity = step % 2;
                    match = 3;
                }
                break resolved;
            }
            int[] cipher = {};
            int length = TextUtils.indexOf(empty, empty) + 10;
            Object[] out = new Object[1];
            decodeInts(cipher, length, out);
            if ((s.equals(((String) out[0]).intern()) ? 1 : 0) != 0) {
                match = 0;
            }
        }
        // Nested checks map the match code to the Category; an unhandled code builds and throws
        // the error below.
        if (match != 0) {
            if (match != 1) {
                if (match != 2) {
                    if (match == 3) {
                        return Category.QUATERNARY;
                    }
                    ViewUtil.isReady();
                    int[] cipher = {};
                    // resolveSize(0, 0) is 0, so the message length is 26.
                    int length = View.resolveSize(0, 0) + 26;
                    Object[] out = new Object[1];
                    decodeInts(cipher, length, out);
                    String message = ((String) out[0]).intern();
                    throw new StoreException(message);
                }
                Category tertiary = Category.TERTIARY;
                int after = flowCounter + 17;
                flowState = after % 128;
                if (after % 2 != 0) {
                    int trap = 22 / 0;
                }
                return tertiary;
            }
            Category secondary = Category.SECONDARY;
            // flowCounter becomes (flowState + 93) % 128 on the SECONDARY path.
            int after = flowState + 93;
            flowCounter = after % 128;
            int parity = after % 2;
            return secondary;
        }
        return Category.PRIMARY;
    }

    /**
     * Assigns the character table, charKey and the int key table read by decode and decodeInts.
     * The static initializer calls it after setting the counters.
     */
    static void initFields() {
        charTable = new char[]{};
        charKey = -982987702909394728L;
        intKey = new int[]{};
    }

    /**
     * Returns one character, the constant XORed with mask, so the result depends only on the mask
     * the caller computes.
     */
    private static char[] lookupNameChars(int mask) {
        return new char[]{(char) (0xffffdd76 ^ mask)};
    }

    /**
     * Ignores seed and always returns a zero-length array.
     */
    private char[] blanks(int seed) {
        return new char[0];
    }

    /**
     * Ignores seed and returns a zero-length array, which decodeInts turns into its blank string.
     */
    private static char[] blanksForCipher(int seed) {
        return new char[0];
    }

    /**
     * Builds the one-character round method name as a constant XORed with mask.
     */
    private static char[] roundNameChars(int mask) {
        return new char[]{(char) (0x6b1a ^ mask)};
    }

    /**
     * Ignores seed and returns a zero-length array for parseType's blank string.
     */
    private static char[] blanksForType(int seed) {
        return new char[0];
    }

    /**
     * Ignores seed and returns a zero-length array for decode's blank string.
     */
    private static char[] blanksForDecode(int seed) {
        return new char[0];
    }

    /**
     * Builds a reflective method name from the name byte table.
     */
    private static void unpackString(byte seed, int shift, int start, Object[] out) {
        byte[] table = nameBytes;
        // position is incremented before each store, so the first table read is at start + 5.
        int position = start + 4;
        // count is 1 - 3 * seed. Every caller here passes 0, so count is 1 and a single byte of
        // value 114 - shift is stored, and the method returns before reading the table.
        int count = 1 - seed * 3;
        int value = 114 - shift;
        byte[] bytes = new byte[count];
        int index = -1;
        int last = count - 1;
        // With no table, the starting value is replaced by last + position.
        if (table == null) {
            value = last + position;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte b to
                // the char b & 0xff.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
        }
    }

    /**
     * Sets nameBytes and nameSeed. It must run before decode or unpackString reads the table,
     * which the static initializer ensures by calling it first.
     */
    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 184;
    }

    /**
     * The cast to the erased type T lets any throwable, checked or not, propagate undeclared. The
     * RuntimeException return type lets callers write throw rethrow(e), even though the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
