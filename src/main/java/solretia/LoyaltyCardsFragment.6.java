package solretia;
import android.widget.LinearLayout;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyCardChanged;
import bank.telvoro.mobilepay.loyalty.data.main.LoyaltyRepository;
import bank.telvoro.mobilepay.repository.InAppNotificationRepository;
import bank.telvoro.mobilepay.service.ConnectionProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.widget.CarouselLayoutManager;
import bank.telvoro.mobilepay.widget.DashboardInfoItemView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

/**
 * Dashboard-style screen for loyalty cards. It checks the session before showing content and
 * listens to the loyalty and notification repositories while its view exists.
 */
public class LoyaltyCardsFragment extends NfcWalletFragment<DashboardView, DashboardPresenter, DashboardBinding>
        implements DashboardView, DashboardCallbacks, CarouselLayoutManager.OnCenterItemSelectionListener,
        DashboardInfoItemView.OnInfoItemClickListener, ViewCallback, LoyaltyCardChanged, CardBannerListener {

    /**
     * View-scoped fields: set while the view exists and nulled in onDestroyView.
     */
    private BottomSheetBehavior<LinearLayout> bottomSheetBehavior;
    private CardCarouselAdapter cardLayoutManager;
    private CardListAdapter cardAdapter;
    private ScrollHelper carouselHelper;
    /**
     * Non-null only while a session-level subscription is pending; set in subscribeToSessionLevel
     * and cleared once a level arrives or the fragment is destroyed.
     */
    private ValueListener<SessionLevel> sessionLevelSource;

    protected final ResultLauncher<String> cardIdHolder;

    private final ResultLauncher<String> cardNumber;

    /**
     * Picks one of three outcomes from the stored flag and the session state: open PIN login with
     * code 600, log only for a medium session, or subscribe and wait while activating. Any other
     * state opens PIN login with code 700. Does nothing once the view is detached.
     */
    private void validateSessionState() {
        if (!isViewAttached()) {
            return;
        }

        // Read once per call; later changes to the flag count only on the next check.
        boolean tokenRefreshNeeded = ServiceLocator.get(PrefsService.class).isTokenRefreshNeeded();
        if (!tokenRefreshNeeded) {
            // Every character after the first is XORed from a slot filled earlier, so the
            // assignment order matters; moving a line changes the logged text.
            char[] cs = new char[56];
            cs[46] = (char) (0x7131 ^ 0x7111);
            cs[32] = (char) (cs[46] ^ 0x49);
            cs[34] = (char) (cs[32] ^ 5);
            cs[49] = (char) (cs[32] ^ 0x3a);
            cs[4] = (char) (cs[32] ^ 0xc);
            cs[29] = (char) (cs[46] ^ 0x4e);
            cs[28] = (char) (cs[46] ^ 0x49);
            cs[53] = (char) (cs[49] ^ 0x38);
            cs[3] = (char) (cs[28] ^ 5);
            cs[40] = (char) (cs[53] ^ 0x4b);
            cs[36] = (char) (cs[49] ^ 0x29);
            cs[11] = (char) (cs[32] ^ 6);
            cs[6] = (char) (cs[46] ^ 0);
            cs[42] = (char) (cs[28] ^ 0x49);
            cs[15] = (char) (cs[6] ^ 0x4e);
            cs[14] = (char) (cs[32] ^ 0xc);
            cs[2] = (char) (cs[3] ^ 0);
            cs[31] = (char) (cs[3] ^ 0x18);
            cs[24] = (char) (cs[4] ^ 0);
            cs[9] = (char) (cs[15] ^ 0x4e);
            cs[44] = (char) (cs[4] ^ 0x24);
            cs[25] = (char) (cs[14] ^ 0x11);
            cs[10] = (char) (cs[29] ^ 0);
            cs[18] = (char) (cs[40] ^ 0x4c);
            cs[50] = (char) (cs[34] ^ 0x4c);
            cs[48] = (char) (cs[34] ^ 0x3b);
            cs[47] = (char) (cs[25] ^ 0x3e);
            cs[30] = (char) (cs[3] ^ 5);
            cs[12] = (char) (cs[10] ^ 0x1a);
            cs[43] = (char) (cs[12] ^ 0x37);
            cs[33] = (char) (cs[47] ^ 0x2b);
            cs[16] = (char) (cs[3] ^ 0x1e);
            cs[8] = (char) (cs[15] ^ 0x1d);
            cs[54] = (char) (cs[28] ^ 0xc);
            cs[45] = (char) (cs[54] ^ 0x36);
            cs[55] = (char) (cs[16] ^ 0x1c);
            cs[17] = (char) (cs[40] ^ 0x4f);
            cs[19] = (char) (cs[42] ^ 0x4c);
            cs[38] = (char) (cs[4] ^ 0xb);
            cs[7] = (char) (cs[24] ^ 0xc);
            cs[27] = (char) (cs[42] ^ 0);
            cs[39] = (char) (cs[54] ^ 2);
            cs[22] = (char) (cs[18] ^ 0x4c);
            cs[51] = (char) (cs[47] ^ 0x3e);
            cs[21] = (char) (cs[2] ^ 8);
            cs[37] = (char) (cs[39] ^ 0xe);
            cs[23] = (char) (cs[8] ^ 0xa);
            cs[35] = (char) (cs[12] ^ 0x1d);
            cs[13] = (char) (cs[31] ^ 0x54);
            cs[0] = (char) (cs[27] ^ 0x77);
            cs[52] = (char) (cs[21] ^ 0xb);
            cs[26] = (char) (cs[46] ^ 0xc);
            cs[41] = (char) (cs[12] ^ 0x15);
            cs[20] = (char) (cs[46] ^ 0x45);
            cs[5] = (char) (cs[50] ^ 0x54);
            cs[1] = (char) (cs[18] ^ 0xd);
            EventLogger.log(new String(cs).intern());

            // Code 600 belongs to this path and 700 to the fallback branch below. Keep them
            // different if results are told apart by code.
            PinLoginActivity.launch(hostActivity(), 600);
            // Stops here so the session service is not consulted after login has been launched.
            return;
        }

        SessionService service = ServiceLocator.get(SessionService.class);
        // Medium is checked before activating, so a session reporting both takes the medium
        // branch, which only logs.
        if (service.isMediumSession()) {
            // Same scheme as above: each slot is derived from one assigned before it, so keep the
            // order.
            char[] cs = new char[42];
            cs[29] = (char) (0xffff86b7 ^ 0xffff86db);
            cs[7] = (char) (cs[29] ^ 2);
            cs[37] = (char) (cs[29] ^ 0x29);
            cs[41] = (char) (cs[37] ^ 8);
            cs[32] = (char) (cs[37] ^ 0x24);
            cs[35] = (char) (cs[32] ^ 0x41);
            cs[24] = (char) (cs[29] ^ 0x4c);
            cs[5] = (char) (cs[32] ^ 8);
            cs[38] = (char) (cs[32] ^ 0x25);
            cs[22] = (char) (cs[35] ^ 0x4f);
            cs[18] = (char) (cs[7] ^ 0xb);
            cs[13] = (char) (cs[5] ^ 0xa);
            cs[0] = (char) (cs[24] ^ 0x7b);
            cs[33] = (char) (cs[37] ^ 0x21);
            cs[16] = (char) (cs[33] ^ 0x44);
            cs[4] = (char) (cs[16] ^ 0x53);
            cs[3] = (char) (cs[22] ^ 0x1c);
            cs[31] = (char) (cs[13] ^ 6);
            cs[6] = (char) (cs[32] ^ 0xe);
            cs[34] = (char) (cs[3] ^ 0xa);
            cs[14] = (char) (cs[5] ^ 0xc);
            cs[19] = (char) (cs[41] ^ 0x3e);
            cs[26] = (char) (cs[16] ^ 0x53);
            cs[30] = (char) (cs[7] ^ 0x1c);
            cs[27] = (char) (cs[24] ^ 0);
            cs[15] = (char) (cs[14] ^ 0x38);
            cs[28] = (char) (cs[30] ^ 0x13);
            cs[21] = (char) (cs[18] ^ 0xc);
            cs[2] = (char) (cs[14] ^ 0);
            cs[1] = (char) (cs[33] ^ 0x37);
            cs[10] = (char) (cs[7] ^ 0x1c);
            cs[9] = (char) (cs[29] ^ 9);
            cs[17] = (char) (cs[33] ^ 0x37);
            cs[11] = (char) (cs[41] ^ 0x3b);
            cs[12] = (char) (cs[18] ^ 0xc);
            cs[25] = (char) (cs[29] ^ 5);
            cs[40] = (char) (cs[21] ^ 0x3c);
            cs[20] = (char) (cs[35] ^ 0x53);
            cs[36] = (char) (cs[14] ^ 0x28);
            cs[23] = (char) (cs[4] ^ 0x1d);
            cs[8] = (char) (cs[22] ^ 0x3c);
            cs[39] = (char) (cs[29] ^ 0x25);
            EventLogger.log(new String(cs).intern());

        } else if (service.isActivating()) {
            // Same scheme: each slot is derived from one assigned before it, so keep the order.
            char[] cs = new char[44];
            cs[6] = (char) (0x5a2c ^ 0x5a42);
            cs[35] = (char) (cs[6] ^ 0xa);
            cs[22] = (char) (cs[35] ^ 5);
            cs[25] = (char) (cs[35] ^ 0xa);
            cs[15] = (char) (cs[35] ^ 8);
            cs[43] = (char) (cs[6] ^ 0x1a);
            cs[2] = (char) (cs[15] ^ 0x1f);
            cs[5] = (char) (cs[25] ^ 1);
            cs[38] = (char) (cs[6] ^ 1);
            cs[39] = (char) (cs[35] ^ 0x44);
            cs[21] = (char) (cs[15] ^ 0x1a);
            cs[4] = (char) (cs[25] ^ 7);
            cs[29] = (char) (cs[15] ^ 0x1b);
            cs[37] = (char) (cs[6] ^ 0x1a);
            cs[7] = (char) (cs[22] ^ 0x41);
            cs[13] = (char) (cs[43] ^ 0x1d);
            cs[19] = (char) (cs[35] ^ 0x10);
            cs[34] = (char) (cs[43] ^ 0x11);
            cs[23] = (char) (cs[29] ^ 3);
            cs[40] = (char) (cs[7] ^ 0x57);
            cs[3] = (char) (cs[7] ^ 0x53);
            cs[31] = (char) (cs[29] ^ 0x57);
            cs[24] = (char) (cs[6] ^ 7);
            cs[14] = (char) (cs[38] ^ 3);
            cs[36] = (char) (cs[31] ^ 0);
            cs[16] = (char) (cs[37] ^ 0x54);
            cs[18] = (char) (cs[29] ^ 0x14);
            cs[11] = (char) (cs[18] ^ 0x10);
            cs[27] = (char) (cs[3] ^ 0x5f);
            cs[20] = (char) (cs[5] ^ 6);
            cs[42] = (char) (cs[5] ^ 6);
            cs[32] = (char) (cs[4] ^ 7);
            cs[41] = (char) (cs[35] ^ 5);
            cs[12] = (char) (cs[6] ^ 0x1a);
            cs[0] = (char) (cs[15] ^ 0x3f);
            cs[17] = (char) (cs[29] ^ 0x16);
            cs[30] = (char) (cs[19] ^ 0x11);
            cs[33] = (char) (cs[31] ^ 0x45);
            cs[26] = (char) (cs[24] ^ 0xe);
            cs[28] = (char) (cs[37] ^ 0x54);
            cs[8] = (char) (cs[27] ^ 0x45);
            cs[9] = (char) (cs[36] ^ 0x53);
            cs[10] = (char) (cs[13] ^ 0x49);
            cs[1] = (char) (cs[7] ^ 0x45);
            EventLogger.log(new String(cs).intern());

            // Nothing is decided here. The outcome comes later through the level listener.
            subscribeToSessionLevel();

        } else {
            // Same scheme: each slot is derived from one assigned before it, so keep the order.
            char[] cs = new char[41];
            cs[35] = (char) (0xffffdf53 ^ 0xffffdf36);
            cs[20] = (char) (cs[35] ^ 0);
            cs[18] = (char) (cs[35] ^ 0x17);
            cs[32] = (char) (cs[20] ^ 0x28);
            cs[33] = (char) (cs[18] ^ 0x52);
            cs[5] = (char) (cs[33] ^ 0x4e);
            cs[31] = (char) (cs[35] ^ 0x30);
            cs[24] = (char) (cs[35] ^ 0xa);
            cs[40] = (char) (cs[24] ^ 1);
            cs[7] = (char) (cs[5] ^ 0x4e);
            cs[4] = (char) (cs[35] ^ 0xc);
            cs[25] = (char) (cs[7] ^ 0x52);
            cs[22] = (char) (cs[18] ^ 0x52);
            cs[14] = (char) (cs[5] ^ 0);
            cs[21] = (char) (cs[33] ^ 0x4e);
            cs[28] = (char) (cs[32] ^ 8);
            cs[11] = (char) (cs[4] ^ 6);
            cs[8] = (char) (cs[35] ^ 4);
            cs[23] = (char) (cs[5] ^ 8);
            cs[15] = (char) (cs[35] ^ 0x45);
            cs[13] = (char) (cs[23] ^ 0x2f);
            cs[38] = (char) (cs[24] ^ 6);
            cs[36] = (char) (cs[13] ^ 0x3a);
            cs[9] = (char) (cs[32] ^ 0x6d);
            cs[39] = (char) (cs[18] ^ 0x1d);
            cs[3] = (char) (cs[5] ^ 0);
            cs[0] = (char) (cs[40] ^ 0x21);
            cs[26] = (char) (cs[21] ^ 0x4e);
            cs[17] = (char) (cs[38] ^ 0xa);
            cs[19] = (char) (cs[26] ^ 0x45);
            cs[6] = (char) (cs[15] ^ 0x47);
            cs[16] = (char) (cs[18] ^ 1);
            cs[27] = (char) (cs[39] ^ 0x22);
            cs[10] = (char) (cs[38] ^ 0x25);
            cs[1] = (char) (cs[33] ^ 0x50);
            cs[30] = (char) (cs[22] ^ 0x69);
            cs[37] = (char) (cs[11] ^ 0x1c);
            cs[29] = (char) (cs[26] ^ 0x64);
            cs[2] = (char) (cs[38] ^ 0xc);
            cs[12] = (char) (cs[30] ^ 0x2e);
            cs[34] = (char) (cs[21] ^ 0x1d);
            EventLogger.log(new String(cs).intern());

            PinLoginActivity.launch(hostActivity(), 700);
        }
    }

    /**
     * Shows a loading title and waits for the session level. The answer arrives in
     * onSessionLevelChanged, not in this call.
     */
    private void subscribeToSessionLevel() {
        showTitleRes(StringRes.sessionLoading);

        // Drops any earlier listener first, so repeated calls leave only one registered.
        if (sessionLevelSource != null) {
            ServiceLocator.get(SessionService.class).removeLevelListener(sessionLevelSource);
        }

        // подписываемся на изменение статуса сессии
        LoyaltyCardsFragment fragment = this;
        // A method reference makes a new object on each evaluation, so this exact instance is
        // stored; removeLevelListener needs the one that was added.
        sessionLevelSource = fragment::onSessionLevelChanged;
        ServiceLocator.get(SessionService.class).addLevelListener(sessionLevelSource);
    }

    /**
     * Handles the level reported by the listener. A null level means none is known yet; the
     * listener then stays registered. When offline, the screen also goes back and shows a message,
     * and when online nothing happens.
     */
    private void onSessionLevelChanged(SessionLevel level) {
        if (level != null) {
            // уровень получен, слушатель больше не нужен
            ServiceLocator.get(SessionService.class).removeLevelListener(sessionLevelSource);
            // Cleared so onDestroy does not try to remove the same listener a second time.
            sessionLevelSource = null;

            if (level == SessionLevel.MEDIUM) {
                // Same scheme: each slot is derived from one assigned before it, so keep the
                // order.
                char[] cs = new char[42];
                cs[8] = (char) (0x5a93 ^ 0x5ac0);
                cs[14] = (char) (cs[8] ^ 0x36);
                cs[19] = (char) (cs[8] ^ 0x20);
                cs[20] = (char) (cs[8] ^ 0x20);
                cs[2] = (char) (cs[19] ^ 0x16);
                cs[5] = (char) (cs[8] ^ 0x3a);
                cs[1] = (char) (cs[5] ^ 0x3a);
                cs[6] = (char) (cs[14] ^ 0xa);
                cs[7] = (char) (cs[1] ^ 0x3d);
                cs[31] = (char) (cs[2] ^ 0);
                cs[27] = (char) (cs[2] ^ 0x45);
                cs[21] = (char) (cs[7] ^ 7);
                cs[9] = (char) (cs[2] ^ 0);
                cs[16] = (char) (cs[31] ^ 0x45);
                cs[17] = (char) (cs[9] ^ 0x36);
                cs[24] = (char) (cs[5] ^ 0x49);
                cs[28] = (char) (cs[31] ^ 4);
                cs[11] = (char) (cs[16] ^ 0x56);
                cs[29] = (char) (cs[11] ^ 0x1a);
                cs[22] = (char) (cs[8] ^ 0x3c);
                cs[33] = (char) (cs[31] ^ 1);
                cs[15] = (char) (cs[2] ^ 0x38);
                cs[36] = (char) (cs[33] ^ 9);
                cs[32] = (char) (cs[33] ^ 5);
                cs[41] = (char) (cs[16] ^ 0x4d);
                cs[35] = (char) (cs[24] ^ 0);
                cs[0] = (char) (cs[36] ^ 0x36);
                cs[3] = (char) (cs[27] ^ 0x53);
                cs[26] = (char) (cs[27] ^ 0x53);
                cs[39] = (char) (cs[28] ^ 8);
                cs[23] = (char) (cs[1] ^ 0x3d);
                cs[38] = (char) (cs[39] ^ 0xd);
                cs[12] = (char) (cs[16] ^ 0x49);
                cs[37] = (char) (cs[6] ^ 0xa);
                cs[25] = (char) (cs[28] ^ 8);
                cs[18] = (char) (cs[3] ^ 0x16);
                cs[30] = (char) (cs[1] ^ 0x21);
                cs[13] = (char) (cs[16] ^ 0x43);
                cs[10] = (char) (cs[38] ^ 0x16);
                cs[34] = (char) (cs[31] ^ 0x1c);
                cs[4] = (char) (cs[7] ^ 0x1d);
                cs[40] = (char) (cs[17] ^ 0x26);
                EventLogger.log(new String(cs).intern());

            } else {
                // Same scheme: each slot is derived from one assigned before it, so keep the
                // order.
                char[] cs = new char[61];
                cs[8] = (char) (0xffffe885 ^ 0xffffe8ec);
                cs[14] = (char) (cs[8] ^ 0);
                cs[16] = (char) (cs[8] ^ 0xc);
                cs[3] = (char) (cs[16] ^ 0x16);
                cs[55] = (char) (cs[16] ^ 0x16);
                cs[60] = (char) (cs[14] ^ 0x1d);
                cs[38] = (char) (cs[16] ^ 0x28);
                cs[10] = (char) (cs[55] ^ 0x53);
                cs[21] = (char) (cs[55] ^ 0x1d);
                cs[18] = (char) (cs[21] ^ 0x4e);
                cs[15] = (char) (cs[60] ^ 2);
                cs[19] = (char) (cs[14] ^ 0xa);
                cs[57] = (char) (cs[18] ^ 0x4d);
                cs[2] = (char) (cs[15] ^ 5);
                cs[32] = (char) (cs[8] ^ 0x49);
                cs[20] = (char) (cs[15] ^ 0x19);
                cs[46] = (char) (cs[32] ^ 0x4e);
                cs[56] = (char) (cs[18] ^ 0x48);
                cs[44] = (char) (cs[57] ^ 4);
                cs[50] = (char) (cs[20] ^ 0x1b);
                cs[17] = (char) (cs[8] ^ 0x45);
                cs[45] = (char) (cs[16] ^ 0xa);
                cs[0] = (char) (cs[2] ^ 0x20);
                cs[30] = (char) (cs[44] ^ 0x1d);
                cs[11] = (char) (cs[19] ^ 2);
                cs[9] = (char) (cs[3] ^ 0);
                cs[13] = (char) (cs[38] ^ 0x39);
                cs[41] = (char) (cs[10] ^ 0x45);
                cs[39] = (char) (cs[32] ^ 0);
                cs[22] = (char) (cs[45] ^ 0x1b);
                cs[25] = (char) (cs[3] ^ 6);
                cs[26] = (char) (cs[39] ^ 0x45);
                cs[58] = (char) (cs[39] ^ 0x45);
                cs[51] = (char) (cs[20] ^ 0xe);
                cs[7] = (char) (cs[18] ^ 0);
                cs[24] = (char) (cs[46] ^ 0);
                cs[37] = (char) (cs[17] ^ 0x79);
                cs[35] = (char) (cs[37] ^ 0x11);
                cs[52] = (char) (cs[41] ^ 7);
                cs[27] = (char) (cs[13] ^ 0x54);
                cs[59] = (char) (cs[18] ^ 0x4e);
                cs[29] = (char) (cs[38] ^ 0x24);
                cs[12] = (char) (cs[20] ^ 0xc);
                cs[1] = (char) (cs[50] ^ 0x11);
                cs[40] = (char) (cs[24] ^ 0x1d);
                cs[48] = (char) (cs[59] ^ 0xb);
                cs[28] = (char) (cs[37] ^ 0x22);
                cs[4] = (char) (cs[38] ^ 0x24);
                cs[23] = (char) (cs[16] ^ 0xc);
                cs[43] = (char) (cs[17] ^ 0x5f);
                cs[49] = (char) (cs[19] ^ 0x10);
                cs[47] = (char) (cs[49] ^ 0x53);
                cs[34] = (char) (cs[43] ^ 0x36);
                cs[36] = (char) (cs[8] ^ 0x20);
                cs[5] = (char) (cs[12] ^ 0xc);
                cs[33] = (char) (cs[47] ^ 0x6d);
                cs[53] = (char) (cs[2] ^ 0x1f);
                cs[54] = (char) (cs[52] ^ 0xb);
                cs[6] = (char) (cs[27] ^ 0x4e);
                cs[42] = (char) (cs[40] ^ 0);
                cs[31] = (char) (cs[5] ^ 7);
                EventLogger.log(new String(cs).intern());

                // Any level other than MEDIUM runs the whole check again. That may subscribe again
                // if the session is still activating, or open PIN login, so this can loop through
                // the listener until a final state is reached.
                validateSessionState();
            }

        } else if (!ServiceLocator.get(ConnectionProvider.class).isNetworkAvailable()) {
            // contentView() can be null once the view is gone. Then neither navigation nor the
            // Snackbar runs, because Snackbar.make needs a view.
            if (contentView() != null) {
                navigateBack();
                Snackbar.make(contentView(), StringRes.noConnection, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Unregisters from the loyalty and notification repositories and drops view-bound objects
     * before the base class tears the view down. carouselHelper is released but keeps its
     * reference.
     */
    @Override
    public void onDestroyView() {
        ServiceLocator.get(LoyaltyRepository.class).removeListener(this);
        bottomSheetBehavior = null;
        cardLayoutManager = null;
        cardAdapter = null;

        carouselHelper.release();
        ServiceLocator.get(InAppNotificationRepository.class).unsubscribe(this);

        super.onDestroyView();
    }

    /**
     * The session listener is tied to the fragment, not the view, so it is removed here. That
     * covers a wait still pending when the view was destroyed.
     */
    @Override
    public void onDestroy() {
        if (sessionLevelSource != null) {
            ServiceLocator.get(SessionService.class).removeLevelListener(sessionLevelSource);
            sessionLevelSource = null;
        }

        super.onDestroy();
    }
}
