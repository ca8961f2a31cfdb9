package bank.telvoro.mobilepay.loyalty.data.rest

import bank.raiffeisen.mobilepay.loyalty.data.addcard.model.LoyaltyMerchantResponse
import bank.raiffeisen.mobilepay.loyalty.data.main.model.LoyaltyCardResponse
import bank.raiffeisen.mobilepay.loyalty.data.rest.LoyaltyRestService
import bank.telvoro.mobilepay.loyalty.data.addcard.model.CreateLoyaltyCardBody
import retrofit2.Response
import java.util.concurrent.atomic.AtomicLong

/**
 * LoyaltyRestService of the MOCK backend profile (BaseRestClientProvider): keeps the cards in
 * memory for the process run, whatever the device id, and knows no merchants.
 */
class LoyaltyMockRestService : LoyaltyRestService {

    private val cards = LinkedHashMap<Long, LoyaltyCardResponse>()
    private val nextId = AtomicLong(1)

    override suspend fun createLoyaltyCard(
        deviceId: String,
        requestBody: CreateLoyaltyCardBody
    ): Response<LoyaltyCardResponse> {
        val card = LoyaltyCardResponse(
            loyaltyCardId = nextId.getAndIncrement(),
            barcodeNumber = requestBody.barcodeNumber,
            barcodeScanned = requestBody.barcodeScanned,
            barcodeType = requestBody.barcodeType,
            merchant = null,
            nickname = requestBody.nickname
        )
        synchronized(cards) { cards[card.loyaltyCardId] = card }
        return Response.success(card)
    }

    override suspend fun requestLoyaltyCards(deviceId: String): Response<List<LoyaltyCardResponse>> =
        Response.success(synchronized(cards) { cards.values.toList() })

    override suspend fun updateLoyaltyCard(
        deviceId: String,
        cardId: Long,
        body: LoyaltyCardResponse
    ): Response<Void> {
        synchronized(cards) { cards[cardId] = body.copy(loyaltyCardId = cardId) }
        return Response.success(null)
    }

    override suspend fun deleteLoyaltyCard(deviceId: String, cardId: Long): Response<Void> {
        synchronized(cards) { cards.remove(cardId) }
        return Response.success(null)
    }

    override suspend fun requestMerchants(deviceId: String): Response<List<LoyaltyMerchantResponse>> =
        Response.success(emptyList())
}
