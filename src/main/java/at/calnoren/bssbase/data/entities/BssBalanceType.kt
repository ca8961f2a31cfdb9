/*
 * Names what kind of balance applies: none, an amount, or points.
 */
package at.calnoren.bssbase.data.entities

enum class BssBalanceType {
    NONE,
    AMOUNT,
    POINTS
}
