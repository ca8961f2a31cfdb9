package at.calnoren.bssbase.data.entities

import android.graphics.Bitmap
import org.robolectric.RuntimeEnvironment
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.receipt.BssReceiptDetail
import at.calnoren.bssbase.utils.BssImageUtil
import at.calnoren.bssbase.webservice.BssWebservice
import okhttp3.Headers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Rules the BSS loyalty entities and helpers rest on. */
@RunWith(RobolectricTestRunner::class)
class BssEntityRulesTest {

    @Test
    fun createCardCarriesTheCardsEditableFields() {
        val type = BssCardType().apply { id = "t1" }
        val card = BssCard().apply {
            id = "c1"; cardType = type; barcodeNumber = "123"; barcodeType = BssBarcodeTypeEnum.values().first(); notes = "n"
        }
        val create = BssCreateCard.getFromCard(card)
        assertEquals("c1", create.id)
        assertEquals("t1", create.cardTypeId)
        assertEquals("123", create.barcodeNumber)
        assertEquals(card.barcodeType, create.barcodeType)
        assertEquals("n", create.notes)
    }

    @Test
    fun deprecatedRetailerHintsMigrateToCurrentOnes() {
        val old = BssDeprecatedRetailerHints().apply { retailerId = "r1"; logoUrl = "u"; isHasStores = true }
        val hints = old.getNewRetailerHints()
        assertEquals("r1", hints.retailerId)
        assertEquals("u", hints.logoUrl)
        assertTrue(hints.isHasStores)
    }

    @Test
    fun deprecatedServerUrlIsMappedToCurrentServerType() {
        val type = BssServerTypeEnum.values().first { it.deprecatedUrls.isNotEmpty() }
        assertEquals(type, BssServerTypeEnum.getNewServerType(type.deprecatedUrls.first()))
        assertNull(BssServerTypeEnum.getNewServerType(type.url))
    }

    @Test
    fun newResourceIdIsTakenFromLocationHeader() {
        val headers = Headers.headersOf("Location", "https://host/v1/mobileclients/abc-42")
        assertEquals("abc-42", BssWebservice.getInstance().getLocationStringFromHeaders(headers))
        assertNull(BssWebservice.getInstance().getLocationStringFromHeaders(Headers.headersOf()))
    }

    @Test
    fun receiptDetailsSortByCreationDate() {
        val older = BssReceiptDetail().apply { id = "a"; creationDate = Date(1000) }
        val newer = BssReceiptDetail().apply { id = "b"; creationDate = Date(2000) }
        assertEquals(listOf("b", "a"), listOf(older, newer).sortedDescending().map { it.id })
    }

    @Test
    fun persistedImageIsFoundByItsUrlUntilAllAreDeleted() {
        BssBase.appContext = RuntimeEnvironment.getApplication()
        val util = BssImageUtil.getInstance()
        util.saveBitmapToDisk(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), "https://host/img/1")
        assertNotNull(util.getFilePathForKey("https://host/img/1"))
        util.deleteAllPersistedImages()
        assertNull(util.getFilePathForKey("https://host/img/1"))
    }
}
