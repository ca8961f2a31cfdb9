/*
 * Callable action that finishes the given ActivityHost whenever it is invoked.
 */
package solretia

/**
 * Finishes the hosting activity.
 */
internal class FinishActivityAction2(private val activity: ActivityHost) : () -> Unit {

  override fun invoke() {
    finishActivity()
  }

  fun finishActivity() {
    activity.finish()
  }
}
