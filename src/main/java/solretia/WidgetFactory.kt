/*
 * Builds one serializer from the given ones, and the ERROR-level deprecation makes any direct
 * reference fail to compile.
 */
package solretia

@Deprecated("Inserted into generated code and should not be used directly", level = DeprecationLevel.ERROR)
interface WidgetFactory {
    fun build(vararg serializers: DescriptorSerializer<*>): DescriptorSerializer<*>
}
