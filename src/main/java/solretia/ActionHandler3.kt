/*
 * Callable object taking a Coil image request and its error result; invoke forwards both to
 * handle, whose body is empty.
 */
package solretia

import coil.request.ErrorResult
import coil.request.ImageRequest

object ActionHandler3 : ComposableFunction2<ImageRequest, ErrorResult, Unit> {
    override fun invoke(request: ImageRequest, state: ErrorResult) {
        handle(request, state)
    }

    fun handle(
        request: ImageRequest,
        state: ErrorResult
    ) {

    }


}
