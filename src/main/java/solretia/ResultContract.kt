package solretia

import android.content.Context
import android.content.Intent

/**
 * Base of an activity-result contract: builds the launch intent and turns the returned result into O.
 */
abstract class ResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * A result known without launching the activity; null means the activity must be launched.
     */
    open fun getImmediateResult(context: Context, input: I): ValueHolder11<O>? = null
}
