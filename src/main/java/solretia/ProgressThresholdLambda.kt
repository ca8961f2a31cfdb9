/*
 * Boolean callback that is true once the controller's progressFraction reaches 0.7.
 */
package solretia

class ProgressThresholdLambda(private val source: SwipeableController) : () -> Boolean {
    override fun invoke(): Boolean {
        return source.progressFraction >= 0.7f
    }
}
