package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of POST /v1/authentication/register (and, through BssLoginCredentials, of login).
 */
open class BssRegisterCredentials : BssJsonEntity(), Serializable {

    @SerializedName("mobileClientId")
    var mobileClientId: String? = null

    @SerializedName("mobileClientSecret")
    var mobileClientSecret: String? = null

    @SerializedName("user")
    var user: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("authType")
    var authType: String? = null
}
