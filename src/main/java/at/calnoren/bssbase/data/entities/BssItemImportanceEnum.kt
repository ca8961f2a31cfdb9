/*
 * Three importance levels, declared from LOW to HIGH, so ordinal order follows that ranking.
 */
package at.calnoren.bssbase.data.entities

enum class BssItemImportanceEnum {
    LOW,
    MEDIUM,
    HIGH
}
