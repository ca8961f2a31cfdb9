package solretia

/**
 * Strings in the language the user chose, by resource id.
 */
object SpaceInfo {
    @JvmStatic
    fun string(resId: Int): String = LocalizedStrings.getLocalizedResources().getString(resId)
}
