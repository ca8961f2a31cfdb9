package solretia

import bank.telvoro.mobilepay.network.model.P2PPanEncryptionKey
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.service.CipheredCardPanHolder
import bank.telvoro.mobilepay.service.DeviceIdService
import bank.telvoro.mobilepay.service.JweService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Presenter of the add-recipient pane. The entered card number is encrypted for the bank's P2P
 * PAN key, which is fetched anew for each submit; the encrypted card is kept in
 * CipheredCardPanHolder and the view gets the id it is kept under.
 */
class AddTemplatePresenter : BasePresenter<AddTemplateView>() {

    /**
     * Runs in the given scope, so the work ends with the scope's owner. The key request runs on
     * the IO dispatcher; encryption and the view calls run in the scope's own context.
     */
    fun submitCardNumber(scope: CoroutineScope, cardNumber: String) {
        requireView().setLoading(true)
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                ServiceLocator.get(SecureRestClientProvider::class.java).auxService
                    .getP2PPanEncryptionKey(ServiceLocator.get(DeviceIdService::class.java).getCrptKeyHash())
            }
            // The loading state ends for every result, before the outcome is shown.
            requireView().setLoading(false)
            val cipheredPan = if (result is SuccessResult<P2PPanEncryptionKey>) result.body?.let { encrypt(cardNumber, it) } else null
            if (cipheredPan != null) {
                requireView().onCardCiphered(ServiceLocator.get(CipheredCardPanHolder::class.java).storePan(cipheredPan))
            } else {
                requireView().showError()
            }
        }
    }

    /** The card number as a JWE for the given key; null when encryption fails. */
    private fun encrypt(cardNumber: String, key: P2PPanEncryptionKey): String? = try {
        ServiceLocator.get(JweService::class.java)
            .encryptJwe(panClaims(cardNumber), key.panEncryptionPublicKey, key.kid)
    } catch (ex: Exception) {
        null
    }
}
