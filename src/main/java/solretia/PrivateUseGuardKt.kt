/*
 * Both private helpers ignore their argument and always throw UnsupportedOperationException with
 * the same message.
 */
package solretia

private fun throwPrivateOnly(value: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

private fun throwPrivateOnlyAccess(value: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
