/*
 * Presenter for a card transaction history screen. It reads a card id and a screen type from a
 * Bundle and registers itself for wallet callbacks. In complete it builds the card list and
 * selects either one card or all cards. Each selection asks the repository to load transactions
 * for the selected card ids, and TransactionsCallback stores the result through the static
 * accessors and calls back into filterTransactions. Filtering keeps transactions whose issuer card
 * id matches a selected card and which pass the current filter setting, then hands the list and a
 * computed filter state to the view. setView must come before complete, selectCard, selectAllCards
 * or setFilterSetting because they all reach requireView, and cards must be built before selection
 * or updateView, or those methods throw IllegalStateException.
 */
package solretia;

import android.os.Bundle;

import bank.telvoro.mobilepay.core.model.TransactionFilterSetting;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.wallet.RpcWalletComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Presenter for a TransactionFilterView; as a PendingRequest it receives complete from the wallet
 * component once logUnattachedView has registered it.
 */
public class TransactionHistoryFragment extends BasePresenter<TransactionFilterView> implements PendingRequest {

    private static final String cardIdArgKey = "TransactionHistoryFragment.ARG_STRING_CARD_ID";
    private static final String screenTypeArgKey = "TransactionHistoryFragment.ARG_SERIALIZABLE_SCREEN_TYPE";

    /**
     * Defaults to HISTORY until arguments are read; a bundle without the key sets it to null,
     * after which isDetailScreen, isHistoryScreen and isDefaultScreen all return false.
     */
    private ScreenType screenType = ScreenType.HISTORY;
    /**
     * Id of the single selected card, or null when all cards are selected or no card was
     * requested; setView and complete use it to restore a one-card selection.
     */
    private String cardId;

    /**
     * Null until complete builds it; selectCard, selectAllCards and updateView throw
     * IllegalStateException while it is null, and indexOfCard must not be called before it is set.
     */
    private List<Card> cards;
    /**
     * Reused list instance: selections clear and refill it rather than replacing it, and it starts
     * empty, which complete reads as "nothing selected yet".
     */
    private List<Card> selectedCards = new ArrayList<>();
    /**
     * Last loaded transactions, written by TransactionsCallback through setTransactions or set to
     * an empty list by complete when there are no cards; showTransactions throws while it is null.
     */
    private List<CardTransaction> transactions;
    /**
     * Read once when the presenter is created, so a later configuration change does not affect
     * this instance; resolveFilterState reports DISABLED_GLOBALLY whenever it is false.
     */
    private final boolean transactionFilterEnabled = ServiceLocator.get(BankProfileConfigurationProvider.class).isFilterEnabled();

    private CardTransactionsRepository transactionsRepository = ServiceLocator.get(CardTransactionsRepository.class);

    /**
     * Starts from the configured default and is replaced only by setFilterSetting; every filter
     * pass and applyFilter call use the current value.
     */
    private TransactionFilterSetting filterSetting = ServiceLocator.get(BankProfileConfigurationProvider.class).getFilterDefault();

    /**
     * Builds the Bundle that readArguments later parses. The put keys come from decodePutStringKey
     * and decodePutSerializableKey, and the get keys come from decodeGetStringKey and
     * decodeGetSerializableKey, so each pair must yield equal strings for the values to survive
     * the round trip.
     */
    public static Bundle createArguments(
            final String cardId, final ScreenType screenType) {
        Bundle fragmentArguments = new Bundle();
        // The seed is a constant expression, so the same key characters are produced on every
        // call; only the low 16 bits of each XOR result reach the char array.
        char[] stringKey = decodePutStringKey((0x34b9af08 ^ 0x76777ef9) + 45);
        fragmentArguments.putString(new String(stringKey).intern(), cardId);
        // Same scheme with a separate seed and decoder for the screen type entry, which is stored
        // with putSerializable and read back with getSerializable.
        char[] serializableKey = decodePutSerializableKey((0xe7b710f ^ 0x5b28175b) - 121);
        fragmentArguments.putSerializable(new String(serializableKey).intern(), screenType);
        return fragmentArguments;
    }

    /**
     * Lets the superclass restore its state first and then re-reads card id and screen type, so
     * values from a restored bundle replace whatever the fields held.
     */
    @Override
    public void onViewStateRestored(
            final Bundle fragmentArguments, final Bundle savedInstanceState) {
        super.onViewStateRestored(fragmentArguments, savedInstanceState);

        readArguments(fragmentArguments);
    }

    /**
     * Only re-reads the fields; the view is not refreshed here, so a caller that needs the new
     * card shown must trigger a selection afterwards.
     */
    public void updateArguments(final Bundle arguments) {
        readArguments(arguments);
    }

    /**
     * Only a non-null bundle overwrites the stored selection. The card id read here is what
     * setView and complete later try to select.
     */
    private void readArguments(final Bundle arguments) {
        if (arguments != null) {
            char[] stringKey = decodeGetStringKey(36 - 486864295 ^ 0xf4d83c3f);
            // Bundle.getString returns null for a missing key, which resets cardId to null and
            // leads setView and complete to all-card or previous-selection handling.
            this.cardId = arguments.getString(new String(stringKey).intern());
            char[] serializableKey = decodeGetSerializableKey(971782612 - 912868671 + 105);
            // The cast throws ClassCastException if the stored value is not a ScreenType; a
            // missing key yields null.
            this.screenType = (ScreenType) arguments.getSerializable(new String(serializableKey).intern());
        }
    }

    /**
     * Loading stays on until updateView runs. If cards are not loaded yet, that happens in
     * complete. If the list survived a view recreation, the selection is restored here at
     * once.
     */
    @Override
    public void setView(final TransactionFilterView screen) {
        super.setView(screen);
        // Loading is switched off only in updateView, so if cards are still null it stays on until
        // complete runs.
        requireView().setLoading(true);

        if (this.cards != null) {
            // Restores the requested card only if it is still in the list; otherwise the previous
            // selection is reapplied, which reloads transactions for it.
            if (cardId != null && indexOfCard(cardId) != -1) {
                selectCard(this.indexOfCard(cardId));
            } else {
                showSelectedCards(selectedCards);
            }
            updateView();
        }
    }

    @Override
    public void logUnattachedView() {
        // The superclass call runs first, then this presenter registers as the wallet listener so
        // complete can be delivered.
        super.logUnattachedView();
        // Registers this presenter for wallet callbacks such as complete.
        this.walletComponent.setListener(this);
    }

    /**
     * Field initializers run before any constructor body, so this is set by the time
     * logUnattachedView or syncTransactionsRepository use it despite being declared after them.
     */
    private RpcWalletComponent walletComponent = ServiceLocator.get(RpcWalletComponent.class);

    /**
     * Wallet callback that builds the card list and chooses the initial selection; it needs an
     * attached view because syncTransactionsRepository and updateView both call requireView.
     */
    @Override
    public void complete(final WalletFacade wallet) {
        // Runs before any selection so the repository has the RPC session and lifecycle owner when
        // showSelectedCards triggers loadTransactions.
        syncTransactionsRepository();


        // The current list is passed into the builder, and the result replaces the field whether
        // or not it is empty.
        this.cards =
                new CardFlow<Card>()
                        .ofType(Card.class)
                        .forWallet(wallet)
                        .withCurrent(cards)
                        .withMediumSession(ServiceLocator.get(SessionService.class).isMediumSession())
                        .withFlag(true)
                        .build();

        // Shows the card categories and clears the loading flag before transactions are requested;
        // updateView throws if the built list is null.
        updateView();
        // With no cards there is nothing to load, so an empty list is stored and shown directly,
        // with the per-card filter marked possible and the empty-state flag false.
        if (this.cards == null || this.cards.isEmpty()) {
            this.transactions = new ArrayList();
            showTransactions(this.transactions, true, false);
        } else {
            // Selection priority: a requested card still in the list wins; otherwise all cards are
            // selected on the first load; otherwise the existing selection is reloaded.
            if (cardId != null && indexOfCard(cardId) != -1) {
                selectCard(this.indexOfCard(cardId));
            } else if (selectedCards.isEmpty()) {
                selectAllCards();
            } else {
                showSelectedCards(selectedCards);
            }
        }
    }

    /**
     * Points the repository at the current RPC session and the view's lifecycle owner; when the
     * session is null the repository keeps whichever manager it had before.
     */
    private void syncTransactionsRepository() {
        RpcSession km = walletComponent.getRpcSession();
        if (km != null) {
            this.transactionsRepository.setWalletManager(km);
        }
        this.transactionsRepository.setLifecycleOwner(requireView().getLifecycleOwner());
    }

    /**
     * Replaces the selection with every card and clears cardId, so later setView or complete calls
     * will not narrow the view back to one card.
     */
    public void selectAllCards() {
        if (cards != null) {
            selectedCards.clear();
            selectedCards.addAll(cards);
            cardId = null;
            showSelectedCards(this.selectedCards);
        } else {
            // Builds the exception message character by character: one entry comes from two
            // literals and each later entry XORs an earlier one with a small constant, so the
            // statements must stay in this order.
            char[] cArray = new char[95];
            cArray[69] = (char) (20465 ^ 20381);
            cArray[26] = (char) (cArray[69] ^ 0);
            cArray[5] = (char) (cArray[26] ^ 31);
            cArray[7] = (char) (cArray[5] ^ 16);
            cArray[50] = (char) (cArray[69] ^ 31);
            cArray[18] = (char) (cArray[69] ^ 21);
            cArray[44] = (char) (cArray[50] ^ 29);
            cArray[31] = (char) (cArray[44] ^ 29);
            cArray[48] = (char) (cArray[18] ^ 89);
            cArray[15] = (char) (cArray[69] ^ 24);
            cArray[10] = (char) (cArray[31] ^ 28);
            cArray[76] = (char) (cArray[44] ^ 78);
            cArray[14] = (char) (cArray[26] ^ 31);
            cArray[87] = (char) (cArray[50] ^ 18);
            cArray[64] = (char) (cArray[10] ^ 0);
            cArray[9] = (char) (cArray[64] ^ 6);
            cArray[65] = (char) (cArray[64] ^ 29);
            cArray[92] = (char) (cArray[44] ^ 2);
            cArray[55] = (char) (cArray[50] ^ 22);
            cArray[28] = (char) (cArray[14] ^ 18);
            cArray[52] = (char) (cArray[87] ^ 65);
            cArray[42] = (char) (cArray[18] ^ 26);
            cArray[8] = (char) (cArray[44] ^ 26);
            cArray[33] = (char) (cArray[26] ^ 9);
            cArray[35] = (char) (cArray[48] ^ 69);
            cArray[3] = (char) (cArray[5] ^ 18);
            cArray[53] = (char) (cArray[26] ^ 27);
            cArray[6] = (char) (cArray[64] ^ 14);
            cArray[82] = (char) (cArray[10] ^ 3);
            cArray[19] = (char) (cArray[5] ^ 46);
            cArray[67] = (char) (cArray[9] ^ 26);
            cArray[90] = (char) (cArray[92] ^ 28);
            cArray[13] = (char) (cArray[82] ^ 5);
            cArray[47] = (char) (cArray[10] ^ 27);
            cArray[89] = (char) (cArray[9] ^ 12);
            cArray[80] = (char) (cArray[64] ^ 1);
            cArray[57] = (char) (cArray[69] ^ 76);
            cArray[20] = (char) (cArray[5] ^ 83);
            cArray[45] = (char) (cArray[10] ^ 1);
            cArray[46] = (char) (cArray[9] ^ 6);
            cArray[59] = (char) (cArray[53] ^ 22);
            cArray[61] = (char) (cArray[42] ^ 7);
            cArray[30] = (char) (cArray[15] ^ 16);
            cArray[74] = (char) (cArray[15] ^ 27);
            cArray[70] = (char) (cArray[7] ^ 6);
            cArray[24] = (char) (cArray[18] ^ 56);
            cArray[86] = (char) (cArray[9] ^ 15);
            cArray[85] = (char) (cArray[57] ^ 26);
            cArray[37] = (char) (cArray[13] ^ 29);
            cArray[73] = (char) (cArray[85] ^ 83);
            cArray[32] = (char) (cArray[46] ^ 60);
            cArray[25] = (char) (cArray[67] ^ 31);
            cArray[91] = (char) (cArray[13] ^ 8);
            cArray[16] = (char) (cArray[42] ^ 12);
            cArray[93] = (char) (cArray[69] ^ 1);
            cArray[21] = (char) (cArray[32] ^ 112);
            cArray[72] = (char) (cArray[8] ^ 0);
            cArray[54] = (char) (cArray[69] ^ 4);
            cArray[77] = (char) (cArray[9] ^ 0);
            cArray[27] = (char) (cArray[57] ^ 99);
            cArray[40] = (char) (cArray[74] ^ 67);
            cArray[41] = (char) (cArray[50] ^ 83);
            cArray[78] = (char) (cArray[74] ^ 28);
            cArray[75] = (char) (cArray[13] ^ 7);
            cArray[71] = (char) (cArray[89] ^ 6);
            cArray[11] = (char) (cArray[70] ^ 11);
            cArray[51] = (char) (cArray[10] ^ 10);
            cArray[66] = (char) (cArray[80] ^ 78);
            cArray[29] = (char) (cArray[31] ^ 1);
            cArray[62] = (char) (cArray[25] ^ 31);
            cArray[36] = (char) (cArray[91] ^ 2);
            cArray[58] = (char) (cArray[28] ^ 2);
            cArray[2] = (char) (cArray[85] ^ 72);
            cArray[34] = (char) (cArray[10] ^ 3);
            cArray[63] = (char) (cArray[44] ^ 78);
            cArray[17] = (char) (cArray[78] ^ 1);
            cArray[49] = (char) (cArray[15] ^ 1);
            cArray[0] = (char) (cArray[91] ^ 58);
            cArray[83] = (char) (cArray[49] ^ 25);
            cArray[84] = (char) (cArray[24] ^ 97);
            cArray[81] = (char) (cArray[24] ^ 52);
            cArray[4] = (char) (cArray[3] ^ 15);
            cArray[22] = (char) (cArray[15] ^ 27);
            cArray[38] = (char) (cArray[59] ^ 4);
            cArray[94] = (char) (cArray[30] ^ 94);
            cArray[12] = (char) (cArray[83] ^ 36);
            cArray[68] = (char) (cArray[73] ^ 12);
            cArray[43] = (char) (cArray[82] ^ 13);
            cArray[79] = (char) (cArray[41] ^ 0);
            cArray[1] = (char) (cArray[8] ^ 32);
            cArray[60] = (char) (cArray[16] ^ 29);
            cArray[56] = (char) (cArray[63] ^ 78);
            cArray[39] = (char) (cArray[57] ^ 68);
            cArray[23] = (char) (cArray[12] ^ 38);
            cArray[88] = (char) (cArray[68] ^ 6);
            String obfuscatedString = new String(cArray).intern();
            // Reached only when cards is null, meaning complete has not yet built the list.
            throw new IllegalStateException(obfuscatedString);
        }
    }

    /**
     * position must be a valid index into cards, or get throws. Storing the card id lets
     * setView and complete restore this selection later.
     */
    public void selectCard(final int position) {
        if (cards != null) {
            selectedCards.clear();
            selectedCards.add(cards.get(position));
            // The stored id may be null if the card has none; indexOfCard then finds nothing, and
            // later restores fall back to reapplying selectedCards.
            cardId = cards.get(position).getCardId();
            showSelectedCards(this.selectedCards);
        } else {
            // Message array built the same way as in selectAllCards, from its own starting
            // literals; the method then throws because no card list exists yet.
            char[] cArray = new char[95];
            cArray[44] = (char) (0xFFFFAA23 ^ 0xFFFFAA4D);
            cArray[0] = (char) (cArray[44] ^ 53);
            cArray[46] = (char) (cArray[0] ^ 52);
            cArray[7] = (char) (cArray[0] ^ 56);
            cArray[36] = (char) (cArray[0] ^ 53);
            cArray[35] = (char) (cArray[44] ^ 15);
            cArray[34] = (char) (cArray[44] ^ 6);
            cArray[23] = (char) (cArray[35] ^ 15);
            cArray[37] = (char) (cArray[44] ^ 9);
            cArray[25] = (char) (cArray[7] ^ 6);
            cArray[31] = (char) (cArray[36] ^ 1);
            cArray[66] = (char) (cArray[37] ^ 71);
            cArray[32] = (char) (cArray[44] ^ 0);
            cArray[45] = (char) (cArray[66] ^ 78);
            cArray[19] = (char) (cArray[66] ^ 125);
            cArray[59] = (char) (cArray[37] ^ 6);
            cArray[64] = (char) (cArray[34] ^ 7);
            cArray[9] = (char) (cArray[35] ^ 8);
            cArray[58] = (char) (cArray[0] ^ 56);
            cArray[61] = (char) (cArray[34] ^ 12);
            cArray[42] = (char) (cArray[31] ^ 12);
            cArray[27] = (char) (cArray[31] ^ 10);
            cArray[93] = (char) (cArray[59] ^ 12);
            cArray[20] = (char) (cArray[93] ^ 77);
            cArray[4] = (char) (cArray[42] ^ 13);
            cArray[83] = (char) (cArray[19] ^ 49);
            cArray[50] = (char) (cArray[83] ^ 31);
            cArray[79] = (char) (cArray[58] ^ 67);
            cArray[39] = (char) (cArray[20] ^ 68);
            cArray[14] = (char) (cArray[31] ^ 28);
            cArray[86] = (char) (cArray[36] ^ 8);
            cArray[87] = (char) (cArray[0] ^ 58);
            cArray[65] = (char) (cArray[23] ^ 28);
            cArray[77] = (char) (cArray[39] ^ 13);
            cArray[17] = (char) (cArray[36] ^ 28);
            cArray[6] = (char) (cArray[32] ^ 15);
            cArray[75] = (char) (cArray[46] ^ 1);
            cArray[78] = (char) (cArray[0] ^ 40);
            cArray[53] = (char) (cArray[9] ^ 30);
            cArray[70] = (char) (cArray[66] ^ 69);
            cArray[3] = (char) (cArray[25] ^ 4);
            cArray[94] = (char) (cArray[45] ^ 84);
            cArray[91] = (char) (cArray[78] ^ 18);
            cArray[12] = (char) (cArray[91] ^ 41);
            cArray[1] = (char) (cArray[94] ^ 110);
            cArray[54] = (char) (cArray[58] ^ 11);
            cArray[63] = (char) (cArray[14] ^ 83);
            cArray[38] = (char) (cArray[3] ^ 4);
            cArray[28] = (char) (cArray[54] ^ 11);
            cArray[89] = (char) (cArray[3] ^ 4);
            cArray[49] = (char) (cArray[6] ^ 20);
            cArray[51] = (char) (cArray[44] ^ 11);
            cArray[26] = (char) (cArray[42] ^ 15);
            cArray[29] = (char) (cArray[59] ^ 21);
            cArray[72] = (char) (cArray[14] ^ 7);
            cArray[76] = (char) (cArray[20] ^ 0);
            cArray[18] = (char) (cArray[87] ^ 24);
            cArray[84] = (char) (cArray[79] ^ 0);
            cArray[52] = (char) (cArray[3] ^ 65);
            cArray[85] = (char) (cArray[59] ^ 91);
            cArray[33] = (char) (cArray[59] ^ 34);
            cArray[11] = (char) (cArray[65] ^ 28);
            cArray[88] = (char) (cArray[35] ^ 2);
            cArray[43] = (char) (cArray[38] ^ 4);
            cArray[13] = (char) (cArray[43] ^ 8);
            cArray[48] = (char) (cArray[65] ^ 82);
            cArray[80] = (char) (cArray[27] ^ 11);
            cArray[21] = (char) (cArray[1] ^ 119);
            cArray[69] = (char) (cArray[6] ^ 13);
            cArray[62] = (char) (cArray[26] ^ 31);
            cArray[40] = (char) (cArray[20] ^ 12);
            cArray[5] = (char) (cArray[50] ^ 0);
            cArray[16] = (char) (cArray[49] ^ 26);
            cArray[81] = (char) (cArray[88] ^ 22);
            cArray[24] = (char) (cArray[84] ^ 115);
            cArray[56] = (char) (cArray[84] ^ 78);
            cArray[2] = (char) (cArray[83] ^ 30);
            cArray[74] = (char) (cArray[51] ^ 10);
            cArray[8] = (char) (cArray[93] ^ 25);
            cArray[55] = (char) (cArray[76] ^ 69);
            cArray[92] = (char) (cArray[20] ^ 76);
            cArray[73] = (char) (cArray[93] ^ 4);
            cArray[41] = (char) (cArray[61] ^ 68);
            cArray[71] = (char) (cArray[6] ^ 2);
            cArray[90] = (char) (cArray[85] ^ 74);
            cArray[22] = (char) (cArray[36] ^ 1);
            cArray[68] = (char) (cArray[90] ^ 21);
            cArray[67] = (char) (cArray[29] ^ 7);
            cArray[10] = (char) (cArray[90] ^ 31);
            cArray[57] = (char) (cArray[91] ^ 65);
            cArray[60] = (char) (cArray[87] ^ 19);
            cArray[47] = (char) (cArray[70] ^ 17);
            cArray[30] = (char) (cArray[60] ^ 27);
            cArray[82] = (char) (cArray[10] ^ 3);
            cArray[15] = (char) (cArray[29] ^ 0);
            String obfuscatedString = new String(cArray).intern();
            throw new IllegalStateException(obfuscatedString);
        }
    }

    /**
     * Always starts a fresh load. If a list is already held it is filtered at once against the new
     * selection, so the view updates before the repository answers and again when
     * TransactionsCallback delivers the new data.
     */
    private void showSelectedCards(List<Card> cards) {
        requestWalletTransactions(cards);
        if (this.transactions != null) {
            filterTransactions(cards, this.transactions);
        }
    }

    /**
     * Pushes the card categories with the current cardId and ends the loading state that setView
     * began.
     */
    private void updateView() {
        if (cards != null) {
            requireView().showCategories(cards, this.cardId);
            requireView().setLoading(false);
        } else {
            // Message array built by the same XOR chain as in the other guards, for a call made
            // before cards exists.
            char[] cArray = new char[85];
            cArray[16] = (char) (25545 ^ 25510);
            cArray[80] = (char) (cArray[16] ^ 31);
            cArray[2] = (char) (cArray[80] ^ 2);
            cArray[48] = (char) (cArray[16] ^ 11);
            cArray[36] = (char) (cArray[48] ^ 10);
            cArray[14] = (char) (cArray[80] ^ 3);
            cArray[76] = (char) (cArray[36] ^ 8);
            cArray[54] = (char) (cArray[48] ^ 10);
            cArray[9] = (char) (cArray[76] ^ 15);
            cArray[41] = (char) (cArray[54] ^ 6);
            cArray[26] = (char) (cArray[2] ^ 49);
            cArray[23] = (char) (cArray[14] ^ 27);
            cArray[50] = (char) (cArray[23] ^ 72);
            cArray[75] = (char) (cArray[36] ^ 84);
            cArray[47] = (char) (cArray[14] ^ 1);
            cArray[0] = (char) (cArray[50] ^ 123);
            cArray[81] = (char) (cArray[80] ^ 17);
            cArray[70] = (char) (cArray[2] ^ 28);
            cArray[38] = (char) (cArray[36] ^ 26);
            cArray[33] = (char) (cArray[76] ^ 5);
            cArray[64] = (char) (cArray[76] ^ 9);
            cArray[78] = (char) (cArray[16] ^ 12);
            cArray[12] = (char) (cArray[9] ^ 33);
            cArray[29] = (char) (cArray[16] ^ 11);
            cArray[19] = (char) (cArray[9] ^ 52);
            cArray[71] = (char) (cArray[81] ^ 20);
            cArray[4] = (char) (cArray[19] ^ 51);
            cArray[57] = (char) (cArray[14] ^ 28);
            cArray[22] = (char) (cArray[26] ^ 48);
            cArray[56] = (char) (cArray[47] ^ 17);
            cArray[58] = (char) (cArray[38] ^ 24);
            cArray[63] = (char) (cArray[57] ^ 6);
            cArray[66] = (char) (cArray[0] ^ 123);
            cArray[82] = (char) (cArray[2] ^ 30);
            cArray[28] = (char) (cArray[22] ^ 1);
            cArray[25] = (char) (cArray[75] ^ 77);
            cArray[44] = (char) (cArray[50] ^ 0);
            cArray[65] = (char) (cArray[25] ^ 25);
            cArray[83] = (char) (cArray[23] ^ 5);
            cArray[21] = (char) (cArray[81] ^ 66);
            cArray[30] = (char) (cArray[14] ^ 0);
            cArray[61] = (char) (cArray[21] ^ 64);
            cArray[52] = (char) (cArray[50] ^ 72);
            cArray[46] = (char) (cArray[80] ^ 17);
            cArray[32] = (char) (cArray[56] ^ 67);
            cArray[18] = (char) (cArray[19] ^ 36);
            cArray[74] = (char) (cArray[54] ^ 78);
            cArray[79] = (char) (cArray[64] ^ 10);
            cArray[49] = (char) (cArray[78] ^ 16);
            cArray[17] = (char) (cArray[19] ^ 47);
            cArray[45] = (char) (cArray[75] ^ 89);
            cArray[43] = (char) (cArray[75] ^ 77);
            cArray[55] = (char) (cArray[66] ^ 0);
            cArray[20] = (char) (cArray[21] ^ 3);
            cArray[8] = (char) (cArray[52] ^ 28);
            cArray[60] = (char) (cArray[17] ^ 23);
            cArray[53] = (char) (cArray[74] ^ 69);
            cArray[77] = (char) (cArray[23] ^ 9);
            cArray[51] = (char) (cArray[2] ^ 5);
            cArray[67] = (char) (cArray[49] ^ 26);
            cArray[42] = (char) (cArray[58] ^ 3);
            cArray[24] = (char) (cArray[79] ^ 10);
            cArray[59] = (char) (cArray[50] ^ 76);
            cArray[34] = (char) (cArray[4] ^ 15);
            cArray[13] = (char) (cArray[33] ^ 10);
            cArray[84] = (char) (cArray[8] ^ 78);
            cArray[35] = (char) (cArray[18] ^ 23);
            cArray[72] = (char) (cArray[80] ^ 28);
            cArray[7] = (char) (cArray[66] ^ 67);
            cArray[5] = (char) (cArray[25] ^ 4);
            cArray[39] = (char) (cArray[67] ^ 73);
            cArray[1] = (char) (cArray[50] ^ 116);
            cArray[69] = (char) (cArray[52] ^ 72);
            cArray[31] = (char) (cArray[75] ^ 22);
            cArray[73] = (char) (cArray[46] ^ 13);
            cArray[10] = (char) (cArray[13] ^ 6);
            cArray[68] = (char) (cArray[70] ^ 29);
            cArray[37] = (char) (cArray[42] ^ 0);
            cArray[6] = (char) (cArray[10] ^ 14);
            cArray[15] = (char) (cArray[83] ^ 25);
            cArray[3] = (char) (cArray[74] ^ 65);
            cArray[27] = (char) (cArray[0] ^ 58);
            cArray[11] = (char) (cArray[48] ^ 10);
            cArray[62] = (char) (cArray[78] ^ 23);
            cArray[40] = (char) (cArray[10] ^ 28);
            String obfuscatedString = new String(cArray).intern();
            throw new IllegalStateException(obfuscatedString);
        }
    }

    /**
     * The guard checks the field, not the parameter of the same name; the parameter is the already
     * filtered list to display.
     */
    private void showTransactions(
            List<CardTransaction> transactions,
            final boolean isTransactionFilterPossibleForCard,
            final boolean emptyTransactionsDueNonNfc) {
        if (this.transactions != null) {
            // When list support is configured, the displayed list is capped at the configured
            // limit. For example, a limit of 20 turns 35 items into the first 20, while 5 items
            // stay 5. subList returns a view, and only the local parameter is reassigned.
            if ((ServiceLocator.get(BankProfileConfigurationProvider.class)).isTransactionListSupported()) {
                transactions =
                        transactions.subList(0, Math.min((ServiceLocator.get(BankProfileConfigurationProvider.class)).getListLimit(), transactions.size()));
            }
            // Computed from the field and selectedCards rather than from the truncated list, so
            // capping the display does not change the reported state.
            final TransactionFilterState filterState =
                    resolveFilterState(isTransactionFilterPossibleForCard);

            // An empty list combined with the third flag asks the view to refresh instead of
            // showing an empty list. filterTransactions passes the result of
            // HceCardHelper.areAllCardsAddable here, and complete passes false.
            if (transactions.isEmpty() && emptyTransactionsDueNonNfc) {
                requireView().refreshContent();
            } else {
                requireView().showTransactions(transactions);
            }

            // The filter is applied after the list is shown, and clearing the empty state undoes
            // the true set by requestWalletTransactions when the load began.
            requireView().applyFilter(filterSetting, filterState);
            requireView().setEmptyState(false);
        } else {
            // Message array for the case where no transactions have been stored yet, built from
            // its own starting literals and then thrown.
            char[] cArray = new char[92];
            cArray[22] = (char) (28097 ^ 28082);
            cArray[56] = (char) (cArray[22] ^ 0);
            cArray[17] = (char) (cArray[22] ^ 1);
            cArray[64] = (char) (cArray[56] ^ 28);
            cArray[52] = (char) (cArray[22] ^ 16);
            cArray[8] = (char) (cArray[64] ^ 27);
            cArray[61] = (char) (cArray[52] ^ 13);
            cArray[58] = (char) (cArray[52] ^ 20);
            cArray[33] = (char) (cArray[22] ^ 7);
            cArray[3] = (char) (cArray[22] ^ 18);
            cArray[6] = (char) (cArray[61] ^ 15);
            cArray[7] = (char) (cArray[22] ^ 16);
            cArray[57] = (char) (cArray[17] ^ 82);
            cArray[13] = (char) (cArray[64] ^ 6);
            cArray[38] = (char) (cArray[3] ^ 77);
            cArray[10] = (char) (cArray[56] ^ 28);
            cArray[16] = (char) (cArray[64] ^ 0);
            cArray[34] = (char) (cArray[64] ^ 6);
            cArray[37] = (char) (cArray[57] ^ 83);
            cArray[19] = (char) (cArray[13] ^ 52);
            cArray[39] = (char) (cArray[37] ^ 83);
            cArray[11] = (char) (cArray[38] ^ 66);
            cArray[28] = (char) (cArray[13] ^ 8);
            cArray[59] = (char) (cArray[17] ^ 26);
            cArray[75] = (char) (cArray[39] ^ 83);
            cArray[87] = (char) (cArray[58] ^ 7);
            cArray[45] = (char) (cArray[61] ^ 26);
            cArray[85] = (char) (cArray[28] ^ 2);
            cArray[35] = (char) (cArray[39] ^ 79);
            cArray[23] = (char) (cArray[56] ^ 27);
            cArray[83] = (char) (cArray[35] ^ 9);
            cArray[63] = (char) (cArray[7] ^ 0);
            cArray[48] = (char) (cArray[63] ^ 11);
            cArray[18] = (char) (cArray[87] ^ 9);
            cArray[74] = (char) (cArray[8] ^ 29);
            cArray[76] = (char) (cArray[22] ^ 83);
            cArray[81] = (char) (cArray[39] ^ 0);
            cArray[80] = (char) (cArray[48] ^ 4);
            cArray[36] = (char) (cArray[75] ^ 29);
            cArray[82] = (char) (cArray[61] ^ 84);
            cArray[68] = (char) (cArray[8] ^ 23);
            cArray[49] = (char) (cArray[35] ^ 0);
            cArray[44] = (char) (cArray[85] ^ 12);
            cArray[91] = (char) (cArray[7] ^ 89);
            cArray[15] = (char) (cArray[81] ^ 84);
            cArray[65] = (char) (cArray[19] ^ 49);
            cArray[47] = (char) (cArray[52] ^ 16);
            cArray[41] = (char) (cArray[82] ^ 91);
            cArray[78] = (char) (cArray[36] ^ 27);
            cArray[88] = (char) (cArray[85] ^ 2);
            cArray[26] = (char) (cArray[49] ^ 59);
            cArray[1] = (char) (cArray[38] ^ 120);
            cArray[27] = (char) (cArray[52] ^ 17);
            cArray[4] = (char) (cArray[39] ^ 78);
            cArray[0] = (char) (cArray[58] ^ 44);
            cArray[20] = (char) (cArray[27] ^ 82);
            cArray[90] = (char) (cArray[65] ^ 1);
            cArray[40] = (char) (cArray[52] ^ 0);
            cArray[50] = (char) (cArray[81] ^ 87);
            cArray[30] = (char) (cArray[4] ^ 29);
            cArray[55] = (char) (cArray[49] ^ 11);
            cArray[62] = (char) (cArray[34] ^ 73);
            cArray[5] = (char) (cArray[27] ^ 1);
            cArray[46] = (char) (cArray[7] ^ 67);
            cArray[29] = (char) (cArray[62] ^ 78);
            cArray[53] = (char) (cArray[22] ^ 18);
            cArray[54] = (char) (cArray[20] ^ 82);
            cArray[77] = (char) (cArray[20] ^ 78);
            cArray[24] = (char) (cArray[75] ^ 28);
            cArray[79] = (char) (cArray[85] ^ 15);
            cArray[2] = (char) (cArray[62] ^ 82);
            cArray[21] = (char) (cArray[47] ^ 80);
            cArray[31] = (char) (cArray[17] ^ 19);
            cArray[89] = (char) (cArray[45] ^ 24);
            cArray[71] = (char) (cArray[6] ^ 14);
            cArray[66] = (char) (cArray[79] ^ 0);
            cArray[84] = (char) (cArray[5] ^ 18);
            cArray[14] = (char) (cArray[7] ^ 16);
            cArray[42] = (char) (cArray[8] ^ 26);
            cArray[12] = (char) (cArray[26] ^ 28);
            cArray[69] = (char) (cArray[28] ^ 21);
            cArray[86] = (char) (cArray[19] ^ 56);
            cArray[43] = (char) (cArray[44] ^ 1);
            cArray[32] = (char) (cArray[24] ^ 12);
            cArray[60] = (char) (cArray[38] ^ 73);
            cArray[25] = (char) (cArray[44] ^ 24);
            cArray[51] = (char) (cArray[62] ^ 0);
            cArray[70] = (char) (cArray[12] ^ 33);
            cArray[72] = (char) (cArray[22] ^ 29);
            cArray[73] = (char) (cArray[4] ^ 78);
            cArray[67] = (char) (cArray[64] ^ 10);
            cArray[9] = (char) (cArray[13] ^ 0);
            String obfuscatedString = new String(cArray).intern();
            throw new IllegalStateException(obfuscatedString);
        }
    }

    /**
     * Stores the new setting and reloads the current selection; the reload goes through
     * requireView, so a view must be attached.
     */
    public void setFilterSetting(final TransactionFilterSetting filterSetting) {
        this.filterSetting = filterSetting;
        showSelectedCards(this.selectedCards);
    }

    public TransactionFilterSetting getFilterSetting() {
        return this.filterSetting;
    }

    public boolean isDetailScreen() {
        return this.screenType == ScreenType.DETAIL;
    }

    public boolean isHistoryScreen() {
        return this.screenType == ScreenType.HISTORY;
    }

    /**
     * Uses the same test as isHistoryScreen, so the two always agree.
     */
    public boolean isDefaultScreen() {
        return this.screenType == ScreenType.HISTORY;
    }

    /**
     * Checks run in a fixed order. If filtering is off in configuration, or no loaded card allows
     * it, the result is DISABLED_GLOBALLY. Next, the caller's flag gives DISABLED_FOR_CARD. Then
     * any transaction for a selected card gives NORMAL, and none gives NO_TRANSACTIONS. Example:
     * with filtering enabled, one card allowing it, the flag true and one stored transaction
     * matching a selected card's issuer id, the result is NORMAL.
     */
    private TransactionFilterState resolveFilterState(
            final boolean isTransactionFilterPossibleForCard) {
        // A null card list counts as allowing filtering, while an empty list does not, because
        // anyMatch on an empty stream is false.
        if (transactionFilterEnabled && (this.cards == null || isFilteringAllowed(this.cards))) {
            if (!isTransactionFilterPossibleForCard) {
                return TransactionFilterState.DISABLED_FOR_CARD;
            } else if (this.transactions != null
                    && hasMatchingTransaction(selectedCards, this.transactions)) {
                return TransactionFilterState.NORMAL;
            } else {
                return TransactionFilterState.NO_TRANSACTIONS;
            }
        }
        return TransactionFilterState.DISABLED_GLOBALLY;
    }

    /**
     * Keeps a transaction only if its issuer card id matches one of the given cards and the
     * repository accepts it under the current filter setting; input order is preserved.
     */
    private void filterTransactions(
            final List<Card> cards, final List<CardTransaction> cardTransactionList) {
        final List<CardTransaction> filteredTransactions = new ArrayList<>();
        for (final CardTransaction transaction : cardTransactionList) {
            if (this
                    .matchesIssuerCard(cards, transaction)
                    && transactionsRepository.matchesFilter(this.filterSetting, transaction)) {
                filteredTransactions.add(transaction);
            }
        }

        // Both flags are computed over the same card list used for matching and are passed to
        // showTransactions as its second and third arguments.
        final boolean filterPossible = this.isFilteringAllowed(cards);
        final boolean nfcPossible = HceCardHelper.areAllCardsAddable(cards);
        this.showTransactions(filteredTransactions, filterPossible, nfcPossible);
    }

    /**
     * Same test as matchesIssuerCard; it is used by hasMatchingTransaction for the state check.
     */
    private boolean matchesSelectedCard(
            final List<Card> cards, final CardTransaction cardTransaction) {
        return matchesIssuerCard(cards, cardTransaction);
    }

    /**
     * False for an empty transaction list or an empty card list; it stops at the first matching
     * transaction.
     */
    private boolean hasMatchingTransaction(
            final List<Card> cards, final List<CardTransaction> cardTransactionList) {
        return cardTransactionList.stream()
                .anyMatch(
                        cardTransaction ->
                                TransactionHistoryFragment.this.matchesSelectedCard(
                                        cards, cardTransaction));
    }

    /**
     * True when at least one card has a rest card and profile whose profile allows transaction
     * filtering and does not display local transactions; cards missing either object are skipped,
     * and an empty list gives false.
     */
    private boolean isFilteringAllowed(final List<Card> cards) {
        return cards.stream()
                .anyMatch(
                        (card ->
                                card.getRestCard() != null
                                        && card.getRestCard().getCardProfile() != null
                                        && card.getRestCard().getCardProfile().isAllowTransactionFiltering()
                                        && !card.getRestCard()
                                                .getCardProfile()
                                                .isDisplayLocalTransactions()));
    }

    /**
     * Matches by issuer card id; cards without a rest card never match. The transaction's issuer
     * id must be non-null, because equals is called on it as soon as a card with a rest card is
     * checked.
     */
    private boolean matchesIssuerCard(
            final List<Card> cards, final CardTransaction cardTransaction) {
        return cards.stream()
                .anyMatch(
                        card ->
                                card.getRestCard() != null
                                        && cardTransaction
                                                .getIssuerCardId()
                                                .equals(card.getRestCard().getIssuerCardId()));
    }

    /**
     * Marks the view empty until showTransactions clears it, then requests transactions for the
     * card ids. Cards without an id are dropped from the request but stay in the list handed to
     * the callback, and an empty id list is still sent.
     */
    private void requestWalletTransactions(List<Card> cards) {
        this.requireView().setEmptyState(true);
        List<String> cardIds =
                cards.stream()
                        .map(Card::getCardId)
                        .filter(Objects::nonNull)
                        .collect(Collectors.toList());
        this.transactionsRepository.loadTransactions(
                cardIds, new TransactionsCallback(this, cards));
    }

    /**
     * Linear search that returns the first index whose card id equals the argument, or -1. Both
     * cards and the argument must be non-null; a null card id inside the list simply does not
     * match.
     */
    private int indexOfCard(final String cardLuid) {
        for (int i = 0; i < cards.size(); ++i) {
            if (cardLuid.equals(cards.get(i).getCardId())) {
                return i;
            }
        }
        return -1;
    }

    // Accessors used by TransactionsCallback.
    static List getTransactions(TransactionHistoryFragment fragment) {
        return fragment.transactions;
    }

    /**
     * Replaces the stored list without filtering or display; the callback follows it with
     * showFilteredTransactions to update the view.
     */
    static void setTransactions(TransactionHistoryFragment fragment, List transactions) {
        fragment.transactions = transactions;
    }

    /**
     * Runs the normal filter and display path for the given cards, which ends in showTransactions
     * and its null check on the stored list.
     */
    static void showFilteredTransactions(TransactionHistoryFragment fragment, List cards, List transactions) {
        fragment.filterTransactions(cards, transactions);
    }

    // Builds the characters of a bundle key from the given seed.
    private char[] decodeGetSerializableKey(int seed) {
        // The first entry is the seed XORed with a fixed constant, and every other entry XORs an
        // earlier one with a small constant, so all 55 characters follow from the seed. This must
        // yield the same string as decodePutSerializableKey, which builds an array of the same
        // length.
        char[] cArray = new char[55];
        cArray[45] = (char) (0xfffff4bd ^ seed);
        cArray[35] = (char) (cArray[45] ^ 2);
        cArray[23] = (char) (cArray[45] ^ 38);
        cArray[1] = (char) (cArray[35] ^ 51);
        cArray[26] = (char) (cArray[45] ^ 109);
        cArray[21] = (char) (cArray[26] ^ 73);
        cArray[13] = (char) (cArray[26] ^ 93);
        cArray[2] = (char) (cArray[1] ^ 19);
        cArray[32] = (char) (cArray[26] ^ 107);
        cArray[4] = (char) (cArray[45] ^ 48);
        cArray[46] = (char) (cArray[35] ^ 19);
        cArray[51] = (char) (cArray[32] ^ 17);
        cArray[24] = (char) (cArray[2] ^ 15);
        cArray[3] = (char) (cArray[1] ^ 28);
        cArray[40] = (char) (cArray[35] ^ 3);
        cArray[54] = (char) (cArray[23] ^ 32);
        cArray[39] = (char) (cArray[46] ^ 19);
        cArray[47] = (char) (cArray[46] ^ 23);
        cArray[16] = (char) (cArray[13] ^ 1);
        cArray[37] = (char) (cArray[26] ^ 103);
        cArray[52] = (char) (cArray[3] ^ 55);
        cArray[15] = (char) (cArray[47] ^ 42);
        cArray[29] = (char) (cArray[13] ^ 52);
        cArray[6] = (char) (cArray[23] ^ 6);
        cArray[41] = (char) (cArray[40] ^ 14);
        cArray[42] = (char) (cArray[15] ^ 42);
        cArray[8] = (char) (cArray[40] ^ 43);
        cArray[49] = (char) (cArray[32] ^ 11);
        cArray[22] = (char) (cArray[26] ^ 67);
        cArray[34] = (char) (cArray[24] ^ 39);
        cArray[12] = (char) (cArray[24] ^ 7);
        cArray[10] = (char) (cArray[15] ^ 1);
        cArray[5] = (char) (cArray[21] ^ 6);
        cArray[27] = (char) (cArray[23] ^ 36);
        cArray[44] = (char) (cArray[51] ^ 7);
        cArray[7] = (char) (cArray[21] ^ 19);
        cArray[9] = (char) (cArray[6] ^ 12);
        cArray[0] = (char) (cArray[44] ^ 7);
        cArray[19] = (char) (cArray[7] ^ 6);
        cArray[50] = (char) (cArray[26] ^ 113);
        cArray[14] = (char) (cArray[0] ^ 32);
        cArray[53] = (char) (cArray[54] ^ 21);
        cArray[31] = (char) (cArray[2] ^ 50);
        cArray[36] = (char) (cArray[29] ^ 11);
        cArray[17] = (char) (cArray[40] ^ 59);
        cArray[43] = (char) (cArray[9] ^ 48);
        cArray[25] = (char) (cArray[47] ^ 49);
        cArray[30] = (char) (cArray[29] ^ 24);
        cArray[33] = (char) (cArray[5] ^ 51);
        cArray[28] = (char) (cArray[23] ^ 55);
        cArray[11] = (char) (cArray[12] ^ 33);
        cArray[18] = (char) (cArray[1] ^ 52);
        cArray[20] = (char) (cArray[42] ^ 36);
        cArray[48] = (char) (cArray[54] ^ 0);
        cArray[38] = (char) (cArray[4] ^ 41);
        return cArray;
    }

    // Builds the characters of a bundle key from the given seed.
    private static char[] decodePutStringKey(int seed) {
        // Same scheme with 45 entries, starting from index 10; its output must equal that of
        // decodeGetStringKey, which builds the other 45-character key, for createArguments and
        // readArguments to agree.
        char[] cArray = new char[45];
        cArray[10] = (char) (0xffffd270 ^ seed);
        cArray[24] = (char) (cArray[10] ^ 0);
        cArray[33] = (char) (cArray[24] ^ 60);
        cArray[32] = (char) (cArray[24] ^ 58);
        cArray[39] = (char) (cArray[32] ^ 21);
        cArray[41] = (char) (cArray[33] ^ 22);
        cArray[29] = (char) (cArray[39] ^ 6);
        cArray[21] = (char) (cArray[10] ^ 9);
        cArray[14] = (char) (cArray[33] ^ 38);
        cArray[16] = (char) (cArray[24] ^ 28);
        cArray[5] = (char) (cArray[21] ^ 6);
        cArray[27] = (char) (cArray[39] ^ 0);
        cArray[36] = (char) (cArray[16] ^ 53);
        cArray[38] = (char) (cArray[16] ^ 49);
        cArray[4] = (char) (cArray[16] ^ 1);
        cArray[44] = (char) (cArray[32] ^ 16);
        cArray[30] = (char) (cArray[14] ^ 43);
        cArray[11] = (char) (cArray[38] ^ 11);
        cArray[22] = (char) (cArray[38] ^ 46);
        cArray[28] = (char) (cArray[32] ^ 6);
        cArray[1] = (char) (cArray[38] ^ 49);
        cArray[19] = (char) (cArray[4] ^ 1);
        cArray[25] = (char) (cArray[33] ^ 38);
        cArray[35] = (char) (cArray[19] ^ 60);
        cArray[37] = (char) (cArray[4] ^ 44);
        cArray[31] = (char) (cArray[30] ^ 12);
        cArray[17] = (char) (cArray[33] ^ 43);
        cArray[0] = (char) (cArray[29] ^ 19);
        cArray[13] = (char) (cArray[27] ^ 50);
        cArray[42] = (char) (cArray[21] ^ 56);
        cArray[43] = (char) (cArray[36] ^ 14);
        cArray[6] = (char) (cArray[42] ^ 60);
        cArray[20] = (char) (cArray[28] ^ 51);
        cArray[18] = (char) (cArray[33] ^ 20);
        cArray[34] = (char) (cArray[20] ^ 40);
        cArray[2] = (char) (cArray[36] ^ 38);
        cArray[26] = (char) (cArray[36] ^ 105);
        cArray[8] = (char) (cArray[30] ^ 54);
        cArray[40] = (char) (cArray[30] ^ 13);
        cArray[9] = (char) (cArray[36] ^ 40);
        cArray[23] = (char) (cArray[22] ^ 8);
        cArray[7] = (char) (cArray[19] ^ 6);
        cArray[3] = (char) (cArray[27] ^ 47);
        cArray[12] = (char) (cArray[41] ^ 45);
        cArray[15] = (char) (cArray[2] ^ 14);
        return cArray;
    }

    // Builds the characters of a bundle key from the given seed.
    private char[] decodeGetStringKey(int seed) {
        // Builds the key readArguments uses for the card id; only the low 16 bits of the first XOR
        // survive the char cast, and each later entry depends on one set earlier.
        char[] cArray = new char[45];
        cArray[1] = (char) (0x3630 ^ seed);
        cArray[26] = (char) (cArray[1] ^ 92);
        cArray[22] = (char) (cArray[26] ^ 67);
        cArray[21] = (char) (cArray[26] ^ 73);
        cArray[39] = (char) (cArray[1] ^ 51);
        cArray[42] = (char) (cArray[26] ^ 113);
        cArray[11] = (char) (cArray[39] ^ 9);
        cArray[6] = (char) (cArray[1] ^ 17);
        cArray[13] = (char) (cArray[39] ^ 50);
        cArray[10] = (char) (cArray[1] ^ 28);
        cArray[29] = (char) (cArray[11] ^ 15);
        cArray[7] = (char) (cArray[10] ^ 26);
        cArray[12] = (char) (cArray[1] ^ 27);
        cArray[3] = (char) (cArray[22] ^ 3);
        cArray[8] = (char) (cArray[22] ^ 4);
        cArray[41] = (char) (cArray[8] ^ 45);
        cArray[9] = (char) (cArray[22] ^ 2);
        cArray[36] = (char) (cArray[29] ^ 0);
        cArray[31] = (char) (cArray[9] ^ 60);
        cArray[24] = (char) (cArray[41] ^ 42);
        cArray[5] = (char) (cArray[36] ^ 38);
        cArray[19] = (char) (cArray[42] ^ 45);
        cArray[34] = (char) (cArray[9] ^ 38);
        cArray[15] = (char) (cArray[19] ^ 29);
        cArray[18] = (char) (cArray[1] ^ 52);
        cArray[30] = (char) (cArray[3] ^ 49);
        cArray[27] = (char) (cArray[21] ^ 38);
        cArray[43] = (char) (cArray[42] ^ 22);
        cArray[0] = (char) (cArray[9] ^ 59);
        cArray[35] = (char) (cArray[42] ^ 17);
        cArray[38] = (char) (cArray[15] ^ 44);
        cArray[16] = (char) (cArray[0] ^ 38);
        cArray[4] = (char) (cArray[0] ^ 39);
        cArray[28] = (char) (cArray[7] ^ 38);
        cArray[2] = (char) (cArray[6] ^ 2);
        cArray[14] = (char) (cArray[27] ^ 53);
        cArray[44] = (char) (cArray[16] ^ 54);
        cArray[25] = (char) (cArray[36] ^ 51);
        cArray[33] = (char) (cArray[26] ^ 124);
        cArray[23] = (char) (cArray[11] ^ 45);
        cArray[32] = (char) (cArray[24] ^ 58);
        cArray[40] = (char) (cArray[16] ^ 32);
        cArray[37] = (char) (cArray[9] ^ 48);
        cArray[20] = (char) (cArray[24] ^ 15);
        cArray[17] = (char) (cArray[24] ^ 23);
        return cArray;
    }

    // Builds the characters of a bundle key from the given seed.
    private static char[] decodePutSerializableKey(int seed) {
        // Builds the screen type key written by createArguments, starting from index 16; it is
        // static so the static createArguments can call it.
        char[] cArray = new char[55];
        cArray[16] = (char) (0x65a9 ^ seed);
        cArray[17] = (char) (cArray[16] ^ 11);
        cArray[19] = (char) (cArray[17] ^ 11);
        cArray[4] = (char) (cArray[16] ^ 1);
        cArray[26] = (char) (cArray[16] ^ 92);
        cArray[0] = (char) (cArray[17] ^ 45);
        cArray[37] = (char) (cArray[4] ^ 58);
        cArray[25] = (char) (cArray[17] ^ 13);
        cArray[54] = (char) (cArray[16] ^ 55);
        cArray[6] = (char) (cArray[16] ^ 17);
        cArray[41] = (char) (cArray[6] ^ 47);
        cArray[5] = (char) (cArray[0] ^ 53);
        cArray[34] = (char) (cArray[37] ^ 0);
        cArray[27] = (char) (cArray[54] ^ 4);
        cArray[2] = (char) (cArray[4] ^ 18);
        cArray[35] = (char) (cArray[19] ^ 51);
        cArray[46] = (char) (cArray[6] ^ 49);
        cArray[31] = (char) (cArray[35] ^ 18);
        cArray[33] = (char) (cArray[35] ^ 19);
        cArray[30] = (char) (cArray[26] ^ 113);
        cArray[10] = (char) (cArray[35] ^ 47);
        cArray[45] = (char) (cArray[41] ^ 15);
        cArray[7] = (char) (cArray[54] ^ 49);
        cArray[14] = (char) (cArray[19] ^ 6);
        cArray[47] = (char) (cArray[30] ^ 26);
        cArray[24] = (char) (cArray[4] ^ 29);
        cArray[15] = (char) (cArray[41] ^ 35);
        cArray[29] = (char) (cArray[4] ^ 52);
        cArray[23] = (char) (cArray[2] ^ 4);
        cArray[39] = (char) (cArray[33] ^ 19);
        cArray[13] = (char) (cArray[30] ^ 44);
        cArray[53] = (char) (cArray[47] ^ 21);
        cArray[12] = (char) (cArray[39] ^ 40);
        cArray[21] = (char) (cArray[33] ^ 53);
        cArray[48] = (char) (cArray[34] ^ 12);
        cArray[22] = (char) (cArray[13] ^ 30);
        cArray[11] = (char) (cArray[4] ^ 59);
        cArray[52] = (char) (cArray[30] ^ 6);
        cArray[1] = (char) (cArray[45] ^ 49);
        cArray[42] = (char) (cArray[45] ^ 6);
        cArray[20] = (char) (cArray[1] ^ 19);
        cArray[18] = (char) (cArray[52] ^ 31);
        cArray[38] = (char) (cArray[11] ^ 18);
        cArray[43] = (char) (cArray[16] ^ 45);
        cArray[44] = (char) (cArray[12] ^ 58);
        cArray[9] = (char) (cArray[42] ^ 42);
        cArray[51] = (char) (cArray[16] ^ 38);
        cArray[49] = (char) (cArray[37] ^ 7);
        cArray[40] = (char) (cArray[15] ^ 45);
        cArray[50] = (char) (cArray[1] ^ 45);
        cArray[32] = (char) (cArray[4] ^ 54);
        cArray[36] = (char) (cArray[0] ^ 24);
        cArray[28] = (char) (cArray[47] ^ 23);
        cArray[8] = (char) (cArray[6] ^ 10);
        cArray[3] = (char) (cArray[11] ^ 38);
        return cArray;
    }

    /**
     * Result of resolveFilterState, passed to the view together with the filter setting.
     */
    public enum TransactionFilterState {
        /**
         * Filtering is available and at least one stored transaction belongs to a selected card.
         */
        NORMAL,

        /**
         * Filtering is switched off in configuration, or no loaded card allows it.
         */
        DISABLED_GLOBALLY,

        /**
         * The caller reported that filtering is not possible for the given cards.
         */
        DISABLED_FOR_CARD,

        /**
         * Filtering is available, but no stored transaction belongs to a selected card, or nothing
         * is stored yet.
         */
        NO_TRANSACTIONS
    }
}
