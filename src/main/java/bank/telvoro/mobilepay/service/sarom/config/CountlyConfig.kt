package bank.telvoro.mobilepay.service.sarom.config

/**
 * [appKeyOverrideEnabled] - App key override enabled mode
 * [appKeyPilotProd] - Countly App Key for Pilot on Prod environment
 * [appKeyPilotTest] - Countly App Key for Pilot on Test environment
 * [appKeyProd] - Countly App Key for Prod environment
 * [appKeyUat] - Countly App Key for UAT environment
 * [urlProd] - Countly URL for Prod environment
 * [urlUat] - Countly URL for UAT environment
 */
data class CountlyConfig(
  val appKeyOverrideEnabled: Boolean,
  val appKeyPilotProd: String,
  val appKeyPilotTest: String,
  val appKeyProd: String,
  val appKeyUat: String,
  val urlProd: String,
  val urlUat: String
)
