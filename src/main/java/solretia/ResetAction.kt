/*
 * Resets the host LiveDataSource by setting its value to null, either when the lambda is invoked
 * or through clearState directly.
 */
package solretia

import kotlin.jvm.internal.Lambda

public class ResetAction internal constructor(@JvmField internal val host: LiveDataSource) :
  Lambda<Unit>(0), Function0<Unit> {
  public override operator fun invoke() {
    clearState()
  }

  public fun clearState() {
    LiveDataSource.updateValue(host, null)
  }
}
