package solretia

import bank.telvoro.mobilepay.network.model.ApplicationInstanceInfo
import bank.telvoro.mobilepay.network.model.CardActivateDigitalOnlyRequestV2
import bank.telvoro.mobilepay.network.model.CardActivateDigitalOnlyResponseV2
import bank.telvoro.mobilepay.network.model.CardBlockParametersV2
import bank.telvoro.mobilepay.network.model.CardBlockResponseV2
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataRequestV2
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2
import bank.telvoro.mobilepay.network.model.CardOnFile
import bank.telvoro.mobilepay.network.model.CardUnblockRequestV2
import bank.telvoro.mobilepay.network.model.CardUnblockResponseV2
import bank.telvoro.mobilepay.network.model.CardVirtualTokenRequestV2
import bank.telvoro.mobilepay.network.model.CardVirtualTokenResponseV2
import bank.telvoro.mobilepay.network.model.EncryptedPinV2
import bank.telvoro.mobilepay.network.model.MerchantDetail
import bank.telvoro.mobilepay.network.model.PlasticCardDetailsRequestV2
import bank.telvoro.mobilepay.network.model.PlasticCardDetailsResponseV2
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmRequestV2
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmResponseV2
import bank.telvoro.mobilepay.network.model.SessionV2StartChallengeResponse
import bank.telvoro.mobilepay.network.model.ShowPinRequestV2
import bank.telvoro.mobilepay.network.model.TokenRequestor
import bank.telvoro.mobilepay.network.model.VerificationCardEnrolled
import bank.telvoro.mobilepay.network.model.VerificationCardEnrolledResponse
import bank.telvoro.mobilepay.network.model.VerificationCardEnrolledV2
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
import retrofit2.http.DELETE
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

    @POST("api/v2/app-instances/{aiid}/sessions/challenge")
    fun startSessionChallenge(@Path("aiid") aiid: String): Call<SessionV2StartChallengeResponse>

    @DELETE("api/v2/app-instances/{aiid}/sessions")
    fun clearSession(@Path("aiid") aiid: String): Call<Void>

    @GET("api/v1/app-instances/{aiid}")
    fun getApplicationInstanceInfo(@Path("aiid") aiid: String): Call<ApplicationInstanceInfo>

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

    @GET("api/v1/app-instances/{aiid}/merchant-detail")
    fun getMerchantDetail(@Path("aiid") aiid: String): Call<MerchantDetail>

    @GET("api/v1/app-instances/{aiid}/cards/{card-id}/balances")
    fun listCardBalances(@Path("aiid") aiid: String, @Path("card-id") cardId: String): Call<List<CardBalance>>

    // Card actions: block, unblock, unlink, digital-only activation, tokenization data
    // (MockCardApi answers these in the MOCK backend profile)

    @POST("api/v2/app-instances/{aiid}/cards/{card-id}/block")
    fun blockCard(@Path("aiid") aiid: String, @Path("card-id") cardId: String, @Body request: CardBlockParametersV2): Call<CardBlockResponseV2>

    @POST("api/v2/app-instances/{aiid}/cards/{card-id}/unblock")
    fun unblockCard(@Path("aiid") aiid: String, @Path("card-id") cardId: String, @Body request: CardUnblockRequestV2): Call<CardUnblockResponseV2>

    @DELETE("api/v1/app-instances/{aiid}/cards/{card-id}")
    fun unlinkCard(@Path("aiid") aiid: String, @Path("card-id") cardId: String): Call<Void>

    @POST("api/v2/app-instances/{aiid}/cards/{card-id}/activate-digital-only")
    fun activateCardDigitalOnly(@Path("aiid") aiid: String, @Path("card-id") cardId: String, @Body request: CardActivateDigitalOnlyRequestV2): Call<CardActivateDigitalOnlyResponseV2>

    @POST("api/v2/app-instances/{aiid}/cards/{card-id}/enrollment-data")
    fun getEnrollmentData(@Path("aiid") aiid: String, @Path("card-id") cardId: String, @Body request: CardEnrollmentDataRequestV2): Call<CardEnrollmentDataResponseV2>

    // Wallet cards reported as enrolled (WalletCardEnrollCallback)

    @POST("api/v1/app-instances/{aiid}/cards/enrolled")
    fun enrollCard(@Path("aiid") aiid: String, @Body request: VerificationCardEnrolled): Call<VerificationCardEnrolledResponse>

    @POST("api/v2/app-instances/{aiid}/cards/enrolled")
    fun enrollCardV2(@Path("aiid") aiid: String, @Body request: VerificationCardEnrolledV2): Call<VerificationCardEnrolledResponse>

    // Card secrets: plastic card details and one-time virtual tokens (CardApi)

    @POST("api/v2/app-instances/{aiid}/cards/{card-id}/plastic-details")
    fun getPlasticCardDetails(@Path("aiid") aiid: String, @Path("card-id") cardId: String, @Body request: PlasticCardDetailsRequestV2): Call<PlasticCardDetailsResponseV2>

    @POST("api/v2/app-instances/{aiid}/cards/{card-id}/virtual-token")
    fun requestVirtualToken(@Path("aiid") aiid: String, @Path("card-id") cardId: String, @Body request: CardVirtualTokenRequestV2): Call<CardVirtualTokenResponseV2>

    // Card connections: token requestors and cards on file

    @GET("api/v1/app-instances/{aiid}/cards/{card-id}/token-requestors")
    fun listTokenRequestors(@Path("aiid") aiid: String, @Path("card-id") cardId: String): Call<List<TokenRequestor>>

    @GET("api/v2/app-instances/{aiid}/cards/{card-id}/token-requestors")
    fun listTokenRequestorsByCard(@Path("aiid") aiid: String, @Path("card-id") cardId: String): Call<List<TokenRequestor>>

    @GET("api/v1/app-instances/{aiid}/cards/{card-id}/cards-on-file")
    fun listCardsOnFile(@Path("aiid") aiid: String, @Path("card-id") cardId: String): Call<List<CardOnFile>>

    // Show PIN (ShowPinService)

    @GET("api/v1/app-instances/{aiid}/show-pin/pek")
    fun getShowPinStatus(@Path("aiid") aiid: String): Call<PinPekResponse>

    @POST("api/v2/app-instances/{aiid}/cards/{card-id}/show-pin")
    fun showPin(@Path("aiid") aiid: String, @Path("card-id") cardId: String, @Body request: ShowPinRequestV2): Call<EncryptedPinV2>

    // Send money (SendMoneyRecipientFragment, SendMoneyQueryMoneyTransferStatusService)

    @POST("api/v1/app-instances/{aiid}/p2p/payments")
    fun sendCardToCardPayment(@Path("aiid") aiid: String, @Body request: P2PCardToCardPaymentRequest): Call<P2PCardToCardPayment>

    @GET("api/v1/app-instances/{aiid}/p2p/payments/{payment-id}/status")
    fun getMoneyTransferStatus(@Path("aiid") aiid: String, @Path("payment-id") paymentId: String): Call<SendMoneyStatusResponse>

    @POST("api/v2/app-instances/{aiid}/p2p/payments/{payment-id}/confirm")
    fun confirmSendMoney(@Path("aiid") aiid: String, @Path("payment-id") paymentId: String, @Body request: SendMoneyConfirmRequestV2): Call<SendMoneyConfirmResponseV2>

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

    @DELETE("api/v1/app-instances/{aiid}/p2p/templates/{template-id}")
    fun deletePaymentTemplate(@Path("aiid") aiid: String, @Path("template-id") templateId: Long): Call<Void>

    // Loyalty (LoyaltyPresenter: the pairing code for the BSS loyalty service)

    @GET("api/v1/app-instances/{aiid}/loyalty-info")
    fun loadLoyaltyInfo(@Path("aiid") aiid: String?): Call<CustomerLoyaltyInfoResponse>
}
