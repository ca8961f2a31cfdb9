/*
 * Handles the two outcomes of a pairing attempt on behalf of a DashboardPresenter. On failure it
 * writes a debug line, records an analytics event, shows an error picked by wrongUser and clears
 * the presenter's pending OpenID request. On activation it tells the view, clears the same
 * request, applies verification through PairingActivationService, logs, and records an event that
 * carries the claim source's analytics name as a parameter. The log texts, event names and
 * parameter key are built at runtime from char arrays rather than written as literals. Services
 * are looked up through ServiceLocator on every call, not held in fields.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.OpenIDIdentityClaimSource;
import bank.telvoro.mobilepay.network.model.OpenIdRequest;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.pairing.PairingActivationService;

public class PairingCallback implements PairingListener {

    /**
     * Presenter whose view receives the outcome and whose OpenID request is reset through the
     * static DashboardPresenter.setOpenIdRequest.
     */
    final DashboardPresenter owner;

    /**
     * Read only in onPairingActivated, where it supplies the analytics name attached to the
     * success event.
     */
    final OpenIDIdentityClaimSource claimSource;

    /**
     * Neither argument is checked here. A null owner fails only once a callback reaches
     * owner.getView(), and a null claimSource fails only in onPairingActivated.
     */
    PairingCallback(final DashboardPresenter owner, final OpenIDIdentityClaimSource claimSource) {
        this.owner = owner;
        this.claimSource = claimSource;
    }

    @Override
    public void onPairingFailed(final boolean wrongUser) {
        // Empty argument array that goes to Logger.debug along with the built message.
        Object[] noArgs = new Object[0];
        // The message is assembled in a 64-char buffer. Slot 41 is seeded from two constants, and
        // the following lines derive slots from slots set on earlier lines. Moving these lines
        // around changes the resulting text.
        char[] chars = new char[64];
        chars[41] = (char) (0x1f11 ^ 0x1f72);
        chars[15] = (char) (chars[41] ^ 0x2a);
        chars[31] = (char) (chars[15] ^ 0x3a);
        chars[29] = (char) (chars[41] ^ 4);
        chars[21] = (char) (chars[41] ^ 2);
        chars[5] = (char) (chars[15] ^ 0x16);
        chars[14] = (char) (chars[15] ^ 7);
        chars[60] = (char) (chars[41] ^ 0xf);
        chars[54] = (char) (chars[21] ^ 0x4c);
        chars[17] = (char) (chars[60] ^ 0x2b);
        chars[33] = (char) (chars[5] ^ 0x3a);
        chars[25] = (char) (chars[29] ^ 0x13);
        chars[42] = (char) (chars[29] ^ 4);
        chars[13] = (char) (chars[17] ^ 8);
        chars[50] = (char) (chars[25] ^ 0x11);
        chars[55] = (char) (chars[31] ^ 0x4d);
        chars[26] = (char) (chars[33] ^ 0x45);
        chars[22] = (char) (chars[60] ^ 2);
        chars[27] = (char) (chars[26] ^ 0x52);
        chars[2] = (char) (chars[50] ^ 0x30);
        chars[52] = (char) (chars[54] ^ 0x5e);
        chars[58] = (char) (chars[31] ^ 0x12);
        chars[63] = (char) (chars[17] ^ 0x22);
        chars[23] = (char) (chars[2] ^ 0x3b);
        chars[4] = (char) (chars[60] ^ 0x24);
        chars[48] = (char) (chars[29] ^ 8);
        chars[35] = (char) (chars[25] ^ 0x54);
        chars[59] = (char) (chars[33] ^ 0xc);
        chars[46] = (char) (chars[23] ^ 0x4e);
        chars[37] = (char) (chars[50] ^ 0x36);
        chars[9] = (char) (chars[29] ^ 0x31);
        chars[34] = (char) (chars[60] ^ 0x1e);
        chars[61] = (char) (chars[41] ^ 0x16);
        chars[49] = (char) (chars[55] ^ 0x55);
        chars[45] = (char) (chars[25] ^ 7);
        chars[51] = (char) (chars[31] ^ 0x1d);
        chars[44] = (char) (chars[31] ^ 0);
        chars[38] = (char) (chars[31] ^ 0x3c);
        chars[43] = (char) (chars[60] ^ 9);
        chars[11] = (char) (chars[42] ^ 0x30);
        chars[12] = (char) (chars[23] ^ 0x27);
        chars[1] = (char) (chars[61] ^ 0x25);
        chars[30] = (char) (chars[59] ^ 0);
        chars[16] = (char) (chars[49] ^ 0x25);
        chars[24] = (char) (chars[4] ^ 0x27);
        chars[57] = (char) (chars[41] ^ 5);
        chars[28] = (char) (chars[43] ^ 0);
        chars[19] = (char) (chars[1] ^ 0x70);
        chars[53] = (char) (chars[57] ^ 0x46);
        chars[20] = (char) (chars[43] ^ 0x26);
        chars[18] = (char) (chars[12] ^ 0x14);
        chars[32] = (char) (chars[34] ^ 6);
        chars[3] = (char) (chars[1] ^ 3);
        chars[36] = (char) (chars[45] ^ 0x20);
        chars[0] = (char) (chars[28] ^ 0x3e);
        chars[39] = (char) (chars[11] ^ 0x73);
        chars[10] = (char) (chars[26] ^ 0x69);
        chars[56] = (char) (chars[1] ^ 0x70);
        chars[40] = (char) (chars[45] ^ 0x12);
        chars[6] = (char) (chars[22] ^ 0x3e);
        chars[8] = (char) (chars[46] ^ 0x6f);
        chars[62] = (char) (chars[18] ^ 0x2f);
        chars[7] = (char) (chars[6] ^ 2);
        chars[47] = (char) (chars[38] ^ 0x3b);
        // intern() returns the pooled instance of the assembled text before it is logged.
        Logger.debug(new String(chars).intern(), noArgs);
        // The analytics service is looked up fresh on each failure rather than cached in the
        // callback.
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        // The event name is built the same way in a 32-char buffer seeded at slot 21. The (char)
        // cast keeps only the low 16 bits of the int XOR result.
        char[] eventChars = new char[32];
        eventChars[21] = (char) (0xffffa333 ^ 0xffffa35a);
        eventChars[19] = (char) (eventChars[21] ^ 8);
        eventChars[24] = (char) (eventChars[21] ^ 0x36);
        eventChars[26] = (char) (eventChars[19] ^ 0);
        eventChars[16] = (char) (eventChars[26] ^ 0x15);
        eventChars[23] = (char) (eventChars[26] ^ 0xf);
        eventChars[2] = (char) (eventChars[23] ^ 0xb);
        eventChars[7] = (char) (eventChars[24] ^ 0x3e);
        eventChars[18] = (char) (eventChars[16] ^ 2);
        eventChars[17] = (char) (eventChars[7] ^ 8);
        eventChars[27] = (char) (eventChars[24] ^ 0x36);
        eventChars[4] = (char) (eventChars[27] ^ 0x1d);
        eventChars[28] = (char) (eventChars[7] ^ 0xd);
        eventChars[29] = (char) (eventChars[28] ^ 0x19);
        eventChars[20] = (char) (eventChars[18] ^ 2);
        eventChars[31] = (char) (eventChars[24] ^ 0x3a);
        eventChars[6] = (char) (eventChars[7] ^ 0x11);
        eventChars[1] = (char) (eventChars[18] ^ 0);
        eventChars[10] = (char) (eventChars[24] ^ 0x36);
        eventChars[11] = (char) (eventChars[23] ^ 0);
        eventChars[14] = (char) (eventChars[24] ^ 0x3e);
        eventChars[25] = (char) (eventChars[20] ^ 0x12);
        eventChars[13] = (char) (eventChars[18] ^ 0x29);
        eventChars[8] = (char) (eventChars[25] ^ 0xf);
        eventChars[15] = (char) (eventChars[21] ^ 0xa);
        eventChars[9] = (char) (eventChars[1] ^ 4);
        eventChars[22] = (char) (eventChars[21] ^ 6);
        eventChars[0] = (char) (eventChars[16] ^ 0x11);
        eventChars[12] = (char) (eventChars[2] ^ 2);
        eventChars[3] = (char) (eventChars[29] ^ 0x1b);
        eventChars[30] = (char) (eventChars[28] ^ 0x1e);
        eventChars[5] = (char) (eventChars[26] ^ 0x3e);
        // The failure event is sent without parameters, unlike the success event.
        service.logEvent(new String(eventChars).intern());
        // wrongUser decides which of the two DashboardErrorInfo values the view shows.
        owner.getView().showError(wrongUser ? WalletDashboardPresenter.DashboardErrorInfo.REQUEST_PAIRING_TOKEN_RENEWAL_CUSTOMER_IDENTITY_NOT_MATCH : WalletDashboardPresenter.DashboardErrorInfo.REQUEST_PAIRING_FAILED);
        // Drops the pending OpenID request only after the error is shown. onPairingActivated does
        // the same, so neither outcome leaves a request behind.
        DashboardPresenter.setOpenIdRequest(owner, (OpenIdRequest) null);
    }

    @Override
    public void onPairingActivated() {
        // The view hears about completion first, before the request is cleared and verification is
        // applied.
        owner.getView().onPairingCompleted();
        DashboardPresenter.setOpenIdRequest(owner, (OpenIdRequest) null);
        // Activation state changes here, before any logging, so an exception from the logging code
        // below cannot skip it.
        ServiceLocator.get(PairingActivationService.class).applyVerification(true);

        Object[] noArgs = new Object[0];
        // The 54-char debug message is seeded at slot 13 and filled by the same chained XOR
        // scheme.
        char[] chars = new char[54];
        chars[13] = (char) (0x989 ^ 0x9c6);
        chars[41] = (char) (chars[13] ^ 0x23);
        chars[14] = (char) (chars[13] ^ 1);
        chars[3] = (char) (chars[13] ^ 0x1c);
        chars[50] = (char) (chars[41] ^ 9);
        chars[37] = (char) (chars[13] ^ 0x3c);
        chars[12] = (char) (chars[3] ^ 0x1a);
        chars[49] = (char) (chars[14] ^ 0x3a);
        chars[27] = (char) (chars[41] ^ 9);
        chars[24] = (char) (chars[14] ^ 0x3a);
        chars[31] = (char) (chars[37] ^ 0);
        chars[8] = (char) (chars[50] ^ 0x2a);
        chars[19] = (char) (chars[49] ^ 0x54);
        chars[46] = (char) (chars[27] ^ 2);
        chars[53] = (char) (chars[8] ^ 0x2b);
        chars[10] = (char) (chars[31] ^ 0x3a);
        chars[7] = (char) (chars[14] ^ 0x1c);
        chars[26] = (char) (chars[8] ^ 0x24);
        chars[43] = (char) (chars[19] ^ 0);
        chars[39] = (char) (chars[41] ^ 0x19);
        chars[29] = (char) (chars[41] ^ 0x1f);
        chars[51] = (char) (chars[53] ^ 0x16);
        chars[18] = (char) (chars[41] ^ 0x31);
        chars[16] = (char) (chars[10] ^ 7);
        chars[42] = (char) (chars[14] ^ 0x37);
        chars[17] = (char) (chars[43] ^ 0x67);
        chars[47] = (char) (chars[43] ^ 0x49);
        chars[20] = (char) (chars[13] ^ 0x1c);
        chars[0] = (char) (chars[41] ^ 0x37);
        chars[15] = (char) (chars[14] ^ 7);
        chars[34] = (char) (chars[7] ^ 0x31);
        chars[44] = (char) (chars[15] ^ 0x3b);
        chars[45] = (char) (chars[53] ^ 1);
        chars[21] = (char) (chars[18] ^ 0xe);
        chars[25] = (char) (chars[26] ^ 4);
        chars[1] = (char) (chars[51] ^ 0x22);
        chars[9] = (char) (chars[34] ^ 0x35);
        chars[6] = (char) (chars[19] ^ 0x70);
        chars[11] = (char) (chars[51] ^ 0x21);
        chars[35] = (char) (chars[15] ^ 0x2c);
        chars[36] = (char) (chars[0] ^ 0x28);
        chars[48] = (char) (chars[1] ^ 0x23);
        chars[52] = (char) (chars[50] ^ 0);
        chars[33] = (char) (chars[53] ^ 7);
        chars[28] = (char) (chars[31] ^ 0x1d);
        chars[30] = (char) (chars[52] ^ 0x45);
        chars[22] = (char) (chars[1] ^ 0x1f);
        chars[40] = (char) (chars[43] ^ 0x4c);
        chars[38] = (char) (chars[14] ^ 0x28);
        chars[4] = (char) (chars[33] ^ 0x2b);
        chars[32] = (char) (chars[29] ^ 6);
        chars[23] = (char) (chars[28] ^ 0x4e);
        chars[2] = (char) (chars[45] ^ 0x30);
        chars[5] = (char) (chars[50] ^ 0x3a);
        Logger.debug(new String(chars).intern(), noArgs);

        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        // A fresh parameter set is created on each activation, so values from earlier events never
        // carry over.
        EventParams params = EventParams.create();
        String analyticsName = claimSource.getAnalyticsName();
        // A 19-char buffer seeded at slot 3 yields the key under which the analytics name is
        // stored.
        char[] keyChars = new char[19];
        keyChars[3] = (char) (0xffff8efa ^ 0xffff8e88);
        keyChars[8] = (char) (keyChars[3] ^ 0x1d);
        keyChars[7] = (char) (keyChars[8] ^ 0x30);
        keyChars[15] = (char) (keyChars[7] ^ 0x2b);
        keyChars[11] = (char) (keyChars[7] ^ 0x38);
        keyChars[0] = (char) (keyChars[8] ^ 0x1f);
        keyChars[12] = (char) (keyChars[7] ^ 0x36);
        keyChars[10] = (char) (keyChars[3] ^ 0x1b);
        keyChars[9] = (char) (keyChars[10] ^ 0x1b);
        keyChars[6] = (char) (keyChars[8] ^ 8);
        keyChars[5] = (char) (keyChars[3] ^ 0x1c);
        keyChars[17] = (char) (keyChars[12] ^ 0x19);
        keyChars[16] = (char) (keyChars[17] ^ 9);
        keyChars[1] = (char) (keyChars[7] ^ 0x3e);
        keyChars[13] = (char) (keyChars[3] ^ 0x1c);
        keyChars[4] = (char) (keyChars[6] ^ 0xe);
        keyChars[2] = (char) (keyChars[16] ^ 0x10);
        keyChars[14] = (char) (keyChars[10] ^ 0x36);
        keyChars[18] = (char) (keyChars[4] ^ 0xc);
        // The value returned by put is what gets sent with the event, not params itself.
        EventParams analyticsEventParams = params.put(new String(keyChars).intern(), analyticsName);
        // The success event name comes from its own 32-char buffer, seeded at slot 20.
        char[] eventChars = new char[32];
        eventChars[20] = (char) (0x2a1c ^ 0x2a68);
        eventChars[17] = (char) (eventChars[20] ^ 0x1d);
        eventChars[10] = (char) (eventChars[17] ^ 0);
        eventChars[24] = (char) (eventChars[17] ^ 0x36);
        eventChars[23] = (char) (eventChars[10] ^ 7);
        eventChars[30] = (char) (eventChars[20] ^ 7);
        eventChars[31] = (char) (eventChars[17] ^ 0x1a);
        eventChars[8] = (char) (eventChars[30] ^ 0x1a);
        eventChars[21] = (char) (eventChars[20] ^ 0x1d);
        eventChars[13] = (char) (eventChars[21] ^ 0x36);
        eventChars[2] = (char) (eventChars[31] ^ 0x16);
        eventChars[12] = (char) (eventChars[30] ^ 0x14);
        eventChars[26] = (char) (eventChars[21] ^ 0x1c);
        eventChars[18] = (char) (eventChars[23] ^ 0x18);
        eventChars[0] = (char) (eventChars[2] ^ 0);
        eventChars[28] = (char) (eventChars[18] ^ 0x15);
        eventChars[11] = (char) (eventChars[28] ^ 0xd);
        eventChars[22] = (char) (eventChars[28] ^ 0xc);
        eventChars[9] = (char) (eventChars[0] ^ 0x17);
        eventChars[3] = (char) (eventChars[21] ^ 7);
        eventChars[5] = (char) (eventChars[24] ^ 0);
        eventChars[25] = (char) (eventChars[22] ^ 0x1c);
        eventChars[6] = (char) (eventChars[11] ^ 0x1e);
        eventChars[7] = (char) (eventChars[8] ^ 8);
        eventChars[29] = (char) (eventChars[28] ^ 6);
        eventChars[15] = (char) (eventChars[5] ^ 0x3c);
        eventChars[14] = (char) (eventChars[2] ^ 4);
        eventChars[19] = (char) (eventChars[30] ^ 0x12);
        eventChars[1] = (char) (eventChars[31] ^ 5);
        eventChars[4] = (char) (eventChars[23] ^ 0x1a);
        eventChars[27] = (char) (eventChars[15] ^ 0);
        eventChars[16] = (char) (eventChars[30] ^ 7);
        // Sends the success event together with the analytics-name parameter.
        service.logEvent(new String(eventChars).intern(), analyticsEventParams);
    }
}
