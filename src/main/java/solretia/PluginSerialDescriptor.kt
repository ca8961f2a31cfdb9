package solretia

/** Descriptor of an inline (value) class with one element (kotlinx's InlineClassDescriptor). */
class PluginSerialDescriptor(name: String, generatedSerializer: GeneratedSerializer<*>) :
    GeneratedSerialDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean = true

    override fun hashCode(): Int = super.hashCode() * 31

    /** Equal only to another inline descriptor with the same name, type parameters and element. */
    override fun equals(other: Any?): Boolean = other is PluginSerialDescriptor && super.equals(other)
}
