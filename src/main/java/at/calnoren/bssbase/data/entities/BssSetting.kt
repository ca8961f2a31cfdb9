package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssSetting : BssJsonEntity(), Serializable {

    @SerializedName("key")
    var key: String? = null

    @SerializedName("value")
    var value: String? = null

    /** When the backend last changed the setting (timestamp text; BssSettingsSyncer parses it). */
    @SerializedName("lastUpdate")
    var lastUpdate: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
