package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCardUserBalancesContainer : BssJsonEntity(), Serializable {

    @SerializedName("balances")
    var balances: ArrayList<BssCurrencyInfoModel>? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
