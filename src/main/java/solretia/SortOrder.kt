/*
 * Two directions, ascending and descending, for ordering results.
 */
package solretia

enum class SortOrder { ASCENDING, DESCENDING }
