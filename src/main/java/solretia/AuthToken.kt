package solretia

import bank.telvoro.mobilepay.network.model.AccountType

/**
 * The card as the card lock screen shows it (CardViewModel.cardState): its name and masked
 * number, the formatted balance with its currency, and the kind of account it draws on.
 * Empty strings stand for values not known yet.
 */
data class AuthToken(
    val cardName: String,
    val maskedPan: String,
    val balance: String,
    val category: AccountType,
    val currency: String,
)
