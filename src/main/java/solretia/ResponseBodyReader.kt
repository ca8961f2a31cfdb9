package solretia

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Type and annotation lookups for ResponseBodyConfig's call adapters.
 */
class ResponseBodyReader {

    /**
     * The type argument at [index] of [type]; for a wildcard (`? extends X`) its upper bound X.
     */
    fun resolve(index: Int, type: ParameterizedType): Type {
        val types = type.actualTypeArguments
        require(index >= 0 && index < types.size) { "Index $index not in range [0,${types.size}) for $type" }
        val paramType = types[index]
        return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
    }

    inline fun <reified A : Annotation> hasAnnotation(annotations: Array<Annotation>): Boolean =
        annotations.any { it is A }
}
