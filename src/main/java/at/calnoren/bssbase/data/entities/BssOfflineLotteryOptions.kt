package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssOfflineLotteryOptions : BssJsonEntity(), Serializable {

    @SerializedName("participationsPerUser")
    var participationsPerUser: Int = 0

    companion object {
        private const val serialVersionUID = 1L
    }
}
