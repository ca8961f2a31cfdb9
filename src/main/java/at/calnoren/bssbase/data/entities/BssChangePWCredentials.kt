package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Body of PUT /v1/authentication/changePassword. */
class BssChangePWCredentials(
    @SerializedName("oldPassword")
    var oldPassword: String?,
    @SerializedName("newPassword")
    var newPassword: String?
) : BssJsonEntity(), Serializable
