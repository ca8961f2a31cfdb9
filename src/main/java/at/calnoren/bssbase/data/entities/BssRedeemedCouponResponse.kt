package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/** The coupon handed out when an item's coupon is redeemed, in the form its type names. */
class BssRedeemedCouponResponse : BssJsonEntity(), Serializable {

    @SerializedName("couponType")
    var couponType: BssRedemptionTypeEnum? = null

    @SerializedName("customCode")
    var customCode: String? = null

    @SerializedName("barcodeNumber")
    var barcodeNumber: String? = null

    @SerializedName("barcodeType")
    var barcodeType: BssBarcodeTypeEnum? = null

    @SerializedName("base64EncodedImage")
    var base64EncodedImage: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("timestamp")
    var timestamp: Date? = null

    @SerializedName("url")
    var url: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
