/*
 * Stores an ArrayList of strings in a single string column as JSON text, converting through the
 * shared Gson instance in JsonConverter. ORMLite calls javaToSqlArg before writing and
 * sqlArgToJava after reading, and each hands off to a private helper that logs any exception
 * through BssBase.bssLogger. Because the constructor is private, the companion singleton is the
 * only instance that can be registered with ORMLite.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.json.JsonConverter
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import kotlin.jvm.JvmStatic

class BssStringArrayListPersister private constructor(): StringType(SqlType.STRING, arrayOf(ArrayList<String>()::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        return objectToJson(javaObject as ArrayList<String>)
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        // A column value that is not a string, including a null value, reads back as null.
        return if (sqlArg is String) jsonToObject(sqlArg) else null
    }

    private fun objectToJson(myFieldClass: ArrayList<String>): String? {
        try {
            return JsonConverter.GSON.toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): ArrayList<String>? {
        return try {
            // The anonymous TypeToken subclass keeps the String element type at runtime, which a
            // plain class literal would lose to erasure.
            val type = object : TypeToken<ArrayList<String>>() {}.type
            JsonConverter.GSON.fromJson(json, type) as ArrayList<String>
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
            // A parse failure reads back as an empty list rather than null, so a corrupt column
            // still gives callers a usable list.
            ArrayList()
        }


    }

    companion object {
        @JvmStatic
        val singleton = BssStringArrayListPersister()
    }

}
