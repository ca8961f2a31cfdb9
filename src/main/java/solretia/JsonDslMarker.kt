package solretia

/**
 * DSL marker of the JSON tree builders ([ListBuilder2], [JsonObjectBuilder]); kotlinx-serialization's
 * own marker of that name is internal to its library.
 */
@DslMarker
internal annotation class JsonDslMarker
