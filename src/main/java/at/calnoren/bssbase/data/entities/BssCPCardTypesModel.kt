package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

/** One page of collect-points card types; the list sits in the HAL "_embedded" block. */
data class BssCPCardTypesModel(
    @SerializedName("_embedded") val _embedded: Embedded? = null
) {
    data class Embedded(@SerializedName("cardTypes") val cardTypes: List<BssCPCardType>? = null)
}
