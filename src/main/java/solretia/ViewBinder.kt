/*
 * Contract for building a RootViewHolder subtype, with an optional configuring block, and for
 * creating its View for a Fragment host.
 */
package solretia

import android.view.View
import androidx.fragment.app.Fragment

interface ViewBinder<T : RootViewHolder> {

    fun configure(
        block: ((T) -> Unit)?
    ): T

    fun createView(
        holder: T,
        host: Fragment,
        block: ((T) -> Unit)?
    ): View

    fun create2(): T?

}
