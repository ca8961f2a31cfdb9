package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssChaChingScan2Collect : BssJsonEntity(), Serializable {

    @SerializedName("qrCode")
    var qrCode: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
