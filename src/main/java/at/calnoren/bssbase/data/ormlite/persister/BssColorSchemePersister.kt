/*
 * Saves a BssColorScheme as a JSON string and restores it on load, using the shared Gson from
 * JsonConverter for both steps. A failed conversion is logged and turns into null, so the row or
 * field ends up empty instead of the database call throwing.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssColorScheme
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

class BssColorSchemePersister private constructor() : StringType(SqlType.STRING, arrayOf(BssColorScheme::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // The type check keeps foreign objects out of the column; they are stored as null.
        return if (javaObject is BssColorScheme) {
            objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) { jsonToObject(sqlArg) } else null
    }

    private fun objectToJson(myFieldClass: BssColorScheme?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        }
        catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): BssColorScheme? {
        return try {
            // Text that is not valid JSON for BssColorScheme makes Gson throw, and the catch below
            // maps that to a null field.
            JsonConverter.getGSON().fromJson<BssColorScheme>(json, BssColorScheme::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }
    }

    companion object {
        /**
         * Created eagerly with the companion and returned by every getSingleton call, so all
         * fields using this persister share it.
         */
        private val instance = BssColorSchemePersister()

        @JvmStatic
        fun getSingleton(): BssColorSchemePersister {
            return instance
        }
    }
}
