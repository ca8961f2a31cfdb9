package solretia

import android.view.View

interface ViewBinder<T : RootViewHolder> {

    fun build(): T

    /**
     * The block is contravariant in T, so a block written for any supertype of T is accepted.
     */
    fun configure(
        block: UnaryFunction<in T, kotlin.Unit>
    ): T

    fun createView(
        holder: T,
        params: ViewParams,
        block: UnaryFunction<in T, kotlin.Unit>
    ): View

    fun create2(): T

}
