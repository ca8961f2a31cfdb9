package solretia

/**
 * Finishes the given activity when invoked.
 *
 * @param activity The activity to finish.
 */
class FinishActivityAction3 internal constructor(private val activity: MainActivity) : LambdaBase<Unit>(0), () -> Unit {
    /**
     * Finishes the activity captured at construction, whatever called invoke.
     */
    fun finishActivity() {
        val current = activity
        current.finish()
    }

    override fun invoke() {
        finishActivity()
    }
}
