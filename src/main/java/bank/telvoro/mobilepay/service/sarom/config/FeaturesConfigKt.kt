/*
 * Adds isEnabled to LoyaltyConfig: true for BSS and IN_HOUSE, false only for DISABLED.
 */
@file:JvmName("FeaturesConfigKt")

package bank.telvoro.mobilepay.service.sarom.config

val LoyaltyConfig.isEnabled: Boolean get() = this != LoyaltyConfig.DISABLED
