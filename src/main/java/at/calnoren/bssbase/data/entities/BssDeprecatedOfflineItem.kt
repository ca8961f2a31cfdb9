package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "OfflineItem_Deprecated")
class BssDeprecatedOfflineItem : BssJsonEntity(), Serializable {

    @SerializedName("id")
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @SerializedName("headline")
    @DatabaseField(columnName = "headline")
    var headline: String? = null

    val newOfflineItem: BssDeprecatedOfflineItemV2
        get() {
            val item = BssDeprecatedOfflineItemV2()
            item.id = this.id
            item.headline = this.headline
            return item
        }
    companion object {
        private const val serialVersionUID = 1L
    }
}
