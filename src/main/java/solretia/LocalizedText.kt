/*
 * Serializable text that subclasses turn into a String, either from a Context or within
 * composition, plain or formatted with string arguments.
 */
package solretia

import android.content.Context
import androidx.compose.runtime.Composable
import java.io.Serializable

sealed class LocalizedText : Serializable {
    abstract fun resolve(context: Context): String
    abstract fun format(context: Context, vararg args: String): String
    
    @Composable
    abstract fun composeText(): String
    
    @Composable
    abstract fun composeFormat(vararg args: String): String
}
