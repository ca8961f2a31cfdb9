/*
 * Two orderings for items: the default one or by redeemable points.
 */
package at.calnoren.bssbase.data.entities

enum class BssItemOrder {
    DEFAULT,
    REDEEMABLE_POINTS
}
