/*
 * Wraps PaymentViewModel.setTitle as a (String) -> Unit; invoke calls forward, which passes the
 * title through.
 */
package solretia

class StringForwarder2(private val target: PaymentViewModel) : (String) -> Unit {
    fun forward(title: String) = target.setTitle(title)
    override fun invoke(title: String) = forward(title)
}
