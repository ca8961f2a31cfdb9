package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BssCardTypePreview() : BssJsonEntity(), Serializable {

    companion object {
    private const val serialVersionUID = 1L

        const val LOADING_ID = "loading"
    }
    @SerializedName("id")
    var id: String? = null

    /** A preview that stands for an entry not loaded yet (the list's loading item). */
    constructor(id: String) : this() {
        this.id = id
    }

    @SerializedName("retailerName")
    var retailerName: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("frontImage")
    var frontImage: BssImage? = null

    @SerializedName("tags")
    var tags: ArrayList<BssTag>? = null

    @SerializedName("keywords")
    var keywords: ArrayList<String>? = null

}
