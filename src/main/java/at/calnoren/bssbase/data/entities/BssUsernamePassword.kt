/*
 * Holds a username and password pair that Gson maps to the JSON keys "username" and "password" and
 * that Java serialization can write; the no-argument constructor leaves both null for
 * deserializers.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssUsernamePassword : BssJsonEntity, Serializable {

    @SerializedName("username")
    var username: String? = null

    @SerializedName("password")
    var password: String? = null

    constructor() {
    }

    constructor(username: String, password: String) : this() {
        this.username = username
        this.password = password
    }

    companion object {
        const val serialVersionUID = -163563036458905971L
    }

}
