/*
 * Builds a new GroundOverlayOptions, lets the caller's lambda configure it in place, then returns
 * that same instance.
 */
package solretia

import com.google.android.gms.maps.model.GroundOverlayOptions

fun create(
    optionsActions: (GroundOverlayOptions) -> Unit
): GroundOverlayOptions {
    val options = GroundOverlayOptions()
    optionsActions(options)
    return options
}
