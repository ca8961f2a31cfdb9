/*
 * Converts ledger entries and card records into the network model types used by the payment code.
 * createTransaction maps a LedgerEntryView into a CardTransaction that starts in SDK_INITIATION
 * status, choosing its source type through HceCardHelper. toCardInfo reads a card's profile
 * properties and returns a CardMaskInfo only when at least one helpline was found, while
 * onTransactionStarted does nothing.
 */
package solretia

import bank.telvoro.mobilepay.network.model.CardTransaction
import bank.telvoro.mobilepay.network.model.CardType
import bank.telvoro.mobilepay.network.model.PropertyDomain
import bank.telvoro.mobilepay.network.model.RestCard
import bank.telvoro.mobilepay.network.model.TransactionSourceType
import bank.telvoro.mobilepay.network.model.TransactionStatus

import kotlin.jvm.JvmStatic

internal object CardTransactionMapper {

    @JvmStatic
    fun onTransactionStarted(ledgerEntryView: LedgerEntryView?) = Unit

    @JvmStatic
    fun createTransaction(ledgerEntryView: LedgerEntryView): CardTransaction = CardTransaction(
        null,
        ledgerEntryView.id,
        ledgerEntryView.amount,
        ledgerEntryView.currency.currencyCode,
        CardFormatter.getSecondFormat().format(ledgerEntryView.date),
        ledgerEntryView.description,
        ledgerEntryView.title,
        null,
        null,
        "",
        null,
        null,
        null,
        ledgerEntryView.category,
        null,
        ledgerEntryView.resolveSourceType(),
        TransactionStatus.SDK_INITIATION,
        true,
        null,
        false,
    )

    /**
     * An entry that HceCardHelper allows is tagged SDK_INTERACTION_ATM; any other entry falls back
     * to POS_TOKEN.
     */
    private fun LedgerEntryView.resolveSourceType(): TransactionSourceType {
        val isSuccess = HceCardHelper.isHceTransactionAllowed(this@resolveSourceType)
        return if (isSuccess) {
            TransactionSourceType.SDK_INTERACTION_ATM
        } else {
            TransactionSourceType.POS_TOKEN
        }
    }

    @JvmStatic
    fun RestCard.toCardInfo(): CardMaskInfo? {
        // Returns null when the card has no profile, when the profile has no additional
        // properties, or, through the final takeIf, when no helpline was set.
        return this.cardProfile?.let { cardProfile ->
            cardProfile.additionalProperties ?. let {
                CardMaskInfo().apply {
                    // Only CREDIT cards get the credit title; every other card type gets the debit
                    // title.
                    title = ServiceLocator.getContext().getString(
                        if (this@toCardInfo.cardType == CardType.CREDIT) R.string.credit_card else R.string.debit_card
                    )

                    for (property in it) {
                        if (this.hasTitle()) {
                            continue
                        }
                        // Properties of other types are ignored. A name matching the first built
                        // string, case-insensitively, sets the primary helpline; otherwise a match
                        // against the second sets the secondary one, and a later match overwrites
                        // an earlier value.
                        if (PropertyDomain.HELPLINE == property.type) {
                            val cs1 = CharArray(11)
                            cs1[5] = (0xffffb06e.toInt() xor 0xffffb020.toInt()).toChar()
                            cs1[1] = (cs1[5].code xor 0x26).toChar()
                            cs1[9] = (cs1[1].code xor 0xd).toChar()
                            cs1[3] = (cs1[1].code xor 6).toChar()
                            cs1[2] = (cs1[5].code xor 0x21).toChar()
                            cs1[6] = (cs1[2].code xor 0x1a).toChar()
                            cs1[8] = (cs1[3].code xor 0xc).toChar()
                            cs1[10] = (cs1[9].code xor 0x17).toChar()
                            cs1[0] = (cs1[5].code xor 0x3e).toChar()
                            cs1[4] = (cs1[8].code xor 7).toChar()
                            cs1[7] = (cs1[1].code xor 5).toChar()
                            if (String(cs1).intern().equals(property.name, true)) {
                                primaryHelpline = property.value
                            } else {
                                val cs2 = CharArray(5)
                                cs2[2] = (0x166f xor 0x160e).toChar()
                                cs2[3] = (cs2[2].code xor 8).toChar()
                                cs2[4] = (cs2[2].code xor 0xd).toChar()
                                cs2[1] = (cs2[2].code xor 0xc).toChar()
                                cs2[0] = (cs2[1].code xor 8).toChar()
                                if (String(cs2).intern().equals(property.name, true)) {
                                    secondaryHelpline = property.value
                                }
                            }
                        }
                    }
                }.takeIf { it.hasHelplines() }
            }
        }
    }
}
