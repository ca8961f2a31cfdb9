/*
 * Passes each query string to the ScanViewModel as its secondary text.
 */
package solretia

class SearchQueryHandler2(private val host: ScanViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        submitQuery(query)
    }

    fun submitQuery(query: String) {
        host.setSecondaryText(query)
    }
}
