/*
 * Persists a single BssLottery as a JSON string column for ORMLite, serializing with
 * JsonConverter's Gson on write and parsing it back on read. A value of any other type on write,
 * or a non-string column value on read, maps to null. Gson failures in either direction are logged
 * through BssBase and also give null, so a column that cannot be parsed loads as a missing
 * lottery.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssLottery
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.types.StringType
import com.j256.ormlite.field.SqlType

class BssLotteryPersister private constructor() :
    StringType(SqlType.STRING, arrayOf<Class<*>>(BssLottery::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any): Any? {
        return if (javaObject is BssLottery) {
            objectToJson(javaObject)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) {
            jsonToObject(sqlArg)
        } else null
    }

    private fun objectToJson(myFieldClass: BssLottery): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }

    }

    private fun jsonToObject(json: String): BssLottery? {
        try {
            return JsonConverter.getGSON().fromJson(json, BssLottery::class.java)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            return null
        }

    }

    companion object {

        /**
         * This is the static getSingleton() accessor that ORMLite uses to obtain the persister.
         */
        @JvmStatic
        val singleton = BssLotteryPersister()
    }
}
