/*
 * Holds a nullable SCA signature, nullable OneTimeToken and a mutable, nullable remaining-token
 * count.
 */
package bank.telvoro.mobilepay.network.model

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken

data class CardVirtualTokenResponseV2(

    override val scaSignature: String?,

    val virtualToken: OneTimeToken?,

    var remainingTokensCount: Int?

) : ScaSignature
