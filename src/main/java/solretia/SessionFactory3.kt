/*
 * Builds a new CardViewModelFactory on each call, reading the title and value text from the given
 * CardLimitsFragment at call time rather than at construction.
 */
package solretia

class SessionFactory3(private val source: CardLimitsFragment) : () -> ViewModelFactory {
    override fun invoke(): ViewModelFactory {
        val titleText: String = CardLimitsFragment.getTitleTextOf(source)
        val valueText: String = CardLimitsFragment.getValueTextOf(source)

        return CardViewModelFactory(
            primaryText = titleText,
            richTextValue = valueText,
        )
    }
}
