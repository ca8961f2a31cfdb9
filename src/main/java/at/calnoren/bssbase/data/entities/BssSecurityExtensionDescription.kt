package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssSecurityExtensionDescription : BssJsonEntity(), Serializable {

    @SerializedName("authType")
    var authType: BssAuthenticationType? = null

    /** Text telling the user how to authenticate for the card's security extension. */
    @SerializedName("authInfoText")
    var authInfoText: String? = null

    /** Longer help on the authentication, opened from the info text. */
    @SerializedName("authHelpText")
    var authHelpText: String? = null

    /** Public key the password is encrypted with before it is sent. */
    @SerializedName("passwordEncryptionPublicKey")
    var passwordEncryptionPublicKey: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
