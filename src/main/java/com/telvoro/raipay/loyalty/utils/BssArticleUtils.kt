package com.telvoro.raipay.loyalty.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssItem
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import java.util.Date

/**
 * Read state of offers is kept in shared preferences as entries of the form "id + separator +
 * date".
 */
object BssArticleUtils {

    private val combinedReadOfferIds: ArrayList<String>
        get() {
                return BssRaiPaySharedPreferences.getInstance().combinedReadOfferIds
        }

    private fun setCombinedReadOfferIds(combinedReadOfferIds: ArrayList<String>) {
            BssRaiPaySharedPreferences.getInstance().combinedReadOfferIds = combinedReadOfferIds
    }

    /**
     * opens the given url with an intent if it has one of the supported link formats
     *
     * @return - true if an activity was started, otherwise false
     */
    @JvmStatic
    fun handleMarketLink(context: Context, ceUrl: String): Boolean {
        // Ends up in one of three states: rewritten, left as given, or null when nothing may be
        // opened.
        var url: String? = ceUrl

        // Each character is derived from one assigned earlier, starting from index 29. Reordering
        // or changing one assignment alters every character that depends on it.
        val markerChars = CharArray(30)
        markerChars[29] = (0x3376 xor 0x3359).toChar()
        markerChars[10] = (markerChars[29].code xor 0x40).toChar()
        markerChars[15] = (markerChars[29].code xor 0x4c).toChar()
        markerChars[26] = (markerChars[29].code xor 0x5f).toChar()
        markerChars[18] = (markerChars[15].code xor 0x4c).toChar()
        markerChars[28] = (markerChars[29].code xor 0x5c).toChar()
        markerChars[20] = (markerChars[29].code xor 0x5b).toChar()
        markerChars[24] = (markerChars[26].code xor 0x5f).toChar()
        markerChars[0] = (markerChars[28].code xor 0x49).toChar()
        markerChars[1] = (markerChars[20].code xor 0x5b).toChar()
        markerChars[3] = (markerChars[29].code xor 0x5f).toChar()
        markerChars[23] = (markerChars[18].code xor 0x4a).toChar()
        markerChars[9] = (markerChars[29].code xor 0x40).toChar()
        markerChars[19] = (markerChars[26].code xor 3).toChar()
        markerChars[5] = (markerChars[23].code xor 4).toChar()
        markerChars[8] = (markerChars[1].code xor 0x48).toChar()
        markerChars[22] = (markerChars[5].code xor 0x13).toChar()
        markerChars[4] = (markerChars[1].code xor 0x43).toChar()
        markerChars[16] = (markerChars[28].code xor 0x1c).toChar()
        markerChars[21] = (markerChars[5].code xor 0xe).toChar()
        markerChars[12] = (markerChars[18].code xor 0x43).toChar()
        markerChars[27] = (markerChars[28].code xor 3).toChar()
        markerChars[25] = (markerChars[24].code xor 0x4e).toChar()
        markerChars[17] = (markerChars[0].code xor 0x57).toChar()
        markerChars[6] = (markerChars[9].code xor 0x16).toChar()
        markerChars[14] = (markerChars[17].code xor 0x43).toChar()
        markerChars[2] = (markerChars[5].code xor 0x4e).toChar()
        markerChars[11] = (markerChars[4].code xor 0xb).toChar()
        markerChars[7] = (markerChars[21].code xor 0x41).toChar()
        markerChars[13] = (markerChars[12].code xor 9).toChar()
        // The marker is 30 characters long, which is the offset added after indexOf below. Both
        // must change together.
        val marker = String(markerChars).intern()

        // Built the same way, with index 1 as the seed. The resulting string is used as a regular
        // expression.
        val patternChars = CharArray(50)
        patternChars[1] = (0xffffdf33 xor 0xffffdf47).toInt().toChar()
        patternChars[38] = (patternChars[1].code xor 0).toChar()
        patternChars[18] = (patternChars[1].code xor 0x18).toChar()
        patternChars[17] = (patternChars[18].code xor 0xb).toChar()
        patternChars[33] = (patternChars[17].code xor 0x17).toChar()
        patternChars[5] = (patternChars[17].code xor 0x58).toChar()
        patternChars[21] = (patternChars[17].code xor 4).toChar()
        patternChars[15] = (patternChars[33].code xor 0x1f).toChar()
        patternChars[31] = (patternChars[15].code xor 0xe).toChar()
        patternChars[47] = (patternChars[21].code xor 0x5e).toChar()
        patternChars[45] = (patternChars[47].code xor 0x54).toChar()
        patternChars[14] = (patternChars[5].code xor 0x58).toChar()
        patternChars[4] = (patternChars[38].code xor 7).toChar()
        patternChars[2] = (patternChars[15].code xor 0x1b).toChar()
        patternChars[37] = (patternChars[18].code xor 9).toChar()
        patternChars[13] = (patternChars[18].code xor 0x42).toChar()
        patternChars[6] = (patternChars[33].code xor 0x4a).toChar()
        patternChars[16] = (patternChars[15].code xor 0).toChar()
        patternChars[23] = (patternChars[5].code xor 0x52).toChar()
        patternChars[35] = (patternChars[38].code xor 0x5b).toChar()
        patternChars[30] = (patternChars[2].code xor 0x5b).toChar()
        patternChars[27] = (patternChars[5].code xor 0x50).toChar()
        patternChars[42] = (patternChars[18].code xor 0x1f).toChar()
        patternChars[24] = (patternChars[5].code xor 0x10).toChar()
        patternChars[0] = (patternChars[24].code xor 0x47).toChar()
        patternChars[43] = (patternChars[0].code xor 0x34).toChar()
        patternChars[34] = (patternChars[35].code xor 0x5c).toChar()
        patternChars[8] = (patternChars[30].code xor 0).toChar()
        patternChars[36] = (patternChars[37].code xor 1).toChar()
        patternChars[49] = (patternChars[2].code xor 0x5e).toChar()
        patternChars[7] = (patternChars[21].code xor 0x4c).toChar()
        patternChars[10] = (patternChars[0].code xor 4).toChar()
        patternChars[26] = (patternChars[37].code xor 0x11).toChar()
        patternChars[32] = (patternChars[30].code xor 0x5f).toChar()
        patternChars[12] = (patternChars[38].code xor 0xd).toChar()
        patternChars[22] = (patternChars[24].code xor 0x40).toChar()
        patternChars[25] = (patternChars[31].code xor 0x12).toChar()
        patternChars[29] = (patternChars[5].code xor 0x5a).toChar()
        patternChars[19] = (patternChars[21].code xor 6).toChar()
        patternChars[40] = (patternChars[38].code xor 0x1d).toChar()
        patternChars[9] = (patternChars[6].code xor 0x4a).toChar()
        patternChars[39] = (patternChars[23].code xor 0xc).toChar()
        patternChars[20] = (patternChars[4].code xor 0x5d).toChar()
        patternChars[48] = (patternChars[10].code xor 0x42).toChar()
        patternChars[28] = (patternChars[0].code xor 0x1a).toChar()
        patternChars[3] = (patternChars[28].code xor 2).toChar()
        patternChars[41] = (patternChars[39].code xor 0xd).toChar()
        patternChars[46] = (patternChars[47].code xor 0x59).toChar()
        patternChars[44] = (patternChars[40].code xor 0x56).toChar()
        patternChars[11] = (patternChars[37].code xor 4).toChar()
        val pattern = String(patternChars).intern()
        // matches() requires the whole URL to fit the pattern, not just a part of it.
        val matchesPattern = ceUrl.matches(pattern.toRegex())

        // Built the same way from index 7. The result is both the prefix of every opened URL and
        // the test for URLs passed through unchanged.
        val prefixChars = CharArray(9)
        prefixChars[7] = (0x6d1f xor 0x6d30).toChar()
        prefixChars[5] = (prefixChars[7].code xor 0x5b).toChar()
        prefixChars[0] = (prefixChars[7].code xor 0x42).toChar()
        prefixChars[4] = (prefixChars[7].code xor 0x4a).toChar()
        prefixChars[6] = (prefixChars[0].code xor 0x57).toChar()
        prefixChars[8] = (prefixChars[0].code xor 0x42).toChar()
        prefixChars[3] = (prefixChars[8].code xor 0x44).toChar()
        prefixChars[1] = (prefixChars[8].code xor 0x4e).toChar()
        prefixChars[2] = (prefixChars[8].code xor 0x5d).toChar()
        val prefix = String(prefixChars).intern()

        // Pattern matches are rewritten, URLs already starting with the prefix are kept as they
        // are, and anything else is dropped.
        if (matchesPattern) {
            // keep everything after the 30 characters long marker
            val rest = ceUrl.substring(ceUrl.indexOf(marker) + 30)
            url = prefix + rest
        } else if (!ceUrl.startsWith(prefix)) {
            url = null
        }

        if (url != null) {
            // The key expression is evaluated in Int arithmetic, wrapping on overflow.
            // intentActionChars only yields the intended action for this exact key.
            val googlePlayIntent = Intent(String(intentActionChars((94 - 1777537222) xor 0x98e2905c.toInt())).intern())
            googlePlayIntent.data = Uri.parse(url)

            // A failure to start an activity is not caught here. It reaches the caller instead of
            // producing a false return.
            context.startActivity(googlePlayIntent)

            return true
        }

        return false
    }

    /**
     * checks if given bss offer is expired or not
     *
     * @param bssOffer - offer that need to be checked for expiration
     * @return - true if the offer is expired, otherwise false
     */
    @JvmStatic
    fun isOfferExpired(bssOffer: BssItem?): Boolean {
        // A null offer or one without an end date never counts as expired.
        if (bssOffer != null) {
            val currentDate = Date()
            val endDate = bssOffer.endDate
            if (endDate != null) {
                // Strictly after: an offer whose end date equals the current instant is still
                // valid.
                return currentDate.after(endDate)
            }
        }

        return false
    }

    /**
     * checks if given bss offer is an offer to be displayed as featured,
     * based on its importance field
     *
     * @param bssOffer - offer that need to be checked if it is featured
     * @return - true if the offer is featured, otherwise false
     */
    fun isOfferFeatured(bssOffer: BssItem?): Boolean {
        // Featured only when importance equals a fixed four-character value built below. The
        // comparison is exact and case-sensitive.
        val ceImportance = bssOffer?.importance
        if (bssOffer != null && ceImportance != null) {
            val importanceValueChars = CharArray(4)
            importanceValueChars[1] = (0x4f5 xor 0x4bc).toChar()
            importanceValueChars[2] = (importanceValueChars[1].code xor 0xe).toChar()
            importanceValueChars[0] = (importanceValueChars[2].code xor 0xf).toChar()
            importanceValueChars[3] = (importanceValueChars[2].code xor 0xf).toChar()
            return ceImportance == String(importanceValueChars).intern()
        }
        return false
    }

    /**
     * stores the id of the provided offer to mark it as read
     *
     * @param bssOffer - offer that was read
     */
    fun setAlreadyRead(bssOffer: BssItem?) {
        val id = bssOffer?.id
        if (bssOffer != null && id != null) {
            setReadOfferId(id)
        }
    }

    /**
     * checks if an offer was already read
     *
     * @param bssOffer - offer that need to be checked
     */
    fun isAlreadyRead(bssOffer: BssItem?): Boolean {
        val id = bssOffer?.id
        // Lookup goes by id only; the stored date part is ignored here.
        return bssOffer != null && id != null && getReadOfferId(id) != null
    }

    /**
     * retrieves read offer from the list of all read offers,
     * see notes to setReadOfferId function for details
     *
     * @param offerId - offer id of the offer that need to be found
     * @return - read offer
     */
    private fun getCombinedReadOfferId(offerId: String): String? {
        var result: String? = null
        // A fresh list from preferences. Changes to it are only kept once written back through
        // setCombinedReadOfferIds.
        val currentCombinedReadOfferIds: ArrayList<String> = combinedReadOfferIds

        if (currentCombinedReadOfferIds.isNotEmpty()) {
            for (combinedOfferId in currentCombinedReadOfferIds) {
                // The first stored entry that begins with offerId followed by the separator wins,
                // in stored order.
                if (combinedOfferId.startsWith(offerId + String(charArrayOf((0x7ed3 xor 0x7e93).toChar())).intern())) {
                    result = combinedOfferId
                    break
                }
            }
        }
        return result
    }

    /**
     * retrieve an ID of the offer
     * see notes to setReadOfferId function for details
     *
     * @param offerId - offer id of the offer that need to be found
     * @return - read offer ID, or null
     */
    private fun getReadOfferId(offerId: String): String? {
        val combinedReadOfferId = getCombinedReadOfferId(offerId)
        if (combinedReadOfferId != null) {
            // The one-character separator must match the one written in setReadOfferId. split
            // treats it as a regex, and trailing empty pieces are dropped.
            val splitCombinedReadOfferId = combinedReadOfferId.split(String(charArrayOf((0x7ed3 xor 0x7e93).toChar())).intern().toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


            if (splitCombinedReadOfferId.isNotEmpty()) {
                // The first piece is the id part of an entry "id + separator + date".
                return splitCombinedReadOfferId[0]
            }
        }
        return null
    }

    /**
     * stores the last read offer's id
     * it is done by extending read offer ID with the current date, and storing it into list of read offer ids.
     *
     * @param readOfferId - id of the offer that was read
     */
    private fun setReadOfferId(readOfferId: String) {
        // An offer is only stored once, so the date of its first read is the one kept.
        if (getReadOfferId(readOfferId) == null) {


            val currentReadableDate = BssBase.bssDateUtils.currentDateString
            // The stored form is the id, then the separator, then the current date string, e.g. id
            // "17" becomes "17", separator, date.
            val combinedCurrentReadOfferId = readOfferId + String(charArrayOf((0x25f6 xor 0x25b6).toChar())).intern() + currentReadableDate

            val combinedReadOfferIds = combinedReadOfferIds
            // The getter returns a list read from preferences, so the change is lost unless the
            // setter below writes it back.
            combinedReadOfferIds.add(combinedCurrentReadOfferId)


            setCombinedReadOfferIds(combinedReadOfferIds)
        }
    }

    /**
     * builds the characters of the intent action used by handleMarketLink
     */
    private fun intentActionChars(key: Int): CharArray {
        // Builds 26 characters. Index 2 comes from the key and every other index from an earlier
        // one, so the assignment order is fixed.
        val chars = CharArray(26)
        chars[2] = (0x7fa0 xor key).toChar()
        chars[23] = (chars[2].code xor 0x2d).toChar()
        chars[21] = (chars[23].code xor 0x67).toChar()
        chars[1] = (chars[21].code xor 0x40).toChar()
        chars[9] = (chars[1].code xor 0).toChar()
        chars[3] = (chars[1].code xor 0x1c).toChar()
        chars[4] = (chars[9].code xor 1).toChar()
        chars[24] = (chars[21].code xor 0x6b).toChar()
        chars[22] = (chars[9].code xor 0x38).toChar()
        chars[25] = (chars[22].code xor 1).toChar()
        chars[5] = (chars[24].code xor 0x2c).toChar()
        chars[0] = (chars[25].code xor 0x36).toChar()
        chars[7] = (chars[0].code xor 0x4f).toChar()
        chars[18] = (chars[25].code xor 0x3e).toChar()
        chars[14] = (chars[3].code xor 0x5c).toChar()
        chars[15] = (chars[23].code xor 0x28).toChar()
        chars[13] = (chars[18].code xor 0x1d).toChar()
        chars[11] = (chars[9].code xor 0xb).toChar()
        chars[10] = (chars[11].code xor 0x11).toChar()
        chars[20] = (chars[4].code xor 1).toChar()
        chars[12] = (chars[4].code xor 1).toChar()
        chars[19] = (chars[20].code xor 1).toChar()
        chars[17] = (chars[3].code xor 6).toChar()
        chars[16] = (chars[18].code xor 0xa).toChar()
        chars[6] = (chars[0].code xor 5).toChar()
        chars[8] = (chars[12].code xor 7).toChar()
        return chars
    }
}
