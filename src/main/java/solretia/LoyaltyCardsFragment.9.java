package solretia;
import android.widget.LinearLayout;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;
import bank.telvoro.mobilepay.widget.RpcMarketingPopover;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView2, DashboardPresenter, DashboardBinding> implements DashboardView2, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener, DashboardInfoItemView.OnInfoItemClickListener, Callback8, LoyaltyCardChanged, CardBannerListener {
    /**
     * Request code for the marketing popover result, kept apart from the 505 used for the mode
     * activity.
     */
    private static final int REQUEST_CODE_501 = 501;
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    protected final ResultLauncher<String> cardIdHolder;

    private void showMarketingPopover(WalletFacade wallet) {
        Object[] os = new Object[0];
        // log message is assembled at runtime
        char[] cs = new char[47];
        // Each later slot is XORed from a slot assigned earlier, so these statements cannot be
        // reordered, and all 47 slots must be filled before new String reads the array.
        cs[22] = (char) (0xffff8d64 ^ 0xffff8d01);
        cs[29] = (char) (cs[22] ^ 0x1c);
        cs[0] = (char) (cs[22] ^ 0x3e);
        cs[33] = (char) (cs[22] ^ 0x36);
        cs[38] = (char) (cs[0] ^ 0x3e);
        cs[5] = (char) (cs[0] ^ 4);
        cs[7] = (char) (cs[29] ^ 0x2b);
        cs[9] = (char) (cs[5] ^ 9);
        cs[30] = (char) (cs[33] ^ 0x23);
        cs[19] = (char) (cs[7] ^ 0x72);
        cs[11] = (char) (cs[0] ^ 8);
        cs[8] = (char) (cs[38] ^ 0x2a);
        cs[43] = (char) (cs[33] ^ 0x3a);
        cs[41] = (char) (cs[43] ^ 0xa);
        cs[42] = (char) (cs[38] ^ 9);
        cs[40] = (char) (cs[0] ^ 0x7b);
        cs[16] = (char) (cs[11] ^ 0x1d);
        cs[26] = (char) (cs[33] ^ 0x34);
        cs[31] = (char) (cs[16] ^ 0x21);
        cs[25] = (char) (cs[22] ^ 0xb);
        cs[37] = (char) (cs[0] ^ 0x2c);
        cs[6] = (char) (cs[43] ^ 0x39);
        cs[24] = (char) (cs[41] ^ 0xa);
        cs[45] = (char) (cs[9] ^ 0x38);
        cs[34] = (char) (cs[6] ^ 3);
        cs[21] = (char) (cs[19] ^ 0x50);
        cs[17] = (char) (cs[41] ^ 0x24);
        cs[1] = (char) (cs[0] ^ 0xb);
        cs[36] = (char) (cs[22] ^ 0x45);
        cs[14] = (char) (cs[37] ^ 0x39);
        cs[44] = (char) (cs[41] ^ 6);
        cs[32] = (char) (cs[0] ^ 0x7b);
        cs[18] = (char) (cs[22] ^ 0x38);
        cs[27] = (char) (cs[38] ^ 0x45);
        cs[20] = (char) (cs[31] ^ 0x20);
        cs[15] = (char) (cs[30] ^ 0x39);
        cs[3] = (char) (cs[24] ^ 0x3a);
        cs[28] = (char) (cs[17] ^ 0xf);
        cs[2] = (char) (cs[38] ^ 0x30);
        cs[23] = (char) (cs[42] ^ 2);
        cs[10] = (char) (cs[33] ^ 0x1a);
        cs[35] = (char) (cs[28] ^ 7);
        cs[4] = (char) (cs[30] ^ 0x38);
        cs[13] = (char) (cs[1] ^ 0x1f);
        cs[39] = (char) (cs[32] ^ 0x42);
        cs[46] = (char) (cs[45] ^ 0x1a);
        cs[12] = (char) (cs[40] ^ 0x69);
        // The empty array means the message is logged with no format arguments.
        Logger8.f(new String(cs).intern(), os);
        // The popover type comes from AppContainer.marketingPopoverType. Its result returns under
        // REQUEST_CODE_501.
        RpcMarketingPopover.forType(AppContainer.marketingPopoverType).showForResult(this, REQUEST_CODE_501);
    }

    @Override
    public void showEmpty() {
        RpcSimpleDialog rpcSimpleDialog = new RpcSimpleDialog(getDialogContext());
        rpcSimpleDialog.setIcon(ResourceIds123.dialogIcon);
        rpcSimpleDialog.setTitle(ResourceIds81.promptTitle);
        rpcSimpleDialog.setMessage(ResourceIds81.promptMessage);
        rpcSimpleDialog.setPositiveButton(ResourceIds81.promptPositiveButton, this::getErrorTitle);
        // The isRbiCardEnrollment flag from the bank profile picks the negative-button path: when
        // true it opens the delete confirmation, otherwise it only records an analytics event.
        if (ServiceLocator.get3(BankProfileConfigurationProvider.class).isRbiCardEnrollment()) {
            rpcSimpleDialog.setNegativeButton(ResourceIds81.promptNegativeButton, this::showDeleteConfirmation);
        } else {
            rpcSimpleDialog.setNegativeButton(ResourceIds81.promptNegativeButton, this::usesLightTheme);
        }
        rpcSimpleDialog.show();
    }

    /**
     * Opens the store listing for the host context. It is bound to the positive button of the
     * empty-state dialog.
     */
    private void getErrorTitle() {
        AppLauncher.openStoreListing(getHostContext());
    }

    /**
     * Records a view event first, then asks for confirmation. Only the positive button goes on to
     * confirmAndTrack.
     */
    private void showDeleteConfirmation() {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // event name is assembled at runtime
        char[] cs = new char[26];
        // Slots depend on earlier slots, so the order is fixed; every one of the 26 slots is
        // assigned before the string is built.
        cs[13] = (char) (0xffff8e20 ^ 0xffff8e4e);
        cs[16] = (char) (cs[13] ^ 0xf);
        cs[19] = (char) (cs[13] ^ 0);
        cs[25] = (char) (cs[13] ^ 0x19);
        cs[17] = (char) (cs[25] ^ 0x13);
        cs[8] = (char) (cs[13] ^ 0xf);
        cs[11] = (char) (cs[13] ^ 1);
        cs[10] = (char) (cs[13] ^ 0xa);
        cs[4] = (char) (cs[10] ^ 0xf);
        cs[0] = (char) (cs[17] ^ 7);
        cs[18] = (char) (cs[13] ^ 0x31);
        cs[5] = (char) (cs[8] ^ 0x3e);
        cs[20] = (char) (cs[25] ^ 0x18);
        cs[23] = (char) (cs[19] ^ 0);
        cs[24] = (char) (cs[20] ^ 0);
        cs[14] = (char) (cs[20] ^ 3);
        cs[9] = (char) (cs[23] ^ 0x31);
        cs[6] = (char) (cs[13] ^ 3);
        cs[22] = (char) (cs[8] ^ 0x3e);
        cs[21] = (char) (cs[19] ^ 0x1a);
        cs[1] = (char) (cs[0] ^ 0xf);
        cs[2] = (char) (cs[13] ^ 7);
        cs[12] = (char) (cs[10] ^ 0x13);
        cs[3] = (char) (cs[1] ^ 0xf);
        cs[15] = (char) (cs[16] ^ 0xe);
        cs[7] = (char) (cs[11] ^ 0xd);
        service.trackViewItem(new String(cs).intern());
        RpcSimpleDialog rpcSimpleDialog = new RpcSimpleDialog(getDialogContext());
        rpcSimpleDialog.setIcon(ResourceIds123.dialogIcon);
        rpcSimpleDialog.setTitle(ResourceIds81.confirmTitle);
        rpcSimpleDialog.setMessage(ResourceIds81.confirmMessage);
        rpcSimpleDialog.setPositiveButton(ResourceIds81.confirmPositiveButton, this::confirmAndTrack);
        rpcSimpleDialog.setNegativeButton(ResourceIds81.confirmNegativeButton, this::usesLightTheme);
        rpcSimpleDialog.show();
    }

    /**
     * Records one analytics event and shows nothing. Both dialogs use it as their negative-button
     * handler.
     */
    private void usesLightTheme() {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // event name is assembled at runtime
        char[] cs = new char[27];
        // Slots depend on earlier slots, so the order is fixed; all 27 slots are assigned before
        // the string is built.
        cs[3] = (char) (0x5b2e ^ 0x5b4d);
        cs[22] = (char) (cs[3] ^ 0);
        cs[20] = (char) (cs[3] ^ 0x11);
        cs[19] = (char) (cs[22] ^ 6);
        cs[9] = (char) (cs[20] ^ 0);
        cs[7] = (char) (cs[22] ^ 2);
        cs[21] = (char) (cs[7] ^ 0x3e);
        cs[10] = (char) (cs[19] ^ 0xc);
        cs[0] = (char) (cs[3] ^ 0);
        cs[11] = (char) (cs[10] ^ 7);
        cs[2] = (char) (cs[21] ^ 0x36);
        cs[17] = (char) (cs[22] ^ 0xc);
        cs[24] = (char) (cs[20] ^ 0x1d);
        cs[1] = (char) (cs[20] ^ 0x1e);
        cs[18] = (char) (cs[21] ^ 0x29);
        cs[8] = (char) (cs[9] ^ 0x1b);
        cs[12] = (char) (cs[24] ^ 8);
        cs[16] = (char) (cs[0] ^ 0x13);
        cs[23] = (char) (cs[7] ^ 0xd);
        cs[13] = (char) (cs[22] ^ 0x3c);
        cs[14] = (char) (cs[16] ^ 0);
        cs[26] = (char) (cs[21] ^ 0x3a);
        cs[4] = (char) (cs[2] ^ 2);
        cs[15] = (char) (cs[2] ^ 6);
        cs[5] = (char) (cs[2] ^ 0x36);
        cs[6] = (char) (cs[13] ^ 0x2f);
        cs[25] = (char) (cs[23] ^ 0x1f);
        service.trackViewItem(new String(cs).intern());
    }

    /**
     * Tracks the confirmation event before the mode activity starts.
     */
    private void confirmAndTrack() {
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // event name is assembled at runtime
        char[] cs = new char[20];
        // Slots depend on earlier slots, so the order is fixed; all 20 slots are assigned before
        // the string is built.
        cs[6] = (char) (0x6bf ^ 0x6d2);
        cs[19] = (char) (cs[6] ^ 0x1f);
        cs[18] = (char) (cs[6] ^ 8);
        cs[13] = (char) (cs[18] ^ 9);
        cs[7] = (char) (cs[13] ^ 0xe);
        cs[4] = (char) (cs[18] ^ 0xe);
        cs[14] = (char) (cs[19] ^ 0x11);
        cs[8] = (char) (cs[19] ^ 0x13);
        cs[2] = (char) (cs[8] ^ 8);
        cs[9] = (char) (cs[19] ^ 0x2d);
        cs[11] = (char) (cs[19] ^ 0x13);
        cs[10] = (char) (cs[19] ^ 0x11);
        cs[0] = (char) (cs[11] ^ 2);
        cs[12] = (char) (cs[7] ^ 0xe);
        cs[15] = (char) (cs[18] ^ 0);
        cs[5] = (char) (cs[6] ^ 0x32);
        cs[17] = (char) (cs[12] ^ 0x18);
        cs[1] = (char) (cs[7] ^ 0xe);
        cs[3] = (char) (cs[14] ^ 0);
        cs[16] = (char) (cs[4] ^ 5);
        service.trackViewItem(new String(cs).intern());
        // The result of this flow comes back under request code 505, not REQUEST_CODE_501.
        ModeActivity.startForResult(this, ErrorMessages5.startMode, 505);
    }

    @Override
    public void showLoading() {
        refreshView();
    }

    @Override
    public void showRefreshing() {
        Object[] os = new Object[0];
        // log message is assembled at runtime
        char[] cs = new char[43];
        // Slots depend on earlier slots, so the order is fixed; all 43 slots are assigned before
        // the string is built.
        cs[10] = (char) (0xffffadcf ^ 0xffffad86);
        cs[31] = (char) (cs[10] ^ 0x2a);
        cs[2] = (char) (cs[10] ^ 0x1c);
        cs[25] = (char) (cs[10] ^ 0x3b);
        cs[13] = (char) (cs[31] ^ 0x2c);
        cs[26] = (char) (cs[13] ^ 0x26);
        cs[42] = (char) (cs[25] ^ 0x16);
        cs[20] = (char) (cs[42] ^ 0xb);
        cs[27] = (char) (cs[13] ^ 0x21);
        cs[11] = (char) (cs[20] ^ 0x3c);
        cs[14] = (char) (cs[11] ^ 0x1d);
        cs[9] = (char) (cs[13] ^ 0x19);
        cs[41] = (char) (cs[25] ^ 0x17);
        cs[30] = (char) (cs[14] ^ 0x3b);
        cs[6] = (char) (cs[26] ^ 0x39);
        cs[37] = (char) (cs[9] ^ 0x35);
        cs[32] = (char) (cs[25] ^ 0x11);
        cs[22] = (char) (cs[2] ^ 5);
        cs[7] = (char) (cs[27] ^ 0x3c);
        cs[39] = (char) (cs[42] ^ 8);
        cs[40] = (char) (cs[9] ^ 0x3a);
        cs[38] = (char) (cs[39] ^ 0xd);
        cs[28] = (char) (cs[38] ^ 6);
        cs[35] = (char) (cs[28] ^ 0x14);
        cs[0] = (char) (cs[22] ^ 0xb);
        cs[36] = (char) (cs[42] ^ 0x44);
        cs[19] = (char) (cs[42] ^ 0x44);
        cs[3] = (char) (cs[36] ^ 0x73);
        cs[16] = (char) (cs[7] ^ 0x1c);
        cs[24] = (char) (cs[38] ^ 8);
        cs[4] = (char) (cs[38] ^ 0x29);
        cs[21] = (char) (cs[2] ^ 0x3b);
        cs[15] = (char) (cs[30] ^ 0x3c);
        cs[8] = (char) (cs[3] ^ 0x1c);
        cs[12] = (char) (cs[38] ^ 0x28);
        cs[5] = (char) (cs[41] ^ 0x3a);
        cs[33] = (char) (cs[11] ^ 0x36);
        cs[34] = (char) (cs[21] ^ 0x1d);
        cs[1] = (char) (cs[35] ^ 0x23);
        cs[29] = (char) (cs[25] ^ 0x21);
        cs[23] = (char) (cs[14] ^ 0x2f);
        cs[18] = (char) (cs[39] ^ 0x31);
        cs[17] = (char) (cs[26] ^ 0x2e);
        Logger8.f(new String(cs).intern(), os);
        refreshView();
        // The view is refreshed before the cards are set up, and the wallet is requested last; its
        // callback hands the wallet to the presenter.
        setUpLoyaltyCards();
        refreshNotifications(this::dispatchEvent);
    }

    /**
     * Passes each wallet delivered by refreshNotifications to the presenter unchanged.
     */
    private void dispatchEvent(WalletFacade wallet) {
        getPresenter().handleWallet(wallet);
    }
}
