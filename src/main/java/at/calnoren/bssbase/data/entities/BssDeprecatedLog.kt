/*
 * Maps rows of the deprecated log table through ORMLite and converts each into a current BssLog
 * via newLog. newLog copies id, action, timestamp and loggedObjectId, and the deprecated
 * contextList is not carried over.
 */
package at.calnoren.bssbase.data.entities

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import com.j256.ormlite.field.DataType

import java.io.Serializable

@DatabaseTable(tableName = "Logging_Deprecated")
open class BssDeprecatedLog : BssJsonEntity(), Serializable {

    /**
     * Generated by the database on insert; newLog keeps it, so the converted log retains the
     * original number.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    var id: Int = 0
    @DatabaseField(columnName = "action")
    var action: String? = null
    @DatabaseField(columnName = "timestamp")
    var timestamp: String? = null
    @DatabaseField(columnName = "loggedObjectId ")
    var loggedObjectId: String? = null
    @Deprecated("Not used anymore")
    @DatabaseField(columnName = "contextList", dataType = DataType.SERIALIZABLE)
    var contextList: Array<BssLogContext>? = null

    val newLog: BssLog
        get() {
            val log = BssLog()
            log.id = this.id
            log.action = this.action
            log.timestamp = this.timestamp
            log.loggedObjectId = this.loggedObjectId
            return log
        }

    companion object {

        const val serialVersionUID = 1100578836200935373L
    }
}
