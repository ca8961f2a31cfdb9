/*
 * Wraps a view in a DefaultViewHolder typed as ViewHolder; create passes the default flag true.
 */
package solretia

import android.view.View

object ViewWrapperFactory {

    fun <T : View> wrap(view: T, b: Boolean = true): ViewHolder<T> {
        return DefaultViewHolder(view, b) as ViewHolder<T>
    }

    fun <T : View> create(view: T): ViewHolder<T> {
        return wrap(view = view)
    }

}
