/*
 * Groups the nine configuration sections that SaromService exposes; as a data class it gets value
 * equality and copy.
 */
package bank.telvoro.mobilepay.service.sarom.config

data class AppConfig(
    val common: CommonConfig,
    val countly: CountlyConfig,
    val features: FeaturesConfig,
    val featuresOnboarding: FeaturesOnboardingConfig,
    val pairing: PairingConfig,
    val paymentLimit: PaymentLimitConfig,
    val sendMoney: SendMoneyConfig,
    val server: ServerConfig,
    val transactions: TransactionsConfig,
)
