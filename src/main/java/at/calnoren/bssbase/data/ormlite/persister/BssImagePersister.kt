/*
 * Keeps a BssImage in a text column as JSON: javaToSqlArg serializes it with the shared Gson, and
 * sqlArgToJava rebuilds it from the stored string. Any conversion exception is logged via the
 * BssBase logger and becomes null.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssImage
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

class BssImagePersister private constructor() : StringType(SqlType.STRING, arrayOf(BssImage::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // Only a BssImage is serialized; every other value is written as null.
        return if (javaObject is BssImage) {
            objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        // Non-String column values are not parsed and read as null.
        return if (sqlArg is String) { jsonToObject(sqlArg) } else null
    }

    private fun objectToJson(myFieldClass: BssImage?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        }
        catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): BssImage? {
        return try {
            // Gson builds the BssImage from the JSON fields; parse errors fall through to the
            // catch and yield null.
            JsonConverter.getGSON().fromJson<BssImage>(json, BssImage::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }
    }

    companion object {
        private val instance = BssImagePersister()

        @JvmStatic
        fun getSingleton(): BssImagePersister {
            return instance
        }
    }
}
