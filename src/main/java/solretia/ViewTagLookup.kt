/*
 * Returns the view's owner tag, or null if it is missing or of another type.
 */
package solretia

import android.view.View

object ViewTagLookup : (View) -> ViewTagOwner? {
    override fun invoke(view: View): ViewTagOwner? {
        return view.getTag(ViewTagIds.owner) as? ViewTagOwner
    }
}
