/*
 * Builds, once when the object is first initialized, an IntArray indexed by ContentAnnotation
 * ordinal: SERIALIZABLE maps to 1, POLYMORPHIC to 2, and any other ordinal stays 0.
 */
package solretia

/** Maps [ContentAnnotation] ordinals to `when` branch numbers. */
object EnumMappings3 {
    @JvmField
    val `$EnumSwitchMapping$0`: IntArray

    init {
        val mapping = IntArray(ContentAnnotation.values().size)
        // A NoSuchFieldError for a missing constant is swallowed, so that slot simply stays 0.
        try {
            mapping[ContentAnnotation.SERIALIZABLE.ordinal] = 1
        } catch (e: NoSuchFieldError) {
        }
        try {
            mapping[ContentAnnotation.POLYMORPHIC.ordinal] = 2
        } catch (e: NoSuchFieldError) {
        }
        `$EnumSwitchMapping$0` = mapping
    }
}
