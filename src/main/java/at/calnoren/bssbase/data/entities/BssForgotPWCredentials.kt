package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of POST /v1/authentication/forgotPassword. */
class BssForgotPWCredentials(
    @SerializedName("mobileClientId")
    var mobileClientId: String?,
    @SerializedName("user")
    var user: String?,
    @SerializedName("type")
    var type: String?
) : BssJsonEntity(), Serializable
