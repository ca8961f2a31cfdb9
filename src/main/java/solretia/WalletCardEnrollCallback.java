/*
 * Handles the outcome of a card-enrollment verification request for a WalletMigrationViewModel
 * through four ResponseHandler hooks: a core and an async variant for success, and a core and an
 * async variant for failure. A response counts as success only when it is successful and has a
 * body. In that case the async hook resets pending activations in WalletCardHceStateService and
 * the core hook triggers the owner's no-cards report. Otherwise, and on a request failure, one
 * hook of each pair logs an analytics event and the other clears the owner's enrollment flag.
 * Event names are assembled at runtime from char arrays rather than stored as literals.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.VerificationCardEnrolledResponse;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.transaction.WalletCardHceStateService;

import retrofit2.Call;
import retrofit2.Response;

public class WalletCardEnrollCallback extends ResponseHandler<VerificationCardEnrolledResponse> {

    /**
     * The view model whose enrollment flag and no-cards report these hooks drive; it is set once
     * in the constructor.
     */
    final WalletMigrationViewModel owner;

    WalletCardEnrollCallback(final WalletMigrationViewModel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSuccessAsync(Call<VerificationCardEnrolledResponse> call, Response<VerificationCardEnrolledResponse> response) {
        // A successful status with a null body still takes the logging branch, the same as a
        // rejected response.
        if (response.isSuccessful() && response.body() != null) {
            ServiceLocator.get3(WalletCardHceStateService.class).resetPendingActivations();
        } else {
            RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
            // Each of the 33 slots is filled exactly once, either from the seed value or from a
            // slot assigned above it, so the assignments must keep this order; moving one earlier
            // would read an unset zero char.
            char[] cs = new char[33];
            cs[6] = (char) (0x8d ^ 0xec);
            cs[9] = (char) (cs[6] ^ 0x3e);
            cs[27] = (char) (cs[9] ^ 0x39);
            cs[28] = (char) (cs[9] ^ 0x3e);
            cs[2] = (char) (cs[27] ^ 3);
            cs[32] = (char) (cs[27] ^ 2);
            cs[21] = (char) (cs[32] ^ 0x57);
            cs[3] = (char) (cs[27] ^ 8);
            cs[26] = (char) (cs[9] ^ 0);
            cs[19] = (char) (cs[21] ^ 0x6c);
            cs[12] = (char) (cs[28] ^ 5);
            cs[24] = (char) (cs[26] ^ 0x2d);
            cs[1] = (char) (cs[24] ^ 4);
            cs[30] = (char) (cs[19] ^ 0x33);
            cs[22] = (char) (cs[24] ^ 0x2d);
            cs[16] = (char) (cs[30] ^ 0x33);
            cs[15] = (char) (cs[28] ^ 4);
            cs[18] = (char) (cs[22] ^ 0x6e);
            cs[8] = (char) (cs[32] ^ 0x14);
            cs[29] = (char) (cs[26] ^ 0x36);
            cs[20] = (char) (cs[26] ^ 0x2d);
            cs[10] = (char) (cs[19] ^ 0x2a);
            cs[11] = (char) (cs[16] ^ 0x2f);
            cs[23] = (char) (cs[15] ^ 0x16);
            cs[4] = (char) (cs[32] ^ 0x10);
            cs[14] = (char) (cs[30] ^ 0x18);
            cs[31] = (char) (cs[12] ^ 1);
            cs[0] = (char) (cs[22] ^ 0x3a);
            cs[7] = (char) (cs[11] ^ 0);
            cs[5] = (char) (cs[14] ^ 0x2b);
            cs[13] = (char) (cs[26] ^ 0x3e);
            cs[25] = (char) (cs[4] ^ 4);
            cs[17] = (char) (cs[19] ^ 0x2d);
            // intern returns the canonical pooled instance of the assembled text, which is passed
            // as the event name.
            service.logEvent(new String(cs).intern());
        }
    }

    @Override
    public void onSuccessCore(Call<VerificationCardEnrolledResponse> call, Response<VerificationCardEnrolledResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            // Static helper on the view model, given the owner explicitly.
            WalletMigrationViewModel.triggerReportNoCards(this.owner);
        } else {
            // A rejected or bodiless response resets the enrollment flag to false, as
            // onFailureAsync does for a failed request.
            this.owner.getEnrollmentFlag().set(false);
        }
    }

    @Override
    public void onFailureCore(Call<VerificationCardEnrolledResponse> call, Throwable t) {
        // The failure event name is built the same way from a different seed, again with every one
        // of the 33 slots set from one assigned earlier.
        RpcHceAnalyticsService service = ServiceLocator.get3(RpcHceAnalyticsService.class);
        char[] cs = new char[33];
        cs[12] = (char) (0x6860 ^ 0x6804);
        cs[19] = (char) (cs[12] ^ 0x3b);
        cs[6] = (char) (cs[19] ^ 0x3e);
        cs[20] = (char) (cs[12] ^ 0x16);
        cs[18] = (char) (cs[6] ^ 0x50);
        cs[9] = (char) (cs[18] ^ 0x6e);
        cs[16] = (char) (cs[6] ^ 0x3e);
        cs[7] = (char) (cs[18] ^ 0x41);
        cs[17] = (char) (cs[6] ^ 0x13);
        cs[5] = (char) (cs[7] ^ 0x2f);
        cs[26] = (char) (cs[5] ^ 0);
        cs[13] = (char) (cs[7] ^ 0x11);
        cs[21] = (char) (cs[13] ^ 0x52);
        cs[27] = (char) (cs[7] ^ 0x16);
        cs[25] = (char) (cs[5] ^ 0x2f);
        cs[1] = (char) (cs[17] ^ 4);
        cs[0] = (char) (cs[12] ^ 1);
        cs[32] = (char) (cs[27] ^ 2);
        cs[29] = (char) (cs[0] ^ 0xc);
        cs[15] = (char) (cs[6] ^ 4);
        cs[23] = (char) (cs[16] ^ 0x2c);
        cs[24] = (char) (cs[0] ^ 0x17);
        cs[30] = (char) (cs[0] ^ 9);
        cs[3] = (char) (cs[12] ^ 0xa);
        cs[14] = (char) (cs[6] ^ 0x15);
        cs[2] = (char) (cs[18] ^ 0x54);
        cs[4] = (char) (cs[25] ^ 4);
        cs[28] = (char) (cs[7] ^ 0x11);
        cs[8] = (char) (cs[6] ^ 0x11);
        cs[10] = (char) (cs[26] ^ 0x2a);
        cs[11] = (char) (cs[16] ^ 0x2f);
        cs[31] = (char) (cs[16] ^ 0x3a);
        cs[22] = (char) (cs[25] ^ 0x2f);
        service.logEvent(new String(cs).intern());
    }

    @Override
    public void onFailureAsync(Call<VerificationCardEnrolledResponse> call, Throwable t) {
        // Clears the enrollment flag on request failure, while onFailureCore handles the logging
        // for that case.
        this.owner.getEnrollmentFlag().set(false);
    }
}
