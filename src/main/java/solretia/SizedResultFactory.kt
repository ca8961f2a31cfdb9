/*
 * A no-argument lambda that builds a new IntSelectionState from its stored nullable index and
 * callback on each call.
 */
package solretia

class SizedResultFactory internal constructor(private val index:Int?, private val callback:(Int) -> Unit):LambdaBase<IntSelectionState>(0), () -> IntSelectionState {

    override fun invoke(): IntSelectionState = IntSelectionState(this.index, this.callback)
}
