package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssGeoLocation : BssJsonEntity(), Serializable {

    @SerializedName("latitude")
    var latitude: Double = 0.0

    @SerializedName("longitude")
    var longitude: Double = 0.0

    @SerializedName("distance")
    var distance: Double = 0.0

    companion object {
        private const val serialVersionUID = 1L
    }
}
