/*
 * getState always returns the shared JsonPrimitiveSerializer, and the private constructor blocks
 * outside construction.
 */
package solretia

class ScreenStateHolder private constructor() {
    fun getState(): DescriptorSerializer<JsonValue> = JsonPrimitiveSerializer
}
