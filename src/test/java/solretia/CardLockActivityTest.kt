package solretia

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The card lock screen, opened from an activity, acts on the card it is given. */
@RunWith(RobolectricTestRunner::class)
class CardLockActivityTest {

    @Test
    fun theActivityOpenerPassesTheCardAndTheTitle() {
        ServiceLocator.initialize(RuntimeEnvironment.getApplication())
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        CardLockActivity.start(opener, "card-1", "Lock", 7)
        val started = shadowOf(opener).nextStartedActivityForResult
        assertEquals(7, started.requestCode)
        val screen = Robolectric.buildActivity(CardLockActivity::class.java, started.intent).get()
        assertEquals("card-1", IntentExtraString(screen).invoke())
        assertEquals("Lock", screen.intent.getStringExtra(Intent.EXTRA_TITLE))
    }
}
