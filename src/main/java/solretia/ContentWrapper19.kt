/*
 * Packages a flag and a duration as a no-argument composable that hands both to
 * ColorResolver.resolve when invoked.
 */
package solretia

import androidx.compose.runtime.Composable

class ContentWrapper19(private val flag: Boolean, private val duration: Long, private val changed: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ColorResolver.resolve(
            flag, duration)
    }
}
