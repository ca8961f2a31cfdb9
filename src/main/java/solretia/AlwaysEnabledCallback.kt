/*
 * Implements Controller with an execute that does nothing and an isFinished that always reports
 * true.
 */
package solretia

class AlwaysEnabledCallback: Controller {
    override fun execute() {
    }

    override fun isFinished(): Boolean {
        return true
    }
}
