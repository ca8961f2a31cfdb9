/*
 * Defines the app's rounded-corner radii, a composition local that carries a ShapeScheme down the
 * UI tree, and a preview screen that draws each themed shape as a labelled sample. ProvideTheme
 * binds a scheme to localShapeSet for its content, and readers outside any provider get a default
 * ShapeScheme(). ShapePreview stacks the samples in a top-aligned column, calling ShapeItem once
 * per shape with a label and a shape read from ThemeLocals.shapes. createPillShapes builds a
 * Material Shapes set whose small, medium and large slots are all fully rounded.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Radii climb in 4dp steps from 4dp to 24dp, with mediumLargeShape at 20dp sitting between large
 * and extra large.
 */
val extraSmallShape: CornerBasedShape = RoundedCornerShape(4.dp)
val smallShape: CornerBasedShape = RoundedCornerShape(8.dp)
val mediumShape: CornerBasedShape = RoundedCornerShape(12.dp)
val largeShape: CornerBasedShape = RoundedCornerShape(16.dp)
val mediumLargeShape: CornerBasedShape = RoundedCornerShape(20.dp)
val extraLargeShape: CornerBasedShape = RoundedCornerShape(24.dp)

/**
 * A static local does not track individual readers, so providing a different scheme recomposes the
 * whole provided subtree; the lambda supplies a fresh ShapeScheme() only when no provider is
 * present above the reader.
 */
val localShapeSet = staticCompositionLocalOf {
    solretia.ShapeScheme()
}

/**
 * Wraps content so that reads of localShapeSet inside it return shapeScheme; a nested ProvideTheme
 * overrides this value for its own subtree only.
 */
@Composable
fun ProvideTheme(
    shapeScheme: solretia.ShapeScheme,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        localShapeSet provides shapeScheme,
        content = content
    )
}

// Shows a labelled 120dp sample of the given shape
@Composable
internal fun ShapeItem(name: String, shape: androidx.compose.ui.graphics.Shape) {
    // The label shows the name followed by the string form of the top-start corner size; for a
    // shape that is not a RoundedCornerShape, the safe cast yields null and the suffix reads
    // "null".
    Text(
        text = "$name ${(shape as? RoundedCornerShape)?.topStart}",
        style = ThemeLocals.typography.label,
        color = ThemeLocals.colors.textPrimary
    )
    // The background modifier comes before the Surface's own clipping, so it paints the full 120dp
    // square in previewBackground and leaves the rounded corners visible against it.
    Surface(
        shape = shape,
        color = ThemeLocals.colors.previewFill,
        modifier = Modifier
            .width(120.dp)
            .height(120.dp)
            .background(ThemeLocals.colors.previewBackground)
    ) {}
    // Keeps an 8dp gap below each sample so consecutive items in the column do not touch.
    Spacer(Modifier.height(8.dp))
}

@Composable
fun ShapePreview() {
    Column(
        modifier = Modifier.padding(ThemeLocals.dimensions.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each label is built by filling a CharArray. One slot is set from the XOR of two
        // constants, and every other slot is the XOR of an already-filled slot with a small
        // constant. The assignments must keep this order, because moving one ahead of the slot it
        // reads would use an unfilled character. intern() returns the pooled instance of the
        // finished string.
        ShapeItem(
            String(CharArray(8).also {
                // Both constants are Long literals that share their high bits, so the XOR cancels
                // those bits, and toInt() then toChar() keeps a value that fits a Char.
                it[6] = (0xffffc723 xor 0xffffc703).toInt().toChar()
                it[4] = (it[6].code xor 0x55).toChar()
                it[5] = (it[6].code xor 0x53).toChar()
                it[7] = (it[6].code xor 0x11).toChar()
                it[2] = (it[4].code xor 0x11).toChar()
                it[1] = (it[2].code xor 5).toChar()
                it[0] = (it[6].code xor 0x72).toChar()
                it[3] = (it[1].code xor 8).toChar()
            }).intern(),
            ThemeLocals.shapes.extraSmall
        )
        ShapeItem(
            String(CharArray(8).also {
                it[0] = (0xffffa492 xor 0xffffa4c0).toInt().toChar()
                it[5] = (it[0].code xor 0x21).toChar()
                it[4] = (it[0].code xor 0x27).toChar()
                it[7] = (it[5].code xor 0x41).toChar()
                it[6] = (it[0].code xor 0x72).toChar()
                it[1] = (it[5].code xor 0x12).toChar()
                it[3] = (it[1].code xor 8).toChar()
                it[2] = (it[7].code xor 0x56).toChar()
            }).intern(),
            ThemeLocals.shapes.small
        )
        ShapeItem(
            String(CharArray(8).also {
                it[3] = (0xffff9e5b xor 0xffff9e32).toInt().toChar()
                it[5] = (it[3].code xor 0x1a).toChar()
                it[0] = (it[5].code xor 0x21).toChar()
                it[6] = (it[3].code xor 0x49).toChar()
                it[7] = (it[5].code xor 0x40).toChar()
                it[1] = (it[5].code xor 0x12).toChar()
                it[2] = (it[1].code xor 5).toChar()
                it[4] = (it[6].code xor 0x55).toChar()
            }).intern(),
            ThemeLocals.shapes.medium
        )
        ShapeItem(
            String(CharArray(8).also {
                // Here both operands are Int literals, so the XOR result converts straight to Char
                // without a toInt() step.
                it[3] = (0x462d xor 0x4644).toChar()
                it[6] = (it[3].code xor 0x49).toChar()
                it[2] = (it[6].code xor 0x44).toChar()
                it[7] = (it[2].code xor 0x50).toChar()
                it[1] = (it[3].code xor 8).toChar()
                it[5] = (it[6].code xor 0x53).toChar()
                it[0] = (it[2].code xor 0x36).toChar()
                it[4] = (it[5].code xor 6).toChar()
            }).intern(),
            ThemeLocals.shapes.large
        )
        ShapeItem(
            String(CharArray(8).also {
                it[4] = (0xffffdd4b xor 0xffffdd3e).toInt().toChar()
                it[3] = (it[4].code xor 0x1c).toChar()
                it[2] = (it[3].code xor 0xd).toChar()
                it[1] = (it[3].code xor 8).toChar()
                it[0] = (it[4].code xor 0x27).toChar()
                it[6] = (it[4].code xor 0x55).toChar()
                it[7] = (it[2].code xor 0x51).toChar()
                it[5] = (it[3].code xor 0x1a).toChar()
            }).intern(),
            ThemeLocals.shapes.extraLarge
        )
        ShapeItem(
            String(CharArray(8).also {
                it[3] = (0xffff8317 xor 0xffff837e).toInt().toChar()
                it[7] = (it[3].code xor 0x5f).toChar()
                it[6] = (it[7].code xor 0x16).toChar()
                it[0] = (it[3].code xor 0x3b).toChar()
                it[2] = (it[7].code xor 0x52).toChar()
                it[1] = (it[0].code xor 0x33).toChar()
                it[4] = (it[0].code xor 0x27).toChar()
                it[5] = (it[7].code xor 0x45).toChar()
            }).intern(),
            ThemeLocals.shapes.extraExtraLarge
        )
        // The three button labels use 13-character arrays but follow the same one-seed,
        // chained-XOR fill.
        ShapeItem(
            String(CharArray(13).also {
                it[5] = (0x2fec xor 0x2f9f).toChar()
                it[12] = (it[5].code xor 0x42).toChar()
                it[4] = (it[12].code xor 0x44).toChar()
                it[2] = (it[5].code xor 0x17).toChar()
                it[10] = (it[12].code xor 0x5e).toChar()
                it[0] = (it[2].code xor 0x16).toChar()
                it[1] = (it[2].code xor 5).toChar()
                it[3] = (it[5].code xor 0x1a).toChar()
                it[9] = (it[1].code xor 0x15).toChar()
                it[11] = (it[10].code xor 1).toChar()
                it[6] = (it[4].code xor 0x37).toChar()
                it[7] = (it[10].code xor 0x1a).toChar()
                it[8] = (it[6].code xor 0x36).toChar()
            }).intern(),
            ThemeLocals.shapes.buttonSmall
        )
        ShapeItem(
            String(CharArray(13).also {
                it[2] = (0x238d xor 0x23e9).toChar()
                it[5] = (it[2].code xor 0x17).toChar()
                it[1] = (it[2].code xor 5).toChar()
                it[10] = (it[2].code xor 0xb).toChar()
                it[6] = (it[1].code xor 0x23).toChar()
                it[12] = (it[5].code xor 0x41).toChar()
                it[7] = (it[2].code xor 0x11).toChar()
                it[9] = (it[1].code xor 0x15).toChar()
                it[4] = (it[5].code xor 6).toChar()
                it[11] = (it[7].code xor 0x1b).toChar()
                it[0] = (it[4].code xor 7).toChar()
                it[8] = (it[12].code xor 0x46).toChar()
                it[3] = (it[10].code xor 6).toChar()
            }).intern(),
            ThemeLocals.shapes.buttonMedium
        )
        ShapeItem(
            String(CharArray(13).also {
                it[8] = (0x3824 xor 0x3850).toChar()
                it[5] = (it[8].code xor 7).toChar()
                it[11] = (it[8].code xor 0x1a).toChar()
                it[3] = (it[5].code xor 0x1a).toChar()
                it[7] = (it[8].code xor 1).toChar()
                it[1] = (it[8].code xor 0x15).toChar()
                it[4] = (it[7].code xor 0).toChar()
                it[10] = (it[4].code xor 0x1a).toChar()
                it[12] = (it[8].code xor 0x47).toChar()
                it[6] = (it[12].code xor 0x71).toChar()
                it[0] = (it[4].code xor 7).toChar()
                it[9] = (it[0].code xor 6).toChar()
                it[2] = (it[12].code xor 0x57).toChar()
            }).intern(),
            ThemeLocals.shapes.buttonLarge
        )
    }
}

/**
 * Produces Material Shapes in which a single pill instance is reused for small, medium and large.
 */
fun createPillShapes(): Shapes {
    // The 1000dp radius exceeds half the height of typical components; RoundedCornerShape limits
    // each corner to half the smaller side, so any component up to 2000dp on its shorter side gets
    // fully semicircular ends.
    val pill = RoundedCornerShape(1000.dp)
    return Shapes(
        small = pill,
        medium = pill,
        large = pill,
    )
}
