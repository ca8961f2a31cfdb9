/*
 * Holds a lottery's settings read from JSON by Gson, each property bound to the key in its
 * SerializedName annotation. A key missing from the input leaves its property null, and the class
 * is Java-serializable.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class BssLottery : BssJsonEntity(), Serializable {

    companion object {
        /**
         * Java deserialization compares this value, so changing it makes instances serialized
         * earlier unreadable.
         */
        const val serialVersionUID = -2526227693607303457L
    }

    @SerializedName("participantEmailFieldType")
    var participantEmailFieldType: String? = null

    @SerializedName("participantPhoneNumberFieldType")
    var participantPhoneNumberFieldType: String? = null

    @SerializedName("options")
    var options: BssOfflineLotteryOptions? = null

    @SerializedName("links")
    var links: ArrayList<BssLotteryLink>? = null

    @SerializedName("termsConditionsLink")
    var termsConditionsLink: BssLotteryLink? = null

    @SerializedName("participationsPerUser")
    var participationsPerUser: Int? = null

}
