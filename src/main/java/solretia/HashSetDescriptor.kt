/*
 * Passes the element descriptor to DescriptorDelegate, overriding only serialName.
 */
package solretia

internal class HashSetDescriptor(elementDesc: FieldDescriptor2) :
    DescriptorDelegate(elementDesc) {

    override val serialName: String
        get() = "kotlin.collections.HashSet"
}
