/*
 * Builds a SettingsViewModel2 from the screen's contact details whatever class is requested, then
 * casts it to the requested type.
 */
package solretia

class ViewModelFactory6(val dependencies: ScreenViewModel) : ViewModelFactory {
    override fun <T : CloseableTagHolder> create(c: Class<T>): T {
        return SettingsViewModel2(
        dependencies
        .details
        .value
        as Contact
    ) as T
    }
}
