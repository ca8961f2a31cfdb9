package solretia

import android.app.Activity
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiFunctionAdaptersTest {
    @Test
    fun threeArgFactoryKeepsOrderAndNulls() {
        assertEquals(Triple2<Any?, Any?, Any?>(1, null, "c"), ThreeArgFactory.instance.combine(1, null, "c"))
    }

    @Test
    fun adaptersForwardArgumentsInOrder() {
        assertEquals("ab", BiFunctionAdapter<String, String, String> { a, b -> a + b }.apply("a", "b"))
        assertEquals("xyz", ThreeArgAdapter<String, String, String, String> { a, b, c -> a + b + c }.apply("x", "y", "z"))
    }

    @Test
    fun openDocumentTreeResultOnlyOnOk() {
        val contract = OpenDocumentTreeContract()
        val data = Intent().setData(Uri.parse("content://tree/1"))
        assertEquals(Uri.parse("content://tree/1"), contract.parseResult(Activity.RESULT_OK, data))
        assertNull(contract.parseResult(Activity.RESULT_CANCELED, data))
        assertNull(contract.parseResult(Activity.RESULT_OK, null))
    }
}
