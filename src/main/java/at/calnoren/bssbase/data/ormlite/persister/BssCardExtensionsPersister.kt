/*
 * Persists a BssCardExtensions as JSON text: javaToSqlArg serializes it with the shared Gson, and
 * sqlArgToJava parses a stored string back into the object. Both directions catch any exception,
 * log it and yield null.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCardExtensions
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

/**
 * The private constructor leaves the companion instance as the only one, and the class array tells
 * ORMLite which Java type this persister handles.
 */
class BssCardExtensionsPersister private constructor() : StringType(SqlType.STRING, arrayOf(BssCardExtensions::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        return if (javaObject is BssCardExtensions) {
           objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        // Only String column values are parsed, so any other value reads as null.
        return if (sqlArg is String) { jsonToObject(sqlArg) } else null
    }

    private fun objectToJson(myFieldClass: BssCardExtensions): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        }
        catch (e: Exception) {
            // The exception is swallowed here, so the write stores null instead of failing.
            BssBase.getBssLogger().logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): BssCardExtensions? {
        return try {
            JsonConverter.getGSON().fromJson(json, BssCardExtensions::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }
    }

    companion object {
        private val instance = BssCardExtensionsPersister()

        @JvmStatic
        fun getSingleton(): BssCardExtensionsPersister {
            return instance
        }
    }
}
