/*
 * Maps a BssMonetaryAmount field to and from a string column by way of JSON. ORMLite calls
 * javaToSqlArg before writing and sqlArgToJava after reading. Each method checks the runtime type
 * first, then hands off to a private helper that uses JsonConverter's shared Gson and logs any
 * exception.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssMonetaryAmount
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.types.StringType
import com.j256.ormlite.field.SqlType

class BssMonetaryAmountPersister private constructor() :
    StringType(SqlType.STRING, arrayOf(BssMonetaryAmount::class.java as Class<*>)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        return if (javaObject is BssMonetaryAmount) {
            objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) {
            jsonToObject(sqlArg)
        } else null
    }

    private fun objectToJson(myFieldClass: BssMonetaryAmount): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }

    }

    private fun jsonToObject(json: String): BssMonetaryAmount? {
        // Malformed JSON is logged and returns null, so the entity's field stays unset and the
        // read itself does not fail.
        return try {
            JsonConverter.getGSON().fromJson(json, BssMonetaryAmount::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }

    }

    companion object {

        @JvmStatic
        val singleton: BssMonetaryAmountPersister = BssMonetaryAmountPersister()
    }
}
