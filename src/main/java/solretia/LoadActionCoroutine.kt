/*
 * Forwards the stored params to syncCards on the delegate of the source, and throws if getDelegate
 * returns null.
 */
package solretia

class LoadActionCoroutine(
    private val source: AdSelectionClient,
    private val params: iHs
) {
    suspend fun run(): hJY {
        return AdSelectionClient.getDelegate(source)!!.syncCards(params)
    }
}
