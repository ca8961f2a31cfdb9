/*
 * Returns the keys whose value is non-null, not optional and has no default, keeping only those
 * that isArgumentMissing reports as missing; null values are never reported.
 */
package solretia

fun Map<String, ArgumentInfo?>.missingArgumentKeys(
    isArgumentMissing: (String) -> Boolean
): List<String> {
    val required = filterValues {
        it != null && !it.isOptional && !it.hasDefault
    }
    return required.keys.filter { isArgumentMissing(it) }
}
