/*
 * Stores a BssSecurityExtensionDescription as a JSON string column through ORMLite. javaToSqlArg
 * serializes only values of that type and maps anything else to null. sqlArgToJava parses string
 * column values back into an object. Both directions use JsonConverter's shared Gson, and any
 * exception is logged through BssBase and turned into null.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssSecurityExtensionDescription
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.types.StringType
import com.j256.ormlite.field.SqlType

class BssSecurityExtensionDescriptionPersister private constructor() :
    StringType(SqlType.STRING, arrayOf(BssSecurityExtensionDescription::class.java as Class<*>)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        return if (javaObject is BssSecurityExtensionDescription) {
            objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) {
            jsonToObject(sqlArg)
        } else null
    }

    private fun objectToJson(myFieldClass: BssSecurityExtensionDescription): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }

    }

    private fun jsonToObject(json: String): BssSecurityExtensionDescription? {
        try {
            // Gson reflects over BssSecurityExtensionDescription to fill a new instance from the
            // JSON fields.
            return JsonConverter.getGSON().fromJson(json, BssSecurityExtensionDescription::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }

    }

    companion object {

        /**
         * ORMLite obtains this shared instance through the generated static getSingleton().
         */
        @JvmStatic
        val singleton = BssSecurityExtensionDescriptionPersister()
    }
}
