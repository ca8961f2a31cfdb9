/*
 * Keeps three card preferences in step between local shared preferences and the remote settings
 * store: the card order, the hidden card ids and a boolean flag. getSettingsSync fetches all
 * remote settings and routes each one by key to a private handler. Each handler compares the local
 * change timestamp with the setting's lastUpdate. If the local timestamp is later, the handler
 * pushes the local value back through the matching set…Sync method; otherwise it stores the remote
 * value locally. Every set…Sync method first stamps the local timestamp as now minus SYNC_DELAY
 * and then uploads, logging any upload error instead of rethrowing it.
 */
package com.telvoro.raipay.loyalty.data

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import at.calnoren.bssbase.data.entities.BssSetting
import at.calnoren.bssbase.data.json.JsonConverter
import at.calnoren.bssbase.utils.BssDateTimeUtils
import com.telvoro.raipay.loyalty.data.loadinghelpers.BssLoadingHelper
import com.telvoro.raipay.loyalty.utils.BssCardConfigUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object BssSettingsSyncer {
    /**
     * Five seconds in milliseconds, subtracted from "now" when a local change is stamped. Example:
     * a change at 12:00:10 is stamped 12:00:05. If the remote lastUpdate for that upload reads
     * 12:00:10, a later fetch sees the local stamp as not after it, adopts the remote copy and
     * does not upload the same value again.
     */
    private const val SYNC_DELAY = 5 * 1000

    private const val CARD_SORT_ORDER_SETTING_KEY = "psa_cards_sort_order"
    private const val HIDDEN_CARDS_SETTING_KEY = "psa_hidden_cards"
    private const val SHOW_AUTO_INVISIBLE_CARDS_SETTING_KEY = "show_auto_invisible_cards"

    /**
     * Built once when the object is initialised, from characters computed at runtime, and shared
     * by every call to parseLocalizedTimestamp. The single-argument SimpleDateFormat constructor
     * uses the default locale.
     */
    private val timeStampDateFormat = SimpleDateFormat(run {
        val seed = 805655949 + 970012539 - 122
        val patternChars = CharArray(26)
        patternChars[25] = (0xffff8cd4.toInt() xor seed).toChar()
        patternChars[3] = (patternChars[25].code xor 0x23).toChar()
        patternChars[15] = (patternChars[25].code xor 0x60).toChar()
        patternChars[21] = (patternChars[25].code xor 0x74).toChar()
        patternChars[19] = (patternChars[15].code xor 0x49).toChar()
        patternChars[10] = (patternChars[25].code xor 0x7d).toChar()
        patternChars[1] = (patternChars[25].code xor 0x23).toChar()
        patternChars[16] = (patternChars[10].code xor 0x4a).toChar()
        patternChars[2] = (patternChars[10].code xor 0x5e).toChar()
        patternChars[14] = (patternChars[10].code xor 0x6f).toChar()
        patternChars[12] = (patternChars[25].code xor 0x7d).toChar()
        patternChars[5] = (patternChars[14].code xor 5).toChar()
        patternChars[11] = (patternChars[16].code xor 0x39).toChar()
        patternChars[6] = (patternChars[3].code xor 0x34).toChar()
        patternChars[13] = (patternChars[21].code xor 0x66).toChar()
        patternChars[4] = (patternChars[14].code xor 0x65).toChar()
        patternChars[23] = (patternChars[3].code xor 0x2a).toChar()
        patternChars[9] = (patternChars[11].code xor 0x30).toChar()
        patternChars[8] = (patternChars[13].code xor 0x2c).toChar()
        patternChars[0] = (patternChars[3].code xor 0).toChar()
        patternChars[24] = (patternChars[8].code xor 0x37).toChar()
        patternChars[7] = (patternChars[0].code xor 0x54).toChar()
        patternChars[17] = (patternChars[24].code xor 0x3e).toChar()
        patternChars[20] = (patternChars[17].code xor 0x1e).toChar()
        patternChars[18] = (patternChars[15].code xor 0).toChar()
        patternChars[22] = (patternChars[17].code xor 0x3e).toChar()
        String(patternChars).intern()
    })

    /**
     * The remote settings are read through BssLoadingHelper.getSettings. The handlers run one
     * setting at a time, and some may start an upload before the loop ends. onSynced fires once,
     * after the loop, only on the success path, and still fires when the settings list is null or
     * no key matches. On failure the error is logged and then handed to onException.
     */
    fun getSettingsSync(onSynced: ((Unit) -> Unit)?, onException: (Throwable) -> Unit) {
        BssLoadingHelper.getSettings(null, { settings ->
            settings?.forEach { setting ->
                when (setting?.key) {
                    // The branch keys are non-null strings built anew for each setting checked, so
                    // a setting with a null key matches no branch. A match goes to onGetCardOrder.
                    run {
                        val keyChars = CharArray(20)
                        keyChars[17] = (0xffffad18 xor 0xffffad7c).toInt().toChar()
                        keyChars[5] = (keyChars[17].code xor 5).toChar()
                        keyChars[0] = (keyChars[5].code xor 0x11).toChar()
                        keyChars[2] = (keyChars[17].code xor 5).toChar()
                        keyChars[16] = (keyChars[0].code xor 2).toChar()
                        keyChars[13] = (keyChars[5].code xor 0x15).toChar()
                        keyChars[18] = (keyChars[5].code xor 4).toChar()
                        keyChars[15] = (keyChars[0].code xor 0x1f).toChar()
                        keyChars[10] = (keyChars[17].code xor 0x17).toChar()
                        keyChars[6] = (keyChars[5].code xor 0x13).toChar()
                        keyChars[12] = (keyChars[18].code xor 0x17).toChar()
                        keyChars[9] = (keyChars[12].code xor 0x2d).toChar()
                        keyChars[14] = (keyChars[0].code xor 0x2f).toChar()
                        keyChars[19] = (keyChars[13].code xor 6).toChar()
                        keyChars[7] = (keyChars[19].code xor 0x16).toChar()
                        keyChars[4] = (keyChars[15].code xor 0xc).toChar()
                        keyChars[3] = (keyChars[6].code xor 0x2d).toChar()
                        keyChars[11] = (keyChars[17].code xor 0xb).toChar()
                        keyChars[8] = (keyChars[16].code xor 1).toChar()
                        keyChars[1] = (keyChars[18].code xor 0x16).toChar()
                        String(keyChars).intern()
                    } -> onGetCardOrder(setting)
                    // A setting whose key equals this built string is handled as the hidden-card
                    // list.
                    run {
                        val keyChars = CharArray(16)
                        keyChars[13] = (0xfffffd77 xor 0xfffffd05).toInt().toChar()
                        keyChars[12] = (keyChars[13].code xor 0x13).toChar()
                        keyChars[14] = (keyChars[12].code xor 5).toChar()
                        keyChars[8] = (keyChars[13].code xor 0x17).toChar()
                        keyChars[7] = (keyChars[12].code xor 5).toChar()
                        keyChars[15] = (keyChars[13].code xor 1).toChar()
                        keyChars[4] = (keyChars[12].code xor 9).toChar()
                        keyChars[3] = (keyChars[13].code xor 0x2d).toChar()
                        keyChars[2] = (keyChars[4].code xor 9).toChar()
                        keyChars[9] = (keyChars[14].code xor 0xa).toChar()
                        keyChars[0] = (keyChars[9].code xor 0x1e).toChar()
                        keyChars[6] = (keyChars[9].code xor 0xa).toChar()
                        keyChars[10] = (keyChars[6].code xor 0x3b).toChar()
                        keyChars[11] = (keyChars[12].code xor 2).toChar()
                        keyChars[5] = (keyChars[10].code xor 0x36).toChar()
                        keyChars[1] = (keyChars[13].code xor 1).toChar()
                        String(keyChars).intern()
                    } -> onGetHiddenCards(setting)
                    // A setting whose key equals this built string is handled as the boolean flag.
                    run {
                        val keyChars = CharArray(25)
                        keyChars[12] = (0xffffa373 xor 0xffffa305).toInt().toChar()
                        keyChars[0] = (keyChars[12].code xor 5).toChar()
                        keyChars[10] = (keyChars[12].code xor 0x1f).toChar()
                        keyChars[23] = (keyChars[10].code xor 0xd).toChar()
                        keyChars[8] = (keyChars[0].code xor 0x1c).toChar()
                        keyChars[22] = (keyChars[10].code xor 0x1b).toChar()
                        keyChars[5] = (keyChars[12].code xor 0x17).toChar()
                        keyChars[2] = (keyChars[10].code xor 6).toChar()
                        keyChars[21] = (keyChars[8].code xor 0xe).toChar()
                        keyChars[9] = (keyChars[22].code xor 0x2d).toChar()
                        keyChars[19] = (keyChars[5].code xor 0x3e).toChar()
                        keyChars[18] = (keyChars[21].code xor 4).toChar()
                        keyChars[17] = (keyChars[8].code xor 3).toChar()
                        keyChars[16] = (keyChars[18].code xor 7).toChar()
                        keyChars[15] = (keyChars[22].code xor 0x1b).toChar()
                        keyChars[14] = (keyChars[18].code xor 0x16).toChar()
                        keyChars[13] = (keyChars[2].code xor 6).toChar()
                        keyChars[3] = (keyChars[12].code xor 1).toChar()
                        keyChars[6] = (keyChars[0].code xor 6).toChar()
                        keyChars[24] = (keyChars[13].code xor 0x1a).toChar()
                        keyChars[7] = (keyChars[5].code xor 0x15).toChar()
                        keyChars[11] = (keyChars[3].code xor 0x19).toChar()
                        keyChars[1] = (keyChars[7].code xor 0x1c).toChar()
                        keyChars[20] = (keyChars[0].code xor 0x10).toChar()
                        keyChars[4] = (keyChars[19].code xor 0).toChar()
                        String(keyChars).intern()
                    } -> onGetShowAutoInvisibleCardsFlag(setting)
                }
            }

            // Invoked with Unit only to satisfy the callback's single-argument type.
            onSynced?.invoke(Unit)
        }, { e ->
            BssBase.bssLogger.logException(e)
            onException(e)
        })
    }

    /**
     * Uploads the current card order as one delimited string of card ids. The local timestamp is
     * written before the upload starts, so a fetch that arrives meanwhile already compares against
     * the new stamp.
     */
    fun setCardOrderSync() {
        BssRaiPaySharedPreferences.instance.cardSortOrderTimeStamp =
            BssDateTimeUtils.currentTimeMillis() - SYNC_DELAY
        // With alphabetical sorting on, no manual order applies, so an empty list is used and the
        // uploaded value is the empty string.
        val orderedCards = if (BssRaiPaySharedPreferences.instance.sortAlphabetically) {
            ArrayList<BssCard>()
        } else BssBase.bssDatabase.getCards().sortedBy { it.orderIndex }
        val cardIds = ArrayList<String>()
        // Every card must have a non-null id here, or the !! throws before anything is uploaded.
        orderedCards?.forEach { card -> cardIds.add(card.id!!) }
        // The separator is a single character computed inline. onGetCardOrder and onGetHiddenCards
        // split on the same computed character.
        val value = cardIds.joinToString(String(charArrayOf((0xffffe12b xor 0xffffe107).toInt().toChar())).intern())
        // The setting key is assembled into a 20-character array, then interned and passed to
        // setSetting.
        val keyChars = CharArray(20)
        keyChars[0] = (0x27bc xor 0x27cc).toChar()
        keyChars[9] = (keyChars[0].code xor 0x2f).toChar()
        keyChars[8] = (keyChars[0].code xor 3).toChar()
        keyChars[6] = (keyChars[9].code xor 0x2d).toChar()
        keyChars[16] = (keyChars[6].code xor 0).toChar()
        keyChars[19] = (keyChars[9].code xor 0x2d).toChar()
        keyChars[15] = (keyChars[9].code xor 0x30).toChar()
        keyChars[14] = (keyChars[9].code xor 0).toChar()
        keyChars[7] = (keyChars[19].code xor 0x16).toChar()
        keyChars[13] = (keyChars[14].code xor 0x2b).toChar()
        keyChars[11] = (keyChars[14].code xor 0x30).toChar()
        keyChars[5] = (keyChars[0].code xor 0x11).toChar()
        keyChars[18] = (keyChars[7].code xor 1).toChar()
        keyChars[1] = (keyChars[15].code xor 0x1c).toChar()
        keyChars[17] = (keyChars[6].code xor 0x16).toChar()
        keyChars[10] = (keyChars[9].code xor 0x2c).toChar()
        keyChars[12] = (keyChars[10].code xor 1).toChar()
        keyChars[4] = (keyChars[1].code xor 0x10).toChar()
        keyChars[3] = (keyChars[14].code xor 0).toChar()
        keyChars[2] = (keyChars[9].code xor 0x3e).toChar()
        BssLoadingHelper.setSetting(
            null,
            String(keyChars).intern(),
            value
        ) { e -> BssBase.bssLogger.logException(e) }
    }

    /**
     * Turns the remote delimited string into a list of trimmed ids, then either re-uploads the
     * local order or applies the remote one. The setting and its value must be non-null for the
     * cast to ArrayList to succeed.
     */
    private fun onGetCardOrder(setting: BssSetting?) {
        val value = setting?.value?.split(String(charArrayOf((0x4df1 xor 0x4ddd).toChar())).intern())
            ?.map { it.trim() } as ArrayList<String>
        // remove drops only the first empty entry. Example: an empty value splits into one empty
        // string and becomes an empty list. A value ending in the separator loses its trailing
        // blank.
        value.remove("")

        val timeStamp = BssRaiPaySharedPreferences.instance.cardSortOrderTimeStamp
        // The local timestamp must already be set, because of the !!. A null lastUpdate parses to
        // the epoch, so any stored local stamp counts as newer, and the local order is pushed
        // instead of read.
        if (Date(timeStamp!!).after(setting?.lastUpdate.parseLocalizedTimestamp())) {
            setCardOrderSync()
            return
        }
        // Reached only when the remote copy is at least as new as the local stamp.
        BssCardConfigUtils.setCardSortOrder(value)
    }

    /**
     * Mirrors setCardOrderSync for the hidden card ids held in shared preferences: stamp first,
     * then upload with errors only logged.
     */
    fun setHiddenCardsSync() {
        BssRaiPaySharedPreferences.instance.hiddenCardTimeStamp =
            BssDateTimeUtils.currentTimeMillis() - SYNC_DELAY
        val hiddenCards = BssRaiPaySharedPreferences.instance.hiddenCardIds
        // A list holding just one empty string is sent as an empty value. Otherwise the ids are
        // joined with the separator, so x and y become x, separator, y.
        val raw = if (hiddenCards.size == 1 && hiddenCards[0] == "") {
            ""
        } else hiddenCards.joinToString(String(charArrayOf((0xffff8aae xor 0xffff8a82).toInt().toChar())).intern())
        // The setting key is assembled into a 16-character array before the upload.
        val keyChars = CharArray(16)
        keyChars[14] = (0xfffff232 xor 0xfffff256).toInt().toChar()
        keyChars[1] = (keyChars[14].code xor 0x17).toChar()
        keyChars[8] = (keyChars[14].code xor 1).toChar()
        keyChars[3] = (keyChars[14].code xor 0x3b).toChar()
        keyChars[13] = (keyChars[3].code xor 0x2d).toChar()
        keyChars[2] = (keyChars[14].code xor 5).toChar()
        keyChars[5] = (keyChars[13].code xor 0x1b).toChar()
        keyChars[15] = (keyChars[1].code xor 0).toChar()
        keyChars[9] = (keyChars[14].code xor 0xa).toChar()
        keyChars[11] = (keyChars[13].code xor 0x11).toChar()
        keyChars[6] = (keyChars[11].code xor 7).toChar()
        keyChars[7] = (keyChars[6].code xor 0).toChar()
        keyChars[4] = (keyChars[14].code xor 0xc).toChar()
        keyChars[0] = (keyChars[6].code xor 0x14).toChar()
        keyChars[12] = (keyChars[15].code xor 0x12).toChar()
        keyChars[10] = (keyChars[1].code xor 0x2c).toChar()
        BssLoadingHelper.setSetting(
            null,
            String(keyChars).intern(),
            raw
        ) { e -> BssBase.bssLogger.logException(e) }
    }

    /**
     * Same parse and timestamp rule as onGetCardOrder. The winning remote list replaces the
     * locally stored hidden ids as a whole, with no merge.
     */
    private fun onGetHiddenCards(setting: BssSetting?) {
        val value = setting?.value?.split(String(charArrayOf((0x1f96 xor 0x1fba).toChar())).intern())
            ?.map { it.trim() } as ArrayList<String>
        value.remove("")

        val timeStamp = BssRaiPaySharedPreferences.instance.hiddenCardTimeStamp
        if (Date(timeStamp!!).after(setting?.lastUpdate.parseLocalizedTimestamp())) {
            setHiddenCardsSync()
            return
        }

        // Only the first empty entry was removed, so another blank between two separators would be
        // stored as is.
        BssRaiPaySharedPreferences.instance.hiddenCardIds = value
    }

    /**
     * The local flag is written before the upload, so local state changes even if setSetting later
     * fails. The Boolean is sent as its Gson JSON text, true or false.
     */
    fun setShowAutoInvisibleCardsFlagSync(value: Boolean) {
        BssRaiPaySharedPreferences.instance.showAutoInvisibleTimeStamp =
            BssDateTimeUtils.currentTimeMillis() - SYNC_DELAY
        BssRaiPaySharedPreferences.instance.showAutoInvisibleCards = value
        // The setting key is assembled into a 25-character array before the upload.
        val keyChars = CharArray(25)
        keyChars[17] = (0xffffe6a1 xor 0xffffe6cd).toInt().toChar()
        keyChars[5] = (keyChars[17].code xor 0xd).toChar()
        keyChars[18] = (keyChars[5].code xor 4).toChar()
        keyChars[14] = (keyChars[5].code xor 0x12).toChar()
        keyChars[23] = (keyChars[18].code xor 1).toChar()
        keyChars[0] = (keyChars[18].code xor 0x16).toChar()
        keyChars[7] = (keyChars[17].code xor 0x18).toChar()
        keyChars[3] = (keyChars[17].code xor 0x1b).toChar()
        keyChars[21] = (keyChars[0].code xor 0x12).toChar()
        keyChars[12] = (keyChars[7].code xor 2).toChar()
        keyChars[19] = (keyChars[23].code xor 0x3b).toChar()
        keyChars[13] = (keyChars[18].code xor 0xc).toChar()
        keyChars[1] = (keyChars[0].code xor 0x1b).toChar()
        keyChars[2] = (keyChars[1].code xor 7).toChar()
        keyChars[24] = (keyChars[14].code xor 0).toChar()
        keyChars[11] = (keyChars[24].code xor 0x1d).toChar()
        keyChars[6] = (keyChars[13].code xor 0x1c).toChar()
        keyChars[10] = (keyChars[13].code xor 0).toChar()
        keyChars[20] = (keyChars[19].code xor 0x3c).toChar()
        keyChars[16] = (keyChars[6].code xor 0x17).toChar()
        keyChars[9] = (keyChars[20].code xor 0x3c).toChar()
        keyChars[15] = (keyChars[1].code xor 1).toChar()
        keyChars[22] = (keyChars[1].code xor 0x1a).toChar()
        keyChars[4] = (keyChars[6].code xor 0x2a).toChar()
        keyChars[8] = (keyChars[12].code xor 0x19).toChar()
        BssLoadingHelper.setSetting(
            null,
            String(keyChars).intern(),
            JsonConverter.getGSON().toJson(value)!!
        ) { e -> BssBase.bssLogger.logException(e) }
    }

    /**
     * Parses the remote JSON boolean first. Gson returns null for a null input string.
     */
    private fun onGetShowAutoInvisibleCardsFlag(setting: BssSetting?) {
        val value = JsonConverter.getGSON().fromJson(setting?.value, Boolean::class.java)

        val timeStamp = BssRaiPaySharedPreferences.instance.showAutoInvisibleTimeStamp
        if (Date(timeStamp!!).after(setting?.lastUpdate.parseLocalizedTimestamp())) {
            // When the local stamp is newer, the flag already stored locally is re-uploaded, and
            // the remote value is ignored.
            setShowAutoInvisibleCardsFlagSync(BssRaiPaySharedPreferences.instance.showAutoInvisibleCards)
            return
        }

        // The !! requires a parsed remote value whenever the remote copy wins.
        BssRaiPaySharedPreferences.instance.showAutoInvisibleCards = value!!
    }

    /**
     * Turns a setting's lastUpdate text into a Date for the newer-than comparisons. A parse
     * failure from SimpleDateFormat propagates to the caller.
     */
    private fun String?.parseLocalizedTimestamp(): Date? {
        if (this == null) {
            // The epoch stands in for a missing lastUpdate, so it always loses to a stored local
            // stamp that is after the epoch.
            return Date(0L)
        }

        // The zone is reset to the device default before each parse, so the text is read as local
        // wall-clock time on the shared formatter.
        timeStampDateFormat.timeZone = TimeZone.getDefault()

        return timeStampDateFormat.parse(this)
    }
}
