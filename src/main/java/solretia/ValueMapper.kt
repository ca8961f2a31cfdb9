/*
 * Contract for exposing a source ViewInflateArgs and converting args into ViewInflateParams.
 */
package solretia

interface ValueMapper {

    val source: ViewInflateArgs

    fun convert(args: ViewInflateArgs): ViewInflateParams
}
