/*
 * Handles the reply to a virtual-token request for a secure card detail screen by updating the
 * presenter's state and its view. Each outcome first clears the presenter's token state, then logs
 * an analytics event through the RpcHceAnalyticsService obtained from ServiceLocator. Only a
 * successful reply carrying a token adds that token to the presenter's one-time tokens and shows
 * the token details; every other path ends by hiding the loading indicator.
 */
package solretia;

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken;
import bank.telvoro.mobilepay.network.model.CardVirtualTokenResponseV2;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;

import retrofit2.Call;
import retrofit2.Response;

public class VirtualTokenCallback2 extends CallbackAdapter<CardVirtualTokenResponseV2> {
    /**
     * Presenter whose state and view this callback changes, reached through its view and its
     * static accessors.
     */
    final SecureVirtualCardDetailPresenter presenter;

    VirtualTokenCallback2(final SecureVirtualCardDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final Call<CardVirtualTokenResponseV2> call, final Response<CardVirtualTokenResponseV2> response) {
        // Cleared before the response is inspected, so even a successful reply starts from reset
        // token state.
        this.presenter.clearTokenState();
        // All three checks must hold: a successful status, a non-null body and a non-null token;
        // failing any of them takes the else branch, which logs a different event.
        if (response.isSuccessful() && response.body() != null && response.body().getVirtualToken() != null) {
            final OneTimeToken virtualToken = response.body().getVirtualToken();
            // Adds to the collection returned by getOneTimeTokens; the same collection is then
            // passed to showTokenDetails.
            SecureVirtualCardDetailPresenter.getOneTimeTokens(this.presenter).add(virtualToken);
            final RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // The event name is built in a 39-char array: chars[26] comes from two constants and
            // every other slot is XORed from a slot set on an earlier line, so the lines cannot be
            // reordered; a step like chars[9] = chars[26] ^ 0 just copies a character.
            final char[] chars = new char[39];
            chars[26] = (char) (0x109c ^ 0x10e8);
            chars[18] = (char) (chars[26] ^ 6);
            chars[31] = (char) (chars[18] ^ 0x2d);
            chars[20] = (char) (chars[26] ^ 0x2b);
            chars[3] = (char) (chars[20] ^ 0x31);
            chars[1] = (char) (chars[20] ^ 0x29);
            chars[34] = (char) (chars[31] ^ 0x3a);
            chars[21] = (char) (chars[20] ^ 0x3c);
            chars[25] = (char) (chars[18] ^ 0x2d);
            chars[32] = (char) (chars[26] ^ 0x17);
            chars[37] = (char) (chars[26] ^ 0x11);
            chars[5] = (char) (chars[3] ^ 0x31);
            chars[10] = (char) (chars[21] ^ 0x16);
            chars[27] = (char) (chars[34] ^ 0xa);
            chars[9] = (char) (chars[26] ^ 0);
            chars[35] = (char) (chars[31] ^ 0x3e);
            chars[36] = (char) (chars[9] ^ 0);
            chars[24] = (char) (chars[26] ^ 0x10);
            chars[17] = (char) (chars[32] ^ 0x16);
            chars[33] = (char) (chars[27] ^ 0x1d);
            chars[4] = (char) (chars[9] ^ 0);
            chars[2] = (char) (chars[21] ^ 6);
            chars[29] = (char) (chars[25] ^ 0x3a);
            chars[38] = (char) (chars[9] ^ 0x10);
            chars[13] = (char) (chars[32] ^ 0x3c);
            chars[16] = (char) (chars[38] ^ 7);
            chars[22] = (char) (chars[31] ^ 0x3e);
            chars[11] = (char) (chars[3] ^ 0xf);
            chars[30] = (char) (chars[32] ^ 0xd);
            chars[28] = (char) (chars[26] ^ 0x1f);
            chars[6] = (char) (chars[3] ^ 0x18);
            chars[15] = (char) (chars[31] ^ 0x3a);
            chars[19] = (char) (chars[2] ^ 0);
            chars[7] = (char) (chars[22] ^ 8);
            chars[14] = (char) (chars[9] ^ 7);
            chars[12] = (char) (chars[37] ^ 9);
            chars[8] = (char) (chars[29] ^ 0x17);
            chars[23] = (char) (chars[37] ^ 0x17);
            chars[0] = (char) (chars[35] ^ 4);
            // intern() passes the pooled instance of the event name to logEvent.
            service.logEvent(new String(chars).intern());
            // The view gets the whole token collection, the token just added and the presenter's
            // card.
            this.presenter.getView().showTokenDetails(SecureVirtualCardDetailPresenter.getOneTimeTokens(this.presenter), virtualToken, SecureVirtualCardDetailPresenter.getCard(this.presenter));
        }
        else {
            // Reached for an error status, a missing body, or a body without a token.
            final RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // A different, 45-char event name built the same way: chars[34] comes from two
            // constants and every other slot from one set on an earlier line.
            final char[] chars = new char[45];
            chars[34] = (char) (0xffff83ae ^ 0xffff83cb);
            chars[29] = (char) (chars[34] ^ 0);
            chars[10] = (char) (chars[29] ^ 0x10);
            chars[32] = (char) (chars[29] ^ 6);
            chars[22] = (char) (chars[32] ^ 2);
            chars[7] = (char) (chars[10] ^ 0x1c);
            chars[35] = (char) (chars[34] ^ 4);
            chars[17] = (char) (chars[32] ^ 0x16);
            chars[21] = (char) (chars[17] ^ 0x16);
            chars[24] = (char) (chars[7] ^ 0xd);
            chars[33] = (char) (chars[21] ^ 0x11);
            chars[42] = (char) (chars[32] ^ 0xf);
            chars[26] = (char) (chars[33] ^ 6);
            chars[15] = (char) (chars[34] ^ 0);
            chars[39] = (char) (chars[7] ^ 0xf);
            chars[11] = (char) (chars[24] ^ 5);
            chars[18] = (char) (chars[33] ^ 0);
            chars[23] = (char) (chars[11] ^ 0x13);
            chars[16] = (char) (chars[34] ^ 6);
            chars[8] = (char) (chars[23] ^ 0);
            chars[40] = (char) (chars[26] ^ 0x15);
            chars[30] = (char) (chars[29] ^ 0xb);
            chars[19] = (char) (chars[24] ^ 1);
            chars[20] = (char) (chars[35] ^ 0x3e);
            chars[44] = (char) (chars[24] ^ 0);
            chars[1] = (char) (chars[15] ^ 0x13);
            chars[38] = (char) (chars[20] ^ 0);
            chars[2] = (char) (chars[42] ^ 9);
            chars[0] = (char) (chars[34] ^ 0);
            chars[36] = (char) (chars[10] ^ 1);
            chars[28] = (char) (chars[30] ^ 5);
            chars[27] = (char) (chars[8] ^ 0x1d);
            chars[13] = (char) (chars[7] ^ 0x36);
            chars[37] = (char) (chars[36] ^ 0x11);
            chars[9] = (char) (chars[24] ^ 0x10);
            chars[14] = (char) (chars[2] ^ 0x16);
            chars[6] = (char) (chars[9] ^ 2);
            chars[43] = (char) (chars[33] ^ 0x17);
            chars[12] = (char) (chars[17] ^ 0x19);
            chars[25] = (char) (chars[7] ^ 0x36);
            chars[31] = (char) (chars[36] ^ 0x2b);
            chars[41] = (char) (chars[21] ^ 0xa);
            chars[5] = (char) (chars[30] ^ 0x31);
            chars[4] = (char) (chars[2] ^ 0x11);
            chars[3] = (char) (chars[43] ^ 0xb);
            service.logEvent(new String(chars).intern());
            // For an error status, the encryption key and SCA signature are dropped and loading is
            // hidden. A successful reply without a token also hides the loading indicator.
            if (!response.isSuccessful()) {
                SecureVirtualCardDetailPresenter.setEncryptionKey(this.presenter, null);
                SecureVirtualCardDetailPresenter.storeScaSignature(this.presenter, null);
                this.presenter.getView().hideLoading();
            }
            else {
                this.presenter.getView().hideLoading();
            }
        }
    }

    /**
     * Handles a transport failure with no response at all. It does the same state reset, logs its
     * own event and hides loading.
     */
    @Override
    public void onError(final Call<CardVirtualTokenResponseV2> call, final Throwable t) {
        // Resets the token state as onSuccess does, but leaves the encryption key and SCA
        // signature untouched, unlike the error-status path.
        this.presenter.clearTokenState();
        final RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        // This 45-char event name is seeded from chars[43] and every other slot is XORed from one
        // set on an earlier line, giving a name separate from the two onSuccess events.
        final char[] chars = new char[45];
        chars[43] = (char) (0xffffe504 ^ 0xffffe561);
        chars[34] = (char) (chars[43] ^ 0);
        chars[23] = (char) (chars[34] ^ 0x17);
        chars[21] = (char) (chars[34] ^ 6);
        chars[19] = (char) (chars[21] ^ 6);
        chars[32] = (char) (chars[21] ^ 0);
        chars[40] = (char) (chars[21] ^ 2);
        chars[37] = (char) (chars[34] ^ 0);
        chars[20] = (char) (chars[21] ^ 0x3c);
        chars[41] = (char) (chars[19] ^ 0xc);
        chars[35] = (char) (chars[37] ^ 4);
        chars[36] = (char) (chars[20] ^ 0x2b);
        chars[42] = (char) (chars[19] ^ 9);
        chars[16] = (char) (chars[42] ^ 0xf);
        chars[7] = (char) (chars[42] ^ 5);
        chars[9] = (char) (chars[20] ^ 0x2b);
        chars[39] = (char) (chars[32] ^ 5);
        chars[8] = (char) (chars[7] ^ 0x1b);
        chars[6] = (char) (chars[35] ^ 0x17);
        chars[18] = (char) (chars[41] ^ 0x1b);
        chars[26] = (char) (chars[39] ^ 0x12);
        chars[38] = (char) (chars[6] ^ 0x29);
        chars[22] = (char) (chars[8] ^ 0x13);
        chars[31] = (char) (chars[26] ^ 0x2b);
        chars[33] = (char) (chars[16] ^ 0x11);
        chars[30] = (char) (chars[32] ^ 0xd);
        chars[1] = (char) (chars[39] ^ 0x10);
        chars[3] = (char) (chars[21] ^ 0xd);
        chars[13] = (char) (chars[32] ^ 0x3c);
        chars[5] = (char) (chars[38] ^ 0);
        chars[17] = (char) (chars[36] ^ 1);
        chars[10] = (char) (chars[19] ^ 0x10);
        chars[4] = (char) (chars[21] ^ 0x17);
        chars[24] = (char) (chars[8] ^ 0x16);
        chars[11] = (char) (chars[9] ^ 0x15);
        chars[25] = (char) (chars[4] ^ 0x2b);
        chars[0] = (char) (chars[26] ^ 0x11);
        chars[14] = (char) (chars[8] ^ 1);
        chars[28] = (char) (chars[30] ^ 5);
        chars[27] = (char) (chars[34] ^ 0xa);
        chars[29] = (char) (chars[38] ^ 0x3a);
        chars[12] = (char) (chars[3] ^ 2);
        chars[44] = (char) (chars[4] ^ 0x10);
        chars[2] = (char) (chars[32] ^ 6);
        chars[15] = (char) (chars[35] ^ 4);
        service.logEvent(new String(chars).intern());
        // The Throwable is never inspected, so every transport failure leads to this one event and
        // hideLoading.
        this.presenter.getView().hideLoading();
    }
}
