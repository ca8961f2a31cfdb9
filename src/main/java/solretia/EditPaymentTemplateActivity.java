/*
 * Opens a screen for editing a P2P payment template and hosts a RecipientNameFragment built from
 * either an existing template or a ciphered card id, whichever the launching Intent carries. The
 * static start and create methods put the input into an Intent under a key that a static
 * char-array builder assembles at run time. onCreatePane, getToolbarTitle and onDestroy later read
 * extras back under keys that instance builders assemble from their own seeds. A write and its
 * matching read must produce the same key string, or the lookup finds nothing and returns null.
 * When the screen is destroyed, a card id extra, if present, is removed from the shared
 * CipheredCardPanHolder.
 */
package solretia;

import android.content.Context;
import android.content.Intent;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.service.CipheredCardPanHolder;

/**
 * Overrides the pane, toolbar and destroy hooks of ProjectBaseActivity and declares no instance
 * fields, so everything a launch needs travels in the launching Intent.
 */
public class EditPaymentTemplateActivity extends ProjectBaseActivity {

    /**
     * Request codes handed to startActivityForResult: 0x68 (104) for the card flow and 0x66 (102)
     * for the template flow. Because they differ, a returned result can be matched to the flow
     * that asked for it.
     */
    public static final int REQUEST_CODE_CARD = 0x68;
    public static final int REQUEST_CODE_TEMPLATE = 0x66;

    /**
     * Names for the ciphered card id extra and the serializable template extra; the methods below
     * put and read extras under the strings returned by the builders.
     */
    public static final String CIPHERED_CARD_ID_EXTRA = "EditPaymentTemplateActivity.EXTRA_STRING_CIPHERED_CARD_ID";
    public static final String TEMPLATE_EXTRA = "EditPaymentTemplateActivity.EXTRA_SERIALIZABLE_PAYMENT_TEMPLATE";

    /**
     * Starts the screen with no result expected. A null template still goes into the Intent, and
     * onCreatePane then reads it as null and falls through to the card branch.
     */
    public static void start(final Context context, final P2PPaymentTemplate template) {
        context.startActivity(createIntent(context, template));
    }

    /**
     * Builds the Intent from the fragment's host context and starts it through the fragment with
     * REQUEST_CODE_TEMPLATE, so the caller can tell this result from a card result.
     */
    public static void startForTemplateResult(final PaneFragment fragment, final P2PPaymentTemplate template) {
        fragment.startActivityForResult(createIntent(fragment.getHostContext(), template), REQUEST_CODE_TEMPLATE);
    }

    /**
     * Same pattern as the template variant, but it carries a ciphered card id and uses
     * REQUEST_CODE_CARD.
     */
    public static void startForCardResult(final PaneFragment fragment, final String cipheredPanId) {
        fragment.startActivityForResult(createCardIntent(fragment.getHostContext(), cipheredPanId), REQUEST_CODE_CARD);
    }

    /**
     * Explicit Intent aimed at this activity, with the template stored as an extra. onCreatePane
     * later reads it with getSerializableExtra and casts it back to P2PPaymentTemplate.
     */
    public static Intent createIntent(final Context context, final P2PPaymentTemplate template) {
        Intent intent = new Intent(context, EditPaymentTemplateActivity.class);
        // The builder has to be static because this factory is static. The seed 1905563095 -
        // 1222613416 - 105 is 682949574, which fits in an int without overflow. new
        // String(...).intern() turns the returned chars into the pooled String with that content.
        intent.putExtra(new String(decodeTemplateIntentKey(1905563095 - 1222613416 - 105)).intern(), template);
        return intent;
    }

    /**
     * Mirrors createIntent, but stores the ciphered card id as a String extra under a key from
     * decodeCardIntentKey.
     */
    public static Intent createCardIntent(final Context context, final String cipheredPanId) {
        Intent intent = new Intent(context, EditPaymentTemplateActivity.class);
        // Subtraction binds tighter than ^, so the seed is (-35 - 1006249855) ^ 0xef3922d6, that
        // is -1006249890 XOR the mask. Adding parentheses elsewhere would change the seed, and
        // with it every character of the key.
        intent.putExtra(new String(decodeCardIntentKey(-35 - 1006249855 ^ 0xef3922d6)).intern(), cipheredPanId);
        return intent;
    }

    @Override
    public PaneFragment onCreatePane() {
        // The parentheses matter here, because + binds tighter than ^; the XOR is taken first and
        // 30 is added to its result. The cast throws ClassCastException if the extra under this
        // key holds some other Serializable type.
        P2PPaymentTemplate template = (P2PPaymentTemplate) getIntent().getSerializableExtra(new String(decodePaneSerializableKey((0x2e4754b9 ^ 0x5f09b2c8) + 30)).intern());
        // The seed is 727122626 + 965435225 - 12 = 1692557839, still below Integer.MAX_VALUE.
        // getStringExtra returns null when no String is stored under the key.
        String panId = getIntent().getStringExtra(new String(decodePaneStringKey(727122626 - -965435225 - 12)).intern());
        // A template takes priority. If both extras were somehow present, the card id would be
        // ignored.
        if (template != null) {
            return RecipientNameFragment.newInstanceForTemplate(template);
        }
        // Reached whenever the template is null. If the Intent also lacks a card id, panId is null
        // and is passed to newInstanceForCardId as null.
        return RecipientNameFragment.newInstanceForCardId(panId);
    }

    @Override
    public String getToolbarTitle() {
        // The title depends only on whether a String extra exists under this key. Its content is
        // never used, so an empty string still selects the alternate title.
        String id = getIntent().getStringExtra(new String(decodeToolbarTitleKey(-63 - 1224412683 ^ 0x8cd8b1dc)).intern());
        // A non-null value selects alternateToolbarTitle; a missing extra selects
        // defaultToolbarTitle.
        if (id != null) {
            return getString(StringRes.alternateToolbarTitle);
        }
        return getString(StringRes.defaultToolbarTitle);
    }

    @Override
    public void onDestroy() {
        // The seed is 2095394612 - 1800714553 - 8 = 294680051. The id is read again from the
        // Intent instead of being cached, since the class keeps no fields.
        String id = getIntent().getStringExtra(new String(decodeDestroyKey(2095394612 - 1800714553 - 8)).intern());
        if (id != null) {
            // Removes the holder entry stored under the id this screen was launched with. Screens
            // launched with a template carry no such id and skip this step.
            ServiceLocator.get(CipheredCardPanHolder.class).removePan(id);
        }
        // The holder cleanup runs before the base class teardown.
        super.onDestroy();
    }

    @Override
    public boolean isToolbarUsed() {
        // Returns true unconditionally, whichever extra the screen was launched with.
        return true;
    }

    // Rebuilds an obfuscated intent extra key from the given seed.
    private char[] decodePaneSerializableKey(int key) {
        // 63 slots, the same length as decodeTemplateIntentKey, which builds the key the template
        // is written under. Any slot left unassigned keeps char 0 and still becomes part of the
        // String, because the whole array is passed to new String.
        char[] data = new char[63];

        // This is the only line that reads the seed. The int XOR is cut to its low 16 bits by the
        // char cast, so for example (char) 0xffff1234 keeps 0x1234, and the upper bits of the mask
        // and seed have no effect.
        data[0x22] = (char)(0xffffe6dc ^ key);
        // Every later slot is an earlier, already set slot XORed with a fixed mask. The statement
        // order is therefore a dependency order: a line moved above the one that fills its source
        // would read 0 and produce a different key.
        data[0x2c] = (char)(data[0x22] ^ 0x1f);
        data[0x37] = (char)(data[0x22] ^ 0x07);
        data[0x28] = (char)(data[0x37] ^ 0x1d);
        data[0x26] = (char)(data[0x28] ^ 0x08);
        data[0x1b] = (char)(data[0x28] ^ 0x67);
        data[0x2f] = (char)(data[0x1b] ^ 0x7e);
        data[0x39] = (char)(data[0x22] ^ 0x1e);
        data[0x0d] = (char)(data[0x1b] ^ 0x43);
        data[0x11] = (char)(data[0x22] ^ 0x27);
        data[0x21] = (char)(data[0x37] ^ 0x0b);
        data[0x0b] = (char)(data[0x28] ^ 0x1d);
        data[0x13] = (char)(data[0x0b] ^ 0x15);
        data[0x08] = (char)(data[0x39] ^ 0x28);
        data[0x36] = (char)(data[0x26] ^ 0x1e);
        data[0x05] = (char)(data[0x28] ^ 0x28);
        data[0x2e] = (char)(data[0x36] ^ 0x00);
        data[0x09] = (char)(data[0x21] ^ 0x31);
        data[0x24] = (char)(data[0x21] ^ 0x0d);
        data[0x27] = (char)(data[0x08] ^ 0x29);
        data[0x31] = (char)(data[0x39] ^ 0x14);
        data[0x0a] = (char)(data[0x05] ^ 0x15);
        data[0x3c] = (char)(data[0x21] ^ 0x1e);
        data[0x3b] = (char)(data[0x39] ^ 0x01);
        data[0x12] = (char)(data[0x3c] ^ 0x24);
        data[0x35] = (char)(data[0x36] ^ 0x0b);
        data[0x29] = (char)(data[0x31] ^ 0x03);
        data[0x1f] = (char)(data[0x1b] ^ 0x7c);
        data[0x15] = (char)(data[0x1f] ^ 0x26);
        data[0x10] = (char)(data[0x24] ^ 0x33);
        data[0x1a] = (char)(data[0x3c] ^ 0x38);
        data[0x0e] = (char)(data[0x28] ^ 0x39);
        data[0x25] = (char)(data[0x15] ^ 0x3d);
        data[0x03] = (char)(data[0x1b] ^ 0x5a);
        data[0x3e] = (char)(data[0x11] ^ 0x31);
        data[0x32] = (char)(data[0x35] ^ 0x19);
        data[0x20] = (char)(data[0x15] ^ 0x35);
        data[0x02] = (char)(data[0x03] ^ 0x1d);
        data[0x3a] = (char)(data[0x10] ^ 0x31);
        data[0x1d] = (char)(data[0x31] ^ 0x01);
        data[0x2d] = (char)(data[0x29] ^ 0x1f);
        data[0x06] = (char)(data[0x24] ^ 0x2b);
        data[0x30] = (char)(data[0x03] ^ 0x35);
        data[0x34] = (char)(data[0x1f] ^ 0x1c);
        data[0x3d] = (char)(data[0x1d] ^ 0x0c);
        data[0x38] = (char)(data[0x2f] ^ 0x15);
        data[0x1e] = (char)(data[0x2c] ^ 0x18);
        data[0x23] = (char)(data[0x10] ^ 0x24);
        data[0x0f] = (char)(data[0x1e] ^ 0x38);
        data[0x16] = (char)(data[0x35] ^ 0x3d);
        data[0x19] = (char)(data[0x06] ^ 0x0d);
        data[0x07] = (char)(data[0x27] ^ 0x21);
        data[0x0c] = (char)(data[0x0d] ^ 0x08);
        data[0x01] = (char)(data[0x09] ^ 0x0a);
        data[0x2b] = (char)(data[0x0f] ^ 0x2e);
        data[0x1c] = (char)(data[0x06] ^ 0x3c);
        data[0x2a] = (char)(data[0x0c] ^ 0x24);
        data[0x33] = (char)(data[0x36] ^ 0x1a);
        data[0x04] = (char)(data[0x2b] ^ 0x12);
        data[0x18] = (char)(data[0x0b] ^ 0x3d);
        data[0x14] = (char)(data[0x2a] ^ 0x22);
        data[0x17] = (char)(data[0x22] ^ 0x25);
        // Slot 0 is filled last, yet it still depends on the seed through slot 0x15. A change to
        // any mask along a chain changes every slot derived from it.
        data[0x00] = (char)(data[0x15] ^ 0x31);

        // Returns the array itself. The caller wraps it in a new String and interns it before
        // using it as an extra key.
        return data;
    }

    // Rebuilds an obfuscated intent extra key from the given seed.
    private static char[] decodeCardIntentKey(int key) {
        // Static because createCardIntent is static. At 57 slots it matches the length of the
        // instance builders used for the String extra reads.
        char[] data = new char[57];

        // The low 16 bits of seed XOR 0xfac1 become the root character; the other 56 are derived
        // from it through XOR chains.
        data[0x37] = (char)(0xfffffac1 ^ key);
        // Each mask here is at most 0x6f, so a derived slot differs from its source in only its
        // low seven bits; the upper bits of every slot equal those of the root.
        data[0x00] = (char)(data[0x37] ^ 0x0c);
        data[0x2c] = (char)(data[0x37] ^ 0x01);
        data[0x1a] = (char)(data[0x37] ^ 0x30);
        data[0x27] = (char)(data[0x37] ^ 0x0e);
        data[0x15] = (char)(data[0x00] ^ 0x31);
        data[0x24] = (char)(data[0x37] ^ 0x1b);
        data[0x0d] = (char)(data[0x24] ^ 0x3f);
        data[0x05] = (char)(data[0x1a] ^ 0x18);
        data[0x28] = (char)(data[0x1a] ^ 0x26);
        data[0x14] = (char)(data[0x15] ^ 0x17);
        data[0x25] = (char)(data[0x28] ^ 0x16);
        data[0x2f] = (char)(data[0x28] ^ 0x1a);
        data[0x13] = (char)(data[0x28] ^ 0x1e);
        data[0x01] = (char)(data[0x05] ^ 0x05);
        data[0x1b] = (char)(data[0x13] ^ 0x6f);
        data[0x07] = (char)(data[0x25] ^ 0x24);
        data[0x0a] = (char)(data[0x13] ^ 0x35);
        data[0x1d] = (char)(data[0x27] ^ 0x1f);
        data[0x33] = (char)(data[0x01] ^ 0x25);
        data[0x26] = (char)(data[0x1a] ^ 0x37);
        data[0x23] = (char)(data[0x01] ^ 0x30);
        data[0x0f] = (char)(data[0x33] ^ 0x2d);
        data[0x38] = (char)(data[0x2c] ^ 0x0c);
        data[0x34] = (char)(data[0x0a] ^ 0x26);
        data[0x32] = (char)(data[0x00] ^ 0x06);
        data[0x10] = (char)(data[0x05] ^ 0x00);
        data[0x11] = (char)(data[0x23] ^ 0x20);
        data[0x1f] = (char)(data[0x15] ^ 0x26);
        data[0x08] = (char)(data[0x27] ^ 0x22);
        data[0x2d] = (char)(data[0x26] ^ 0x0b);
        data[0x36] = (char)(data[0x14] ^ 0x3c);
        data[0x06] = (char)(data[0x0f] ^ 0x15);
        data[0x30] = (char)(data[0x25] ^ 0x0d);
        data[0x1e] = (char)(data[0x0d] ^ 0x39);
        data[0x2e] = (char)(data[0x27] ^ 0x15);
        data[0x21] = (char)(data[0x1e] ^ 0x0b);
        data[0x18] = (char)(data[0x15] ^ 0x1d);
        data[0x17] = (char)(data[0x1f] ^ 0x24);
        data[0x29] = (char)(data[0x13] ^ 0x02);
        data[0x16] = (char)(data[0x25] ^ 0x20);
        data[0x12] = (char)(data[0x27] ^ 0x22);
        data[0x0b] = (char)(data[0x0d] ^ 0x39);
        data[0x0c] = (char)(data[0x0a] ^ 0x11);
        data[0x22] = (char)(data[0x23] ^ 0x07);
        data[0x1c] = (char)(data[0x24] ^ 0x17);
        data[0x2a] = (char)(data[0x27] ^ 0x0e);
        data[0x19] = (char)(data[0x08] ^ 0x11);
        data[0x20] = (char)(data[0x08] ^ 0x24);
        data[0x35] = (char)(data[0x18] ^ 0x2d);
        data[0x0e] = (char)(data[0x0d] ^ 0x1d);
        data[0x2b] = (char)(data[0x34] ^ 0x02);
        data[0x02] = (char)(data[0x0e] ^ 0x19);
        data[0x31] = (char)(data[0x32] ^ 0x1c);
        data[0x03] = (char)(data[0x2c] ^ 0x3c);
        data[0x04] = (char)(data[0x35] ^ 0x14);
        // The last assignment reads slot 0x23, which was set earlier from slot 1. Placing it
        // before that point would make slot 9 depend on a zero char.
        data[0x09] = (char)(data[0x23] ^ 0x3a);

        // The caller turns the result into an interned String and stores the card id in the Intent
        // under it.
        return data;
    }

    // Rebuilds an obfuscated intent extra key from the given seed.
    private char[] decodeDestroyKey(int key) {
        // Instance method, since only onDestroy calls it. The 57 chars become the key under which
        // the card id is looked up before removal.
        char[] data = new char[57];

        // The mask 0x75ba already fits in 16 bits, so the char cast keeps the seed's low half
        // XORed with it.
        data[0x2a] = (char)(0x75ba ^ key);
        // Later slots are built from this root and from one another. Each statement may read only
        // a slot assigned above it.
        data[0x03] = (char)(data[0x2a] ^ 0x3d);
        data[0x02] = (char)(data[0x2a] ^ 0x20);
        data[0x04] = (char)(data[0x2a] ^ 0x19);
        data[0x33] = (char)(data[0x2a] ^ 0x08);
        data[0x0e] = (char)(data[0x04] ^ 0x20);
        data[0x14] = (char)(data[0x03] ^ 0x17);
        data[0x25] = (char)(data[0x14] ^ 0x2a);
        data[0x0c] = (char)(data[0x25] ^ 0x2c);
        data[0x23] = (char)(data[0x33] ^ 0x15);
        data[0x1d] = (char)(data[0x03] ^ 0x2c);
        data[0x12] = (char)(data[0x0c] ^ 0x00);
        data[0x1f] = (char)(data[0x0e] ^ 0x22);
        data[0x24] = (char)(data[0x25] ^ 0x1b);
        data[0x08] = (char)(data[0x23] ^ 0x31);
        data[0x36] = (char)(data[0x03] ^ 0x2b);
        data[0x19] = (char)(data[0x33] ^ 0x35);
        data[0x13] = (char)(data[0x03] ^ 0x35);
        data[0x18] = (char)(data[0x2a] ^ 0x20);
        data[0x35] = (char)(data[0x2a] ^ 0x0d);
        data[0x2f] = (char)(data[0x0c] ^ 0x20);
        data[0x22] = (char)(data[0x18] ^ 0x3a);
        data[0x29] = (char)(data[0x1d] ^ 0x1b);
        data[0x09] = (char)(data[0x29] ^ 0x2d);
        data[0x26] = (char)(data[0x1d] ^ 0x16);
        data[0x1a] = (char)(data[0x26] ^ 0x37);
        data[0x06] = (char)(data[0x33] ^ 0x38);
        data[0x38] = (char)(data[0x04] ^ 0x14);
        data[0x05] = (char)(data[0x25] ^ 0x28);
        data[0x20] = (char)(data[0x09] ^ 0x2f);
        data[0x2d] = (char)(data[0x26] ^ 0x0b);
        data[0x1e] = (char)(data[0x38] ^ 0x10);
        data[0x2c] = (char)(data[0x04] ^ 0x18);
        data[0x01] = (char)(data[0x2f] ^ 0x21);
        data[0x1c] = (char)(data[0x1f] ^ 0x17);
        data[0x32] = (char)(data[0x36] ^ 0x1c);
        data[0x17] = (char)(data[0x38] ^ 0x32);
        data[0x15] = (char)(data[0x2f] ^ 0x31);
        data[0x2e] = (char)(data[0x24] ^ 0x00);
        data[0x0b] = (char)(data[0x1c] ^ 0x11);
        data[0x31] = (char)(data[0x35] ^ 0x1b);
        data[0x00] = (char)(data[0x15] ^ 0x31);
        data[0x34] = (char)(data[0x14] ^ 0x31);
        data[0x16] = (char)(data[0x1d] ^ 0x31);
        data[0x10] = (char)(data[0x34] ^ 0x33);
        data[0x0d] = (char)(data[0x08] ^ 0x08);
        data[0x2b] = (char)(data[0x1d] ^ 0x08);
        data[0x11] = (char)(data[0x12] ^ 0x11);
        data[0x21] = (char)(data[0x1c] ^ 0x1a);
        data[0x1b] = (char)(data[0x09] ^ 0x40);
        data[0x28] = (char)(data[0x1e] ^ 0x0b);
        data[0x30] = (char)(data[0x38] ^ 0x00);
        data[0x27] = (char)(data[0x19] ^ 0x33);
        data[0x37] = (char)(data[0x2d] ^ 0x0c);
        data[0x07] = (char)(data[0x35] ^ 0x29);
        data[0x0f] = (char)(data[0x32] ^ 0x2f);
        // The final slot depends on slot 0x23, which comes from slot 0x33 and so from the root. As
        // with every slot, changing the seed changes this one too.
        data[0x0a] = (char)(data[0x23] ^ 0x20);

        // The array goes straight to new String in onDestroy.
        return data;
    }

    // Rebuilds an obfuscated intent extra key from the given seed.
    private char[] decodeToolbarTitleKey(int key) {
        // Used only by getToolbarTitle, where the mere presence of a String extra under the
        // resulting key decides the title.
        char[] data = new char[57];

        // The root character is the low 16 bits of seed XOR 0x4023. Everything below is derived
        // from it.
        data[0x2a] = (char)(0x4023 ^ key);
        // Each slot is derived from one slot set earlier in this method, so the statements cannot
        // be reordered freely.
        data[0x23] = (char)(data[0x2a] ^ 0x1d);
        data[0x35] = (char)(data[0x23] ^ 0x10);
        data[0x0a] = (char)(data[0x35] ^ 0x30);
        data[0x18] = (char)(data[0x23] ^ 0x3d);
        data[0x06] = (char)(data[0x35] ^ 0x3d);
        data[0x1b] = (char)(data[0x18] ^ 0x47);
        data[0x20] = (char)(data[0x23] ^ 0x15);
        data[0x2f] = (char)(data[0x23] ^ 0x11);
        data[0x2d] = (char)(data[0x06] ^ 0x3c);
        data[0x1d] = (char)(data[0x06] ^ 0x21);
        data[0x2e] = (char)(data[0x2a] ^ 0x1b);
        data[0x05] = (char)(data[0x2a] ^ 0x28);
        data[0x1a] = (char)(data[0x23] ^ 0x2d);
        data[0x08] = (char)(data[0x1d] ^ 0x3d);
        data[0x38] = (char)(data[0x23] ^ 0x10);
        data[0x09] = (char)(data[0x2e] ^ 0x3c);
        data[0x31] = (char)(data[0x2e] ^ 0x0d);
        data[0x11] = (char)(data[0x31] ^ 0x2b);
        data[0x19] = (char)(data[0x11] ^ 0x00);
        data[0x32] = (char)(data[0x23] ^ 0x17);
        data[0x36] = (char)(data[0x06] ^ 0x26);
        data[0x26] = (char)(data[0x19] ^ 0x3a);
        data[0x01] = (char)(data[0x23] ^ 0x30);
        data[0x0f] = (char)(data[0x35] ^ 0x28);
        data[0x03] = (char)(data[0x35] ^ 0x30);
        data[0x37] = (char)(data[0x05] ^ 0x28);
        data[0x25] = (char)(data[0x01] ^ 0x2d);
        data[0x07] = (char)(data[0x05] ^ 0x0c);
        data[0x12] = (char)(data[0x18] ^ 0x0c);
        data[0x16] = (char)(data[0x0f] ^ 0x05);
        data[0x22] = (char)(data[0x11] ^ 0x27);
        data[0x17] = (char)(data[0x23] ^ 0x22);
        data[0x0e] = (char)(data[0x35] ^ 0x34);
        data[0x0c] = (char)(data[0x16] ^ 0x0c);
        data[0x1e] = (char)(data[0x20] ^ 0x15);
        data[0x28] = (char)(data[0x01] ^ 0x3b);
        data[0x33] = (char)(data[0x09] ^ 0x2f);
        data[0x29] = (char)(data[0x08] ^ 0x26);
        data[0x1c] = (char)(data[0x0c] ^ 0x20);
        data[0x13] = (char)(data[0x2a] ^ 0x08);
        data[0x1f] = (char)(data[0x32] ^ 0x11);
        data[0x04] = (char)(data[0x1e] ^ 0x04);
        data[0x2c] = (char)(data[0x36] ^ 0x17);
        data[0x0b] = (char)(data[0x1d] ^ 0x0c);
        data[0x10] = (char)(data[0x11] ^ 0x15);
        data[0x2b] = (char)(data[0x2f] ^ 0x15);
        data[0x00] = (char)(data[0x0a] ^ 0x31);
        data[0x0d] = (char)(data[0x1e] ^ 0x39);
        data[0x15] = (char)(data[0x05] ^ 0x15);
        data[0x21] = (char)(data[0x10] ^ 0x3e);
        data[0x30] = (char)(data[0x06] ^ 0x3d);
        data[0x34] = (char)(data[0x31] ^ 0x0d);
        data[0x14] = (char)(data[0x11] ^ 0x17);
        data[0x27] = (char)(data[0x19] ^ 0x33);
        data[0x24] = (char)(data[0x17] ^ 0x24);
        // Slot 2 is the last one filled, from slot 0x10, which itself came from slot 0x11 through
        // slot 0x31.
        data[0x02] = (char)(data[0x10] ^ 0x08);

        // Returned to getToolbarTitle, which interns the String built from it.
        return data;
    }

    // Rebuilds an obfuscated intent extra key from the given seed.
    private static char[] decodeTemplateIntentKey(int key) {
        // Static because createIntent is static. It has the same length, 63, as
        // decodePaneSerializableKey, which builds the key onCreatePane reads the template under.
        char[] data = new char[63];

        // The int XOR with 0xfffffb8b is truncated by the char cast, so only 0xfb8b and the low 16
        // bits of the seed decide the root.
        data[0x39] = (char)(0xfffffb8b ^ key);
        // From here each slot is an earlier slot XOR a constant. A typo in one mask alters that
        // slot and every slot derived from it, and the put would then no longer match the read in
        // onCreatePane.
        data[0x36] = (char)(data[0x39] ^ 0x12);
        data[0x20] = (char)(data[0x36] ^ 0x1e);
        data[0x33] = (char)(data[0x20] ^ 0x04);
        data[0x38] = (char)(data[0x36] ^ 0x1a);
        data[0x0f] = (char)(data[0x38] ^ 0x29);
        data[0x2b] = (char)(data[0x36] ^ 0x1d);
        data[0x37] = (char)(data[0x38] ^ 0x11);
        data[0x34] = (char)(data[0x20] ^ 0x0f);
        data[0x17] = (char)(data[0x39] ^ 0x3b);
        data[0x3c] = (char)(data[0x38] ^ 0x04);
        data[0x29] = (char)(data[0x0f] ^ 0x36);
        data[0x1f] = (char)(data[0x37] ^ 0x06);
        data[0x0d] = (char)(data[0x17] ^ 0x1b);
        data[0x2c] = (char)(data[0x38] ^ 0x09);
        data[0x21] = (char)(data[0x38] ^ 0x1a);
        data[0x0a] = (char)(data[0x2b] ^ 0x36);
        data[0x15] = (char)(data[0x17] ^ 0x02);
        data[0x19] = (char)(data[0x39] ^ 0x39);
        data[0x2e] = (char)(data[0x37] ^ 0x0b);
        data[0x0c] = (char)(data[0x2e] ^ 0x3a);
        data[0x1b] = (char)(data[0x33] ^ 0x6b);
        data[0x16] = (char)(data[0x0a] ^ 0x1d);
        data[0x08] = (char)(data[0x16] ^ 0x0c);
        data[0x1e] = (char)(data[0x29] ^ 0x0e);
        data[0x04] = (char)(data[0x0f] ^ 0x3c);
        data[0x32] = (char)(data[0x36] ^ 0x12);
        data[0x2a] = (char)(data[0x08] ^ 0x24);
        data[0x14] = (char)(data[0x0a] ^ 0x17);
        data[0x3a] = (char)(data[0x1f] ^ 0x02);
        data[0x3e] = (char)(data[0x17] ^ 0x33);
        data[0x28] = (char)(data[0x16] ^ 0x20);
        data[0x18] = (char)(data[0x1f] ^ 0x3b);
        data[0x09] = (char)(data[0x19] ^ 0x1a);
        data[0x3b] = (char)(data[0x2b] ^ 0x0e);
        data[0x22] = (char)(data[0x0f] ^ 0x3f);
        data[0x23] = (char)(data[0x33] ^ 0x00);
        data[0x2f] = (char)(data[0x15] ^ 0x24);
        data[0x00] = (char)(data[0x29] ^ 0x1f);
        data[0x11] = (char)(data[0x37] ^ 0x20);
        data[0x01] = (char)(data[0x32] ^ 0x29);
        data[0x07] = (char)(data[0x2b] ^ 0x2f);
        data[0x13] = (char)(data[0x36] ^ 0x1e);
        data[0x26] = (char)(data[0x23] ^ 0x04);
        data[0x03] = (char)(data[0x33] ^ 0x31);
        data[0x1d] = (char)(data[0x1f] ^ 0x0a);
        data[0x05] = (char)(data[0x23] ^ 0x24);
        data[0x02] = (char)(data[0x03] ^ 0x1d);
        data[0x0b] = (char)(data[0x1e] ^ 0x00);
        data[0x06] = (char)(data[0x39] ^ 0x34);
        data[0x1a] = (char)(data[0x0d] ^ 0x14);
        data[0x30] = (char)(data[0x36] ^ 0x1e);
        data[0x2d] = (char)(data[0x11] ^ 0x31);
        data[0x27] = (char)(data[0x16] ^ 0x25);
        data[0x1c] = (char)(data[0x0f] ^ 0x29);
        data[0x3d] = (char)(data[0x07] ^ 0x39);
        data[0x25] = (char)(data[0x2f] ^ 0x19);
        data[0x12] = (char)(data[0x15] ^ 0x11);
        data[0x24] = (char)(data[0x0c] ^ 0x37);
        data[0x31] = (char)(data[0x0b] ^ 0x0d);
        data[0x35] = (char)(data[0x2b] ^ 0x16);
        data[0x0e] = (char)(data[0x08] ^ 0x15);
        // The last slot comes from slot 3, which was built from slot 0x33 near the top of the
        // chain.
        data[0x10] = (char)(data[0x03] ^ 0x15);

        // createIntent wraps the result in a String and uses it as the key for putExtra.
        return data;
    }

    // Rebuilds an obfuscated intent extra key from the given seed.
    private char[] decodePaneStringKey(int key) {
        // Called from onCreatePane to build the key for the card id String read. When no extra
        // exists under the built key, that read returns null.
        char[] data = new char[57];

        // The root is the low 16 bits of seed XOR 0x6263; the cast drops everything above those
        // bits.
        data[0x0f] = (char)(0x6263 ^ key);
        // Derived slots read only slots assigned earlier. For example, slot 0x0c is the root XOR
        // 0x09, and slot 0x2a is then slot 0x0c XOR 0x2c.
        data[0x0c] = (char)(data[0x0f] ^ 0x09);
        data[0x32] = (char)(data[0x0f] ^ 0x2f);
        data[0x2a] = (char)(data[0x0c] ^ 0x2c);
        data[0x26] = (char)(data[0x2a] ^ 0x07);
        data[0x24] = (char)(data[0x26] ^ 0x1c);
        data[0x00] = (char)(data[0x2a] ^ 0x0c);
        data[0x17] = (char)(data[0x32] ^ 0x35);
        data[0x11] = (char)(data[0x32] ^ 0x37);
        data[0x0b] = (char)(data[0x24] ^ 0x06);
        data[0x22] = (char)(data[0x17] ^ 0x25);
        data[0x02] = (char)(data[0x0c] ^ 0x0c);
        data[0x23] = (char)(data[0x0f] ^ 0x38);
        data[0x2c] = (char)(data[0x00] ^ 0x0d);
        data[0x28] = (char)(data[0x11] ^ 0x2b);
        data[0x36] = (char)(data[0x00] ^ 0x1a);
        data[0x19] = (char)(data[0x02] ^ 0x1d);
        data[0x16] = (char)(data[0x19] ^ 0x1d);
        data[0x05] = (char)(data[0x0f] ^ 0x0d);
        data[0x20] = (char)(data[0x2c] ^ 0x09);
        data[0x33] = (char)(data[0x20] ^ 0x00);
        data[0x0d] = (char)(data[0x19] ^ 0x19);
        data[0x03] = (char)(data[0x28] ^ 0x2b);
        data[0x0a] = (char)(data[0x17] ^ 0x02);
        data[0x38] = (char)(data[0x0b] ^ 0x10);
        data[0x34] = (char)(data[0x05] ^ 0x33);
        data[0x1c] = (char)(data[0x20] ^ 0x04);
        data[0x10] = (char)(data[0x05] ^ 0x00);
        data[0x37] = (char)(data[0x22] ^ 0x1a);
        data[0x04] = (char)(data[0x0d] ^ 0x3d);
        data[0x1b] = (char)(data[0x17] ^ 0x58);
        data[0x1d] = (char)(data[0x0a] ^ 0x2c);
        data[0x2b] = (char)(data[0x10] ^ 0x31);
        data[0x18] = (char)(data[0x17] ^ 0x1f);
        data[0x09] = (char)(data[0x05] ^ 0x0f);
        data[0x07] = (char)(data[0x0f] ^ 0x01);
        data[0x2e] = (char)(data[0x23] ^ 0x06);
        data[0x15] = (char)(data[0x19] ^ 0x00);
        data[0x01] = (char)(data[0x16] ^ 0x0d);
        data[0x35] = (char)(data[0x28] ^ 0x1b);
        data[0x06] = (char)(data[0x1c] ^ 0x3c);
        data[0x31] = (char)(data[0x2c] ^ 0x17);
        data[0x30] = (char)(data[0x18] ^ 0x2d);
        data[0x2f] = (char)(data[0x38] ^ 0x01);
        data[0x14] = (char)(data[0x16] ^ 0x0a);
        data[0x12] = (char)(data[0x2f] ^ 0x20);
        data[0x2d] = (char)(data[0x0c] ^ 0x20);
        data[0x29] = (char)(data[0x2c] ^ 0x0b);
        data[0x21] = (char)(data[0x38] ^ 0x1b);
        data[0x1a] = (char)(data[0x02] ^ 0x10);
        data[0x1e] = (char)(data[0x1a] ^ 0x2d);
        data[0x1f] = (char)(data[0x0c] ^ 0x37);
        data[0x25] = (char)(data[0x17] ^ 0x3f);
        data[0x13] = (char)(data[0x21] ^ 0x1e);
        data[0x08] = (char)(data[0x01] ^ 0x01);
        data[0x27] = (char)(data[0x18] ^ 0x2e);
        // Slot 0x0e comes last and is built from slot 7, which was taken directly from the root.
        data[0x0e] = (char)(data[0x07] ^ 0x1d);

        // onCreatePane interns the String built from this array before passing it to
        // getStringExtra.
        return data;
    }
}
