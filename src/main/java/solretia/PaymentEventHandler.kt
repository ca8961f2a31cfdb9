/*
 * Passes each string result on to the fragment's presenter through onResult.
 */
package solretia

public class PaymentEventHandler(private val fragment: P2PTemplateFragment) : (String) -> Unit {
    override fun invoke(value: String) {
        fragment.presenter.onResult(value)
    }
}
