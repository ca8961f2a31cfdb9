/*
 * Describes a card type with its two ids, its retailer and an optional list of goodie previews,
 * all deserialized by Gson.
 */
package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName

data class BssCPCardType(
  @SerializedName("id") val id: String,
  @SerializedName("publicId") val publicId: String,
  @SerializedName("retailer") val retailer: BssCPRetailer,
  @SerializedName("items") val items: List<BssCPGoodiePreview>? = null)
