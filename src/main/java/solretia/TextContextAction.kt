/*
 * Lists four text context actions with fixed integer codes, read via getCode or value, and maps
 * each to Android's matching string resource.
 */
package solretia

enum class TextContextAction(private val code: Int) {

    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3);

    fun getCode(): Int = code
    val value: Int = code

    fun getStringResId(): Int {
        return when (this) {
            Copy -> android.R.string.copy
            Paste -> android.R.string.paste
            Cut -> android.R.string.cut
            SelectAll -> android.R.string.selectAll
        }
    }
}
