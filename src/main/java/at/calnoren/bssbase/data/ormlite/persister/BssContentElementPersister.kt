/*
 * Stores a list of BssContentElement as one JSON array string. Writing serializes the whole
 * ArrayList with the shared Gson, and reading parses the text back with a TypeToken so the
 * elements come out as BssContentElement. A write failure is logged and gives null, while a read
 * failure is logged and gives an empty list, so rows with unparsable text load as an empty list
 * rather than null.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssContentElement
import at.calnoren.bssbase.data.json.JsonConverter
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

class BssContentElementPersister private constructor() : StringType(SqlType.STRING, arrayOf<Class<*>>(ArrayList::class.java as Class<ArrayList<BssContentElement>?>)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // The cast is unchecked: because of erasure the element type is not verified here.
        return objectToJson(javaObject as ArrayList<BssContentElement>?)
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) { jsonToObject(sqlArg) } else null
    }

    private fun objectToJson(myFieldClass: ArrayList<BssContentElement>?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        }
        catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): ArrayList<BssContentElement> {
        return try {
            // The TypeToken keeps the generic element type, which ArrayList::class.java alone
            // would lose, leaving Gson without the element class.
            val type = object : TypeToken<java.util.ArrayList<BssContentElement>>() {

            }.type
            JsonConverter.getGSON().fromJson<ArrayList<BssContentElement>>(json, type)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            // Falling back to an empty list means callers reading this field do not get null from
            // bad stored text.
            ArrayList()
        }
    }

    companion object {
        private val instance = BssContentElementPersister()

        @JvmStatic
        fun getSingleton(): BssContentElementPersister {
            return instance
        }
    }
}
