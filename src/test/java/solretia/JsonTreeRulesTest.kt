package solretia

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The JSON tree of the serialization copy: how objects and primitives print and compare. */
class JsonTreeRulesTest {

    /** Keys and string values are quoted and escaped, numbers stay raw, a repeated key keeps its last value. */
    @Test
    fun objectPrintsCompactEscapedJson() {
        val builder = JsonObjectBuilder()
        builder.putElement("name", TextBody("old", true))
        builder.putElement("name", TextBody("Anna \"A\"\n", true))
        builder.putElement("a\tb\u0001", TextBody(5, false))

        assertEquals("{\"name\":\"Anna \\\"A\\\"\\n\",\"a\\tb\\u0001\":5}", builder.build().toString())
    }

    /** An object equals any map with the same entries; a string "5" is not the number 5. */
    @Test
    fun equalityFollowsContentAndStringness() {
        val item = DataItem(mapOf("n" to TextBody(5, false)))

        assertEquals(item, DataItem(mapOf("n" to TextBody("5", false))))
        assertEquals(mapOf("n" to TextBody(5, false)), item)
        assertNotEquals(item, DataItem(mapOf("n" to TextBody("5", true))))
    }
}
