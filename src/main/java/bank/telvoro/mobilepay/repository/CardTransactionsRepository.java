/*
 * Loads card transactions from two sources and hands them to a ResultCallback6. Cards with no
 * profile, or whose profile allows local transactions, get wallet transactions observed through
 * the RpcSession under the set LifecycleOwner; other cards, or the case where no favourite card
 * qualifies, go to the REST API through callbacks that receive this repository. Observed wallet
 * entries are filtered by status and age, grouped by region, matched to cards by wallet card id,
 * and tagged with the issuer card id. They are then stored per issuer card with a refresh
 * timestamp before being delivered through onRemove. setWalletManager and setLifecycleOwner must
 * both be called before the wallet loads run, otherwise they log and stop. The static helpers give
 * other classes access to the private cache and to the remote fetch.
 */
package bank.telvoro.mobilepay.repository;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.core.model.TransactionFilterSetting;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.model.TransactionSourceType;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;

import solretia.CardDao3;
import solretia.CardTransactionMapper;
import solretia.CardTransactionsCallback2;
import solretia.CardTypes;
import solretia.CardTransactionsFetchCallback;
import solretia.HceStatuses;
import solretia.LedgerEntryView;
import solretia.Logger8;
import solretia.MobilePayApplication;
import solretia.RemoteTransactionsCallback;
import solretia.ResultCallback6;
import solretia.RpcSession;
import solretia.ServiceLocator;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

public class CardTransactionsRepository extends CardRepository<CardTransaction> {

    // limit value used when observing wallet transactions
    private static final int NO_LIMIT = -1;
    private final int transactionsLimit;
    /**
     * Wallet session whose getTransactions source is observed; loadFromNetwork and loadAllCards
     * need it non-null before they observe anything, otherwise they stop.
     */
    @Nullable
    private RpcSession walletManager;
    /**
     * Scopes every observation started by this repository; cleared only by releaseLifecycle when
     * given this exact instance.
     */
    @Nullable
    private LifecycleOwner lifecycleOwner;
    /**
     * Default filter from the bank profile configuration, read once at construction and applied by
     * filterByFilterSetting through passesFilters.
     */
    private final TransactionFilterSetting filterSetting;
    /**
     * Source of the favourite cards that getLocalCards narrows down to cards showing local
     * transactions.
     */
    private final CardDao3 cardsDao;
    /**
     * Holds transactions put in by storeCached until drainCached copies them out and empties it;
     * the static helpers are its only access from outside this class.
     */
    private final List<CardTransaction> cachedTransactions = new ArrayList<>();

    /**
     * Each dependency is resolved from ServiceLocator here, so the configuration and database
     * services must already be registered when the repository is created.
     */
    public CardTransactionsRepository() {
        super();
        transactionsLimit = ServiceLocator.get(BankProfileConfigurationProvider.class).getListLimit();
        filterSetting = ServiceLocator.get(BankProfileConfigurationProvider.class).getFilterDefault();
        cardsDao = ServiceLocator.get(DatabaseService.class).getDatabaseConfig().getCardsDao();
    }

    public void setWalletManager(final RpcSession deviceRpcSession) {
        this.walletManager = deviceRpcSession;
    }

    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Compares by identity, so a stale owner calling this after a newer owner was set leaves the
     * newer one in place; a non-matching owner does nothing at all.
     */
    public void releaseLifecycle(final LifecycleOwner lifecycleOwner) {
        if (this.lifecycleOwner == lifecycleOwner) {
            // Builds the log text from a character array and logs it at info level with no format
            // arguments before the owner is dropped.
            Object[] os = new Object[0];
            char[] cs = new char[65];
            cs[38] = (char) (0xce8 ^ 0xc8d);
            cs[48] = (char) (cs[38] ^ 0x17);
            cs[17] = (char) (cs[38] ^ 0x37);
            cs[51] = (char) (cs[38] ^ 0xa);
            cs[25] = (char) (cs[38] ^ 0x17);
            cs[31] = (char) (cs[38] ^ 9);
            cs[53] = (char) (cs[31] ^ 0x1c);
            cs[11] = (char) (cs[31] ^ 0xf);
            cs[28] = (char) (cs[53] ^ 0x50);
            cs[18] = (char) (cs[48] ^ 0x17);
            cs[42] = (char) (cs[38] ^ 9);
            cs[49] = (char) (cs[28] ^ 0);
            cs[44] = (char) (cs[11] ^ 0x2c);
            cs[39] = (char) (cs[44] ^ 0x2c);
            cs[5] = (char) (cs[42] ^ 0x38);
            cs[46] = (char) (cs[5] ^ 0x3a);
            cs[32] = (char) (cs[5] ^ 0x38);
            cs[16] = (char) (cs[51] ^ 0x1c);
            cs[30] = (char) (cs[17] ^ 0x27);
            cs[35] = (char) (cs[44] ^ 3);
            cs[60] = (char) (cs[18] ^ 0x45);
            cs[52] = (char) (cs[38] ^ 0x45);
            cs[21] = (char) (cs[39] ^ 0x10);
            cs[57] = (char) (cs[39] ^ 6);
            cs[1] = (char) (cs[35] ^ 0xf);
            cs[7] = (char) (cs[5] ^ 0x35);
            cs[26] = (char) (cs[32] ^ 0x15);
            cs[6] = (char) (cs[42] ^ 0x1e);
            cs[45] = (char) (cs[57] ^ 0x12);
            cs[29] = (char) (cs[38] ^ 0x2b);
            cs[54] = (char) (cs[42] ^ 0x1e);
            cs[10] = (char) (cs[26] ^ 0x18);
            cs[12] = (char) (cs[16] ^ 7);
            cs[19] = (char) (cs[51] ^ 0x1f);
            cs[20] = (char) (cs[38] ^ 0xa);
            cs[24] = (char) (cs[57] ^ 0xa);
            cs[62] = (char) (cs[35] ^ 0x29);
            cs[61] = (char) (cs[44] ^ 0x23);
            cs[55] = (char) (cs[7] ^ 4);
            cs[63] = (char) (cs[19] ^ 0x11);
            cs[59] = (char) (cs[51] ^ 0x1b);
            cs[41] = (char) (cs[30] ^ 0x16);
            cs[15] = (char) (cs[44] ^ 0x21);
            cs[33] = (char) (cs[45] ^ 0x57);
            cs[2] = (char) (cs[26] ^ 0x18);
            cs[47] = (char) (cs[28] ^ 0x45);
            cs[40] = (char) (cs[62] ^ 0x1c);
            cs[56] = (char) (cs[35] ^ 0x3a);
            cs[64] = (char) (cs[47] ^ 0xe);
            cs[27] = (char) (cs[18] ^ 0x38);
            cs[3] = (char) (cs[55] ^ 0x17);
            cs[8] = (char) (cs[64] ^ 5);
            cs[34] = (char) (cs[6] ^ 0x1f);
            cs[43] = (char) (cs[25] ^ 0x17);
            cs[0] = (char) (cs[10] ^ 0x3a);
            cs[14] = (char) (cs[11] ^ 0xc);
            cs[22] = (char) (cs[25] ^ 0x1b);
            cs[4] = (char) (cs[32] ^ 8);
            cs[13] = (char) (cs[29] ^ 0x27);
            cs[36] = (char) (cs[24] ^ 6);
            cs[23] = (char) (cs[39] ^ 0x17);
            cs[50] = (char) (cs[63] ^ 0x15);
            cs[9] = (char) (cs[34] ^ 0x1e);
            cs[58] = (char) (cs[63] ^ 0xf);
            cs[37] = (char) (cs[55] ^ 3);
            Logger8.info(new String(cs).intern(), os);
            this.lifecycleOwner = null;
        }
    }

    @Override
    public void loadFromNetwork(final RestCard issuerCard, final ResultCallback6<CardTransaction> callback) {
        // A card with no profile counts as showing local transactions, the same rule getLocalCards
        // applies, so such cards never reach the REST call below.
        if (issuerCard.getCardProfile() == null || issuerCard.getCardProfile().isDisplayLocalTransactions()) {
            // Both the session and the owner are needed to observe; the caller's callback is
            // passed straight through, unlike loadAllCards, which wraps it.
            if (walletManager != null && lifecycleOwner != null) {
                observeCardTransactions(walletManager, lifecycleOwner, Collections.singletonList(issuerCard), callback);
                return;
            }
            // Reached when a local card cannot be observed: a debug message built from a character
            // array is logged, then onStop tells the caller nothing will arrive.
            Object[] os = new Object[0];
            char[] cs = new char[110];
            cs[36] = (char) (0x5caa ^ 0x5cc6);
            cs[14] = (char) (cs[36] ^ 3);
            cs[70] = (char) (cs[36] ^ 2);
            cs[45] = (char) (cs[36] ^ 0);
            cs[52] = (char) (cs[36] ^ 0xb);
            cs[25] = (char) (cs[14] ^ 0x1d);
            cs[49] = (char) (cs[14] ^ 0xe);
            cs[8] = (char) (cs[25] ^ 0x1c);
            cs[22] = (char) (cs[70] ^ 7);
            cs[41] = (char) (cs[8] ^ 0xd);
            cs[34] = (char) (cs[14] ^ 1);
            cs[67] = (char) (cs[49] ^ 4);
            cs[66] = (char) (cs[49] ^ 0xd);
            cs[104] = (char) (cs[22] ^ 8);
            cs[65] = (char) (cs[22] ^ 0xa);
            cs[93] = (char) (cs[34] ^ 0xf);
            cs[64] = (char) (cs[25] ^ 0xb);
            cs[96] = (char) (cs[36] ^ 9);
            cs[54] = (char) (cs[52] ^ 0x15);
            cs[73] = (char) (cs[96] ^ 0x49);
            cs[95] = (char) (cs[14] ^ 3);
            cs[59] = (char) (cs[73] ^ 0x60);
            cs[87] = (char) (cs[66] ^ 9);
            cs[107] = (char) (cs[87] ^ 0xa);
            cs[102] = (char) (cs[45] ^ 0x18);
            cs[21] = (char) (cs[25] ^ 1);
            cs[35] = (char) (cs[34] ^ 0x1b);
            cs[98] = (char) (cs[52] ^ 0x47);
            cs[79] = (char) (cs[41] ^ 7);
            cs[94] = (char) (cs[8] ^ 2);
            cs[10] = (char) (cs[79] ^ 5);
            cs[29] = (char) (cs[54] ^ 5);
            cs[89] = (char) (cs[66] ^ 0x3e);
            cs[108] = (char) (cs[79] ^ 0xa);
            cs[44] = (char) (cs[14] ^ 3);
            cs[48] = (char) (cs[73] ^ 0x61);
            cs[1] = (char) (cs[79] ^ 0x27);
            cs[99] = (char) (cs[29] ^ 0x1e);
            cs[61] = (char) (cs[10] ^ 7);
            cs[7] = (char) (cs[94] ^ 0xd);
            cs[40] = (char) (cs[35] ^ 5);
            cs[31] = (char) (cs[36] ^ 0x18);
            cs[85] = (char) (cs[96] ^ 0x10);
            cs[84] = (char) (cs[36] ^ 0x4c);
            cs[109] = (char) (cs[59] ^ 0x3f);
            cs[53] = (char) (cs[70] ^ 0xb);
            cs[18] = (char) (cs[95] ^ 9);
            cs[30] = (char) (cs[49] ^ 8);
            cs[16] = (char) (cs[18] ^ 0x16);
            cs[86] = (char) (cs[41] ^ 0x10);
            cs[91] = (char) (cs[107] ^ 0xc);
            cs[43] = (char) (cs[18] ^ 4);
            cs[55] = (char) (cs[52] ^ 0x47);
            cs[80] = (char) (cs[109] ^ 0x53);
            cs[15] = (char) (cs[80] ^ 0x4e);
            cs[60] = (char) (cs[79] ^ 0xd);
            cs[106] = (char) (cs[53] ^ 0xc);
            cs[4] = (char) (cs[84] ^ 0x44);
            cs[74] = (char) (cs[80] ^ 0);
            cs[0] = (char) (cs[8] ^ 0x35);
            cs[56] = (char) (cs[107] ^ 0);
            cs[3] = (char) (cs[102] ^ 6);
            cs[100] = (char) (cs[36] ^ 2);
            cs[69] = (char) (cs[43] ^ 0x16);
            cs[50] = (char) (cs[40] ^ 0x1e);
            cs[51] = (char) (cs[79] ^ 5);
            cs[23] = (char) (cs[4] ^ 0x10);
            cs[62] = (char) (cs[66] ^ 9);
            cs[39] = (char) (cs[70] ^ 0x3c);
            cs[20] = (char) (cs[50] ^ 1);
            cs[75] = (char) (cs[80] ^ 0x43);
            cs[9] = (char) (cs[14] ^ 0x1c);
            cs[46] = (char) (cs[49] ^ 4);
            cs[28] = (char) (cs[66] ^ 0x4c);
            cs[33] = (char) (cs[43] ^ 0x41);
            cs[71] = (char) (cs[16] ^ 0x16);
            cs[57] = (char) (cs[85] ^ 7);
            cs[81] = (char) (cs[8] ^ 0);
            cs[42] = (char) (cs[41] ^ 0x34);
            cs[17] = (char) (cs[54] ^ 0x20);
            cs[105] = (char) (cs[95] ^ 0x18);
            cs[12] = (char) (cs[87] ^ 0x11);
            cs[13] = (char) (cs[31] ^ 0x1d);
            cs[77] = (char) (cs[52] ^ 0x12);
            cs[5] = (char) (cs[55] ^ 0x74);
            cs[6] = (char) (cs[79] ^ 0x16);
            cs[78] = (char) (cs[30] ^ 5);
            cs[97] = (char) (cs[91] ^ 0x17);
            cs[26] = (char) (cs[85] ^ 0xc);
            cs[2] = (char) (cs[105] ^ 0x15);
            cs[27] = (char) (cs[62] ^ 0x38);
            cs[38] = (char) (cs[77] ^ 0x55);
            cs[72] = (char) (cs[106] ^ 0x1b);
            cs[103] = (char) (cs[70] ^ 7);
            cs[92] = (char) (cs[79] ^ 0x33);
            cs[83] = (char) (cs[52] ^ 0x13);
            cs[76] = (char) (cs[71] ^ 0xa);
            cs[82] = (char) (cs[59] ^ 0x23);
            cs[63] = (char) (cs[96] ^ 6);
            cs[32] = (char) (cs[106] ^ 1);
            cs[68] = (char) (cs[14] ^ 0x20);
            cs[11] = (char) (cs[75] ^ 0);
            cs[19] = (char) (cs[72] ^ 2);
            cs[88] = (char) (cs[83] ^ 0x54);
            cs[101] = (char) (cs[108] ^ 7);
            cs[37] = (char) (cs[39] ^ 0x3e);
            cs[47] = (char) (cs[29] ^ 3);
            cs[58] = (char) (cs[63] ^ 0x43);
            cs[90] = (char) (cs[53] ^ 0x15);
            cs[24] = (char) (cs[100] ^ 1);
            Logger8.debug(new String(cs).intern(), os);
            callback.onStop();
            return;
        }
        // The profile is known to be non-null here, because a null profile took the branch above.
        // If it hides transactions, the method returns without calling the callback at all, not
        // even onStop.
        if (!issuerCard.getCardProfile().isDisplayTransactions()) {
            return;
        }

        // Asynchronous request for one card's transactions over the CardTypes period, keyed by the
        // device key hash and issuer card id; CardTransactionsFetchCallback gets this repository,
        // the card and the caller's callback to finish the load.
        ServiceLocator.get(SecureRestClientProvider.class).getApiService().getCardTransactions(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(), issuerCard.getIssuerCardId(),
                CardTypes.getPeriodStart(), CardTypes.getPeriodEnd()).enqueue(new CardTransactionsFetchCallback(this, issuerCard, callback));
    }

    @Override
    public void loadAllCards(final ResultCallback6<CardTransaction> callback) {
        // Same precondition as the local branch of loadFromNetwork: without a session and owner no
        // source is tried, not even the remote one, and the caller only gets onStop.
        if (walletManager == null || lifecycleOwner == null) {
            // Logs a debug message assembled from a character array before stopping.
            Object[] os = new Object[0];
            char[] cs = new char[110];
            cs[28] = (char) (0xffff815a ^ 0xffff817a);
            cs[69] = (char) (cs[28] ^ 0x57);
            cs[92] = (char) (cs[28] ^ 0x77);
            cs[98] = (char) (cs[92] ^ 0x77);
            cs[0] = (char) (cs[28] ^ 0x7b);
            cs[86] = (char) (cs[69] ^ 4);
            cs[83] = (char) (cs[92] ^ 0x23);
            cs[33] = (char) (cs[92] ^ 0x77);
            cs[14] = (char) (cs[33] ^ 0x4f);
            cs[15] = (char) (cs[83] ^ 0x1a);
            cs[24] = (char) (cs[86] ^ 0x1c);
            cs[6] = (char) (cs[33] ^ 0x52);
            cs[44] = (char) (cs[28] ^ 0x4c);
            cs[60] = (char) (cs[44] ^ 5);
            cs[107] = (char) (cs[69] ^ 0x18);
            cs[18] = (char) (cs[92] ^ 0x32);
            cs[88] = (char) (cs[14] ^ 0x4f);
            cs[41] = (char) (cs[6] ^ 0x11);
            cs[106] = (char) (cs[88] ^ 0x49);
            cs[96] = (char) (cs[69] ^ 0x12);
            cs[4] = (char) (cs[60] ^ 0xd);
            cs[27] = (char) (cs[98] ^ 0x7d);
            cs[58] = (char) (cs[41] ^ 0x43);
            cs[48] = (char) (cs[98] ^ 0x6d);
            cs[8] = (char) (cs[106] ^ 7);
            cs[7] = (char) (cs[24] ^ 0xe);
            cs[10] = (char) (cs[96] ^ 4);
            cs[74] = (char) (cs[33] ^ 0);
            cs[75] = (char) (cs[44] ^ 0xf);
            cs[23] = (char) (cs[33] ^ 0x54);
            cs[52] = (char) (cs[8] ^ 9);
            cs[13] = (char) (cs[8] ^ 7);
            cs[101] = (char) (cs[52] ^ 0xe);
            cs[104] = (char) (cs[7] ^ 0);
            cs[62] = (char) (cs[44] ^ 9);
            cs[72] = (char) (cs[107] ^ 0x1d);
            cs[2] = (char) (cs[83] ^ 0x15);
            cs[61] = (char) (cs[14] ^ 9);
            cs[56] = (char) (cs[83] ^ 0x1b);
            cs[3] = (char) (cs[106] ^ 0x1b);
            cs[11] = (char) (cs[52] ^ 4);
            cs[51] = (char) (cs[41] ^ 2);
            cs[79] = (char) (cs[75] ^ 7);
            cs[22] = (char) (cs[107] ^ 6);
            cs[1] = (char) (cs[24] ^ 0x2c);
            cs[84] = (char) (cs[58] ^ 0);
            cs[38] = (char) (cs[33] ^ 0);
            cs[36] = (char) (cs[60] ^ 5);
            cs[71] = (char) (cs[74] ^ 0x45);
            cs[105] = (char) (cs[0] ^ 0x2f);
            cs[5] = (char) (cs[84] ^ 0x74);
            cs[99] = (char) (cs[86] ^ 0x1a);
            cs[30] = (char) (cs[36] ^ 5);
            cs[68] = (char) (cs[71] ^ 0x2a);
            cs[90] = (char) (cs[44] ^ 0x1c);
            cs[95] = (char) (cs[84] ^ 0x4c);
            cs[55] = (char) (cs[4] ^ 0x44);
            cs[47] = (char) (cs[22] ^ 0x1d);
            cs[65] = (char) (cs[41] ^ 0);
            cs[64] = (char) (cs[65] ^ 0x1a);
            cs[39] = (char) (cs[72] ^ 0x20);
            cs[21] = (char) (cs[86] ^ 0);
            cs[29] = (char) (cs[36] ^ 0x1b);
            cs[100] = (char) (cs[107] ^ 1);
            cs[77] = (char) (cs[69] ^ 2);
            cs[9] = (char) (cs[56] ^ 0x1c);
            cs[63] = (char) (cs[51] ^ 2);
            cs[66] = (char) (cs[21] ^ 0x1f);
            cs[46] = (char) (cs[52] ^ 2);
            cs[26] = (char) (cs[75] ^ 0x1a);
            cs[54] = (char) (cs[48] ^ 0x3f);
            cs[35] = (char) (cs[27] ^ 0x28);
            cs[12] = (char) (cs[0] ^ 0x2f);
            cs[43] = (char) (cs[33] ^ 0x41);
            cs[59] = (char) (cs[43] ^ 0x2d);
            cs[103] = (char) (cs[41] ^ 0xa);
            cs[32] = (char) (cs[10] ^ 9);
            cs[87] = (char) (cs[18] ^ 0);
            cs[89] = (char) (cs[88] ^ 0x72);
            cs[82] = (char) (cs[35] ^ 0x1a);
            cs[81] = (char) (cs[38] ^ 0x4e);
            cs[67] = (char) (cs[63] ^ 6);
            cs[16] = (char) (cs[48] ^ 0x3e);
            cs[17] = (char) (cs[39] ^ 0);
            cs[78] = (char) (cs[11] ^ 0xf);
            cs[97] = (char) (cs[81] ^ 0x1a);
            cs[25] = (char) (cs[100] ^ 0x1c);
            cs[93] = (char) (cs[21] ^ 0x12);
            cs[31] = (char) (cs[7] ^ 0x15);
            cs[40] = (char) (cs[33] ^ 0x50);
            cs[57] = (char) (cs[30] ^ 0x1b);
            cs[80] = (char) (cs[68] ^ 0x6f);
            cs[19] = (char) (cs[23] ^ 4);
            cs[85] = (char) (cs[80] ^ 0x55);
            cs[34] = (char) (cs[40] ^ 0x1e);
            cs[70] = (char) (cs[15] ^ 0);
            cs[42] = (char) (cs[35] ^ 0x22);
            cs[50] = (char) (cs[7] ^ 0xf);
            cs[45] = (char) (cs[4] ^ 8);
            cs[20] = (char) (cs[61] ^ 9);
            cs[49] = (char) (cs[27] ^ 0x3c);
            cs[94] = (char) (cs[97] ^ 0x18);
            cs[37] = (char) (cs[2] ^ 0xd);
            cs[91] = (char) (cs[78] ^ 0xf);
            cs[109] = (char) (cs[46] ^ 0x16);
            cs[102] = (char) (cs[29] ^ 3);
            cs[73] = (char) (cs[15] ^ 0x42);
            cs[76] = (char) (cs[69] ^ 0x18);
            cs[53] = (char) (cs[6] ^ 0x17);
            cs[108] = (char) (cs[84] ^ 0x4e);
            Logger8.debug(new String(cs).intern(), os);
            callback.onStop();
            return;
        }

        // Only favourites that show local transactions are candidates for wallet observation.
        final List<RestCard> localCards = getLocalCards();
        // With no such card, for example when every favourite's profile hides local transactions,
        // the whole load falls back to the account-wide remote fetch instead of observing an empty
        // card list.
        if (localCards.isEmpty()) {
            fetchRemoteTransactions(callback);
            return;
        }
        // The caller's callback is wrapped in CardTransactionsCallback2, which also receives this
        // repository.
        observeCardTransactions(walletManager, lifecycleOwner, localCards, new CardTransactionsCallback2(this, callback));
    }

    private void fetchRemoteTransactions(final ResultCallback6<CardTransaction> callback) {
        // Account-wide request with no card id, covering the CardTypes period;
        // RemoteTransactionsCallback receives this repository and the callback to handle the
        // response.
        ServiceLocator.get(SecureRestClientProvider.class).getApiService().getTransactions(ServiceLocator.get(DeviceIdService.class)
                        .getCrptKeyHash(),
                CardTypes.getPeriodStart(), CardTypes.getPeriodEnd()).enqueue(new RemoteTransactionsCallback(this, callback));
    }

    private void observeCardTransactions(final RpcSession manager,
                                         final LifecycleOwner lifecycleOwner,
                                         final List<RestCard> localCards,
                                         ResultCallback6<CardTransaction> callback) {
        // The merge runs from the observer lambda rather than inline, so results reach the
        // callback whenever the observed source delivers them, scoped to the given owner; NO_LIMIT
        // is passed as the limit.
        manager.getTransactions(MobilePayApplication.getInstance(), NO_LIMIT)
                .observe(lifecycleOwner, walletTransactions -> mergeHceTransactions(localCards, callback, walletTransactions));
    }

    private void mergeHceTransactions(final List<RestCard> localCards,
                                      final ResultCallback6<CardTransaction> callback,
                                      @Nullable final List<LedgerEntryView> walletTransactions) {
        // Wallet transactions keyed by the entry's region string, which is later matched against
        // each card's wallet card id as text.
        Map<String, List<CardTransaction>> hceTransactionsByCards = new HashMap<>();

        // Cutoff is read once per merge, so every entry in one emission is compared with the same
        // date.
        Date expiredAfterDate = CardTypes.getExpiredAfterDate();
        // A null emission is treated as no entries: nothing is grouped, and an empty list is still
        // stored and delivered below.
        if (walletTransactions != null) {
            for (LedgerEntryView coreTransactionView : walletTransactions) {
                //Filtering by status
                if (HceStatuses.EXCLUDED_STATUS == coreTransactionView.getDetails()) continue;

                // Reuses the region's list when one exists, so entries for the same region
                // accumulate in one list.
                List<CardTransaction> nextValues = hceTransactionsByCards.get(coreTransactionView.getRegion());
                if (nextValues == null) {
                    nextValues = new ArrayList<>();
                }
                // Mapped before the age check because the date is read from the mapped
                // transaction.
                CardTransaction transaction = CardTransactionMapper.createTransaction(coreTransactionView);
                //filter transactions that are too old
                if (expiredAfterDate.before(transaction.getTransactionDate())) {
                    // Kept only when strictly after the cutoff: a transaction dated exactly at the
                    // cutoff is dropped, as is one a day earlier, while one a day later is kept.
                    nextValues.add(transaction);
                }
                // The region is put back even when its entry was too old, so a region can map to
                // an empty list; it then contributes nothing below.
                hceTransactionsByCards.put(coreTransactionView.getRegion(), nextValues);
            }
        }

        final List<CardTransaction> deviceTransactions = new ArrayList<>();
        // Walks the requested cards, not the map, so regions that match none of these cards are
        // discarded.
        for (RestCard card : localCards) {
            // Example: a card with wallet card id 7 picks up the list stored under region "7"; a
            // card with no matching region adds nothing.
            List<CardTransaction> hceTransactions = hceTransactionsByCards.get(String.valueOf(card.getWalletCardId()));
            if (hceTransactions != null) {
                for (CardTransaction cardTransaction : hceTransactions) {
                    // Mutates the mapped transaction so storeCards can group it by issuer card and
                    // consumers know which card it belongs to.
                    cardTransaction.setIssuerCardId(card.getIssuerCardId());
                    deviceTransactions.add(cardTransaction);
                }
            }
        }

        // Stored before the callback runs, so refresh timestamps and the per-card cache are
        // already updated when the caller sees the list.
        storeCards(deviceTransactions);
        // The merged device transactions for all requested cards are delivered in a single
        // onRemove call, even when the list is empty.
        callback.onRemove(deviceTransactions);
    }

    /**
     * Replaces the whole content rather than appending, so only the latest stored list is kept.
     */
    private void setCachedTransactions(final List<CardTransaction> cardTransactions) {
        cachedTransactions.clear();
        cachedTransactions.addAll(cardTransactions);
    }

    /**
     * Returns a new list and then empties the cache, so a second drain with no store in between
     * returns an empty list, and the caller's list is not changed by later stores.
     */
    private List<CardTransaction> drainCachedTransactions() {
        List<CardTransaction> deviceTransactions = new ArrayList<>();
        deviceTransactions.addAll(cachedTransactions);
        cachedTransactions.clear();
        return deviceTransactions;
    }

    /**
     * Same profile rule as the first check in loadFromNetwork: a null profile or one allowing
     * local transactions keeps the card.
     */
    private List<RestCard> getLocalCards() {
        final List<RestCard> cards = cardsDao.getFavorites();
        return cards.stream()
                .filter(card -> card.getCardProfile() == null
                        || card.getCardProfile().isDisplayLocalTransactions())
                .collect(Collectors.toList());
    }

    @Override
    public void storeCards(final List<CardTransaction> cards) {
        // Groups by issuer card id; for example transactions for cards A, A and B give two groups,
        // A with two entries and B with one. A null issuer id forms its own group, because HashMap
        // accepts a null key.
        Map<String, List<CardTransaction>> cardsGroups = new HashMap<>();
        for (CardTransaction card : cards) {
            if (cardsGroups.get(card.getIssuerCardId()) == null) {
                final List<CardTransaction> cardsCity = new ArrayList<>();
                cardsCity.add(card);
                cardsGroups.put(card.getIssuerCardId(), cardsCity);
            } else {
                cardsGroups.get(card.getIssuerCardId()).add(card);
            }
        }

        // The inherited timestamp map is created on first use.
        if (refreshTimestamps == null) {
            refreshTimestamps = new HashMap<>();
        }
        // One timestamp is shared by every group stored in this call.
        Date date = new Date();
        // Only issuer cards present in the given list get a new timestamp and cache entry; this
        // method leaves the timestamps of other cards untouched, and an empty list changes
        // nothing.
        for (Map.Entry<String, List<CardTransaction>> item : cardsGroups.entrySet()) {
            String key = item.getKey();
            refreshTimestamps.put(key, date);
            cacheCards(key, item.getValue());
        }
    }

    @Override
    public List<CardTransaction> abortWithError(List<CardTransaction> response) {
        return filterPossibleToShow(response);
    }

    @Override
    public List<CardTransaction> throwUnsupported(List<CardTransaction> response) {
        return filterByFilterSetting(response);
    }

    @Override
    public boolean shouldPostProcess() {
        return true;
    }

    @Override
    public void refreshCard(RestCard issuerCard, ResultCallback6<CardTransaction> callback) {
    }

    /**
     * Filters with the default filter setting from construction, not with a setting passed by the
     * caller.
     */
    public List<CardTransaction> filterByFilterSetting(final List<CardTransaction> result) {
        return result.stream().filter(transaction -> passesFilters(transaction)).collect(Collectors.toList());
    }

    private boolean passesFilters(final CardTransaction transaction) {
        return hasShowableStatus(transaction) && matchesFilter(filterSetting, transaction);
    }

    /**
     * WALLET_ONLY keeps only wallet transactions and ALL_TRANSACTIONS keeps everything; any other
     * setting, including null, rejects every transaction.
     */
    public boolean matchesFilter(final TransactionFilterSetting filterSetting, final CardTransaction transaction) {
        if (TransactionFilterSetting.WALLET_ONLY == filterSetting) {
            return isWalletTransaction(transaction);
        } else if (TransactionFilterSetting.ALL_TRANSACTIONS == filterSetting) {
            return true;
        }
        return false;
    }

    public List<CardTransaction> filterPossibleToShow(final List<CardTransaction> result) {
        return result.stream().filter(transaction -> hasShowableStatus(transaction)).collect(Collectors.toList());
    }

    /**
     * A transaction without a status is never shown.
     */
    private boolean hasShowableStatus(final CardTransaction transaction) {
        return transaction.getStatus() != null && transaction.getStatus().isPossibleToShow();
    }

    /**
     * Every wallet case requires isDeviceTransaction. POS_TOKEN, ATM_ANY and SDK_INTERACTION_ATM
     * qualify only with that flag set; for example, ATM_ANY without the flag returns false. Every
     * other source type returns false.
     */
    public boolean isWalletTransaction(final CardTransaction transaction) {
        if (TransactionSourceType.POS_TOKEN == transaction.getSourceType()
                && transaction.isDeviceTransaction()) {
            return true;
        }

        final boolean hceTransaction = TransactionSourceType.ATM_ANY == transaction.getSourceType()
                || TransactionSourceType.SDK_INTERACTION_ATM == transaction.getSourceType();
        final boolean deviceRelatedTransaction = transaction.isDeviceTransaction();

        return hceTransaction && deviceRelatedTransaction;
    }

    /**
     * Keeps only transactions whose source type is MPI_OTT, regardless of status or filter
     * setting.
     */
    public List<CardTransaction> filterMpiTransactions(final List<CardTransaction> result) {
        return result.stream()
                .filter(transaction -> TransactionSourceType.MPI_OTT == transaction.getSourceType())
                .collect(Collectors.toList());
    }

    /**
     * Static entry point for other classes holding a repository; it empties the cache as
     * drainCachedTransactions does.
     */
    public static List<CardTransaction> drainCached(CardTransactionsRepository repository) {
        return repository.drainCachedTransactions();
    }

    /**
     * Static entry point to start the account-wide remote fetch for a given repository and
     * callback.
     */
    public static void fetchRemote(CardTransactionsRepository repository, ResultCallback6<CardTransaction> callback) {
        repository.fetchRemoteTransactions(callback);
    }

    /**
     * Static entry point that replaces the repository's cached list with the given transactions.
     */
    public static void storeCached(CardTransactionsRepository repository, List<CardTransaction> cardTransactions) {
        repository.setCachedTransactions(cardTransactions);
    }

}
