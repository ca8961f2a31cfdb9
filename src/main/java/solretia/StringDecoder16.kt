package solretia

import bank.telvoro.mobilepay.network.model.CardBalance
import bank.telvoro.mobilepay.network.model.CardCountryRegionWhitelistResponse
import bank.telvoro.mobilepay.network.model.CardEnrollmentDataResponseV2
import bank.telvoro.mobilepay.network.model.CardOnFile
import bank.telvoro.mobilepay.network.model.CardPaymentLimit
import bank.telvoro.mobilepay.network.model.CardTransaction
import bank.telvoro.mobilepay.network.model.CardVirtualTokenResponseV2
import bank.telvoro.mobilepay.network.model.CountryRegion
import bank.telvoro.mobilepay.network.model.EnrollmentV2ConfirmResponse
import bank.telvoro.mobilepay.network.model.EnrollmentV2InitiateResponse
import bank.telvoro.mobilepay.network.model.EnrollmentV2ValidateElementsResponse
import bank.telvoro.mobilepay.network.model.MerchantDetail
import bank.telvoro.mobilepay.network.model.P2PCardInfo
import bank.telvoro.mobilepay.network.model.P2PCardToCardPayment
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateCreateRequest
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateUpdateRequest
import bank.telvoro.mobilepay.network.model.PaymentLimitType
import bank.telvoro.mobilepay.network.model.PlasticCardDetailsResponseV2
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.network.model.SCAElementType
import bank.telvoro.mobilepay.network.model.SRPConfiguration
import bank.telvoro.mobilepay.network.model.SRPElementPublicKey
import bank.telvoro.mobilepay.network.model.SRPV2PKExchangeResponse
import bank.telvoro.mobilepay.network.model.ApplicationProfile
import bank.telvoro.mobilepay.network.model.SendMoneyConfirmResponseV2
import bank.telvoro.mobilepay.network.model.SendMoneyPaymentStatus
import bank.telvoro.mobilepay.network.model.SessionV2Initialization
import bank.telvoro.mobilepay.network.model.SessionV2StartResponse
import bank.telvoro.mobilepay.network.model.TokenRequestor
import bank.telvoro.mobilepay.network.model.VerificationCardEnrolledResponse
import bank.telvoro.mobilepay.network.model.VerificationOpenIdResponse
import bank.telvoro.mobilepay.network.model.VerifiedCustomerIdentity
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * The answers of the MOCK backend profile (MockCardApi for BackendApi, CardServiceImpl for
 * BankCardApi): the bank is not reached, every call answers with the values built here. The mock
 * bank starts with no cards, transactions, token requestors or cards on file; payment templates
 * live in memory for the process ([getSessionState]).
 */
object StringDecoder16 {

    /** The SRP group of the mock bank: the 2048-bit group of RFC 5054, generator 2. */
    private val srpN = BigInteger(
        "AC6BDB41324A9A9BF166DE5E1389582FAF72B6651987EE07FC3192943DB56050A37329CBB4A099ED8193E075" +
            "7767A13DD52312AB4B03310DCD7F48A9DA04FD50E8083969EDB767B0CF6095179A163AB3661A05FBD5FAAAE8" +
            "2918A9962F0B93B855F97993EC975EEAA80D740ADBF4FF747359D041D5C33EA71D281E446B14773BCA97B43A" +
            "23FB801676BD207A436C6481F1D2B9078717461A5B9D32E688F87748544523B524B0D57D5EA77A2775D2ECFA" +
            "032CFBDBF52FB3786160279004E57AE6AF874E7303CE53299CCC041C7BC308D82A5698F3A8D0C38271AE35F8" +
            "E9DBFBB694B5C803D89F7AE435DE236D525F54759B65E372FCD68EF20FA7111F9E4AFF73", 16
    )

    /** The mock bank's public key (Base64 text); it also stands for the bank's SCA signatures. */
    private val mockPublicKey: String by lazy {
        val generator = java.security.KeyPairGenerator.getInstance("EC")
        generator.initialize(256)
        java.util.Base64.getEncoder().encodeToString(generator.generateKeyPair().public.encoded)
    }

    private val sessionState = SessionState()

    @JvmStatic
    fun encodedPublicKey(): String = mockPublicKey

    @JvmStatic
    fun getPublicKey(): String = mockPublicKey

    @JvmStatic
    fun generateSampleTransactions(): List<CardTransaction> = emptyList()

    /**
     * The transactions of one card (by its issuer card id), or all of them for a null id.
     */
    @JvmStatic
    fun filterByIssuerCardId(transactions: List<CardTransaction>, issuerCardId: String?): List<CardTransaction> =
        if (issuerCardId == null) transactions else transactions.filter { it.issuerCardId == issuerCardId }

    @JvmStatic
    fun fetchCards(): List<RestCard> = emptyList()

    @JvmStatic
    fun fetchCardsWithStates(): List<RestCard> = emptyList()

    @JvmStatic
    fun fetchCardBalances(cardId: String): List<CardBalance> = listOf(CardBalance(BigDecimal("1250.00"), "EUR"))

    @JvmStatic
    fun fetchCountryRegionWhitelist(): CardCountryRegionWhitelistResponse =
        CardCountryRegionWhitelistResponse(CountryRegion.values().toList())

    @JvmStatic
    fun fetchCardEnrolledResponse(): VerificationCardEnrolledResponse = VerificationCardEnrolledResponse(emptyList())

    @JvmStatic
    fun getCardEnrollmentDataResponse(): CardEnrollmentDataResponseV2 =
        CardEnrollmentDataResponseV2(mockPublicKey, "MDES", UUID.randomUUID().toString())

    @JvmStatic
    fun getPaymentLimits(): List<CardPaymentLimit> = listOf(
        CardPaymentLimit(PaymentLimitType.ECOMMERCE_DAY, BigDecimal("1000"), "EUR"),
        CardPaymentLimit(PaymentLimitType.VIRTUAL_CARD_ONE_TIME, BigDecimal("200"), "EUR"),
    )

    @JvmStatic
    fun loadMerchantDetail(): MerchantDetail = MerchantDetail(null, null, null, null, null, null, null, null)

    @JvmStatic
    fun createVirtualTokenResponse(): CardVirtualTokenResponseV2 = CardVirtualTokenResponseV2(mockPublicKey, null, 0)

    @JvmStatic
    fun createPlasticCardResponse(): PlasticCardDetailsResponseV2 = PlasticCardDetailsResponseV2(mockPublicKey, null)

    @JvmStatic
    fun createCardToCardPayment(): P2PCardToCardPayment = P2PCardToCardPayment(
        UUID.randomUUID().toString(), BigDecimal.ZERO, null, BigDecimal.ZERO, "EUR",
        P2PCardInfo(null, null, null, null), P2PCardInfo(null, null, null, null), false, null
    )

    @JvmStatic
    fun buildConfirmResponse(): SendMoneyConfirmResponseV2 =
        SendMoneyConfirmResponseV2(mockPublicKey, SendMoneyPaymentStatus.CONFIRMED)

    @JvmStatic
    fun getVerificationOpenIdResponse(): VerificationOpenIdResponse =
        VerificationOpenIdResponse(VerifiedCustomerIdentity(UUID.randomUUID().toString()))

    @JvmStatic
    fun fetchRequestors(cardId: String): List<TokenRequestor> = emptyList()

    @JvmStatic
    fun parseTokenRequestors(cardId: String): List<TokenRequestor> = emptyList()

    @JvmStatic
    fun parseCardsOnFile(cardId: String): List<CardOnFile> = emptyList()

    /** The mock bank's SRP public key for each element (the same key for all). */
    @JvmStatic
    fun getSrpV2PkExchangeResponse(): SRPV2PKExchangeResponse =
        SRPV2PKExchangeResponse(SCAElementType.values().map { SRPElementPublicKey(it, mockPublicKey) })

    @JvmStatic
    fun createInitiateResponse(): EnrollmentV2InitiateResponse = EnrollmentV2InitiateResponse(
        SessionV2Initialization(UUID.randomUUID().toString()), SRPConfiguration(srpN, BigInteger.TWO),
        UUID.randomUUID().toString(), mockPublicKey, mockPublicKey
    )

    @JvmStatic
    fun createValidateElementsResponse(): EnrollmentV2ValidateElementsResponse =
        EnrollmentV2ValidateElementsResponse(mockPublicKey, getSrpV2PkExchangeResponse(), ApplicationProfile())

    @JvmStatic
    fun createConfirmResponse(): EnrollmentV2ConfirmResponse = EnrollmentV2ConfirmResponse(getSrpV2PkExchangeResponse())

    @JvmStatic
    fun buildSessionStartResponse(): SessionV2StartResponse = SessionV2StartResponse(
        SessionV2Initialization(UUID.randomUUID().toString()), SRPConfiguration(srpN, BigInteger.TWO),
        UUID.randomUUID().toString(), mockPublicKey, mockPublicKey, ApplicationProfile()
    )

    @JvmStatic
    fun getSessionState(): SessionState = sessionState

    /**
     * The mock bank's P2P payment templates, kept in memory in creation order; ids count up from 1.
     */
    class SessionState {
        private val templates = mutableListOf<P2PPaymentTemplate>()
        private val nextId = AtomicLong(1)

        @Synchronized
        fun getTemplates(): List<P2PPaymentTemplate> = templates.toList()

        /** The template with that id, or null. */
        @Synchronized
        fun getTemplate(templateId: Long): P2PPaymentTemplate? = templates.firstOrNull { it.paymentTemplateId == templateId }

        @Synchronized
        fun createTemplate(request: P2PPaymentTemplateCreateRequest): P2PPaymentTemplate =
            P2PPaymentTemplate(nextId.getAndIncrement(), request.receiverName, request.maskedPan).also { templates.add(it) }

        /** The renamed template, or null when no template has that id. */
        @Synchronized
        fun updateTemplate(templateId: Long, request: P2PPaymentTemplateUpdateRequest): P2PPaymentTemplate? {
            val index = templates.indexOfFirst { it.paymentTemplateId == templateId }
            if (index < 0) return null
            return templates[index].copy(receiverName = request.receiverName).also { templates[index] = it }
        }

        /** Always null (the delete answers with no body); removes the template if it exists. */
        @Synchronized
        fun deleteTemplate(templateId: Long): Void? {
            templates.removeAll { it.paymentTemplateId == templateId }
            return null
        }
    }
}
