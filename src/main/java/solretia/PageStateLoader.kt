/*
 * Combines the theme, session and navigation loads into one SessionState, stored only after all
 * three return.
 */
package solretia

class PageStateLoader(private val repository: SettingsViewModel) {

    suspend fun load() {
        // 顺序加载所有状态
        repository.mutableState.value = SessionState(
            theme = repository.settings.load(),
            session = repository.session.load(),
            navigation = repository.navigator.load(),
        )
    }
}
