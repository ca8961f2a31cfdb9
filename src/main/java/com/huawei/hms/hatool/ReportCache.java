/*
 * Forwards analytics calls for one app identifier to the AnalyticsManager2 singleton after
 * checking the inputs and the per-type configuration held in a HandlerRouter. The constructor
 * builds that router and registers it with RouterRegistry under the same identifier.
 * setFirstConfig and setSecondConfig fill two of the router's slots, and getCache maps report
 * types 0 to 3 onto its four slots. onEvent, onStreamEvent and onKeyValue each write a debug line,
 * then pass their input through ValueChecker and hasCache; a failed check ends in an error log and
 * nothing is recorded. So events of type 0 or 1 are accepted only after setSecondConfig or
 * setFirstConfig has stored a config with a non-empty channel.
 */
package com.huawei.hms.hatool;

import android.content.Context;
import android.text.TextUtils;

import java.util.LinkedHashMap;

public class ReportCache {
    /**
     * Public and not final, so other code can read or swap the router. Swapping it later does not
     * change the object already passed to RouterRegistry.register in the constructor. getCache and
     * both setters always go through this field.
     */
    public HandlerRouter cache;
    /**
     * Used as the registry key, as the first argument of every AnalyticsManager2 call, and inside
     * every log text built here. hasCache also compares it against a fixed name for type 2. It is
     * never checked for null; StringBuilder appends a null id as the text null, so logging still
     * works.
     */
    private String appId;

    public ReportCache(String appId) {
        this.appId = appId;
        // The router is created before registration so that register receives a ready instance
        // keyed by the same id.
        cache = new HandlerRouter(appId);
        RouterRegistry.getInstance().register(this.appId, cache);
    }

    // Maps a report type to the configuration held for it.
    private AnalyticsConfig getCache(int i) {
        // The slots are not in numeric order: type 0 reads the second slot, 1 the first, 2 the
        // fourth and 3 the third. So a config passed to setSecondConfig serves type 0, and one
        // passed to setFirstConfig serves type 1.
        if (i == 0) {
            return this.cache.getSecond();
        }
        if (i == 1) {
            return this.cache.getFirst();
        }
        if (i == 2) {
            return this.cache.getFourth();
        }
        // The test is inverted: any value other than 0 to 3 reaching here returns null, for
        // example 4 or -1. Only 3 falls through to the third slot.
        if (i != 3) {
            return null;
        }
        return this.cache.getThird();
    }

    // Type 2 is only accepted for one fixed instance name; the other types need a configuration with a channel.
    private boolean hasCache(int i) {
        // Builds the tag for the error log at the end. The six slots are filled out of index
        // order, and each one after the first is derived from one filled earlier, so these
        // statements must keep their order. An unassigned char element is zero, so reading it too
        // early would silently give a different result.
        char[] tagChars = new char[6];
        // Both int constants share their upper 16 bits, so the XOR clears them. The (char) cast
        // then keeps the low 16 bits. The other arrays in this class are seeded the same way.
        tagChars[2] = (char) (0xffffeb60 ^ 0xffffeb13);
        tagChars[5] = (char) (tagChars[2] ^ 0x18);
        tagChars[1] = (char) (tagChars[2] ^ 0x1e);
        tagChars[4] = (char) (tagChars[1] ^ 9);
        tagChars[0] = (char) (tagChars[1] ^ 5);
        tagChars[3] = (char) (tagChars[1] ^ 0x3e);
        // intern() returns the pooled copy of the text. The later comparison uses equals, so the
        // result does not depend on interning.
        String tag = new String(tagChars).intern();
        String message;
        // Type 2 never calls getCache. Whether the fourth slot holds a config has no effect on the
        // result; only the identity of appId matters.
        if (i == 2) {
            // A fixed 19-character name is rebuilt on every call. As with the tag, each element
            // depends on earlier ones: for example, nameChars[10] needs nameChars[15], and
            // nameChars[5] needs nameChars[10]. Moving any statement above the one it reads would
            // change the name.
            char[] nameChars = new char[19];
            nameChars[15] = (char) (0x2378 ^ 0x2327);
            nameChars[10] = (char) (nameChars[15] ^ 0x30);
            nameChars[5] = (char) (nameChars[10] ^ 0x1a);
            nameChars[2] = (char) (nameChars[5] ^ 0x10);
            nameChars[3] = (char) (nameChars[10] ^ 9);
            nameChars[13] = (char) (nameChars[3] ^ 0xf);
            nameChars[6] = (char) (nameChars[15] ^ 0x33);
            nameChars[1] = (char) (nameChars[5] ^ 0x11);
            nameChars[9] = (char) (nameChars[6] ^ 0xf);
            nameChars[16] = (char) (nameChars[10] ^ 0x1b);
            nameChars[11] = (char) (nameChars[5] ^ 0x1b);
            nameChars[12] = (char) (nameChars[9] ^ 5);
            nameChars[4] = (char) (nameChars[9] ^ 2);
            nameChars[17] = (char) (nameChars[6] ^ 0xd);
            nameChars[7] = (char) (nameChars[3] ^ 0x12);
            nameChars[18] = (char) (nameChars[16] ^ 0x13);
            nameChars[8] = (char) (nameChars[10] ^ 0x30);
            nameChars[14] = (char) (nameChars[2] ^ 2);
            nameChars[0] = (char) (nameChars[11] ^ 0x31);
            // equals is called on the built name, not on appId, so a null appId gives false rather
            // than an exception and leads to the error log. When appId matches, the method returns
            // true at once and nothing is logged.
            if (new String(nameChars).intern().equals(this.appId)) {
                return true;
            }
            // Reached only for type 2 with a different appId. This 75-character error text is
            // fixed; unlike the configuration branch, it does not include appId or the type
            // number.
            char[] msgChars = new char[75];
            msgChars[67] = (char) (0xffffe9ed ^ 0xffffe981);
            msgChars[17] = (char) (msgChars[67] ^ 0x56);
            msgChars[66] = (char) (msgChars[17] ^ 0x5b);
            msgChars[64] = (char) (msgChars[17] ^ 0x49);
            msgChars[9] = (char) (msgChars[67] ^ 0x44);
            msgChars[73] = (char) (msgChars[64] ^ 0x12);
            msgChars[70] = (char) (msgChars[17] ^ 0x5e);
            msgChars[12] = (char) (msgChars[64] ^ 0x53);
            msgChars[21] = (char) (msgChars[70] ^ 1);
            msgChars[20] = (char) (msgChars[66] ^ 0x13);
            msgChars[32] = (char) (msgChars[73] ^ 5);
            msgChars[10] = (char) (msgChars[9] ^ 1);
            msgChars[52] = (char) (msgChars[12] ^ 0x45);
            msgChars[24] = (char) (msgChars[21] ^ 0x16);
            msgChars[47] = (char) (msgChars[52] ^ 6);
            msgChars[11] = (char) (msgChars[64] ^ 0x49);
            msgChars[35] = (char) (msgChars[20] ^ 0x13);
            msgChars[58] = (char) (msgChars[32] ^ 0x34);
            msgChars[56] = (char) (msgChars[35] ^ 0x15);
            msgChars[1] = (char) (msgChars[67] ^ 9);
            msgChars[30] = (char) (msgChars[66] ^ 0x18);
            msgChars[65] = (char) (msgChars[32] ^ 0x10);
            msgChars[29] = (char) (msgChars[73] ^ 0xd);
            msgChars[2] = (char) (msgChars[64] ^ 1);
            msgChars[48] = (char) (msgChars[2] ^ 0x13);
            msgChars[72] = (char) (msgChars[48] ^ 0x15);
            msgChars[22] = (char) (msgChars[35] ^ 8);
            msgChars[68] = (char) (msgChars[10] ^ 0x45);
            msgChars[61] = (char) (msgChars[10] ^ 4);
            msgChars[19] = (char) (msgChars[65] ^ 4);
            // XOR with 0 copies an element, so msgChars[60] ends up holding the same character as
            // msgChars[1]. The other ^ 0 lines in this class work the same way.
            msgChars[60] = (char) (msgChars[1] ^ 0);
            msgChars[37] = (char) (msgChars[21] ^ 9);
            msgChars[59] = (char) (msgChars[20] ^ 0);
            msgChars[18] = (char) (msgChars[35] ^ 0x41);
            msgChars[0] = (char) (msgChars[56] ^ 2);
            msgChars[51] = (char) (msgChars[72] ^ 6);
            msgChars[4] = (char) (msgChars[67] ^ 0xa);
            msgChars[40] = (char) (msgChars[20] ^ 0x11);
            msgChars[46] = (char) (msgChars[58] ^ 0x70);
            msgChars[5] = (char) (msgChars[18] ^ 0x59);
            msgChars[38] = (char) (msgChars[21] ^ 0x11);
            msgChars[25] = (char) (msgChars[0] ^ 0x58);
            msgChars[15] = (char) (msgChars[47] ^ 0x13);
            msgChars[74] = (char) (msgChars[9] ^ 6);
            msgChars[44] = (char) (msgChars[21] ^ 0xc);
            msgChars[41] = (char) (msgChars[29] ^ 3);
            msgChars[54] = (char) (msgChars[22] ^ 6);
            msgChars[13] = (char) (msgChars[4] ^ 0x12);
            msgChars[39] = (char) (msgChars[51] ^ 0x52);
            msgChars[27] = (char) (msgChars[11] ^ 0x75);
            msgChars[63] = (char) (msgChars[0] ^ 0x18);
            msgChars[14] = (char) (msgChars[56] ^ 0xd);
            msgChars[57] = (char) (msgChars[17] ^ 0x1a);
            msgChars[50] = (char) (msgChars[47] ^ 0x43);
            msgChars[3] = (char) (msgChars[17] ^ 0x53);
            msgChars[43] = (char) (msgChars[41] ^ 9);
            msgChars[8] = (char) (msgChars[18] ^ 0x6c);
            msgChars[36] = (char) (msgChars[48] ^ 0x14);
            msgChars[49] = (char) (msgChars[51] ^ 0x1c);
            msgChars[16] = (char) (msgChars[19] ^ 0x15);
            msgChars[53] = (char) (msgChars[29] ^ 0x1c);
            msgChars[71] = (char) (msgChars[16] ^ 4);
            msgChars[69] = (char) (msgChars[9] ^ 8);
            msgChars[33] = (char) (msgChars[58] ^ 0x35);
            msgChars[55] = (char) (msgChars[71] ^ 0x13);
            msgChars[6] = (char) (msgChars[74] ^ 0x7b);
            msgChars[34] = (char) (msgChars[9] ^ 0x4e);
            msgChars[26] = (char) (msgChars[1] ^ 0x45);
            msgChars[7] = (char) (msgChars[70] ^ 0x36);
            msgChars[42] = (char) (msgChars[35] ^ 0xf);
            msgChars[62] = (char) (msgChars[44] ^ 0);
            msgChars[31] = (char) (msgChars[69] ^ 0);
            msgChars[45] = (char) (msgChars[0] ^ 0x11);
            msgChars[28] = (char) (msgChars[37] ^ 2);
            msgChars[23] = (char) (msgChars[38] ^ 0x1a);
            // The text is only stored here; the shared logging step after the if/else writes it.
            message = new String(msgChars).intern();
        } else {
            // Types 0, 1 and 3 come here, and so does any out-of-range value. Example: i = 1 reads
            // the first slot; if setFirstConfig stored a config whose getChannel() is non-empty,
            // the method returns true without logging. TextUtils.isEmpty treats null and the empty
            // string alike, so a config without a channel fails just like a missing one.
            AnalyticsConfig config = getCache(i);
            if (config != null && !TextUtils.isEmpty(config.getChannel())) {
                return true;
            }
            // Prefix for the configuration error; the failing type is appended after it in
            // decimal. Example: i = 7 makes getCache return null, and the message becomes this
            // prefix followed by 7.
            char[] prefixChars = new char[37];
            prefixChars[27] = (char) (0xffffb7c9 ^ 0xffffb7ac);
            prefixChars[20] = (char) (prefixChars[27] ^ 6);
            prefixChars[30] = (char) (prefixChars[20] ^ 0x43);
            prefixChars[36] = (char) (prefixChars[30] ^ 0);
            prefixChars[12] = (char) (prefixChars[20] ^ 0x43);
            prefixChars[18] = (char) (prefixChars[30] ^ 0x48);
            prefixChars[25] = (char) (prefixChars[18] ^ 1);
            prefixChars[5] = (char) (prefixChars[12] ^ 0x59);
            prefixChars[26] = (char) (prefixChars[5] ^ 0x15);
            prefixChars[33] = (char) (prefixChars[18] ^ 0x18);
            prefixChars[6] = (char) (prefixChars[30] ^ 0x75);
            prefixChars[0] = (char) (prefixChars[18] ^ 0x1e);
            prefixChars[32] = (char) (prefixChars[12] ^ 0x59);
            prefixChars[7] = (char) (prefixChars[12] ^ 0x72);
            prefixChars[23] = (char) (prefixChars[33] ^ 0x16);
            prefixChars[15] = (char) (prefixChars[30] ^ 0x6c);
            prefixChars[21] = (char) (prefixChars[30] ^ 0x4b);
            prefixChars[4] = (char) (prefixChars[32] ^ 0x1f);
            prefixChars[17] = (char) (prefixChars[27] ^ 6);
            prefixChars[9] = (char) (prefixChars[33] ^ 0x58);
            prefixChars[14] = (char) (prefixChars[4] ^ 0x34);
            prefixChars[28] = (char) (prefixChars[30] ^ 0x44);
            prefixChars[16] = (char) (prefixChars[15] ^ 0x6c);
            prefixChars[8] = (char) (prefixChars[7] ^ 0x1e);
            prefixChars[19] = (char) (prefixChars[7] ^ 0x37);
            prefixChars[24] = (char) (prefixChars[9] ^ 0x49);
            prefixChars[2] = (char) (prefixChars[15] ^ 0x3e);
            prefixChars[31] = (char) (prefixChars[4] ^ 0x12);
            prefixChars[3] = (char) (prefixChars[12] ^ 0x49);
            prefixChars[11] = (char) (prefixChars[28] ^ 0x5e);
            prefixChars[29] = (char) (prefixChars[16] ^ 0xe);
            prefixChars[1] = (char) (prefixChars[14] ^ 0x37);
            prefixChars[10] = (char) (prefixChars[7] ^ 0x7b);
            prefixChars[35] = (char) (prefixChars[26] ^ 0x56);
            prefixChars[22] = (char) (prefixChars[33] ^ 0x50);
            prefixChars[13] = (char) (prefixChars[12] ^ 0x75);
            prefixChars[34] = (char) (prefixChars[35] ^ 0x5f);
            // The prefix is interned, and then a new builder copies it, so the appended number
            // never changes the pooled string.
            String prefix = new String(prefixChars).intern();
            message = new StringBuilder(prefix).append(i).toString();
        }
        // Both failing branches share this one error call with the same tag and then report false.
        // The calling event methods then log their own rejection and record nothing.
        Logger2.e(tag, message);
        return false;
    }

    /**
     * No checks at all: neither ValueChecker nor hasCache is consulted. Any type is forwarded,
     * including an out-of-range one or one whose slot is empty.
     */
    public void report(int i) {
        // Debug prefix. The full line is prefix + appId + separator + i. Example: with appId a and
        // i = 3, the text is the prefix, then a, then the separator, then 3.
        char[] prefixChars = new char[15];
        prefixChars[2] = (char) (0x2245 ^ 0x2217);
        prefixChars[6] = (char) (prefixChars[2] ^ 0x20);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x3c);
        prefixChars[11] = (char) (prefixChars[2] ^ 0x13);
        prefixChars[10] = (char) (prefixChars[6] ^ 0x26);
        prefixChars[8] = (char) (prefixChars[10] ^ 0x7a);
        prefixChars[12] = (char) (prefixChars[8] ^ 0x69);
        prefixChars[3] = (char) (prefixChars[10] ^ 0x31);
        prefixChars[0] = (char) (prefixChars[10] ^ 0x3b);
        prefixChars[5] = (char) (prefixChars[10] ^ 0x3b);
        prefixChars[7] = (char) (prefixChars[3] ^ 0x11);
        prefixChars[13] = (char) (prefixChars[6] ^ 0x48);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x15);
        prefixChars[9] = (char) (prefixChars[8] ^ 0xe);
        prefixChars[14] = (char) (prefixChars[7] ^ 0x54);
        String prefix = new String(prefixChars).intern();
        // append returns the same builder, so the separator and the number below extend this same
        // text.
        StringBuilder builder = new StringBuilder(prefix).append(appId);
        char[] sepChars = new char[8];
        // Separator between appId and the type. sepChars[3] seeds the chain, so it must be set
        // before [0], [1] and [5], which read it. [2], [4], [6] and [7] in turn read those.
        sepChars[3] = (char) (0x17d5 ^ 0x178c);
        sepChars[0] = (char) (sepChars[3] ^ 0x75);
        sepChars[6] = (char) (sepChars[0] ^ 0x16);
        sepChars[1] = (char) (sepChars[3] ^ 0x79);
        sepChars[5] = (char) (sepChars[3] ^ 0x1c);
        sepChars[2] = (char) (sepChars[1] ^ 0x74);
        sepChars[7] = (char) (sepChars[2] ^ 0x74);
        sepChars[4] = (char) (sepChars[1] ^ 0x70);
        // append(int) writes the decimal digits of i, including a minus sign for a negative value.
        String message = builder.append(new String(sepChars).intern()).append(i).toString();
        // Debug tag. It is built after the message here, which is harmless because the two arrays
        // do not read each other.
        char[] tagChars = new char[6];
        tagChars[5] = (char) (0xffffabdd ^ 0xffffabb6);
        tagChars[1] = (char) (tagChars[5] ^ 6);
        tagChars[4] = (char) (tagChars[1] ^ 9);
        tagChars[0] = (char) (tagChars[4] ^ 0xc);
        tagChars[3] = (char) (tagChars[0] ^ 0x3b);
        tagChars[2] = (char) (tagChars[3] ^ 0x20);
        Logger2.d(new String(tagChars).intern(), message);
        // Recording comes after the debug log, so a failure inside recordEvent still leaves the
        // attempt logged. The singleton is fetched on every call rather than kept in a field.
        AnalyticsManager2.getInstance().recordEvent(appId, i);
    }

    /**
     * i selects the report type checked by hasCache, str is length-checked by
     * ValueChecker.isTooLong, and the map is checked by ValueChecker.reportMap. A bad map does not
     * block the event, but a bad str or a missing configuration does.
     */
    public void onEvent(int i, String str, LinkedHashMap<String, String> linkedHashMap) {
        char[] prefixChars = new char[14];
        prefixChars[12] = (char) (0xffffbdbd ^ 0xffffbd87);
        prefixChars[0] = (char) (prefixChars[12] ^ 0x55);
        prefixChars[6] = (char) (prefixChars[0] ^ 0x1b);
        prefixChars[9] = (char) (prefixChars[6] ^ 0x20);
        prefixChars[5] = (char) (prefixChars[12] ^ 0x54);
        prefixChars[10] = (char) (prefixChars[5] ^ 0x2f);
        prefixChars[7] = (char) (prefixChars[12] ^ 0x14);
        prefixChars[8] = (char) (prefixChars[9] ^ 0x74);
        prefixChars[1] = (char) (prefixChars[9] ^ 0x3a);
        prefixChars[4] = (char) (prefixChars[7] ^ 0x4b);
        prefixChars[13] = (char) (prefixChars[6] ^ 0x54);
        prefixChars[3] = (char) (prefixChars[8] ^ 0x56);
        prefixChars[2] = (char) (prefixChars[5] ^ 0x2b);
        prefixChars[11] = (char) (prefixChars[1] ^ 0x29);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(appId);
        // The separator is kept in a local variable because the debug line and both error messages
        // below all reuse it between appId and the type.
        char[] sepChars = new char[8];
        sepChars[1] = (char) (0xffffb7b5 ^ 0xffffb795);
        sepChars[5] = (char) (sepChars[1] ^ 0x65);
        sepChars[0] = (char) (sepChars[5] ^ 0x69);
        sepChars[7] = (char) (sepChars[5] ^ 0x65);
        sepChars[4] = (char) (sepChars[0] ^ 0x7c);
        sepChars[6] = (char) (sepChars[0] ^ 0x16);
        sepChars[2] = (char) (sepChars[7] ^ 0x74);
        sepChars[3] = (char) (sepChars[4] ^ 9);
        String separator = new String(sepChars).intern();
        // append returns its receiver, so typeBuilder and builder are the same object, and each
        // later append extends the same text.
        StringBuilder typeBuilder = builder.append(separator).append(i);
        char[] eventChars = new char[12];
        eventChars[2] = (char) (0xffff83be ^ 0xffff83db);
        eventChars[8] = (char) (eventChars[2] ^ 1);
        eventChars[10] = (char) (eventChars[2] ^ 0x5f);
        eventChars[3] = (char) (eventChars[10] ^ 0x4c);
        eventChars[9] = (char) (eventChars[2] ^ 0x45);
        eventChars[11] = (char) (eventChars[2] ^ 0x45);
        eventChars[0] = (char) (eventChars[2] ^ 0x49);
        eventChars[1] = (char) (eventChars[8] ^ 0x44);
        eventChars[5] = (char) (eventChars[3] ^ 0x18);
        eventChars[6] = (char) (eventChars[10] ^ 0x4e);
        eventChars[7] = (char) (eventChars[11] ^ 0x69);
        eventChars[4] = (char) (eventChars[0] ^ 0x49);
        // The debug message is prefix, appId, separator, type, a label, then str. str is appended
        // as it is, and a null str prints as null.
        String message = typeBuilder.append(new String(eventChars).intern()).append(str).toString();
        char[] tagChars = new char[6];
        tagChars[5] = (char) (0xffff811c ^ 0xffff8177);
        tagChars[3] = (char) (tagChars[5] ^ 0x38);
        tagChars[4] = (char) (tagChars[5] ^ 0xf);
        tagChars[0] = (char) (tagChars[5] ^ 3);
        tagChars[2] = (char) (tagChars[3] ^ 0x20);
        tagChars[1] = (char) (tagChars[2] ^ 0x1e);
        String tag = new String(tagChars).intern();
        Logger2.d(tag, message);
        // && short-circuits. When str fails isTooLong, hasCache is not called, so only the
        // rejection error below is logged. When str passes but hasCache fails, hasCache logs its
        // own error first and the rejection error follows.
        if (!ValueChecker.isTooLong(str) && hasCache(i)) {
            // A payload that fails reportMap does not drop the event. The error is logged, the map
            // is replaced with null, and the event is still recorded with its type and str.
            if (!ValueChecker.reportMap(linkedHashMap)) {
                char[] msgChars = new char[50];
                msgChars[16] = (char) (0xffff9132 ^ 0xffff9146);
                msgChars[37] = (char) (msgChars[16] ^ 0x17);
                msgChars[42] = (char) (msgChars[37] ^ 6);
                msgChars[13] = (char) (msgChars[37] ^ 2);
                msgChars[36] = (char) (msgChars[13] ^ 0x41);
                msgChars[15] = (char) (msgChars[36] ^ 0x45);
                msgChars[10] = (char) (msgChars[13] ^ 0x11);
                msgChars[22] = (char) (msgChars[10] ^ 0);
                msgChars[33] = (char) (msgChars[22] ^ 0x50);
                msgChars[8] = (char) (msgChars[15] ^ 0x4c);
                msgChars[18] = (char) (msgChars[13] ^ 0x13);
                msgChars[30] = (char) (msgChars[8] ^ 0x40);
                msgChars[38] = (char) (msgChars[33] ^ 0x4c);
                msgChars[14] = (char) (msgChars[13] ^ 0xc);
                msgChars[26] = (char) (msgChars[18] ^ 7);
                msgChars[20] = (char) (msgChars[30] ^ 4);
                msgChars[44] = (char) (msgChars[33] ^ 0xe);
                msgChars[45] = (char) (msgChars[30] ^ 0x3d);
                msgChars[7] = (char) (msgChars[37] ^ 0x4b);
                msgChars[43] = (char) (msgChars[44] ^ 0x4a);
                msgChars[35] = (char) (msgChars[43] ^ 1);
                msgChars[31] = (char) (msgChars[38] ^ 0);
                msgChars[17] = (char) (msgChars[15] ^ 0);
                msgChars[46] = (char) (msgChars[16] ^ 0x35);
                msgChars[49] = (char) (msgChars[45] ^ 0x74);
                msgChars[29] = (char) (msgChars[46] ^ 0x36);
                msgChars[41] = (char) (msgChars[38] ^ 0x1e);
                msgChars[25] = (char) (msgChars[49] ^ 0x4c);
                msgChars[1] = (char) (msgChars[36] ^ 0x4e);
                msgChars[27] = (char) (msgChars[43] ^ 1);
                msgChars[23] = (char) (msgChars[36] ^ 0x76);
                msgChars[4] = (char) (msgChars[23] ^ 0x33);
                msgChars[3] = (char) (msgChars[17] ^ 0x13);
                msgChars[47] = (char) (msgChars[1] ^ 0x29);
                msgChars[39] = (char) (msgChars[29] ^ 0x12);
                msgChars[2] = (char) (msgChars[7] ^ 0x6d);
                msgChars[5] = (char) (msgChars[33] ^ 0x4e);
                msgChars[21] = (char) (msgChars[13] ^ 0);
                msgChars[48] = (char) (msgChars[36] ^ 0x1a);
                msgChars[32] = (char) (msgChars[45] ^ 0x38);
                msgChars[11] = (char) (msgChars[3] ^ 0x17);
                msgChars[34] = (char) (msgChars[41] ^ 0x10);
                msgChars[6] = (char) (msgChars[10] ^ 4);
                msgChars[28] = (char) (msgChars[39] ^ 0x45);
                msgChars[9] = (char) (msgChars[27] ^ 0x45);
                msgChars[24] = (char) (msgChars[36] ^ 0x41);
                msgChars[19] = (char) (msgChars[2] ^ 0x65);
                msgChars[0] = (char) (msgChars[49] ^ 0x4f);
                msgChars[40] = (char) (msgChars[9] ^ 0x41);
                msgChars[12] = (char) (msgChars[2] ^ 0x37);
                String errorPrefix = new String(msgChars).intern();
                // The error ends with appId, the shared separator and the type, in the same form
                // as the debug line.
                Logger2.e(tag, new StringBuilder(errorPrefix).append(appId).append(separator).append(i).toString());
                // Reassigning the parameter only affects this call; the caller's own reference
                // still points to its map.
                linkedHashMap = null;
            }
            // Reached only after both checks have passed. The map handed on is either the caller's
            // or null.
            AnalyticsManager2.getInstance().recordEventWithMap(appId, i, str, linkedHashMap);
            return;
        }
        // Rejection path for a too-long str or a failed hasCache. Nothing is recorded, and only
        // this error is logged, with appId and the type.
        char[] msgChars = new char[63];
        msgChars[46] = (char) (0x3215 ^ 0x3277);
        msgChars[57] = (char) (msgChars[46] ^ 0x4c);
        msgChars[53] = (char) (msgChars[46] ^ 0x10);
        msgChars[30] = (char) (msgChars[46] ^ 0xe);
        msgChars[11] = (char) (msgChars[30] ^ 0xd);
        msgChars[60] = (char) (msgChars[30] ^ 0x2b);
        msgChars[31] = (char) (msgChars[57] ^ 0);
        msgChars[55] = (char) (msgChars[30] ^ 9);
        msgChars[54] = (char) (msgChars[30] ^ 8);
        msgChars[23] = (char) (msgChars[11] ^ 4);
        msgChars[6] = (char) (msgChars[54] ^ 0x10);
        msgChars[45] = (char) (msgChars[11] ^ 0x41);
        msgChars[19] = (char) (msgChars[31] ^ 0x5d);
        msgChars[36] = (char) (msgChars[19] ^ 0x1b);
        msgChars[28] = (char) (msgChars[55] ^ 4);
        msgChars[52] = (char) (msgChars[28] ^ 0xe);
        msgChars[29] = (char) (msgChars[55] ^ 0xc);
        msgChars[27] = (char) (msgChars[31] ^ 0x48);
        msgChars[40] = (char) (msgChars[57] ^ 0xe);
        msgChars[50] = (char) (msgChars[54] ^ 1);
        msgChars[21] = (char) (msgChars[53] ^ 0x11);
        msgChars[47] = (char) (msgChars[23] ^ 0);
        msgChars[42] = (char) (msgChars[50] ^ 0xc);
        msgChars[2] = (char) (msgChars[53] ^ 0x37);
        msgChars[18] = (char) (msgChars[42] ^ 0x1b);
        msgChars[24] = (char) (msgChars[46] ^ 1);
        msgChars[56] = (char) (msgChars[40] ^ 0x44);
        msgChars[41] = (char) (msgChars[52] ^ 0x18);
        msgChars[59] = (char) (msgChars[29] ^ 0x28);
        msgChars[1] = (char) (msgChars[21] ^ 0xd);
        msgChars[37] = (char) (msgChars[27] ^ 0xf);
        msgChars[20] = (char) (msgChars[41] ^ 0x57);
        msgChars[10] = (char) (msgChars[30] ^ 0x1c);
        msgChars[26] = (char) (msgChars[18] ^ 0x52);
        msgChars[14] = (char) (msgChars[21] ^ 0xe);
        msgChars[34] = (char) (msgChars[23] ^ 0xa);
        msgChars[43] = (char) (msgChars[30] ^ 0);
        msgChars[0] = (char) (msgChars[46] ^ 0xd);
        msgChars[38] = (char) (msgChars[50] ^ 0xb);
        msgChars[39] = (char) (msgChars[20] ^ 0x47);
        msgChars[32] = (char) (msgChars[60] ^ 0x67);
        msgChars[25] = (char) (msgChars[32] ^ 0x4b);
        msgChars[33] = (char) (msgChars[41] ^ 0x39);
        msgChars[62] = (char) (msgChars[56] ^ 0x44);
        msgChars[8] = (char) (msgChars[62] ^ 9);
        msgChars[44] = (char) (msgChars[41] ^ 0x1b);
        msgChars[16] = (char) (msgChars[36] ^ 0x1c);
        msgChars[3] = (char) (msgChars[30] ^ 0x1a);
        msgChars[4] = (char) (msgChars[28] ^ 4);
        msgChars[22] = (char) (msgChars[47] ^ 0xd);
        msgChars[12] = (char) (msgChars[30] ^ 0x1e);
        msgChars[13] = (char) (msgChars[18] ^ 0x13);
        msgChars[7] = (char) (msgChars[2] ^ 0x6d);
        msgChars[51] = (char) (msgChars[29] ^ 0xa);
        msgChars[49] = (char) (msgChars[45] ^ 0x52);
        msgChars[5] = (char) (msgChars[49] ^ 0x1c);
        msgChars[58] = (char) (msgChars[3] ^ 0x22);
        msgChars[9] = (char) (msgChars[37] ^ 0x49);
        msgChars[48] = (char) (msgChars[24] ^ 0x43);
        msgChars[61] = (char) (msgChars[2] ^ 0x7f);
        msgChars[35] = (char) (msgChars[45] ^ 0x54);
        msgChars[17] = (char) (msgChars[45] ^ 0x45);
        msgChars[15] = (char) (msgChars[17] ^ 0);
        String errorPrefix = new String(msgChars).intern();
        Logger2.e(tag, new StringBuilder(errorPrefix).append(appId).append(separator).append(i).toString());
    }

    /**
     * Unlike the event methods, the type is fixed: validation uses hasCache(0). So a key-value
     * write needs a configuration stored through setSecondConfig with a non-empty channel.
     */
    public void onKeyValue(Context context, String str, String str2) {
        char[] prefixChars = new char[23];
        prefixChars[17] = (char) (0xffffcb10 ^ 0xffffcb30);
        prefixChars[15] = (char) (prefixChars[17] ^ 9);
        prefixChars[19] = (char) (prefixChars[17] ^ 0x61);
        prefixChars[22] = (char) (prefixChars[15] ^ 9);
        prefixChars[21] = (char) (prefixChars[22] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[15] ^ 0x5d);
        prefixChars[8] = (char) (prefixChars[19] ^ 0x22);
        prefixChars[14] = (char) (prefixChars[22] ^ 0x54);
        prefixChars[12] = (char) (prefixChars[15] ^ 0x4c);
        prefixChars[2] = (char) (prefixChars[22] ^ 0x65);
        prefixChars[7] = (char) (prefixChars[2] ^ 0x6d);
        prefixChars[5] = (char) (prefixChars[22] ^ 0x4e);
        prefixChars[6] = (char) (prefixChars[8] ^ 0x17);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x11);
        prefixChars[3] = (char) (prefixChars[4] ^ 0x13);
        prefixChars[18] = (char) (prefixChars[8] ^ 0x37);
        prefixChars[0] = (char) (prefixChars[7] ^ 0x47);
        prefixChars[20] = (char) (prefixChars[6] ^ 0x33);
        prefixChars[13] = (char) (prefixChars[0] ^ 0x17);
        prefixChars[9] = (char) (prefixChars[6] ^ 0x1b);
        prefixChars[10] = (char) (prefixChars[17] ^ 0x4e);
        prefixChars[16] = (char) (prefixChars[4] ^ 0x4b);
        prefixChars[1] = (char) (prefixChars[2] ^ 0x2b);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(appId);
        // Label placed between appId and str in the debug line. keyChars[6] seeds it, and [4], [5]
        // and [10] read it before the rest of the chain reads them.
        char[] keyChars = new char[12];
        keyChars[6] = (char) (0xffff9e67 ^ 0xffff9e13);
        keyChars[4] = (char) (keyChars[6] ^ 0x11);
        keyChars[5] = (char) (keyChars[6] ^ 0x1a);
        keyChars[10] = (char) (keyChars[4] ^ 0x5f);
        keyChars[1] = (char) (keyChars[5] ^ 0x4e);
        keyChars[0] = (char) (keyChars[10] ^ 0x16);
        keyChars[9] = (char) (keyChars[1] ^ 0);
        keyChars[7] = (char) (keyChars[9] ^ 0x69);
        keyChars[11] = (char) (keyChars[4] ^ 0x45);
        keyChars[3] = (char) (keyChars[11] ^ 0x56);
        keyChars[2] = (char) (keyChars[9] ^ 0x45);
        keyChars[8] = (char) (keyChars[1] ^ 0x44);
        String message = builder.append(new String(keyChars).intern()).append(str).toString();
        char[] tagChars = new char[6];
        tagChars[4] = (char) (0xffff9568 ^ 0xffff950c);
        tagChars[3] = (char) (tagChars[4] ^ 0x37);
        tagChars[0] = (char) (tagChars[4] ^ 0xc);
        tagChars[2] = (char) (tagChars[3] ^ 0x20);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        tagChars[5] = (char) (tagChars[4] ^ 0xf);
        String tag = new String(tagChars).intern();
        // The debug line is written before the context check, so a call with a null context still
        // shows up in the log.
        Logger2.d(tag, message);
        // A null context is rejected before either string is validated. The fixed error has no
        // appId, and nothing is recorded.
        if (context == null) {
            char[] msgChars = new char[27];
            msgChars[26] = (char) (0x376b ^ 0x374b);
            msgChars[22] = (char) (msgChars[26] ^ 0x56);
            msgChars[25] = (char) (msgChars[22] ^ 2);
            msgChars[2] = (char) (msgChars[26] ^ 0x4e);
            msgChars[9] = (char) (msgChars[2] ^ 0x1d);
            msgChars[12] = (char) (msgChars[2] ^ 0x1b);
            msgChars[13] = (char) (msgChars[2] ^ 2);
            msgChars[6] = (char) (msgChars[2] ^ 0x1a);
            msgChars[8] = (char) (msgChars[12] ^ 0x1c);
            msgChars[4] = (char) (msgChars[26] ^ 0x45);
            msgChars[14] = (char) (msgChars[13] ^ 0);
            msgChars[20] = (char) (msgChars[25] ^ 0x1a);
            msgChars[11] = (char) (msgChars[25] ^ 0x1a);
            msgChars[23] = (char) (msgChars[25] ^ 0x11);
            msgChars[3] = (char) (msgChars[4] ^ 0x11);
            msgChars[7] = (char) (msgChars[23] ^ 0x45);
            msgChars[18] = (char) (msgChars[14] ^ 0x4c);
            msgChars[17] = (char) (msgChars[25] ^ 0x1a);
            msgChars[15] = (char) (msgChars[20] ^ 0x4e);
            msgChars[19] = (char) (msgChars[8] ^ 6);
            msgChars[16] = (char) (msgChars[9] ^ 0x1a);
            msgChars[5] = (char) (msgChars[16] ^ 0x11);
            msgChars[10] = (char) (msgChars[4] ^ 0x45);
            msgChars[1] = (char) (msgChars[14] ^ 3);
            msgChars[0] = (char) (msgChars[19] ^ 0xc);
            msgChars[21] = (char) (msgChars[25] ^ 0x11);
            msgChars[24] = (char) (msgChars[25] ^ 0x1a);
            Logger2.e(tag, new String(msgChars).intern());
            return;
        }
        // Same short-circuit as in onEvent: isTooLong(str) runs first, and hasCache(0) only runs
        // if str passes.
        if (!ValueChecker.isTooLong(str) && hasCache(0)) {
            // Five-character label passed to isWithinLength together with str2 and the limit
            // 65536. How the length is measured against that limit is decided inside ValueChecker.
            char[] labelChars = new char[5];
            labelChars[0] = (char) (0x49d6 ^ 0x49a0);
            labelChars[1] = (char) (labelChars[0] ^ 0x17);
            labelChars[4] = (char) (labelChars[1] ^ 4);
            labelChars[2] = (char) (labelChars[4] ^ 9);
            labelChars[3] = (char) (labelChars[4] ^ 0x10);
            // An oversized value does not block the write. After the error is logged, str2 is
            // replaced by a zero-length string and the key is still recorded with that empty
            // value.
            if (!ValueChecker.isWithinLength(new String(labelChars).intern(), str2, 65536)) {
                char[] msgChars = new char[68];
                msgChars[3] = (char) (0xfffff0f8 ^ 0xfffff08e);
                msgChars[16] = (char) (msgChars[3] ^ 2);
                msgChars[55] = (char) (msgChars[3] ^ 0x15);
                msgChars[62] = (char) (msgChars[16] ^ 0x5a);
                msgChars[56] = (char) (msgChars[16] ^ 0x18);
                msgChars[37] = (char) (msgChars[62] ^ 2);
                msgChars[63] = (char) (msgChars[56] ^ 0x38);
                msgChars[44] = (char) (msgChars[3] ^ 0x18);
                msgChars[30] = (char) (msgChars[37] ^ 0x5a);
                msgChars[57] = (char) (msgChars[62] ^ 0x4b);
                msgChars[7] = (char) (msgChars[37] ^ 4);
                msgChars[43] = (char) (msgChars[3] ^ 0x13);
                msgChars[27] = (char) (msgChars[7] ^ 0x5b);
                msgChars[46] = (char) (msgChars[27] ^ 0x53);
                msgChars[67] = (char) (msgChars[30] ^ 0x56);
                msgChars[60] = (char) (msgChars[16] ^ 0x11);
                msgChars[28] = (char) (msgChars[56] ^ 0x4c);
                msgChars[22] = (char) (msgChars[28] ^ 0x6c);
                msgChars[35] = (char) (msgChars[22] ^ 0x22);
                msgChars[1] = (char) (msgChars[56] ^ 2);
                msgChars[54] = (char) (msgChars[3] ^ 0x56);
                msgChars[41] = (char) (msgChars[3] ^ 0x18);
                msgChars[24] = (char) (msgChars[63] ^ 0x11);
                msgChars[10] = (char) (msgChars[55] ^ 0x13);
                msgChars[31] = (char) (msgChars[60] ^ 0);
                msgChars[17] = (char) (msgChars[44] ^ 0xb);
                msgChars[15] = (char) (msgChars[3] ^ 0x13);
                msgChars[33] = (char) (msgChars[60] ^ 9);
                msgChars[64] = (char) (msgChars[60] ^ 0x24);
                msgChars[39] = (char) (msgChars[15] ^ 6);
                msgChars[53] = (char) (msgChars[16] ^ 0x11);
                msgChars[65] = (char) (msgChars[56] ^ 0x2b);
                msgChars[52] = (char) (msgChars[65] ^ 0x25);
                msgChars[13] = (char) (msgChars[37] ^ 0x4d);
                msgChars[47] = (char) (msgChars[28] ^ 0x57);
                msgChars[32] = (char) (msgChars[7] ^ 0x5a);
                msgChars[2] = (char) (msgChars[52] ^ 0x27);
                msgChars[58] = (char) (msgChars[44] ^ 0xf);
                msgChars[19] = (char) (msgChars[63] ^ 0x74);
                msgChars[8] = (char) (msgChars[56] ^ 0x45);
                msgChars[0] = (char) (msgChars[57] ^ 0xa);
                msgChars[59] = (char) (msgChars[30] ^ 4);
                msgChars[36] = (char) (msgChars[44] ^ 9);
                msgChars[40] = (char) (msgChars[58] ^ 0xe);
                msgChars[14] = (char) (msgChars[58] ^ 0xc);
                msgChars[23] = (char) (msgChars[27] ^ 0x26);
                msgChars[21] = (char) (msgChars[47] ^ 0x36);
                msgChars[50] = (char) (msgChars[62] ^ 0x42);
                msgChars[11] = (char) (msgChars[23] ^ 0x34);
                msgChars[45] = (char) (msgChars[60] ^ 0x11);
                msgChars[29] = (char) (msgChars[60] ^ 0xa);
                msgChars[42] = (char) (msgChars[13] ^ 0x15);
                msgChars[4] = (char) (msgChars[43] ^ 0);
                msgChars[51] = (char) (msgChars[54] ^ 0);
                msgChars[26] = (char) (msgChars[67] ^ 0x49);
                msgChars[48] = (char) (msgChars[7] ^ 0x41);
                msgChars[5] = (char) (msgChars[13] ^ 0xf);
                msgChars[66] = (char) (msgChars[33] ^ 0x56);
                msgChars[49] = (char) (msgChars[8] ^ 0x45);
                msgChars[25] = (char) (msgChars[44] ^ 0x4e);
                msgChars[6] = (char) (msgChars[50] ^ 0x18);
                msgChars[38] = (char) (msgChars[65] ^ 0x67);
                msgChars[9] = (char) (msgChars[0] ^ 0x4f);
                msgChars[12] = (char) (msgChars[60] ^ 0x17);
                msgChars[34] = (char) (msgChars[37] ^ 0x43);
                msgChars[18] = (char) (msgChars[11] ^ 0x13);
                msgChars[20] = (char) (msgChars[25] ^ 0x76);
                msgChars[61] = (char) (msgChars[25] ^ 0x44);
                String errorPrefix = new String(msgChars).intern();
                Logger2.e(tag, new StringBuilder(errorPrefix).append(appId).toString());
                // new String over a zero-length array yields the empty string, and intern returns
                // its pooled instance.
                char[] emptyChars = new char[0];
                str2 = new String(emptyChars).intern();
            }
            // context goes to recordKeyValue along with appId, str and the value, which may have
            // been emptied.
            AnalyticsManager2.getInstance().recordKeyValue(appId, context, str, str2);
            return;
        }
        // Error for a too-long str or a failed hasCache(0). The message ends with appId only,
        // because the type here is always 0.
        char[] msgChars = new char[63];
        msgChars[34] = (char) (0xffff8f38 ^ 0xffff8f57);
        msgChars[20] = (char) (msgChars[34] ^ 0x4f);
        msgChars[37] = (char) (msgChars[34] ^ 6);
        msgChars[5] = (char) (msgChars[34] ^ 1);
        msgChars[35] = (char) (msgChars[20] ^ 0x54);
        msgChars[61] = (char) (msgChars[34] ^ 0x55);
        msgChars[41] = (char) (msgChars[37] ^ 0x1e);
        msgChars[29] = (char) (msgChars[20] ^ 0x49);
        msgChars[22] = (char) (msgChars[35] ^ 0x1c);
        msgChars[44] = (char) (msgChars[5] ^ 2);
        msgChars[6] = (char) (msgChars[5] ^ 0x1a);
        msgChars[16] = (char) (msgChars[41] ^ 3);
        msgChars[39] = (char) (msgChars[34] ^ 8);
        msgChars[27] = (char) (msgChars[6] ^ 0x12);
        msgChars[1] = (char) (msgChars[41] ^ 0x19);
        msgChars[51] = (char) (msgChars[29] ^ 0xa);
        msgChars[45] = (char) (msgChars[39] ^ 0x47);
        msgChars[55] = (char) (msgChars[45] ^ 0x45);
        msgChars[33] = (char) (msgChars[1] ^ 0x20);
        msgChars[32] = (char) (msgChars[6] ^ 0x54);
        msgChars[18] = (char) (msgChars[32] ^ 0x52);
        msgChars[19] = (char) (msgChars[16] ^ 7);
        msgChars[59] = (char) (msgChars[19] ^ 0x32);
        msgChars[40] = (char) (msgChars[35] ^ 0x54);
        msgChars[43] = (char) (msgChars[40] ^ 0x4c);
        msgChars[12] = (char) (msgChars[34] ^ 0x1d);
        msgChars[58] = (char) (msgChars[22] ^ 0x3c);
        msgChars[50] = (char) (msgChars[51] ^ 6);
        msgChars[15] = (char) (msgChars[39] ^ 2);
        msgChars[23] = (char) (msgChars[19] ^ 0x16);
        msgChars[24] = (char) (msgChars[19] ^ 0x10);
        msgChars[38] = (char) (msgChars[23] ^ 0xb);
        msgChars[42] = (char) (msgChars[5] ^ 7);
        msgChars[57] = (char) (msgChars[33] ^ 0x60);
        msgChars[3] = (char) (msgChars[24] ^ 0x15);
        msgChars[47] = (char) (msgChars[19] ^ 0x16);
        msgChars[25] = (char) (msgChars[27] ^ 0xd);
        msgChars[49] = (char) (msgChars[42] ^ 0x1b);
        msgChars[9] = (char) (msgChars[33] ^ 0x6e);
        msgChars[10] = (char) (msgChars[44] ^ 0x1c);
        msgChars[26] = (char) (msgChars[16] ^ 0x54);
        msgChars[53] = (char) (msgChars[47] ^ 0x17);
        msgChars[36] = (char) (msgChars[61] ^ 0x52);
        msgChars[0] = (char) (msgChars[20] ^ 0x4f);
        msgChars[54] = (char) (msgChars[15] ^ 1);
        msgChars[52] = (char) (msgChars[19] ^ 0x1c);
        msgChars[48] = (char) (msgChars[23] ^ 0x45);
        msgChars[46] = (char) (msgChars[15] ^ 7);
        msgChars[56] = (char) (msgChars[12] ^ 0x16);
        msgChars[60] = (char) (msgChars[22] ^ 0x2f);
        msgChars[31] = (char) (msgChars[27] ^ 0x48);
        msgChars[11] = (char) (msgChars[39] ^ 6);
        msgChars[8] = (char) (msgChars[58] ^ 0x7d);
        msgChars[28] = (char) (msgChars[36] ^ 9);
        msgChars[7] = (char) (msgChars[25] ^ 0x43);
        msgChars[14] = (char) (msgChars[47] ^ 8);
        msgChars[30] = (char) (msgChars[11] ^ 0xd);
        msgChars[13] = (char) (msgChars[23] ^ 4);
        msgChars[21] = (char) (msgChars[46] ^ 1);
        msgChars[17] = (char) (msgChars[53] ^ 0x17);
        msgChars[2] = (char) (msgChars[26] ^ 0x65);
        msgChars[4] = (char) (msgChars[17] ^ 0);
        msgChars[62] = (char) (msgChars[53] ^ 0x52);
        String errorPrefix = new String(msgChars).intern();
        Logger2.e(tag, new StringBuilder(errorPrefix).append(appId).toString());
    }

    /**
     * Fills the slot that getCache returns for type 1. A null argument clears that slot rather
     * than keeping an older config. The channel is not checked here; a config with an empty
     * channel is stored anyway and only fails later, when hasCache runs for type 1.
     */
    public void setFirstConfig(AnalyticsConfig analyticsConfig) {
        char[] prefixChars = new char[57];
        prefixChars[47] = (char) (0x5caf ^ 0x5cdb);
        prefixChars[45] = (char) (prefixChars[47] ^ 0x17);
        prefixChars[8] = (char) (prefixChars[47] ^ 0x1d);
        prefixChars[31] = (char) (prefixChars[47] ^ 0);
        prefixChars[38] = (char) (prefixChars[45] ^ 0x43);
        prefixChars[2] = (char) (prefixChars[38] ^ 0x61);
        prefixChars[0] = (char) (prefixChars[2] ^ 9);
        prefixChars[27] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[12] = (char) (prefixChars[27] ^ 0x23);
        prefixChars[6] = (char) (prefixChars[45] ^ 0x1a);
        prefixChars[11] = (char) (prefixChars[27] ^ 4);
        prefixChars[46] = (char) (prefixChars[6] ^ 0xc);
        prefixChars[42] = (char) (prefixChars[2] ^ 0x24);
        prefixChars[48] = (char) (prefixChars[12] ^ 0xb);
        prefixChars[33] = (char) (prefixChars[47] ^ 0x1b);
        prefixChars[5] = (char) (prefixChars[27] ^ 0x21);
        prefixChars[22] = (char) (prefixChars[45] ^ 0xf);
        prefixChars[21] = (char) (prefixChars[11] ^ 0x39);
        prefixChars[52] = (char) (prefixChars[46] ^ 0x34);
        prefixChars[35] = (char) (prefixChars[0] ^ 0x2e);
        prefixChars[28] = (char) (prefixChars[27] ^ 0x2c);
        prefixChars[44] = (char) (prefixChars[31] ^ 0x11);
        prefixChars[20] = (char) (prefixChars[31] ^ 0x19);
        prefixChars[13] = (char) (prefixChars[27] ^ 0x3e);
        prefixChars[41] = (char) (prefixChars[22] ^ 0x4c);
        prefixChars[23] = (char) (prefixChars[20] ^ 0x43);
        prefixChars[43] = (char) (prefixChars[52] ^ 0x39);
        prefixChars[26] = (char) (prefixChars[11] ^ 0x3d);
        prefixChars[7] = (char) (prefixChars[12] ^ 0x1a);
        prefixChars[39] = (char) (prefixChars[38] ^ 0x49);
        prefixChars[9] = (char) (prefixChars[31] ^ 0x17);
        prefixChars[40] = (char) (prefixChars[0] ^ 0x3b);
        prefixChars[51] = (char) (prefixChars[6] ^ 0x2d);
        prefixChars[34] = (char) (prefixChars[33] ^ 1);
        prefixChars[29] = (char) (prefixChars[8] ^ 0);
        prefixChars[10] = (char) (prefixChars[40] ^ 0);
        prefixChars[4] = (char) (prefixChars[51] ^ 0x35);
        prefixChars[49] = (char) (prefixChars[27] ^ 0x29);
        prefixChars[19] = (char) (prefixChars[28] ^ 0x28);
        prefixChars[53] = (char) (prefixChars[13] ^ 0x34);
        prefixChars[37] = (char) (prefixChars[20] ^ 0x44);
        prefixChars[17] = (char) (prefixChars[34] ^ 0xd);
        prefixChars[30] = (char) (prefixChars[21] ^ 0x1e);
        prefixChars[1] = (char) (prefixChars[20] ^ 4);
        prefixChars[25] = (char) (prefixChars[45] ^ 6);
        prefixChars[16] = (char) (prefixChars[26] ^ 0x1a);
        prefixChars[55] = (char) (prefixChars[2] ^ 0x7b);
        prefixChars[32] = (char) (prefixChars[27] ^ 0xe);
        prefixChars[14] = (char) (prefixChars[28] ^ 0x15);
        prefixChars[36] = (char) (prefixChars[47] ^ 0x5c);
        prefixChars[50] = (char) (prefixChars[37] ^ 7);
        prefixChars[54] = (char) (prefixChars[39] ^ 0x49);
        prefixChars[24] = (char) (prefixChars[8] ^ 0x1a);
        prefixChars[18] = (char) (prefixChars[11] ^ 0x2c);
        prefixChars[15] = (char) (prefixChars[1] ^ 8);
        prefixChars[56] = (char) (prefixChars[35] ^ 0x46);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x26);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(appId).toString();
        // Tag shared by the info line and the null-argument error below. tagChars[0] seeds it, and
        // [4] is read by [3], [1] and [5].
        char[] tagChars = new char[6];
        tagChars[0] = (char) (0x4b3b ^ 0x4b53);
        tagChars[4] = (char) (tagChars[0] ^ 0xc);
        tagChars[3] = (char) (tagChars[4] ^ 0x37);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        tagChars[5] = (char) (tagChars[4] ^ 0xf);
        tagChars[2] = (char) (tagChars[5] ^ 0x18);
        String tag = new String(tagChars).intern();
        // This call uses Logger2.c, a different Logger2 method from the d and e used by the event
        // methods.
        Logger2.c(tag, message);
        // On null input the error is logged and then the slot is set to null. Type 1 events then
        // fail hasCache until a non-null config with a channel is stored.
        if (analyticsConfig == null) {
            char[] msgChars = new char[65];
            msgChars[63] = (char) (0x34f1 ^ 0x349d);
            msgChars[2] = (char) (msgChars[63] ^ 0x2d);
            msgChars[35] = (char) (msgChars[2] ^ 0x27);
            msgChars[43] = (char) (msgChars[35] ^ 0);
            msgChars[39] = (char) (msgChars[2] ^ 0x61);
            msgChars[16] = (char) (msgChars[39] ^ 0x4e);
            msgChars[55] = (char) (msgChars[35] ^ 0x12);
            msgChars[29] = (char) (msgChars[35] ^ 0xf);
            msgChars[17] = (char) (msgChars[55] ^ 0x17);
            msgChars[30] = (char) (msgChars[55] ^ 0x1a);
            msgChars[4] = (char) (msgChars[17] ^ 2);
            msgChars[59] = (char) (msgChars[4] ^ 0x41);
            msgChars[36] = (char) (msgChars[63] ^ 0x44);
            msgChars[33] = (char) (msgChars[17] ^ 0xc);
            msgChars[46] = (char) (msgChars[35] ^ 0x46);
            msgChars[5] = (char) (msgChars[29] ^ 5);
            msgChars[8] = (char) (msgChars[33] ^ 6);
            msgChars[19] = (char) (msgChars[35] ^ 0x2f);
            msgChars[20] = (char) (msgChars[33] ^ 2);
            msgChars[34] = (char) (msgChars[17] ^ 0xd);
            msgChars[6] = (char) (msgChars[36] ^ 0x51);
            msgChars[52] = (char) (msgChars[20] ^ 0xc);
            msgChars[38] = (char) (msgChars[30] ^ 0x54);
            msgChars[57] = (char) (msgChars[30] ^ 7);
            msgChars[25] = (char) (msgChars[55] ^ 0x11);
            msgChars[54] = (char) (msgChars[33] ^ 1);
            msgChars[26] = (char) (msgChars[59] ^ 0x54);
            msgChars[62] = (char) (msgChars[59] ^ 0x4c);
            msgChars[12] = (char) (msgChars[25] ^ 0xb);
            msgChars[14] = (char) (msgChars[52] ^ 0x15);
            msgChars[48] = (char) (msgChars[34] ^ 1);
            msgChars[45] = (char) (msgChars[2] ^ 0x26);
            msgChars[3] = (char) (msgChars[35] ^ 8);
            msgChars[0] = (char) (msgChars[33] ^ 0x27);
            msgChars[50] = (char) (msgChars[52] ^ 0x41);
            msgChars[51] = (char) (msgChars[26] ^ 0x19);
            msgChars[31] = (char) (msgChars[34] ^ 0x1a);
            msgChars[10] = (char) (msgChars[2] ^ 0x32);
            msgChars[18] = (char) (msgChars[54] ^ 0xb);
            msgChars[7] = (char) (msgChars[62] ^ 0x18);
            msgChars[23] = (char) (msgChars[2] ^ 0x6f);
            msgChars[41] = (char) (msgChars[5] ^ 3);
            msgChars[58] = (char) (msgChars[20] ^ 0x1e);
            msgChars[49] = (char) (msgChars[38] ^ 0x48);
            msgChars[64] = (char) (msgChars[12] ^ 0x4f);
            msgChars[24] = (char) (msgChars[17] ^ 0x10);
            msgChars[56] = (char) (msgChars[19] ^ 0x69);
            msgChars[42] = (char) (msgChars[31] ^ 0x1a);
            msgChars[27] = (char) (msgChars[17] ^ 0x2e);
            msgChars[61] = (char) (msgChars[62] ^ 0x19);
            msgChars[53] = (char) (msgChars[43] ^ 0xf);
            msgChars[9] = (char) (msgChars[41] ^ 0xc);
            msgChars[60] = (char) (msgChars[29] ^ 7);
            msgChars[13] = (char) (msgChars[20] ^ 0x1e);
            msgChars[28] = (char) (msgChars[10] ^ 0x12);
            msgChars[37] = (char) (msgChars[46] ^ 9);
            msgChars[1] = (char) (msgChars[53] ^ 0);
            msgChars[21] = (char) (msgChars[55] ^ 4);
            msgChars[40] = (char) (msgChars[38] ^ 0x59);
            msgChars[11] = (char) (msgChars[27] ^ 4);
            msgChars[47] = (char) (msgChars[24] ^ 0x15);
            msgChars[32] = (char) (msgChars[64] ^ 0x62);
            msgChars[44] = (char) (msgChars[21] ^ 0x19);
            msgChars[15] = (char) (msgChars[4] ^ 0);
            msgChars[22] = (char) (msgChars[47] ^ 0xa);
            Logger2.e(tag, new String(msgChars).intern());
            this.cache.setFirst(null);
            return;
        }
        // The setter is given the caller's object; no channel check or copy happens in this class.
        this.cache.setFirst(analyticsConfig);
    }

    /**
     * Same flow as onEvent, with the same isTooLong and hasCache checks and the same null-map
     * fallback. The difference is that an accepted event goes to recordEventWithTime instead of
     * recordEventWithMap.
     */
    public void onStreamEvent(int i, String str, LinkedHashMap<String, String> linkedHashMap) {
        char[] prefixChars = new char[20];
        prefixChars[14] = (char) (0xffff945c ^ 0xffff947c);
        prefixChars[11] = (char) (prefixChars[14] ^ 0x4e);
        prefixChars[0] = (char) (prefixChars[14] ^ 0x4f);
        prefixChars[16] = (char) (prefixChars[11] ^ 0x2f);
        prefixChars[15] = (char) (prefixChars[14] ^ 0x74);
        prefixChars[2] = (char) (prefixChars[14] ^ 0x73);
        prefixChars[3] = (char) (prefixChars[0] ^ 0x1b);
        prefixChars[7] = (char) (prefixChars[15] ^ 0x39);
        prefixChars[10] = (char) (prefixChars[7] ^ 8);
        prefixChars[19] = (char) (prefixChars[11] ^ 0x4e);
        prefixChars[4] = (char) (prefixChars[11] ^ 0x1c);
        prefixChars[13] = (char) (prefixChars[15] ^ 0x7a);
        prefixChars[5] = (char) (prefixChars[16] ^ 0x24);
        prefixChars[17] = (char) (prefixChars[0] ^ 0x28);
        prefixChars[12] = (char) (prefixChars[13] ^ 0x5a);
        prefixChars[8] = (char) (prefixChars[16] ^ 4);
        prefixChars[18] = (char) (prefixChars[15] ^ 0x6e);
        prefixChars[1] = (char) (prefixChars[16] ^ 0x2f);
        prefixChars[6] = (char) (prefixChars[13] ^ 0x4f);
        prefixChars[9] = (char) (prefixChars[5] ^ 0x13);
        String prefix = new String(prefixChars).intern();
        StringBuilder builder = new StringBuilder(prefix).append(appId);
        char[] sepChars = new char[8];
        sepChars[1] = (char) (0xffffa2ef ^ 0xffffa2cf);
        sepChars[5] = (char) (sepChars[1] ^ 0x65);
        sepChars[2] = (char) (sepChars[5] ^ 0x11);
        sepChars[6] = (char) (sepChars[1] ^ 0x1a);
        sepChars[4] = (char) (sepChars[1] ^ 0x70);
        sepChars[3] = (char) (sepChars[2] ^ 0xd);
        sepChars[7] = (char) (sepChars[1] ^ 0);
        sepChars[0] = (char) (sepChars[7] ^ 0xc);
        // Separator reused by the debug line and both error messages. sepChars[1] seeds it, [7]
        // copies [1] through ^ 0, and [0] is derived from [7].
        String separator = new String(sepChars).intern();
        StringBuilder typeBuilder = builder.append(separator).append(i);
        char[] eventChars = new char[12];
        eventChars[7] = (char) (0x616d ^ 0x6124);
        eventChars[3] = (char) (eventChars[7] ^ 0x3f);
        eventChars[11] = (char) (eventChars[3] ^ 0x56);
        eventChars[2] = (char) (eventChars[7] ^ 0x2c);
        eventChars[8] = (char) (eventChars[7] ^ 0x2d);
        eventChars[1] = (char) (eventChars[7] ^ 0x69);
        eventChars[6] = (char) (eventChars[1] ^ 0x54);
        eventChars[9] = (char) (eventChars[7] ^ 0x69);
        eventChars[10] = (char) (eventChars[6] ^ 0x4e);
        eventChars[0] = (char) (eventChars[10] ^ 0x16);
        eventChars[5] = (char) (eventChars[3] ^ 0x18);
        eventChars[4] = (char) (eventChars[7] ^ 0x2c);
        // The debug message again ends with str appended as it is; a null str prints as null and
        // is then handled by isTooLong.
        String message = typeBuilder.append(new String(eventChars).intern()).append(str).toString();
        char[] tagChars = new char[6];
        tagChars[4] = (char) (0xffffc6d0 ^ 0xffffc6b4);
        tagChars[1] = (char) (tagChars[4] ^ 9);
        tagChars[3] = (char) (tagChars[1] ^ 0x3e);
        tagChars[5] = (char) (tagChars[1] ^ 6);
        tagChars[0] = (char) (tagChars[3] ^ 0x3b);
        tagChars[2] = (char) (tagChars[0] ^ 0x1b);
        String tag = new String(tagChars).intern();
        Logger2.d(tag, message);
        // If str fails isTooLong, hasCache is skipped. Example: a valid str with type 5 reaches
        // hasCache, which gets null from getCache, logs the configuration error with 5 and returns
        // false, and the rejection error below follows.
        if (!ValueChecker.isTooLong(str) && hasCache(i)) {
            // A map that fails reportMap is logged and replaced with null, so the event is still
            // recorded with its type and str.
            if (!ValueChecker.reportMap(linkedHashMap)) {
                char[] msgChars = new char[56];
                msgChars[48] = (char) (0x44bc ^ 0x44d9);
                msgChars[22] = (char) (msgChars[48] ^ 0x11);
                msgChars[50] = (char) (msgChars[22] ^ 0x5a);
                msgChars[34] = (char) (msgChars[22] ^ 0x54);
                msgChars[35] = (char) (msgChars[22] ^ 3);
                msgChars[55] = (char) (msgChars[50] ^ 0xe);
                msgChars[32] = (char) (msgChars[22] ^ 1);
                msgChars[6] = (char) (msgChars[22] ^ 0x15);
                msgChars[16] = (char) (msgChars[50] ^ 0x5e);
                msgChars[18] = (char) (msgChars[32] ^ 7);
                msgChars[2] = (char) (msgChars[32] ^ 0x26);
                msgChars[53] = (char) (msgChars[32] ^ 0x32);
                msgChars[1] = (char) (msgChars[32] ^ 0x1b);
                msgChars[10] = (char) (msgChars[53] ^ 0x22);
                msgChars[42] = (char) (msgChars[35] ^ 0x57);
                msgChars[11] = (char) (msgChars[16] ^ 0x1e);
                msgChars[29] = (char) (msgChars[6] ^ 0x37);
                msgChars[26] = (char) (msgChars[11] ^ 3);
                msgChars[38] = (char) (msgChars[34] ^ 0x4c);
                msgChars[4] = (char) (msgChars[48] ^ 0x17);
                msgChars[9] = (char) (msgChars[2] ^ 0x25);
                msgChars[15] = (char) (msgChars[29] ^ 0x76);
                msgChars[30] = (char) (msgChars[38] ^ 0xd);
                msgChars[7] = (char) (msgChars[53] ^ 0x2a);
                msgChars[39] = (char) (msgChars[48] ^ 0x45);
                msgChars[19] = (char) (msgChars[50] ^ 0x4f);
                msgChars[44] = (char) (msgChars[7] ^ 1);
                msgChars[12] = (char) (msgChars[16] ^ 4);
                msgChars[43] = (char) (msgChars[12] ^ 0x17);
                msgChars[36] = (char) (msgChars[44] ^ 5);
                msgChars[45] = (char) (msgChars[36] ^ 0xc);
                msgChars[0] = (char) (msgChars[48] ^ 0xa);
                msgChars[13] = (char) (msgChars[6] ^ 0x49);
                msgChars[14] = (char) (msgChars[39] ^ 9);
                msgChars[52] = (char) (msgChars[43] ^ 0x22);
                msgChars[51] = (char) (msgChars[34] ^ 0x74);
                msgChars[8] = (char) (msgChars[19] ^ 0x24);
                msgChars[40] = (char) (msgChars[16] ^ 0x12);
                msgChars[37] = (char) (msgChars[32] ^ 0x19);
                msgChars[31] = (char) (msgChars[36] ^ 5);
                msgChars[3] = (char) (msgChars[44] ^ 0x18);
                msgChars[17] = (char) (msgChars[52] ^ 0x20);
                msgChars[49] = (char) (msgChars[36] ^ 0xd);
                msgChars[5] = (char) (msgChars[30] ^ 4);
                msgChars[25] = (char) (msgChars[17] ^ 0x41);
                msgChars[54] = (char) (msgChars[37] ^ 0x56);
                msgChars[41] = (char) (msgChars[37] ^ 9);
                msgChars[23] = (char) (msgChars[48] ^ 0);
                msgChars[27] = (char) (msgChars[9] ^ 0x17);
                msgChars[47] = (char) (msgChars[37] ^ 0x1e);
                msgChars[46] = (char) (msgChars[35] ^ 0x16);
                msgChars[24] = (char) (msgChars[40] ^ 0x10);
                msgChars[21] = (char) (msgChars[24] ^ 0x17);
                msgChars[20] = (char) (msgChars[54] ^ 0x57);
                msgChars[33] = (char) (msgChars[48] ^ 0);
                msgChars[28] = (char) (msgChars[33] ^ 0x15);
                String errorPrefix = new String(msgChars).intern();
                Logger2.e(tag, new StringBuilder(errorPrefix).append(appId).append(separator).append(i).toString());
                linkedHashMap = null;
            }
            // Runs only after both checks have passed, with the caller's map or null.
            AnalyticsManager2.getInstance().recordEventWithTime(appId, i, str, linkedHashMap);
            return;
        }
        // Rejection text for a too-long str or a missing configuration. It is logged with appId
        // and the type, and nothing is recorded.
        char[] msgChars = new char[69];
        msgChars[31] = (char) (0xffffadb6 ^ 0xffffaddd);
        msgChars[9] = (char) (msgChars[31] ^ 0x1d);
        msgChars[35] = (char) (msgChars[9] ^ 0x1f);
        msgChars[3] = (char) (msgChars[31] ^ 0x1f);
        msgChars[11] = (char) (msgChars[3] ^ 0x1a);
        msgChars[7] = (char) (msgChars[9] ^ 0x1b);
        msgChars[46] = (char) (msgChars[31] ^ 0x4b);
        msgChars[41] = (char) (msgChars[35] ^ 0x1d);
        msgChars[44] = (char) (msgChars[3] ^ 0x1a);
        msgChars[30] = (char) (msgChars[46] ^ 0x43);
        msgChars[1] = (char) (msgChars[11] ^ 0);
        msgChars[62] = (char) (msgChars[7] ^ 9);
        msgChars[29] = (char) (msgChars[31] ^ 0xe);
        msgChars[17] = (char) (msgChars[11] ^ 0xf);
        msgChars[27] = (char) (msgChars[1] ^ 0xd);
        msgChars[6] = (char) (msgChars[62] ^ 5);
        msgChars[25] = (char) (msgChars[6] ^ 0x12);
        msgChars[42] = (char) (msgChars[6] ^ 9);
        msgChars[13] = (char) (msgChars[30] ^ 0x4b);
        msgChars[32] = (char) (msgChars[3] ^ 0x54);
        msgChars[18] = (char) (msgChars[3] ^ 6);
        msgChars[56] = (char) (msgChars[42] ^ 0xd);
        msgChars[47] = (char) (msgChars[31] ^ 0x1c);
        msgChars[50] = (char) (msgChars[29] ^ 9);
        msgChars[28] = (char) (msgChars[7] ^ 5);
        msgChars[38] = (char) (msgChars[6] ^ 0x41);
        msgChars[64] = (char) (msgChars[6] ^ 0x35);
        msgChars[36] = (char) (msgChars[13] ^ 0x44);
        msgChars[48] = (char) (msgChars[18] ^ 0x1b);
        msgChars[61] = (char) (msgChars[1] ^ 0xb);
        msgChars[54] = (char) (msgChars[27] ^ 0x43);
        msgChars[5] = (char) (msgChars[47] ^ 0x12);
        msgChars[8] = (char) (msgChars[9] ^ 0x33);
        msgChars[66] = (char) (msgChars[56] ^ 0x22);
        msgChars[26] = (char) (msgChars[1] ^ 0x4e);
        msgChars[20] = (char) (msgChars[31] ^ 6);
        msgChars[2] = (char) (msgChars[32] ^ 0x73);
        msgChars[19] = (char) (msgChars[11] ^ 0xf);
        msgChars[52] = (char) (msgChars[44] ^ 0xc);
        msgChars[22] = (char) (msgChars[32] ^ 0x54);
        msgChars[60] = (char) (msgChars[22] ^ 0x10);
        msgChars[10] = (char) (msgChars[42] ^ 0xd);
        msgChars[45] = (char) (msgChars[18] ^ 0x15);
        msgChars[37] = (char) (msgChars[25] ^ 0x5d);
        msgChars[58] = (char) (msgChars[44] ^ 1);
        msgChars[14] = (char) (msgChars[38] ^ 9);
        msgChars[15] = (char) (msgChars[2] ^ 0x73);
        msgChars[53] = (char) (msgChars[22] ^ 0x11);
        msgChars[49] = (char) (msgChars[41] ^ 0x18);
        msgChars[51] = (char) (msgChars[15] ^ 0);
        msgChars[67] = (char) (msgChars[15] ^ 0x1a);
        msgChars[34] = (char) (msgChars[47] ^ 0x16);
        msgChars[68] = (char) (msgChars[6] ^ 0x41);
        msgChars[55] = (char) (msgChars[46] ^ 0x52);
        msgChars[0] = (char) (msgChars[26] ^ 0x4f);
        msgChars[59] = (char) (msgChars[17] ^ 0x13);
        msgChars[23] = (char) (msgChars[47] ^ 0x12);
        msgChars[63] = (char) (msgChars[34] ^ 0x4f);
        msgChars[4] = (char) (msgChars[42] ^ 0x1a);
        msgChars[16] = (char) (msgChars[10] ^ 0x15);
        msgChars[21] = (char) (msgChars[61] ^ 0);
        msgChars[57] = (char) (msgChars[14] ^ 0x4a);
        msgChars[24] = (char) (msgChars[9] ^ 4);
        msgChars[12] = (char) (msgChars[21] ^ 0x11);
        msgChars[39] = (char) (msgChars[35] ^ 0x27);
        msgChars[40] = (char) (msgChars[63] ^ 0x41);
        msgChars[33] = (char) (msgChars[53] ^ 3);
        msgChars[43] = (char) (msgChars[11] ^ 7);
        msgChars[65] = (char) (msgChars[9] ^ 0x37);
        String errorPrefix = new String(msgChars).intern();
        Logger2.e(tag, new StringBuilder(errorPrefix).append(appId).append(separator).append(i).toString());
    }

    /**
     * Fills the slot that getCache returns for type 0, which both type 0 events and every
     * onKeyValue call depend on. A null argument clears that slot.
     */
    public void setSecondConfig(AnalyticsConfig analyticsConfig) {
        char[] prefixChars = new char[55];
        prefixChars[15] = (char) (0x7cb9 ^ 0x7cd8);
        prefixChars[36] = (char) (prefixChars[15] ^ 0x48);
        prefixChars[45] = (char) (prefixChars[15] ^ 0x14);
        prefixChars[27] = (char) (prefixChars[15] ^ 0x2e);
        prefixChars[53] = (char) (prefixChars[27] ^ 0x75);
        prefixChars[18] = (char) (prefixChars[45] ^ 0x10);
        prefixChars[13] = (char) (prefixChars[53] ^ 0x49);
        prefixChars[31] = (char) (prefixChars[15] ^ 0x22);
        prefixChars[20] = (char) (prefixChars[18] ^ 8);
        prefixChars[52] = (char) (prefixChars[15] ^ 0x26);
        prefixChars[7] = (char) (prefixChars[13] ^ 7);
        prefixChars[11] = (char) (prefixChars[13] ^ 0x3a);
        prefixChars[9] = (char) (prefixChars[15] ^ 2);
        prefixChars[21] = (char) (prefixChars[36] ^ 0x59);
        prefixChars[3] = (char) (prefixChars[18] ^ 0xb);
        prefixChars[46] = (char) (prefixChars[18] ^ 0x11);
        prefixChars[4] = (char) (prefixChars[9] ^ 2);
        prefixChars[41] = (char) (prefixChars[7] ^ 0x11);
        prefixChars[1] = (char) (prefixChars[11] ^ 0x20);
        prefixChars[40] = (char) (prefixChars[18] ^ 0x45);
        prefixChars[34] = (char) (prefixChars[20] ^ 0xb);
        prefixChars[51] = (char) (prefixChars[15] ^ 0x20);
        prefixChars[0] = (char) (prefixChars[27] ^ 7);
        prefixChars[37] = (char) (prefixChars[7] ^ 0x54);
        prefixChars[32] = (char) (prefixChars[34] ^ 9);
        prefixChars[44] = (char) (prefixChars[41] ^ 6);
        prefixChars[10] = (char) (prefixChars[0] ^ 0x3b);
        prefixChars[43] = (char) (prefixChars[4] ^ 4);
        prefixChars[14] = (char) (prefixChars[41] ^ 0x11);
        prefixChars[6] = (char) (prefixChars[31] ^ 0x3a);
        prefixChars[28] = (char) (prefixChars[0] ^ 0x38);
        prefixChars[42] = (char) (prefixChars[36] ^ 0x51);
        prefixChars[17] = (char) (prefixChars[14] ^ 0x17);
        prefixChars[29] = (char) (prefixChars[46] ^ 0x11);
        prefixChars[48] = (char) (prefixChars[4] ^ 5);
        prefixChars[8] = (char) (prefixChars[42] ^ 0x11);
        prefixChars[5] = (char) (prefixChars[13] ^ 0x1f);
        prefixChars[2] = (char) (prefixChars[0] ^ 9);
        prefixChars[33] = (char) (prefixChars[1] ^ 7);
        prefixChars[54] = (char) (prefixChars[17] ^ 0x43);
        prefixChars[16] = (char) (prefixChars[54] ^ 0x4e);
        prefixChars[38] = (char) (prefixChars[14] ^ 0x1d);
        prefixChars[50] = (char) (prefixChars[28] ^ 0x24);
        prefixChars[39] = (char) (prefixChars[2] ^ 0x32);
        prefixChars[23] = (char) (prefixChars[1] ^ 0x47);
        prefixChars[35] = (char) (prefixChars[27] ^ 0x67);
        prefixChars[19] = (char) (prefixChars[11] ^ 0);
        prefixChars[25] = (char) (prefixChars[41] ^ 0);
        prefixChars[47] = (char) (prefixChars[16] ^ 0xb);
        prefixChars[30] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[49] = (char) (prefixChars[27] ^ 0x61);
        prefixChars[24] = (char) (prefixChars[13] ^ 0);
        prefixChars[22] = (char) (prefixChars[0] ^ 0x24);
        prefixChars[26] = (char) (prefixChars[35] ^ 0x5c);
        prefixChars[12] = (char) (prefixChars[35] ^ 0x46);
        String prefix = new String(prefixChars).intern();
        String message = new StringBuilder(prefix).append(appId).toString();
        // Tag for the info line and the error below. tagChars[2] seeds it, and [1], [0] and [3]
        // read it before [5] and [4] read those.
        char[] tagChars = new char[6];
        tagChars[2] = (char) (0x68f2 ^ 0x6881);
        tagChars[1] = (char) (tagChars[2] ^ 0x1e);
        tagChars[0] = (char) (tagChars[2] ^ 0x1b);
        tagChars[3] = (char) (tagChars[2] ^ 0x20);
        tagChars[5] = (char) (tagChars[0] ^ 3);
        tagChars[4] = (char) (tagChars[3] ^ 0x37);
        String tag = new String(tagChars).intern();
        Logger2.c(tag, message);
        // Here the slot is cleared before the error text is built, the reverse of setFirstConfig.
        // Both orders leave the slot null and log the same kind of error, so the result is the
        // same.
        if (analyticsConfig == null) {
            this.cache.setSecond(null);
            char[] msgChars = new char[63];
            msgChars[10] = (char) (0xffff91bd ^ 0xffff91ce);
            msgChars[61] = (char) (msgChars[10] ^ 0x1f);
            msgChars[2] = (char) (msgChars[61] ^ 0x2d);
            msgChars[9] = (char) (msgChars[10] ^ 0x10);
            msgChars[48] = (char) (msgChars[61] ^ 0x1e);
            msgChars[56] = (char) (msgChars[2] ^ 0x32);
            msgChars[39] = (char) (msgChars[61] ^ 0xf);
            msgChars[34] = (char) (msgChars[10] ^ 0x15);
            msgChars[28] = (char) (msgChars[34] ^ 0x16);
            msgChars[11] = (char) (msgChars[2] ^ 8);
            msgChars[24] = (char) (msgChars[10] ^ 0);
            msgChars[41] = (char) (msgChars[61] ^ 2);
            msgChars[8] = (char) (msgChars[11] ^ 0x20);
            msgChars[43] = (char) (msgChars[28] ^ 0x19);
            msgChars[50] = (char) (msgChars[43] ^ 6);
            msgChars[53] = (char) (msgChars[50] ^ 0x1d);
            msgChars[55] = (char) (msgChars[24] ^ 0x1a);
            msgChars[27] = (char) (msgChars[61] ^ 0x23);
            msgChars[30] = (char) (msgChars[11] ^ 0x3b);
            msgChars[1] = (char) (msgChars[30] ^ 0x1b);
            msgChars[26] = (char) (msgChars[28] ^ 4);
            msgChars[25] = (char) (msgChars[34] ^ 3);
            msgChars[18] = (char) (msgChars[41] ^ 0xb);
            msgChars[60] = (char) (msgChars[27] ^ 0x23);
            msgChars[35] = (char) (msgChars[41] ^ 0x46);
            msgChars[15] = (char) (msgChars[34] ^ 7);
            msgChars[40] = (char) (msgChars[8] ^ 6);
            msgChars[7] = (char) (msgChars[24] ^ 7);
            msgChars[31] = (char) (msgChars[28] ^ 0x33);
            msgChars[51] = (char) (msgChars[40] ^ 0x1f);
            msgChars[57] = (char) (msgChars[15] ^ 0x41);
            msgChars[46] = (char) (msgChars[24] ^ 0x15);
            msgChars[13] = (char) (msgChars[9] ^ 0x10);
            msgChars[62] = (char) (msgChars[35] ^ 9);
            msgChars[52] = (char) (msgChars[31] ^ 0x26);
            msgChars[58] = (char) (msgChars[62] ^ 0x4f);
            msgChars[21] = (char) (msgChars[1] ^ 0x19);
            msgChars[0] = (char) (msgChars[28] ^ 0x38);
            msgChars[38] = (char) (msgChars[10] ^ 0x53);
            msgChars[5] = (char) (msgChars[56] ^ 0x1f);
            msgChars[42] = (char) (msgChars[28] ^ 0x16);
            msgChars[59] = (char) (msgChars[62] ^ 0x54);
            msgChars[6] = (char) (msgChars[34] ^ 0x1f);
            msgChars[54] = (char) (msgChars[48] ^ 0x52);
            msgChars[12] = (char) (msgChars[60] ^ 2);
            msgChars[23] = (char) (msgChars[30] ^ 0x5c);
            msgChars[16] = (char) (msgChars[53] ^ 0x1c);
            msgChars[45] = (char) (msgChars[38] ^ 0);
            msgChars[29] = (char) (msgChars[60] ^ 9);
            msgChars[36] = (char) (msgChars[15] ^ 0x48);
            msgChars[14] = (char) (msgChars[8] ^ 0x1d);
            msgChars[49] = (char) (msgChars[41] ^ 0x4e);
            msgChars[17] = (char) (msgChars[26] ^ 0x17);
            msgChars[32] = (char) (msgChars[53] ^ 0x1d);
            msgChars[37] = (char) (msgChars[17] ^ 0x59);
            msgChars[44] = (char) (msgChars[18] ^ 2);
            msgChars[19] = (char) (msgChars[38] ^ 0x69);
            msgChars[3] = (char) (msgChars[5] ^ 2);
            msgChars[33] = (char) (msgChars[46] ^ 8);
            msgChars[47] = (char) (msgChars[10] ^ 0x1c);
            msgChars[20] = (char) (msgChars[60] ^ 1);
            msgChars[4] = (char) (msgChars[10] ^ 0x12);
            msgChars[22] = (char) (msgChars[5] ^ 0);
            Logger2.e(tag, new String(msgChars).intern());
            return;
        }
        // As in setFirstConfig, the channel is not checked here. A config with an empty channel is
        // stored and only fails later, when hasCache runs for type 0.
        this.cache.setSecond(analyticsConfig);
    }
}
