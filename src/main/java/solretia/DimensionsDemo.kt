/*
 * Shows the theme's spacing scale as a column of labelled squares, and lets a subtree replace the
 * dimensions it reads. ProvideDimensions copies a caller's DimensionSet into one remembered
 * instance and publishes that instance through LocalDimensions. DimensionsDemo walks the spacing
 * steps from spacing4 up to spacing80, handing each to DimensionLabel with a label that is
 * assembled character by character at composition time. DimensionLabel turns a label and a Dp into
 * a text line, a filled square of that size and a fixed gap. The file-private Char.xor helper is
 * what every label and the shared suffix are rebuilt with.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Static local: a composable that reads it with no ProvideDimensions above it gets the
 * NoDimensions value from this factory. When a provider does supply a different value, the whole
 * provided subtree recomposes, not only the places that read it.
 */
val LocalDimensions = staticCompositionLocalOf<DimensionSet> { NoDimensions }

/**
 * Wraps content so that LocalDimensions resolves to a remembered copy of the given set. The copy
 * is written before CompositionLocalProvider runs, so content never sees the values from the
 * previous composition.
 */
@Composable
fun ProvideDimensions(dimensions: DimensionSet, content: @Composable () -> Unit) {
    // remember keeps one instance owned by this call site for its life, so arguments are never
    // provided themselves and only reach readers through copyFrom below.
    val dims = remember { DimensionSet() }
    // This runs on every composition, so the remembered instance is refreshed from the latest
    // argument while keeping its identity, and the caller's object is never written.
    dims.copyFrom(dimensions)

    // The same remembered instance is provided on every pass, so from one composition to the next
    // the provider never supplies a different value.
    CompositionLocalProvider(
        LocalDimensions provides dims,
        content = content,
    )
}

/**
 * Lays out one DimensionLabel per spacing step, from spacing4 up to spacing80. The order of the
 * calls is the order shown on screen, top to bottom.
 */
@Composable
fun DimensionsDemo() {
    // The column's own inset comes from the theme's spacing16, so it follows whatever dimensions
    // the theme supplies.
    Column(
        modifier = Modifier
            .padding(
                ThemeLocals.dimensions.spacing16
            ),
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = androidx.compose.ui.Alignment.Start
    ) {
        // Each label is rebuilt from a fixed-size CharArray. The first slot set comes from XOR-ing
        // two constants, and every later slot XORs an already-filled slot with a small mask. Each
        // assignment may read only slots set above it, so reordering these lines breaks the
        // result. A mask of 0 copies a character unchanged. These literals exceed Int range and
        // are therefore Long, which is why toInt() comes before toChar(). intern() returns the
        // pooled instance, so equal labels across recompositions share one String.
        DimensionLabel(
            String(CharArray(11).also { a ->
                a[9]=(0xffffbbc3 xor 0xffffbb9c).toInt().toChar()
                a[7]=a[9].xor(0)
                a[6]=a[9].xor(0x38)
                a[8]=a[6].xor(0x57)
                a[5]=a[8].xor(0x5e)
                a[10]=a[6].xor(0x52)
                a[4]=a[7].xor(0x36)
                a[1]=a[9].xor(0x3e)
                a[2]=a[10].xor(0x51)
                a[3]=a[2].xor(0)
                a[0]=a[3].xor(0x14)
            }).intern(),
            ThemeLocals.dimensions.spacing4
        )
        DimensionLabel(
            String(CharArray(12).also { a ->
                a[6]=(0xffffb6f2 xor 0xffffb695).toInt().toChar()
                a[0]=a[6].xor(0x17)
                a[7]=a[6].xor(0x38)
                a[2]=a[0].xor(0x14)
                a[10]=a[7].xor(0x68)
                a[4]=a[10].xor(0x5e)
                a[9]=a[0].xor(0x2f)
                a[11]=a[7].xor(0x6a)
                a[1]=a[0].xor(0x11)
                a[5]=a[6].xor(9)
                a[8]=a[4].xor(0x59)
                a[3]=a[0].xor(0x14)
            }).intern(),
            ThemeLocals.dimensions.spacing6
        )
        // Eleven slots again. Here the seed goes into slot 0 and the chain fans out from there.
        DimensionLabel(
            String(CharArray(11).also { a ->
                a[0]=(0xffffc060 xor 0xffffc010).toInt().toChar()
                a[9]=a[0].xor(0x2f)
                a[1]=a[9].xor(0x3e)
                a[8]=a[1].xor(0x50)
                a[2]=a[9].xor(0x3b)
                a[5]=a[2].xor(0xa)
                a[7]=a[0].xor(0x2f)
                a[10]=a[8].xor(1)
                a[6]=a[7].xor(0x38)
                a[3]=a[10].xor(0x54)
                a[4]=a[5].xor(7)
            }).intern(),
            ThemeLocals.dimensions.spacing8
        )
        DimensionLabel(
            String(CharArray(12).also { a ->
                a[10]=(0xffff95f8 xor 0xffff95ca).toInt().toChar()
                a[7]=a[10].xor(0x6d)
                a[4]=a[7].xor(0x36)
                a[9]=a[4].xor(0x36)
                a[2]=a[10].xor(0x56)
                a[1]=a[9].xor(0x3e)
                a[0]=a[4].xor(0x19)
                a[5]=a[10].xor(0x5c)
                a[3]=a[0].xor(0x14)
                a[6]=a[2].xor(3)
                a[11]=a[7].xor(0x6a)
                a[8]=a[4].xor(0x58)
            }).intern(),
            ThemeLocals.dimensions.spacing10
        )
        // These literals fit in Int, so toChar() applies directly without the toInt() step.
        DimensionLabel(
            String(CharArray(11).also { a ->
                a[3]=(0x7b35 xor 0x7b51).toChar()
                a[6]=a[3].xor(3)
                a[4]=a[3].xor(0xd)
                a[8]=a[6].xor(0x56)
                a[9]=a[4].xor(0x36)
                a[1]=a[9].xor(0x3e)
                a[2]=a[8].xor(0x55)
                a[5]=a[8].xor(0x5f)
                a[7]=a[4].xor(0x36)
                a[10]=a[6].xor(0x52)
                a[0]=a[3].xor(0x14)
            }).intern(),
            ThemeLocals.dimensions.spacing12
        )
        // The seed goes into slot 0 here, and slots 3, 6, 9 and 4 are all derived straight from
        // it.
        DimensionLabel(
            String(CharArray(11).also { a ->
                a[0]=(0x7233 xor 0x7243).toChar()
                a[3]=a[0].xor(0x14)
                a[6]=a[0].xor(0x17)
                a[1]=a[3].xor(5)
                a[8]=a[1].xor(0x53)
                a[5]=a[3].xor(0xa)
                a[10]=a[6].xor(0x57)
                a[2]=a[5].xor(0xa)
                a[4]=a[0].xor(0x19)
                a[9]=a[0].xor(0x2f)
                a[7]=a[5].xor(0x31)
            }).intern(),
            ThemeLocals.dimensions.spacing16
        )
        DimensionLabel(
            String(CharArray(11).also { a ->
                a[2]=(0x5a28 xor 0x5a4c).toChar()
                a[3]=a[2].xor(0)
                a[1]=a[3].xor(5)
                a[6]=a[2].xor(3)
                a[5]=a[1].xor(0xf)
                a[8]=a[2].xor(0x56)
                a[7]=a[5].xor(0x31)
                a[10]=a[1].xor(0x54)
                a[0]=a[6].xor(0x17)
                a[9]=a[1].xor(0x3e)
                a[4]=a[1].xor(8)
            }).intern(),
            ThemeLocals.dimensions.spacing20
        )
        // Nine-slot label with a Long seed, so it goes through toInt() first.
        DimensionLabel(
            String(CharArray(9).also { a ->
                a[2]=(0xffff8690 xor 0xffff86f4).toInt().toChar()
                a[7]=a[2].xor(0x3b)
                a[1]=a[2].xor(5)
                a[4]=a[2].xor(0xd)
                a[5]=a[1].xor(0xf)
                a[0]=a[5].xor(0x1e)
                a[6]=a[7].xor(0x38)
                a[8]=a[2].xor(0x57)
                a[3]=a[6].xor(3)
            }).intern(),
            ThemeLocals.dimensions.spacing24
        )
        DimensionLabel(
            String(CharArray(9).also { a ->
                a[3]=(0x1ca8 xor 0x1ccc).toChar()
                a[1]=a[3].xor(5)
                a[6]=a[3].xor(3)
                a[5]=a[1].xor(0xf)
                a[8]=a[1].xor(0x55)
                a[7]=a[8].xor(0x6b)
                a[2]=a[1].xor(5)
                a[0]=a[8].xor(0x44)
                a[4]=a[8].xor(0x5d)
            }).intern(),
            ThemeLocals.dimensions.spacing32
        )
        DimensionLabel(
            String(CharArray(9).also { a ->
                a[2]=(0x284a xor 0x282e).toChar()
                a[0]=a[2].xor(0x14)
                a[6]=a[2].xor(3)
                a[5]=a[2].xor(0xa)
                a[8]=a[5].xor(0x5b)
                a[7]=a[5].xor(0x31)
                a[1]=a[0].xor(0x11)
                a[4]=a[8].xor(0x5c)
                a[3]=a[6].xor(3)
            }).intern(),
            ThemeLocals.dimensions.spacing40
        )
        DimensionLabel(
            String(CharArray(9).also { a ->
                a[3]=(0xffffdbbf xor 0xffffdbdb).toInt().toChar()
                a[5]=a[3].xor(0xa)
                a[1]=a[5].xor(0xf)
                a[6]=a[5].xor(9)
                a[7]=a[3].xor(0x3b)
                a[8]=a[3].xor(0x52)
                a[0]=a[5].xor(0x1e)
                a[4]=a[6].xor(0xe)
                a[2]=a[8].xor(0x52)
            }).intern(),
            ThemeLocals.dimensions.spacing48
        )
        DimensionLabel(
            String(CharArray(9).also { a ->
                a[5]=(0x5ac4 xor 0x5aaa).toChar()
                a[4]=a[5].xor(7)
                a[0]=a[5].xor(0x1e)
                a[8]=a[5].xor(0x59)
                a[1]=a[8].xor(0x56)
                a[7]=a[5].xor(0x31)
                a[6]=a[7].xor(0x38)
                a[3]=a[8].xor(0x53)
                a[2]=a[7].xor(0x3b)
            }).intern(),
            ThemeLocals.dimensions.spacing56
        )
        DimensionLabel(
            String(CharArray(9).also { a ->
                a[6]=(0x2fc2 xor 0x2fa5).toChar()
                a[4]=a[6].xor(0xe)
                a[5]=a[6].xor(9)
                a[3]=a[6].xor(3)
                a[0]=a[6].xor(0x17)
                a[2]=a[4].xor(0xd)
                a[1]=a[3].xor(5)
                a[8]=a[6].xor(0x5f)
                a[7]=a[1].xor(0x3e)
            }).intern(),
            ThemeLocals.dimensions.spacing64
        )
        DimensionLabel(
            String(CharArray(9).also { a ->
                a[7]=(0x6929 xor 0x6976).toChar()
                a[8]=a[7].xor(0x66)
                a[0]=a[7].xor(0x2f)
                a[6]=a[7].xor(0x38)
                a[4]=a[0].xor(0x19)
                a[2]=a[6].xor(3)
                a[5]=a[4].xor(7)
                a[3]=a[4].xor(0xd)
                a[1]=a[5].xor(0xf)
            }).intern(),
            ThemeLocals.dimensions.spacing72
        )
        // Ten-slot label. The length of each CharArray must match the number of distinct indices
        // assigned, or the string would carry NUL characters.
        DimensionLabel(
            String(CharArray(10).also { a ->
                a[5]=(0xffffd667 xor 0xffffd609).toInt().toChar()
                a[8]=a[5].xor(0x5f)
                a[9]=a[8].xor(1)
                a[0]=a[9].xor(0x40)
                a[4]=a[8].xor(0x58)
                a[2]=a[9].xor(0x54)
                a[7]=a[9].xor(0x6f)
                a[6]=a[2].xor(3)
                a[1]=a[5].xor(0xf)
                a[3]=a[8].xor(0x55)
            }).intern(),
            ThemeLocals.dimensions.spacing80
        )
    }
}

/**
 * Emits three siblings into the caller's Column: the text, a size-by-size square and an 8.dp gap.
 * Because they are direct children of the Column, the spacing between items is not tied to the
 * theme.
 */
@Composable
private fun DimensionLabel(label: String, size: Dp) {
    // The text is the label, then the two-character suffix from unmaskCharsC, then the Dp's raw
    // Float value, then ")". Since the value is a Float it prints with a decimal, so a size of 16
    // shows as 16.0. The key is a constant expression and is evaluated anew on each call.
    val text = label + String(unmaskCharsC(1671685678 - -205733990 + 33)).intern() + size.value + ")"

    // Style and colour are read from the theme on each composition, so a theme change restyles
    // every label.
    val style = ThemeLocals.typography.textStyle

    val color = ThemeLocals.colors.textColor

    Text(
        text = text,
        color = color,
        style = style
    )

    // The square's side equals the step being shown, so the boxes grow down the column and show
    // the scale visually.
    Box(
        modifier = Modifier
            .height(size)
            .width(size)
            .background(ThemeLocals.colors.backgroundColor)
    )

    // This gap is hard-coded rather than taken from the theme, so every item is separated by the
    // same 8.dp whatever dimensions are provided.
    Spacer(modifier = Modifier.height(8.dp))
}

// Rebuilds an encoded character sequence from the given key.
private fun unmaskCharsC(key: Int) = CharArray(2).also { a ->
    a[0]=(0x2695 xor key).toChar()
    // The second character is derived from the first, so slot 0 must be written first. The result
    // depends entirely on the key passed in.
    a[1]=a[0].xor(8)
}

/**
 * XORs the character's UTF-16 code with the mask. toChar() keeps only the low 16 bits, so any mask
 * bits above bit 15 are dropped, and a mask of 0 returns the same character.
 */
private fun Char.xor(mask: Int): Char = (code xor mask).toChar()
