/*
 * Three item types with no attached data; only their names and ordinals tell them apart.
 */
package at.calnoren.bssbase.data.entities

enum class BssItemType {
    MP,
    VENTAJAS,
    GUTSCHEINBUCH
}
