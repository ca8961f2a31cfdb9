package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCPCardTypesModel : BssJsonEntity(), Serializable {

    @SerializedName("cardTypes")
    var cardTypes: List<BssCPCardType>? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
