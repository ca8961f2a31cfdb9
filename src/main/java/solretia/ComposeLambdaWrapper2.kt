package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ComposeLambdaWrapper2(private val owner: ActionCard, private val changedFlags:Int): LambdaBase<Unit>(2), ComposableFunction2<Any?, Any?, Any?> {
    fun handleComposition(composer:Composer, changedState:Int) {
        // Recomposes with the flags captured at creation, with bit 0 set. The changedState
        // argument received here is ignored.
        owner.Content(composer, updateChangedFlags(changedFlags or 1))
    }
    override fun invoke(arg1:Any?, arg2:Any?) {
        handleComposition(arg1 as Composer, (arg2 as Number).toInt())
    }
}
