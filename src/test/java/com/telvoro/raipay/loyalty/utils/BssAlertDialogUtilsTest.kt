package com.telvoro.raipay.loyalty.utils

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loading popup of the loyalty screens' requests, shown and dismissed from the request's thread. */
@RunWith(RobolectricTestRunner::class)
class BssAlertDialogUtilsTest {

    @Test
    fun popupDismissedBeforeTheScreenShowsItStaysAway() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val request = Thread {
            BssAlertDialogUtils.showLoadingPopup(activity)
            BssAlertDialogUtils.dismissLoadingPopup(activity)
        }
        request.start()
        request.join()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(BssAlertDialogUtils.isLoading)
    }
}
