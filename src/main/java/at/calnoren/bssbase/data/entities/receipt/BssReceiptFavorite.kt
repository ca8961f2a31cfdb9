package at.calnoren.bssbase.data.entities.receipt

import com.google.gson.annotations.SerializedName

/** Body of the favourite update of a receipt. */
data class BssReceiptFavorite(@field:SerializedName("favorite") var favorite: Boolean)
