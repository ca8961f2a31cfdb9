/*
 * Holds an optional cha-ching card extension, mapped to JSON under the hyphenated key and
 * Java-serializable with a fixed version id.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BssCardExtensions() : BssJsonEntity(), Serializable {
    @SerializedName("cha-ching")
    var chaChing: BssCardExtensionChaChing? = null

    companion object {
        const val serialVersionUID: Long = -7370013965559014031
    }

    constructor(chaChing: BssCardExtensionChaChing?) : this() {
        this.chaChing = chaChing
    }
}
