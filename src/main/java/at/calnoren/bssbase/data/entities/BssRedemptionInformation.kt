package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The user's redemption state of an item: redeemed or not, and how many redemptions remain. */
class BssRedemptionInformation : BssJsonEntity(), Serializable {

    @SerializedName("redeemed")
    private var redeemed: Boolean = false

    /** Null means the number is not limited. */
    @SerializedName("remainingRedemptions")
    private var remainingRedemptions: Int? = null

    @SerializedName("showRemainingRedemptions")
    private var showRemainingRedemptions: Boolean = false

    fun isRedeemed(): Boolean = redeemed

    fun getRemainingRedemptions(): Int? = remainingRedemptions

    fun isShowRemainingRedemptions(): Boolean = showRemainingRedemptions

    companion object {
        private const val serialVersionUID = 1L
    }
}
