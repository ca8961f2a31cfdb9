/*
 * Creates a view by trying each class prefix from BaseInflater in turn and returning the first
 * view made. If none succeeds, it falls back to the default creator.
 */
package solretia

import android.content.Context
import android.util.AttributeSet
import android.view.View

public class ViewInflaterFactory2(
    private val baseInflater: BaseInflater
) : ViewInflater2 {
    public override fun inflate(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? {
        for (prefix in BaseInflater.classPrefixes()) {
            try {
                // A null result or a ClassNotFoundException moves on to the next prefix, while any
                // other exception propagates.
                val v = baseInflater.createView(name, prefix, attrs) ?: continue
                return v
            } catch (e: ClassNotFoundException) {
                /* ignore */
            }
        }

        // Reached only when every prefix gave null or ClassNotFoundException, or when there are no
        // prefixes.
        return BaseInflater.createDefaultView(baseInflater, name, attrs)
    }
}
