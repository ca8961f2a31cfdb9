/*
 * Serializes a BssReceiptAddress into a JSON string column and rebuilds it on load, acting as an
 * ORMLite custom persister. Writing a null value, or a value that is not an address, stores null.
 * Reading a non-string column value gives null. Gson exceptions on either side are caught, logged
 * through BssBase and turned into null.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptAddress
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.types.StringType
import com.j256.ormlite.field.SqlType

class BssReceiptAddressPersister private constructor() :
    StringType(SqlType.STRING, arrayOf<Class<*>>(BssReceiptAddress::class.java)) {

    /**
     * Declaring the parameter as Any? means Kotlin adds no null check on entry, so a null address
     * reaches the is-check and becomes a null column value.
     */
    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Any? {
        return if (javaObject is BssReceiptAddress) {
            objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) {
            jsonToObject(sqlArg)
        } else null
    }

    private fun objectToJson(myFieldClass: BssReceiptAddress): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }

    }

    /**
     * A corrupt column loads as a null address, not as an exception.
     */
    private fun jsonToObject(json: String): BssReceiptAddress? {
        try {
            return JsonConverter.getGSON().fromJson(json, BssReceiptAddress::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }

    }

    companion object {

        @JvmStatic
        val singleton = BssReceiptAddressPersister()
    }
}
