package bank.telvoro.mobilepay.network.model

import java.io.Serializable
import java.math.BigDecimal

/**
 * The balance of a card as the bank reports it: the amount available to spend, in [currency], and
 * the kind of account it is on (CardBalances.findPrimaryBalance picks the PRIMARY one).
 */
data class CardBalance(
    val disponibleAmount: BigDecimal,
    val currency: String?,
    val accountType: AccountType? = null,
) : Serializable
