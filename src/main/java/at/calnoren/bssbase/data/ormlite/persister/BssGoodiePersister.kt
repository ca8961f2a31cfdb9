/*
 * Converts a BssGoodie to JSON text for its database column and back again, using the shared Gson.
 * Exceptions in either direction are logged and produce null, so a broken value never aborts the
 * database operation.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssGoodie
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

class BssGoodiePersister private constructor() : StringType(SqlType.STRING, arrayOf(BssGoodie::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // Non-BssGoodie values are stored as null.
        return if (javaObject is BssGoodie) {
            objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) { jsonToObject(sqlArg) } else null
    }

    private fun objectToJson(myFieldClass: BssGoodie?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        }
        catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }
    }

    private fun jsonToObject(json: String): BssGoodie? {
        return try {
            // Malformed or mismatched JSON throws inside Gson; the catch logs it and the field
            // reads as null.
            JsonConverter.getGSON().fromJson<BssGoodie>(json, BssGoodie::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }
    }

    companion object {
        private val instance = BssGoodiePersister()

        /**
         * ORMLite calls this static method reflectively to get the persister instance, and
         * JvmStatic is what exposes it as static.
         */
        @JvmStatic
        fun getSingleton(): BssGoodiePersister {
            return instance
        }
    }
}
