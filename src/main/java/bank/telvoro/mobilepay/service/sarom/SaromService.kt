/*
 * Exposes the app configuration by section, loading AppConfig once through
 * AppConfigLoader(context). Loading is deferred until the first section getter is read, and all
 * getters then share that one AppConfig instance. Each property reads the section anew from the
 * held config rather than caching it separately.
 */
package bank.telvoro.mobilepay.service.sarom

import android.content.Context
import bank.telvoro.mobilepay.service.sarom.config.AppConfig
import bank.telvoro.mobilepay.service.sarom.config.CommonConfig
import bank.telvoro.mobilepay.service.sarom.config.CountlyConfig
import bank.telvoro.mobilepay.service.sarom.config.FeaturesConfig
import bank.telvoro.mobilepay.service.sarom.config.FeaturesOnboardingConfig
import bank.telvoro.mobilepay.service.sarom.config.PairingConfig
import bank.telvoro.mobilepay.service.sarom.config.PaymentLimitConfig
import bank.telvoro.mobilepay.service.sarom.config.SendMoneyConfig
import bank.telvoro.mobilepay.service.sarom.config.ServerConfig
import bank.telvoro.mobilepay.service.sarom.config.TransactionsConfig
import bank.telvoro.mobilepay.service.sl.IService
import solretia.AppConfigLoader

class SaromService(context: Context) : IService {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads run the loader once. If the
     * loader throws, the next access tries again.
     */
    private val appConfigLazy = lazy(AppConfigLoader(context))

    val countly: CountlyConfig get() = getAppConfig().countly

    val common: CommonConfig get() = getAppConfig().common

    val features: FeaturesConfig get() = getAppConfig().features

    val featuresOnboarding: FeaturesOnboardingConfig get() = getAppConfig().featuresOnboarding

    val pairing: PairingConfig get() = getAppConfig().pairing

    val paymentLimit: PaymentLimitConfig get() = getAppConfig().paymentLimit

    val sendMoney: SendMoneyConfig get() = getAppConfig().sendMoney

    val server: ServerConfig get() = getAppConfig().server

    val transactions: TransactionsConfig get() = getAppConfig().transactions

    private fun getAppConfig(): AppConfig = appConfigLazy.value
}
