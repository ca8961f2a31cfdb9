/*
 * Returns an ISO country code: a stored forced value wins, otherwise the default locale's country
 * is used, with an empty code or a three-character code matching a run-time-built pattern treated
 * as absent. A single instance is created on the first getInstance call and reused. The forced
 * value lives in BssBaseSharedPreferences, so after forceCountry, later getISOCountryCode calls
 * return that value instead of the locale.
 */
package at.calnoren.bssbase.utils

import at.calnoren.bssbase.data.BssBaseSharedPreferences
import java.util.Locale

class BssCountryUtils private constructor() {

    companion object {
        private var instance: BssCountryUtils? = null

        @JvmStatic
        internal fun getInstance(): BssCountryUtils {
            if (instance == null) {
                instance = BssCountryUtils()
            }
            return instance as BssCountryUtils
        }
    }

    /**
     * Returns null only when nothing is forced and the locale gives no usable country.
     */
    fun getISOCountryCode(): String? {
        val forcedCountry = BssBaseSharedPreferences.forcedCountry
        if (forcedCountry != null) {
            return forcedCountry
        } else {
            var country = Locale.getDefault().country
            // An empty country means the default locale carries no region.
            if (country.isEmpty()
                || country.isUNM49Code()) {
                country = null
            }
            return country
        }
    }

    fun forceCountry(isoCountryCode: String) {
        BssBaseSharedPreferences.forcedCountry = isoCountryCode
    }

    /**
     * The regex is assembled from character codes at run time; the result is true only when the
     * whole string matches it and is exactly three characters long.
     */
    private fun String.isUNM49Code(): Boolean {
        val regexChars = CharArray(6)
        regexChars[3] = (0xffff8fe6 xor 0xffff8fdf).toInt().toChar()
        regexChars[5] = (regexChars[3].code xor 0x12).toChar()
        regexChars[2] = (regexChars[5].code xor 6).toChar()
        regexChars[0] = (regexChars[2].code xor 0x76).toChar()
        regexChars[4] = (regexChars[3].code xor 0x64).toChar()
        regexChars[1] = (regexChars[5].code xor 0x1b).toChar()
        return this.matches(String(regexChars).intern().toRegex())
            && this.length == 3
    }
}
