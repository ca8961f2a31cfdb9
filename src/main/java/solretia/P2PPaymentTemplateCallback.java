/*
 * Handles a Retrofit response to a P2P payment template request in two stages. The async hooks
 * record a tracking event through the provider and, on success, insert the body into the template
 * DAO. The core hooks tell the listener about success, passing the body, or about an error. A
 * response counts as a success only when it is HTTP-successful and has a non-null body. Both
 * response hooks use the same test, so what is stored and what the listener hears agree. Event
 * names are assembled at runtime from char arrays.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.repository.P2PPaymentTemplateAccessProvider;

import retrofit2.Call;
import retrofit2.Response;

public class P2PPaymentTemplateCallback extends ResponseHandler<P2PPaymentTemplate> {

    /**
     * Used only through static accessors of P2PPaymentTemplateAccessProvider, for tracking and for
     * the DAO.
     */
    final P2PPaymentTemplateAccessProvider provider;
    /**
     * Each core callback calls exactly one of onSuccess or onError on this listener.
     */
    final PaymentListener listener;

    public P2PPaymentTemplateCallback(final P2PPaymentTemplateAccessProvider provider,
                                      final PaymentListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    @Override
    public void onSuccessAsync(final Call<P2PPaymentTemplate> call,
                               final Response<P2PPaymentTemplate> response) {
        // Example: a 200 response with a null body takes the else branch, so it records the other
        // event and stores nothing.
        if (response.isSuccessful() && response.body() != null) {
            // The event name comes from an XOR chain seeded at index 6, and each char depends on
            // one set earlier, so the assignment order matters.
            char[] chars = new char[45];
            chars[6] = (char) (0xffffed5f ^ 0xffffed2c);
            chars[31] = (char) (chars[6] ^ 0x1e);
            chars[9] = (char) (chars[31] ^ 9);
            chars[2] = (char) (chars[31] ^ 8);
            chars[19] = (char) (chars[9] ^ 0);
            chars[20] = (char) (chars[19] ^ 0x3b);
            chars[3] = (char) (chars[31] ^ 3);
            chars[35] = (char) (chars[2] ^ 0x11);
            chars[27] = (char) (chars[19] ^ 0);
            chars[15] = (char) (chars[2] ^ 0x1c);
            chars[30] = (char) (chars[9] ^ 1);
            chars[13] = (char) (chars[35] ^ 0x1a);
            chars[4] = (char) (chars[13] ^ 0x1a);
            chars[39] = (char) (chars[31] ^ 0x18);
            chars[36] = (char) (chars[15] ^ 0x1c);
            chars[41] = (char) (chars[9] ^ 7);
            chars[40] = (char) (chars[9] ^ 7);
            chars[32] = (char) (chars[30] ^ 0x15);
            chars[8] = (char) (chars[40] ^ 0xd);
            chars[10] = (char) (chars[9] ^ 0x3b);
            chars[23] = (char) (chars[2] ^ 6);
            chars[26] = (char) (chars[6] ^ 0x1d);
            chars[37] = (char) (chars[10] ^ 0);
            chars[16] = (char) (chars[15] ^ 0x26);
            chars[24] = (char) (chars[32] ^ 0x1b);
            chars[0] = (char) (chars[2] ^ 0);
            chars[28] = (char) (chars[41] ^ 0x3c);
            chars[33] = (char) (chars[35] ^ 0x18);
            chars[29] = (char) (chars[19] ^ 0x10);
            chars[21] = (char) (chars[26] ^ 0xc);
            chars[43] = (char) (chars[20] ^ 0x2c);
            chars[44] = (char) (chars[9] ^ 0x17);
            chars[5] = (char) (chars[40] ^ 0x3c);
            chars[18] = (char) (chars[43] ^ 0x17);
            chars[34] = (char) (chars[40] ^ 2);
            chars[12] = (char) (chars[31] ^ 2);
            chars[38] = (char) (chars[33] ^ 0x1f);
            chars[7] = (char) (chars[37] ^ 0x3a);
            chars[22] = (char) (chars[5] ^ 0x3e);
            chars[11] = (char) (chars[5] ^ 0x32);
            chars[14] = (char) (chars[44] ^ 0x16);
            chars[42] = (char) (chars[44] ^ 0x16);
            chars[17] = (char) (chars[41] ^ 2);
            chars[25] = (char) (chars[10] ^ 0x3a);
            chars[1] = (char) (chars[24] ^ 0x1d);
            // The event is tracked before the insert, so it is recorded even if the insert throws.
            P2PPaymentTemplateAccessProvider.trackEventOf(provider, new String(chars).intern());
            P2PPaymentTemplateAccessProvider.templateDaoOf(provider).insert(response.body());
        } else {
            // A second event name, 44 chars long, so it differs from the 45-char name above;
            // seeded at index 36.
            char[] chars = new char[44];
            chars[36] = (char) (0x323c ^ 0x3259);
            chars[6] = (char) (chars[36] ^ 0x16);
            chars[24] = (char) (chars[6] ^ 0x18);
            chars[15] = (char) (chars[36] ^ 0x1c);
            chars[18] = (char) (chars[6] ^ 0x17);
            chars[20] = (char) (chars[6] ^ 0x2c);
            chars[7] = (char) (chars[36] ^ 0);
            chars[3] = (char) (chars[20] ^ 0x31);
            chars[10] = (char) (chars[24] ^ 0x34);
            chars[21] = (char) (chars[20] ^ 0x3d);
            chars[40] = (char) (chars[15] ^ 0x10);
            chars[8] = (char) (chars[6] ^ 0x1d);
            chars[37] = (char) (chars[24] ^ 0x34);
            chars[9] = (char) (chars[10] ^ 0x3b);
            chars[13] = (char) (chars[18] ^ 0xa);
            chars[42] = (char) (chars[36] ^ 0);
            chars[22] = (char) (chars[42] ^ 4);
            chars[1] = (char) (chars[10] ^ 0x29);
            chars[33] = (char) (chars[42] ^ 9);
            chars[12] = (char) (chars[13] ^ 1);
            chars[17] = (char) (chars[24] ^ 0xa);
            chars[34] = (char) (chars[10] ^ 0x3e);
            chars[32] = (char) (chars[20] ^ 0x2f);
            chars[43] = (char) (chars[22] ^ 5);
            chars[16] = (char) (chars[6] ^ 0x2c);
            chars[31] = (char) (chars[10] ^ 0x32);
            chars[26] = (char) (chars[18] ^ 0xa);
            chars[23] = (char) (chars[42] ^ 6);
            chars[30] = (char) (chars[20] ^ 0x3a);
            chars[35] = (char) (chars[18] ^ 0x10);
            chars[2] = (char) (chars[12] ^ 0xa);
            chars[11] = (char) (chars[33] ^ 1);
            chars[25] = (char) (chars[23] ^ 6);
            chars[27] = (char) (chars[6] ^ 0x17);
            chars[19] = (char) (chars[27] ^ 0);
            chars[0] = (char) (chars[11] ^ 8);
            chars[41] = (char) (chars[16] ^ 0x33);
            chars[14] = (char) (chars[32] ^ 0x15);
            chars[28] = (char) (chars[40] ^ 0x36);
            chars[4] = (char) (chars[8] ^ 0x1a);
            chars[38] = (char) (chars[10] ^ 0x39);
            chars[5] = (char) (chars[11] ^ 0x32);
            chars[39] = (char) (chars[1] ^ 0x17);
            chars[29] = (char) (chars[3] ^ 0x1a);
            P2PPaymentTemplateAccessProvider.trackEventOf(provider, new String(chars).intern());
        }
    }

    @Override
    public void onSuccessCore(final Call<P2PPaymentTemplate> call, final Response<P2PPaymentTemplate> response) {
        // Same test as in onSuccessAsync, so the listener's result matches what was stored.
        if (response.isSuccessful() && response.body() != null) {
            listener.onSuccess(response.body());
        } else {
            // The listener gets no status code or error body.
            listener.onError();
        }
    }

    @Override
    public void onFailureCore(final Call<P2PPaymentTemplate> call, final Throwable t) {
        // Transport-failure event name, seeded at index 14; the Throwable is not used.
        char[] chars = new char[44];
        chars[14] = (char) (0xffffce39 ^ 0xffffce5c);
        chars[36] = (char) (chars[14] ^ 0);
        chars[4] = (char) (chars[36] ^ 0x11);
        chars[3] = (char) (chars[36] ^ 0xb);
        chars[12] = (char) (chars[4] ^ 0x1b);
        chars[19] = (char) (chars[12] ^ 0xb);
        chars[29] = (char) (chars[14] ^ 0x11);
        chars[38] = (char) (chars[4] ^ 0x12);
        chars[18] = (char) (chars[38] ^ 2);
        chars[21] = (char) (chars[18] ^ 6);
        chars[9] = (char) (chars[12] ^ 0xb);
        chars[1] = (char) (chars[12] ^ 0x19);
        chars[32] = (char) (chars[21] ^ 0x12);
        chars[35] = (char) (chars[29] ^ 0);
        chars[31] = (char) (chars[18] ^ 9);
        chars[8] = (char) (chars[9] ^ 0xa);
        chars[17] = (char) (chars[36] ^ 4);
        chars[0] = (char) (chars[9] ^ 1);
        chars[16] = (char) (chars[19] ^ 0x3b);
        chars[34] = (char) (chars[35] ^ 0x15);
        chars[13] = (char) (chars[1] ^ 0x18);
        chars[25] = (char) (chars[4] ^ 0x11);
        chars[43] = (char) (chars[34] ^ 5);
        chars[28] = (char) (chars[17] ^ 0x3e);
        chars[30] = (char) (chars[19] ^ 1);
        chars[22] = (char) (chars[14] ^ 4);
        chars[23] = (char) (chars[35] ^ 0x17);
        chars[7] = (char) (chars[23] ^ 6);
        chars[11] = (char) (chars[38] ^ 0xb);
        chars[39] = (char) (chars[25] ^ 4);
        chars[33] = (char) (chars[16] ^ 0x33);
        chars[2] = (char) (chars[9] ^ 1);
        chars[27] = (char) (chars[25] ^ 1);
        chars[40] = (char) (chars[9] ^ 0xd);
        chars[24] = (char) (chars[18] ^ 0xf);
        chars[41] = (char) (chars[12] ^ 3);
        chars[5] = (char) (chars[24] ^ 0x34);
        chars[26] = (char) (chars[7] ^ 0xb);
        chars[6] = (char) (chars[18] ^ 0x17);
        chars[10] = (char) (chars[4] ^ 0x2b);
        chars[15] = (char) (chars[40] ^ 0x10);
        chars[20] = (char) (chars[2] ^ 0x3a);
        chars[37] = (char) (chars[15] ^ 0x26);
        chars[42] = (char) (chars[34] ^ 4);
        P2PPaymentTemplateAccessProvider.trackEventOf(provider, new String(chars).intern());
    }

    @Override
    public void onFailureAsync(final Call<P2PPaymentTemplate> call, final Throwable t) {
        // Transport failures reach the listener exactly as unsuccessful responses do, so it cannot
        // tell them apart.
        listener.onError();
    }
}
