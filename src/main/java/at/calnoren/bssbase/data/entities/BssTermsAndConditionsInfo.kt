/*
 * Records which terms-and-conditions and privacy-policy versions the user accepted, along with a
 * timestamp, and rebuilds such a record from JSON. The constructor turns the two integer versions
 * into strings and stamps the date returned by BssDateUtils, while the companion parser creates
 * instances from stored JSON instead. Equality and hashing look only at the two version strings,
 * so two records for the same versions match even when their timestamps differ.
 */
package at.calnoren.bssbase.data.entities

import android.text.TextUtils
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.json.JsonConverter
import at.calnoren.bssbase.utils.BssDateUtils
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Contains the info about the saved terms and conditions / privacy policy the user has accepted in the app.
 */
class BssTermsAndConditionsInfo(termsVersion: Int, privacyVersion: Int) : BssJsonEntity() {

    /**
     * TextUtils.equals treats two null strings as equal, so parsed records that lack both versions
     * still match each other.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BssTermsAndConditionsInfo) {
            return false
        }
        val info = other as BssTermsAndConditionsInfo?
        return TextUtils.equals(privacyVersion, info?.privacyVersion) && TextUtils.equals(termsVersion, info?.termsVersion)
    }

    /**
     * Combines only the two fields that equals compares; for versions 3 and 5 it gives 31 * 51 +
     * 53 = 1634.
     */
    override fun hashCode(): Int {
        var result = termsVersion?.hashCode() ?: 0
        result = 31 * result + (privacyVersion?.hashCode() ?: 0)
        return result
    }

    @SerializedName("termsVersion")
    var termsVersion: String?

    @SerializedName("privacyVersion")
    var privacyVersion: String?

    @SerializedName("timestamp")
    var timestamp: Date?

    init {
        // The integer versions are stored as decimal strings, so version 3 becomes "3", the form
        // that equals and hashCode compare.
        this.termsVersion = termsVersion.toString()
        this.privacyVersion = privacyVersion.toString()
        this.timestamp = BssDateUtils.getInstance().currentDate
    }

    companion object {
        /**
         * Returns the [BssTermsAndConditionsInfo] object from a json string.
         *
         * @param data the json string.
         * @return the [BssTermsAndConditionsInfo] object
         */
        fun getBssTermsAndConditionsInfos(data: String?): BssTermsAndConditionsInfo? {
            // Returns null both for null input and for JSON that Gson cannot parse; a parse
            // failure is only logged, never rethrown.
            var result: BssTermsAndConditionsInfo?
            if (data != null) {
                val gson = JsonConverter.getGSON()
                try {
                    result = gson.fromJson(data, BssTermsAndConditionsInfo::class.java)
                } catch (ex: Exception) {
                    BssBase.getBssLogger().logException(ex)
                    result = null
                }

                return result
            }
            return null
        }
    }
}
