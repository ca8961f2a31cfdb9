package at.calnoren.bssbase.data.entities.receipt

import com.google.gson.annotations.SerializedName

/**
 * Object to set the automatic bank card subscription.
 */
class BssHoferBankCardAutoSubscribe {

    @SerializedName("autoSubscription")
    var autoSubscription = false

    constructor()

    constructor(autoSubscribe: Boolean) : this() {
        autoSubscription = autoSubscribe
    }

}
