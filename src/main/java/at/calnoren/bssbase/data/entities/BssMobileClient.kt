/*
 * Describes the running app and device as a serializable entity whose twelve nullable fields map
 * to JSON keys through Gson's SerializedName annotations. The companion's getClient gathers values
 * from BssBase, BssBaseSharedPreferences, the Android Build constants, a system service and the
 * default Locale, then passes them positionally to the full constructor. equals and hashCode both
 * cover every one of the twelve fields, so two clients built from the same inputs compare equal
 * and hash alike.
 */
package at.calnoren.bssbase.data.entities

import android.os.Build
import android.telephony.TelephonyManager
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.BssBaseSharedPreferences
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.JvmStatic

class BssMobileClient : BssJsonEntity, Serializable {

    @SerializedName("id")
    var id: String? = null
    @SerializedName("appType")
    var appType: String? = null
    @SerializedName("appVersion")
    var appVersion: String? = null
    @SerializedName("mobilePlatform")
    var mobilePlatform: String? = null
    @SerializedName("operatingSystem")
    var operatingSystem: String? = null
    @SerializedName("deviceType")
    var deviceType: String? = null
    @SerializedName("mobileClientSecret")
    var mobileClientSecret: String? = null
    @SerializedName("mobileOperator")
    var mobileOperator: String? = null
    @SerializedName("locale")
    var locale: String? = null
    @SerializedName("pushToken")
    var pushToken: String? = null
    @SerializedName("isoCountryCode")
    var isoCountryCode: String? = null
    @SerializedName("advertisingId")
    var advertisingId: String? = null

    companion object {
        /**
         * Builds a fresh instance on each call. It reads the current stored client id and push
         * token, so the result reflects whatever BssBaseSharedPreferences holds at call time.
         */
        @JvmStatic
        fun getClient(): BssMobileClient {
            // the fixed strings below are assembled from XOR-encoded characters at runtime
            val platformChars = CharArray(7)
            platformChars[0] = (0x1aaf xor 0x1aee).toChar()
            // Each later character is derived by XOR from one already assigned, so these
            // statements must keep this order; moving one above its source would read the array's
            // default zero char.
            platformChars[4] = (platformChars[0].code xor 0xe).toChar()
            platformChars[6] = (platformChars[4].code xor 0xb).toChar()
            platformChars[5] = (platformChars[6].code xor 0xd).toChar()
            platformChars[2] = (platformChars[0].code xor 5).toChar()
            platformChars[1] = (platformChars[6].code xor 0xa).toChar()
            platformChars[3] = (platformChars[4].code xor 0x1d).toChar()
            // intern returns the pooled canonical instance of the assembled string rather than the
            // new one.
            val mobilePlatform = String(platformChars).intern()

            val osPrefixChars = CharArray(8)
            osPrefixChars[7] = (0x4fd8 xor 0x4ff8).toChar()
            // As above, every character here depends on one set earlier, starting from index 7.
            osPrefixChars[2] = (osPrefixChars[7].code xor 0x44).toChar()
            osPrefixChars[1] = (osPrefixChars[7].code xor 0x4e).toChar()
            osPrefixChars[4] = (osPrefixChars[7].code xor 0x4f).toChar()
            osPrefixChars[6] = (osPrefixChars[7].code xor 0x44).toChar()
            osPrefixChars[0] = (osPrefixChars[6].code xor 0x25).toChar()
            osPrefixChars[3] = (osPrefixChars[4].code xor 0x1d).toChar()
            osPrefixChars[5] = (osPrefixChars[3].code xor 0x1b).toChar()
            val osPrefix = String(osPrefixChars).intern()

            val serviceNameChars = CharArray(5)
            // Both literals exceed Int range and are therefore Long; the XOR result is narrowed by
            // toInt and then toChar, which keeps only its low 16 bits.
            serviceNameChars[2] = (0xffffae42 xor 0xffffae2d).toInt().toChar()
            serviceNameChars[3] = (serviceNameChars[2].code xor 1).toChar()
            serviceNameChars[4] = (serviceNameChars[2].code xor 0xa).toChar()
            serviceNameChars[1] = (serviceNameChars[2].code xor 7).toChar()
            serviceNameChars[0] = (serviceNameChars[4].code xor 0x15).toChar()
            val serviceName = String(serviceNameChars).intern()

            // The arguments are positional and must follow the constructor's parameter order. The
            // operating system string is the assembled prefix joined to Build.VERSION.RELEASE.
            // getAppContext()!! throws if no context is set, and the cast throws if the service
            // lookup returns null or another type. The push token is passed through let, so a
            // missing token stays null, while a present one gets a one-character prefix.
            return BssMobileClient(
                    BssBaseSharedPreferences.getMobileClientId(),
                    BssBase.appType,
                    BssBase.version,
                    mobilePlatform,
                    osPrefix + Build.VERSION.RELEASE,
                    Build.MODEL,
                    BssBase.salt,
                    (BssBase.getAppContext()!!.getSystemService(serviceName) as TelephonyManager).networkOperatorName,
                    Locale.getDefault().toString(),
                    BssBaseSharedPreferences.getPushtoken()?.let({ String(charArrayOf((0x7f60 xor 0x7f43).toChar())).intern() + it }),
                    BssBase.getBssCountryUtils().getISOCountryCode(),
                    BssBase.advertisingId
            )
        }

        /**
         * Keeping this value fixed lets Java serialization read instances written before
         * compatible field changes.
         */
        const val serialVersionUID = -728891517188985064L
    }

    /**
     * Leaves every field null; the full constructor delegates here before assigning.
     */
    constructor() : super()

    /**
     * The parameter names differ from the properties they set: phoneType fills deviceType and
     * secret fills mobileClientSecret.
     */
    constructor(id: String?, appType: String?, appVersion: String?, mobilePlatform: String?, operatingSystem: String?, phoneType: String?, secret: String?, mobileOperator: String?, locale: String?, pushToken: String?, isoCountryCode: String?, advertisingId: String?) : this() {
        this.id = id
        this.appType = appType
        this.appVersion = appVersion
        this.mobilePlatform = mobilePlatform
        this.operatingSystem = operatingSystem
        this.deviceType = phoneType
        this.mobileClientSecret = secret
        this.mobileOperator = mobileOperator
        this.locale = locale
        this.pushToken = pushToken
        this.isoCountryCode = isoCountryCode
        this.advertisingId = advertisingId
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing javaClass rather than using an is-check means an instance of a subclass is
        // never equal to a plain BssMobileClient.
        if (o == null || javaClass != o.javaClass) return false

        val that = o as BssMobileClient
        // The == and != operators on nullable strings are null-safe, so two null fields count as
        // equal.
        if (id != that.id) return false
        if (appType != that.appType) return false
        if (appVersion != that.appVersion) return false
        if (mobilePlatform != that.mobilePlatform) return false
        if (operatingSystem != that.operatingSystem) return false
        if (deviceType != that.deviceType) return false
        if (mobileClientSecret != that.mobileClientSecret) return false
        if (mobileOperator != that.mobileOperator) return false
        if (locale != that.locale) return false
        if (pushToken != that.pushToken) return false
        if (isoCountryCode != that.isoCountryCode) return false
        return advertisingId == that.advertisingId

    }

    override fun hashCode(): Int {
        // A null field contributes 0. For example, with only id set, the result is id.hashCode()
        // multiplied by 31 eleven times, wrapping silently on Int overflow.
        var result = if (id != null) id!!.hashCode() else 0
        result = 31 * result + if (appType != null) appType!!.hashCode() else 0
        result = 31 * result + if (appVersion != null) appVersion!!.hashCode() else 0
        result = 31 * result + if (mobilePlatform != null) mobilePlatform!!.hashCode() else 0
        result = 31 * result + if (operatingSystem != null) operatingSystem!!.hashCode() else 0
        result = 31 * result + if (deviceType != null) deviceType!!.hashCode() else 0
        result = 31 * result + if (mobileClientSecret != null) mobileClientSecret!!.hashCode() else 0
        result = 31 * result + if (mobileOperator != null) mobileOperator!!.hashCode() else 0
        result = 31 * result + if (locale != null) locale!!.hashCode() else 0
        result = 31 * result + if (pushToken != null) pushToken!!.hashCode() else 0
        result = 31 * result + if (isoCountryCode != null) isoCountryCode!!.hashCode() else 0
        result = 31 * result + if (advertisingId != null) advertisingId!!.hashCode() else 0
        return result
    }

}
