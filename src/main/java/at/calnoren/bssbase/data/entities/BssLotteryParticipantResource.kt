/*
 * Carries one participant's lottery entry: the chosen option, contact fields and accepted links,
 * bound to JSON keys by Gson and left null where a key is missing.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class BssLotteryParticipantResource : BssJsonEntity(), Serializable {

    companion object {
        /**
         * Must stay fixed so that instances serialized earlier still deserialize.
         */
        const val serialVersionUID = -7370013965559014032L
    }

    @SerializedName("selectedOption")
    var selectedOption: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("acceptedLinks")
    var acceptedLinks: ArrayList<BssLinkResource>? = null
}
