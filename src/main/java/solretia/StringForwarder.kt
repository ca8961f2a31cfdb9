/*
 * Function object that passes each received string to setSubtitle.
 */
package solretia

class StringForwarder(private val target: PaymentViewModel) :
    (String) -> Unit {
    override fun invoke(value: String) {
        target.setSubtitle(value)
    }
}
