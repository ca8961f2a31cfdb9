/*
 * Holds the feature switches as Boolean fields plus a LoyaltyConfig mode; no field has a default,
 * so every value must be passed when the object is built.
 */
package bank.telvoro.mobilepay.service.sarom.config

/**
 * As a data class, two instances are equal only when all fields match, and copy() can change a
 * single switch.
 */
data class FeaturesConfig(
    val activateNfcViaServer: Boolean,
    val atmReauthOverride: Boolean,
    val christmasAsWinter: Boolean,
    val ethocaTransactions: Boolean,
    val forcePushAuth3ds: Boolean,
    val generateVirtualCard: Boolean,
    val geoRestriction: Boolean,
    val loyalty: LoyaltyConfig,
    val nfcOnboarding: Boolean,
    val presetDefaultTimeout: Boolean,
    val pushMessaging: Boolean,
    val vouchr: Boolean,
    val rateMe: Boolean,
    val sendMoney: Boolean,
    val clickToPay: Boolean,
    val sendMoneyWithComment: Boolean,
    val showPin: Boolean,
    val showPlasticCard: Boolean,
    val replaceCard: Boolean,
    val additionalCard: Boolean,
    val showTermsAndConditions: Boolean,
    val tmc: Boolean,
    val tmcDetail: Boolean,
    val transactionWithLocation: Boolean,
)
