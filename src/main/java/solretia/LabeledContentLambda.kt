/*
 * Wraps a BadgeWithText call as a composable lambda, with flags repacked. It keeps the bits under
 * 0xe, 0x70, 0x1c00 and 0xe000, and moves bits 19-21 down to 16-18.
 */
package solretia

import androidx.compose.runtime.Composable

class LabeledContentLambda(private val icon: Int, private val modifier: String, private val style: ColorPair, private val serializationConstructorMarker: SizeVariant, private val id: Boolean, private val flags: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        BadgeWithText(icon, modifier, null, style, serializationConstructorMarker, id, false, null, p1,
            flags and 0xe or (flags and 0x70) or (flags and 0x1c00) or (0xe000 and flags) or (flags shr 3 and 0x70000), 196)
    }
}
