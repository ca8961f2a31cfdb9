package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.data.json.JsonIgnore
import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "RetailerHints")
class BssRetailerHints : BssJsonEntity(), Serializable {

    @JsonIgnore
    @DatabaseField(columnName = "id", generatedId = true)
    var id: Int = 0

    @SerializedName("retailerId")
    @DatabaseField(columnName = "retailerId")
    var retailerId: String? = null

    @SerializedName("logoUrl")
    @DatabaseField(columnName = "logoUrl")
    var logoUrl: String? = null

    @SerializedName("isHasStores")
    @DatabaseField(columnName = "isHasStores")
    var isHasStores: Boolean = false

    @SerializedName("isHasContact")
    @DatabaseField(columnName = "isHasContact")
    var isHasContact: Boolean = false

    companion object {
        private const val serialVersionUID = 1L
    }
}
