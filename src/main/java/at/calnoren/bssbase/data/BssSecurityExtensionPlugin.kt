/*
 * Activates a card by sending its id and the user's credentials to the webservice synchronously,
 * then stores the returned card in the database and returns it. A single shared instance is
 * created on the first getInstance call.
 */
package at.calnoren.bssbase.data

import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.webservice.BssWebservice

/**
 * Class BssSecurityExtensionPlugin.
 * For activating a card and returning the new card.
 */
class BssSecurityExtensionPlugin private constructor() {

    @Throws(Exception::class)
    fun activateCardSync(cardId: String, username: String, password: String): BssCard {
        // The !! throws if the webservice returns no body, so in that case nothing is written to
        // the database.
        val card = BssWebservice.getInstance().secureLoginWithUsernameAndPasswordSync(cardId, username, password).body()!!
        BssDatabase.instance.updateCard(card)
        return card
    }

    companion object {
        private var instance: BssSecurityExtensionPlugin? = null

        @JvmStatic
        internal fun getInstance(): BssSecurityExtensionPlugin {
            if (instance == null) {
                instance = BssSecurityExtensionPlugin()
            }
            return instance!!
        }
    }
}
