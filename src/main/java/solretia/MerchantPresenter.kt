package solretia

import androidx.fragment.app.Fragment
import bank.telvoro.mobilepay.core.database.DatabaseService
import bank.telvoro.mobilepay.network.model.CardTransaction
import bank.telvoro.mobilepay.network.model.MerchantDetail
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider
import bank.telvoro.mobilepay.service.DeviceIdService

/**
 * Presenter of the merchant detail screen. It reads the transaction from the screen's arguments,
 * names the card it was paid with from the stored cards, and asks the bank for the merchant's
 * details when the transaction has additional data.
 */
class MerchantPresenter : BasePresenter<TransactionCallback>() {

    private var transaction: CardTransaction? = null

    private var merchantDetail: MerchantDetail? = null

    /**
     * A geo URI of the merchant's position, once the merchant detail with both coordinates has
     * arrived; null before that.
     */
    var merchantLocation: String? = null
        private set

    /**
     * With additional names enabled the screen shows the merchant's logo and additional name (the
     * bank profile's Ethoca transactions setting).
     */
    val isAdditionalNameEnabled: Boolean
        get() = ServiceLocator.get(BankProfileConfigurationProvider::class.java).isEthocaTransactions

    /**
     * Called each time the wallet is ready. The transaction is shown on the first call; the
     * merchant detail is requested once.
     */
    fun bindWallet(wallet: WalletFacade) {
        if (transaction != null) return
        val view = view ?: return
        val current = TransactionArguments.fromBundle((view as? Fragment)?.arguments) ?: return
        transaction = current
        publish()
        if (current.hasAdditionalData()) {
            ServiceLocator.get(SecureRestClientProvider::class.java).apiService
                .getMerchantDetail(ServiceLocator.get(DeviceIdService::class.java).crptKeyHash)
                .enqueue(MerchantDetailCallback({ detail -> onMerchantDetail(detail) }, current.merchantName.orEmpty()))
        }
    }

    private fun onMerchantDetail(detail: MerchantDetail?) {
        merchantDetail = detail
        val latitude = detail?.merchantLocationLatitude
        val longitude = detail?.merchantLocationLongitude
        merchantLocation = if (latitude != null && longitude != null) {
            "geo:$latitude,$longitude?q=$latitude,$longitude(${detail.merchantName.orEmpty()})"
        } else null
        publish()
    }

    /**
     * Hands the transaction, the merchant detail (null until it arrives) and the card's name and
     * masked number to the view.
     */
    private fun publish() {
        val current = transaction ?: return
        val view = view ?: return
        val card = ServiceLocator.get(DatabaseService::class.java).databaseConfig.cardsDao.getAll()
            .firstOrNull { it.lastDigits != null && it.lastDigits == current.cardLastDigits }
        view.onTransaction(current, merchantDetail, card?.name, current.usedCardMaskedPAN)
    }
}
