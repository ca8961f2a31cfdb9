/*
 * Runs the add-card flow as one activity whose content pane and toolbar title depend on an integer
 * redirection mode carried in its launch Intent. The static start and createIntent helpers build
 * that Intent in layers: the base builder stores the mode, the card-id variant adds a selected
 * card id, and the token variant adds a card name on top of both. When the activity is created,
 * onCreatePane and getToolbarTitle each read the mode back and choose a fragment or title for
 * modes 0, 1 and 2, and any other value throws IllegalStateException. The extra keys are not
 * literals: private builders rebuild each one as a char array on every call by running a seed
 * through a fixed XOR chain.
 */
package solretia;

import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Subclass of ProjectBaseActivity that supplies the onCreatePane, getToolbarTitle and
 * isToolbarUsed hooks. Its only fields are static final, so the launching Intent is the only
 * per-instance input, and each hook reads it again instead of caching a value.
 */
public class AddCardActivity extends ProjectBaseActivity {

    /**
     * Source-only marker for int parameters that are meant to hold a REDIRECTION_* value. It is
     * discarded at compile time, so nothing checks the value at run time, and a value outside 0..2
     * reaches the exceptions in onCreatePane and getToolbarTitle.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface Redirection {
    }

    /**
     * Mode 0 selects AddNewCardFragment and the default title. It is also the fallback both
     * readers use when the mode extra is missing, so an Intent that lacks the extra behaves
     * exactly like mode 0.
     */
    public static final int REDIRECTION_DEFAULT = 0;
    /**
     * Mode 1 selects VirtualCardNameFragment, which receives a card id and a card name, and the
     * cardDataTitle string.
     */
    public static final int REDIRECTION_FIRST = 1;
    /**
     * Mode 2 selects CardListPane, which receives only a card id, and the cardListTitle string.
     */
    public static final int REDIRECTION_SECOND = 2;

    /**
     * A value callers may pass as requestCode to startForResult.
     */
    public static final int REQUEST_CODE_ADD_CARD = 101;

    private static final String EXTRA_REDIRECTION = "AddNewCardActivity.EXTRA_INT_DEF_REDIRECTION";
    public static final String EXTRA_SELECTED_CARD_ID = "AddNewCardActivity.EXTRA_STRING_SELECTED_CARD_ID";
    public static final String EXTRA_ONE_TIME_TOKEN_CARD_NAME = "AddNewCardActivity.EXTRA_STRING_ONE_TIME_TOKEN_CARD_NAME";

    /**
     * Plain launch that carries only the mode. No card id or name extra is added, so with mode 1
     * or 2 the panes receive null from getStringExtra for those values.
     */
    public static void start(Context context, @Redirection int redirection) {
        context.startActivity(createIntent(context, redirection));
    }

    /**
     * Launch with a mode and a card id. Modes 1 and 2 read a card id in onCreatePane, and mode 0
     * ignores it.
     */
    public static void startWithCard(Context context, @Redirection int redirection, String selectedCardId) {
        context.startActivity(createIntentWithCardId(context, redirection, selectedCardId));
    }

    /**
     * Builds the fully layered Intent with mode, card id and card name, and starts it through the
     * fragment's startActivityForResult with the given requestCode. The Intent's Context is
     * whatever the fragment's getHostContext returns.
     */
    public static void startForResult(PaneFragment fragment, @Redirection int redirection, String selectedCardId, String nameCard, int requestCode) {
        fragment.startActivityForResult(createIntentWithToken(fragment.getHostContext(), redirection, selectedCardId, nameCard), requestCode);
    }

    /**
     * Base builder: an explicit Intent aimed at this class with the mode stored as an int extra.
     * The other two builders call it first, so every Intent any builder returns carries the mode.
     */
    public static Intent createIntent(Context context, @Redirection int redirection) {
        Intent intent = new Intent(context, AddCardActivity.class);
        // The key is rebuilt on each call. new String copies the char array, and intern() returns
        // the pooled instance, so equal keys share one String object. Subtraction binds tighter
        // than ^, so the seed is (-81 - 309615859) ^ 0x874d7e66, a compile-time int constant in
        // which any overflow wraps.
        intent.putExtra(new String(createRedirectionKey(-81 - 309615859 ^ 0x874d7e66)).intern(), redirection);
        return intent;
    }

    /**
     * Adds the card id on top of createIntent. A null selectedCardId is still stored, as a null
     * extra value, and a reader then gets null back.
     */
    public static Intent createIntentWithCardId(Context context, @Redirection int redirection, String selectedCardId) {
        Intent intent = createIntent(context, redirection);
        // The key comes from the static createSelectedCardIdKey, because this builder is static
        // and cannot call the instance pane builders.
        intent.putExtra(new String(createSelectedCardIdKey(108 - 1733508784 ^ 0xbfebb48a)).intern(), selectedCardId);
        return intent;
    }

    /**
     * Outermost layer: the returned Intent holds the mode, card id and card name extras, added in
     * that order through the nested calls. A null nameCard is stored the same way as a null card
     * id.
     */
    public static Intent createIntentWithToken(Context context, @Redirection int redirection, String selectedCardId, String nameCard) {
        Intent intent = createIntentWithCardId(context, redirection, selectedCardId);
        intent.putExtra(new String(createTokenCardNameKey(-46 - 1371708736 ^ 0xad4f3963)).intern(), nameCard);
        return intent;
    }

    /**
     * Chooses the pane from the launching Intent.
     */
    @Override
    public PaneFragment onCreatePane() {
        // getIntExtra returns REDIRECTION_DEFAULT when the key is absent, so a bare Intent yields
        // AddNewCardFragment. The seed here is plain arithmetic with no XOR, unlike the
        // create-side seeds.
        @AddCardActivity.Redirection int redirection = getIntent().getIntExtra(new String(paneRedirectionKey(1675576984 - 1334632361 + 124)).intern(), REDIRECTION_DEFAULT);
        if (redirection == REDIRECTION_DEFAULT) {
            // Mode 0 returns before any card-id key is built, so that path never calls the other
            // two builders.
            return AddNewCardFragment.newInstance();
        } else {
            // The card id key is built once and shared by both switch branches below.
            String selectedCardIdKey = new String(paneSelectedCardIdKey(1086742198 - 492584625 + 100)).intern();
            switch (redirection) {
                case REDIRECTION_FIRST:
                    // Mode 1 passes the card id and the card name. Either one is null when its
                    // extra was not put into the Intent, for example after a plain start or
                    // startWithCard launch, which adds no name.
                    return VirtualCardNameFragment.newInstance(getIntent().getStringExtra(selectedCardIdKey),
                            getIntent().getStringExtra(new String(paneTokenCardNameKey(97 - 1280122406 ^ 0xb9ce9792)).intern()));
                case REDIRECTION_SECOND:
                    // Mode 2 passes only the card id. A name extra, if present, is ignored.
                    return CardListPane.newInstance(getIntent().getStringExtra(selectedCardIdKey));
            }
        }
        // Reached only when the mode is non-zero and neither 1 nor 2, for example an Intent built
        // with redirection 3. The switch has no default case, so control falls out of it and
        // reaches here. The exception message is built at run time in a 41-char array in which
        // each slot is derived by XOR from a slot set earlier, so these lines cannot be reordered
        // freely.
        final char message[] = new char[41];
        message[20] = (char) (0x6ED7 ^ 0x6E96);
        message[31] = (char) (message[20] ^ 0x25);
        message[12] = (char) (message[20] ^ 0x25);
        message[23] = (char) (message[12] ^ 0x0D);
        message[22] = (char) (message[31] ^ 0x10);
        message[10] = (char) (message[23] ^ 0x28);
        message[28] = (char) (message[22] ^ 0x54);
        message[8] = (char) (message[22] ^ 0x10);
        message[18] = (char) (message[10] ^ 0x33);
        message[33] = (char) (message[31] ^ 0x16);
        message[39] = (char) (message[18] ^ 0x1C);
        message[6] = (char) (message[12] ^ 0x08);
        message[36] = (char) (message[6] ^ 0x18);
        message[37] = (char) (message[8] ^ 0x0D);
        message[40] = (char) (message[37] ^ 0x48);
        message[32] = (char) (message[37] ^ 0x00);
        message[17] = (char) (message[22] ^ 0x15);
        message[34] = (char) (message[17] ^ 0x04);
        message[29] = (char) (message[18] ^ 0x00);
        message[5] = (char) (message[31] ^ 0x00);
        message[24] = (char) (message[8] ^ 0x12);
        message[11] = (char) (message[29] ^ 0x16);
        message[2] = (char) (message[20] ^ 0x29);
        message[38] = (char) (message[33] ^ 0x1D);
        message[3] = (char) (message[18] ^ 0x13);
        message[27] = (char) (message[24] ^ 0x0F);
        message[16] = (char) (message[2] ^ 0x2B);
        message[9] = (char) (message[28] ^ 0x00);
        message[4] = (char) (message[36] ^ 0x1A);
        message[0] = (char) (message[8] ^ 0x31);
        message[14] = (char) (message[6] ^ 0x09);
        message[35] = (char) (message[34] ^ 0x06);
        message[19] = (char) (message[38] ^ 0x0B);
        message[7] = (char) (message[8] ^ 0x01);
        message[13] = (char) (message[2] ^ 0x26);
        message[26] = (char) (message[38] ^ 0x1B);
        message[1] = (char) (message[0] ^ 0x3B);
        message[21] = (char) (message[8] ^ 0x07);
        message[30] = (char) (message[24] ^ 0x13);
        message[25] = (char) (message[14] ^ 0x0C);
        message[15] = (char) (message[19] ^ 0x13);
        // The thrown IllegalStateException leaves the method with no pane for the base activity.
        throw new IllegalStateException(new String(message).intern());
    }

    /**
     * Mirrors onCreatePane's branching but reads the mode through its own key builder.
     */
    @Override
    public String getToolbarTitle() {
        // The parentheses make the XOR run first and 67 is subtracted from its result, which is a
        // different order from the create-side seeds. The missing-extra fallback is again
        // REDIRECTION_DEFAULT.
        int redirection = getIntent().getIntExtra(new String(titleRedirectionKey((0x247a9c70 ^ 0x54228b7d) - 67)).intern(), REDIRECTION_DEFAULT);
        // Modes 1 and 2 return string resources from the switch. Mode 0, or a missing extra, takes
        // the else branch and gets the default title.
        if (redirection != REDIRECTION_DEFAULT) {
            switch (redirection) {
                case REDIRECTION_FIRST:
                    return getString(StringRes.cardDataTitle);
                case REDIRECTION_SECOND:
                    return getString(StringRes.cardListTitle);
            }
            // Any non-zero mode other than 1 or 2 falls out of the switch to here and throws, just
            // as onCreatePane does for the same values. The 41-char message is assembled slot by
            // slot from XOR chains, each step reading a slot already set above it.
            final char message[] = new char[41];
            message[1] = (char) (0xFFFFDC0A ^ 0xFFFFDC64);
            message[36] = (char) (message[1] ^ 0x1A);
            message[4] = (char) (message[36] ^ 0x1A);
            message[39] = (char) (message[36] ^ 0x1A);
            message[10] = (char) (message[4] ^ 0x2F);
            message[38] = (char) (message[36] ^ 0x1B);
            message[6] = (char) (message[10] ^ 0x2D);
            message[32] = (char) (message[1] ^ 0x07);
            message[30] = (char) (message[6] ^ 0x09);
            message[31] = (char) (message[4] ^ 0x0A);
            message[0] = (char) (message[36] ^ 0x21);
            message[25] = (char) (message[1] ^ 0x07);
            message[27] = (char) (message[30] ^ 0x1C);
            message[19] = (char) (message[31] ^ 0x00);
            message[40] = (char) (message[39] ^ 0x4F);
            message[8] = (char) (message[36] ^ 0x10);
            message[26] = (char) (message[36] ^ 0x00);
            message[7] = (char) (message[39] ^ 0x0B);
            message[33] = (char) (message[26] ^ 0x06);
            message[20] = (char) (message[32] ^ 0x28);
            message[34] = (char) (message[31] ^ 0x01);
            message[35] = (char) (message[20] ^ 0x22);
            message[22] = (char) (message[8] ^ 0x10);
            message[3] = (char) (message[26] ^ 0x15);
            message[29] = (char) (message[35] ^ 0x11);
            message[9] = (char) (message[7] ^ 0x45);
            message[28] = (char) (message[3] ^ 0x41);
            message[16] = (char) (message[1] ^ 0x2D);
            message[23] = (char) (message[27] ^ 0x10);
            message[15] = (char) (message[30] ^ 0x12);
            message[24] = (char) (message[3] ^ 0x17);
            message[13] = (char) (message[15] ^ 0x39);
            message[37] = (char) (message[28] ^ 0x49);
            message[12] = (char) (message[25] ^ 0x0D);
            message[17] = (char) (message[35] ^ 0x02);
            message[11] = (char) (message[22] ^ 0x10);
            message[21] = (char) (message[28] ^ 0x43);
            message[2] = (char) (message[15] ^ 0x1F);
            message[5] = (char) (message[23] ^ 0x0D);
            message[14] = (char) (message[39] ^ 0x0B);
            message[18] = (char) (message[36] ^ 0x06);
            throw new IllegalStateException(new String(message).intern());
        } else {
            return getString(StringRes.defaultTitle);
        }
    }

    /**
     * Unconditionally true, so the base class gets the same answer for every mode, and
     * getToolbarTitle supplies the text.
     */
    @Override
    public boolean isToolbarUsed() {
        return true;
    }

    // The builders below rebuild obfuscated extra keys from the given seed.

    private static char[] createTokenCardNameKey(int key) {
        final char decoded[] = new char[56];
        // The int XOR is cast to char, which keeps only the low 16 bits of the result.
        decoded[55] = (char) (0x5BB4 ^ key);
        decoded[26] = (char) (decoded[55] ^ 0x11);
        decoded[22] = (char) (decoded[26] ^ 0x06);
        decoded[31] = (char) (decoded[22] ^ 0x0D);
        decoded[16] = (char) (decoded[55] ^ 0x31);
        decoded[18] = (char) (decoded[31] ^ 0x71);
        decoded[37] = (char) (decoded[31] ^ 0x16);
        decoded[42] = (char) (decoded[26] ^ 0x1B);
        decoded[30] = (char) (decoded[18] ^ 0x69);
        decoded[15] = (char) (decoded[26] ^ 0x3D);
        decoded[21] = (char) (decoded[26] ^ 0x00);
        decoded[38] = (char) (decoded[22] ^ 0x1F);
        decoded[44] = (char) (decoded[15] ^ 0x2C);
        decoded[25] = (char) (decoded[31] ^ 0x0C);
        decoded[12] = (char) (decoded[18] ^ 0x5A);
        decoded[35] = (char) (decoded[18] ^ 0x71);
        decoded[40] = (char) (decoded[26] ^ 0x0B);
        decoded[2] = (char) (decoded[31] ^ 0x3B);
        decoded[45] = (char) (decoded[25] ^ 0x1D);
        decoded[5] = (char) (decoded[16] ^ 0x03);
        decoded[20] = (char) (decoded[5] ^ 0x2F);
        decoded[11] = (char) (decoded[45] ^ 0x2D);
        decoded[19] = (char) (decoded[45] ^ 0x0B);
        decoded[52] = (char) (decoded[11] ^ 0x2D);
        decoded[1] = (char) (decoded[11] ^ 0x07);
        decoded[28] = (char) (decoded[38] ^ 0x04);
        decoded[14] = (char) (decoded[38] ^ 0x3B);
        decoded[4] = (char) (decoded[16] ^ 0x11);
        decoded[34] = (char) (decoded[16] ^ 0x31);
        decoded[17] = (char) (decoded[18] ^ 0x57);
        decoded[41] = (char) (decoded[40] ^ 0x0B);
        decoded[0] = (char) (decoded[44] ^ 0x04);
        decoded[48] = (char) (decoded[5] ^ 0x36);
        decoded[10] = (char) (decoded[12] ^ 0x35);
        decoded[39] = (char) (decoded[42] ^ 0x0A);
        decoded[9] = (char) (decoded[34] ^ 0x21);
        decoded[53] = (char) (decoded[15] ^ 0x28);
        decoded[50] = (char) (decoded[15] ^ 0x2D);
        decoded[13] = (char) (decoded[31] ^ 0x36);
        decoded[29] = (char) (decoded[44] ^ 0x0B);
        decoded[46] = (char) (decoded[4] ^ 0x3A);
        decoded[49] = (char) (decoded[16] ^ 0x26);
        decoded[47] = (char) (decoded[31] ^ 0x1C);
        decoded[32] = (char) (decoded[31] ^ 0x10);
        decoded[43] = (char) (decoded[2] ^ 0x2F);
        decoded[7] = (char) (decoded[28] ^ 0x28);
        decoded[51] = (char) (decoded[49] ^ 0x0D);
        decoded[23] = (char) (decoded[38] ^ 0x0C);
        decoded[36] = (char) (decoded[28] ^ 0x1D);
        decoded[3] = (char) (decoded[29] ^ 0x00);
        decoded[54] = (char) (decoded[5] ^ 0x3A);
        decoded[6] = (char) (decoded[16] ^ 0x37);
        decoded[33] = (char) (decoded[45] ^ 0x00);
        decoded[24] = (char) (decoded[7] ^ 0x3E);
        decoded[27] = (char) (decoded[20] ^ 0x0A);
        decoded[8] = (char) (decoded[3] ^ 0x3C);
        // A fresh array is returned on each call and is owned by the caller, which copies it into
        // a String.
        return decoded;
    }

    private static char[] createRedirectionKey(int key) {
        // Rebuilds the mode key for createIntent in a 44-char array seeded at slot 12. The rest of
        // the chain follows the same pattern of XORing a slot that is already set.
        final char decoded[] = new char[44];
        // The constant's high bits are set, and the char cast discards everything above bit 15, so
        // only the low half of the XOR survives.
        decoded[12] = (char) (0xFFFFDCAE ^ key);
        decoded[5] = (char) (decoded[12] ^ 0x03);
        decoded[36] = (char) (decoded[12] ^ 0x3D);
        decoded[41] = (char) (decoded[5] ^ 0x3E);
        decoded[23] = (char) (decoded[12] ^ 0x35);
        decoded[10] = (char) (decoded[5] ^ 0x36);
        decoded[42] = (char) (decoded[41] ^ 0x06);
        decoded[3] = (char) (decoded[23] ^ 0x0F);
        decoded[39] = (char) (decoded[41] ^ 0x0A);
        decoded[19] = (char) (decoded[39] ^ 0x06);
        decoded[31] = (char) (decoded[5] ^ 0x31);
        decoded[6] = (char) (decoded[5] ^ 0x34);
        decoded[27] = (char) (decoded[36] ^ 0x1D);
        decoded[30] = (char) (decoded[27] ^ 0x11);
        decoded[13] = (char) (decoded[23] ^ 0x28);
        decoded[9] = (char) (decoded[30] ^ 0x21);
        decoded[0] = (char) (decoded[39] ^ 0x02);
        decoded[24] = (char) (decoded[23] ^ 0x1E);
        decoded[26] = (char) (decoded[12] ^ 0x3A);
        decoded[28] = (char) (decoded[19] ^ 0x1A);
        decoded[20] = (char) (decoded[6] ^ 0x1B);
        decoded[38] = (char) (decoded[42] ^ 0x0A);
        decoded[34] = (char) (decoded[5] ^ 0x32);
        decoded[43] = (char) (decoded[38] ^ 0x0B);
        decoded[16] = (char) (decoded[30] ^ 0x31);
        decoded[33] = (char) (decoded[26] ^ 0x1C);
        decoded[22] = (char) (decoded[12] ^ 0x26);
        decoded[4] = (char) (decoded[39] ^ 0x26);
        decoded[25] = (char) (decoded[3] ^ 0x07);
        decoded[14] = (char) (decoded[24] ^ 0x29);
        decoded[40] = (char) (decoded[13] ^ 0x3D);
        decoded[21] = (char) (decoded[19] ^ 0x11);
        decoded[37] = (char) (decoded[3] ^ 0x1C);
        decoded[15] = (char) (decoded[20] ^ 0x31);
        decoded[32] = (char) (decoded[3] ^ 0x11);
        decoded[18] = (char) (decoded[32] ^ 0x71);
        decoded[11] = (char) (decoded[15] ^ 0x0A);
        decoded[29] = (char) (decoded[3] ^ 0x0A);
        decoded[2] = (char) (decoded[5] ^ 0x13);
        decoded[17] = (char) (decoded[9] ^ 0x1D);
        decoded[7] = (char) (decoded[30] ^ 0x24);
        decoded[8] = (char) (decoded[43] ^ 0x3C);
        decoded[1] = (char) (decoded[9] ^ 0x00);
        decoded[35] = (char) (decoded[7] ^ 0x25);
        // The same seed always yields the same 44 chars, because the chain has no other input.
        return decoded;
    }

    private char[] paneTokenCardNameKey(int key) {
        // Instance-side builder for the card-name key that onCreatePane reads in mode 1. It uses a
        // 56-char array seeded at slot 11 and is rebuilt on every call, so nothing is cached
        // between onCreatePane invocations.
        final char decoded[] = new char[56];
        // The int XOR with the seed is narrowed to char, so only its low 16 bits reach slot 11.
        decoded[11] = (char) (0x75CA ^ key);
        decoded[50] = (char) (decoded[11] ^ 0x27);
        decoded[0] = (char) (decoded[11] ^ 0x22);
        decoded[32] = (char) (decoded[50] ^ 0x0B);
        decoded[53] = (char) (decoded[0] ^ 0x00);
        decoded[9] = (char) (decoded[53] ^ 0x25);
        decoded[19] = (char) (decoded[11] ^ 0x26);
        decoded[31] = (char) (decoded[19] ^ 0x1A);
        decoded[6] = (char) (decoded[53] ^ 0x02);
        decoded[37] = (char) (decoded[19] ^ 0x0C);
        decoded[38] = (char) (decoded[53] ^ 0x0C);
        decoded[12] = (char) (decoded[19] ^ 0x31);
        decoded[25] = (char) (decoded[31] ^ 0x0C);
        decoded[17] = (char) (decoded[25] ^ 0x2A);
        decoded[15] = (char) (decoded[17] ^ 0x10);
        decoded[55] = (char) (decoded[53] ^ 0x04);
        decoded[22] = (char) (decoded[25] ^ 0x01);
        decoded[42] = (char) (decoded[37] ^ 0x06);
        decoded[2] = (char) (decoded[38] ^ 0x29);
        decoded[5] = (char) (decoded[22] ^ 0x25);
        decoded[40] = (char) (decoded[31] ^ 0x00);
        decoded[47] = (char) (decoded[19] ^ 0x06);
        decoded[23] = (char) (decoded[17] ^ 0x38);
        decoded[44] = (char) (decoded[15] ^ 0x2C);
        decoded[8] = (char) (decoded[19] ^ 0x37);
        decoded[21] = (char) (decoded[31] ^ 0x0B);
        decoded[45] = (char) (decoded[23] ^ 0x0F);
        decoded[54] = (char) (decoded[45] ^ 0x03);
        decoded[1] = (char) (decoded[5] ^ 0x13);
        decoded[34] = (char) (decoded[32] ^ 0x0A);
        decoded[14] = (char) (decoded[1] ^ 0x12);
        decoded[7] = (char) (decoded[32] ^ 0x2E);
        decoded[51] = (char) (decoded[34] ^ 0x1A);
        decoded[49] = (char) (decoded[40] ^ 0x0D);
        decoded[43] = (char) (decoded[6] ^ 0x08);
        decoded[13] = (char) (decoded[7] ^ 0x08);
        decoded[36] = (char) (decoded[23] ^ 0x15);
        decoded[27] = (char) (decoded[11] ^ 0x31);
        decoded[39] = (char) (decoded[15] ^ 0x2C);
        decoded[20] = (char) (decoded[11] ^ 0x3B);
        decoded[26] = (char) (decoded[11] ^ 0x37);
        decoded[35] = (char) (decoded[23] ^ 0x1E);
        decoded[48] = (char) (decoded[53] ^ 0x00);
        decoded[24] = (char) (decoded[53] ^ 0x1E);
        decoded[33] = (char) (decoded[12] ^ 0x3A);
        decoded[41] = (char) (decoded[33] ^ 0x1A);
        decoded[18] = (char) (decoded[42] ^ 0x61);
        decoded[29] = (char) (decoded[11] ^ 0x2D);
        decoded[46] = (char) (decoded[0] ^ 0x1E);
        decoded[52] = (char) (decoded[5] ^ 0x39);
        decoded[30] = (char) (decoded[51] ^ 0x18);
        decoded[10] = (char) (decoded[30] ^ 0x06);
        decoded[16] = (char) (decoded[25] ^ 0x27);
        decoded[28] = (char) (decoded[20] ^ 0x11);
        decoded[3] = (char) (decoded[33] ^ 0x00);
        decoded[4] = (char) (decoded[20] ^ 0x3D);
        return decoded;
    }

    private char[] titleRedirectionKey(int key) {
        // Builds the mode key read by getToolbarTitle in a 44-char array seeded at slot 18. It is
        // independent of paneRedirectionKey, so the title and pane lookups each do their own
        // rebuild.
        final char decoded[] = new char[44];
        // The chain starts at slot 18, and every later slot descends from it through earlier ones.
        decoded[18] = (char) (0x16E4 ^ key);
        decoded[35] = (char) (decoded[18] ^ 0x6A);
        decoded[29] = (char) (decoded[18] ^ 0x6A);
        decoded[9] = (char) (decoded[18] ^ 0x4A);
        decoded[2] = (char) (decoded[29] ^ 0x20);
        decoded[34] = (char) (decoded[9] ^ 0x21);
        decoded[37] = (char) (decoded[9] ^ 0x36);
        decoded[40] = (char) (decoded[29] ^ 0x10);
        decoded[24] = (char) (decoded[34] ^ 0x1A);
        decoded[27] = (char) (decoded[40] ^ 0x00);
        decoded[11] = (char) (decoded[27] ^ 0x37);
        decoded[22] = (char) (decoded[9] ^ 0x36);
        decoded[25] = (char) (decoded[34] ^ 0x0C);
        decoded[39] = (char) (decoded[2] ^ 0x27);
        decoded[13] = (char) (decoded[39] ^ 0x2A);
        decoded[33] = (char) (decoded[34] ^ 0x17);
        decoded[6] = (char) (decoded[24] ^ 0x1C);
        decoded[5] = (char) (decoded[40] ^ 0x23);
        decoded[8] = (char) (decoded[11] ^ 0x11);
        decoded[38] = (char) (decoded[29] ^ 0x01);
        decoded[3] = (char) (decoded[6] ^ 0x0D);
        decoded[32] = (char) (decoded[8] ^ 0x2D);
        decoded[36] = (char) (decoded[32] ^ 0x16);
        decoded[26] = (char) (decoded[39] ^ 0x0D);
        decoded[28] = (char) (decoded[35] ^ 0x1B);
        decoded[41] = (char) (decoded[38] ^ 0x0C);
        decoded[43] = (char) (decoded[13] ^ 0x27);
        decoded[12] = (char) (decoded[6] ^ 0x37);
        decoded[21] = (char) (decoded[41] ^ 0x1D);
        decoded[10] = (char) (decoded[41] ^ 0x08);
        decoded[30] = (char) (decoded[36] ^ 0x0C);
        decoded[31] = (char) (decoded[40] ^ 0x12);
        decoded[1] = (char) (decoded[41] ^ 0x2D);
        decoded[16] = (char) (decoded[2] ^ 0x10);
        decoded[42] = (char) (decoded[5] ^ 0x38);
        decoded[15] = (char) (decoded[43] ^ 0x27);
        decoded[17] = (char) (decoded[28] ^ 0x26);
        decoded[20] = (char) (decoded[28] ^ 0x07);
        decoded[23] = (char) (decoded[26] ^ 0x0F);
        decoded[4] = (char) (decoded[34] ^ 0x20);
        decoded[14] = (char) (decoded[26] ^ 0x38);
        decoded[7] = (char) (decoded[41] ^ 0x28);
        decoded[0] = (char) (decoded[14] ^ 0x37);
        decoded[19] = (char) (decoded[1] ^ 0x21);
        // Returns the filled array, which the caller copies and interns.
        return decoded;
    }

    private char[] paneRedirectionKey(int key) {
        // Builds the mode key read by onCreatePane in a 44-char array seeded at slot 20. The XOR
        // steps run in dependency order: each reads a slot assigned on an earlier line.
        final char decoded[] = new char[44];
        // Slot 20 is the root of the chain, and narrowing to char keeps the low 16 bits of the
        // XOR.
        decoded[20] = (char) (0x6733 ^ key);
        decoded[10] = (char) (decoded[20] ^ 0x19);
        decoded[30] = (char) (decoded[20] ^ 0x1D);
        decoded[38] = (char) (decoded[20] ^ 0x1D);
        decoded[34] = (char) (decoded[38] ^ 0x00);
        decoded[35] = (char) (decoded[20] ^ 0x1C);
        decoded[25] = (char) (decoded[30] ^ 0x0C);
        decoded[0] = (char) (decoded[38] ^ 0x04);
        decoded[12] = (char) (decoded[10] ^ 0x35);
        decoded[1] = (char) (decoded[20] ^ 0x3C);
        decoded[29] = (char) (decoded[25] ^ 0x0D);
        decoded[21] = (char) (decoded[34] ^ 0x11);
        decoded[14] = (char) (decoded[30] ^ 0x33);
        decoded[32] = (char) (decoded[0] ^ 0x1E);
        decoded[8] = (char) (decoded[10] ^ 0x33);
        decoded[27] = (char) (decoded[30] ^ 0x11);
        decoded[5] = (char) (decoded[8] ^ 0x05);
        decoded[3] = (char) (decoded[14] ^ 0x38);
        decoded[2] = (char) (decoded[34] ^ 0x21);
        decoded[11] = (char) (decoded[10] ^ 0x22);
        decoded[4] = (char) (decoded[21] ^ 0x31);
        decoded[24] = (char) (decoded[10] ^ 0x1E);
        decoded[36] = (char) (decoded[14] ^ 0x3F);
        decoded[33] = (char) (decoded[2] ^ 0x36);
        decoded[22] = (char) (decoded[1] ^ 0x36);
        decoded[23] = (char) (decoded[0] ^ 0x00);
        decoded[15] = (char) (decoded[0] ^ 0x28);
        decoded[40] = (char) (decoded[36] ^ 0x1D);
        decoded[39] = (char) (decoded[40] ^ 0x17);
        decoded[26] = (char) (decoded[8] ^ 0x3C);
        decoded[28] = (char) (decoded[40] ^ 0x0B);
        decoded[9] = (char) (decoded[23] ^ 0x25);
        decoded[43] = (char) (decoded[27] ^ 0x1A);
        decoded[18] = (char) (decoded[4] ^ 0x4B);
        decoded[13] = (char) (decoded[15] ^ 0x00);
        decoded[42] = (char) (decoded[11] ^ 0x2C);
        decoded[16] = (char) (decoded[11] ^ 0x17);
        decoded[7] = (char) (decoded[18] ^ 0x4F);
        decoded[41] = (char) (decoded[2] ^ 0x2D);
        decoded[17] = (char) (decoded[20] ^ 0x21);
        decoded[37] = (char) (decoded[35] ^ 0x16);
        decoded[6] = (char) (decoded[24] ^ 0x1C);
        decoded[31] = (char) (decoded[41] ^ 0x0F);
        decoded[19] = (char) (decoded[16] ^ 0x31);
        // No state is kept between calls, so concurrent or repeated calls each get their own
        // array.
        return decoded;
    }

    private char[] paneSelectedCardIdKey(int key) {
        // Builds the card-id key read by onCreatePane for modes 1 and 2 in a 48-char array seeded
        // at slot 1. onCreatePane calls it once per pane creation and reuses the interned result
        // for both branches.
        final char decoded[] = new char[48];
        // Slot 1 is the root, and every later step reads a slot filled earlier in this method.
        decoded[1] = (char) (0x200D ^ key);
        decoded[28] = (char) (decoded[1] ^ 0x2D);
        decoded[7] = (char) (decoded[1] ^ 0x05);
        decoded[14] = (char) (decoded[1] ^ 0x12);
        decoded[15] = (char) (decoded[7] ^ 0x08);
        decoded[30] = (char) (decoded[7] ^ 0x26);
        decoded[27] = (char) (decoded[7] ^ 0x33);
        decoded[10] = (char) (decoded[7] ^ 0x20);
        decoded[12] = (char) (decoded[27] ^ 0x26);
        decoded[33] = (char) (decoded[12] ^ 0x31);
        decoded[31] = (char) (decoded[10] ^ 0x1E);
        decoded[36] = (char) (decoded[12] ^ 0x37);
        decoded[25] = (char) (decoded[33] ^ 0x16);
        decoded[26] = (char) (decoded[7] ^ 0x35);
        decoded[17] = (char) (decoded[36] ^ 0x3A);
        decoded[3] = (char) (decoded[10] ^ 0x0F);
        decoded[0] = (char) (decoded[26] ^ 0x15);
        decoded[37] = (char) (decoded[26] ^ 0x00);
        decoded[45] = (char) (decoded[26] ^ 0x0B);
        decoded[23] = (char) (decoded[36] ^ 0x02);
        decoded[38] = (char) (decoded[1] ^ 0x21);
        decoded[34] = (char) (decoded[15] ^ 0x25);
        decoded[4] = (char) (decoded[38] ^ 0x20);
        decoded[39] = (char) (decoded[14] ^ 0x32);
        decoded[46] = (char) (decoded[37] ^ 0x1D);
        decoded[42] = (char) (decoded[38] ^ 0x04);
        decoded[43] = (char) (decoded[31] ^ 0x0D);
        decoded[5] = (char) (decoded[31] ^ 0x28);
        decoded[20] = (char) (decoded[39] ^ 0x1C);
        decoded[35] = (char) (decoded[7] ^ 0x24);
        decoded[13] = (char) (decoded[36] ^ 0x2A);
        decoded[44] = (char) (decoded[3] ^ 0x0A);
        decoded[16] = (char) (decoded[20] ^ 0x2C);
        decoded[29] = (char) (decoded[31] ^ 0x11);
        decoded[21] = (char) (decoded[23] ^ 0x15);
        decoded[47] = (char) (decoded[42] ^ 0x05);
        decoded[6] = (char) (decoded[0] ^ 0x02);
        decoded[41] = (char) (decoded[16] ^ 0x37);
        decoded[19] = (char) (decoded[4] ^ 0x20);
        decoded[22] = (char) (decoded[26] ^ 0x06);
        decoded[18] = (char) (decoded[13] ^ 0x47);
        decoded[24] = (char) (decoded[12] ^ 0x2B);
        decoded[8] = (char) (decoded[33] ^ 0x37);
        decoded[9] = (char) (decoded[25] ^ 0x37);
        decoded[11] = (char) (decoded[26] ^ 0x37);
        decoded[32] = (char) (decoded[15] ^ 0x3A);
        decoded[2] = (char) (decoded[42] ^ 0x25);
        decoded[40] = (char) (decoded[28] ^ 0x16);
        // The fresh 48-char array becomes the key String in the caller.
        return decoded;
    }

    private static char[] createSelectedCardIdKey(int key) {
        // Static builder for the card-id key written by createIntentWithCardId, using a 48-char
        // array seeded at slot 18. It has to be static because the static Intent builders call it.
        final char decoded[] = new char[48];
        // The seed XOR is narrowed to char, and later slots are derived from this one or from
        // slots derived from it.
        decoded[18] = (char) (0x7518 ^ key);
        decoded[39] = (char) (decoded[18] ^ 0x6A);
        decoded[13] = (char) (decoded[39] ^ 0x2D);
        decoded[19] = (char) (decoded[13] ^ 0x2C);
        decoded[4] = (char) (decoded[13] ^ 0x0C);
        decoded[9] = (char) (decoded[19] ^ 0x21);
        decoded[14] = (char) (decoded[13] ^ 0x1F);
        decoded[34] = (char) (decoded[39] ^ 0x08);
        decoded[38] = (char) (decoded[34] ^ 0x09);
        decoded[47] = (char) (decoded[13] ^ 0x2D);
        decoded[44] = (char) (decoded[18] ^ 0x6A);
        decoded[25] = (char) (decoded[19] ^ 0x16);
        decoded[22] = (char) (decoded[13] ^ 0x3B);
        decoded[1] = (char) (decoded[25] ^ 0x37);
        decoded[2] = (char) (decoded[4] ^ 0x01);
        decoded[16] = (char) (decoded[2] ^ 0x10);
        decoded[36] = (char) (decoded[2] ^ 0x27);
        decoded[32] = (char) (decoded[38] ^ 0x16);
        decoded[40] = (char) (decoded[34] ^ 0x13);
        decoded[31] = (char) (decoded[1] ^ 0x3B);
        decoded[8] = (char) (decoded[36] ^ 0x31);
        decoded[43] = (char) (decoded[18] ^ 0x7C);
        decoded[42] = (char) (decoded[40] ^ 0x1E);
        decoded[3] = (char) (decoded[14] ^ 0x38);
        decoded[30] = (char) (decoded[43] ^ 0x15);
        decoded[7] = (char) (decoded[13] ^ 0x08);
        decoded[23] = (char) (decoded[14] ^ 0x37);
        decoded[37] = (char) (decoded[18] ^ 0x7A);
        decoded[41] = (char) (decoded[42] ^ 0x02);
        decoded[28] = (char) (decoded[7] ^ 0x28);
        decoded[29] = (char) (decoded[1] ^ 0x2A);
        decoded[10] = (char) (decoded[18] ^ 0x6F);
        decoded[12] = (char) (decoded[32] ^ 0x27);
        decoded[0] = (char) (decoded[1] ^ 0x25);
        decoded[11] = (char) (decoded[41] ^ 0x20);
        decoded[46] = (char) (decoded[44] ^ 0x0D);
        decoded[20] = (char) (decoded[34] ^ 0x14);
        decoded[33] = (char) (decoded[43] ^ 0x17);
        decoded[17] = (char) (decoded[31] ^ 0x26);
        decoded[21] = (char) (decoded[2] ^ 0x30);
        decoded[35] = (char) (decoded[33] ^ 0x00);
        decoded[27] = (char) (decoded[41] ^ 0x11);
        decoded[26] = (char) (decoded[41] ^ 0x17);
        decoded[15] = (char) (decoded[39] ^ 0x2D);
        decoded[24] = (char) (decoded[7] ^ 0x3E);
        decoded[5] = (char) (decoded[22] ^ 0x25);
        decoded[45] = (char) (decoded[22] ^ 0x0D);
        decoded[6] = (char) (decoded[14] ^ 0x35);
        // Returns a new array on each call, so callers may keep or change it without affecting
        // later calls.
        return decoded;
    }
}
