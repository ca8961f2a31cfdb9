/*
 * Whatever class is requested, returns a CardLimitsViewModel for the stored card id and currency
 * through an unchecked cast.
 */
package solretia

class CardViewModelFactory(private val cardId: String, private val cardCurrency: String) : ViewModelFactory {

    override fun <T: CloseableTagHolder> create(modelClass: Class<T>): T {
        return  CardLimitsViewModel(cardId,cardCurrency,null) as T
    }

}
