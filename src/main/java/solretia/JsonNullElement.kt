package solretia

import kotlinx.serialization.Serializable

@Serializable(with = ProtoWrapper::class)
object JsonNullElement : JsonValue() {
    override fun isNull(): Boolean = false
    /**
     * The getter reads nullText on each call, so its later declaration is fine.
     */
    override val content get() = nullText

    private val nullText = "null"
}
