package at.calnoren.bssbase.data.entities.receipt

import at.calnoren.bssbase.data.entities.BssJsonEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssReceiptFooterContent : BssJsonEntity(), Serializable {

    @SerializedName("text")
    var text: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
