package solretia

import org.junit.Assert.assertEquals
import org.junit.Test

/** Title styles: the upper-case styles change the title's text, the plain one keeps it. */
class TitleStyleTest {
    @Test
    fun upperCaseStylesUpperCaseTheTitleAndPlainKeepsIt() {
        assertEquals("Card limits", TitleStyle.PLAIN.transformTitle("Card limits"))
        assertEquals("CARD LIMITS", TitleStyle.UPPERCASE.transformTitle("Card limits"))
        assertEquals("CARD LIMITS", TitleStyle.CAPS.transformTitle("Card limits"))
    }
}
