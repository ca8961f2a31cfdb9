package solretia

/**
 * The last step of the inflation chain: creates the view with the request's fallback creator.
 */
class DefaultViewFactory : ReflectiveResolver {

    override fun intercept(chain: ValueMapper): ViewInflateParams {
        val request = chain.source
        val view = request.fallbackViewCreator.inflate(request.parent, request.name, request.context, request.attrs)
        return ViewInflateParams(view, view?.javaClass?.name ?: request.name, request.context, request.attrs)
    }
}
