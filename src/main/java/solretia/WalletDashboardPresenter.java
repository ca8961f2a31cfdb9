/*
 * Base presenter for a card dashboard that requests cards, per-card balances and recent
 * transactions, drives session activation and wallet-to-bank enrollment, and passes results to a
 * DashboardView2. Repositories, features and the wallet component are looked up from
 * ServiceLocator when the presenter is created; other services are looked up on each call. Two
 * sets of card ids make each balance or transactions request fire at most once per card. Static
 * helpers at the end let code holding a presenter reference read those sets, test the selected
 * card and refresh the view. Subclasses supply the selected card id and the handling for wallet
 * attach and detach.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.repository.CardBalanceRepository;
import bank.telvoro.mobilepay.repository.CardTransactionsRepository;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.WalletToBankEnrollmentService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.features.AppFeaturesPresenter;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.wallet.RpcWalletComponent;

import java.util.HashSet;
import java.util.List;

import retrofit2.Callback;

public abstract class WalletDashboardPresenter<S extends DashboardView2> extends BasePresenter<S>
        implements PendingRequest {
    /**
     * Cap on transactions passed to the view per card.
     */
    private static final int TRANSACTIONS_LIMIT = 5;
    private final CardBalanceRepository cardBalanceRepository = ServiceLocator.get3(CardBalanceRepository.class);
    private final CardTransactionsRepository transactionsRepository =
            ServiceLocator.get3(CardTransactionsRepository.class);
    /**
     * Issuer card ids whose balance was already requested; this class only adds to it, and the
     * static getter hands the live set to other code.
     */
    private final HashSet<String> balanceRequestedCardIds = new HashSet<>();
    /**
     * Same bookkeeping for transaction requests, filled by loadCardTransactions.
     */
    private final HashSet<String> transactionsRequestedCardIds = new HashSet<>();
    protected final AppFeaturesPresenter featuresPresenter = ServiceLocator.get3(AppFeaturesPresenter.class);
    protected final RpcWalletComponent walletComponent = ServiceLocator.get3(RpcWalletComponent.class);

    /**
     * Every wallet change hands the transactions repository the session and the view's lifecycle.
     * The wallet argument itself is not read.
     */
    @Override
    public void complete(WalletFacade wallet) {
        refreshCards();
    }

    /**
     * Hands the current RPC session, if any, to the transactions repository, then the view's
     * lifecycle owner, which the repository observes wallet transactions with. With no session the
     * repository keeps whatever manager it already had, and the owner is still set.
     */
    private void refreshCards() {
        RpcSession session = walletComponent.getRpcSession();
        if (session != null) {
            transactionsRepository.setWalletManager(session);
        }
        transactionsRepository.setLifecycleOwner(getView().getPresenterState());
    }

    /**
     * Writes a verbose log line, then asks SessionService to activate or upgrade the session. A
     * SessionCallback2 built from this presenter, successCallback and the wallet receives the
     * outcome, so what follows depends entirely on that callback.
     */
    public void ensureSession(final WalletFacade wallet, final Runnable successCallback) {
        // Empty argument array: the log message takes no format arguments.
        Object[] logArgs = new Object[0];
        // Assembles the log message from this char array and interns it; the text comes only from
        // these XOR steps.
        char[] chars = new char[62];
        chars[10] = (char) (0x5f6f ^ 0x5f22);
        chars[38] = (char) (chars[10] ^ 0x22);
        chars[52] = (char) (chars[38] ^ 0x4f);
        chars[11] = (char) (chars[10] ^ 0x2c);
        chars[53] = (char) (chars[10] ^ 0x2c);
        chars[58] = (char) (chars[52] ^ 0x41);
        chars[12] = (char) (chars[58] ^ 0xf);
        chars[59] = (char) (chars[12] ^ 0x1a);
        chars[9] = (char) (chars[52] ^ 0x54);
        chars[30] = (char) (chars[10] ^ 2);
        chars[17] = (char) (chars[53] ^ 0x3c);
        chars[20] = (char) (chars[9] ^ 1);
        chars[44] = (char) (chars[38] ^ 0xb);
        chars[0] = (char) (chars[53] ^ 0x3a);
        chars[18] = (char) (chars[11] ^ 0x41);
        chars[3] = (char) (chars[20] ^ 0x16);
        chars[54] = (char) (chars[18] ^ 0x43);
        chars[27] = (char) (chars[54] ^ 0);
        chars[4] = (char) (chars[12] ^ 0x39);
        chars[39] = (char) (chars[30] ^ 0x21);
        chars[2] = (char) (chars[59] ^ 4);
        chars[31] = (char) (chars[2] ^ 0x27);
        chars[22] = (char) (chars[58] ^ 0xe);
        chars[51] = (char) (chars[54] ^ 6);
        chars[61] = (char) (chars[10] ^ 0x29);
        chars[1] = (char) (chars[38] ^ 0x3d);
        chars[26] = (char) (chars[30] ^ 0x26);
        chars[5] = (char) (chars[17] ^ 0x3c);
        chars[8] = (char) (chars[11] ^ 4);
        chars[28] = (char) (chars[5] ^ 0x41);
        chars[36] = (char) (chars[12] ^ 0x1d);
        chars[7] = (char) (chars[39] ^ 2);
        chars[23] = (char) (chars[59] ^ 0x19);
        chars[49] = (char) (chars[36] ^ 0x53);
        chars[16] = (char) (chars[36] ^ 1);
        chars[56] = (char) (chars[52] ^ 0x49);
        chars[19] = (char) (chars[52] ^ 0x41);
        chars[6] = (char) (chars[4] ^ 0x3b);
        chars[29] = (char) (chars[54] ^ 0x2f);
        chars[45] = (char) (chars[56] ^ 0x1a);
        chars[25] = (char) (chars[19] ^ 0x15);
        chars[24] = (char) (chars[16] ^ 0x13);
        chars[47] = (char) (chars[59] ^ 0);
        chars[34] = (char) (chars[38] ^ 0xa);
        chars[13] = (char) (chars[9] ^ 0x15);
        chars[48] = (char) (chars[25] ^ 0x1b);
        chars[42] = (char) (chars[48] ^ 0xa);
        chars[57] = (char) (chars[8] ^ 0x13);
        chars[37] = (char) (chars[34] ^ 0xc);
        chars[15] = (char) (chars[0] ^ 0x3e);
        chars[32] = (char) (chars[45] ^ 0x53);
        chars[43] = (char) (chars[10] ^ 0x28);
        chars[14] = (char) (chars[47] ^ 0x13);
        chars[60] = (char) (chars[39] ^ 0xb);
        chars[21] = (char) (chars[53] ^ 0x15);
        chars[40] = (char) (chars[24] ^ 0x41);
        chars[50] = (char) (chars[4] ^ 0x35);
        chars[46] = (char) (chars[54] ^ 0x43);
        chars[41] = (char) (chars[43] ^ 0xb);
        chars[33] = (char) (chars[32] ^ 0x53);
        chars[55] = (char) (chars[59] ^ 0);
        chars[35] = (char) (chars[42] ^ 0x16);
        Logger8.verbose(new String(chars).intern(), logArgs);
        ServiceLocator.get3(SessionService.class).activateOrUpgrade(new SessionCallback2(this, successCallback, wallet));
    }

    /**
     * When a medium session is active, first logs an analytics child event under a parent event.
     * Then, at any session level, starts enrolling the wallet's account id, with a
     * WalletSyncCallback tied to this presenter and wallet receiving the result.
     */
    protected void enrollWalletToBank(final WalletFacade wallet) {
        if (ServiceLocator.get3(SessionService.class).isMediumSession()) {
            RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // Parent and child event names are each built from a char array and interned before
            // logChildEvent is called.
            char[] parentChars = new char[32];
            parentChars[18] = (char) (0x5033 ^ 0x505f);
            parentChars[12] = (char) (parentChars[18] ^ 0x18);
            parentChars[5] = (char) (parentChars[12] ^ 0x1c);
            parentChars[29] = (char) (parentChars[12] ^ 0x15);
            parentChars[8] = (char) (parentChars[18] ^ 0xd);
            parentChars[4] = (char) (parentChars[29] ^ 2);
            parentChars[7] = (char) (parentChars[4] ^ 0x14);
            parentChars[21] = (char) (parentChars[7] ^ 0x12);
            parentChars[30] = (char) (parentChars[12] ^ 0x1a);
            parentChars[17] = (char) (parentChars[21] ^ 0xa);
            parentChars[25] = (char) (parentChars[30] ^ 0x1a);
            parentChars[13] = (char) (parentChars[18] ^ 0x33);
            parentChars[14] = (char) (parentChars[4] ^ 6);
            parentChars[27] = (char) (parentChars[14] ^ 0x3a);
            parentChars[20] = (char) (parentChars[12] ^ 0x19);
            parentChars[11] = (char) (parentChars[12] ^ 0x11);
            parentChars[16] = (char) (parentChars[14] ^ 0x17);
            parentChars[26] = (char) (parentChars[18] ^ 3);
            parentChars[1] = (char) (parentChars[4] ^ 2);
            parentChars[19] = (char) (parentChars[29] ^ 0xd);
            parentChars[10] = (char) (parentChars[12] ^ 0x18);
            parentChars[22] = (char) (parentChars[25] ^ 0x1a);
            parentChars[31] = (char) (parentChars[30] ^ 5);
            parentChars[6] = (char) (parentChars[27] ^ 0);
            parentChars[23] = (char) (parentChars[4] ^ 0x17);
            parentChars[0] = (char) (parentChars[16] ^ 0x1e);
            parentChars[9] = (char) (parentChars[26] ^ 3);
            parentChars[3] = (char) (parentChars[8] ^ 0xf);
            parentChars[2] = (char) (parentChars[31] ^ 0x1e);
            parentChars[28] = (char) (parentChars[6] ^ 0x3d);
            parentChars[24] = (char) (parentChars[29] ^ 0x3e);
            parentChars[15] = (char) (parentChars[3] ^ 0);
            String parentEvent = new String(parentChars).intern();
            char[] childChars = new char[20];
            childChars[19] = (char) (0x8e ^ 0xe0);
            childChars[12] = (char) (childChars[19] ^ 1);
            childChars[17] = (char) (childChars[12] ^ 8);
            childChars[16] = (char) (childChars[12] ^ 0);
            childChars[5] = (char) (childChars[19] ^ 3);
            childChars[11] = (char) (childChars[17] ^ 0xe);
            childChars[3] = (char) (childChars[5] ^ 4);
            childChars[1] = (char) (childChars[5] ^ 8);
            childChars[7] = (char) (childChars[16] ^ 0x1c);
            childChars[2] = (char) (childChars[7] ^ 0x17);
            childChars[0] = (char) (childChars[11] ^ 4);
            childChars[6] = (char) (childChars[16] ^ 0x30);
            childChars[4] = (char) (childChars[2] ^ 0x11);
            childChars[15] = (char) (childChars[2] ^ 8);
            childChars[14] = (char) (childChars[1] ^ 0x3a);
            childChars[10] = (char) (childChars[2] ^ 0x17);
            childChars[13] = (char) (childChars[10] ^ 0x1d);
            childChars[9] = (char) (childChars[16] ^ 0x1c);
            childChars[18] = (char) (childChars[6] ^ 0x36);
            childChars[8] = (char) (childChars[4] ^ 0x10);
            service.logChildEvent(parentEvent, new String(childChars).intern());
        }
        // Runs whether or not the analytics branch above ran.
        ServiceLocator.get3(WalletToBankEnrollmentService.class).enrollWalletToBank(wallet.getAccountId(),
                new WalletSyncCallback(this, wallet));
    }

    /**
     * Fetches a balance only for an issuer card id not seen before. Example: two calls for the
     * same card give one fetchCard call. The id is recorded before the request starts, so a repeat
     * call made while the first is still in flight is also skipped, and nothing here removes the
     * id if the fetch fails.
     */
    protected void loadCardBalance(final RestCard issuerCard) {
        if (!balanceRequestedCardIds.contains(issuerCard.getIssuerCardId())) {
            balanceRequestedCardIds.add(issuerCard.getIssuerCardId());
            cardBalanceRepository.fetchCard(issuerCard, new DashboardBalanceCallback(this, issuerCard));
        }
    }

    /**
     * Same once-per-card rule for transactions; isSecureVirtualCard is not read here, only passed
     * on to DashboardTransactionsCallback.
     */
    protected void loadCardTransactions(final RestCard issuerCard, final boolean isSecureVirtualCard) {
        if (!transactionsRequestedCardIds.contains(issuerCard.getIssuerCardId())) {
            transactionsRequestedCardIds.add(issuerCard.getIssuerCardId());
            transactionsRepository.fetchCard(issuerCard,
                    new DashboardTransactionsCallback(this, issuerCard, isSecureVirtualCard));
        }
    }

    private void refreshView() {
        getView().showContent();
    }

    /**
     * For a secure virtual card the list first goes through the repository's
     * filterMpiTransactions; then at most TRANSACTIONS_LIMIT items reach the view for cardId.
     */
    protected void showCardTransactions(final String cardId, final List<CardTransaction> cardTransactions,
                                        final boolean isSecureVirtualCard) {
        List<CardTransaction> transactions = cardTransactions;
        if (isSecureVirtualCard) {
            transactions = transactionsRepository.filterMpiTransactions(transactions);
        }

        // Example: 8 transactions with 3 filtered out leaves 5, all shown; 2 left shows both; an
        // empty list gives subList(0, 0), an empty view with no exception. subList returns a view
        // backed by the list, not a copy.
        getView().showTransactions(cardId, transactions.subList(0, Math.min(TRANSACTIONS_LIMIT, transactions.size())));
    }

    /**
     * Picks the medium-session or low-session cards endpoint, both keyed by the device's
     * getCrptKeyHash value, and enqueues the Retrofit call, so callback runs later rather than
     * before this method returns.
     */
    protected void requestCards(final boolean isMediumSessionActive, final Callback<List<RestCard>> callback) {
        if (isMediumSessionActive) {
            ServiceLocator.get3(SecureRestClientProvider.class)
                    .getApiService()
                    .getCardsForMediumSession(ServiceLocator.get3(DeviceIdService.class).getCrptKeyHash())
                    .enqueue(callback);
        } else {
            ServiceLocator.get3(SecureRestClientProvider.class)
                    .getApiService()
                    .getCardsForLowSession(ServiceLocator.get3(DeviceIdService.class).getCrptKeyHash())
                    .enqueue(callback);
            // Only the low-session path logs an analytics child event, and it does so after the
            // request is already enqueued.
            RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // Event names are built from char arrays and interned, as in enrollWalletToBank.
            char[] parentChars = new char[24];
            parentChars[20] = (char) (0xffffb2d0 ^ 0xffffb2b1);
            parentChars[5] = (char) (parentChars[20] ^ 0x12);
            parentChars[8] = (char) (parentChars[20] ^ 0xf);
            parentChars[1] = (char) (parentChars[20] ^ 4);
            parentChars[6] = (char) (parentChars[20] ^ 0x15);
            parentChars[23] = (char) (parentChars[6] ^ 7);
            parentChars[0] = (char) (parentChars[8] ^ 0x1c);
            parentChars[10] = (char) (parentChars[23] ^ 0x10);
            parentChars[3] = (char) (parentChars[23] ^ 6);
            parentChars[16] = (char) (parentChars[6] ^ 2);
            parentChars[13] = (char) (parentChars[23] ^ 0x10);
            parentChars[7] = (char) (parentChars[10] ^ 0x3c);
            parentChars[19] = (char) (parentChars[7] ^ 0x3c);
            parentChars[17] = (char) (parentChars[3] ^ 0x10);
            parentChars[2] = (char) (parentChars[17] ^ 0x14);
            parentChars[18] = (char) (parentChars[20] ^ 0x3e);
            parentChars[11] = (char) (parentChars[0] ^ 0x2d);
            parentChars[21] = (char) (parentChars[6] ^ 6);
            parentChars[14] = (char) (parentChars[2] ^ 5);
            parentChars[22] = (char) (parentChars[2] ^ 0x15);
            parentChars[4] = (char) (parentChars[7] ^ 0x3a);
            parentChars[9] = (char) (parentChars[11] ^ 0x39);
            parentChars[15] = (char) (parentChars[5] ^ 0x1a);
            parentChars[12] = (char) (parentChars[5] ^ 0x12);
            String parentEvent = new String(parentChars).intern();
            char[] childChars = new char[27];
            childChars[10] = (char) (0x3e05 ^ 0x3e6c);
            childChars[15] = (char) (childChars[10] ^ 8);
            childChars[17] = (char) (childChars[10] ^ 0x36);
            childChars[22] = (char) (childChars[15] ^ 3);
            childChars[18] = (char) (childChars[10] ^ 0xd);
            childChars[2] = (char) (childChars[18] ^ 0x14);
            childChars[25] = (char) (childChars[15] ^ 0x13);
            childChars[26] = (char) (childChars[25] ^ 0x16);
            childChars[16] = (char) (childChars[10] ^ 5);
            childChars[13] = (char) (childChars[16] ^ 0x18);
            childChars[7] = (char) (childChars[26] ^ 0x16);
            childChars[4] = (char) (childChars[26] ^ 0x17);
            childChars[14] = (char) (childChars[17] ^ 0x36);
            childChars[12] = (char) (childChars[26] ^ 0xd);
            childChars[20] = (char) (childChars[16] ^ 0x1f);
            childChars[5] = (char) (childChars[15] ^ 0x15);
            childChars[6] = (char) (childChars[7] ^ 0x13);
            childChars[11] = (char) (childChars[4] ^ 0x1d);
            childChars[19] = (char) (childChars[18] ^ 5);
            childChars[24] = (char) (childChars[4] ^ 0x12);
            childChars[23] = (char) (childChars[15] ^ 0xe);
            childChars[3] = (char) (childChars[24] ^ 0x3e);
            childChars[8] = (char) (childChars[12] ^ 0x1d);
            childChars[0] = (char) (childChars[14] ^ 8);
            childChars[21] = (char) (childChars[16] ^ 4);
            childChars[9] = (char) (childChars[2] ^ 0x2f);
            childChars[1] = (char) (childChars[17] ^ 0x2f);
            service.logChildEvent(parentEvent, new String(childChars).intern());
        }
    }

    /**
     * cardId is the receiver, so a null selected id yields false, while a null cardId throws
     * NullPointerException.
     */
    private boolean isSelectedCard(final String cardId) {
        return cardId.equals(getSelectedCardId());
    }

    /**
     * Subclass hook for a wallet attaching; this class never calls it.
     */
    public abstract void onWalletAttached(final WalletFacade wallet);

    public abstract void onWalletDetached(final WalletFacade wallet);

    /**
     * Read by isSelectedCard; may return null, which simply matches no card.
     */
    public abstract String getSelectedCardId();

    /**
     * Error kinds a dashboard can report; no constant is referenced inside this class.
     */
    public enum DashboardErrorInfo {
        REQUEST_LOCK_PROTECTION_FOR_DEVICE,
        REQUEST_CARD_NFC_ACTIVATION_FAILED,
        REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED,
        REQUEST_CARD_BALANCE_FAILED,
        REQUEST_CARD_BALANCE_FOR_PENDING_CARD, REQUEST_CARD_TRANSACTIONS_FAILED, REQUEST_CARD_TRANSACTIONS_FOR_PENDING_CARD, REQUEST_PAIRING_TOKEN_RENEWAL_CUSTOMER_IDENTITY_NOT_MATCH, REQUEST_PAIRING_FAILED,
        REQUEST_CARD_DIGITAL_ONLY_ACTIVATION_FAILED;
    }

    /**
     * Loading indicator kinds for the dashboard; likewise unused within this class.
     */
    public enum DashboardLoadingType {
        FULL_SCREEN_NFC_ACTIVATION_LOADING,
        FULL_SCREEN_WALLET_TO_BANK_SYNC_LOADING,
        TOP_BAR_REFRESHING,
        FRAME_BALANCE_LOADING, FULL_SCREEN_PAIRING, FRAME_TRANSACTIONS_LOADING, FULL_SCREEN_DIGITAL_ONLY_ACTIVATION_LOADING;
    }

    /**
     * Returns the live set, not a copy, so changes made by the caller affect later
     * loadCardTransactions calls.
     */
    static HashSet getTransactionsRequestedCardIds(WalletDashboardPresenter en) {
        return en.transactionsRequestedCardIds;
    }

    static boolean checkSelectedCard(WalletDashboardPresenter en, String cardId) {
        return en.isSelectedCard(cardId);
    }

    /**
     * Live balance set; removing an id lets loadCardBalance fetch that card again.
     */
    static HashSet getBalanceRequestedCardIds(WalletDashboardPresenter en) {
        return en.balanceRequestedCardIds;
    }

    /**
     * Asks the view to show its content through the private refreshView.
     */
    static void requestViewRefresh(WalletDashboardPresenter en) {
        en.refreshView();
    }
}
