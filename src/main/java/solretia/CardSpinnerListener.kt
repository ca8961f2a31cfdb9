package solretia

import android.view.View
import android.widget.AdapterView
import bank.telvoro.mobilepay.core.model.CardEnrollmentMode

/**
 * Maps a spinner row to a card enrollment mode by its index.
 */
internal class CardSpinnerListener(
    private val cards: List<CardEnrollmentMode>,
    private val presenter: CardEnrollmentFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Positions past the end of cards are ignored, so extra spinner rows cannot cause an index
        // error.
        if (cards.size > position) {
            presenter.bankProfileOf().setupEnrollmentModeSpinner(cards[position])
        }
    }

    /**
     * Do nothing, Callback method to be invoked when the selection disappears from this view.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
