/*
 * Turns a stored record, given as a key string and a JSON text, into a UserProfile, and maps the
 * record's short codes to KeyType and Category values. lookup parses the text into a DataMap, then
 * builds each field's key name at run time with one of two string decoders, decodeRotated or
 * decodeKeyed. It tests optional fields for presence, then copies each value into the profile
 * either through setters or through UserProfile.dispatch. Both decoders step a Cursor2 through the
 * text and call helper methods that are looked up by reflection once and then cached in
 * ReflectiveBridge.methodCache. The static initializer must set nameBytes, charKey and xorKey
 * before any decoding runs. Many branches also update the shared counters modulo 128, and some of
 * them choose a path by the parity of the result.
 */
package app.config5;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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

import app.util.Cursor2;
import app.error.StringCrypto;
import app.error.UserProfile;
import app.error.Category;
import app.error.KeyType;
import app.async.ViewUtil;
import app.crypto.keystore.StoreException;
import app.data.AppException;
import app.data.DataMap;
import app.reflect.ReflectiveBridge;
import app.date.Iso8601Parser;
import app.codec8.Converter2;

/**
 * lookup is the only public method; everything else is a static decoder, a code resolver or a
 * per-field character builder that lookup calls.
 */
public final class ReflectDecoder implements Resolver {
    /**
     * Byte table that buildName reads when a name is longer than one byte. initKeys sets it, and
     * whether it is null changes buildName's starting value.
     */
    private static byte[] nameBytes = null;
    /**
     * Set to 194 by initKeys.
     */
    private static int nameSeed = 0;
    /**
     * Passed as the second int argument to the per-character helper in decodeRotated; initMasks
     * sets it.
     */
    private static int charKey;
    /**
     * XORed, together with a fixed constant, into every long that the keyed helper in decodeKeyed
     * returns.
     */
    private static long xorKey;
    /**
     * Every assignment to these four counters stores (other counter plus a small positive
     * constant) % 128. Because they start at 0 or 1, they stay in 0 to 127.
     */
    private static int decodeStateCounter;
    private static int decodeStepCounter;
    private static int stateCounter;
    private static int stepCounter;

    static {
        // Both init methods run here, before lookup or any decoder can first execute, because the
        // decoders read nameBytes, charKey and xorKey.
        initKeys();
        decodeStateCounter = 0;
        decodeStepCounter = 1;
        stateCounter = 0;
        stepCounter = 1;
        initMasks();
        // The return values of these framework calls are discarded; only the calls themselves
        // happen.
        ViewConfiguration.getKeyRepeatDelay();
        String empty = new String(new char[0]).intern();
        TextUtils.indexOf(empty, empty, 0, 0);
        ViewConfiguration.getEdgeSlop();
        // With stepCounter still 1 from above, step is 64, so stateCounter starts at 64 and parity
        // is 0.
        int step = stepCounter + 63;
        stateCounter = step % 128;
        int parity = step % 2;
    }

    // Reads the JSON record into a profile; JSON errors are reported as StoreException.
    @Override
    public final UserProfile lookup(String message, String data) throws StoreException {
        // The four builders return fixed character arrays for their constant seeds. Each array
        // becomes the source text for later decodeKeyed calls, one source per field family: kind,
        // account, date, and the filler used in arithmetic.
        String kindKey = new String(kindKeyChars(70 - 1023319612 ^ 0xe1b59164)).intern();
        String accountKey = new String(accountKeyChars((0xcf9a10 ^ 0x213d1fff) + 3)).intern();
        String dateKey = new String(dateKeyChars((0x1bfc063 ^ 0x40cc69c4) - 75)).intern();
        // fillerChars returns a zero-length array, so filler is empty. The TextUtils calls on it
        // below then return fixed values, -1 for a missing character and 0 for offsets and caps
        // mode, which the length and offset arithmetic depends on.
        String filler = new String(fillerChars(2094552173 - 1510384582 + 24)).intern();
        // digestArgs carries the profile and the computed digest to the second dispatch call
        // below; profileArgs carries the profile alone to the first.
        Object[] digestArgs = new Object[2];
        Object[] profileArgs = new Object[1];
        UserProfile userProfile = new UserProfile();
        profileArgs[0] = userProfile;
        try {
            // A parse failure surfaces as AppException, which the catch at the end turns into a
            // StoreException.
            DataMap dataMap = new DataMap(data);
            // The key and label are set before profileArgs is dispatched, so the profile passed in
            // already holds them.
            userProfile.setKey(message);
            // PointF.length(0,0) is 0 and MeasureSpec.getMode(0) is 0, so labelShift is 9 and
            // labelOffset is 163. indexOf on the empty filler returns -1, so labelLength is 13,
            // which matches the 13 characters that labelKeyChars produces.
            float pointLength = PointF.length(0.0F, 0.0F);
            int labelShift = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 9;
            int labelOffset = View.MeasureSpec.getMode(0) + 163;
            String labelSource = new String(labelKeyChars((0xf1a6fc ^ 0x5eeafc4) + 77)).intern();
            int labelLength = TextUtils.indexOf(filler, '0', 0, 0) + 14;
            Object[] labelKey = new Object[1];
            decodeRotated(labelShift, labelOffset, false, labelSource, labelLength, labelKey);
            // The label is read with getString and has no presence test, unlike the optional
            // fields further down.
            userProfile.setLabel(dataMap.getString(((String) labelKey[0]).intern()));
            digestArgs[0] = userProfile;
            // The digest is computed from the incoming message and the string that dispatch
            // derives from the profile. The same digest is then handed to a second dispatch and
            // also stored with setDigest.
            String digest = StringCrypto.digestPairHex(message,
                    (String) UserProfile.dispatch(profileArgs, 21000060, -21000052, System.identityHashCode(userProfile)));
            digestArgs[1] = digest;
            UserProfile.dispatch(digestArgs, 510464931, -510464894, System.identityHashCode(userProfile));
            userProfile.setDigest(digest);

            // complexToFloat(0) is 0, giving shift 6. The maximum fling velocity is far below
            // 65536, so shifting it right by 16 gives 0 and the offset is 168. lastIndexOf on the
            // empty filler is -1, so the length is 15, matching typeFlagKeyChars.
            float complexToFloat = TypedValue.complexToFloat(0);
            int typeFlagShift = 6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int typeFlagOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 168;
            String typeFlagSource = new String(typeFlagKeyChars(1892353577 - 1560528486 - 82)).intern();
            int typeFlagLength = 14 - TextUtils.lastIndexOf(filler, '0', 0);
            Object[] typeFlagKey = new Object[1];
            decodeRotated(typeFlagShift, typeFlagOffset, false, typeFlagSource, typeFlagLength, typeFlagKey);
            // The same DataMap.dispatch code pair comes before every optional field and acts as a
            // presence test; a false result skips the field entirely.
            if ((Boolean) DataMap.dispatch(new Object[]{dataMap, ((String) typeFlagKey[0]).intern()}, 1655223306,
                    -1655223297, System.identityHashCode(dataMap))) {
                // The parity of the new step chooses which builder supplies the type key. For
                // example, on a first lookup stateCounter is 64, typeStep is 169 (odd),
                // stepCounter becomes 41, and the first branch runs.
                int typeStep = stateCounter + 105;
                stepCounter = typeStep % 128;
                Object[] typeArgs = new Object[2];
                typeArgs[0] = userProfile;
                Object[] typeKey = new Object[1];
                if (typeStep % 2 != 0) {
                    // Scroll bar size is below 256 and the scroll delay is below 65536, so the
                    // shifts give 0. That yields shift 6, offset 168 and length 15, since
                    // Color.red(0) is 0.
                    int typeShift = (ViewConfiguration.getScrollBarSize() >> 8) + 6;
                    int typeOffset = 168 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    String typeSource = new String(typeKeyChars(123 - 701230216 ^ 0xa0f29d2b)).intern();
                    int typeLength = 15 - Color.red(0);
                    decodeRotated(typeShift, typeOffset, false, typeSource, typeLength, typeKey);
                } else {
                    int typeShift = 6 >> (ViewConfiguration.getScrollBarSize() << 54);
                    int typeOffset = ViewConfiguration.getScrollDefaultDelay() / 76 + 275;
                    String typeSource = new String(altTypeKeyChars(661104994 - -912572459 - 89)).intern();
                    int typeLength = 112 / Color.red(0);
                    decodeRotated(typeShift, typeOffset, false, typeSource, typeLength, typeKey);
                }
                // resolveType either returns a KeyType or throws StoreException for an unknown
                // code, which aborts the whole lookup.
                typeArgs[1] = resolveType(dataMap.getString(((String) typeKey[0]).intern()));
                UserProfile.dispatch(typeArgs, 1205078460, -1205078449, System.identityHashCode(userProfile));
            }

            // On a running device elapsed realtime is positive, so this seed is 33647. The minimum
            // volume below is 0.0, so the value seed is also 33647, which means the presence test
            // and the read decode the same name from dateKey.
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int dateFlagSeed = 33648 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] dateFlagKey = new Object[1];
            decodeKeyed(dateKey, dateFlagSeed, dateFlagKey);
            if ((Boolean) DataMap.dispatch(new Object[]{dataMap, ((String) dateFlagKey[0]).intern()}, 1655223306,
                    -1655223297, System.identityHashCode(dataMap))) {
                float minVolume = AudioTrack.getMinVolume();
                int dateSeed = 33647 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] dateValueKey = new Object[1];
                decodeKeyed(dateKey, dateSeed, dateValueKey);
                // A read with no type constraint, because the creation time may arrive as either a
                // number or a text.
                Object created = dataMap.get(((String) dateValueKey[0]).intern());
                Date date;
                if (created instanceof Long) {
                    // seconds since the epoch
                    date = new Date(((Long) created).longValue() * 1000L);
                } else {
                    if (!(created instanceof String)) {
                        // Any type other than Long or String is rejected, with a decoded message
                        // prefix followed by the value's own text.
                        StringBuilder builder = new StringBuilder();
                        int messageSeed = View.combineMeasuredStates(0, 0) + 8597;
                        Object[] messageOut = new Object[1];
                        decodeKeyed("", messageSeed, messageOut);
                        throw new StoreException(builder.append(((String) messageOut[0]).intern())
                                .append(created.toString()).toString());
                    }
                    int dateStep = stateCounter + 31;
                    stepCounter = dateStep % 128;
                    if (dateStep % 2 == 0) {
                        Iso8601Parser.parseDate((String) created);
                        throw null;
                    }
                    date = Iso8601Parser.parseDate((String) created);
                }
                // Set only when the field is present; otherwise created is left as the profile's
                // default.
                userProfile.setCreated(date);
            }

            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below zero, so the comparison with -1 gives 1 and shift is
            // 3. getMirror('0') returns '0' (48), so offset is 171. normalizeMetaState(0) is 0, so
            // length is 6.
            int amountFlagShift = 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int amountFlagOffset = AndroidCharacter.getMirror('0') + 123;
            int amountFlagLength = 6 - KeyEvent.normalizeMetaState(0);
            Object[] amountFlagKey = new Object[1];
            decodeRotated(amountFlagShift, amountFlagOffset, false, "", amountFlagLength, amountFlagKey);
            if ((Boolean) DataMap.dispatch(new Object[]{dataMap, ((String) amountFlagKey[0]).intern()}, 1655223306,
                    -1655223297, System.identityHashCode(dataMap))) {
                // Touch slop is below 256, giving shift 3. indexOf on the empty filler is -1,
                // giving offset 171, and caps mode 0 gives length 6. The value key therefore uses
                // the same parameters as the presence key just above.
                int amountShift = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3;
                int amountOffset = 170 - TextUtils.indexOf(filler, '0');
                int amountLength = 6 - TextUtils.getCapsMode(filler, 0, 0);
                Object[] amountKey = new Object[1];
                decodeRotated(amountShift, amountOffset, false, "", amountLength, amountKey);
                String amount = dataMap.getString(((String) amountKey[0]).intern());
                // abs drops the sign, so "-12.50" is stored as 12.50. A non-numeric text raises
                // NumberFormatException, which the AppException handler below does not catch.
                userProfile.setAmount(new BigDecimal(amount).abs());
            }

            // complexToFraction with zero arguments is 0, and the double-tap timeout shifted right
            // by 16 is 0, so both account seeds are 5981 and decode the same name.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int accountFlagSeed = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5981;
            Object[] accountFlagKey = new Object[1];
            decodeKeyed(accountKey, accountFlagSeed, accountFlagKey);
            if ((Boolean) DataMap.dispatch(new Object[]{dataMap, ((String) accountFlagKey[0]).intern()}, 1655223306,
                    -1655223297, System.identityHashCode(dataMap))) {
                int accountSeed = 5981 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] accountValueKey = new Object[1];
                decodeKeyed(accountKey, accountSeed, accountValueKey);
                // The raw string is converted by Converter2.DeviceId before it is stored.
                userProfile.setAccount(Converter2.DeviceId(dataMap.getString(((String) accountValueKey[0]).intern())));
            }

            // normalizeMetaState(0) is 0 and the maximum drawing cache size is below 2^24, so both
            // kind seeds are 28661.
            int kindFlagSeed = 28661 - KeyEvent.normalizeMetaState(0);
            Object[] kindFlagKey = new Object[1];
            decodeKeyed(kindKey, kindFlagSeed, kindFlagKey);
            if ((Boolean) DataMap.dispatch(new Object[]{dataMap, ((String) kindFlagKey[0]).intern()}, 1655223306,
                    -1655223297, System.identityHashCode(dataMap))) {
                int kindSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28661;
                Object[] kindArgs = new Object[2];
                kindArgs[0] = userProfile;
                Object[] kindValueKey = new Object[1];
                decodeKeyed(kindKey, kindSeed, kindValueKey);
                // resolveKind throws StoreException for a code it does not know, which aborts the
                // lookup.
                kindArgs[1] = resolveKind(dataMap.getString(((String) kindValueKey[0]).intern()));
                UserProfile.dispatch(kindArgs, 1463582044, -1463582026, System.identityHashCode(userProfile));
                int kindStep = stateCounter + 121;
                stepCounter = kindStep % 128;
                int kindParity = kindStep % 2;
            }

            // Thread priorities lie between -20 and 19, so adding 20 and shifting right by 6 gives
            // 0 and shift is 2. resolveSize(0,0) is 0, so offset is 163. getAbsoluteGravity(0,0)
            // is 0, so length is 12, matching firstTextKeyChars. This key is decoded with reverse
            // set.
            int firstShift = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int firstOffset = 163 - View.resolveSize(0, 0);
            String firstSource = new String(firstTextKeyChars(1698153862 - 519478182 + 96)).intern();
            int firstLength = 12 - Gravity.getAbsoluteGravity(0, 0);
            Object[] firstArgs = new Object[2];
            firstArgs[0] = userProfile;
            Object[] firstKey = new Object[1];
            decodeRotated(firstShift, firstOffset, true, firstSource, firstLength, firstKey);
            // optString is used and there is no presence test, so this field is always passed to
            // dispatch.
            firstArgs[1] = dataMap.optString(((String) firstKey[0]).intern());
            UserProfile.dispatch(firstArgs, -1835930659, 1835930662, System.identityHashCode(userProfile));

            // An empty needle is found at the start index, so both indexOf calls return 0, giving
            // shift 12 and offset 163; the key is decoded reversed.
            int detailShift = 12 - TextUtils.indexOf(filler, filler, 0, 0);
            int detailOffset = 163 - TextUtils.indexOf(filler, filler);
            String detailSource = new String(detailKeyChars(109690080 + 1889468617 + 78)).intern();
            int detailLength = (byte) KeyEvent.getModifierMetaStateMask() + 16;
            Object[] detailKey = new Object[1];
            decodeRotated(detailShift, detailOffset, true, detailSource, detailLength, detailKey);
            userProfile.setDetail(dataMap.optString(((String) detailKey[0]).intern()));

            // The pressed-state duration shifted right by 16 is 0, so the seed is 53881.
            int noteSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 53881;
            Object[] noteKey = new Object[1];
            decodeKeyed("", noteSeed, noteKey);
            userProfile.setNote(dataMap.optString(((String) noteKey[0]).intern()));

            String countFlagSource = new String(countFlagKeyChars(1803161686 - 1184536899 + 16)).intern();
            // The scroll-bar fade duration shifted right by 16 is 0 and lastIndexOf on the empty
            // filler is -1, so both count seeds are 47947, although they decode different source
            // arrays.
            int countFlagSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47947;
            Object[] countFlagKey = new Object[1];
            decodeKeyed(countFlagSource, countFlagSeed, countFlagKey);
            if ((Boolean) DataMap.dispatch(new Object[]{dataMap, ((String) countFlagKey[0]).intern()}, 1655223306,
                    -1655223297, System.identityHashCode(dataMap))) {
                String countSource = new String(countKeyChars(1673886907 - 284718739 + 7)).intern();
                int countSeed = TextUtils.lastIndexOf(filler, '0', 0) + 47948;
                Object[] countKey = new Object[1];
                decodeKeyed(countSource, countSeed, countKey);
                int count = dataMap.getInteger(((String) countKey[0]).intern()).intValue();
                // Unlike the other dispatch calls, the last argument here is the count itself
                // rather than the profile's identity hash.
                UserProfile.dispatch(new Object[]{userProfile, Integer.valueOf(count)}, -1561779036, 1561779065, count);
            }
            // Fields whose presence test failed keep their default values in the returned profile.
            return userProfile;
        } catch (AppException e) {
            StringBuilder builder = new StringBuilder();
            // Touch slop is below 256, so the seed is 42509. The decoded prefix is joined to the
            // parse error's message.
            int messageSeed = (ViewConfiguration.getTouchSlop() >> 8) + 42509;
            Object[] messageOut = new Object[1];
            decodeKeyed("", messageSeed, messageOut);
            throw new StoreException(builder.append(((String) messageOut[0]).intern()).append(e.getMessage()).toString());
        }
    }

    // Decodes a string by XOR-ing each character with a key stream obtained reflectively.
    private static void decodeKeyed(String source, int key, Object[] out) {
        // Works in two passes over a shared Cursor2 that carries the key. The first pass turns
        // each source character into a long through a reflected helper and stores it after the XOR
        // mask. The second pass narrows each long to a char. An empty source returns an empty
        // string at once, and a null source fails on chars.length, with the NullPointerException
        // surfacing through rethrow.
        try {
            int step = decodeStepCounter + 73;
            decodeStateCounter = step % 128;
            int parity = step % 2;
            // A null source is kept as null here, so the failure happens at the length read just
            // below.
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            Cursor2 cursor = new Cursor2();
            // The seed travels inside the cursor; the reflected helper receives the cursor but not
            // the key directly.
            cursor.key = key;
            int length = chars.length;
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            // Neither loop changes cursor.index itself, so the reflected advance call is what
            // moves the index forward and lets each loop end.
            while (true) {
                boolean finished = cursor.index >= chars.length;
                // keyedNoiseChars returns an empty array, so noise is empty and only feeds the
                // framework calls that shape the loadClass arguments.
                String noise = new String(keyedNoiseChars(1857867641 - 215616013 + 115)).intern();
                if (finished) {
                    char[] result = new char[length];
                    // The index is reset because the first pass leaves it equal to the length.
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= chars.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int copyStep = decodeStepCounter + 49;
                        decodeStateCounter = copyStep % 128;
                        int copyParity = copyStep % 2;
                        // The cast keeps the low 16 bits of each stored long.
                        result[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            // The first use resolves the class through ReflectiveBridge.loadClass
                            // and the name through buildName, then caches the Method under this
                            // id. Both loops share the id, so whichever runs first fills the cache
                            // and later calls skip the lookup.
                            Object method = ReflectiveBridge.methodCache.get(2019472151);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.loadClass(TextUtils.getTrimmedLength(noise) + 11,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 243,
                                        (char) ((android.os.Process.myTid() >> 22) + 63554));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) (second - 1), nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(2019472151, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int readStep = decodeStepCounter + 99;
                decodeStateCounter = readStep % 128;
                int readParity = readStep % 2;
                int position = cursor.index;
                char current = chars[cursor.index];
                long next;
                try {
                    Object[] nextArgs = new Object[3];
                    nextArgs[2] = cursor;
                    nextArgs[1] = cursor;
                    // The helper receives the character's code plus the cursor twice and returns a
                    // boxed Long.
                    nextArgs[0] = (int) current;
                    Object method = ReflectiveBridge.methodCache.get(-492643282);
                    if (method == null) {
                        int nameLength = 12 - TextUtils.getOffsetBefore(noise, 0);
                        int nameOffset = 561 - TextUtils.getOffsetAfter(noise, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectiveBridge.loadClass(nameLength, nameOffset,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        byte first = (byte) nameBytes[3];
                        byte second = (byte) (first - 3);
                        Object[] nameOut = new Object[1];
                        buildName(first, second, (byte) (second - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, method);
                    }
                    next = (Long) ((Method) method).invoke(null, nextArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The value is stored at the position read before the advance call, so the index
                // change made by the helper cannot shift the slot.
                values[position] = next ^ (xorKey ^ 0x72fc085e976e5f5L);
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(2019472151);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.loadClass(11 - (ViewConfiguration.getTapTimeout() >> 16),
                                (KeyEvent.getMaxKeyCode() >> 16) + 243,
                                (char) (63553 - android.os.Process.getGidForName(noise)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        buildName(first, second, (byte) (second - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective failures arrive wrapped, usually as InvocationTargetException, so the
            // underlying cause is thrown when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow passes checked throwables through unchanged, without this method having to
            // declare them.
            throw rethrow(thrown);
        }
    }

    /**
     * Case labels 49 to 52 are the hash codes of the one-character strings "1" to "4", because a
     * one-character String hashes to its char value. Each case still decodes the expected text and
     * compares it with equals, since a matching hash alone does not prove the strings are equal. A
     * null code fails on hashCode.
     */
    private static Category resolveKind(String code) throws StoreException {
        int hashCode = code.hashCode();
        String noise = new String(kindNoiseChars(1421048861 - 135892467 + 96)).intern();
        int index;
        switch (hashCode) {
            case 49: {
                // argb(0,0,0,0) is 0, giving shift 1. The fading edge length is below 65536,
                // giving offset 110. indexOf on the empty noise is -1, so length is 1.
                int shift = 1 - Color.argb(0, 0, 0, 0);
                int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 110;
                int length = -TextUtils.indexOf(noise, '0');
                Object[] out = new Object[1];
                decodeRotated(shift, offset, true, "", length, out);
                // A hash match whose text does not equal the decoded string falls to -1, the same
                // result as an unknown hash.
                if (!code.equals(((String) out[0]).intern())) {
                    index = -1;
                    break;
                }
                index = 0;
                break;
            }
            case 50: {
                int shift = -TextUtils.indexOf(noise, '0', 0);
                int offset = 111 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                Object[] out = new Object[1];
                decodeRotated(shift, offset, false, "", length, out);
                if (code.equals(((String) out[0]).intern())) {
                    // Only the counters change here; code "2" always maps to index 2.
                    int step = stepCounter + 57;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 51: {
                int seed = 55049 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] out = new Object[1];
                char[] source = kindCodeChars(1837480060 - 233611583 - 9);
                // The seed is 55049, since the scroll delay shifted right by 16 is 0, and the
                // one-character source comes from kindCodeChars.
                decodeKeyed(new String(source).intern(), seed, out);
                if (!code.equals(((String) out[0]).intern())) {
                    index = -1;
                    break;
                }
                index = 1;
                break;
            }
            case 52: {
                float pointLength = PointF.length(0.0F, 0.0F);
                // PointF.length(0,0) is 0 and getMode(0) is 0, so shift is 1, offset is 113 and
                // length is 1.
                int shift = 1 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int offset = 113 - View.MeasureSpec.getMode(0);
                int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
                Object[] out = new Object[1];
                decodeRotated(shift, offset, true, "", length, out);
                if (code.equals(((String) out[0]).intern())) {
                    int step = stateCounter + 63;
                    stepCounter = step % 128;
                    // The parity of the new step decides between index 2 and index 3, so the same
                    // code can resolve to TERTIARY or QUATERNARY depending on the counter state.
                    if (step % 2 == 0) {
                        index = 2;
                        break;
                    }
                    index = 3;
                    break;
                }
                index = -1;
                break;
            }
            default:
                index = -1;
                break;
        }
        // Indices 0 to 3 map in order to PRIMARY, SECONDARY, TERTIARY and QUATERNARY; -1 falls to
        // the error path.
        switch (index) {
            case 0:
                return Category.PRIMARY;
            case 1:
                return Category.SECONDARY;
            case 2:
                return Category.TERTIARY;
            case 3:
                return Category.QUATERNARY;
            default:
                // The readiness result is discarded before the decoded error message is thrown.
                ViewUtil.isReady();
                int seed = 52313 - Color.green(0);
                Object[] out = new Object[1];
                decodeKeyed("", seed, out);
                throw new StoreException(((String) out[0]).intern());
        }
    }

    // Decodes a string by offsetting and transforming each character, then rotating and optionally reversing.
    private static void decodeRotated(int shift, int offset, boolean reverse, String source, int length, Object[] out) {
        // Each character is first offset and passed through a reflected helper together with
        // charKey. When the pass finishes, a positive shift rotates the result left by shift, and
        // reverse mirrors it. For example, "abcde" with shift 2 becomes "cdeab", and reversed it
        // becomes "baedc". The source must hold at least length characters, and shift must not
        // exceed length or the array copies fail.
        try {
            char[] chars = (char[]) (source != null ? source.toCharArray() : source);
            Cursor2 cursor = new Cursor2();
            // The output size comes from the length argument, not from the source.
            char[] result = new char[length];
            cursor.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (cursor.index >= length) {
                    if (shift > 0) {
                        int step = decodeStepCounter + 73;
                        decodeStateCounter = step % 128;
                        int parity = step % 2;
                        // The rotation is done through a full copy, because copying the two pieces
                        // straight within result would overwrite characters still needed.
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // The first shift characters go to the tail and the rest move to the
                        // front: with length 5 and shift 2, copy[0..1] lands in result[3..4] and
                        // copy[2..4] in result[0..2].
                        System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        int step = decodeStepCounter + 95;
                        decodeStateCounter = step % 128;
                        int parity = step % 2;
                        while (cursor.index < length) {
                            // Position i takes the character at length-1-i, so index 0 receives
                            // the last character.
                            reversed[cursor.index] = result[length - cursor.index - 1];
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                // This id is shared with the advance call in the main loop, so
                                // whichever loop runs first fills the cache.
                                Object method = ReflectiveBridge.methodCache.get(269271676);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.loadClass(11 - View.combineMeasuredStates(0, 0),
                                            View.combineMeasuredStates(0, 0) + 340, (char) View.getDefaultSize(0, 0));
                                    byte zero = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    buildName((byte) 8, zero, (byte) (zero - 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    ReflectiveBridge.methodCache.put(269271676, method);
                                }
                                ((Method) method).invoke(null, advanceArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                cursor.current = chars[cursor.index];
                // Adding the offset wraps modulo 65536 because of the char cast; for example, a
                // source char of 10 with offset 163 becomes 173 before the helper runs.
                result[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char encoded = result[position];
                int key = charKey;
                char decoded;
                try {
                    Object[] decodeArgs = new Object[2];
                    decodeArgs[1] = key;
                    decodeArgs[0] = (int) encoded;
                    Object method = ReflectiveBridge.methodCache.get(286578844);
                    if (method == null) {
                        int nameLength = ExpandableListView.getPackedPositionGroup(0L) + 11;
                        char[] noise = rotateNoiseChars(43 - 2106087274 ^ 0x93bfcc22);
                        Class type = (Class) ReflectiveBridge.loadClass(nameLength,
                                TextUtils.getCapsMode(new String(noise).intern(), 0, 0) + 318,
                                (char) (AndroidCharacter.getMirror('0') - 48));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildName((byte) 7, zero, (byte) (zero - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(286578844, method);
                    }
                    // The helper takes the shifted character code and charKey, and returns the
                    // final character for this position.
                    decoded = (Character) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                result[position] = decoded;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object method = ReflectiveBridge.methodCache.get(269271676);
                    if (method == null) {
                        Class type = (Class) ReflectiveBridge.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 11,
                                Color.green(0) + 340, (char) Color.alpha(0));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        buildName((byte) 8, zero, (byte) (zero - 1), nameOut);
                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(269271676, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Unwraps a reflective failure's cause when one exists, as decodeKeyed does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Case labels 48, 49, 51, 52 and 53 are the hash codes of the one-character strings "0", "1",
     * "3", "4" and "5". Each case confirms the match with equals against a decoded string. Indices
     * 2, 3 and 4 all map to GENERIC, so the parity choices in cases 51 and 52 do not change the
     * returned type.
     */
    private static KeyType resolveType(String code) throws StoreException {
        int hashCode = code.hashCode();
        String noise = new String(typeNoiseChars(648781470 - -1316931033 + 53)).intern();
        int index;
        switch (hashCode) {
            case 48: {
                int seed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16607;
                Object[] out = new Object[1];
                char[] source = typeCodeChars(1842530675 - 1133901681 + 92);
                decodeKeyed(new String(source).intern(), seed, out);
                if (code.equals(((String) out[0]).intern())) {
                    int step = stepCounter + 55;
                    stateCounter = step % 128;
                    // The parity of the step decides between PRIMARY (index 0) and SECONDARY
                    // (index 1) for code "0".
                    if (step % 2 == 0) {
                        index = 0;
                        break;
                    }
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case 49: {
                // The maximum volume is 1.0, giving shift 1, and the minimum is 0.0, giving offset
                // 110. A packed child position has its top type bit set, so it is negative and
                // length becomes 1.
                float maxVolume = AudioTrack.getMaxVolume();
                int shift = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                float minVolume = AudioTrack.getMinVolume();
                int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 110;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] out = new Object[1];
                decodeRotated(shift, offset, true, "", length, out);
                if (code.equals(((String) out[0]).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case 51: {
                int seed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55049;
                Object[] out = new Object[1];
                char[] source = nextTypeCodeChars((0x269ef4d8 ^ 0x6c95a939) - 41);
                decodeKeyed(new String(source).intern(), seed, out);
                if (code.equals(((String) out[0]).intern())) {
                    int step = stepCounter + 89;
                    stateCounter = step % 128;
                    // Either index, 4 or 2, resolves to GENERIC below.
                    if (step % 2 != 0) {
                        index = 4;
                        break;
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            }
            case 52: {
                // getMirror('0') is 48, giving shift 1. The offset after 0 in the empty noise is
                // 0, giving offset 113, and caps mode 0 gives length 1.
                int shift = AndroidCharacter.getMirror('0') - 47;
                int offset = TextUtils.getOffsetAfter(noise, 0) + 113;
                int length = TextUtils.getCapsMode(noise, 0, 0) + 1;
                Object[] out = new Object[1];
                decodeRotated(shift, offset, true, "", length, out);
                if (!code.equals(((String) out[0]).intern())) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            }
            case 53: {
                int seed = KeyEvent.keyCodeFromString(noise) + 23333;
                Object[] out = new Object[1];
                char[] source = lastTypeCodeChars(-10 - 1528086808 ^ 0xe530907c);
                decodeKeyed(new String(source).intern(), seed, out);
                if (!code.equals(((String) out[0]).intern())) {
                    index = -1;
                    break;
                }
                int step = stateCounter + 85;
                stepCounter = step % 128;
                int parity = step % 2;
                index = 4;
                break;
            }
            default:
                index = -1;
                break;
        }
        // Only index 0 yields PRIMARY and only index 1 yields SECONDARY; -1 throws.
        switch (index) {
            case 0:
                return KeyType.PRIMARY;
            case 1:
                return KeyType.SECONDARY;
            case 2:
            case 3:
            case 4:
                return KeyType.GENERIC;
            default:
                ViewUtil.isReady();
                // The edge slop shifted right by 16 is 0, giving shift 10. resolveOpacity(0,0)
                // returns its equal arguments' value, 0, so length is 24, matching typeErrorChars.
                int shift = 10 - (ViewConfiguration.getEdgeSlop() >> 16);
                int offset = android.os.Process.getGidForName(noise) + 165;
                String source = new String(typeErrorChars(1865290853 - 1133984459 - 95)).intern();
                int length = 24 - Drawable.resolveOpacity(0, 0);
                Object[] out = new Object[1];
                decodeRotated(shift, offset, false, source, length, out);
                throw new StoreException(((String) out[0]).intern());
        }
    }

    /**
     * Called once from the static initializer; both values are read by the decoders on every
     * character.
     */
    static void initMasks() {
        charKey = 2002157;
        xorKey = -1662767404408350205L;
    }

    /**
     * Only the first element comes straight from the seed; each later element is XORed from an
     * element assigned earlier, so the statements must stay in this order. The char cast keeps
     * only the low 16 bits of each constant, so a mask such as 0xffffffe7 acts as 0xffe7.
     */
    private char[] typeFlagKeyChars(int seed) {
        char[] chars = new char[15];
        chars[3] = (char) (0x3f7f ^ seed);
        chars[2] = (char) (chars[3] ^ 0xffffffe7);
        chars[8] = (char) (chars[2] ^ 0x1f);
        chars[6] = (char) (chars[2] ^ 0xffffffe0);
        chars[5] = (char) (chars[2] ^ 0x13);
        chars[10] = (char) (chars[6] ^ 1);
        chars[4] = (char) (chars[2] ^ 0xffffffec);
        chars[11] = (char) (chars[10] ^ 0xfffffffe);
        chars[13] = (char) (chars[3] ^ 7);
        chars[9] = (char) (chars[11] ^ 0xfffffff5);
        chars[1] = (char) (chars[6] ^ 0xa);
        chars[0] = (char) (chars[6] ^ 0xd);
        chars[7] = (char) (chars[3] ^ 9);
        chars[12] = (char) (chars[8] ^ 0xe);
        chars[14] = (char) (chars[9] ^ 0xfffffffd);
        return chars;
    }

    /**
     * Produces 13 characters, the same count lookup passes as labelLength, with element 12 derived
     * from the seed first.
     */
    private char[] labelKeyChars(int seed) {
        char[] chars = new char[13];
        chars[12] = (char) (0x98d ^ seed);
        chars[8] = (char) (chars[12] ^ 0xffffffd6);
        chars[9] = (char) (chars[12] ^ 6);
        chars[2] = (char) (chars[12] ^ 0xfffffff5);
        chars[3] = (char) (chars[9] ^ 0);
        chars[7] = (char) (chars[9] ^ 0xffffffed);
        chars[1] = (char) (chars[7] ^ 0x18);
        chars[6] = (char) (chars[9] ^ 6);
        chars[11] = (char) (chars[2] ^ 6);
        chars[10] = (char) (chars[3] ^ 2);
        chars[5] = (char) (chars[1] ^ 0xfffffff2);
        chars[0] = (char) (chars[11] ^ 0xfffffff6);
        chars[4] = (char) (chars[6] ^ 0xb);
        return chars;
    }

    /**
     * Produces 15 characters for the even-parity type branch, starting from element 4.
     */
    private char[] altTypeKeyChars(int seed) {
        char[] chars = new char[15];
        chars[4] = (char) (0x6931 ^ seed);
        chars[9] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[4] ^ 0xffffffec);
        chars[6] = (char) (chars[2] ^ 0xffffffe0);
        chars[12] = (char) (chars[4] ^ 0xfffffffd);
        chars[3] = (char) (chars[2] ^ 0xffffffe7);
        chars[7] = (char) (chars[9] ^ 4);
        chars[11] = (char) (chars[4] ^ 0xfffffff3);
        chars[5] = (char) (chars[12] ^ 2);
        chars[0] = (char) (chars[9] ^ 7);
        chars[13] = (char) (chars[5] ^ 0xfffffff3);
        chars[14] = (char) (chars[5] ^ 4);
        chars[1] = (char) (chars[0] ^ 7);
        chars[8] = (char) (chars[5] ^ 0xc);
        chars[10] = (char) (chars[3] ^ 6);
        return chars;
    }

    /**
     * A one-character source that resolveType decodes with decodeKeyed and compares against code
     * "0".
     */
    private static char[] typeCodeChars(int seed) {
        return new char[]{(char) (0x6d98 ^ seed)};
    }

    /**
     * Produces the three-character source for the count presence key, filled from index 2 down to
     * index 0.
     */
    private char[] countFlagKeyChars(int seed) {
        char[] chars = new char[3];
        chars[2] = (char) (0xffffbe20 ^ seed);
        chars[1] = (char) (chars[2] ^ 0xffffcdca);
        chars[0] = (char) (chars[1] ^ 0xffffbb5e);
        return chars;
    }

    /**
     * Produces the 15-character source that both date decodeKeyed calls share; element 6 is seeded
     * first.
     */
    private char[] dateKeyChars(int seed) {
        char[] chars = new char[15];
        chars[6] = (char) (0x253 ^ seed);
        chars[0] = (char) (chars[6] ^ 0x148d);
        chars[10] = (char) (chars[0] ^ 0x224c);
        chars[14] = (char) (chars[0] ^ 0x3003);
        chars[12] = (char) (chars[6] ^ 0x3dac);
        chars[8] = (char) (chars[12] ^ 0x3244);
        chars[9] = (char) (chars[6] ^ 0xffff8a71);
        chars[3] = (char) (chars[9] ^ 0x14ab);
        chars[1] = (char) (chars[0] ^ 0xffff8369);
        chars[5] = (char) (chars[3] ^ 0x1b69);
        chars[2] = (char) (chars[9] ^ 0xffff9837);
        chars[7] = (char) (chars[14] ^ 0xffffa80a);
        chars[13] = (char) (chars[0] ^ 0xffffaca3);
        chars[4] = (char) (chars[5] ^ 0xffff9c85);
        chars[11] = (char) (chars[4] ^ 0xffffa84e);
        return chars;
    }

    /**
     * A one-character source that resolveKind decodes and compares against code "3".
     */
    private static char[] kindCodeChars(int seed) {
        return new char[]{(char) (0xffffa8f1 ^ seed)};
    }

    // Builds a method name from the name byte table.
    private static void buildName(int offset, int lengthFactor, int start, Object[] out) {
        // The output length is 1 - 4 * lengthFactor, so the callers' lengthFactor of 0 gives
        // exactly one byte, 105 - offset, and the loop returns before it reads the table. Longer
        // names subtract table entries starting at index start + 5.
        byte[] bytes = nameBytes;
        int position = start + 4;
        int value = 105 - offset;
        int size = 1 - lengthFactor * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        // With a null table the first value is also lowered by the starting position. initKeys
        // sets a non-null array, so this branch runs only before initialization.
        if (bytes == null) {
            value += -position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte value from 0 to 255 to the char
                // of the same code.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += -bytes[position];
        }
    }

    /**
     * Returns a zero-length array whatever the seed, so the noise text in resolveType is empty.
     */
    private static char[] typeNoiseChars(int seed) {
        return new char[0];
    }

    /**
     * Produces the 24-character source for the unknown-type error message; elements 16 and 11 are
     * copies, because XOR with 0 leaves a value unchanged.
     */
    private static char[] typeErrorChars(int seed) {
        char[] chars = new char[24];
        chars[12] = (char) (0xffffd93f ^ seed);
        chars[15] = (char) (chars[12] ^ 0x14);
        chars[1] = (char) (chars[15] ^ 0x1d);
        chars[10] = (char) (chars[1] ^ 3);
        chars[4] = (char) (chars[10] ^ 9);
        chars[7] = (char) (chars[1] ^ 0x1f);
        chars[9] = (char) (chars[10] ^ 0xfffffff0);
        chars[17] = (char) (chars[15] ^ 0xffffffa9);
        chars[13] = (char) (chars[9] ^ 0xfffffff9);
        chars[19] = (char) (chars[12] ^ 0xf);
        chars[2] = (char) (chars[7] ^ 0x10);
        chars[21] = (char) (chars[2] ^ 5);
        chars[5] = (char) (chars[7] ^ 0xffffffab);
        chars[23] = (char) (chars[2] ^ 0xfffffff8);
        chars[16] = (char) (chars[4] ^ 0);
        chars[11] = (char) (chars[13] ^ 0);
        chars[6] = (char) (chars[15] ^ 0x1d);
        chars[14] = (char) (chars[2] ^ 0xa);
        chars[3] = (char) (chars[12] ^ 0xc);
        chars[18] = (char) (chars[2] ^ 0xf);
        chars[20] = (char) (chars[3] ^ 0xfffffff2);
        chars[22] = (char) (chars[4] ^ 0xb);
        chars[0] = (char) (chars[21] ^ 0xfffffffb);
        chars[8] = (char) (chars[14] ^ 1);
        return chars;
    }

    /**
     * Assigns a non-null array, which selects buildName's non-null branch.
     */
    static void initKeys() {
        nameBytes = new byte[]{};
        nameSeed = 194;
    }

    /**
     * Produces 15 characters for the odd-parity type branch, matching typeLength 15 there.
     */
    private char[] typeKeyChars(int seed) {
        char[] chars = new char[15];
        chars[11] = (char) (0x712e ^ seed);
        chars[9] = (char) (chars[11] ^ 0xfffffff5);
        chars[14] = (char) (chars[9] ^ 0xfffffffd);
        chars[7] = (char) (chars[11] ^ 0xfffffff1);
        chars[1] = (char) (chars[11] ^ 0xfffffff5);
        chars[4] = (char) (chars[9] ^ 6);
        chars[12] = (char) (chars[11] ^ 0xe);
        chars[0] = (char) (chars[7] ^ 3);
        chars[2] = (char) (chars[4] ^ 0xffffffec);
        chars[6] = (char) (chars[0] ^ 0xd);
        chars[10] = (char) (chars[1] ^ 0xb);
        chars[5] = (char) (chars[14] ^ 4);
        chars[13] = (char) (chars[5] ^ 0xfffffff3);
        chars[3] = (char) (chars[11] ^ 0xfffffff8);
        chars[8] = (char) (chars[10] ^ 0xfffffffe);
        return chars;
    }

    /**
     * A one-character source that resolveType uses for code "5".
     */
    private static char[] lastTypeCodeChars(int seed) {
        return new char[]{(char) (0x1161 ^ seed)};
    }

    /**
     * Returns a zero-length array, so the caps-mode call in decodeRotated's class lookup sees
     * empty text.
     */
    private static char[] rotateNoiseChars(int seed) {
        return new char[0];
    }

    /**
     * Returns a zero-length array, so decodeKeyed's noise text is empty.
     */
    private static char[] keyedNoiseChars(int seed) {
        return new char[0];
    }

    /**
     * Produces the 17-character source that both kind decodeKeyed calls share, starting from
     * element 12.
     */
    private char[] kindKeyChars(int seed) {
        char[] chars = new char[17];
        chars[12] = (char) (0x7390 ^ seed);
        chars[6] = (char) (chars[12] ^ 0xffffa0d5);
        chars[3] = (char) (chars[6] ^ 0xffffd06c);
        chars[9] = (char) (chars[12] ^ 0xffffd0fa);
        chars[13] = (char) (chars[12] ^ 0xffff9018);
        chars[7] = (char) (chars[6] ^ 0xffff901a);
        chars[14] = (char) (chars[7] ^ 0x10d5);
        chars[11] = (char) (chars[9] ^ 0x2026);
        chars[2] = (char) (chars[7] ^ 0xffffd04c);
        chars[4] = (char) (chars[14] ^ 0xffffa0b5);
        chars[1] = (char) (chars[6] ^ 0xfffff05a);
        chars[16] = (char) (chars[4] ^ 0x4084);
        chars[15] = (char) (chars[16] ^ 0x700d);
        chars[10] = (char) (chars[15] ^ 0xffffd0d2);
        chars[8] = (char) (chars[6] ^ 0xffffe01c);
        chars[0] = (char) (chars[4] ^ 0xffffbfd3);
        chars[5] = (char) (chars[3] ^ 0x6019);
        return chars;
    }

    /**
     * Returns a zero-length array; the filler text built from it feeds only index arithmetic.
     */
    private char[] fillerChars(int seed) {
        return new char[0];
    }

    /**
     * Produces the three-character source for the count value key, filled from index 1.
     */
    private char[] countKeyChars(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0x2e6 ^ seed);
        chars[0] = (char) (chars[1] ^ 0xffffbb5e);
        chars[2] = (char) (chars[0] ^ 0x7694);
        return chars;
    }

    /**
     * Element 7 uses bitwise NOT, which is the same as XOR with all ones, and the char cast keeps
     * its low 16 bits.
     */
    private char[] detailKeyChars(int seed) {
        char[] chars = new char[15];
        chars[13] = (char) (0x4209 ^ seed);
        chars[4] = (char) (chars[13] ^ 0xfffffff0);
        chars[3] = (char) (chars[4] ^ 0xfffffffa);
        chars[14] = (char) (chars[4] ^ 7);
        chars[8] = (char) (chars[13] ^ 3);
        chars[1] = (char) (chars[14] ^ 3);
        chars[6] = (char) (chars[1] ^ 0xfffffff1);
        chars[5] = (char) (chars[3] ^ 0xfffffffc);
        chars[2] = (char) (chars[8] ^ 0xfffffffe);
        chars[7] = (char) ~chars[8];
        chars[0] = (char) (chars[1] ^ 0xffffffd7);
        chars[10] = (char) (chars[14] ^ 0xfffffff6);
        chars[12] = (char) (chars[8] ^ 2);
        chars[9] = (char) (chars[8] ^ 0xfffffff1);
        chars[11] = (char) (chars[4] ^ 9);
        return chars;
    }

    /**
     * Produces 12 characters, matching firstLength in lookup, starting from element 0.
     */
    private char[] firstTextKeyChars(int seed) {
        char[] chars = new char[12];
        chars[0] = (char) (0xffffd5bf ^ seed);
        chars[8] = (char) (chars[0] ^ 4);
        chars[3] = (char) (chars[8] ^ 0xfffffffc);
        chars[6] = (char) (chars[8] ^ 0xfffffff5);
        chars[9] = (char) (chars[3] ^ 5);
        chars[5] = (char) (chars[8] ^ 0x13);
        chars[10] = (char) (chars[0] ^ 2);
        chars[1] = (char) (chars[6] ^ 9);
        chars[11] = (char) (chars[8] ^ 0xfffffff7);
        chars[4] = (char) (chars[1] ^ 0xfffffffc);
        chars[7] = (char) (chars[1] ^ 0xf);
        chars[2] = (char) (chars[4] ^ 4);
        return chars;
    }

    /**
     * Returns a zero-length array, so resolveKind's noise text is empty and its index calls return
     * -1 or 0.
     */
    private static char[] kindNoiseChars(int seed) {
        return new char[0];
    }

    /**
     * A one-character source that resolveType decodes for code "3".
     */
    private static char[] nextTypeCodeChars(int seed) {
        return new char[]{(char) (0xffffe27d ^ seed)};
    }

    /**
     * Produces the 12-character source that both account decodeKeyed calls share, starting from
     * element 3.
     */
    private char[] accountKeyChars(int seed) {
        char[] chars = new char[12];
        chars[3] = (char) (0x7c61 ^ seed);
        chars[10] = (char) (chars[3] ^ 0xffffafa3);
        chars[2] = (char) (chars[10] ^ 0xffffc70e);
        chars[4] = (char) (chars[10] ^ 0xffffb4d7);
        chars[11] = (char) (chars[10] ^ 0xffffe95c);
        chars[5] = (char) (chars[2] ^ 0x5a77);
        chars[7] = (char) (chars[4] ^ 0xfffffee3);
        chars[0] = (char) (chars[2] ^ 0x2eab);
        chars[9] = (char) (chars[3] ^ 0xffff944f);
        chars[6] = (char) (chars[5] ^ 0xfffff8f2);
        chars[8] = (char) (chars[3] ^ 0xfffffcce);
        chars[1] = (char) (chars[0] ^ 0x174b);
        return chars;
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so any throwable
     * leaves unchanged without a throws clause. The RuntimeException return type lets callers
     * write throw rethrow(e), so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
