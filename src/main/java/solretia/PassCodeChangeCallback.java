/*
 * Handles the result of a passcode-change call for SecureRemotePasswordService and reports success
 * or failure through a Boolean callback. Both onSuccessAsync and onFailureCore first clear the
 * service's previous knowledge element. A usable response stores the server public keys and hands
 * the callback on to the passcode verification step, while any other outcome logs and reports
 * false. onFailureAsync and onSuccessCore do nothing.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.SRPV2PassCodeChangeResponse;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;

import retrofit2.Call;
import retrofit2.Response;

public class PassCodeChangeCallback extends ResponseHandler<SRPV2PassCodeChangeResponse> {
   final SecureRemotePasswordService service;
   final Consumer3<Boolean> callback;

   public PassCodeChangeCallback(final SecureRemotePasswordService service, final Consumer3<Boolean> callback) {
      this.service = service;
      this.callback = callback;
   }

   @Override
   public void onSuccessAsync(final Call<SRPV2PassCodeChangeResponse> call, final Response<SRPV2PassCodeChangeResponse> response) {
      // Cleared before the response is inspected, so it is reset whichever branch runs.
      SecureRemotePasswordService.accessSetPreviousKnowledgeElement(this.service, (SrpElementSession)null);
      // A 2xx status with an empty body falls into the failure branch.
      if (response.isSuccessful() && response.body() != null) {
         Logger8.info(StringTable.get(1358));
         this.service.storeServerPublicKeys(response.body().getServerSRPPublicKeys().getServerPublicKeys());
         // The callback is not called here; the verification step receives it.
         SecureRemotePasswordService.accessVerifyPassCodeInit(this.service, this.callback);
      } else {
         Object[] args = new Object[]{response.code()};
         Logger8.error(StringTable.get(1359), args);
         this.callback.accept(false);
      }

   }

   @Override
   public void onFailureAsync(final Call<SRPV2PassCodeChangeResponse> call, final Throwable throwable) {
   }

   @Override
   public void onSuccessCore(final Call<SRPV2PassCodeChangeResponse> call, final Response<SRPV2PassCodeChangeResponse> response) {
   }

   @Override
   public void onFailureCore(final Call<SRPV2PassCodeChangeResponse> call, final Throwable throwable) {
      Object[] args = new Object[0];
      Logger8.error(throwable, StringTable.get(1357), args);
      SecureRemotePasswordService.accessSetPreviousKnowledgeElement(this.service, (SrpElementSession)null);
      this.callback.accept(false);
   }
}
