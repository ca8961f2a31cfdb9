/*
 * Converts a list of BssReceiptProduct to a JSON string for an ORMLite column and back again. On
 * save, a null list is stored as null and any other list is serialized with JsonConverter's Gson.
 * On load, a string column is parsed through a TypeToken that keeps the element type, and any
 * other column value gives null. Exceptions are logged through BssBase, and both conversions then
 * return null.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptProduct
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.types.StringType
import com.j256.ormlite.field.SqlType
import com.google.gson.reflect.TypeToken

class BssReceiptProductPersister private constructor() :
    StringType(SqlType.STRING, arrayOf<Class<*>>(ArrayList::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Any? {
        // An unchecked cast: the list elements are not inspected, so only the container type and
        // nullability matter at this point.
        val list = javaObject as ArrayList<BssReceiptProduct>?
        return if (list != null) {
            objectToJson(list)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) {
            jsonToObject(sqlArg)
        } else null
    }

    private fun objectToJson(myFieldClass: java.util.ArrayList<BssReceiptProduct>?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }

    }

    private fun jsonToObject(json: String): java.util.ArrayList<BssReceiptProduct>? {
        try {
            // The anonymous subclass captures ArrayList<BssReceiptProduct> as a full generic Type
            // for Gson.
            val type = object : TypeToken<java.util.ArrayList<BssReceiptProduct>>() {

            }.type
            return JsonConverter.getGSON().fromJson(json, type)
        } catch (e: Exception) {
            // Logging and returning null here means one unreadable row yields a null product list
            // instead of aborting the whole query.
            BssBase.getBssLogger().logException(e)
            return null
        }

    }

    companion object {

        @JvmStatic
        val singleton = BssReceiptProductPersister()
    }
}
