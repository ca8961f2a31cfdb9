/*
 * Collects keyed values with text descriptions into an ordered mutable map through chainable
 * calls, then build wraps a read-only form of that map in an EntryMap2.
 */
package solretia

class AttributeBuilder {
    private val entries: MutableMap<String, MemoryCacheKey>

    fun put(key: String, value: Any?): AttributeBuilder {
        // A null value gets a null description; any other value is described by its toString.
        return putWithDescription(key, value, if (value == null) null else value.toString())
    }

    fun putWithDescription(key: String, value: Any?, description: String?): AttributeBuilder {
        // Putting an existing key replaces its entry.
        entries[key] = MemoryCacheKey(value, description)
        return this
    }

    fun remove(key: String): AttributeBuilder {
        entries.remove(key)
        return this
    }

    fun build(): EntryMap2 {
        return EntryMap2(ReadOnlyMaps.toReadOnlyMap(entries))
    }

    constructor() {
        entries = LinkedHashMap()
    }

    constructor(entries: EntryMap2) {
        this.entries = Iterables.toMutableMap(EntryMap2.getEntries(entries))
    }
}
