/*
 * Upper-cases each query string and stores it through the host's setFourth.
 */
package solretia

class SearchQueryHandler internal constructor(private val host: SettingsViewModel2) : (String) -> Unit {
    override fun invoke(query: String) {
        host.setFourth(query.uppercase())
    }
}
