/*
 * Runs the given block on a fresh StreetViewPanoramaOrientation.Builder and returns the
 * orientation it builds.
 */
package solretia

import com.google.android.gms.maps.model.StreetViewPanoramaOrientation

internal inline fun streetViewOrientation(optionsActions: StreetViewPanoramaOrientation.Builder.() -> Unit): StreetViewPanoramaOrientation =
    StreetViewPanoramaOrientation.Builder().apply(optionsActions).build()
