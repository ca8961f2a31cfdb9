/*
 * Handles the result of a Retrofit call that returns a List<RestCard> for a DashboardPresenter. If
 * the response is unsuccessful or has no body, it logs one analytics event. Otherwise it tracks
 * four analytics events, passes the cards to the presenter's card wrappers and refreshes the
 * wallet. When the bank profile enables NFC onboarding and the cards are enrollable, it stores an
 * enrollment timestamp and routes the view to enrollment or verification; it then logs whether any
 * enrolled card ids exist and, if so, updates the wallet. Both callbacks hide the view's progress
 * indicator, and onError also reports an analytics error.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider;
import bank.telvoro.mobilepay.service.PrefsService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Subclass of CallbackAdapter that overrides both its success and error hooks; its only state is
 * the three final fields set by the constructor.
 */
public class CardsCallback extends CallbackAdapter<List<RestCard>> {
    /**
     * Presenter whose view, card wrappers, card list and prefs service are reached through
     * DashboardPresenter's static accessors; both callbacks dereference it through
     * owner.getView(), so it must be non-null.
     */
    final DashboardPresenter owner;
    /**
     * Captured when the callback is built and passed unchanged to syncCards; it is not re-read
     * when the response arrives.
     */
    final boolean mediumSessionActive;
    /**
     * Passed to refreshWallet after every successful sync, and to updateWallet only when enrolled
     * card ids exist.
     */
    final WalletFacade wallet;

    /**
     * Package-private and stores its arguments without checks; a null owner fails only later,
     * inside onSuccess or onError.
     */
    CardsCallback(final DashboardPresenter owner, final boolean mediumSessionActive, final WalletFacade wallet) {
        this.owner = owner;
        this.mediumSessionActive = mediumSessionActive;
        this.wallet = wallet;
    }

    /**
     * Receives every HTTP response, including error statuses; the outcome is decided by the status
     * and body check, and the progress indicator is hidden after either branch.
     */
    @Override
    public void onSuccess(Call<List<RestCard>> call, Response<List<RestCard>> response) {
        // Retrofit's isSuccessful is true only for 2xx codes; the null-body check also guarantees
        // that the list read from response.body() further down is non-null.
        if (!response.isSuccessful() || response.body() == null) {
            // The event name is assembled into a 34-char array in which each element is XORed from
            // a literal or from an element already set, so the statements must stay in this order:
            // moving one above its source would read the default zero char.
            final char[] failureText = new char[34];
            failureText[1] = (char) (0x67d4 ^ 0x67a2);
            failureText[3] = (char) (failureText[1] ^ 0x18);
            failureText[29] = (char) (failureText[3] ^ 0xf);
            failureText[23] = (char) (failureText[1] ^ 0x1a);
            failureText[33] = (char) (failureText[29] ^ 5);
            failureText[20] = (char) (failureText[29] ^ 0x13);
            failureText[15] = (char) (failureText[3] ^ 0);
            failureText[9] = (char) (failureText[20] ^ 0x2d);
            failureText[16] = (char) (failureText[1] ^ 0x12);
            failureText[27] = (char) (failureText[3] ^ 0x31);
            failureText[4] = (char) (failureText[33] ^ 0x10);
            failureText[25] = (char) (failureText[16] ^ 0x17);
            failureText[22] = (char) (failureText[15] ^ 0x31);
            failureText[30] = (char) (failureText[27] ^ 0x36);
            failureText[13] = (char) (failureText[9] ^ 0x34);
            failureText[6] = (char) (failureText[9] ^ 0x38);
            failureText[26] = (char) (failureText[20] ^ 6);
            failureText[17] = (char) (failureText[26] ^ 0x2b);
            failureText[11] = (char) (failureText[23] ^ 0xd);
            failureText[19] = (char) (failureText[33] ^ 5);
            failureText[8] = (char) (failureText[25] ^ 7);
            failureText[31] = (char) (failureText[27] ^ 0x33);
            failureText[2] = (char) (failureText[26] ^ 0x11);
            failureText[18] = (char) (failureText[3] ^ 0xd);
            failureText[32] = (char) (failureText[3] ^ 0xb);
            failureText[24] = (char) (failureText[27] ^ 0x36);
            failureText[14] = (char) (failureText[30] ^ 0xc);
            failureText[28] = (char) (failureText[27] ^ 0x39);
            failureText[7] = (char) (failureText[2] ^ 0);
            failureText[0] = (char) (failureText[18] ^ 6);
            failureText[5] = (char) (failureText[18] ^ 0x3c);
            failureText[21] = (char) (failureText[8] ^ 0x10);
            failureText[10] = (char) (failureText[17] ^ 0x3d);
            failureText[12] = (char) (failureText[8] ^ 0x17);
            // Uses logEvent with the name alone, whereas the success path uses trackEvent with
            // navigator params.
            ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(new String(failureText).intern());
        } else {
            // The service is fetched once here for the first event; the later events look it up
            // from ServiceLocator again.
            final RpcHceAnalyticsService analyticsSvc = ServiceLocator.get(RpcHceAnalyticsService.class);
            // The view's navigator serves as the EventParams attached to each tracked event on
            // this path.
            final EventParams params = owner.getView().getNavigator();
            // The first of four success event names: 24 chars, built by the same chained XOR
            // scheme, so the assignment order matters.
            final char[] firstText = new char[24];
            firstText[3] = (char) (0xffffc961 ^ 0xffffc914);
            firstText[21] = (char) (firstText[3] ^ 7);
            firstText[0] = (char) (firstText[3] ^ 7);
            firstText[6] = (char) (firstText[0] ^ 6);
            firstText[20] = (char) (firstText[21] ^ 0x13);
            firstText[1] = (char) (firstText[21] ^ 0x17);
            firstText[12] = (char) (firstText[3] ^ 0x14);
            firstText[11] = (char) (firstText[0] ^ 0x2d);
            firstText[16] = (char) (firstText[20] ^ 0x17);
            firstText[23] = (char) (firstText[16] ^ 5);
            firstText[19] = (char) (firstText[12] ^ 2);
            firstText[17] = (char) (firstText[12] ^ 4);
            firstText[4] = (char) (firstText[11] ^ 0x3a);
            firstText[5] = (char) (firstText[23] ^ 0);
            firstText[8] = (char) (firstText[21] ^ 0x1c);
            firstText[2] = (char) (firstText[23] ^ 2);
            firstText[9] = (char) (firstText[20] ^ 7);
            firstText[18] = (char) (firstText[1] ^ 0x3a);
            firstText[14] = (char) (firstText[23] ^ 7);
            firstText[10] = (char) (firstText[0] ^ 0x11);
            firstText[15] = (char) (firstText[8] ^ 7);
            firstText[13] = (char) (firstText[6] ^ 0x17);
            firstText[7] = (char) (firstText[4] ^ 0x3a);
            firstText[22] = (char) (firstText[16] ^ 0x12);
            // The interned string is the pooled canonical instance, so repeated callbacks do not
            // keep separate copies of the name.
            analyticsSvc.trackEvent(new String(firstText).intern(), params);

            // The second event name: 27 chars, built the same way.
            final char[] secondText = new char[27];
            secondText[10] = (char) (0x1214 ^ 0x127d);
            secondText[25] = (char) (secondText[10] ^ 0x1b);
            secondText[21] = (char) (secondText[10] ^ 1);
            secondText[6] = (char) (secondText[25] ^ 0x13);
            secondText[20] = (char) (secondText[6] ^ 0x12);
            secondText[0] = (char) (secondText[6] ^ 0);
            secondText[17] = (char) (secondText[10] ^ 0x36);
            secondText[24] = (char) (secondText[0] ^ 0);
            secondText[1] = (char) (secondText[10] ^ 0x19);
            secondText[5] = (char) (secondText[21] ^ 0x1c);
            secondText[4] = (char) (secondText[21] ^ 0x1b);
            secondText[9] = (char) (secondText[21] ^ 0x37);
            secondText[23] = (char) (secondText[1] ^ 0x1f);
            secondText[15] = (char) (secondText[6] ^ 0);
            secondText[2] = (char) (secondText[17] ^ 0x2f);
            secondText[16] = (char) (secondText[25] ^ 0x1e);
            secondText[8] = (char) (secondText[2] ^ 4);
            secondText[12] = (char) (secondText[16] ^ 5);
            secondText[18] = (char) (secondText[24] ^ 5);
            secondText[11] = (char) (secondText[17] ^ 0x31);
            secondText[7] = (char) (secondText[24] ^ 0x13);
            secondText[22] = (char) (secondText[9] ^ 0x3d);
            secondText[19] = (char) (secondText[20] ^ 0x12);
            secondText[3] = (char) (secondText[22] ^ 0x3d);
            secondText[13] = (char) (secondText[6] ^ 0x15);
            secondText[26] = (char) (secondText[7] ^ 0x16);
            secondText[14] = (char) (secondText[13] ^ 0x1d);
            // Reads the navigator from the view again rather than reusing params, but from the
            // same source.
            ServiceLocator.get(RpcHceAnalyticsService.class)
                    .trackEvent(new String(secondText).intern(), owner.getView().getNavigator());

            // The third event name: 40 chars, built the same way.
            final char[] thirdText = new char[40];
            thirdText[9] = (char) (0x3eb4 ^ 0x3ed5);
            thirdText[4] = (char) (thirdText[9] ^ 4);
            thirdText[2] = (char) (thirdText[4] ^ 0x14);
            thirdText[16] = (char) (thirdText[2] ^ 0x15);
            thirdText[38] = (char) (thirdText[2] ^ 2);
            thirdText[35] = (char) (thirdText[4] ^ 0x3a);
            thirdText[15] = (char) (thirdText[2] ^ 3);
            thirdText[12] = (char) (thirdText[35] ^ 0x3d);
            thirdText[10] = (char) (thirdText[2] ^ 2);
            thirdText[32] = (char) (thirdText[35] ^ 0x3e);
            thirdText[7] = (char) (thirdText[32] ^ 0x3e);
            thirdText[27] = (char) (thirdText[9] ^ 4);
            thirdText[19] = (char) (thirdText[16] ^ 5);
            thirdText[20] = (char) (thirdText[9] ^ 0x15);
            thirdText[17] = (char) (thirdText[7] ^ 0);
            thirdText[1] = (char) (thirdText[7] ^ 0x3a);
            thirdText[33] = (char) (thirdText[16] ^ 0x16);
            thirdText[26] = (char) (thirdText[27] ^ 0x17);
            thirdText[39] = (char) (thirdText[2] ^ 5);
            thirdText[34] = (char) (thirdText[17] ^ 0x3b);
            thirdText[8] = (char) (thirdText[38] ^ 0x17);
            thirdText[21] = (char) (thirdText[9] ^ 0);
            thirdText[3] = (char) (thirdText[7] ^ 0x2a);
            thirdText[23] = (char) (thirdText[16] ^ 0x16);
            thirdText[11] = (char) (thirdText[38] ^ 0x1b);
            thirdText[29] = (char) (thirdText[27] ^ 0xd);
            thirdText[25] = (char) (thirdText[29] ^ 0xe);
            thirdText[31] = (char) (thirdText[1] ^ 6);
            thirdText[14] = (char) (thirdText[38] ^ 0x12);
            thirdText[36] = (char) (thirdText[15] ^ 0x1e);
            thirdText[24] = (char) (thirdText[16] ^ 1);
            thirdText[6] = (char) (thirdText[2] ^ 5);
            thirdText[30] = (char) (thirdText[32] ^ 0x3e);
            thirdText[0] = (char) (thirdText[30] ^ 0x2d);
            thirdText[5] = (char) (thirdText[24] ^ 0x16);
            thirdText[22] = (char) (thirdText[9] ^ 0x3e);
            thirdText[13] = (char) (thirdText[17] ^ 0x30);
            thirdText[37] = (char) (thirdText[27] ^ 0xc);
            thirdText[18] = (char) (thirdText[10] ^ 0x17);
            thirdText[28] = (char) (thirdText[1] ^ 0x16);
            ServiceLocator.get(RpcHceAnalyticsService.class)
                    .trackEvent(new String(thirdText).intern(), owner.getView().getNavigator());

            // The fourth event name: 20 chars, built the same way.
            final char[] fourthText = new char[20];
            fourthText[8] = (char) (0xfffffa2c ^ 0xfffffa49);
            fourthText[7] = (char) (fourthText[8] ^ 0x16);
            fourthText[3] = (char) (fourthText[7] ^ 0x1a);
            fourthText[19] = (char) (fourthText[8] ^ 0xb);
            fourthText[18] = (char) (fourthText[7] ^ 0x1a);
            fourthText[1] = (char) (fourthText[3] ^ 0xc);
            fourthText[13] = (char) (fourthText[1] ^ 0xb);
            fourthText[15] = (char) (fourthText[7] ^ 0x1f);
            fourthText[10] = (char) (fourthText[1] ^ 0x16);
            fourthText[12] = (char) (fourthText[15] ^ 3);
            fourthText[16] = (char) (fourthText[19] ^ 1);
            fourthText[0] = (char) (fourthText[13] ^ 3);
            fourthText[14] = (char) (fourthText[7] ^ 0x2c);
            fourthText[17] = (char) (fourthText[12] ^ 8);
            fourthText[5] = (char) (fourthText[10] ^ 0x1e);
            fourthText[2] = (char) (fourthText[16] ^ 0xb);
            fourthText[6] = (char) (fourthText[10] ^ 0x2c);
            fourthText[4] = (char) (fourthText[2] ^ 0x11);
            fourthText[9] = (char) (fourthText[14] ^ 0x2c);
            fourthText[11] = (char) (fourthText[4] ^ 0x1c);
            ServiceLocator.get(RpcHceAnalyticsService.class)
                    .trackEvent(new String(fourthText).intern(), owner.getView().getNavigator());

            // Read here only for the NFC onboarding flag checked after the sync.
            final BankProfileConfigurationProvider profileConfProvider
                    = ServiceLocator.get(BankProfileConfigurationProvider.class);

            // Non-null here, because the null-body case took the failure branch.
            final List<RestCard> list = response.body();
            // The cards are synced before the wallet refresh and before the enrollability check
            // reads the presenter's card list; this order is kept on every successful response.
            DashboardPresenter.getCardWrappers(owner).syncCards(list, mediumSessionActive);
            DashboardPresenter.refreshWallet(owner, wallet);
            // Because && short-circuits, checkCardsEnrollable and the requireNonNull run only when
            // NFC onboarding is on. A null card list then throws NullPointerException, which
            // leaves onSuccess before hideProgress is reached.
            if (profileConfProvider.isNfcOnboarding()
                    && DashboardPresenter.checkCardsEnrollable(owner, Objects.requireNonNull(DashboardPresenter.getCardList(owner)))) {
                // The branch choice works like this: if no verification is required, the flow goes
                // to enrollment; if it is required, the flow goes to verification only with a
                // pending one; otherwise there is no timestamp and no navigation.
                if (!ServiceLocator.get(PrefsService.class).isVerificationRequired()) {
                    // The current time is recorded before navigating, in the same way in both
                    // navigating branches.
                    ServiceLocator.get(PrefsService.class).setEnrollmentTimestamp(new Date());
                    owner.getView().navigateToEnrollment();
                } else if (DashboardPresenter.hasPendingVerification(owner)) {
                    ServiceLocator.get(PrefsService.class).setEnrollmentTimestamp(new Date());
                    owner.getView().navigateToVerification();
                }
            }
            // A single Boolean argument for the log call, true when the prefs service reports at
            // least one enrolled card id.
            final Object[] logArgs = {!DashboardPresenter.getPrefsService(owner).getEnrolledCardIds().isEmpty()};
            // A 54-char log message built by the same chained XOR scheme, then handed to
            // Logger8.log together with logArgs.
            final char[] logText = new char[54];
            logText[8] = (char) (0x6208 ^ 0x6269);
            logText[0] = (char) (logText[8] ^ 0x3a);
            logText[31] = (char) (logText[8] ^ 0x13);
            logText[25] = (char) (logText[0] ^ 0x7b);
            logText[46] = (char) (logText[0] ^ 0x3e);
            logText[38] = (char) (logText[0] ^ 0x38);
            logText[36] = (char) (logText[25] ^ 0x44);
            logText[7] = (char) (logText[8] ^ 0x22);
            logText[45] = (char) (logText[36] ^ 1);
            logText[1] = (char) (logText[45] ^ 0x33);
            logText[17] = (char) (logText[45] ^ 3);
            logText[35] = (char) (logText[31] ^ 0x17);
            logText[6] = (char) (logText[25] ^ 0x59);
            logText[49] = (char) (logText[6] ^ 0x1d);
            logText[42] = (char) (logText[38] ^ 0x10);
            logText[34] = (char) (logText[8] ^ 0xd);
            logText[29] = (char) (logText[31] ^ 0x17);
            logText[53] = (char) (logText[42] ^ 0x11);
            logText[18] = (char) (logText[31] ^ 0x1b);
            logText[14] = (char) (logText[6] ^ 0x1c);
            logText[39] = (char) (logText[8] ^ 0);
            logText[24] = (char) (logText[34] ^ 2);
            logText[51] = (char) (logText[7] ^ 0x63);
            logText[2] = (char) (logText[1] ^ 0x33);
            logText[43] = (char) (logText[2] ^ 0x45);
            logText[50] = (char) (logText[49] ^ 0x5b);
            logText[19] = (char) (logText[25] ^ 0x43);
            logText[12] = (char) (logText[14] ^ 0x45);
            logText[16] = (char) (logText[0] ^ 0x32);
            logText[28] = (char) (logText[8] ^ 0x41);
            logText[47] = (char) (logText[39] ^ 5);
            logText[4] = (char) (logText[8] ^ 8);
            logText[11] = (char) (logText[18] ^ 0x34);
            logText[15] = (char) (logText[51] ^ 0x52);
            logText[30] = (char) (logText[7] ^ 0x2d);
            logText[3] = (char) (logText[17] ^ 0x14);
            logText[21] = (char) (logText[7] ^ 0x37);
            logText[9] = (char) (logText[6] ^ 0xb);
            logText[10] = (char) (logText[28] ^ 0x44);
            logText[13] = (char) (logText[15] ^ 0x24);
            logText[20] = (char) (logText[25] ^ 0x41);
            logText[5] = (char) (logText[35] ^ 3);
            logText[22] = (char) (logText[30] ^ 7);
            logText[48] = (char) (logText[17] ^ 3);
            logText[40] = (char) (logText[25] ^ 0x52);
            logText[26] = (char) (logText[48] ^ 0xa);
            logText[41] = (char) (logText[46] ^ 1);
            logText[44] = (char) (logText[6] ^ 0x17);
            logText[32] = (char) (logText[26] ^ 0);
            logText[23] = (char) (logText[34] ^ 3);
            logText[37] = (char) (logText[42] ^ 0x53);
            logText[52] = (char) (logText[22] ^ 0x4c);
            logText[33] = (char) (logText[28] ^ 0x4c);
            logText[27] = (char) (logText[3] ^ 0x14);
            Logger8.log(new String(logText).intern(), logArgs);
            // Reads the enrolled ids again instead of reusing logArgs[0]; the condition is the
            // same as the value just logged.
            if (!DashboardPresenter.getPrefsService(owner).getEnrolledCardIds().isEmpty()) {
                // A 44-char event name built the same way, logged without params just before the
                // wallet update.
                final char[] eventText = new char[44];
                eventText[26] = (char) (0xffffcb5a ^ 0xffffcb39);
                eventText[6] = (char) (eventText[26] ^ 0x14);
                eventText[19] = (char) (eventText[26] ^ 0);
                eventText[7] = (char) (eventText[6] ^ 0x16);
                eventText[10] = (char) (eventText[6] ^ 0x12);
                eventText[29] = (char) (eventText[10] ^ 1);
                eventText[27] = (char) (eventText[29] ^ 5);
                eventText[24] = (char) (eventText[19] ^ 0xd);
                eventText[28] = (char) (eventText[24] ^ 0x1c);
                eventText[22] = (char) (eventText[24] ^ 7);
                eventText[39] = (char) (eventText[28] ^ 0x13);
                eventText[20] = (char) (eventText[39] ^ 0);
                eventText[42] = (char) (eventText[26] ^ 0xc);
                eventText[21] = (char) (eventText[20] ^ 0x15);
                eventText[36] = (char) (eventText[39] ^ 7);
                eventText[1] = (char) (eventText[20] ^ 0x17);
                eventText[25] = (char) (eventText[26] ^ 0x3c);
                eventText[38] = (char) (eventText[39] ^ 2);
                eventText[23] = (char) (eventText[20] ^ 0xe);
                eventText[14] = (char) (eventText[25] ^ 0x30);
                eventText[18] = (char) (eventText[1] ^ 0x1f);
                eventText[4] = (char) (eventText[38] ^ 0x17);
                eventText[32] = (char) (eventText[1] ^ 0);
                eventText[34] = (char) (eventText[26] ^ 0x11);
                eventText[31] = (char) (eventText[38] ^ 0x3c);
                eventText[40] = (char) (eventText[39] ^ 0x15);
                eventText[0] = (char) (eventText[20] ^ 4);
                eventText[11] = (char) (eventText[14] ^ 0x1b);
                eventText[17] = (char) (eventText[34] ^ 0x14);
                eventText[5] = (char) (eventText[19] ^ 0x3c);
                eventText[2] = (char) (eventText[0] ^ 0);
                eventText[35] = (char) (eventText[32] ^ 0x1f);
                eventText[37] = (char) (eventText[42] ^ 6);
                eventText[13] = (char) (eventText[35] ^ 7);
                eventText[33] = (char) (eventText[7] ^ 4);
                eventText[16] = (char) (eventText[10] ^ 0xc);
                eventText[15] = (char) (eventText[7] ^ 0x15);
                eventText[8] = (char) (eventText[37] ^ 5);
                eventText[30] = (char) (eventText[42] ^ 0x1c);
                eventText[41] = (char) (eventText[16] ^ 0);
                eventText[3] = (char) (eventText[5] ^ 0x31);
                eventText[12] = (char) (eventText[41] ^ 0x36);
                eventText[9] = (char) (eventText[34] ^ 0x1e);
                eventText[43] = (char) (eventText[39] ^ 0xf);
                ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(new String(eventText).intern());
                // The only place that calls updateWallet, with true, and it runs only when
                // enrolled card ids exist.
                DashboardPresenter.updateWallet(owner, wallet, true);
            }
        }
        // Shared by both branches; it runs only if nothing above threw.
        owner.getView().hideProgress();
    }

    /**
     * Called by the adapter when the call fails without a usable response.
     */
    @Override
    public void onError(Call<List<RestCard>> call, Throwable t) {
        // The progress indicator is hidden before the analytics work, so a failure while logging
        // cannot leave it showing.
        owner.getView().hideProgress();
        final RpcHceAnalyticsService analyticsSvc = ServiceLocator.get(RpcHceAnalyticsService.class);
        // A 20-char error name built by the same chained XOR scheme, so the assignment order
        // matters.
        final char[] errorText = new char[20];
        errorText[14] = (char) (0xffff9d50 ^ 0xffff9d0f);
        errorText[6] = (char) (errorText[14] ^ 0);
        errorText[8] = (char) (errorText[6] ^ 0x3a);
        errorText[10] = (char) (errorText[6] ^ 0x2c);
        errorText[13] = (char) (errorText[10] ^ 0x1d);
        errorText[11] = (char) (errorText[14] ^ 0x36);
        errorText[16] = (char) (errorText[11] ^ 6);
        errorText[3] = (char) (errorText[14] ^ 0x36);
        errorText[17] = (char) (errorText[6] ^ 0x38);
        errorText[15] = (char) (errorText[11] ^ 5);
        errorText[9] = (char) (errorText[14] ^ 0x2c);
        errorText[18] = (char) (errorText[9] ^ 0x1a);
        errorText[4] = (char) (errorText[11] ^ 0x1c);
        errorText[2] = (char) (errorText[18] ^ 0xd);
        errorText[0] = (char) (errorText[2] ^ 9);
        errorText[12] = (char) (errorText[16] ^ 0);
        errorText[5] = (char) (errorText[13] ^ 3);
        errorText[19] = (char) (errorText[4] ^ 0x1b);
        errorText[1] = (char) (errorText[17] ^ 2);
        errorText[7] = (char) (errorText[5] ^ 0x1e);
        // Passes the interned name with null as the second argument.
        analyticsSvc.logError(new String(errorText).intern(), null);
    }
}
