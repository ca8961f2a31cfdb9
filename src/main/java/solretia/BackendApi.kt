package solretia

import bank.telvoro.mobilepay.network.model.CardBalance
import bank.telvoro.mobilepay.network.model.CardCountryRegionWhitelistResponse
import bank.telvoro.mobilepay.network.model.CardPaymentLimit
import bank.telvoro.mobilepay.network.model.CardTransaction
import bank.telvoro.mobilepay.network.model.CustomerLoyaltyInfoResponse
import bank.telvoro.mobilepay.network.model.EnrollmentV2ConfirmRequest
import bank.telvoro.mobilepay.network.model.EnrollmentV2ConfirmResponse
import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateRequest
import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateResponse
import bank.telvoro.mobilepay.network.model.EnrollmentV2ValidateElementsRequest
import bank.telvoro.mobilepay.network.model.EnrollmentV2ValidateElementsResponse
import bank.telvoro.mobilepay.network.model.GetActivationCode
import bank.telvoro.mobilepay.network.model.GetActivationCodeResponse
import bank.telvoro.mobilepay.network.model.OpenIdRequest
import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment
import bank.telvoro.mobilepay.network.model.P2PCardToCardPaymentRequest
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateCreateRequest
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateUpdateRequest
import bank.telvoro.mobilepay.network.model.PinPekResponse
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.network.model.SRPV2BiometricsInitRequest
import bank.telvoro.mobilepay.network.model.SRPV2BiometricsInitResponse
import bank.telvoro.mobilepay.network.model.SRPV2BiometricsVerifyRequest
import bank.telvoro.mobilepay.network.model.SRPV2BiometricsVerifyResponse
import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeRequest
import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeResponse
import bank.telvoro.mobilepay.network.model.SRPV2PassCodeChangeRequest
import bank.telvoro.mobilepay.network.model.SRPV2PassCodeChangeResponse
import bank.telvoro.mobilepay.network.model.SRPV2PassCodeVerifyRequest
import bank.telvoro.mobilepay.network.model.SRPV2PassCodeVerifyResponse
import bank.telvoro.mobilepay.network.model.SendMoneyStatusResponse
import bank.telvoro.mobilepay.network.model.SessionV2SRPVerifyRequest
import bank.telvoro.mobilepay.network.model.SessionV2SRPVerifyResponse
import bank.telvoro.mobilepay.network.model.SessionV2StartRequest
import bank.telvoro.mobilepay.network.model.SessionV2StartResponse
import bank.telvoro.mobilepay.network.model.SessionV2TerminateRequest
import bank.telvoro.mobilepay.network.model.VerificationOpenIdResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The bank's "mobile pay" backend (BaseRestClientProvider.apiService): app-instance session and
 * SRP key exchange, wallet-to-bank enrollment, pairing, cards, balances, limits, transactions,
 * P2P payments and templates, show-PIN and loyalty info. Every call names the app instance by the
 * device's crypto key hash (DeviceIdService.crptKeyHash), as the path segment after app-instances,
 * like BankCardApi.
 */
interface BackendApi {
    // Session (SecureSessionManager)

    @POST("api/v2/app-instances/{aiid}/sessions/start")
    fun startSession(@Path("aiid") aiid: String): Call<SessionV2StartResponse>

    @POST("api/v2/app-instances/{aiid}/sessions/srp-start")
    fun startSrpSession(@Path("aiid") aiid: String, @Body request: SessionV2StartRequest): Call<SessionV2StartResponse>

    @POST("api/v2/app-instances/{aiid}/sessions/srp-verify")
    fun verifySrpSession(@Path("aiid") aiid: String, @Body request: SessionV2SRPVerifyRequest): Call<SessionV2SRPVerifyResponse>

    @POST("api/v2/app-instances/{aiid}/sessions/terminate")
    fun terminateSession(@Path("aiid") aiid: String, @Body request: SessionV2TerminateRequest): Call<Void>

    // SRP elements (SecureRemotePasswordService, SecureSessionManager)

    @POST("api/v2/app-instances/{aiid}/srp/public-keys")
    fun exchangePublicKeys(@Path("aiid") aiid: String, @Body request: SRPV2PKExchangeRequest): Call<SRPV2PKExchangeResponse>

    @POST("api/v2/app-instances/{aiid}/srp/passcode/change")
    fun changePassCode(@Path("aiid") aiid: String, @Body request: SRPV2PassCodeChangeRequest): Call<SRPV2PassCodeChangeResponse>

    @POST("api/v2/app-instances/{aiid}/srp/passcode/verify")
    fun verifyPassCode(@Path("aiid") aiid: String, @Body request: SRPV2PassCodeVerifyRequest): Call<SRPV2PassCodeVerifyResponse>

    @POST("api/v2/app-instances/{aiid}/srp/biometrics/init")
    fun initBiometrics(@Path("aiid") aiid: String, @Body request: SRPV2BiometricsInitRequest): Call<SRPV2BiometricsInitResponse>

    @POST("api/v2/app-instances/{aiid}/srp/biometrics/verify")
    fun verifyBiometrics(@Path("aiid") aiid: String, @Body request: SRPV2BiometricsVerifyRequest): Call<SRPV2BiometricsVerifyResponse>

    // Wallet-to-bank enrollment (WalletToBankEnrollmentService)

    @POST("api/v2/app-instances/{aiid}/enrollment/initiate")
    fun initiateEnrollmentV2(@Path("aiid") aiid: String, @Body request: EnrollmentV2InitiateRequest): Call<EnrollmentV2InitiateResponse>

    @POST("api/v2/app-instances/{aiid}/enrollment/validate-elements")
    fun validateEnrollmentV2Elements(@Path("aiid") aiid: String, @Body request: EnrollmentV2ValidateElementsRequest): Call<EnrollmentV2ValidateElementsResponse>

    @POST("api/v2/app-instances/{aiid}/enrollment/confirm")
    fun confirmEnrollmentV2(@Path("aiid") aiid: String, @Body request: EnrollmentV2ConfirmRequest): Call<EnrollmentV2ConfirmResponse>

    // Pairing (PairingActivationService)

    @POST("api/v1/app-instances/{aiid}/activation-code")
    fun requestActivationCode(@Path("aiid") aiid: String, @Body request: GetActivationCode): Call<GetActivationCodeResponse>

    @POST("api/v1/app-instances/{aiid}/openid/verify")
    fun verifyOpenId(@Path("aiid") aiid: String, @Body request: OpenIdRequest): Call<VerificationOpenIdResponse>

    // Cards (WalletDashboardPresenter, repositories, CardCountryRestrictionsViewModel)

    @GET("api/v1/app-instances/{aiid}/cards/low-session")
    fun getCardsForLowSession(@Path("aiid") aiid: String): Call<List<RestCard>>

    @GET("api/v1/app-instances/{aiid}/cards")
    fun getCardsForMediumSession(@Path("aiid") aiid: String): Call<List<RestCard>>

    @GET("api/v1/app-instances/{aiid}/cards/{card-id}/balance")
    fun getCardBalance(@Path("aiid") aiid: String, @Path("card-id") cardId: String): Call<CardBalance>

    @GET("api/v1/app-instances/{aiid}/cards/{card-id}/payment-limits")
    fun getCardPaymentLimits(@Path("aiid") aiid: String, @Path("card-id") cardId: String): Call<List<CardPaymentLimit>>

    @GET("api/v1/app-instances/{aiid}/cards/{card-id}/country-restrictions")
    fun getCardCountryRestrictions(@Path("aiid") aiid: String, @Path("card-id") cardId: String): Call<CardCountryRegionWhitelistResponse>

    @GET("api/v1/app-instances/{aiid}/cards/{card-id}/transactions")
    fun getCardTransactions(
        @Path("aiid") aiid: String,
        @Path("card-id") cardId: String,
        @Query("from") from: String?,
        @Query("to") to: String?
    ): Call<List<CardTransaction>>

    @GET("api/v1/app-instances/{aiid}/transactions")
    fun getTransactions(@Path("aiid") aiid: String, @Query("from") from: String?, @Query("to") to: String?): Call<List<CardTransaction>>

    // Show PIN (ShowPinService)

    @GET("api/v1/app-instances/{aiid}/show-pin/pek")
    fun getShowPinStatus(@Path("aiid") aiid: String): Call<PinPekResponse>

    // Send money (SendMoneyRecipientFragment, SendMoneyQueryMoneyTransferStatusService)

    @POST("api/v1/app-instances/{aiid}/p2p/payments")
    fun sendCardToCardPayment(@Path("aiid") aiid: String, @Body request: P2PCardToCardPaymentRequest): Call<P2PCardToCardPayment>

    @GET("api/v1/app-instances/{aiid}/p2p/payments/{payment-id}/status")
    fun getMoneyTransferStatus(@Path("aiid") aiid: String, @Path("payment-id") paymentId: String): Call<SendMoneyStatusResponse>

    // P2P payment templates (P2PPaymentTemplateAccessProvider)

    @GET("api/v1/app-instances/{aiid}/p2p/templates")
    fun getPaymentTemplates(@Path("aiid") aiid: String): Call<List<P2PPaymentTemplate>>

    @GET("api/v1/app-instances/{aiid}/p2p/templates/{template-id}")
    fun getPaymentTemplate(@Path("aiid") aiid: String, @Path("template-id") templateId: Long): Call<P2PPaymentTemplate>

    @POST("api/v1/app-instances/{aiid}/p2p/templates")
    fun createPaymentTemplate(@Path("aiid") aiid: String, @Body request: P2PPaymentTemplateCreateRequest): Call<P2PPaymentTemplate>

    @PUT("api/v1/app-instances/{aiid}/p2p/templates/{template-id}")
    fun updatePaymentTemplate(
        @Path("aiid") aiid: String,
        @Path("template-id") templateId: Long,
        @Body request: P2PPaymentTemplateUpdateRequest
    ): Call<P2PPaymentTemplate>

    // Loyalty (LoyaltyPresenter: the pairing code for the BSS loyalty service)

    @GET("api/v1/app-instances/{aiid}/loyalty-info")
    fun loadLoyaltyInfo(@Path("aiid") aiid: String?): Call<CustomerLoyaltyInfoResponse>
}
