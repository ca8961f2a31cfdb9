package solretia

import bank.telvoro.mobilepay.network.model.PlasticCardDetails
import bank.telvoro.mobilepay.service.JweService
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads the plastic card's payment secrets (cardPaymentSecretsPayload): the backend sends them as
 * a JWE string, which JweService decrypts to the PlasticCardDetails JSON; a plain JSON object is
 * read as it is, and a JSON null gives null.
 */
class PlasticCardDetailsDeserializer : JsonDeserializer<PlasticCardDetails> {
    private val gson = Gson()

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): PlasticCardDetails? {
        if (json.isJsonNull) {
            return null
        }
        if (!json.isJsonPrimitive) {
            return gson.fromJson(json, typeOfT)
        }
        val decryptedJson: String? = ServiceLocator.get(JweService::class.java).decryptJwe(json.asString)
        return gson.fromJson(decryptedJson, typeOfT)
    }
}
