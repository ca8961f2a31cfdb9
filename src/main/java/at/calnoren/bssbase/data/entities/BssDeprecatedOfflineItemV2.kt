package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "OfflineItem_v2")
class BssDeprecatedOfflineItemV2 : BssJsonEntity(), Serializable {

    @SerializedName("id")
    @DatabaseField(columnName = "id", id = true)
    var id: String? = null

    @SerializedName("headline")
    @DatabaseField(columnName = "headline")
    var headline: String? = null

    @SerializedName("contentElements")
    @DatabaseField(columnName = "contentElements", dataType = DataType.SERIALIZABLE)
    var contentElements: ArrayList<BssDeprecatedOfflineContentElement>? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
