/*
 * Five constants ordered by ordinal: LOW through CRITICAL, then NONE.
 */
package solretia

enum class Level6 {
    LOW,
    MEDIUM,
    HIGH,
    CRITICAL,
    NONE
}
