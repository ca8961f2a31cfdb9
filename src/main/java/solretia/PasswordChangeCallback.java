package solretia;

import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeResponse;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Reply to the key exchange that starts a PIN change: the bank's keys are stored, then the change
 * request with the new PIN is sent. Every failure reports false.
 */
public class PasswordChangeCallback extends ResponseHandler<SRPV2PKExchangeResponse> {
    final SecureRemotePasswordService service;
    final Consumer3<Boolean> callback;
    final byte[] newPassword;

    public PasswordChangeCallback(final SecureRemotePasswordService service, final Consumer3<Boolean> callback,
            final byte[] newPassword) {
        this.service = service;
        this.callback = callback;
        this.newPassword = newPassword;
    }

    @Override
    public void onSuccessAsync(final Call<SRPV2PKExchangeResponse> call, final Response<SRPV2PKExchangeResponse> response) {
        if (response.isSuccessful() && response.body() != null) {
            service.storeServerPublicKeys(response.body().getServerPublicKeys());
            SecureRemotePasswordService.accessSubmitPassCodeChange(service, newPassword, callback);
        } else {
            Logger8.error("PasswordChangeCallback: HTTP %s", new Object[]{response.code()});
            callback.accept(false);
        }
    }

    @Override
    public void onFailureAsync(final Call<SRPV2PKExchangeResponse> call, final Throwable t) {
    }

    @Override
    public void onSuccessCore(final Call<SRPV2PKExchangeResponse> call, final Response<SRPV2PKExchangeResponse> response) {
    }

    @Override
    public void onFailureCore(final Call<SRPV2PKExchangeResponse> call, final Throwable t) {
        Logger8.error(t, "PasswordChangeCallback: call failed", new Object[0]);
        callback.accept(false);
    }
}
