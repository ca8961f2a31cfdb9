/*
 * Holds fully qualified Kotlin collection and array type names as compile-time string constants.
 */
package solretia

internal object ClassNames {
    const val LINKED_HASH_MAP = "kotlin.collections.LinkedHashMap"
    const val HASH_MAP = "kotlin.collections.HashMap"
    const val HASH_SET = "kotlin.collections.HashSet"
    const val LINKED_HASH_SET = "kotlin.collections.LinkedHashSet"
    const val ARRAY_LIST = "kotlin.collections.ArrayList"
    const val ARRAY = "kotlin.Array"
}
