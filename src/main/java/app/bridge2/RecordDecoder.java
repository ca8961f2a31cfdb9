/*
 * Converts a Config2 to and from a DataMap for the SnapshotList base class. process goes through
 * dispatch and encodeEntry to buildRecord, which writes the kind, id, name, detail, element,
 * option, channel, timestamp and reference values, plus three strings from Config2.dispatch, under
 * keys decoded at run time. fromRecord calls parseRecord, which reads the same kinds of values
 * back and throws AppException for an enum code it cannot match. Keys and error texts come from
 * decodeChunk, which rebuilds strings from static tables and seeds, or from decodeBlock, which
 * runs 16 mixing rounds over char pairs. Both find helper methods by reflection, cache them in
 * ReflectiveBridge.methodCache and get the method names from decodeName. The static initializer
 * fills every table and seed these decoders read, and two pairs of static counters are advanced
 * along the way.
 */
package app.bridge2;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.async.AppUtils;
import app.data.AppException;
import app.data.DataMap;
import app.decode5.ResourceLoader;
import app.group.Config2;
import app.reflect.ReflectiveBridge;
import app.util.Counter;
import app.util.Pair2;

public final class RecordDecoder extends SnapshotList {

    /**
     * Bytes that decodeName adds up, one delta per extra byte, to build helper method names;
     * initKeyFields assigns it.
     */
    private static byte[] nameTable;
    private static int nameTableBase;
    /**
     * Seed XORed with a constant and added to table positions in decodeChunk; it is also passed
     * unmodified to the position helper.
     */
    private static int chunkOffsetSeed;
    /**
     * Table that decodeChunk reads only when byteTable is null; each entry is XORed with the low
     * 16 bits of the shared long constant before use.
     */
    private static short[] shortTable;
    /**
     * Table that decodeChunk reads backwards to rebuild a string; each byte is XORed with the low
     * byte of the shared long constant when read.
     */
    private static byte[] byteTable;
    /**
     * Passed to the helper that produces the first character of each decodeChunk string.
     */
    private static int chunkStepSeed;
    /**
     * Passed to the length helper in decodeChunk and, after XOR with a constant, added to lengths
     * read from the tables.
     */
    private static int chunkKeySeed;
    /**
     * The first and third round keys enter the mixing term in decodeBlock; the second and fourth
     * are passed as the last argument to the round helper.
     */
    private static char firstRoundKey;
    private static char thirdRoundKey;
    private static char fourthRoundKey;
    private static char secondRoundKey;
    /**
     * Counter pair used by the decode methods; each update takes the other counter plus a constant
     * modulo 128, so values stay within 0 to 127 and only steer the parity checks inside those
     * methods.
     */
    private static int decodeState;
    private static int decodeParity;
    /**
     * Counter pair used the same way by the record methods; encodeEntry, clear, fromRecord,
     * buildRecord and parseRecord each advance one of them.
     */
    private static int flowState;
    private static int flowParity;

    static {
        // Static initialization fills the name table, seeds, tables and round keys before any
        // static method of the class can run, so every later decode sees them set.
        initKeyFields();
        decodeState = 0;
        decodeParity = 1;
        flowState = 0;
        flowParity = 1;
        initConstants();
        ViewConfiguration.getKeyRepeatTimeout();
        // Traced with the values just assigned: flowParity is 1, so step is 22, flowState becomes
        // 22, and 22 is even, which makes the condition below false.
        int step = flowParity + 21;
        flowState = step % 128;
        if ((step % 2 != 0 ? 12 : 34) != 34) {
            throw null;
        }
    }

    /**
     * Ignores key, check and hash and always forwards args to encodeEntry, so args[0] must be a
     * RecordDecoder and args[1] a Config2.
     */
    public static Object dispatch(Object[] args, int key, int check, int hash) {
        return encodeEntry(args);
    }

    private static Object encodeEntry(Object[] args) {
        try {
            // The cast is checked even though the decoder is not used afterwards, so a wrong first
            // element ends in a ClassCastException that rethrow passes out unchanged.
            RecordDecoder decoder = (RecordDecoder) args[0];
            Object value;
            Object source = value = args[1];
            Object copy = (Object) value;
            // Right after class initialization flowParity is 1, so step is 34, flowState becomes
            // 34 and odd is 0, which takes the direct return of buildRecord below.
            int step = flowParity + 33;
            flowState = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            Config2 config = (Config2) source;
            if (odd == 1) {
                buildRecord(config);
                ((Object) null).hashCode();
                throw null;
            }
            return buildRecord(config);
        } catch (Throwable thrown) {
            // Any failure, including the checked AppException from buildRecord, leaves through
            // rethrow unwrapped, so callers of dispatch can receive AppException even though no
            // throws clause names it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void clear() {
        // Advances flowParity from flowState and then empties the list through the base class.
        int step = flowState + 59;
        flowParity = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        super.clear();
        if (odd == 0) {
            int unused = 67 / 0;
        }
    }

    @Override
    public final Object fromRecord(DataMap map) throws AppException {
        int step = flowParity + 77;
        flowState = step % 128;
        int parity = step % 2;
        Config2 config = parseRecord(map);
        int next = flowState + 117;
        flowParity = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            throw null;
        }
        return config;
    }

    /**
     * Writes one entry per field into a fresh DataMap in a fixed order. Each key is decoded just
     * before its entry, and every entry goes through DataMap.dispatch with the record, the key,
     * the value and the same numeric selector arguments.
     */
    private static DataMap buildRecord(Config2 config) throws AppException {
        DataMap record = new DataMap();
        // Each decode argument starts from a platform query, either shifted or folded by the
        // comparisons into -1, 0 or 1, and then a constant is added or subtracted, so the exact
        // values reaching decodeChunk depend on what those calls return.
        byte kindSalt = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int kindStart = (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) - 8;
        char[] seed = buildSeedChars((0x77fea9f ^ 0x468cfa9c) - 79);
        // The interned seed text is reused below as input to TextUtils and KeyEvent calls whose
        // results feed several key lengths and offsets.
        String seedText = new String(seed).intern();
        int kindTableKey = 1790101128 - KeyEvent.keyCodeFromString(seedText);
        int kindOffset = 1018226858 + View.combineMeasuredStates(0, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        short kindShift = (short) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 32);
        Object[] kindKey = new Object[1];
        // decodeChunk leaves the decoded key in kindKey[0]; the one-element array works as an out
        // parameter because the method returns nothing.
        decodeChunk(kindSalt, kindStart, kindTableKey, kindOffset, kindShift, kindKey);
        String kindField = ((String) kindKey[0]).intern();
        // A missing kind still writes an entry, with a null value, so the key is present in the
        // record either way.
        int kindMissing = config.getKind() != null ? 0 : 1;
        // The identity hash of the record is the last argument on every write here, and the first
        // two numbers stay the same for every field.
        DataMap.dispatch(new Object[]{record, kindField, kindMissing != 0 ? null : config.getKind().getCode()},
                -53075845, 53075851, System.identityHashCode(record));

        long cpuTime = android.os.Process.getElapsedCpuTime();
        byte idSalt = (byte) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
        int idStart = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 1;
        int idTableKey = (KeyEvent.getMaxKeyCode() >> 16) + 1790101128;
        int idOffset = 1018226860 - TextUtils.getOffsetAfter(seedText, 0);
        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
        short idShift = (short) (56 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
        Object[] idArgs = new Object[3];
        idArgs[0] = record;
        Object[] idKey = new Object[1];
        decodeChunk(idSalt, idStart, idTableKey, idOffset, idShift, idKey);
        idArgs[1] = ((String) idKey[0]).intern();
        // The id goes in exactly as getId returns it, with no null check, unlike the enum-backed
        // fields further down.
        idArgs[2] = config.getId();
        DataMap.dispatch(idArgs, -53075845, 53075851, System.identityHashCode(record));

        int aliasLength = KeyEvent.normalizeMetaState(0) + 22;
        Object[] aliasArgs = new Object[3];
        aliasArgs[0] = record;
        Object[] aliasKey = new Object[1];
        // decodeBlock returns only the first aliasLength chars of what it decodes, so the length
        // must not exceed the decoded text or the String constructor throws.
        decodeBlock("", aliasLength, aliasKey);
        aliasArgs[1] = ((String) aliasKey[0]).intern();
        // The stored value is whatever Config2.dispatch returns for this numeric pair with config
        // as its only argument; anything but a String or null fails the cast.
        aliasArgs[2] = (String) Config2.dispatch(new Object[]{config}, -1446800140, 1446800142,
                System.identityHashCode(config));
        DataMap.dispatch(aliasArgs, -53075845, 53075851, System.identityHashCode(record));

        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        byte summarySalt = (byte) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1);
        int summaryStart = (ViewConfiguration.getJumpTapTimeout() >> 16) - 2;
        float maxVolume = AudioTrack.getMaxVolume();
        int summaryTableKey = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1790101127;
        int summaryOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 1018226869;
        short summaryShift = (short) (-62 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] summaryArgs = new Object[3];
        summaryArgs[0] = record;
        Object[] summaryKey = new Object[1];
        // The summary key goes through decodeChunk rather than decodeBlock, so it depends on the
        // byte table and seeds instead of a char source.
        decodeChunk(summarySalt, summaryStart, summaryTableKey, summaryOffset, summaryShift, summaryKey);
        summaryArgs[1] = ((String) summaryKey[0]).intern();
        // A second Config2.dispatch selector; the number pair decides which value of config is
        // read.
        summaryArgs[2] = (String) Config2.dispatch(new Object[]{config}, 1814177548, -1814177548,
                System.identityHashCode(config));
        DataMap.dispatch(summaryArgs, -53075845, 53075851, System.identityHashCode(record));

        int nameLength = 19 - TextUtils.indexOf(seedText, seedText, 0);
        Object[] nameArgs = new Object[3];
        nameArgs[0] = record;
        Object[] nameKey = new Object[1];
        decodeBlock("", nameLength, nameKey);
        nameArgs[1] = ((String) nameKey[0]).intern();
        nameArgs[2] = config.getName();
        DataMap.dispatch(nameArgs, -53075845, 53075851, System.identityHashCode(record));

        // Length for the detail key; the written value is getDetail as returned.
        int detailLength = 18 - Gravity.getAbsoluteGravity(0, 0);
        Object[] detailArgs = new Object[3];
        detailArgs[0] = record;
        Object[] detailKey = new Object[1];
        decodeBlock("", detailLength, detailKey);
        detailArgs[1] = ((String) detailKey[0]).intern();
        detailArgs[2] = config.getDetail();
        DataMap.dispatch(detailArgs, -53075845, 53075851, System.identityHashCode(record));

        int resourceLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21;
        Object[] resourceArgs = new Object[3];
        resourceArgs[0] = record;
        Object[] resourceKey = new Object[1];
        decodeBlock("", resourceLength, resourceKey);
        resourceArgs[1] = ((String) resourceKey[0]).intern();
        // A third Config2.dispatch selector supplies the value stored under the resource key.
        resourceArgs[2] = (String) Config2.dispatch(new Object[]{config}, 700936591, -700936588,
                System.identityHashCode(config));
        DataMap.dispatch(resourceArgs, -53075845, 53075851, System.identityHashCode(record));

        int elementLength = 18 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] elementKey = new Object[1];
        decodeBlock("", elementLength, elementKey);
        String elementField = ((String) elementKey[0]).intern();
        String elementCode;
        // Config2.dispatch is called once for the null test and again to read the code, so it must
        // give the same element both times for the stored code to match the test.
        if ((Config2.Element2) Config2.dispatch(new Object[]{config}, -1307712581, 1307712586,
                System.identityHashCode(config)) != null) {
            // Advances the shared counter from flowState; an even step takes the branch just below
            // instead of reading the code.
            int elementStep = flowState + 27;
            flowParity = elementStep % 128;
            if (elementStep % 2 == 0) {
                ((Config2.Element2) Config2.dispatch(new Object[]{config}, -1307712581, 1307712586,
                        System.identityHashCode(config))).getCode();
                throw null;
            }
            elementCode = ((Config2.Element2) Config2.dispatch(new Object[]{config}, -1307712581, 1307712586,
                    System.identityHashCode(config))).getCode();
        } else {
            elementCode = null;
        }
        DataMap.dispatch(new Object[]{record, elementField, elementCode},
                -53075845, 53075851, System.identityHashCode(record));

        int optionLength = 4 - TextUtils.getOffsetBefore(seedText, 0);
        Object[] optionKey = new Object[1];
        decodeBlock("", optionLength, optionKey);
        String optionField = ((String) optionKey[0]).intern();
        String optionCode;
        // A null option writes a null value; otherwise getOption is called a second time to read
        // its code.
        if (config.getOption() != null) {
            optionCode = config.getOption().getCode();
        } else {
            // Only the counter moves on the null path; optionParity has no effect on the result.
            int optionStep = flowState + 47;
            flowParity = optionStep % 128;
            int optionParity = optionStep % 2;
            optionCode = null;
        }
        DataMap.dispatch(new Object[]{record, optionField, optionCode},
                -53075845, 53075851, System.identityHashCode(record));

        float channelVolume = AudioTrack.getMaxVolume();
        byte channelSalt = (byte) ((channelVolume > 0.0F ? 1 : channelVolume == 0.0F ? 0 : -1) - 1);
        int channelStart = TextUtils.getCapsMode(seedText, 0, 0) - 5;
        float minVolume = AudioTrack.getMinVolume();
        int channelTableKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1790101127;
        float pointLength = PointF.length(0.0F, 0.0F);
        int channelOffset = 1018226877 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        short channelShift = (short) (-30 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        Object[] channelKey = new Object[1];
        decodeChunk(channelSalt, channelStart, channelTableKey, channelOffset, channelShift, channelKey);
        // The 15/47 marker only records whether the channel is non-null: 15 reads getCode from a
        // second dispatch call and 47 writes null.
        DataMap.dispatch(new Object[]{record, ((String) channelKey[0]).intern(),
                ((Config2.Channel2) Config2.dispatch(new Object[]{config}, 1793881807, -1793881806,
                        System.identityHashCode(config)) != null ? 15 : 47) == 15
                        ? ((Config2.Channel2) Config2.dispatch(new Object[]{config}, 1793881807, -1793881806,
                        System.identityHashCode(config))).getCode() : null},
                -53075845, 53075851, System.identityHashCode(record));

        long timestampNanos = SystemClock.elapsedRealtimeNanos();
        // The key length is 13 plus the sign of the elapsed realtime clock, so 14 when that clock
        // reports a positive value.
        int timestampLength = (timestampNanos < 0L ? -1 : timestampNanos == 0L ? 0 : 1) + 13;
        Object[] timestampArgs = new Object[3];
        timestampArgs[0] = record;
        Object[] timestampKey = new Object[1];
        // The char array built here is the source that decodeBlock mixes, and its first
        // timestampLength chars become the key.
        char[] timestampChars = timestampKeyForWrite(172841761 - -567092051 - 67);
        decodeBlock(new String(timestampChars).intern(), timestampLength, timestampKey);
        timestampArgs[1] = ((String) timestampKey[0]).intern();
        // The timestamp is written as getTimestamp returns it, with no conversion.
        timestampArgs[2] = config.getTimestamp();
        DataMap.dispatch(timestampArgs, -53075845, 53075851, System.identityHashCode(record));

        int referenceLength = TextUtils.indexOf(seedText, seedText, 0, 0) + 10;
        Object[] referenceArgs = new Object[3];
        referenceArgs[0] = record;
        Object[] referenceKey = new Object[1];
        // Same pattern as the timestamp key: a computed offset builds the source chars and
        // decodeBlock trims the result to referenceLength.
        char[] referenceChars = referenceKeyForWrite(87756888 - -408952494 + 3);
        decodeBlock(new String(referenceChars).intern(), referenceLength, referenceKey);
        referenceArgs[1] = ((String) referenceKey[0]).intern();
        referenceArgs[2] = config.getReference();
        DataMap.dispatch(referenceArgs, -53075845, 53075851, System.identityHashCode(record));

        int suffixLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8;
        Object[] suffixArgs = new Object[3];
        suffixArgs[0] = record;
        Object[] suffixKey = new Object[1];
        char[] suffixChars = suffixKeyForWrite(1794583495 - 1604461903 - 69);
        decodeBlock(new String(suffixChars).intern(), suffixLength, suffixKey);
        suffixArgs[1] = ((String) suffixKey[0]).intern();
        // The last Config2.dispatch selector supplies the value for the final entry.
        suffixArgs[2] = (String) Config2.dispatch(new Object[]{config}, 1794043567, -1794043563,
                System.identityHashCode(config));
        DataMap.dispatch(suffixArgs, -53075845, 53075851, System.identityHashCode(record));

        // The record holds every entry written above, including the ones with null values.
        return record;
    }

    /**
     * Reads fields in the same order buildRecord writes them and passes them to the Config2
     * constructor. The id, name and suffix use getString, while the others use the OrNull getters,
     * so only those three are read without a null fallback in this code.
     */
    private static Config2 parseRecord(DataMap map) throws AppException {
        int step = flowParity + 67;
        flowState = step % 128;
        int parity = step % 2;
        byte kindSalt = (byte) Color.red(0);
        int kindStart = Drawable.resolveOpacity(0, 0) - 8;
        int kindTableKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1790101128;
        float maxVolume = AudioTrack.getMaxVolume();
        int kindOffset = 1018226859 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        short kindShift = (short) (-31 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
        Object[] kindArgs = new Object[3];
        kindArgs[0] = map;
        // The kind is looked up through DataMap.dispatch with the enum class and the key, and the
        // result is cast to Config2.Kind, so a value of another type fails the cast.
        kindArgs[1] = Config2.Kind.class;
        Object[] kindKey = new Object[1];
        // For a record written by buildRecord to parse, this key has to decode to the same string
        // buildRecord used for the kind entry, even though the arguments come from different
        // platform calls.
        decodeChunk(kindSalt, kindStart, kindTableKey, kindOffset, kindShift, kindKey);
        kindArgs[2] = ((String) kindKey[0]).intern();
        Config2.Kind kind = (Config2.Kind) (Enum) DataMap.dispatch(kindArgs, -1477015258, 1477015259,
                System.identityHashCode(map));

        char[] seed = parseSeedChars(450032367 - -609138790 - 13);
        String seedText = new String(seed).intern();
        byte idSalt = (byte) KeyEvent.keyCodeFromString(seedText);
        int idStart = -1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int idTableKey = TextUtils.lastIndexOf(seedText, '0') + 1790101129;
        int idOffset = TextUtils.getOffsetBefore(seedText, 0) + 1018226860;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short idShift = (short) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 55);
        Object[] idKey = new Object[1];
        decodeChunk(idSalt, idStart, idTableKey, idOffset, idShift, idKey);
        // The id key is decoded with decodeChunk like the kind key; it must match the key the
        // writer used for getId.
        String id = map.getString(((String) idKey[0]).intern());

        int aliasLength = KeyEvent.normalizeMetaState(0) + 22;
        Object[] aliasKey = new Object[1];
        decodeBlock("", aliasLength, aliasKey);
        // The alias is optional: a missing key yields null and no error.
        String alias = map.getStringOrNull(((String) aliasKey[0]).intern());

        byte summarySalt = (byte) TextUtils.indexOf(seedText, seedText, 0);
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        int summaryStart = -2 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int summaryTableKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1790101127;
        int summaryOffset = Color.green(0) + 1018226869;
        double summaryDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short summaryShift = (short) (-62
                - (summaryDegrees > 0.0 ? 1 : summaryDegrees == 0.0 ? 0 : -1));
        Object[] summaryKey = new Object[1];
        decodeChunk(summarySalt, summaryStart, summaryTableKey, summaryOffset, summaryShift, summaryKey);
        String summary = map.getStringOrNull(((String) summaryKey[0]).intern());

        int nameLength = Color.red(0) + 19;
        Object[] nameKey = new Object[1];
        decodeBlock("", nameLength, nameKey);
        String name = map.getString(((String) nameKey[0]).intern());

        int detailLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
        Object[] detailKey = new Object[1];
        decodeBlock("", detailLength, detailKey);
        String detail = map.getStringOrNull(((String) detailKey[0]).intern());

        int resourceLength = TextUtils.getOffsetAfter(seedText, 0) + 21;
        Object[] resourceKey = new Object[1];
        decodeBlock("", resourceLength, resourceKey);
        String resourcePath = map.getStringOrNull(((String) resourceKey[0]).intern());
        // A ResourceLoader is created only when a path is present, so an absent path leaves the
        // resource argument null.
        ResourceLoader resource = resourcePath != null ? new ResourceLoader(resourcePath) : null;

        int elementLength = 18 - TextUtils.indexOf(seedText, seedText, 0);
        Object[] elementKey = new Object[1];
        decodeBlock("", elementLength, elementKey);
        String elementCode = map.getStringOrNull(((String) elementKey[0]).intern());
        Config2.Element2 element;
        // A non-null code selects 96 and the lookup branch; a missing code leaves the element null
        // with no error.
        if ((elementCode != null ? 96 : 60) != 96) {
            element = null;
        } else {
            // findEnumByName returning null means the code did not match, and that case turns into
            // an AppException whose message is decoded just below.
            element = AppUtils.findEnumByName(Config2.Element2.class, elementCode);
            if (element == null) {
                byte errorSalt = (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int errorStart = TextUtils.getTrimmedLength(seedText) + 23;
                int errorTableKey = 1790101085 - Color.alpha(0);
                int errorOffset = ExpandableListView.getPackedPositionChild(0L) + 1018226883;
                short errorShift = (short) ((KeyEvent.getMaxKeyCode() >> 16) - 66);
                Object[] message = new Object[1];
                // The error text is decoded only on this failure path, so a successful parse never
                // touches these table positions.
                decodeChunk(errorSalt, errorStart, errorTableKey, errorOffset, errorShift, message);
                String errorText = ((String) message[0]).intern();
                throw new AppException(errorText);
            }
        }

        int optionLength = Color.blue(0) + 4;
        Object[] optionKey = new Object[1];
        decodeBlock("", optionLength, optionKey);
        String optionCode = map.getStringOrNull(((String) optionKey[0]).intern());
        Config2.Option option;
        // The same rule as the element: an absent option code gives null, and a present but
        // unmatched one throws.
        if (optionCode != null) {
            int optionStep = flowState + 25;
            flowParity = optionStep % 128;
            if ((optionStep % 2 == 0 ? 1 : 0) == 1) {
                AppUtils.findEnumByName(Config2.Option.class, optionCode);
                throw null;
            }
            option = AppUtils.findEnumByName(Config2.Option.class, optionCode);
            if (option == null) {
                // The message length is 19 less the result of a TextUtils index query on the seed
                // text.
                int messageLength = 19 - TextUtils.indexOf(seedText, '0', 0, 0);
                Object[] message = new Object[1];
                decodeBlock("", messageLength, message);
                String errorText = ((String) message[0]).intern();
                throw new AppException(errorText);
            }
        } else {
            option = null;
        }

        float complexValue = TypedValue.complexToFloat(0);
        byte channelSalt = (byte) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        int channelStart = -5 - (ViewConfiguration.getTouchSlop() >> 8);
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int channelTableKey = 1790101128 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        int channelOffset = 1018226877 - (ViewConfiguration.getTouchSlop() >> 8);
        short channelShift = (short) (AndroidCharacter.getMirror('0') - 78);
        Object[] channelKey = new Object[1];
        decodeChunk(channelSalt, channelStart, channelTableKey, channelOffset, channelShift, channelKey);
        String channelCode = map.getStringOrNull(((String) channelKey[0]).intern());
        Config2.Channel2 channel;
        // Channel codes follow the same rule: absent gives null and an unmatched value throws
        // AppException.
        if (channelCode != null) {
            int channelStep = flowParity + 23;
            flowState = channelStep % 128;
            if (channelStep % 2 != 0) {
                AppUtils.findEnumByName(Config2.Channel2.class, channelCode);
                throw null;
            }
            channel = AppUtils.findEnumByName(Config2.Channel2.class, channelCode);
            if (channel == null) {
                int messageLength = 21 - TextUtils.lastIndexOf(seedText, '0', 0, 0);
                Object[] message = new Object[1];
                // The message source is built from a computed offset before decodeBlock mixes it,
                // unlike the option message, which uses an empty source.
                char[] errorChars = channelErrorKey(6417170 - -2000442196 - 118);
                decodeBlock(new String(errorChars).intern(), messageLength, message);
                String errorText = ((String) message[0]).intern();
                throw new AppException(errorText);
            }
        } else {
            channel = null;
        }

        float timestampFriction = ViewConfiguration.getScrollFriction();
        int timestampLength = (timestampFriction > 0.0F ? 1 : timestampFriction == 0.0F ? 0 : -1) + 13;
        Object[] timestampKey = new Object[1];
        char[] timestampChars = timestampKeyForRead((0x5fc2c77e ^ 0x66064aa0) + 119);
        decodeBlock(new String(timestampChars).intern(), timestampLength, timestampKey);
        // The timestamp comes back as a Long or null, matching the value buildRecord wrote with
        // getTimestamp.
        Long timestamp = map.getLongOrNull(((String) timestampKey[0]).intern());

        int referenceLength = 10 - KeyEvent.keyCodeFromString(seedText);
        Object[] referenceKey = new Object[1];
        char[] referenceChars = referenceKeyForRead((0x298e8ab6 ^ 0x43b4cbeb) + 5);
        decodeBlock(new String(referenceChars).intern(), referenceLength, referenceKey);
        String reference = map.getStringOrNull(((String) referenceKey[0]).intern());

        int suffixLength = (byte) KeyEvent.getModifierMetaStateMask() + 9;
        Object[] suffixKey = new Object[1];
        char[] suffixChars = suffixKeyForRead(2039861382 - 505521997 + 39);
        decodeBlock(new String(suffixChars).intern(), suffixLength, suffixKey);
        // The suffix uses getString like id and name; the other optional fields use
        // getStringOrNull.
        String suffix = map.getString(((String) suffixKey[0]).intern());

        // The argument order has to match the Config2 constructor, since several neighbouring
        // arguments are plain Strings that the compiler cannot tell apart.
        return new Config2(kind, id, alias, summary, name, detail, resource, element, option, channel,
                timestamp, reference, suffix);
    }

    // Decodes pairs of chars in 16 rounds through reflectively resolved helpers; out[0] gets the first `length` chars.
    private static void decodeBlock(String source, int length, Object[] out) {
        try {
            Object chars;
            // A non-null source picks 5 and is turned into chars; a null source leaves chars null,
            // so input.length below throws a NullPointerException that rethrow passes out.
            if ((source != null ? 5 : 53) != 53) {
                int sourceStep = decodeState + 75;
                decodeParity = sourceStep % 128;
                if (sourceStep % 2 == 0) {
                    chars = source.toCharArray();
                    int unused = 64 / 0;
                } else {
                    chars = source.toCharArray();
                }
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            // cursor.total is the index of the current pair; it changes only through the helper
            // called at the end of each pair.
            Counter cursor = new Counter();
            // The output has the same length as the input, and the final String takes its first
            // length chars, so length must be between 0 and input.length.
            char[] output = new char[input.length];
            cursor.total = 0;
            char[] pair = new char[2];
            // Each pass reads input[total] and input[total + 1], so the source length has to be
            // even or the odd last char is read past the end.
            while (cursor.total < input.length) {
                int step = decodeState + 105;
                decodeParity = step % 128;
                int parity = step % 2;
                // sum restarts at 58224 for every pair and drops by 40503 after each round: 17721
                // after the first, -22782 after the second, and -589824 after all 16.
                int sum = 58224;
                if (parity == 0) {
                    pair[0] = input[cursor.total];
                    pair[1] = input[cursor.total >> 0];
                } else {
                    pair[0] = input[cursor.total];
                    pair[1] = input[cursor.total + 1];
                }
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if ((round < 16 ? 1 : 0) == 1) {
                            char high = pair[1];
                            char low = pair[0];
                            // Java precedence makes this (low + sum) XOR ((low << 4) + key); the
                            // char cast keeps only the low 16 bits of the long XOR, so only the
                            // last four hex digits of the constant reach the key.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (firstRoundKey ^ 0x196ed3d970ba94f9L);
                            int shifted = low >>> 5;
                            char secondKey = RecordDecoder.secondRoundKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The four-int static helper is resolved once and cached under
                                // 1180170716; both half-rounds share that cache entry, so
                                // whichever path runs first stores the method the other reuses.
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.resolveClass(View.combineMeasuredStates(0, 0) + 11,
                                            621 - AndroidCharacter.getMirror('0'),
                                            (char) (39321 - (KeyEvent.getMaxKeyCode() >> 16)));
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, (byte) (zero | 8), zero, methodName);
                                    // getMethod finds only public methods, so the resolved class
                                    // has to expose a public static method with four int
                                    // parameters that returns a char.
                                    method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                // Reflection boxes the char result, so the cast to Character
                                // unboxes it; a different return type fails with
                                // ClassCastException.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            // The new high half is stored before the second half-round, so that
                            // round mixes the updated value rather than the old one.
                            pair[1] = charValue;
                            char first = pair[0];
                            // Same mixing shape as the first half-round, keyed by thirdRoundKey,
                            // with the fourth key going to the helper.
                            int mixedNext = charValue + sum ^ (charValue << 4) + (char) (int) (thirdRoundKey ^ 0x196ed3d970ba94f9L);
                            int shiftedNext = charValue >>> 5;
                            char fourthKey = RecordDecoder.fourthRoundKey;
                            char nextValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) fourthKey;
                                args[2] = shiftedNext;
                                args[1] = mixedNext;
                                args[0] = (int) first;
                                Object method = ReflectiveBridge.methodCache.get(1180170716);
                                if (method == null) {
                                    // The class arguments here come from different platform calls
                                    // than the first lookup, but they have to resolve the same
                                    // method because both paths share cache key 1180170716.
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    int classLength = 11 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1);
                                    int classOffset = 572 - ExpandableListView.getPackedPositionChild(0L);
                                    long realtime = SystemClock.elapsedRealtime();
                                    Class type = (Class) ReflectiveBridge.resolveClass(classLength, classOffset,
                                            (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 39320));
                                    byte zero = (byte) 0;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, (byte) (zero | 8), zero, methodName);
                                    method = type.getMethod((String) methodName[0], int.class, int.class, int.class, int.class);
                                    ReflectiveBridge.methodCache.put(1180170716, method);
                                }
                                nextValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            pair[0] = nextValue;
                            // Updating sum only after both halves keeps each round's two halves on
                            // the same sum value.
                            sum -= 40503;
                            round++;
                            int roundStep = decodeState + 1;
                            decodeParity = roundStep % 128;
                            int roundParity = roundStep % 2;
                            continue;
                        }
                        // After the 16th round the pair is written back at the same positions it
                        // was read from.
                        output[cursor.total] = pair[0];
                        output[cursor.total + 1] = pair[1];
                        try {
                            // The helper cached under -976071649 gets the cursor twice as Object
                            // arguments; the outer loop can only finish if that call moves
                            // cursor.total forward.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectiveBridge.methodCache.get(-976071649);
                            if (method == null) {
                                Class type = (Class) ReflectiveBridge.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 12,
                                        297 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (43003 - (ViewConfiguration.getEdgeSlop() >> 16)));
                                byte zero = (byte) 0;
                                byte five = (byte) (zero + 5);
                                Object[] methodName = new Object[1];
                                decodeName(zero, five, (byte) (five - 5), methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectiveBridge.methodCache.put(-976071649, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer while re-checks cursor.total for
                            // the next pair.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection wraps the helper's own exceptions in InvocationTargetException,
                    // so the cause is thrown when present, letting the caller see the helper's
                    // exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars of the output are kept, so trailing decoded chars are
            // dropped.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string from the byte or short table, walking backwards from a computed position; out[0] gets it.
    private static void decodeChunk(byte salt, int start, int tableKey, int offset, short shift, Object[] out) {
        try {
            // state holds position, current, previous and index; the first-character helper and
            // the loop below both read and write it.
            Pair2 state = new Pair2();
            StringBuilder builder = new StringBuilder();
            int keySeed = RecordDecoder.chunkKeySeed;
            Throwable failure;
            failed: {
                Object[] lengthArgs;
                Object lengthMethod;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = keySeed;
                    lengthArgs[0] = start;
                    // The same cache key 314488572 is used later for the position lookup, so both
                    // calls rely on one two-int static method that returns an Integer.
                    lengthMethod = ReflectiveBridge.methodCache.get(314488572);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                char[] seed = chunkSeedChars(36 - 900104036 ^ 0x8d3e57f0);
                String seedText = new String(seed).intern();
                int length;
                int marker;
                try {
                    if (lengthMethod == null) {
                        int classLength = TextUtils.lastIndexOf(seedText, '0', 0, 0) + 12;
                        int classOffset = 329 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectiveBridge.resolveClass(classLength, classOffset,
                                (char) ((degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1) + 31713));
                        byte zero = (byte) 0;
                        byte three = (byte) (zero + 3);
                        Object[] methodName = new Object[1];
                        decodeName(zero, three, (byte) (three - 3), methodName);
                        lengthMethod = type.getMethod((String) methodName[0], int.class, int.class);
                        ReflectiveBridge.methodCache.put(314488572, lengthMethod);
                    }
                    // The helper's result is the string length unless it is -1, which marks that
                    // the real length is stored in a table.
                    length = (Integer) ((Method) lengthMethod).invoke(null, lengthArgs);
                    // Marker 3 means the length helper returned -1; any other value gives 7 and
                    // keeps the helper's length.
                    marker = length == -1 ? 3 : 7;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int useTable;
                if (marker != 3) {
                    useTable = 0;
                } else {
                    int markerStep = decodeState + 59;
                    decodeParity = markerStep % 128;
                    int markerParity = markerStep % 2;
                    useTable = 1;
                }
                // On the table path the length is read from byteTable when it is set, otherwise
                // from shortTable.
                if ((useTable != 0 ? 35 : 76) == 35) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        // Each byte goes through the one-int helper cached under 1119013253 into a
                        // fresh copy, so byteTable itself is not changed.
                        byte[] copy = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int copyStep = decodeParity + 13;
                            decodeState = copyStep % 128;
                            if ((copyStep % 2 != 0 ? 56 : 95) != 56) {
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) raw};
                                    Object method = ReflectiveBridge.methodCache.get(1119013253);
                                    if (method == null) {
                                        Class type = (Class) ReflectiveBridge.resolveClass((android.os.Process.myTid() >> 22) + 10,
                                                287 - (android.os.Process.myPid() >> 22),
                                                (char) (64515 - View.getDefaultSize(0, 0)));
                                        byte zero = (byte) 0;
                                        byte same = (byte) zero;
                                        Object[] methodName = new Object[1];
                                        decodeName(zero, same, (byte) same, methodName);
                                        method = type.getMethod((String) methodName[0], int.class);
                                        ReflectiveBridge.methodCache.put(1119013253, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                copy[index] = byteValue;
                                index++;
                                continue;
                            }
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ReflectiveBridge.methodCache.get(1119013253);
                                if (method == null) {
                                    Class type = (Class) ReflectiveBridge.resolveClass(View.MeasureSpec.getSize(0) + 10,
                                            ImageFormat.getBitsPerPixel(0) + 288,
                                            (char) (64515 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                                    byte zero = (byte) 0;
                                    byte same = (byte) zero;
                                    Object[] methodName = new Object[1];
                                    decodeName(zero, same, (byte) same, methodName);
                                    method = type.getMethod((String) methodName[0], int.class);
                                    ReflectiveBridge.methodCache.put(1119013253, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            copy[index] = byteValue;
                            index /= 0;
                        }
                        table = copy;
                    }
                    // The copy is only tested for null here; the length byte below is read from
                    // byteTable and XORed with the constant directly.
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetSeed = RecordDecoder.chunkOffsetSeed;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = offset;
                            Object method = ReflectiveBridge.methodCache.get(314488572);
                            if (method == null) {
                                int classLength = View.MeasureSpec.getSize(0) + 11;
                                long uptime = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectiveBridge.resolveClass(classLength,
                                        330 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                        (char) (TextUtils.indexOf(seedText, seedText) + 31713));
                                byte zero = (byte) 0;
                                byte three = (byte) (zero + 3);
                                Object[] methodName = new Object[1];
                                decodeName(zero, three, (byte) (three - 3), methodName);
                                method = type.getMethod((String) methodName[0], int.class, int.class);
                                ReflectiveBridge.methodCache.put(314488572, method);
                            }
                            // Both arguments are passed unchanged to the helper, which returns the
                            // index into byteTable where the stored length lives.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The byte cast keeps only the low 8 bits of the sum, so a length read
                        // from the byte table is at most 127, and any negative result skips the
                        // build below.
                        length = (byte) ((byte) (int) (source[position] ^ 0xb594e531e9d32a8bL)
                                + (int) (RecordDecoder.chunkKeySeed ^ 0xb594e531e9d32a8bL));
                    } else {
                        // The index is offset plus the low 32 bits of the offset seed XOR, and the
                        // short cast bounds the result to the short range.
                        length = (short) ((short) (int) (shortTable[offset + (int) (RecordDecoder.chunkOffsetSeed ^ 0xb594e531e9d32a8bL)]
                                ^ 0xb594e531e9d32a8bL) + (int) (RecordDecoder.chunkKeySeed ^ 0xb594e531e9d32a8bL));
                    }
                }
                // A length of zero or less builds nothing, so out[0] receives an empty string.
                if (length > 0) {
                    // Example: with offset 10, length 5, seed term s and the table path (adding
                    // 1), the walk starts at 14 + s and reads 4 entries downward, one for each
                    // char after the first.
                    state.position = offset + length - 2 + (int) (RecordDecoder.chunkOffsetSeed ^ 0xb594e531e9d32a8bL) + (useTable != 0 ? 1 : 0);
                    int stepSeed = RecordDecoder.chunkStepSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepSeed;
                        args[1] = tableKey;
                        args[0] = state;
                        // The helper receives state, tableKey, stepSeed and the builder, and its
                        // return value is cast to StringBuilder and given state.current, so the
                        // first character is whatever state.current holds after this call.
                        Object method = ReflectiveBridge.methodCache.get(375136311);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class type = (Class) ReflectiveBridge.resolveClass(10
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    Color.argb(0, 0, 0, 0) + 308, (char) (android.os.Process.getGidForName(seedText) + 53754));
                            byte zero = (byte) 0;
                            Object[] methodName = new Object[1];
                            decodeName(zero, (byte) (zero | 0x37), zero, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                            ReflectiveBridge.methodCache.put(375136311, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // This XORed copy only decides fromBytes through its null test; the loop below
                    // reads byteTable directly and XORs each entry as it goes.
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] copy = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            copy[index] = (byte) (int) (table[index] ^ 0xb594e531e9d32a8bL);
                        }
                        table = copy;
                    }
                    int fromBytes;
                    if (table != null) {
                        int bytesStep = decodeState + 27;
                        decodeParity = bytesStep % 128;
                        int bytesParity = bytesStep % 2;
                        fromBytes = 1;
                    } else {
                        int shortsStep = decodeState + 21;
                        decodeParity = shortsStep % 128;
                        int shortsParity = shortsStep % 2;
                        fromBytes = 0;
                    }
                    state.index = 1;
                    // index starts at 1 because the first char came from the helper, so a length
                    // of n yields n chars in total.
                    while (state.index < length) {
                        if ((fromBytes != 0 ? 71 : 95) != 95) {
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0xb594e531e9d32a8bL);
                            // Each char is the previous one plus the shifted table value XOR salt;
                            // e.g. previous 100, value 10, shift -30 and salt 1 give (byte)-20 ^ 1
                            // = -19, so current becomes 81.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ salt));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0xb594e531e9d32a8bL);
                            // Same recurrence on the short table, where the short cast allows
                            // larger steps between consecutive chars.
                            state.current = (char) (state.previous + ((short) (value + shift) ^ salt));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reached only when a reflective step failed; the helper's own exception is thrown
            // when reflection wrapped it.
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
     * Sets the seeds, the byte table and the four round keys; a repeat call resets them to the
     * same values.
     */
    static void initConstants() {
        chunkOffsetSeed = 714882525;
        chunkKeySeed = -372036992;
        chunkStepSeed = 2090734439;
        byteTable = new byte[]{};
        thirdRoundKey = '\u4a60';
        fourthRoundKey = '\u67e8';
        firstRoundKey = '\u9631';
        secondRoundKey = '\u5a37';
    }

    @Override
    public final DataMap process(Object value) throws AppException {
        return (DataMap) dispatch(new Object[]{this, value}, 341647604, -341647604, System.identityHashCode(this));
    }

    private static char[] chunkSeedChars(int offset) {
        // Ignores offset and returns a new zero-length array on each call.
        return new char[0];
    }

    private static char[] suffixKeyForWrite(int offset) {
        char[] chars = new char[8];
        // Every char is the offset XORed with a fixed mask through the chain, so changing offset
        // flips the same low 16 bits in all eight chars.
        chars[7] = (char) (0xec7 ^ offset);
        chars[4] = (char) (chars[7] ^ 0x30d5);
        chars[6] = (char) (chars[7] ^ 0xc58);
        chars[0] = (char) (chars[7] ^ 0x63d8);
        chars[1] = (char) (chars[6] ^ 0x1abd);
        chars[2] = (char) (chars[0] ^ 0x48ee);
        chars[3] = (char) (chars[4] ^ 0x469b);
        chars[5] = (char) (chars[0] ^ 0x187d);
        return chars;
    }

    private static char[] timestampKeyForWrite(int offset) {
        char[] chars = new char[14];
        // The 0xffff prefixes are dropped by the char cast, so only the low 16 bits of each
        // constant reach the stored char.
        chars[12] = (char) (0xffffc236 ^ offset);
        chars[9] = (char) (chars[12] ^ 0xffff9170);
        chars[8] = (char) (chars[12] ^ 0x7000);
        chars[1] = (char) (chars[12] ^ 0xffffb4f3);
        chars[3] = (char) (chars[1] ^ 0xffffa0d4);
        chars[2] = (char) (chars[9] ^ 0xffff9268);
        chars[11] = (char) (chars[2] ^ 0xffffc5b1);
        chars[5] = (char) (chars[1] ^ 0xffffb908);
        chars[6] = (char) (chars[1] ^ 0xffffb7eb);
        chars[10] = (char) (chars[2] ^ 0x47f3);
        chars[7] = (char) (chars[6] ^ 0x173f);
        chars[13] = (char) (chars[7] ^ 0xffffb1b4);
        chars[0] = (char) (chars[5] ^ 0xffffb550);
        chars[4] = (char) (chars[9] ^ 0x6301);
        return chars;
    }

    private static char[] parseSeedChars(int offset) {
        // Ignores offset and returns a new zero-length array on each call.
        return new char[0];
    }

    private static char[] channelErrorKey(int offset) {
        char[] chars = new char[22];
        // Twenty-two chars, each equal to the offset's low 16 bits XORed with a fixed chain of
        // masks; parseRecord uses them as the source for the channel error message.
        chars[14] = (char) (0x6971 ^ offset);
        chars[0] = (char) (chars[14] ^ 0xffffeeb9);
        chars[5] = (char) (chars[0] ^ 0x2095);
        chars[7] = (char) (chars[14] ^ 0xffffc710);
        chars[16] = (char) (chars[5] ^ 0xffffa0f7);
        chars[15] = (char) (chars[7] ^ 0x2cdc);
        chars[21] = (char) (chars[7] ^ 0x242c);
        chars[4] = (char) (chars[7] ^ 0xffffa28e);
        chars[12] = (char) (chars[16] ^ 0xffffee31);
        chars[11] = (char) (chars[16] ^ 0xffffefab);
        chars[3] = (char) (chars[0] ^ 0xbc4);
        chars[20] = (char) (chars[0] ^ 0xfffff60e);
        chars[2] = (char) (chars[3] ^ 0xffffff8a);
        chars[19] = (char) (chars[7] ^ 0xfffffc2c);
        chars[18] = (char) (chars[4] ^ 0xffff8638);
        chars[8] = (char) (chars[21] ^ 0x65);
        chars[10] = (char) (chars[7] ^ 0xffff99a2);
        chars[17] = (char) (chars[12] ^ 0xffff89e5);
        chars[9] = (char) (chars[20] ^ 0x5a0b);
        chars[13] = (char) (chars[5] ^ 0xffff86ff);
        chars[6] = (char) (chars[17] ^ 0xffffc340);
        chars[1] = (char) (chars[12] ^ 0x2836);
        return chars;
    }

    private static char[] referenceKeyForRead(int offset) {
        char[] chars = new char[10];
        // Ten chars derived from one offset by chained XOR; the order of assignments matters
        // because each line reads a char set earlier.
        chars[2] = (char) (0x5d82 ^ offset);
        chars[3] = (char) (chars[2] ^ 0xffffb7aa);
        chars[4] = (char) (chars[3] ^ 0x6388);
        chars[0] = (char) (chars[3] ^ 0xfffff5ce);
        chars[6] = (char) (chars[0] ^ 0x3e89);
        chars[8] = (char) (chars[2] ^ 0xffffa0e7);
        chars[7] = (char) (chars[4] ^ 0xffffac00);
        chars[1] = (char) (chars[7] ^ 0x6942);
        chars[5] = (char) (chars[6] ^ 0xffffdfa8);
        chars[9] = (char) (chars[5] ^ 0xffffa631);
        return chars;
    }

    private static char[] suffixKeyForRead(int offset) {
        char[] chars = new char[8];
        // Eight chars for the reading side of the suffix key, built from their own constants and
        // offset.
        chars[3] = (char) (0x57da ^ offset);
        chars[4] = (char) (chars[3] ^ 0x469b);
        chars[1] = (char) (chars[3] ^ 0x60ab);
        chars[5] = (char) (chars[1] ^ 0x6d40);
        chars[7] = (char) (chars[4] ^ 0x30d5);
        chars[6] = (char) (chars[5] ^ 0x77fd);
        chars[2] = (char) (chars[4] ^ 0x1be3);
        chars[0] = (char) (chars[7] ^ 0x63d8);
        return chars;
    }

    private static char[] referenceKeyForWrite(int offset) {
        char[] chars = new char[10];
        // Ten chars for the writing side of the reference key; chars[9] is seeded first because
        // the rest derive from it.
        chars[9] = (char) (0x369d ^ offset);
        chars[2] = (char) (chars[9] ^ 0x574);
        chars[5] = (char) (chars[2] ^ 0xffffa345);
        chars[1] = (char) (chars[9] ^ 0x1414);
        chars[6] = (char) (chars[9] ^ 0x7999);
        chars[4] = (char) (chars[1] ^ 0xffffc542);
        chars[0] = (char) (chars[9] ^ 0x4710);
        chars[8] = (char) (chars[4] ^ 0x74c5);
        chars[3] = (char) (chars[5] ^ 0x14ef);
        chars[7] = (char) (chars[0] ^ 0x3a46);
        return chars;
    }

    private static char[] buildSeedChars(int offset) {
        // Ignores offset and returns a new zero-length array on each call.
        return new char[0];
    }

    public static void initKeyFields() {
        // Called first in the static initializer so that decodeName has its table.
        nameTable = new byte[]{};
        nameTableBase = 72;
    }

    private static char[] timestampKeyForRead(int offset) {
        char[] chars = new char[14];
        // Fourteen chars for the reading side of the timestamp key; chars[8] is seeded first and
        // all others derive from it.
        chars[8] = (char) (0x4252 ^ offset);
        chars[13] = (char) (chars[8] ^ 0xffffd593);
        chars[0] = (char) (chars[8] ^ 0xffffc8ab);
        chars[12] = (char) (chars[8] ^ 0x7000);
        chars[9] = (char) (chars[13] ^ 0x34e3);
        chars[10] = (char) (chars[8] ^ 0x34eb);
        chars[1] = (char) (chars[12] ^ 0xffffb4f3);
        chars[6] = (char) (chars[13] ^ 0xffffa68b);
        chars[11] = (char) (chars[6] ^ 0xffffc5b1);
        chars[4] = (char) (chars[6] ^ 0xfffff169);
        chars[5] = (char) (chars[11] ^ 0xffffcb52);
        chars[2] = (char) (chars[4] ^ 0xfffff169);
        chars[7] = (char) (chars[9] ^ 0xffff8557);
        chars[3] = (char) (chars[9] ^ 0xffff8557);
        return chars;
    }

    // Builds a reflective method name from the name table into out[0].
    private static void decodeName(byte lengthSeed, short start, byte offset, Object[] out) {
        // length is 2 * lengthSeed + 1; every call in this class passes 0 as lengthSeed, so each
        // name is one byte and the loop returns on its first pass without reading the table.
        int length = lengthSeed * 2 + 1;
        // The first byte is 120 minus start, so different start values give different one-byte
        // names.
        int value = 120 - start;
        byte[] table = nameTable;
        // index begins at 3 minus twice offset and is advanced before each table read.
        int index = 3 - offset * 2;
        byte[] bytes = new byte[length];
        int position;
        // When nameTable is null the starting index is folded into the first value; otherwise the
        // first byte is 120 - start unchanged.
        if (table == null) {
            value += index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == length) {
                // The deprecated hibyte constructor with 0 maps each byte b to the char b & 0xff,
                // so names stay in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            // Later bytes are running sums of table deltas, which gives multi-byte names when
            // lengthSeed is above 0.
            value += table[index];
            position = next;
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
