/*
 * Keeps an array of BssItemInfo in a text column as a JSON array, serialized and parsed with the
 * shared Gson. Errors in either direction are logged and produce null.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssItemInfo
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

class BssItemInfoPersister private constructor() : StringType(SqlType.STRING, arrayOf<Class<*>>(Array<BssItemInfo>::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // There is no type check here: the value is cast straight to the array type before
        // serializing.
        return objectToJson(javaObject as Array<BssItemInfo>?)
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) { jsonToObject(sqlArg) } else null
    }

    private fun objectToJson(myFieldClass: Array<BssItemInfo>?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        }
        catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): Array<BssItemInfo>? {
        return try {
            // Arrays keep their element type at runtime, so Array<BssItemInfo>::class.java is
            // enough for Gson and no TypeToken is needed.
            JsonConverter.getGSON().fromJson<Array<BssItemInfo>>(json, Array<BssItemInfo>::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            // A parse failure yields a null array, not an empty one.
            null
        }
    }

    companion object {
        private val instance = BssItemInfoPersister()

        @JvmStatic
        fun getSingleton(): BssItemInfoPersister {
            return instance
        }
    }
}
