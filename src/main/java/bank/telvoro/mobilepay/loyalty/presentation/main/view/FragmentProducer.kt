/*
 * Hands back the fragment it was built with, the same instance on every call.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

import solretia.Fragment
import solretia.LambdaBase

class FragmentProducer(private val `$this_viewModels`: Fragment) : LambdaBase<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = `$this_viewModels`
}
