/*
 * Builds a JSON object from alternating calls: the first element of each pair becomes the key, the
 * second the value stored under it. buildElement wraps the collected map in a JsonObject.
 */
package solretia

internal class JsonObjectEncoder(
    json: Json,
    nodeConsumer: (JsonElement) -> Unit
) : AbstractTreeEncoder(json, nodeConsumer) {
    private lateinit var tag: String
    private var expectKey = true

    /**
     * The key parameter is not used; keys come only from primitive elements, and objects or arrays
     * in key position throw.
     */
    override fun putElement(key: String, element: JsonElement) {
        if (expectKey) {
            if (element !is JsonPrimitive) {
                when  {
                    element is JsonObject -> throw JsonErrors.invalidKeyKind(JsonElementSerializer.descriptor)
                    element is JsonArray -> {
                        throw JsonErrors.invalidKeyKind(JsonArraySerializer.descriptor)
                    }
                    else -> throw UnknownStateException()
                }
            }
            // Map tags are always strings
            tag = element.content
            expectKey = false
        } else {
            val map = currentMap()
            map[tag] = element
            expectKey = true
        }
    }

    override fun buildElement(): JsonElement {
        return JsonObject(currentMap())
    }
}
