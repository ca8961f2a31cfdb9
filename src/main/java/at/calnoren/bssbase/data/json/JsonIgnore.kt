package at.calnoren.bssbase.data.json

/**
 * Marks a field that is stored locally but never written to or read from JSON; JsonConverter's
 * Gson skips every field that carries it.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonIgnore
