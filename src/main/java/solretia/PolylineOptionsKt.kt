/*
 * Creates a PolylineOptions, lets the caller configure it in place, then returns that same
 * instance.
 */
package solretia

import com.google.android.gms.maps.model.PolylineOptions

fun buildPolylineOptions(optionsActions: (PolylineOptions) -> Unit): PolylineOptions {
    val options = PolylineOptions()
    optionsActions.invoke(options)
    return options
}
