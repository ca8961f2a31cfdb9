/*
 * A singleton () -> Unit whose invoke does nothing, through the empty perform.
 */
package solretia

private object NoOpAction7 : () -> Unit {
    final override fun invoke() {
        perform()
    }

    fun perform() {
    }
}
