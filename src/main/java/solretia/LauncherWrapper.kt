/*
 * Turns a ResultLauncher<I> plus a fixed input into a ResultLauncher<Unit>. launch ignores its
 * Unit argument and forwards the stored input and options, unregister delegates to the wrapped
 * launcher, and the contract builds intents from the stored input while callerContract parses the
 * results.
 */
package solretia

import android.content.Context
import android.content.Intent

class LauncherWrapper<I, O> (val launcher: ResultLauncher<I>, val callerContract: ResultContract<I, O>, val input: I) : ResultLauncher<Unit>() {
    override fun launch(input: Unit, options: LaunchOptions?) {
        launcher.launch(this.input, options)
    }

    override fun unregister() = launcher.unregister()
    override fun getContract(): ResultContract<Unit, O> {
        return resultContract
    }

    /**
     * Built on first access and reused afterwards.
     */
    val resultContract: ResultContract<Unit, O> by lazy {
        object : ResultContract<Unit, O>() {
            override fun createIntent(context: Context, input: Unit?): Intent {
                return callerContract.createIntent(context, this@LauncherWrapper.input)
            }

            override fun parseResult(resultCode: Int, intent: Intent?): O {
                return callerContract.parseResult(resultCode, intent)
            }
        }
    }
}
