/*
 * Creates a row view holder by inflating ItemBinding2 with the parent's layout inflater.
 */
package solretia

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LimitsViewFactory {

    fun inflate(viewGroup: ViewGroup): ItemViewHolder2 {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        // Passing false applies the parent's layout params without attaching the view to the
        // parent.
        val itemBinding = ItemBinding2.inflate(
            inflater,
            viewGroup,
            false
        )
        return ItemViewHolder2(itemBinding)
    }
}
