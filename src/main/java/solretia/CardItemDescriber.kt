/*
 * Formats one element of a descriptor by index as its element name, a colon, and that element's
 * serial name.
 */
package solretia

class CardItemDescriber(private val descriptor: GeneratedSerialDescriptor): (Int) -> CharSequence {
    override fun invoke(index: Int): CharSequence {
        return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).serialName}"
    }
}
