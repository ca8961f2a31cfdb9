/*
 * Holds one private helper that takes a builder lambda over ConstraintStateHolder.
 */
package solretia

object ConstraintBuilderHelper {

    private fun checkBuilder(builder: (ConstraintStateHolder) -> Unit) {
    }

}
