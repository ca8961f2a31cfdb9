/*
 * Presenter for a card's country restrictions: it passes the card id through a Bundle, requests
 * the country regions for that card from the secure REST service, and shows the attached view
 * either a loading state or the cached list. newArguments writes the id under a key built at
 * runtime, and onViewStateRestored reads it back under a key built by a second builder, so cardId
 * is set only after a restore. setView starts the request only while the cached list is null. The
 * static accessors expose that list to code outside the instance.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.network.model.CountryRegion;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;

import java.util.List;

public class CardCountryRestrictionsViewModel extends BasePresenter<CardCountryView> {
    private static final String argCardIdKey = "CardCountryRestrictionsViewModel.ARG_STRING_CARD_ID";
    private List<CountryRegion> countryRegions = null;
    private String cardId;

    public static Bundle newArguments(String cardId) {
        Bundle b = new Bundle();
        // The seed is a constant int expression; buildArgKey XORs it into one anchor character and
        // derives every other character from that anchor.
        char[] keyChars = buildArgKey(2065862312 - 614768628 + 11);
        // intern returns the canonical String for the built key; the card id is stored as given,
        // so a null id is stored as null.
        b.putString(new String(keyChars).intern(), cardId);
        return b;
    }

    @Override
    public void onViewStateRestored(Bundle args, Bundle bundle) {
        super.onViewStateRestored(args, bundle);
        // The id is read after the superclass restore; a null args Bundle leaves cardId at its
        // earlier value.
        this.readCardId(args);
    }

    private void readCardId(Bundle arguments) {
        if (arguments != null) {
            // getString returns null when no entry has this key, so cardId becomes null if the
            // generated key does not match the one newArguments wrote.
            char[] keyChars = buildCardKey((0x20d79637 ^ 0x79df8b50) - 7);
            this.cardId = arguments.getString(new String(keyChars).intern());
        }

    }

    @Override
    public void setView(final CardCountryView view) {
        super.setView(view);
        // Null means no list is cached yet, so loading is shown and a request starts; a non-null
        // list, even an empty one, is shown directly and no request is made.
        if (this.countryRegions == null) {
            view.showLoading(ResourceIds.loadingTitle, ResourceIds.loadingMessage);
            this.loadCountries();
        } else {
            view.showCountries(this.countryRegions);
        }

    }

    private void loadCountries() {
        // Sends the device's key hash and cardId, which is still null if no arguments were
        // restored first; the response goes to a CountriesCallback that holds this presenter.
        ServiceLocator.get(SecureRestClientProvider.class).getApiService().getCardCountryRestrictions(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), this.cardId)
                .enqueue(new CountriesCallback(this));
    }

    /**
     * Static accessors to the cached list. Storing a non-null list through setCountries makes
     * later setView calls skip the request.
     */
    static List getCountries(CardCountryRestrictionsViewModel viewModel) {
        return viewModel.countryRegions;
    }

    static void setCountries(CardCountryRestrictionsViewModel viewModel, List l) {
        // Setting null makes the next setView call show loading and request again.
        viewModel.countryRegions = l;
    }

    // Key builders
    private static char[] buildArgKey(final int salt) {
        // Every character is derived from the anchor at index 41 or from one written earlier, so
        // the assignment order matters: each index is read only after it is written, and
        // reordering would read a zero char instead. The char cast keeps only the low 16 bits of
        // each XOR.
        char[] string = new char[51];
        string[41] = (char) (0xffffeef1 ^ salt);
        string[45] = (char) (string[41] ^ 0xf);
        string[9] = (char) (string[41] ^ 0x3c);
        string[18] = (char) (string[41] ^ 0x3a);
        string[16] = (char) (string[41] ^ 0x27);
        string[34] = (char) (string[45] ^ 0x13);
        string[3] = (char) (string[9] ^ 0x16);
        string[6] = (char) (string[41] ^ 0x3b);
        string[2] = (char) (string[16] ^ 0x1b);
        string[12] = (char) (string[6] ^ 0x10);
        string[13] = (char) (string[6] ^ 6);
        string[11] = (char) (string[12] ^ 0x37);
        string[27] = (char) (string[11] ^ 0x1f);
        string[35] = (char) (string[9] ^ 0x35);
        string[17] = (char) (string[13] ^ 0x10);
        string[23] = (char) (string[12] ^ 0x33);
        string[32] = (char) (string[41] ^ 0x60);
        string[49] = (char) (string[11] ^ 0x1b);
        string[7] = (char) (string[41] ^ 0x20);
        string[19] = (char) (string[11] ^ 0x3b);
        string[43] = (char) (string[7] ^ 0x31);
        string[14] = (char) (string[19] ^ 0x1d);
        string[40] = (char) (string[2] ^ 0x3b);
        string[33] = (char) (string[3] ^ 0x25);
        string[26] = (char) (string[23] ^ 0x21);
        string[24] = (char) (string[16] ^ 0);
        string[8] = (char) (string[35] ^ 0x33);
        string[38] = (char) (string[11] ^ 6);
        string[46] = (char) (string[9] ^ 0x20);
        string[30] = (char) (string[38] ^ 0x31);
        string[50] = (char) (string[46] ^ 0x16);
        string[31] = (char) (string[18] ^ 0x18);
        string[15] = (char) (string[41] ^ 0x3c);
        string[36] = (char) (string[15] ^ 0x2d);
        string[28] = (char) (string[23] ^ 0x39);
        string[37] = (char) (string[46] ^ 1);
        string[48] = (char) (string[6] ^ 0x2a);
        string[47] = (char) (string[8] ^ 0x30);
        string[5] = (char) (string[34] ^ 0x3d);
        string[22] = (char) (string[19] ^ 0x1a);
        string[44] = (char) (string[35] ^ 4);
        string[20] = (char) (string[13] ^ 0x1c);
        string[21] = (char) (string[17] ^ 0xd);
        string[29] = (char) (string[16] ^ 0xd);
        string[1] = (char) (string[18] ^ 0x15);
        string[10] = (char) (string[31] ^ 0x15);
        string[25] = (char) (string[36] ^ 0x3a);
        string[39] = (char) (string[49] ^ 0x1b);
        string[4] = (char) (string[21] ^ 0x2d);
        string[0] = (char) (string[20] ^ 0x2c);
        string[42] = (char) (string[37] ^ 0x14);
        return string;
    }

    private char[] buildCardKey(final int salt) {
        char[] string = new char[51];
        // Index 23 is the anchor here, seeded with 0x1d36 XOR salt; as in buildArgKey, each later
        // character reads only indices already written, and the char cast keeps the low 16 bits.
        string[23] = (char) (0x1d36 ^ salt);
        string[30] = (char) (string[23] ^ 0x33);
        string[17] = (char) (string[23] ^ 0x35);
        string[25] = (char) (string[23] ^ 0x33);
        string[32] = (char) (string[30] ^ 0x4b);
        string[46] = (char) (string[32] ^ 0x7c);
        string[15] = (char) (string[23] ^ 0x24);
        string[18] = (char) (string[17] ^ 0x17);
        string[13] = (char) (string[32] ^ 0x5d);
        string[38] = (char) (string[17] ^ 0x37);
        string[14] = (char) (string[18] ^ 0);
        string[16] = (char) (string[32] ^ 0x47);
        string[31] = (char) (string[25] ^ 9);
        string[37] = (char) (string[23] ^ 5);
        string[10] = (char) (string[13] ^ 0xa);
        string[6] = (char) (string[32] ^ 0x5b);
        string[34] = (char) (string[37] ^ 1);
        string[22] = (char) (string[14] ^ 7);
        string[11] = (char) (string[30] ^ 0x37);
        string[36] = (char) (string[11] ^ 0xd);
        string[50] = (char) (string[38] ^ 0x10);
        string[7] = (char) (string[14] ^ 0x1a);
        string[5] = (char) (string[11] ^ 0x3d);
        string[21] = (char) (string[25] ^ 0xb);
        string[29] = (char) (string[21] ^ 0xa);
        string[47] = (char) (string[25] ^ 0x21);
        string[28] = (char) (string[5] ^ 0);
        string[24] = (char) (string[32] ^ 0x47);
        string[45] = (char) (string[37] ^ 0x12);
        string[12] = (char) (string[34] ^ 0x37);
        string[27] = (char) (string[12] ^ 0x28);
        string[33] = (char) (string[6] ^ 0x34);
        string[44] = (char) (string[27] ^ 0xe);
        string[43] = (char) (string[45] ^ 0x1e);
        string[20] = (char) (string[18] ^ 0x1b);
        string[49] = (char) (string[33] ^ 8);
        string[48] = (char) (string[43] ^ 0);
        string[19] = (char) (string[25] ^ 0xc);
        string[35] = (char) (string[29] ^ 0x23);
        string[26] = (char) (string[22] ^ 4);
        string[4] = (char) (string[48] ^ 0x1c);
        string[41] = (char) (string[50] ^ 0xa);
        string[8] = (char) (string[17] ^ 0x17);
        string[40] = (char) (string[46] ^ 0x1b);
        string[1] = (char) (string[30] ^ 4);
        string[42] = (char) (string[43] ^ 0x18);
        string[0] = (char) (string[13] ^ 0x30);
        string[3] = (char) (string[4] ^ 0x27);
        string[9] = (char) (string[35] ^ 0x35);
        string[39] = (char) (string[37] ^ 1);
        string[2] = (char) (string[8] ^ 6);
        return string;
    }
}
