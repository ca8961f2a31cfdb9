/*
 * Persists an ArrayList of BssTag objects in one string column by serialising it to JSON with the
 * shared Gson instance and parsing it back on read. ORMLite drives the two overrides, and the
 * private helpers log any failure via BssBase.bssLogger instead of letting it propagate. The
 * companion singleton is the only instance, since the constructor is private.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssTag
import at.calnoren.bssbase.data.json.JsonConverter
import com.google.gson.reflect.TypeToken
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import kotlin.jvm.JvmStatic

class BssTagPersister private constructor(): StringType(SqlType.STRING, arrayOf(ArrayList<BssTag>()::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // The unchecked cast assumes the mapped field holds an ArrayList of BssTag, as declared in
        // the constructor's class array.
        return objectToJson(javaObject as ArrayList<BssTag>)
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) jsonToObject(sqlArg) else null
    }

    private fun objectToJson(myFieldClass: ArrayList<BssTag>): String? {
        try {
            return JsonConverter.GSON.toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): ArrayList<BssTag>? {
        return try {
            // Without this TypeToken, Gson would build generic map objects instead of BssTag
            // instances for each element.
            val type = object : TypeToken<ArrayList<BssTag>>() {}.type
            JsonConverter.GSON.fromJson(json, type) as ArrayList<BssTag>
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
            // Invalid JSON yields an empty list, while a non-string column value (see
            // sqlArgToJava) still yields null.
            ArrayList()
        }


    }

    companion object {
        @JvmStatic
        val singleton = BssTagPersister()
    }

}
