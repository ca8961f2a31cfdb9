/*
 * Contract for any object that returns an Android View on request.
 */
package solretia

import android.view.View

interface ViewProvider {
    fun getView(): View
}
