/*
 * Loads the initial state by taking the first value of a DerivedFlow built over the repository's
 * source flow, suspending until that value arrives.
 */
package solretia

import kotlinx.coroutines.flow.first

public class FlowFirstSource internal constructor(@JvmField internal val repository: FlowHolder) :
    FlowInitialSource {
  public override suspend fun load(): InitialState {
    val flow = FlowHolder.sourceFlow(repository)
    return DerivedFlow(flow).first()
  }
}
