/*
 * Lambda that returns the held FlowHolder's current ImageRequest on every invocation.
 */
package solretia

internal class ComponentGetter(private val owner: FlowHolder) : LambdaBase<ImageRequest>(0), () -> ImageRequest {
    override fun invoke(): ImageRequest {
        return owner.currentRequest()
    }
}
