/*
 * Calling it as a function forwards the user name to validateName.
 */
package solretia

internal object NameCheckAction2 : (String) -> Unit {
    override fun invoke(userName: String) {
        validateName(userName)
    }

    fun validateName(userName: String): Unit {
    }
}
