/*
 * This factory always builds a ClickToPayViewModel for the given card id and ignores modelClass.
 */
package solretia

internal class CardViewModelFactory5(val cardId: String): ViewModelFactory {
    override fun <T : ViewModel2> create(modelClass: Class<T>): T =
        ClickToPayViewModel(cardId) as T
}
