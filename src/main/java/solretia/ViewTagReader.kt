/*
 * Reads the owner tag from a view, or null when it is missing.
 */
package solretia

import android.view.View

object ViewTagReader : (View) -> Owner5? {
    override fun invoke(view: View): Owner5? {
        return view.getTag(ViewTagIds.ownerTag) as? Owner5
    }
}
