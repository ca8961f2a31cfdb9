/*
 * Runs the given command at once on the calling thread and returns nothing.
 */
package solretia

object CommandRunner : (() -> Unit) -> Unit {
    override fun invoke(command: () -> Unit) {
        command()
    }
}
