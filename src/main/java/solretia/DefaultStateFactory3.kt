/*
 * Each call returns a newly created Visibility, so callers never share one instance.
 */
package solretia

object DefaultStateFactory3 : () -> Visibility {
    override operator fun invoke() = Visibility()
}
