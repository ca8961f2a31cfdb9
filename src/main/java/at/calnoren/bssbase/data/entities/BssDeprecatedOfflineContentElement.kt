package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "OfflineContentElement")
class BssDeprecatedOfflineContentElement : BssJsonEntity(), Serializable {

    @SerializedName("id")
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @SerializedName("itemId")
    @DatabaseField(columnName = "itemId")
    var itemId: String? = null

    @SerializedName("type")
    @DatabaseField(columnName = "type")
    var type: String? = null

    @SerializedName("content")
    @DatabaseField(columnName = "content")
    var content: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
