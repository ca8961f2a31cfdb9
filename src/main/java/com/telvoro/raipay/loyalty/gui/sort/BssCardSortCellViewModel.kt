/*
 * Holds the state of one row in the card sort list: its shown name (customName, else displayName),
 * its front image and a visibility state. Tapping the toggle on an AUTO_INVISIBLE row leaves the
 * state unchanged and only passes the card name to autoHiddenPressed.
 */
package com.telvoro.raipay.loyalty.gui.sort

import androidx.lifecycle.MutableLiveData
import at.calnoren.bssbase.data.entities.BssCard

/**
 * ViewModel class for the rows in the list with sorting available
 */
class BssCardSortCellViewModel(
  val card: BssCard,
  val showSortHandle: Boolean,
  val initVisibleState: CardVisibleState,
  val visibilityCallback: ((cardId: String, isInvisible: Boolean) -> Unit)?,
  val autoHiddenPressed: ((String) -> Unit)? // just pass name of card to dialog to display
) : BssBaseSortViewModel() {

  val cardName: String = card.customName ?: card.displayName!!
  val imageUrl = card.frontImageUrl
  val elevation = MutableLiveData(0)

  val visibleState: MutableLiveData<CardVisibleState> = MutableLiveData(initVisibleState)

  enum class CardVisibleState {
    VISIBLE, INVISIBLE, AUTO_INVISIBLE
  }

  fun onToggleVisibilityClicked() {
    if (visibleState.value == CardVisibleState.AUTO_INVISIBLE) {
      autoHiddenPressed?.invoke(cardName)
    } else {
      visibleState.value =
        if (visibleState.value == CardVisibleState.VISIBLE) CardVisibleState.INVISIBLE
        else CardVisibleState.VISIBLE
      // Toggling a row from VISIBLE to INVISIBLE reports (card id, true), and toggling it back
      // reports false.
      visibilityCallback?.invoke(card.id!!, visibleState.value != CardVisibleState.VISIBLE)
    }
  }
}
