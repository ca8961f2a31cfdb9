/*
 * Carries the outcome of an operation from a caller to this screen. Static launch helpers put a
 * result type code, a reason code and optional strings into an explicit Intent for ResultActivity.
 * The optional strings are title, message, button text, helpline number, merchant app URL and auth
 * request id. onCreatePane later reads those extras back and hands them to ResultFragment. Each
 * extra key the builders and readers use is rebuilt at run time by a private *Key helper from an
 * integer seed, so a writer and its reader meet only when their helpers yield equal text. The
 * reason extra also decides the toolbar title and whether back navigation is allowed.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Activity that shows the result of an operation.
 */
public class ResultActivity extends HceBaseActivity {

    private static final String EXTRA_BUTTON_TEXT = "ResultActivity.EXTRA_STRING_BUTTON_TEXT";
    private static final String EXTRA_TITLE = "ResultActivity.EXTRA_STRING_TITLE";
    private static final String EXTRA_MESSAGE = "ResultActivity.EXTRA_STRING_MESSAGE";
    private static final String EXTRA_DEF_INT_TYPE = "ResultActivity.EXTRA_INT_DEF_INT_TYPE";
    private static final String EXTRA_MERCHANT_APP_URL = "ResultActivity.EXTRA_STRING_MERCHANT_APP_URL";
    private static final String EXTRA_HELPLINE_NUMBER = "ResultActivity.EXTRA_STRING_HELPLINE_NUMBER";
    private static final String EXTRA_AUTH_REQUEST_ID = "ResultActivity.EXTRA_STRING_AUTH_REQUEST_ID";
    private static final String EXTRA_DEF_INT_REASON = "ResultActivity.EXTRA_INT_DEF_INT_REASON";

    /**
     * Launches the result activity with a message.
     */
    public static void launchWithMessage(final Context context, final String message) {
        // Uses type 100 and reason 100 with a null title. buildIntent still adds the
        // defaultButtonText resource as the label, so this launcher cannot change the button text.
        context.startActivity(buildIntent(context, 100, 100, null, message));
    }


    /**
     * Launches the result activity with a message and a reason for user action.
     */
    public static void launchWithReasonAndMessage(final Context context, final int resultReason, final String message) {
        // Goes through buildIntentWithButton, so the label is the reasonButtonText resource rather
        // than the default label. The type stays 100 and the title extra is stored as null.
        context.startActivity(buildIntentWithButton(context, 100, resultReason, null, message, context.getString(ResourceIds81.reasonButtonText)));
    }

    /**
     * Launches the result activity with a title, a message and a reason for user action.
     */
    public static void launchWithTitleAndMessage(final Context context, final int resultReason, final String title, final String message) {
        // Same type 100 as launchWithMessage, but the caller's reason and title are stored. The
        // label is still the default resource text that buildIntent adds.
        context.startActivity(buildIntent(context, 100, resultReason, title, message));
    }

    /**
     * Launches the result activity with a title, a message, a button text and a reason for user action.
     */
    public static void launchWithButton(final Context context, final int resultReason, final String title, final String message, final String buttonText) {
        // The caller supplies the label, so buildIntentWithButton is used. Unlike buildIntent, it
        // reads no resources and stores buttonText exactly as given, null included.
        context.startActivity(buildIntentWithButton(context, 100, resultReason, title, message, buttonText));
    }

    /**
     * Launches the result activity with a message and a reason for user action and a helpline number
     */
    public static void launchWithHelpline(final Context context, final int resultReason, final String title, final String message, final String buttonText, final String helplineNumber) {
        // Type 100 plus a helpline number extra. buildIntentWithHelpline adds no default label, so
        // whatever buttonText the caller passes is what the pane receives.
        context.startActivity(buildIntentWithHelpline(context, 100, resultReason, title, message, buttonText, helplineNumber));
    }

    /**
     * Launches a fixed authorization layout. buildAuthIntent chooses type 100 and reason 153 and
     * takes title, message and label from resources, so only the request id comes from the caller.
     */
    public static void launchForAuthRequest(final Context context, final String authRequestId) {
        context.startActivity(buildAuthIntent(context, authRequestId));
    }

    /**
     * Launches the result activity with a message and a reason for user action.
     */
    public static void launchPendingWithMessage(final Context context, final int resultReason, final String message) {
        // Type 300 is what sets these pending launches apart from the type 100 message launches.
        // The reason and message are the caller's; the title is null.
        context.startActivity(buildIntent(context, 300, resultReason, null, message));
    }

    /**
     * Launches the result activity with a title and message and a reason for user action.
     */
    public static void launchPendingWithTitle(final Context context, final int resultReason, final String title, final String message) {
        // Same type 300 as launchPendingWithMessage, with a title added through the same
        // buildIntent path.
        context.startActivity(buildIntent(context, 300, resultReason, title, message));
    }

    /**
     * Launches the result activity to show a success message.
     */
    public static void launchSuccess(final Context context) {
        // Delegates with reason 200, so the intent carries type 200 and reason 200, no title or
        // message, and the default button label.
        launchWithReason(context, 200);
    }

    /**
     * Launches the result activity with the given reason.
     */
    public static void launchWithReason(final Context context, final int resultReason) {
        // The type is fixed at 200 whatever reason is given. Title and message are null, so only
        // the two codes and the default label travel in the intent.
        context.startActivity(buildIntent(context, 200, resultReason, null, null));
    }

    /**
     * Launches the result activity in a new, cleared task.
     */
    public static void launchClearedTask(Context context) {
        // A fixed pair, type 200 and reason 204, with no title or message.
        Intent intent = buildIntent(context, 200, 204, null, null);
        // setFlags replaces any flags already on the intent instead of adding to them. NEW_TASK
        // together with CLEAR_TASK starts the activity as the root of a fresh task and removes
        // whatever that task held before.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Started through startActivityWithHceCheck, a static method reached through
        // HceBaseActivity, instead of context.startActivity as the other launchers do.
        startActivityWithHceCheck(context, intent);
    }

    /**
     * Launches the result activity with a title and message.
     */
    public static void launchErrorWithTitle(final Context context, final int resultReason, final String title, final String message) {
        // Despite the name, the type is 200, the same as launchWithReason. The only difference is
        // that title and message are filled.
        context.startActivity(buildIntent(context, 200, resultReason, title, message));
    }

    /**
     * Launches the result activity with a title, a message and a merchant app URL.
     */
    public static void launchWithMerchantUrl(final Context context, final int resultReason, final String title, final String message, final String merchantAppUrl) {
        // buildIntentWithMerchantUrl receives null for both button text and helpline number. Both
        // extras therefore exist with null values, and no default label is added.
        context.startActivity(buildIntentWithMerchantUrl(context, 200, resultReason, title, message, null, null, merchantAppUrl));
    }

    /**
     * Builds the base type 200 intent first, then merges the caller's bundle into it.
     */
    public static void launchWithExtras(final Context context, final int reason, final Bundle extras) {
        Intent intent = buildIntent(context, 200, reason, null, null);
        // putExtras copies every entry of the bundle after the computed extras are set. An entry
        // whose key equals one of those computed keys replaces the value buildIntent stored, so
        // the order of these two steps decides which value wins.
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Identical to launchWithExtras except that the base type code is 400.
     */
    public static void launchErrorWithExtras(final Context context, final int reason, final Bundle extras) {
        Intent intent = buildIntent(context, 400, reason, null, null);
        // The merge happens after type 400 is written, so a bundle entry under the same key would
        // replace it.
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Launches the result activity in a new, cleared task with a string resource message
     */
    public static void launchWithStringResource(Context context, int messageResource) {
        // The resource id is resolved to text here with context.getString, so the message extra
        // holds a string. An unknown id makes getString throw before any intent is started.
        Intent intent = buildIntent(context, 100, 100, null, context.getString(messageResource));
        // Same flags and the same HCE-checked start as launchClearedTask, but with type 100 and
        // reason 100 and a message.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityWithHceCheck(context, intent);
    }

    /**
     * Builds the intent to launch the result activity.
     */
    public static Intent buildIntent(final Context context, final int resultType, final int resultReason, final String title, final String message) {
        // An explicit intent aimed at this class. Every extra below is written under a key
        // produced by a *Key helper.
        Intent intent = new Intent(context, ResultActivity.class);
        // The helper argument is a constant expression, so the same key comes out on every call.
        // Only its low 16 bits can affect the result, because each helper casts its seeded XOR to
        // char.
        char[] chars = typeKey(633445408 - 577624523 - 35);
        // new String builds text from the array, and intern returns the pooled instance of that
        // text. Bundle keys are compared with equals, so a reader finds this value whenever its
        // own helper produces equal text.
        intent.putExtra(new String(chars).intern(), resultType);
        char[] chars1 = reasonKey((0x52b93df5 ^ 0x13510717) - 94);
        intent.putExtra(new String(chars1).intern(), resultReason);
        char[] chars2 = titleKey(1591512814 - 687208211 + 62);
        intent.putExtra(new String(chars2).intern(), title);
        char[] chars3 = messageKey((0x7bd6fad4 ^ 0x226a9d3d) + 3);
        intent.putExtra(new String(chars3).intern(), message);
        // The label here is always the defaultButtonText resource. Callers that need another label
        // go through buildIntentWithButton or buildIntentWithHelpline.
        String text = context.getString(ResourceIds81.defaultButtonText);
        char[] chars4 = buttonTextKey(802687202 - 788885454 + 98);
        intent.putExtra(new String(chars4).intern(), text);
        return intent;
    }

    /**
     * Builds the intent to launch the result activity, with button option.
     */
    public static Intent buildIntentWithButton(final Context context, final int resultType, final int resultReason, final String title, final String message, final String buttonText) {
        // Unlike buildIntent, every value comes from the parameters, and the context only
        // addresses the intent. Each field has its own key helper, distinct from the helpers
        // buildIntent calls.
        Intent intent = new Intent(context, ResultActivity.class);
        char[] chars = buttonIntentTypeKey(1275383520 - 919880448 - 63);
        intent.putExtra(new String(chars).intern(), resultType);
        char[] chars1 = buttonIntentReasonKey(1346646524 + 106124803 + 121);
        intent.putExtra(new String(chars1).intern(), resultReason);
        // Subtracting a negative number adds it. The sum stays below Integer.MAX_VALUE, so nothing
        // wraps before the final + 124.
        char[] chars2 = buttonIntentTitleKey(845876068 - -966497158 + 124);
        intent.putExtra(new String(chars2).intern(), title);
        char[] chars3 = buttonIntentMessageKey(329726615 + 1217472263 + 120);
        intent.putExtra(new String(chars3).intern(), message);
        char[] chars4 = buttonIntentButtonTextKey((0x19dc880c ^ 0x36abd112) + 31);
        intent.putExtra(new String(chars4).intern(), buttonText);
        return intent;
    }

    /**
     * Builds the intent to launch the result activity, with helpline option.
     */
    public static Intent buildIntentWithHelpline(final Context context, final int resultType, final int resultReason, final String title, final String message, final String buttonText, final String helplineNumber) {
        // Writes six extras, the five of the button variant plus the helpline number, each under
        // its own helper's key.
        Intent intent = new Intent(context, ResultActivity.class);
        // The subtraction of a negative again acts as an addition. The total remains inside the
        // int range, so the seed is computed without wrapping.
        char[] chars = helplineIntentTypeKey(18882944 - -2080862662 - 63);
        intent.putExtra(new String(chars).intern(), resultType);
        char[] chars1 = helplineIntentReasonKey(484870215 + 1038645308 - 15);
        intent.putExtra(new String(chars1).intern(), resultReason);
        char[] chars2 = helplineIntentTitleKey(1479374553 - -415688677 - 49);
        intent.putExtra(new String(chars2).intern(), title);
        char[] chars3 = helplineIntentMessageKey((0x56920a71 ^ 0x5275e13) - 27);
        intent.putExtra(new String(chars3).intern(), message);
        char[] chars4 = helplineIntentButtonTextKey(457340814 - -317312831 + 7);
        intent.putExtra(new String(chars4).intern(), buttonText);
        char[] chars5 = helplineIntentNumberKey(1337696668 + 168478766 - 48);
        intent.putExtra(new String(chars5).intern(), helplineNumber);
        return intent;
    }

    /**
     * Builds the intent to launch the result activity, with merchant app URL option.
     */
    public static Intent buildIntentWithMerchantUrl(final Context context, final int resultType, final int resultReason, final String title, final String message, final String buttonText, final String helplineNumber, final String merchantAppUrl) {
        // Writes seven extras, type, reason, title, message, button text, helpline number and
        // merchant app URL, each under its own helper's key.
        Intent intent = new Intent(context, ResultActivity.class);
        char[] chars = merchantIntentTypeKey(1614984082 - 240615567 - 54);
        intent.putExtra(new String(chars).intern(), resultType);
        // Subtraction binds tighter than XOR, so this evaluates as (76 - 1533092862) ^ 0xea0e2fd2.
        // Adding parentheses around the XOR would change the seed and therefore the key.
        char[] chars1 = merchantIntentReasonKey(76 - 1533092862 ^ 0xea0e2fd2);
        intent.putExtra(new String(chars1).intern(), resultReason);
        char[] chars2 = merchantIntentTitleKey(485133574 - -907759197 - 36);
        intent.putExtra(new String(chars2).intern(), title);
        // Same precedence as above: the difference -7 - 1154562455 is computed first, then XORed
        // with 0xff2e5c21.
        char[] chars3 = merchantIntentMessageKey(-7 - 1154562455 ^ 0xff2e5c21);
        intent.putExtra(new String(chars3).intern(), message);
        char[] chars4 = merchantIntentButtonTextKey(749866072 - 621437173 + 50);
        intent.putExtra(new String(chars4).intern(), buttonText);
        char[] chars5 = merchantIntentHelplineKey(2043776803 - 509461972 - 119);
        intent.putExtra(new String(chars5).intern(), helplineNumber);
        char[] chars6 = merchantIntentUrlKey(1495806212 - 950269822 + 90);
        intent.putExtra(new String(chars6).intern(), merchantAppUrl);
        return intent;
    }

    public static Intent buildAuthIntent(final Context context, final String authRequestId) {
        // Type 100 and reason 153 are fixed. Title, message and label all come from string
        // resources, resolved with the context's current configuration at build time.
        Intent intent = new Intent(context, ResultActivity.class);
        char[] chars = authIntentTypeKey(976977526 - -694278107 + 36);
        // The literal 100 is stored directly rather than passed in, so auth launches always carry
        // this type.
        intent.putExtra(new String(chars).intern(), 100);
        char[] chars1 = authIntentReasonKey(349398569 - -805365598 - 101);
        intent.putExtra(new String(chars1).intern(), 153);
        String text = context.getString(ResourceIds81.authRequestTitle);
        char[] chars2 = authIntentTitleKey(880104325 + 1229624089 - 11);
        intent.putExtra(new String(chars2).intern(), text);
        String text1 = context.getString(ResourceIds81.authRequestMessage);
        char[] chars3 = authIntentMessageKey((0x1af543db ^ 0x7e00a31f) - 12);
        intent.putExtra(new String(chars3).intern(), text1);
        // The request id is the only value that comes from the caller. A null id is stored as a
        // null string extra, and onCreatePane then reads null back.
        char[] chars4 = authIntentRequestIdKey(1001448363 + 68399320 + 72);
        intent.putExtra(new String(chars4).intern(), authRequestId);
        String text2 = context.getString(ResourceIds81.defaultButtonText);
        char[] chars5 = authIntentButtonTextKey(1368734583 - 269393417 + 55);
        intent.putExtra(new String(chars5).intern(), text2);
        return intent;
    }

    /**
     * Returns the fragment associated with this activity.
     */
    @Override
    public PaneFragment onCreatePane() {
        // With an intent present, the pane depends on whether a type code was supplied. Without an
        // intent, control drops past this block and the method ends by throwing.
        if (getIntent() != null) {
            // The type key is built once and reused for both reads below, so the presence check
            // and the value read always use the same key.
            final String typeExtra = new String(paneTypeKey((0x68c4fc3f ^ 0x12bc2c37) + 23)).intern();
            // Without a result type, only a message pane is shown.
            if (getIntent().getIntExtra(typeExtra, -1) == -1) {
                // A 45-character message assembled with the same XOR scheme as the key helpers.
                // Slot 40 comes from a constant pair and the other slots from slots already
                // filled, so reordering these lines changes the text.
                final char[] chars = new char[45];
                chars[40] = (char) (0xfffff0d9 ^ 0xfffff0ad);
                chars[0] = (char) (chars[40] ^ 0x2f);
                chars[9] = (char) (chars[0] ^ 0x2f);
                chars[6] = (char) (chars[9] ^ 0);
                chars[44] = (char) (chars[40] ^ 0x5a);
                chars[10] = (char) (chars[44] ^ 0x47);
                chars[23] = (char) (chars[9] ^ 0x10);
                chars[39] = (char) (chars[9] ^ 0x54);
                chars[25] = (char) (chars[44] ^ 0x59);
                chars[31] = (char) (chars[44] ^ 0x5a);
                chars[29] = (char) (chars[9] ^ 0x1b);
                chars[2] = (char) (chars[25] ^ 0x12);
                chars[33] = (char) (chars[23] ^ 0x16);
                chars[36] = (char) (chars[6] ^ 1);
                chars[43] = (char) (chars[9] ^ 0x11);
                chars[15] = (char) (chars[36] ^ 0x28);
                chars[21] = (char) (chars[6] ^ 0);
                chars[13] = (char) (chars[0] ^ 0x2f);
                chars[35] = (char) (chars[13] ^ 7);
                chars[7] = (char) (chars[29] ^ 0x2e);
                chars[3] = (char) (chars[10] ^ 0x1a);
                chars[1] = (char) (chars[23] ^ 0x36);
                chars[26] = (char) (chars[6] ^ 0x1d);
                chars[8] = (char) (chars[6] ^ 0x17);
                chars[22] = (char) (chars[8] ^ 6);
                chars[34] = (char) (chars[43] ^ 0);
                chars[14] = (char) (chars[8] ^ 0x1a);
                chars[28] = (char) (chars[10] ^ 1);
                chars[19] = (char) (chars[21] ^ 0x15);
                chars[27] = (char) (chars[9] ^ 0);
                chars[38] = (char) (chars[33] ^ 6);
                chars[30] = (char) (chars[31] ^ 1);
                chars[41] = (char) (chars[31] ^ 0xd);
                chars[18] = (char) (chars[41] ^ 0xd);
                chars[20] = (char) (chars[6] ^ 6);
                chars[42] = (char) (chars[35] ^ 3);
                chars[37] = (char) (chars[31] ^ 0x18);
                chars[5] = (char) (chars[43] ^ 9);
                chars[24] = (char) (chars[29] ^ 0x4f);
                chars[12] = (char) (chars[21] ^ 0x1d);
                chars[4] = (char) (chars[24] ^ 0x55);
                chars[17] = (char) (chars[12] ^ 0x1a);
                chars[16] = (char) (chars[10] ^ 0x49);
                chars[11] = (char) (chars[4] ^ 3);
                chars[32] = (char) (chars[27] ^ 0x54);
                // The message pane replaces ResultFragment entirely. None of the other extras are
                // read on this path.
                return createMessagePane(new String(chars).intern());
            }

            // Reaching this line means the extra exists with a value other than -1, so the default
            // 100 is never returned here.
            final int resultType = getIntent().getIntExtra(typeExtra, 100);
            // Evaluates as (71 - 15063863) ^ 0xf5f7b9ec, because subtraction binds tighter than
            // XOR. A missing reason falls back to 100.
            final int resultReason = getIntent().getIntExtra(new String(paneReasonKey(71 - 15063863 ^ 0xf5f7b9ec)).intern(), 100);
            // getStringExtra returns null for an absent key. Title, message and the later strings
            // are therefore passed on as null whenever the launcher did not set them.
            final String title = getIntent().getStringExtra(new String(paneTitleKey(841075028 - -278667471 + 62)).intern());
            final String message = getIntent().getStringExtra(new String(paneMessageKey(744567051 - -850389037 + 4)).intern());
            final String buttonText = getIntent().getStringExtra(new String(paneButtonTextKey((0x3310e4a ^ 0xbdee950) - 16)).intern());
            // Also parses as a difference followed by XOR: (66 - 1212769322) ^ 0x87f4e519.
            final String helplineNumber = getIntent().getStringExtra(new String(paneHelplineKey(66 - 1212769322 ^ 0x87f4e519)).intern());
            final String merchantAppUrl = getIntent().getStringExtra(new String(paneMerchantUrlKey(1721964027 - 1582061157 - 110)).intern());
            final String authRequestId = getIntent().getStringExtra(new String(paneAuthRequestIdKey(1709325160 - -193860749 + 78)).intern());
            // Argument order is the only link between an extra and the fragment parameter it
            // fills. Swapping two of the six strings would still compile and silently route values
            // to the wrong field.
            return ResultFragment.newInstanceWithArgs(resultType, resultReason, title, message, buttonText, helplineNumber, merchantAppUrl, authRequestId);
        }

        // Reached only when getIntent() returned null. A 73-character message is assembled with
        // the same XOR scheme and thrown as an IllegalArgumentException, so no pane is ever
        // created without an intent.
        final char[] chars = new char[73];
        chars[61] = (char) (0x1c1a ^ 0x1c69);
        chars[46] = (char) (chars[61] ^ 0x1a);
        chars[26] = (char) (chars[46] ^ 0x1b);
        chars[14] = (char) (chars[26] ^ 0x11);
        chars[72] = (char) (chars[26] ^ 0x17);
        chars[64] = (char) (chars[61] ^ 0x14);
        chars[11] = (char) (chars[64] ^ 0x47);
        chars[18] = (char) (chars[26] ^ 0x1f);
        chars[50] = (char) (chars[18] ^ 0x18);
        chars[24] = (char) (chars[50] ^ 7);
        chars[7] = (char) (chars[14] ^ 0xc);
        chars[68] = (char) (chars[61] ^ 6);
        chars[9] = (char) (chars[64] ^ 0xb);
        chars[63] = (char) (chars[9] ^ 0xd);
        chars[27] = (char) (chars[26] ^ 0x20);
        chars[32] = (char) (chars[63] ^ 0x15);
        chars[51] = (char) (chars[14] ^ 0x17);
        chars[29] = (char) (chars[18] ^ 0x1e);
        chars[43] = (char) (chars[27] ^ 0x21);
        chars[37] = (char) (chars[64] ^ 0xa);
        chars[23] = (char) (chars[7] ^ 0x1d);
        chars[70] = (char) (chars[29] ^ 0x17);
        chars[55] = (char) (chars[11] ^ 0x52);
        chars[39] = (char) (chars[43] ^ 0x1d);
        chars[47] = (char) (chars[63] ^ 0x15);
        chars[13] = (char) (chars[47] ^ 7);
        chars[0] = (char) (chars[72] ^ 0x2d);
        chars[33] = (char) (chars[13] ^ 0x35);
        chars[71] = (char) (chars[26] ^ 0x1e);
        chars[62] = (char) (chars[50] ^ 6);
        chars[41] = (char) (chars[64] ^ 0x47);
        chars[2] = (char) (chars[7] ^ 3);
        chars[57] = (char) (chars[39] ^ 0x1c);
        chars[15] = (char) (chars[9] ^ 0x1e);
        chars[19] = (char) (chars[68] ^ 0x4f);
        chars[12] = (char) (chars[39] ^ 0x54);
        chars[59] = (char) (chars[55] ^ 0x1f);
        chars[40] = (char) (chars[14] ^ 0x17);
        chars[8] = (char) (chars[11] ^ 0x4c);
        chars[42] = (char) (chars[12] ^ 0x53);
        chars[38] = (char) (chars[43] ^ 0x16);
        chars[67] = (char) (chars[19] ^ 0x58);
        chars[53] = (char) (chars[62] ^ 0x16);
        chars[52] = (char) (chars[14] ^ 0x43);
        chars[5] = (char) (chars[46] ^ 0x49);
        chars[1] = (char) (chars[2] ^ 3);
        chars[35] = (char) (chars[67] ^ 3);
        chars[17] = (char) (chars[52] ^ 0x41);
        chars[65] = (char) (chars[0] ^ 0x2d);
        chars[3] = (char) (chars[17] ^ 0xd);
        chars[28] = (char) (chars[59] ^ 8);
        chars[6] = (char) (chars[0] ^ 0x25);
        chars[30] = (char) (chars[26] ^ 7);
        chars[58] = (char) (chars[43] ^ 0x53);
        chars[49] = (char) (chars[30] ^ 0x1a);
        chars[22] = (char) (chars[40] ^ 0x31);
        chars[45] = (char) (chars[24] ^ 5);
        chars[56] = (char) (chars[53] ^ 0xa);
        chars[10] = (char) (chars[68] ^ 0xc);
        chars[44] = (char) (chars[65] ^ 0x45);
        chars[20] = (char) (chars[68] ^ 0x59);
        chars[60] = (char) (chars[52] ^ 0x45);
        chars[69] = (char) (chars[28] ^ 0xb);
        chars[66] = (char) (chars[67] ^ 0x42);
        chars[54] = (char) (chars[47] ^ 6);
        chars[36] = (char) (chars[38] ^ 2);
        chars[16] = (char) (chars[56] ^ 0xa);
        chars[48] = (char) (chars[30] ^ 0x1d);
        chars[25] = (char) (chars[48] ^ 7);
        chars[31] = (char) (chars[39] ^ 2);
        chars[4] = (char) (chars[7] ^ 0x16);
        chars[21] = (char) (chars[71] ^ 0x4c);
        chars[34] = (char) (chars[66] ^ 0x52);
        throw new IllegalArgumentException(new String(chars).intern());
    }

    @Override
    public boolean isBackNavigationEnabled() {
        // Without an intent, back navigation stays disabled
        if (getIntent() == null) {
            return false;
        }

        // Only reason 402 enables back navigation, and an absent reason reads as 0, which disables
        // it. The expression parses as (53 - 810652248) ^ 0xeb7325b5. 402 is also the reason that
        // mapReasonToTitle maps to the formatted title.
        return getIntent().getIntExtra(new String(backNavigationReasonKey(53 - 810652248 ^ 0xeb7325b5)).intern(), 0) == 402;
    }

    @Override
    public boolean isToolbarUsed() {
        // Any non-empty title turns the toolbar on. getToolbarTitle returns an empty string for
        // reasons without a mapping, such as the default reason 100, which leaves the toolbar off.
        // Each call rebuilds the key and re-reads the intent.
        return !getToolbarTitle().equals("");
    }

    @Override
    public String getToolbarTitle() {
        // A missing reason defaults to 100, which mapReasonToTitle turns into -1.
        final int reason = getIntent().getIntExtra(new String(toolbarReasonKey(483904514 - 259089420 + 12)).intern(), 100);
        final int titleId = mapReasonToTitle(reason);
        // Reason 402 is the only one mapped to formattedTitle. That id is resolved through
        // LocalizedStrings.getFormattedString instead of getString.
        if (titleId == ResourceIds81.formattedTitle) {
            return LocalizedStrings.getFormattedString(titleId);
        }

        // Worked cases: reason 171 maps to secondReasonTitle, an id above -1, so getString
        // resolves it. Reason 300 falls to the default -1 and yields an empty string.
        return titleId > -1 ? getString(titleId) : "";
    }

    /**
     * Map the reason to the correct title
     */
    private int mapReasonToTitle(int reason) {
        int titleId;
        // The pairs 170/205, 171/206 and 172/207 each share a title, and 108 shares
        // thirdReasonTitle with 172 and 207. Any other reason returns -1, the marker that
        // getToolbarTitle turns into an empty string.
        switch (reason) {
            case 108:
                titleId = ResourceIds81.thirdReasonTitle;
                break;
            case 170:
            case 205:
                titleId = ResourceIds81.firstReasonTitle;
                break;
            case 171:
            case 206:
                titleId = ResourceIds81.secondReasonTitle;
                break;
            case 172:
            case 207:
                titleId = ResourceIds81.thirdReasonTitle;
                break;
            case 402:
                titleId = ResourceIds81.formattedTitle;
                break;
            default:
                titleId = -1;
                break;
        }
        return titleId;
    }

    // The methods below each rebuild an intent extra key from the given seed.

    private static char[] buttonIntentTitleKey(int n) {
        // Builds the 33-character key under which buildIntentWithButton stores the title. Slot 6
        // is the only slot computed from n, and the remaining slots come from XOR chains rooted
        // there. The whole key therefore changes if the seed does and stays fixed for the constant
        // seed the caller passes.
        final char[] chars = new char[33];
        // 0xffff9f27 is a negative int, but the cast to char keeps only the low 16 bits. The
        // result equals (char) (0x9f27 ^ n), and any bits of n above bit 15 are discarded.
        chars[6] = (char) (0xffff9f27 ^ n);
        // Each later line reads a slot set earlier. Moving a line above the one that fills its
        // source would make it read the array's initial zero char and change the key.
        chars[27] = (char) (chars[6] ^ 0x1e);
        chars[30] = (char) (chars[6] ^ 0x15);
        chars[23] = (char) (chars[27] ^ 0xd);
        chars[7] = (char) (chars[23] ^ 0x31);
        chars[26] = (char) (chars[23] ^ 0x15);
        chars[25] = (char) (chars[30] ^ 0x1a);
        chars[19] = (char) (chars[27] ^ 0x1e);
        chars[1] = (char) (chars[6] ^ 0x24);
        chars[28] = (char) (chars[1] ^ 0x31);
        chars[9] = (char) (chars[28] ^ 0x3d);
        chars[12] = (char) (chars[27] ^ 0x2b);
        chars[21] = (char) (chars[25] ^ 0x1d);
        // XOR with 0 copies, so slots 0 and 23 always hold the same character. Slot 18 a few lines
        // down is another copy of slot 23.
        chars[0] = (char) (chars[23] ^ 0);
        chars[10] = (char) (chars[0] ^ 0x24);
        chars[14] = (char) (chars[21] ^ 0x7d);
        chars[15] = (char) (chars[7] ^ 0x26);
        chars[17] = (char) (chars[1] ^ 0x31);
        chars[29] = (char) (chars[19] ^ 8);
        chars[18] = (char) (chars[23] ^ 0);
        chars[8] = (char) (chars[18] ^ 0x26);
        chars[5] = (char) (chars[23] ^ 0x26);
        chars[32] = (char) (chars[21] ^ 0x16);
        chars[11] = (char) (chars[14] ^ 0x47);
        chars[3] = (char) (chars[7] ^ 0x16);
        chars[2] = (char) (chars[21] ^ 0x20);
        chars[24] = (char) (chars[18] ^ 0x1b);
        chars[31] = (char) (chars[7] ^ 0x2f);
        chars[16] = (char) (chars[19] ^ 0x19);
        chars[13] = (char) (chars[9] ^ 0x10);
        chars[4] = (char) (chars[9] ^ 5);
        chars[22] = (char) (chars[21] ^ 7);
        chars[20] = (char) (chars[23] ^ 0xd);
        // A fresh array is returned on each call, and the caller turns it into a String at once.
        return chars;
    }

    private static char[] buttonTextKey(int n) {
        // Builds the 39-character key buildIntent uses for the default button label. Only slot 30
        // depends on n; everything else is XOR-derived from it.
        final char[] chars = new char[39];
        // As with every 0xffff-prefixed constant here, only the low 16 bits of 0xffff9922 ^ n
        // survive the cast to char.
        chars[30] = (char) (0xffff9922 ^ n);
        chars[9] = (char) (chars[30] ^ 0x3d);
        chars[13] = (char) (chars[30] ^ 0x2d);
        chars[6] = (char) (chars[13] ^ 0x38);
        chars[10] = (char) (chars[9] ^ 0x1f);
        chars[19] = (char) (chars[30] ^ 0x15);
        chars[17] = (char) (chars[6] ^ 0x15);
        chars[29] = (char) (chars[19] ^ 0x14);
        chars[32] = (char) (chars[9] ^ 0x26);
        chars[33] = (char) (chars[9] ^ 0x27);
        chars[27] = (char) (chars[9] ^ 0x36);
        chars[2] = (char) (chars[6] ^ 0x32);
        chars[15] = (char) (chars[10] ^ 0x33);
        chars[21] = (char) (chars[2] ^ 0x20);
        chars[20] = (char) (chars[33] ^ 0x11);
        chars[1] = (char) (chars[13] ^ 0x1c);
        chars[31] = (char) (chars[2] ^ 0x27);
        chars[14] = (char) (chars[27] ^ 0x71);
        chars[0] = (char) (chars[29] ^ 7);
        chars[18] = (char) (chars[15] ^ 0x17);
        chars[12] = (char) (chars[10] ^ 2);
        chars[8] = (char) (chars[31] ^ 0x20);
        chars[24] = (char) (chars[14] ^ 0x67);
        chars[5] = (char) (chars[6] ^ 0x35);
        chars[11] = (char) (chars[18] ^ 0x3b);
        // Slots 38 and 35 are both exact copies of slot 17, because each is produced by XOR with
        // 0.
        chars[38] = (char) (chars[17] ^ 0);
        chars[7] = (char) (chars[6] ^ 0x22);
        chars[3] = (char) (chars[38] ^ 0x21);
        chars[35] = (char) (chars[38] ^ 0);
        chars[25] = (char) (chars[11] ^ 0x27);
        chars[37] = (char) (chars[10] ^ 0x2e);
        chars[4] = (char) (chars[19] ^ 0x2d);
        chars[26] = (char) (chars[11] ^ 0x2e);
        chars[16] = (char) (chars[30] ^ 0xc);
        chars[36] = (char) (chars[30] ^ 0x11);
        chars[28] = (char) (chars[17] ^ 0x16);
        chars[22] = (char) (chars[13] ^ 0x2d);
        chars[23] = (char) (chars[24] ^ 0x1b);
        chars[34] = (char) (chars[28] ^ 0x1d);
        // The caller wraps this array in new String(...).intern() before using it as a bundle key.
        return chars;
    }

    private static char[] authIntentReasonKey(int n) {
        // Produces the 39-character key under which buildAuthIntent writes the fixed reason 153.
        // The seed constant 0x4d4b already fits in 16 bits, so only the low 16 bits of n decide
        // slot 9.
        final char[] chars = new char[39];
        chars[9] = (char) (0x4d4b ^ n);
        chars[25] = (char) (chars[9] ^ 0x2d);
        chars[10] = (char) (chars[9] ^ 0x1f);
        chars[15] = (char) (chars[25] ^ 1);
        chars[8] = (char) (chars[9] ^ 0x1d);
        chars[35] = (char) (chars[8] ^ 0x35);
        chars[4] = (char) (chars[35] ^ 0x2d);
        chars[29] = (char) (chars[8] ^ 0x3d);
        chars[2] = (char) (chars[10] ^ 5);
        chars[27] = (char) (chars[15] ^ 3);
        chars[24] = (char) (chars[9] ^ 0x36);
        chars[16] = (char) (chars[35] ^ 0x19);
        chars[17] = (char) (chars[35] ^ 0x15);
        chars[21] = (char) (chars[25] ^ 0xd);
        chars[11] = (char) (chars[25] ^ 0x2d);
        chars[28] = (char) (chars[16] ^ 7);
        chars[18] = (char) (chars[9] ^ 0x3b);
        chars[34] = (char) (chars[15] ^ 0);
        chars[32] = (char) (chars[21] ^ 0x16);
        chars[6] = (char) (chars[17] ^ 0x15);
        chars[5] = (char) (chars[6] ^ 0x35);
        chars[30] = (char) (chars[28] ^ 0x11);
        chars[38] = (char) (chars[6] ^ 0xf);
        // Slot 12 repeats slot 8, because both are slot 9 XOR 0x1d. Slot 34 further down copies
        // slot 15.
        chars[12] = (char) (chars[9] ^ 0x1d);
        chars[3] = (char) (chars[35] ^ 0x34);
        chars[0] = (char) (chars[2] ^ 0x21);
        chars[37] = (char) (chars[27] ^ 9);
        chars[36] = (char) (chars[16] ^ 0xb);
        chars[13] = (char) (chars[30] ^ 0x37);
        chars[20] = (char) (chars[6] ^ 0x1e);
        chars[33] = (char) (chars[11] ^ 0x3b);
        chars[26] = (char) (chars[10] ^ 0x33);
        chars[22] = (char) (chars[36] ^ 0x1d);
        chars[19] = (char) (chars[13] ^ 0x38);
        chars[1] = (char) (chars[32] ^ 0x3a);
        chars[31] = (char) (chars[9] ^ 0x3d);
        chars[14] = (char) (chars[8] ^ 0x5a);
        chars[7] = (char) (chars[31] ^ 0x37);
        chars[23] = (char) (chars[0] ^ 6);
        return chars;
    }

    private static char[] buttonIntentReasonKey(int n) {
        // Builds the 39-character reason key written by buildIntentWithButton, seeded at slot 17.
        final char[] chars = new char[39];
        chars[17] = (char) (0xffff882c ^ n);
        // Slot 31 copies the seed slot unchanged. Slot 24, set later, likewise copies slot 20.
        chars[31] = (char) (chars[17] ^ 0);
        chars[29] = (char) (chars[17] ^ 0x1d);
        chars[34] = (char) (chars[29] ^ 0xc);
        chars[32] = (char) (chars[29] ^ 0x16);
        chars[25] = (char) (chars[32] ^ 0x1b);
        chars[13] = (char) (chars[17] ^ 0x2d);
        chars[33] = (char) (chars[25] ^ 0x16);
        chars[28] = (char) (chars[17] ^ 0xb);
        chars[7] = (char) (chars[25] ^ 0x27);
        chars[23] = (char) (chars[25] ^ 0x10);
        chars[38] = (char) (chars[17] ^ 0x1a);
        chars[21] = (char) (chars[7] ^ 0x2a);
        chars[0] = (char) (chars[34] ^ 0x17);
        chars[20] = (char) (chars[29] ^ 0x16);
        chars[12] = (char) (chars[25] ^ 0x30);
        chars[15] = (char) (chars[0] ^ 0x17);
        chars[2] = (char) (chars[25] ^ 0x37);
        chars[35] = (char) (chars[2] ^ 0x32);
        chars[24] = (char) (chars[20] ^ 0);
        chars[9] = (char) (chars[20] ^ 0x36);
        chars[8] = (char) (chars[13] ^ 0xd);
        chars[37] = (char) (chars[23] ^ 0x1b);
        chars[1] = (char) (chars[32] ^ 0x3a);
        chars[30] = (char) (chars[33] ^ 0x1c);
        chars[10] = (char) (chars[32] ^ 0x29);
        chars[4] = (char) (chars[28] ^ 0x33);
        chars[11] = (char) (chars[17] ^ 0x3d);
        chars[16] = (char) (chars[9] ^ 0x31);
        chars[14] = (char) (chars[2] ^ 0x5d);
        chars[18] = (char) (chars[10] ^ 0x24);
        chars[36] = (char) (chars[2] ^ 0x20);
        chars[6] = (char) (chars[38] ^ 0xf);
        chars[22] = (char) (chars[37] ^ 1);
        chars[26] = (char) (chars[31] ^ 0x11);
        chars[19] = (char) (chars[12] ^ 0x35);
        chars[27] = (char) (chars[0] ^ 0x14);
        chars[5] = (char) (chars[20] ^ 0x2b);
        chars[3] = (char) (chars[10] ^ 3);
        return chars;
    }

    private static char[] merchantIntentTitleKey(int n) {
        // Builds the 33-character title key used by buildIntentWithMerchantUrl, seeded at slot 30.
        final char[] chars = new char[33];
        chars[30] = (char) (0xffffdb6b ^ n);
        chars[15] = (char) (chars[30] ^ 0x11);
        chars[25] = (char) (chars[30] ^ 0x1a);
        chars[4] = (char) (chars[15] ^ 0x29);
        chars[16] = (char) (chars[30] ^ 0xc);
        chars[0] = (char) (chars[25] ^ 0x1c);
        chars[26] = (char) (chars[25] ^ 9);
        chars[3] = (char) (chars[15] ^ 0x30);
        chars[31] = (char) (chars[15] ^ 9);
        chars[19] = (char) (chars[25] ^ 0xf);
        // Slots 23 and 0 match, slot 6 later matches slot 19, and slot 32 matches slot 15, each
        // through XOR with 0.
        chars[23] = (char) (chars[0] ^ 0);
        chars[1] = (char) (chars[25] ^ 0x2b);
        chars[6] = (char) (chars[19] ^ 0);
        chars[2] = (char) (chars[15] ^ 0x36);
        chars[29] = (char) (chars[26] ^ 0xe);
        chars[14] = (char) (chars[16] ^ 0x76);
        chars[11] = (char) (chars[0] ^ 0x3b);
        chars[22] = (char) (chars[3] ^ 0x21);
        chars[20] = (char) (chars[14] ^ 0x71);
        chars[17] = (char) (chars[14] ^ 0x7a);
        chars[24] = (char) (chars[17] ^ 0x1d);
        chars[12] = (char) (chars[22] ^ 0x20);
        chars[8] = (char) (chars[14] ^ 0x5a);
        chars[13] = (char) (chars[6] ^ 0x38);
        chars[9] = (char) (chars[12] ^ 0x1d);
        chars[21] = (char) (chars[9] ^ 0x3a);
        chars[27] = (char) (chars[24] ^ 0x16);
        chars[32] = (char) (chars[15] ^ 0);
        chars[28] = (char) (chars[16] ^ 0xc);
        chars[7] = (char) (chars[29] ^ 0x2a);
        chars[10] = (char) (chars[8] ^ 2);
        chars[18] = (char) (chars[15] ^ 0x17);
        chars[5] = (char) (chars[11] ^ 0x1d);
        return chars;
    }

    private static char[] authIntentTypeKey(int n) {
        // Builds the 37-character key under which buildAuthIntent stores type 100, seeded at slot
        // 30 from 0x563b.
        final char[] chars = new char[37];
        chars[30] = (char) (0x563b ^ n);
        chars[33] = (char) (chars[30] ^ 0x1a);
        chars[0] = (char) (chars[30] ^ 0x1c);
        chars[2] = (char) (chars[33] ^ 0x27);
        chars[24] = (char) (chars[2] ^ 0x2c);
        chars[10] = (char) (chars[0] ^ 0x24);
        // Slot 28 gets the same value as slot 24, because both XOR slot 2 with 0x2c. Slots 5 and
        // 12 pair up the same way, and so do slots 17 and 33.
        chars[28] = (char) (chars[2] ^ 0x2c);
        chars[34] = (char) (chars[24] ^ 6);
        chars[3] = (char) (chars[28] ^ 0x2a);
        chars[13] = (char) (chars[3] ^ 0xc);
        chars[15] = (char) (chars[13] ^ 0x3c);
        chars[1] = (char) (chars[13] ^ 0x1c);
        chars[5] = (char) (chars[33] ^ 0x20);
        chars[35] = (char) (chars[33] ^ 4);
        chars[11] = (char) (chars[1] ^ 0xc);
        chars[16] = (char) (chars[28] ^ 7);
        chars[25] = (char) (chars[3] ^ 0x31);
        chars[12] = (char) (chars[33] ^ 0x20);
        chars[8] = (char) (chars[10] ^ 2);
        chars[14] = (char) (chars[10] ^ 0x58);
        chars[23] = (char) (chars[15] ^ 0x11);
        chars[36] = (char) (chars[2] ^ 0x36);
        chars[21] = (char) (chars[13] ^ 0x30);
        chars[7] = (char) (chars[24] ^ 0x3c);
        chars[9] = (char) (chars[1] ^ 0xc);
        chars[22] = (char) (chars[36] ^ 0xb);
        chars[27] = (char) (chars[36] ^ 3);
        chars[26] = (char) (chars[11] ^ 0x2c);
        chars[6] = (char) (chars[15] ^ 4);
        chars[29] = (char) (chars[22] ^ 7);
        chars[4] = (char) (chars[13] ^ 0x15);
        chars[32] = (char) (chars[27] ^ 0x19);
        chars[31] = (char) (chars[6] ^ 0x15);
        chars[19] = (char) (chars[31] ^ 0x15);
        chars[17] = (char) (chars[30] ^ 0x1a);
        chars[20] = (char) (chars[34] ^ 6);
        chars[18] = (char) (chars[15] ^ 0x17);
        return chars;
    }

    private static char[] helplineIntentReasonKey(int n) {
        // Builds the 39-character reason key for buildIntentWithHelpline.
        final char[] chars = new char[39];
        // 0x3b is the whole seed constant, so slot 37 is the low 16 bits of n with the bits set in
        // 0x3b flipped.
        chars[37] = (char) (0x3b ^ n);
        chars[34] = (char) (chars[37] ^ 0xa);
        // Slot 15 copies slot 34. Slot 32 later copies slot 28 in the same way.
        chars[15] = (char) (chars[34] ^ 0);
        chars[12] = (char) (chars[15] ^ 0x31);
        chars[29] = (char) (chars[12] ^ 0x3d);
        chars[19] = (char) (chars[37] ^ 0xe);
        chars[35] = (char) (chars[34] ^ 4);
        chars[14] = (char) (chars[12] ^ 0x5a);
        chars[27] = (char) (chars[14] ^ 0x68);
        chars[28] = (char) (chars[27] ^ 0x19);
        chars[31] = (char) (chars[28] ^ 0xb);
        chars[30] = (char) (chars[34] ^ 0xb);
        chars[26] = (char) (chars[35] ^ 4);
        // XOR with 0x3b again cancels the seed constant, so slot 5 holds exactly the low 16 bits
        // of n.
        chars[5] = (char) (chars[37] ^ 0x3b);
        chars[13] = (char) (chars[14] ^ 0x57);
        chars[17] = (char) (chars[15] ^ 0x11);
        chars[0] = (char) (chars[13] ^ 0x2b);
        chars[4] = (char) (chars[19] ^ 0x2d);
        chars[18] = (char) (chars[37] ^ 0x1d);
        chars[32] = (char) (chars[28] ^ 0);
        chars[9] = (char) (chars[15] ^ 0x2c);
        chars[25] = (char) (chars[17] ^ 0x10);
        chars[1] = (char) (chars[30] ^ 0x2b);
        chars[23] = (char) (chars[34] ^ 0x11);
        chars[38] = (char) (chars[37] ^ 1);
        chars[16] = (char) (chars[1] ^ 0x3d);
        chars[22] = (char) (chars[5] ^ 0x3a);
        chars[2] = (char) (chars[19] ^ 0x32);
        chars[33] = (char) (chars[19] ^ 0x13);
        chars[36] = (char) (chars[27] ^ 0x15);
        chars[6] = (char) (chars[5] ^ 0x35);
        chars[10] = (char) (chars[15] ^ 0x33);
        chars[21] = (char) (chars[27] ^ 0xf);
        chars[11] = (char) (chars[13] ^ 0x10);
        chars[20] = (char) (chars[0] ^ 0xd);
        chars[24] = (char) (chars[15] ^ 0x1a);
        chars[7] = (char) (chars[0] ^ 0x31);
        chars[3] = (char) (chars[23] ^ 0x21);
        chars[8] = (char) (chars[10] ^ 2);
        return chars;
    }

    private static char[] messageKey(int n) {
        // Builds the 35-character key under which buildIntent stores the message, seeded at slot
        // 3.
        final char[] chars = new char[35];
        chars[3] = (char) (0x6799 ^ n);
        chars[15] = (char) (chars[3] ^ 0x30);
        chars[25] = (char) (chars[3] ^ 0x3b);
        // Slots 26 and 33 end up equal, because both are slot 3 XOR 0x32.
        chars[26] = (char) (chars[3] ^ 0x32);
        chars[30] = (char) (chars[26] ^ 0x14);
        chars[29] = (char) (chars[26] ^ 2);
        chars[33] = (char) (chars[3] ^ 0x32);
        chars[18] = (char) (chars[33] ^ 0x15);
        chars[11] = (char) (chars[29] ^ 0x2c);
        chars[34] = (char) (chars[30] ^ 0x16);
        chars[28] = (char) (chars[18] ^ 0x1f);
        chars[19] = (char) (chars[33] ^ 6);
        chars[16] = (char) (chars[33] ^ 0x1f);
        chars[17] = (char) (chars[34] ^ 0x11);
        chars[6] = (char) (chars[34] ^ 4);
        chars[24] = (char) (chars[18] ^ 0x1b);
        chars[27] = (char) (chars[15] ^ 0x1a);
        chars[9] = (char) (chars[6] ^ 0x28);
        chars[23] = (char) (chars[9] ^ 0x3b);
        chars[12] = (char) (chars[23] ^ 0x26);
        chars[21] = (char) (chars[24] ^ 0x1a);
        chars[31] = (char) (chars[23] ^ 1);
        chars[4] = (char) (chars[19] ^ 0x2d);
        chars[5] = (char) (chars[26] ^ 0x33);
        chars[2] = (char) (chars[25] ^ 0x3d);
        chars[32] = (char) (chars[5] ^ 0x35);
        chars[22] = (char) (chars[31] ^ 7);
        chars[20] = (char) (chars[12] ^ 0x2b);
        chars[10] = (char) (chars[18] ^ 0x24);
        chars[13] = (char) (chars[23] ^ 0x2b);
        chars[7] = (char) (chars[15] ^ 0x26);
        chars[14] = (char) (chars[28] ^ 0x63);
        chars[8] = (char) (chars[27] ^ 0x2b);
        chars[1] = (char) (chars[4] ^ 9);
        chars[0] = (char) (chars[17] ^ 6);
        // The array is returned for the caller to wrap in a String at once.
        return chars;
    }

    private char[] paneMerchantUrlKey(int n) {
        // Builds the 43-character key onCreatePane uses to read the merchant app URL. Like the
        // other pane, toolbar and back-navigation helpers it is an instance method, yet it reads
        // no instance state, only n and its local array.
        final char[] chars = new char[43];
        chars[34] = (char) (0xffffbf66 ^ n);
        chars[6] = (char) (chars[34] ^ 0xf);
        chars[22] = (char) (chars[34] ^ 0x1a);
        chars[2] = (char) (chars[22] ^ 0x27);
        chars[19] = (char) (chars[22] ^ 0x15);
        chars[23] = (char) (chars[2] ^ 0x21);
        chars[0] = (char) (chars[22] ^ 6);
        chars[31] = (char) (chars[2] ^ 0x23);
        chars[41] = (char) (chars[0] ^ 0x17);
        chars[13] = (char) (chars[34] ^ 0x37);
        chars[39] = (char) (chars[13] ^ 0x34);
        chars[33] = (char) (chars[19] ^ 8);
        chars[25] = (char) (chars[23] ^ 0x1c);
        chars[18] = (char) (chars[33] ^ 0x1b);
        chars[7] = (char) (chars[23] ^ 0x31);
        chars[37] = (char) (chars[0] ^ 0x1c);
        chars[9] = (char) (chars[39] ^ 0x24);
        chars[14] = (char) (chars[23] ^ 0x7c);
        chars[8] = (char) (chars[18] ^ 0x26);
        chars[20] = (char) (chars[41] ^ 0x1a);
        chars[38] = (char) (chars[37] ^ 0x1b);
        chars[27] = (char) (chars[37] ^ 0x11);
        chars[4] = (char) (chars[34] ^ 0x22);
        chars[15] = (char) (chars[25] ^ 0xb);
        chars[21] = (char) (chars[41] ^ 0x16);
        chars[28] = (char) (chars[2] ^ 0x3b);
        chars[35] = (char) (chars[9] ^ 0x2c);
        // Slot 37 is slot 0 XOR 0x1c, and this line XORs 0x1c back, so slot 42 returns to slot 0's
        // value. Slot 24 below likewise equals slot 33.
        chars[42] = (char) (chars[37] ^ 0x1c);
        chars[17] = (char) (chars[35] ^ 0x11);
        chars[11] = (char) (chars[18] ^ 0x3b);
        chars[5] = (char) (chars[11] ^ 0x1d);
        chars[36] = (char) (chars[14] ^ 0x71);
        chars[40] = (char) (chars[39] ^ 0xf);
        chars[10] = (char) (chars[41] ^ 0x33);
        chars[12] = (char) (chars[27] ^ 0x2b);
        chars[3] = (char) (chars[9] ^ 0x1c);
        chars[24] = (char) (chars[18] ^ 0x1b);
        chars[32] = (char) (chars[11] ^ 0x25);
        chars[26] = (char) (chars[40] ^ 5);
        chars[1] = (char) (chars[15] ^ 0x20);
        chars[30] = (char) (chars[8] ^ 0x38);
        chars[29] = (char) (chars[27] ^ 0x1a);
        chars[16] = (char) (chars[2] ^ 0x2b);
        return chars;
    }

    private static char[] helplineIntentNumberKey(int n) {
        // Builds the 43-character key under which buildIntentWithHelpline stores the helpline
        // number.
        final char[] chars = new char[43];
        chars[20] = (char) (0x69c5 ^ n);
        chars[42] = (char) (chars[20] ^ 0xd);
        chars[38] = (char) (chars[20] ^ 0xa);
        chars[14] = (char) (chars[42] ^ 0x7c);
        chars[39] = (char) (chars[38] ^ 0x18);
        // Slot 18 repeats slot 42, because both are slot 20 XOR 0xd. Slot 12 later copies slot 8.
        chars[18] = (char) (chars[20] ^ 0xd);
        chars[37] = (char) (chars[18] ^ 0x1c);
        chars[36] = (char) (chars[38] ^ 0xa);
        chars[41] = (char) (chars[18] ^ 0x17);
        chars[13] = (char) (chars[37] ^ 0x37);
        chars[23] = (char) (chars[39] ^ 0x1f);
        chars[0] = (char) (chars[13] ^ 0x2b);
        chars[17] = (char) (chars[36] ^ 0xb);
        chars[3] = (char) (chars[38] ^ 0x20);
        chars[27] = (char) (chars[13] ^ 0x26);
        chars[40] = (char) (chars[23] ^ 0x10);
        chars[9] = (char) (chars[18] ^ 0x3b);
        chars[34] = (char) (chars[3] ^ 0x3b);
        chars[24] = (char) (chars[0] ^ 0x1b);
        chars[5] = (char) (chars[9] ^ 0x1d);
        chars[31] = (char) (chars[38] ^ 5);
        chars[30] = (char) (chars[18] ^ 0x1e);
        chars[19] = (char) (chars[36] ^ 0x1e);
        chars[33] = (char) (chars[3] ^ 0x3c);
        chars[4] = (char) (chars[40] ^ 0x2e);
        chars[8] = (char) (chars[39] ^ 0x39);
        chars[2] = (char) (chars[24] ^ 0x3a);
        chars[28] = (char) (chars[5] ^ 0x3c);
        chars[26] = (char) (chars[24] ^ 0xe);
        chars[6] = (char) (chars[4] ^ 0x2d);
        chars[35] = (char) (chars[20] ^ 0x1a);
        chars[15] = (char) (chars[34] ^ 0xb);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[29] = (char) (chars[14] ^ 0x6b);
        chars[10] = (char) (chars[24] ^ 0x3f);
        chars[25] = (char) (chars[18] ^ 0x1c);
        chars[1] = (char) (chars[19] ^ 0x24);
        chars[32] = (char) (chars[23] ^ 0x1e);
        chars[21] = (char) (chars[42] ^ 1);
        chars[22] = (char) (chars[24] ^ 0x1d);
        chars[12] = (char) (chars[8] ^ 0);
        chars[16] = (char) (chars[37] ^ 0x16);
        chars[7] = (char) (chars[17] ^ 0x37);
        return chars;
    }

    private static char[] buttonIntentButtonTextKey(int n) {
        // Builds the 39-character key for the caller's button label in buildIntentWithButton,
        // seeded at slot 13.
        final char[] chars = new char[39];
        chars[13] = (char) (0x5944 ^ n);
        chars[33] = (char) (chars[13] ^ 0x37);
        chars[11] = (char) (chars[33] ^ 0x27);
        chars[30] = (char) (chars[13] ^ 0x2d);
        // Slot 22 copies slot 30. Slots 38 and 17 are further copies, and slot 31 is computed the
        // same way as slot 30, so five slots share one value.
        chars[22] = (char) (chars[30] ^ 0);
        chars[10] = (char) (chars[33] ^ 0x38);
        chars[21] = (char) (chars[33] ^ 0x1d);
        chars[8] = (char) (chars[30] ^ 0x20);
        chars[20] = (char) (chars[11] ^ 0x36);
        chars[12] = (char) (chars[20] ^ 0x2b);
        chars[5] = (char) (chars[21] ^ 0x27);
        chars[24] = (char) (chars[5] ^ 0x3d);
        chars[31] = (char) (chars[13] ^ 0x2d);
        chars[38] = (char) (chars[30] ^ 0);
        chars[36] = (char) (chars[38] ^ 0x11);
        chars[34] = (char) (chars[24] ^ 0x16);
        chars[0] = (char) (chars[10] ^ 0x24);
        chars[1] = (char) (chars[33] ^ 0x2b);
        chars[2] = (char) (chars[11] ^ 0x1a);
        chars[15] = (char) (chars[21] ^ 0x16);
        chars[37] = (char) (chars[31] ^ 0xc);
        chars[32] = (char) (chars[22] ^ 0x1b);
        chars[4] = (char) (chars[5] ^ 0x18);
        chars[29] = (char) (chars[11] ^ 0x3c);
        chars[18] = (char) (chars[13] ^ 0x2b);
        chars[16] = (char) (chars[29] ^ 0xd);
        chars[27] = (char) (chars[10] ^ 0x29);
        chars[26] = (char) (chars[0] ^ 0x15);
        chars[14] = (char) (chars[5] ^ 0x5a);
        chars[17] = (char) (chars[22] ^ 0);
        chars[7] = (char) (chars[18] ^ 0x31);
        chars[3] = (char) (chars[15] ^ 0x30);
        chars[19] = (char) (chars[17] ^ 0x15);
        chars[35] = (char) (chars[11] ^ 0x3d);
        chars[28] = (char) (chars[30] ^ 0x16);
        chars[25] = (char) (chars[8] ^ 0x3a);
        chars[6] = (char) (chars[0] ^ 0x13);
        chars[9] = (char) (chars[1] ^ 0xc);
        chars[23] = (char) (chars[11] ^ 0x3b);
        return chars;
    }

    private static char[] helplineIntentTitleKey(int n) {
        // Builds the 33-character title key for buildIntentWithHelpline, seeded at slot 5.
        final char[] chars = new char[33];
        chars[5] = (char) (0x5ef9 ^ n);
        chars[28] = (char) (chars[5] ^ 0x20);
        chars[21] = (char) (chars[5] ^ 0x27);
        // Slot 30 equals slot 28, because both are slot 5 XOR 0x20. Slot 17 at the end copies slot
        // 28, and slot 8 (slot 30 XOR 0x20) returns to the seed slot's value.
        chars[30] = (char) (chars[5] ^ 0x20);
        chars[31] = (char) (chars[21] ^ 0x1f);
        chars[4] = (char) (chars[30] ^ 0x38);
        chars[16] = (char) (chars[4] ^ 0x34);
        chars[2] = (char) (chars[28] ^ 0x27);
        chars[0] = (char) (chars[28] ^ 6);
        chars[32] = (char) (chars[16] ^ 0x1d);
        chars[18] = (char) (chars[21] ^ 1);
        chars[24] = (char) (chars[18] ^ 0x1b);
        chars[8] = (char) (chars[30] ^ 0x20);
        chars[13] = (char) (chars[8] ^ 0xd);
        chars[19] = (char) (chars[21] ^ 0x12);
        chars[14] = (char) (chars[30] ^ 0x7a);
        chars[9] = (char) (chars[21] ^ 0x3a);
        chars[3] = (char) (chars[2] ^ 6);
        chars[1] = (char) (chars[18] ^ 0x37);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[29] = (char) (chars[11] ^ 0x20);
        chars[6] = (char) (chars[30] ^ 0x15);
        chars[25] = (char) (chars[1] ^ 0x2b);
        chars[26] = (char) (chars[9] ^ 0x2e);
        chars[12] = (char) (chars[18] ^ 0x26);
        chars[15] = (char) (chars[21] ^ 0x16);
        chars[23] = (char) (chars[29] ^ 0x1b);
        chars[27] = (char) (chars[14] ^ 0x71);
        chars[20] = (char) (chars[19] ^ 0x1e);
        chars[10] = (char) (chars[26] ^ 0x31);
        chars[17] = (char) (chars[28] ^ 0);
        chars[22] = (char) (chars[15] ^ 0x11);
        chars[7] = (char) (chars[32] ^ 0x26);
        return chars;
    }

    private static char[] authIntentRequestIdKey(int n) {
        // Builds the 43-character key under which buildAuthIntent puts the auth request id.
        final char[] chars = new char[43];
        chars[22] = (char) (0xffff949f ^ n);
        chars[4] = (char) (chars[22] ^ 0x38);
        chars[37] = (char) (chars[22] ^ 0x11);
        chars[14] = (char) (chars[37] ^ 0x6b);
        chars[35] = (char) (chars[37] ^ 0x14);
        chars[32] = (char) (chars[35] ^ 0xe);
        chars[29] = (char) (chars[37] ^ 0x10);
        chars[42] = (char) (chars[14] ^ 0x6a);
        chars[8] = (char) (chars[14] ^ 0x5a);
        chars[23] = (char) (chars[29] ^ 7);
        chars[31] = (char) (chars[4] ^ 0x24);
        // Slot 4 is slot 22 XOR 0x38, and this XORs 0x38 again, so slot 17 equals the seed slot
        // 22.
        chars[17] = (char) (chars[4] ^ 0x38);
        chars[9] = (char) (chars[14] ^ 0x47);
        chars[39] = (char) (chars[8] ^ 0x20);
        chars[6] = (char) (chars[14] ^ 0x6f);
        chars[30] = (char) (chars[6] ^ 0x15);
        chars[16] = (char) (chars[8] ^ 0x2c);
        chars[20] = (char) (chars[8] ^ 0x2b);
        chars[21] = (char) (chars[23] ^ 1);
        chars[10] = (char) (chars[32] ^ 0x29);
        chars[2] = (char) (chars[32] ^ 0x2c);
        chars[33] = (char) (chars[6] ^ 0x13);
        chars[26] = (char) (chars[4] ^ 0x2b);
        chars[34] = (char) (chars[16] ^ 0x1d);
        chars[0] = (char) (chars[17] ^ 6);
        chars[40] = (char) (chars[4] ^ 0x33);
        chars[11] = (char) (chars[21] ^ 0x3a);
        chars[19] = (char) (chars[39] ^ 0x15);
        chars[36] = (char) (chars[23] ^ 7);
        chars[1] = (char) (chars[2] ^ 0x16);
        // Slot 18 copies slot 23, and slot 15 further down copies slot 37.
        chars[18] = (char) (chars[23] ^ 0);
        chars[41] = (char) (chars[2] ^ 0x3a);
        chars[25] = (char) (chars[23] ^ 0x1c);
        chars[5] = (char) (chars[2] ^ 7);
        chars[15] = (char) (chars[37] ^ 0);
        chars[7] = (char) (chars[2] ^ 0x10);
        chars[38] = (char) (chars[17] ^ 7);
        chars[27] = (char) (chars[26] ^ 0x18);
        chars[3] = (char) (chars[17] ^ 0x21);
        chars[28] = (char) (chars[1] ^ 0x24);
        chars[13] = (char) (chars[32] ^ 0x26);
        chars[24] = (char) (chars[23] ^ 0x1b);
        chars[12] = (char) (chars[41] ^ 0x3d);
        return chars;
    }

    private static char[] helplineIntentMessageKey(int n) {
        // Builds the 35-character message key for buildIntentWithHelpline, seeded at slot 8.
        final char[] chars = new char[35];
        chars[8] = (char) (0x5433 ^ n);
        chars[30] = (char) (chars[8] ^ 0x27);
        chars[33] = (char) (chars[8] ^ 0x33);
        chars[16] = (char) (chars[8] ^ 0x2c);
        chars[0] = (char) (chars[30] ^ 1);
        chars[29] = (char) (chars[8] ^ 0x31);
        chars[18] = (char) (chars[29] ^ 0x17);
        chars[14] = (char) (chars[33] ^ 0x69);
        chars[13] = (char) (chars[30] ^ 0x2a);
        chars[22] = (char) (chars[13] ^ 0x2d);
        chars[3] = (char) (chars[16] ^ 0x2d);
        chars[32] = (char) (chars[0] ^ 0x13);
        chars[10] = (char) (chars[29] ^ 0x33);
        chars[5] = (char) (chars[14] ^ 0x5a);
        chars[9] = (char) (chars[33] ^ 0x2e);
        chars[26] = (char) (chars[5] ^ 0x33);
        chars[7] = (char) (chars[5] ^ 0x17);
        // Slot 21 repeats slot 30, because both are slot 8 XOR 0x27.
        chars[21] = (char) (chars[8] ^ 0x27);
        chars[11] = (char) (chars[30] ^ 0x3a);
        chars[23] = (char) (chars[3] ^ 0x27);
        chars[12] = (char) (chars[18] ^ 0x26);
        chars[17] = (char) (chars[16] ^ 0xc);
        chars[2] = (char) (chars[23] ^ 0x21);
        chars[6] = (char) (chars[3] ^ 0x34);
        chars[19] = (char) (chars[30] ^ 0x12);
        chars[4] = (char) (chars[29] ^ 0x29);
        chars[31] = (char) (chars[6] ^ 0x12);
        chars[1] = (char) (chars[21] ^ 0x36);
        chars[27] = (char) (chars[1] ^ 0x3a);
        chars[28] = (char) (chars[17] ^ 0x19);
        chars[20] = (char) (chars[21] ^ 0xc);
        chars[24] = (char) (chars[28] ^ 4);
        chars[34] = (char) (chars[30] ^ 0x16);
        chars[15] = (char) (chars[13] ^ 0x3c);
        chars[25] = (char) (chars[4] ^ 0x22);
        return chars;
    }

    private static char[] merchantIntentHelplineKey(int n) {
        // Builds the 43-character key for the helpline extra in buildIntentWithMerchantUrl, whose
        // only caller here supplies null as the value.
        final char[] chars = new char[43];
        chars[13] = (char) (0xffffc8a1 ^ n);
        chars[16] = (char) (chars[13] ^ 0x21);
        chars[17] = (char) (chars[16] ^ 0xc);
        chars[26] = (char) (chars[13] ^ 0x3e);
        chars[20] = (char) (chars[17] ^ 0xb);
        chars[8] = (char) (chars[16] ^ 0x2c);
        chars[0] = (char) (chars[26] ^ 0x15);
        chars[10] = (char) (chars[20] ^ 0x29);
        chars[1] = (char) (chars[20] ^ 0x3a);
        chars[31] = (char) (chars[17] ^ 4);
        chars[9] = (char) (chars[10] ^ 0x1f);
        chars[40] = (char) (chars[9] ^ 0x2b);
        chars[6] = (char) (chars[0] ^ 0x13);
        chars[24] = (char) (chars[10] ^ 0x3f);
        // Slot 22 copies slot 17. Slots 6 and 19 both equal slot 0 XOR 0x13, slot 33 copies slot
        // 24, and slot 5 copies slot 12.
        chars[22] = (char) (chars[17] ^ 0);
        chars[19] = (char) (chars[0] ^ 0x13);
        chars[2] = (char) (chars[10] ^ 5);
        chars[15] = (char) (chars[24] ^ 0xc);
        chars[27] = (char) (chars[19] ^ 0x1e);
        chars[42] = (char) (chars[1] ^ 0x37);
        chars[35] = (char) (chars[40] ^ 7);
        chars[4] = (char) (chars[16] ^ 0x34);
        chars[36] = (char) (chars[2] ^ 0x2c);
        chars[3] = (char) (chars[27] ^ 0x2a);
        chars[38] = (char) (chars[16] ^ 0xd);
        chars[21] = (char) (chars[22] ^ 7);
        chars[32] = (char) (chars[0] ^ 0x1e);
        chars[7] = (char) (chars[32] ^ 0x2f);
        chars[28] = (char) (chars[35] ^ 0xd);
        chars[29] = (char) (chars[7] ^ 0x26);
        chars[41] = (char) (chars[3] ^ 0x30);
        chars[37] = (char) (chars[26] ^ 9);
        chars[11] = (char) (chars[41] ^ 0x2c);
        chars[33] = (char) (chars[24] ^ 0);
        chars[12] = (char) (chars[10] ^ 2);
        chars[34] = (char) (chars[4] ^ 0x22);
        chars[25] = (char) (chars[16] ^ 0x16);
        chars[18] = (char) (chars[34] ^ 0x1c);
        chars[14] = (char) (chars[42] ^ 0x7c);
        chars[23] = (char) (chars[9] ^ 0x3b);
        chars[30] = (char) (chars[33] ^ 5);
        chars[39] = (char) (chars[31] ^ 0x1d);
        chars[5] = (char) (chars[12] ^ 0);
        return chars;
    }

    private char[] paneHelplineKey(int n) {
        // Builds the 39-character key with which onCreatePane reads the helpline number.
        final char[] chars = new char[39];
        chars[13] = (char) (0x7978 ^ n);
        chars[9] = (char) (chars[13] ^ 0x10);
        chars[29] = (char) (chars[13] ^ 0x2c);
        chars[22] = (char) (chars[29] ^ 1);
        chars[24] = (char) (chars[9] ^ 0x20);
        chars[20] = (char) (chars[29] ^ 0xa);
        chars[30] = (char) (chars[9] ^ 0x3d);
        // Slot 11 copies slot 9.
        chars[11] = (char) (chars[9] ^ 0);
        chars[28] = (char) (chars[30] ^ 0x16);
        chars[8] = (char) (chars[13] ^ 0xd);
        chars[33] = (char) (chars[13] ^ 0x37);
        chars[0] = (char) (chars[8] ^ 0x26);
        chars[12] = (char) (chars[33] ^ 0x3a);
        chars[14] = (char) (chars[33] ^ 0x60);
        chars[34] = (char) (chars[28] ^ 0x1d);
        chars[36] = (char) (chars[34] ^ 0x1a);
        chars[3] = (char) (chars[8] ^ 1);
        chars[7] = (char) (chars[28] ^ 0x21);
        chars[4] = (char) (chars[8] ^ 0x18);
        chars[25] = (char) (chars[3] ^ 0x3b);
        chars[10] = (char) (chars[34] ^ 0x29);
        chars[17] = (char) (chars[14] ^ 0x7a);
        chars[23] = (char) (chars[10] ^ 0x24);
        chars[16] = (char) (chars[4] ^ 0x34);
        chars[35] = (char) (chars[4] ^ 0x38);
        chars[2] = (char) (chars[17] ^ 0x27);
        chars[21] = (char) (chars[20] ^ 0xc);
        chars[37] = (char) (chars[23] ^ 0xa);
        chars[18] = (char) (chars[2] ^ 0x21);
        chars[38] = (char) (chars[8] ^ 0x20);
        chars[15] = (char) (chars[14] ^ 0x6b);
        chars[32] = (char) (chars[8] ^ 0x3b);
        // Slot 0 was slot 8 XOR 0x26, and XORing 0x26 again makes slot 5 equal to slot 8.
        chars[5] = (char) (chars[0] ^ 0x26);
        chars[1] = (char) (chars[23] ^ 0x37);
        chars[19] = (char) (chars[33] ^ 0xf);
        chars[31] = (char) (chars[2] ^ 0x27);
        chars[27] = (char) (chars[21] ^ 0xc);
        chars[26] = (char) (chars[10] ^ 0x31);
        chars[6] = (char) (chars[2] ^ 0x32);
        return chars;
    }

    private static char[] merchantIntentButtonTextKey(int n) {
        // Builds the 39-character button-text key for buildIntentWithMerchantUrl, seeded at slot
        // 33.
        final char[] chars = new char[39];
        chars[33] = (char) (0xffffabdb ^ n);
        chars[4] = (char) (chars[33] ^ 0x22);
        chars[18] = (char) (chars[4] ^ 0x3e);
        chars[20] = (char) (chars[4] ^ 0x33);
        chars[5] = (char) (chars[33] ^ 0x3a);
        chars[27] = (char) (chars[5] ^ 0x2b);
        chars[9] = (char) (chars[18] ^ 0x3b);
        chars[34] = (char) (chars[18] ^ 0xd);
        // Slot 34 was slot 18 XOR 0xd, so this line makes slot 0 equal to slot 18.
        chars[0] = (char) (chars[34] ^ 0xd);
        chars[25] = (char) (chars[0] ^ 0x1c);
        chars[13] = (char) (chars[18] ^ 0x2b);
        chars[29] = (char) (chars[18] ^ 7);
        chars[31] = (char) (chars[18] ^ 6);
        chars[26] = (char) (chars[27] ^ 0x18);
        chars[7] = (char) (chars[18] ^ 0x31);
        chars[14] = (char) (chars[13] ^ 0x57);
        chars[30] = (char) (chars[13] ^ 0x2d);
        chars[12] = (char) (chars[25] ^ 0x3a);
        chars[38] = (char) (chars[34] ^ 0xb);
        // Slot 8 repeats slot 5, because both are slot 33 XOR 0x3a. Slot 35 below copies slot 38.
        chars[8] = (char) (chars[33] ^ 0x3a);
        chars[28] = (char) (chars[4] ^ 0x2e);
        chars[6] = (char) (chars[9] ^ 0x28);
        chars[17] = (char) (chars[25] ^ 0x1a);
        chars[37] = (char) (chars[29] ^ 0xd);
        chars[3] = (char) (chars[25] ^ 0x3b);
        chars[10] = (char) (chars[9] ^ 0x1f);
        chars[19] = (char) (chars[31] ^ 0x15);
        chars[16] = (char) (chars[31] ^ 0xc);
        chars[35] = (char) (chars[38] ^ 0);
        chars[2] = (char) (chars[19] ^ 0x32);
        chars[21] = (char) (chars[7] ^ 0x30);
        chars[23] = (char) (chars[28] ^ 0x10);
        chars[36] = (char) (chars[2] ^ 0x36);
        chars[32] = (char) (chars[37] ^ 0x17);
        chars[24] = (char) (chars[25] ^ 7);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[22] = (char) (chars[25] ^ 0x1a);
        chars[11] = (char) (chars[5] ^ 0x1d);
        chars[15] = (char) (chars[17] ^ 0x11);
        return chars;
    }

    private static char[] authIntentMessageKey(int n) {
        // Builds the 35-character key for the resource message that buildAuthIntent stores.
        final char[] chars = new char[35];
        chars[11] = (char) (0xffffe0d1 ^ n);
        chars[21] = (char) (chars[11] ^ 0x3a);
        chars[29] = (char) (chars[21] ^ 0x16);
        chars[0] = (char) (chars[21] ^ 1);
        chars[13] = (char) (chars[29] ^ 0x3c);
        chars[14] = (char) (chars[21] ^ 0x7d);
        chars[6] = (char) (chars[14] ^ 0x6f);
        // Slot 15 repeats slot 29, because both are slot 21 XOR 0x16.
        chars[15] = (char) (chars[21] ^ 0x16);
        chars[30] = (char) (chars[13] ^ 0x2a);
        chars[1] = (char) (chars[21] ^ 0x36);
        chars[32] = (char) (chars[0] ^ 0x13);
        chars[19] = (char) (chars[21] ^ 0x12);
        chars[23] = (char) (chars[1] ^ 0x37);
        chars[10] = (char) (chars[32] ^ 0x37);
        chars[7] = (char) (chars[11] ^ 0xa);
        chars[24] = (char) (chars[30] ^ 0x1a);
        chars[4] = (char) (chars[15] ^ 0x29);
        chars[5] = (char) (chars[23] ^ 0x26);
        chars[28] = (char) (chars[11] ^ 0x24);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[9] = (char) (chars[24] ^ 0x20);
        chars[17] = (char) (chars[10] ^ 0x22);
        chars[27] = (char) (chars[29] ^ 0x1a);
        chars[8] = (char) (chars[28] ^ 0x39);
        chars[26] = (char) (chars[30] ^ 0x14);
        chars[22] = (char) (chars[3] ^ 0x21);
        chars[16] = (char) (chars[1] ^ 0x3d);
        chars[2] = (char) (chars[32] ^ 0x32);
        chars[33] = (char) (chars[19] ^ 6);
        chars[25] = (char) (chars[21] ^ 0x1d);
        chars[18] = (char) (chars[30] ^ 1);
        chars[12] = (char) (chars[30] ^ 0x27);
        chars[31] = (char) (chars[22] ^ 7);
        chars[20] = (char) (chars[25] ^ 0x11);
        chars[34] = (char) (chars[5] ^ 0x31);
        return chars;
    }

    private static char[] helplineIntentButtonTextKey(int n) {
        // Builds the 39-character button-text key for buildIntentWithHelpline, seeded at slot 37.
        final char[] chars = new char[39];
        chars[37] = (char) (0x468c ^ n);
        chars[25] = (char) (chars[37] ^ 0x16);
        chars[34] = (char) (chars[25] ^ 0x11);
        chars[16] = (char) (chars[34] ^ 7);
        chars[17] = (char) (chars[16] ^ 0xc);
        chars[38] = (char) (chars[34] ^ 0xb);
        chars[9] = (char) (chars[17] ^ 0x3d);
        chars[26] = (char) (chars[17] ^ 0x13);
        chars[32] = (char) (chars[25] ^ 1);
        chars[18] = (char) (chars[26] ^ 0x15);
        chars[3] = (char) (chars[9] ^ 0x1c);
        chars[29] = (char) (chars[16] ^ 0xd);
        chars[15] = (char) (chars[37] ^ 0x1d);
        chars[14] = (char) (chars[32] ^ 0x61);
        // Slot 26 was slot 17 XOR 0x13, so XORing 0x13 again makes slot 22 equal to slot 17. Slot
        // 30 below copies slot 17 too.
        chars[22] = (char) (chars[26] ^ 0x13);
        chars[28] = (char) (chars[22] ^ 0x16);
        chars[2] = (char) (chars[37] ^ 0x2b);
        chars[27] = (char) (chars[28] ^ 0x1d);
        chars[5] = (char) (chars[32] ^ 0x3b);
        chars[8] = (char) (chars[15] ^ 0x31);
        chars[24] = (char) (chars[5] ^ 0x3d);
        chars[30] = (char) (chars[17] ^ 0);
        chars[10] = (char) (chars[32] ^ 0x39);
        chars[36] = (char) (chars[27] ^ 0x1a);
        chars[19] = (char) (chars[27] ^ 0x1e);
        chars[21] = (char) (chars[30] ^ 7);
        chars[33] = (char) (chars[16] ^ 0x16);
        chars[23] = (char) (chars[30] ^ 6);
        chars[35] = (char) (chars[3] ^ 0x21);
        chars[31] = (char) (chars[37] ^ 0xc);
        chars[1] = (char) (chars[22] ^ 0x31);
        chars[0] = (char) (chars[26] ^ 0x15);
        chars[4] = (char) (chars[3] ^ 0x19);
        chars[20] = (char) (chars[23] ^ 0xd);
        chars[11] = (char) (chars[24] ^ 0x20);
        chars[7] = (char) (chars[17] ^ 0x37);
        chars[6] = (char) (chars[14] ^ 0x6f);
        chars[12] = (char) (chars[24] ^ 0x3d);
        chars[13] = (char) (chars[18] ^ 0x2b);
        return chars;
    }

    private char[] paneTypeKey(int n) {
        // Builds the 37-character key onCreatePane uses to read the result type, both for the -1
        // presence check and for the value itself.
        final char[] chars = new char[37];
        chars[27] = (char) (0xffffd059 ^ n);
        chars[34] = (char) (chars[27] ^ 0x1f);
        chars[2] = (char) (chars[27] ^ 0x35);
        chars[36] = (char) (chars[34] ^ 0x1c);
        chars[33] = (char) (chars[2] ^ 0x27);
        chars[8] = (char) (chars[2] ^ 7);
        // Slot 5 copies slot 8. Slots 23 and 17 both end up equal to slot 33, which is slot 2 XOR
        // 0x27.
        chars[5] = (char) (chars[8] ^ 0);
        chars[23] = (char) (chars[33] ^ 0);
        chars[17] = (char) (chars[2] ^ 0x27);
        chars[28] = (char) (chars[8] ^ 0x2b);
        chars[15] = (char) (chars[17] ^ 0x11);
        chars[12] = (char) (chars[17] ^ 0x20);
        chars[6] = (char) (chars[23] ^ 0x15);
        chars[19] = (char) (chars[34] ^ 0x18);
        chars[3] = (char) (chars[27] ^ 0x33);
        chars[4] = (char) (chars[19] ^ 0x2d);
        chars[32] = (char) (chars[5] ^ 0x2b);
        chars[18] = (char) (chars[23] ^ 6);
        chars[9] = (char) (chars[36] ^ 0x2c);
        chars[21] = (char) (chars[23] ^ 0x1d);
        chars[13] = (char) (chars[5] ^ 0xd);
        chars[10] = (char) (chars[32] ^ 0x29);
        chars[20] = (char) (chars[15] ^ 0x1a);
        // Slot 26 repeats slot 36, because both are slot 34 XOR 0x1c.
        chars[26] = (char) (chars[34] ^ 0x1c);
        chars[22] = (char) (chars[28] ^ 0x11);
        chars[25] = (char) (chars[10] ^ 0x32);
        chars[24] = (char) (chars[19] ^ 0x1e);
        chars[31] = (char) (chars[25] ^ 0x10);
        chars[7] = (char) (chars[31] ^ 0x37);
        chars[35] = (char) (chars[31] ^ 4);
        chars[30] = (char) (chars[32] ^ 0x11);
        chars[1] = (char) (chars[8] ^ 0x11);
        chars[11] = (char) (chars[18] ^ 0x3b);
        chars[16] = (char) (chars[19] ^ 0x19);
        chars[0] = (char) (chars[9] ^ 0x3b);
        chars[14] = (char) (chars[25] ^ 0x6a);
        chars[29] = (char) (chars[28] ^ 0x16);
        return chars;
    }

    private char[] paneMessageKey(int n) {
        // Builds the 35-character key onCreatePane uses to read the message string.
        final char[] chars = new char[35];
        chars[27] = (char) (0x1963 ^ n);
        chars[10] = (char) (chars[27] ^ 0x29);
        chars[4] = (char) (chars[27] ^ 0x33);
        chars[22] = (char) (chars[27] ^ 0xb);
        chars[29] = (char) (chars[4] ^ 0x29);
        chars[17] = (char) (chars[4] ^ 0x38);
        chars[18] = (char) (chars[10] ^ 0x24);
        // Slots 30 and 31 are both slot 22 XOR 7. Slot 26 copies slot 33, and slot 32 copies slot
        // 6.
        chars[30] = (char) (chars[22] ^ 7);
        chars[19] = (char) (chars[17] ^ 0x15);
        chars[14] = (char) (chars[27] ^ 0x71);
        chars[28] = (char) (chars[4] ^ 0x21);
        chars[24] = (char) (chars[22] ^ 0x1d);
        chars[7] = (char) (chars[19] ^ 0x22);
        chars[16] = (char) (chars[10] ^ 0x2e);
        chars[31] = (char) (chars[22] ^ 7);
        chars[2] = (char) (chars[24] ^ 0x3a);
        chars[25] = (char) (chars[16] ^ 0x16);
        chars[23] = (char) (chars[2] ^ 0x21);
        chars[3] = (char) (chars[25] ^ 0x3b);
        chars[8] = (char) (chars[4] ^ 0x18);
        chars[1] = (char) (chars[8] ^ 0x11);
        chars[33] = (char) (chars[28] ^ 0xa);
        chars[6] = (char) (chars[7] ^ 0x22);
        chars[26] = (char) (chars[33] ^ 0);
        chars[13] = (char) (chars[18] ^ 0x2b);
        chars[5] = (char) (chars[27] ^ 0x2b);
        chars[15] = (char) (chars[1] ^ 0x20);
        chars[12] = (char) (chars[23] ^ 0x26);
        chars[11] = (char) (chars[10] ^ 0x1f);
        chars[34] = (char) (chars[8] ^ 0x31);
        chars[21] = (char) (chars[33] ^ 0x14);
        chars[20] = (char) (chars[24] ^ 0x16);
        chars[9] = (char) (chars[26] ^ 0x2e);
        chars[32] = (char) (chars[6] ^ 0);
        chars[0] = (char) (chars[1] ^ 0x37);
        return chars;
    }

    private char[] toolbarReasonKey(int n) {
        // Builds the 39-character key through which getToolbarTitle reads the reason. It is
        // rebuilt on every toolbar query, each time running the full XOR chain.
        final char[] chars = new char[39];
        chars[11] = (char) (0x686b ^ n);
        // Slot 9 copies the seed slot 11. Slots 24 and 8 are likewise copies of slots 20 and 5.
        chars[9] = (char) (chars[11] ^ 0);
        chars[27] = (char) (chars[11] ^ 0x2f);
        chars[30] = (char) (chars[9] ^ 0x27);
        chars[20] = (char) (chars[9] ^ 0x36);
        chars[24] = (char) (chars[20] ^ 0);
        chars[17] = (char) (chars[30] ^ 0x1a);
        chars[7] = (char) (chars[30] ^ 0x2d);
        chars[5] = (char) (chars[30] ^ 0x3a);
        chars[19] = (char) (chars[17] ^ 0x15);
        chars[31] = (char) (chars[19] ^ 0x15);
        chars[33] = (char) (chars[17] ^ 6);
        chars[37] = (char) (chars[19] ^ 0xe);
        chars[22] = (char) (chars[27] ^ 8);
        chars[1] = (char) (chars[7] ^ 6);
        chars[3] = (char) (chars[7] ^ 0x16);
        chars[35] = (char) (chars[7] ^ 0x22);
        chars[10] = (char) (chars[27] ^ 0x30);
        chars[28] = (char) (chars[30] ^ 0x11);
        chars[38] = (char) (chars[33] ^ 0x1c);
        chars[8] = (char) (chars[5] ^ 0);
        chars[29] = (char) (chars[33] ^ 0x1b);
        chars[4] = (char) (chars[11] ^ 5);
        chars[13] = (char) (chars[30] ^ 0x37);
        chars[14] = (char) (chars[35] ^ 0x6f);
        chars[32] = (char) (chars[31] ^ 0xb);
        chars[18] = (char) (chars[19] ^ 0x13);
        chars[34] = (char) (chars[4] ^ 0x29);
        chars[0] = (char) (chars[29] ^ 0x1b);
        chars[25] = (char) (chars[28] ^ 0x1b);
        chars[16] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[18] ^ 0x21);
        chars[23] = (char) (chars[14] ^ 0x7a);
        chars[15] = (char) (chars[32] ^ 0x1a);
        chars[12] = (char) (chars[3] ^ 1);
        chars[21] = (char) (chars[31] ^ 0x1d);
        chars[36] = (char) (chars[1] ^ 0x36);
        chars[26] = (char) (chars[32] ^ 0x1a);
        chars[6] = (char) (chars[22] ^ 0xf);
        return chars;
    }

    private static char[] helplineIntentTypeKey(int n) {
        // Builds the 37-character type key for buildIntentWithHelpline, seeded at slot 4.
        final char[] chars = new char[37];
        chars[4] = (char) (0xffff936b ^ n);
        chars[30] = (char) (chars[4] ^ 0x22);
        chars[3] = (char) (chars[4] ^ 0x19);
        chars[32] = (char) (chars[3] ^ 0x2a);
        chars[25] = (char) (chars[32] ^ 0x1b);
        chars[8] = (char) (chars[30] ^ 0x3a);
        chars[27] = (char) (chars[8] ^ 0x32);
        chars[11] = (char) (chars[3] ^ 0x1c);
        chars[9] = (char) (chars[30] ^ 0x27);
        chars[21] = (char) (chars[27] ^ 0xf);
        chars[34] = (char) (chars[27] ^ 0x1f);
        chars[13] = (char) (chars[25] ^ 0x3d);
        chars[26] = (char) (chars[11] ^ 0x2c);
        chars[17] = (char) (chars[9] ^ 0x3d);
        chars[23] = (char) (chars[3] ^ 0x21);
        chars[22] = (char) (chars[17] ^ 0x1a);
        chars[35] = (char) (chars[25] ^ 0x14);
        chars[20] = (char) (chars[13] ^ 0x26);
        chars[36] = (char) (chars[21] ^ 0xc);
        // Slot 31 copies slot 23, slot 6 copies slot 19, and slot 28 copies slot 32.
        chars[31] = (char) (chars[23] ^ 0);
        chars[16] = (char) (chars[9] ^ 0x31);
        chars[15] = (char) (chars[9] ^ 0x2c);
        chars[19] = (char) (chars[25] ^ 5);
        chars[14] = (char) (chars[30] ^ 0x60);
        chars[7] = (char) (chars[19] ^ 0x22);
        chars[24] = (char) (chars[4] ^ 0x33);
        chars[2] = (char) (chars[24] ^ 0x2c);
        chars[33] = (char) (chars[32] ^ 0xb);
        chars[0] = (char) (chars[13] ^ 0x2b);
        chars[12] = (char) (chars[7] ^ 0x17);
        chars[6] = (char) (chars[19] ^ 0);
        chars[1] = (char) (chars[15] ^ 0x20);
        chars[5] = (char) (chars[17] ^ 0x20);
        chars[28] = (char) (chars[32] ^ 0);
        chars[29] = (char) (chars[14] ^ 0x67);
        chars[10] = (char) (chars[25] ^ 0x32);
        chars[18] = (char) (chars[32] ^ 0xd);
        return chars;
    }

    private static char[] authIntentButtonTextKey(int n) {
        // Builds the 39-character key for the default label that buildAuthIntent adds from
        // resources.
        final char[] chars = new char[39];
        chars[7] = (char) (0xffff9dc6 ^ n);
        chars[11] = (char) (chars[7] ^ 0xa);
        chars[19] = (char) (chars[7] ^ 0x22);
        chars[34] = (char) (chars[7] ^ 0x3c);
        chars[0] = (char) (chars[7] ^ 0x31);
        chars[6] = (char) (chars[34] ^ 0x1e);
        chars[17] = (char) (chars[7] ^ 0x37);
        chars[20] = (char) (chars[17] ^ 0xb);
        chars[16] = (char) (chars[20] ^ 7);
        chars[28] = (char) (chars[7] ^ 0x21);
        chars[37] = (char) (chars[19] ^ 0x19);
        chars[13] = (char) (chars[0] ^ 0x2b);
        chars[14] = (char) (chars[20] ^ 0x71);
        chars[22] = (char) (chars[0] ^ 6);
        chars[35] = (char) (chars[13] ^ 0x2d);
        chars[29] = (char) (chars[11] ^ 0x3c);
        chars[38] = (char) (chars[34] ^ 0xb);
        chars[10] = (char) (chars[35] ^ 0x22);
        chars[32] = (char) (chars[13] ^ 0x36);
        chars[21] = (char) (chars[22] ^ 7);
        chars[30] = (char) (chars[20] ^ 0xb);
        chars[36] = (char) (chars[34] ^ 0x1a);
        chars[33] = (char) (chars[7] ^ 0x2d);
        chars[25] = (char) (chars[20] ^ 0x11);
        chars[4] = (char) (chars[35] ^ 0x38);
        chars[1] = (char) (chars[4] ^ 9);
        chars[12] = (char) (chars[7] ^ 0x17);
        chars[9] = (char) (chars[19] ^ 0x28);
        chars[2] = (char) (chars[34] ^ 0x2c);
        chars[24] = (char) (chars[16] ^ 0x11);
        chars[8] = (char) (chars[33] ^ 0x3a);
        chars[5] = (char) (chars[0] ^ 0x26);
        chars[18] = (char) (chars[37] ^ 0xa);
        chars[26] = (char) (chars[12] ^ 0x33);
        chars[3] = (char) (chars[7] ^ 0x16);
        // Slot 31 copies slot 38.
        chars[31] = (char) (chars[38] ^ 0);
        chars[27] = (char) (chars[28] ^ 0x1d);
        chars[15] = (char) (chars[21] ^ 0x16);
        chars[23] = (char) (chars[3] ^ 0x27);
        return chars;
    }

    private static char[] buttonIntentMessageKey(int n) {
        // Builds the 35-character message key for buildIntentWithButton, seeded at slot 25.
        final char[] chars = new char[35];
        chars[25] = (char) (0x6258 ^ n);
        chars[29] = (char) (chars[25] ^ 0xb);
        chars[14] = (char) (chars[25] ^ 0x60);
        chars[31] = (char) (chars[29] ^ 0x16);
        chars[23] = (char) (chars[25] ^ 0x1c);
        chars[26] = (char) (chars[29] ^ 2);
        chars[6] = (char) (chars[26] ^ 6);
        chars[3] = (char) (chars[31] ^ 0x26);
        chars[10] = (char) (chars[26] ^ 0x31);
        chars[5] = (char) (chars[6] ^ 0x35);
        chars[13] = (char) (chars[10] ^ 0xf);
        chars[33] = (char) (chars[23] ^ 0x15);
        chars[28] = (char) (chars[26] ^ 0xa);
        // Slots 34, 15 and 29 are each slot 25 XOR 0xb, so they hold the same character. Slots 6
        // and 32 are both slot 26 XOR 6.
        chars[34] = (char) (chars[25] ^ 0xb);
        chars[9] = (char) (chars[34] ^ 0x2c);
        chars[30] = (char) (chars[33] ^ 0x14);
        chars[0] = (char) (chars[28] ^ 0x1f);
        chars[20] = (char) (chars[29] ^ 0x1a);
        chars[15] = (char) (chars[25] ^ 0xb);
        chars[11] = (char) (chars[14] ^ 0x47);
        chars[19] = (char) (chars[0] ^ 0x13);
        chars[21] = (char) (chars[9] ^ 0x3a);
        chars[12] = (char) (chars[21] ^ 0x27);
        chars[24] = (char) (chars[34] ^ 0xc);
        chars[18] = (char) (chars[12] ^ 0x26);
        chars[16] = (char) (chars[24] ^ 0x11);
        chars[1] = (char) (chars[23] ^ 0x37);
        chars[2] = (char) (chars[0] ^ 0x21);
        chars[32] = (char) (chars[26] ^ 6);
        chars[7] = (char) (chars[3] ^ 0x16);
        chars[17] = (char) (chars[1] ^ 0x31);
        chars[22] = (char) (chars[20] ^ 0xb);
        chars[4] = (char) (chars[11] ^ 5);
        chars[8] = (char) (chars[14] ^ 0x5a);
        chars[27] = (char) (chars[4] ^ 0x33);
        return chars;
    }

    private static char[] authIntentTitleKey(int n) {
        // Builds the 33-character key for the resource title in buildAuthIntent, seeded at slot
        // 13.
        final char[] chars = new char[33];
        chars[13] = (char) (0xffffe6ea ^ n);
        chars[24] = (char) (chars[13] ^ 0x30);
        chars[5] = (char) (chars[13] ^ 0xd);
        chars[3] = (char) (chars[24] ^ 0x3c);
        chars[17] = (char) (chars[13] ^ 0x2d);
        chars[6] = (char) (chars[24] ^ 8);
        chars[18] = (char) (chars[24] ^ 0x1b);
        chars[31] = (char) (chars[17] ^ 0x18);
        chars[8] = (char) (chars[31] ^ 0x38);
        chars[22] = (char) (chars[3] ^ 0x21);
        chars[4] = (char) (chars[17] ^ 0x38);
        chars[0] = (char) (chars[13] ^ 0x2b);
        chars[1] = (char) (chars[5] ^ 0x11);
        chars[32] = (char) (chars[4] ^ 0x29);
        chars[10] = (char) (chars[18] ^ 0x24);
        chars[12] = (char) (chars[1] ^ 0x11);
        chars[20] = (char) (chars[5] ^ 0x2b);
        chars[2] = (char) (chars[10] ^ 5);
        chars[26] = (char) (chars[20] ^ 0x18);
        chars[16] = (char) (chars[1] ^ 0x3d);
        chars[7] = (char) (chars[18] ^ 0x31);
        chars[21] = (char) (chars[24] ^ 0x1a);
        chars[27] = (char) (chars[12] ^ 0x2b);
        chars[14] = (char) (chars[2] ^ 0x5d);
        chars[23] = (char) (chars[14] ^ 0x7c);
        chars[19] = (char) (chars[0] ^ 0x13);
        chars[28] = (char) (chars[32] ^ 0x11);
        // Slot 30 equals slot 22, because both are slot 3 XOR 0x21.
        chars[30] = (char) (chars[3] ^ 0x21);
        chars[9] = (char) (chars[26] ^ 0x2e);
        chars[11] = (char) (chars[17] ^ 0x3d);
        chars[15] = (char) (chars[18] ^ 0x17);
        chars[29] = (char) (chars[26] ^ 0xe);
        chars[25] = (char) (chars[21] ^ 0x1d);
        return chars;
    }

    private char[] paneReasonKey(int n) {
        // Builds the 39-character key onCreatePane reads the reason with. Its caller's argument is
        // a difference followed by an XOR.
        final char[] chars = new char[39];
        chars[17] = (char) (0xffff9ca8 ^ n);
        chars[28] = (char) (chars[17] ^ 0xb);
        chars[23] = (char) (chars[28] ^ 0xb);
        chars[34] = (char) (chars[17] ^ 0x11);
        chars[6] = (char) (chars[23] ^ 0x15);
        chars[37] = (char) (chars[6] ^ 0xe);
        chars[20] = (char) (chars[23] ^ 0xb);
        chars[35] = (char) (chars[17] ^ 0x15);
        chars[25] = (char) (chars[35] ^ 5);
        chars[12] = (char) (chars[34] ^ 0x31);
        chars[11] = (char) (chars[17] ^ 0x3d);
        chars[33] = (char) (chars[6] ^ 0x13);
        chars[9] = (char) (chars[37] ^ 0x26);
        chars[2] = (char) (chars[25] ^ 0x37);
        chars[19] = (char) (chars[23] ^ 0x15);
        chars[32] = (char) (chars[35] ^ 0x1e);
        chars[3] = (char) (chars[34] ^ 0x30);
        // Slot 26 copies slot 34, and slot 18 further down copies slot 33.
        chars[26] = (char) (chars[34] ^ 0);
        chars[27] = (char) (chars[28] ^ 0x19);
        chars[4] = (char) (chars[32] ^ 0x33);
        chars[21] = (char) (chars[33] ^ 0x1b);
        chars[8] = (char) (chars[35] ^ 0x35);
        chars[24] = (char) (chars[33] ^ 0xd);
        chars[14] = (char) (chars[33] ^ 0x7c);
        chars[36] = (char) (chars[8] ^ 0x27);
        chars[22] = (char) (chars[19] ^ 0xf);
        chars[16] = (char) (chars[28] ^ 7);
        chars[15] = (char) (chars[14] ^ 0x6b);
        chars[31] = (char) (chars[14] ^ 0x7a);
        chars[13] = (char) (chars[28] ^ 0x26);
        chars[30] = (char) (chars[8] ^ 0x3a);
        chars[7] = (char) (chars[25] ^ 0x27);
        chars[18] = (char) (chars[33] ^ 0);
        chars[38] = (char) (chars[28] ^ 0x11);
        chars[10] = (char) (chars[15] ^ 0x33);
        chars[0] = (char) (chars[13] ^ 0x2b);
        chars[5] = (char) (chars[0] ^ 0x26);
        chars[29] = (char) (chars[28] ^ 0x16);
        chars[1] = (char) (chars[37] ^ 0x2a);
        return chars;
    }

    private char[] paneTitleKey(int n) {
        // Builds the 33-character key onCreatePane uses to read the title, seeded at slot 20.
        final char[] chars = new char[33];
        chars[20] = (char) (0xffffea3e ^ n);
        chars[31] = (char) (chars[20] ^ 0x13);
        chars[10] = (char) (chars[20] ^ 0x29);
        chars[25] = (char) (chars[10] ^ 0x38);
        chars[16] = (char) (chars[20] ^ 7);
        chars[28] = (char) (chars[16] ^ 0xc);
        chars[8] = (char) (chars[31] ^ 0x38);
        // Slot 27 copies the seed slot 20. Slot 23 is then slot 27 XOR 0xd, the same as slot 18,
        // and slot 5 copies slot 8.
        chars[27] = (char) (chars[20] ^ 0);
        chars[18] = (char) (chars[20] ^ 0xd);
        chars[22] = (char) (chars[20] ^ 0xb);
        chars[14] = (char) (chars[18] ^ 0x7c);
        chars[12] = (char) (chars[10] ^ 2);
        chars[6] = (char) (chars[20] ^ 0x1e);
        chars[1] = (char) (chars[28] ^ 0x31);
        chars[3] = (char) (chars[6] ^ 0x34);
        chars[30] = (char) (chars[14] ^ 0x7a);
        chars[26] = (char) (chars[10] ^ 0x31);
        chars[29] = (char) (chars[26] ^ 0xe);
        chars[32] = (char) (chars[1] ^ 0x20);
        chars[5] = (char) (chars[8] ^ 0);
        chars[23] = (char) (chars[27] ^ 0xd);
        chars[21] = (char) (chars[10] ^ 0x25);
        chars[2] = (char) (chars[29] ^ 0x3a);
        chars[15] = (char) (chars[6] ^ 4);
        chars[19] = (char) (chars[25] ^ 0xf);
        chars[7] = (char) (chars[21] ^ 0x30);
        chars[4] = (char) (chars[15] ^ 0x29);
        chars[13] = (char) (chars[12] ^ 0xd);
        chars[9] = (char) (chars[7] ^ 0xa);
        chars[0] = (char) (chars[26] ^ 0x15);
        chars[24] = (char) (chars[30] ^ 0x1d);
        chars[11] = (char) (chars[5] ^ 0x1d);
        chars[17] = (char) (chars[2] ^ 0x27);
        return chars;
    }

    private char[] backNavigationReasonKey(int n) {
        // Builds the 39-character key for the reason that isBackNavigationEnabled reads and
        // compares with 402.
        final char[] chars = new char[39];
        chars[10] = (char) (0x481e ^ n);
        chars[37] = (char) (chars[10] ^ 0x39);
        // Slots 19 and 6 are both slot 10 XOR 0x37, and slot 38 copies slot 30.
        chars[19] = (char) (chars[10] ^ 0x37);
        chars[30] = (char) (chars[37] ^ 1);
        chars[14] = (char) (chars[37] ^ 0x61);
        chars[22] = (char) (chars[10] ^ 0x38);
        chars[5] = (char) (chars[22] ^ 0x3a);
        chars[0] = (char) (chars[22] ^ 0x1c);
        chars[15] = (char) (chars[37] ^ 0xa);
        chars[13] = (char) (chars[5] ^ 0xd);
        chars[17] = (char) (chars[0] ^ 6);
        chars[29] = (char) (chars[19] ^ 8);
        chars[8] = (char) (chars[10] ^ 2);
        chars[38] = (char) (chars[30] ^ 0);
        chars[6] = (char) (chars[10] ^ 0x37);
        chars[32] = (char) (chars[17] ^ 0xb);
        chars[20] = (char) (chars[29] ^ 0x16);
        chars[24] = (char) (chars[8] ^ 0x2b);
        chars[7] = (char) (chars[6] ^ 0x22);
        chars[34] = (char) (chars[19] ^ 4);
        chars[23] = (char) (chars[22] ^ 0x1a);
        chars[16] = (char) (chars[22] ^ 0x16);
        chars[27] = (char) (chars[7] ^ 0x25);
        chars[35] = (char) (chars[22] ^ 0xf);
        chars[4] = (char) (chars[14] ^ 0x42);
        chars[18] = (char) (chars[37] ^ 0x1d);
        chars[9] = (char) (chars[27] ^ 0x2f);
        chars[31] = (char) (chars[34] ^ 0x11);
        chars[26] = (char) (chars[13] ^ 0x3c);
        chars[12] = (char) (chars[14] ^ 0x5a);
        chars[36] = (char) (chars[12] ^ 0x27);
        chars[3] = (char) (chars[12] ^ 1);
        chars[21] = (char) (chars[8] ^ 0x3d);
        chars[2] = (char) (chars[27] ^ 0x35);
        chars[1] = (char) (chars[32] ^ 0x3a);
        chars[33] = (char) (chars[23] ^ 6);
        chars[25] = (char) (chars[30] ^ 0xa);
        chars[11] = (char) (chars[29] ^ 0x20);
        chars[28] = (char) (chars[17] ^ 0xb);
        return chars;
    }

    private static char[] reasonKey(int n) {
        // Builds the 39-character key under which buildIntent writes the reason.
        final char[] chars = new char[39];
        chars[24] = (char) (0x3adb ^ n);
        chars[12] = (char) (chars[24] ^ 0x2b);
        chars[27] = (char) (chars[24] ^ 0x19);
        chars[25] = (char) (chars[24] ^ 0x1b);
        chars[0] = (char) (chars[24] ^ 0xd);
        chars[6] = (char) (chars[25] ^ 5);
        chars[2] = (char) (chars[25] ^ 0x37);
        chars[35] = (char) (chars[27] ^ 7);
        chars[9] = (char) (chars[0] ^ 0x3b);
        chars[26] = (char) (chars[12] ^ 0x31);
        chars[13] = (char) (chars[27] ^ 0x3f);
        chars[20] = (char) (chars[13] ^ 0x26);
        chars[16] = (char) (chars[9] ^ 0x31);
        chars[7] = (char) (chars[9] ^ 0xa);
        // Slot 19 equals slot 35, because both are slot 27 XOR 7. Slot 11 copies slot 9.
        chars[19] = (char) (chars[27] ^ 7);
        chars[5] = (char) (chars[7] ^ 0x17);
        chars[28] = (char) (chars[7] ^ 0x3c);
        chars[21] = (char) (chars[20] ^ 0x16);
        chars[37] = (char) (chars[20] ^ 0x10);
        chars[32] = (char) (chars[21] ^ 0x16);
        chars[31] = (char) (chars[5] ^ 0x20);
        chars[29] = (char) (chars[19] ^ 8);
        chars[8] = (char) (chars[37] ^ 0x3b);
        chars[33] = (char) (chars[35] ^ 0x13);
        chars[11] = (char) (chars[9] ^ 0);
        chars[34] = (char) (chars[27] ^ 3);
        chars[15] = (char) (chars[6] ^ 4);
        chars[38] = (char) (chars[7] ^ 0x2d);
        chars[22] = (char) (chars[19] ^ 0xf);
        chars[18] = (char) (chars[34] ^ 0x17);
        chars[30] = (char) (chars[2] ^ 0x3d);
        chars[36] = (char) (chars[8] ^ 0x27);
        chars[10] = (char) (chars[31] ^ 0x22);
        chars[14] = (char) (chars[21] ^ 0x67);
        chars[4] = (char) (chars[38] ^ 0x22);
        chars[3] = (char) (chars[0] ^ 0x27);
        chars[1] = (char) (chars[21] ^ 0x2c);
        chars[17] = (char) (chars[34] ^ 0x11);
        chars[23] = (char) (chars[30] ^ 0x1a);
        return chars;
    }

    private char[] paneButtonTextKey(int n) {
        // Builds the 43-character key onCreatePane uses to read the button label.
        final char[] chars = new char[43];
        chars[27] = (char) (0xffffe755 ^ n);
        chars[21] = (char) (chars[27] ^ 0xc);
        chars[6] = (char) (chars[27] ^ 0x1e);
        chars[38] = (char) (chars[6] ^ 0x12);
        chars[5] = (char) (chars[38] ^ 0x27);
        chars[13] = (char) (chars[6] ^ 0x38);
        chars[32] = (char) (chars[38] ^ 0xc);
        chars[0] = (char) (chars[6] ^ 0x13);
        chars[35] = (char) (chars[32] ^ 0xe);
        chars[3] = (char) (chars[38] ^ 0x26);
        chars[29] = (char) (chars[27] ^ 0xa);
        chars[22] = (char) (chars[3] ^ 0x21);
        chars[20] = (char) (chars[35] ^ 0xe);
        chars[26] = (char) (chars[13] ^ 0x3e);
        chars[1] = (char) (chars[3] ^ 0x10);
        chars[42] = (char) (chars[5] ^ 0x30);
        chars[34] = (char) (chars[21] ^ 0x16);
        // Slots 18 and 23 are both slot 42 XOR 0x16. Slot 19 undoes slot 38's XOR with 0x12, so it
        // equals slot 6.
        chars[18] = (char) (chars[42] ^ 0x16);
        chars[41] = (char) (chars[18] ^ 0x1b);
        chars[36] = (char) (chars[26] ^ 0x12);
        chars[14] = (char) (chars[35] ^ 0x7f);
        chars[15] = (char) (chars[22] ^ 0x11);
        chars[37] = (char) (chars[29] ^ 0x10);
        chars[16] = (char) (chars[5] ^ 0x2c);
        chars[8] = (char) (chars[1] ^ 0x11);
        chars[17] = (char) (chars[16] ^ 0xc);
        chars[31] = (char) (chars[35] ^ 0x19);
        chars[19] = (char) (chars[38] ^ 0x12);
        chars[33] = (char) (chars[5] ^ 0x26);
        chars[30] = (char) (chars[0] ^ 6);
        chars[9] = (char) (chars[3] ^ 0x1c);
        chars[23] = (char) (chars[42] ^ 0x16);
        chars[11] = (char) (chars[33] ^ 0x3b);
        chars[7] = (char) (chars[42] ^ 0x27);
        chars[25] = (char) (chars[29] ^ 0x1b);
        chars[2] = (char) (chars[41] ^ 0x3a);
        chars[24] = (char) (chars[15] ^ 0xc);
        chars[12] = (char) (chars[20] ^ 0x2b);
        chars[39] = (char) (chars[41] ^ 0x1d);
        chars[28] = (char) (chars[37] ^ 4);
        chars[4] = (char) (chars[0] ^ 0x3e);
        chars[40] = (char) (chars[2] ^ 0x2c);
        chars[10] = (char) (chars[20] ^ 0x29);
        return chars;
    }

    private static char[] merchantIntentReasonKey(int n) {
        // Builds the 39-character reason key for buildIntentWithMerchantUrl, seeded at slot 6.
        final char[] chars = new char[39];
        chars[6] = (char) (0xfffff3dd ^ n);
        chars[13] = (char) (chars[6] ^ 0x38);
        chars[33] = (char) (chars[13] ^ 0x2b);
        chars[27] = (char) (chars[6] ^ 7);
        // Slot 27 was slot 6 XOR 7, so slot 19 equals the seed slot 6. Slot 35 likewise undoes
        // slot 13's XOR with 0x38, so slots 6, 19 and 35 match.
        chars[19] = (char) (chars[27] ^ 7);
        chars[9] = (char) (chars[33] ^ 0x3b);
        chars[4] = (char) (chars[6] ^ 0x2d);
        chars[2] = (char) (chars[33] ^ 0x21);
        chars[36] = (char) (chars[13] ^ 0x2a);
        chars[8] = (char) (chars[2] ^ 7);
        chars[3] = (char) (chars[6] ^ 0x34);
        chars[16] = (char) (chars[33] ^ 0xa);
        chars[31] = (char) (chars[8] ^ 0x20);
        chars[38] = (char) (chars[16] ^ 0x16);
        chars[17] = (char) (chars[27] ^ 0x12);
        chars[14] = (char) (chars[16] ^ 0x76);
        chars[7] = (char) (chars[33] ^ 0x31);
        chars[26] = (char) (chars[31] ^ 0x11);
        chars[15] = (char) (chars[19] ^ 4);
        chars[5] = (char) (chars[7] ^ 0x17);
        chars[0] = (char) (chars[3] ^ 0x27);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[35] = (char) (chars[13] ^ 0x38);
        chars[29] = (char) (chars[8] ^ 0x3d);
        chars[1] = (char) (chars[19] ^ 0x24);
        chars[32] = (char) (chars[4] ^ 0x33);
        chars[22] = (char) (chars[6] ^ 0xf);
        chars[34] = (char) (chars[3] ^ 0x30);
        chars[25] = (char) (chars[16] ^ 0x1c);
        chars[12] = (char) (chars[31] ^ 0x20);
        chars[20] = (char) (chars[3] ^ 0x2a);
        chars[28] = (char) (chars[38] ^ 0x11);
        chars[21] = (char) (chars[38] ^ 7);
        chars[23] = (char) (chars[4] ^ 0x38);
        chars[24] = (char) (chars[5] ^ 0x2b);
        chars[37] = (char) (chars[32] ^ 0x10);
        chars[30] = (char) (chars[12] ^ 0x3a);
        chars[10] = (char) (chars[27] ^ 0x30);
        chars[18] = (char) (chars[15] ^ 0x17);
        return chars;
    }

    private char[] paneAuthRequestIdKey(int n) {
        // Builds the 44-character key onCreatePane reads the auth request id with, seeded at slot
        // 3.
        final char[] chars = new char[44];
        chars[3] = (char) (0x5036 ^ n);
        chars[38] = (char) (chars[3] ^ 0x25);
        chars[0] = (char) (chars[38] ^ 2);
        chars[36] = (char) (chars[38] ^ 0xf);
        // Slot 0 was slot 38 XOR 2, so slot 39 equals slot 38. Slot 18 below repeats slot 0, and
        // slot 42 copies slot 30.
        chars[39] = (char) (chars[0] ^ 2);
        chars[24] = (char) (chars[3] ^ 0x3c);
        chars[4] = (char) (chars[38] ^ 0x3c);
        chars[12] = (char) (chars[3] ^ 1);
        chars[15] = (char) (chars[39] ^ 0x15);
        chars[14] = (char) (chars[12] ^ 0x5a);
        chars[30] = (char) (chars[3] ^ 0x27);
        chars[20] = (char) (chars[14] ^ 0x71);
        chars[16] = (char) (chars[14] ^ 0x76);
        chars[40] = (char) (chars[30] ^ 0xd);
        chars[25] = (char) (chars[14] ^ 0x60);
        chars[29] = (char) (chars[39] ^ 0x15);
        chars[11] = (char) (chars[40] ^ 0x36);
        chars[43] = (char) (chars[14] ^ 0x62);
        chars[35] = (char) (chars[20] ^ 0xb);
        chars[22] = (char) (chars[15] ^ 0x11);
        chars[6] = (char) (chars[38] ^ 0x11);
        chars[37] = (char) (chars[22] ^ 0x15);
        chars[17] = (char) (chars[3] ^ 0x21);
        chars[18] = (char) (chars[38] ^ 2);
        chars[28] = (char) (chars[12] ^ 0x39);
        chars[23] = (char) (chars[14] ^ 0x7c);
        chars[7] = (char) (chars[17] ^ 0x37);
        chars[34] = (char) (chars[38] ^ 0x1e);
        chars[42] = (char) (chars[30] ^ 0);
        chars[32] = (char) (chars[3] ^ 0x3d);
        chars[19] = (char) (chars[7] ^ 0x22);
        chars[8] = (char) (chars[35] ^ 0x20);
        chars[31] = (char) (chars[6] ^ 2);
        chars[26] = (char) (chars[28] ^ 0xa);
        chars[2] = (char) (chars[6] ^ 0x32);
        chars[10] = (char) (chars[42] ^ 0x24);
        chars[27] = (char) (chars[39] ^ 0xf);
        chars[1] = (char) (chars[10] ^ 0x13);
        chars[21] = (char) (chars[11] ^ 0x3a);
        chars[5] = (char) (chars[27] ^ 0x2b);
        chars[41] = (char) (chars[32] ^ 0x1d);
        chars[13] = (char) (chars[38] ^ 0x29);
        chars[9] = (char) (chars[35] ^ 0x3d);
        chars[33] = (char) (chars[20] ^ 0x1e);
        return chars;
    }

    private static char[] merchantIntentMessageKey(int n) {
        // Builds the 35-character message key for buildIntentWithMerchantUrl. Its argument parses
        // as (-7 - 1154562455) ^ 0xff2e5c21.
        final char[] chars = new char[35];
        chars[25] = (char) (0xffff9a0d ^ n);
        chars[1] = (char) (chars[25] ^ 0x2b);
        chars[8] = (char) (chars[25] ^ 0x3a);
        chars[19] = (char) (chars[1] ^ 0x24);
        chars[13] = (char) (chars[1] ^ 0x1c);
        chars[17] = (char) (chars[25] ^ 0x1a);
        chars[3] = (char) (chars[19] ^ 0x34);
        chars[9] = (char) (chars[19] ^ 0x28);
        chars[11] = (char) (chars[1] ^ 0xc);
        chars[6] = (char) (chars[13] ^ 0x38);
        chars[29] = (char) (chars[11] ^ 0x2c);
        // Slot 12 copies slot 8.
        chars[12] = (char) (chars[8] ^ 0);
        chars[24] = (char) (chars[9] ^ 0x20);
        chars[32] = (char) (chars[24] ^ 8);
        chars[0] = (char) (chars[29] ^ 0x17);
        chars[10] = (char) (chars[0] ^ 0x24);
        chars[22] = (char) (chars[6] ^ 0x15);
        chars[4] = (char) (chars[24] ^ 0x25);
        chars[31] = (char) (chars[19] ^ 0x12);
        chars[2] = (char) (chars[32] ^ 0x32);
        chars[18] = (char) (chars[4] ^ 0x3e);
        chars[21] = (char) (chars[29] ^ 0x16);
        chars[14] = (char) (chars[31] ^ 0x7d);
        chars[28] = (char) (chars[14] ^ 0x63);
        chars[33] = (char) (chars[25] ^ 9);
        chars[34] = (char) (chars[12] ^ 0x31);
        chars[5] = (char) (chars[18] ^ 0x26);
        chars[30] = (char) (chars[33] ^ 0x14);
        chars[20] = (char) (chars[4] ^ 0x33);
        chars[26] = (char) (chars[28] ^ 0xa);
        chars[23] = (char) (chars[32] ^ 0x13);
        chars[7] = (char) (chars[2] ^ 0x10);
        chars[27] = (char) (chars[12] ^ 0x2b);
        chars[15] = (char) (chars[25] ^ 0xb);
        chars[16] = (char) (chars[15] ^ 0x1d);
        return chars;
    }

    private static char[] merchantIntentTypeKey(int n) {
        // Builds the 37-character type key for buildIntentWithMerchantUrl, seeded at slot 12.
        final char[] chars = new char[37];
        chars[12] = (char) (0x32b9 ^ n);
        chars[24] = (char) (chars[12] ^ 0x2b);
        chars[4] = (char) (chars[24] ^ 0x33);
        chars[13] = (char) (chars[24] ^ 0x26);
        chars[22] = (char) (chars[12] ^ 0x3a);
        chars[1] = (char) (chars[12] ^ 0x11);
        chars[35] = (char) (chars[13] ^ 0x29);
        chars[7] = (char) (chars[35] ^ 0x33);
        chars[23] = (char) (chars[35] ^ 4);
        chars[27] = (char) (chars[4] ^ 0x2a);
        chars[29] = (char) (chars[24] ^ 0x16);
        chars[6] = (char) (chars[23] ^ 0x15);
        // Slot 20 repeats slot 24, because both are slot 12 XOR 0x2b. Slot 32, as slot 4 XOR 0x33,
        // returns to the same value. Slot 8 copies the seed, and slot 30 copies slot 22.
        chars[20] = (char) (chars[12] ^ 0x2b);
        chars[3] = (char) (chars[13] ^ 0xc);
        chars[8] = (char) (chars[12] ^ 0);
        chars[31] = (char) (chars[13] ^ 0x2d);
        chars[14] = (char) (chars[29] ^ 0x67);
        chars[30] = (char) (chars[22] ^ 0);
        chars[32] = (char) (chars[4] ^ 0x33);
        chars[15] = (char) (chars[4] ^ 0x29);
        chars[17] = (char) (chars[7] ^ 0x37);
        chars[10] = (char) (chars[29] ^ 0x3f);
        chars[21] = (char) (chars[8] ^ 0x3d);
        chars[26] = (char) (chars[1] ^ 0x20);
        chars[28] = (char) (chars[22] ^ 0x11);
        chars[34] = (char) (chars[28] ^ 6);
        chars[33] = (char) (chars[26] ^ 0x11);
        chars[2] = (char) (chars[26] ^ 0x36);
        chars[19] = (char) (chars[26] ^ 4);
        chars[0] = (char) (chars[1] ^ 0x37);
        chars[9] = (char) (chars[17] ^ 0x3d);
        chars[16] = (char) (chars[32] ^ 7);
        chars[11] = (char) (chars[13] ^ 0x10);
        chars[36] = (char) (chars[21] ^ 0xc);
        chars[5] = (char) (chars[14] ^ 0x5a);
        chars[18] = (char) (chars[8] ^ 0x26);
        chars[25] = (char) (chars[27] ^ 2);
        return chars;
    }

    private static char[] merchantIntentUrlKey(int n) {
        // Builds the 44-character key under which buildIntentWithMerchantUrl stores the merchant
        // app URL.
        final char[] chars = new char[44];
        chars[42] = (char) (0x39b2 ^ n);
        chars[34] = (char) (chars[42] ^ 0x1c);
        chars[16] = (char) (chars[42] ^ 0xa);
        chars[23] = (char) (chars[16] ^ 0xa);
        chars[5] = (char) (chars[16] ^ 0x2c);
        // Slot 8 repeats slot 5, because both are slot 16 XOR 0x2c. Slot 23 undoes slot 16's XOR
        // with 0xa, so it equals the seed slot 42.
        chars[8] = (char) (chars[16] ^ 0x2c);
        chars[2] = (char) (chars[23] ^ 0x21);
        chars[40] = (char) (chars[8] ^ 0x2b);
        chars[41] = (char) (chars[40] ^ 0xa);
        chars[19] = (char) (chars[5] ^ 0x35);
        chars[29] = (char) (chars[16] ^ 0x1d);
        chars[24] = (char) (chars[16] ^ 0x11);
        chars[38] = (char) (chars[34] ^ 0x1e);
        chars[15] = (char) (chars[2] ^ 0x36);
        chars[28] = (char) (chars[19] ^ 0xc);
        chars[36] = (char) (chars[5] ^ 0x2b);
        chars[37] = (char) (chars[29] ^ 4);
        chars[21] = (char) (chars[41] ^ 6);
        chars[32] = (char) (chars[29] ^ 0xd);
        chars[35] = (char) (chars[41] ^ 1);
        chars[1] = (char) (chars[19] ^ 0x24);
        chars[26] = (char) (chars[37] ^ 6);
        chars[12] = (char) (chars[24] ^ 0x3d);
        chars[30] = (char) (chars[36] ^ 0xd);
        chars[17] = (char) (chars[1] ^ 0x31);
        chars[20] = (char) (chars[5] ^ 0x2b);
        chars[25] = (char) (chars[19] ^ 0xf);
        chars[43] = (char) (chars[24] ^ 5);
        chars[3] = (char) (chars[8] ^ 1);
        chars[4] = (char) (chars[24] ^ 0x25);
        chars[11] = (char) (chars[26] ^ 0x2e);
        chars[27] = (char) (chars[40] ^ 0);
        chars[18] = (char) (chars[1] ^ 0x37);
        chars[14] = (char) (chars[36] ^ 0x71);
        chars[39] = (char) (chars[1] ^ 0x35);
        chars[9] = (char) (chars[24] ^ 0x20);
        chars[7] = (char) (chars[35] ^ 0x37);
        chars[6] = (char) (chars[36] ^ 0x1e);
        chars[0] = (char) (chars[2] ^ 0x21);
        chars[10] = (char) (chars[24] ^ 0x3f);
        chars[33] = (char) (chars[6] ^ 0);
        chars[22] = (char) (chars[7] ^ 0x37);
        chars[31] = (char) (chars[9] ^ 0x2a);
        chars[13] = (char) (chars[27] ^ 0x26);
        return chars;
    }

    private static char[] titleKey(int n) {
        // Builds the 33-character key under which buildIntent stores the title, which
        // launchWithMessage and launchWithReason leave null.
        final char[] chars = new char[33];
        chars[4] = (char) (0xffff9875 ^ n);
        chars[15] = (char) (chars[4] ^ 0x29);
        chars[2] = (char) (chars[15] ^ 0x36);
        chars[1] = (char) (chars[2] ^ 0x16);
        chars[25] = (char) (chars[1] ^ 0x2b);
        chars[31] = (char) (chars[15] ^ 9);
        chars[12] = (char) (chars[25] ^ 0x3a);
        chars[19] = (char) (chars[31] ^ 0xd);
        chars[23] = (char) (chars[19] ^ 0x13);
        chars[6] = (char) (chars[2] ^ 0x32);
        chars[27] = (char) (chars[19] ^ 0x1e);
        chars[13] = (char) (chars[15] ^ 0x3c);
        chars[5] = (char) (chars[1] ^ 0x11);
        chars[16] = (char) (chars[23] ^ 0xa);
        chars[8] = (char) (chars[16] ^ 0x2c);
        chars[17] = (char) (chars[31] ^ 0x18);
        chars[32] = (char) (chars[27] ^ 0x1a);
        chars[28] = (char) (chars[17] ^ 0);
        chars[26] = (char) (chars[15] ^ 2);
        chars[29] = (char) (chars[13] ^ 0x30);
        chars[14] = (char) (chars[16] ^ 0x76);
        chars[21] = (char) (chars[6] ^ 0x12);
        chars[22] = (char) (chars[6] ^ 0x15);
        chars[18] = (char) (chars[1] ^ 0x37);
        chars[3] = (char) (chars[28] ^ 0x21);
        chars[10] = (char) (chars[18] ^ 0x24);
        chars[20] = (char) (chars[8] ^ 0x2b);
        chars[30] = (char) (chars[29] ^ 0x1d);
        chars[9] = (char) (chars[18] ^ 0x3b);
        // Slot 0 copies slot 23, and slot 28 above copies slot 17.
        chars[0] = (char) (chars[23] ^ 0);
        chars[24] = (char) (chars[14] ^ 0x67);
        chars[7] = (char) (chars[1] ^ 6);
        chars[11] = (char) (chars[3] ^ 0x1c);
        return chars;
    }

    private static char[] typeKey(int n) {
        // Builds the 37-character key under which buildIntent stores the result type.
        final char[] chars = new char[37];
        chars[23] = (char) (0xffffc266 ^ n);
        chars[26] = (char) (chars[23] ^ 0x11);
        chars[0] = (char) (chars[23] ^ 6);
        chars[14] = (char) (chars[23] ^ 0x7a);
        // Slot 0 was slot 23 XOR 6, so slot 33 equals the seed slot 23. Slot 31, also slot 0 XOR
        // 6, equals it as well.
        chars[33] = (char) (chars[0] ^ 6);
        chars[3] = (char) (chars[33] ^ 0x21);
        chars[27] = (char) (chars[0] ^ 0x14);
        chars[9] = (char) (chars[14] ^ 0x47);
        chars[34] = (char) (chars[9] ^ 0x30);
        chars[13] = (char) (chars[9] ^ 0x10);
        chars[22] = (char) (chars[33] ^ 0x1a);
        chars[25] = (char) (chars[14] ^ 0x6a);
        chars[4] = (char) (chars[26] ^ 0x29);
        chars[32] = (char) (chars[27] ^ 0x19);
        chars[35] = (char) (chars[27] ^ 0x16);
        chars[1] = (char) (chars[0] ^ 0x37);
        chars[30] = (char) (chars[14] ^ 0x60);
        chars[18] = (char) (chars[26] ^ 0x17);
        chars[36] = (char) (chars[34] ^ 0x1c);
        chars[29] = (char) (chars[22] ^ 7);
        chars[19] = (char) (chars[23] ^ 0x15);
        chars[31] = (char) (chars[0] ^ 6);
        chars[24] = (char) (chars[35] ^ 0xf);
        chars[7] = (char) (chars[18] ^ 0x31);
        chars[8] = (char) (chars[19] ^ 0x35);
        chars[28] = (char) (chars[26] ^ 0x1a);
        chars[15] = (char) (chars[35] ^ 0x15);
        chars[21] = (char) (chars[26] ^ 0xc);
        chars[16] = (char) (chars[23] ^ 0xc);
        chars[11] = (char) (chars[15] ^ 0x2c);
        chars[10] = (char) (chars[35] ^ 0x26);
        chars[5] = (char) (chars[7] ^ 0x17);
        chars[6] = (char) (chars[11] ^ 0x28);
        chars[17] = (char) (chars[1] ^ 0x31);
        chars[20] = (char) (chars[10] ^ 0x29);
        chars[12] = (char) (chars[20] ^ 0x2b);
        chars[2] = (char) (chars[17] ^ 0x27);
        return chars;
    }

    private static char[] buttonIntentTypeKey(int n) {
        // Builds the 37-character type key for buildIntentWithButton, seeded at slot 8.
        final char[] chars = new char[37];
        chars[8] = (char) (0xffff8bd5 ^ n);
        chars[0] = (char) (chars[8] ^ 0x26);
        chars[6] = (char) (chars[8] ^ 0x35);
        chars[18] = (char) (chars[0] ^ 0);
        chars[21] = (char) (chars[0] ^ 0x1b);
        chars[16] = (char) (chars[6] ^ 0x19);
        chars[31] = (char) (chars[6] ^ 0x15);
        chars[23] = (char) (chars[8] ^ 0x20);
        chars[22] = (char) (chars[21] ^ 7);
        // Slots 18 and 29 copy slots 0 and 21. Slots 28 and 20 are both slot 23 XOR 0xb, and slot
        // 17 undoes that XOR, so it equals slot 23.
        chars[29] = (char) (chars[21] ^ 0);
        chars[7] = (char) (chars[18] ^ 0x31);
        chars[27] = (char) (chars[23] ^ 0x12);
        chars[35] = (char) (chars[8] ^ 0x24);
        chars[28] = (char) (chars[23] ^ 0xb);
        chars[33] = (char) (chars[35] ^ 4);
        chars[17] = (char) (chars[28] ^ 0xb);
        chars[14] = (char) (chars[29] ^ 0x67);
        chars[10] = (char) (chars[33] ^ 0x22);
        chars[26] = (char) (chars[35] ^ 0x15);
        chars[15] = (char) (chars[8] ^ 0x31);
        chars[30] = (char) (chars[23] ^ 0x1a);
        chars[24] = (char) (chars[22] ^ 0x11);
        chars[12] = (char) (chars[18] ^ 0x26);
        chars[19] = (char) (chars[31] ^ 0x15);
        chars[20] = (char) (chars[23] ^ 0xb);
        chars[34] = (char) (chars[18] ^ 0xb);
        chars[3] = (char) (chars[0] ^ 0x27);
        chars[5] = (char) (chars[7] ^ 0x17);
        chars[1] = (char) (chars[6] ^ 0x24);
        chars[4] = (char) (chars[17] ^ 0x38);
        chars[9] = (char) (chars[18] ^ 0x3b);
        chars[36] = (char) (chars[23] ^ 0x11);
        chars[25] = (char) (chars[14] ^ 0x6a);
        chars[13] = (char) (chars[20] ^ 0x26);
        chars[2] = (char) (chars[14] ^ 0x5d);
        chars[11] = (char) (chars[0] ^ 0x3b);
        chars[32] = (char) (chars[13] ^ 0x26);
        return chars;
    }
}
