/*
 * Serves canned responses for each BackendApi call it overrides, without contacting a server. Each
 * override picks or builds a result and passes it to Retrofit's BehaviorDelegate through
 * returningResponse. It then calls the same method on the returned proxy, so the Call carries that
 * value under the delegate's simulated network behavior. Most data comes from StringDecoder16
 * helpers: the transaction list is built once per instance, payment templates go through a session
 * state object, and card blocking writes to a database reached through a lazily created
 * DatabaseConfig. Side effects such as card state changes and template edits happen when a method
 * is called, before the returned Call is executed.
 */
package solretia

import bank.telvoro.mobilepay.core.database.DatabaseConfig
import bank.telvoro.mobilepay.network.model.ApplicationInstanceInfo
import bank.telvoro.mobilepay.network.model.CardActivateDigitalOnlyRequestV2
import bank.telvoro.mobilepay.network.model.CardActivateDigitalOnlyResponseV2
import bank.telvoro.mobilepay.network.model.CardBalance
import bank.telvoro.mobilepay.network.model.CardBlockParametersV2
import bank.telvoro.mobilepay.network.model.CardBlockResponseV2
import bank.telvoro.mobilepay.network.model.CardCountryRegionWhitelistResponse
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataRequestV2
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2
import bank.telvoro.mobilepay.network.model.CardOnFile
import bank.telvoro.mobilepay.network.model.CardPaymentLimit
import bank.telvoro.mobilepay.network.model.CardState
import bank.telvoro.mobilepay.network.model.CardTransaction
import bank.telvoro.mobilepay.network.model.CardUnblockRequestV2
import bank.telvoro.mobilepay.network.model.CardUnblockResponseV2
import bank.telvoro.mobilepay.network.model.CardVirtualTokenRequestV2
import bank.telvoro.mobilepay.network.model.CardVirtualTokenResponseV2
import bank.telvoro.mobilepay.network.model.CustomerLoyaltyInfoResponse
import bank.telvoro.mobilepay.network.model.EncryptedPinV2
import bank.telvoro.mobilepay.network.model.EnrollmentV2ConfirmRequest
import bank.telvoro.mobilepay.network.model.EnrollmentV2ConfirmResponse
import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateRequest
import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateResponse
import bank.telvoro.mobilepay.network.model.EnrollmentV2ValidateElementsRequest
import bank.telvoro.mobilepay.network.model.EnrollmentV2ValidateElementsResponse
import bank.telvoro.mobilepay.network.model.GetActivationCode
import bank.telvoro.mobilepay.network.model.GetActivationCodeResponse
import bank.telvoro.mobilepay.network.model.MerchantDetail
import bank.telvoro.mobilepay.network.model.OpenIdRequest
import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment
import bank.telvoro.mobilepay.network.model.P2PCardToCardPaymentRequest
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateCreateRequest
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateUpdateRequest
import bank.telvoro.mobilepay.network.model.PinPekResponse
import bank.telvoro.mobilepay.network.model.PlasticCardDetailsRequestV2
import bank.telvoro.mobilepay.network.model.PlasticCardDetailsResponseV2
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
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmRequestV2
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmResponseV2
import bank.telvoro.mobilepay.network.model.SendMoneyStatusResponse
import bank.telvoro.mobilepay.network.model.SessionV2SRPVerifyRequest
import bank.telvoro.mobilepay.network.model.SessionV2SRPVerifyResponse
import bank.telvoro.mobilepay.network.model.SessionV2StartChallengeResponse
import bank.telvoro.mobilepay.network.model.SessionV2StartRequest
import bank.telvoro.mobilepay.network.model.SessionV2StartResponse
import bank.telvoro.mobilepay.network.model.SessionV2TerminateRequest
import bank.telvoro.mobilepay.network.model.ShowPinRequestV2
import bank.telvoro.mobilepay.network.model.TokenRequestor
import bank.telvoro.mobilepay.network.model.VerificationCardEnrolled
import bank.telvoro.mobilepay.network.model.VerificationCardEnrolledResponse
import bank.telvoro.mobilepay.network.model.VerificationCardEnrolledV2
import bank.telvoro.mobilepay.network.model.VerificationOpenIdResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.mock.BehaviorDelegate

/**
 * The delegate decides delay and failure for each Call, while this class decides only the body.
 * Passing null to returningResponse gives a Call whose success body is null; the Void endpoints,
 * block, unblock and both PIN calls use this.
 */
class MockCardApi(private val delegate: BehaviorDelegate<BackendApi>) : BackendApi {

    /**
     * Generated once when the mock is created, so every transaction query filters this same list
     * for the life of the instance.
     */
    private val transactions = StringDecoder16.generateSampleTransactions()
    /**
     * With Kotlin's default synchronized lazy, DatabaseConfigProvider runs on the first access to
     * value, and every later access returns the instance it produced.
     */
    private val configProvider = lazy(DatabaseConfigProvider)

    /**
     * Forces the lazy provider on first use; updateCardState reads cardsDao from here, so card
     * state changes and any outside caller work on the same configuration.
     */
    fun getDatabaseConfig(): DatabaseConfig = configProvider.value

    /**
     * Both enrollment variants ignore their request bodies and return the enrolled response from
     * fetchCardEnrolledResponse.
     */
    override fun enrollCard(sessionId: String, body: VerificationCardEnrolled): Call<VerificationCardEnrolledResponse> {
        return delegate.returningResponse(StringDecoder16.fetchCardEnrolledResponse()).enrollCard(sessionId, body)
    }

    override fun enrollCardV2(sessionId: String, verificationCardEnrolledV2: VerificationCardEnrolledV2): Call<VerificationCardEnrolledResponse> {
        return delegate.returningResponse(StringDecoder16.fetchCardEnrolledResponse()).enrollCardV2(sessionId, verificationCardEnrolledV2)
    }

    override fun getCardCountryRestrictions(sessionId: String, cardId: String): Call<CardCountryRegionWhitelistResponse> {
        return delegate.returningResponse(StringDecoder16.fetchCountryRegionWhitelist()).getCardCountryRestrictions(sessionId, cardId)
    }

    /**
     * Medium sessions get their card list from fetchCardsWithStates, while low sessions below get
     * theirs from fetchCards.
     */
    override fun getCardsForMediumSession(sessionId: String): Call<List<RestCard>> {
        return delegate.returningResponse(StringDecoder16.fetchCardsWithStates()).getCardsForMediumSession(sessionId)
    }

    /**
     * Stores the card as blocked before the Call is built, so the state change stays even if the
     * simulated network later fails the Call or it is never executed.
     */
    override fun blockCard(sessionId: String, cardId: String, cardBlockParametersV2: CardBlockParametersV2): Call<CardBlockResponseV2> {
        updateCardState(cardId, true)
        return delegate.returningResponse(null).blockCard(sessionId, cardId, cardBlockParametersV2)
    }

    /**
     * Mirror of blockCard: the card is stored as active with its block option enabled again, also
     * at call time rather than when the Call runs.
     */
    override fun unblockCard(sessionId: String, cardId: String, cardUnblockRequestV2: CardUnblockRequestV2): Call<CardUnblockResponseV2> {
        updateCardState(cardId, false)
        return delegate.returningResponse(null).unblockCard(sessionId, cardId, cardUnblockRequestV2)
    }

    /**
     * The body is the list from fetchCards, not the state-carrying list used for medium sessions.
     */
    override fun getCardsForLowSession(sessionId: String): Call<List<RestCard>> {
        return delegate.returningResponse(StringDecoder16.fetchCards()).getCardsForMediumSession(sessionId)
    }

    /**
     * Takes the first balance that fetchCardBalances gives for this card. first() throws
     * NoSuchElementException if that list is empty, and it throws here while the Call is being
     * built, not when the Call runs.
     */
    override fun getCardBalance(sessionId: String, cardId: String): Call<CardBalance> {
        return delegate.returningResponse(StringDecoder16.fetchCardBalances(cardId).first()).getCardBalance(sessionId, cardId)
    }

    override fun listCardBalances(sessionId: String, cardId: String): Call<List<CardBalance>> {
        return delegate.returningResponse(StringDecoder16.fetchCardBalances(cardId)).listCardBalances(sessionId, cardId)
    }

    override fun getEnrollmentData(sessionId: String, cardId: String, cardEnrollmentDataRequestV2: CardEnrollmentDataRequestV2): Call<CardEnrollmentDataResponseV2> {
        return delegate.returningResponse(StringDecoder16.getCardEnrollmentDataResponse()).getEnrollmentData(sessionId, cardId, cardEnrollmentDataRequestV2)
    }

    override fun unlinkCard(sessionId: String, cardId: String): Call<Void> {
        return delegate.returningResponse(null).unlinkCard(sessionId, cardId)
    }

    /**
     * fromDate and toDate are forwarded to the proxy but play no part in choosing the body; only
     * the issuer card id filters the shared list.
     */
    override fun getCardTransactions(sessionId: String, cardId: String, fromDate: String?, toDate: String?): Call<List<CardTransaction>> {
        return delegate.returningResponse(StringDecoder16.filterByIssuerCardId(transactions, cardId)).getCardTransactions(sessionId, cardId, fromDate, toDate)
    }

    /**
     * Filters with a null card id whatever cardId is passed; what a null filter keeps is decided
     * inside filterByIssuerCardId.
     */
    override fun getTransactions(sessionId: String, cardId: String?, period: String?): Call<List<CardTransaction>> {
        return delegate.returningResponse(StringDecoder16.filterByIssuerCardId(transactions, null)).getTransactions(sessionId, cardId, period)
    }

    override fun getMerchantDetail(sessionId: String): Call<MerchantDetail> {
        return delegate.returningResponse(StringDecoder16.loadMerchantDetail()).getMerchantDetail(sessionId)
    }

    override fun getCardPaymentLimits(sessionId: String, cardId: String): Call<List<CardPaymentLimit>> {
        return delegate.returningResponse(StringDecoder16.getPaymentLimits()).getCardPaymentLimits(sessionId, cardId)
    }

    override fun requestVirtualToken(sessionId: String, cardId: String, cardVirtualTokenRequestV2: CardVirtualTokenRequestV2): Call<CardVirtualTokenResponseV2> {
        return delegate.returningResponse(StringDecoder16.createVirtualTokenResponse()).requestVirtualToken(sessionId, cardId, cardVirtualTokenRequestV2)
    }

    override fun sendCardToCardPayment(sessionId: String, requestP2PPayment: P2PCardToCardPaymentRequest): Call<P2PCardToCardPayment> {
        return delegate.returningResponse(StringDecoder16.createCardToCardPayment()).sendCardToCardPayment(sessionId, requestP2PPayment)
    }

    override fun confirmSendMoney(sessionId: String, cardId: String, confirmRequest: SendMoneyConfirmRequestV2): Call<SendMoneyConfirmResponseV2> {
        return delegate.returningResponse(StringDecoder16.buildConfirmResponse()).confirmSendMoney(sessionId, cardId, confirmRequest)
    }

    /**
     * Builds a fresh confirm response and keeps only its paymentStatus, so the reported status
     * follows whatever buildConfirmResponse produces.
     */
    override fun getMoneyTransferStatus(sessionId: String, cardId: String): Call<SendMoneyStatusResponse> {
        return delegate.returningResponse(SendMoneyStatusResponse(StringDecoder16.buildConfirmResponse().paymentStatus)).getMoneyTransferStatus(sessionId, cardId)
    }

    /**
     * All template calls go through getSessionState. A created template can be read, updated or
     * deleted later only if that method returns the same state on each call.
     */
    override fun getPaymentTemplates(sessionId: String): Call<List<P2PPaymentTemplate>> {
        return delegate.returningResponse(StringDecoder16.getSessionState().getTemplates()).getPaymentTemplates(sessionId)
    }

    override fun getPaymentTemplate(sessionId: String, templateId: Long): Call<P2PPaymentTemplate> {
        return delegate.returningResponse(StringDecoder16.getSessionState().getTemplate(templateId)).getPaymentTemplate(sessionId, templateId)
    }

    /**
     * createTemplate runs while the Call is built, so the template is stored in session state even
     * if the Call is never executed or the delegate fails it.
     */
    override fun createPaymentTemplate(sessionId: String, request: P2PPaymentTemplateCreateRequest): Call<P2PPaymentTemplate> {
        return delegate.returningResponse(StringDecoder16.getSessionState().createTemplate(request)).createPaymentTemplate(sessionId, request)
    }

    override fun updatePaymentTemplate(sessionId: String, templateId: Long, request: P2PPaymentTemplateUpdateRequest): Call<P2PPaymentTemplate> {
        return delegate.returningResponse(StringDecoder16.getSessionState().updateTemplate(templateId, request)).updatePaymentTemplate(sessionId, templateId, request)
    }

    override fun deletePaymentTemplate(sessionId: String, templateId: Long): Call<Void> {
        // Deletion runs before the Call is built, so the template is removed even if the Call
        // never runs; whatever deleteTemplate returns is handed to the delegate as the body.
        val result = StringDecoder16.getSessionState().deleteTemplate(templateId)
        return delegate.returningResponse(result).deletePaymentTemplate(sessionId, templateId)
    }

    /**
     * Builds a fixed six-character code. Slot 3 comes from XORing two constants, and each other
     * slot is slot 3 or slot 0 XORed with a small constant, so every call returns the same code.
     */
    override fun requestActivationCode(sessionId: String, request: GetActivationCode): Call<GetActivationCodeResponse> {
        val codeChars = CharArray(6)
        // Slot 3 must be set first, and slot 0 before slot 5. A new CharArray is filled with code
        // 0, so a slot read before it is written yields only the XOR constant.
        codeChars[3] = (0x61d0 xor 0x61e4).toChar()
        codeChars[0] = (codeChars[3].code xor 5).toChar()
        codeChars[4] = (codeChars[3].code xor 1).toChar()
        codeChars[2] = (codeChars[3].code xor 7).toChar()
        codeChars[5] = (codeChars[0].code xor 7).toChar()
        codeChars[1] = (codeChars[3].code xor 6).toChar()
        // intern() returns the pooled instance, so repeated calls put the same String object into
        // each new response.
        return delegate.returningResponse(GetActivationCodeResponse(
            String(codeChars).intern()
        )).requestActivationCode(sessionId, request)
    }

    override fun verifyOpenId(sessionId: String, openIdRequest: OpenIdRequest): Call<VerificationOpenIdResponse> {
        return delegate.returningResponse(StringDecoder16.getVerificationOpenIdResponse()).verifyOpenId(sessionId, openIdRequest)
    }

    /**
     * The two token requestor listings use different helpers: fetchRequestors here and
     * parseTokenRequestors for the by-card variant, both keyed on cardId.
     */
    override fun listTokenRequestors(sessionId: String, cardId: String): Call<List<TokenRequestor>> {
        return delegate.returningResponse(StringDecoder16.fetchRequestors(cardId)).listTokenRequestors(sessionId, cardId)
    }

    override fun listTokenRequestorsByCard(sessionId: String, cardId: String): Call<List<TokenRequestor>> {
        return delegate.returningResponse(StringDecoder16.parseTokenRequestors(cardId)).listTokenRequestorsByCard(sessionId, cardId)
    }

    override fun getPlasticCardDetails(sessionId: String, cardId: String, request: PlasticCardDetailsRequestV2): Call<PlasticCardDetailsResponseV2> {
        return delegate.returningResponse(StringDecoder16.createPlasticCardResponse()).getPlasticCardDetails(sessionId, cardId, request)
    }

    override fun initiateEnrollmentV2(sessionId: String, request: EnrollmentV2InitiateRequest): Call<EnrollmentV2InitiateResponse> {
        return delegate.returningResponse(StringDecoder16.createInitiateResponse()).initiateEnrollmentV2(sessionId, request)
    }

    override fun validateEnrollmentV2Elements(sessionId: String, request: EnrollmentV2ValidateElementsRequest): Call<EnrollmentV2ValidateElementsResponse> {
        return delegate.returningResponse(StringDecoder16.createValidateElementsResponse()).validateEnrollmentV2Elements(sessionId, request)
    }

    override fun confirmEnrollmentV2(sessionId: String, request: EnrollmentV2ConfirmRequest): Call<EnrollmentV2ConfirmResponse> {
        return delegate.returningResponse(StringDecoder16.createConfirmResponse()).confirmEnrollmentV2(sessionId, request)
    }

    /**
     * The challenge, SRP verify, biometric, pass code and digital-only activation responses all
     * wrap the value from encodedPublicKey. Those that also carry a key exchange use
     * getSrpV2PkExchangeResponse, the same helper exchangePublicKeys uses.
     */
    override fun startSessionChallenge(sessionId: String): Call<SessionV2StartChallengeResponse> {
        return delegate.returningResponse(SessionV2StartChallengeResponse(StringDecoder16.encodedPublicKey())).startSessionChallenge(sessionId)
    }

    /**
     * The plain and SRP session starts return the same built response; the SRP request is never
     * inspected.
     */
    override fun startSession(sessionId: String): Call<SessionV2StartResponse> {
        return delegate.returningResponse(StringDecoder16.buildSessionStartResponse()).startSession(sessionId)
    }

    override fun startSrpSession(sessionId: String, request: SessionV2StartRequest): Call<SessionV2StartResponse> {
        return delegate.returningResponse(StringDecoder16.buildSessionStartResponse()).startSrpSession(sessionId, request)
    }

    override fun verifySrpSession(sessionId: String, request: SessionV2SRPVerifyRequest): Call<SessionV2SRPVerifyResponse> {
        return delegate.returningResponse(SessionV2SRPVerifyResponse(StringDecoder16.encodedPublicKey())).verifySrpSession(sessionId, request)
    }

    /**
     * No local state is cleared here; the Call succeeds with a null body unless the delegate fails
     * it.
     */
    override fun terminateSession(sessionId: String, sessionTerminateRequest: SessionV2TerminateRequest): Call<Void> {
        return delegate.returningResponse(null).terminateSession(sessionId, sessionTerminateRequest)
    }

    override fun initBiometrics(sessionId: String, request: SRPV2BiometricsInitRequest): Call<SRPV2BiometricsInitResponse> {
        return delegate.returningResponse(SRPV2BiometricsInitResponse(
            StringDecoder16.encodedPublicKey(), StringDecoder16.getSrpV2PkExchangeResponse()
        )).initBiometrics(sessionId, request)
    }

    override fun verifyBiometrics(sessionId: String, request: SRPV2BiometricsVerifyRequest): Call<SRPV2BiometricsVerifyResponse> {
        return delegate.returningResponse(SRPV2BiometricsVerifyResponse(StringDecoder16.encodedPublicKey())).verifyBiometrics(sessionId, request)
    }

    /**
     * Like terminateSession, this changes no local state.
     */
    override fun clearSession(sessionId: String): Call<Void> {
        return delegate.returningResponse(null).clearSession(sessionId)
    }

    override fun changePassCode(sessionId: String, request: SRPV2PassCodeChangeRequest): Call<SRPV2PassCodeChangeResponse> {
        return delegate.returningResponse(SRPV2PassCodeChangeResponse(
            StringDecoder16.encodedPublicKey(), StringDecoder16.getSrpV2PkExchangeResponse()
        )).changePassCode(sessionId, request)
    }

    override fun verifyPassCode(sessionId: String, request: SRPV2PassCodeVerifyRequest): Call<SRPV2PassCodeVerifyResponse> {
        return delegate.returningResponse(SRPV2PassCodeVerifyResponse(StringDecoder16.encodedPublicKey())).verifyPassCode(sessionId, request)
    }

    /**
     * The request is only forwarded to the proxy; the body is built from encodedPublicKey alone.
     */
    override fun activateCardDigitalOnly(sessionId: String, cardId: String, @Body request: CardActivateDigitalOnlyRequestV2): Call<CardActivateDigitalOnlyResponseV2> {
        return delegate.returningResponse(CardActivateDigitalOnlyResponseV2(StringDecoder16.encodedPublicKey())).activateCardDigitalOnly(sessionId, cardId, request)
    }

    override fun listCardsOnFile(sessionId: String, cardId: String): Call<List<CardOnFile>> {
        return delegate.returningResponse(StringDecoder16.parseCardsOnFile(cardId)).listCardsOnFile(sessionId, cardId)
    }

    /**
     * Both PIN status and PIN display return a null body, so callers get no PIN data from the
     * mock.
     */
    override fun getShowPinStatus(sessionId: String): Call<PinPekResponse> {
        return delegate.returningResponse(null).getShowPinStatus(sessionId)
    }

    override fun showPin(sessionId: String, cardId: String, showPinRequest: ShowPinRequestV2): Call<EncryptedPinV2> {
        return delegate.returningResponse(null).showPin(sessionId, cardId, showPinRequest)
    }

    override fun loadLoyaltyInfo(sessionId: String?): Call<CustomerLoyaltyInfoResponse> {
        // Read once per call and appended in decimal, so ids differ between calls made in
        // different milliseconds. For example, a reading of 42 gives the 18-character prefix
        // followed by "42".
        val currentTimeMillis = System.currentTimeMillis()
        // Slot 2 is the seed, built from two constants. Each other slot is an earlier-filled slot
        // XORed with a constant, so this order must be kept: a slot read before it is written
        // still holds code 0.
        val prefixChars = CharArray(18)
        prefixChars[2] = (0x6198 xor 0x61eb).toChar()
        prefixChars[3] = (prefixChars[2].code xor 0x21).toChar()
        prefixChars[9] = (prefixChars[2].code xor 0x37).toChar()
        prefixChars[12] = (prefixChars[9].code xor 0x2b).toChar()
        prefixChars[6] = (prefixChars[2].code xor 0x23).toChar()
        prefixChars[11] = (prefixChars[6].code xor 0x3d).toChar()
        prefixChars[17] = (prefixChars[6].code xor 0xf).toChar()
        prefixChars[4] = (prefixChars[2].code xor 0x12).toChar()
        prefixChars[15] = (prefixChars[6].code xor 0x35).toChar()
        prefixChars[7] = (prefixChars[2].code xor 0x12).toChar()
        prefixChars[0] = (prefixChars[6].code xor 0x12).toChar()
        prefixChars[14] = (prefixChars[15].code xor 0x16).toChar()
        prefixChars[8] = (prefixChars[11].code xor 0x14).toChar()
        prefixChars[16] = (prefixChars[0].code xor 0x30).toChar()
        prefixChars[5] = (prefixChars[8].code xor 0x10).toChar()
        prefixChars[13] = (prefixChars[4].code xor 0x34).toChar()
        prefixChars[10] = (prefixChars[9].code xor 0x21).toChar()
        prefixChars[1] = (prefixChars[4].code xor 0x12).toChar()
        // The prefix is interned before the time is added, so the resulting customer id is a new
        // String on each call.
        val customerId = String(prefixChars).intern() + currentTimeMillis
        return delegate.returningResponse(CustomerLoyaltyInfoResponse(customerId)).loadLoyaltyInfo(sessionId)
    }

    /**
     * Uses the same key exchange helper that builds part of the biometric init and pass code
     * change responses.
     */
    override fun exchangePublicKeys(sessionId: String, publicKeyExchangeRequest: SRPV2PKExchangeRequest): Call<SRPV2PKExchangeResponse> {
        return delegate.returningResponse(StringDecoder16.getSrpV2PkExchangeResponse()).exchangePublicKeys(sessionId, publicKeyExchangeRequest)
    }

    /**
     * Reports the NO_VERFUEGER_NUMBER verification method with the flag set to true for any
     * session id.
     */
    override fun getApplicationInstanceInfo(sessionId: String): Call<ApplicationInstanceInfo> {
        return delegate.returningResponse(ApplicationInstanceInfo(
            ApplicationInstanceInfo.CustomerSpecificVerificationMethod.NO_VERFUEGER_NUMBER, true
        )).getApplicationInstanceInfo(sessionId)
    }

    // Stores the card as blocked or active and adjusts its profile flags to match.
    private fun updateCardState(cardId: String, isBlock: Boolean): CardDao3 {
        // Goes through getDatabaseConfig, so the first block or unblock is what creates the
        // database configuration if nothing else has.
        val cardsDao = getDatabaseConfig().cardsDao
        // Precondition: findByNumber must find a card for cardId. Otherwise !! throws
        // NullPointerException while blockCard or unblockCard is still building its Call.
        val card = cardsDao.findByNumber(cardId)!!
        // BS when blocking and A when unblocking; an unblocked card always ends up as A, whatever
        // state it had before.
        card.cardState = if (isBlock) CardState.BS else CardState.A
        // The block and unblock flags are always opposites: blocking sets isBlockCardEnabled false
        // and isUnBlockCardEnabled true, and unblocking does the reverse. activateCard is cleared
        // either way, and a card with a null profile keeps a null profile.
        card.cardProfile = card.cardProfile?.copy(
            isBlockCardEnabled = !isBlock,
            isUnBlockCardEnabled = isBlock,
            activateCard = false
        )
        // Stores the updated card through the same DAO it was read from.
        cardsDao.insertCard(card)
        return cardsDao
    }

}
