/*
 * Each call recomputes hashCodeWithTypeParams on the wrapped descriptor together with its type
 * parameters.
 */
package solretia

class DerivedValueProvider internal constructor(
  private val source: GeneratedSerialDescriptor
) : LambdaBase<Int>(0), () -> Int {

  override operator fun invoke(): Int = hashCodeWithTypeParams(source,
      source.typeParameters())
}
