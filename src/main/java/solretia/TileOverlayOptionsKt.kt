/*
 * Creates empty TileOverlayOptions, lets the caller configure them in place, then returns them.
 */
package solretia

import com.google.android.gms.maps.model.TileOverlayOptions

fun buildTileOverlayOptions(optionsActions: (TileOverlayOptions) -> Unit): TileOverlayOptions {
    val options = TileOverlayOptions()
    optionsActions.invoke(options)
    return options
}
