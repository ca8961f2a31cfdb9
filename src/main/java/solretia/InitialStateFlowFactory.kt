/*
 * Factory function object; each call returns a new MutableStateFlow starting at EmptyMarker6.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow

object InitialStateFlowFactory : () -> MutableStateFlow<BaseConfig3> {

    override fun invoke(): MutableStateFlow<BaseConfig3> =
        MutableStateFlow(EmptyMarker6)

}
