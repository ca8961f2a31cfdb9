package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssRetailerContact : BssJsonEntity(), Serializable {

    @SerializedName("street")
    var street: String? = null

    @SerializedName("zip")
    var zip: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("faxNumber")
    var faxNumber: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("web")
    var web: String? = null

    @SerializedName("facebookUri")
    var facebookUri: String? = null

    @SerializedName("twitterUri")
    var twitterUri: String? = null

    @SerializedName("geoLocation")
    var geoLocation: BssGeoLocation? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
