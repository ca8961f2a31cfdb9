/*
 * Stores a BssBalance in a single text column by turning it into JSON with the shared Gson from
 * JsonConverter on write and parsing it back on read. Conversion errors are logged through the
 * BssBase logger and become null instead of propagating, so a bad value gives a null column or a
 * null field.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssBalance
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.field.types.StringType

class BssBalancePersister private constructor() : StringType(SqlType.STRING, arrayOf(BssBalance::class.java)) {
    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        // Any value that is not a BssBalance is written as null rather than serialized.
        return if (javaObject is BssBalance) {
            objectToJson(javaObject as BssBalance?)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) {
            jsonToObject(sqlArg as String?)
        } else null
    }

    private fun objectToJson(myFieldClass: BssBalance?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }
    }

    private fun jsonToObject(json: String?): BssBalance? {
        return try {
            JsonConverter.getGSON().fromJson<BssBalance>(json, BssBalance::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }
    }

    companion object {
        private val instance = BssBalancePersister()

        /**
         * JvmStatic makes getSingleton a real static method on the class, which is the form
         * ORMLite looks up by reflection when a field names this persister class.
         */
        @JvmStatic
        fun getSingleton(): BssBalancePersister {
            return instance
        }
    }
}
