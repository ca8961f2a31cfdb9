/*
 * Intercepts layout inflation. Each onCreateView request is packed into ViewInflateArgs together
 * with a ViewInflater, passed to the current ViewInflationConfig instance, and the result of
 * build() is returned as the view.
 */
package solretia

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

class CustomViewFactory(factory: LayoutInflater.Factory2, inflater: BaseInflater) :
    InflaterFactoryWrapper(factory) {
    /**
     * Created once per factory from the wrapped Factory2 and inflater, then handed to every
     * inflate request so the config can reach both.
     */
    private val delegate2 = ViewInflater(factory, inflater)

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet?
    ): View? =
        ViewInflationConfig.currentInstance.inflate(
            ViewInflateArgs(name, context, attrs, parent, delegate2)
        ).build()
}
