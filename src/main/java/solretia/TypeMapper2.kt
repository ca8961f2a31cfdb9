package solretia

import java.lang.reflect.Type

/**
 * Type names as kotlin-reflect prints Java types (the stdlib's private typeToString of TypesJVM):
 * a class by its binary name, an array class by its element class's name followed by one "[]" per
 * dimension, any other Type by its own toString.
 */
object TypeMapper2 {

    @JvmStatic
    fun typeToString(type: Type): String =
        if (type is Class<*>) {
            if (type.isArray) {
                val unwrap = generateSequence(type) { it.componentType }
                unwrap.last().name + "[]".repeat(unwrap.count() - 1)
            } else {
                type.name
            }
        } else {
            type.toString()
        }
}
