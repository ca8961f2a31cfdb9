package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of the refresh-token request. */
class BssRefreshTokenCredentials : BssJsonEntity(), Serializable {

    @SerializedName("mobileClientId")
    var mobileClientId: String? = null

    @SerializedName("refreshToken")
    var refreshToken: String? = null
}
