/*
 * Holds the user name and the access and refresh tokens of an authentication reply. Gson fills the
 * fields by their serialized names, and the class is Java-serializable.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BssAuthResponse : BssJsonEntity(), Serializable {

    @SerializedName("externalUsername")
    var externalUsername: String? = null

    @SerializedName("accessToken")
    var accessToken: String? = null

    @SerializedName("refreshToken")
    var refreshToken: String? = null

    companion object {
        const val serialVersionUID: Long = -7744350816247701610L
    }
}
