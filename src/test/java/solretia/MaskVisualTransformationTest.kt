package solretia

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** A typed phone number is shown through its mask; the cursor moves between typed and shown positions. */
class MaskVisualTransformationTest {

    private val mask = MaskVisualTransformation("(###) ###-####")

    @Test
    fun typedDigitsAreShownWithTheMasksSeparators() {
        assertEquals("(555) 123-4567", mask.filter(AnnotatedString("5551234567")).text.text)
    }

    @Test
    fun separatorsAppearOnlyOnceADigitFollowsThem() {
        assertEquals("(555", mask.filter(AnnotatedString("555")).text.text)
        assertEquals("(555) 1", mask.filter(AnnotatedString("5551")).text.text)
    }

    @Test
    fun cursorMapsFromTypedToShownPositionAndBack() {
        val mapping = mask.filter(AnnotatedString("5551")).offsetMapping
        assertEquals(0, mapping.originalToTransformed(0))
        assertEquals(4, mapping.originalToTransformed(3))
        assertEquals(7, mapping.originalToTransformed(4))
        assertEquals(4, mapping.transformedToOriginal(7))
        assertEquals(3, mapping.transformedToOriginal(5))
    }
}
