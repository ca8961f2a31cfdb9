package bank.raiffeisen.mobilepay.loyalty.data.main

import bank.telvoro.mobilepay.loyalty.data.addcard.model.CreateLoyaltyCardBody
import bank.raiffeisen.mobilepay.loyalty.data.main.LoyaltyDataMapper.mapLoyaltyCard
import bank.raiffeisen.mobilepay.loyalty.data.main.model.LoyaltyCardResponse
import bank.raiffeisen.mobilepay.loyalty.data.rearrange.LoyaltyCardOrdering
import bank.raiffeisen.mobilepay.loyalty.domain.addcard.LoyaltyMerchant
import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import bank.raiffeisen.mobilepay.loyalty.presentation.newcard.model.LoyaltyBarcode
import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.session.SessionService
import bank.telvoro.mobilepay.service.sl.IService
import retrofit2.HttpException
import retrofit2.Response
import solretia.ServiceLocator
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Looked up in ServiceLocator on first access, so SecureRestClientProvider must be registered
 * before then.
 */
private val restClient by lazy {
    ServiceLocator.get(SecureRestClientProvider::class.java)
}

/**
 * Resolved once, on first access; lazy synchronizes by default, so concurrent first reads get the
 * same instance.
 */
private val cardDao by lazy {
    ServiceLocator.get(DatabaseService::class.java).databaseConfig.loyaltyCardDao
}

/**
 * Resolved once, on first access, from the same database config that the mapper's ordering DAO
 * uses.
 */
private val orderingDao by lazy {
    ServiceLocator.get(DatabaseService::class.java).databaseConfig.loyaltyCardOrderingDao
}

/**
 * Looked up in ServiceLocator on first access, so DeviceIdService must be registered before then.
 */
private val deviceIdService by lazy {
    ServiceLocator.get(DeviceIdService::class.java)
}

/**
 * Looked up in ServiceLocator on first access, so SessionService must be registered before then.
 */
private val sessionService by lazy {
    ServiceLocator.get(SessionService::class.java)
}

/**
 * The in-house loyalty cards: the bank's backend (LoyaltyRestService, scoped by the device id) with
 * the card table as its cache, and the user's own card order (LoyaltyCardOrdering). Listeners hear
 * of every card created, changed or deleted.
 */
class LoyaltyRepository : IService {

    /** Where getLoyaltyCards reads from. */
    enum class RequestType {
        /** The stored cards only. */
        DB,
        /** The backend, once per process run; after that the stored cards. */
        NETWORK,
        /** The backend, always. */
        FORCE_REFRESH
    }

    enum class ChangeType {
        CREATED,
        UPDATED,
        DELETED
    }

    private val listeners = CopyOnWriteArrayList<LoyaltyCardChanged>()

    @Volatile
    private var loadedFromNetwork = false

    fun addListener(listener: LoyaltyCardChanged) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: LoyaltyCardChanged) {
        listeners.remove(listener)
    }

    private fun notifyListeners(change: ChangeType) {
        listeners.forEach { it.onLoyaltyCardChanged(change) }
    }

    /**
     * The backend answers only within a session.
     */
    fun getRefreshCardsFromNetworkAllowed(): Boolean = sessionService.isSessionActive()

    /**
     * The cards in the user's order (by position), at most size of them when size is given.
     */
    suspend fun getLoyaltyCards(size: Int? = null, requestType: RequestType = RequestType.DB): List<LoyaltyCard> {
        val fetch = when (requestType) {
            RequestType.DB -> false
            RequestType.NETWORK -> !loadedFromNetwork
            RequestType.FORCE_REFRESH -> true
        }
        if (fetch) {
            val cards = body(restClient.loyaltyRestService.requestLoyaltyCards(deviceIdService.getDeviceId())).orEmpty()
            cardDao.deleteAll()
            cardDao.insertAll(cards)
            loadedFromNetwork = true
        }
        val sorted = LoyaltyDataMapper.mapLoyaltyCards(cardDao.queryAll()).sortedBy { it.position }
        return if (size != null) sorted.take(size) else sorted
    }

    fun getLoyaltyCard(id: Long): LoyaltyCard? = cardDao.queryById(id)?.mapLoyaltyCard()

    /**
     * Creates the card on the backend, stores it last in the user's order and returns it.
     */
    suspend fun createLoyaltyCard(barcode: LoyaltyBarcode, nickname: String, merchantId: Long?): LoyaltyCard {
        val requestBody = CreateLoyaltyCardBody(
            barcodeNumber = barcode.code,
            barcodeScanned = barcode.scanned,
            barcodeType = barcode.format.name,
            loyaltyMerchantId = merchantId,
            nickname = nickname
        )
        val created = body(restClient.loyaltyRestService.createLoyaltyCard(deviceIdService.getDeviceId(), requestBody))
            ?: throw IllegalStateException()
        cardDao.insert(created)
        val last = orderingDao.queryAll().maxOfOrNull { it.position } ?: -1
        orderingDao.insert(LoyaltyCardOrdering(created.loyaltyCardId, last + 1))
        notifyListeners(ChangeType.CREATED)
        return created.mapLoyaltyCard()
    }

    /**
     * Returns false when the backend refused the change; the stored card then stays as it was.
     */
    suspend fun updateLoyaltyCard(card: LoyaltyCardResponse): Boolean {
        val response = restClient.loyaltyRestService.updateLoyaltyCard(deviceIdService.getDeviceId(), card.loyaltyCardId, card)
        checkSession(response)
        if (!response.isSuccessful) return false
        cardDao.update(card)
        notifyListeners(ChangeType.UPDATED)
        return true
    }

    /**
     * Returns false when the backend refused the removal; the stored card then stays.
     */
    suspend fun removeLoyaltyCard(id: Long): Boolean {
        val response = restClient.loyaltyRestService.deleteLoyaltyCard(deviceIdService.getDeviceId(), id)
        checkSession(response)
        if (!response.isSuccessful) return false
        cardDao.deleteById(id)
        orderingDao.deleteById(id)
        notifyListeners(ChangeType.DELETED)
        return true
    }

    /**
     * Stores the given order: each card's position is its index in ids.
     */
    fun insertLoyaltyCardsOrdering(ids: List<Long>) {
        orderingDao.insertAll(ids.mapIndexed { index, id -> LoyaltyCardOrdering(id, index) })
        notifyListeners(ChangeType.UPDATED)
    }

    /**
     * The merchants the backend knows, by name.
     */
    suspend fun getMerchants(): List<LoyaltyMerchant> =
        LoyaltyDataMapper.mapMerchants(body(restClient.loyaltyRestService.requestMerchants(deviceIdService.getDeviceId())).orEmpty())
            .sorted()

    private fun <T> body(response: Response<T>): T? {
        checkSession(response)
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()
    }

    /**
     * An expired session is reported as LoyaltySessionException, so the use cases can renew it and
     * retry.
     */
    private fun checkSession(response: Response<*>) {
        if (!response.isSuccessful && restClient.isSessionExpired(response.errorBody())) {
            throw LoyaltySessionException()
        }
    }
}
