/*
 * Keeps a list of BssReceiptFooterContent in one string column as a JSON array. javaToSqlArg lets
 * a null list through as null and serializes any other list with JsonConverter's Gson.
 * sqlArgToJava parses the stored text back into a typed list through a TypeToken. Failures in
 * either direction are logged through BssBase and yield null, so callers must expect a null list
 * after a bad read.
 */
package at.calnoren.bssbase.data.ormlite.persister

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptFooterContent
import at.calnoren.bssbase.data.json.JsonConverter
import com.j256.ormlite.field.FieldType
import com.j256.ormlite.field.types.StringType
import com.j256.ormlite.field.SqlType
import com.google.gson.reflect.TypeToken

class BssReceiptFooterContentPersister private constructor() :
    StringType(SqlType.STRING, arrayOf<Class<*>>(ArrayList::class.java)) {

    override fun javaToSqlArg(fieldType: FieldType?, javaObject: Any?): Any? {
        // The cast checks only for an ArrayList or null; because of type erasure, the element type
        // is not verified here.
        val list = javaObject as ArrayList<BssReceiptFooterContent>?
        return if (list != null) {
            objectToJson(list)
        } else null
    }

    override fun sqlArgToJava(fieldType: FieldType?, sqlArg: Any?, columnPos: Int): Any? {
        return if (sqlArg is String) {
            jsonToObject(sqlArg)
        } else null
    }

    private fun objectToJson(myFieldClass: java.util.ArrayList<BssReceiptFooterContent>?): String? {
        return try {
            JsonConverter.getGSON().toJson(myFieldClass)
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e)
            null
        }

    }

    private fun jsonToObject(json: String): java.util.ArrayList<BssReceiptFooterContent>? {
        try {
            // Without this TypeToken, Gson would not know the element type and would fill the list
            // with generic maps instead of BssReceiptFooterContent objects.
            val type = object : TypeToken<ArrayList<BssReceiptFooterContent>>() {

            }.type
            return JsonConverter.getGSON().fromJson(json, type)
        } catch (e: Exception) {
            // A parse failure returns null here, whereas BssItemLocationPersister returns an empty
            // list in the same case.
            BssBase.getBssLogger().logException(e)
            return null
        }

    }

    companion object {

        @JvmStatic
        val singleton = BssReceiptFooterContentPersister()
    }
}
