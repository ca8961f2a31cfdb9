package solretia

/**
 * Inflation step that applies the configured fonts to each view once it is created.
 */
class InflationInterceptor(config: FontConfig) : ReflectiveResolver {

    private val typefaceInflater = TypefaceViewInflater(config)

    override fun intercept(chain: ValueMapper): ViewInflateParams {
        val result = chain.convert(chain.source)
        val view = typefaceInflater.onViewCreated(result.viewRef, result.contextRef, result.attrs)
        return result.toBuilder().view(view).build()
    }
}
