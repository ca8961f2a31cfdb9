/*
 * Maps a BssIssuer to a JSON string for storage and parses it back on load, both through the
 * shared Gson from JsonConverter. Failures are caught, logged and returned as null, so the
 * database call continues with an empty value.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssIssuer
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

class BssIssuerPersister private constructor() : StringType(SqlType.STRING, arrayOf(BssIssuer::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // The type check means only a BssIssuer is serialized; anything else becomes null.
        return if (javaObject is BssIssuer) {
            objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) { jsonToObject(sqlArg) } else null
    }

    private fun objectToJson(myFieldClass: BssIssuer?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        }
        catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): BssIssuer? {
        return try {
            // Invalid JSON for a BssIssuer makes Gson throw, which the catch turns into null.
            JsonConverter.getGSON().fromJson<BssIssuer>(json, BssIssuer::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }
    }

    companion object {
        /**
         * The single eager instance is handed out by getSingleton for every field that uses this
         * persister.
         */
        private val instance = BssIssuerPersister()

        @JvmStatic
        fun getSingleton(): BssIssuerPersister {
            return instance
        }
    }
}
