/*
 * Stores a list of BssItemLocation in one string column as JSON, as an ORMLite custom persister.
 * On write, javaToSqlArg casts the field value to a list and serializes it with the shared Gson
 * from JsonConverter. On read, sqlArgToJava parses a string back into a list, and a non-string
 * column value gives null. Conversion errors are logged through BssBase rather than thrown: a
 * failed write stores null, and a failed read gives an empty list.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssItemLocation
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.types.StringType
import com.j256.ormlite.field.SqlType
import com.google.gson.reflect.TypeToken

class BssItemLocationPersister private constructor() :
    StringType(SqlType.STRING, arrayOf<Class<*>>(ArrayList::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        return objectToJson(javaObject as java.util.ArrayList<BssItemLocation>)
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) {
            jsonToObject(sqlArg)
        } else null
    }

    private fun objectToJson(myFieldClass: java.util.ArrayList<BssItemLocation>): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }

    }

    private fun jsonToObject(json: String): java.util.ArrayList<BssItemLocation> {
        try {
            // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
            // BssItemLocation objects rather than plain maps.
            val type = object : TypeToken<ArrayList<BssItemLocation>>() {

            }.type
            return JsonConverter.getGSON().fromJson(json, type)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return java.util.ArrayList()
        }

    }

    companion object {

        @JvmStatic
        val singleton = BssItemLocationPersister()
    }
}
