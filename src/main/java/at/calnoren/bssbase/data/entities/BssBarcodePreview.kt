/*
 * Carries a barcode's type and the URI of its preview, both read from JSON by Gson.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BssBarcodePreview : BssJsonEntity(), Serializable {

    @SerializedName("type")
    var type: BssBarcodeTypeEnum? = null

    @SerializedName("uri")
    var uri: String? = null

}
