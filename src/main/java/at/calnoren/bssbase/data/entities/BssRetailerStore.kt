package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssRetailerStore() : BssJsonEntity(), Serializable {

    constructor(id: String) : this() {
        this.id = id
    }
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("imageUrl")
    var imageUrl: String? = null

    @SerializedName("openingHours")
    var openingHours: String? = null

    @SerializedName("contact")
    var contact: BssRetailerContact? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
