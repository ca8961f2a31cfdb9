package solretia

import bank.telvoro.mobilepay.network.model.MerchantDetail

/**
 * Whether a merchant's contact block has anything to show.
 */
object MerchantValidator {
    /**
     * True when the detail exists and at least one of address, phone, e-mail and website is not
     * empty.
     */
    @JvmStatic
    fun isValid(detail: MerchantDetail?): Boolean {
        if (detail == null) return false
        return !detail.address.isNullOrEmpty() ||
            !detail.phone.isNullOrEmpty() ||
            !detail.email.isNullOrEmpty() ||
            !detail.websiteUrl.isNullOrEmpty()
    }
}
