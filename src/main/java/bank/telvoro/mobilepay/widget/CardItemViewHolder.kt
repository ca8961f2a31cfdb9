/*
 * Reports whether a card passes either of its two activation checks.
 */
package bank.telvoro.mobilepay.widget

import bank.telvoro.mobilepay.network.model.RestCard

fun RestCard.canActivateCard(): Boolean =
    canActivateDigitalOnly() || canActivateCallCenter()
