package solretia

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A request to create the view named [name] for a layout being inflated; [fallbackViewCreator]
 * creates it when no step of the chain does.
 */
data class ViewInflateArgs(
    val name: String,
    val context: Context,
    val attrs: AttributeSet? = null,
    val parent: View? = null,
    val fallbackViewCreator: ViewInflater2,
)
