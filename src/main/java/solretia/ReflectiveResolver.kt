package solretia

/**
 * One step of view inflation: it receives the chain, may change the request before passing it on
 * with [ValueMapper.convert], and may change the result on its way back.
 */
fun interface ReflectiveResolver {
    fun intercept(chain: ValueMapper): ViewInflateParams
}
