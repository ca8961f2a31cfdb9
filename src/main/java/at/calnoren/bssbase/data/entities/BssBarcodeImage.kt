/*
 * Maps one row of the BarcodeImage table through OrmLite. Each row is keyed by the card id and
 * keeps the image as a byte array column along with a modification date.
 */
package at.calnoren.bssbase.data.entities

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

import com.j256.ormlite.field.DataType

import java.io.Serializable
import java.util.Date

@DatabaseTable(tableName = "BarcodeImage")
class BssBarcodeImage : Serializable {

    @DatabaseField(columnName = "idCard", id = true)
    var idCard: String? = null

    @DatabaseField(columnName = "barcodeImage", dataType = DataType.BYTE_ARRAY)
    var barcodeImage: ByteArray? = null

    @DatabaseField(columnName = "lastModified")
    var lastModified: Date? = null

    /**
     * Checks if barcode image requires quiet zone
     *
     * @return true if barcode image must have quiet zone
     */
    fun needsQuietZone(): Boolean {
        // A quiet zone is reported exactly when a modification date is recorded, so rows without
        // lastModified return false.
        return lastModified != null
    }

    companion object {
        const val serialVersionUID: Long = -6888859308018854716L
    }

}
