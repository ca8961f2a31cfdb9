package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BssRetailer : BssJsonEntity(), Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("logo")
    var logo: BssImage? = null

    @SerializedName("contact")
    var contact: BssRetailerContact? = null

    @SerializedName("colorScheme")
    var colorScheme: BssColorScheme? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
