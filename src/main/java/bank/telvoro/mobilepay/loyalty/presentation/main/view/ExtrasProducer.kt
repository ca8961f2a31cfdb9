/*
 * Supplies an ExtraHolder by trying three sources in order: the optional extrasProducer's result,
 * then the defaultScope of the owner resolved from ownerDelegate when that owner is a
 * NavigationProvider, then EmptyExtras, so it never returns null.
 */
package bank.telvoro.mobilepay.loyalty.presentation.main.view

import solretia.EmptyExtras
import solretia.ExtraHolder
import solretia.LambdaBase
import solretia.NavigationProvider
import solretia.ValueHolder5
import shared.ownerOf

class ExtrasProducer(private val extrasProducer: Function0<*>?, private val ownerDelegate: ValueHolder5<*>) : LambdaBase<ExtraHolder>(0), () -> ExtraHolder {
    override fun invoke(): ExtraHolder {
        var extras: ExtraHolder?
        if (extrasProducer != null) {
            // The cast to a nullable ExtraHolder lets a null result fall through to the owner
            // lookup, but any non-ExtraHolder result throws ClassCastException.
            extras = extrasProducer.invoke() as ExtraHolder?
            if (extras != null) {
                return extras
            }
        }

        val owner = ownerOf(ownerDelegate)
        val provider = if (owner is NavigationProvider) owner else null
        extras = provider?.defaultScope
        if (extras == null) {
            extras = EmptyExtras
        }
        return extras
    }
}
