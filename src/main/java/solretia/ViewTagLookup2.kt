package solretia

import android.view.View

// Returns the owner stored in the view's tag, if there is one.
object ViewTagLookup2 : (View) -> ViewTreeOwner? {
    override fun invoke(viewParent: View): ViewTreeOwner? {
        val tag = viewParent.getTag(ViewTreeTags.OWNER_TAG_ID)
        // A missing tag, or one of another type, yields null instead of throwing.
        return tag as? ViewTreeOwner
    }
}
