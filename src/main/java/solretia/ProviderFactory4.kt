/*
 * A singleton function that builds a Codec with a new CodecBuilder on each call.
 */
package solretia

object ProviderFactory4 :
    LambdaBase<Codec>(0),
    () -> Codec {
    override fun invoke(): Codec = CodecBuilder().build()
}
