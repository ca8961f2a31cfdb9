/*
 * Two-value enum separating a primary tab from a secondary one.
 */
package solretia

enum class CardTabType {
    PRIMARY, SECONDARY
}
