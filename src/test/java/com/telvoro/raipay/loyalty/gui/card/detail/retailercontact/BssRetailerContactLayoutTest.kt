package com.telvoro.raipay.loyalty.gui.card.detail.retailercontact

import at.calnoren.bssbase.data.entities.BssGeoLocation
import at.calnoren.bssbase.data.entities.BssRetailerContact
import at.calnoren.bssbase.data.entities.BssRetailerStore
import com.telvoro.raipay.loyalty.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The retailer contact layout, shown for one store and then for another. */
@RunWith(RobolectricTestRunner::class)
class BssRetailerContactLayoutTest {

    private fun store(name: String, geoLocation: BssGeoLocation?) = BssRetailerStore(name).apply {
        this.name = name
        contact = BssRetailerContact().apply { street = "Main 1"; this.geoLocation = geoLocation }
    }

    /** A store without coordinates, shown after one with them, offers no navigation to the first store. */
    @Test
    fun storeWithoutCoordinatesDropsThePreviousStoresPosition() {
        val activity = Robolectric.buildActivity(BssRetailerContactActivity::class.java).setup().get()
        val layout = activity.findViewById<BssRetailerContactLayout>(R.id.bss_activity_retailer_contact_layout)!!

        layout.initCells(store("s1", BssGeoLocation().apply { latitude = 48.2; longitude = 16.37 }))
        layout.startNavigation()
        assertNotNull(shadowOf(activity).nextStartedActivity)

        layout.initCells(store("s2", null))
        layout.startNavigation()
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
