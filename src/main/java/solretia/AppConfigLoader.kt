package solretia

import android.content.Context
import bank.telvoro.mobilepay.service.sarom.config.AppConfig
import com.google.gson.Gson

/**
 * Loads the app's configuration (the Sarom configuration: common settings, features, pairing,
 * limits, send money, server, transactions) from the JSON asset [CONFIG_ASSET]. Each call reads
 * the asset again; SaromService keeps the first result.
 */
class AppConfigLoader(private val context: Context) : () -> AppConfig {

    override fun invoke(): AppConfig =
        context.assets.open(CONFIG_ASSET).reader(Charsets.UTF_8).use { reader ->
            Gson().fromJson(reader, AppConfig::class.java)
        }

    companion object {
        const val CONFIG_ASSET = "app_config.json"
    }
}
