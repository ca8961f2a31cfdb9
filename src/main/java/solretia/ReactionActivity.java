/*
 * Android screen that shows a single pane, chosen by a reaction type carried in its launch intent.
 * Callers use start or createIntent, which put an app id string and the int type into the intent
 * under keys built at run time by the static char-array builders. When the screen asks for its
 * pane, onCreatePane reads the type back, defaulting to TYPE_PRIMARY, and reads the app id using
 * keys from the instance builders. It then returns a PinEntryFragment4 pane, a pane looked up by
 * app id, or an HceExitFragment pane; any other type ends in an IllegalStateException.
 */
package solretia;

import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The OTP activity screen.
 */
public class ReactionActivity extends ProjectBaseActivity {

    /**
     * The Constant EXTRA_INT_REACTION_TYPE.
     */
    private static final String EXTRA_INT_REACTION_TYPE = "OTPActivity.EXTRA_INT_REACTION_TYPE";

    /**
     * The Constant TYPE_PRIMARY.
     */
    public static final int TYPE_PRIMARY = 1;

    /**
     * The Constant TYPE_SECONDARY.
     */
    public static final int TYPE_SECONDARY = 2;

    /**
     * The Constant EXTRA_STRING_EMV_APP_ID.
     */
    private static final String EXTRA_STRING_EMV_APP_ID = "OTPActivity.EXTRA_STRING_EMV_APP_ID";

    /**
     * The Constant TYPE_TERTIARY.
     */
    public static final int TYPE_TERTIARY = 3;

    /**
     * Creates the intent.
     *
     * @param callingContext
     *            the calling context
     * @param emvAppId
     *            the emv app id
     * @return the intent
     */
    public static Intent createIntent(final Context callingContext, final String emvAppId,
                                      @CardActivationReactionType final int reactionType) {
        // An explicit intent aimed at this activity class; the calling context only supplies the
        // package for the component.
        final Intent intent = new Intent(callingContext, ReactionActivity.class);
        // Stores the app id under the key built by decodeStringE. onCreatePane reads it back under
        // the key from decodeStringD, so the two builders must yield the same text or the pane
        // factory receives null.
        intent.putExtra(new String(decodeStringE(729707732 - -364197338 - 77)).intern(), emvAppId);
        // Stores the type as an int extra under decodeStringA's key. The read in onCreatePane uses
        // decodeStringB's key, and if the keys differ the read silently falls back to
        // TYPE_PRIMARY.
        intent.putExtra(new String(decodeStringA((0x44ed02e7 ^ 0x716d9bf3) - 97)).intern(), reactionType);
        return intent;
    }

    /**
     * Start.
     *
     * @param callingContext
     *            the calling context
     * @param emvAppId
     *            the emv app id
     */
    public static void start(final Context callingContext, final String emvAppId,
                             @CardActivationReactionType final int reactionType) {
        // Builds the same intent as createIntent and starts it immediately from the given context.
        callingContext.startActivity(createIntent(callingContext, emvAppId, reactionType));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PaneFragment onCreatePane() {
        final Intent intent = getIntent();
        // A missing type extra falls back to TYPE_PRIMARY, so an intent built without createIntent
        // opens the first branch.
        final int reactionType = intent.getIntExtra(new String(decodeStringB(103 - 1213304079 ^ 0xc02c9c64)).intern(), TYPE_PRIMARY);
        // Key for the app id extra, which only the first two branches read. getStringExtra returns
        // null when the extra is absent, and that null goes straight into the pane factory.
        final String stringExtraKey = new String(decodeStringD(-117 - 1371724606 ^ 0xe2cf3edf)).intern();
        // Only 1, 2 and 3 select a pane. The parameter annotation has no members and is kept only
        // in source, so nothing limits the int at run time and any other value reaches default.
        switch (reactionType) {
            case TYPE_PRIMARY:
                // TYPE_PRIMARY, which is also the result when the extra is missing, passes the app
                // id to PinEntryFragment4.newInstance.
                return PinEntryFragment4.newInstance(getIntent().getStringExtra(stringExtraKey));
            case TYPE_SECONDARY:
                // TYPE_SECONDARY passes the same app id to ComponentProviderFragments.forAppId to
                // get the pane.
                return ComponentProviderFragments.forAppId(getIntent().getStringExtra(stringExtraKey));
            case TYPE_TERTIARY:
                // TYPE_TERTIARY is the only branch that does not read the app id.
                return HceExitFragment.newInstance();
            default:
                // For an unknown type, a fixed 30-character message is assembled and thrown, so
                // the screen gets no pane at all.
                char[] chars = new char[30];
                // The seed slot comes from two constants and not from reactionType, so the message
                // text is identical for every unknown value. Each later slot XORs an earlier slot
                // with a small constant, so the statement order matters.
                chars[23] = (char) (0xffff984f ^ 0xffff982b);
                chars[11] = (char) (chars[23] ^ 0x48);
                chars[9] = (char) (chars[11] ^ 0x58);
                chars[4] = (char) (chars[11] ^ 0x4f);
                chars[24] = (char) (chars[11] ^ 0xc);
                chars[21] = (char) (chars[23] ^ 8);
                chars[1] = (char) (chars[11] ^ 0x78);
                chars[28] = (char) (chars[9] ^ 0);
                chars[18] = (char) (chars[23] ^ 5);
                chars[12] = (char) (chars[21] ^ 0x4c);
                chars[0] = (char) (chars[12] ^ 0x6f);
                chars[8] = (char) (chars[21] ^ 5);
                chars[6] = (char) (chars[23] ^ 0xd);
                chars[14] = (char) (chars[24] ^ 0x4f);
                chars[29] = (char) (chars[8] ^ 0xc);
                chars[5] = (char) (chars[6] ^ 0x1d);
                chars[25] = (char) (chars[6] ^ 0x1a);
                chars[7] = (char) (chars[24] ^ 0x56);
                chars[27] = (char) (chars[23] ^ 5);
                chars[16] = (char) (chars[12] ^ 0);
                chars[22] = (char) (chars[8] ^ 0xc);
                chars[15] = (char) (chars[9] ^ 0);
                chars[26] = (char) (chars[24] ^ 0x54);
                chars[13] = (char) (chars[14] ^ 1);
                chars[17] = (char) (chars[9] ^ 0x1c);
                chars[10] = (char) (chars[18] ^ 0x18);
                chars[2] = (char) (chars[23] ^ 0x34);
                chars[3] = (char) (chars[17] ^ 0x29);
                chars[19] = (char) (chars[21] ^ 2);
                chars[20] = (char) (chars[1] ^ 0x30);
                // This exception propagates out of onCreatePane to its caller.
                throw new IllegalStateException(new String(chars).intern());
        }
    }

    /**
     * The Interface CardActivationReactionType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CardActivationReactionType {
    }

    // Rebuilds an obfuscated string from the given seed.
    private static char[] decodeStringA(int data) {
        // Fills all 35 slots from one int. Slot 15 is data XOR a constant, cut to 16 bits by the
        // char cast, and every other slot is an earlier-filled slot XOR a fixed small value, so a
        // different argument changes every character. The method is static because the static
        // createIntent calls it.
        char[] chars = new char[35];
        chars[15] = (char) (0xffff98e1 ^ data);
        chars[28] = (char) (chars[15] ^ 0x1d);
        chars[32] = (char) (chars[28] ^ 0x16);
        chars[19] = (char) (chars[15] ^ 0x1c);
        chars[18] = (char) (chars[15] ^ 0x1b);
        chars[29] = (char) (chars[18] ^ 7);
        chars[21] = (char) (chars[32] ^ 6);
        chars[5] = (char) (chars[32] ^ 0x2d);
        chars[20] = (char) (chars[32] ^ 0xd);
        chars[11] = (char) (chars[21] ^ 0x71);
        chars[25] = (char) (chars[5] ^ 0x37);
        chars[16] = (char) (chars[5] ^ 0x35);
        chars[24] = (char) (chars[16] ^ 0);
        chars[9] = (char) (chars[19] ^ 0x3a);
        chars[14] = (char) (chars[11] ^ 0x7a);
        chars[6] = (char) (chars[11] ^ 0x47);
        chars[10] = (char) (chars[25] ^ 0x3a);
        chars[0] = (char) (chars[18] ^ 6);
        chars[12] = (char) (chars[14] ^ 0x11);
        chars[3] = (char) (chars[10] ^ 0x38);
        chars[2] = (char) (chars[28] ^ 0x1f);
        chars[26] = (char) (chars[12] ^ 0x11);
        chars[17] = (char) (chars[24] ^ 0x1e);
        chars[1] = (char) (chars[0] ^ 0x1b);
        chars[7] = (char) (chars[26] ^ 0x22);
        chars[8] = (char) (chars[29] ^ 0x27);
        chars[22] = (char) (chars[8] ^ 0x3b);
        chars[34] = (char) (chars[20] ^ 0x11);
        chars[13] = (char) (chars[3] ^ 0x19);
        chars[23] = (char) (chars[13] ^ 0x1d);
        chars[33] = (char) (chars[32] ^ 9);
        chars[30] = (char) (chars[26] ^ 0xb);
        chars[4] = (char) (chars[5] ^ 0x17);
        chars[27] = (char) (chars[3] ^ 8);
        chars[31] = (char) (chars[29] ^ 0x1a);
        // Returns the array itself; the call sites copy it into a new String and intern that.
        return chars;
    }

    // Rebuilds an obfuscated string from the given seed.
    private char[] decodeStringB(int data) {
        // Same construction with slot 29 as the seed slot; onCreatePane calls it to build the key
        // for reading the type extra.
        char[] chars = new char[35];
        // Only the low 16 bits of this XOR survive the char cast, so two arguments that differ
        // only above bit 15 produce the same array.
        chars[29] = (char) (0xffffef72 ^ data);
        chars[14] = (char) (chars[29] ^ 0x1a);
        chars[5] = (char) (chars[14] ^ 0x20);
        chars[20] = (char) (chars[5] ^ 0x20);
        chars[15] = (char) (chars[14] ^ 6);
        chars[3] = (char) (chars[14] ^ 0x15);
        chars[9] = (char) (chars[14] ^ 0x20);
        chars[27] = (char) (chars[5] ^ 0x3d);
        chars[12] = (char) (chars[3] ^ 4);
        chars[19] = (char) (chars[14] ^ 0x1a);
        chars[28] = (char) (chars[15] ^ 0x1d);
        chars[16] = (char) (chars[14] ^ 0x15);
        chars[30] = (char) (chars[3] ^ 0x1e);
        chars[10] = (char) (chars[30] ^ 0x26);
        chars[32] = (char) (chars[30] ^ 6);
        chars[8] = (char) (chars[3] ^ 0x28);
        chars[1] = (char) (chars[32] ^ 0xd);
        chars[13] = (char) (chars[32] ^ 1);
        chars[22] = (char) (chars[9] ^ 0x26);
        chars[23] = (char) (chars[28] ^ 0xa);
        chars[17] = (char) (chars[28] ^ 0x10);
        chars[34] = (char) (chars[17] ^ 0x1a);
        chars[7] = (char) (chars[9] ^ 2);
        chars[33] = (char) (chars[5] ^ 0x24);
        chars[2] = (char) (chars[23] ^ 0x15);
        chars[11] = (char) (chars[23] ^ 0x6b);
        chars[31] = (char) (chars[8] ^ 0x3d);
        chars[0] = (char) (chars[11] ^ 0x61);
        chars[25] = (char) (chars[34] ^ 6);
        chars[6] = (char) (chars[30] ^ 0x36);
        chars[24] = (char) (chars[14] ^ 0x15);
        chars[18] = (char) (chars[11] ^ 0x67);
        chars[21] = (char) (chars[2] ^ 0xf);
        chars[26] = (char) (chars[25] ^ 0x17);
        chars[4] = (char) (chars[30] ^ 0x3c);
        return chars;
    }

    // Rebuilds an obfuscated string from the given seed.
    private char[] decodeStringD(int data) {
        // Same construction seeded at slot 17; onCreatePane uses it for the app id key. Only the
        // low 16 bits of the seed XOR matter after the cast.
        char[] chars = new char[35];
        chars[17] = (char) (0x1acd ^ data);
        chars[4] = (char) (chars[17] ^ 0x3c);
        chars[7] = (char) (chars[4] ^ 0x15);
        chars[3] = (char) (chars[4] ^ 0x22);
        chars[25] = (char) (chars[4] ^ 0x26);
        chars[27] = (char) (chars[25] ^ 0x13);
        chars[9] = (char) (chars[3] ^ 0x35);
        chars[23] = (char) (chars[9] ^ 0x33);
        chars[30] = (char) (chars[25] ^ 0x15);
        chars[26] = (char) (chars[3] ^ 0xc);
        chars[0] = (char) (chars[25] ^ 0xa);
        chars[5] = (char) (chars[17] ^ 0x2b);
        chars[22] = (char) (chars[3] ^ 0xf);
        chars[16] = (char) (chars[17] ^ 0x1e);
        chars[8] = (char) (chars[25] ^ 0x2c);
        chars[33] = (char) (chars[8] ^ 0x20);
        chars[18] = (char) (chars[3] ^ 0x12);
        chars[13] = (char) (chars[8] ^ 0x31);
        chars[21] = (char) (chars[26] ^ 4);
        chars[2] = (char) (chars[21] ^ 0x19);
        chars[10] = (char) (chars[8] ^ 0x10);
        chars[24] = (char) (chars[2] ^ 0xf);
        chars[11] = (char) (chars[4] ^ 0x4d);
        chars[34] = (char) (chars[8] ^ 0x2d);
        chars[12] = (char) (chars[25] ^ 0);
        chars[20] = (char) (chars[10] ^ 0x2b);
        chars[29] = (char) (chars[5] ^ 0x35);
        chars[31] = (char) (chars[3] ^ 0x11);
        chars[6] = (char) (chars[29] ^ 0x28);
        chars[15] = (char) (chars[11] ^ 0x7c);
        chars[1] = (char) (chars[26] ^ 0x19);
        chars[28] = (char) (chars[16] ^ 0x1e);
        chars[14] = (char) (chars[0] ^ 0x1b);
        chars[32] = (char) (chars[5] ^ 0x2b);
        chars[19] = (char) (chars[5] ^ 0x20);
        return chars;
    }

    // Rebuilds an obfuscated string from the given seed.
    private static char[] decodeStringE(int data) {
        // Same construction seeded at slot 33. The static createIntent calls it to build the app
        // id key, which decodeStringD must reproduce on the read side.
        char[] chars = new char[35];
        chars[33] = (char) (0xffffaa28 ^ data);
        chars[29] = (char) (chars[33] ^ 8);
        chars[9] = (char) (chars[33] ^ 0x3d);
        chars[31] = (char) (chars[29] ^ 0x11);
        chars[26] = (char) (chars[33] ^ 4);
        chars[12] = (char) (chars[26] ^ 8);
        chars[14] = (char) (chars[26] ^ 0x19);
        chars[4] = (char) (chars[12] ^ 0x26);
        chars[27] = (char) (chars[31] ^ 6);
        chars[19] = (char) (chars[33] ^ 0x1d);
        chars[24] = (char) (chars[29] ^ 0x1e);
        chars[8] = (char) (chars[19] ^ 0x3d);
        chars[1] = (char) (chars[19] ^ 0);
        chars[3] = (char) (chars[12] ^ 4);
        chars[15] = (char) (chars[4] ^ 0x31);
        chars[18] = (char) (chars[27] ^ 5);
        chars[7] = (char) (chars[33] ^ 0x3f);
        chars[28] = (char) (chars[14] ^ 0xb);
        chars[25] = (char) (chars[31] ^ 0x15);
        chars[10] = (char) (chars[27] ^ 0x2f);
        chars[30] = (char) (chars[26] ^ 0x1d);
        chars[23] = (char) (chars[26] ^ 0xa);
        chars[32] = (char) (chars[8] ^ 0x36);
        chars[5] = (char) (chars[28] ^ 0x2b);
        chars[11] = (char) (chars[27] ^ 0x78);
        chars[34] = (char) (chars[4] ^ 0x27);
        chars[17] = (char) (chars[18] ^ 0xc);
        chars[2] = (char) (chars[34] ^ 0x14);
        chars[22] = (char) (chars[28] ^ 0x11);
        chars[13] = (char) (chars[8] ^ 0x31);
        chars[6] = (char) (chars[3] ^ 0x28);
        chars[0] = (char) (chars[15] ^ 0x1d);
        chars[21] = (char) (chars[18] ^ 0x1a);
        chars[16] = (char) (chars[8] ^ 0x28);
        chars[20] = (char) (chars[16] ^ 0x13);
        return chars;
    }
}
