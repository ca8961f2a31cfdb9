/*
 * Pairs a CardType with a fee kept as a String, not a number.
 */
package bank.telvoro.mobilepay.service.sarom.config

import bank.telvoro.mobilepay.network.model.CardType

data class PaidCardBlockConfig(val type: CardType, val fee: String)
