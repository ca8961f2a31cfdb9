/*
 * Handles the Retrofit response to a request for P2P payment templates, split across four
 * ResponseHandler hooks. On success with a body, onSuccessAsync logs an event through the provider
 * and replaces the stored templates, and onSuccessCore passes the same list to the listener. A
 * non-successful response or a null body gets a different logged event, leaves stored templates as
 * they were, and sends onFailure to the listener. A failed call logs a third event in
 * onFailureCore and notifies the listener in onFailureAsync.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.repository.P2PPaymentTemplateAccessProvider;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/*
    Stores the received P2P payment templates and reports the result to the listener.
 */
public class P2PTemplatesCallback extends ResponseHandler<List<P2PPaymentTemplate>> {

    /**
     * Gives the static trackEventOf and templateDaoOf helpers their target, so event logging and
     * template storage go through the same provider.
     */
    final P2PPaymentTemplateAccessProvider provider;
    /**
     * Receives either the new template list or a failure signal, never both for one response in
     * the success hooks.
     */
    final TemplateListener listener;

    public P2PTemplatesCallback(P2PPaymentTemplateAccessProvider provider, TemplateListener listener) {
        this.provider = provider;
        this.listener = listener;
    }

    /**
     * A successful status with a null body counts as failure here, so the listener never receives
     * null from onTemplatesUpdated.
     */
    @Override
    public void onSuccessCore(Call<List<P2PPaymentTemplate>> call, Response<List<P2PPaymentTemplate>> response) {
        if (response.isSuccessful() && response.body() != null) {
            listener.onTemplatesUpdated(response.body());
        } else {
            listener.onFailure();
        }
    }

    /**
     * Uses the same test as onSuccessCore, so storage and listener notification agree for any
     * given response.
     */
    @Override
    public void onSuccessAsync(Call<List<P2PPaymentTemplate>> call, Response<List<P2PPaymentTemplate>> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Builds the event name for a stored update. Each slot takes its value from a constant
            // or from a slot set earlier in this block, so the lines must keep this order.
            char[] cs = new char[51];
            cs[16] = (char) (0xffffed2b ^ 0xffffed74);
            cs[36] = (char) (cs[16] ^ 0x3a);
            cs[47] = (char) (cs[16] ^ 0x3c);
            cs[0] = (char) (cs[36] ^ 0);
            cs[30] = (char) (cs[16] ^ 0x3a);
            cs[26] = (char) (cs[16] ^ 0x31);
            cs[3] = (char) (cs[47] ^ 0xd);
            cs[20] = (char) (cs[16] ^ 0);
            cs[23] = (char) (cs[30] ^ 6);
            cs[46] = (char) (cs[0] ^ 6);
            cs[21] = (char) (cs[3] ^ 0xc);
            cs[38] = (char) (cs[0] ^ 0x3a);
            cs[1] = (char) (cs[23] ^ 0x15);
            cs[39] = (char) (cs[16] ^ 0x33);
            cs[24] = (char) (cs[46] ^ 8);
            cs[42] = (char) (cs[3] ^ 0x1a);
            cs[6] = (char) (cs[39] ^ 0x1f);
            cs[45] = (char) (cs[36] ^ 0x10);
            cs[43] = (char) (cs[3] ^ 0x31);
            cs[7] = (char) (cs[46] ^ 6);
            cs[10] = (char) (cs[45] ^ 0x2a);
            cs[9] = (char) (cs[1] ^ 0x12);
            cs[19] = (char) (cs[6] ^ 7);
            cs[41] = (char) (cs[3] ^ 0x1d);
            cs[8] = (char) (cs[42] ^ 0x1a);
            cs[44] = (char) (cs[38] ^ 0x2c);
            cs[34] = (char) (cs[47] ^ 2);
            cs[15] = (char) (cs[6] ^ 0xa);
            cs[50] = (char) (cs[1] ^ 5);
            cs[17] = (char) (cs[10] ^ 0x38);
            cs[4] = (char) (cs[3] ^ 0x1a);
            cs[18] = (char) (cs[1] ^ 0x13);
            cs[12] = (char) (cs[26] ^ 1);
            cs[31] = (char) (cs[4] ^ 0x19);
            cs[27] = (char) (cs[17] ^ 3);
            cs[32] = (char) (cs[50] ^ 3);
            cs[48] = (char) (cs[0] ^ 0);
            cs[37] = (char) (cs[50] ^ 0);
            cs[35] = (char) (cs[23] ^ 0x17);
            cs[29] = (char) (cs[9] ^ 0x10);
            cs[2] = (char) (cs[0] ^ 0);
            cs[5] = (char) (cs[44] ^ 0x2c);
            cs[13] = (char) (cs[3] ^ 0);
            cs[40] = (char) (cs[29] ^ 0x1d);
            cs[28] = (char) (cs[4] ^ 0x2b);
            cs[33] = (char) (cs[42] ^ 0x18);
            cs[11] = (char) (cs[4] ^ 0x19);
            cs[49] = (char) (cs[34] ^ 0x12);
            cs[14] = (char) (cs[17] ^ 2);
            cs[25] = (char) (cs[8] ^ 0xb);
            cs[22] = (char) (cs[35] ^ 0x15);
            // The event is logged before the store changes, so it is recorded even if clearing or
            // inserting then throws.
            P2PPaymentTemplateAccessProvider.trackEventOf(provider, new String(cs).intern());
            // Clearing first turns the store into an exact copy of the response. Templates the
            // server no longer returns are removed, and an empty list leaves the store empty.
            P2PPaymentTemplateAccessProvider.templateDaoOf(provider).clear();
            P2PPaymentTemplateAccessProvider.templateDaoOf(provider).insertAll(response.body());
        } else {
            // This branch covers an unsuccessful status and a successful one with a null body. It
            // only logs, so previously stored templates stay available.
            char[] cs = new char[50];
            cs[27] = (char) (0x23f5 ^ 0x2391);
            cs[12] = (char) (cs[27] ^ 0xb);
            cs[41] = (char) (cs[12] ^ 0x1c);
            cs[15] = (char) (cs[12] ^ 0x16);
            cs[3] = (char) (cs[27] ^ 0xa);
            cs[34] = (char) (cs[12] ^ 0xe);
            cs[39] = (char) (cs[34] ^ 0xd);
            cs[49] = (char) (cs[15] ^ 0x1d);
            cs[35] = (char) (cs[41] ^ 7);
            cs[38] = (char) (cs[34] ^ 0x3e);
            cs[22] = (char) (cs[27] ^ 5);
            cs[4] = (char) (cs[3] ^ 0x1a);
            cs[26] = (char) (cs[39] ^ 2);
            cs[7] = (char) (cs[38] ^ 0x3a);
            cs[46] = (char) (cs[26] ^ 7);
            cs[29] = (char) (cs[4] ^ 0);
            cs[1] = (char) (cs[41] ^ 5);
            cs[0] = (char) (cs[46] ^ 0xc);
            cs[20] = (char) (cs[12] ^ 0x30);
            cs[5] = (char) (cs[0] ^ 0x3a);
            cs[16] = (char) (cs[7] ^ 0x3a);
            cs[28] = (char) (cs[16] ^ 0);
            cs[13] = (char) (cs[7] ^ 0xb);
            cs[19] = (char) (cs[26] ^ 0x1a);
            cs[43] = (char) (cs[39] ^ 0x33);
            cs[24] = (char) (cs[34] ^ 0xa);
            cs[33] = (char) (cs[28] ^ 0x33);
            cs[10] = (char) (cs[1] ^ 0x29);
            cs[30] = (char) (cs[33] ^ 9);
            cs[14] = (char) (cs[43] ^ 0x3a);
            cs[44] = (char) (cs[7] ^ 3);
            cs[11] = (char) (cs[46] ^ 4);
            cs[6] = (char) (cs[7] ^ 0x16);
            cs[42] = (char) (cs[10] ^ 0x2b);
            cs[2] = (char) (cs[13] ^ 0xb);
            cs[32] = (char) (cs[34] ^ 0x11);
            cs[40] = (char) (cs[1] ^ 0x1f);
            cs[45] = (char) (cs[30] ^ 4);
            cs[8] = (char) (cs[16] ^ 0x31);
            cs[21] = (char) (cs[2] ^ 7);
            cs[31] = (char) (cs[49] ^ 9);
            cs[47] = (char) (cs[43] ^ 0x33);
            cs[18] = (char) (cs[41] ^ 0x16);
            cs[23] = (char) (cs[6] ^ 0x10);
            cs[48] = (char) (cs[33] ^ 9);
            cs[25] = (char) (cs[35] ^ 0x11);
            cs[9] = (char) (cs[31] ^ 9);
            cs[36] = (char) (cs[19] ^ 0x11);
            cs[17] = (char) (cs[23] ^ 4);
            cs[37] = (char) (cs[42] ^ 7);
            P2PPaymentTemplateAccessProvider.trackEventOf(provider, new String(cs).intern());
        }
    }

    /**
     * The Throwable is not used. Only a fixed event name is logged, so the cause of the failure is
     * not recorded here.
     */
    @Override
    public void onFailureCore(Call<List<P2PPaymentTemplate>> call, Throwable t) {
        // Builds the 50-character failure event name. The chain starts from the constant pair in
        // slot 6, and every later slot reads one already assigned.
        char[] cs = new char[50];
        cs[6] = (char) (0xffff9d66 ^ 0xffff9d15);
        cs[13] = (char) (cs[6] ^ 0x1d);
        cs[42] = (char) (cs[6] ^ 7);
        cs[36] = (char) (cs[42] ^ 0x11);
        cs[12] = (char) (cs[6] ^ 0x1c);
        cs[41] = (char) (cs[12] ^ 0x1c);
        cs[14] = (char) (cs[41] ^ 0x16);
        cs[38] = (char) (cs[12] ^ 0x30);
        cs[29] = (char) (cs[41] ^ 7);
        cs[44] = (char) (cs[14] ^ 3);
        cs[49] = (char) (cs[6] ^ 0x17);
        cs[25] = (char) (cs[29] ^ 0x11);
        cs[22] = (char) (cs[12] ^ 0xe);
        cs[20] = (char) (cs[38] ^ 0);
        cs[4] = (char) (cs[36] ^ 0x11);
        cs[34] = (char) (cs[6] ^ 0x12);
        cs[11] = (char) (cs[36] ^ 8);
        cs[9] = (char) (cs[49] ^ 0);
        cs[47] = (char) (cs[4] ^ 0x18);
        cs[24] = (char) (cs[22] ^ 0xa);
        cs[7] = (char) (cs[41] ^ 0x16);
        cs[18] = (char) (cs[22] ^ 4);
        cs[21] = (char) (cs[22] ^ 3);
        cs[27] = (char) (cs[21] ^ 6);
        cs[5] = (char) (cs[42] ^ 0x2b);
        cs[8] = (char) (cs[6] ^ 0x1d);
        cs[39] = (char) (cs[29] ^ 0x18);
        cs[1] = (char) (cs[39] ^ 0x1a);
        cs[17] = (char) (cs[18] ^ 2);
        cs[28] = (char) (cs[34] ^ 0x3e);
        cs[16] = (char) (cs[25] ^ 0x3a);
        cs[3] = (char) (cs[18] ^ 0xb);
        cs[45] = (char) (cs[6] ^ 0x12);
        cs[31] = (char) (cs[22] ^ 0xc);
        cs[10] = (char) (cs[9] ^ 0x3b);
        cs[32] = (char) (cs[29] ^ 4);
        cs[46] = (char) (cs[27] ^ 0xd);
        cs[30] = (char) (cs[29] ^ 0x11);
        cs[43] = (char) (cs[25] ^ 0x3a);
        cs[35] = (char) (cs[11] ^ 0x19);
        cs[26] = (char) (cs[24] ^ 5);
        cs[48] = (char) (cs[4] ^ 0x11);
        cs[33] = (char) (cs[16] ^ 0x33);
        cs[23] = (char) (cs[10] ^ 0x3c);
        cs[0] = (char) (cs[4] ^ 0x11);
        cs[2] = (char) (cs[48] ^ 0);
        cs[19] = (char) (cs[1] ^ 2);
        cs[40] = (char) (cs[38] ^ 0x36);
        cs[37] = (char) (cs[13] ^ 0x1d);
        cs[15] = (char) (cs[1] ^ 0xf);
        P2PPaymentTemplateAccessProvider.trackEventOf(provider, new String(cs).intern());
    }

    /**
     * This is the only failure hook that reaches the listener, so callers see onFailure for both a
     * failed call and an unusable response.
     */
    @Override
    public void onFailureAsync(Call<List<P2PPaymentTemplate>> call, Throwable t) {
        listener.onFailure();
    }
}
