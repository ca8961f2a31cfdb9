/*
 * Every invocation returns a new MutableStateFlow whose initial value is a fresh StatusMessage3.
 */
package solretia

import kotlinx.coroutines.flow.MutableStateFlow

object StateFlowFactory3 : kotlin.jvm.internal.Lambda<MutableStateFlow<BaseModel>>(0), () -> MutableStateFlow<BaseModel> {
    override operator fun invoke(): MutableStateFlow<BaseModel> = MutableStateFlow(StatusMessage3())
}
