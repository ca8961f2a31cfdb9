package solretia;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.network.model.CardBalance;
import bank.telvoro.mobilepay.network.model.CardTransaction;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardCardDivider;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardViewContract, DashboardPresenter, DashboardBinding>
        implements DashboardViewContract, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener, DashboardInfoItemView.OnInfoItemClickListener, DashboardEventListener, LoyaltyCardChanged, CardBannerListener {
    private BottomSheetBehavior<LinearLayout> bs;

    /**
     * Holds a runnable only while a delayed sheet update is queued; null means the next update
     * must be scheduled.
     */
    private Runnable pendingAction;
    protected final ResultLauncher<String> cardIdHolder;
    private final ResultLauncher<String> cardNumber;

    private DashboardCardDivider cardDivider;

    private ResultLauncher<Intent> activityResultLauncher;

    @Override
    public void hideRefreshing() {
        // While the dashboard state is busy nothing is changed; the indicator, the swipe refresh
        // and the back navigation all wait for a later call.
        if (!getDashboardState().isBusy()) {
            binding().loadingIndicator.setVisibility(View.INVISIBLE);
            binding().swipeRefresh.setRefreshing(false);
            navigateBack();
        }
    }

    @Override
    public void showError(WalletDashboardPresenter.DashboardErrorInfo info) {
        // The refresh indicator is cleared first for every error kind, including the one that
        // throws.
        hideRefreshing();

        switch (info) {
            // Balance failures only change the balance view; the sheet size does not depend on it,
            // so no update is scheduled.
            case REQUEST_CARD_BALANCE_FAILED, REQUEST_CARD_BALANCE_FOR_PENDING_CARD -> binding().balanceView.onBalanceLoadFailed();
            case REQUEST_CARD_TRANSACTIONS_FAILED -> {
                binding().transactionsList.setCardTransactionRequestFailed();
                scheduleSheetUpdate();
            }
            case REQUEST_CARD_TRANSACTIONS_FOR_PENDING_CARD -> {
                binding().transactionsList.setPendingCardTransactionRequestNoTransactions();
                scheduleSheetUpdate();
            }
            case REQUEST_CARD_NFC_ACTIVATION_FAILED -> ResultActivity.launchWithMessage(requireHostContext(), resString(StringRes.nfcActivationFailedMessage));
            case REQUEST_PAIRING_FAILED -> ResultActivity.launchWithMessage(requireHostContext(), resString(StringRes.pairingFailedMessage));
            case REQUEST_PAIRING_TOKEN_RENEWAL_CUSTOMER_IDENTITY_NOT_MATCH ->
                    ResultActivity.launchWithHelpline(requireHostContext(), 100,
                            resString(StringRes.identityMismatchTitle), resString(StringRes.identityMismatchMessage), SupportContacts.helplineNumber(), resString(StringRes.identityMismatchAction));
            // Enrollment and device lock failures show the result screen and then close the host
            // activity, so the dashboard is not left open behind it.
            case REQUEST_WALLET_ENROLLMENT_TO_BANK_FAILED -> {
                ResultActivity.launchWithMessage(requireHostContext(), resString(StringRes.walletEnrollmentFailedMessage));
                hostActivity().finish();
            }
            case REQUEST_LOCK_PROTECTION_FOR_DEVICE -> {
                ResultActivity.launchWithTitleAndMessage(requireHostContext(), 101, null, resString(StringRes.deviceLockRequiredMessage));
                hostActivity().finish();
            }
            // Any error kind without its own case throws IllegalArgumentException, so a new kind
            // needs a case here.
            default -> {
                char[] cs = new char[57];
                cs[33] = (char) (0xffffabe0 ^ 0xffffab88);
                cs[7] = (char) (cs[33] ^ 9);
                cs[46] = (char) (cs[33] ^ 0x21);
                cs[51] = (char) (cs[7] ^ 0x15);
                cs[18] = (char) (cs[33] ^ 0x35);
                cs[6] = (char) (cs[7] ^ 0xe);
                cs[36] = (char) (cs[7] ^ 5);
                cs[17] = (char) (cs[18] ^ 0x29);
                cs[43] = (char) (cs[7] ^ 0x13);
                cs[5] = (char) (cs[7] ^ 3);
                cs[11] = (char) (cs[36] ^ 0x16);
                cs[52] = (char) (cs[33] ^ 0x11);
                cs[4] = (char) (cs[46] ^ 0x21);
                cs[29] = (char) (cs[36] ^ 0x48);
                cs[47] = (char) (cs[6] ^ 1);
                cs[10] = (char) (cs[18] ^ 0x1b);
                cs[16] = (char) (cs[51] ^ 0x1a);
                cs[9] = (char) (cs[17] ^ 0x10);
                cs[53] = (char) (cs[47] ^ 0x1e);
                cs[25] = (char) (cs[16] ^ 0x1c);
                cs[26] = (char) (cs[43] ^ 0);
                cs[48] = (char) (cs[4] ^ 0xe);
                cs[37] = (char) (cs[43] ^ 0x1e);
                cs[42] = (char) (cs[47] ^ 0x1c);
                cs[19] = (char) (cs[46] ^ 0x69);
                cs[39] = (char) (cs[42] ^ 0x16);
                cs[21] = (char) (cs[42] ^ 0x1a);
                cs[22] = (char) (cs[26] ^ 0x1d);
                cs[45] = (char) (cs[36] ^ 0x16);
                cs[38] = (char) (cs[7] ^ 4);
                cs[35] = (char) (cs[7] ^ 0xf);
                cs[49] = (char) (cs[42] ^ 0x1d);
                cs[15] = (char) (cs[49] ^ 0xa);
                cs[27] = (char) (cs[46] ^ 0x26);
                cs[12] = (char) (cs[25] ^ 0x13);
                cs[20] = (char) (cs[33] ^ 0x1b);
                cs[40] = (char) (cs[10] ^ 0x66);
                cs[0] = (char) (cs[26] ^ 0x29);
                cs[24] = (char) (cs[29] ^ 0x69);
                cs[14] = (char) (cs[25] ^ 0x1f);
                cs[32] = (char) (cs[7] ^ 0xf);
                cs[1] = (char) (cs[51] ^ 0x30);
                cs[3] = (char) (cs[9] ^ 0x17);
                cs[41] = (char) (cs[45] ^ 0x17);
                cs[30] = (char) (cs[43] ^ 0x52);
                cs[2] = (char) (cs[48] ^ 7);
                cs[44] = (char) (cs[17] ^ 0x1b);
                cs[31] = (char) (cs[2] ^ 0x14);
                cs[54] = (char) (cs[52] ^ 0x1c);
                cs[34] = (char) (cs[31] ^ 0x14);
                cs[28] = (char) (cs[46] ^ 0x3b);
                cs[13] = (char) (cs[2] ^ 6);
                cs[56] = (char) (cs[24] ^ 0x64);
                cs[55] = (char) (cs[9] ^ 0x44);
                cs[8] = (char) (cs[45] ^ 0);
                cs[23] = (char) (cs[26] ^ 5);
                cs[50] = (char) (cs[46] ^ 0x69);
                throw new IllegalArgumentException(new String(cs).intern());
            }
        }
    }

    @Override
    public void clearErrors() {
        binding().transactionsList.dismissMediumSessionViews();
        scheduleSheetUpdate();
    }

    private void scheduleSheetUpdate() {
        // Separator visibility is fixed at once, while the sheet sizing waits for the delayed pass
        // so that a burst of list updates resizes the sheet only once.
        binding().transactionsList.resolveSeparatorsVisibility();
        binding().infoItemsList.resolveSeparatorsVisibility();
        // The transactions list and the info items list are both cleared of medium session views
        // by the call above; the sheet is then resized for their new counts.
        boolean alreadyScheduled = pendingAction != null;
        pendingAction = () -> applySheetState();
        // Only one delayed update is queued at a time
        if (!alreadyScheduled) {
            // Only the first runnable reaches the scheduler; later calls within the 300 ms window
            // only replace the field, and since every lambda runs applySheetState the result is
            // the same.
            uiScheduler.schedule(pendingAction, 300L);
        }
    }

    private void applySheetState() {
        // Cleared first so that any list update arriving from here on queues a fresh pass instead
        // of being dropped.
        pendingAction = null;

        // The delayed pass can run after the view is gone, so it quits when there is no binding.
        if (binding() == null) {
            return;
        }

        int cardItemsCount = binding().infoItemsList.getVisibleItemsCount();
        int nonCardItemsCount = binding().transactionsList.getVisibleItemsCount();
        int bottomSheetSize = cardItemsCount + nonCardItemsCount;

        // Logged in this order: total size, info items count, transactions count, then the sheet
        // state as read before any change below.
        Object[] args = new Object[4];
        args[0] = bottomSheetSize;
        args[1] = cardItemsCount;
        args[2] = nonCardItemsCount;
        args[3] = bs.getState();
        char[] cs = new char[62];
        cs[40] = (char) (0x333e ^ 0x334a);
        cs[46] = (char) (cs[40] ^ 0x10);
        cs[54] = (char) (cs[46] ^ 0x17);
        cs[28] = (char) (cs[54] ^ 0x1c);
        cs[30] = (char) (cs[46] ^ 0x44);
        cs[5] = (char) (cs[30] ^ 0x4d);
        cs[19] = (char) (cs[54] ^ 0x53);
        cs[20] = (char) (cs[5] ^ 0x45);
        cs[9] = (char) (cs[20] ^ 0x4d);
        cs[7] = (char) (cs[40] ^ 0x1c);
        cs[36] = (char) (cs[40] ^ 6);
        cs[8] = (char) (cs[7] ^ 0xd);
        cs[44] = (char) (cs[30] ^ 0);
        cs[17] = (char) (cs[40] ^ 0x51);
        cs[13] = (char) (cs[40] ^ 0x1d);
        cs[15] = (char) (cs[8] ^ 0);
        cs[1] = (char) (cs[30] ^ 0x4f);
        cs[34] = (char) (cs[28] ^ 0xc);
        cs[53] = (char) (cs[19] ^ 0);
        cs[51] = (char) (cs[15] ^ 0x11);
        cs[60] = (char) (cs[20] ^ 0xd);
        cs[42] = (char) (cs[40] ^ 0x1b);
        cs[52] = (char) (cs[60] ^ 0x4d);
        cs[47] = (char) (cs[1] ^ 0x46);
        cs[32] = (char) (cs[19] ^ 0x44);
        cs[6] = (char) (cs[19] ^ 0x73);
        cs[33] = (char) (cs[40] ^ 0x54);
        cs[49] = (char) (cs[44] ^ 0x57);
        cs[58] = (char) (cs[46] ^ 1);
        cs[23] = (char) (cs[30] ^ 0x44);
        cs[25] = (char) (cs[5] ^ 2);
        cs[31] = (char) (cs[36] ^ 0x57);
        cs[16] = (char) (cs[52] ^ 0x48);
        cs[3] = (char) (cs[44] ^ 0x54);
        cs[14] = (char) (cs[13] ^ 0x13);
        cs[48] = (char) (cs[8] ^ 0x45);
        cs[22] = (char) (cs[17] ^ 0x41);
        cs[50] = (char) (cs[16] ^ 0x49);
        cs[10] = (char) (cs[5] ^ 0x19);
        cs[57] = (char) (cs[32] ^ 0x10);
        cs[59] = (char) (cs[42] ^ 0x4f);
        cs[26] = (char) (cs[54] ^ 7);
        cs[12] = (char) (cs[60] ^ 0x56);
        cs[38] = (char) (cs[36] ^ 0x30);
        cs[56] = (char) (cs[7] ^ 9);
        cs[18] = (char) (cs[14] ^ 0x1e);
        cs[41] = (char) (cs[9] ^ 0x11);
        cs[4] = (char) (cs[30] ^ 0x4f);
        cs[27] = (char) (cs[31] ^ 0x51);
        cs[43] = (char) (cs[46] ^ 9);
        cs[37] = (char) (cs[33] ^ 0x44);
        cs[21] = (char) (cs[26] ^ 0x15);
        cs[29] = (char) (cs[19] ^ 0x4d);
        cs[45] = (char) (cs[13] ^ 0x4c);
        cs[35] = (char) (cs[30] ^ 0x41);
        cs[55] = (char) (cs[13] ^ 0x1d);
        cs[0] = (char) (cs[8] ^ 0x27);
        cs[61] = (char) (cs[30] ^ 0x44);
        cs[39] = (char) (cs[23] ^ 0xb);
        cs[2] = (char) (cs[60] ^ 0x51);
        cs[24] = (char) (cs[39] ^ 0x2d);
        cs[11] = (char) (cs[58] ^ 0x45);
        DebugLog.log(new String(cs).intern(), args);

        boolean canExpand = bottomSheetSize > 0;
        // A hidden sheet with content is collapsed. The peek height is first set without animation
        // to the base dimension and then animated to the size-based height, so the sheet grows
        // from a fixed start.
        boolean expand = canExpand && bs.getState() == BottomSheetBehavior.STATE_HIDDEN;
        if (expand) {
            bs.setState(BottomSheetBehavior.STATE_COLLAPSED);
            bs.setPeekHeight((int) resources().getDimension(DimenRes.bottomSheetPeekHeight), false);
            bs.setPeekHeight(calculatePeekHeight(bottomSheetSize), true);
        } else if (!canExpand && bs.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bs.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (bs.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bs.setPeekHeight(calculatePeekHeight(bottomSheetSize), true);
        }
    }

    /**
     * Example with sheetItemHeight 100 px: size 1 gives 100 in a medium session with NFC, 200
     * without NFC, and 110 outside a medium session. Size 2 or more gives 150 or 300 in a medium
     * session and 200 otherwise.
     */
    private int calculatePeekHeight(final int bottomSheetSize) {
        boolean mediumSession = ServiceLocator.get(SessionService.class).isMediumSession();
        // The multiplier is doubled on devices without NFC hardware.
        float marginDelta = NfcUtils.hasNfcHardware(requireHostContext())
                ? 1F
                : 2F;
        float sheetItemHeight = resources().getDimension(DimenRes.sheetItemHeight);

        // An empty sheet needs no peek height.
        if (bottomSheetSize == 0) {
            return 0;
        }

        if (bottomSheetSize == 1) {
            return mediumSession
                    ? (int) (sheetItemHeight * marginDelta)
                    : (int) (sheetItemHeight * 1.1);
        }

        // Any size not caught above, including a negative one, gets the twice-item-height value
        // unless it is above 1 in a medium session.
        return bottomSheetSize > 1 && mediumSession
                ? (int) (sheetItemHeight * 1.5 * marginDelta)
                : (int) (sheetItemHeight * 2F);
    }

    @Override
    public void showBalances(final List<CardBalance> balances) {
        CardBalance selectedCardBalance = CardBalances.findBalanceOrFirst(balances, null);
        binding().balanceView.setBalance(selectedCardBalance);
    }

    @Override
    public void showTransactions(String cardReferenceIdentifier, List<CardTransaction> cardTransactions) {
        binding().transactionsList.setCardTransactions(cardReferenceIdentifier, cardTransactions);
        scheduleSheetUpdate();
    }

    @Override
    public void showContent() {
        binding().transactionsList.setNoNfcCardTransactions();
        scheduleSheetUpdate();
    }

    @Override
    public void showDiff(final List<OperationResult> walletLevelInfoItems, final List<OperationResult> cardLevelInfoItems) {
        // Wallet items are shown first, then card items; both schedule a sheet update, and the two
        // merge into one delayed pass.
        showWalletInfoItems(walletLevelInfoItems, cardLevelInfoItems);
        showCardInfoItems(walletLevelInfoItems, cardLevelInfoItems);
    }

    private void showWalletInfoItems(final List<OperationResult> walletLevelInfoItems, final List<OperationResult> cardLevelInfoItems) {
        binding().transactionsList.setInfoItems(walletLevelInfoItems, cardLevelInfoItems, this);
        scheduleSheetUpdate();
    }

    private void showCardInfoItems(final List<OperationResult> walletLevelInfoItems, final List<OperationResult> cardLevelInfoItems) {
        // Only wallet-level items marked final go to the info items list, and its card-level list
        // is always empty.
        List<OperationResult> fusedCardInfoItems = walletLevelInfoItems.stream()
                .filter(OperationResult::isFinal)
                .collect(Collectors.toList());

        binding().infoItemsList.setInfoItems(fusedCardInfoItems, Collections.emptyList(), this);
        scheduleSheetUpdate();
    }

    /**
     * The view event is reported before validateSessionState runs.
     */
    public void trackScreenOpened() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        char[] cs = new char[41];
        cs[24] = (char) (0xffff8dde ^ 0xffff8da6);
        cs[7] = (char) (cs[24] ^ 0x19);
        cs[16] = (char) (cs[24] ^ 0xd);
        cs[36] = (char) (cs[7] ^ 3);
        cs[0] = (char) (cs[36] ^ 1);
        cs[32] = (char) (cs[7] ^ 5);
        cs[4] = (char) (cs[0] ^ 8);
        cs[34] = (char) (cs[36] ^ 0x11);
        cs[37] = (char) (cs[34] ^ 0x1c);
        cs[40] = (char) (cs[36] ^ 6);
        cs[39] = (char) (cs[34] ^ 1);
        cs[3] = (char) (cs[40] ^ 7);
        cs[28] = (char) (cs[32] ^ 0);
        cs[20] = (char) (cs[32] ^ 7);
        cs[19] = (char) (cs[32] ^ 0xb);
        cs[29] = (char) (cs[34] ^ 0x16);
        cs[6] = (char) (cs[28] ^ 0);
        cs[35] = (char) (cs[19] ^ 7);
        cs[23] = (char) (cs[34] ^ 0x16);
        cs[10] = (char) (cs[32] ^ 6);
        cs[2] = (char) (cs[36] ^ 0xb);
        cs[15] = (char) (cs[3] ^ 0x3c);
        cs[8] = (char) (cs[2] ^ 0x1a);
        cs[22] = (char) (cs[0] ^ 0x3c);
        cs[33] = (char) (cs[4] ^ 0xa);
        cs[31] = (char) (cs[20] ^ 0x3c);
        cs[14] = (char) (cs[19] ^ 0xb);
        cs[13] = (char) (cs[39] ^ 0);
        cs[25] = (char) (cs[35] ^ 0x1c);
        cs[18] = (char) (cs[23] ^ 9);
        cs[12] = (char) (cs[40] ^ 5);
        cs[1] = (char) (cs[4] ^ 7);
        cs[30] = (char) (cs[22] ^ 0x3b);
        cs[27] = (char) (cs[34] ^ 0x1d);
        cs[21] = (char) (cs[33] ^ 0xa);
        cs[17] = (char) (cs[18] ^ 2);
        cs[9] = (char) (cs[17] ^ 6);
        cs[11] = (char) (cs[25] ^ 0x1b);
        cs[38] = (char) (cs[18] ^ 0xd);
        cs[5] = (char) (cs[35] ^ 0x37);
        cs[26] = (char) (cs[17] ^ 0xb);
        service.trackViewItem(new String(cs).intern());

        validateSessionState();
    }
}
