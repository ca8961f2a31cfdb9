package solretia;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.network.model.InAppNotificationsResponse;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;

public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView, DashboardPresenter, DashboardBinding>
        implements DashboardView, DashboardCallbacks,
        CarouselLayoutManager.OnCenterItemSelectionListener,
        DashboardInfoItemView.OnInfoItemClickListener,
        DashboardEventListener,
        LoyaltyCardChanged ,CardBannerListener {
    private Long savedValue;
    protected final ValueHolder<String> stringHolder;

    @Override
    public void onInfoItemClosed(final OperationResult infoTypeWrapper) {

        // The wrapper and its status must be non-null, because a switch on a null enum throws
        // NullPointerException before any case runs.
        switch (infoTypeWrapper.getStatus()) {
            case RESET_LOGIN:
                ServiceLocator.get(PrefsService.class).resetLoginState();
                // The reset cases pass true here; the notification cases further down pass false.
                getPresenter().updateInfoTypes(infoTypeWrapper, true);
                break;

            case RESET_SESSION:
                ServiceLocator.get(PrefsService.class).resetSessionFlag();
                getPresenter().updateInfoTypes(infoTypeWrapper, true);
                break;

            case RESET_NOTIFY: {
                ServiceLocator.get(PrefsService.class).resetNotifyFlag();
                getPresenter().updateInfoTypes(infoTypeWrapper, true);
                break;
            }

            case ENABLE_NOTIFICATIONS: {
                RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
                // string assembled at runtime from an XOR-encoded char table
                char[] cs = new char[36];
                // Each entry is computed from entries set before it, so these assignments must
                // stay in this order; moving one above its source reads an unset slot, which is
                // still zero.
                cs[7] = (char) (0xffffcf34 ^ 0xffffcf5d);
                cs[12] = (char) (cs[7] ^ 0x36);
                cs[6] = (char) (cs[12] ^ 0x27);
                cs[10] = (char) (cs[12] ^ 0x32);
                cs[29] = (char) (cs[12] ^ 0);
                cs[21] = (char) (cs[6] ^ 0x16);
                cs[23] = (char) (cs[12] ^ 0x33);
                cs[2] = (char) (cs[6] ^ 0x11);
                cs[1] = (char) (cs[12] ^ 0x33);
                cs[30] = (char) (cs[1] ^ 0xf);
                cs[34] = (char) (cs[30] ^ 6);
                cs[19] = (char) (cs[30] ^ 0xb);
                cs[27] = (char) (cs[34] ^ 0);
                cs[18] = (char) (cs[23] ^ 0x1b);
                cs[25] = (char) (cs[34] ^ 6);
                cs[24] = (char) (cs[18] ^ 0x18);
                cs[11] = (char) (cs[29] ^ 0x36);
                cs[16] = (char) (cs[6] ^ 0xf);
                cs[3] = (char) (cs[7] ^ 0xa);
                cs[4] = (char) (cs[10] ^ 6);
                cs[26] = (char) (cs[6] ^ 0x13);
                cs[8] = (char) (cs[2] ^ 8);
                cs[32] = (char) (cs[7] ^ 6);
                cs[31] = (char) (cs[26] ^ 7);
                cs[28] = (char) (cs[8] ^ 5);
                cs[14] = (char) (cs[19] ^ 0);
                cs[9] = (char) (cs[18] ^ 0x18);
                cs[15] = (char) (cs[14] ^ 7);
                cs[33] = (char) (cs[29] ^ 0x2c);
                cs[22] = (char) (cs[3] ^ 0x3c);
                cs[20] = (char) (cs[29] ^ 0x3a);
                cs[5] = (char) (cs[30] ^ 0x3c);
                cs[35] = (char) (cs[26] ^ 0xf);
                cs[17] = (char) (cs[27] ^ 0x3a);
                cs[13] = (char) (cs[33] ^ 0);
                cs[0] = (char) (cs[2] ^ 0xa);
                // The tracking event is sent before the permission is marked as requested and
                // before the presenter refresh.
                service.trackViewItem(new String(cs).intern());
                // The permission is marked only after the user closes this item, so nothing is
                // recorded while the item stays open.
                NotificationPermissionHelper.markPermissionRequested(getContext(), false);
                getPresenter().updateInfoTypes(infoTypeWrapper, false);
                break;
            }
            case NOTIFICATION:
                // The payload is untyped. A null value fails the instanceof check and falls
                // through to the logging branch.
                Object value = infoTypeWrapper.getValue();
                if (value instanceof InAppNotificationsResponse) {
                    InAppNotificationsResponse response = (InAppNotificationsResponse) value;
                    // The response id is passed on as the card id without any check, so a null id
                    // reaches markCardRemoved unchanged.
                    String cardId = response.getId();
                    ServiceLocator.get(PrefsService.class).markCardRemoved(cardId);
                    // The presenter refreshes only when a notification payload was present. The
                    // other branch only logs, so neither the stored state nor the presenter
                    // changes there.
                    getPresenter().updateInfoTypes(infoTypeWrapper, false);
                } else {
                    // string assembled at runtime from an XOR-encoded char table
                    char[] cs = new char[74];
                    // Each entry depends only on entries assigned above it, so the order of these
                    // lines is part of the result.
                    cs[24] = (char) (0xffffcc9d ^ 0xffffcccd);
                    cs[45] = (char) (cs[24] ^ 0x70);
                    cs[67] = (char) (cs[45] ^ 0x52);
                    cs[43] = (char) (cs[45] ^ 0x53);
                    cs[7] = (char) (cs[67] ^ 0x13);
                    cs[39] = (char) (cs[7] ^ 0x41);
                    cs[50] = (char) (cs[43] ^ 0x1c);
                    cs[0] = (char) (cs[67] ^ 0x29);
                    cs[1] = (char) (cs[45] ^ 0x64);
                    cs[59] = (char) (cs[67] ^ 4);
                    cs[42] = (char) (cs[0] ^ 0x34);
                    cs[71] = (char) (cs[0] ^ 0x2f);
                    cs[73] = (char) (cs[1] ^ 0x36);
                    cs[28] = (char) (cs[42] ^ 0x20);
                    cs[15] = (char) (cs[24] ^ 0x35);
                    cs[18] = (char) (cs[45] ^ 0x7d);
                    cs[30] = (char) (cs[0] ^ 0x12);
                    cs[29] = (char) (cs[42] ^ 0x3b);
                    cs[65] = (char) (cs[7] ^ 0x11);
                    cs[34] = (char) (cs[50] ^ 0x2e);
                    cs[9] = (char) (cs[71] ^ 0x10);
                    cs[41] = (char) (cs[65] ^ 0x1c);
                    cs[22] = (char) (cs[39] ^ 0x7f);
                    cs[55] = (char) (cs[73] ^ 1);
                    cs[16] = (char) (cs[24] ^ 0x3e);
                    cs[56] = (char) (cs[30] ^ 0x69);
                    cs[36] = (char) (cs[0] ^ 0x12);
                    cs[37] = (char) (cs[7] ^ 0x2e);
                    cs[33] = (char) (cs[55] ^ 0x30);
                    cs[19] = (char) (cs[43] ^ 0x53);
                    cs[54] = (char) (cs[0] ^ 0x3a);
                    cs[72] = (char) (cs[71] ^ 0x11);
                    cs[69] = (char) (cs[19] ^ 0x4d);
                    cs[23] = (char) (cs[69] ^ 0x2c);
                    cs[51] = (char) (cs[18] ^ 0x33);
                    cs[17] = (char) (cs[56] ^ 0x54);
                    cs[12] = (char) (cs[0] ^ 0x3a);
                    cs[57] = (char) (cs[22] ^ 0x36);
                    cs[62] = (char) (cs[15] ^ 0xc);
                    cs[25] = (char) (cs[19] ^ 0x70);
                    cs[8] = (char) (cs[43] ^ 1);
                    cs[21] = (char) (cs[42] ^ 0x21);
                    cs[3] = (char) (cs[50] ^ 0x1c);
                    cs[61] = (char) (cs[25] ^ 0x3c);
                    cs[48] = (char) (cs[54] ^ 0x15);
                    cs[13] = (char) (cs[48] ^ 0x13);
                    cs[58] = (char) (cs[15] ^ 0xb);
                    cs[11] = (char) (cs[51] ^ 0x1c);
                    cs[2] = (char) (cs[42] ^ 0xe);
                    cs[31] = (char) (cs[36] ^ 0xf);
                    cs[10] = (char) (cs[57] ^ 0x2f);
                    cs[66] = (char) (cs[41] ^ 0xd);
                    cs[49] = (char) (cs[58] ^ 7);
                    cs[68] = (char) (cs[54] ^ 0);
                    cs[14] = (char) (cs[55] ^ 0x1e);
                    cs[35] = (char) (cs[68] ^ 0x35);
                    cs[40] = (char) (cs[69] ^ 0xe);
                    cs[4] = (char) (cs[14] ^ 5);
                    cs[20] = (char) (cs[43] ^ 0x3a);
                    cs[64] = (char) (cs[68] ^ 0x41);
                    cs[44] = (char) (cs[56] ^ 0x45);
                    cs[27] = (char) (cs[50] ^ 0x21);
                    cs[60] = (char) (cs[44] ^ 4);
                    cs[52] = (char) (cs[61] ^ 0x4c);
                    cs[46] = (char) (cs[58] ^ 0xf);
                    cs[53] = (char) (cs[11] ^ 0x1a);
                    cs[70] = (char) (cs[66] ^ 4);
                    cs[26] = (char) (cs[27] ^ 0x11);
                    cs[63] = (char) (cs[66] ^ 5);
                    cs[32] = (char) (cs[42] ^ 0x26);
                    cs[6] = (char) (cs[40] ^ 0xc);
                    cs[38] = (char) (cs[42] ^ 0x21);
                    cs[47] = (char) (cs[43] ^ 0x10);
                    cs[5] = (char) (cs[8] ^ 0x10);
                    AppLogger.debug(new String(cs).intern());
                }
                break;

            // Any status without its own case only logs an error. No flag is cleared and the
            // presenter is not refreshed, so the item's state stays as it was.
            default: {
                // string assembled at runtime from an XOR-encoded char table
                char[] cs = new char[30];
                // Assignment order matters here for the same reason: each slot is derived from an
                // earlier one.
                cs[19] = (char) (0xfffffff7 ^ 0xffffff9f);
                cs[25] = (char) (cs[19] ^ 0xb);
                cs[17] = (char) (cs[19] ^ 1);
                cs[6] = (char) (cs[17] ^ 0xc);
                cs[15] = (char) (cs[25] ^ 0x43);
                cs[18] = (char) (cs[17] ^ 0x1d);
                cs[4] = (char) (cs[18] ^ 0x3d);
                cs[1] = (char) (cs[6] ^ 0xb);
                cs[3] = (char) (cs[25] ^ 0xc);
                cs[23] = (char) (cs[3] ^ 0x4f);
                cs[8] = (char) (cs[25] ^ 0x43);
                cs[26] = (char) (cs[17] ^ 0x1d);
                cs[16] = (char) (cs[3] ^ 0x18);
                cs[22] = (char) (cs[3] ^ 0);
                cs[2] = (char) (cs[3] ^ 9);
                cs[29] = (char) (cs[8] ^ 0x4e);
                cs[5] = (char) (cs[2] ^ 0x12);
                cs[21] = (char) (cs[2] ^ 8);
                cs[12] = (char) (cs[16] ^ 4);
                cs[14] = (char) (cs[21] ^ 0xa);
                cs[9] = (char) (cs[21] ^ 0xd);
                cs[7] = (char) (cs[2] ^ 0xb);
                cs[11] = (char) (cs[29] ^ 1);
                cs[10] = (char) (cs[1] ^ 2);
                cs[28] = (char) (cs[8] ^ 0x4f);
                cs[0] = (char) (cs[12] ^ 0x3a);
                cs[27] = (char) (cs[10] ^ 5);
                cs[20] = (char) (cs[5] ^ 0x54);
                cs[13] = (char) (cs[15] ^ 0x45);
                cs[24] = (char) (cs[14] ^ 5);
                AppLogger.error(new String(cs).intern());
            }
        }
    }

}
