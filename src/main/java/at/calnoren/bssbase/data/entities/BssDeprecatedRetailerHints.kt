package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "RetailerHints_Deprecated")
class BssDeprecatedRetailerHints : BssJsonEntity(), Serializable {

    @SerializedName("id")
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

    fun getNewRetailerHints(): BssRetailerHints {
        val hints = BssRetailerHints()
        hints.retailerId = retailerId
        hints.logoUrl = logoUrl
        hints.isHasStores = isHasStores
        hints.isHasContact = isHasContact
        return hints
    }
    companion object {
        private const val serialVersionUID = 1L
    }
}
