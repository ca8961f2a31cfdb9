/*
 * Builds a label from a CardSection: a variance keyword chosen by its icon, then its title.
 */
package solretia

internal object VarianceFormatter {
    fun format(typeParameter: CardSection): String {
        val builder = StringBuilder()

        // SECOND adds "in ", THIRD adds "out ", and any other icon adds nothing; for example,
        // THIRD with title T gives "out T".
        when (typeParameter.icon) {
            TemplateSortOrder.SECOND -> builder.append("in ")
            TemplateSortOrder.THIRD -> builder.append("out ")
            else -> {}
        }

        builder.append(typeParameter.title)

        return builder.toString()
    }
}
