package bank.telvoro.mobilepay.service.sarom.config

import bank.telvoro.mobilepay.core.model.CardEnrollmentMode
import bank.telvoro.mobilepay.core.model.DayNightModeSetting
import bank.telvoro.mobilepay.util.mapper.PayExperience

/**
 * Application level configuration parameters
 *
 * [addCardNotificationPeriod] - Delay for notification about adding card
 * [cacheMaxAge] - Cache Max Age
 * [sessionTimeout] - Inactivity timeout
 * [defaultPayExperience] - Default Pay Experience Opt In/Opt Out
 * [dayNightModeDefault] - Default mode for the application
 * [cardEnrollMode] - Card enrollment mode
 * [cardPaymentNotificationPeriod] - Delay for notification about regular payments
 * [googleCloudProjectNumber] - Google Cloud project number
 * [hmsSafetyNetKey] - HMS SafetyNet key
 * [huaweiAppId] - HMS App Id
 * [legacyDarkThemeAsDefault] - Whether the legacy dark theme is used as default
 * [paidCardBlock] - Paid card block configurations
 * [nfcRequired] - Wallet Welcome: NFC is Required configuration option
 * [profileId] - Profile ID
 * [rateMePaymentCount] - Counter payment for rating dialog
 * [rateMeSnoozeTime] - Snooze time for popup dialog asking to rate the app
 * [srpScaEnabled] - SRP SCA status
 * [tcVersion] - version of T&C
 * [welcomeVideo] - Introduction video enabled
 */
data class CommonConfig(
  val addCardNotificationPeriod: Int,
  val cacheMaxAge: Int,
  val cardEnrollMode: CardEnrollmentMode,
  val cardPaymentNotificationPeriod: Int,
  val dayNightModeDefault: DayNightModeSetting,
  val defaultPayExperience: PayExperience,
  val googleCloudProjectNumber: Long,
  val hmsSafetyNetKey: String,
  val huaweiAppId: String,
  val legacyDarkThemeAsDefault: Boolean,
  val paidCardBlock: List<PaidCardBlockConfig>,
  val nfcRequired: Boolean,
  val profileId: String,
  val rateMePaymentCount: Int,
  val rateMeSnoozeTime: Int,
  val sessionTimeout: Int,
  val srpScaEnabled: Boolean,
  val tcVersion: Int,
  val welcomeVideo: Boolean
)
