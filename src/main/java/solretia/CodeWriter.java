/*
 * Collects per-method values into parallel integer bands and writes each band out through the
 * inherited encodeBlock, logging a size line after each write. Callers fill the bands with
 * populateFromInit or populateFromSpec. These turn strings and boxed numbers into indexes through
 * the shared ConstantPoolWriter, and send each value to a band chosen by a one-character tag,
 * which is also stored in mnemonics. pushMarker, popCount and unwindFrames keep a stack of counts
 * in frameCounts, so the newest entries can be rolled back; unwindFrames and popEntry always take
 * from the ends of the lists, in the reverse of the order the populate methods added them.
 * slotCount tracks the sum of the two nested-count bands and rises and falls with them. writeTo
 * produces only a start log line unless at least one constant has been recorded.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects per-method band data and writes it out as encoded bands.
 */
public class CodeWriter extends MethodWriterBase {
    /**
     * Gets one flag per populateFromInit call. writeTo emits this band only when name is not the
     * two-character marker name and contains an upper-case P.
     */
    public IndexTable versionInfo = new IndexTable();
    /**
     * Stack of counts. populateFromInit appends every frame bound, pushMarker opens a new entry at
     * 1, popCount raises the last entry, and unwindFrames removes the last entry and rolls back
     * that many constants.
     */
    public IndexTable frameCounts = new IndexTable();
    /**
     * Method-type indexes from the namer: one per populateFromSpec call, or one per operand-area
     * type in populateFromInit. hasConstants tests whether this list is non-empty, so it gates all
     * band output in writeTo. unwindFrames removes entries from its end.
     */
    public List constants = new ArrayList();
    /**
     * Per-constant counts kept in step with constants. populateFromSpec pushes digest.size(),
     * populateFromInit appends a whole table, and unwindFrames pops one value per removed constant
     * and calls popEntry that many times.
     */
    public IndexTable argCounts = new IndexTable();
    /**
     * Utf8 indexes added by both populate methods. Neither unwindFrames nor popEntry removes from
     * this list.
     */
    public List methodRefs = new ArrayList();
    /**
     * Group name placed inside every band label. It also decides whether the five leading bands
     * are written.
     */
    private final String name;
    /**
     * Shared index source. getMethodType and getUtf8 map strings to indexes, and getConstant maps
     * boxed numbers to indexes; all bands except the count bands hold its results.
     */
    private final ConstantPoolWriter namer;
    /**
     * One tag string per value entry, kept in the order added. writeTo encodes only the first
     * character of each tag, and popEntry reads the last tag to decide which band to shrink.
     */
    public List mnemonics = new ArrayList();
    /**
     * Constant indexes for the five tags that share the integer path in both populate methods and
     * in popEntry.
     */
    public List intValues = new ArrayList();
    /**
     * Constant indexes for values under the double tag; each value must be a Double.
     */
    public List doubleValues = new ArrayList();
    /**
     * Constant indexes for values under the float tag; each value must be a Float.
     */
    public List floatValues = new ArrayList();
    /**
     * Constant indexes for values under the long tag; each value must be a Long.
     */
    public List longValues = new ArrayList();
    /**
     * Indexes for values under the string tag. These are resolved with getMethodType rather than
     * getUtf8.
     */
    public List stringValues = new ArrayList();
    /**
     * Parallel to pairValueNames: a pair tag appends to both lists and popEntry removes from both,
     * so their sizes stay equal.
     */
    public List pairKeys = new ArrayList();
    /**
     * Utf8 indexes for the second value of each pair tag; entry i belongs with entry i of
     * pairKeys.
     */
    public List pairValueNames = new ArrayList();
    /**
     * Utf8 indexes for values under the class tag.
     */
    public List classRefs = new ArrayList();
    /**
     * Child counts for the first nesting tag. Each value is added to slotCount and, on rollback,
     * tells popEntry how many earlier tags to remove as well.
     */
    public IndexTable nestedCounts = new IndexTable();
    /**
     * Method-type indexes that popEntry removes together with an entry of nestedcount2 when it
     * meets the second nesting tag.
     */
    public List descriptors = new ArrayList();
    /**
     * Second set of child counts. These are also summed into slotCount, and popEntry uses them to
     * recurse for the second nesting tag.
     */
    public IndexTable nestedcount2 = new IndexTable();
    /**
     * Utf8 indexes taken from the signature strings passed to the populate methods.
     */
    public List signatures = new ArrayList();
    /**
     * Set once from the constructor's handleCount argument. Any value other than 0 or 1 picks the
     * six-character prefix branch.
     */
    private final int format; // selects the band prefix: 0, 1 or anything else

    public static final int TAG_NONE = 0;
    public static final int TAG_INT = 1;
    public static final int TAG_LONG = 2;

    /**
     * handleCount becomes format, which writeTo reads to pick the label prefix. units and stream
     * go to the base class unchanged, and every band starts empty, with slotCount at 0.
     */
    public CodeWriter(String name, int handleCount, ConstantPoolWriter namer, RecordWriter stream, int units) {
        super(units, stream);
        this.name = name;
        this.namer = namer;
        this.format = handleCount;
    }

    /**
     * Writes the bands in a fixed order. Unless name equals the marker name, it first writes the
     * optional version band and then the frame, constant, argument-count and method-ref bands. It
     * then always writes the tag band followed by twelve value and nested bands. Each label is
     * prefix, separator, name and a per-band suffix, and each write is followed by a log line
     * giving the byte count and the list size.
     */
    @Override
    public void writeTo(OutputStream out) throws IOException, ConfigException {
        // The start message is built one character at a time. Slot 15 comes from a pair of XORed
        // constants, and every other slot is XORed from a slot filled on an earlier line, so these
        // assignments must keep their order or they would read an unset zero.
        char[] startChars = new char[30];
        startChars[15] = (char) (0x3a7c ^ 0x3a1d);
        startChars[8] = (char) (startChars[15] ^ 0xc);
        startChars[20] = (char) (startChars[15] ^ 5);
        startChars[21] = (char) (startChars[15] ^ 0x41);
        startChars[23] = (char) (startChars[15] ^ 0x13);
        startChars[29] = (char) (startChars[15] ^ 0x4f);
        startChars[12] = (char) (startChars[20] ^ 0);
        startChars[4] = (char) (startChars[8] ^ 4);
        startChars[19] = (char) (startChars[29] ^ 0x40);
        startChars[18] = (char) (startChars[12] ^ 5);
        startChars[27] = (char) (startChars[4] ^ 0x47);
        startChars[5] = (char) (startChars[15] ^ 0xf);
        startChars[7] = (char) (startChars[20] ^ 0x44);
        startChars[0] = (char) (startChars[20] ^ 0x33);
        startChars[3] = (char) (startChars[7] ^ 0x54);
        startChars[28] = (char) (startChars[0] ^ 0x79);
        startChars[25] = (char) (startChars[8] ^ 0x18);
        startChars[2] = (char) (startChars[25] ^ 0x1c);
        startChars[22] = (char) (startChars[12] ^ 3);
        startChars[24] = (char) (startChars[0] ^ 0x38);
        startChars[14] = (char) (startChars[21] ^ 0x54);
        startChars[16] = (char) (startChars[23] ^ 0x52);
        startChars[1] = (char) (startChars[7] ^ 0x52);
        startChars[26] = (char) (startChars[16] ^ 0x50);
        startChars[13] = (char) (startChars[2] ^ 8);
        startChars[11] = (char) (startChars[4] ^ 8);
        startChars[10] = (char) (startChars[5] ^ 0x1a);
        startChars[6] = (char) (startChars[11] ^ 6);
        startChars[17] = (char) (startChars[25] ^ 0x17);
        startChars[9] = (char) (startChars[5] ^ 0xb);
        // Logged before the hasConstants check, so it appears even when nothing else is written.
        JarUtils.log(new String(startChars).intern());
        // With no constants recorded, no band is encoded and out receives zero bytes from this
        // call.
        if (hasConstants()) {
            String bcCodes;
            // Each prefix branch builds its text the same way: one seeded slot, with the rest
            // XOR-derived from slots set before them. The 0 and 1 branches give five characters
            // and the fallback gives six.
            if (format == 0) {
                char[] prefixChars = new char[5];
                prefixChars[4] = (char) (0xffffae59 ^ 0xffffae2a);
                prefixChars[0] = (char) (prefixChars[4] ^ 0x30);
                prefixChars[2] = (char) (prefixChars[4] ^ 0x12);
                prefixChars[3] = (char) (prefixChars[2] ^ 0x12);
                prefixChars[1] = (char) (prefixChars[4] ^ 0x1f);
                bcCodes = new String(prefixChars).intern();
            } else if (format == 1) {
                char[] prefixChars = new char[5];
                prefixChars[2] = (char) (0xffffdbb2 ^ 0xffffdbd7);
                prefixChars[4] = (char) (prefixChars[2] ^ 1);
                prefixChars[0] = (char) (prefixChars[2] ^ 0x23);
                prefixChars[1] = (char) (prefixChars[4] ^ 0xd);
                prefixChars[3] = (char) (prefixChars[1] ^ 5);
                bcCodes = new String(prefixChars).intern();
            } else {
                char[] prefixChars = new char[6];
                prefixChars[2] = (char) (0x23a6 ^ 0x23d2);
                prefixChars[0] = (char) (prefixChars[2] ^ 0x39);
                prefixChars[3] = (char) (prefixChars[2] ^ 0x1c);
                prefixChars[5] = (char) (prefixChars[0] ^ 0x29);
                prefixChars[1] = (char) (prefixChars[3] ^ 0xd);
                prefixChars[4] = (char) (prefixChars[1] ^ 0xa);
                bcCodes = new String(prefixChars).intern();
            }
            // Two-character comparison name. When name equals it, versionInfo, frameCounts,
            // constants, argCounts and methodRefs are not written at all.
            char[] markerChars = new char[2];
            markerChars[0] = (char) (0x4293 ^ 0x42d2);
            markerChars[1] = (char) (markerChars[0] ^ 5);
            boolean isMarkedName = name.equals(new String(markerChars).intern());
            // One-character closing text appended to the end of every size log line.
            char[] suffixChars = {(char) (0x21f6 ^ 0x21ab)};
            String suffix = new String(suffixChars).intern();
            // Twelve-character text placed between the byte count and the band label in every size
            // log line.
            char[] middleChars = new char[12];
            middleChars[0] = (char) (0x5b28 ^ 0x5b08);
            middleChars[6] = (char) (middleChars[0] ^ 0);
            middleChars[9] = (char) (middleChars[0] ^ 0x4f);
            middleChars[7] = (char) (middleChars[0] ^ 0x46);
            middleChars[1] = (char) (middleChars[6] ^ 0x42);
            middleChars[4] = (char) (middleChars[7] ^ 3);
            middleChars[11] = (char) (middleChars[6] ^ 0);
            middleChars[10] = (char) (middleChars[9] ^ 2);
            middleChars[3] = (char) (middleChars[1] ^ 0x16);
            middleChars[8] = (char) (middleChars[1] ^ 0x10);
            middleChars[5] = (char) (middleChars[8] ^ 1);
            middleChars[2] = (char) (middleChars[11] ^ 0x59);
            String middle = new String(middleChars).intern();
            // Six-character text that starts every size log line, before the byte count.
            char[] logPrefixChars = new char[6];
            logPrefixChars[4] = (char) (0xffff881d ^ 0xffff8878);
            logPrefixChars[3] = (char) (logPrefixChars[4] ^ 0x11);
            logPrefixChars[0] = (char) (logPrefixChars[3] ^ 0x23);
            logPrefixChars[5] = (char) (logPrefixChars[3] ^ 0x54);
            logPrefixChars[2] = (char) (logPrefixChars[4] ^ 0xa);
            logPrefixChars[1] = (char) (logPrefixChars[3] ^ 6);
            String logPrefix = new String(logPrefixChars).intern();
            // One-character separator between the prefix and the name inside every band label. The
            // log lines repeat it because they include the full label.
            char[] separatorChars = {(char) (0x1453 ^ 0x140c)};
            String tag = new String(separatorChars).intern();
            if (!isMarkedName) {
                // indexOf is case-sensitive, so only an upper-case P enables the version band. The
                // frame band and the three bands after it are written either way inside this
                // branch.
                int idx = name.indexOf('P');
                // This label is shared by the version-band and frame-band log lines, which is why
                // it is built before the P check.
                char[] countLabelChars = new char[8];
                countLabelChars[7] = (char) (0xffff8a31 ^ 0xffff8a6a);
                countLabelChars[0] = (char) (countLabelChars[7] ^ 0x7b);
                countLabelChars[2] = (char) (countLabelChars[0] ^ 0x4e);
                countLabelChars[1] = (char) (countLabelChars[7] ^ 0x3a);
                countLabelChars[5] = (char) (countLabelChars[2] ^ 0x31);
                countLabelChars[4] = (char) (countLabelChars[2] ^ 1);
                countLabelChars[3] = (char) (countLabelChars[0] ^ 0x4e);
                countLabelChars[6] = (char) (countLabelChars[1] ^ 0x2f);
                String countLabel = new String(countLabelChars).intern();
                if (idx != -1) {
                    // The suffix for the version band is built only when it is needed, inside the
                    // P check.
                    char[] versionInfoChars = new char[9];
                    versionInfoChars[8] = (char) (0xffffc381 ^ 0xffffc3c3);
                    versionInfoChars[5] = (char) (versionInfoChars[8] ^ 0x2f);
                    versionInfoChars[2] = (char) (versionInfoChars[5] ^ 0xc);
                    versionInfoChars[1] = (char) (versionInfoChars[8] ^ 0x32);
                    versionInfoChars[6] = (char) (versionInfoChars[1] ^ 0x2f);
                    versionInfoChars[3] = (char) (versionInfoChars[1] ^ 2);
                    versionInfoChars[0] = (char) (versionInfoChars[8] ^ 0x62);
                    versionInfoChars[7] = (char) (versionInfoChars[0] ^ 0x6e);
                    versionInfoChars[4] = (char) (versionInfoChars[6] ^ 0x3e);
                    // The version band is encoded with SPECIAL_DEF. The tag band is the only other
                    // band in this method that uses it; all the others use BASE_DEF.
                    byte[] versionInfoBytes = encodeBlock(bcCodes + tag + name + new String(versionInfoChars).intern(),
                            versionInfo.toArray(), BandCodec.SPECIAL_DEF);
                    // The bytes are written before the log call, so if the write throws
                    // IOException, nothing is logged for this band.
                    out.write(versionInfoBytes);
                    JarUtils.log(logPrefix + versionInfoBytes.length + middle + bcCodes + tag + name + countLabel
                            + versionInfo.size() + suffix);
                }
                // Suffix for the frame band, which is unconditional once the marker-name check has
                // passed.
                char[] frameCountsChars = new char[7];
                frameCountsChars[3] = (char) (0xffffd009 ^ 0xffffd067);
                frameCountsChars[4] = (char) (frameCountsChars[3] ^ 1);
                frameCountsChars[6] = (char) (frameCountsChars[3] ^ 0x20);
                frameCountsChars[2] = (char) (frameCountsChars[4] ^ 1);
                frameCountsChars[1] = (char) (frameCountsChars[6] ^ 0x2f);
                frameCountsChars[5] = (char) (frameCountsChars[1] ^ 0x3e);
                frameCountsChars[0] = (char) (frameCountsChars[1] ^ 0x41);
                // Frame counts include both the bounds from populateFromInit and the entries
                // opened by pushMarker, in stack order; whatever unwindFrames has removed is no
                // longer present.
                byte[] frameCountBytes = encodeBlock(bcCodes + tag + name + new String(frameCountsChars).intern(),
                        frameCounts.toArray(), BandCodec.BASE_DEF);
                out.write(frameCountBytes);
                JarUtils.log(logPrefix + frameCountBytes.length + middle + bcCodes + tag + name + countLabel
                        + frameCounts.size() + suffix);
                // Suffix for the constant band. hasConstants has already guaranteed this band is
                // non-empty.
                char[] constantsChars = new char[8];
                constantsChars[7] = (char) (0xffff9185 ^ 0xffff91d6);
                constantsChars[0] = (char) (constantsChars[7] ^ 0x73);
                constantsChars[6] = (char) (constantsChars[0] ^ 0x72);
                constantsChars[5] = (char) (constantsChars[0] ^ 0x7f);
                constantsChars[3] = (char) (constantsChars[0] ^ 0x50);
                constantsChars[1] = (char) (constantsChars[5] ^ 0x2b);
                constantsChars[2] = (char) (constantsChars[0] ^ 0x59);
                constantsChars[4] = (char) (constantsChars[7] ^ 0x36);
                // toIndexArray, which is not declared in this class, turns the list into the int
                // array that encodeBlock takes. The IndexTable bands use their own toArray
                // instead.
                byte[] constantBytes = encodeBlock(bcCodes + tag + name + new String(constantsChars).intern(),
                        toIndexArray(constants), BandCodec.BASE_DEF);
                out.write(constantBytes);
                // Each band's log label is built separately from its band suffix, with its own
                // seed and XOR chain.
                char[] constantsLabelChars = new char[9];
                constantsLabelChars[1] = (char) (0xffff9661 ^ 0xffff9615);
                constantsLabelChars[7] = (char) (constantsLabelChars[1] ^ 0x27);
                constantsLabelChars[0] = (char) (constantsLabelChars[1] ^ 0x54);
                constantsLabelChars[2] = (char) (constantsLabelChars[0] ^ 0x59);
                constantsLabelChars[4] = (char) (constantsLabelChars[2] ^ 0x1c);
                constantsLabelChars[8] = (char) (constantsLabelChars[0] ^ 0x7b);
                constantsLabelChars[3] = (char) (constantsLabelChars[8] ^ 0x2b);
                constantsLabelChars[5] = (char) (constantsLabelChars[1] ^ 0x2b);
                constantsLabelChars[6] = (char) (constantsLabelChars[8] ^ 9);
                // Example log line shape: the log prefix, a byte length such as 12, the middle
                // text, the full band label, this label, a list size such as 4, and the closing
                // suffix.
                JarUtils.log(logPrefix + constantBytes.length + middle + bcCodes + tag + name
                        + new String(constantsLabelChars).intern() + constants.size() + suffix);
                // Suffix for the argument-count band. It holds whatever counts remain after any
                // unwindFrames calls.
                char[] argCountsChars = new char[7];
                argCountsChars[4] = (char) (0xffffe37b ^ 0xffffe309);
                argCountsChars[0] = (char) (argCountsChars[4] ^ 0x52);
                argCountsChars[5] = (char) (argCountsChars[0] ^ 0x7f);
                argCountsChars[3] = (char) (argCountsChars[5] ^ 0x36);
                argCountsChars[1] = (char) (argCountsChars[3] ^ 0x19);
                argCountsChars[6] = (char) (argCountsChars[3] ^ 0x27);
                argCountsChars[2] = (char) (argCountsChars[3] ^ 8);
                // Counts in argCounts are written as stored. unwindFrames reads these same values
                // from the end of the table when it rolls entries back.
                byte[] argCountBytes = encodeBlock(bcCodes + tag + name + new String(argCountsChars).intern(),
                        argCounts.toArray(), BandCodec.BASE_DEF);
                out.write(argCountBytes);
                char[] argCountsLabelChars = new char[8];
                argCountsLabelChars[0] = (char) (0x43e1 ^ 0x43c1);
                argCountsLabelChars[2] = (char) (argCountsLabelChars[0] ^ 0x41);
                argCountsLabelChars[6] = (char) (argCountsLabelChars[2] ^ 0x2f);
                argCountsLabelChars[1] = (char) (argCountsLabelChars[2] ^ 0x11);
                argCountsLabelChars[4] = (char) (argCountsLabelChars[6] ^ 0x3c);
                argCountsLabelChars[5] = (char) (argCountsLabelChars[6] ^ 0x11);
                argCountsLabelChars[7] = (char) (argCountsLabelChars[1] ^ 0x2b);
                argCountsLabelChars[3] = (char) (argCountsLabelChars[4] ^ 0x1b);
                JarUtils.log(logPrefix + argCountBytes.length + middle + bcCodes + tag + name
                        + new String(argCountsLabelChars).intern() + argCounts.size() + suffix);
                // Suffix for the method-ref band, the last band written inside the marker-name
                // check.
                char[] methodRefsChars = new char[8];
                methodRefsChars[3] = (char) (0xffffcc4c ^ 0xffffcc21);
                methodRefsChars[5] = (char) (methodRefsChars[3] ^ 0x32);
                methodRefsChars[1] = (char) (methodRefsChars[3] ^ 3);
                methodRefsChars[0] = (char) (methodRefsChars[5] ^ 0x7f);
                methodRefsChars[4] = (char) (methodRefsChars[3] ^ 8);
                methodRefsChars[7] = (char) (methodRefsChars[1] ^ 0x3b);
                methodRefsChars[6] = (char) (methodRefsChars[7] ^ 7);
                methodRefsChars[2] = (char) (methodRefsChars[3] ^ 0xc);
                // Method refs are written in the order they were added by either populate method.
                byte[] methodRefBytes = encodeBlock(bcCodes + tag + name + new String(methodRefsChars).intern(),
                        toIndexArray(methodRefs), BandCodec.BASE_DEF);
                out.write(methodRefBytes);
                char[] methodRefsLabelChars = new char[9];
                methodRefsLabelChars[7] = (char) (0x3803 ^ 0x3856);
                methodRefsLabelChars[0] = (char) (methodRefsLabelChars[7] ^ 0x75);
                methodRefsLabelChars[5] = (char) (methodRefsLabelChars[7] ^ 0xa);
                methodRefsLabelChars[2] = (char) (methodRefsLabelChars[5] ^ 0x3e);
                methodRefsLabelChars[3] = (char) (methodRefsLabelChars[7] ^ 0x38);
                methodRefsLabelChars[4] = (char) (methodRefsLabelChars[0] ^ 0x45);
                methodRefsLabelChars[1] = (char) (methodRefsLabelChars[5] ^ 0x31);
                methodRefsLabelChars[6] = (char) (methodRefsLabelChars[0] ^ 0x72);
                methodRefsLabelChars[8] = (char) (methodRefsLabelChars[1] ^ 0x35);
                JarUtils.log(logPrefix + methodRefBytes.length + middle + bcCodes + tag + name
                        + new String(methodRefsLabelChars).intern() + methodRefs.size() + suffix);
            }
            // The tag band starts the part written for every name, the marker name included.
            char[] mnemonicsChars = new char[2];
            mnemonicsChars[1] = (char) (0xffffff79 ^ 0xffffff2d);
            mnemonicsChars[0] = (char) (mnemonicsChars[1] ^ 0x74);
            // toCodePoints keeps only the first character of each tag, so any characters after the
            // first are not part of the output.
            byte[] mnemonicBytes = encodeBlock(bcCodes + tag + name + new String(mnemonicsChars).intern(),
                    toCodePoints(mnemonics), BandCodec.SPECIAL_DEF);
            out.write(mnemonicBytes);
            char[] mnemonicsLabelChars = new char[3];
            mnemonicsLabelChars[2] = (char) (0x1513 ^ 0x1548);
            mnemonicsLabelChars[1] = (char) (mnemonicsLabelChars[2] ^ 0xf);
            mnemonicsLabelChars[0] = (char) (mnemonicsLabelChars[1] ^ 0x74);
            JarUtils.log(logPrefix + mnemonicBytes.length + middle + bcCodes + tag + name
                    + new String(mnemonicsLabelChars).intern() + mnemonics.size() + suffix);
            // The five integer tags all feed this one band. Both populate methods and popEntry
            // route those tags the same way, so its length tracks the number of such tags in
            // mnemonics.
            char[] intValuesChars = new char[9];
            intValuesChars[7] = (char) (0x5900 ^ 0x594b);
            intValuesChars[2] = (char) (intValuesChars[7] ^ 0x2a);
            intValuesChars[5] = (char) (intValuesChars[7] ^ 2);
            intValuesChars[6] = (char) (intValuesChars[7] ^ 0x14);
            intValuesChars[4] = (char) (intValuesChars[6] ^ 0x3a);
            intValuesChars[0] = (char) (intValuesChars[2] ^ 0x41);
            intValuesChars[8] = (char) (intValuesChars[0] ^ 0x69);
            intValuesChars[1] = (char) (intValuesChars[0] ^ 0x43);
            intValuesChars[3] = (char) (intValuesChars[1] ^ 0x10);
            // Like every band after the tag band, this one uses BASE_DEF and the inherited index
            // conversion.
            byte[] intValueBytes = encodeBlock(bcCodes + tag + name + new String(intValuesChars).intern(),
                    toIndexArray(intValues), BandCodec.BASE_DEF);
            out.write(intValueBytes);
            char[] intValuesLabelChars = new char[10];
            intValuesLabelChars[9] = (char) (0x4b0 ^ 0x4eb);
            intValuesLabelChars[7] = (char) (intValuesLabelChars[9] ^ 0x10);
            intValuesLabelChars[4] = (char) (intValuesLabelChars[7] ^ 0x2e);
            intValuesLabelChars[0] = (char) (intValuesLabelChars[9] ^ 0x7b);
            intValuesLabelChars[1] = (char) (intValuesLabelChars[0] ^ 0x43);
            intValuesLabelChars[8] = (char) (intValuesLabelChars[7] ^ 2);
            intValuesLabelChars[3] = (char) (intValuesLabelChars[0] ^ 0x53);
            intValuesLabelChars[5] = (char) (intValuesLabelChars[8] ^ 0);
            intValuesLabelChars[2] = (char) (intValuesLabelChars[5] ^ 0x28);
            intValuesLabelChars[6] = (char) (intValuesLabelChars[0] ^ 0x7f);
            JarUtils.log(logPrefix + intValueBytes.length + middle + bcCodes + tag + name
                    + new String(intValuesLabelChars).intern() + intValues.size() + suffix);
            // The double, float, long and string bands each follow the same four steps: build the
            // band suffix, encode with BASE_DEF, write, and log the size.
            char[] doubleValuesChars = new char[9];
            doubleValuesChars[3] = (char) (0xfef ^ 0xf9c);
            doubleValuesChars[7] = (char) (doubleValuesChars[3] ^ 0x38);
            doubleValuesChars[1] = (char) (doubleValuesChars[3] ^ 0x10);
            doubleValuesChars[8] = (char) (doubleValuesChars[3] ^ 0x37);
            doubleValuesChars[6] = (char) (doubleValuesChars[8] ^ 0x1b);
            doubleValuesChars[4] = (char) (doubleValuesChars[3] ^ 0x16);
            doubleValuesChars[5] = (char) (doubleValuesChars[8] ^ 0);
            doubleValuesChars[0] = (char) (doubleValuesChars[5] ^ 0x64);
            doubleValuesChars[2] = (char) (doubleValuesChars[3] ^ 0x12);
            // Encodes the constant indexes collected for double tags, in the order the tags
            // appeared.
            byte[] doubleValueBytes = encodeBlock(bcCodes + tag + name + new String(doubleValuesChars).intern(),
                    toIndexArray(doubleValues), BandCodec.BASE_DEF);
            out.write(doubleValueBytes);
            char[] doubleValuesLabelChars = new char[10];
            doubleValuesLabelChars[7] = (char) (0xffff9987 ^ 0xffff99cc);
            doubleValuesLabelChars[2] = (char) (doubleValuesLabelChars[7] ^ 0x2a);
            doubleValuesLabelChars[4] = (char) (doubleValuesLabelChars[2] ^ 4);
            doubleValuesLabelChars[5] = (char) (doubleValuesLabelChars[7] ^ 0xf);
            doubleValuesLabelChars[9] = (char) (doubleValuesLabelChars[5] ^ 0x1f);
            doubleValuesLabelChars[8] = (char) (doubleValuesLabelChars[2] ^ 0x25);
            doubleValuesLabelChars[1] = (char) (doubleValuesLabelChars[7] ^ 0x28);
            doubleValuesLabelChars[0] = (char) (doubleValuesLabelChars[2] ^ 0x41);
            doubleValuesLabelChars[6] = (char) (doubleValuesLabelChars[5] ^ 0x1b);
            doubleValuesLabelChars[3] = (char) (doubleValuesLabelChars[5] ^ 0x37);
            JarUtils.log(logPrefix + doubleValueBytes.length + middle + bcCodes + tag + name
                    + new String(doubleValuesLabelChars).intern() + doubleValues.size() + suffix);
            // Suffix for the float band, written directly after the double band.
            char[] floatValuesChars = new char[9];
            floatValuesChars[7] = (char) (0xffffb659 ^ 0xffffb612);
            floatValuesChars[2] = (char) (floatValuesChars[7] ^ 0x2a);
            floatValuesChars[8] = (char) (floatValuesChars[2] ^ 0x27);
            floatValuesChars[0] = (char) (floatValuesChars[8] ^ 0x66);
            floatValuesChars[3] = (char) (floatValuesChars[2] ^ 0x12);
            floatValuesChars[4] = (char) (floatValuesChars[7] ^ 0x2e);
            floatValuesChars[1] = (char) (floatValuesChars[8] ^ 0x25);
            floatValuesChars[5] = (char) (floatValuesChars[1] ^ 0x25);
            floatValuesChars[6] = (char) (floatValuesChars[4] ^ 0x3a);
            // Encodes the constant indexes collected for float tags.
            byte[] floatValueBytes = encodeBlock(bcCodes + tag + name + new String(floatValuesChars).intern(),
                    toIndexArray(floatValues), BandCodec.BASE_DEF);
            out.write(floatValueBytes);
            char[] floatValuesLabelChars = new char[10];
            floatValuesLabelChars[8] = (char) (0xffff9f35 ^ 0xffff9f73);
            floatValuesLabelChars[1] = (char) (floatValuesLabelChars[8] ^ 0x25);
            floatValuesLabelChars[2] = (char) (floatValuesLabelChars[1] ^ 2);
            floatValuesLabelChars[5] = (char) (floatValuesLabelChars[8] ^ 0);
            floatValuesLabelChars[0] = (char) (floatValuesLabelChars[5] ^ 0x66);
            floatValuesLabelChars[9] = (char) (floatValuesLabelChars[2] ^ 0x3a);
            floatValuesLabelChars[6] = (char) (floatValuesLabelChars[2] ^ 0x3e);
            floatValuesLabelChars[4] = (char) (floatValuesLabelChars[2] ^ 4);
            floatValuesLabelChars[3] = (char) (floatValuesLabelChars[1] ^ 0x10);
            floatValuesLabelChars[7] = (char) (floatValuesLabelChars[1] ^ 0x28);
            JarUtils.log(logPrefix + floatValueBytes.length + middle + bcCodes + tag + name
                    + new String(floatValuesLabelChars).intern() + floatValues.size() + suffix);
            // Suffix for the long band.
            char[] longValuesChars = new char[9];
            longValuesChars[2] = (char) (0x68ca ^ 0x68ab);
            longValuesChars[1] = (char) (longValuesChars[2] ^ 2);
            longValuesChars[5] = (char) (longValuesChars[2] ^ 0x2b);
            longValuesChars[8] = (char) (longValuesChars[5] ^ 0);
            longValuesChars[4] = (char) (longValuesChars[5] ^ 0x2f);
            longValuesChars[3] = (char) (longValuesChars[8] ^ 0x39);
            longValuesChars[0] = (char) (longValuesChars[4] ^ 0x45);
            longValuesChars[7] = (char) (longValuesChars[1] ^ 0x28);
            longValuesChars[6] = (char) (longValuesChars[5] ^ 0x15);
            // Encodes the constant indexes collected for long tags.
            byte[] longValueBytes = encodeBlock(bcCodes + tag + name + new String(longValuesChars).intern(),
                    toIndexArray(longValues), BandCodec.BASE_DEF);
            out.write(longValueBytes);
            char[] longValuesLabelChars = new char[10];
            longValuesLabelChars[1] = (char) (0x47bb ^ 0x47d8);
            longValuesLabelChars[7] = (char) (longValuesLabelChars[1] ^ 0x28);
            longValuesLabelChars[8] = (char) (longValuesLabelChars[7] ^ 1);
            longValuesLabelChars[6] = (char) (longValuesLabelChars[1] ^ 0x3c);
            longValuesLabelChars[2] = (char) (longValuesLabelChars[6] ^ 0x3e);
            longValuesLabelChars[0] = (char) (longValuesLabelChars[7] ^ 0x6b);
            longValuesLabelChars[9] = (char) (longValuesLabelChars[8] ^ 0x11);
            longValuesLabelChars[5] = (char) (longValuesLabelChars[1] ^ 0x29);
            longValuesLabelChars[3] = (char) (longValuesLabelChars[0] ^ 0x53);
            longValuesLabelChars[4] = (char) (longValuesLabelChars[1] ^ 6);
            JarUtils.log(logPrefix + longValueBytes.length + middle + bcCodes + tag + name
                    + new String(longValuesLabelChars).intern() + longValues.size() + suffix);
            // Suffix for the string band.
            char[] stringValuesChars = new char[9];
            stringValuesChars[7] = (char) (0xffffc864 ^ 0xffffc836);
            stringValuesChars[4] = (char) (stringValuesChars[7] ^ 0x37);
            stringValuesChars[3] = (char) (stringValuesChars[7] ^ 0x21);
            stringValuesChars[1] = (char) (stringValuesChars[4] ^ 6);
            stringValuesChars[6] = (char) (stringValuesChars[3] ^ 0x2c);
            stringValuesChars[0] = (char) (stringValuesChars[6] ^ 0x7f);
            stringValuesChars[8] = (char) (stringValuesChars[0] ^ 0x73);
            stringValuesChars[5] = (char) (stringValuesChars[7] ^ 0x31);
            stringValuesChars[2] = (char) (stringValuesChars[6] ^ 0x3e);
            // Encodes the indexes collected for string tags, which came from getMethodType.
            byte[] stringValueBytes = encodeBlock(bcCodes + tag + name + new String(stringValuesChars).intern(),
                    toIndexArray(stringValues), BandCodec.BASE_DEF);
            out.write(stringValueBytes);
            char[] stringValuesLabelChars = new char[10];
            stringValuesLabelChars[2] = (char) (0x6de0 ^ 0x6d81);
            stringValuesLabelChars[4] = (char) (stringValuesLabelChars[2] ^ 4);
            stringValuesLabelChars[0] = (char) (stringValuesLabelChars[4] ^ 0x45);
            stringValuesLabelChars[6] = (char) (stringValuesLabelChars[4] ^ 0x3a);
            stringValuesLabelChars[9] = (char) (stringValuesLabelChars[0] ^ 0x7b);
            stringValuesLabelChars[3] = (char) (stringValuesLabelChars[9] ^ 0x28);
            stringValuesLabelChars[7] = (char) (stringValuesLabelChars[9] ^ 9);
            stringValuesLabelChars[1] = (char) (stringValuesLabelChars[9] ^ 0x38);
            stringValuesLabelChars[8] = (char) (stringValuesLabelChars[9] ^ 8);
            stringValuesLabelChars[5] = (char) (stringValuesLabelChars[3] ^ 0x10);
            JarUtils.log(logPrefix + stringValueBytes.length + middle + bcCodes + tag + name
                    + new String(stringValuesLabelChars).intern() + stringValues.size() + suffix);
            // pairKeys and pairValueNames are written as two back-to-back bands of equal length;
            // entry i of each came from the same pair tag.
            char[] pairKeysChars = new char[10];
            pairKeysChars[5] = (char) (0xffff8a40 ^ 0xffff8a25);
            pairKeysChars[0] = (char) (pairKeysChars[5] ^ 0x45);
            pairKeysChars[1] = (char) (pairKeysChars[0] ^ 0x43);
            pairKeysChars[7] = (char) (pairKeysChars[5] ^ 0x3a);
            pairKeysChars[2] = (char) (pairKeysChars[7] ^ 0x3e);
            pairKeysChars[3] = (char) (pairKeysChars[0] ^ 0x53);
            pairKeysChars[9] = (char) (pairKeysChars[5] ^ 0x36);
            pairKeysChars[8] = (char) (pairKeysChars[2] ^ 0x33);
            pairKeysChars[6] = (char) (pairKeysChars[1] ^ 0x17);
            pairKeysChars[4] = (char) (pairKeysChars[6] ^ 0x11);
            byte[] pairKeyBytes = encodeBlock(bcCodes + tag + name + new String(pairKeysChars).intern(),
                    toIndexArray(pairKeys), BandCodec.BASE_DEF);
            out.write(pairKeyBytes);
            char[] pairKeysLabelChars = new char[11];
            pairKeysLabelChars[9] = (char) (0xffff9c2c ^ 0xffff9c7f);
            pairKeysLabelChars[0] = (char) (pairKeysLabelChars[9] ^ 0x73);
            pairKeysLabelChars[4] = (char) (pairKeysLabelChars[0] ^ 0x45);
            pairKeysLabelChars[10] = (char) (pairKeysLabelChars[9] ^ 8);
            pairKeysLabelChars[8] = (char) (pairKeysLabelChars[10] ^ 9);
            pairKeysLabelChars[2] = (char) (pairKeysLabelChars[9] ^ 0x32);
            pairKeysLabelChars[5] = (char) (pairKeysLabelChars[8] ^ 0x37);
            pairKeysLabelChars[6] = (char) (pairKeysLabelChars[4] ^ 0x11);
            pairKeysLabelChars[1] = (char) (pairKeysLabelChars[5] ^ 6);
            pairKeysLabelChars[7] = (char) (pairKeysLabelChars[0] ^ 0x7f);
            pairKeysLabelChars[3] = (char) (pairKeysLabelChars[9] ^ 0x20);
            JarUtils.log(logPrefix + pairKeyBytes.length + middle + bcCodes + tag + name
                    + new String(pairKeysLabelChars).intern() + pairKeys.size() + suffix);
            char[] pairValueNamesChars = new char[10];
            pairValueNamesChars[3] = (char) (0xffff862c ^ 0xffff865f);
            pairValueNamesChars[0] = (char) (pairValueNamesChars[3] ^ 0x53);
            pairValueNamesChars[4] = (char) (pairValueNamesChars[0] ^ 0x45);
            pairValueNamesChars[8] = (char) (pairValueNamesChars[4] ^ 0x37);
            pairValueNamesChars[1] = (char) (pairValueNamesChars[3] ^ 0x10);
            pairValueNamesChars[7] = (char) (pairValueNamesChars[8] ^ 0xd);
            pairValueNamesChars[5] = (char) (pairValueNamesChars[8] ^ 0x37);
            pairValueNamesChars[6] = (char) (pairValueNamesChars[0] ^ 0x43);
            pairValueNamesChars[2] = (char) (pairValueNamesChars[5] ^ 4);
            pairValueNamesChars[9] = (char) (pairValueNamesChars[4] ^ 0x30);
            // The second half of each pair, written as a separate band right after the keys.
            byte[] pairValueNameBytes = encodeBlock(bcCodes + tag + name + new String(pairValueNamesChars).intern(),
                    toIndexArray(pairValueNames), BandCodec.BASE_DEF);
            out.write(pairValueNameBytes);
            char[] pairValueNamesLabelChars = new char[11];
            pairValueNamesLabelChars[1] = (char) (0xffff9e6b ^ 0xffff9e08);
            pairValueNamesLabelChars[0] = (char) (pairValueNamesLabelChars[1] ^ 0x43);
            pairValueNamesLabelChars[4] = (char) (pairValueNamesLabelChars[0] ^ 0x45);
            pairValueNamesLabelChars[10] = (char) (pairValueNamesLabelChars[1] ^ 0x38);
            pairValueNamesLabelChars[3] = (char) (pairValueNamesLabelChars[1] ^ 0x10);
            pairValueNamesLabelChars[5] = (char) (pairValueNamesLabelChars[10] ^ 0x3e);
            pairValueNamesLabelChars[8] = (char) (pairValueNamesLabelChars[4] ^ 0x37);
            pairValueNamesLabelChars[9] = (char) (pairValueNamesLabelChars[0] ^ 0x75);
            pairValueNamesLabelChars[2] = (char) (pairValueNamesLabelChars[4] ^ 4);
            pairValueNamesLabelChars[7] = (char) (pairValueNamesLabelChars[5] ^ 0x3a);
            pairValueNamesLabelChars[6] = (char) (pairValueNamesLabelChars[5] ^ 6);
            JarUtils.log(logPrefix + pairValueNameBytes.length + middle + bcCodes + tag + name
                    + new String(pairValueNamesLabelChars).intern() + pairValueNames.size() + suffix);
            // Suffix for the class-reference band.
            char[] classRefsChars = new char[9];
            classRefsChars[1] = (char) (0xffff8a7a ^ 0xffff8a19);
            classRefsChars[5] = (char) (classRefsChars[1] ^ 0x10);
            classRefsChars[0] = (char) (classRefsChars[1] ^ 0x43);
            classRefsChars[8] = (char) (classRefsChars[0] ^ 0x75);
            classRefsChars[4] = (char) (classRefsChars[1] ^ 6);
            classRefsChars[2] = (char) (classRefsChars[1] ^ 2);
            classRefsChars[7] = (char) (classRefsChars[5] ^ 0x21);
            classRefsChars[3] = (char) (classRefsChars[1] ^ 0x10);
            classRefsChars[6] = (char) (classRefsChars[4] ^ 0x3a);
            // Encodes the utf8 indexes collected for class tags.
            byte[] classRefBytes = encodeBlock(bcCodes + tag + name + new String(classRefsChars).intern(),
                    toIndexArray(classRefs), BandCodec.BASE_DEF);
            out.write(classRefBytes);
            char[] classRefsLabelChars = new char[10];
            classRefsLabelChars[2] = (char) (0xffffdf27 ^ 0xffffdf46);
            classRefsLabelChars[7] = (char) (classRefsLabelChars[2] ^ 0x33);
            classRefsLabelChars[1] = (char) (classRefsLabelChars[7] ^ 0x31);
            classRefsLabelChars[5] = (char) (classRefsLabelChars[2] ^ 0x12);
            classRefsLabelChars[8] = (char) (classRefsLabelChars[5] ^ 0x26);
            classRefsLabelChars[6] = (char) (classRefsLabelChars[7] ^ 0xd);
            classRefsLabelChars[3] = (char) (classRefsLabelChars[1] ^ 0x10);
            classRefsLabelChars[0] = (char) (classRefsLabelChars[1] ^ 0x43);
            classRefsLabelChars[4] = (char) (classRefsLabelChars[5] ^ 0x16);
            classRefsLabelChars[9] = (char) (classRefsLabelChars[1] ^ 0x38);
            JarUtils.log(logPrefix + classRefBytes.length + middle + bcCodes + tag + name
                    + new String(classRefsLabelChars).intern() + classRefs.size() + suffix);
            // The first nesting-count band comes after all the value bands and before the
            // descriptors that go with the second nesting tag.
            char[] nestedCountsChars = new char[12];
            nestedCountsChars[1] = (char) (0xdae ^ 0xdcd);
            nestedCountsChars[2] = (char) (nestedCountsChars[1] ^ 2);
            nestedCountsChars[0] = (char) (nestedCountsChars[1] ^ 0x43);
            nestedCountsChars[3] = (char) (nestedCountsChars[0] ^ 0x53);
            nestedCountsChars[4] = (char) (nestedCountsChars[1] ^ 6);
            nestedCountsChars[5] = (char) (nestedCountsChars[1] ^ 2);
            nestedCountsChars[7] = (char) (nestedCountsChars[5] ^ 0x13);
            nestedCountsChars[8] = (char) (nestedCountsChars[5] ^ 0);
            nestedCountsChars[6] = (char) (nestedCountsChars[5] ^ 0x13);
            nestedCountsChars[9] = (char) (nestedCountsChars[7] ^ 0xb);
            nestedCountsChars[10] = (char) (nestedCountsChars[6] ^ 0x2d);
            nestedCountsChars[11] = (char) (nestedCountsChars[0] ^ 0x6e);
            // Written with IndexTable.toArray, like the other count bands.
            byte[] nestedCountBytes = encodeBlock(bcCodes + tag + name + new String(nestedCountsChars).intern(),
                    nestedCounts.toArray(), BandCodec.BASE_DEF);
            out.write(nestedCountBytes);
            char[] nestedCountsLabelChars = new char[13];
            nestedCountsLabelChars[1] = (char) (0xffff8346 ^ 0xffff8325);
            nestedCountsLabelChars[11] = (char) (nestedCountsLabelChars[1] ^ 0x2d);
            nestedCountsLabelChars[4] = (char) (nestedCountsLabelChars[1] ^ 6);
            nestedCountsLabelChars[8] = (char) (nestedCountsLabelChars[1] ^ 2);
            nestedCountsLabelChars[7] = (char) (nestedCountsLabelChars[4] ^ 0x17);
            nestedCountsLabelChars[10] = (char) (nestedCountsLabelChars[1] ^ 0x3c);
            nestedCountsLabelChars[12] = (char) (nestedCountsLabelChars[11] ^ 0x15);
            nestedCountsLabelChars[3] = (char) (nestedCountsLabelChars[1] ^ 0x10);
            nestedCountsLabelChars[5] = (char) (nestedCountsLabelChars[12] ^ 0x3a);
            nestedCountsLabelChars[0] = (char) (nestedCountsLabelChars[4] ^ 0x45);
            nestedCountsLabelChars[2] = (char) (nestedCountsLabelChars[12] ^ 0x3a);
            nestedCountsLabelChars[9] = (char) (nestedCountsLabelChars[4] ^ 0x1c);
            nestedCountsLabelChars[6] = (char) (nestedCountsLabelChars[10] ^ 0x2d);
            JarUtils.log(logPrefix + nestedCountBytes.length + middle + bcCodes + tag + name
                    + new String(nestedCountsLabelChars).intern() + nestedCounts.size() + suffix);
            // Suffix for the descriptor band.
            char[] descriptorsChars = new char[12];
            descriptorsChars[1] = (char) (0x127f ^ 0x1211);
            descriptorsChars[9] = (char) (descriptorsChars[1] ^ 0x31);
            descriptorsChars[5] = (char) (descriptorsChars[9] ^ 0x2b);
            descriptorsChars[3] = (char) (descriptorsChars[5] ^ 7);
            descriptorsChars[4] = (char) (descriptorsChars[3] ^ 7);
            descriptorsChars[11] = (char) (descriptorsChars[5] ^ 0x27);
            descriptorsChars[6] = (char) (descriptorsChars[9] ^ 0x26);
            descriptorsChars[7] = (char) (descriptorsChars[5] ^ 4);
            descriptorsChars[2] = (char) (descriptorsChars[11] ^ 0x36);
            descriptorsChars[10] = (char) (descriptorsChars[6] ^ 0x2b);
            descriptorsChars[0] = (char) (descriptorsChars[11] ^ 0x73);
            descriptorsChars[8] = (char) (descriptorsChars[5] ^ 0x11);
            // Descriptors are encoded from their method-type indexes. popEntry removes them one at
            // a time, together with an entry of nestedcount2.
            byte[] descriptorBytes = encodeBlock(bcCodes + tag + name + new String(descriptorsChars).intern(),
                    toIndexArray(descriptors), BandCodec.BASE_DEF);
            out.write(descriptorBytes);
            char[] descriptorsLabelChars = new char[13];
            descriptorsLabelChars[10] = (char) (0xffffd3b3 ^ 0xffffd3e1);
            descriptorsLabelChars[1] = (char) (descriptorsLabelChars[10] ^ 0x3c);
            descriptorsLabelChars[12] = (char) (descriptorsLabelChars[1] ^ 0x35);
            descriptorsLabelChars[2] = (char) (descriptorsLabelChars[12] ^ 0x3e);
            descriptorsLabelChars[0] = (char) (descriptorsLabelChars[1] ^ 0x4e);
            descriptorsLabelChars[3] = (char) (descriptorsLabelChars[1] ^ 0x1d);
            descriptorsLabelChars[5] = (char) (descriptorsLabelChars[0] ^ 0x54);
            descriptorsLabelChars[6] = (char) (descriptorsLabelChars[12] ^ 0x22);
            descriptorsLabelChars[9] = (char) (descriptorsLabelChars[10] ^ 0xd);
            descriptorsLabelChars[7] = (char) (descriptorsLabelChars[0] ^ 0x50);
            descriptorsLabelChars[4] = (char) (descriptorsLabelChars[2] ^ 0x11);
            descriptorsLabelChars[11] = (char) (descriptorsLabelChars[10] ^ 1);
            descriptorsLabelChars[8] = (char) (descriptorsLabelChars[1] ^ 0xb);
            JarUtils.log(logPrefix + descriptorBytes.length + middle + bcCodes + tag + name
                    + new String(descriptorsLabelChars).intern() + descriptors.size() + suffix);
            // The second count band follows the descriptors. popEntry shrinks the two together for
            // the second nesting tag.
            char[] nestedCount2Chars = new char[11];
            nestedCount2Chars[6] = (char) (0x20ff ^ 0x209e);
            nestedCount2Chars[9] = (char) (nestedCount2Chars[6] ^ 0x3e);
            nestedCount2Chars[0] = (char) (nestedCount2Chars[9] ^ 0x7f);
            nestedCount2Chars[10] = (char) (nestedCount2Chars[6] ^ 0x2f);
            nestedCount2Chars[8] = (char) (nestedCount2Chars[10] ^ 0x3c);
            nestedCount2Chars[3] = (char) (nestedCount2Chars[8] ^ 1);
            nestedCount2Chars[7] = (char) (nestedCount2Chars[8] ^ 0x1b);
            nestedCount2Chars[4] = (char) (nestedCount2Chars[6] ^ 0x15);
            nestedCount2Chars[5] = (char) (nestedCount2Chars[0] ^ 0x50);
            nestedCount2Chars[1] = (char) (nestedCount2Chars[4] ^ 0x1a);
            nestedCount2Chars[2] = (char) (nestedCount2Chars[8] ^ 0x17);
            byte[] nestedCount2Bytes = encodeBlock(bcCodes + tag + name + new String(nestedCount2Chars).intern(),
                    nestedcount2.toArray(), BandCodec.BASE_DEF);
            out.write(nestedCount2Bytes);
            char[] nestedCount2LabelChars = new char[12];
            nestedCount2LabelChars[9] = (char) (0xffffee36 ^ 0xffffee69);
            nestedCount2LabelChars[3] = (char) (nestedCount2LabelChars[9] ^ 0x2c);
            nestedCount2LabelChars[1] = (char) (nestedCount2LabelChars[3] ^ 0x1d);
            nestedCount2LabelChars[10] = (char) (nestedCount2LabelChars[3] ^ 0x3d);
            nestedCount2LabelChars[2] = (char) (nestedCount2LabelChars[9] ^ 0x3a);
            nestedCount2LabelChars[5] = (char) (nestedCount2LabelChars[10] ^ 0x3e);
            nestedCount2LabelChars[6] = (char) (nestedCount2LabelChars[3] ^ 0x12);
            nestedCount2LabelChars[7] = (char) (nestedCount2LabelChars[6] ^ 8);
            nestedCount2LabelChars[8] = (char) (nestedCount2LabelChars[7] ^ 0x1b);
            nestedCount2LabelChars[0] = (char) (nestedCount2LabelChars[2] ^ 0x45);
            nestedCount2LabelChars[11] = (char) (nestedCount2LabelChars[0] ^ 0x7b);
            nestedCount2LabelChars[4] = (char) (nestedCount2LabelChars[0] ^ 0x54);
            JarUtils.log(logPrefix + nestedCount2Bytes.length + middle + bcCodes + tag + name
                    + new String(nestedCount2LabelChars).intern() + nestedcount2.size() + suffix);
            // Signatures are the last band. writeTo then returns without closing or flushing out,
            // which is left to the caller.
            char[] signaturesChars = new char[12];
            signaturesChars[4] = (char) (0xffffe769 ^ 0xffffe71d);
            signaturesChars[10] = (char) (signaturesChars[4] ^ 0x26);
            signaturesChars[6] = (char) (signaturesChars[4] ^ 0x15);
            signaturesChars[8] = (char) (signaturesChars[4] ^ 0x11);
            signaturesChars[11] = (char) (signaturesChars[6] ^ 0x34);
            signaturesChars[5] = (char) (signaturesChars[8] ^ 0xb);
            signaturesChars[0] = (char) (signaturesChars[10] ^ 0x72);
            signaturesChars[9] = (char) (signaturesChars[5] ^ 0x31);
            signaturesChars[7] = (char) (signaturesChars[6] ^ 0xc);
            signaturesChars[3] = (char) (signaturesChars[6] ^ 0x12);
            signaturesChars[2] = (char) (signaturesChars[3] ^ 0x16);
            signaturesChars[1] = (char) (signaturesChars[8] ^ 0xb);
            // Encodes the utf8 indexes for signatures in the order they were added.
            byte[] signatureBytes = encodeBlock(bcCodes + tag + name + new String(signaturesChars).intern(),
                    toIndexArray(signatures), BandCodec.BASE_DEF);
            out.write(signatureBytes);
            char[] signaturesLabelChars = new char[13];
            signaturesLabelChars[9] = (char) (0x5fc0 ^ 0x5f9f);
            signaturesLabelChars[7] = (char) (signaturesLabelChars[9] ^ 0x32);
            signaturesLabelChars[1] = (char) (signaturesLabelChars[9] ^ 0x31);
            signaturesLabelChars[5] = (char) (signaturesLabelChars[1] ^ 0);
            signaturesLabelChars[6] = (char) (signaturesLabelChars[9] ^ 0x3e);
            signaturesLabelChars[11] = (char) (signaturesLabelChars[9] ^ 0xa);
            signaturesLabelChars[3] = (char) (signaturesLabelChars[9] ^ 0x2c);
            signaturesLabelChars[12] = (char) (signaturesLabelChars[11] ^ 0xe);
            signaturesLabelChars[0] = (char) (signaturesLabelChars[7] ^ 0x4d);
            signaturesLabelChars[8] = (char) (signaturesLabelChars[0] ^ 0x45);
            signaturesLabelChars[10] = (char) (signaturesLabelChars[1] ^ 0x3c);
            signaturesLabelChars[4] = (char) (signaturesLabelChars[8] ^ 0x11);
            signaturesLabelChars[2] = (char) (signaturesLabelChars[3] ^ 0x16);
            JarUtils.log(logPrefix + signatureBytes.length + middle + bcCodes + tag + name
                    + new String(signaturesLabelChars).intern() + signatures.size() + suffix);
        }
    }

    /**
     * Maps each tag to the code point of its first character. Every element must be a non-empty
     * String: another type throws ClassCastException and an empty string throws
     * StringIndexOutOfBoundsException. Example: ["x", "yz"] gives the code points of 'x' and 'y'.
     * An empty list gives an empty array.
     */
    private int[] toCodePoints(List s) {
        int size = s.size();
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = ((String) s.get(i)).charAt(0);
        }
        return result;
    }

    /**
     * Appends one complete set of entries. The flag goes to versionInfo, every frame bound to
     * frameCounts and the outputFrameTypes table to argCounts; the remaining lists become indexes.
     * Tags in argsDescrs are walked alongside a single iterator over classConstants, and each tag
     * takes zero, one or two values from it, so classConstants must hold the values the tags ask
     * for, in the same order. Too few values throws NoSuchElementException, and a value of the
     * wrong boxed type throws ClassCastException.
     */
    public void populateFromInit(int frameLayoutsFlag, int[] frameBounds, IndexTable outputFrameTypes, List operandAreaTypes, List stringConstants, List argsDescrs, List classConstants, List specConstants, List frameTops, List typeNames, List catchTypes) {
        versionInfo.add(frameLayoutsFlag);
        // frameBounds must not be null; a zero-length array adds nothing.
        for (int i = 0; i < frameBounds.length; i++) {
            frameCounts.add(frameBounds[i]);
        }
        argCounts.addAll(outputFrameTypes);
        // Each operand-area type string becomes one method-type index in constants, so a non-empty
        // list makes hasConstants true.
        for (Iterator it = operandAreaTypes.iterator(); it.hasNext(); ) {
            String methodType = (String) it.next();
            constants.add(namer.getMethodType(methodType));
        }
        for (Iterator it = stringConstants.iterator(); it.hasNext(); ) {
            String methodRef = (String) it.next();
            methodRefs.add(namer.getUtf8(methodRef));
        }
        // One iterator shared by every tag in the loop below. Its position is the only thing that
        // ties each value to its tag.
        Iterator classConstantsIt = classConstants.iterator();
        for (Iterator it = argsDescrs.iterator(); it.hasNext(); ) {
            String operationHandle = (String) it.next();
            // The tag is recorded before it is classified. Even a tag that matches no case keeps a
            // place in mnemonics, and popEntry later removes it without touching any value band.
            mnemonics.add(operationHandle);
            // Five nested negative tests against one-character strings from the int-marker
            // helpers. If the tag equals any of the five, control drops out of all of them to the
            // integer case after the block.
            if (!operationHandle.equals(new String(firstIntMarker(59330424 + 1359441138 + 80)).intern())) {
                if (!operationHandle.equals(new String(secondIntMarker(1876128155 - -247203332 + 85)).intern())) {
                    if (!operationHandle.equals(new String(thirdIntMarker(1468948980 - 23104466 - 98)).intern())) {
                        if (!operationHandle.equals(new String(fourthIntMarker(-107 - 1226069877 ^ 0xfe2dcc4a)).intern())) {
                            if (!operationHandle.equals(new String(fifthIntMarker(123 - 1413942933 ^ 0xffc36c5e)).intern())) {
                                // Past the integer tags, each matching branch ends with continue,
                                // so each tag adds to at most one value band, or to two for the
                                // pair tag.
                                if (operationHandle.equals(new String(doubleMarker(393168822 + 1347828202 - 76)).intern())) {
                                    // The cast requires the next value to be a Double; a Float or
                                    // Integer in that position throws.
                                    Double doubleValue = (Double) classConstantsIt.next();
                                    doubleValues.add(namer.getConstant(doubleValue));
                                    continue;
                                }
                                // Float tag: takes one value, which must be a Float.
                                if (operationHandle.equals(new String(floatMarker(371486754 + 271451048 - 23)).intern())) {
                                    Float floatValue = (Float) classConstantsIt.next();
                                    floatValues.add(namer.getConstant(floatValue));
                                    continue;
                                }
                                // Long tag: takes one value, which must be a Long.
                                if (operationHandle.equals(new String(longMarker(124907012 + 614849716 - 111)).intern())) {
                                    Long longValue = (Long) classConstantsIt.next();
                                    longValues.add(namer.getConstant(longValue));
                                    continue;
                                }
                                // String tag: the value is resolved with getMethodType, matching
                                // the index kind used for stringValues in populateFromSpec.
                                if (operationHandle.equals(new String(stringMarker(125 - 1440873352 ^ 0xadff6dc2)).intern())) {
                                    String longEncodedString = (String) classConstantsIt.next();
                                    stringValues.add(namer.getMethodType(longEncodedString));
                                    continue;
                                }
                                // The pair tag takes two values in a row. The first becomes a
                                // method-type index in pairKeys and the second a utf8 index in
                                // pairValueNames. Example: values [k, v] give one entry in each
                                // list.
                                if (operationHandle.equals(new String(pairMarker(1557910493 - 828364274 - 98)).intern())) {
                                    String keyMethodRef = (String) classConstantsIt.next();
                                    String valueClassName = (String) classConstantsIt.next();
                                    pairKeys.add(namer.getMethodType(keyMethodRef));
                                    pairValueNames.add(namer.getUtf8(valueClassName));
                                    continue;
                                }
                                // Class tag: takes one string value. A tag that matches none of
                                // these checks reaches the continue below without reading a value.
                                if (operationHandle.equals(new String(classMarker((0x77b72486 ^ 0x58e7252c) - 106)).intern())) {
                                    String classRef = (String) classConstantsIt.next();
                                    classRefs.add(namer.getUtf8(classRef));
                                }
                                continue;
                            }
                        }
                    }
                }
            }
            // Reached only by the five integer tags, because every other path ends with continue.
            // The value must be an Integer.
            Integer intOfValue = (Integer) classConstantsIt.next();
            intValues.add(namer.getConstant(intOfValue));
        }
        // Each first nesting count goes both into nestedCounts and into slotCount. Example: counts
        // [2, 3] add two entries and raise slotCount by 5.
        for (Iterator typeIt = specConstants.iterator(); typeIt.hasNext(); ) {
            int dimensions = ((Integer) typeIt.next()).intValue();
            nestedCounts.add(dimensions);
            slotCount += dimensions;
        }
        // Each descriptor string becomes a method-type index, one per element, in list order.
        for (Iterator mdIt = frameTops.iterator(); mdIt.hasNext(); ) {
            String op = (String) mdIt.next();
            descriptors.add(namer.getMethodType(op));
        }
        // Each signature string becomes a utf8 index.
        for (Iterator sigIt = typeNames.iterator(); sigIt.hasNext(); ) {
            String sig = (String) sigIt.next();
            signatures.add(namer.getUtf8(sig));
        }
        // The second count list also feeds slotCount. Example: [1] after the counts above takes
        // slotCount from 5 to 6.
        for (Iterator tcIt = catchTypes.iterator(); tcIt.hasNext(); ) {
            int count = ((Integer) tcIt.next()).intValue();
            nestedcount2.add(count);
            slotCount += count;
        }
    }

    /**
     * Records one entry, with the lists taking these roles by position. input gives one constant,
     * and digest gives an argCounts value equal to its size plus one method ref per string.
     * outputFrameTypes holds the tags, and argsDescrs the values they consume. classConstants
     * holds the first nesting counts, specConstants the descriptors, frameTops the signatures and
     * typeNames the second nesting counts. versionInfo and frameCounts are not touched, so frame
     * bookkeeping is left to pushMarker and popCount.
     */
    public void populateFromSpec(String input, List digest, List outputFrameTypes, List argsDescrs, List classConstants, List specConstants, List frameTops, List typeNames) {
        // Adds exactly one constant, so after any call hasConstants returns true.
        constants.add(namer.getMethodType(input));
        // The count pushed here is the value unwindFrames later reads back as the number of
        // popEntry calls for this constant. Example: a digest of three strings pushes 3.
        argCounts.add(digest.size());
        for (Iterator it = digest.iterator(); it.hasNext(); ) {
            String methodRef = (String) it.next();
            methodRefs.add(namer.getUtf8(methodRef));
        }
        // Value iterator shared across the tag loop, tying each value to its tag by position, as
        // in populateFromInit.
        Iterator argsDescrsIt = argsDescrs.iterator();
        for (Iterator it = outputFrameTypes.iterator(); it.hasNext(); ) {
            String operationHandle = (String) it.next();
            mnemonics.add(operationHandle);
            // The tags here are written as inline XOR expressions, with the same branch structure
            // and band routing as populateFromInit: five integer tests, then double, float, long,
            // string, pair and class.
            if (!operationHandle.equals(new String(new char[]{(char) (0xd66 ^ 0xd24)}).intern())) {
                if (!operationHandle.equals(new String(new char[]{(char) (0xffffd2b1 ^ 0xffffd2f2)}).intern())) {
                    if (!operationHandle.equals(new String(new char[]{(char) (0x4d3 ^ 0x49a)}).intern())) {
                        if (!operationHandle.equals(new String(new char[]{(char) (0x4f39 ^ 0x4f6a)}).intern())) {
                            if (!operationHandle.equals(new String(new char[]{(char) (0xffff9a03 ^ 0xffff9a59)}).intern())) {
                                // Double tag: the next value must be a Double.
                                if (operationHandle.equals(new String(new char[]{(char) (0xffffcbdb ^ 0xffffcb9f)}).intern())) {
                                    Double doubleValue = (Double) argsDescrsIt.next();
                                    doubleValues.add(namer.getConstant(doubleValue));
                                    continue;
                                }
                                // Float tag: the next value must be a Float.
                                if (operationHandle.equals(new String(new char[]{(char) (0x1be1 ^ 0x1ba7)}).intern())) {
                                    Float floatValue = (Float) argsDescrsIt.next();
                                    floatValues.add(namer.getConstant(floatValue));
                                    continue;
                                }
                                // Long tag: the next value must be a Long.
                                if (operationHandle.equals(new String(new char[]{(char) (0xffffec46 ^ 0xffffec0c)}).intern())) {
                                    Long longValue = (Long) argsDescrsIt.next();
                                    longValues.add(namer.getConstant(longValue));
                                    continue;
                                }
                                // This string-tag expression is the same one that popEntry uses
                                // when removing from stringValues.
                                if (operationHandle.equals(new String(new char[]{(char) (0x22 ^ 0x41)}).intern())) {
                                    String longEncodedString = (String) argsDescrsIt.next();
                                    stringValues.add(namer.getMethodType(longEncodedString));
                                    continue;
                                }
                                // Pair tag: takes two values, giving a method-type key and a utf8
                                // name that are kept at the same index.
                                if (operationHandle.equals(new String(new char[]{(char) (0xfffff465 ^ 0xfffff400)}).intern())) {
                                    String keyMethodRef = (String) argsDescrsIt.next();
                                    String valueClassName = (String) argsDescrsIt.next();
                                    pairKeys.add(namer.getMethodType(keyMethodRef));
                                    pairValueNames.add(namer.getUtf8(valueClassName));
                                    continue;
                                }
                                // Class tag: one string value becomes a utf8 index.
                                if (operationHandle.equals(new String(new char[]{(char) (0xffffe75b ^ 0xffffe728)}).intern())) {
                                    String classRef = (String) argsDescrsIt.next();
                                    classRefs.add(namer.getUtf8(classRef));
                                }
                                // A tag that matches nothing consumes no value and adds only its
                                // mnemonic.
                                continue;
                            }
                        }
                    }
                }
            }
            // Reached only by the five integer tags; the next value must be an Integer.
            Integer intOfValue = (Integer) argsDescrsIt.next();
            intValues.add(namer.getConstant(intOfValue));
        }
        // The first nesting counts, each also added to slotCount.
        for (Iterator typeIt = classConstants.iterator(); typeIt.hasNext(); ) {
            int dimensions = ((Integer) typeIt.next()).intValue();
            nestedCounts.add(dimensions);
            slotCount += dimensions;
        }
        // Descriptor strings become method-type indexes.
        for (Iterator mdIt = specConstants.iterator(); mdIt.hasNext(); ) {
            String op = (String) mdIt.next();
            descriptors.add(namer.getMethodType(op));
        }
        // Signature strings become utf8 indexes.
        for (Iterator sigIt = frameTops.iterator(); sigIt.hasNext(); ) {
            String sig = (String) sigIt.next();
            signatures.add(namer.getUtf8(sig));
        }
        // The second nesting counts, also added to slotCount.
        for (Iterator tcIt = typeNames.iterator(); tcIt.hasNext(); ) {
            int count = ((Integer) tcIt.next()).intValue();
            nestedcount2.add(count);
            slotCount += count;
        }
    }

    /**
     * True once any constant exists. Otherwise writeTo writes nothing but its start log line.
     */
    public boolean hasConstants() {
        return constants.size() > 0;
    }

    /**
     * Running sum of the nestedCounts and nestedcount2 values added by the populate methods, minus
     * those removed through popEntry.
     */
    private int slotCount = 0;

    public int getSlotCount() {
        return slotCount;
    }

    /**
     * Adds one to the frame opened by the last pushMarker, or to the last frame bound. frameCounts
     * must not be empty. Example: [1] becomes [2].
     */
    public void popCount() {
        frameCounts.increment(frameCounts.size() - 1);
    }

    /**
     * Opens a new frame that already counts one entry. popCount raises it for later entries, and
     * unwindFrames undoes the whole frame.
     */
    public void pushMarker() {
        frameCounts.add(1);
    }

    /**
     * Undoes the newest frame. Its count n removes the last n constants, and for each of them the
     * last argCounts value m drives m popEntry calls. Example: frameCounts ending in 2 and
     * argCounts ending in [1, 3] remove two constants, call popEntry three times and then once,
     * and drop both counts.
     */
    public void unwindFrames() {
        // removeAt returns the value it removes, and that value is used as the loop bound.
        int nInvokes = frameCounts.removeAt(frameCounts.size() - 1);
        for (int i = 0; i < nInvokes; i++) {
            // Constants and argCounts are removed in pairs, so the two stay aligned for any frames
            // left underneath.
            constants.remove(constants.size() - 1);
            int nOperands = argCounts.removeAt(argCounts.size() - 1);
            for (int j = 0; j < nOperands; j++) {
                popEntry();
            }
        }
    }

    /** Removes the last mnemonic together with the value entries it added. */
    private void popEntry() {
        // The tag is removed first, so the recursive calls below see the tags that were added
        // before it.
        String operationType = (String) mnemonics.remove(mnemonics.size() - 1);
        // Five tests for the integer tags. A match on any of them skips the whole block and
        // reaches the intValues removal at the end.
        if (!operationType.equals(new String(new char[]{(char) (0x713e ^ 0x717c)}).intern())) {
            char[] sharedMarkerChars = {(char) (0x5370 ^ 0x5333)};
            String sharedMarker = new String(sharedMarkerChars).intern();
            if (!operationType.equals(sharedMarker)) {
                if (!operationType.equals(new String(new char[]{(char) (0xffffd032 ^ 0xffffd07b)}).intern())) {
                    if (!operationType.equals(new String(new char[]{(char) (0x19ad ^ 0x19fe)}).intern())) {
                        if (!operationType.equals(new String(new char[]{(char) (0xffffd8b2 ^ 0xffffd8e8)}).intern())) {
                            // Each single-value branch below removes exactly one entry from the
                            // end of its band and returns.
                            if (operationType.equals(new String(new char[]{(char) (0xfffff8e4 ^ 0xfffff8a0)}).intern())) {
                                doubleValues.remove(doubleValues.size() - 1);
                                return;
                            }
                            if (operationType.equals(new String(new char[]{(char) (0xffffc68c ^ 0xffffc6ca)}).intern())) {
                                floatValues.remove(floatValues.size() - 1);
                                return;
                            }
                            if (operationType.equals(new String(new char[]{(char) (0x79f4 ^ 0x79be)}).intern())) {
                                longValues.remove(longValues.size() - 1);
                                return;
                            }
                            if (operationType.equals(new String(new char[]{(char) (0x22 ^ 0x41)}).intern())) {
                                stringValues.remove(stringValues.size() - 1);
                                return;
                            }
                            if (operationType.equals(new String(new char[]{(char) (0xffffaccc ^ 0xffffaca9)}).intern())) {
                                pairKeys.remove(pairKeys.size() - 1);
                                // pairValueNames loses its own last entry, so both lists shrink
                                // together. Example: both at 3, pairKeys drops to 2, then index 2 is
                                // removed from pairValueNames, leaving both at 2.
                                pairValueNames.remove(pairValueNames.size() - 1);
                                return;
                            }
                            // Class tag: removes one class reference.
                            if (operationType.equals(new String(new char[]{(char) (0xffff9c4d ^ 0xffff9c3e)}).intern())) {
                                classRefs.remove(classRefs.size() - 1);
                                return;
                            }
                            // First nesting tag. Its count, taken from the end of nestedCounts,
                            // gives how many earlier tags belong to it; slotCount drops by the
                            // same amount and each child is popped recursively, which may unwind
                            // deeper nesting too. Example: mnemonics ending [a, b, X], where X has
                            // count 2, remove X, then b, then a, and lower slotCount by 2.
                            if (operationType.equals(new String(new char[]{(char) (0x2123 ^ 0x2178)}).intern())) {
                                int nArgs = nestedCounts.removeAt(nestedCounts.size() - 1);
                                slotCount -= nArgs;
                                for (int j = 0; j < nArgs; j++) {
                                    popEntry();
                                }
                                return;
                            }
                            // Second nesting tag: drops one descriptor first, then unwinds its
                            // nestedcount2 children the same way.
                            if (operationType.equals(new String(new char[]{(char) (0x3368 ^ 0x3328)}).intern())) {
                                descriptors.remove(descriptors.size() - 1);
                                int nArgs = nestedcount2.removeAt(nestedcount2.size() - 1);
                                slotCount -= nArgs;
                                for (int j = 0; j < nArgs; j++) {
                                    popEntry();
                                }
                            }
                            // A tag matching none of the remaining checks loses only its mnemonic.
                            return;
                        }
                    }
                }
            }
        }
        // Reached only through the five integer tags, whose values are kept in intValues.
        intValues.remove(intValues.size() - 1);
    }

    /**
     * Returns a one-element char array holding the low 16 bits of a fixed constant XORed with i.
     * The callers pass an arithmetic expression and compare the resulting string with a tag; this
     * one serves the string tag in populateFromInit.
     */
    private static char[] stringMarker(int i) {
        return new char[]{(char) (0x6954 ^ i)};
    }

    /**
     * Same shape as stringMarker with its own constant; populateFromInit uses it for the long tag.
     */
    private static char[] longMarker(int i) {
        return new char[]{(char) (0xffffca03 ^ i)};
    }

    /**
     * Same shape; used for the double tag in populateFromInit.
     */
    private static char[] doubleMarker(int i) {
        return new char[]{(char) (0xffff8110 ^ i)};
    }

    /**
     * Same shape; used for the class tag, the last check in the populateFromInit loop.
     */
    private static char[] classMarker(int i) {
        return new char[]{(char) (0x133 ^ i)};
    }

    /**
     * Same shape; the third of the five integer-tag tests.
     */
    private static char[] thirdIntMarker(int i) {
        return new char[]{(char) (0xffffd589 ^ i)};
    }

    /**
     * Same shape; used for the float tag.
     */
    private static char[] floatMarker(int i) {
        return new char[]{(char) (0x73f5 ^ i)};
    }

    /**
     * Same shape; the second of the five integer-tag tests.
     */
    private static char[] secondIntMarker(int i) {
        return new char[]{(char) (0x77b7 ^ i)};
    }

    /**
     * Same shape; the first of the five integer-tag tests.
     */
    private static char[] firstIntMarker(int i) {
        return new char[]{(char) (0xffffbcf8 ^ i)};
    }

    /**
     * Same shape; used for the pair tag, which takes two values.
     */
    private static char[] pairMarker(int i) {
        return new char[]{(char) (0xfffffdec ^ i)};
    }

    /**
     * Same shape; the fifth and last integer-tag test.
     */
    private static char[] fifthIntMarker(int i) {
        return new char[]{(char) (0xffff9de2 ^ i)};
    }

    /**
     * Same shape; the fourth of the five integer-tag tests.
     */
    private static char[] fourthIntMarker(int i) {
        return new char[]{(char) (0x6439 ^ i)};
    }
}
