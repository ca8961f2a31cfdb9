/*
 * Turns a JSON element into a OneTimeToken for Gson. JSON null yields null, and objects and arrays
 * go straight to a private Gson instance. A JSON string is treated as an encrypted JWE: JweService
 * decrypts it, and the resulting JSON is parsed the same way. Numbers and booleans are rejected
 * with an exception. JweService is looked up through ServiceLocator on every string input, so it
 * must be registered before such input is deserialized.
 */
package solretia

import bank.telvoro.mobilepay.core.database.entity.OneTimeToken
import bank.telvoro.mobilepay.service.JweService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class OneTimeTokenDeserializer : JsonDeserializer<OneTimeToken> {
    /**
     * Built with default settings; no type adapters are registered on it here.
     */
    private val gson: Gson = GsonBuilder().create()

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): OneTimeToken? {
        if (json.isJsonNull()) {
            return null
        }
        // Objects and arrays carry the token fields directly and need no decryption.
        if (!json.isJsonPrimitive()) {
            return gson.fromJson(json, typeOfT) as OneTimeToken?
        }

        // Numbers and booleans end here, and the exception message is assembled from the character
        // array below.
        if (json.isUnsupported()) {
            val message = CharArray(19)
            message[14] = (0x49bd xor 0x49d9).toChar()
            message[7] = (message[14].code xor 8).toChar()
            message[6] = (message[14].code xor 0x14).toChar()
            message[4] = (message[14].code xor 0xd).toChar()
            message[0] = (message[6].code xor 0x3e).toChar()
            message[8] = (message[0].code xor 0x2b).toChar()
            message[15] = (message[8].code xor 0x45).toChar()
            message[9] = (message[15].code xor 0x4d).toChar()
            message[18] = (message[15].code xor 0x54).toChar()
            message[2] = (message[7].code xor 0x18).toChar()
            message[13] = (message[18].code xor 0x11).toChar()
            message[1] = (message[4].code xor 6).toChar()
            message[3] = (message[9].code xor 0x4d).toChar()
            message[16] = (message[1].code xor 0x16).toChar()
            message[12] = (message[2].code xor 0).toChar()
            message[10] = (message[12].code xor 0x11).toChar()
            message[5] = (message[18].code xor 0x19).toChar()
            message[11] = (message[5].code xor 3).toChar()
            message[17] = (message[4].code xor 0xc).toChar()
            throw UnsupportedOperationException(String(message).intern())
        }

        // Decrypt the JWE, then expect OneTimeToken JSON inside
        val encryptedJwe = json.getAsString()
        val jweService = ServiceLocator.get(JweService::class.java)
        // The decrypted text is fed to Gson as it is, and a null result makes fromJson return null
        // instead of a token.
        val decryptedJson: String? = jweService.decryptJwe(encryptedJwe)
        return gson.fromJson<OneTimeToken?>(
            decryptedJson,
            typeOfT
        ) as OneTimeToken?
    }
}

/**
 * A JWE arrives as a JSON string; any other primitive (a number or a boolean) cannot hold one.
 */
private fun JsonElement.isUnsupported(): Boolean = !asJsonPrimitive.isString
