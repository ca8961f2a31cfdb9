/*
 * A hook for view inflation that gets the parent, an existing view, the tag name, the context and
 * the attributes, and returns a View or null.
 */
package solretia

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface ViewFactory2 {
    fun createView(parent: View?, view: View?, name: String, context: Context, attrs: AttributeSet): View?
}
