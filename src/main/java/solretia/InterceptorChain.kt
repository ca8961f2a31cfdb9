package solretia

/**
 * Runs the steps of [interceptors] from [index] on: each step gets a chain that continues with the
 * next one.
 */
class InterceptorChain(
    private val interceptors: List<ReflectiveResolver>,
    private val index: Int,
    override val source: ViewInflateArgs,
) : ValueMapper {

    override fun convert(args: ViewInflateArgs): ViewInflateParams {
        check(index < interceptors.size) { "no interceptor left to create the view" }
        return interceptors[index].intercept(InterceptorChain(interceptors, index + 1, args))
    }
}
