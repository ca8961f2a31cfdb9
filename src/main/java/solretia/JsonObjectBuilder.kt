package solretia

@JsonDslMarker
class JsonObjectBuilder {
    /**
     * Keyed by name, so a repeated key replaces the earlier element.
     */
    private val entries = mutableMapOf<String, ActionEvent>()

    /** Stores [element] under [key] and returns the element it replaced, if any. */
    fun putElement(key: String, element: ActionEvent): ActionEvent? {
        return entries.put(key, element)
    }

    fun build(): DataItem = DataItem(entries)
}
