/*
 * Fetches client configurations from the webservice, stores them in the database and broadcasts
 * each new or changed value to the app's own package. A fetch is skipped if the last update is
 * less than three hours old, unless it is forced or no fetch has yet succeeded on this instance.
 * updateAndSendConfigurations holds the sync lock only for the interval check and the fetch. It
 * reads the old stored values into a map before writing the new list, so the broadcast step
 * compares new values against old ones. Lookups read the stored list through getValue, and the
 * single instance comes from getInstance.
 */
package at.calnoren.bssbase.utils

import android.content.Intent
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssBaseSharedPreferences
import at.calnoren.bssbase.data.BssDatabase
import at.calnoren.bssbase.data.entities.BssConfiguration
import at.calnoren.bssbase.webservice.BssWebservice
import java.util.concurrent.TimeUnit

class BssConfigurationUtil private constructor () {
    private val sync = Object()
    /**
     * Stays true until a fetch succeeds, so if the first fetch fails the next call retries
     * regardless of the interval.
     */
    var isFirstAppStartUpdate = true

    /**
     * Runs the update on BssAsyncWrapper's worker through the shared instance, with no result or
     * error callbacks attached.
     */
    fun updateConfigurationsAsync(forceUpdate: Boolean) {
        BssAsyncBackgroundWrapper {
            instance!!.updateAndSendConfigurations(forceUpdate)
        }.execute()
    }

    /**
     * Runs the same update on the calling thread.
     */
    fun updateConfigurationsSync(forceUpdate: Boolean) {
        updateAndSendConfigurations(forceUpdate)
    }

    internal fun updateAndSendConfigurations(force: Boolean) {
        // Minimum gap in hours between fetches when the update is neither forced nor the first.
        val freq = 3
        val result : ArrayList<BssConfiguration>
        synchronized(sync) {
            val diff = BssDateUtils.getInstance().currentDate.time - BssBaseSharedPreferences.getLastUpdateConfigurationTime()
            // True when the last update is less than freq hours old, e.g. a diff of 2 h against 3
            // h, so a later unforced call returns early.
            val timePassed = diff < TimeUnit.HOURS.toMillis(freq.toLong())
            if (timePassed && !isFirstAppStartUpdate && !force) {
                return
            }
            try {
                val response = BssWebservice.getInstance().getConfigurationsSync()
                // A null body throws here and is caught below, so it is logged like a network
                // failure and nothing is stored.
                result = response.body()!!
            } catch (ex: Exception) {
                BssBase.bssLogger.logException(ex, true)
                return
            }
            // The flag and the timestamp change only after a successful fetch, so a failure leaves
            // the next call free to retry.
            isFirstAppStartUpdate = false
            BssBaseSharedPreferences.updateLastClientConfigurationTime()
        }
        // Must run before setConfigurations, because it takes a copy of the stored values for the
        // comparison in sendBroadcastForConfigs.
        val configs = convertConfigFromDmToMap()
        BssDatabase.getInstance().setConfigurations(result)
        sendBroadcastForConfigs(ArrayList<BssConfiguration?>(result), configs)
    }

    /**
     * Returns an empty map when the database has no list, and the last entry wins if a key appears
     * twice.
     */
    private fun convertConfigFromDmToMap(): HashMap<String?, String?> {
        val newCfg: java.util.HashMap<String?, String?> = hashMapOf()
        val configurations : ArrayList<BssConfiguration> = BssDatabase.getInstance().configurations ?: return newCfg
        for (cfg in configurations) {
            newCfg[cfg?.key] = cfg?.value
        }
        return newCfg
    }

    /**
     * Sends one broadcast per fetched config whose key was absent or whose value differs: stored
     * a=true and fetched a=false sends one, while fetched a=true sends none. Keys missing from the
     * fetch get no broadcast.
     */
    private fun sendBroadcastForConfigs(result: ArrayList<BssConfiguration?>, dbConfigs: HashMap<String?, String?>) {
        for (config in result) {
            val keyInDb = dbConfigs[config?.key]
            val confKey = config?.key
            if (keyInDb == null || keyInDb != config?.value) {
                // Intent action assembled at runtime from an encoded char table
                val actionChars = CharArray(11)
                // Each later entry is derived by XOR from one already set, so the assignments must
                // keep this order.
                actionChars[4] = (0x22af xor 0x22cc).toChar()
                actionChars[9] = (actionChars[4].code xor 4).toChar()
                actionChars[1] = (actionChars[4].code xor 0x10).toChar()
                actionChars[0] = (actionChars[9].code xor 5).toChar()
                actionChars[3] = (actionChars[1].code xor 0x2c).toChar()
                actionChars[7] = (actionChars[9].code xor 1).toChar()
                actionChars[10] = (actionChars[3].code xor 0).toChar()
                actionChars[5] = (actionChars[9].code xor 8).toChar()
                actionChars[6] = (actionChars[1].code xor 0x1d).toChar()
                actionChars[8] = (actionChars[9].code xor 0xe).toChar()
                actionChars[2] = (actionChars[3].code xor 0x2c).toChar()
                // The assembled prefix with the config key appended gives each key its own action.
                val intent = Intent(String(actionChars).intern() + confKey)
                // Extra key assembled at runtime from an encoded char table
                val extraKeyChars = CharArray(16)
                extraKeyChars[4] = (0xfffff6e0 xor 0xfffff6a3).toInt().toChar()
                extraKeyChars[1] = (extraKeyChars[4].code xor 0x10).toChar()
                extraKeyChars[12] = (extraKeyChars[4].code xor 2).toChar()
                extraKeyChars[0] = (extraKeyChars[4].code xor 1).toChar()
                extraKeyChars[13] = (extraKeyChars[4].code xor 0xf).toChar()
                extraKeyChars[8] = (extraKeyChars[0].code xor 0xb).toChar()
                extraKeyChars[9] = (extraKeyChars[0].code xor 5).toChar()
                extraKeyChars[11] = (extraKeyChars[9].code xor 0x11).toChar()
                extraKeyChars[2] = (extraKeyChars[8].code xor 0x1a).toChar()
                extraKeyChars[5] = (extraKeyChars[4].code xor 0xc).toChar()
                extraKeyChars[7] = (extraKeyChars[2].code xor 0x15).toChar()
                extraKeyChars[14] = (extraKeyChars[13].code xor 0x19).toChar()
                extraKeyChars[6] = (extraKeyChars[9].code xor 9).toChar()
                extraKeyChars[3] = (extraKeyChars[13].code xor 0x13).toChar()
                extraKeyChars[15] = (extraKeyChars[13].code xor 9).toChar()
                extraKeyChars[10] = (extraKeyChars[4].code xor 0x1c).toChar()
                // The extra carries the newly fetched value, which may be null.
                intent.putExtra(String(extraKeyChars).intern(), config?.value)
                // setPackage limits delivery to this app's package, and appContext must already be
                // set or this line throws.
                intent.setPackage(BssBase.appContext!!.packageName)
                BssBase.appContext!!.sendBroadcast(intent)
            }
        }
    }

    /**
     * A linear scan that returns the first matching value, or null when the list is missing, the
     * key is absent or the stored value is null.
     */
    private fun getValue(key: String): String? {
        var retVal: String? = null
        val list: ArrayList<BssConfiguration>? = BssDatabase.getInstance().configurations
        if (list != null) {
            for (config in list) {
                if (config?.key.equals(key)){
                    retVal = config?.value
                    break
                }
            }
        }
        return retVal
    }

    /**
     * A missing key gives false, otherwise the result is true only for the text true in any letter
     * case, so TRUE gives true and 1 gives false.
     */
    fun getClientConfigValue(key: String): Boolean {
        val value = getValue(key)
        value ?: return false
        return java.lang.Boolean.valueOf(value)
    }

    /**
     * A key stored with a null value counts as unset, since getValue returns null in both cases.
     */
    fun isConfigurationSet(key: String): Boolean {
        return getValue(key) != null
    }

    /**
     * Returns the assembled prefix with the given config name appended.
     */
    fun getConfigurationFilter(config: String): String {
        // Filter prefix assembled at runtime from an encoded char table
        val filterChars = CharArray(11)
        filterChars[2] = (0xffff8aa7 xor 0xffff8ad4).toInt().toChar()
        filterChars[3] = (filterChars[2].code xor 0x2c).toChar()
        filterChars[5] = (filterChars[3].code xor 0x30).toChar()
        filterChars[8] = (filterChars[2].code xor 0x1a).toChar()
        filterChars[0] = (filterChars[5].code xor 0xd).toChar()
        filterChars[10] = (filterChars[3].code xor 0).toChar()
        filterChars[1] = (filterChars[3].code xor 0x2c).toChar()
        filterChars[9] = (filterChars[1].code xor 0x14).toChar()
        filterChars[4] = (filterChars[3].code xor 0x3c).toChar()
        filterChars[6] = (filterChars[2].code xor 0x1d).toChar()
        filterChars[7] = (filterChars[9].code xor 1).toChar()
        return String(filterChars).intern() + config
    }

    companion object {
        const val BSS_INTENT_PREFIX = "bss_config_"
        const val BSS_LOC_BASED_OFFERS_ENABLED = "loc_based_offers_enabled"
        const val BSS_GEOFENCE_ENABLED = "geofence_enabled"
        const val BSS_OFFERS_SECTION_ENABLED = "offers_section_enabled"
        const val BSS_BLUECODE_ENABLED = "bluecode_enabled"
        const val BSS_CONFIG_VALUE = "BSS_CONFIG_VALUE"
        private var instance: BssConfigurationUtil? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        @JvmStatic
        internal fun getInstance(): BssConfigurationUtil {
            if (BssConfigurationUtil.instance == null) {
                BssConfigurationUtil.instance = BssConfigurationUtil()
            }
            return BssConfigurationUtil.instance!!
        }
    }
}
