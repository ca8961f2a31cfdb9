/*
 * Keeps per-card display settings: which cards are hidden, which count as auto-hidden through a
 * card-type tag, and the manual sort order. Hidden card IDs live in shared preferences as one
 * list, and every write goes through setHiddenCards, which stores the list and then starts a
 * settings sync. Sort order is stored in the card database, either as 1-based positions taken from
 * an ID list or reset to zero when sorting alphabetically.
 */
package com.telvoro.raipay.loyalty.utils

import android.app.Activity
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import com.telvoro.raipay.loyalty.R
import com.telvoro.raipay.loyalty.data.BssRaiPaySharedPreferences
import com.telvoro.raipay.loyalty.data.BssSettingsSyncer

object BssCardConfigUtils {

//////////////////////////////////////////// auto hide ///////////////////////////////////////////
    private val autoHiddenCardTags = listOf(String(CharArray(5).apply {
        // The one tag description is built character by character, and later slots are derived
        // from earlier ones, so the order of these assignments matters.
        this[1] = (0xffffa071 xor 0xffffa01e).toInt().toChar()
        this[2] = (this[1].code xor 9).toChar()
        this[0] = (this[2].code xor 0x2e).toChar()
        this[4] = (this[1].code xor 0x1d).toChar()
        this[3] = (this[1].code xor 0xa).toChar()
    }).intern())

    /**
     * Keeps only the cards whose type carries at least one auto-hide tag.
     */
    private fun filterAutoHideCards(cards: List<BssCard>) =
        cards.filter { isCardAutoHide(it) }

    /**
     * The show-auto-invisible flag is switched off and synced before the IDs are saved.
     */
    fun hideAllAutoHideCards(cards: List<BssCard>) {
        val sharedPreferences = BssRaiPaySharedPreferences.getInstance()
        BssSettingsSyncer.setShowAutoInvisibleCardsFlagSync(false)
        // Auto-hide IDs are appended without a duplicate check, so an already hidden card is
        // listed again; a matching card with a null id throws.
        val hiddenCardIds = sharedPreferences.hiddenCardIds
        (filterAutoHideCards(cards) as ArrayList<BssCard>)
            .forEach { hiddenCardIds.add(it.id!!) }
        setHiddenCards(hiddenCardIds)
    }

    /**
     * A null tag list yields false, while a null cardType throws.
     */
    fun isCardAutoHide(card: BssCard) = card.cardType!!.tags?.any { autoHiddenCardTags.contains(it.description) } ?: false

    /**
     * Shows the hint only once: after it is displayed, the stored value is cleared, so later calls
     * do nothing until the value is set again.
     */
    fun showAutoHiddenTopMessageIfNecessary(activity: Activity) {
        val sharedPreferences = BssRaiPaySharedPreferences.getInstance()
        if (sharedPreferences.autoHideCardCreated != null) {
            val hint = activity.getString(R.string.bss_auto_hidden_hint)
            BssDialogUtils.showTopMessage(activity, hint, sharedPreferences.autoHideCardCreated!!, 6)
            sharedPreferences.autoHideCardCreated = null
        }
    }

//////////////////////////////////////////// hidden cards ///////////////////////////////////////////

    fun getHiddenCards(): ArrayList<String> = BssRaiPaySharedPreferences.getInstance().hiddenCardIds

    /**
     * Every change to the hidden list passes through here, so storing and syncing always happen
     * together.
     */
    fun setHiddenCards(hiddenCards: ArrayList<String>) {
        BssRaiPaySharedPreferences.getInstance().hiddenCardIds = hiddenCards
        BssSettingsSyncer.setHiddenCardsSync()
    }

    fun addHiddenCard(cardId: String) {
        val hiddenCards = getHiddenCards()
        // No duplicate check is made here.
        hiddenCards.add(cardId)
        setHiddenCards(hiddenCards)
    }

    fun removeHiddenCard(cardId: String) {
        val hiddenCards = getHiddenCards()
        // The list is saved and synced only when the ID was actually present.
        if (hiddenCards.remove(cardId)) setHiddenCards(hiddenCards)
    }

//////////////////////////////////////////// sort order ///////////////////////////////////////////

    fun setCardSortOrder(cardIds: ArrayList<String>?) {
        val toUpdate = mutableListOf<BssCard>()
        // A null or non-empty list selects manual order, and an empty list switches to
        // alphabetical order; with null, the flag is set, but no card changes.
        if (cardIds == null || cardIds.isNotEmpty()) {
            BssRaiPaySharedPreferences.getInstance().sortAlphabetically = false
            val bssCards = BssBase.getBssDatabase().getCardsSorted(false)
            // For example, IDs ["b","a"] give card b index 1 and card a index 2; IDs missing from
            // the database are skipped, and unchanged cards are not queued.
            cardIds?.forEachIndexed { index, bssCardId ->
                bssCards?.firstOrNull { it.id == bssCardId }?.also { bssCard ->
                    val orderIndex = index + 1
                    if (bssCard.orderIndex != orderIndex) {
                        bssCard.orderIndex = orderIndex
                        toUpdate.add(bssCard)
                    }
                }
            }
        } else {
            BssRaiPaySharedPreferences.getInstance().sortAlphabetically = true
            // Alphabetical mode resets every non-zero orderIndex to 0.
            BssBase.getBssDatabase().getCardsSorted(true)?.filter { it.orderIndex != 0 }
                ?.also { cards ->
                    cards.forEach { it.orderIndex = 0 }
                    toUpdate.addAll(cards)
                }
        }
        // One batch write holds only the changed cards and may be empty.
        BssBase.getBssDatabase().updateAllCards(toUpdate.toTypedArray())
    }

}
