/*
 * Declares a hook that creates a View from a tag name and attributes, possibly returning null.
 */
package solretia

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface ViewInflater2 {
    @Throws(ClassNotFoundException::class, IllegalAccessException::class)
    fun inflate(parent: View?, name: String, context: Context, attrs: AttributeSet?): View?
}
