/*
 * Function object whose invoke forwards each string to checkInput, which does nothing.
 */
package solretia

public object InputChecker : (String) -> Unit {

    override fun invoke(p1: String) {
        checkInput(p1)
    }

    public fun checkInput(raw: String) {
        // No-op.
    }
}
