/*
 * String consumer whose invoke forwards to log, whose body is empty.
 */
package solretia

object TextLogger : (String) -> Unit {
    override fun invoke(value: String) =
        log(
            value
        )

    fun log(
        text: String
    ) {
    }
}
