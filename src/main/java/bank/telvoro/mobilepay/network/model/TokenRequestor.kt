/*
 * Models a token requestor from the network and turns it into a flat list of Tokenization entries.
 * On each read, the tokenizations getter asks the BankProfileConfigurationProvider from
 * ServiceLocator whether isTmcDetail() holds. If it does, each card tokenization is copied and
 * stamped with this requestor's id, type, name and logo. Otherwise one entry is built from the
 * requestor's own fields.
 */
package bank.telvoro.mobilepay.network.model

import bank.telvoro.mobilepay.service.BankProfileConfigurationProvider
import solretia.ServiceLocator

data class TokenRequestor(

    val cardTokenizations: List<Tokenization>?,

    val id: String,

    val lastTokenization: String?,

    val logoUrl: String?,

    val name: String?,

    val tokenServiceProvider: TokenServiceProvider,

    val type: TokenRequestorType?
) {
    // Either the card tokenizations tagged with this requestor, or a single one built from the v1 fields
    val tokenizations: List<Tokenization>
        get() {
            return when {
                // The check runs on every access, so the result follows the provider's current
                // answer. A null cardTokenizations gives an empty list, not null.
                ServiceLocator.get(BankProfileConfigurationProvider::class.java).isTmcDetail() ->
                    cardTokenizations
                        ?.toList()
                        ?.map {
                            it.copy(
                                requestorId = id,
                                requestorType = type,
                                requestorName = name,
                                requestorLogo = logoUrl
                            )
                        }
                        ?: listOf()

                else -> listOf(tokenizationFromV1)
            }
        }

    /**
     * Built fresh on each access. A null lastTokenization becomes an empty string, device type and
     * status are fixed to OTHER and ACTIVE, and the requestor's id, type, name and logo fill the
     * last four arguments.
     */
    private val tokenizationFromV1: Tokenization
        get() = Tokenization(
            lastTokenization ?: "",
            "",
            TokenDeviceType.OTHER,
            "",
            TokenStatus.ACTIVE,
            "",
            "",
            id,
            type,
            name,
            logoUrl
        )
}
