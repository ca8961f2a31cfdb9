/*
 * Reading reference always throws UnsupportedOperationException, and its Nothing type lets the
 * getter stand in for any expected type.
 */
package solretia

object PropertyReferenceStub {

    val reference: Nothing
        get() = throwUnsupported()

    private fun throwUnsupported(): Nothing {
        throw UnsupportedOperationException("Not supported for local property reference.")
    }
}
