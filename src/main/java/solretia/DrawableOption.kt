/*
 * Lists two choices, each tied to a drawable resource id from ResourceIds41.
 */
package solretia

enum class DrawableOption(val drawableRes: Int) {
    PRIMARY(ResourceIds41.primaryDrawable),
    SECONDARY(ResourceIds41.secondaryDrawable)
}
