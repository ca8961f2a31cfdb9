/*
 * Carries a voucher's redemption location and its per-user redemption limit as JSON fields; both
 * stay null unless they are set or present in the parsed input.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssVoucherInfo : BssJsonEntity(), Serializable {

    @SerializedName("redemptionLocation")
    var redemptionLocation: BssRedemptionLocationEnum? = null

    @SerializedName("redemptionsPerUser")
    var redemptionsPerUser: Int? = null

    companion object {
        const val serialVersionUID = -5421115318176914025L
    }

}
