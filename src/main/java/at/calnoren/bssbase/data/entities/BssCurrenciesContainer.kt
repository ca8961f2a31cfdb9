package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCurrenciesContainer : BssJsonEntity(), Serializable {

    @SerializedName("currencies")
    var currencies: ArrayList<BssCurrencyInfoModel>? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
