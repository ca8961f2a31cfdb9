/*
 * Request data class; equals, hashCode and copy use uri, tag and id.
 */
package solretia

data class TaggedRequest2(
    val uri: FileHandleBase,
    val tag: String?,
    val id: ConfigHolder3
) : BaseRequest() {
}
