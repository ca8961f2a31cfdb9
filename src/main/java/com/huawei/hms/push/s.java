/*
 * Opens the target of a push message. An instance pairs a Context with an m message, and c()
 * routes on the string returned by m.i(). One match goes through a(), which calls b() only when
 * d.c returns true. Another match calls b() directly, two more only log a warning, and any other
 * value (or a null context or message) just logs at debug level. b() picks an Intent: the default
 * comes from d.b, and it is replaced by one parsed from n() or built from the action a() when d.a
 * accepts it. b() then restricts the Intent to the package from d(), sets its flags and starts it.
 * The static a(String) checks a value against four strings that are fixed at class load.
 */
package com.huawei.hms.push;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.log.HMSLog;

/**
 * An instance holds only the two references given to its constructor, so each instance serves one
 * message. No method synchronizes, so callers that share an instance across threads share the same
 * Context and message.
 */
public class s {
    /**
     * Holds the four strings accepted by a(String). It is filled once by the static initializer at
     * the end of the class, and no other code in this class assigns it.
     */
    private static final String[] c;
    /**
     * The Context that b() uses for startActivity and that is passed to every d call. c() checks
     * it for null before doing anything else, so a null here leads only to the debug log at the
     * end of c().
     */
    private Context a;
    /**
     * The message whose methods drive the launch. i() selects the branch in c(), d() supplies the
     * package passed to setPackage and to the d helpers, and n() and a() supply the URI and the
     * action that b() tries.
     */
    private m b;

    /**
     * Stores both references as given, without checking them. c() is the only public instance
     * method that reaches a() or b(), and it tests both fields for null first, so null arguments
     * only ever produce a log line.
     */
    public s(Context context, m pushMessage) {
        this.a = context;
        this.b = pushMessage;
    }

    // Returns whether the value is one of the known entries.
    public static boolean a(String value) {
        // Copies the static reference into a local and then calls equals on each stored entry
        // rather than on the argument. A null value therefore matches nothing and the method
        // returns false instead of throwing.
        String[] entries = c;
        for (String entry : entries) {
            if (entry.equals(value)) {
                // Returns at the first equal entry. With four entries, at most four comparisons
                // run, and the order in the array changes only how many of them run, not the
                // result.
                return true;
            }
        }
        // Reached only when no entry is equal to the value, and that includes a null value.
        return false;
    }

    /**
     * Builds the activity Intent for the message and starts it. The default comes from d.b. If n()
     * is non-null, it is parsed as an Intent URI and used instead when d.a returns true.
     * Otherwise, if a() is non-null, an Intent with that action is tried under the same rule.
     * Everything after the first info log sits inside one try block, so failures there are logged
     * and never reach a() or c().
     */
    private void b() {
        // Every string in this class is built the same way. One slot is seeded with the XOR of two
        // int literals, and each other slot is the XOR of an already filled slot with a small
        // constant, cast to char. The lines run in dependency order. Moving one above the line
        // that fills its source slot would read the array default of zero and change the text.
        char[] actionPrefixChars = new char[42];
        actionPrefixChars[9] = (char) (28398 ^ 28316);
        actionPrefixChars[34] = (char) (actionPrefixChars[9] ^ 82);
        actionPrefixChars[8] = (char) (actionPrefixChars[9] ^ 19);
        actionPrefixChars[16] = (char) (actionPrefixChars[34] ^ 77);
        actionPrefixChars[18] = (char) (actionPrefixChars[8] ^ 6);
        actionPrefixChars[7] = (char) (actionPrefixChars[18] ^ 23);
        actionPrefixChars[32] = (char) (actionPrefixChars[34] ^ 9);
        actionPrefixChars[17] = (char) (actionPrefixChars[7] ^ 3);
        actionPrefixChars[25] = (char) (actionPrefixChars[32] ^ 93);
        actionPrefixChars[21] = (char) (actionPrefixChars[16] ^ 3);
        actionPrefixChars[31] = (char) (actionPrefixChars[34] ^ 16);
        actionPrefixChars[27] = (char) (actionPrefixChars[32] ^ 91);
        actionPrefixChars[36] = (char) (actionPrefixChars[9] ^ 17);
        actionPrefixChars[23] = (char) (actionPrefixChars[18] ^ 2);
        actionPrefixChars[30] = (char) (actionPrefixChars[7] ^ 80);
        actionPrefixChars[12] = (char) (actionPrefixChars[9] ^ 39);
        actionPrefixChars[39] = (char) (actionPrefixChars[18] ^ 8);
        actionPrefixChars[2] = (char) (actionPrefixChars[16] ^ 25);
        actionPrefixChars[29] = (char) (actionPrefixChars[9] ^ 94);
        actionPrefixChars[3] = (char) (actionPrefixChars[16] ^ 8);
        actionPrefixChars[4] = (char) (actionPrefixChars[3] ^ 11);
        actionPrefixChars[20] = (char) (actionPrefixChars[7] ^ 25);
        actionPrefixChars[0] = (char) (actionPrefixChars[30] ^ 105);
        actionPrefixChars[14] = (char) (actionPrefixChars[4] ^ 7);
        actionPrefixChars[11] = (char) (actionPrefixChars[32] ^ 76);
        actionPrefixChars[15] = (char) (actionPrefixChars[25] ^ 92);
        actionPrefixChars[26] = (char) (actionPrefixChars[36] ^ 54);
        actionPrefixChars[35] = (char) (actionPrefixChars[23] ^ 4);
        actionPrefixChars[19] = (char) (actionPrefixChars[21] ^ 64);
        actionPrefixChars[22] = (char) (actionPrefixChars[27] ^ 6);
        // XOR with 0 copies the source, so slot 5 always holds the same character as slot 2.
        actionPrefixChars[5] = (char) (actionPrefixChars[2] ^ 0);
        actionPrefixChars[13] = (char) (actionPrefixChars[17] ^ 1);
        actionPrefixChars[40] = (char) (actionPrefixChars[3] ^ 11);
        actionPrefixChars[1] = (char) (actionPrefixChars[2] ^ 26);
        actionPrefixChars[24] = (char) (actionPrefixChars[0] ^ 39);
        actionPrefixChars[10] = (char) (actionPrefixChars[18] ^ 20);
        actionPrefixChars[28] = (char) (actionPrefixChars[40] ^ 7);
        actionPrefixChars[41] = (char) (actionPrefixChars[19] ^ 20);
        actionPrefixChars[6] = (char) (actionPrefixChars[7] ^ 94);
        actionPrefixChars[33] = (char) (actionPrefixChars[39] ^ 67);
        actionPrefixChars[37] = (char) (actionPrefixChars[1] ^ 26);
        actionPrefixChars[38] = (char) (actionPrefixChars[31] ^ 89);
        // intern() returns the pooled copy of the assembled text. The result is used only as a
        // StringBuilder prefix, so interning does not change what gets logged.
        String actionPrefix = new String(actionPrefixChars).intern();
        // Builds the prefix for the warning logged when parsing or checking the URI intent throws.
        // It uses the same seed-then-derive pattern over 16 slots, seeded at slot 7.
        char[] parseErrorPrefixChars = new char[16];
        parseErrorPrefixChars[7] = (char) (24148 ^ 24102);
        parseErrorPrefixChars[6] = (char) (parseErrorPrefixChars[7] ^ 39);
        parseErrorPrefixChars[14] = (char) (parseErrorPrefixChars[7] ^ 0);
        parseErrorPrefixChars[0] = (char) (parseErrorPrefixChars[6] ^ 60);
        parseErrorPrefixChars[15] = (char) (parseErrorPrefixChars[0] ^ 71);
        parseErrorPrefixChars[8] = (char) (parseErrorPrefixChars[6] ^ 60);
        parseErrorPrefixChars[13] = (char) (parseErrorPrefixChars[15] ^ 65);
        parseErrorPrefixChars[2] = (char) (parseErrorPrefixChars[13] ^ 27);
        parseErrorPrefixChars[12] = (char) (parseErrorPrefixChars[8] ^ 27);
        parseErrorPrefixChars[1] = (char) (parseErrorPrefixChars[14] ^ 28);
        parseErrorPrefixChars[5] = (char) (parseErrorPrefixChars[14] ^ 6);
        parseErrorPrefixChars[10] = (char) (parseErrorPrefixChars[6] ^ 48);
        parseErrorPrefixChars[3] = (char) (parseErrorPrefixChars[14] ^ 23);
        parseErrorPrefixChars[9] = (char) (parseErrorPrefixChars[14] ^ 82);
        parseErrorPrefixChars[4] = (char) (parseErrorPrefixChars[9] ^ 78);
        parseErrorPrefixChars[11] = (char) (parseErrorPrefixChars[5] ^ 6);
        String parseErrorPrefix = new String(parseErrorPrefixChars).intern();
        // Builds the prefix of the first info line inside the try block. That line is the prefix,
        // then the value of d(), then a separator, then n().
        char[] packagePrefixChars = new char[43];
        packagePrefixChars[8] = (char) (10379 ^ 10494);
        packagePrefixChars[38] = (char) (packagePrefixChars[8] ^ 20);
        packagePrefixChars[16] = (char) (packagePrefixChars[38] ^ 21);
        packagePrefixChars[5] = (char) (packagePrefixChars[38] ^ 65);
        packagePrefixChars[23] = (char) (packagePrefixChars[16] ^ 7);
        packagePrefixChars[35] = (char) (packagePrefixChars[16] ^ 19);
        packagePrefixChars[2] = (char) (packagePrefixChars[23] ^ 7);
        packagePrefixChars[42] = (char) (packagePrefixChars[38] ^ 92);
        packagePrefixChars[26] = (char) (packagePrefixChars[8] ^ 85);
        packagePrefixChars[18] = (char) (packagePrefixChars[16] ^ 4);
        packagePrefixChars[14] = (char) (packagePrefixChars[2] ^ 29);
        packagePrefixChars[31] = (char) (packagePrefixChars[8] ^ 20);
        packagePrefixChars[28] = (char) (packagePrefixChars[38] ^ 17);
        packagePrefixChars[40] = (char) (packagePrefixChars[35] ^ 2);
        packagePrefixChars[30] = (char) (packagePrefixChars[2] ^ 36);
        packagePrefixChars[34] = (char) (packagePrefixChars[35] ^ 6);
        packagePrefixChars[25] = (char) (packagePrefixChars[18] ^ 92);
        packagePrefixChars[20] = (char) (packagePrefixChars[5] ^ 0);
        packagePrefixChars[33] = (char) (packagePrefixChars[42] ^ 86);
        packagePrefixChars[36] = (char) (packagePrefixChars[31] ^ 4);
        packagePrefixChars[37] = (char) (packagePrefixChars[36] ^ 43);
        packagePrefixChars[11] = (char) (packagePrefixChars[36] ^ 13);
        packagePrefixChars[3] = (char) (packagePrefixChars[35] ^ 2);
        packagePrefixChars[4] = (char) (packagePrefixChars[8] ^ 7);
        packagePrefixChars[21] = (char) (packagePrefixChars[35] ^ 4);
        packagePrefixChars[6] = (char) (packagePrefixChars[26] ^ 76);
        packagePrefixChars[0] = (char) (packagePrefixChars[25] ^ 73);
        packagePrefixChars[10] = (char) (packagePrefixChars[28] ^ 19);
        packagePrefixChars[9] = (char) (packagePrefixChars[31] ^ 15);
        // Another XOR with 0: slot 7 duplicates slot 38, so both slots must keep the same source
        // if either line is edited.
        packagePrefixChars[7] = (char) (packagePrefixChars[38] ^ 0);
        packagePrefixChars[17] = (char) (packagePrefixChars[8] ^ 52);
        packagePrefixChars[1] = (char) (packagePrefixChars[38] ^ 15);
        packagePrefixChars[24] = (char) (packagePrefixChars[2] ^ 21);
        packagePrefixChars[22] = (char) (packagePrefixChars[38] ^ 14);
        packagePrefixChars[12] = (char) (packagePrefixChars[7] ^ 36);
        packagePrefixChars[15] = (char) (packagePrefixChars[42] ^ 78);
        packagePrefixChars[41] = (char) (packagePrefixChars[0] ^ 69);
        packagePrefixChars[27] = (char) (packagePrefixChars[2] ^ 21);
        packagePrefixChars[32] = (char) (packagePrefixChars[14] ^ 10);
        packagePrefixChars[29] = (char) (packagePrefixChars[31] ^ 17);
        packagePrefixChars[19] = (char) (packagePrefixChars[4] ^ 2);
        packagePrefixChars[39] = (char) (packagePrefixChars[9] ^ 3);
        packagePrefixChars[13] = (char) (packagePrefixChars[12] ^ 61);
        String packagePrefix = new String(packagePrefixChars).intern();
        // Builds the message logged at info level each time b() starts, before any Intent work is
        // attempted.
        char[] startMessageChars = new char[22];
        startMessageChars[17] = (char) (5873 ^ 5762);
        startMessageChars[3] = (char) (startMessageChars[17] ^ 83);
        startMessageChars[12] = (char) (startMessageChars[3] ^ 78);
        startMessageChars[6] = (char) (startMessageChars[12] ^ 26);
        startMessageChars[18] = (char) (startMessageChars[6] ^ 21);
        startMessageChars[11] = (char) (startMessageChars[18] ^ 20);
        startMessageChars[1] = (char) (startMessageChars[3] ^ 85);
        startMessageChars[2] = (char) (startMessageChars[1] ^ 27);
        startMessageChars[16] = (char) (startMessageChars[12] ^ 1);
        startMessageChars[21] = (char) (startMessageChars[11] ^ 5);
        startMessageChars[5] = (char) (startMessageChars[6] ^ 26);
        startMessageChars[7] = (char) (startMessageChars[12] ^ 1);
        startMessageChars[15] = (char) (startMessageChars[1] ^ 54);
        startMessageChars[4] = (char) (startMessageChars[1] ^ 28);
        startMessageChars[13] = (char) (startMessageChars[15] ^ 32);
        startMessageChars[9] = (char) (startMessageChars[2] ^ 2);
        startMessageChars[10] = (char) (startMessageChars[16] ^ 14);
        startMessageChars[20] = (char) (startMessageChars[5] ^ 30);
        startMessageChars[0] = (char) (startMessageChars[9] ^ 30);
        startMessageChars[19] = (char) (startMessageChars[17] ^ 50);
        startMessageChars[14] = (char) (startMessageChars[13] ^ 11);
        startMessageChars[8] = (char) (startMessageChars[21] ^ 80);
        String startMessage = new String(startMessageChars).intern();
        // Builds the tag passed to every HMSLog call in b(). c() and a() assemble their own tag
        // arrays from different seed literals.
        char[] tagChars = new char[15];
        tagChars[6] = (char) (27925 ^ 28025);
        tagChars[7] = (char) (tagChars[6] ^ 10);
        tagChars[8] = (char) (tagChars[6] ^ 63);
        tagChars[2] = (char) (tagChars[6] ^ 31);
        tagChars[9] = (char) (tagChars[8] ^ 59);
        tagChars[1] = (char) (tagChars[7] ^ 19);
        tagChars[11] = (char) (tagChars[1] ^ 2);
        tagChars[14] = (char) (tagChars[8] ^ 52);
        tagChars[4] = (char) (tagChars[2] ^ 32);
        tagChars[13] = (char) (tagChars[1] ^ 26);
        tagChars[12] = (char) (tagChars[7] ^ 42);
        tagChars[5] = (char) (tagChars[4] ^ 54);
        tagChars[10] = (char) (tagChars[2] ^ 28);
        tagChars[3] = (char) (tagChars[6] ^ 4);
        tagChars[0] = (char) (tagChars[8] ^ 3);
        String tag = new String(tagChars).intern();
        // This is logged before the try block, so it appears even when every later step fails or
        // nothing is launched.
        HMSLog.i(tag, startMessage);
        // The whole launch sequence is wrapped in one try. An exception from d.b, d.a, setPackage
        // or startActivity skips the remaining steps and ends at the error log in the outer catch.
        try {
            // StringBuilder.append turns a null argument into the text null. So when n() returns
            // null, the info line shows null instead of throwing, and control continues to the
            // action branch.
            StringBuilder logBuilder = new StringBuilder(packagePrefix).append(this.b.d());
            char[] uriSeparatorChars = new char[22];
            uriSeparatorChars[1] = (char) (31803 ^ 31834);
            uriSeparatorChars[19] = (char) (uriSeparatorChars[1] ^ 8);
            uriSeparatorChars[21] = (char) (uriSeparatorChars[1] ^ 65);
            uriSeparatorChars[18] = (char) (uriSeparatorChars[19] ^ 73);
            uriSeparatorChars[15] = (char) (uriSeparatorChars[19] ^ 60);
            uriSeparatorChars[20] = (char) (uriSeparatorChars[18] ^ 83);
            uriSeparatorChars[9] = (char) (uriSeparatorChars[18] ^ 73);
            uriSeparatorChars[0] = (char) (uriSeparatorChars[20] ^ 95);
            uriSeparatorChars[17] = (char) (uriSeparatorChars[19] ^ 0);
            uriSeparatorChars[6] = (char) (uriSeparatorChars[9] ^ 26);
            uriSeparatorChars[5] = (char) (uriSeparatorChars[19] ^ 4);
            uriSeparatorChars[2] = (char) (uriSeparatorChars[15] ^ 59);
            uriSeparatorChars[7] = (char) (uriSeparatorChars[6] ^ 20);
            uriSeparatorChars[12] = (char) (uriSeparatorChars[17] ^ 12);
            uriSeparatorChars[11] = (char) (uriSeparatorChars[5] ^ 25);
            uriSeparatorChars[16] = (char) (uriSeparatorChars[5] ^ 31);
            uriSeparatorChars[8] = (char) (uriSeparatorChars[1] ^ 79);
            uriSeparatorChars[14] = (char) (uriSeparatorChars[11] ^ 0);
            uriSeparatorChars[3] = (char) (uriSeparatorChars[20] ^ 23);
            uriSeparatorChars[13] = (char) (uriSeparatorChars[5] ^ 3);
            uriSeparatorChars[4] = (char) (uriSeparatorChars[2] ^ 78);
            uriSeparatorChars[10] = (char) (uriSeparatorChars[4] ^ 78);
            HMSLog.i(tag, logBuilder.append(new String(uriSeparatorChars).intern()).append(this.b.n()).toString());
            // The default target comes from d.b and may be null; the null case is handled after
            // the branches below. It is evaluated before the URI is examined, so d.b runs even
            // when the parsed intent later replaces it.
            Intent launchIntent = d.b(this.a, this.b.d());
            // Records whether the parsed URI intent was accepted. This later decides between only
            // adding NEW_TASK and replacing every flag.
            boolean uriIntentHandled = false;
            // The URI takes precedence. When n() is non-null, the action from a() is never
            // consulted, even if parsing fails or d.a rejects the parsed intent.
            if (this.b.n() != null) {
                try {
                    // Called with flags 0. Malformed input throws URISyntaxException, which the
                    // inner catch logs. Control then continues with the default intent from d.b
                    // rather than aborting the launch.
                    Intent uriIntent = Intent.parseUri(this.b.n(), 0);
                    // Clears any selector Intent that the URI carried, so the parsed Intent's own
                    // fields are what gets checked and started.
                    uriIntent.setSelector(null);
                    // A ClipData is attached only when the URI supplied none; an existing ClipData
                    // is left unchanged.
                    if (uriIntent.getClipData() == null) {
                        // Builds the label for the attached ClipData, seeded at slot 27 and
                        // derived over 38 slots.
                        char[] clipLabelChars = new char[38];
                        clipLabelChars[27] = (char) (21341 ^ 21294);
                        clipLabelChars[36] = (char) (clipLabelChars[27] ^ 20);
                        clipLabelChars[18] = (char) (clipLabelChars[27] ^ 22);
                        clipLabelChars[15] = (char) (clipLabelChars[27] ^ 23);
                        clipLabelChars[31] = (char) (clipLabelChars[15] ^ 10);
                        clipLabelChars[7] = (char) (clipLabelChars[27] ^ 29);
                        clipLabelChars[8] = (char) (clipLabelChars[36] ^ 19);
                        clipLabelChars[37] = (char) (clipLabelChars[18] ^ 22);
                        clipLabelChars[13] = (char) (clipLabelChars[18] ^ 4);
                        clipLabelChars[12] = (char) (clipLabelChars[37] ^ 83);
                        clipLabelChars[22] = (char) (clipLabelChars[13] ^ 17);
                        clipLabelChars[0] = (char) (clipLabelChars[13] ^ 0);
                        clipLabelChars[21] = (char) (clipLabelChars[13] ^ 65);
                        clipLabelChars[4] = (char) (clipLabelChars[8] ^ 16);
                        clipLabelChars[24] = (char) (clipLabelChars[0] ^ 19);
                        clipLabelChars[1] = (char) (clipLabelChars[12] ^ 86);
                        clipLabelChars[35] = (char) (clipLabelChars[31] ^ 15);
                        clipLabelChars[30] = (char) (clipLabelChars[0] ^ 14);
                        clipLabelChars[32] = (char) (clipLabelChars[35] ^ 65);
                        clipLabelChars[5] = (char) (clipLabelChars[35] ^ 65);
                        clipLabelChars[2] = (char) (clipLabelChars[37] ^ 28);
                        clipLabelChars[17] = (char) (clipLabelChars[32] ^ 82);
                        clipLabelChars[10] = (char) (clipLabelChars[2] ^ 1);
                        clipLabelChars[34] = (char) (clipLabelChars[1] ^ 26);
                        clipLabelChars[25] = (char) (clipLabelChars[35] ^ 12);
                        clipLabelChars[29] = (char) (clipLabelChars[35] ^ 8);
                        clipLabelChars[14] = (char) (clipLabelChars[7] ^ 10);
                        clipLabelChars[33] = (char) (clipLabelChars[12] ^ 70);
                        clipLabelChars[6] = (char) (clipLabelChars[25] ^ 4);
                        clipLabelChars[26] = (char) (clipLabelChars[29] ^ 0);
                        clipLabelChars[23] = (char) (clipLabelChars[7] ^ 11);
                        clipLabelChars[19] = (char) (clipLabelChars[4] ^ 5);
                        clipLabelChars[16] = (char) (clipLabelChars[29] ^ 73);
                        clipLabelChars[11] = (char) (clipLabelChars[34] ^ 24);
                        clipLabelChars[28] = (char) (clipLabelChars[13] ^ 18);
                        clipLabelChars[20] = (char) (clipLabelChars[25] ^ 9);
                        clipLabelChars[3] = (char) (clipLabelChars[7] ^ 7);
                        clipLabelChars[9] = (char) (clipLabelChars[36] ^ 2);
                        String clipLabel = new String(clipLabelChars).intern();
                        // Builds the five-character text placed in the ClipData. Slots 1 and 3
                        // derive directly from slot 0, and slots 2 and 4 derive from slot 3, so
                        // the seed line must stay first and slot 3 must be filled before slots 2
                        // and 4.
                        char[] clipTextChars = new char[5];
                        clipTextChars[0] = (char) (38258 ^ 38163);
                        clipTextChars[1] = (char) (clipTextChars[0] ^ 23);
                        clipTextChars[3] = (char) (clipTextChars[0] ^ 8);
                        clipTextChars[4] = (char) (clipTextChars[3] ^ 13);
                        clipTextChars[2] = (char) (clipTextChars[3] ^ 6);
                        // ClipData.newPlainText creates one plain-text item under the label built
                        // above, and the result is set on the parsed intent.
                        uriIntent.setClipData(ClipData.newPlainText(clipLabel, new String(clipTextChars).intern()));
                    }
                    // Logs the parsed intent's action at info level. getAction() may return null,
                    // which the builder writes as the text null.
                    HMSLog.i(tag, new StringBuilder(actionPrefix).append(uriIntent.getAction()).toString());
                    // The boolean returned by d.a alone decides whether the parsed intent replaces
                    // the default. d.a receives the context, the package from d() and the parsed
                    // intent, including any ClipData just attached.
                    uriIntentHandled = d.a(this.a, this.b.d(), uriIntent);
                    if (uriIntentHandled) {
                        // When d.a returns false, the default from d.b stays in place and the
                        // parsed intent is dropped.
                        launchIntent = uriIntent;
                    }
                } catch (Exception e) {
                    // Parsing or checking failures are logged only as warnings with the
                    // exception's toString(). uriIntentHandled stays false and the default intent
                    // from d.b is used.
                    HMSLog.w(tag, new StringBuilder(parseErrorPrefix).append(e.toString()).toString());
                }
            } else if (this.b.a() != null) {
                Intent actionIntent = new Intent(this.b.a());
                // Follows the same acceptance rule as the URI path. A true result here does not
                // set uriIntentHandled, however, so the action intent later gets the full
                // replacement flag set.
                if (d.a(this.a, this.b.d(), actionIntent)) {
                    launchIntent = actionIntent;
                }
            }
            // launchIntent is null only when d.b returned null and neither alternative was
            // accepted. In that case an info line is logged and the method returns without
            // starting anything.
            if (launchIntent == null) {
                char[] noIntentChars = new char[28];
                noIntentChars[9] = (char) (17556 ^ 17653);
                noIntentChars[5] = (char) (noIntentChars[9] ^ 9);
                noIntentChars[11] = (char) (noIntentChars[5] ^ 24);
                noIntentChars[3] = (char) (noIntentChars[9] ^ 15);
                noIntentChars[26] = (char) (noIntentChars[5] ^ 4);
                noIntentChars[10] = (char) (noIntentChars[5] ^ 41);
                noIntentChars[27] = (char) (noIntentChars[3] ^ 2);
                noIntentChars[4] = (char) (noIntentChars[11] ^ 19);
                noIntentChars[19] = (char) (noIntentChars[9] ^ 21);
                noIntentChars[25] = (char) (noIntentChars[4] ^ 22);
                noIntentChars[6] = (char) (noIntentChars[4] ^ 32);
                noIntentChars[1] = (char) (noIntentChars[9] ^ 0);
                noIntentChars[2] = (char) (noIntentChars[6] ^ 54);
                noIntentChars[22] = (char) (noIntentChars[27] ^ 81);
                noIntentChars[0] = (char) (noIntentChars[11] ^ 28);
                noIntentChars[23] = (char) (noIntentChars[9] ^ 65);
                noIntentChars[21] = (char) (noIntentChars[9] ^ 92);
                noIntentChars[20] = (char) (noIntentChars[2] ^ 85);
                noIntentChars[8] = (char) (noIntentChars[25] ^ 6);
                noIntentChars[15] = (char) (noIntentChars[5] ^ 6);
                noIntentChars[16] = (char) (noIntentChars[8] ^ 7);
                noIntentChars[18] = (char) (noIntentChars[9] ^ 15);
                noIntentChars[14] = (char) (noIntentChars[0] ^ 5);
                noIntentChars[24] = (char) (noIntentChars[2] ^ 27);
                noIntentChars[7] = (char) (noIntentChars[2] ^ 26);
                noIntentChars[12] = (char) (noIntentChars[26] ^ 28);
                noIntentChars[17] = (char) (noIntentChars[22] ^ 88);
                noIntentChars[13] = (char) (noIntentChars[12] ^ 92);
                HMSLog.i(tag, new String(noIntentChars).intern());
                return;
            }
            // Restricts resolution to the package from d(). This applies to whichever intent won,
            // including one parsed from the URI, and replaces any package that intent already
            // named.
            launchIntent.setPackage(this.b.d());
            // An accepted URI intent keeps the flags it was parsed with and only gains NEW_TASK.
            // The default or action intent has its flags overwritten with exactly NEW_TASK,
            // SINGLE_TOP and REORDER_TO_FRONT.
            if (uriIntentHandled) {
                // addFlags ORs into the existing value. For example, parsed flags of 0x20000000
                // become 0x30000000 once NEW_TASK (0x10000000) is added.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // setFlags discards any flags d.b put on the default intent. Both branches include
                // NEW_TASK, which Android requires when startActivity is called on a Context that
                // is not an Activity.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            }
            // Exceptions thrown by startActivity, such as ActivityNotFoundException when nothing
            // matches, fall to the outer catch and are logged at error level.
            this.a.startActivity(launchIntent);
        } catch (Exception e) {
            // Builds the prefix for the error log. Only the exception's toString() is appended, so
            // the log shows its class and message but no stack trace.
            char[] startErrorPrefixChars = new char[26];
            startErrorPrefixChars[24] = (char) (55111 ^ 55081);
            startErrorPrefixChars[18] = (char) (startErrorPrefixChars[24] ^ 13);
            startErrorPrefixChars[9] = (char) (startErrorPrefixChars[18] ^ 16);
            startErrorPrefixChars[3] = (char) (startErrorPrefixChars[18] ^ 13);
            startErrorPrefixChars[1] = (char) (startErrorPrefixChars[9] ^ 18);
            startErrorPrefixChars[19] = (char) (startErrorPrefixChars[24] ^ 11);
            startErrorPrefixChars[10] = (char) (startErrorPrefixChars[3] ^ 15);
            startErrorPrefixChars[7] = (char) (startErrorPrefixChars[10] ^ 34);
            startErrorPrefixChars[0] = (char) (startErrorPrefixChars[7] ^ 47);
            startErrorPrefixChars[12] = (char) (startErrorPrefixChars[10] ^ 32);
            startErrorPrefixChars[21] = (char) (startErrorPrefixChars[12] ^ 53);
            startErrorPrefixChars[13] = (char) (startErrorPrefixChars[0] ^ 28);
            startErrorPrefixChars[14] = (char) (startErrorPrefixChars[9] ^ 3);
            startErrorPrefixChars[8] = (char) (startErrorPrefixChars[13] ^ 31);
            startErrorPrefixChars[23] = (char) (startErrorPrefixChars[7] ^ 44);
            startErrorPrefixChars[6] = (char) (startErrorPrefixChars[13] ^ 80);
            startErrorPrefixChars[2] = (char) (startErrorPrefixChars[3] ^ 27);
            startErrorPrefixChars[15] = (char) (startErrorPrefixChars[6] ^ 0);
            startErrorPrefixChars[16] = (char) (startErrorPrefixChars[7] ^ 38);
            startErrorPrefixChars[22] = (char) (startErrorPrefixChars[24] ^ 7);
            startErrorPrefixChars[25] = (char) (startErrorPrefixChars[9] ^ 93);
            startErrorPrefixChars[11] = (char) (startErrorPrefixChars[21] ^ 84);
            startErrorPrefixChars[4] = (char) (startErrorPrefixChars[23] ^ 12);
            startErrorPrefixChars[17] = (char) (startErrorPrefixChars[22] ^ 17);
            startErrorPrefixChars[20] = (char) (startErrorPrefixChars[13] ^ 0);
            startErrorPrefixChars[5] = (char) (startErrorPrefixChars[2] ^ 29);
            String startErrorPrefix = new String(startErrorPrefixChars).intern();
            HMSLog.e(tag, new StringBuilder(startErrorPrefix).append(e.toString()).toString());
        }
    }

    /**
     * The public entry point. It logs a start line, then compares four literals with m.i() in turn
     * and acts on the first match. Each comparison calls equals on the literal, so a null from i()
     * misses all four and reaches the catch-all debug branch. Only the first two branches can
     * launch anything, and each branch ends with return, so at most one branch runs per call.
     */
    public void c() {
        // Builds the debug line logged on every call, before the context and message are checked
        // for null.
        char[] startLogChars = new char[20];
        startLogChars[19] = (char) (27500 ^ 27461);
        startLogChars[7] = (char) (startLogChars[19] ^ 72);
        startLogChars[10] = (char) (startLogChars[19] ^ 74);
        startLogChars[11] = (char) (startLogChars[10] ^ 11);
        startLogChars[12] = (char) (startLogChars[7] ^ 47);
        startLogChars[15] = (char) (startLogChars[19] ^ 64);
        startLogChars[16] = (char) (startLogChars[7] ^ 7);
        startLogChars[13] = (char) (startLogChars[12] ^ 33);
        startLogChars[6] = (char) (startLogChars[19] ^ 69);
        startLogChars[0] = (char) (startLogChars[10] ^ 6);
        startLogChars[5] = (char) (startLogChars[12] ^ 110);
        startLogChars[17] = (char) (startLogChars[16] ^ 31);
        startLogChars[18] = (char) (startLogChars[0] ^ 77);
        startLogChars[9] = (char) (startLogChars[18] ^ 70);
        startLogChars[1] = (char) (startLogChars[0] ^ 11);
        startLogChars[3] = (char) (startLogChars[13] ^ 10);
        startLogChars[2] = (char) (startLogChars[1] ^ 26);
        startLogChars[14] = (char) (startLogChars[17] ^ 13);
        startLogChars[4] = (char) (startLogChars[18] ^ 90);
        startLogChars[8] = (char) (startLogChars[13] ^ 26);
        String startLog = new String(startLogChars).intern();
        // Builds the tag used by every log call in c(). It has its own seed literal, separate from
        // the tag arrays in a() and b().
        char[] tagChars = new char[15];
        tagChars[7] = (char) (54974 ^ 55000);
        tagChars[5] = (char) (tagChars[7] ^ 3);
        tagChars[9] = (char) (tagChars[7] ^ 14);
        tagChars[6] = (char) (tagChars[9] ^ 4);
        tagChars[2] = (char) (tagChars[7] ^ 21);
        tagChars[4] = (char) (tagChars[6] ^ 63);
        tagChars[0] = (char) (tagChars[4] ^ 3);
        tagChars[12] = (char) (tagChars[9] ^ 36);
        tagChars[1] = (char) (tagChars[4] ^ 38);
        tagChars[10] = (char) (tagChars[6] ^ 3);
        tagChars[11] = (char) (tagChars[2] ^ 4);
        tagChars[8] = (char) (tagChars[4] ^ 0);
        tagChars[14] = (char) (tagChars[10] ^ 8);
        tagChars[13] = (char) (tagChars[2] ^ 28);
        tagChars[3] = (char) (tagChars[0] ^ 56);
        String tag = new String(tagChars).intern();
        // Logged unconditionally, so every call leaves at least two debug lines: this one and the
        // log from whichever branch ends the method.
        HMSLog.d(tag, startLog);
        // Both the context and the message must be non-null. If either is null, control skips
        // every branch and reaches the debug log at the end of the method.
        if (this.a != null) {
            // The message is read into a local for the null check, while later comparisons read
            // the field again. This gives the same result because nothing in this class assigns b
            // after construction.
            m pushMessage = this.b;
            if (pushMessage != null) {
                // i() is called again before each comparison instead of once. As long as it
                // returns the same value each time, the routing matches a single read.
                String firstType = pushMessage.i();
                // Builds the three-character literal for the first branch; slot 1 copies slot 2
                // through XOR with 0.
                char[] firstTypeChars = new char[3];
                firstTypeChars[2] = (char) (60307 ^ 60387);
                firstTypeChars[1] = (char) (firstTypeChars[2] ^ 0);
                firstTypeChars[0] = (char) (firstTypeChars[2] ^ 17);
                // equals is invoked on the freshly built literal, so a null return from i() is
                // simply a mismatch here.
                if (new String(firstTypeChars).intern().equals(firstType)) {
                    // Goes through a(), which launches only when d.c returns true for the context
                    // and the package from d().
                    a();
                    return;
                }
                String secondType = this.b.i();
                // Builds the four-character literal for the second branch. Slot 2 is the seed,
                // slots 0 and 1 derive from it, and slot 3 derives from slot 0.
                char[] secondTypeChars = new char[4];
                secondTypeChars[2] = (char) (510 ^ 397);
                secondTypeChars[0] = (char) (secondTypeChars[2] ^ 16);
                secondTypeChars[1] = (char) (secondTypeChars[2] ^ 28);
                secondTypeChars[3] = (char) (secondTypeChars[0] ^ 2);
                if (new String(secondTypeChars).intern().equals(secondType)) {
                    // Launches directly, with no d.c check in front of b().
                    b();
                    return;
                }
                String thirdType = this.b.i();
                // Builds the two-character literal for the third branch; slot 1 is seeded and slot
                // 0 derives from it.
                char[] thirdTypeChars = new char[2];
                thirdTypeChars[1] = (char) (54982 ^ 54966);
                thirdTypeChars[0] = (char) (thirdTypeChars[1] ^ 2);
                // A match is logged at warning level, with the value of i() placed in front of the
                // message, and nothing is launched.
                if (new String(thirdTypeChars).intern().equals(thirdType)) {
                    char[] thirdTypeWarningChars = new char[26];
                    thirdTypeWarningChars[24] = (char) (59145 ^ 59244);
                    thirdTypeWarningChars[1] = (char) (thirdTypeWarningChars[24] ^ 11);
                    thirdTypeWarningChars[2] = (char) (thirdTypeWarningChars[24] ^ 10);
                    thirdTypeWarningChars[11] = (char) (thirdTypeWarningChars[1] ^ 26);
                    thirdTypeWarningChars[10] = (char) (thirdTypeWarningChars[2] ^ 29);
                    thirdTypeWarningChars[16] = (char) (thirdTypeWarningChars[24] ^ 13);
                    thirdTypeWarningChars[4] = (char) (thirdTypeWarningChars[2] ^ 79);
                    thirdTypeWarningChars[18] = (char) (thirdTypeWarningChars[1] ^ 3);
                    thirdTypeWarningChars[0] = (char) (thirdTypeWarningChars[10] ^ 82);
                    thirdTypeWarningChars[7] = (char) (thirdTypeWarningChars[11] ^ 4);
                    thirdTypeWarningChars[6] = (char) (thirdTypeWarningChars[2] ^ 26);
                    thirdTypeWarningChars[17] = (char) (thirdTypeWarningChars[4] ^ 0);
                    thirdTypeWarningChars[13] = (char) (thirdTypeWarningChars[0] ^ 82);
                    thirdTypeWarningChars[25] = (char) (thirdTypeWarningChars[10] ^ 92);
                    thirdTypeWarningChars[12] = (char) (thirdTypeWarningChars[13] ^ 82);
                    thirdTypeWarningChars[14] = (char) (thirdTypeWarningChars[25] ^ 71);
                    thirdTypeWarningChars[9] = (char) (thirdTypeWarningChars[1] ^ 1);
                    thirdTypeWarningChars[22] = (char) (thirdTypeWarningChars[17] ^ 65);
                    thirdTypeWarningChars[5] = (char) (thirdTypeWarningChars[14] ^ 26);
                    thirdTypeWarningChars[8] = (char) (thirdTypeWarningChars[12] ^ 80);
                    thirdTypeWarningChars[15] = (char) (thirdTypeWarningChars[6] ^ 22);
                    thirdTypeWarningChars[21] = (char) (thirdTypeWarningChars[7] ^ 3);
                    thirdTypeWarningChars[20] = (char) (thirdTypeWarningChars[18] ^ 30);
                    thirdTypeWarningChars[3] = (char) (thirdTypeWarningChars[0] ^ 84);
                    thirdTypeWarningChars[19] = (char) (thirdTypeWarningChars[25] ^ 75);
                    thirdTypeWarningChars[23] = (char) (thirdTypeWarningChars[25] ^ 73);
                    HMSLog.w(tag, this.b.i() + new String(thirdTypeWarningChars).intern());
                    return;
                }
                String fourthType = this.b.i();
                char[] fourthTypeChars = new char[3];
                fourthTypeChars[1] = (char) (20211 ^ 20097);
                fourthTypeChars[2] = (char) (fourthTypeChars[1] ^ 30);
                fourthTypeChars[0] = (char) (fourthTypeChars[2] ^ 25);
                // The fourth branch is treated like the third: a warning with i() in front of its
                // own message, and no launch.
                if (new String(fourthTypeChars).intern().equals(fourthType)) {
                    char[] fourthTypeWarningChars = new char[17];
                    fourthTypeWarningChars[13] = (char) (1810 ^ 1863);
                    fourthTypeWarningChars[11] = (char) (fourthTypeWarningChars[13] ^ 33);
                    fourthTypeWarningChars[9] = (char) (fourthTypeWarningChars[13] ^ 58);
                    fourthTypeWarningChars[2] = (char) (fourthTypeWarningChars[11] ^ 27);
                    fourthTypeWarningChars[0] = (char) (fourthTypeWarningChars[13] ^ 117);
                    fourthTypeWarningChars[14] = (char) (fourthTypeWarningChars[0] ^ 114);
                    fourthTypeWarningChars[4] = (char) (fourthTypeWarningChars[14] ^ 114);
                    fourthTypeWarningChars[3] = (char) (fourthTypeWarningChars[14] ^ 38);
                    fourthTypeWarningChars[12] = (char) (fourthTypeWarningChars[2] ^ 79);
                    fourthTypeWarningChars[5] = (char) (fourthTypeWarningChars[2] ^ 28);
                    fourthTypeWarningChars[6] = (char) (fourthTypeWarningChars[9] ^ 26);
                    fourthTypeWarningChars[1] = (char) (fourthTypeWarningChars[9] ^ 1);
                    fourthTypeWarningChars[16] = (char) (fourthTypeWarningChars[14] ^ 124);
                    fourthTypeWarningChars[8] = (char) (fourthTypeWarningChars[2] ^ 31);
                    fourthTypeWarningChars[7] = (char) (fourthTypeWarningChars[4] ^ 80);
                    fourthTypeWarningChars[15] = (char) (fourthTypeWarningChars[3] ^ 56);
                    fourthTypeWarningChars[10] = (char) (fourthTypeWarningChars[2] ^ 29);
                    HMSLog.w(tag, this.b.i() + new String(fourthTypeWarningChars).intern());
                    return;
                }
                // Catch-all for any other value, including null. String concatenation writes a
                // null from i() as the text null, so this log never throws.
                char[] otherTypeLogChars = new char[26];
                otherTypeLogChars[5] = (char) (34188 ^ 34275);
                otherTypeLogChars[1] = (char) (otherTypeLogChars[5] ^ 6);
                otherTypeLogChars[2] = (char) (otherTypeLogChars[5] ^ 28);
                otherTypeLogChars[21] = (char) (otherTypeLogChars[5] ^ 24);
                otherTypeLogChars[22] = (char) (otherTypeLogChars[2] ^ 39);
                otherTypeLogChars[16] = (char) (otherTypeLogChars[1] ^ 73);
                otherTypeLogChars[15] = (char) (otherTypeLogChars[2] ^ 29);
                otherTypeLogChars[9] = (char) (otherTypeLogChars[1] ^ 17);
                otherTypeLogChars[10] = (char) (otherTypeLogChars[1] ^ 0);
                otherTypeLogChars[3] = (char) (otherTypeLogChars[9] ^ 88);
                otherTypeLogChars[24] = (char) (otherTypeLogChars[3] ^ 80);
                otherTypeLogChars[11] = (char) (otherTypeLogChars[1] ^ 26);
                otherTypeLogChars[13] = (char) (otherTypeLogChars[22] ^ 116);
                otherTypeLogChars[12] = (char) (otherTypeLogChars[1] ^ 29);
                otherTypeLogChars[8] = (char) (otherTypeLogChars[21] ^ 18);
                otherTypeLogChars[25] = (char) (otherTypeLogChars[10] ^ 12);
                otherTypeLogChars[7] = (char) (otherTypeLogChars[13] ^ 0);
                otherTypeLogChars[4] = (char) (otherTypeLogChars[21] ^ 25);
                otherTypeLogChars[20] = (char) (otherTypeLogChars[12] ^ 27);
                otherTypeLogChars[17] = (char) (otherTypeLogChars[13] ^ 72);
                otherTypeLogChars[6] = (char) (otherTypeLogChars[17] ^ 28);
                otherTypeLogChars[18] = (char) (otherTypeLogChars[6] ^ 39);
                otherTypeLogChars[19] = (char) (otherTypeLogChars[11] ^ 27);
                otherTypeLogChars[0] = (char) (otherTypeLogChars[24] ^ 80);
                otherTypeLogChars[14] = (char) (otherTypeLogChars[13] ^ 73);
                otherTypeLogChars[23] = (char) (otherTypeLogChars[21] ^ 14);
                HMSLog.d(tag, this.b.i() + new String(otherTypeLogChars).intern());
                return;
            }
        }
        // Reached only when the context or the message is null; a debug line is logged and the
        // method returns.
        char[] nullStateLogChars = new char[36];
        nullStateLogChars[33] = (char) (43441 ^ 43460);
        nullStateLogChars[35] = (char) (nullStateLogChars[33] ^ 25);
        nullStateLogChars[30] = (char) (nullStateLogChars[33] ^ 6);
        nullStateLogChars[5] = (char) (nullStateLogChars[30] ^ 27);
        nullStateLogChars[8] = (char) (nullStateLogChars[35] ^ 24);
        nullStateLogChars[0] = (char) (nullStateLogChars[35] ^ 0);
        nullStateLogChars[18] = (char) (nullStateLogChars[35] ^ 9);
        nullStateLogChars[7] = (char) (nullStateLogChars[18] ^ 10);
        nullStateLogChars[21] = (char) (nullStateLogChars[5] ^ 72);
        nullStateLogChars[31] = (char) (nullStateLogChars[8] ^ 84);
        nullStateLogChars[2] = (char) (nullStateLogChars[7] ^ 26);
        nullStateLogChars[32] = (char) (nullStateLogChars[18] ^ 11);
        nullStateLogChars[34] = (char) (nullStateLogChars[5] ^ 4);
        nullStateLogChars[23] = (char) (nullStateLogChars[21] ^ 82);
        nullStateLogChars[15] = (char) (nullStateLogChars[33] ^ 26);
        nullStateLogChars[6] = (char) (nullStateLogChars[18] ^ 43);
        nullStateLogChars[19] = (char) (nullStateLogChars[33] ^ 13);
        nullStateLogChars[12] = (char) (nullStateLogChars[15] ^ 79);
        nullStateLogChars[3] = (char) (nullStateLogChars[19] ^ 22);
        nullStateLogChars[10] = (char) (nullStateLogChars[33] ^ 19);
        nullStateLogChars[27] = (char) (nullStateLogChars[33] ^ 18);
        nullStateLogChars[1] = (char) (nullStateLogChars[3] ^ 15);
        nullStateLogChars[22] = (char) (nullStateLogChars[15] ^ 0);
        nullStateLogChars[14] = (char) (nullStateLogChars[8] ^ 23);
        nullStateLogChars[11] = (char) (nullStateLogChars[10] ^ 31);
        nullStateLogChars[13] = (char) (nullStateLogChars[23] ^ 82);
        nullStateLogChars[25] = (char) (nullStateLogChars[21] ^ 77);
        nullStateLogChars[28] = (char) (nullStateLogChars[25] ^ 77);
        nullStateLogChars[26] = (char) (nullStateLogChars[2] ^ 6);
        nullStateLogChars[16] = (char) (nullStateLogChars[3] ^ 0);
        nullStateLogChars[29] = (char) (nullStateLogChars[33] ^ 28);
        nullStateLogChars[9] = (char) (nullStateLogChars[16] ^ 7);
        nullStateLogChars[4] = (char) (nullStateLogChars[22] ^ 12);
        nullStateLogChars[24] = (char) (nullStateLogChars[3] ^ 78);
        nullStateLogChars[17] = (char) (nullStateLogChars[5] ^ 28);
        nullStateLogChars[20] = (char) (nullStateLogChars[9] ^ 29);
        HMSLog.d(tag, new String(nullStateLogChars).intern());
    }

    /**
     * A launch path gated by d.c. It logs the package from d(), passes the context and that
     * package to d.c, and calls b() only when d.c returns true. A false result ends quietly after
     * the info line. Exceptions from d.c or from reading the message are caught here, while b()
     * catches its own.
     */
    private void a() {
        // Builds the tag for this method from its own seed literal.
        char[] tagChars = new char[15];
        tagChars[7] = (char) (42539 ^ 42573);
        tagChars[10] = (char) (tagChars[7] ^ 9);
        tagChars[5] = (char) (tagChars[7] ^ 3);
        tagChars[9] = (char) (tagChars[7] ^ 14);
        tagChars[14] = (char) (tagChars[10] ^ 8);
        tagChars[6] = (char) (tagChars[10] ^ 3);
        tagChars[0] = (char) (tagChars[6] ^ 60);
        tagChars[1] = (char) (tagChars[10] ^ 26);
        tagChars[4] = (char) (tagChars[6] ^ 63);
        tagChars[3] = (char) (tagChars[5] ^ 13);
        tagChars[8] = (char) (tagChars[7] ^ 53);
        tagChars[2] = (char) (tagChars[10] ^ 28);
        tagChars[13] = (char) (tagChars[6] ^ 3);
        tagChars[12] = (char) (tagChars[9] ^ 36);
        tagChars[11] = (char) (tagChars[0] ^ 39);
        String tag = new String(tagChars).intern();
        // Builds the prefix of the info line written before d.c is called; the value of d() is
        // appended to it.
        char[] checkPrefixChars = new char[33];
        checkPrefixChars[31] = (char) (34792 ^ 34760);
        checkPrefixChars[22] = (char) (checkPrefixChars[31] ^ 67);
        checkPrefixChars[23] = (char) (checkPrefixChars[22] ^ 8);
        checkPrefixChars[9] = (char) (checkPrefixChars[22] ^ 13);
        checkPrefixChars[30] = (char) (checkPrefixChars[23] ^ 14);
        checkPrefixChars[14] = (char) (checkPrefixChars[23] ^ 27);
        checkPrefixChars[18] = (char) (checkPrefixChars[23] ^ 27);
        checkPrefixChars[0] = (char) (checkPrefixChars[30] ^ 0);
        checkPrefixChars[15] = (char) (checkPrefixChars[30] ^ 73);
        checkPrefixChars[13] = (char) (checkPrefixChars[23] ^ 27);
        checkPrefixChars[12] = (char) (checkPrefixChars[0] ^ 36);
        checkPrefixChars[28] = (char) (checkPrefixChars[30] ^ 4);
        checkPrefixChars[6] = (char) (checkPrefixChars[14] ^ 28);
        checkPrefixChars[20] = (char) (checkPrefixChars[18] ^ 32);
        checkPrefixChars[26] = (char) (checkPrefixChars[31] ^ 69);
        checkPrefixChars[29] = (char) (checkPrefixChars[22] ^ 14);
        checkPrefixChars[21] = (char) (checkPrefixChars[30] ^ 4);
        checkPrefixChars[4] = (char) (checkPrefixChars[12] ^ 51);
        checkPrefixChars[7] = (char) (checkPrefixChars[23] ^ 10);
        checkPrefixChars[8] = (char) (checkPrefixChars[4] ^ 7);
        checkPrefixChars[10] = (char) (checkPrefixChars[13] ^ 19);
        checkPrefixChars[3] = (char) (checkPrefixChars[22] ^ 6);
        checkPrefixChars[16] = (char) (checkPrefixChars[26] ^ 69);
        checkPrefixChars[32] = (char) (checkPrefixChars[29] ^ 80);
        checkPrefixChars[19] = (char) (checkPrefixChars[0] ^ 21);
        checkPrefixChars[2] = (char) (checkPrefixChars[0] ^ 17);
        checkPrefixChars[1] = (char) (checkPrefixChars[4] ^ 28);
        checkPrefixChars[17] = (char) (checkPrefixChars[4] ^ 19);
        checkPrefixChars[24] = (char) (checkPrefixChars[22] ^ 2);
        checkPrefixChars[5] = (char) (checkPrefixChars[6] ^ 76);
        checkPrefixChars[11] = (char) (checkPrefixChars[5] ^ 72);
        checkPrefixChars[27] = (char) (checkPrefixChars[14] ^ 62);
        checkPrefixChars[25] = (char) (checkPrefixChars[27] ^ 41);
        String checkPrefix = new String(checkPrefixChars).intern();
        try {
            // Logged before the check, so each call leaves this line whatever d.c returns.
            HMSLog.i(tag, new StringBuilder(checkPrefix).append(this.b.d()).toString());
            if (d.c(this.a, this.b.d())) {
                // b() is reached from here only after a true result. Its own start log therefore
                // marks that the d.c gate passed.
                b();
            }
        } catch (Exception e) {
            // Builds the prefix for the error log. As in b(), only the exception's toString() is
            // appended after it.
            char[] errorPrefixChars = new char[16];
            errorPrefixChars[0] = (char) (36749 ^ 36833);
            errorPrefixChars[5] = (char) (errorPrefixChars[0] ^ 4);
            errorPrefixChars[15] = (char) (errorPrefixChars[5] ^ 82);
            errorPrefixChars[14] = (char) (errorPrefixChars[0] ^ 30);
            errorPrefixChars[7] = (char) (errorPrefixChars[0] ^ 28);
            errorPrefixChars[1] = (char) (errorPrefixChars[14] ^ 19);
            errorPrefixChars[12] = (char) (errorPrefixChars[7] ^ 2);
            errorPrefixChars[10] = (char) (errorPrefixChars[15] ^ 95);
            errorPrefixChars[11] = (char) (errorPrefixChars[7] ^ 2);
            errorPrefixChars[8] = (char) (errorPrefixChars[10] ^ 21);
            errorPrefixChars[4] = (char) (errorPrefixChars[1] ^ 2);
            errorPrefixChars[9] = (char) (errorPrefixChars[1] ^ 65);
            errorPrefixChars[13] = (char) (errorPrefixChars[12] ^ 29);
            errorPrefixChars[2] = (char) (errorPrefixChars[4] ^ 22);
            errorPrefixChars[6] = (char) (errorPrefixChars[7] ^ 49);
            errorPrefixChars[3] = (char) (errorPrefixChars[11] ^ 28);
            String errorPrefix = new String(errorPrefixChars).intern();
            HMSLog.e(tag, new StringBuilder(errorPrefix).append(e.toString()).toString());
        }
    }

    static {
        // Runs once at class load and fills c. The locals are named by their final index in the
        // array (first, second, third, fourth) even though they are built in a different order.
        char[] thirdEntryChars = new char[4];
        thirdEntryChars[0] = (char) (30495 ^ 30588);
        thirdEntryChars[2] = (char) (thirdEntryChars[0] ^ 16);
        thirdEntryChars[3] = (char) (thirdEntryChars[0] ^ 2);
        thirdEntryChars[1] = (char) (thirdEntryChars[0] ^ 12);
        String thirdEntry = new String(thirdEntryChars).intern();
        char[] fourthEntryChars = new char[2];
        // A two-character entry: slot 1 is seeded and slot 0 derives from it through XOR with 2.
        fourthEntryChars[1] = (char) (19810 ^ 19730);
        fourthEntryChars[0] = (char) (fourthEntryChars[1] ^ 2);
        String fourthEntry = new String(fourthEntryChars).intern();
        char[] firstEntryChars = new char[3];
        firstEntryChars[2] = (char) (9198 ^ 9090);
        // Slots 0 and 1 both derive from the seed in slot 2, so the seed line has to come first.
        firstEntryChars[1] = (char) (firstEntryChars[2] ^ 30);
        firstEntryChars[0] = (char) (firstEntryChars[2] ^ 25);
        String firstEntry = new String(firstEntryChars).intern();
        char[] secondEntryChars = new char[3];
        secondEntryChars[1] = (char) (32994 ^ 32914);
        // XOR with 0 makes the last two characters of this entry equal.
        secondEntryChars[2] = (char) (secondEntryChars[1] ^ 0);
        secondEntryChars[0] = (char) (secondEntryChars[1] ^ 17);
        // The array is assigned in one step, after all four entries are built, so a(String) never
        // sees a partly filled array.
        c = new String[]{firstEntry, new String(secondEntryChars).intern(), thirdEntry, fourthEntry};
    }
}
