/*
 * Presents the add and edit flows for a P2P payment template. The static factories build the
 * arguments Bundle, which holds either a ciphered PAN id or a serialized template.
 * onViewStateRestored reads that Bundle back into the two fields and sets the first view state.
 * After that, saveWithRecipientName creates or updates the template through
 * P2PPaymentTemplateAccessProvider, and deleteTemplate removes it; each passes a callback built
 * around this presenter. Whether cipheredPanId is non-null picks the path in both places, so the
 * key each factory writes and the key readArguments reads must come out as identical strings.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateCreateRequest;
import bank.telvoro.mobilepay.repository.P2PPaymentTemplateAccessProvider;
import bank.telvoro.mobilepay.service.CipheredCardPanHolder;

public class PaymentTemplateViewModel extends BasePresenter<P2PPaymentView> {

    private static final String PAN_ID_ARG = "AddPaymentTemplateViewModel.ARG_STRING_CIPHERED_PAN_ID";
    private static final String PAYMENT_TEMPLATE_ARG = "EditPaymentTemplateViewModel.ARG_SERIALIZABLE_PAYMENT_TEMPLATE";

    /**
     * Set only by readArguments. A non-null value selects the create path, where the PAN is later
     * fetched from CipheredCardPanHolder by this id.
     */
    private String cipheredPanId;
    /**
     * Template under edit. readArguments overwrites it whenever a Bundle is given, leaving null
     * when that key is absent, and both the update path of saveWithRecipientName and
     * deleteTemplate read it.
     */
    private P2PPaymentTemplate template;

    /**
     * Builds the create-path arguments: a one-entry Bundle whose key panIdArgKeyChars assembles
     * from a constant seed. readArguments finds the id only if panIdReadKeyChars yields the same
     * characters.
     */
    public static Bundle argumentsForCipheredPan(final String cipheredPanId) {
        Bundle bundle = new Bundle();
        // The seed is a constant expression fed into the builder's first slot, so changing either
        // constant alters the derived characters and the key stops matching the read side.
        char[] panIdKey = panIdArgKeyChars((0x249e582b ^ 0x2617fd66) - 25);
        bundle.putString(new String(panIdKey).intern(), cipheredPanId);
        return bundle;
    }

    /**
     * Edit-path counterpart: stores the template as a Serializable under the key from
     * templateArgKeyChars, which must equal the key templateReadKeyChars builds.
     */
    public static Bundle argumentsForTemplate(final P2PPaymentTemplate template) {
        Bundle bundle = new Bundle();
        char[] templateKey = templateArgKeyChars((0x3d9fd014 ^ 0x750ac64a) - 35);
        bundle.putSerializable(new String(templateKey).intern(), template);
        return bundle;
    }

    /**
     * A ciphered PAN id means a new template, so the view starts in its loading state. Otherwise
     * it is handed the template from the arguments, which stays null if no Bundle was read.
     */
    private void onViewAttached(P2PPaymentView view) {

        if(cipheredPanId != null) {
            view.showLoading();
        }else {
            view.showTemplate(template);
        }
    }

    @Override
    public void onViewStateRestored(Bundle arguments, Bundle savedInstanceState) {
        super.onViewStateRestored(arguments, savedInstanceState);
        // Must run after super and before onViewAttached, because that method branches on the
        // fields this call fills; without it the branch would see null or earlier values.
        readArguments(arguments);
        // The view is attached before its state is restored, so what it shows is decided here,
        // once the arguments are read.
        onViewAttached(requireView());
    }

    public void saveWithRecipientName(final String recipientName) {
        // Success is shown before the PAN is looked up or any request is sent.
        requireView().showSuccess();
        if(cipheredPanId != null) {
            CipheredCardPanHolder panHolder = ServiceLocator.get(CipheredCardPanHolder.class);
            // Resolves the id from the arguments to the PAN held by the holder; a null result
            // means nothing is held for that id.
            String pan = panHolder.getPan(cipheredPanId);

            // Missing PAN: the loading indicator is turned off and no create request is made.
            if (pan == null) {
                requireView().setLoading(false);
            } else {
                // Built from the PAN, null for the second argument and the entered name. The
                // outcome arrives in PaymentTemplateCreateCallback, which holds this presenter.
                P2PPaymentTemplateCreateRequest request = P2PPaymentTemplateCreateRequest.createWithEncryptedPan(pan, null, recipientName);
                ServiceLocator.get(P2PPaymentTemplateAccessProvider.class).createTemplate(request, new PaymentTemplateCreateCallback(this));
            }
        }else {
            // Edit path: changeReceiverName yields the template to send with the new name, and the
            // update result goes to TemplateChangeCallback. template must be non-null here.
            P2PPaymentTemplate payment = template.changeReceiverName(recipientName);
            ServiceLocator.get(P2PPaymentTemplateAccessProvider.class).updateTemplate(payment, new TemplateChangeCallback(this));
        }
    }

    private void readArguments(final Bundle arguments) {
        // A null Bundle leaves both fields as they were. A present Bundle overwrites both, setting
        // a field to null when its key is absent.
        if(arguments != null) {
            // panIdReadKeyChars builds this key from a constant seed, and it must match the key
            // argumentsForCipheredPan writes.
            char[] panIdKey = panIdReadKeyChars(35 - 698210722 ^ 0xef5d0860);
            this.cipheredPanId = arguments.getString(new String(panIdKey).intern());
            char[] templateKey = templateReadKeyChars(42 - 1597457571 ^ 0xe81915af);
            // The cast throws ClassCastException if a different Serializable type is stored under
            // this key.
            this.template = (P2PPaymentTemplate) arguments.getSerializable(new String(templateKey).intern());
        }
    }

    /**
     * Clears the form first, then asks the provider to delete the stored template, with the result
     * sent to TemplateDeleteCallback.
     */
    public void deleteTemplate() {
        requireView().clearForm();
        ServiceLocator.get(P2PPaymentTemplateAccessProvider.class).deleteTemplate(template, new TemplateDeleteCallback(this));
    }

    // Argument keys are assembled at runtime from a seed.
    private static char[] templateArgKeyChars(int seed) {
        // Fills a 62-char array starting from cs[44], the only slot taken from the seed. Every
        // later slot XORs a slot filled above it, so moving a line ahead of its source would read
        // a zero char and change the key.
        char[] cs = new char[62];
        cs[44] = (char) (0x167e ^ seed);
        cs[39] = (char) (cs[44] ^ 0xc);
        cs[0] = (char) (cs[39] ^ 0xc);
        cs[45] = (char) (cs[39] ^ 0x16);
        cs[15] = (char) (cs[45] ^ 0x33);
        cs[21] = (char) (cs[15] ^ 9);
        cs[42] = (char) (cs[15] ^ 0x2e);
        cs[30] = (char) (cs[21] ^ 0x37);
        cs[52] = (char) (cs[45] ^ 0xb);
        cs[1] = (char) (cs[21] ^ 1);
        cs[33] = (char) (cs[45] ^ 0xc);
        cs[13] = (char) (cs[44] ^ 0x28);
        cs[49] = (char) (cs[1] ^ 0x29);
        cs[60] = (char) (cs[44] ^ 0x11);
        cs[29] = (char) (cs[42] ^ 3);
        cs[26] = (char) (cs[49] ^ 0x28);
        // XOR with 0 copies the source character unchanged, so cs[35] equals cs[30].
        cs[35] = (char) (cs[30] ^ 0);
        cs[28] = (char) (cs[0] ^ 0x6b);
        cs[25] = (char) (cs[1] ^ 0);
        cs[24] = (char) (cs[1] ^ 0xb);
        cs[32] = (char) (cs[42] ^ 0x1d);
        cs[55] = (char) (cs[39] ^ 0xc);
        cs[27] = (char) (cs[25] ^ 8);
        cs[14] = (char) (cs[60] ^ 0x24);
        cs[6] = (char) (cs[0] ^ 0x3c);
        cs[50] = (char) (cs[44] ^ 0);
        cs[7] = (char) (cs[55] ^ 0x28);
        cs[8] = (char) (cs[52] ^ 0x31);
        cs[31] = (char) (cs[8] ^ 0x22);
        cs[34] = (char) (cs[49] ^ 8);
        cs[9] = (char) (cs[39] ^ 0x27);
        cs[22] = (char) (cs[39] ^ 0x3e);
        cs[51] = (char) (cs[25] ^ 0x2a);
        cs[54] = (char) (cs[6] ^ 0x2d);
        cs[11] = (char) (cs[35] ^ 6);
        cs[43] = (char) (cs[35] ^ 0x1e);
        cs[40] = (char) (cs[6] ^ 0x23);
        cs[20] = (char) (cs[49] ^ 0x24);
        cs[4] = (char) (cs[11] ^ 4);
        cs[2] = (char) (cs[40] ^ 0x33);
        cs[59] = (char) (cs[49] ^ 0xc);
        cs[38] = (char) (cs[31] ^ 0xb);
        cs[23] = (char) (cs[42] ^ 0xf);
        cs[10] = (char) (cs[50] ^ 0x31);
        cs[36] = (char) (cs[11] ^ 0x1d);
        cs[56] = (char) (cs[15] ^ 0x21);
        cs[41] = (char) (cs[2] ^ 0x28);
        cs[46] = (char) (cs[33] ^ 3);
        cs[48] = (char) (cs[39] ^ 0x10);
        cs[3] = (char) (cs[14] ^ 4);
        cs[53] = (char) (cs[13] ^ 0x32);
        cs[5] = (char) (cs[30] ^ 0x33);
        cs[17] = (char) (cs[44] ^ 0x31);
        cs[16] = (char) (cs[49] ^ 0x2c);
        cs[37] = (char) (cs[2] ^ 0x28);
        cs[12] = (char) (cs[6] ^ 0x1c);
        cs[58] = (char) (cs[16] ^ 0x2d);
        cs[19] = (char) (cs[5] ^ 0x37);
        cs[47] = (char) (cs[37] ^ 0);
        cs[61] = (char) (cs[7] ^ 0x28);
        cs[18] = (char) (cs[9] ^ 0xb);
        cs[57] = (char) (cs[16] ^ 0x31);
        return cs;
    }

    private char[] panIdReadKeyChars(int seed) {
        // Uses the same chain scheme for the 54-char PAN id read key, seeded into cs[50]. Its
        // output must equal what panIdArgKeyChars produces for the seed used in
        // argumentsForCipheredPan; otherwise getString returns null and onViewAttached takes the
        // edit branch.
        char[] cs = new char[54];
        cs[50] = (char) (0x2eaf ^ seed);
        cs[11] = (char) (cs[50] ^ 0x2b);
        cs[15] = (char) (cs[11] ^ 4);
        cs[39] = (char) (cs[11] ^ 0x26);
        cs[31] = (char) (cs[11] ^ 0x3a);
        cs[5] = (char) (cs[39] ^ 0x3a);
        cs[28] = (char) (cs[50] ^ 0xf);
        cs[36] = (char) (cs[5] ^ 0x37);
        cs[42] = (char) (cs[36] ^ 6);
        cs[7] = (char) (cs[50] ^ 0x2b);
        cs[35] = (char) (cs[42] ^ 1);
        cs[46] = (char) (cs[7] ^ 0x21);
        cs[38] = (char) (cs[42] ^ 0x17);
        cs[10] = (char) (cs[7] ^ 0x31);
        cs[49] = (char) (cs[31] ^ 0x1e);
        cs[16] = (char) (cs[38] ^ 0x2b);
        cs[4] = (char) (cs[39] ^ 0x22);
        cs[8] = (char) (cs[16] ^ 0x1a);
        cs[0] = (char) (cs[42] ^ 9);
        cs[25] = (char) (cs[11] ^ 0);
        cs[14] = (char) (cs[8] ^ 2);
        cs[41] = (char) (cs[8] ^ 0x3e);
        cs[23] = (char) (cs[50] ^ 0x21);
        cs[44] = (char) (cs[7] ^ 0x37);
        cs[27] = (char) (cs[0] ^ 0x6f);
        cs[29] = (char) (cs[16] ^ 0x26);
        cs[52] = (char) (cs[14] ^ 0x25);
        cs[3] = (char) (cs[8] ^ 0x3e);
        cs[6] = (char) (cs[50] ^ 0x23);
        cs[30] = (char) (cs[39] ^ 4);
        cs[51] = (char) (cs[35] ^ 0x16);
        cs[21] = (char) (cs[41] ^ 0x27);
        cs[34] = (char) (cs[35] ^ 0x1b);
        cs[9] = (char) (cs[31] ^ 0x2b);
        cs[1] = (char) (cs[35] ^ 0x2d);
        cs[48] = (char) (cs[29] ^ 2);
        cs[40] = (char) (cs[27] ^ 0x67);
        cs[20] = (char) (cs[0] ^ 0x24);
        cs[32] = (char) (cs[50] ^ 0x1d);
        cs[2] = (char) (cs[38] ^ 0x3b);
        cs[24] = (char) (cs[52] ^ 0x2d);
        cs[53] = (char) (cs[6] ^ 0x29);
        cs[45] = (char) (cs[51] ^ 0x1a);
        cs[43] = (char) (cs[49] ^ 4);
        cs[37] = (char) (cs[0] ^ 6);
        cs[22] = (char) (cs[44] ^ 0x1f);
        cs[18] = (char) (cs[32] ^ 5);
        cs[13] = (char) (cs[43] ^ 0x35);
        cs[12] = (char) (cs[7] ^ 8);
        cs[19] = (char) (cs[31] ^ 0x36);
        cs[33] = (char) (cs[11] ^ 0x31);
        cs[17] = (char) (cs[31] ^ 0x3a);
        cs[47] = (char) (cs[3] ^ 0xf);
        cs[26] = (char) (cs[24] ^ 8);
        return cs;
    }

    private static char[] panIdArgKeyChars(int seed) {
        // Write-side chain for the PAN id key, seeded into cs[41] and filled in a different slot
        // order than panIdReadKeyChars, so the two sides match by their resulting strings rather
        // than by their steps.
        char[] cs = new char[54];
        // The cast keeps only the low 16 bits, so the upper bits of 0xffffa564 and of the seed
        // have no effect on the key.
        cs[41] = (char) (0xffffa564 ^ seed);
        cs[35] = (char) (cs[41] ^ 0x19);
        cs[0] = (char) (cs[41] ^ 0x11);
        cs[49] = (char) (cs[0] ^ 0);
        cs[18] = (char) (cs[49] ^ 0x17);
        cs[52] = (char) (cs[18] ^ 0x1f);
        cs[10] = (char) (cs[41] ^ 4);
        cs[27] = (char) (cs[35] ^ 0x67);
        cs[44] = (char) (cs[10] ^ 6);
        cs[43] = (char) (cs[18] ^ 0x13);
        cs[21] = (char) (cs[0] ^ 0x36);
        cs[29] = (char) (cs[21] ^ 0x25);
        cs[23] = (char) (cs[35] ^ 0x26);
        cs[47] = (char) (cs[43] ^ 0x1a);
        cs[26] = (char) (cs[35] ^ 0x25);
        cs[50] = (char) (cs[52] ^ 7);
        cs[33] = (char) (cs[21] ^ 0x23);
        cs[3] = (char) (cs[0] ^ 0x11);
        cs[53] = (char) (cs[35] ^ 0xd);
        cs[16] = (char) (cs[27] ^ 0x5a);
        cs[31] = (char) (cs[47] ^ 0);
        cs[38] = (char) (cs[41] ^ 0xf);
        cs[9] = (char) (cs[52] ^ 0x3d);
        cs[46] = (char) (cs[53] ^ 0);
        cs[19] = (char) (cs[27] ^ 0x47);
        cs[14] = (char) (cs[19] ^ 5);
        cs[2] = (char) (cs[31] ^ 0x3b);
        cs[11] = (char) (cs[50] ^ 0x2b);
        cs[5] = (char) (cs[27] ^ 0x57);
        cs[8] = (char) (cs[0] ^ 0x2f);
        cs[15] = (char) (cs[3] ^ 0x31);
        cs[45] = (char) (cs[21] ^ 0x32);
        cs[32] = (char) (cs[27] ^ 0x7d);
        cs[24] = (char) (cs[14] ^ 8);
        cs[22] = (char) (cs[52] ^ 4);
        cs[37] = (char) (cs[31] ^ 0x18);
        cs[20] = (char) (cs[35] ^ 0x2c);
        cs[1] = (char) (cs[24] ^ 0);
        cs[30] = (char) (cs[43] ^ 2);
        cs[40] = (char) (cs[15] ^ 0x28);
        cs[42] = (char) (cs[44] ^ 0x1a);
        cs[12] = (char) (cs[3] ^ 0x3d);
        cs[25] = (char) (cs[8] ^ 0xb);
        cs[48] = (char) (cs[32] ^ 3);
        cs[13] = (char) (cs[24] ^ 0x14);
        cs[6] = (char) (cs[35] ^ 0x24);
        cs[4] = (char) (cs[8] ^ 0xf);
        cs[39] = (char) (cs[21] ^ 0x34);
        cs[7] = (char) (cs[49] ^ 0x24);
        cs[17] = (char) (cs[47] ^ 0x3a);
        cs[34] = (char) (cs[33] ^ 6);
        cs[51] = (char) (cs[37] ^ 0x18);
        cs[28] = (char) (cs[4] ^ 0x20);
        cs[36] = (char) (cs[17] ^ 0x2b);
        return cs;
    }

    private char[] templateReadKeyChars(int seed) {
        // Read-side chain for the template key, seeded into cs[58]. getSerializable finds the
        // template only if these 62 characters match those from templateArgKeyChars.
        char[] cs = new char[62];
        cs[58] = (char) (0xffffae64 ^ seed);
        cs[31] = (char) (cs[58] ^ 0xb);
        cs[59] = (char) (cs[31] ^ 6);
        cs[61] = (char) (cs[31] ^ 2);
        cs[7] = (char) (cs[61] ^ 0x28);
        cs[5] = (char) (cs[31] ^ 0x26);
        cs[24] = (char) (cs[59] ^ 0x2e);
        cs[25] = (char) (cs[31] ^ 0x23);
        cs[50] = (char) (cs[59] ^ 4);
        cs[18] = (char) (cs[7] ^ 8);
        cs[53] = (char) (cs[24] ^ 0x30);
        cs[8] = (char) (cs[5] ^ 4);
        cs[43] = (char) (cs[24] ^ 0x23);
        cs[15] = (char) (cs[25] ^ 8);
        cs[42] = (char) (cs[61] ^ 7);
        cs[2] = (char) (cs[42] ^ 0x2b);
        cs[20] = (char) (cs[18] ^ 0xc);
        cs[23] = (char) (cs[59] ^ 0xc);
        cs[51] = (char) (cs[42] ^ 0xc);
        cs[33] = (char) (cs[61] ^ 0x16);
        cs[26] = (char) (cs[2] ^ 0xc);
        cs[17] = (char) (cs[20] ^ 0x1d);
        cs[36] = (char) (cs[25] ^ 0x2d);
        cs[1] = (char) (cs[5] ^ 5);
        cs[30] = (char) (cs[59] ^ 0x13);
        cs[41] = (char) (cs[20] ^ 0x28);
        cs[29] = (char) (cs[26] ^ 0x24);
        cs[10] = (char) (cs[15] ^ 0x18);
        cs[22] = (char) (cs[15] ^ 0x1b);
        cs[6] = (char) (cs[15] ^ 0x15);
        cs[45] = (char) (cs[30] ^ 0xd);
        cs[54] = (char) (cs[30] ^ 6);
        cs[4] = (char) (cs[30] ^ 2);
        cs[9] = (char) (cs[17] ^ 0x1a);
        cs[55] = (char) (cs[20] ^ 0x2c);
        cs[52] = (char) (cs[31] ^ 0x13);
        cs[3] = (char) (cs[2] ^ 0x1d);
        cs[40] = (char) (cs[18] ^ 0x3f);
        cs[47] = (char) (cs[17] ^ 0x35);
        cs[11] = (char) (cs[8] ^ 0x31);
        cs[57] = (char) (cs[26] ^ 0x35);
        cs[14] = (char) (cs[36] ^ 0x39);
        cs[37] = (char) (cs[25] ^ 0x25);
        cs[48] = (char) (cs[52] ^ 0xd);
        cs[44] = (char) (cs[45] ^ 0x1a);
        cs[49] = (char) (cs[26] ^ 0x28);
        cs[16] = (char) (cs[47] ^ 0x20);
        cs[34] = (char) (cs[47] ^ 4);
        cs[21] = (char) (cs[52] ^ 0x31);
        cs[32] = (char) (cs[45] ^ 0);
        cs[38] = (char) (cs[6] ^ 0x35);
        cs[0] = (char) (cs[21] ^ 0x20);
        cs[60] = (char) (cs[5] ^ 0x35);
        cs[46] = (char) (cs[24] ^ 0x3f);
        cs[27] = (char) (cs[58] ^ 0x20);
        cs[19] = (char) (cs[6] ^ 0x2f);
        cs[56] = (char) (cs[20] ^ 0x24);
        cs[28] = (char) (cs[16] ^ 0x4f);
        cs[39] = (char) (cs[57] ^ 0x19);
        cs[13] = (char) (cs[36] ^ 0x24);
        cs[35] = (char) (cs[49] ^ 0x1f);
        cs[12] = (char) (cs[36] ^ 0x2c);
        return cs;
    }
}
