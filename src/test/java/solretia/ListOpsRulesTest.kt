package solretia

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules of the list helpers the transaction details and the SRP key store rest on. */
class ListOpsRulesTest {

    @Test
    fun blankAndMissingPartsAreLeftOut() {
        assertEquals(listOf("Vienna", "AT").joinNonEmpty(), listOf(" Vienna ", null, "  ", "AT").joinNonEmpty())
        assertNull(listOf<CharSequence?>(null, " ").joinNonEmpty())
    }

    @Test
    fun listsWithTheSameItemsAreEqualInAnyOrder() {
        assertTrue(listOf("a", "b").areEqual(listOf("b", "a")))
        assertFalse(listOf("a", "a").areEqual(listOf("a")))
    }
}
