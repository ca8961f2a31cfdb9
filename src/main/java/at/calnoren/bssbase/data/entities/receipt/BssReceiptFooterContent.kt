package at.calnoren.bssbase.data.entities.receipt

import at.calnoren.bssbase.data.entities.BssJsonEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssReceiptFooterContent : BssJsonEntity(), Serializable {

    @SerializedName("text")
    var text: String? = null

    @SerializedName("column1")
    var column1: String? = null

    @SerializedName("column2")
    var column2: String? = null

    @SerializedName("column3")
    var column3: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
