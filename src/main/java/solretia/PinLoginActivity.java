/*
 * Login screen that asks for a PIN. Static helpers put a card ID, an integer login reason and an
 * optional VerifierParams into an Intent, and every one of them delegates to createIntentWithCard.
 * That method stores the three values as extras under keys it builds character by character at run
 * time. launch and launchWithCard start the activity from a Context; the launchForResult variants
 * go through a PaneFragment so the result comes back under the caller's request code. Once
 * running, onCreate ends an analytics event, onCreatePane reads the extras back into a
 * CardVerificationFragment, and getToolbarTitle maps the reason to a string resource.
 */
package solretia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Активити для ввода PIN-кода
 */
public class PinLoginActivity extends ProjectBaseActivity {
    /**
     * Fallback reason. getToolbarTitle and onCreatePane both pass it to getIntExtra as the
     * default, so an intent without a reason extra behaves as reason 100. describeReason has a
     * case for it, and toTitleResource does not, so the screen shows no title for it. The codes
     * below are plain ints: the LoginReason annotation on the parameters performs no check, so any
     * int can reach these methods.
     */
    public static final int DEFAULT_LOGIN_REASON = 100;

    /**
     * Reason codes are matched only by value in the switch statements of describeReason and
     * toTitleResource. A code with a case there gets a message or a title. A code with no case
     * makes describeReason throw IllegalArgumentException and makes toTitleResource return -1.
     */
    public static final int LOGIN_REASON_101 = 101;

    public static final int LOGIN_REASON_102 = 102;

    public static final int LOGIN_REASON_201 = 201;

    public static final int LOGIN_REASON_400 = 400;

    /**
     * The declared codes are not in numeric order (71, 43, 93 and 77 sit among the larger values),
     * so look a code up by value when adding a new one or a switch case.
     */
    public static final int LOGIN_REASON_71 = 71;

    public static final int LOGIN_REASON_43 = 43;

    public static final int LOGIN_REASON_400_ALT = 400;

    public static final int LOGIN_REASON_398 = 398;

    public static final int LOGIN_REASON_444 = 444;

    public static final int LOGIN_REASON_456 = 456;

    public static final int LOGIN_REASON_500 = 500;

    public static final int LOGIN_REASON_501 = 501;

    public static final int LOGIN_REASON_502 = 502;

    public static final int LOGIN_REASON_600 = 600;

    public static final int LOGIN_REASON_700 = 700;

    public static final int LOGIN_REASON_701 = 701;

    public static final int LOGIN_REASON_93 = 93;

    public static final int LOGIN_REASON_77 = 77;

    public static final int LOGIN_REASON_702 = 702;

    public static final int LOGIN_REASON_800 = 800;

    public static final int LOGIN_REASON_1000 = 1000;

    public static final int LOGIN_REASON_1100 = 1100;

    public static final int LOGIN_REASON_1200 = 1200;

    /**
     * Codes 1300 through 1303 each map to their own title resource in toTitleResource, so a PIN
     * screen opened with any of them shows a distinct toolbar title.
     */
    public static final int LOGIN_REASON_1300 = 1300;

    public static final int LOGIN_REASON_1301 = 1301;

    public static final int LOGIN_REASON_1302 = 1302;

    public static final int LOGIN_REASON_1303 = 1303;

    public static final int LOGIN_REASON_1400 = 1400;

    /**
     * 1450 is the only code between 1400 and 1800 that toTitleResource gives a title; 1400 and
     * 1800 fall to its default of -1.
     */
    public static final int LOGIN_REASON_1450 = 1450;

    public static final int LOGIN_REASON_1800 = 1800;

    /**
     * 1900 shares its title resource with 1901 through a fall-through case in toTitleResource.
     */
    public static final int LOGIN_REASON_1900 = 1900;

    public static final int LOGIN_REASON_1901 = 1901;

    public static final int LOGIN_REASON_2000 = 2000;

    public static final int LOGIN_REASON_2100 = 2100;

    private static final String EXTRA_LOGIN_REASON = "PINLoginActivity.EXTRA_INT_LOGIN_REASON";

    public static final String EXTRA_CARD_ID = "PINLoginActivity.EXTRA_STRING_CARD_ID";

    private static final String EXTRA_PARAMETER = "PINLoginActivity.EXTRA_STRING_PARAMETER";

    public static final String EXTRA_SCA_SIGNATURE = "PINLoginActivity.EXTRA_STRING_SCA_SIGNATURE";

    /**
     * Возвращает строку для указанной причины входа
     *
     * @param loginReason Причина входа из {@link LoginReason}
     * @return Строка, соответствующая причине входа
     * @throws IllegalArgumentException если причина входа не поддерживается
     */
    public static String describeReason(@PinLoginActivity.LoginReason final int loginReason) {
        // Each case fills a char array of fixed size starting from one seed element. Every later
        // element is an earlier element XORed with a small constant. The case then wraps the array
        // in a String and returns its interned copy, so repeated calls for the same reason return
        // the identical pooled instance. The order of statements matters because each line reads
        // elements assigned above it. A line moved ahead of its source would read the array's
        // default char zero and change the result.
        switch (loginReason) {
            // Reason 100 gives a 24-character string; new String copies every element, so the
            // array size is the length of the returned text.
            case DEFAULT_LOGIN_REASON: {
                final char[] cs = new char[24];
                // The seed comes from two int literals whose high 16 bits are equal, so those bits
                // cancel in the XOR. The (char) cast would drop them anyway.
                cs[7] = (char) (0xffffd2d4 ^ 0xffffd293);
                cs[1] = (char) (cs[7] ^ 2);
                cs[3] = (char) (cs[7] ^ 0x14);
                cs[4] = (char) (cs[1] ^ 0xa);
                cs[13] = (char) (cs[4] ^ 0xc);
                // XOR with 0 copies cs[4] unchanged, so positions 8 and 4 hold the same character.
                cs[8] = (char) (cs[4] ^ 0);
                cs[9] = (char) (cs[13] ^ 0x1c);
                cs[14] = (char) (cs[3] ^ 0x12);
                cs[19] = (char) (cs[7] ^ 2);
                cs[15] = (char) (cs[8] ^ 0x1d);
                cs[16] = (char) (cs[9] ^ 0x1b);
                cs[21] = (char) (cs[7] ^ 6);
                cs[6] = (char) (cs[16] ^ 0x1b);
                cs[20] = (char) (cs[16] ^ 0x10);
                cs[12] = (char) (cs[21] ^ 0x1e);
                cs[2] = (char) (cs[13] ^ 2);
                cs[17] = (char) (cs[7] ^ 0x18);
                cs[10] = (char) (cs[9] ^ 0xb);
                cs[22] = (char) (cs[1] ^ 0xc);
                cs[11] = (char) (cs[7] ^ 8);
                cs[0] = (char) (cs[12] ^ 0xd);
                cs[5] = (char) (cs[6] ^ 0x11);
                cs[18] = (char) (cs[5] ^ 0xa);
                cs[23] = (char) (cs[9] ^ 0x13);
                // intern() returns the pooled instance for this content, so callers may compare
                // results of two describeReason calls for the same reason with ==.
                return new String(cs).intern();
            }
            // Reason 101 gives 21 characters. The seed lands in cs[13], and cs[12] and cs[20] are
            // plain copies of earlier elements through XOR 0.
            case LOGIN_REASON_101: {
                final char[] cs = new char[21];
                cs[13] = (char) (0x22e7 ^ 0x22b4);
                cs[9] = (char) (cs[13] ^ 0xc);
                cs[12] = (char) (cs[9] ^ 0);
                cs[20] = (char) (cs[13] ^ 0);
                cs[1] = (char) (cs[9] ^ 0x1a);
                cs[5] = (char) (cs[20] ^ 0x1d);
                cs[10] = (char) (cs[13] ^ 7);
                cs[8] = (char) (cs[20] ^ 0x1c);
                cs[18] = (char) (cs[1] ^ 0xb);
                cs[4] = (char) (cs[5] ^ 1);
                cs[16] = (char) (cs[9] ^ 0xb);
                cs[14] = (char) (cs[5] ^ 0xb);
                cs[11] = (char) (cs[20] ^ 0x1c);
                cs[2] = (char) (cs[8] ^ 0xe);
                cs[3] = (char) (cs[18] ^ 0x1d);
                cs[0] = (char) (cs[11] ^ 0x1d);
                cs[7] = (char) (cs[10] ^ 0x13);
                cs[6] = (char) (cs[2] ^ 0x1e);
                cs[19] = (char) (cs[6] ^ 0x18);
                cs[17] = (char) (cs[16] ^ 0x1d);
                cs[15] = (char) (cs[18] ^ 0x1a);
                return new String(cs).intern();
            }
            // Reason 102 gives 25 characters. The chain starts at cs[3], and cs[11] and cs[20]
            // repeat earlier positions through XOR 0.
            case LOGIN_REASON_102: {
                final char[] cs = new char[25];
                cs[3] = (char) (0x3420 ^ 0x3473);
                cs[9] = (char) (cs[3] ^ 0xc);
                cs[10] = (char) (cs[9] ^ 0xb);
                cs[21] = (char) (cs[10] ^ 0x1d);
                cs[2] = (char) (cs[10] ^ 0x15);
                cs[20] = (char) (cs[10] ^ 0);
                cs[15] = (char) (cs[3] ^ 0x12);
                cs[8] = (char) (cs[10] ^ 0x1b);
                cs[0] = (char) (cs[8] ^ 0x1d);
                cs[16] = (char) (cs[21] ^ 7);
                cs[19] = (char) (cs[21] ^ 0xa);
                cs[12] = (char) (cs[16] ^ 0x11);
                cs[23] = (char) (cs[9] ^ 0x11);
                cs[6] = (char) (cs[8] ^ 0x10);
                cs[11] = (char) (cs[8] ^ 0);
                cs[24] = (char) (cs[12] ^ 0xc);
                cs[14] = (char) (cs[19] ^ 0x11);
                cs[22] = (char) (cs[21] ^ 6);
                cs[7] = (char) (cs[12] ^ 0x18);
                cs[5] = (char) (cs[11] ^ 1);
                cs[13] = (char) (cs[11] ^ 0x1b);
                cs[4] = (char) (cs[0] ^ 0x1d);
                cs[18] = (char) (cs[6] ^ 0x1e);
                cs[17] = (char) (cs[22] ^ 0x1c);
                cs[1] = (char) (cs[9] ^ 0x1a);
                return new String(cs).intern();
            }
            // Reason 201 gives the longest successful result here at 44 characters. cs[9], cs[30]
            // and cs[37] are copies through XOR 0.
            case LOGIN_REASON_201: {
                final char[] cs = new char[44];
                cs[7] = (char) (0xffffe45e ^ 0xffffe41d);
                cs[10] = (char) (cs[7] ^ 7);
                cs[23] = (char) (cs[10] ^ 0xd);
                cs[5] = (char) (cs[10] ^ 0xa);
                cs[0] = (char) (cs[10] ^ 0x16);
                cs[3] = (char) (cs[7] ^ 0x10);
                cs[2] = (char) (cs[3] ^ 0x12);
                cs[9] = (char) (cs[0] ^ 0);
                cs[6] = (char) (cs[9] ^ 0xd);
                cs[38] = (char) (cs[7] ^ 0x15);
                cs[40] = (char) (cs[5] ^ 0x1a);
                cs[28] = (char) (cs[38] ^ 0x11);
                cs[17] = (char) (cs[2] ^ 0x11);
                cs[18] = (char) (cs[23] ^ 0x1b);
                cs[25] = (char) (cs[38] ^ 0x18);
                cs[41] = (char) (cs[17] ^ 0x19);
                cs[8] = (char) (cs[6] ^ 0x1e);
                cs[35] = (char) (cs[6] ^ 0x1c);
                cs[31] = (char) (cs[35] ^ 5);
                cs[26] = (char) (cs[18] ^ 0x1b);
                cs[42] = (char) (cs[26] ^ 6);
                cs[11] = (char) (cs[38] ^ 9);
                cs[15] = (char) (cs[5] ^ 6);
                cs[20] = (char) (cs[25] ^ 0x18);
                cs[34] = (char) (cs[18] ^ 0x13);
                cs[22] = (char) (cs[2] ^ 0x12);
                cs[33] = (char) (cs[31] ^ 0x19);
                cs[12] = (char) (cs[41] ^ 0x19);
                cs[14] = (char) (cs[0] ^ 1);
                cs[43] = (char) (cs[31] ^ 8);
                cs[13] = (char) (cs[43] ^ 0x1b);
                cs[29] = (char) (cs[12] ^ 0xf);
                cs[19] = (char) (cs[10] ^ 0xb);
                cs[37] = (char) (cs[23] ^ 0);
                cs[4] = (char) (cs[28] ^ 8);
                cs[21] = (char) (cs[34] ^ 8);
                cs[30] = (char) (cs[25] ^ 0);
                cs[24] = (char) (cs[20] ^ 0x19);
                cs[27] = (char) (cs[31] ^ 8);
                cs[16] = (char) (cs[15] ^ 0x17);
                cs[32] = (char) (cs[33] ^ 0x1c);
                cs[36] = (char) (cs[27] ^ 0x1a);
                cs[39] = (char) (cs[6] ^ 0x1e);
                cs[1] = (char) (cs[3] ^ 0x16);
                return new String(cs).intern();
            }
            // Reason 400 gives 29 characters. cs[24] copies cs[21] and cs[5] copies cs[24], so
            // those three positions share one character.
            case LOGIN_REASON_400: {
                final char[] cs = new char[29];
                cs[9] = (char) (0x545c ^ 0x541d);
                cs[20] = (char) (cs[9] ^ 4);
                cs[27] = (char) (cs[20] ^ 6);
                cs[28] = (char) (cs[27] ^ 8);
                cs[0] = (char) (cs[28] ^ 0x19);
                cs[26] = (char) (cs[0] ^ 0x1d);
                cs[3] = (char) (cs[20] ^ 0x16);
                cs[25] = (char) (cs[20] ^ 9);
                cs[23] = (char) (cs[0] ^ 7);
                cs[18] = (char) (cs[27] ^ 0x11);
                cs[21] = (char) (cs[18] ^ 0x1c);
                cs[15] = (char) (cs[3] ^ 0xc);
                cs[19] = (char) (cs[27] ^ 6);
                cs[4] = (char) (cs[15] ^ 0x10);
                cs[7] = (char) (cs[0] ^ 0x17);
                cs[12] = (char) (cs[27] ^ 0xa);
                cs[8] = (char) (cs[12] ^ 7);
                cs[24] = (char) (cs[21] ^ 0);
                cs[13] = (char) (cs[12] ^ 7);
                cs[6] = (char) (cs[23] ^ 0xa);
                cs[14] = (char) (cs[3] ^ 0x14);
                cs[10] = (char) (cs[6] ^ 0x1d);
                cs[16] = (char) (cs[21] ^ 0x1d);
                cs[1] = (char) (cs[18] ^ 0x17);
                cs[17] = (char) (cs[13] ^ 0xd);
                cs[5] = (char) (cs[24] ^ 0);
                cs[11] = (char) (cs[28] ^ 7);
                cs[22] = (char) (cs[9] ^ 0x1e);
                cs[2] = (char) (cs[13] ^ 0xf);
                return new String(cs).intern();
            }
            // Reason 500 gives 32 characters, all derived from the seed in cs[24].
            case LOGIN_REASON_500: {
                final char[] cs = new char[32];
                cs[24] = (char) (0x4bed ^ 0x4bae);
                cs[5] = (char) (cs[24] ^ 0xd);
                cs[12] = (char) (cs[24] ^ 0xa);
                cs[20] = (char) (cs[5] ^ 0xb);
                cs[18] = (char) (cs[24] ^ 0xc);
                cs[25] = (char) (cs[24] ^ 0x1c);
                cs[4] = (char) (cs[20] ^ 0xa);
                cs[21] = (char) (cs[20] ^ 0x11);
                cs[26] = (char) (cs[24] ^ 0x14);
                cs[22] = (char) (cs[5] ^ 0x1c);
                cs[14] = (char) (cs[22] ^ 0x15);
                cs[2] = (char) (cs[20] ^ 4);
                cs[15] = (char) (cs[21] ^ 0xb);
                cs[7] = (char) (cs[12] ^ 0xc);
                cs[29] = (char) (cs[22] ^ 0x1e);
                cs[31] = (char) (cs[25] ^ 0xb);
                cs[28] = (char) (cs[26] ^ 0x1b);
                cs[6] = (char) (cs[18] ^ 0x10);
                cs[16] = (char) (cs[4] ^ 0xd);
                cs[30] = (char) (cs[12] ^ 0xc);
                cs[10] = (char) (cs[31] ^ 0x16);
                cs[3] = (char) (cs[15] ^ 0xc);
                cs[23] = (char) (cs[30] ^ 0xc);
                cs[19] = (char) (cs[6] ^ 0x12);
                cs[0] = (char) (cs[24] ^ 0x11);
                cs[9] = (char) (cs[16] ^ 3);
                cs[17] = (char) (cs[19] ^ 4);
                cs[13] = (char) (cs[20] ^ 0xb);
                cs[1] = (char) (cs[12] ^ 0xc);
                cs[11] = (char) (cs[9] ^ 0xd);
                cs[27] = (char) (cs[12] ^ 8);
                cs[8] = (char) (cs[27] ^ 0xf);
                return new String(cs).intern();
            }
            // Reason 501 gives 29 characters. Most elements derive directly from cs[8] or cs[4],
            // which keeps the dependency chains short.
            case LOGIN_REASON_501: {
                final char[] cs = new char[29];
                cs[8] = (char) (0x69e7 ^ 0x69a9);
                cs[4] = (char) (cs[8] ^ 1);
                cs[10] = (char) (cs[4] ^ 0xd);
                cs[20] = (char) (cs[4] ^ 0xa);
                cs[12] = (char) (cs[8] ^ 7);
                cs[14] = (char) (cs[20] ^ 2);
                cs[26] = (char) (cs[4] ^ 0xe);
                cs[16] = (char) (cs[10] ^ 0);
                cs[17] = (char) (cs[20] ^ 0xc);
                cs[18] = (char) (cs[8] ^ 1);
                cs[2] = (char) (cs[14] ^ 6);
                cs[6] = (char) (cs[8] ^ 0x11);
                cs[1] = (char) (cs[10] ^ 7);
                cs[5] = (char) (cs[20] ^ 0xb);
                cs[28] = (char) (cs[8] ^ 0x1e);
                cs[0] = (char) (cs[8] ^ 0x1c);
                cs[3] = (char) (cs[4] ^ 0x1c);
                cs[7] = (char) (cs[8] ^ 0xb);
                cs[23] = (char) (cs[8] ^ 7);
                cs[21] = (char) (cs[23] ^ 0x1d);
                cs[27] = (char) (cs[4] ^ 0x1f);
                cs[13] = (char) (cs[12] ^ 7);
                cs[24] = (char) (cs[7] ^ 6);
                cs[9] = (char) (cs[18] ^ 0xe);
                cs[22] = (char) (cs[23] ^ 0x1b);
                cs[19] = (char) (cs[3] ^ 0x1e);
                cs[15] = (char) (cs[8] ^ 0x11);
                cs[25] = (char) (cs[5] ^ 0x11);
                cs[11] = (char) (cs[4] ^ 3);
                return new String(cs).intern();
            }
            // Reason 502 gives 24 characters. cs[22] copies cs[16] through XOR 0.
            case LOGIN_REASON_502: {
                final char[] cs = new char[24];
                cs[4] = (char) (0xfffff20d ^ 0xfffff242);
                cs[14] = (char) (cs[4] ^ 0x10);
                cs[20] = (char) (cs[14] ^ 0xb);
                cs[21] = (char) (cs[4] ^ 0x1d);
                cs[0] = (char) (cs[14] ^ 0xd);
                cs[2] = (char) (cs[14] ^ 0x1e);
                cs[9] = (char) (cs[4] ^ 0x1c);
                cs[8] = (char) (cs[4] ^ 6);
                cs[5] = (char) (cs[9] ^ 0x1d);
                cs[18] = (char) (cs[8] ^ 4);
                cs[3] = (char) (cs[0] ^ 1);
                cs[6] = (char) (cs[20] ^ 0xb);
                cs[13] = (char) (cs[0] ^ 0x17);
                cs[12] = (char) (cs[2] ^ 0xd);
                cs[10] = (char) (cs[20] ^ 0x15);
                cs[15] = (char) (cs[10] ^ 3);
                cs[19] = (char) (cs[15] ^ 7);
                cs[1] = (char) (cs[18] ^ 8);
                cs[11] = (char) (cs[20] ^ 0x16);
                cs[7] = (char) (cs[9] ^ 0x17);
                cs[16] = (char) (cs[2] ^ 8);
                cs[23] = (char) (cs[1] ^ 6);
                cs[22] = (char) (cs[16] ^ 0);
                cs[17] = (char) (cs[2] ^ 0xe);
                return new String(cs).intern();
            }
            // Reason 600 gives 39 characters. cs[22] copies cs[15] through XOR 0.
            case LOGIN_REASON_600: {
                final char[] cs = new char[39];
                cs[35] = (char) (0xfffff5cc ^ 0xfffff583);
                cs[6] = (char) (cs[35] ^ 0x10);
                cs[15] = (char) (cs[6] ^ 0x11);
                cs[21] = (char) (cs[15] ^ 7);
                cs[4] = (char) (cs[21] ^ 6);
                cs[20] = (char) (cs[15] ^ 0x11);
                cs[31] = (char) (cs[6] ^ 8);
                cs[38] = (char) (cs[21] ^ 7);
                cs[11] = (char) (cs[31] ^ 0x12);
                cs[22] = (char) (cs[15] ^ 0);
                cs[23] = (char) (cs[4] ^ 6);
                cs[5] = (char) (cs[23] ^ 7);
                cs[2] = (char) (cs[31] ^ 0x16);
                cs[33] = (char) (cs[21] ^ 0x16);
                cs[17] = (char) (cs[5] ^ 1);
                cs[7] = (char) (cs[33] ^ 8);
                cs[19] = (char) (cs[7] ^ 0x1b);
                cs[36] = (char) (cs[11] ^ 0xe);
                cs[37] = (char) (cs[5] ^ 0xb);
                cs[10] = (char) (cs[7] ^ 0x1b);
                cs[24] = (char) (cs[15] ^ 0x1a);
                cs[18] = (char) (cs[11] ^ 9);
                cs[32] = (char) (cs[2] ^ 0x12);
                cs[28] = (char) (cs[21] ^ 0x1a);
                cs[30] = (char) (cs[35] ^ 5);
                cs[27] = (char) (cs[23] ^ 8);
                cs[9] = (char) (cs[23] ^ 5);
                cs[1] = (char) (cs[15] ^ 0xb);
                cs[3] = (char) (cs[1] ^ 0x16);
                cs[26] = (char) (cs[18] ^ 0xf);
                cs[8] = (char) (cs[32] ^ 0x12);
                cs[25] = (char) (cs[10] ^ 0x13);
                cs[0] = (char) (cs[31] ^ 5);
                cs[34] = (char) (cs[17] ^ 0x1b);
                cs[14] = (char) (cs[7] ^ 0x12);
                cs[16] = (char) (cs[34] ^ 6);
                cs[12] = (char) (cs[14] ^ 0x11);
                cs[13] = (char) (cs[8] ^ 0x1e);
                cs[29] = (char) (cs[12] ^ 0xb);
                return new String(cs).intern();
            }
            // Reason 700 gives 20 characters; the seed sits in the last position, cs[19].
            case LOGIN_REASON_700: {
                final char[] cs = new char[20];
                cs[19] = (char) (0x71e3 ^ 0x71ad);
                cs[3] = (char) (cs[19] ^ 0x1d);
                cs[18] = (char) (cs[3] ^ 0x1a);
                cs[2] = (char) (cs[19] ^ 0xf);
                cs[0] = (char) (cs[2] ^ 0x13);
                cs[12] = (char) (cs[0] ^ 0x17);
                cs[17] = (char) (cs[3] ^ 0xc);
                cs[9] = (char) (cs[18] ^ 4);
                cs[6] = (char) (cs[9] ^ 0x12);
                cs[10] = (char) (cs[2] ^ 0x11);
                cs[5] = (char) (cs[10] ^ 0x1e);
                cs[15] = (char) (cs[10] ^ 0x1f);
                cs[11] = (char) (cs[10] ^ 0x1c);
                cs[16] = (char) (cs[9] ^ 0xa);
                cs[8] = (char) (cs[9] ^ 4);
                cs[1] = (char) (cs[3] ^ 0x16);
                cs[4] = (char) (cs[18] ^ 6);
                cs[7] = (char) (cs[9] ^ 0x1e);
                cs[13] = (char) (cs[9] ^ 0x12);
                cs[14] = (char) (cs[9] ^ 1);
                return new String(cs).intern();
            }
            // Reason 701 gives 31 characters, chained from the seed in cs[24].
            case LOGIN_REASON_701: {
                final char[] cs = new char[31];
                cs[24] = (char) (0x64d0 ^ 0x648f);
                cs[1] = (char) (cs[24] ^ 0x1a);
                cs[22] = (char) (cs[24] ^ 0x11);
                cs[21] = (char) (cs[24] ^ 0x16);
                cs[10] = (char) (cs[24] ^ 0x1b);
                cs[6] = (char) (cs[10] ^ 0x1b);
                cs[14] = (char) (cs[1] ^ 0xa);
                cs[29] = (char) (cs[14] ^ 6);
                cs[0] = (char) (cs[6] ^ 0xd);
                cs[16] = (char) (cs[6] ^ 0x16);
                cs[28] = (char) (cs[22] ^ 0x11);
                cs[3] = (char) (cs[0] ^ 1);
                cs[25] = (char) (cs[16] ^ 5);
                cs[13] = (char) (cs[29] ^ 0x1b);
                cs[7] = (char) (cs[29] ^ 0xa);
                cs[4] = (char) (cs[29] ^ 6);
                cs[26] = (char) (cs[6] ^ 0x10);
                cs[17] = (char) (cs[26] ^ 0x1c);
                cs[2] = (char) (cs[26] ^ 0xe);
                cs[30] = (char) (cs[3] ^ 0x1d);
                cs[9] = (char) (cs[16] ^ 0x1b);
                cs[19] = (char) (cs[24] ^ 0x10);
                cs[12] = (char) (cs[9] ^ 2);
                cs[18] = (char) (cs[22] ^ 7);
                cs[27] = (char) (cs[19] ^ 8);
                cs[11] = (char) (cs[30] ^ 0x11);
                cs[15] = (char) (cs[13] ^ 4);
                cs[5] = (char) (cs[10] ^ 0xa);
                cs[23] = (char) (cs[22] ^ 9);
                cs[8] = (char) (cs[7] ^ 2);
                cs[20] = (char) (cs[0] ^ 0x1c);
                return new String(cs).intern();
            }
            // Reason 702 gives 24 characters. cs[20] copies cs[2] through XOR 0.
            case LOGIN_REASON_702: {
                final char[] cs = new char[24];
                cs[7] = (char) (0xffffd908 ^ 0xffffd95b);
                cs[21] = (char) (cs[7] ^ 0x1a);
                cs[9] = (char) (cs[7] ^ 0x1c);
                cs[0] = (char) (cs[7] ^ 1);
                cs[18] = (char) (cs[21] ^ 0xc);
                cs[17] = (char) (cs[7] ^ 0x17);
                cs[6] = (char) (cs[18] ^ 0x1a);
                cs[14] = (char) (cs[21] ^ 0x1b);
                cs[19] = (char) (cs[7] ^ 7);
                cs[8] = (char) (cs[0] ^ 0x1a);
                cs[2] = (char) (cs[0] ^ 0x13);
                cs[22] = (char) (cs[0] ^ 0x1e);
                cs[4] = (char) (cs[18] ^ 0xa);
                cs[23] = (char) (cs[6] ^ 0xc);
                cs[13] = (char) (cs[9] ^ 0xe);
                cs[1] = (char) (cs[23] ^ 0x16);
                cs[11] = (char) (cs[14] ^ 0xd);
                cs[15] = (char) (cs[8] ^ 0xc);
                cs[3] = (char) (cs[13] ^ 0x12);
                cs[16] = (char) (cs[1] ^ 0x1a);
                cs[10] = (char) (cs[16] ^ 8);
                cs[20] = (char) (cs[2] ^ 0);
                cs[5] = (char) (cs[14] ^ 0x1c);
                cs[12] = (char) (cs[17] ^ 7);
                return new String(cs).intern();
            }
            // Reason 800 gives 21 characters. cs[14], cs[9] and cs[4] are XOR-0 copies, so cs[19],
            // cs[14] and cs[9] share one character.
            case LOGIN_REASON_800: {
                final char[] cs = new char[21];
                cs[19] = (char) (0x1fd8 ^ 0x1f9d);
                cs[14] = (char) (cs[19] ^ 0);
                cs[7] = (char) (cs[19] ^ 0xa);
                cs[9] = (char) (cs[14] ^ 0);
                cs[11] = (char) (cs[14] ^ 0x11);
                cs[6] = (char) (cs[11] ^ 0xb);
                cs[8] = (char) (cs[9] ^ 0xb);
                cs[17] = (char) (cs[8] ^ 1);
                cs[10] = (char) (cs[17] ^ 0x10);
                cs[2] = (char) (cs[10] ^ 0x1e);
                cs[20] = (char) (cs[2] ^ 0xf);
                cs[3] = (char) (cs[6] ^ 0xc);
                cs[18] = (char) (cs[6] ^ 0x14);
                cs[15] = (char) (cs[17] ^ 0x10);
                cs[4] = (char) (cs[17] ^ 0);
                cs[0] = (char) (cs[18] ^ 0x19);
                cs[1] = (char) (cs[8] ^ 0xb);
                cs[13] = (char) (cs[15] ^ 0x12);
                cs[5] = (char) (cs[7] ^ 1);
                cs[12] = (char) (cs[4] ^ 6);
                cs[16] = (char) (cs[3] ^ 7);
                return new String(cs).intern();
            }
            // Reason 1000 gives 26 characters. cs[17] copies cs[5] through XOR 0.
            case LOGIN_REASON_1000: {
                final char[] cs = new char[26];
                cs[18] = (char) (0xffffabf7 ^ 0xffffaba3);
                cs[8] = (char) (cs[18] ^ 1);
                cs[12] = (char) (cs[18] ^ 0x15);
                cs[0] = (char) (cs[18] ^ 6);
                cs[5] = (char) (cs[8] ^ 0x1b);
                cs[9] = (char) (cs[5] ^ 0x1d);
                cs[3] = (char) (cs[0] ^ 1);
                cs[24] = (char) (cs[8] ^ 0x1a);
                cs[17] = (char) (cs[5] ^ 0);
                cs[4] = (char) (cs[18] ^ 0x1b);
                cs[13] = (char) (cs[9] ^ 6);
                cs[23] = (char) (cs[0] ^ 0x1b);
                cs[2] = (char) (cs[9] ^ 0x12);
                cs[15] = (char) (cs[13] ^ 0x1d);
                cs[6] = (char) (cs[15] ^ 0x17);
                cs[21] = (char) (cs[15] ^ 9);
                cs[22] = (char) (cs[0] ^ 6);
                cs[20] = (char) (cs[12] ^ 2);
                cs[19] = (char) (cs[5] ^ 7);
                cs[16] = (char) (cs[3] ^ 0x16);
                cs[11] = (char) (cs[17] ^ 0x11);
                cs[25] = (char) (cs[2] ^ 0xf);
                cs[10] = (char) (cs[17] ^ 6);
                cs[14] = (char) (cs[21] ^ 0x15);
                cs[7] = (char) (cs[4] ^ 0x1f);
                cs[1] = (char) (cs[5] ^ 0xb);
                return new String(cs).intern();
            }
            // Reason 1100 gives 25 characters. This case is the only one whose derivations include
            // an XOR as large as 0x7a (for cs[8]), so that position differs from the seed in more
            // bits than its neighbours.
            case LOGIN_REASON_1100: {
                final char[] cs = new char[25];
                cs[14] = (char) (0xffffee86 ^ 0xffffeece);
                cs[7] = (char) (cs[14] ^ 0x18);
                cs[12] = (char) (cs[14] ^ 0x1d);
                cs[8] = (char) (cs[14] ^ 0x7a);
                cs[2] = (char) (cs[14] ^ 9);
                cs[11] = (char) (cs[2] ^ 0);
                cs[21] = (char) (cs[11] ^ 0x15);
                cs[1] = (char) (cs[21] ^ 0x11);
                cs[23] = (char) (cs[11] ^ 0xe);
                cs[3] = (char) (cs[7] ^ 3);
                cs[19] = (char) (cs[2] ^ 2);
                cs[15] = (char) (cs[23] ^ 0xa);
                cs[4] = (char) (cs[2] ^ 0xe);
                cs[16] = (char) (cs[21] ^ 0x1a);
                cs[5] = (char) (cs[2] ^ 0xf);
                cs[0] = (char) (cs[19] ^ 0x11);
                cs[17] = (char) (cs[12] ^ 1);
                cs[10] = (char) (cs[12] ^ 0xa);
                cs[22] = (char) (cs[4] ^ 6);
                cs[13] = (char) (cs[22] ^ 0x1d);
                cs[9] = (char) (cs[5] ^ 0x1e);
                cs[18] = (char) (cs[23] ^ 6);
                cs[6] = (char) (cs[3] ^ 0xc);
                cs[24] = (char) (cs[18] ^ 7);
                cs[20] = (char) (cs[0] ^ 0x13);
                return new String(cs).intern();
            }
            // Reason 1200 gives 25 characters. cs[12] copies cs[5] through XOR 0.
            case LOGIN_REASON_1200: {
                final char[] cs = new char[25];
                cs[21] = (char) (0x3bdf ^ 0x3b8b);
                cs[4] = (char) (cs[21] ^ 0x1b);
                cs[16] = (char) (cs[4] ^ 0xc);
                cs[15] = (char) (cs[21] ^ 0x15);
                cs[18] = (char) (cs[4] ^ 6);
                cs[24] = (char) (cs[15] ^ 0xf);
                cs[19] = (char) (cs[16] ^ 0x15);
                cs[8] = (char) (cs[18] ^ 8);
                cs[13] = (char) (cs[4] ^ 8);
                cs[23] = (char) (cs[18] ^ 6);
                cs[3] = (char) (cs[21] ^ 7);
                cs[5] = (char) (cs[23] ^ 1);
                cs[11] = (char) (cs[19] ^ 0x1f);
                cs[14] = (char) (cs[15] ^ 0x1e);
                cs[1] = (char) (cs[19] ^ 0x13);
                cs[6] = (char) (cs[16] ^ 0x1c);
                cs[17] = (char) (cs[5] ^ 0x1a);
                cs[0] = (char) (cs[21] ^ 6);
                cs[20] = (char) (cs[1] ^ 4);
                cs[22] = (char) (cs[0] ^ 0x1b);
                cs[10] = (char) (cs[17] ^ 6);
                cs[12] = (char) (cs[5] ^ 0);
                cs[9] = (char) (cs[10] ^ 0x1b);
                cs[7] = (char) (cs[0] ^ 2);
                cs[2] = (char) (cs[14] ^ 0x1e);
                return new String(cs).intern();
            }
            // Reason 1300 gives 19 characters; both this text and a toolbar title exist for this
            // code.
            case LOGIN_REASON_1300: {
                final char[] cs = new char[19];
                cs[12] = (char) (0x67aa ^ 0x67e9);
                cs[16] = (char) (cs[12] ^ 2);
                cs[4] = (char) (cs[16] ^ 0xe);
                cs[15] = (char) (cs[12] ^ 0);
                cs[18] = (char) (cs[12] ^ 7);
                cs[17] = (char) (cs[18] ^ 0x16);
                cs[10] = (char) (cs[4] ^ 3);
                cs[9] = (char) (cs[18] ^ 6);
                cs[8] = (char) (cs[16] ^ 0xf);
                cs[11] = (char) (cs[10] ^ 3);
                cs[2] = (char) (cs[10] ^ 0xd);
                cs[13] = (char) (cs[18] ^ 0xf);
                cs[0] = (char) (cs[12] ^ 0x11);
                cs[7] = (char) (cs[4] ^ 0x1a);
                cs[5] = (char) (cs[16] ^ 0xf);
                cs[3] = (char) (cs[9] ^ 0x11);
                cs[14] = (char) (cs[13] ^ 0x14);
                cs[6] = (char) (cs[14] ^ 0);
                cs[1] = (char) (cs[9] ^ 7);
                return new String(cs).intern();
            }
            // Reason 1301 gives 17 characters. The chain contains no XOR-0 copies, so each
            // position is derived through a nonzero constant.
            case LOGIN_REASON_1301: {
                final char[] cs = new char[17];
                cs[11] = (char) (0x5245 ^ 0x520e);
                cs[4] = (char) (cs[11] ^ 4);
                cs[8] = (char) (cs[4] ^ 3);
                cs[2] = (char) (cs[4] ^ 0xe);
                cs[16] = (char) (cs[4] ^ 0xb);
                cs[7] = (char) (cs[4] ^ 0xd);
                cs[0] = (char) (cs[11] ^ 0x19);
                cs[9] = (char) (cs[2] ^ 0xe);
                cs[14] = (char) (cs[11] ^ 0xa);
                cs[12] = (char) (cs[9] ^ 0x10);
                cs[5] = (char) (cs[8] ^ 2);
                cs[13] = (char) (cs[11] ^ 8);
                cs[1] = (char) (cs[8] ^ 9);
                cs[10] = (char) (cs[8] ^ 0xf);
                cs[6] = (char) (cs[16] ^ 0x1b);
                cs[3] = (char) (cs[6] ^ 0xc);
                cs[15] = (char) (cs[8] ^ 0x1e);
                return new String(cs).intern();
            }
            // Reason 1302 gives 33 characters. cs[31] copies cs[0] through XOR 0.
            case LOGIN_REASON_1302: {
                final char[] cs = new char[33];
                cs[23] = (char) (0xffff85b1 ^ 0xffff85e1);
                cs[29] = (char) (cs[23] ^ 0x13);
                cs[22] = (char) (cs[23] ^ 0x15);
                cs[32] = (char) (cs[23] ^ 0x14);
                cs[26] = (char) (cs[22] ^ 6);
                cs[7] = (char) (cs[29] ^ 0x10);
                cs[9] = (char) (cs[29] ^ 2);
                cs[12] = (char) (cs[23] ^ 0x19);
                cs[14] = (char) (cs[29] ^ 0xd);
                cs[30] = (char) (cs[22] ^ 4);
                cs[28] = (char) (cs[30] ^ 0x1e);
                cs[11] = (char) (cs[29] ^ 0x10);
                cs[20] = (char) (cs[11] ^ 0xc);
                cs[5] = (char) (cs[7] ^ 0x1d);
                cs[15] = (char) (cs[28] ^ 0x1e);
                cs[8] = (char) (cs[12] ^ 0xa);
                cs[21] = (char) (cs[15] ^ 0x13);
                cs[16] = (char) (cs[23] ^ 4);
                cs[19] = (char) (cs[15] ^ 4);
                cs[25] = (char) (cs[26] ^ 2);
                cs[0] = (char) (cs[9] ^ 0x13);
                cs[31] = (char) (cs[0] ^ 0);
                cs[2] = (char) (cs[21] ^ 0x13);
                cs[6] = (char) (cs[29] ^ 0x1c);
                cs[24] = (char) (cs[25] ^ 0xd);
                cs[3] = (char) (cs[5] ^ 0x1d);
                cs[18] = (char) (cs[32] ^ 0x16);
                cs[1] = (char) (cs[5] ^ 0xb);
                cs[17] = (char) (cs[12] ^ 0x1c);
                cs[10] = (char) (cs[16] ^ 0xb);
                cs[13] = (char) (cs[11] ^ 0x14);
                cs[27] = (char) (cs[14] ^ 0xb);
                cs[4] = (char) (cs[18] ^ 0x1d);
                return new String(cs).intern();
            }
            // Reason 1303 gives 36 characters. cs[2] and cs[33] both copy cs[21], and cs[16]
            // copies cs[25].
            case LOGIN_REASON_1303: {
                final char[] cs = new char[36];
                cs[14] = (char) (0xffffaea9 ^ 0xffffaee7);
                cs[24] = (char) (cs[14] ^ 7);
                cs[10] = (char) (cs[24] ^ 0x16);
                cs[21] = (char) (cs[10] ^ 0x1e);
                cs[22] = (char) (cs[14] ^ 0xa);
                cs[29] = (char) (cs[24] ^ 8);
                cs[7] = (char) (cs[14] ^ 0x1d);
                cs[8] = (char) (cs[29] ^ 2);
                cs[27] = (char) (cs[8] ^ 0xc);
                cs[15] = (char) (cs[7] ^ 0x12);
                cs[0] = (char) (cs[7] ^ 1);
                cs[4] = (char) (cs[15] ^ 0xe);
                cs[12] = (char) (cs[27] ^ 6);
                cs[20] = (char) (cs[24] ^ 0x16);
                cs[18] = (char) (cs[4] ^ 0x1d);
                cs[34] = (char) (cs[10] ^ 0xd);
                cs[26] = (char) (cs[0] ^ 0x1b);
                cs[6] = (char) (cs[0] ^ 0xd);
                cs[2] = (char) (cs[21] ^ 0);
                cs[17] = (char) (cs[7] ^ 6);
                cs[9] = (char) (cs[27] ^ 0xe);
                cs[30] = (char) (cs[10] ^ 0x13);
                cs[23] = (char) (cs[20] ^ 0x1b);
                cs[35] = (char) (cs[8] ^ 7);
                cs[5] = (char) (cs[7] ^ 0x1d);
                cs[33] = (char) (cs[21] ^ 0);
                cs[13] = (char) (cs[0] ^ 0x15);
                cs[25] = (char) (cs[27] ^ 0x1b);
                cs[1] = (char) (cs[17] ^ 0x10);
                cs[32] = (char) (cs[21] ^ 2);
                cs[19] = (char) (cs[30] ^ 9);
                cs[28] = (char) (cs[20] ^ 0x11);
                cs[3] = (char) (cs[32] ^ 0x10);
                cs[31] = (char) (cs[7] ^ 0xc);
                cs[11] = (char) (cs[0] ^ 1);
                cs[16] = (char) (cs[25] ^ 0);
                return new String(cs).intern();
            }
            // Reason 1400 gives 20 characters, chained from the seed in cs[5].
            case LOGIN_REASON_1400: {
                final char[] cs = new char[20];
                cs[5] = (char) (0x2e5e ^ 0x2e10);
                cs[2] = (char) (cs[5] ^ 0xf);
                cs[10] = (char) (cs[5] ^ 0x11);
                cs[14] = (char) (cs[10] ^ 0x11);
                cs[6] = (char) (cs[14] ^ 0x11);
                cs[0] = (char) (cs[5] ^ 0x1c);
                cs[9] = (char) (cs[0] ^ 0x13);
                cs[8] = (char) (cs[5] ^ 0xd);
                cs[12] = (char) (cs[6] ^ 0x16);
                cs[19] = (char) (cs[2] ^ 4);
                cs[17] = (char) (cs[9] ^ 0x14);
                cs[16] = (char) (cs[6] ^ 0xb);
                cs[15] = (char) (cs[8] ^ 2);
                cs[7] = (char) (cs[17] ^ 6);
                cs[13] = (char) (cs[10] ^ 0x18);
                cs[11] = (char) (cs[15] ^ 0x12);
                cs[1] = (char) (cs[11] ^ 0x16);
                cs[4] = (char) (cs[2] ^ 0xe);
                cs[18] = (char) (cs[7] ^ 1);
                cs[3] = (char) (cs[10] ^ 0xc);
                return new String(cs).intern();
            }
            // Reason 1450 gives 40 characters. Its seed sits at index 0, unlike the other cases,
            // whose seed is at an inner index.
            case LOGIN_REASON_1450: {
                final char[] cs = new char[40];
                cs[0] = (char) (0xffffb3ab ^ 0xffffb3f9);
                cs[17] = (char) (cs[0] ^ 7);
                cs[22] = (char) (cs[0] ^ 0x1d);
                cs[13] = (char) (cs[22] ^ 8);
                cs[7] = (char) (cs[22] ^ 0x1c);
                cs[11] = (char) (cs[0] ^ 1);
                cs[10] = (char) (cs[22] ^ 0x10);
                cs[28] = (char) (cs[13] ^ 0x13);
                cs[34] = (char) (cs[10] ^ 0x1c);
                cs[1] = (char) (cs[22] ^ 0xa);
                cs[24] = (char) (cs[17] ^ 0x10);
                cs[32] = (char) (cs[24] ^ 0x16);
                cs[33] = (char) (cs[13] ^ 0x18);
                cs[25] = (char) (cs[11] ^ 0x1d);
                cs[35] = (char) (cs[7] ^ 0x1b);
                cs[37] = (char) (cs[33] ^ 0x11);
                cs[9] = (char) (cs[7] ^ 0x12);
                cs[38] = (char) (cs[7] ^ 0x14);
                cs[16] = (char) (cs[7] ^ 7);
                cs[19] = (char) (cs[7] ^ 0x16);
                cs[31] = (char) (cs[0] ^ 7);
                cs[8] = (char) (cs[33] ^ 0x1c);
                cs[15] = (char) (cs[9] ^ 0);
                cs[23] = (char) (cs[35] ^ 3);
                cs[2] = (char) (cs[32] ^ 0x12);
                cs[14] = (char) (cs[28] ^ 0x1a);
                cs[5] = (char) (cs[34] ^ 0xd);
                cs[12] = (char) (cs[34] ^ 0xa);
                cs[29] = (char) (cs[10] ^ 0x1e);
                cs[27] = (char) (cs[14] ^ 0x1d);
                cs[39] = (char) (cs[34] ^ 6);
                cs[21] = (char) (cs[32] ^ 7);
                cs[6] = (char) (cs[23] ^ 0x14);
                cs[30] = (char) (cs[21] ^ 0);
                cs[18] = (char) (cs[34] ^ 0x11);
                cs[3] = (char) (cs[0] ^ 1);
                cs[4] = (char) (cs[32] ^ 0x1c);
                cs[20] = (char) (cs[15] ^ 0x1e);
                cs[26] = (char) (cs[17] ^ 0xa);
                cs[36] = (char) (cs[39] ^ 4);
                return new String(cs).intern();
            }
            // Reason 1800 gives the shortest successful result at 15 characters.
            case LOGIN_REASON_1800: {
                final char[] cs = new char[15];
                cs[12] = (char) (0xffff9d12 ^ 0xffff9d47);
                cs[5] = (char) (cs[12] ^ 0x1b);
                cs[3] = (char) (cs[5] ^ 0x1d);
                cs[8] = (char) (cs[3] ^ 1);
                cs[13] = (char) (cs[5] ^ 0x1a);
                cs[14] = (char) (cs[3] ^ 0x1b);
                cs[7] = (char) (cs[8] ^ 2);
                cs[6] = (char) (cs[7] ^ 0xf);
                cs[10] = (char) (cs[8] ^ 0xd);
                cs[1] = (char) (cs[3] ^ 0x16);
                cs[11] = (char) (cs[14] ^ 9);
                cs[4] = (char) (cs[12] ^ 0x1a);
                cs[9] = (char) (cs[11] ^ 4);
                cs[0] = (char) (cs[1] ^ 0x17);
                cs[2] = (char) (cs[3] ^ 0x12);
                return new String(cs).intern();
            }
            // Reason 1900 gives 33 characters. cs[13] copies cs[23] through XOR 0.
            case LOGIN_REASON_1900: {
                final char[] cs = new char[33];
                cs[15] = (char) (0x656f ^ 0x652e);
                cs[28] = (char) (cs[15] ^ 0x1e);
                cs[18] = (char) (cs[28] ^ 0xd);
                cs[23] = (char) (cs[18] ^ 0x15);
                cs[1] = (char) (cs[28] ^ 0x1a);
                cs[22] = (char) (cs[1] ^ 0xc);
                cs[30] = (char) (cs[22] ^ 7);
                cs[8] = (char) (cs[15] ^ 2);
                cs[24] = (char) (cs[28] ^ 0x16);
                cs[16] = (char) (cs[23] ^ 0x13);
                cs[25] = (char) (cs[18] ^ 6);
                cs[13] = (char) (cs[23] ^ 0);
                cs[9] = (char) (cs[16] ^ 0x15);
                cs[21] = (char) (cs[24] ^ 0xd);
                cs[20] = (char) (cs[16] ^ 0xb);
                cs[29] = (char) (cs[9] ^ 0xe);
                cs[14] = (char) (cs[18] ^ 0x1c);
                cs[10] = (char) (cs[25] ^ 0xb);
                cs[26] = (char) (cs[22] ^ 8);
                cs[12] = (char) (cs[16] ^ 0x1d);
                cs[4] = (char) (cs[12] ^ 6);
                cs[27] = (char) (cs[13] ^ 0xb);
                cs[7] = (char) (cs[26] ^ 0x12);
                cs[3] = (char) (cs[8] ^ 0x10);
                cs[2] = (char) (cs[16] ^ 0x15);
                cs[19] = (char) (cs[3] ^ 0x16);
                cs[5] = (char) (cs[27] ^ 2);
                cs[6] = (char) (cs[15] ^ 0x1e);
                cs[0] = (char) (cs[8] ^ 0x11);
                cs[31] = (char) (cs[9] ^ 0xd);
                cs[17] = (char) (cs[13] ^ 0x12);
                cs[32] = (char) (cs[21] ^ 0x1d);
                cs[11] = (char) (cs[13] ^ 0x14);
                return new String(cs).intern();
            }
            // Reason 1901 gives 39 characters. Unlike toTitleResource, which groups 1900 and 1901,
            // this method builds a separate text for each code.
            case LOGIN_REASON_1901: {
                final char[] cs = new char[39];
                cs[30] = (char) (0x28cb ^ 0x2888);
                cs[12] = (char) (cs[30] ^ 0xa);
                cs[23] = (char) (cs[12] ^ 8);
                cs[3] = (char) (cs[30] ^ 0x10);
                cs[35] = (char) (cs[3] ^ 7);
                cs[27] = (char) (cs[23] ^ 2);
                cs[34] = (char) (cs[30] ^ 2);
                cs[13] = (char) (cs[3] ^ 0x14);
                cs[32] = (char) (cs[30] ^ 0xa);
                cs[36] = (char) (cs[23] ^ 8);
                cs[19] = (char) (cs[3] ^ 0x16);
                cs[14] = (char) (cs[23] ^ 0xf);
                cs[6] = (char) (cs[3] ^ 0xc);
                cs[20] = (char) (cs[3] ^ 0xc);
                cs[37] = (char) (cs[12] ^ 6);
                cs[11] = (char) (cs[35] ^ 7);
                cs[31] = (char) (cs[32] ^ 0x1d);
                cs[10] = (char) (cs[6] ^ 0);
                cs[24] = (char) (cs[19] ^ 0x16);
                cs[17] = (char) (cs[6] ^ 0xa);
                cs[9] = (char) (cs[17] ^ 0x14);
                cs[16] = (char) (cs[37] ^ 0x1b);
                cs[33] = (char) (cs[16] ^ 2);
                cs[28] = (char) (cs[35] ^ 0xb);
                cs[22] = (char) (cs[16] ^ 0x18);
                cs[0] = (char) (cs[11] ^ 1);
                cs[18] = (char) (cs[31] ^ 6);
                cs[26] = (char) (cs[17] ^ 0x1c);
                cs[4] = (char) (cs[26] ^ 6);
                cs[25] = (char) (cs[10] ^ 0xb);
                cs[21] = (char) (cs[12] ^ 0x19);
                cs[38] = (char) (cs[26] ^ 7);
                cs[29] = (char) (cs[21] ^ 0x11);
                cs[1] = (char) (cs[27] ^ 6);
                cs[15] = (char) (cs[32] ^ 8);
                cs[8] = (char) (cs[15] ^ 2);
                cs[2] = (char) (cs[10] ^ 0x1e);
                cs[5] = (char) (cs[10] ^ 0x11);
                cs[7] = (char) (cs[25] ^ 7);
                return new String(cs).intern();
            }
            // Reason 2000 gives 34 characters. Some steps here use large constants such as 0x72,
            // 0x61, 0x63 and 0x7f, so those positions differ from their sources in many bits.
            case LOGIN_REASON_2000: {
                final char[] cs = new char[34];
                cs[7] = (char) (0xffffdf0c ^ 0xffffdf5e);
                cs[20] = (char) (cs[7] ^ 0x1f);
                cs[15] = (char) (cs[7] ^ 0xd);
                cs[11] = (char) (cs[7] ^ 0x1d);
                cs[21] = (char) (cs[15] ^ 0x16);
                cs[31] = (char) (cs[20] ^ 3);
                cs[19] = (char) (cs[31] ^ 0x11);
                cs[2] = (char) (cs[21] ^ 8);
                cs[14] = (char) (cs[2] ^ 0x72);
                cs[3] = (char) (cs[7] ^ 1);
                cs[27] = (char) (cs[20] ^ 2);
                cs[26] = (char) (cs[11] ^ 6);
                cs[13] = (char) (cs[14] ^ 0x61);
                cs[9] = (char) (cs[3] ^ 0xc);
                cs[10] = (char) (cs[7] ^ 6);
                cs[1] = (char) (cs[15] ^ 0x1a);
                cs[12] = (char) (cs[31] ^ 0x11);
                cs[0] = (char) (cs[26] ^ 0x1b);
                cs[22] = (char) (cs[15] ^ 0x18);
                cs[6] = (char) (cs[21] ^ 0x16);
                cs[24] = (char) (cs[10] ^ 0x15);
                cs[8] = (char) (cs[0] ^ 0x63);
                cs[30] = (char) (cs[10] ^ 0x1d);
                cs[17] = (char) (cs[2] ^ 0x13);
                cs[25] = (char) (cs[11] ^ 0x1b);
                cs[4] = (char) (cs[31] ^ 1);
                cs[29] = (char) (cs[27] ^ 0x10);
                cs[23] = (char) (cs[26] ^ 0x1b);
                cs[32] = (char) (cs[30] ^ 0);
                cs[16] = (char) (cs[2] ^ 0x12);
                cs[5] = (char) (cs[8] ^ 0x7f);
                cs[28] = (char) (cs[1] ^ 0xb);
                cs[18] = (char) (cs[13] ^ 2);
                cs[33] = (char) (cs[4] ^ 0x1b);
                return new String(cs).intern();
            }
            // Reason 2100 gives 22 characters. cs[7] copies cs[2] through XOR 0.
            case LOGIN_REASON_2100: {
                final char[] cs = new char[22];
                cs[3] = (char) (0xfffffd08 ^ 0xfffffd5b);
                cs[15] = (char) (cs[3] ^ 0x12);
                cs[17] = (char) (cs[3] ^ 0xc);
                cs[20] = (char) (cs[17] ^ 0xd);
                cs[13] = (char) (cs[17] ^ 0x10);
                cs[8] = (char) (cs[15] ^ 5);
                cs[18] = (char) (cs[20] ^ 0x11);
                cs[2] = (char) (cs[18] ^ 2);
                cs[1] = (char) (cs[2] ^ 4);
                cs[0] = (char) (cs[18] ^ 0x11);
                cs[4] = (char) (cs[3] ^ 0x1c);
                cs[12] = (char) (cs[2] ^ 8);
                cs[9] = (char) (cs[3] ^ 0x17);
                cs[6] = (char) (cs[15] ^ 0x1e);
                cs[5] = (char) (cs[13] ^ 1);
                cs[16] = (char) (cs[15] ^ 0xd);
                cs[7] = (char) (cs[2] ^ 0);
                cs[11] = (char) (cs[16] ^ 0x18);
                cs[14] = (char) (cs[7] ^ 0xf);
                cs[10] = (char) (cs[7] ^ 8);
                cs[21] = (char) (cs[10] ^ 0xd);
                cs[19] = (char) (cs[8] ^ 5);
                return new String(cs).intern();
            }
            // Any value not matched above lands here; describeReason(5), for example, does not
            // return. The case builds a 40-character message prefix in the same way as the other
            // cases, appends the number and throws IllegalArgumentException. Callers that may pass
            // codes outside the cases must catch that exception.
            default: {
                final char[] cs = new char[40];
                cs[7] = (char) (0xffff94c7 ^ 0xffff94e7);
                cs[21] = (char) (cs[7] ^ 0x41);
                cs[19] = (char) (cs[21] ^ 0x41);
                cs[15] = (char) (cs[7] ^ 0x41);
                cs[29] = (char) (cs[15] ^ 0x41);
                cs[39] = (char) (cs[15] ^ 0x41);
                cs[1] = (char) (cs[39] ^ 0x4e);
                cs[24] = (char) (cs[15] ^ 4);
                cs[20] = (char) (cs[19] ^ 0x50);
                cs[26] = (char) (cs[24] ^ 0x45);
                cs[35] = (char) (cs[7] ^ 0x45);
                cs[13] = (char) (cs[26] ^ 0x72);
                cs[30] = (char) (cs[26] ^ 0x41);
                cs[23] = (char) (cs[19] ^ 0x53);
                cs[32] = (char) (cs[24] ^ 2);
                cs[5] = (char) (cs[23] ^ 4);
                cs[25] = (char) (cs[7] ^ 0x44);
                cs[3] = (char) (cs[20] ^ 0x1e);
                cs[2] = (char) (cs[3] ^ 5);
                cs[9] = (char) (cs[24] ^ 0xa);
                cs[18] = (char) (cs[7] ^ 0x4e);
                cs[27] = (char) (cs[35] ^ 4);
                cs[0] = (char) (cs[21] ^ 0x34);
                cs[10] = (char) (cs[0] ^ 0x32);
                cs[22] = (char) (cs[20] ^ 3);
                cs[33] = (char) (cs[27] ^ 0x14);
                cs[38] = (char) (cs[2] ^ 0x51);
                cs[34] = (char) (cs[38] ^ 0x57);
                cs[11] = (char) (cs[30] ^ 8);
                cs[31] = (char) (cs[3] ^ 0x1c);
                cs[8] = (char) (cs[18] ^ 0x22);
                cs[36] = (char) (cs[7] ^ 0x4e);
                cs[28] = (char) (cs[24] ^ 0x16);
                cs[6] = (char) (cs[28] ^ 0x1d);
                cs[4] = (char) (cs[26] ^ 0x4f);
                cs[37] = (char) (cs[2] ^ 0x1f);
                cs[14] = (char) (cs[19] ^ 0x45);
                cs[12] = (char) (cs[13] ^ 0x3c);
                cs[17] = (char) (cs[21] ^ 0xe);
                cs[16] = (char) (cs[1] ^ 0x1d);
                // The prefix is interned like the other results, although only the StringBuilder
                // copy reaches the exception.
                final String s = new String(cs).intern();
                final StringBuilder sb = new StringBuilder(s);
                // append(int) writes the value in decimal with a leading minus sign for negatives,
                // so an input of -7 ends the message with "-7".
                sb.append(loginReason);
                throw new IllegalArgumentException(sb.toString());
            }
        }
    }

    /**
     * Показывает задачу на вход, используя указанное доп.условие возврата
     *
     * @param context     Контекст приложения для вызова действия
     * @param loginReason Дополнительное условие входа
     */
    public static void launch(final Context context, @LoginReason final int loginReason) {
        // No card ID and no parameter are given. The intent still carries a card-ID extra holding
        // null and a parameter extra holding whatever CardBalances.toJson returns for null.
        context.startActivity(createIntentWithCard(context, null, loginReason, null));
    }

    /**
     * Показывает задачу на вход, используя указанный ID карты и доп.условие возврата
     *
     * @param context    Контекст приложения для вызова действия
     * @param cardId     ID карты
     * @param loginReason Дополнительное условие входа
     */
    public static void launchWithCard(final Context context, final String cardId, @LoginReason final int loginReason) {
        // cardId is stored as given with no null check, so a null cardId makes this behave exactly
        // like launch.
        context.startActivity(createIntentWithCard(context, cardId, loginReason, null));
    }

    /**
     * Запускает задачу на вход, используя указанное доп.условие возврата и код возврата
     *
     * @param fragment    Вызываемый фрагмент
     * @param loginReason Дополнительное условие входа
     * @param requestCode Код возврата из вызываемого фрагмента
     */
    public static void launchForResult(final PaneFragment fragment, @LoginReason final int loginReason,
                                       final int requestCode) {
        // The intent is built from the fragment's host context, and startActivityForResult is
        // called on the fragment itself. The requestCode then identifies this login when its
        // result is delivered back to that fragment.
        fragment.startActivityForResult(createIntentWithCard(fragment.getHostContext(), null, loginReason, null),
                requestCode);
    }

    /**
     * Запускает задачу на вход, используя указанное доп.условие возврата и код возврата
     *
     * @param fragment    Вызываемый фрагмент
     * @param loginReason Дополнительное условие входа
     * @param requestCode Код возврата из вызываемого фрагмента
     */
    public static void launchForResultWithParameter(final PaneFragment fragment, @LoginReason final int loginReason,
                                                    final int requestCode, final VerifierParams parameter) {
        // Same as launchForResult, except the VerifierParams is passed through to
        // createIntentWithCard, which stores it as the string from CardBalances.toJson.
        fragment.startActivityForResult(createIntentWithCard(fragment.getHostContext(), null, loginReason, parameter),
                requestCode);
    }

    /**
     * Запускает задачу на вход, используя указанное доп.условие возврата и код возврата для карты
     *
     * @param fragment        Вызываемый фрагмент
     * @param cardId     ID карты
     * @param loginReason Дополнительное условие входа
     * @param requestCode Код возврата из вызываемого фрагмента
     */
    public static void launchForCardResult(final PaneFragment fragment, final String cardId,
                                           @LoginReason final int loginReason, final int requestCode) {
        // Card-specific variant of launchForResult: cardId goes into the card extra and the
        // parameter extra is built from null.
        fragment.startActivityForResult(createIntentWithCard(fragment.getHostContext(), cardId, loginReason, null),
                requestCode);
    }

    /**
     * Запускает задачу на вход, используя указанное доп.условие возврата и код возврата для карты
     *
     * @param fragment        Вызываемый фрагмент
     * @param cardId     ID карты
     * @param loginReason Дополнительное условие входа
     * @param requestCode Код возврата из вызываемого фрагмента
     */
    public static void launchForCardResultWithParameter(final PaneFragment fragment, final String cardId,
                                                        @LoginReason final int loginReason, final int requestCode, final VerifierParams parameter) {
        // The most complete launcher: it supplies all three extras (card ID, reason, parameter)
        // and asks for a result under requestCode.
        fragment.startActivityForResult(createIntentWithCard(fragment.getHostContext(), cardId, loginReason, parameter),
                requestCode);
    }

    /**
     * Создает intent для вызова действия, используя заданое доп.условие возврата
     *
     * @param context     Контекст приложения для вызова действия
     * @param loginReason Дополнительное условие входа
     * @return Intent для вызова действия
     */
    public static Intent createIntent(final Context context, @LoginReason final int loginReason) {
        // Returns the intent without starting it, so the caller can add flags or start it in its
        // own way. Card ID and parameter are both null.
        return createIntentWithCard(context, null, loginReason, null);
    }

    /**
     * Создает intent для вызова действия, используя заданное ID карты с условием возврата
     *
     * @param context    Контекст приложения для вызова действия
     * @param cardId     ID карты
     * @param loginReason Дополнительное условие входа
     * @return Intent для вызова этого активити
     */
    public static Intent createIntentWithCard(final Context context, final String cardId,
                                              @LoginReason final int loginReason, final VerifierParams parameter) {
        // The component is named explicitly, so the system delivers this intent to
        // PinLoginActivity itself. Three extras follow, each under a key built in place: the card
        // ID string, the reason int, and the parameter string.
        final Intent intent = new Intent(context, PinLoginActivity.class);
        final char[] cs = new char[37];
        // Java evaluates - and + before ^, so the seed is the hex literal XORed with the whole
        // sum. The cast to char keeps the low 16 bits.
        cs[26] = (char) (0xFFFFA563 ^ 1361981884 - 872123565 + 27);
        cs[20] = (char) (cs[26] ^ 0x1B);
        cs[19] = (char) (cs[20] ^ 0x06);
        cs[36] = (char) (cs[19] ^ 0x10);
        cs[21] = (char) (cs[19] ^ 0x15);
        cs[18] = (char) (cs[21] ^ 0x19);
        cs[33] = (char) (cs[36] ^ 0x00);
        cs[5] = (char) (cs[18] ^ 0x3F);
        cs[22] = (char) (cs[18] ^ 0x07);
        cs[27] = (char) (cs[20] ^ 0x1C);
        cs[28] = (char) (cs[19] ^ 0x13);
        cs[34] = (char) (cs[27] ^ 0x11);
        cs[30] = (char) (cs[34] ^ 0x1C);
        cs[15] = (char) (cs[5] ^ 0x1E);
        cs[14] = (char) (cs[21] ^ 0x35);
        cs[1] = (char) (cs[15] ^ 0x30);
        cs[9] = (char) (cs[1] ^ 0x2A);
        cs[16] = (char) (cs[36] ^ 0x6A);
        cs[35] = (char) (cs[21] ^ 0x08);
        cs[10] = (char) (cs[30] ^ 0x37);
        cs[17] = (char) (cs[22] ^ 0x1A);
        cs[12] = (char) (cs[26] ^ 0x3F);
        cs[31] = (char) (cs[15] ^ 0x38);
        cs[2] = (char) (cs[9] ^ 0x2D);
        cs[11] = (char) (cs[36] ^ 0x2D);
        cs[23] = (char) (cs[5] ^ 0x34);
        cs[32] = (char) (cs[22] ^ 0x0D);
        cs[3] = (char) (cs[35] ^ 0x05);
        cs[24] = (char) (cs[5] ^ 0x33);
        cs[0] = (char) (cs[35] ^ 0x19);
        cs[13] = (char) (cs[15] ^ 0x10);
        cs[25] = (char) (cs[10] ^ 0x26);
        cs[29] = (char) (cs[16] ^ 0x71);
        cs[7] = (char) (cs[36] ^ 0x2A);
        cs[6] = (char) (cs[16] ^ 0x47);
        cs[8] = (char) (cs[34] ^ 0x1E);
        cs[4] = (char) (cs[17] ^ 0x2A);
        // putExtra(String, String) stores cardId even when it is null; getStringExtra on the same
        // key then returns null.
        intent.putExtra(new String(cs).intern(), cardId);
        final char[] cs2 = new char[39];
        // Inside the parentheses, - binds tighter than ^, so -43 - 534639050 is computed first and
        // then XORed with the hex literal. That result is XORed with the outer literal.
        cs2[8] = (char) (0xfffff6ad ^ (-43 - 534639050 ^ 0x846af8e7));
        cs2[10] = (char) (cs2[8] ^ 0x35);
        cs2[26] = (char) (cs2[8] ^ 0x1e);
        cs2[28] = (char) (cs2[26] ^ 0x10);
        cs2[37] = (char) (cs2[10] ^ 0x3b);
        cs2[24] = (char) (cs2[28] ^ 1);
        cs2[27] = (char) (cs2[24] ^ 2);
        cs2[11] = (char) (cs2[24] ^ 0x27);
        cs2[32] = (char) (cs2[37] ^ 0x10);
        cs2[15] = (char) (cs2[10] ^ 0xd);
        cs2[30] = (char) (cs2[15] ^ 0x30);
        cs2[33] = (char) (cs2[28] ^ 0x1d);
        cs2[20] = (char) (cs2[11] ^ 0x3b);
        cs2[5] = (char) (cs2[15] ^ 0x1e);
        cs2[23] = (char) (cs2[30] ^ 0);
        cs2[34] = (char) (cs2[26] ^ 0x1a);
        cs2[1] = (char) (cs2[11] ^ 0x20);
        cs2[9] = (char) (cs2[26] ^ 0x3c);
        cs2[36] = (char) (cs2[24] ^ 0x1d);
        cs2[3] = (char) (cs2[28] ^ 3);
        cs2[6] = (char) (cs2[33] ^ 0x3b);
        cs2[25] = (char) (cs2[8] ^ 0x15);
        cs2[29] = (char) (cs2[10] ^ 0x33);
        cs2[12] = (char) (cs2[34] ^ 0x33);
        cs2[18] = (char) (cs2[15] ^ 0x21);
        cs2[2] = (char) (cs2[5] ^ 0x29);
        cs2[0] = (char) (cs2[18] ^ 8);
        cs2[4] = (char) (cs2[6] ^ 6);
        cs2[14] = (char) (cs2[25] ^ 0x20);
        cs2[19] = (char) (cs2[30] ^ 0x1d);
        cs2[38] = (char) (cs2[5] ^ 0x29);
        cs2[7] = (char) (cs2[18] ^ 0x36);
        cs2[16] = (char) (cs2[27] ^ 0x62);
        cs2[31] = (char) (cs2[2] ^ 0);
        cs2[17] = (char) (cs2[14] ^ 0x31);
        cs2[35] = (char) (cs2[0] ^ 0x11);
        cs2[21] = (char) (cs2[33] ^ 0x13);
        cs2[22] = (char) (cs2[16] ^ 0x71);
        cs2[13] = (char) (cs2[0] ^ 0x39);
        // putExtra(String, int) stores the reason as an int. Readers must use getIntExtra, as
        // getToolbarTitle and onCreatePane do; getStringExtra on this key would return null.
        intent.putExtra(new String(cs2).intern(), loginReason);
        final char[] cs3 = new char[39];
        // The three literals are summed in int before the XOR, and the (char) cast keeps only the
        // low 16 bits of the result.
        cs3[15] = (char) (0x6b3 ^ (52155291 + 1833579303 + 8));
        cs3[11] = (char) (cs3[15] ^ 0x10);
        cs3[2] = (char) (cs3[11] ^ 0x27);
        cs3[27] = (char) (cs3[2] ^ 0);
        cs3[28] = (char) (cs3[15] ^ 0x3e);
        cs3[21] = (char) (cs3[27] ^ 0xf);
        cs3[24] = (char) (cs3[27] ^ 0x1a);
        cs3[36] = (char) (cs3[2] ^ 0x1a);
        cs3[33] = (char) (cs3[2] ^ 0xf);
        cs3[8] = (char) (cs3[27] ^ 0xf);
        cs3[4] = (char) (cs3[15] ^ 0x16);
        cs3[23] = (char) (cs3[21] ^ 0x12);
        cs3[17] = (char) (cs3[28] ^ 2);
        cs3[18] = (char) (cs3[23] ^ 0xb);
        cs3[12] = (char) (cs3[8] ^ 0x37);
        cs3[5] = (char) (cs3[23] ^ 0x34);
        cs3[3] = (char) (cs3[12] ^ 0x3a);
        cs3[29] = (char) (cs3[4] ^ 0x30);
        cs3[13] = (char) (cs3[36] ^ 0x3d);
        cs3[14] = (char) (cs3[3] ^ 0x38);
        cs3[19] = (char) (cs3[36] ^ 0);
        cs3[0] = (char) (cs3[18] ^ 8);
        cs3[16] = (char) (cs3[15] ^ 0x57);
        cs3[6] = (char) (cs3[15] ^ 0x10);
        cs3[34] = (char) (cs3[2] ^ 3);
        cs3[30] = (char) (cs3[27] ^ 0x1e);
        cs3[38] = (char) (cs3[12] ^ 0x24);
        cs3[7] = (char) (cs3[2] ^ 0x20);
        cs3[35] = (char) (cs3[0] ^ 0x15);
        cs3[31] = (char) (cs3[24] ^ 0x15);
        cs3[22] = (char) (cs3[24] ^ 0xb);
        cs3[26] = (char) (cs3[7] ^ 0x27);
        cs3[1] = (char) (cs3[16] ^ 0x67);
        cs3[32] = (char) (cs3[38] ^ 0);
        cs3[10] = (char) (cs3[28] ^ 0x33);
        cs3[9] = (char) (cs3[7] ^ 0xd);
        cs3[37] = (char) (cs3[27] ^ 0xb);
        cs3[20] = (char) (cs3[15] ^ 0x2b);
        cs3[25] = (char) (cs3[11] ^ 0x3b);
        // The parameter travels as the String that CardBalances.toJson returns rather than as a
        // Parcelable. onCreatePane passes a string extra and VerifierParams.class to
        // CardBalances.fromJson to get an object back.
        intent.putExtra(new String(cs3).intern(), CardBalances.toJson(parameter));
        return intent;
    }

    @Override
    public String getToolbarTitle() {
        // The reason is read from the launching intent on every call, so the title follows
        // whatever intent the activity currently holds.
        final Intent intent = getIntent();
        final char[] cs = new char[39];
        // The inner XOR runs first, then 49 is added, and the outer XOR with the hex literal gives
        // the seed. The cast keeps 16 bits.
        cs[12] = (char) (0x34c2 ^ ((0xf4df065 ^ 0x1f68c4e6) + 49));
        cs[16] = (char) (cs[12] ^ 0x58);
        cs[37] = (char) (cs[16] ^ 0x61);
        cs[27] = (char) (cs[16] ^ 0x62);
        cs[20] = (char) (cs[12] ^ 0x24);
        cs[23] = (char) (cs[37] ^ 0x06);
        cs[33] = (char) (cs[27] ^ 0x1E);
        cs[9] = (char) (cs[12] ^ 0x15);
        cs[1] = (char) (cs[9] ^ 0x2A);
        cs[36] = (char) (cs[20] ^ 0x01);
        cs[0] = (char) (cs[36] ^ 0x03);
        cs[13] = (char) (cs[12] ^ 0x1F);
        cs[2] = (char) (cs[9] ^ 0x2D);
        cs[17] = (char) (cs[16] ^ 0x6B);
        cs[26] = (char) (cs[27] ^ 0x13);
        cs[29] = (char) (cs[9] ^ 0x24);
        cs[35] = (char) (cs[13] ^ 0x28);
        cs[21] = (char) (cs[27] ^ 0x0D);
        cs[24] = (char) (cs[36] ^ 0x1D);
        cs[5] = (char) (cs[33] ^ 0x35);
        cs[8] = (char) (cs[24] ^ 0x0F);
        cs[34] = (char) (cs[17] ^ 0x00);
        cs[7] = (char) (cs[26] ^ 0x31);
        cs[4] = (char) (cs[26] ^ 0x30);
        cs[10] = (char) (cs[37] ^ 0x3B);
        cs[25] = (char) (cs[27] ^ 0x18);
        cs[30] = (char) (cs[5] ^ 0x2E);
        cs[28] = (char) (cs[12] ^ 0x39);
        cs[18] = (char) (cs[9] ^ 0x3B);
        cs[19] = (char) (cs[10] ^ 0x20);
        cs[6] = (char) (cs[27] ^ 0x25);
        cs[3] = (char) (cs[28] ^ 0x03);
        cs[22] = (char) (cs[37] ^ 0x10);
        cs[15] = (char) (cs[0] ^ 0x29);
        cs[32] = (char) (cs[15] ^ 0x26);
        cs[31] = (char) (cs[5] ^ 0x29);
        cs[14] = (char) (cs[36] ^ 0x27);
        cs[38] = (char) (cs[29] ^ 0x09);
        cs[11] = (char) (cs[29] ^ 0x2E);
        final String s = new String(cs).intern();
        // If no int is stored under this key, getIntExtra returns DEFAULT_LOGIN_REASON (100),
        // which toTitleResource maps to -1.
        final int titleResource = this.toTitleResource(intent.getIntExtra(s, PinLoginActivity.DEFAULT_LOGIN_REASON));
        final String s1;
        // -1 is toTitleResource's no-title marker, and any resource id it returns passes the > -1
        // test. For example, reason 1301 yields title_reason_1301 and getString loads its text,
        // while reason 100 yields -1 and takes the else branch.
        if (titleResource > -1) {
            s1 = this.getString(titleResource);
        } else {
            // A String built from a zero-length array has length zero, so an unmapped reason gives
            // an empty toolbar title rather than null.
            final char[] cs2 = new char[0];
            s1 = new String(cs2).intern();
        }
        return s1;
    }

    /**
     * Only 1300 to 1303, 1450, 1900 and 1901 have titles. Every other int, including the fallback
     * 100, returns -1, and getToolbarTitle checks for that value before calling getString.
     */
    private int toTitleResource(@LoginReason final int loginReason) {
        switch (loginReason) {
            case LOGIN_REASON_1300:
                return ResourceIds81.title_reason_1300;
            case LOGIN_REASON_1301:
                return ResourceIds81.title_reason_1301;
            case LOGIN_REASON_1302:
                return ResourceIds81.title_reason_1302;
            case LOGIN_REASON_1303:
                return ResourceIds81.title_reason_1303;
            case LOGIN_REASON_1450:
                return ResourceIds81.title_reason_1450;
            // Case 1900 has no statement of its own and falls through to 1901's return, so both
            // reasons show title_reason_1900.
            case LOGIN_REASON_1900:
            case LOGIN_REASON_1901:
                return ResourceIds81.title_reason_1900;
            default:
                return -1;
        }
    }

    /**
     * onCreatePane rebuilds three keys, reads a string, a serialized parameter and an int from
     * getIntent(), and hands all three to CardVerificationFragment.newInstance.
     */
    @Override
    public PaneFragment onCreatePane() {
        final char[] cs = new char[37];
        // Inside the parentheses, the XOR is computed first and 17 is subtracted from it; that
        // value is XORed with the hex literal to form the seed.
        cs[10] = (char) (0xffffb45e ^ ((0x482953b1 ^ 0xcf0e78a) - 17));
        cs[23] = (char) (cs[10] ^ 0x27);
        cs[32] = (char) (cs[23] ^ 0x01);
        cs[25] = (char) (cs[32] ^ 0x00);
        cs[14] = (char) (cs[23] ^ 0x27);
        cs[34] = (char) (cs[25] ^ 0x0D);
        cs[22] = (char) (cs[10] ^ 0x2B);
        cs[33] = (char) (cs[25] ^ 0x16);
        cs[7] = (char) (cs[34] ^ 0x31);
        cs[28] = (char) (cs[33] ^ 0x03);
        cs[16] = (char) (cs[23] ^ 0x7D);
        cs[0] = (char) (cs[25] ^ 0x02);
        cs[21] = (char) (cs[0] ^ 0x11);
        cs[2] = (char) (cs[28] ^ 0x09);
        cs[24] = (char) (cs[2] ^ 0x1A);
        cs[1] = (char) (cs[32] ^ 0x1B);
        cs[26] = (char) (cs[2] ^ 0x07);
        cs[35] = (char) (cs[26] ^ 0x00);
        cs[11] = (char) (cs[10] ^ 0x1D);
        cs[9] = (char) (cs[32] ^ 0x31);
        cs[13] = (char) (cs[14] ^ 0x1D);
        cs[31] = (char) (cs[16] ^ 0x6F);
        cs[36] = (char) (cs[7] ^ 0x2A);
        cs[30] = (char) (cs[9] ^ 0x20);
        cs[15] = (char) (cs[24] ^ 0x2D);
        cs[4] = (char) (cs[33] ^ 0x2B);
        cs[19] = (char) (cs[23] ^ 0x07);
        cs[18] = (char) (cs[15] ^ 0x21);
        cs[3] = (char) (cs[9] ^ 0x2F);
        cs[12] = (char) (cs[23] ^ 0x25);
        cs[27] = (char) (cs[33] ^ 0x0A);
        cs[5] = (char) (cs[30] ^ 0x24);
        cs[29] = (char) (cs[34] ^ 0x00);
        cs[17] = (char) (cs[13] ^ 0x2C);
        cs[20] = (char) (cs[33] ^ 0x16);
        cs[8] = (char) (cs[12] ^ 0x37);
        cs[6] = (char) (cs[14] ^ 0x1D);
        final String s = new String(cs).intern();
        // getStringExtra returns null when the key is absent or was stored with a null value, as
        // launch, createIntent and launchForResult do. That null is passed unchanged to the
        // fragment.
        final String stringExtra = getIntent().getStringExtra(s);
        final char[] cs2 = new char[39];
        // The two subtractions run before the XOR, because - binds tighter than ^ in Java.
        cs2[10] = (char) (0xFFFFE290 ^ 1595853430 - 742713133 - 101);
        cs2[29] = (char) (cs2[10] ^ 0x2B);
        cs2[33] = (char) (cs2[10] ^ 0x35);
        cs2[3] = (char) (cs2[29] ^ 0x13);
        cs2[15] = (char) (cs2[33] ^ 0x38);
        cs2[12] = (char) (cs2[10] ^ 0x02);
        cs2[24] = (char) (cs2[15] ^ 0x2D);
        cs2[14] = (char) (cs2[33] ^ 0x35);
        cs2[35] = (char) (cs2[3] ^ 0x09);
        cs2[6] = (char) (cs2[35] ^ 0x2C);
        cs2[27] = (char) (cs2[35] ^ 0x0B);
        cs2[0] = (char) (cs2[29] ^ 0x0F);
        cs2[25] = (char) (cs2[12] ^ 0x24);
        cs2[21] = (char) (cs2[10] ^ 0x35);
        cs2[13] = (char) (cs2[10] ^ 0x1D);
        cs2[32] = (char) (cs2[13] ^ 0x3B);
        cs2[28] = (char) (cs2[13] ^ 0x2E);
        cs2[1] = (char) (cs2[0] ^ 0x19);
        cs2[20] = (char) (cs2[29] ^ 0x0D);
        cs2[37] = (char) (cs2[29] ^ 0x1A);
        cs2[5] = (char) (cs2[37] ^ 0x22);
        cs2[7] = (char) (cs2[24] ^ 0x3A);
        cs2[16] = (char) (cs2[21] ^ 0x6F);
        cs2[17] = (char) (cs2[21] ^ 0x04);
        cs2[8] = (char) (cs2[24] ^ 0x15);
        cs2[36] = (char) (cs2[14] ^ 0x20);
        cs2[18] = (char) (cs2[5] ^ 0x3F);
        cs2[9] = (char) (cs2[37] ^ 0x26);
        cs2[19] = (char) (cs2[24] ^ 0x00);
        cs2[23] = (char) (cs2[33] ^ 0x12);
        cs2[22] = (char) (cs2[32] ^ 0x0D);
        cs2[26] = (char) (cs2[37] ^ 0x0C);
        cs2[11] = (char) (cs2[13] ^ 0x00);
        cs2[4] = (char) (cs2[11] ^ 0x06);
        cs2[30] = (char) (cs2[1] ^ 0x19);
        cs2[34] = (char) (cs2[22] ^ 0x12);
        cs2[38] = (char) (cs2[11] ^ 0x3B);
        cs2[31] = (char) (cs2[19] ^ 0x15);
        cs2[2] = (char) (cs2[26] ^ 0x07);
        final String s2 = new String(cs2).intern();
        // fromJson receives the raw string extra, which can be null when no extra is stored under
        // this key. The VerifierParams it returns goes to the fragment without a check.
        final VerifierParams verifierParams = CardBalances.fromJson(getIntent().getStringExtra(s2),
                VerifierParams.class);
        final char[] cs3 = new char[39];
        // As with the other keys, the arithmetic on the right is evaluated before the XOR, and the
        // char cast keeps 16 bits.
        cs3[12] = (char) (0x3577 ^ 539392304 - 450577429 - 26);
        cs3[25] = (char) (cs3[12] ^ 0x22);
        cs3[7] = (char) (cs3[25] ^ 0x3A);
        cs3[14] = (char) (cs3[12] ^ 0x02);
        cs3[22] = (char) (cs3[25] ^ 0x0B);
        cs3[37] = (char) (cs3[25] ^ 0x1B);
        cs3[3] = (char) (cs3[25] ^ 0x18);
        cs3[16] = (char) (cs3[14] ^ 0x5A);
        cs3[19] = (char) (cs3[16] ^ 0x7A);
        cs3[13] = (char) (cs3[22] ^ 0x36);
        cs3[8] = (char) (cs3[19] ^ 0x15);
        cs3[10] = (char) (cs3[12] ^ 0x02);
        cs3[2] = (char) (cs3[14] ^ 0x3A);
        cs3[26] = (char) (cs3[2] ^ 0x11);
        cs3[9] = (char) (cs3[37] ^ 0x2C);
        cs3[30] = (char) (cs3[13] ^ 0x20);
        cs3[0] = (char) (cs3[37] ^ 0x1F);
        cs3[38] = (char) (cs3[37] ^ 0x01);
        cs3[23] = (char) (cs3[37] ^ 0x06);
        cs3[15] = (char) (cs3[13] ^ 0x10);
        cs3[29] = (char) (cs3[37] ^ 0x08);
        cs3[5] = (char) (cs3[3] ^ 0x2B);
        cs3[35] = (char) (cs3[29] ^ 0x06);
        cs3[34] = (char) (cs3[13] ^ 0x2C);
        cs3[20] = (char) (cs3[0] ^ 0x02);
        cs3[28] = (char) (cs3[13] ^ 0x26);
        cs3[32] = (char) (cs3[37] ^ 0x10);
        cs3[11] = (char) (cs3[10] ^ 0x1D);
        cs3[36] = (char) (cs3[3] ^ 0x1F);
        cs3[17] = (char) (cs3[13] ^ 0x2C);
        cs3[1] = (char) (cs3[26] ^ 0x16);
        cs3[24] = (char) (cs3[15] ^ 0x37);
        cs3[21] = (char) (cs3[14] ^ 0x35);
        cs3[31] = (char) (cs3[2] ^ 0x00);
        cs3[18] = (char) (cs3[20] ^ 0x0A);
        cs3[33] = (char) (cs3[11] ^ 0x3B);
        cs3[6] = (char) (cs3[21] ^ 0x28);
        cs3[27] = (char) (cs3[38] ^ 0x02);
        cs3[4] = (char) (cs3[24] ^ 0x21);
        final String s3 = new String(cs3).intern();
        // The reason falls back to DEFAULT_LOGIN_REASON, the same default getToolbarTitle uses, so
        // the title and the fragment agree when the reason extra is missing.
        return CardVerificationFragment.newInstance(stringExtra, verifierParams,
                getIntent().getIntExtra(s3, PinLoginActivity.DEFAULT_LOGIN_REASON));
    }

    @Override
    public boolean isToolbarUsed() {
        // Returns true unconditionally, so the base activity is told a toolbar is in use;
        // getToolbarTitle supplies its text.
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // super.onCreate is called before anything else, so the base activity is set up before the
        // analytics call runs.
        super.onCreate(savedInstanceState);
        // The service is fetched through ServiceLocator.get3 on each onCreate. That includes
        // re-creation after a configuration change, when onCreate runs again with a non-null
        // savedInstanceState.
        final RpcHceAnalyticsService hceAnalyticsService = ServiceLocator.get3(RpcHceAnalyticsService.class);
        final char[] cs = new char[27];
        // The 27-character event name is built like the other keys: a seed at cs[22] with each
        // later element XORed from an earlier one.
        cs[22] = (char) (0x5086 ^ 0x50e4);
        cs[8] = (char) (cs[22] ^ 0x16);
        cs[1] = (char) (cs[8] ^ 0x04);
        cs[16] = (char) (cs[22] ^ 0x0E);
        cs[5] = (char) (cs[16] ^ 0x18);
        cs[11] = (char) (cs[8] ^ 0x1A);
        cs[24] = (char) (cs[16] ^ 0x0D);
        cs[13] = (char) (cs[1] ^ 0x04);
        cs[19] = (char) (cs[16] ^ 0x0D);
        cs[23] = (char) (cs[16] ^ 0x03);
        cs[0] = (char) (cs[19] ^ 0x00);
        cs[10] = (char) (cs[8] ^ 0x1D);
        cs[25] = (char) (cs[19] ^ 0x13);
        cs[14] = (char) (cs[10] ^ 0x00);
        cs[17] = (char) (cs[24] ^ 0x3E);
        cs[21] = (char) (cs[11] ^ 0x06);
        cs[18] = (char) (cs[16] ^ 0x08);
        cs[26] = (char) (cs[13] ^ 0x10);
        cs[7] = (char) (cs[23] ^ 0x1D);
        cs[4] = (char) (cs[13] ^ 0x07);
        cs[6] = (char) (cs[25] ^ 0x13);
        cs[3] = (char) (cs[22] ^ 0x3D);
        cs[12] = (char) (cs[1] ^ 0x19);
        cs[9] = (char) (cs[6] ^ 0x3E);
        cs[20] = (char) (cs[21] ^ 0x1B);
        cs[2] = (char) (cs[26] ^ 0x14);
        cs[15] = (char) (cs[10] ^ 0x08);
        // endEvent receives the interned name each time onCreate runs, so a re-created activity
        // reports the end of the same event again.
        hceAnalyticsService.endEvent(new String(cs).intern());
    }

    /**
     * SOURCE retention discards the annotation after compilation, and the empty body carries no
     * list of allowed values. It only marks int parameters for readers and does not restrict them
     * to the constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginReason {}
}
