/*
 * Composable wrapper whose Content simply renders StringDecoder11.DisplayContent with no
 * arguments.
 */
package solretia

import androidx.compose.runtime.Composable

class CardSectionLambda(private val flags: Int) {
    @Composable
    fun Content() {
        StringDecoder11.DisplayContent()
    }
}
