/*
 * Chooses the view-model factory: the backStack of the owner resolved from ownerDelegate when that
 * owner is a NavigationProvider and the value is non-null, otherwise the fragment's
 * defaultViewModelProviderFactory.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

import solretia.Fragment
import solretia.LambdaBase
import solretia.NavigationProvider
import solretia.ValueHolder5
import solretia.ViewModelFactory11
import shared.ownerOf

class FactoryProducer(private val `$fragment`: Fragment, private val ownerDelegate: ValueHolder5<*>) : LambdaBase<ViewModelFactory11>(0), () -> ViewModelFactory11 {
    override fun invoke(): ViewModelFactory11 {
        val owner = ownerOf(ownerDelegate)
        val provider = if (owner is NavigationProvider) owner else null
        var factory = provider?.backStack
        // A null provider already leaves factory null, so in effect this branch runs whenever
        // factory is null.
        if (provider == null || factory == null) {
            factory = `$fragment`.defaultViewModelProviderFactory
        }
        return factory
    }
}
