/*
 * Saves a single BssVoucherInfo object in a string column as JSON produced by the shared Gson
 * instance and restores it on read. Unlike the list persisters, a failure in either direction
 * gives null, after the helper logs the exception through BssBase.bssLogger. The private
 * constructor leaves the companion singleton as the sole instance.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssVoucherInfo
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType
import kotlin.jvm.JvmStatic

class BssVoucherInfoPersister private constructor() : StringType(SqlType.STRING, arrayOf(BssVoucherInfo::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // A value of any other type is written as null instead of failing on a cast.
        return if (javaObject is BssVoucherInfo) objectToJson(javaObject) else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) jsonToObject(sqlArg) else null
    }

    private fun objectToJson(myFieldClass: BssVoucherInfo): String? {
        try {
            return JsonConverter.GSON.toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): BssVoucherInfo? {
        return try {
            JsonConverter.GSON.fromJson(json, BssVoucherInfo::class.java)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e)
            // Unparseable JSON leaves the field null, not a default BssVoucherInfo.
            null
        }

    }

    companion object {
        @JvmStatic
        val singleton = BssVoucherInfoPersister()
    }

}
