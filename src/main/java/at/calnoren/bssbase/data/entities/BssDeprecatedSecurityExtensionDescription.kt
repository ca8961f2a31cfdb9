package at.calnoren.bssbase.data.entities

import com.google.gson.annotations.SerializedName
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import java.io.Serializable

@DatabaseTable(tableName = "SecurityExtensionDescription_Deprecated")
class BssDeprecatedSecurityExtensionDescription : BssJsonEntity(), Serializable {

    @SerializedName("id")
    @DatabaseField(columnName = "id", generatedId = true)
    var id: Int = 0

    @SerializedName("authType")
    @DatabaseField(columnName = "authType")
    var authType: BssAuthenticationType? = null

    fun getNewSecurityExtensionDescription(): BssSecurityExtensionDescription {
        val description = BssSecurityExtensionDescription()
        description.authType = authType
        return description
    }
    companion object {
        private const val serialVersionUID = 1L
    }
}
