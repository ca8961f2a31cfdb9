/*
 * Function-reference object for TypeMapper2.typeToString that carries its owner, name and JVM
 * signature; invoke passes the Type straight through.
 */
package solretia

import java.lang.reflect.Type

object TypeToStringFunction : FunctionReferenceBase(
    1, TypeMapper2::class.java, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1
), (java.lang.reflect.Type) -> String {
    override fun invoke(type: java.lang.reflect.Type): String {
        return TypeMapper2.typeToString(type)
    }
}
